/*
 * Starts the game, waits for the top ad so that the full-screen ad has an image, and taps row 6,
 * the exit row at y 307 + 42 × 6 = 559. The ad alert must come first, then the exit form with its
 * note. Pressing Ok has to end the MIDlet, which shows as the bridge's current MIDlet changing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.Touch;

import newEngine.UserInterface;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	/** Job 16: the exit row shows the free-application note, whose OK closes the game. */
	@Test
	public void exitNoteClosesTheGame() throws Exception {
		StartMidlet midlet = Phone.start();
		Phone.waitFor(() -> UserInterface.isTopAdsAvl());
		Touch.tap(midlet.wP.mainMenu, MenuTest.ROW_X, MenuTest.rowY(6));
		assertNotNull("the full-screen ad first", Phone.waitForScreen(Alert.class).getImage());
		Form note = Phone.waitForScreen(Form.class);
		assertEquals("This is a free application, it can run only when a proper connectivity is found.",
				((StringItem) note.get(0)).getText());
		Touch.press(note, "Ok");
		Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
