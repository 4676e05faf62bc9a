/*
 * Stand-in for the phone's acceleration sensor (JSR-256), which no package serves. MicroEmulator
 * opens a "sensor:" address through this class. The sensor reports the tilt given when the game
 * starts, in the system properties sensor.tilt.x and sensor.tilt.y (0 when unset), so that
 * tilting can be tried.
 */
package org.microemu.cldc.sensor;

import java.io.IOException;

import javax.microedition.sensor.ChannelInfo;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, SensorConnection {

	private static final String[] AXES = { "x", "y" };

	private static final ChannelInfo DOUBLE_CHANNEL = new ChannelInfo() {
		public int getDataType() {
			return TYPE_DOUBLE;
		}
	};

	public static final SensorInfo INFO = new SensorInfo() {
		public ChannelInfo[] getChannelInfos() {
			return new ChannelInfo[] { DOUBLE_CHANNEL, DOUBLE_CHANNEL };
		}

		public String getUrl() {
			return "sensor:acceleration";
		}
	};

	public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts)
			throws IOException {
		if (!INFO.getUrl().equals(name)) {
			throw new IOException("No sensor at " + name);
		}
		return new Connection();
	}

	public Data[] getData(int bufferSize) throws IOException {
		Data[] data = new Data[AXES.length];
		for (int i = 0; i < AXES.length; i++) {
			final double[] values = new double[bufferSize];
			String tilt = System.getProperty("sensor.tilt." + AXES[i]);
			java.util.Arrays.fill(values, tilt == null ? 0 : Double.parseDouble(tilt));
			data[i] = new Data() {
				public double[] getDoubleValues() {
					return values;
				}
			};
		}
		return data;
	}

	public void close() {
	}
}
