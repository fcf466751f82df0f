// Stand-in for the JSR-256 Mobile Sensor API, which no registry serves: only the members that
// Lib_jsr256 calls. The phone's one sensor here is the touch screen, org.microemu.cldc.sensor.Connection.
package javax.microedition.sensor;

import org.microemu.cldc.sensor.Connection;

public class SensorManager {
	// The sensors of this quantity and context type; null matches any.
	public static SensorInfo[] findSensors(String quantity, String contextType) {
		// Only the touch sensor is ever found here.
		SensorInfo s = Connection.TOUCH;
		if ((quantity == null || quantity.equals(s.getQuantity()))
				&& (contextType == null || contextType.equals(s.getContextType()))) {
			return new SensorInfo[] { s };
		}
		return new SensorInfo[0];
	}
}
