import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The block game from "All programs": falling pieces, keys, line clearing, leaving, and a second
 * game after a lost one.
 */
public class GameTest extends Phone {
	static void hold(int key, Phone.Condition done) throws Exception {
		// The key stays down until done holds, so the loop sees it as held.
		M.T.keyPressed(key);
		Phone.until(done);
		M.T.keyReleased(key);
	}

	@Test
	public void playsClearsLinesAndLeavesOnNine() throws Exception {
		Phone.program(0);
		Phone.until(() -> game.gameover == 0 && game.figurka > 0);
		int y = game.y;
		Phone.until(() -> game.y > y);
		int x = game.x;
		hold('4', () -> game.x < x);
		hold('6', () -> game.x == x);
		int turn = game.povorot, row = game.y;
		hold('2', () -> game.povorot != turn || game.figurka == 1);
		hold('8', () -> game.y > row + 1);
		// A full bottom row under the falling piece goes when the piece lands.
		for (int c = 1; c <= 10; c++) {
			// Columns 1..10 are the field and row 20 is the bottom.
			game.pole[c][20] = 1;
		}
		hold('8', () -> game.lines == 1);
		// One line scores 100.
		assertEquals(100, game.score);
		Phone.key('9');
		Phone.until(() -> game.gameover == -1);
		Phone.frames(3);
		// The taskbar colour again: the game has gone back to the desktop.
		assertEquals(0x245EDC, Phone.pixel(100, 312));
	}

	@Test
	public void secondGameStartsOnAnEmptyField() throws Exception {
		Phone.program(0);
		Phone.until(() -> game.gameover == 0 && game.figurka > 0);
		// Fill the field but the left column: the next piece has no room and the game is lost.
		for (int c = 2; c <= 10; c++) {
			for (int r = 3; r <= 20; r++) {
				game.pole[c][r] = 1;
			}
		}
		Phone.until(() -> game.gameover == -1);
		Phone.frames(3);
		Phone.program(0);
		Phone.until(() -> game.gameover == 0 && game.figurka > 0);
		int y = game.y;
		Phone.until(() -> game.y > y);
		assertEquals(0, game.gameover);
		// The first game's bottom row must be gone.
		assertNotEquals(1, game.pole[5][20]);
		Phone.key('9');
		Phone.until(() -> game.gameover == -1);
		assertTrue(game.lines == 0);
	}
}
