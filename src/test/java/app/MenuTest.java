package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Touch;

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
		assertEquals(8, about.size());

		Touch.choose(about, "About Company");
		assertAlert(about, "Contoso Software\nhttp://www.gamestudio.example");
		Touch.choose(about, "About Product");
		assertAlert(about, "Flip Omelette 1.0.0\nFlip the omelette and catch it in the pan.");
		Touch.choose(about, "Upgrade App");
		assertAlert(about, "No upgrade available, Please try later.");
		Touch.choose(about, "Update App");
		assertAlert(about, "No update available, Please try later.");

		Touch.choose(about, "Share");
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

	private void assertAlert(List about, String text) {
		Alert alert = Phone.waitForScreen(Alert.class);
		assertEquals(text, alert.getString());
		Touch.dismiss(alert);
		Phone.waitForScreen(about);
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
		menu.sizeChanged(640, 360);
		Image screen = Touch.paint(menu);
		assertEquals(0xFFFFFF, Touch.pixel(screen, 5, 320));
		assertNotEquals(Touch.pixel(ImageLoader.UnSelectImage[4], 0, 0), Touch.pixel(screen, ROW_X, rowY(4)));
		Touch.tap(menu, ROW_X, rowY(4));
		Touch.pause(500);
		assertTrue(Phone.openedUrls.isEmpty());

		menu.sizeChanged(360, 640);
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

		message.setString("More eggs please");
		assertWarning(form, "Invalid data");
		email.setString("player.mail.example");
		assertWarning(form, "Invalid Email Address.");

		email.setString("player@mail.example");
		Touch.press(form, "Submit");
		Alert thanks = Phone.waitForScreen(Alert.class);
		assertEquals("Thanks for your Valuable Feedback.", thanks.getString());
		String[] sent = Phone.servers.feedback.get(0);
		assertEquals("player@mail.example", sent[0]);
		assertEquals("More eggs please", sent[1]);
		Touch.dismiss(thanks);
		Phone.waitForScreen(about);
		Touch.press(about, "Back");
		Phone.waitForScreen(menu);
	}

	private void assertWarning(Form form, String text) {
		Touch.press(form, "Submit");
		Alert warning = Phone.waitForScreen(Alert.class);
		assertEquals(text, warning.getString());
		Touch.dismiss(warning);
		Phone.waitForScreen(form);
	}

	/** Job 14: the price note, then Buy: the charge is unpaid, the failure shows and ads stay. */
	@Test
	public void buyIsRefusedAndAdsStay() {
		Touch.tap(menu, ROW_X, rowY(5));
		Form price = Phone.waitForScreen(Form.class);
		assertEquals("To get the Flip Omelette for 1.99 (Inclusive of all taxes) select the Buy option now.",
				((StringItem) price.get(0)).getText());
		Touch.press(price, "Buy");
		Alert failed = Phone.waitForScreen(Alert.class);
		assertEquals("Bango billing submission failed", failed.getString());
		Touch.dismiss(failed);
		Phone.waitForScreen(menu);
		assertTrue(UserInterface.isAdsEnable());
		assertEquals(7, OptionDB.mainMenu.length);

		Touch.tap(menu, ROW_X, rowY(5));
		Touch.press(Phone.waitForScreen(Form.class), "Cancel");
		Phone.waitForScreen(menu);
	}
}
