/*
 * Stand-in for the phone's JSR-256 sensor API (see SensorManager).
 */
package javax.microedition.sensor;

public interface ChannelInfo {

	int TYPE_DOUBLE = 1;

	int getDataType();
}
