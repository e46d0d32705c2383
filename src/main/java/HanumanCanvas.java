import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Level 1, the sea crossing with the underwater maze. As in GameCanvas, a 20 ms timer repaints and
 * each paint is one frame: the hero moves by the held key, the enemies patrol, and the view follows
 * the hero over the map.
 */
class HanumanCanvas extends FullCanvas {

	// Rock tables of the four map cells around the view, filled by TileTable.loadTable(cell, slot).
	static int spriteCount[];
	/**
	 * Static, so constructing a HanumanCanvas replaces the rock tables of any earlier one.
	 */
	static int spriteSrcX[][], spriteX[][], spriteY[][], spriteWidth[][], spriteHeight[][];

	Template template;
	GameCanvas game;
	TileTable tileTable = new TileTable();

	Image rockImage; // Strip that holds every rock piece side by side.
	Image heroImage; // Hero cells: right, left, right with gada, left with gada.
	Image enemyFrames[] = new Image[2]; // Octopus and Water Rakshas.
	Image lifeImage; // live image, for the HUD and the emergency life.

	Timer timer;
	TimerTask repaintTask;

	// The map runs x 0-1427, y 0-446, in cells of one view, numbered row * 16 + column.
	static final int MAP_WIDTH = 1428;
	/**
	 * The view's top-left cell is at most 1 * 16 + 7 = 23, so slot 3 loads cells up to 40.
	 */
	static final int MAP_HEIGHT = 447;
	static final int VIEW_WIDTH = 176;
	static final int VIEW_HEIGHT = 208;
	static final int HERO_WIDTH = 16;
	static final int HERO_HEIGHT = 20;
	static final int ENEMY_SIZE = 20;
	static final int GADA_REACH = 12;
	static final int SWING_FRAMES = 8;

	int heroX = 20; // Hero x position on the map
	int heroY = 20; // Hero y position on the map
	int heroSide = 0; // right 0, left 1
	boolean swimming = false; // Set by key 2, cleared on a rock.
	int keyHeld = 0; // KEY_NUM2, KEY_NUM4 or KEY_NUM6 while held, else 0.
	int swingTicks = 0; // Frames left of a gada swing; the hit is taken on the first.
	int hurtTicks = 0; // Frames left before an enemy can hurt again.
	int healthBar = 75; // Health bar length.
	int lives = 2; // lives values

	int viewX = 0;
	int viewY = 0;
	int viewCell = -1; // Map cell at the view's top-left, whose tables fill slot 0.

	// Enemies at fixed places in the maze, each walking back and forth between minX and maxX.
	int enemyX[] = {420, 265, 620, 760};
	int enemyY[] = {285, 305, 355, 395};
	int enemyMinX[] = {420, 265, 490, 760};
	int enemyMaxX[] = {580, 340, 620, 850};
	int enemyStep[] = {1, 1, -1, 1};
	int enemyType[] = {0, 1, 0, 1}; // octopus 0, Water Rakshas 1
	int enemyHits[] = {3, 3, 3, 3}; // Gada hits each enemy still takes.

	// The emergency life, inside the U of rocks in the maze.
	int lifeX = 212;
	int lifeY = 400;
	boolean lifeTaken = false;

	public HanumanCanvas(GameCanvas game, Template template) {
		this.game = game;
		this.template = template;
		spriteCount = new int[4];
		spriteSrcX = new int[4][];
		spriteX = new int[4][];
		spriteY = new int[4][];
		spriteWidth = new int[4][];
		spriteHeight = new int[4][];
		try {
			rockImage = Image.createImage("/rocks.png");
			heroImage = Image.createImage("/hanuman.png");
			enemyFrames[0] = Image.createImage("/octopus.png");
			enemyFrames[1] = Image.createImage("/rakshas.png");
			lifeImage = Image.createImage("/live.png");
		}
		catch (Exception e) {
			System.out.println("err");
		}
		// viewCell starts at -1, so this first call always fills all four slots before blocked()
		// reads them.
		followHero();
	}

	public void stopTimers() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void startTimers() {
		if (timer == null) {
			timer = new Timer();
			repaintTask = new TimerTask() {
				public void run() {
					repaint();
				}
			};
			// No delay, then one frame every 20 ms.
			timer.schedule(repaintTask, 0, 20);
		}
	}

	/**
	 * This also nulls the static rock tables, so it must follow stopTimers(). A later paint would
	 * read them.
	 */
	public void releaseImages() {
		rockImage = null;
		heroImage = null;
		enemyFrames = null;
		lifeImage = null;
		spriteCount = null;
		spriteSrcX = null;
		spriteX = null;
		spriteY = null;
		spriteWidth = null;
		spriteHeight = null;
		enemyX = null;
		enemyY = null;
		enemyMinX = null;
		enemyMaxX = null;
		enemyStep = null;
		enemyType = null;
		enemyHits = null;
	}

