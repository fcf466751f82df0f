/*
 * Redraws an information screen every 10 ms until the FIRE action is pressed or twenty frames with
 * a sensor event have passed.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class about {
	
	public static void draw() throws Exception {
		int i=0,t=0;
		do {
			M.G.setColor(255,255,255);
			M.G.fillRect(0,0,resources.w,resources.h);
			Lib_font32.color(255,0,0,0);
			Lib_font32.drawstring("WinMobile XP",2,0);
			Lib_font32.drawstring("Версия 0.39b",2,12);
			Lib_font32.drawstring("Сайт: site.example",2,24);
			Lib_font32.drawstring("E-mail: user@mail.example",2,36);
			Lib_font32.drawstring("ICQ: 100000000",2,48);
			Lib_font32.drawstring("WMR: R000000000000",2,60);
			M.G.drawImage(resources.ico[3],0,72,Graphics.TOP|Graphics.LEFT);
			Lib_font32.repaint();
			Thread.sleep(10);
			// Reading and clearing KC consumes the press so it is not seen again.
			if((i=M.KC) != 0) M.KC=0;
			artsensor.update();
			// Counts frames with an event rather than events, and twenty of them end the loop.
			if (artsensor.hasevent()!=0) t++;
		} while(!(((i!=0?M.T.getGameAction(i):0)==Canvas.FIRE)|(t==20)));
	}

}
