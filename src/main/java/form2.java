/*
 * Paints window slot 1 of the shared resources arrays (written 2-1) onto M.G, taking every
 * position as an offset from windowx/windowy and sized by windoww/windowh. windowactive picks the
 * title-bar and border look. When resources.cur is 3 and the pointer resources.x/y falls inside a
 * caption button or either labelled icon, that element switches to its hover image or highlight.
 * It keeps no state of its own.
 */
import javax.microedition.lcdui.Graphics;

public class form2 {
	
	public static void draw() throws Exception {
		int x=0;
		
		// * Draw the title bar *
		if (resources.windowactive[2-1] == 1) M.G.drawImage(resources.win[7],resources.windowx[2-1],resources.windowy[2-1],Graphics.TOP|Graphics.LEFT);
		else M.G.drawImage(resources.win[12],resources.windowx[2-1],resources.windowy[2-1],Graphics.TOP|Graphics.LEFT);
		
		// Tiles fill the span between the two caps one pixel apart: x runs 1..windoww-5 and each
		// tile goes at windowx+2+x, so windoww=100 gives offsets 3 to 97, right next to the right
		// cap at 98.
		if (resources.windowactive[2-1] == 1) { for(x=1;x<=(resources.windoww[2-1]-5);x++) M.G.drawImage(resources.win[8],resources.windowx[2-1]+2+x,resources.windowy[2-1],Graphics.TOP|Graphics.LEFT); }
		else { for(x=1;x<=(resources.windoww[2-1]-5);x++) M.G.drawImage(resources.win[13],resources.windowx[2-1]+2+x,resources.windowy[2-1],Graphics.TOP|Graphics.LEFT); }
		
		if (resources.windowactive[2-1] == 1) M.G.drawImage(resources.win[9],resources.windowx[2-1]+resources.windoww[2-1]-2,resources.windowy[2-1],Graphics.TOP|Graphics.LEFT);
		else M.G.drawImage(resources.win[14],resources.windowx[2-1]+resources.windoww[2-1]-2,resources.windowy[2-1],Graphics.TOP|Graphics.LEFT);
		
		// CloseButton
		if (resources.cur==3 & resources.x>resources.windowx[2-1]-14+resources.windoww[2-1] & resources.x<resources.windowx[2-1]-2+resources.windoww[2-1] & resources.y>resources.windowy[2-1]+2 & resources.y<resources.windowy[2-1]+14)
			M.G.drawImage(resources.win[11],resources.windowx[2-1]+resources.windoww[2-1]-13,resources.windowy[2-1]+2,Graphics.TOP|Graphics.LEFT);
		else M.G.drawImage(resources.win[10],resources.windowx[2-1]-13+resources.windoww[2-1],resources.windowy[2-1]+2,Graphics.TOP|Graphics.LEFT);
		
		// MinimizeButton
		if (resources.cur==3 & resources.x>resources.windowx[2-1]-40+resources.windoww[2-1] & resources.x<resources.windowx[2-1]-28+resources.windoww[2-1] & resources.y>resources.windowy[2-1]+2 & resources.y<resources.windowy[2-1]+14)
			M.G.drawImage(resources.win[22],resources.windowx[2-1]-39+resources.windoww[2-1],resources.windowy[2-1]+2,Graphics.TOP|Graphics.LEFT);
		else M.G.drawImage(resources.win[21],resources.windowx[2-1]-39+resources.windoww[2-1],resources.windowy[2-1]+2,Graphics.TOP|Graphics.LEFT);

		// MaximizeButton
		if (resources.cur==3 & resources.x>resources.windowx[2-1]-27+resources.windoww[2-1] & resources.x<resources.windowx[2-1]-15+resources.windoww[2-1] & resources.y>resources.windowy[2-1]+2 & resources.y<resources.windowy[2-1]+14)
			M.G.drawImage(resources.ico[9],resources.windowx[2-1]-26+resources.windoww[2-1],resources.windowy[2-1]+2,Graphics.TOP|Graphics.LEFT);
		else M.G.drawImage(resources.ico[8],resources.windowx[2-1]-26+resources.windoww[2-1],resources.windowy[2-1]+2,Graphics.TOP|Graphics.LEFT);
		
		// * Draw the ico *
		M.G.drawImage(resources.ico[15],resources.windowx[2-1]+3,resources.windowy[2-1]+2,Graphics.TOP|Graphics.LEFT);
		
		// * Draw the title *
		Lib_font32.color(0xFF,0xFF,0xFF,0xFF);
		// Shortens the title to fit. The pre-decrement tests the whole string first, then one
		// character less each pass, and stops at the first prefix narrower than windoww-55; with
		// windoww=120 it must be under 65 pixels. The loop body is empty and all the work is in
		// the condition.
		for(x="Панель управления".length()+1;(Lib_font32.textwidth("Панель управления".substring(0,--x)) >= resources.windoww[2-1]-55);) ;
		Lib_font32.drawstring("Панель управления".substring(0,x),resources.windowx[2-1]+15,resources.windowy[2-1]+1);
		
		// * Draw the background *
		M.G.setColor(0xFF,0xFF,0xFF);
		// The body fill is drawn before the outline so the border stays on top of it.
		M.G.fillRect(resources.windowx[2-1],resources.windowy[2-1]+15,resources.windoww[2-1],resources.windowh[2-1]-16);
		
		// * Draw the border *
		if (resources.windowactive[2-1] != 1) M.G.setColor(117,140,221);
		else {
			M.G.setColor(0x01,0x44,0xD0);
		}
		// drawRect covers width+1 by height+1 pixels, so the outline spans columns 0..windoww and
		// rows 14..windowh-1 from the window origin.
		M.G.drawRect(resources.windowx[2-1],resources.windowy[2-1]+14,resources.windoww[2-1],resources.windowh[2-1]-15);
		
		// * Draw image 16 *
		M.G.drawImage(resources.win[16],resources.windowx[2-1]+7,resources.windowy[2-1]+18,Graphics.TOP|Graphics.LEFT);
		
		// MouseButton
		if (resources.cur==3 & resources.x>resources.windowx[2-1]+2 & resources.y>resources.windowy[2-1]+18 & resources.x<resources.windowx[2-1]+39 & resources.y<resources.windowy[2-1]+54) {
			// The hit box is strict on every side: x in (2,39) and y in (18,54) from the origin.
			// Only the label strip at y+44 is filled, and it is filled before the label so the
			// text sits on top.
			M.G.setColor(49,106,197);
			M.G.fillRect(resources.windowx[2-1]+2,resources.windowy[2-1]+44,37,15);
			Lib_font32.color(0xFF,0xFF,0xFF,0xFF);
		}
		else Lib_font32.color(0xFF,0x00,0x00,0x00);
		Lib_font32.drawstring("Мышь",resources.windowx[2-1]+3,resources.windowy[2-1]+44);
		
		// * Draw image 17 *
		M.G.drawImage(resources.win[17],resources.windowx[2-1]+53,resources.windowy[2-1]+18,Graphics.TOP|Graphics.LEFT);
		
		// DisplayButton
		if (resources.cur==3 & resources.x>resources.windowx[2-1]+39 & resources.y>resources.windowy[2-1]+18 & resources.x<resources.windowx[2-1]+90 & resources.y<resources.windowy[2-1]+54) {
			// This box starts exactly where the Mouse box ends, at x offset 39. Both tests are
			// strict, so a pointer on that column highlights neither item.
			M.G.setColor(49,106,197);
			M.G.fillRect(resources.windowx[2-1]+39,resources.windowy[2-1]+44,50,15);
			Lib_font32.color(0xFF,0xFF,0xFF,0xFF);
		}
		else Lib_font32.color(0xFF,0x00,0x00,0x00);
		Lib_font32.drawstring("Дисплей",resources.windowx[2-1]+40,resources.windowy[2-1]+44);
		
		M.G.setColor(213,213,213);
		// Status strip: a separator at row windowh-15, then a 13-row fill covering rows windowh-14
		// to windowh-2, which leaves the outline's bottom row untouched.
		M.G.drawLine(resources.windowx[2-1]+1,resources.windowy[2-1]+resources.windowh[2-1]-15,resources.windowx[2-1]+resources.windoww[2-1]-1,resources.windowy[2-1]+resources.windowh[2-1]-15);
		M.G.setColor(240,240,240);
		M.G.fillRect(resources.windowx[2-1]+1,resources.windowy[2-1]+resources.windowh[2-1]-14,resources.windoww[2-1]-2,13);
		
		// * Draw image 7 *
		M.G.drawImage(resources.ico[7],resources.windowx[2-1]+resources.windoww[2-1]-9,resources.windowy[2-1]+resources.windowh[2-1]-10,Graphics.TOP|Graphics.LEFT);
		
		// * Draw string *
		Lib_font32.color(0xFF,0x0000,0x0000,0x0000);
		// The count is fixed text, drawn resources.th+1 pixels above the window's bottom edge.
		Lib_font32.drawstring("Объектов: 2",resources.windowx[2-1]+3,resources.windowy[2-1]+resources.windowh[2-1]-resources.th-1);
	}
	
}
