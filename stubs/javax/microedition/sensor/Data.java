// Stand-in for the JSR-256 Mobile Sensor API, which no registry serves: only the members that
// Lib_jsr256 calls. The phone's one sensor here is the touch screen, org.microemu.cldc.sensor.Connection.
package javax.microedition.sensor;

public interface Data {
	ChannelInfo getChannelInfo();
	int[] getIntValues();
}
