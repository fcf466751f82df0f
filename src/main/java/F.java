/**
 * Real numbers: fI turns an int into a real, tI truncates a real to an int.
 */
public class F {
	public static double fI(int i) { return i; }
	public static int tI(double r) { return (int)r; }
}
