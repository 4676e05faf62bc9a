/*
 * Stand-in for the phone's JSR-256 sensor API (see SensorManager).
 */
package javax.microedition.sensor;

public interface Data {

	double[] getDoubleValues();
}
