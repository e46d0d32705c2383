/*
 * Runs the game's front end on a full-screen canvas: a logo splash, a poster, a four-item menu,
 * scrolling instructions, an about screen, level-loading screens and a game-over screen. A Timer
 * repaints every 20 ms, and paint chooses what to draw from the integer state, so each draw method
 * is also the frame tick that advances its counter and switches state. Key presses move the menu
 * selection or change state. Starting or resuming a level stops this canvas's timer, starts the
 * level canvas's timers and makes that canvas current. The level canvases receive this object in
 * their constructors, and the lives, health, level and gameStarted fields carry progress between
 * them and the menu.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen canvas whose state field picks the screen that each repaint draws.
 */
public class GameCanvas extends FullCanvas
{
    /**
     * Owning midlet; its display switches canvases, and destroyApp and notifyDestroyed end the
     * game from the menu.
     */
    Template midlet;
    /**
     * Level canvases are built by the loading screens and set to null when a new game starts or
     * the other level loads.
     */
    public GameCanvas2 secondLevel;
	public HanumanCanvas firstLevel;
	
    Image selectorImage;
	Image developerLogoImage,posterImage;
    Timer timer;
    TimerTask repaintTask;
    /**
     * Any value of 3 or more shows the Back label, and the right soft key returns it to the menu.
     */
    int state = 0;
	/**
	 * Set to 1 by New Game and back to 0 when the game-over screen ends; at 1 the menu gains
	 * Continue and About Us moves from index 1 to 2.
	 */
	int gameStarted=0;
	// state =0 for logo, =1 for poster, =2 for menu, =4 for instructions, =5 for about,
	// =-1 for game over, =-2 for level 2 loading, =-3 for level 1 loading
    final int screenWidth = this.getWidth();
    final int screenHeight = this.getHeight();
    Image backgroundImage;
    Image instructionsImage;
    Image itLogoImage;
    Image smallLogoImage;
    int splashFrames = 0;
    /**
     * Shared by the poster, loading and game-over screens; each resets it to 0 when it leaves, and
     * New Game resets it before loading.
     */
    int frameCounter = 0;
    int selectedItem = 0;
    /**
     * Vertical shift of the instruction text, which drops by 1 pixel each frame so the text
     * scrolls up.
     */
    int scrollOffset = 0;
    /**
     * Tells Continue which level to resume: 1 after New Game, and 2 once the level 2 loading
     * screen ends.
     */
    int level=1;
	/**
	 * Passed to the level 2 canvas when it is created.
	 */
	public int lives=2;
	public int health=50;
	public int soundState=0;
	String instructions[]={
    "Help Hanuman to deliver the",
    "ring (given by Rama)to Sita",
    "in Lanka's Ashok Vatika. His",
    "journey is full of enemies",
    "and natural obstacles but",
    "brave Hanuman overcomes",
    "all these easily.",
    " ",
    "In the first level :",
    "Key 2 takes you up. When",
    "you are in the water press",
    "Key 2 and then Key 6 to",
    "swim right,Key 2 and then",
    "Key 4 to swim left. When",
    "you are on rocks then Key",
    "6 makes you walk right and",
    "Key 4 makes you walk left.",
    "Use Key 5 to hit the",
    "enemies with the gada.",
    "Navigate yourself in the ",
    "maze and kill the enemies to",
    "move to the second level.",
    "You have 2 lives at the",
    "start and one emergency",
    "life is located somewhere in",
    "underwater maze.Beware of the",
    "octopus and the Water",
    "Rakshas.",
    "",
    "In the second level:",
    "Use Key 2 for jumping over",
    "the obstacles You have to",
    "jump across fire and water,",
    "to reach Sita. On the way",
    "there are some more",
    "enemies which you have to",
    "kill with your gada.",
    "",
    "       ALL THE BEST!!!!"
    };
	
	
    /**
     * Loads the menu images and starts the repaint timer, so the logo splash begins straight away.
     */
    public GameCanvas(Template midlet)
    {
        super();
        try
        {
            this.midlet = midlet;
        }
        catch(Exception e)
        {
        }
		try
		{
			developerLogoImage=Image.createImage("/vrglogo.png");
            posterImage = Image.createImage("/MainPoster.png");
            selectorImage = Image.createImage("/bar3.png");
            backgroundImage = Image.createImage("/menu1.png");
            instructionsImage = Image.createImage("/inst.png");
            itLogoImage = Image.createImage("/itlogo.png");
            smallLogoImage = Image.createImage("/smLogo.png");
		}
		catch(IOException e)
		{}
		startTimer();
    }

