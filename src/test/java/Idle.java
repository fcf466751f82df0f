import javax.microedition.midlet.MIDlet;

/**
 * A MIDlet that does nothing: it gives the rule tests MicroEmulator's device (images, graphics,
 * storage) without the program's main loop.
 */
public class Idle extends MIDlet {
	/**
	 * Does nothing, so the tests set up all state themselves.
	 */
	public void startApp() {
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}
}
