/*
 * Stand-in for the phone's JSR-256 sensor API, which no package serves: the members GameCanvas
 * calls, with one acceleration sensor (org.microemu.cldc.sensor.Connection).
 */
package javax.microedition.sensor;

import org.microemu.cldc.sensor.Connection;

public final class SensorManager {

	private SensorManager() {
	}

	/**
	 * The sensors that measure quantity; contextType null matches any context.
	 */
	public static SensorInfo[] findSensors(String quantity, String contextType) {
		if ("acceleration".equals(quantity)) {
			return new SensorInfo[] { Connection.INFO };
		}
		return new SensorInfo[0];
	}
}
