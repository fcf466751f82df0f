/*
 * Feeds samples through Connection.sample to the open sensor connection's listener and checks that
 * the pointer follows and each touch clicks once. It also calls Lib_jsr256 directly with
 * hand-built Data to check its sensor list and name-based channel matching.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.sensor.ChannelInfo;
import javax.microedition.sensor.Data;

import org.junit.Test;
import org.microemu.cldc.sensor.Connection;

/**
 * The pointer by touch: samples of the touch sensor (through its stand-in) move the pointer and
 * click once a touch; Lib_jsr256 lists the sensors and matches channels by name.
 */
public class TouchTest extends Phone {
	@Test
	public void touchMovesThePointerAndClicksOncePerTouch() throws Exception {
		Connection.sample(100, 90, 1);
		Phone.until(() -> resources.x == 100 && resources.y == 90);
		Connection.sample(100, 90, 0);
		Phone.point(20, resources.h - 5);
		Connection.sample(20, resources.h - 5, 1);
		Phone.until(() -> resources.pusk == 1);
		// Holding the touch five more frames must not click again, so pusk stays 1.
		Phone.frames(5);
		assertEquals(1, resources.pusk);
		Connection.sample(20, resources.h - 5, 0);
		Phone.frames(2);
		// Lifting and touching again counts as a new touch and toggles pusk back to 0.
		Connection.sample(20, resources.h - 5, 1);
		Phone.until(() -> resources.pusk == 0);
		Connection.sample(20, resources.h - 5, 0);
	}

	/**
	 * One object serves as both the Data and its ChannelInfo, holding one int sample.
	 */
	static Data sample(String name, int value) {
		class Channel implements Data, ChannelInfo {
			public ChannelInfo getChannelInfo() {
				return this;
			}

			public int[] getIntValues() {
				return new int[] { value };
			}

			public String getName() {
				return name;
			}
		}
		return new Channel();
	}

	@Test
	public void sensorsAreListedAndValuesMatchedToChannelNames() throws Exception {
		assertEquals("x|touch|user|y|touch|user|touch|touch|user|", Lib_jsr256.get_list());
		// Channels arrive out of order, so the matching must go by name: index 0 gets x (7), 1
		// gets y (9), 2 gets touch (0).
		new Lib_jsr256().dataReceived(null, new Data[] { sample("touch", 0), sample("y", 9), sample("x", 7) }, false);
		assertEquals(7, Lib_jsr256.get_value(0));
		assertEquals(9, Lib_jsr256.get_value(1));
		assertEquals(0, Lib_jsr256.get_value(2));
	}
}
