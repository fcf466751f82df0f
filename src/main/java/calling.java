import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * Asks for a phone number on a form, then hands it to Lib_call.phone.
 */
public class calling
{
public static int result=0;
public static Command cmdnext=new Command("",Command.SCREEN,1);
public static int itemid=0;
public static String name="";

public static void go()  throws Exception
{
		
			calling.itemid=FS.add_textfield("Введите номер телефона:","",20, TextField.PHONENUMBER);
			calling.cmdnext=new Command("Вызов",Command.OK,1);
			Display.getDisplay(FW.fw).setCurrent(FW.F);	FW.CD=FW.F;FW.CD.addCommand(calling.cmdnext);
			// Busy-waits until the listener stores this command in FW.LC, then takes it out. FW.LC
			// is cleared only then: a clear on every pass would overwrite a command stored between
			// the read and the clear.
			while(1==1){Command c;c=FW.LC; if (c==calling.cmdnext){FW.LC=null;break;}}
			
			// The number is read before the form is replaced with an empty one.
			calling.name=FS.get_text(calling.itemid); FW.F=new Form(""); FW.F.setCommandListener(FW.fw);
			Display.getDisplay(FW.fw).setCurrent(FW.F);FW.CD=FW.F;
			// Switches back to the canvas before dialling, so the call runs from the canvas
			// screen.
			Display.getDisplay(FW.fw).setCurrent(M.T);FW.CD=M.T;
			calling.result = Lib_call.phone(name);
}
}
