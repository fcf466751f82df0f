import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.microemu.app.Headless;

/**
 * Starts the program in MicroEmulator's headless 240x320 device (its classes from the test's own
 * class loader, so tests see its state) and drives it as a user does: keys, pointer and clicks.
 * A test class that extends it runs on the started program.
 */
public class Phone {
	interface Condition {
		boolean holds() throws Exception;
	}

	static Thread loop;

	@BeforeClass
	public static void start() throws Exception {
		// --usesystemclassloader loads FW through the test's class loader, so the tests share its
		// static fields.
		Headless.main(new String[] { "--usesystemclassloader", "--quiet", "--resizableDevice", "240", "320", "FW" });
		until(() -> resources.ico[20] != null);
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			// The loop thread is the one whose stack holds M.run.
			if (in(t, "M", "run")) {
				loop = t;
			}
		}
		// Two frames pass, so the desktop has been drawn.
		frames(2);
	}

	static boolean in(Thread t, String type, String method) {
		for (StackTraceElement e : t.getStackTrace()) {
			if (e.getClassName().equals(type) && e.getMethodName().equals(method)) {
				return true;
			}
		}
		return false;
	}

	// Waits for the condition, at most 10 seconds.
	static void until(Condition c) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!c.holds()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	// Waits until n more frames were shown (or a second passes with none).
	static void frames(int n) throws Exception {
		for (int i = 0; i < n; i++) {
			long last = Lib_font32.last, end = System.currentTimeMillis() + 1000;
			while (Lib_font32.last == last && System.currentTimeMillis() < end) {
				Thread.sleep(2);
			}
		}
	}

	static void key(int code) throws Exception {
		M.T.keyPressed(code);
		// The key stays down for two frames, so the loop sees it pressed.
		frames(2);
		M.T.keyReleased(code);
		frames(1);
	}

	static void fire() throws Exception {
		key(M.T.getKeyCode(Canvas.FIRE));
	}

	static void point(int x, int y) throws Exception {
		resources.x = x;
		resources.y = y;
		frames(2);
	}

	static void click(int x, int y) throws Exception {
		point(x, y);
		fire();
	}

	// The start menu's "All programs" submenu: row 0 game, 1 call, 2 audio player, 3 SMS.
	static void program(int row) throws Exception {
		key('0');
		click(50, resources.h - 45);
		// Rows are th px apart, starting 74 px above the bottom.
		click(150, resources.h - 74 + resources.th * row + resources.th / 2);
	}

	// A pixel of the last whole frame: read while the program waits in Lib_font32.repaint, before
	// it starts the next frame.
	static int pixel(int x, int y) throws Exception {
		int[] p = new int[1];
		until(() -> {
			long last = Lib_font32.last;
			// M.I holds a whole frame only while the loop sleeps in repaint.
			if (loop.getState() != Thread.State.TIMED_WAITING || !in(loop, "Lib_font32", "repaint")) {
				return false;
			}
			M.I.getRGB(p, 0, 1, x, y, 1, 1);
			// If last changed, a new frame began during the read, and the pixel is read again.
			return Lib_font32.last == last;
		});
		return p[0] & 0xffffff;
	}
}