    /**
     * A cancelled Timer cannot be scheduled again, so the field is cleared and startTimer makes a
     * new one; this runs before a level canvas takes the display so this canvas stops repainting.
     */
    public void stopTimer()
    {
        if (timer != null)
        {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The null check means repeated calls never stack repaint tasks; the task runs with no delay
     * and then every 20 ms, which sets the pace of every frame counter here.
     */
    public void startTimer()
    {
        if (timer == null)
        {
            timer = new Timer();
            repaintTask = new TimerTask()
                          {
                              public void run()
                              {
                                  repaint();
                              }
                          };
            timer.schedule(repaintTask, 00, 20);
        }
    }

    protected void keyPressed(int keyCode)
    {
        switch (keyCode)
        {
            case -7: // right soft key: back
            {
                // Leaves the instructions or about screen for the menu; the splash, poster and
                // menu ignore this key.
                if(state>=3)
                {
                    state=2;
                }
                break;
            }
            case -6: // left soft key
            case -5: // select key
            case KEY_NUM5:
            {
                if (state == 2)
                {

                    // Index 0 is New Game in both menu layouts.
                    if (selectedItem == 0)
                    {
						
                        // Drops any earlier level canvases so the loading screen builds new ones.
                        if (firstLevel != null)
                        {
                            System.gc();
							firstLevel=null;
                            System.gc();
                        }
                        if (secondLevel != null)
                        {
                            System.gc();
							secondLevel=null;
                            System.gc();
                        }
                        gameStarted=1;
						frameCounter=0;
						// The level 1 loading screen takes over on the next repaint.
						state=-3;
						level=1;
                    }
					else if(selectedItem==1 && gameStarted==1)
					{
						// Resumes the level that last ran without rebuilding it.
						if(level==1)
						{
							stopTimer();
							firstLevel.startTimers();	
							midlet.display.setCurrent(firstLevel);
						}
						else
						{
							stopTimer();
							secondLevel.startTimer();	
							midlet.display.setCurrent(secondLevel);	
						}
					}
					else if ((selectedItem - gameStarted)==1)
                    {
                        state = 5;
                    }
                    else if(selectedItem==2 && gameStarted==0)
                    {
                        state = 4;
                        // Starts the text again from below the visible box.
                        scrollOffset = 0;
                    }
					else if (selectedItem == 3)
					{
						midlet.destroyApp(true);
						midlet.notifyDestroyed();
					}
					
                }
                break;
            }
            case -3: // left arrow
            case KEY_NUM4:
            {
                handleLeftKey();
                break;
            }
            case -4: // right arrow
            case KEY_NUM6:
            {
                handleRightKey();
                break;
            }
            case -2: // down arrow
            case KEY_NUM8:
            {
               moveSelectionDown();
                break;
            }
            case -1: // up arrow
            case KEY_NUM2:
            {
 			   moveSelectionUp();
                break;
            }
            default:
                break;

        }
    }
	
	
	
	/**
	 * Runs while state is -2. The 60-pixel bar fills by 2 pixels a frame, so at frame 30 it is
	 * full; level 2 is then built with the current lives and health and made current. State is set
	 * to 2 first, so the menu shows when this canvas is current again.
	 */
	private void drawLevel2Loading(Graphics g)
        {
            g.drawImage(backgroundImage, screenWidth/2, screenHeight/2, Graphics.HCENTER|Graphics.VCENTER);
            g.setColor(0xf8bb27);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_LARGE));
            g.drawString("LEVEL 2", screenWidth/2, screenHeight/2-7, Graphics.HCENTER|Graphics.TOP);
            g.drawString("ASHOK VATIKA ", screenWidth/2, (screenHeight/2)+15, Graphics.HCENTER|Graphics.TOP);
            g.drawRect(50, screenHeight-50, 60, 7);
			frameCounter++;
			System.out.println("here");
			g.fillRect(50, screenHeight-50, frameCounter*2, 7);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
            g.drawString("Loading...", 55, screenHeight-33, Graphics.LEFT|Graphics.TOP);
            // Releases level 1's images on the first frame; later frames find it null.
            if(firstLevel!=null){
			firstLevel.releaseImages();
            firstLevel=null;
            System.gc();
            }
            System.gc();
            if(frameCounter>=30)
            {
                frameCounter=0;
                state=2;
                level=2;
				secondLevel = new GameCanvas2(this,midlet,this.lives,this.health);
                stopTimer();
                secondLevel.startTimer();
                midlet.display.setCurrent(secondLevel);
            }
	}
	
