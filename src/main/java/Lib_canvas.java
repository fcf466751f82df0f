import javax.microedition.lcdui.Image;

public class Lib_canvas {
	// A new image of img scaled to w x h (nearest pixel).
	public static Image resize_image(Image img, int w, int h) {
		int iw=img.getWidth(), ih=img.getHeight();
		int[] src=new int[iw*ih], dst=new int[w*h];
		img.getRGB(src, 0, iw, 0, 0, iw, ih);
		// Target (x,y) takes source pixel (x*iw/w, y*ih/h); with w twice iw, each column repeats
		// twice.
		for (int y=0; y<h; y++)
			for (int x=0; x<w; x++) dst[y*w+x]=src[(y*ih/h)*iw+x*iw/w];
		return Image.createRGBImage(dst, w, h, true);
	}
}