	// Hands the display back to GameCanvas in the given state, as GameCanvas2 does.
	void leaveLevel(int state) {
		// The state is set before the menu's timer restarts, so its first frame already sees it.
		game.state = state;
		stopTimers();
		game.startTimer();
		template.display.setCurrent(game);
	}

	static boolean overlaps(int ax, int ay, int aw, int ah, int bx, int by, int bw, int bh) {
		// Strict comparisons, so boxes that only share an edge do not overlap. A hero resting with
		// y + 20 on a rock's top is not blocked.
		return ax < bx + bw && bx < ax + aw && ay < by + bh && by < ay + ah;
	}

	// True if the hero's box at x, y would leave the map or overlap a rock in the slots.
	boolean blocked(int x, int y) {
		// The map edges block like rocks, so the hero never leaves 0..1427 by 0..446.
		if (x < 0 || y < 0 || x + HERO_WIDTH > MAP_WIDTH || y + HERO_HEIGHT > MAP_HEIGHT)
			return true;
		for (int k = 0; k < 4; k++)
			for (int i = 0; i < spriteCount[k]; i++)
				if (overlaps(x, y, HERO_WIDTH, HERO_HEIGHT, spriteX[k][i], spriteY[k][i],
						spriteWidth[k][i], spriteHeight[k][i]))
					return true;
		return false;
	}

	// Moves the hero up to pixels steps of dx, dy, stopping at a rock; true if he moved at all.
	boolean walkSteps(int dx, int dy, int pixels) {
		int n = 0;
		// One pixel at a time, so the hero stops flush against a rock instead of short of it.
		while (n < pixels && !blocked(heroX + dx, heroY + dy)) {
			heroX += dx;
			heroY += dy;
			n++;
		}
		return n > 0;
	}

	boolean onRock() {
		// Standing means one pixel lower would be blocked.
		return blocked(heroX, heroY + 1);
	}

	// Centres the view on the hero within the map, and reloads the slots when its cell changes:
	// slots 0-3 hold that cell and its right, lower and lower-right neighbours.
	void followHero() {
		// Example: with heroX 20, 20 + 8 - 88 = -60, which clamps to 0. The view stays put until
		// the hero passes the middle.
		viewX = Math.max(0, Math.min(MAP_WIDTH - VIEW_WIDTH, heroX + HERO_WIDTH / 2 - VIEW_WIDTH / 2));
		viewY = Math.max(0, Math.min(MAP_HEIGHT - VIEW_HEIGHT, heroY + HERO_HEIGHT / 2 - VIEW_HEIGHT / 2));
		// Example: hero at 600, 300 gives view 520, 206, and cell 0 * 16 + 520 / 176 = 2.
		int cell = viewY / VIEW_HEIGHT * 16 + viewX / VIEW_WIDTH;
		if (cell != viewCell) {
			viewCell = cell;
			tileTable.loadTable(cell, 0);
			tileTable.loadTable(cell + 1, 1);
			tileTable.loadTable(cell + 16, 2);
			tileTable.loadTable(cell + 17, 3);
		}
	}

	// One frame of play; false once the level has been left.
	boolean update() {
		boolean moved = false;
		// Key 2 rises 2 px a frame, and never sinks, even when a rock above stops it.
		if (keyHeld == KEY_NUM2) {
			moved = walkSteps(0, -1, 2);
		}
		else if (keyHeld != 0 && (swimming || onRock())) {
			// Sideways moves need swimming or a rock underfoot. In open water without key 2 the
			// key does nothing.
			moved = walkSteps(heroSide == 0 ? 1 : -1, 0, 2);
		}
		// Without a move the hero sinks slowly until a rock holds him.
		if (!moved && keyHeld != KEY_NUM2) {
			walkSteps(0, 1, 1);
		}
		if (onRock()) {
			swimming = false;
		}
		// The slots follow the hero before collisions, so enemies and rocks are checked against
		// the current cell.
		followHero();

		if (hurtTicks > 0)
			hurtTicks--;
		int enemiesLeft = 0;
		for (int i = 0; i < enemyX.length; i++) {
			if (enemyHits[i] == 0)
				continue;
			// The gada reaches GADA_REACH pixels in front of the hero.
			if (swingTicks == SWING_FRAMES && overlaps(heroSide == 0 ? heroX + HERO_WIDTH : heroX - GADA_REACH, heroY,
					GADA_REACH, HERO_HEIGHT, enemyX[i], enemyY[i], ENEMY_SIZE, ENEMY_SIZE)) {
				// swingTicks only drops below SWING_FRAMES after this loop, so each key 5 press
				// scores in its first frame only.
				enemyHits[i]--;
				if (enemyHits[i] == 0)
					continue;
			}
			enemiesLeft++;
			enemyX[i] += enemyStep[i];
			// The step turns at either bound. Enemy 2 starts on its max with step -1, so it moves
			// straight to 619.
			if (enemyX[i] <= enemyMinX[i] || enemyX[i] >= enemyMaxX[i])
				enemyStep[i] = -enemyStep[i];
			// Touching an enemy costs health, then the hero has 25 frames before the next touch.
			if (hurtTicks == 0 && overlaps(heroX, heroY, HERO_WIDTH, HERO_HEIGHT, enemyX[i], enemyY[i],
					ENEMY_SIZE, ENEMY_SIZE)) {
				// 25 frames of 20 ms give half a second between touches.
				hurtTicks = 25;
				healthBar -= 10;
			}
		}
		if (swingTicks > 0)
			swingTicks--;
		if (!lifeTaken && overlaps(heroX, heroY, HERO_WIDTH, HERO_HEIGHT, lifeX, lifeY, 10, 10)) {
			lifeTaken = true;
			lives++;
		}
		// An empty bar takes a life and refills it to 75; with one life left it ends the game.
		if (healthBar <= 0) {
			if (lives > 1) {
				healthBar = 75;
				lives--;
			}
			else {
				// Game over. The timer is stopped, and false keeps paint from drawing.
				leaveLevel(-1);
				return false;
			}
		}
		// Every enemy dead wins the level; lives and health go on to level 2 through GameCanvas.
		if (enemiesLeft == 0) {
			game.lives = lives;
			game.health = healthBar;
			// State -2 lets GameCanvas load level 2 with the lives and health set just above.
			leaveLevel(-2);
			return false;
		}
		return true;
	}

