package newEngine;

import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.MainMenu;
import app.OptionDB;
import app.StartMidlet;
import app.StringDB;

/**
 * The engine's face to the game: the banners and the full-screen ad, the progress page, the notes
 * on enter and on exit, the free apps link, the purchase that removes the ads and the about
 * screen. One instance is made at start; the screens call the static members.
 */
public class UserInterface {

	public static StartMidlet midlet;
	private static MainMenu mainMenu;
	private static ShowProgressCanvas progressCanvas;
	private EngineAds_Migital engineAds;

	/**
	 * The engine's services. Each answer is text; "Nodata" means no answer.
	 */
	static final String ADS_URL = "http://ads.example/java/ads.aspx?id=APP_ID&slot=";
	static final String PRICE_URL = "http://billing.example/java/price.aspx?id=APP_ID";
	static final String CHARGE_URL = "http://billing.example/java/charge.aspx?id=APP_ID";
	static final String FEEDBACK_URL = "http://feedback.example/java/feedback.aspx?id=APP_ID";

	/**
	 * The billing service's answer to a charge that went through.
	 */
	static final String PAID = "PAID";

	private static int screenWidth, screenHeight, topY, bottomY;

	/**
	 * Set once the billing service has charged: from then on no ads and no buy button.
	 */
	private static boolean isPurchased = false;

	/**
	 * Each slot: its image, its click address, the banner size (also its tap area) and the mark a
	 * press sets. Index 0 is the top banner, 1 the bottom one.
	 */
	private static final String[] SLOTS = {"top", "bottom"};
	private static Image[] adImage = new Image[2];
	private static String[] adClickUrl = new String[2];
	private static int[] adWidth = new int[2];
	private static int[] adHeight = new int[2];
	private static boolean[] adSelected = new boolean[2];

	public UserInterface(StartMidlet startMidlet, MainMenu menu) {
		midlet = startMidlet;
		mainMenu = menu;
		progressCanvas = new ShowProgressCanvas(midlet.display);
		engineAds = new EngineAds_Migital();
		fetchAdsInBackground();
	}

	public static void setWidthHeight(int w, int h) {
		screenWidth = w;
		screenHeight = h;
	}

	public static void setCordinates(int w, int h, int top, int bottom) {
		setWidthHeight(w, h);
		topY = top;
		bottomY = bottom;
	}

	public static void showNoteOnEnter() {
		midlet.display.setCurrent(mainMenu);
	}

	/**
	 * The exit note puts itself on the display; its OK closes the application.
	 */
	public static Displayable showNoteOnExit() {
		return new ExitPage();
	}

	public static void gotoProgressBarPage(Displayable d) {
		progressCanvas.goToProgressCanvas(d);
	}

	/**
	 * The full-screen ad for about two seconds before d, or d at once when no ad is loaded.
	 */
	public static void gotoMasterAdsPage(final Displayable d) {
		Image image = adImage[0] != null ? adImage[0] : adImage[1];
		if (image == null) {
			midlet.display.setCurrent(d);
			return;
		}
		final Alert alert = new Alert("", null, image, null);
		alert.setTimeout(2000);
		// After the screen changes already asked for (the exit note shows itself), so that the
		// ad is not covered by them.
		midlet.display.callSerially(new Runnable() {
			public void run() {
				midlet.display.setCurrent(alert, d);
			}
		});
	}

	public static boolean isAdsEnable() {
		return !isPurchased;
	}

	public static boolean isbuyAppButtonEnable() {
		return !isPurchased;
	}

	public static boolean isFreeAppsButtonEnable() {
		return true;
	}

	public static boolean isAdsFetchInBackground() {
		return false;
	}

	/**
	 * Timer ticks between two ad fetches.
	 */
	public static int getAdsUpdateTime() {
		return 30;
	}

	public static void getUpdatedAds(boolean isBg) {
		if (isBg && !isAdsFetchInBackground()) {
			return;
		}
		fetchAdsInBackground();
	}

	private static void fetchAdsInBackground() {
		new Thread() {
			public void run() {
				for (int i = 0; i < SLOTS.length; i++) {
					fetchAd(i);
				}
			}
		}.start();
	}

	/**
	 * The answer is imageURL#clickURL#. Without an answer or an image, the slot keeps its ad.
	 */
	private static void fetchAd(int slot) {
		String answer = StringDB.getDataFromUrl(ADS_URL + SLOTS[slot]);
		int imageEnd = answer.indexOf('#');
		if (answer.startsWith("Nodata") || imageEnd < 0) {
			return;
		}
		int clickEnd = answer.indexOf('#', imageEnd + 1);
		Image image = readImage(answer.substring(0, imageEnd));
		if (image == null) {
			return;
		}
		adClickUrl[slot] = answer.substring(imageEnd + 1, clickEnd < 0 ? answer.length() : clickEnd);
		adWidth[slot] = image.getWidth();
		adHeight[slot] = image.getHeight();
		adImage[slot] = image;
	}

