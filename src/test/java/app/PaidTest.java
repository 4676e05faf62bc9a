package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Touch;

import newEngine.UserInterface;

import org.junit.Test;

import standin.GameServers;

public class PaidTest {

	/**
	 * Job 14 with a charge that goes through (set here, among the tests): ads and buy go. Job 13 in
	 * the menu that follows.
	 */
	@Test
	public void aPaidChargeRemovesTheAdsAndTheBuyRow() throws Exception {
		MainMenu menu = Phone.start(new GameServers(0) {
			protected String charge() {
				return "PAID";
			}
		}).wP.mainMenu;
		Touch.tap(menu, MenuTest.ROW_X, MenuTest.rowY(5));
		Touch.press(Phone.waitForScreen(Form.class), "Buy");
		Phone.assertNote("You are Registered Successfully. Thanks for buying Contoso Application.", menu);
		assertFalse(UserInterface.isAdsEnable());
		assertFalse(UserInterface.isbuyAppButtonEnable());
		assertEquals(6, OptionDB.mainMenu.length);

		// Free apps, now the fifth of six rows, opens the App Wall and stays on the menu.
		Touch.tap(menu, MenuTest.ROW_X, MenuTest.rowY(4));
		Phone.waitFor(() -> Phone.openedUrls.contains(OptionDB.url));
		Touch.pause(500);
		assertSame(menu, Phone.current());
	}
}
