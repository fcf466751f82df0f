/**
 * String helpers.
 */
public class S {
	// The character at index i, or 0 for an index outside the string.
	public static int char_at(String s, int i) {
		if (i<0||i>=s.length()) return 0;
		// The char widens to its code as an int.
		return s.charAt(i);
	}
}
