/*
 * Each test starts the MIDlet and waits for the main menu, then drives it with taps, keys, list
 * choices and command presses. It checks screens, pixels against the loaded images, notes and the
 * URLs the phone was asked to open. Row positions come from ROW_X and rowY, which the other tests
 * also use; the option rows sit 65 px below the menu rows. The taps assume a 360×640 portrait
 * screen, the size landscapeShowsTheNoteUntilTurnedBack restores.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Touch;

import newEngine.ShowProgressCanvas;
import newEngine.UserInterface;

import org.junit.Before;
import org.junit.Test;

/**
 * The main menu and what its rows open, each test starting and ending on the menu.
 */
public class MenuTest {

	static final int ROW_X = 222;

	private StartMidlet midlet;
	private MainMenu menu;

	/**
	 * Rows are 42 px apart starting at 307, so row 2 (about) is at 391 and row 6 (exit) is at 559.
	 */
	static int rowY(int row) {
		return 307 + 42 * row;
	}

	@Before
	public void onTheMenu() throws Exception {
		midlet = Phone.start();
		menu = midlet.wP.mainMenu;
		Phone.waitForScreen(menu);
	}

	/** Job 1: the splash gives way to the menu with its seven rows and the help button. */
	@Test
	public void splashThenMainMenuWithSevenRows() {
		assertTrue("the splash showed the logo and the background", WelcomePage.count >= 6);
		assertEquals(7, OptionDB.mainMenu.length);
		Image screen = Touch.paint(menu);
		for (int row = 0; row < 7; row++) {
			assertEquals("row " + row, Touch.pixel(ImageLoader.UnSelectImage[row], 0, 0),
					Touch.pixel(screen, ROW_X, rowY(row)));
		}
		assertEquals(Touch.pixel(ImageLoader.help, 0, 0), Touch.pixel(screen, 30, 80));
	}

	/** Job 12: the about list, its items, the privacy policy and back. */
	@Test
	public void aboutItemsDoTheirPart() {
		Touch.tap(menu, ROW_X, rowY(2));
		List about = Phone.waitForScreen(List.class);
		// isFreeAppsButtonEnable always returns true, so the list uses the free-apps array, which
		// has 8 entries.
		assertEquals(8, about.size());

		Touch.choose(about, "About Company");
		// The company note joins MIDlet-Vendor and MIDlet-Info-URL with a newline and returns to
		// the list once dismissed.
		Phone.assertNote("Contoso Software\nhttp://www.gamestudio.example", about);
		Touch.choose(about, "About Product");
		Phone.assertNote("Flip Omelette 1.0.0\nFlip the omelette and catch it in the pan.", about);
		Touch.choose(about, "Upgrade App");
		Phone.assertNote("No upgrade available, Please try later.", about);
		Touch.choose(about, "Update App");
		Phone.assertNote("No update available, Please try later.", about);

		Touch.choose(about, "Share");
		// Share does not change the screen, so the test waits for the opened URL instead.
		Phone.waitFor(() -> Phone.openedUrls.contains("sms:?body=Flip Omelette http://www.gamestudio.example"));

		Touch.choose(about, "Privacy Policy");
		Form policy = Phone.waitForScreen(Form.class);
		assertEquals("Privacy Policy", policy.getTitle());
		assertTrue(((StringItem) policy.get(0)).getText().startsWith("Contoso Software is committed"));
		Touch.press(policy, "ok");
		Phone.waitForScreen(about);

		Touch.press(about, "Back");
		Phone.waitForScreen(menu);
	}

	/** Job 13: the free apps row asks the phone to open the App Wall. */
	@Test
	public void freeAppsOpensTheAppWall() {
		Phone.openedUrls.clear();
		Touch.tap(menu, ROW_X, rowY(4));
		Phone.waitFor(() -> Phone.openedUrls.contains(OptionDB.url));
	}

