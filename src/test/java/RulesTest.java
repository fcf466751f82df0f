/*
 * Checks the rules behind windows, taskbar, pointer, game and My Computer by calling their methods
 * directly on a device running Idle, so no main loop draws or changes state meanwhile. start
 * builds by hand what loading.init sets up. All tests share the static fields of resources and
 * game, so each one sets the values it reads before calling.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Random;

import org.junit.BeforeClass;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.app.Headless;

/**
 * The rules the features rest on, called directly on the device without the main loop: window
 * layering, taskbar slots, the pointer's hit test, the game's collision and line clearing, and My
 * Computer's reading of a listing.
 */
public class RulesTest {
	@BeforeClass
	public static void start() throws Exception {
		Headless.main(new String[] { "--usesystemclassloader", "--quiet", "--resizableDevice", "240", "320", "Idle" });
		// Idle never starts M's loop, so the canvas, back buffer, graphics and sizes are set here.
		M.T = new M();
		M.I = Image.createImage(240, 320);
		M.G = M.I.getGraphics();
		resources.w = 240;
		resources.h = 320;
		resources.th = Lib_font32.textheight();
		resources.tw = Lib_font32.textwidth("00:00") + 8;
		M.RNG = new Random();
		cursor.load1();
	}

	/**
	 * Pads to four entries; entries 0 to 2 are the ranks of form1 to form3, and 0 means hidden.
	 */
	static void ranks(int... r) {
		resources.windowactive = Arrays.copyOf(r, 4);
	}

	static void assertRanks(int... r) {
		assertArrayEquals(Arrays.copyOf(r, 4), resources.windowactive);
	}

	@Test
	public void aClickedWindowComesToTheFrontAndTheOthersKeepTheirOrder() throws Exception {
		// From 2,1,3 a click on form1 gives 1,2,3: form2, which was in front of it, goes one back,
		// and form3 behind it keeps 3.
		ranks(2, 1, 3);
		cursor.clickwindow1();
		assertRanks(1, 2, 3);
		// A hidden form clicked comes to rank 1; form3 goes from 1 to 2 while form1 keeps 3.
		ranks(3, 0, 1);
		cursor.clickwindow2();
		assertRanks(3, 1, 2);
		ranks(1, 3, 2);
		cursor.clickwindow3();
		assertRanks(2, 3, 1);
		// With form1 and form3 hidden, form3 comes to 1 and form2 keeps 2.
		ranks(0, 2, 0);
		cursor.clickwindow3();
		assertRanks(0, 2, 1);
	}

	static void taskbarClick(int x) throws Exception {
		resources.x = x;
		resources.y = resources.h - 5;
		cursor.click_task_panel();
	}

	@Test
	public void taskbarButtonsHideOrRaiseTheirFormAndClosingShiftsTheSlots() throws Exception {
		resources.window = new int[] { 1, 2, 3, 0 };
		ranks(2, 1, 3);
		// At 14 px per icon, x 75 lands on the second slot (form2) and x 89 on the third (form3).
		resources.buttonswidth = 250; // three buttons do not fit: 14 px icons
		// A click on the button of a shown form hides it (rank 0); the same click again shows it
		// at its old rank.
		taskbarClick(75);
		assertRanks(2, 0, 3);
		taskbarClick(75);
		assertRanks(2, 1, 3);
		taskbarClick(89);
		assertRanks(3, 2, 1);
		resources.buttonswidth = 85; // full buttons, 87 px apart
		// x 100 is on the first button: form1 comes from 3 to the front.
		taskbarClick(100);
		assertRanks(1, 3, 2);
		taskbarClick(180);
		assertRanks(2, 1, 3);
		// Clicking the button of the front form hides it: 2,1,3 becomes 2,0,3.
		taskbarClick(180);
		assertRanks(2, 0, 3);
		taskbarClick(230);
		assertRanks(2, 0, 1);
		// Taskbar beside the buttons: every window goes one rank back.
		taskbarClick(50);
		assertRanks(3, 0, 2);
		// The close box of form1, 8 px from its right edge and 7 px down, empties its slot; the
		// later slots shift left, so 1,2,3,0 becomes 2,3,0,0.
		resources.cur = 0;
		resources.x = resources.windowx[0] + resources.windoww[0] - 8;
		resources.y = resources.windowy[0] + 7;
		cursor.click_form1();
		assertArrayEquals(new int[] { 2, 3, 0, 0 }, resources.window);
		assertEquals(0, resources.windowactive[0]);
	}

	static void pointAt(int x, int y) throws Exception {
		resources.x = x;
		resources.y = y;
		cursor.go();
	}

