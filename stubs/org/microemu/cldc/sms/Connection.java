// Stand-in for the phone network's SMS service, plugged into MicroEmulator as the "sms:"
// connection (MicroEmulator loads org.microemu.cldc.<protocol>.Connection). Sending writes one
// line to standard output with the address and the text.
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection {
	private String address;

	public javax.microedition.io.Connection open(String name) {
		Connection c = new Connection();
		c.address = name;
		return c;
	}

	public Message newMessage(String type) {
		if (!TEXT_MESSAGE.equals(type)) {
			throw new IllegalArgumentException(type);
		}
		return new Text();
	}

	public void send(Message msg) throws IOException {
		if (address == null) {
			throw new IOException("connection closed");
		}
		System.out.println("SMS " + address + ": " + ((Text) msg).text);
	}

	public void close() {
		address = null;
	}

	static class Text implements TextMessage {
		String text;

		public void setPayloadText(String data) {
			text = data;
		}
	}
}
