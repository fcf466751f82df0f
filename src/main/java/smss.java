import javax.microedition.io.Connector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Asks for a phone number and a text on a form, then sends the text as an SMS.
 */
public class smss
{
public static int result=0;
public static Command cmdsend=new Command("",Command.SCREEN,1);
public static int numberid=0;
public static int textid=0;
public static String number="";
public static String text="";

public static void go()  throws Exception
{
			// The field indexes on FW.F, used after the wait to read the typed text.
			smss.numberid=FS.add_textfield("Введите номер телефона:","",20, TextField.PHONENUMBER);
			smss.textid=FS.add_textfield("Текст сообщения:","",160, TextField.ANY);
			smss.cmdsend=new Command("Отправить",Command.OK,1);
			Display.getDisplay(FW.fw).setCurrent(FW.F);	FW.CD=FW.F;FW.CD.addCommand(smss.cmdsend);
			// Waits until the listener stores this command in FW.LC, then takes it out.
			while(1==1){Command c;c=FW.LC; if (c==smss.cmdsend){FW.LC=null;break;}}

			// Read before FW.F is replaced, because get_text reads from FW.F.
			smss.number=FS.get_text(smss.numberid); smss.text=FS.get_text(smss.textid);
			// A fresh form, so the next fields do not go onto this one.
			FW.F=new Form(""); FW.F.setCommandListener(FW.fw);
			Display.getDisplay(FW.fw).setCurrent(M.T);FW.CD=M.T;
			// Sends the number and text just stored in the static fields.
			smss.result = send(number, text);
}

// Sends text to number as a text message: 1 when sent, 0 when it failed.
public static int send(String number, String text)
{
	try{
		MessageConnection mc=(MessageConnection)Connector.open("sms://"+number);
		TextMessage m=(TextMessage)mc.newMessage(MessageConnection.TEXT_MESSAGE);
		m.setPayloadText(text);
		mc.send(m);
		mc.close();
	}catch(Exception e){ return 0; }
	return 1;
}
}
