import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts Template in MicroEmulator's headless mode and steps the game by hand: each canvas's timer
 * is stopped and its paint called once a frame, so no test waits on time.
 */
class Emulator {

	static Graphics screen; // The frame each paint draws into, made once the emulator runs.

	/** Starts a new Template, as the phone does, and returns it once its canvas is shown. */
	static Template start() {
		// The system class loader makes the MIDlet's classes the same ones the tests cast to.
		Headless.main(new String[] {"--usesystemclassloader", "Template"});
		Template template = (Template) MIDletBridge.getCurrentMIDlet();
		sync(template.display);
		if (screen == null)
			screen = Image.createImage(176, 208).getGraphics();
		return template;
	}

	/** Waits until the display's event queue has run all it holds, repaints included. */
	static void sync(Display display) {
		final boolean done[] = {false};
		// callSerially runs after the events queued before it, so its run marks the queue drained.
		display.callSerially(new Runnable() {
			public void run() {
				synchronized (done) {
					done[0] = true;
					done.notifyAll();
				}
			}
		});
		synchronized (done) {
			try {
				while (!done[0])
					done.wait();
			}
			catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Template's menu canvas with its timer stopped, stepped until it shows the menu. */
	static GameCanvas menu(Template template) {
		sync(template.display);
		GameCanvas game = (GameCanvas) template.display.getCurrent();
		// With the timer stopped, only the test's own paint calls advance the canvas.
		game.stopTimer();
		sync(template.display);
		// State 2 is the menu. Logo and poster states are painted through.
		while (game.state != 2)
			game.paint(screen);
		return game;
	}

	/** Chooses New Game and steps the loading bar until level 1 takes the display. */
	static HanumanCanvas newGame(Template template, GameCanvas game) {
		game.selectedItem = 0;
		game.keyPressed(-5);
		while (game.firstLevel == null)
			game.paint(screen);
		game.firstLevel.stopTimers();
		// Showing the level queues one more repaint behind the events it ran first.
		sync(template.display);
		sync(template.display);
		return game.firstLevel;
	}

	/** Wins level 1 of a new game and steps the loading bar until level 2 takes the display. */
	static GameCanvas2 levelTwo(Template template, GameCanvas game) {
		HanumanCanvas first = newGame(template, game);
		// With every hit count at 0 the first frame counts no enemy, and the level is won.
		first.enemyHits = new int[first.enemyHits.length];
		frames(first, 1);
		menu(template);
		game.secondLevel.stopTimer();
		sync(template.display);
		sync(template.display);
		// Restarts the 10 and 20 tick cycles from 0 for each level two.
		ticks = 0;
		return game.secondLevel;
	}

	static int ticks = 0;

	/**
	 * One 10 ms tick of level 2's timer as its tasks run it: the game logic and a frame, the
	 * roots every tenth tick and the stone and wave flicker every twentieth.
	 */
	static void tick(GameCanvas2 level, int count) {
		for (int i = 0; i < count; i++) {
			level.copyBackBuffer();
			if (level.gameState == GameCanvas2.PLAY) {
				GameCanvas2.advanceState(level);
				level.updateEnemy();
				level.checkLionHit();
			}
			if (ticks % 10 == 0)
				level.collisionTask.run();
			if (ticks % 20 == 0)
				level.phaseTask.run();
			ticks++;
			level.paint(screen);
		}
	}

	static void frames(HanumanCanvas level, int count) {
		for (int i = 0; i < count; i++)
			level.paint(screen);
	}
}
