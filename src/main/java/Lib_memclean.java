/**
 * System.gc is only a request, and the VM may ignore it.
 */
public class Lib_memclean {
	// Asks for garbage collection.
	public static void clean() { System.gc(); }
}