	@Test
	public void thePointerFindsTheFrontWindowTheMenuTheTaskbarOrTheDesktop() throws Exception {
		// form3 covers x 200 to 300 and y 150 to 210; forms 1 and 2 overlap around 100,100.
		resources.windowx = new int[] { 10, 20, 200, 0 };
		resources.windowy = new int[] { 20, 40, 150, 0 };
		resources.windoww = new int[] { 200, 180, 100, 0 };
		resources.windowh = new int[] { 160, 120, 60, 0 };
		ranks(2, 1, 0);
		resources.pusk = 0;
		pointAt(100, 100);
		// cur is 2 more than the form's index, so the front form2 gives 3 and form1 gives 2.
		assertEquals(3, resources.cur);
		ranks(1, 2, 0);
		pointAt(100, 100);
		assertEquals(2, resources.cur);
		pointAt(15, 170);
		assertEquals(2, resources.cur);
		pointAt(215, 170);
		assertEquals(9, resources.cur); // form3 is hidden
		// The bottom rows are the taskbar (cur 0); with the menu open, h-100 lies in it (cur 1).
		pointAt(100, resources.h - 10);
		assertEquals(0, resources.cur);
		resources.pusk = 1;
		pointAt(100, resources.h - 100);
		assertEquals(1, resources.cur);
		resources.pusk = 0;
	}

	/**
	 * A 2x2 square in cells 1 and 2 of a 4x4 piece, the same when turned.
	 */
	static void square() {
		game.mpole = new int[4][4];
		game.mpole[1][1] = game.mpole[2][1] = game.mpole[1][2] = game.mpole[2][2] = 3;
		game.zpole = game.mpole;
	}

	@Test
	public void piecesStopAtWallsFloorAndFilledCellsOnly() throws Exception {
		game.initial_varibles();
		square();
		// The square's cells fall at columns x+1, x+2 and rows y+1, y+2: x -1 reaches the wall at
		// column 0, x 9 reaches column 11, y 19 reaches row 21, so these give -1.
		assertEquals(0, game.checkfallingbrick(4, 5));
		assertEquals(0, game.checkfallingbrick(0, 18));
		assertEquals(-1, game.checkfallingbrick(-1, 5));
		assertEquals(-1, game.checkfallingbrick(-2, 5));
		assertEquals(-1, game.checkfallingbrick(9, 5));
		assertEquals(-1, game.checkfallingbrick(4, 19));
		game.pole[5][10] = 1;
		// At 3,8 the square covers column 5 row 10, the filled cell; at 3,10 it is below it.
		assertEquals(-1, game.checkfallingbrick(3, 8));
		assertEquals(0, game.checkfallingbrick(3, 10));
		// A turned piece is tested the other way round: -1 when it fits.
		assertEquals(0, game.checkrotatingbrick(3, 8));
		assertEquals(-1, game.checkrotatingbrick(3, 10));
	}

	/**
	 * Columns 1 to 10 only, so the walls at 0 and 11 stay.
	 */
	static void fill(int row) {
		for (int c = 1; c <= 10; c++) {
			game.pole[c][row] = 2;
		}
	}

	@Test
	public void fullLinesClearTheRowsAboveFallAndScoreGrows() throws Exception {
		game.initial_varibles();
		fill(19);
		fill(20);
		game.pole[3][18] = 5;
		// Rows 19 and 20 clear together for 300 points (one line gives 100), and the block at row
		// 18 drops two rows to 20.
		game.checkfullline();
		assertEquals(2, game.lines);
		assertEquals(300, game.score);
		assertEquals(5, game.pole[3][20]);
		assertEquals(0, game.pole[4][20]);
		assertEquals(0, game.pole[3][18]);
		// The top row, which the shift does not reach, is emptied as well.
		fill(1);
		fill(20);
		// Two more lines add 300 again, and both rows 1 and 20 end empty.
		game.checkfullline();
		assertEquals(4, game.lines);
		assertEquals(600, game.score);
		for (int c = 1; c <= 10; c++) {
			assertEquals(0, game.pole[c][1] + game.pole[c][20]);
		}
		assertTrue(game.pole[0][1] > 0); // the wall stays
	}

	@Test
	public void aListingSplitsFoldersFromFilesAndTakesTheFormatAfterTheLastDot() throws Exception {
		// Under the emulator's file store, a folder d.x and a file a.b.mp3 with two dots.
		File p = new File(System.getProperty("user.home"), ".microemulator/filesystem/c/p");
		new File(p, "d.x").mkdirs();
		new File(p, "a.b.mp3").createNewFile();
		resources.dir = "/c/p/";
		form1.disk();
		assertEquals(1, resources.col_roots);
		assertEquals("d.x/", resources.dirs[0]);
		assertEquals(1, resources.col_files);
		assertEquals("a.b.mp3", resources.files[0]);
		// The format is the text after the last dot, so the folder's dot does not count and
		// a.b.mp3 gives "mp3".
		assertEquals("mp3", resources.format[0]);
		resources.dir = "/";
		form1.disk();
		// The listing of "/" holds the roots as folders, c/ first, and no files.
		assertEquals("c/", resources.dirs[0]);
		assertEquals(0, resources.col_files);
	}
}