	private static Image readImage(String url) {
		HttpConnection c = null;
		InputStream is = null;
		try {
			c = (HttpConnection) Connector.open(url);
			is = c.openInputStream();
			return Image.createImage(is);
		} catch (Exception e) {
			System.out.println("Ad image " + url + ": " + e);
			return null;
		} finally {
			try {
				if (is != null)
					is.close();
				if (c != null)
					c.close();
			} catch (Exception e) {
			}
		}
	}

	public static boolean isTopAdsAvl() {
		return adImage[0] != null;
	}

	public static boolean isBottomAdsAvl() {
		return adImage[1] != null;
	}

	public static int getTopAdsImageWidth() {
		return adWidth[0];
	}

	public static int getTopAdsImageHeight() {
		return adHeight[0];
	}

	public static void setTopAdsImageWidthHeight(int w, int h) {
		adWidth[0] = w;
		adHeight[0] = h;
	}

	public static int getBottomAdsImageWidth() {
		return adWidth[1];
	}

	public static int getBottomAdsImageHeight() {
		return adHeight[1];
	}

	public static void setBottomAdsImageWidthHeight(int w, int h) {
		adWidth[1] = w;
		adHeight[1] = h;
	}

	public static boolean isTopAdsSelected() {
		return adSelected[0];
	}

	public static void isTopAdsSelected(boolean selected) {
		adSelected[0] = selected;
	}

	public static boolean isBottomAdsSelected() {
		return adSelected[1];
	}

	public static void isBottomAdsSelected(boolean selected) {
		adSelected[1] = selected;
	}

	public static void drawTopADS(Graphics g) {
		if (adImage[0] != null) {
			g.drawImage(adImage[0], screenWidth / 2, topY, Graphics.TOP | Graphics.HCENTER);
		}
	}

	public static void drawBottomADS(Graphics g) {
		if (adImage[1] != null) {
			g.drawImage(adImage[1], screenWidth / 2, bottomY, Graphics.BOTTOM | Graphics.HCENTER);
		}
	}

	public static void clickOnTopAds() {
		midlet.openURL(adClickUrl[0]);
	}

	public static void clickOnBottomAds() {
		midlet.openURL(adClickUrl[1]);
	}

	public static void clickOnFreeAppButton() {
		midlet.openURL(OptionDB.url);
	}

	/**
	 * Asks the billing service for the price and shows it with Buy and Cancel. Buy charges; only
	 * a paid answer removes the ads and the buy button.
	 */
	public static void clickOnBuyApp() {
		new Thread() {
			public void run() {
				String price = StringDB.getDataFromUrl(PRICE_URL);
				if (price.startsWith("Nodata")) {
					showNote(LanguageDB.iError, LanguageDB.iConnectionError, mainMenu);
					return;
				}
				final Form priceNote = new Form(LanguageDB.iaPRate);
				priceNote.append(LanguageDB.appPrice1 + midlet.getAppProperty("MIDlet-Name")
						+ LanguageDB.appPrice2 + price + LanguageDB.appPrice3);
				final Command buy = new Command(LanguageDB.idownload, Command.OK, 1);
				priceNote.addCommand(buy);
				priceNote.addCommand(new Command(LanguageDB.iCancel, Command.CANCEL, 2));
				priceNote.setCommandListener(new CommandListener() {
					public void commandAction(Command c, Displayable d) {
						if (c == buy) {
							charge();
						} else {
							showNoteOnEnter();
						}
					}
				});
				midlet.display.setCurrent(priceNote);
			}
		}.start();
	}

	private static void charge() {
		new Thread() {
			public void run() {
				String answer = StringDB.getDataFromUrl(CHARGE_URL);
				if (answer.startsWith("Nodata")) {
					showNote(LanguageDB.iError, LanguageDB.iConnectionError, mainMenu);
				} else if (!answer.trim().equals(PAID)) {
					showNote(LanguageDB.note, LanguageDB.iBangoFailed, mainMenu);
				} else {
					isPurchased = true;
					mainMenu.createMainMenu();
					showNote(LanguageDB.paymentAccepted, LanguageDB.paymentAcceptedNote, mainMenu);
				}
			}
		}.start();
	}

	/**
	 * An alert that stays until dismissed, then next.
	 */
	static void showNote(String title, String text, Displayable next) {
		Alert alert = new Alert(title, text, null, AlertType.INFO);
		alert.setTimeout(Alert.FOREVER);
		midlet.display.setCurrent(alert, next);
	}

	public void clickOnAbout() {
		engineAds.showAboutOptions();
	}
}
