/**
 * The touch sensor: three channels x, y and touch, read through Lib_jsr256.
 */
public class artsensor {
	private static int x, y, t;

	public static void init() { Lib_jsr256.init("touch", "user", 3); }

	public static void update() {
		// Read by position: 0 is x, 1 is y, 2 is touch, the three channels opened in init.
		x=Lib_jsr256.get_value(0); y=Lib_jsr256.get_value(1); t=Lib_jsr256.get_value(2);
	}

	// Nonzero while the screen is touched.
	public static int hasevent() { return t; }
	public static int getx() { return x; }
	public static int gety() { return y; }
}
