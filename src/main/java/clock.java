/*
 * Draws the taskbar clock as hours and minutes over the image win[4], a date tooltip in a pale box
 * just above the taskbar's right end, and the frame rate in the top right corner. countfps has to
 * run once per frame so that fps holds the count of the last full second, which drawfps prints.
 * getdate sets the text color back to white when done, so later text is white.
 */
import java.util.Calendar;

import javax.microedition.lcdui.Graphics;

/**
 * The clock at the right of the taskbar, its date tooltip, and the frame counter.
 */
public class clock {
	private static int frames;
	static int fps;
	private static long second;

	/**
	 * Pads to two digits: 7 gives "07", 12 stays "12".
	 */
	private static String two(int n) { return (n<10?"0":"")+n; }

	public static void gettime() {
		Calendar c=Calendar.getInstance();
		M.G.drawImage(resources.win[4], resources.w-resources.tw-16, resources.h-15, Graphics.TOP|Graphics.LEFT);
		Lib_font32.color(255,255,255,255);
		Lib_font32.drawstring(two(c.get(Calendar.HOUR_OF_DAY))+":"+two(c.get(Calendar.MINUTE)), resources.w-resources.tw+4, resources.h-15+1);
	}

	public static void getdate() {
		Calendar c=Calendar.getInstance();
		// Calendar.MONTH counts from 0, so March (2) is shown as "03".
		String s=two(c.get(Calendar.DAY_OF_MONTH))+"."+two(c.get(Calendar.MONTH)+1)+"."+c.get(Calendar.YEAR);
		// The box is the text width plus 4 and ends at x w-1; it stands 15 px above the taskbar's
		// top at h-15.
		M.G.setColor(255,255,225); M.G.fillRect(resources.w-Lib_font32.textwidth(s)-5,resources.h-15-15,Lib_font32.textwidth(s)+4,resources.th+2);
		M.G.setColor(0,0,0); Lib_font32.color(255,0,0,0); M.G.drawRect(resources.w-Lib_font32.textwidth(s)-5,resources.h-15-15,Lib_font32.textwidth(s)+4,resources.th+2); Lib_font32.drawstring(s,resources.w-Lib_font32.textwidth(s)-2,resources.h-15-15); Lib_font32.color(255,255,255,255);
	}

	// Counts frames; fps takes the count of each full second.
	public static void countfps() {
		long now=System.currentTimeMillis();
		frames++;
		// second starts at 0, so the first call already closes a window and sets fps to 1.
		if (now-second>=1000) { fps=frames; frames=0; second=now; }
	}

	public static void drawfps() {
		Lib_font32.color(255,255,255,255);
		Lib_font32.drawstring(""+fps, resources.w-Lib_font32.textwidth(""+fps)-2, 0);
	}
}
