/*
 * Runs on the started program in the 240x320 device and checks state fields and pixels of whole
 * frames at fixed points after keys, pointer moves and clicks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * The desktop: start, pointer by keys, clock, rotation, help screen and a change of screen size.
 */
public class DesktopTest extends Phone {
	@Test
	public void startsOnTheDesktop() throws Exception {
		assertEquals(240, resources.w);
		assertEquals(320, resources.h);
		assertEquals(0x245EDC, Phone.pixel(100, 312)); // taskbar
		assertEquals(0x3C8D2F, Phone.pixel(10, 312)); // start button
		// The icon's x repeats the centering of the shorter label line under the longer one plus 2
		// px; the pixel is read 8 px to its right.
		int icon = Lib_font32.textwidth("компьютер") / 2 - Lib_font32.textwidth("мой") / 2 + 2;
		assertEquals(0xC8D8F0, Phone.pixel(icon + 8, 10)); // "My Computer" icon
		assertEquals(0x000000, Phone.pixel(resources.x, resources.y)); // pointer
	}

	@Test
	public void keysMoveAndJumpThePointer() throws Exception {
		Phone.key('5');
		assertEquals(120, resources.x);
		assertEquals(160, resources.y);
		// Key '1' puts the pointer at a sixth of the screen: 240/6 = 40 and 320/6 = 53.
		Phone.key('1');
		assertEquals(40, resources.x);
		assertEquals(53, resources.y);
		M.T.keyPressed(M.T.getKeyCode(Canvas.RIGHT));
		Phone.until(() -> resources.x > 40);
		M.T.keyReleased(M.T.getKeyCode(Canvas.RIGHT));
		Phone.frames(1);
		// While RIGHT is held the pointer moves in steps of 5 px and stays on its row.
		assertEquals(0, (resources.x - 40) % 5);
		assertEquals(53, resources.y);
	}

	@Test
	public void clockShowsTheDateOverItAndCountsFrames() throws Exception {
		Phone.point(resources.w - 5, resources.h - 5);
		assertEquals(0xFFFFE1, Phone.pixel(resources.w - 3, resources.h - 25));
		assertEquals(0x0F8DF0, Phone.pixel(resources.w - resources.tw - 10, resources.h - 2));
		// Over a second passes, so countfps has closed at least one window.
		Thread.sleep(1100);
		assertTrue(clock.fps > 5);
	}

	@Test
	public void starAndTaskbarButtonTurnTheScreen() throws Exception {
		// Key '*' turns the picture, and w and h swap to 320 and 240.
		Phone.key('*');
		assertEquals(0, resources.rotate1);
		assertEquals(320, resources.w);
		assertEquals(240, resources.h);
		Phone.point(200, 100);
		// The taskbar, at the bottom of the turned picture, stands at the left of the screen.
		assertEquals(0x245EDC, Phone.pixel(5, 100));
		// A click just left of the clock turns the screen back.
		Phone.click(resources.w - resources.tw - 8, resources.h - 5);
		assertEquals(-1, resources.rotate1);
		assertEquals(240, resources.w);
		assertEquals(0x245EDC, Phone.pixel(100, 312));
	}

	@Test
	public void helpScreenLeavesOnFire() throws Exception {
		Phone.key('0');
		// After '0' opens the start menu, this row 103 px above the bottom opens the help screen.
		Phone.click(20, resources.h - 103);
		Phone.until(() -> Phone.pixel(200, 200) == 0xFFFFFF);
		Phone.fire();
		Phone.until(() -> Phone.pixel(200, 200) != 0xFFFFFF);
		assertEquals(0, resources.pusk);
	}

	@Test
	public void backBufferFollowsASizeChange() throws Exception {
		((Lib_displaysize) M.T).sizeChanged(200, 300);
		// The new size is reported only after a delay: right away 0, after 250 ms 1 with M.I at
		// 200 px wide.
		assertEquals(0, Lib_displaysize.is_resized());
		Thread.sleep(250);
		assertEquals(1, Lib_displaysize.is_resized());
		assertEquals(200, M.I.getWidth());
		((Lib_displaysize) M.T).sizeChanged(240, 320);
		Thread.sleep(250);
		assertEquals(1, Lib_displaysize.is_resized());
		assertEquals(320, M.I.getHeight());
	}
}
