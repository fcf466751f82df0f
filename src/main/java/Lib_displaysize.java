/*
 * Keeps an off-screen image and its graphics sized to the canvas, created at init and rebuilt by
 * is_resized after sizeChanged has reported a new size that then held for more than 200 ms.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

public class Lib_displaysize extends M implements Runnable {
	private static int wi, he, oldwi, oldhe, lastcall;

	public static void init() {
		T = new Lib_displaysize();
		oldwi=T.getWidth(); oldhe=T.getHeight();
		I=Image.createImage(oldwi, oldhe);
		G=I.getGraphics();
		FW.CD=T;
		Display.getDisplay(FW.fw).setCurrent(T);
		lastcall=0;
	}

	protected void sizeChanged(int _w, int _h) {
		wi=_w; he=_h;
		// Time is cut to int here and in is_resized, so both sides wrap the same way and the
		// difference stays small.
		lastcall=(int)System.currentTimeMillis();
	}

	public static int lastwidth() { return oldwi; }
	public static int lastheight() { return oldhe; }

	// Recreates the back buffer once the size has been stable for 200 ms
	public static int is_resized() {
		if ((int)System.currentTimeMillis()-lastcall>200) {
			// Stays 0 until sizeChanged has reported a nonzero size.
			if (wi==0||he==0) return 0;
			if (oldwi!=wi||oldhe!=he) {
				I=Image.createImage(wi, he);
				G=I.getGraphics();
				oldwi=wi; oldhe=he;
				return 1;
			}
		}
		return 0;
	}

}
