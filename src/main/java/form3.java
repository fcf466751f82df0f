/*
 * Paints window slot 2 of the shared resources arrays (written 3-1) onto M.G. It fills and
 * outlines the body, draws win[18] near the centre, shows resources.track, and adds a black bottom
 * strip with one toggle button. resources.play chooses that button's image pair, and the hover
 * image applies only when resources.cur is 4 and the pointer is inside the button. The title bar
 * and caption buttons come after the body, the reverse of form2's order.
 */
import javax.microedition.lcdui.Graphics;

public class form3 {
	
	public static void draw() throws Exception {
		int x = 0;
		
		// * Draw the background *
		M.G.setColor(0xCF,0xDA,0xE7);
		// The body uses the same geometry as form2: a fill from y+15 with height windowh-16 and an
		// outline from y+14 that covers windoww+1 by windowh-14 pixels.
		M.G.fillRect(resources.windowx[3-1],resources.windowy[3-1]+15,resources.windoww[3-1],resources.windowh[3-1]-16);
		
		// * Draw the border *
		if (resources.windowactive[3-1] != 1) M.G.setColor(117,140,221);
		else {
			M.G.setColor(0x01,0x44,0xD0);
		}
		M.G.drawRect(resources.windowx[3-1],resources.windowy[3-1]+14,resources.windoww[3-1],resources.windowh[3-1]-15);
		
		// * Draw image 18 *
		Lib_font32.color(0xFF,0x0000,0x0000,0x0000);
		// The font colour is set before the image and serves the track text below. The image's
		// top-left sits 40 pixels left of and 45 pixels above the body centre, so windoww=160 and
		// windowh=120 put it at offsets (40,15).
		M.G.drawImage(resources.win[18],resources.windowx[3-1]+resources.windoww[3-1]/2-40,resources.windowy[3-1]+resources.windowh[3-1]/2-45,Graphics.TOP|Graphics.LEFT);
		
		// * Draw string *
		Lib_font32.drawstring(resources.track,resources.windowx[3-1]+3,resources.windowy[3-1]+18);
		
		M.G.setColor(0x0000,0x0000,0x0000);
		// The control strip covers columns 1..windoww-1 and rows windowh-24..windowh-2, staying
		// inside the outline's left, right and bottom edges.
		M.G.fillRect(resources.windowx[3-1]+1,resources.windowy[3-1]+resources.windowh[3-1]-24,resources.windoww[3-1]-1,23);
		
		if (resources.play != 0){
			// The hit box is 20 pixels wide around the horizontal centre and spans rows
			// windowh-22..windowh-2, strict on each side; with windowx=10 and windoww=100 the
			// pointer x must be 51..69.
			if (resources.cur==4 & resources.x>resources.windowx[3-1]+resources.windoww[3-1]/2-10 & resources.x<resources.windowx[3-1]+resources.windoww[3-1]/2+10 & resources.y>resources.windowy[3-1]+resources.windowh[3-1]-22 & resources.y<resources.windowy[3-1]+resources.windowh[3-1]-2)
				M.G.drawImage(resources.win[20],resources.windowx[3-1]+resources.windoww[3-1]/2-10,resources.windowy[3-1]+resources.windowh[3-1]-22,Graphics.TOP|Graphics.LEFT);
			else M.G.drawImage(resources.win[19],resources.windowx[3-1]+resources.windoww[3-1]/2-10,resources.windowy[3-1]+resources.windowh[3-1]-22,Graphics.TOP|Graphics.LEFT);
		}
		else {
			// This hover image's top-left lies two pixels further left and up (offsets -12,-24)
			// than every other button image.
			if (resources.cur==4 & resources.x>resources.windowx[3-1]+resources.windoww[3-1]/2-10 & resources.x<resources.windowx[3-1]+resources.windoww[3-1]/2+10 & resources.y>resources.windowy[3-1]+resources.windowh[3-1]-22 & resources.y<resources.windowy[3-1]+resources.windowh[3-1]-2)
				M.G.drawImage(resources.win[24],resources.windowx[3-1]+resources.windoww[3-1]/2-12,resources.windowy[3-1]+resources.windowh[3-1]-24,Graphics.TOP|Graphics.LEFT);
			else M.G.drawImage(resources.win[23],resources.windowx[3-1]+resources.windoww[3-1]/2-10,resources.windowy[3-1]+resources.windowh[3-1]-22,Graphics.TOP|Graphics.LEFT);
		}
		
		// The title bar uses the same cap-tile-cap layout as form2. Because it is drawn after the
		// body, anything that reaches the top rows, such as win[18] in a window under 118 pixels
		// tall, ends up under the bar.
		if (resources.windowactive[3-1] == 1) M.G.drawImage(resources.win[7],resources.windowx[3-1],resources.windowy[3-1],Graphics.TOP|Graphics.LEFT);
		else M.G.drawImage(resources.win[12],resources.windowx[3-1],resources.windowy[3-1],Graphics.TOP|Graphics.LEFT);
		
		if (resources.windowactive[3-1] == 1) { for(x=1;x<=(resources.windoww[3-1]-5);x++) M.G.drawImage(resources.win[8],resources.windowx[3-1]+2+x,resources.windowy[3-1],Graphics.TOP|Graphics.LEFT); }
		else { for(x=1;x<=(resources.windoww[3-1]-5);x++) M.G.drawImage(resources.win[13],resources.windowx[3-1]+2+x,resources.windowy[3-1],Graphics.TOP|Graphics.LEFT); }
		
		if (resources.windowactive[3-1] == 1) M.G.drawImage(resources.win[9],resources.windowx[3-1]+resources.windoww[3-1]-2,resources.windowy[3-1],Graphics.TOP|Graphics.LEFT);
		else M.G.drawImage(resources.win[14],resources.windowx[3-1]+resources.windoww[3-1]-2,resources.windowy[3-1],Graphics.TOP|Graphics.LEFT);
		
		// CloseButton
		if (resources.cur==4 & resources.x>resources.windowx[3-1]-14+resources.windoww[3-1] & resources.x<resources.windowx[3-1]-2+resources.windoww[3-1] & resources.y>resources.windowy[3-1]+2 & resources.y<resources.windowy[3-1]+14)
			M.G.drawImage(resources.win[11],resources.windowx[3-1]+resources.windoww[3-1]-13,resources.windowy[3-1]+2,Graphics.TOP|Graphics.LEFT);
		else M.G.drawImage(resources.win[10],resources.windowx[3-1]-13+resources.windoww[3-1],resources.windowy[3-1]+2,Graphics.TOP|Graphics.LEFT);
		
		// MinimizeButton
		if (resources.cur==4 & resources.x>resources.windowx[3-1]-40+resources.windoww[3-1] & resources.x<resources.windowx[3-1]-28+resources.windoww[3-1] & resources.y>resources.windowy[3-1]+2 & resources.y<resources.windowy[3-1]+14)
			M.G.drawImage(resources.win[22],resources.windowx[3-1]-39+resources.windoww[3-1],resources.windowy[3-1]+2,Graphics.TOP|Graphics.LEFT);
		else M.G.drawImage(resources.win[21],resources.windowx[3-1]-39+resources.windoww[3-1],resources.windowy[3-1]+2,Graphics.TOP|Graphics.LEFT);
		
		// MaximizeButton
		if (resources.cur==4 & resources.x>resources.windowx[3-1]-27+resources.windoww[3-1] & resources.x<resources.windowx[3-1]-15+resources.windoww[3-1] & resources.y>resources.windowy[3-1]+2 & resources.y<resources.windowy[3-1]+14)
			M.G.drawImage(resources.ico[9],resources.windowx[3-1]-26+resources.windoww[3-1],resources.windowy[3-1]+2,Graphics.TOP|Graphics.LEFT);
		else M.G.drawImage(resources.ico[8],resources.windowx[3-1]-26+resources.windoww[3-1],resources.windowy[3-1]+2,Graphics.TOP|Graphics.LEFT);
		
		// * Draw the ico *
		M.G.drawImage(resources.ico[17],resources.windowx[3-1]+3,resources.windowy[3-1]+2,Graphics.TOP|Graphics.LEFT);
		
		// * Draw the title *
		Lib_font32.color(0xFF,0xFF,0xFF,0xFF);
		// Unlike form2's title, this fixed text is never cut to fit windoww.
		Lib_font32.drawstring("WMPlayer",resources.windowx[3-1]+15,resources.windowy[3-1]+1);
		
		// * Draw image 7 *
		M.G.drawImage(resources.ico[7],resources.windowx[3-1]+resources.windoww[3-1]-9,resources.windowy[3-1]+resources.windowh[3-1]-10,Graphics.TOP|Graphics.LEFT);
	}
	
}
