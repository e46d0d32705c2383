/*
 * Checks the menu canvas by calling its paint and sending it keys. The tests cover the logo,
 * poster and menu states 0, 1 and 2, the wrapping selection, the item order before and after a
 * game starts, the instructions and About Us screens, and Exit. Each test starts its own Template
 * through Emulator and stops the menu's timer, so only the test's own paint calls change the
 * state.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {

	@Test
	public void startShowsLogoThenPosterThenMenu() {
		Template template = Emulator.start();
		GameCanvas game = (GameCanvas) template.display.getCurrent();
		game.stopTimer();
		Emulator.sync(template.display);
		assertEquals(0, game.state);
		while (game.state == 0)
			game.paint(Emulator.screen);
		assertEquals(1, game.state);
		// The poster lasts exactly 41 paints: after 40 the state is still 1, and the next paint
		// makes it 2.
		for (int i = 0; i < 40; i++)
			game.paint(Emulator.screen);
		assertEquals(1, game.state);
		game.paint(Emulator.screen);
		assertEquals(2, game.state);
	}

	@Test
	public void selectionWrapsAndItemsFollowTheGameStarted() {
		Template template = Emulator.start();
		GameCanvas game = Emulator.menu(template);
		// From the first item, key 2 wraps to the last of four. -2 wraps back to 0, then -2 and
		// key 8 go down to 2, and -1 goes up to 1.
		game.keyPressed(Canvas.KEY_NUM2);
		assertEquals(3, game.selectedItem);
		game.keyPressed(-2);
		assertEquals(0, game.selectedItem);
		game.keyPressed(-2);
		game.keyPressed(Canvas.KEY_NUM8);
		game.keyPressed(-1);
		assertEquals(1, game.selectedItem);
		// Before a game: New Game, About Us, Instruction, Exit.
		game.keyPressed(-5);
		assertEquals(5, game.state);
		game.keyPressed(-7);
		game.selectedItem = 2;
		game.keyPressed(-5);
		assertEquals(4, game.state);
		game.keyPressed(-7);

		// Once a game has started: New Game, Continue, About Us, Exit.
		HanumanCanvas level = Emulator.newGame(template, game);
		// After a game has started, Continue takes slot 1, so About Us moves from item 1 to item
		// 2.
		level.keyPressed(-7);
		game = Emulator.menu(template);
		game.selectedItem = 2;
		game.keyPressed(-5);
		assertEquals(5, game.state);
		// Item 1, Continue, is tested with each level.
	}

	@Test
	public void instructionsScrollAndBackReturnsToMenu() {
		Template template = Emulator.start();
		GameCanvas game = Emulator.menu(template);
		game.selectedItem = 2;
		game.keyPressed(-5);
		assertEquals(4, game.state);
		assertEquals(0, game.scrollOffset);
		for (int i = 0; i < 10; i++)
			game.paint(Emulator.screen);
		assertEquals(-10, game.scrollOffset);
		// Past the whole text the scroll starts again from the bottom.
		game.scrollOffset = -(game.instructions.length + 8) * 15 - 1;
		game.paint(Emulator.screen);
		assertEquals(0, game.scrollOffset);
		game.keyPressed(-7);
		assertEquals(2, game.state);
	}

	@Test
	public void aboutUsAndBackReturnsToMenu() {
		Template template = Emulator.start();
		GameCanvas game = Emulator.menu(template);
		// Key 8 moves down to item 1, and key 5 selects it just as -5 does.
		game.keyPressed(Canvas.KEY_NUM8);
		game.keyPressed(Canvas.KEY_NUM5);
		assertEquals(5, game.state);
		game.paint(Emulator.screen);
		game.keyPressed(-7);
		assertEquals(2, game.state);
	}

	@Test
	public void exitDestroysTheMidlet() {
		Template template = Emulator.start();
		GameCanvas game = Emulator.menu(template);
		// The menu's timer runs while it is shown; destroyApp cancels it.
		game.startTimer();
		game.selectedItem = 3;
		game.keyPressed(-5);
		assertNotSame(template, MIDletBridge.getCurrentMIDlet());
	}
}
