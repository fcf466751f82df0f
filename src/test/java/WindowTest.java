/*
 * Opens three windows, two from the start menu and one from All programs. Then, for each form from
 * 2 down to 0, it drags the window, resizes it, shrinks it to the minimum, maximises, minimises,
 * restores from the taskbar and closes it, checking the window arrays after each step.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Window handling of the three forms: drag, resize and its minimum, maximise, minimise, the
 * taskbar buttons and close.
 */
public class WindowTest extends Phone {
	@Test
	public void eachFormMovesResizesMaximisesMinimisesAndCloses() throws Exception {
		Phone.key('0');
		Phone.click(20, resources.h - 150);
		Phone.key('0');
		Phone.click(20, resources.h - 127);
		Phone.program(2);
		// window lists form number plus one in opening order; windowactive is 1 for the front
		// form, the one opened last.
		assertArrayEquals(new int[] { 1, 2, 3, 0 }, resources.window);
		assertArrayEquals(new int[] { 3, 2, 1, 0 }, resources.windowactive);
		for (int f = 2; f >= 0; f--) {
			int x = resources.windowx[f], y = resources.windowy[f], w = resources.windoww[f], h = resources.windowh[f];
			// A title click brings the form to the front and starts a drag that the next
			// point-and-click ends 10 right and 15 down.
			Phone.click(x + 20, y + 7);
			assertEquals(1, resources.windowactive[f]);
			Phone.point(x + 30, y + 22);
			Phone.click(x + 30, y + 22);
			assertEquals(x + 10, resources.windowx[f]);
			assertEquals(y + 15, resources.windowy[f]);
			x += 10;
			y += 15;
			// The same pattern on the bottom-right corner resizes by the pointer's offset, 10
			// wider and 8 higher.
			Phone.click(x + w - 5, y + h - 5);
			Phone.point(x + w + 5, y + h + 3);
			Phone.click(x + w + 5, y + h + 3);
			assertEquals(w + 10, resources.windoww[f]);
			assertEquals(h + 8, resources.windowh[f]);
			// Smaller than the minimum stops at 100 x 60 (the audio player 100 x 90).
			Phone.click(x + w + 5, y + h + 3);
			Phone.point(x + 20, y + 20);
			Phone.click(resources.x, resources.y);
			assertEquals(100, resources.windoww[f]);
			assertEquals(f == 2 ? 90 : 60, resources.windowh[f]);
			// With the width now 100, x + 80 on the title maximises: x 0, full width, height h -
			// 15.
			Phone.click(x + 100 - 20, y + 7);
			assertEquals(0, resources.windowx[f]);
			assertEquals(resources.w, resources.windoww[f]);
			assertEquals(resources.h - 15, resources.windowh[f]);
			Phone.click(resources.w - 33, 7);
			assertEquals(0, resources.windowactive[f]);
			int slot = 0;
			while (resources.window[slot] != f + 1) {
				slot++;
			}
			// The taskbar button sits at 60 + 14 per slot, the slot being where window holds f +
			// 1.
			Phone.click(60 + 14 * slot, resources.h - 5);
			assertEquals(1, resources.windowactive[f]);
			Phone.click(resources.w - 8, 7);
			assertEquals(0, resources.windowactive[f]);
			assertEquals(0, resources.form[f]);
		}
		// Closing all three forms empties every slot of window.
		assertArrayEquals(new int[] { 0, 0, 0, 0 }, resources.window);
	}
}