	/** Job 17: turned to 640x360 the menu shows the note and takes no tap; turned back it works. */
	@Test
	public void landscapeShowsTheNoteUntilTurnedBack() {
		Phone.openedUrls.clear();
		// Turning the screen to landscape should make the left edge white and hide the row image.
		Touch.onPhone(() -> menu.sizeChanged(640, 360));
		Image screen = Touch.paint(menu);
		assertEquals(0xFFFFFF, Touch.pixel(screen, 5, 320));
		assertNotEquals(Touch.pixel(ImageLoader.UnSelectImage[4], 0, 0), Touch.pixel(screen, ROW_X, rowY(4)));
		Touch.tap(menu, ROW_X, rowY(4));
		// An ignored tap leaves nothing to wait for, so a fixed half-second pause gives any URL
		// request time to show up before the check.
		Touch.pause(500);
		assertTrue(Phone.openedUrls.isEmpty());

		Touch.onPhone(() -> menu.sizeChanged(360, 640));
		assertNotEquals(0xFFFFFF, Touch.pixel(Touch.paint(menu), 5, 320));
		Touch.tap(menu, ROW_X, rowY(4));
		Phone.waitFor(() -> Phone.openedUrls.contains(OptionDB.url));
	}

	/** Job 12, feedback: an empty field or an e-mail without @ warns; sent, it is thanked. */
	@Test
	public void feedbackIsCheckedSentAndThanked() {
		Touch.tap(menu, ROW_X, rowY(2));
		List about = Phone.waitForScreen(List.class);
		Touch.choose(about, "Feedback");
		Form form = Phone.waitForScreen(Form.class);
		TextField email = (TextField) form.get(0);
		TextField message = (TextField) form.get(1);

		// The message is filled in first, so the empty e-mail alone triggers "Invalid data"; the
		// next step then tests the missing '@'.
		Touch.onPhone(() -> message.setString("More eggs please"));
		assertWarning(form, "Invalid data");
		Touch.onPhone(() -> email.setString("player.mail.example"));
		assertWarning(form, "Invalid Email Address.");

		Touch.onPhone(() -> email.setString("player@mail.example"));
		Touch.press(form, "Submit");
		Phone.assertNote("Thanks for your Valuable Feedback.", about);
		// The test server records the decoded e-mail and message of each request it receives.
		String[] sent = Phone.servers.feedback.get(0);
		assertEquals("player@mail.example", sent[0]);
		assertEquals("More eggs please", sent[1]);
		Touch.press(about, "Back");
		Phone.waitForScreen(menu);
	}

	private void assertWarning(Form form, String text) {
		Touch.press(form, "Submit");
		Phone.assertNote(text, form);
	}

	/** Job 14: the price note, then Buy: the charge is unpaid, the failure shows and ads stay. */
	@Test
	public void buyIsRefusedAndAdsStay() {
		Touch.tap(menu, ROW_X, rowY(5));
		Form price = Phone.waitForScreen(Form.class);
		assertEquals("To get the Flip Omelette for 1.99 (Inclusive of all taxes) select the Buy option now.",
				((StringItem) price.get(0)).getText());
		Touch.press(price, "Buy");
		// The test billing answer is not PAID, so isPurchased stays false, the ads stay, and the
		// menu keeps its 7 rows.
		Phone.assertNote("Bango billing submission failed", menu);
		assertTrue(UserInterface.isAdsEnable());
		assertEquals(7, OptionDB.mainMenu.length);

		Touch.tap(menu, ROW_X, rowY(5));
		Touch.press(Phone.waitForScreen(Form.class), "Cancel");
		Phone.waitForScreen(menu);
	}

	/** Job 2: down and up move the highlight across the rows, select runs the highlighted row. */
	@Test
	public void keysMoveAndSelectTheRow() {
		// Key -2 moves down and -1 moves up, so from row 0, four downs and one up land on row 2;
		// each key is followed by a paint.
		for (int key : new int[] { -2, -2, -2, -2, -1 }) {
			Touch.key(menu, key);
			Touch.paint(menu);
		}
		assertEquals(2, (int) Touch.onPhone(() -> menu.customList.selectedItem));
		Touch.pause(200);
		Touch.key(menu, -5);
		// Row 2 is the about row, so selecting it opens the List.
		Touch.press(Phone.waitForScreen(List.class), "Back");
		Phone.waitForScreen(menu);
	}