	protected void paint(Graphics g) {
		if (!update())
			return;
		g.setClip(0, 0, VIEW_WIDTH, VIEW_HEIGHT);
		g.setColor(0x1E5AB4); // sea colour
		g.fillRect(0, 0, VIEW_WIDTH, VIEW_HEIGHT);
		for (int k = 0; k < 4; k++) {
			for (int i = 0; i < spriteCount[k]; i++) {
				int x = spriteX[k][i] - viewX;
				int y = spriteY[k][i] - viewY;
				// Only the piece's own region of the strip lands inside the clip.
				g.setClip(x, y, spriteWidth[k][i], spriteHeight[k][i]);
				// The strip is shifted left by the piece's source x, so the clip shows just that
				// piece.
				g.drawImage(rockImage, x - spriteSrcX[k][i], y, Graphics.TOP | Graphics.LEFT);
			}
		}
		// Resets the clip left by the last rock piece.
		g.setClip(0, 0, VIEW_WIDTH, VIEW_HEIGHT);
		for (int i = 0; i < enemyX.length; i++) {
			if (enemyHits[i] > 0)
				g.drawImage(enemyFrames[enemyType[i]], enemyX[i] - viewX, enemyY[i] - viewY, Graphics.TOP | Graphics.LEFT);
		}
		if (!lifeTaken)
			g.drawImage(lifeImage, lifeX - viewX, lifeY - viewY, Graphics.TOP | Graphics.LEFT);
		// 0-3 picks the cell from heroImage. Example: left with gada is 1 + 2 = 3, so the strip is
		// drawn 48 px left.
		int frame = heroSide + (swingTicks > 0 ? 2 : 0);
		g.setClip(heroX - viewX, heroY - viewY, HERO_WIDTH, HERO_HEIGHT);
		g.drawImage(heroImage, heroX - viewX - frame * HERO_WIDTH, heroY - viewY, Graphics.TOP | Graphics.LEFT);
		drawHud(g);
	}

	// player's healthbar,number of lives, as GameCanvas2 draws them
	public void drawHud(Graphics g) {
		g.setClip(0, 0, VIEW_WIDTH, VIEW_HEIGHT);
		g.setColor(0x0);
		g.fillRect(0, 0, VIEW_WIDTH, 17); // The black bar
		g.setColor(0xFB8720);
		// One pixel per health point, 75 px when full.
		g.fillRect(2, 5, healthBar, 6);
		for (int i = 0; i < lives; i++) {
			// Life icons run right to left, 15 px apart.
			g.drawImage(lifeImage, VIEW_WIDTH - 10 - i * 15, 2, Graphics.TOP | Graphics.LEFT);
		}
	}

	protected void keyReleased(int key) {
		// Any key release clears the held key, even one that is not the key being held.
		keyHeld = 0;
	}

	protected void keyPressed(int key) {
		switch (key) {
		// The negative key codes act as 2, 6, 4 and 5 do.
		case (-1):
		case (KEY_NUM2):
			swimming = true;
			keyHeld = KEY_NUM2;
			break;
		case (-4):
		case (KEY_NUM6):
			heroSide = 0;
			keyHeld = KEY_NUM6;
			break;
		case (-3):
		case (KEY_NUM4):
			heroSide = 1;
			keyHeld = KEY_NUM4;
			break;
		case (-5):
		case (KEY_NUM5):
			// Pressing again mid-swing restarts it, and with it the hit frame.
			swingTicks = SWING_FRAMES;
			break;
		case (-6):
			// A cancelled Timer cannot be reused, so resuming builds a new one.
			if (timer != null)
				stopTimers();
			else
				startTimers();
			break;
		case (-7):
			// State 2 is the menu. The level keeps its fields, so Continue resumes it.
			leaveLevel(2);
			break;
		}
	}
}
