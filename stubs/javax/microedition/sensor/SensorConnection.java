/*
 * Stand-in for the phone's JSR-256 sensor API (see SensorManager).
 */
package javax.microedition.sensor;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface SensorConnection extends Connection {

	/**
	 * One Data for each channel, each holding bufferSize samples.
	 */
	Data[] getData(int bufferSize) throws IOException;
}
