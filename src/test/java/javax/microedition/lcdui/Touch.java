package javax.microedition.lcdui;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.microemu.MIDletBridge;

/**
 * What a player's finger and keys do to a screen: it lies in the lcdui package to reach the
 * handlers and commands that the phone itself calls.
 */
public final class Touch {

	private Touch() {
	}

	/**
	 * Press, wait while the screen paints and picks its button, release.
	 */
	public static void tap(Canvas screen, int x, int y) {
		onPhone(() -> screen.pointerPressed(x, y));
		paint(screen);
		pause(200);
		onPhone(() -> screen.pointerReleased(x, y));
	}

	public static void key(Canvas screen, int keyCode) {
		onPhone(() -> screen.keyPressed(keyCode));
	}

	/**
	 * The screen as the phone shows it.
	 */
	public static Image paint(Canvas screen) {
		return onPhone(() -> {
			Image image = Image.createImage(screen.getWidth(), screen.getHeight());
			screen.paint(image.getGraphics());
			return image;
		});
	}

	public static void onPhone(Runnable action) {
		onPhone(() -> {
			action.run();
			return null;
		});
	}

	/**
	 * Hands the action to the phone's event thread, which delivers the phone's own keys, pointer
	 * events, commands and paints one at a time, and waits until it has run there.
	 */
	public static <T> T onPhone(Callable<T> action) {
		FutureTask<T> task = new FutureTask<T>(action);
		Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(task);
		try {
			return task.get(30, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	/**
	 * Presses the soft button with that label.
	 */
	public static void press(Displayable screen, String label) {
		for (Enumeration e = screen.getCommands().elements(); e.hasMoreElements();) {
			Command command = (Command) e.nextElement();
			if (command.getLabel().equals(label)) {
				onPhone(() -> screen.getCommandListener().commandAction(command, screen));
				return;
			}
		}
		throw new AssertionError("No " + label + " on " + screen);
	}

	/**
	 * Highlights the item with that text and presses the select key, which fires the list's
	 * select command.
	 */
	public static void choose(List list, String item) {
		for (int i = 0; i < list.size(); i++) {
			if (list.getString(i).equals(item)) {
				int index = i;
				onPhone(() -> {
					list.setSelectedIndex(index, true);
					Field select = List.class.getDeclaredField("selCommand");
					select.setAccessible(true);
					list.getCommandListener().commandAction((Command) select.get(list), list);
					return null;
				});
				return;
			}
		}
		throw new AssertionError("No " + item + " in " + list.getTitle());
	}

	/**
	 * Dismisses an alert that waits for the player.
	 */
	public static void dismiss(Alert alert) {
		press(alert, Alert.DISMISS_COMMAND.getLabel());
	}

	public static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