	/** Job 3: the help button, past the full-screen ad, shows help; Back goes through Processing. */
	@Test
	public void helpScreenAndBack() {
		Touch.tap(menu, 30, 80);
		assertNotNull("the full-screen ad", Phone.waitForScreen(Alert.class).getImage());
		Help help = menu.help;
		Phone.waitForScreen(help);
		Image screen = Touch.paint(help);
		assertEquals(Touch.pixel(ImageLoader.helpText, 0, 0), Touch.pixel(screen, 180, 300));
		assertEquals(Touch.pixel(ImageLoader.backUnsel, 0, 0), Touch.pixel(screen, 180, 505));
		assertNotNull("help repaints itself", help.timer);

		Touch.tap(help, 180, 505);
		// Back passes through the progress canvas before the menu, and leaving help clears its
		// timer.
		Phone.waitForScreen(ShowProgressCanvas.class);
		Phone.waitForScreen(menu);
		assertNull(help.timer);
	}

	/** Job 10: sound and vibration toggle with their images; reset asks, No keeps, Yes empties. */
	@Test
	public void optionsToggleAndReset() {
		// A stored best of 9 lets the test tell "No" (the record stays) apart from "Yes" (the
		// record is emptied).
		midlet.rmsHandler.saveRecord(9);
		Touch.tap(menu, ROW_X, rowY(1));
		assertTrue(MainMenu.optionScreen);
		boolean sound = LanguageDB.isSound;
		Touch.tap(menu, 260, optionY(0));
		assertEquals(!sound, LanguageDB.isSound);
		Touch.tap(menu, 260, optionY(1));
		// The expected image depends on both flags after the two toggles; there are four
		// combinations and one image set for each.
		assertEquals(LanguageDB.isSound && LanguageDB.isVibrate ? ImageLoader.optionBothUnSelON[0]
				: LanguageDB.isVibrate ? ImageLoader.option1UnSelVibON[0]
				: LanguageDB.isSound ? ImageLoader.option1UnSelSouON[0] : ImageLoader.optionBothUnSelOF[0],
				imageAt(optionY(0)));
		Touch.tap(menu, 260, optionY(0));
		Touch.tap(menu, 260, optionY(1));
		assertEquals(sound, LanguageDB.isSound);

		Touch.tap(menu, 260, optionY(2));
		assertTrue(MainMenu.isresetGame);
		// (340,447) is No and (185,447) is Yes, the same spots the pause screen uses.
		Touch.tap(menu, 340, 447);
		assertTrue(MainMenu.optionScreen);
		midlet.rmsHandler.readRecord();
		assertEquals(9, RMSHandler.Score[0]);

		Touch.tap(menu, 260, optionY(2));
		Touch.tap(menu, 185, 447);
		assertEquals(0, GameCanvas.best);
		midlet.rmsHandler.readRecord();
		assertEquals(0, RMSHandler.Score.length);
		// After a reset, the score names fall back to five dashes and the stored record is 5
		// bytes.
		assertArrayEquals(new String[] { "-----", "-----", "-----", "-----", "-----" }, menu.scoreCanvas.namelist1);
		assertEquals(5, menu.scoreCanvas.saveRecord.getRecordSize());

		Touch.tap(menu, 260, optionY(3));
		assertTrue(MainMenu.mainList);
	}

	static int optionY(int row) {
		// The option rows start 65 px below the menu rows, so option 0 is at y 372.
		return rowY(row) + 50 + 15;
	}

	/** Which option image the menu shows at that height. */
	private Image imageAt(int y) {
		int colour = Touch.pixel(Touch.paint(menu), 260, y);
		Image[][] sets = { ImageLoader.optionBothUnSelON, ImageLoader.option1UnSelVibON, ImageLoader.option1UnSelSouON,
				ImageLoader.optionBothUnSelOF };
		for (Image[] set : sets) {
			if (Touch.pixel(set[0], 0, 0) == colour) {
				return set[0];
			}
		}
		return null;
	}
}
