// Stand-in for the phone's touch sensor (JSR-256), plugged into MicroEmulator as the "sensor:"
// connection (MicroEmulator loads org.microemu.cldc.<protocol>.Connection). Its samples come from
// the emulator's screen: a mouse press or drag gives (x, y, 1) in screen pixels, a release
// (x, y, 0), each handed to the listener of the open connection.
package org.microemu.cldc.sensor;

import java.awt.AWTEvent;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.sensor.ChannelInfo;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, SensorConnection {
	public static final SensorInfo TOUCH = new Touch();

	private static Connection current;
	private static boolean hooked;
	private DataListener listener;

	public javax.microedition.io.Connection open(String name) throws IOException {
		if (!name.startsWith(TOUCH.getUrl())) {
			throw new ConnectionNotFoundException(name);
		}
		hookScreen();
		current = new Connection();
		return current;
	}

	/**
	 * bufferSize is ignored: each sample reaches the listener at once, where JSR-256 first fills a
	 * buffer of that size.
	 */
	public void setDataListener(DataListener listener, int bufferSize) {
		this.listener = listener;
	}

	public void close() {
		listener = null;
	}

	// Hands one sample to the listener of the open connection.
	public static void sample(int x, int y, int touch) {
		Connection c = current;
		DataListener l = c == null ? null : c.listener;
		if (l != null) {
			l.dataReceived(c, new Data[] { new Channel("x", x), new Channel("y", y), new Channel("touch", touch) }, false);
		}
	}

	// Mouse presses, drags and releases on the emulator's screen become samples.
	private static synchronized void hookScreen() {
		if (hooked || GraphicsEnvironment.isHeadless()) {
			return;
		}
		hooked = true;
		Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
			public void eventDispatched(AWTEvent event) {
				MouseEvent e = (MouseEvent) event;
				if (!e.getComponent().getClass().getName().endsWith("SwingDisplayComponent")) {
					return;
				}
				int id = e.getID();
				if (id == MouseEvent.MOUSE_PRESSED || id == MouseEvent.MOUSE_DRAGGED) {
					sample(e.getX(), e.getY(), 1);
				} else if (id == MouseEvent.MOUSE_RELEASED) {
					sample(e.getX(), e.getY(), 0);
				}
			}
		}, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
	}

	static class Touch implements SensorInfo {
		public String getUrl() {
			return "sensor:touch;contextType=user";
		}

		public ChannelInfo[] getChannelInfos() {
			return new ChannelInfo[] { new Channel("x", 0), new Channel("y", 0), new Channel("touch", 0) };
		}

		public String getQuantity() {
			return "touch";
		}

		public String getContextType() {
			return "user";
		}
	}

	// A channel and its one sample.
	static class Channel implements ChannelInfo, Data {
		private final String name;
		private final int value;

		Channel(String name, int value) {
			this.name = name;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public ChannelInfo getChannelInfo() {
			return this;
		}

		public int[] getIntValues() {
			return new int[] { value };
		}
	}
}
