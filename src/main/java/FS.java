import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * Text fields on the shared form FW.F.
 */
public class FS {
	// Appends a text field to FW.F and returns its index.
	public static int add_textfield(String label, String text, int maxSize, int constraints) {
		// The emulator's Form picks its focused field only when first shown: a form shown empty
		// (calling.go leaves FW.F so) never takes keys, so the first field goes on a fresh form.
		if (FW.F.size()==0) { FW.F=new Form(""); FW.F.setCommandListener(FW.fw); }
		return FW.F.append(new TextField(label, text, maxSize, constraints));
	}

	/**
	 * The text of the field at index on FW.F; the item there must be a TextField, or the cast
	 * throws.
	 */
	public static String get_text(int index) {
		return ((TextField)FW.F.get(index)).getString();
	}
}
