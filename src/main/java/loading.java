/*
 * Prepares the shared state before the first frame: screen and text sizes, the pointer at the
 * screen's center, the three forms' rectangles, the cursor and images; exit stops any playing
 * audio.
 */
import javax.microedition.lcdui.Image;

/**
 * Start and end of the program.
 */
public class loading {

	public static void init() throws Exception {
		Lib_displaysize.init();
		resources.w=M.I.getWidth(); resources.h=M.I.getHeight();
		resources.th=Lib_font32.textheight();
		// tw is the clock's text width plus 8 px of margin, which clock.gettime lays out around.
		resources.tw=Lib_font32.textwidth("00:00")+8;
		resources.x=resources.w/2; resources.y=resources.h/2;
		// Starting place and size of form1, form2 and form3.
		resources.windowx[0]=10; resources.windowy[0]=20; resources.windoww[0]=200; resources.windowh[0]=160;
		resources.windowx[1]=20; resources.windowy[1]=40; resources.windoww[1]=180; resources.windowh[1]=120;
		resources.windowx[2]=30; resources.windowy[2]=60; resources.windoww[2]=180; resources.windowh[2]=150;
		cursor.load1();
		// A missing image throws here and ends init with that exception.
		resources.win[23]=Image.createImage("/play.png");
		resources.win[24]=Image.createImage("/play1.png");
		resources.ico[20]=Image.createImage("/icons/sms.png");
	}

	public static void exit() throws Exception { P.stop(); }
}
