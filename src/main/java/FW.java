import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: sets up the shared form and starts the main loop M.R on its own thread.
 */
public class FW extends MIDlet implements CommandListener {
	public static FW fw;
	public static Form F;
	public static Displayable CD;
	// The last command given; calling.go and smss.go poll it in a loop with no call inside.
	public static volatile Command LC;

	public void startApp() {
		// startApp runs again after a pause; the loop is started only once.
		if (fw!=null) return;
		fw=this;
		F=new Form(""); F.setCommandListener(fw);
		// The loop gets its own thread so that startApp can return to the platform.
		new Thread(new M()).start();
	}

	public void pauseApp() { }

	public void destroyApp(boolean unconditional) { notifyDestroyed(); }

	/**
	 * This runs on the event thread and only records the command; the waiting loops read it from
	 * LC.
	 */
	public void commandAction(Command c, Displayable d) { LC=c; }
}
