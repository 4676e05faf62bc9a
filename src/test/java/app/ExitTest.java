package app;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.Touch;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	/** Job 16: the exit row shows the free-application note, whose OK closes the game. */
	@Test
	public void exitNoteClosesTheGame() throws Exception {
		StartMidlet midlet = Phone.start();
		Touch.tap(midlet.wP.mainMenu, MenuTest.ROW_X, MenuTest.rowY(6));
		Form note = Phone.waitForScreen(Form.class);
		assertEquals("This is a free application, it can run only when a proper connectivity is found.",
				((StringItem) note.get(0)).getText());
		Touch.press(note, "Ok");
		Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
