package app;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Touch;

import org.junit.Test;

/** Jobs 7 and 9: the name, Local, the local list and back, from a first run with an empty store. */
public class ScoresTest {

	/** The top of the name box on the score entry. */
	static int nameBoxY() {
		return 150 + StringDB.MONOSPACE_BOLD_LARGE.getHeight() + 5 + StringDB.MONOSPACE_PLAIN_MDEIUM.getHeight() + 5;
	}

	/** The middle of the entry's Local (0), Global (1) and Both (2) buttons. */
	static int entryButtonY(int button) {
		return nameBoxY() + 70 + 15 + button * 55 + 20;
	}

	/**
	 * Ends a round with this score, submits it and saves the name on the form.
	 */
	static void enterName(MainMenu menu, int score, String name) {
		GameCanvas.score = score;
		menu.gameCanvas.switchCanvas();
		Phone.waitForScreen(menu.gameCanvas.gameOverCanvas);
		Touch.tap(menu.gameCanvas.gameOverCanvas, 280, 365);
		Phone.waitForScreen(menu.scoreCanvas);
		Touch.tap(menu.scoreCanvas, 180, nameBoxY() + 35);
		Form form = menu.scoreCanvas.form;
		Phone.waitForScreen(form);
		((TextField) form.get(0)).setString(name);
		Touch.press(form, "Save");
		Phone.waitForScreen(menu.scoreCanvas);
	}
}
