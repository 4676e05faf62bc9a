package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Touch;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import standin.GameServers;

/**
 * The game as a player meets it: the stand-in services on 127.0.0.1 behind the http proxy
 * setting, and the MIDlet started by MicroEmulator's headless runner on the 360x640 device.
 */
public final class Phone {

	private static final String URL_REQUEST = "MIDlet requests that the device handle the following URL: ";

	public static GameServers servers;
	public static StartMidlet midlet;
	/** The addresses the game asked the phone to open. */
	public static final List<String> openedUrls = Collections.synchronizedList(new ArrayList<String>());

	private Phone() {
	}

	public static StartMidlet start() throws Exception {
		return start(null);
	}

	/**
	 * Starts the game once in this JVM, with these services (the stand-in when null).
	 */
	public static synchronized StartMidlet start(GameServers services) throws Exception {
		if (midlet != null) {
			return midlet;
		}
		servers = services != null ? services : new GameServers(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(servers.port()));
		Message.addListener((level, title, text, e) -> {
			if (text != null && text.startsWith(URL_REQUEST)) {
				openedUrls.add(text.substring(URL_REQUEST.length()).trim());
			}
		});
		Thread runner = new Thread(() -> Headless.main(new String[] { "--rms", "memory", "--device",
				"device/device.xml", "--appclassloader", "system", "app.StartMidlet", "--propertiesjad",
				"target/classes/FlipOmelette.jad" }));
		runner.setDaemon(true);
		runner.start();
		waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof StartMidlet);
		midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
		waitFor(() -> current() == midlet.wP.mainMenu);
		return midlet;
	}

	public static Displayable current() {
		return midlet.display.getCurrent();
	}

	/**
	 * Waits, past the progress page and the full-screen ad, until the screen is shown.
	 */
	public static void waitForScreen(Displayable screen) {
		waitFor(() -> current() == screen);
	}

	/**
	 * Waits until the phone shows a screen of that kind, and returns it.
	 */
	public static <T> T waitForScreen(Class<T> kind) {
		waitFor(() -> kind.isInstance(current()));
		return kind.cast(current());
	}

	/**
	 * Reads the note on the phone, dismisses it and waits for the screen it returns to.
	 */
	public static void assertNote(String text, Displayable next) {
		Alert note = waitForScreen(Alert.class);
		assertEquals(text, note.getString());
		Touch.dismiss(note);
		waitForScreen(next);
	}

	public static void waitFor(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			try {
				if (Boolean.TRUE.equals(condition.call())) {
					return;
				}
				Thread.sleep(50);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		fail("Timed out; the phone shows " + current());
	}
}
