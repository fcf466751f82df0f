import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;

import javax.swing.JPanel;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Call and Send SMS from "All programs": a form takes the number (and text), then the phone
 * dials or the message goes out.
 */
public class CallSmsTest extends Phone {
	static volatile String shown = "";

	@BeforeClass
	public static void listen() {
		// Collects every text the emulator reports; the call test waits here for the tel: URL.
		Message.addListener((level, title, text, e) -> shown += text);
	}

	/**
	 * Sets the field's text directly, with no keys.
	 */
	static void type(int item, String text) {
		((TextField) FW.F.get(item)).setString(text);
	}

	@Test
	public void callHandsTheNumberToThePhone() throws Exception {
		Phone.program(1);
		Phone.until(() -> Display.getDisplay(FW.fw).getCurrent() == FW.F);
		type(calling.itemid, "5551234");
		// Delivered as the listener would receive it, which ends calling.go's wait.
		FW.fw.commandAction(calling.cmdnext, FW.F);
		Phone.until(() -> shown.contains("tel:5551234"));
		Phone.until(() -> Display.getDisplay(FW.fw).getCurrent() == M.T);
		assertEquals(1, calling.result);
	}

	// Presses keys as the emulator's window hands them on, each once the device's event thread
	// has handled what came before (the form shown, the last key); '\n' stands for the Down key.
	static void keys(String chars) throws Exception {
		J2SEInputMethod im = (J2SEInputMethod) DeviceFactory.getDevice().getInputMethod();
		for (char c : chars.toCharArray()) {
			CountDownLatch handled = new CountDownLatch(1);
			// callSerially runs after the event thread has handled everything queued, so each key
			// follows the one before.
			Display.getDisplay(FW.fw).callSerially(handled::countDown);
			handled.await();
			int code = c == '\n' ? KeyEvent.VK_DOWN : KeyEvent.getExtendedKeyCodeForChar(c);
			char ch = c == '\n' ? 0 : c;
			// The emulator's button for the key; for '\n' the char passed is 0 and the code is
			// VK_DOWN.
			J2SEButton b = im.getButton(new KeyEvent(new JPanel(), KeyEvent.KEY_PRESSED, 0, 0, code, c));
			im.buttonPressed(b, ch);
			im.buttonReleased(b, ch);
		}
	}

	// Opens the SMS form, fills it in, sends it and waits for the phone network's line.
	static void sms(Condition fill, String line) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// The emulator prints a sent SMS to standard output; UTF-8 lets Cyrillic text match.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Phone.program(3);
			// A size of 2 means both SMS fields are on the form.
			Phone.until(() -> Display.getDisplay(FW.fw).getCurrent() == FW.F && FW.F.size() == 2);
			fill.holds();
			FW.fw.commandAction(smss.cmdsend, FW.F);
			Phone.until(() -> out.toString("UTF-8").contains(line));
		} finally {
			// Restored even when the wait times out.
			System.setOut(stdout);
		}
		Phone.until(() -> Display.getDisplay(FW.fw).getCurrent() == M.T);
		assertEquals(1, smss.result);
	}

	@Test
	public void smsGoesOutWithTheTypedNumberAndText() throws Exception {
		sms(() -> {
			type(smss.numberid, "5557654");
			type(smss.textid, "Привет");
			return true;
		}, "SMS sms://5557654: Привет");
	}

	// A call leaves FW.F shown with no field: the SMS form after it must still take keys.
	@Test
	public void smsFormTakesKeysAfterACall() throws Exception {
		callHandsTheNumberToThePhone();
		sms(() -> {
			keys("5550000\nHello there");
			return true;
		}, "SMS sms://5550000: Hello there");
	}
}
