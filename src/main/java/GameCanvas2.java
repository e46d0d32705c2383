import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class GameCanvas2 extends FullCanvas {

	Template template;
	GameCanvas game;

	// Sprites and item images
	Image sprites[]; // Background tiles & stage objects, defined in i11-i29 images
	Image gadaHands[] = new Image[2]; // Hanuman held mace image.There are R mace and L mace image.
	// Image that contains running,idle etc. hero poses -R,L
	Image hanumanFrames[] = new Image[2];
	// Image that contains R and L lions.
	Image lionFrames[] = new Image[2];
	// Image of the ring the lions throw, R and L (ewp, ewp2).
	Image ringFrames[] = new Image[2];

	Image rootImage; // Roots
	Image knifeImage; // Knife under the roots
	Image stoneImage; // Stones
	Image waveImage; // Wave
	Image lifeImage; // live image
	Image ringImage; // ring image
	Image fhanuImage;

	Image backBuffer; // Background buffer
	Graphics backGraphics; // Background buffer f.
	Graphics frameGraphics; // Graphics of image for which background buffer is been
							// paint.
	Image frameBuffer; // Image for which background buffer is been paint.
	int screenWidth; // Screen width
	int screenHeight; // Screen height

	int spareCounter = 0;
	int animTick = 4;
	int stateTicks; // Used by falling, time out pause, etc state helpers.
	// Constants of game state.
	static final int PLAY = 0;
	static final int TIME_OUT_STATE = 1;
	static final int TIME_OUT_PAUSE = 2;
	static final int GAME_OVER = 3;
	static final int END_STORY = 4;
	int gameState = PLAY; // Game Play mode at first.
	// Constants of actionState
	static final int NORMAL_STATE = 0;

	static final int JUMP_UP_STATE = 1;
	static final int JUMP_AND_HANG_OVER = 2;
	static final int WAIT_FOR_JUMP = 3;
	static final int HERO_WALK_LEFT = 4;
	static final int MOTION_FIGHT = 5;
	static final int HERO_WALK_RIGHT = 6;
	static final int MOTION_DOWN = 8;

	int actionState = NORMAL_STATE; // Currently action state keeper
	int actionTimer = 0; // Action state's helper counter.

	int heroX = 0; // Hero x position on the screen
	int heroY = 180; // Hero y position on the screen

	int poseIndex; // Currently hero pose index. Because there are two hero pose
					// one is standing or walking, and the other is for fighting poses.
					// poseIndex holds the index of current pose.
	int heroSide = 0; // right 0, left 1
	int heroFrame; // Hero frames to be shown.

	int spriteHeight = 56; // Hero sprite height.
	int spriteWidth = 47; // Hero sprite width for movement
	int healthBar = 75; // Health bar length.
	int lives = 2; // lives values
	int stage = 0; // The value holds how many stages hero passed.
	int enemyType = 0; // red & blue
	int enemySide = 0; // left 0, right 1

	boolean running = true; // Game running variable.
	int rootX[] = { 274, 320, 440, 525, 660, 804, 345, 225, 161, 175, 275, 315};
	int rootY[] = {-100, -100, -100, -100, -100, -100, 190, 190, 450, 450, 450, 450};
	int rootPhase[] = {0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0};
	int rootDropY[] = {30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30};
	int rootSpeed[] = {15, 10, 20, 10, 15, 20, 15, 15, 20, 15, 15, 15}; // root's speed

	int stoneX[] = {406, 288, 177, 129, 81}; // stone movements
	int stoneY = 168;
	int stonePhase[] = {0, 1, 0, 1, 0};

	int waveX[] = {-82, 446, 268, 268, 268, 268, 268};
	int waveY[] = {186, 186, 169, 149, 129, 109, 189};
	int wavePhase[] = {0, 1, 0, 1, 0, 0, 1};

	Timer timer;
	TimerTask animTask;
	TimerTask collisionTask;
	TimerTask phaseTask;

	// Normally, the whole map cannot be diplayed on the screen at
	// once so we can attempt to scroll left and right to discover it.
	int scrollX = 0;
	int scrollY = 0;

	//Background objects location x,y postion
	//total objects =178
	int tileX[] = {
		0, 358, 716, 0, 176, 352, 528, 0, 176, 352, 528, 414, 452,
		414, 452, 414, 452, 414, 452, 414, 452, 0, 43, 126, 180, 223, 266, 309, 379,
		379, 379, 482, 482, 482, 350, 386, 464, 502, 532, 565, 636, 670, 703, 0, 358,
		36, 210, 254, 299, 729, 729, 729, 718, 718, 718, 718,
		768, 795, 822, 849, 768, 795, 822, 849,
		768, 795, 822, 849, 768, 795, 822, 849,
		762, 805, 832, 718, 801, 718, 801,
		967, 994, 1021, 967, 994, 1021, 967, 994, 1021, 967, 994, 1021,
		968, 968, 963, 1004, 83, 288, 431, 399, 515, 558,
		601, 644, 687, 730, 773, 816, 859, 902, 945, 988,
		1011, 179, 241, 103, 461, 819, 0, 176, 352, 528,
		704, 880, 1056, 0, 176, 352, 528, 704, 880, 1056,
		85, 0, 43, 86, 129, 169, 204, 239, 274, 309,
		344, 379, 414, 449, 484, 519, 554, 589, 624, 659,
		694, 729, 764, 799, 834, 869, 904, 939, 974, 1009,
		865, 916, 956, 1013, 1049, 965, 1014, 1041, 1007,
		715, 0, 881, 762, 50, 937, 697, 980
	};

	//total objects =178
	//Background objects location x,y postion
	int tileY[] = {
		0,0, 0,109, 109,109,109, 133,133,133,133, 189,189,
		169,169,149,149,129,129, 109,109, 180,180,180,
		180,180,180,180, 106,136,166, 106,136,166,
		175,175,175,175,175,175,175,175,175, 207,207,186,186,186,186,
		172,142,112, 203,233,262,292, 203,203,203,203,
		233,233,233,233, 262,262,262,262, 292,292,292,292,
		180,180,180, 322,322, 353,353, 203,203,203,233,233,233,
		262,262,262,292,292,292, 322, 353, 180,180, 356,356,
		385,385,385,385,385,385,385,385,385,385,
		385,385,385,385,385, 336,336, 415,415,415,
		496,496,496,496,496,496,
		496, 543,543,543,543,543,543,
		543, 416, 595,595,595,595, 593,593,593,593,593,593,593,
		593,593,593,593,593,593,593,593,593,593,
		593,593,593,593,593,593,593,593,
		558,558, 568, 580, 581, 539,561, 544, 526,
		72, 417, 241, 135, 518, 301, 141, 486
	};

	//Each objects image index that in array is image index.
	//total objects=178
	int tileImageIndex[] = {
		1,1,1, 2,2,2,2, 3,3,3,3,
		19,19,19,19,19,19,19,19,19,19, 7,8, 6, 7,7,7,7, 5,5,5,
		5,5,5,5,5,5,5,5,5,5,5,5,1,1, 4,4,4,4,
		13,13,13, 11, 11, 11, 11, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13,7, 7,
		8, 14,14,14,14, 13,13,13,13,13,13,13,13,13,13,13,13,14,14,
		6, 8, 10,10, 7,7,7,7,7,7,7,7,7,7,7,7,7,7,7,
		12,12, 1,1,1,2,2,2,2,2,2,2, 3,3,3,3,3,3,3, 9,
		7,7,7,7, 5,5,5,5,5,5,5,5,5,5,5,5,5,
		5,5,5,5,5,5,5,5,5,5,5,5,
		15, 15,15,15,15,15,15,15,15,15, 16, 16, 16,
		17, 17, 17, 20
	};

	int fallY = 0; // helper counter for falling

	// monster life
	int hitCount = 0;

	int lionX = 165;
	int lionY = 102;
	int ringX = lionX + 19 - 32;
	int ringY = lionY + 14;
	int lionFrame = 3;
	int ringFrame = 4;

	//bonus blinker value 0,1
	int bonusFlag = 0;

	//monster state
	int actionTick = 0;	//tick tick counter
	int cycle = 1;
	boolean fightActive = false; // Monster active value
	int endPhase = 0; // Ending phase

	//lion attac mode
	//RING_NORMAL->0, RING_HIT_HANUMAN->1,RING_HIT_HERO->2, RING_MISHIT->3(empty lion),RING_HITED->4,RING_RETURN->5,
	static final byte RING_NORMAL = 0x0;
	static final byte RING_HIT_HANUMAN = 0x1;
	static final byte RING_HIT_HERO = 0x2;
	static final byte RING_RETURN = 0x5;
	byte attackMode = RING_NORMAL;

	boolean hurtFlag = false; //only for attackMode=2,smoke or not

	boolean holdingKey = false; // continue showing gadamotion

	//jump phase counter
	int jumpPhase = 4;
	//Landing zone types and numbers
	//hint: when the hanuman jump up what's hight and open zone should be jiggle it.
	int landingIndex = 0;
	//landing state hooping array and temporary array for remove redundent landing pos.
	int landingBase[] = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 241, 241,
	                      241, 241, 241, 241, 418, 406, 0, 235, 418, 418 };
	int landingY[] = { 180, 108, 180, 138, 73, 135, 180, 241, 385, 301, 180, 361, 337,
	                   361, 387, 418, 518, 602, 406, 0, 240, 557, 418 };

	//landing start and end position of x
	int landingStartX[] = { 0, 380, 510, 700, 710, 752, 780, 865, 896, 927, 950,
	                        65, 164, 276, 335, 0, 30, 0, 862, 1035, 0, 860, 980 };
	int landingEndX[] = { 380, 510, 700, 710, 752, 780, 865, 896, 930, 955, 1035,
	                      164, 276, 335, 975, 16, 76, 860, 1000, 1050, 1, 980, 1050 };

	//hanuman possible hopping zone from current zone.
	int landingNeighbors[][] = {
		{ 0,1 }, { 1,2 }, { 2,3,4 }, { 3,4,5 }, { 4,5,6,9,10,14,19 },
		{ 5,6,8,9,10,19 }, { 6,7,8,9,10,19 },
		{ 7,8,9,10,19 }, { 8,9,12 }, { 9,10 }, { 10,19 }, { 11,12,13,14 },
		{ 12,13,14 }, { 13,14 },
		{ 14,9,10 }, { 15,16,11,17 }, { 16,11 }, { 17,21,22 }, // goal point.
		{ }, { }, { }, { 21,22 }
	};

	//hanuman possible hopping zone from current recent zone.
	int landingPrevious[][] = {
		{ 0 }, { 1,0 }, { 2,1,0 }, { 3,2,1 }, { 4,3,2,1,0 }, { 5,4 },
		{ 6,5,4,3,2 }, { 7,6 }, { 8,11,14 }, { 9,7,6,8,14 },{ 10,9,8,7,6 }, { 11,15,16,17 },
		{ 12,11,15,20,17 }, { 13,12,11,20,17 },
		{ 14,13,12,11 }, { 15 }, { 16,15,17 }, { 17 }, { }, { }, { }, { 21,17 }
	};
	int previousLanding = 0;

	boolean paused = false;

	public GameCanvas2(GameCanvas game, Template template, int life, int hp) {

		this.template = template; // Set the main class of game
		// instance.
		this.game = game; // Set the GameCanvas class instance.
		this.lives = life; // lives
		this.healthBar = hp; // health-bar
		screenWidth = getWidth(); // Obtain screen width
		screenHeight = getHeight(); // Obtain screen height

		try {
			// The back buffer holds the whole map, 1100 by 624, drawn once. Scrolling only changes
			// the offset copied into the 176 by 208 frame buffer.
			backBuffer = Image.createImage(1100, 624);
			backGraphics = backBuffer.getGraphics();
			frameBuffer = Image.createImage(176, 208);
			frameGraphics = frameBuffer.getGraphics();

			sprites = new Image[20];
			sprites[0] = Image.createImage("/i11.png");
			sprites[1] = Image.createImage("/i12.png");
			sprites[2] = Image.createImage("/i13.png");
			sprites[3] = Image.createImage("/i14.png");
			sprites[4] = Image.createImage("/i15.png");
			sprites[5] = Image.createImage("/i16.png");
			sprites[6] = Image.createImage("/i17.png");
			sprites[7] = Image.createImage("/i18.png");
			sprites[8] = Image.createImage("/i19.png");
			sprites[9] = Image.createImage("/i20.png");
			sprites[10] = Image.createImage("/i21.png");
			sprites[11] = Image.createImage("/i22.png");
			sprites[12] = Image.createImage("/i23.png");
			sprites[13] = Image.createImage("/i24.png");
			sprites[14] = Image.createImage("/i25.png");
			sprites[15] = Image.createImage("/i26.png");
			sprites[16] = Image.createImage("/i27.png");
			sprites[17] = Image.createImage("/i28.png");
			sprites[18] = Image.createImage("/i29.png");
			sprites[19] = Image.createImage("/sita.png");
			hanumanFrames[0] = Image.createImage("/HanuMotion.png");
			hanumanFrames[1] = Image.createImage("/HanuFight.png");
			gadaHands[0] = Image.createImage("/RGadaHand.png");
			gadaHands[1] = Image.createImage("/LGadaHand.png");
			lionFrames[0] = Image.createImage("/bluelion.png");
			lionFrames[1] = Image.createImage("/redlion.png");
			ringFrames[0] = Image.createImage("/ewp.png");
			ringFrames[1] = Image.createImage("/ewp2.png");
			rootImage = Image.createImage("/root.png");
			knifeImage = Image.createImage("/knife.png");
			stoneImage = Image.createImage("/stone.png");
			waveImage = Image.createImage("/wave.png");
			lifeImage = Image.createImage("/live.png");
			ringImage = Image.createImage("/ring.png");
			fhanuImage = Image.createImage("/fhanu.png");

		}
		catch (Exception e) {
			// Any failed image load lands here, leaving later entries null; drawing one of them
			// fails later.
			System.out.println("err");
		}
		drawBackground();
	}

	public void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void startTimer() {
		if (timer == null) {
			timer = new Timer();
			animTask = new TimerTask() {
				public void run() {
					// The map is recopied into the frame buffer before repainting so the frame
					// shows the current scroll.
					copyBackBuffer();
					// Make paint get called
					repaint();

					// The key handlers run on another thread and change the same hero state.
					synchronized (GameCanvas2.this) {
						if (gameState == PLAY) {
							advanceState(GameCanvas2.this);
							updateEnemy();
							checkLionHit();
						}
					}
				}
			};

			collisionTask = new TimerTask() {
				public void run() {
					hurtFlag = false;
					// Runs every 100 ms. A root is live only while the hero's map position is
					// inside its 176 by 300 trigger area.
					for (int ii = 0; ii < rootX.length; ii++) {

						//trigger hanuman roots position x,y pos
						if (heroX - scrollX >= rootX[ii] &&
						heroX - scrollX <= rootX[ii] + 176 &&
						heroY - scrollY >= rootY[ii] &&
						heroY - scrollY < rootY[ii] + 300) {

							//root pos and roots image
							if (rootPhase[ii] < 14) {
								// rootPhase counts up to 14 then resets. The knife falls from
								// phase 2 at rootSpeed pixels per tick until 39 pixels below the
								// screen.
								rootPhase[ii]++;
							}
							else {
								rootPhase[ii] = 0;
								rootDropY[ii] = 30;
							}
							if (rootPhase[ii] >= 2) {
								if (rootDropY[ii] < screenHeight + 39) {
									rootDropY[ii] += rootSpeed[ii];
								}
								else {
									rootPhase[ii] = 0;
									rootDropY[ii] = 30;
								}
							}
							//collision check boundary root and hero
							if (176 + rootX[ii] - (heroX - scrollX) + 5 >= (heroX + 5) &&
									176 + rootX[ii] - (heroX - scrollX) + 5 <= (heroX + 50) &&
									rootDropY[ii] > (heroY - 50) &&
									rootDropY[ii] < heroY) {
								hurtFlag = true;
								rootPhase[ii] = 0;
								rootDropY[ii] = 30;
								// Damage that empties the bar takes a life and refills it to 75.
								// With one life left it ends the game instead.
								healthBar -= 5;
								if (healthBar <= 0) {
									if (lives > 1) {
										healthBar = 75;
										lives--;
										System.out.println("here in root");
									}
									else {
										gameState = GAME_OVER;
									}

								}
							}
						}

					}
				}
			};

			phaseTask = new TimerTask() {
				public void run() {
					for (int jj = 0; jj < stoneX.length; jj++) {
						if (stonePhase[jj] == 0) {
							stonePhase[jj] = 1;
						}
						else {
							stonePhase[jj] = 0;
						}
					}
					for (int jj = 0; jj < waveX.length; jj++) {
						if (wavePhase[jj] == 0) {
							wavePhase[jj] = 1;
						}
						else {
							wavePhase[jj] = 0;
						}
					}
				}
			};

			// Animation and game logic run every 10 ms, root checks every 100 ms, stone and wave
			// flicker every 200 ms, all on one timer thread.
			timer.schedule(animTask, 0, 10);
			timer.schedule(collisionTask, 0, 100);
			timer.schedule(phaseTask, 0, 200);

		}
	}
	public void releaseImages() {
		backBuffer = null;
		backGraphics = null;
		frameBuffer = null;
		frameGraphics = null;
		sprites = null;
		hanumanFrames[0] = null;
		hanumanFrames[1] = null;
		gadaHands[0] = null;
		gadaHands[1] = null;
		lionFrames = null;
		ringFrames = null;
		rootImage = null;
		knifeImage = null;
		stoneImage = null;
		waveImage = null;
		lifeImage = null;
		ringImage = null;
		fhanuImage = null;
		tileX = null;
		tileY = null;
		tileImageIndex = null;
		landingBase = null;
		landingY = null;
		landingStartX = null;
		landingEndX = null;
		landingNeighbors = null;
		landingPrevious = null;
	}

	// Background drawing to the backBuffer image
	protected void drawBackground() {

		backGraphics.setColor(0x74DDFF); //bluesky color
		backGraphics.fillRect(0, 0, 1100, 624);
		for (int tl = 0; tl < tileX.length; tl++)
			backGraphics.drawImage(sprites[tileImageIndex[tl] - 1], tileX[tl] + scrollX,
						tileY[tl] + scrollY, Graphics.TOP | Graphics.LEFT);

	} // copyBackBuffer(): Copies main back buffer into frame buffer

	public void copyBackBuffer() {
		frameGraphics.drawImage(backBuffer, scrollX, scrollY, Graphics.TOP | Graphics.LEFT);
	}

	protected void paint(Graphics g) {

		// PLAY, TIME_OUT_STATE and TIME_OUT_PAUSE all draw the normal scene, which relies on these
		// constants being 0 to 2.
		if (gameState <= TIME_OUT_PAUSE) {

			g.drawImage(frameBuffer, 0, 0, Graphics.TOP | Graphics.LEFT);
			drawHero(g);
			drawLion(g);
			drawRoots(g);
			drawHazards(g);
			drawHud(g);
			if (gameState == TIME_OUT_STATE) {
				stateTicks++;
				actionState = NORMAL_STATE;
				//hanuman dead values
				if (heroSide == 0)
					heroFrame = 14;
				else
					heroFrame = 17;
				// During the death fall the sprite drops 8 pixels every third paint. After 40
				// paints the hero respawns at the map start.
				if (stateTicks % 3 == 0) {
					fallY += 8;
				}
				if (stateTicks > 40) {
					stateTicks = 0;
					changeState(2);
					gameState = PLAY;
					actionState = NORMAL_STATE;
					actionTimer = 0;
					jumpPhase = 4;
				}
				fightActive = false;
			}
			else
				if (gameState == TIME_OUT_PAUSE) {
					stateTicks++;
					actionState = NORMAL_STATE;

					fightActive = false;
					if (stateTicks >= 5) {
						stateTicks = 0;
						gameState = PLAY;
						actionState = NORMAL_STATE;
						actionTimer = 0;
						jumpPhase = 4;
					}
				}

		}
		else

			if (gameState == GAME_OVER) {
				// Game over hands the display back to the outer canvas and stops this canvas's
				// timer first, so no further ticks run here.
				game.state = -1;
				stopTimer();
				game.startTimer();
				template.display.setCurrent(game); // Set GamePlay class(GameCanvas) to
				// display.
				System.out.println("insita");
			}
			else
				if (gameState == END_STORY) {
					drawEnding(g);
				}
	}

	// Draws the hanuman and his weapon gada
	public void drawHero(Graphics g) {

		if (hurtFlag == false) {
			if (heroFrame == 0 || heroFrame == 6) {
				if (heroSide == 0) { // If hero is heading right
					g.setClip(heroX + 4, heroY - 42, 35, 22);
					g.drawImage(gadaHands[heroSide], heroX + 4, heroY - 42, Graphics.TOP | Graphics.LEFT);
				}
				else { // If hero is heading left
					g.setClip(heroX + 9, heroY - 42, 35, 22);
					g.drawImage(gadaHands[heroSide], heroX + 9, heroY - 42, Graphics.TOP | Graphics.LEFT);
				}
			}
			if (gameState == TIME_OUT_STATE) {
				g.setClip(heroX, fallY - spriteHeight, spriteWidth, spriteHeight);
				// The sheet is offset left by heroFrame * spriteWidth so only that frame's cell
				// lands inside the clip. For example, frame 14 at width 47 shifts the sheet 658
				// pixels left.
				g.drawImage(hanumanFrames[poseIndex], heroX - heroFrame * spriteWidth, fallY, Graphics.BOTTOM | Graphics.LEFT);
			}
			else {

				g.setClip(heroX, heroY - spriteHeight, spriteWidth, spriteHeight);
				g.drawImage(hanumanFrames[poseIndex], heroX - heroFrame * spriteWidth, heroY, Graphics.BOTTOM | Graphics.LEFT);
			}
		}
		g.setClip(0, 0, screenWidth, screenHeight);
		g.setColor(0x0);
	}

	// Draws the lions and rings(if any)
	public void drawLion(Graphics g) { // Only if it is active.

		if (fightActive == true) {
			g.setClip(lionX, lionY, 74, 82);
			g.drawImage(lionFrames[enemyType], lionX - lionFrame * 74, lionY, Graphics.TOP | Graphics.LEFT);

			g.setClip(ringX, ringY - 4 * bonusFlag, 32, 39);
			g.drawImage(ringFrames[enemySide], ringX - ringFrame * 32, ringY - 4 * bonusFlag, Graphics.TOP | Graphics.LEFT);

		}

	}

	// Falling roots in the beginning of the map
	public void drawRoots(Graphics g) {

		for (int i = 0; i < rootX.length; i++) {

			if (heroX - scrollX >= rootX[i] &&
			heroX - scrollX <= rootX[i] + 176 &&
			heroY - scrollY >= rootY[i] &&
			heroY - scrollY < rootY[i] + 300) {

				if (rootPhase[i] == 0) {
					// A root in phase 0 shows the left 14 pixel cell. Other phases shift the sheet
					// to show the second cell and draw the falling knife.
					g.setClip(176 + rootX[i] - (heroX - scrollX), 8, 14, 32);
					g.drawImage(rootImage, 176 + rootX[i] - (heroX - scrollX), 8, Graphics.TOP | Graphics.LEFT);
				}
				else {
					g.setClip(176 + rootX[i] - (heroX - scrollX), 8, 14, 32);
					g.drawImage(rootImage, 176 + rootX[i] - (heroX - scrollX) - 14, 8, Graphics.TOP | Graphics.LEFT);

					g.setClip(0, 0, screenWidth, screenHeight);
					g.drawImage(knifeImage, 176 + rootX[i] - (heroX - scrollX) + 3, rootDropY[i], Graphics.TOP | Graphics.LEFT);

				}

			}
		}

	}

	// stones in the r,l boundaryies
	public void drawHazards(Graphics g) {
		for (int i = 0; i < stoneX.length; i++) {
			if (heroX - scrollX >= stoneX[i] &&
			heroX - scrollX <= stoneX[i] + 230 &&
			heroY - scrollY >= 200 &&
			heroY - scrollY < 400) {

				g.setClip(176 + stoneX[i] - (heroX - scrollX), stoneY, 48, 42);
				g.drawImage(sprites[17], 176 + stoneX[i] - (heroX - scrollX) - stonePhase[i] * 48, stoneY,
							Graphics.TOP | Graphics.LEFT);
			}

		}

		for (int i = 0; i < waveX.length; i++) {

			if (heroX - scrollX >= waveX[i] &&
			heroX - scrollX <= waveX[i] + 230 &&
			heroY - scrollY >= 0 &&
			heroY - scrollY <= 200) {

				// The stone and wave sheets have two cells that are switched by the phase flags
				// from the 200 ms task.
				if (scrollX >= 0) {
					g.setClip(176 + waveX[i], waveY[i], 35, 20);
					g.drawImage(sprites[18], 176 + waveX[i] - wavePhase[i] * 38, waveY[i], Graphics.TOP | Graphics.LEFT);
				}
				else
					if (scrollX < 0) {
						if (i == 0) {
							g.setClip(176 + waveX[i] + scrollX, waveY[i], 35, 20);
							g.drawImage(waveImage, 176 + waveX[i] + scrollX - wavePhase[i] * 38, waveY[i], Graphics.TOP | Graphics.LEFT);
						}
						else {
							g.setClip(176 + waveX[i] - (heroX - scrollX), waveY[i], 35, 20);
							g.drawImage(waveImage, 176 + waveX[i] - (heroX - scrollX) - wavePhase[i] * 38, waveY[i], Graphics.TOP | Graphics.LEFT);
						}
					}

			}
		}

	}

	// player's healthbar,number of lives
	public void drawHud(Graphics g) {
		// Draw the HUD
		g.setColor(0x0);

		g.setClip(0, 0, screenWidth, screenHeight);
		// The black bar that holds hp and lives.
		g.fillRect(0, 0, screenWidth, 17); // The black bar

		// Draw life bar
		g.setColor(0xFB8720);
		g.fillRect(2, 5, healthBar, 6);

		// Draw lives
		for (int i = 0; i < lives; i++) {
			g.drawImage(lifeImage, screenWidth - 10 - i * 15, 2, Graphics.TOP | Graphics.LEFT);
		}
	}

	public void drawEnding(Graphics g) {
		g.drawImage(frameBuffer, 0, 0, Graphics.TOP | Graphics.LEFT);
		if (endPhase == 0) {
			g.setClip(heroX + 4, heroY - 42, 35, 22);
			g.drawImage(gadaHands[heroSide], heroX + 4, heroY - 42, Graphics.TOP | Graphics.LEFT);

			g.setClip(heroX, heroY - spriteHeight, spriteWidth, spriteHeight);
			g.drawImage(hanumanFrames[poseIndex], heroX - heroFrame * spriteWidth, heroY, Graphics.BOTTOM | Graphics.LEFT);
			animTick++;
			scroll(2);
			if (animTick % 4 == 0) {
				animTick = 0;
				if (heroFrame < 5)
					heroFrame++;
				else
					heroFrame = 1;
			}
			// The ending walk continues until the hero reaches map x 938, then holds each pose for
			// about 100 paints before game over.
			if (heroX - scrollX >= 938) {
				endPhase = 1;
				animTick = 0;
			}
		}
		else
			if (endPhase == 1) {
				g.setClip(heroX + 4, heroY - 42, 35, 22);
				g.drawImage(gadaHands[heroSide], heroX + 4, heroY - 42, Graphics.TOP | Graphics.LEFT);

				g.setClip(0, 0, screenWidth, screenHeight);
				g.drawImage(fhanuImage, heroX, heroY, Graphics.BOTTOM | Graphics.LEFT);
				g.drawImage(ringImage, heroX + 37, heroY - 30, Graphics.TOP | Graphics.LEFT);
				animTick++;
				if (animTick > 100) {
					animTick = 0;
					endPhase = 2;
				}
			}
			else
				if (endPhase == 2) {
					g.setClip(heroX + 4, heroY - 42, 35, 22);
					g.drawImage(gadaHands[heroSide], heroX + 4, heroY - 42, Graphics.TOP | Graphics.LEFT);

					g.setClip(heroX, heroY - spriteHeight, spriteWidth, spriteHeight);
					g.drawImage(hanumanFrames[poseIndex], heroX - 0 * spriteWidth, heroY, Graphics.BOTTOM | Graphics.LEFT);

					g.setClip(0, 0, screenWidth, screenHeight);
					g.drawImage(ringImage, heroX + 45, heroY - 49, Graphics.TOP | Graphics.LEFT);
					animTick++;
					if (animTick > 100) {
						animTick = 0;
						gameState = GAME_OVER;
					}
				}
	}

	public void updateEnemy() {
		if (fightActive == false)
			return;
		actionTick++;
		if (actionTick == 5) {
			if (enemySide == 0) {
				ringX = lionX + 53 - 32;
				ringY = lionY + 10 - 39;
				lionFrame = 4;
			}
			else {
				ringX = lionX + 31;
				ringY = lionY - 28;
				lionFrame = 1;
			}
			if (bonusFlag == 1)

				ringFrame = 5;
			else
				ringFrame = 4;
		}
		else
			if (actionTick == 10) {
				if (enemySide == 0) {
					ringX = lionX - 2;
					ringY = lionY + 30 - 39;
					lionFrame = 5;
				}
				else {
					ringX = lionX + 43;
					ringY = lionY - 13;
					lionFrame = 0;
				}
				if (bonusFlag == 1)
					ringFrame = 5;
				else
					ringFrame = 3;
			}
			else
				if (actionTick >= 15 && actionTick <= 37) {
					// Ticks 15 to 37 fly the ring 7 pixels per tick, 23 ticks in all. The earlier
					// ticks only set up the throw pose.
					lionFrame = 3 - enemySide;
					if (attackMode == RING_NORMAL) {
						if (actionTick % 3 == 0 && bonusFlag == 0) {

							if (ringFrame < 4
					    	&& ringFrame != 1) ringFrame--;
							else ringFrame = 4;
						}
						else
							if (actionTick % 3 == 0) {
								ringFrame = 5;
							}
						if (enemySide == 0) {
							lionFrame = 3;
							ringX -= 7;
							ringY += 3;
						}
						else {
							lionFrame = 2;
							ringX += 7;
							ringY += 3;
						}
						// A ring past the left screen edge restarts the cycle at -2 without
						// counting as a full round, so cycle and bonus do not advance.
						if (ringX < -35) {
							actionTick = -2;
							attackMode = RING_NORMAL;
						}
					}
					else
						if (attackMode == RING_HIT_HANUMAN) {
							ringFrame = 0 + bonusFlag * 6;
						}
						else
							if (attackMode == RING_HIT_HERO) {
								ringFrame = 7;
								if (actionTick % 2 == 0) {
									if (hurtFlag)
										hurtFlag = false;
									else
										hurtFlag = true;
								}
							}
							else if (attackMode == RING_RETURN) {
								if (ringFrame == 3) {
									ringFrame = 1;
								} else ringFrame = 3;

								if (enemySide == 0) {
									ringX += 9;
									ringY -= 1;
								} else {
									ringX -= 6;
									ringY -= 1;
								}
							}
				}
				else
					if (actionTick >= 38) {
						// Every fourth cycle throws a bonus ring, drawn with frame offset and
						// vertical blink.
						cycle++;
						if (cycle % 4 == 0)
							bonusFlag = 1;
						else
							bonusFlag = 0;
						actionTick = -2;
						attackMode = RING_NORMAL;
						if (enemySide == 0) {
							lionFrame = 3;
							ringX = lionX + 19 - 32;
							ringY = lionY + 14;
						}
						else {
							ringX = lionX + 63;
							ringY = lionY + 16;
							lionFrame = 2;
						}
						ringFrame = 4 + bonusFlag;
						hurtFlag = false;
						// The fight ends only at this cycle boundary, after exactly 9 scored hits.
						// Clearing the first fight adds a life.
						if (hitCount == 9) {
							fightActive = false;
							stage++;
							if (stage == 1) lives++;
							hitCount = 0;
						}
					}
	}

	public void checkLionHit() {
		if (fightActive == true) {
			switch (enemySide) {
			case 0:
				// A strike counts only in the fight pose (poseIndex 1) on frame 1, with the ring
				// inside a 20 pixel window in front of the hero and its bottom within the sprite
				// height.
				if (attackMode == RING_NORMAL
				 && heroSide == 0 && heroFrame == 1 && poseIndex == 1
				 && ringX < heroX + 45 && ringX > heroX + 25
				 && ringY + 39 >  heroY - spriteHeight && ringY + 39 < heroY) {
					attackMode = RING_HIT_HANUMAN;
					if (bonusFlag == 0) {
						// Bonus rings score no hits. Every fourth scored hit sends the ring back
						// to the lion instead.
						hitCount++;
						if (hitCount % 4 == 0)
							attackMode = RING_RETURN;
					}
				}
				else if (attackMode == RING_NORMAL
				 && ringX < heroX + 45 && ringX > heroX &&
				 ringY > heroY - spriteHeight - 9 && ringY < heroY) {
					attackMode = RING_HIT_HERO;
					hurtFlag = true;
					healthBar -= 10;
					if (healthBar <= 0) {
						if (lives > 1) {
							healthBar = 75;
							lives--;
						}
						else
							gameState = GAME_OVER;
					}
				}
				else if (attackMode == RING_RETURN
				 && ringX + 5 > lionX && ringX + 5 < lionX + 74
				 && ringY > lionY - 10 && ringY < lionY + 82) { //the monster full ending part
					// Jumping to tick 38 makes updateEnemy close the cycle at once; a ninth hit
					// ends the fight there.
					actionTick = 38;
				}
				else if (attackMode == RING_NORMAL && heroSide == 0 &&
				 heroX + 55 > lionX && heroX + 55 < lionX + 60
				 && heroY - spriteHeight + 2 > lionY && heroY - spriteHeight + 2 < lionY + 80) {
					// Walking into the lion costs a life and restarts from the map start.
					changeState(1);
				}
				break;
			case 1:
				if (attackMode == RING_NORMAL
				 && heroSide == 1 && heroFrame == 4 && poseIndex == 1 && ringX > heroX - 10
				 && ringX < heroX + 10
				 && ringY + 39 > heroY - spriteHeight && ringY + 39 < heroY) {
					attackMode = RING_HIT_HANUMAN;
					if (bonusFlag == 0) {
						hitCount++;
						if (hitCount % 4 == 0) attackMode = RING_RETURN;
					}
				}
				else if (attackMode == RING_NORMAL
				 && ringX > heroX && ringX < heroX + 60
				 && ringY > heroY - spriteHeight - 4 && ringY < heroY) {
					attackMode = RING_HIT_HERO;
					hurtFlag = true;
					healthBar -= 10;
					if (healthBar <= 0) {
						if (lives > 1) {
							healthBar = 75;
							lives--;
						}
						else
							gameState = GAME_OVER;
					}
				}
				else if (attackMode == RING_RETURN &&
				ringX > lionX && ringX < lionX + 60
				 && ringY > lionY && ringY < lionY + 82) {
					actionTick = 38;
				}
				else if (attackMode == RING_NORMAL && heroSide == 1
				 && heroX < lionX + 73 && heroX > lionX
				 && heroY - spriteHeight + 2 > lionY && heroY - spriteHeight + 2 < lionY + 80) {
					changeState(1);
				}
				break;
			}
		}
	}

	// Status updating helpers

	//animateFight(): Cycles the hero's fight frames while the gada swings.
	public void animateFight() {
		animTick++;
		if (animTick % 3 == 0) {
			animTick = 0;
			if (heroSide == 0) {
				if (heroFrame < 2) { // If hero is heading right
					heroFrame++;
				}
				else { // If hero is heading right
					heroFrame = 0;
					if (!holdingKey) {
						heroFrame = 0;
						actionState = NORMAL_STATE;
						poseIndex = 0;
						spriteWidth = 47;
					}
				}
			}
			else { // If hero is heading left
				if (heroFrame < 5) {
					heroFrame++;
				}
				else {
					heroFrame = 3;
					if (!holdingKey) {
						heroFrame = 6;
						actionState = NORMAL_STATE;
						poseIndex = 0;
						spriteWidth = 47;
					}
				}
			}
		}
	}

	//updateJump():jump state implementor
	public void updateJump() {
		// Nothing happens until actionTimer exceeds 5. keyReleased sets it to 10 for a tap and
		// stepAction sets it to 20 after holding, so actionTimer / 10 gives a multiplier of 1 or
		// 2.
		if (actionTimer > 5) {
			jumpPhase++;
			if (jumpPhase == 10) {
				heroFrame = 13 + heroSide * 3;
				// For a held jump (actionTimer 20) this first phase lifts the hero 60 pixels and
				// walks 40 steps.
				heroY -= actionTimer / 10 * 30;
				walkSteps(actionTimer / 10 * 20);
			}

			else
				if (jumpPhase == 15) {
					heroFrame = 13 + heroSide * 3;
					heroY -= actionTimer / 10 * 25;
					walkSteps(actionTimer / 10 * 15);
				}
				else
					if (jumpPhase == 20) {
						heroFrame = 14 + heroSide * 3;
						heroY -= actionTimer / 10 * 15;
						walkSteps(actionTimer / 10 * 15);
					}

					else if (jumpPhase >= 25 && jumpPhase < 105) {

						heroFrame = 14 + heroSide * 3;
						fallHero(actionTimer / 10 * 20);
					}

					else if ((jumpPhase >= 105) && jumpPhase < 110) {
						// Phases 105 to 109 end the jump and restore the standing frame: 0 facing
						// right, 6 facing left.
						heroFrame = 0 + heroSide * 6;
						actionState = NORMAL_STATE;
						jumpPhase = 4;
						actionTimer = 0;
					}

					else if ((jumpPhase >= 110) && jumpPhase <= 120) {
						heroFrame = 14 + heroSide * 3;
						fallHero(actionTimer / 10 * 20);
					}
		}
	}
	//on the air
	public void fallHero(int times) {
		int nn = 0;
		while(nn < times) {
			nn++;
			// This moves the hero downward. heroY grows until 180, then the map
			// scrolls up until scrollY reaches -411, then heroY grows again down to the screen
			// bottom.
			if (heroY < 180) {
				heroY++;
			}
			else
				if (heroY >= 180) {
					if (scrollY > -411) {
						scrollY--;
					}
					else {
						if (heroY < screenHeight) {
							heroY++;
						}
					}
				}

			// if the hopping to landing zone
			if ((tryLand()) == true) {
				heroFrame = 12 + heroSide * 3;
				jumpPhase = 105;
				break;
			}
		}
	}
	//Walks the hero and cycles frames 6-11.
	public void animateWalkLeft() {
		walkSteps(3);
		animTick++;
		if (animTick % 5 == 0) {
			animTick = 0;
			if (heroFrame < 11) {
				heroFrame++;
			}
			else {
				heroFrame = 6;

			}
		}
	}

	//animateWalkRight(): Walks the hero and cycles frames 1-5.
	public void animateWalkRight() {
		walkSteps(3);
		animTick++;
		if (animTick % 5 == 0) {
			animTick = 0;
			if (heroFrame < 5) {
				heroFrame++;
			}
			else {
				heroFrame = 1;
			}
		}
	}

	//if fall to the gap.
	public boolean fellOffEdge() {

		if (heroSide == 0) {
			// Walking right past 10 pixels before the current zone's end means the ground ran out,
			// so the caller starts a fall.
			if ((heroX - scrollX) > landingEndX[landingIndex] - 10) {
				scroll(5);
				return true;
			}
		}
		else
			if (heroSide == 1) {
				if ((heroX - scrollX) < landingStartX[landingIndex] - 10) {
					scroll(5);
					return true;
				}
			}
		return false;
	}

	//If slide, jump, hit there object
	public void walkSteps(int times) {

		switch (heroSide) {
		case 0: // Hero is heading right

			for (int i = 0; i < times; i++) {
				if ((hitsLandingAbove()) == true) { // if hanuman hitted next zone's
					// down side. this is hacking.
					if (actionState == JUMP_AND_HANG_OVER) {
						jumpPhase = 110;
					}
					break;
				}

				else {
					scroll(1);
					if (overPit() == true) {
						changeState(0);
						break;
					}
					else
						if (actionState != JUMP_AND_HANG_OVER) {
							if (fellOffEdge() == true) {
								System.out.println("fall");
								actionState = JUMP_AND_HANG_OVER;
								heroFrame = 14;
								actionTimer = 10;
								jumpPhase = 110;
								break;
							}
						}

				}

			}
			break;
		case 1: // Hero is heading left

			for (int i = 0; i < times; i++) {
				if ((hitsLandingEdge()) == true) {
					if (actionState == JUMP_AND_HANG_OVER) {
						jumpPhase = 110;
					}
					break;
				}

				else {
					scroll(1);
					if (overPit() == true) {
						changeState(0);
						break;
					}
					else
						if (actionState != JUMP_AND_HANG_OVER) {
							if (fellOffEdge() == true) {
								actionState = JUMP_AND_HANG_OVER;
								heroFrame = 17;
								actionTimer = 10;
								jumpPhase = 110;
							}
						}

				}

			}
			break;
		}
	}

	//for head hit when jump on
	public boolean hitsLandingAbove() {
		if (actionState != JUMP_AND_HANG_OVER) {
			for (int i = 0; i < landingNeighbors[landingIndex].length; i++) {
				// landingY is in map coordinates, so heroY - scrollY converts the hero's screen y
				// to map y. A hero lower than a neighbour zone's surface, with his front edge 40
				// pixels ahead touching its start, has run into that zone's side.
				if (heroY - scrollY > landingY[landingNeighbors[landingIndex][i]] &&
				heroX - scrollX + 40 >= landingStartX[landingNeighbors[landingIndex][i]]) {
					return true;
				}
			}
		}
		else {
			for (int i = 0; i < landingNeighbors[landingIndex].length; i++) {
				if (heroY - scrollY > landingY[landingNeighbors[landingIndex][i]] &&
				heroX - scrollX + 40 >= landingStartX[landingNeighbors[landingIndex][i]]) {
					return true;
				}
			}
		}
		return false;
	}

	//come in contract in landingEdge
	public boolean hitsLandingEdge() {
		if (actionState != JUMP_AND_HANG_OVER) {
			for (int i = 0; i < landingPrevious[landingIndex].length; i++) {
				if (heroY - scrollY > landingY[landingPrevious[landingIndex][i]] &&
				heroX - scrollX <= landingEndX[landingPrevious[landingIndex][i]]) {
					return true;
				}
			}
		}
		else {
			for (int i = 0; i < landingPrevious[landingIndex].length; i++) {
				if (heroY - scrollY > landingY[landingPrevious[landingIndex][i]] &&
				heroX - scrollX <= landingEndX[landingPrevious[landingIndex][i]]) {
					return true;
				}
			}
		}

		return false;
	}
	//Hanuman's landing try
	public boolean tryLand() {
		if (heroSide == 0) { // Hero is heading right!
			for (int i = 0; i < landingNeighbors[landingIndex].length; i++) {
				// Landing needs an exact y match, which is why fallHero moves one pixel per step
				// and tests after each step. The zone is widened 30 pixels before its start, and
				// the hero is then scrolled onto it.
				if (heroY - scrollY == landingY[landingNeighbors[landingIndex][i]] &&
				heroX - scrollX >= landingStartX[landingNeighbors[landingIndex][i]] - 30 &&
				heroX - scrollX < landingEndX[landingNeighbors[landingIndex][i]]) {
					if (heroX - scrollX < landingStartX[landingNeighbors[landingIndex][i]] - 10) {
						scroll(landingStartX[landingNeighbors[landingIndex][i]] -
						(heroX - scrollX)); // scroll..
					}
					landingIndex = landingNeighbors[landingIndex][i];
					System.out.println("land+" + landingIndex);
					// Zone 21 is the goal; reaching it switches to the ending sequence.
					if (landingIndex == 21) {
						gameState = END_STORY;
					}
					if ((overPit()) == true) changeState(0);
					return true;
				}
			}
		}
		else
			if (heroSide == 1) { // If hero is heading left

				for (int i = 0; i < landingPrevious[landingIndex].length; i++) {
					if (heroY - scrollY == landingY[landingPrevious[landingIndex][i]] &&
					heroX - scrollX >= landingStartX[landingPrevious[landingIndex][i]] &&
					heroX - scrollX < landingEndX[landingPrevious[landingIndex][i]] + 20) {
						if ((heroX - scrollX) > (landingEndX[landingPrevious[landingIndex][i]] - 10)) {
							scroll((heroX - scrollX) -
							(landingEndX[landingPrevious[landingIndex][i]] - 20)); // scroll
						}
						previousLanding = landingIndex;
						landingIndex = landingPrevious[landingIndex][i];
						// Dropping back onto zone 14 from another zone moves the view by a fixed
						// 110 pixels and puts the hero at screen x 110.
						if ((landingIndex == 14) && (previousLanding != landingIndex)) {
							scrollX += 110;
							heroX = 110;
						}
						else if (landingIndex == 17
						 && previousLanding != landingIndex &&
						previousLanding != 21) {
							scrollY -= 5;
							heroY -= 5;
						}
						System.out.println("land+" + landingIndex);
						if ((overPit()) == true) changeState(0);
						return true;
					}
				}
			}

		return false;
	}
	//if the hero stands over a pit of his current zone
	public boolean overPit() {

		// Zones not listed here have no pits; a true result counts as a pit fall for the caller.
		switch (landingIndex) {
		case (0):
			if (heroX - scrollX >= 78 &&
			heroX - scrollX <= 108 &&
			heroY - scrollY >= landingY[landingIndex])
				return true;
			break;
		case (1):
			if (heroX - scrollX >= 395 &&
			heroX - scrollX <= 470 &&
			heroY - scrollY >= landingY[landingIndex])
				return true;
			break;
		case (2):
			if (heroX - scrollX >= 582 &&
			heroX - scrollX <= 612 &&
			heroY - scrollY >= landingY[landingIndex])
				return true;
			break;

		case (12):
			if (heroX - scrollX >= 130 &&	heroX - scrollX <= 158 && heroY - scrollY >= landingY[landingIndex])
				return true;
			if (heroX - scrollX >= 180 &&	heroX - scrollX <= 221 && heroY - scrollY >= landingY[landingIndex])
				return true;
			if (heroX - scrollX >= 240 &&	heroX - scrollX <= 270 && heroY - scrollY >= landingY[landingIndex])
				return true;

			break;
		case (14):

			if (heroX - scrollX >= 457 && 	heroX - scrollX <= 502 && heroY - scrollY >= landingY[landingIndex])
				return true;
			if (heroX - scrollX >= 330 &&		heroX - scrollX <= 384 && heroY - scrollY >= landingY[landingIndex])
				return true;

			break;



		} // switch
		return false;
	}

	// Status changefor when life loss or gameOver, TifmeOver, duenting Hanuman's
	// current position and condition
	public void changeState(int type) { // falling when pit fall

		if (type == 0) {
			gameState = TIME_OUT_STATE;
			fallY = heroY;
			// Every life loss refills the bar to 75. Losing the last life goes straight to
			// GAME_OVER and overrides the state set just above.
			if (lives > 1) {
				healthBar = 75;
				lives--;
				System.out.println("here in chklife+0");
			}
			else {
				gameState = GAME_OVER;
			}
		}
		else

			if (type == 1) {
				heroX = 0;
				heroY = 180;
				poseIndex = 0;
				heroSide = 0;
				heroFrame = 0;
				landingIndex = 0;
				scrollX = 0;
				scrollY = 0;
				// Unlike a pit fall, this gives only a 5 paint pause before play resumes.
				gameState = TIME_OUT_PAUSE; // Here Hanuman is weak after fight with monster.
				if (lives > 1) {
					healthBar = 75;
					lives--;
				}
				else {
					gameState = GAME_OVER;
				}
			}
			else if (type == 2) {
				heroX = 0;
				heroY = 180;
				poseIndex = 0;
				heroSide = 0;
				heroFrame = 0;
				landingIndex = 0;
				scrollX = 0;
				scrollY = 0;
			}

	}

	// scroll(): Scrolls the screen left or right.

	public void scroll(int pixels) {

		switch (heroSide) {
		case 0: // Hero is heading right!
			// The hero walks until 70 pixels left of screen centre, then the map scrolls until
			// scrollX reaches -899, then the hero walks on to 38 pixels from the right edge.
			if (heroX <
					((screenWidth / 2) - 70)) heroX += pixels; // Move the hero to right
			else
				if (scrollX >
					-899) {
					scrollX -= pixels; // Scroll the screen right
				}
				else
					if (
						heroX <
						(screenWidth - 38)) heroX += pixels; // Move hero to right edge.
			// While a fight is on, each scroll step moves the lion and the ring 1 pixel against
			// the hero's motion so they stay fixed on the map.
			if (fightActive == true) { // monster movement to left side.
				lionX -= 1;
				ringX -= 1;
			}

			// Fights are triggered only by an exact map x, so the hero's step size decides whether
			// this value is hit. stage makes each fight start only once, in order 1, 2, 3.
			if (heroX - scrollX == 165 && fightActive == false && stage == 0 && // Start
					// monster 1.
				heroY - scrollY > 0 && heroY - scrollY <= 180) {
				startFight(1);
			}

			if (heroX - scrollX == 265 && fightActive == false && stage == 2 && // Start
					// monster 3.
				heroY - scrollY > 400 && heroY - scrollY <= 650) {
				startFight(3);
			}
			if (heroX - scrollX > 673 && fightActive == true && // end monster 2.
				heroY - scrollY > 300 && heroY - scrollY <= 390) {
				fightActive = false;
			}
			break;

		case 1: // Hero is heading left!

			// Facing left, the map scrolls back until scrollX reaches 0; only then does the hero
			// himself move left.
			if (scrollX < 0) { scrollX += pixels; // Scroll the screen left
			}
			else
				if (heroX >
					0) heroX -= pixels; // Move hero to left edge
			if (fightActive == true) { // monster movement to right side.
				lionX += 1;
				ringX += 1;
			}
			if (heroX - scrollX == 673 && fightActive == false && stage == 1 && // Start
					// monster 2.
				heroY - scrollY > 200 && heroY - scrollY <= 390) {
				startFight(2);
			}
			if (heroX - scrollX < 165 && fightActive == true && // end monster 1.
				heroY - scrollY > 100 && heroY - scrollY <= 180) {
				fightActive = false;
			}
			if (heroX - scrollX < 265 && fightActive == true && // end monster 3.
				heroY - scrollY > 400 && heroY - scrollY <= 650) {
				fightActive = false;
			}
			break;
		}
	}

	public void descend() {
		// Moves the hero down until he is centred vertically, then scrolls the map down to its
		// limit of -411.
		if (heroY <
			(((screenHeight) / 2) - (spriteHeight / 2))) { // Did not reach half screen
			// yet so move hero.
			heroY++;
		}

		else // Reached half screen so scroll
		if (scrollY > -411) {
			scrollY--;
		}
		else
			if (heroY < screenHeight) {
				heroY++;
			}
	}

	public void ascend() {
		if (heroY >
			(((screenHeight) / 2) - (spriteHeight / 2))) { // Did not reach half screen
			// yet so move hero.
			heroY--;
		}

		else // Reached half screen so scroll
		if (scrollY < 0) { scrollY++;
		}
		else
			if (heroY > 0) heroY--;
	}

	public void startFight(int which) {
		switch (which) {
		case 1:
			fightActive = true;
			// A negative tick gives a 20 tick pause before the first throw.
			actionTick = -20;
			lionFrame = 3;
			lionX = 165;
			lionY = 102;
			ringX = lionX + 19 - 32;
			ringY = lionY + 14;
			ringFrame = 4;
			enemyType = 0;
			enemySide = 0;
			break;
		case 2:
			fightActive = true;
			actionTick = -20;
			lionFrame = 2;
			lionX = -70;
			lionY = 102;
			ringX = lionX + 63;
			ringY = lionY + 16;
			ringFrame = 4;
			enemyType = 1;
			enemySide = 1;
			break;
		case 3:
			fightActive = true;
			actionTick = -20;
			lionFrame = 3;
			lionX = 165;
			lionY = 103;
			ringX = lionX + 19 - 32;
			ringY = lionY + 14;
			ringFrame = 4;
			enemyType = 0;
			enemySide = 0;
			break;
		}
	}

	private void stepAction() { // For moving hero and animation.

		if (actionState == JUMP_AND_HANG_OVER)
			updateJump();
		else
			if (actionState == WAIT_FOR_JUMP) {
				actionTimer++;
				// Holding the jump key for 15 ticks makes a strong jump (multiplier 2). Releasing
				// within 5 ticks makes a weak one in keyReleased.
				if (actionTimer == 15) { // flying........
					actionState = JUMP_AND_HANG_OVER;
					actionTimer = 20;
				}
			}

			else
				if (actionState == HERO_WALK_LEFT) {
					animateWalkLeft();
				}
				else
					if (actionState == MOTION_FIGHT) {
						animateFight();
					}
					else
						if (actionState == HERO_WALK_RIGHT) {
							animateWalkRight();
						}
						else
							if (actionState == MOTION_DOWN) {
								descend();
							}
							else
								if (actionState == JUMP_UP_STATE) {
									ascend();
								}
	}

	protected synchronized void keyReleased(int key) { // Key released implementor
		// Keys are ignored outside play, so a death fall or pause cannot be interrupted.
		if (gameState != PLAY) return;

		if (actionState == WAIT_FOR_JUMP) {
				if(actionTimer <= 5) {
					actionTimer = 10;
					actionState = JUMP_AND_HANG_OVER;
				}
		}

		else

			if (actionState == JUMP_AND_HANG_OVER) {

			}

				else
					if (actionState == MOTION_FIGHT) {
						holdingKey = false;

					}
					else {
						actionState = NORMAL_STATE;
						if (heroSide == 0) {
							heroFrame = 0;
						}
						else {
							heroFrame = 6;
						}
						animTick = 4;
					}

	}

	protected synchronized void keyPressed(int key) {
		if (gameState != PLAY) return;

		switch (key) {
		case (KEY_NUM5):

		case (-5):
			// Fight pose unless jumping or already fighting
			if (actionState != JUMP_AND_HANG_OVER && actionState != MOTION_FIGHT) {
				poseIndex = 1;
				spriteWidth = 60;
				if (heroSide == 0) {
					heroFrame = 0;
				}
				else {
					heroFrame = 3;
				}

			}
			if (actionState != JUMP_AND_HANG_OVER) {
				actionState = MOTION_FIGHT;
				holdingKey = true;
			}

			break;

		case (-4):
		case (KEY_NUM6):
			if (actionState != JUMP_AND_HANG_OVER && actionState != MOTION_FIGHT) {
				heroSide = 0;
				// HERO_WALK_RIGHT cycles the right-facing frames 1 to 5.
				actionState = HERO_WALK_RIGHT;
			}
			break;
		case (-3):
		case (KEY_NUM4):
			if (actionState != JUMP_AND_HANG_OVER && actionState != MOTION_FIGHT) { // Hanuman walks left.
				heroSide = 1;
				if (heroFrame < 6) {
					heroFrame = 6;
				} actionState = HERO_WALK_LEFT;
			}
			break;
		case (-1):
		case (KEY_NUM2):

			// Jumping is blocked during a lion fight.
			if (actionState != JUMP_AND_HANG_OVER && actionState != WAIT_FOR_JUMP &&
			actionState != MOTION_FIGHT && !fightActive) { // Hanuman jump zone
				actionState = WAIT_FOR_JUMP;
				actionTimer++;

				if (heroSide == 0) {
					heroFrame = 12;
				}
				else {
					heroFrame = 15;
				}
			}
			break;
		case (-6):
		// The pause key toggles by cancelling the timer, and startTimer builds a new one, because
		// a cancelled Timer cannot be reused.
		if (!paused) {
			stopTimer();
			paused = true;
		} else {
			startTimer();
			paused = false;
		}
		break;

		case (-7):

			// The exit key hands the display back to the outer canvas with its state set to 2.
			game.state = 2;
			stopTimer();
			game.startTimer();
			template.display.setCurrent(game);
			break;
		}
	}

	//animation task implementor.
	static void advanceState(GameCanvas2 source) {
		source.stepAction();
	}
}
