// Stand-in for the Wireless Messaging API (JSR-120), which no registry serves: only the members
// that smss calls. Messages go to the phone network's stand-in, org.microemu.cldc.sms.Connection.
package javax.wireless.messaging;

public interface MessageConnection extends javax.microedition.io.Connection {
	String TEXT_MESSAGE = "text";

	Message newMessage(String type);

	void send(Message msg) throws java.io.IOException;
}