	/**
	 * Same 30-frame bar as level 2. Any existing level canvases release their images first, then a
	 * new level 1 canvas is made current, and this canvas is left in the menu state.
	 */
	private void drawLevel1Loading(Graphics g)
	{
            g.drawImage(backgroundImage, screenWidth/2, screenHeight/2, Graphics.HCENTER|Graphics.VCENTER);
            g.setColor(0xf8bb27);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_LARGE));
            g.drawString("LEVEL 1", screenWidth/2, screenHeight/2-7, Graphics.HCENTER|Graphics.TOP);
            g.drawRect(50, screenHeight-50, 60, 7);
			frameCounter++;
			g.fillRect(50, screenHeight-50, frameCounter*2, 7);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
            g.drawString("Loading...", 55, screenHeight-33, Graphics.LEFT|Graphics.TOP);
			
	    if(secondLevel!=null)
            {
            secondLevel.releaseImages();
            secondLevel = null;
            System.gc();
            }
            if(firstLevel!=null)
            {
            firstLevel.releaseImages();
            firstLevel=null;
            System.gc();
            }
            System.gc();
            if(frameCounter>=30)
            {
                frameCounter=0;
                state=2;
                firstLevel = new HanumanCanvas(this,midlet);
                stopTimer();
                firstLevel.startTimers();
                midlet.display.setCurrent(firstLevel);
            }
	}
	
	
	/**
	 * Shows GAME OVER until frameCounter passes 30, which takes 31 frames (about 0.6 s at 20 ms).
	 * Clearing gameStarted then removes Continue from the menu.
	 */
	private void drawGameOver(Graphics g)
	{
            g.drawImage(backgroundImage, screenWidth/2, screenHeight/2, Graphics.HCENTER|Graphics.VCENTER);
            g.setColor(0xf8bb27);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_LARGE));
            g.drawString("GAME OVER", screenWidth/2, screenHeight/2-7, Graphics.HCENTER|Graphics.TOP);
            frameCounter++;
            if(secondLevel!=null)
            {
            secondLevel.releaseImages();
            secondLevel=null;
            System.gc();
            }
            System.gc();
            if(frameCounter>30)
            {
                frameCounter=0;
                gameStarted=0;
                state=2;

            }


	}
	
	
    /**
     * Wraps from row 0 to row 3, and acts only while the menu is showing.
     */
    private void moveSelectionUp()
    {
        if (state == 2)
        {
            if (selectedItem > 0)
            {
                selectedItem--;
            }
            else
            {
                selectedItem = 3;
            }
        }

    }
    /**
     * Wraps from row 3 back to row 0.
     */
    private void moveSelectionDown()
    {
        if (state == 2)
        {
            if (selectedItem < 3)
            {
                selectedItem++;
            }
            else
            {
                selectedItem = 0;
            }
        }
    }

    private void handleLeftKey()
    {
    }
    private void handleRightKey()
    {
    }
    /**
     * Sets a small monospace font as the default, which most screens then override; states with no
     * branch draw only the Back label.
     */
    protected void paint(Graphics g)
    {
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        if(state==0)
	{
		drawLogoSplash(g);
	}
	else if(state==1)
	{
				drawPoster(g);
	}
	else if(state==2)
	{
		drawMainMenu(g);
	}
        else if(state==4)
	{
		drawInstructions(g);
	}
        else if(state==5)
	{
		drawAboutUs(g);
	}
	else if(state==-1)
	{
		drawGameOver(g);
	}
	else if(state==-2)
	{
		drawLevel2Loading(g);
	}
	else if(state==-3)
	{
		drawLevel1Loading(g);
	}
        // Drawn last, so it sits over whatever the screen drew, in the bottom-right corner.
        if(state>=3)
        {g.setColor(0xf8bb27);
         g.drawString("Back",screenWidth-4,screenHeight-14,Graphics.RIGHT|Graphics.TOP);
        }
    }
    private void drawInstructions(Graphics c)
    {
        c.drawImage(backgroundImage, 0, 0, Graphics.LEFT|Graphics.TOP);
        c.setColor(0xf8bb27);
        // Text is visible only inside this box, 120 pixels tall from y 77; the lines start at y
        // 197 below it and scroll up into view.
        c.setClip(16, 77, screenWidth-32,120);
        for(int i=0;i<instructions.length;i++)
        {
            c.drawString(instructions[i], 17,197+scrollOffset+(i*15),Graphics.LEFT|Graphics.TOP);
        }
        // With 39 lines the limit is -(39+8)*15 = -705. At that offset the last line sits at
        // 197-705+38*15 = 62, above the box top of 77, so all the text has left before the scroll
        // restarts.
        if(scrollOffset < -(instructions.length + 8)*15)
            scrollOffset=0;
        else
            scrollOffset--;
        // Restores the full clip so the title and Back label are not cut off.
        c.setClip(0,0,screenWidth,screenHeight);
        c.setColor(0xff0000);
        c.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
        c.drawString("Instructions",screenWidth/2,4,Graphics.TOP|Graphics.HCENTER);
    }

    /**
     * Fixed credits screen; the black rectangle sits behind the small logo.
     */
    private void drawAboutUs(Graphics c)
    {
        c.drawImage(backgroundImage, 0, 0, Graphics.LEFT|Graphics.TOP);
        c.setColor(0x000000);
        c.fillRect(8, 20,160,55);
        c.drawImage(smallLogoImage, screenWidth/2 - 35, 35, Graphics.LEFT|Graphics.TOP);

       c.setColor(0xf8bb27);
       c.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_LARGE));
       c.drawString("PIXELFORGE",screenWidth/2,65,Graphics.HCENTER|Graphics.TOP);
       c.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL));
       c.drawString("Has Developed",screenWidth/2,90,Graphics.HCENTER|Graphics.TOP);
       c.drawString("This Game",screenWidth/2,110,Graphics.HCENTER|Graphics.TOP);
       c.drawString("visit us at",screenWidth/2,130,Graphics.HCENTER|Graphics.TOP);
       c.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL));
       c.drawString("www.pixelforge.example",screenWidth/2,150,Graphics.HCENTER|Graphics.TOP);
       c.setColor(0xff0000);
       c.drawString("About Us",screenWidth/2,4,Graphics.TOP|Graphics.HCENTER);

    }

    private void fillBackground(Graphics c,int color)
    {
        c.setColor(color);
        c.fillRect(0,0,screenWidth,screenHeight);
    }
    /**
     * The check comes before the increment, so the switch to the poster happens on the 108th frame
     * (about 2 s). The logo image is then dropped, since state 0 is never set again here.
     */
    private void drawLogoSplash(Graphics c)
    {
        fillBackground(c, 0x000000);
        c.drawImage(itLogoImage, 0, 0, Graphics.LEFT | Graphics.TOP);
        if(splashFrames>106)
        {
            state=1;
            splashFrames=0;
            itLogoImage=null;
        }
        splashFrames++;
    }
	/**
	 * The poster is drawn while frameCounter is 0 to 40, which is 41 frames. When the counter
	 * reaches 41 the menu takes over and the poster image is released.
	 */
	private void drawPoster(Graphics c)
	{
		fillBackground(c,0x74ddff);
		if(frameCounter<=40)
		{
		c.drawImage(posterImage,screenWidth/2, screenHeight/2, Graphics.HCENTER|Graphics.VCENTER);
		}
		frameCounter++;
		if(frameCounter>40)
		{
			state=2;
			frameCounter=0;
			posterImage=null;
                        System.gc();
		}
	}
    /**
     * Picks the label set from gameStarted so each index matches the action keyPressed takes for
     * it.
     */
    private void drawMainMenu(Graphics c) {
        c.drawImage(backgroundImage, 0, 0, Graphics.LEFT | Graphics.TOP);
        String newGameLabel = "New Game";
        String aboutLabel = "About Us";
        String exitLabel = "Exit";
        String[] menuItems = { newGameLabel, aboutLabel, "Instruction", exitLabel };
        String[] continueMenuItems = { newGameLabel, "Continue", aboutLabel, exitLabel };
        if (gameStarted == 1) {
            menuItems = continueMenuItems;
        }
        // On a 208-pixel-tall screen i is 99, so the rows start at 99, 116, 133 and 150; the
        // selector image sits at the top of the chosen row and its label 2 pixels lower.
        int i = screenHeight / 2 - 5;
        c.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        for (int j = 0; j < 4; j++) {
            if (selectedItem == j) {
                // Rows are 17 pixels apart starting just above mid-screen.
                c.drawImage(selectorImage, screenWidth / 2 - 20, i + j * 17, Graphics.HCENTER | Graphics.TOP);
                // The selected row is red and the others use the amber colour of the other
                // screens.
                c.setColor(255, 0, 0);
            } else {
                c.setColor(248, 187, 39);
            }
            c.drawString(menuItems[j], screenWidth / 2 + 5, i + 2 + j * 17, Graphics.HCENTER | Graphics.TOP);
        }
    }
}
