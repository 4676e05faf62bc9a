/*
 * Stand-in for the phone's JSR-256 sensor API (see SensorManager).
 */
package javax.microedition.sensor;

public interface SensorInfo {

	ChannelInfo[] getChannelInfos();

	/**
	 * The address that Connector.open takes to read this sensor.
	 */
	String getUrl();
}
