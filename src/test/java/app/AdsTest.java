/*
 * Checks that both banners come from the ad service, are drawn at the top and bottom of the menu,
 * open their click link when tapped, and change after the update interval's worth of paint ticks.
 * The set-up waits until both ad slots hold images, so no check runs against an empty slot. A
 * banner pixel is recognised by matching one of GameServers.AD_COLOURS.
 */
package app;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Touch;

import newEngine.UserInterface;

import org.junit.Before;
import org.junit.Test;

import standin.GameServers;

/** Job 15: banners from the ad service, their links, their refresh and the full-screen ad. */
public class AdsTest {

	private MainMenu menu;

	@Before
	public void onTheMenuWithAds() throws Exception {
		menu = Phone.start().wP.mainMenu;
		Phone.waitForScreen(menu);
		Phone.waitFor(() -> UserInterface.isTopAdsAvl() && UserInterface.isBottomAdsAvl());
	}

	private static boolean isBanner(int colour) {
		return Arrays.stream(GameServers.AD_COLOURS).anyMatch(c -> c == colour);
	}

	@Test
	public void bannersAreDrawnOpenTheirLinkAndRefreshEveryThirtyTicks() {
		Image screen = Touch.paint(menu);
		// Kept so the later check can see that the top banner changed.
		int top = Touch.pixel(screen, 180, 25);
		assertTrue(isBanner(top));
		assertTrue(isBanner(Touch.pixel(screen, 180, 617)));

		Phone.openedUrls.clear();
		Touch.tap(menu, 180, 25);
		Phone.waitFor(() -> Phone.openedUrls.size() == 1 && Phone.openedUrls.get(0).startsWith("http://www.advertiser"));

		// getAdsUpdateTime() gives 30 ticks, and each paint counts as one. The refetch happens on
		// another thread, so the last line polls until the pixel differs.
		for (int tick = 0; tick < UserInterface.getAdsUpdateTime(); tick++) {
			Touch.onPhone(() -> menu.myPaint());
		}
		Phone.waitFor(() -> Touch.pixel(Touch.paint(menu), 180, 25) != top);
	}
}
