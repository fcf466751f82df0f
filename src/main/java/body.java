/*
 * Draws the desktop shell onto the shared graphics M.G: desk paints the background and the "My
 * computer" icon, task_panel paints the taskbar with its tooltips and window buttons, and puskopen
 * paints the open start menu with its programs submenu. All three read the pointer position
 * resources.x/y, the screen size resources.w/h and the text height resources.th. An item under the
 * pointer gets a blue fill before its text is drawn. The font colour is set with Lib_font32.color
 * before each label, so a label takes whatever colour was set last.
 */
import javax.microedition.lcdui.Graphics;

public class body
{
/**
 * Paints the desktop layer. The icon highlight only appears while resources.cur is 9.
 */
public static void desk()  throws Exception
{

// Clears the screen to black first, so any area the wallpaper image does not cover stays black
// instead of keeping the previous frame.
M.G.setColor(0,0,0); M.G.fillRect(0,0,resources.w,resources.h);

M.G.drawImage(resources.win[1],0,0,Graphics.TOP|Graphics.LEFT);

//выделение икон
if (((resources.cur==9)&(resources.x>1)&(resources.x<Lib_font32.textwidth("компьютер")+1)&(resources.y>1)&(resources.y<24+resources.th+resources.th))) 
{M.G.setColor(49,106,197); M.G.fillRect(1,27,Lib_font32.textwidth("компьютер")+2,resources.th+resources.th);}
// The colour is set after the optional highlight, so the label is drawn in white whether or not it
// is highlighted.
Lib_font32.color(255,255,255,255);

//значок мой комп
M.G.drawImage(resources.ico[0],((Lib_font32.textwidth("компьютер")/2)-Lib_font32.textwidth("мой")/2)+2,3,Graphics.TOP|Graphics.LEFT);
Lib_font32.drawstring("Мой",(Lib_font32.textwidth("компьютер")/2)-Lib_font32.textwidth("мой")/2+2,24+2);

// The second label line sits one text height (th) below the first.
Lib_font32.drawstring("компьютер",2,25+resources.th);

}



/**
 * Paints the bottom bar. The clock is redrawn on every call through clock.gettime.
 */
public static void task_panel()  throws Exception
{
			
// The bar is built from tiles: win[15] at x 0, win[2] at x 50, and then win[2] again every 160 px
// from x 210 until the screen width is covered. The shared counter resources.i is used as the loop
// variable.
M.G.drawImage(resources.win[15],0,resources.h-15,Graphics.TOP|Graphics.LEFT);
M.G.drawImage(resources.win[2],50,resources.h-15,Graphics.TOP|Graphics.LEFT);
for(resources.i=210;resources.i<resources.w;resources.i+=160) M.G.drawImage(resources.win[2],resources.i,resources.h-15,Graphics.TOP|Graphics.LEFT);


clock.gettime();



// Tooltips and the date popup are only handled while resources.cur is 0.
if (resources.cur==0)
{if ((resources.x>resources.w-resources.tw-2)&(resources.y>resources.h-16)) {Lib_font32.color(255,255,255,255);clock.getdate();}
// This check reads as (pusk==0)&(x<45). When the menu is closed and the pointer is over the start
// button, it draws the pressed image win[3] and a tooltip box (text width + 8) 15 px above the
// bar. It then restores the colour to white.
if (resources.pusk==0&resources.x<45) 
{M.G.drawImage(resources.win[3],0,resources.h-15,Graphics.TOP|Graphics.LEFT); M.G.setColor(255,255,225); M.G.fillRect(0,resources.h-15-15,Lib_font32.textwidth("Начните работу с этой кнопки")+8,resources.th+2); M.G.setColor(0,0,0); Lib_font32.color(255,0,0,0); M.G.drawRect(0,resources.h-15-15,Lib_font32.textwidth("Начните работу с этой кнопки")+8,resources.th+2); Lib_font32.drawstring("Начните работу с этой кнопки",5,resources.h-15-15); Lib_font32.color(255,255,255,255);}

// A 16 px strip left of the clock shows a rotation tooltip, right-aligned to the screen edge, but
// only while the menu is closed.
if ((resources.x>resources.w-resources.tw-16)&(resources.x<resources.w-resources.tw))
if (resources.pusk==0)
{ M.G.setColor(255,255,225); M.G.fillRect(resources.w-Lib_font32.textwidth("Поворот экрана")-5,resources.h-15-15,Lib_font32.textwidth("Поворот экрана")+4,resources.th+2);
M.G.setColor(0,0,0); Lib_font32.color(255,0,0,0); M.G.drawRect(resources.w-Lib_font32.textwidth("Поворот экрана")-5,resources.h-15-15,Lib_font32.textwidth("Поворот экрана")+4,resources.th+2); Lib_font32.drawstring("Поворот экрана",resources.w-Lib_font32.textwidth("Поворот экрана")-2,resources.h-15-15); Lib_font32.color(255,255,255,255);}
}
				// buttonswidth adds up the button widths (85+85+80) of forms whose slot is -1; full buttons
				// are drawn only if that total fits between the start button and the clock.
				resources.buttonswidth=0;
if (resources.form[0]==-1) resources.buttonswidth=resources.buttonswidth+85;
if (resources.form[1]==-1) resources.buttonswidth=resources.buttonswidth+85;
if (resources.form[2]==-1) resources.buttonswidth=resources.buttonswidth+80;

// Example: with w=240 and tw=40 there is 150 px of room. One free slot (85) fits, so full buttons
// are drawn. All three free (250) do not fit, so the compact icons are drawn.
if (resources.w-50-resources.tw>resources.buttonswidth )
{
// Slot v (1..3) is drawn at x = 50 + 87*(v-1), 85 px wide with a 2 px gap. window[v-1] holds which
// app is in that slot (1, 2 or 3). The darker colours are chosen by windowactive indexed by the
// app, not by the slot.
for(int v=1;3>=v;v++)
{
if (resources.window[v-1]==1)
{if (resources.windowactive[1-1]==1){M.G.setColor(23,77,185); }else{M.G.setColor(57,128,244); }M.G.fillRect(50+87*(v-1),resources.h-14,85,12);
if (resources.windowactive[1-1]==1){M.G.setColor(14,60,159); }else{M.G.setColor(38,80,175); }M.G.drawRect(50+87*(v-1),resources.h-14,85,12);
M.G.drawImage(resources.ico[4],52+87*(v-1),resources.h-13,Graphics.TOP|Graphics.LEFT);
Lib_font32.color(255,255,255,255);Lib_font32.drawstring("Мой комп.",64+87*(v-1),resources.h-15+1);
}
if (resources.window[v-1]==2)
{if (resources.windowactive[2-1]==1){M.G.setColor(23,77,185); }else{M.G.setColor(57,128,244); }M.G.fillRect(50+87*(v-1),resources.h-14,85,12);
if (resources.windowactive[2-1]==1){M.G.setColor(14,60,159); }else{M.G.setColor(38,80,175); }M.G.drawRect(50+87*(v-1),resources.h-14,85,12);
M.G.drawImage(resources.ico[15],52+87*(v-1),resources.h-13,Graphics.TOP|Graphics.LEFT);
Lib_font32.color(255,255,255,255);Lib_font32.drawstring("Панель упр.",68+87*(v-1),resources.h-15+1);
}



if (resources.window[v-1]==3)
{if (resources.windowactive[3-1]==1){M.G.setColor(23,77,185); }else{M.G.setColor(57,128,244); }M.G.fillRect(50+87*(v-1),resources.h-14,85,12);
if (resources.windowactive[3-1]==1){M.G.setColor(14,60,159); }else{M.G.setColor(38,80,175); }M.G.drawRect(50+87*(v-1),resources.h-14,85,12);
M.G.drawImage(resources.ico[17],52+87*(v-1),resources.h-13,Graphics.TOP|Graphics.LEFT);
Lib_font32.color(255,255,255,255);Lib_font32.drawstring("WMPlayer.",64+87*(v-1),resources.h-15+1);
}
}
}
else
{
	
// Compact mode draws only each slot's app icon, 13 px apart from x 52, giving x = 52, 65 and 78
// for slots 1 to 3.
for(int v=1;3>=v;v++){if (resources.window[v-1]==1){M.G.drawImage(resources.ico[4],52+v*13-13,resources.h-13,Graphics.TOP|Graphics.LEFT);}
						   	 if (resources.window[v-1]==2){M.G.drawImage(resources.ico[15],52+v*13-13,resources.h-13,Graphics.TOP|Graphics.LEFT);}		 
						   	 if (resources.window[v-1]==3){M.G.drawImage(resources.ico[17],52+v*13-13,resources.h-13,Graphics.TOP|Graphics.LEFT);}	 }				   	}
			
}



/**
 * Paints the start menu over the bar. The submenu is added only when pusk1 is 1.
 */
public static void puskopen()  throws Exception
{

M.G.drawImage(resources.win[6],0,resources.h-15,Graphics.TOP|Graphics.LEFT);
if (resources.pusk==1)  M.G.drawImage(resources.win[6],0,resources.h-15,Graphics.TOP|Graphics.LEFT);
			
M.G.drawImage(resources.ico[1],4,resources.h-11-182,Graphics.TOP|Graphics.LEFT);
M.G.drawImage(resources.win[5],0,resources.h-15-182,Graphics.TOP|Graphics.LEFT);

Lib_font32.color(255,0,0,0);
// The "All programs" row is highlighted for pointer x 5..109 and y h-51..h-39. The highlight also
// draws the arrow icon ico[10].
if (resources.x>4&resources.x<110&resources.y>resources.h-52&resources.y<resources.h-38) {M.G.setColor(49,106,197); M.G.fillRect(3,resources.h-52,114,16);Lib_font32.color(255,255,255,255);M.G.drawImage(resources.ico[10],103,resources.h-50,Graphics.TOP|Graphics.LEFT);}
Lib_font32.drawstring("Все программы",5,resources.h-52); Lib_font32.color(255,0,0,0);
// The three main rows are 24 px high at h-163, h-139 and h-115. After each label the colour is
// reset to black, so the next row starts unhighlighted.
if (resources.x>3&resources.x<117&resources.y>resources.h-163&resources.y<resources.h-139) {M.G.setColor(49,106,197); M.G.fillRect(3,resources.h-163,114,24); Lib_font32.color(255,255,255,255);}
M.G.drawImage(resources.ico[0],3,resources.h-163,Graphics.TOP|Graphics.LEFT);  Lib_font32.drawstring("Мой компьютер",24+3,resources.h-163+4); Lib_font32.color(255,0,0,0);

if (resources.x>3&resources.x<117&resources.y>resources.h-139&resources.y<resources.h-115){M.G.setColor(49,106,197); M.G.fillRect(3,resources.h-139,114,24); Lib_font32.color(255,255,255,255);}
M.G.drawImage(resources.ico[2],3,resources.h-139,Graphics.TOP|Graphics.LEFT);  Lib_font32.drawstring("Панель упр.",24+3,resources.h-139+4); Lib_font32.color(255,0,0,0);

if (resources.x>3&resources.x<117&resources.y>resources.h-115&resources.y<resources.h-91){M.G.setColor(49,106,197); M.G.fillRect(3,resources.h-115,114,24); Lib_font32.color(255,255,255,255);}
// This last reset is to white, so the header and shutdown labels below are drawn white.
M.G.drawImage(resources.ico[3],3,resources.h-115,Graphics.TOP|Graphics.LEFT);  Lib_font32.drawstring("Справка",24+3,resources.h-115+5); Lib_font32.color(255,255,255,255);

Lib_font32.drawstring("WinMobile",30+3,resources.h-159-27);
Lib_font32.drawstring("Выключение",20+3,resources.h-33);

// The submenu box sits at x 116, is 100 px wide and 4*th+3 tall. Row k is highlighted when y is in
// (h-74+k*th, h-74+(k+1)*th]. For example, with h=320 and th=14, row 0 covers y 247..260.
if (resources.pusk1==1)
{
M.G.setColor(255,255,255); M.G.fillRect(116,resources.h-75,100,resources.th*4+3);
M.G.setColor(1,68,208); M.G.drawRect(116,resources.h-75,100,resources.th*4+3); Lib_font32.color(255,0,0,0);
if (resources.x>116+1&resources.y>resources.h-74&resources.x<216-1&resources.y<=resources.h-74+resources.th ){M.G.setColor(49,106,197); M.G.fillRect(116+1,resources.h-74,100-1,resources.th+1); Lib_font32.color(255,255,255,255);}
M.G.drawImage(resources.ico[16],116+2,resources.h-73,Graphics.TOP|Graphics.LEFT); Lib_font32.drawstring("Tetris",132,resources.h-74);
Lib_font32.color(255,0,0,0);
if (resources.x>116+1&resources.y>resources.h-74+resources.th&resources.x<216-1&resources.y<=resources.h-74+2*resources.th ){M.G.setColor(49,106,197); M.G.fillRect(116+1,resources.h-74+resources.th,100-1,resources.th); Lib_font32.color(255,255,255,255);}
M.G.drawImage(resources.ico[18],116+2,resources.h-73+resources.th,Graphics.TOP|Graphics.LEFT); Lib_font32.drawstring("Вызов",132,resources.h-74+resources.th);
Lib_font32.color(255,0,0,0);
if (resources.x>116+1&resources.y>resources.h-74+2*resources.th&resources.x<216-1&resources.y<=resources.h-74+3*resources.th ){M.G.setColor(49,106,197); M.G.fillRect(116+1,resources.h-74+2*resources.th,100-1,resources.th); Lib_font32.color(255,255,255,255);}
M.G.drawImage(resources.ico[17],116+2,resources.h-73+2*resources.th,Graphics.TOP|Graphics.LEFT); Lib_font32.drawstring("WMPlayer",132,resources.h-74+2*resources.th);
Lib_font32.color(255,0,0,0);
if (resources.x>116+1&resources.y>resources.h-74+3*resources.th&resources.x<216-1&resources.y<=resources.h-74+4*resources.th ){M.G.setColor(49,106,197); M.G.fillRect(116+1,resources.h-74+3*resources.th,100-1,resources.th+2); Lib_font32.color(255,255,255,255);}
M.G.drawImage(resources.ico[20],116+2,resources.h-73+3*resources.th,Graphics.TOP|Graphics.LEFT); Lib_font32.drawstring("Отправ. SMS",132,resources.h-74+3*resources.th);
}

}

}
