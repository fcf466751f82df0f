/*
 * Shows a full-screen blue error message and blocks, redrawing every 10 ms, until FIRE is pressed
 * or artsensor reports a second event.
 */
import javax.microedition.lcdui.Canvas;

public class bsod
{

public static void draw()  throws Exception
{
int v=0;
int key=0;
int key1=0;


while (1==1)
{
M.G.setColor(0,0,255); M.G.fillRect(0,0,resources.w,resources.h);

Lib_font32.color(255,255,255,255);
Lib_font32.drawstring("Ошибка! 0x00000000",2,0);

Lib_font32.repaint();
Thread.sleep(10);
key1=M.KC; M.KC=0; key=0; if (key1!=0){key=M.T.getGameAction(key1);}


artsensor.update(); if (artsensor.hasevent()!=0){v++;}

// leave on FIRE or after the second sensor event
if (key==Canvas.FIRE|v==2){return;}
}

}

}
