import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LevelTwoTest {

	Template template = Emulator.start();
	GameCanvas game = Emulator.menu(template);
	GameCanvas2 level = Emulator.levelTwo(template, game);

	int mapX() {
		// scrollX goes negative as the map scrolls, so the map x is heroX - scrollX.
		return level.heroX - level.scrollX;
	}

	void walk(int key, int ticks) {
		level.keyPressed(key);
		Emulator.tick(level, ticks);
		level.keyReleased(key);
	}

	/** Presses key 2 for the given ticks, then runs the jump until the hero stands again. */
	void jump(int ticks) {
		level.keyPressed(Canvas.KEY_NUM2);
		Emulator.tick(level, ticks);
		level.keyReleased(Canvas.KEY_NUM2);
		// Also stops when play ends mid-jump, for a fall or the ending.
		while (level.actionState != GameCanvas2.NORMAL_STATE && level.gameState == GameCanvas2.PLAY)
			Emulator.tick(level, 1);
	}

	/** Puts the hero under the first root, its knife falling, and runs the roots' check. */
	void dropKnifeOnHero() {
		level.heroX = 18;
		// Screen x 18 with scroll -382 is map x 400.
		level.scrollX = -382;
		level.rootPhase[0] = 2;
		level.rootDropY[0] = level.heroY - 30 - level.rootSpeed[0];
		level.collisionTask.run();
	}

	/** Walks to the first lion over the pit at map x 78 to 108. */
	void walkToFirstLion() {
		walk(Canvas.KEY_NUM6, 20);
		jump(1);
		walk(Canvas.KEY_NUM6, 19);
	}

	@Test
	public void heroWalksWithTheMapAndJumpsOverPits() {
		walk(Canvas.KEY_NUM6, 20);
		// 3 px per tick: 20 ticks from map x 0 reach 60, with the hero held at screen x 18.
		assertEquals(60, mapX());
		assertEquals(18, level.heroX);
		assertEquals(-42, level.scrollX);
		// 4 ticks back: 60 - 12 = 48.
		walk(Canvas.KEY_NUM4, 4);
		assertEquals(48, mapX());
		assertEquals(-30, level.scrollX);
		walk(Canvas.KEY_NUM6, 4);
		// A tap jump clears the pit.
		jump(1);
		assertEquals(110, mapX());
		assertEquals(180, level.heroY - level.scrollY);
		assertEquals(2, level.lives);

		// Past the first lion, only a held jump reaches the higher ground of zone 1.
		level.stage = 1;
		walk(Canvas.KEY_NUM6, 59);
		assertEquals(287, mapX());
		jump(16);
		assertEquals(1, level.landingIndex);
		assertEquals(108, level.heroY - level.scrollY);
		assertEquals(GameCanvas2.PLAY, level.gameState);
	}

	@Test
	public void pitFallCostsALifeAndRestartsAndKnivesCostHealth() {
		// 30 ticks without a jump take him into the pit at map x 78.
		walk(Canvas.KEY_NUM6, 30);
		assertEquals(GameCanvas2.TIME_OUT_STATE, level.gameState);
		assertEquals(1, level.lives);
		assertEquals(75, level.healthBar);
		// After 41 more ticks he restarts from map x 0.
		Emulator.tick(level, 41);
		assertEquals(GameCanvas2.PLAY, level.gameState);
		assertEquals(0, mapX());
		assertEquals(0, level.scrollX);

		// The first root drops its knife on a hero below it.
		dropKnifeOnHero();
		// A knife costs 5: 75 to 70.
		assertEquals(70, level.healthBar);
		assertEquals(30, level.rootDropY[0]);
	}

	@Test
	public void lionFightHitsHurtsAndTheFirstWinAddsALife() {
		walkToFirstLion();
		assertTrue(level.fightActive);
		// Without the gada the ring hits the hero.
		while (level.attackMode != GameCanvas2.RING_HIT_HERO)
			Emulator.tick(level, 1);
		// A ring hit costs 10: 75 to 65.
		assertEquals(65, level.healthBar);
		assertEquals(0, level.hitCount);
		// Swung as the ring comes, the gada scores on it.
		while (level.actionTick != 25)
			Emulator.tick(level, 1);
		level.keyPressed(Canvas.KEY_NUM5);
		Emulator.tick(level, 1);
		level.keyReleased(Canvas.KEY_NUM5);
		while (level.attackMode == GameCanvas2.RING_NORMAL)
			Emulator.tick(level, 1);
		assertEquals(1, level.hitCount);
		assertEquals(65, level.healthBar);
		// The ninth hit ends the fight when the cycle closes.
		level.hitCount = 9;
		while (level.fightActive)
			Emulator.tick(level, 1);
		assertEquals(1, level.stage);
		// The first lion won adds a life: 2 to 3.
		assertEquals(3, level.lives);
	}

	@Test
	public void lastLifeLostShowsGameOverThenTheMenu() {
		level.lives = 1;
		level.healthBar = 5;
		dropKnifeOnHero();
		assertEquals(GameCanvas2.GAME_OVER, level.gameState);
		// One tick after GAME_OVER the menu takes over in state -1.
		Emulator.tick(level, 1);
		assertEquals(-1, game.state);
		assertNull(level.timer);
		game = Emulator.menu(template);
		assertSame(game, template.display.getCurrent());
		assertEquals(0, game.gameStarted);
		assertNull(game.secondLevel);
	}

	@Test
	public void reachingSitaPlaysTheEndingThenGameOver() {
		// On the lowest ground, zone 17, past the third lion.
		level.landingIndex = 17;
		level.stage = 3;
		level.heroX = 64;
		level.heroY = 186;
		level.scrollX = -666;
		level.scrollY = -416;
		jump(16);
		assertEquals(21, level.landingIndex);
		assertEquals(GameCanvas2.END_STORY, level.gameState);
		int frames = 0;
		while (game.state != -1) {
			Emulator.tick(level, 1);
			frames++;
		}
		assertTrue(mapX() >= 938);
		assertTrue(frames > 200);
		game = Emulator.menu(template);
		assertEquals(0, game.gameStarted);
	}

	@Test
	public void menuKeyLeavesAndContinueResumesWhereItWas() {
		walk(Canvas.KEY_NUM6, 10);
		level.keyPressed(-7);
		assertEquals(2, game.state);
		assertNull(level.timer);
		game = Emulator.menu(template);
		game.selectedItem = 1;
		game.keyPressed(-5);
		assertNotNull(level.timer);
		level.stopTimer();
		Emulator.sync(template.display);
		assertSame(level, template.display.getCurrent());
		// 10 ticks of 3 px: map x 30.
		assertEquals(30, mapX());
	}

	@Test
	public void pauseKeyStopsAndRestartsTheTimer() {
		level.startTimer();
		level.keyPressed(-6);
		assertNull(level.timer);
		assertTrue(level.paused);
		level.keyPressed(-6);
		assertNotNull(level.timer);
		level.stopTimer();
	}
}
