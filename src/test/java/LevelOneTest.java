/*
 * Drives level 1 one frame at a time through Emulator. Each test reaches a HanumanCanvas from the
 * menu with the level's timer stopped, sets the hero, enemy or counter fields directly, and calls
 * paint, where each paint runs one update. The asserts trace movement against rocks, gada hits,
 * touch damage with its cooldown, lives, the emergency life, and the ways of leaving the level.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LevelOneTest {

	/**
	 * JUnit builds a new instance for each test, so every test gets its own Template already
	 * showing the menu.
	 */
	Template template = Emulator.start();
	GameCanvas game = Emulator.menu(template);

	@Test
	public void newGameFillsTheLoadingBarThenShowsLevelOne() {
		// Fire on the menu's starting item gives state -3; 29 paints leave firstLevel null and the
		// 30th creates it.
		game.keyPressed(-5);
		assertEquals(-3, game.state);
		for (int i = 0; i < 29; i++)
			game.paint(Emulator.screen);
		assertNull(game.firstLevel);
		game.paint(Emulator.screen);
		HanumanCanvas level = game.firstLevel;
		assertNotNull(level.timer);
		assertNull(game.timer);
		// The level's timer is stopped as soon as it exists, so from here only the test's paint
		// calls move the game.
		level.stopTimers();
		Emulator.sync(template.display);
		assertSame(level, template.display.getCurrent());
		assertEquals(2, level.lives);
		assertEquals(75, level.healthBar);
	}

	@Test
	public void heroSwimsWalksOnRocksAndIsStoppedByThem() {
		HanumanCanvas level = Emulator.newGame(template, game);
		// In open water, not swimming and not on a rock, key 6 is ignored, and the sink step moves
		// him from y 100 to 101.
		level.heroY = 100;
		// In the water, key 6 without key 2 first does nothing and the hero sinks.
		level.keyPressed(Canvas.KEY_NUM6);
		Emulator.frames(level, 1);
		assertEquals(20, level.heroX);
		assertEquals(101, level.heroY);
		level.keyPressed(Canvas.KEY_NUM2);
		Emulator.frames(level, 1);
		// While key 2 is held, update climbs two pixels and skips the sink step: 101 becomes 99.
		assertEquals(99, level.heroY);
		level.keyReleased(Canvas.KEY_NUM2);
		level.keyPressed(Canvas.KEY_NUM6);
		// Releasing key 2 leaves swimming set, so key 6 moves him two pixels a frame: 20 becomes
		// 24.
		Emulator.frames(level, 2);
		assertEquals(24, level.heroX);
		// -3 is handled like key 4: he turns left and moves two pixels, 24 becomes 22.
		level.keyPressed(-3);
		Emulator.frames(level, 1);
		assertEquals(22, level.heroX);
		assertEquals(99, level.heroY);
		level.keyReleased(-3);

		// Standing on a rock of the maze's upper ledge he walks, and does not sink.
		level.heroX = 281;
		level.heroY = 200;
		level.swimming = true;
		Emulator.frames(level, 1);
		// A rock directly under this spot blocks the sink step, and onRock clears swimming.
		assertEquals(200, level.heroY);
		assertFalse(level.swimming);
		level.keyPressed(Canvas.KEY_NUM6);
		// Three frames at two pixels each take him from 281 to 287.
		Emulator.frames(level, 3);
		assertEquals(287, level.heroX);
		assertEquals(200, level.heroY);

		// The right column of the U of rocks stops him swimming right.
		level.heroX = 225;
		level.heroY = 310;
		level.swimming = true;
		// Key 6 is still held, so update tries to move right, but the rock beside him stops every
		// step.
		Emulator.frames(level, 1);
		assertEquals(225, level.heroX);
	}

	@Test
	public void theGadaHitsOnlyInFrontAndThreeHitsKill() {
		HanumanCanvas level = Emulator.newGame(template, game);
		level.heroX = level.enemyX[0] - 20;
		level.heroY = level.enemyY[0];
		level.heroSide = 1;
		level.keyPressed(Canvas.KEY_NUM5);
		// Facing left, the gada box ends at heroX, so the enemy 20 pixels to the right takes no
		// hit.
		Emulator.frames(level, 1);
		assertEquals(3, level.enemyHits[0]);
		// Pressing and releasing key 6 before any frame only turns him to face right.
		level.keyPressed(Canvas.KEY_NUM6);
		level.keyReleased(Canvas.KEY_NUM6);
		for (int i = 0; i < 3; i++) {
			// Each press resets swingTicks to 8, and the hit only counts on the first frame, while
			// swingTicks still equals SWING_FRAMES.
			level.keyPressed(Canvas.KEY_NUM5);
			Emulator.frames(level, 1);
			assertEquals(2 - i, level.enemyHits[0]);
		}
		int x = level.enemyX[0];
		// A dead enemy is skipped before its move and before the touch check.
		Emulator.frames(level, 5);
		assertEquals(x, level.enemyX[0]);
		level.heroX = x;
		Emulator.frames(level, 1);
		assertEquals(75, level.healthBar);
	}

	@Test
	public void touchesCostHealthThenLivesThenTheGame() {
		HanumanCanvas level = Emulator.newGame(template, game);
		level.heroX = level.enemyX[1];
		level.heroY = level.enemyY[1];
		Emulator.frames(level, 1);
		assertEquals(65, level.healthBar);
		// For 25 frames after a touch, touching again costs nothing.
		for (int i = 0; i < 25; i++) {
			assertEquals(65, level.healthBar);
			level.heroX = level.enemyX[1];
			level.heroY = level.enemyY[1];
			Emulator.frames(level, 1);
		}
		assertEquals(55, level.healthBar);

		level.healthBar = 10;
		level.hurtTicks = 0;
		// 10 - 10 leaves 0 with two lives, so one life goes and the bar refills to 75.
		Emulator.frames(level, 1);
		assertEquals(1, level.lives);
		assertEquals(75, level.healthBar);

		level.healthBar = 10;
		level.hurtTicks = 0;
		// With one life left, an empty bar calls leaveLevel(-1).
		Emulator.frames(level, 1);
		assertEquals(-1, game.state);
		assertNull(level.timer);
		assertNotNull(game.timer);
		game = Emulator.menu(template);
		assertSame(game, template.display.getCurrent());
		assertEquals(0, game.gameStarted);
		// The menu has no Continue any more: item 1 is About Us.
		game.selectedItem = 1;
		game.keyPressed(-5);
		assertEquals(5, game.state);
	}

	@Test
	public void theEmergencyLifeAddsOneLifeOnce() {
		HanumanCanvas level = Emulator.newGame(template, game);
		level.heroX = level.lifeX;
		level.heroY = level.lifeY - 5;
		// The hero's 16 by 20 box covers the 10 by 10 life; after that, lifeTaken stops a second
		// gain.
		Emulator.frames(level, 1);
		assertEquals(3, level.lives);
		Emulator.frames(level, 1);
		assertEquals(3, level.lives);
	}

	@Test
	public void killingEveryEnemyStartsLevelTwoWithLivesAndHealth() {
		HanumanCanvas level = Emulator.newGame(template, game);
		level.enemyHits = new int[] {0, 0, 0, 1};
		level.heroX = level.enemyX[3] - 20;
		level.heroY = level.enemyY[3];
		level.lives = 3;
		level.healthBar = 40;
		level.keyPressed(Canvas.KEY_NUM5);
		// The last hit drops enemy 3 to 0, enemiesLeft stays 0, and lives and health pass to
		// GameCanvas before leaveLevel(-2).
		Emulator.frames(level, 1);
		assertEquals(-2, game.state);
		assertNull(level.timer);
		game = Emulator.menu(template);
		for (int i = 0; i < 30; i++)
			game.paint(Emulator.screen);
		GameCanvas2 second = game.secondLevel;
		assertNotNull(second.timer);
		second.stopTimer();
		Emulator.sync(template.display);
		assertSame(second, template.display.getCurrent());
		assertEquals(3, second.lives);
		assertEquals(40, second.healthBar);
		assertNull(game.firstLevel);
	}

	@Test
	public void menuKeyLeavesAndContinueResumesWhereItWas() {
		HanumanCanvas level = Emulator.newGame(template, game);
		level.heroX = 100;
		level.heroY = 150;
		level.keyPressed(-7);
		assertEquals(2, game.state);
		assertNull(level.timer);
		game = Emulator.menu(template);
		assertSame(game, template.display.getCurrent());
		game.selectedItem = 1;
		game.keyPressed(-5);
		assertNotNull(level.timer);
		level.stopTimers();
		Emulator.sync(template.display);
		Emulator.sync(template.display);
		assertSame(level, template.display.getCurrent());
		assertEquals(100, level.heroX);
		// The timer ran briefly before it was stopped. With no key held he can only sink, so x
		// stays at 100 and y can grow.
		assertTrue(level.heroY >= 150);
	}

	@Test
	public void pauseKeyStopsAndRestartsTheTimer() {
		HanumanCanvas level = Emulator.newGame(template, game);
		level.startTimers();
		// A cancelled Timer is dropped, so the second press builds a new one.
		level.keyPressed(-6);
		assertNull(level.timer);
		level.keyPressed(-6);
		assertNotNull(level.timer);
		level.stopTimers();
	}
}
