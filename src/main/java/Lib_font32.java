import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Text on M.G with the device font, and the output of each frame. While rotate has a transform
 * other than 0, M.G draws into an image of swapped size (the logical screen), which repaint turns
 * onto M.I.
 */
public class Lib_font32 {
	private static Font f=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private static int c, t;
	static volatile long last;
	private static Image R;

	/**
	 * Alpha is ignored and c is 0xRRGGBB: (255,255,255,255) gives 0xFFFFFF.
	 */
	public static void color(int a, int r, int g, int b) { c=(r<<16)|(g<<8)|b; }

	public static void drawstring(String s, int x, int y) {
		M.G.setColor(c); M.G.setFont(f);
		M.G.drawString(s, x, y, Graphics.TOP|Graphics.LEFT);
	}

	public static int textwidth(String s) { return f.stringWidth(s); }

	public static int textheight() { return f.getHeight(); }

	// t is a Sprite transform: 0 none, 5 turns the picture 90 degrees.
	public static void rotate(int _t) {
		t=_t;
		if (t==0) { R=null; M.G=M.I.getGraphics(); }
		else { R=Image.createImage(M.I.getHeight(), M.I.getWidth()); M.G=R.getGraphics(); }
	}

	// Shows the frame and waits until it is painted; the screen shows at most 25 frames a second.
	public static void repaint() throws Exception {
		// The logical picture in R is drawn turned by t onto M.I before it is shown.
		if (t!=0) M.I.getGraphics().drawRegion(R, 0, 0, R.getWidth(), R.getHeight(), t, 0, 0, Graphics.TOP|Graphics.LEFT);
		M.T.repaint();
		M.T.serviceRepaints();
		// d is what remains of 40 ms since the last frame: 15 ms after it, the sleep is 25 ms.
		long d=last+40-System.currentTimeMillis();
		if (d>0) Thread.sleep(d);
		last=System.currentTimeMillis();
	}
}
