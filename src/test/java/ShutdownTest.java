/*
 * Opens the start menu with key 0 and clicks the entry 25 pixels above the bottom edge, which must
 * end the running MIDlet.
 */
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * "Выключение" in the start menu ends the program.
 */
public class ShutdownTest {
	@Test
	public void shutDownFromTheMenuEndsTheProgram() throws Exception {
		Phone.start();
		Phone.key('0');
		Phone.click(30, resources.h - 25);
		// Waits on the switch away from FW.fw before asserting, so the check follows the change.
		Phone.until(() -> MIDletBridge.getCurrentMIDlet() != FW.fw);
		assertNotSame(FW.fw, MIDletBridge.getCurrentMIDlet());
		assertNull(P.player);
	}
}
