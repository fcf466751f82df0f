/*
 * Shared base canvas whose static fields hold the back buffer I, its graphics G, the instance T,
 * and the keys: KC latches the last pressed code until a reader clears it, and KP holds the
 * current key until release. R runs the desktop loop each frame, drawing the desk, windows, task
 * panel, start menu, cursor and fps, then flushing, until resources.i becomes -1.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class M extends GameCanvas implements Runnable {

	public static Image I;
	public static Graphics G;
	public static M T;
	public static Random RNG;
	public static int KC, KP, j;

	public M() {
		// With false, key events still reach keyPressed and keyReleased.
		super(false); setFullScreenMode(true);
	}

	public void paint(Graphics g) {
		g.drawImage(I, 0, 0, Graphics.TOP|Graphics.LEFT);
	}

	public void run() {
		// Any exception ends the loop without exiting the app.
		try{ R(); }catch(Exception e) { }
	}

	public void keyPressed(int code) { KC=code; KP=code; }
	public void keyReleased(int code) { KP=0; }

	public static void R() throws Exception {
		RNG=new Random();
		KC=0; KP=0; j=0;
		artsensor.init();
		loading.init();
M1:
		while (true) {
				body.desk();
			// Depth 4 is drawn first and depth 1 last, so depth 1 ends up on top.
			for (j=4; j>=1; j--) {
				if (resources.windowactive[0]==j) form1.draw();
				if (resources.windowactive[1]==j) form2.draw();
				if (resources.windowactive[2]==j) form3.draw();
			}
				body.task_panel();
			if (resources.pusk==1) body.puskopen();
				cursor.go();
				clock.drawfps();
				Lib_font32.repaint();
				clock.countfps();
			if (resources.i==-1) break M1;
		}
		loading.exit();
		FW.fw.destroyApp(true);
	}
}
