import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;

/**
 * Call and Send SMS from "All programs": a form takes the number (and text), then the phone
 * dials or the message goes out.
 */
public class CallSmsTest extends Phone {
	static volatile String shown = "";

	@BeforeClass
	public static void listen() {
		Message.addListener((level, title, text, e) -> shown += text);
	}

	static void type(int item, String text) {
		((TextField) FW.F.get(item)).setString(text);
	}

	@Test
	public void callHandsTheNumberToThePhone() throws Exception {
		Phone.program(1);
		Phone.until(() -> Display.getDisplay(FW.fw).getCurrent() == FW.F);
		type(calling.itemid, "5551234");
		FW.fw.commandAction(calling.cmdnext, FW.F);
		Phone.until(() -> shown.contains("tel:5551234"));
		Phone.until(() -> Display.getDisplay(FW.fw).getCurrent() == M.T);
		assertEquals(1, calling.a);
	}

	@Test
	public void smsGoesOutWithTheTypedNumberAndText() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Phone.program(3);
			Phone.until(() -> Display.getDisplay(FW.fw).getCurrent() == FW.F && FW.F.size() == 2);
			type(smss.numberid, "5557654");
			type(smss.textid, "Привет");
			FW.fw.commandAction(smss.cmdsend, FW.F);
			Phone.until(() -> out.toString("UTF-8").contains("SMS sms://5557654: Привет"));
		} finally {
			System.setOut(stdout);
		}
		Phone.until(() -> Display.getDisplay(FW.fw).getCurrent() == M.T);
		assertEquals(1, smss.a);
	}
}
