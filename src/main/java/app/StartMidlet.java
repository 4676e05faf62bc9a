/*
 * Entry point of the MIDlet. The constructor gets the Display, builds the WelcomePage (which also
 * creates the main menu) and the RMSHandler, then shows the welcome page. startApp then builds the
 * UserInterface engine around wP.mainMenu and gives it the screen size from LanguageDB. The
 * remaining methods pass menu actions on to UserInterface or change the current Displayable. wP
 * must exist before initializeEngine runs, because the engine is built from wP.mainMenu.
 */
package app;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import newEngine.UserInterface;

public class StartMidlet extends MIDlet implements Runnable {
	private int channels[] = new int[3];
	private String channelNames[] = new String[3];
	private String URL;
	public RMSHandler rmsHandler;
	public Display display;
	public WelcomePage wP;
	String str;
	public static boolean isResumeTime;
	public static String hh,mm,ss;
	/**
	 * Engine Source
	 */
	
	private UserInterface userInterface;

	// The constructor
	public StartMidlet() {
		//Always make system gc at startup of application
		
		System.gc();
		// The Display is fetched first so that displayCurrent(wP) below has a screen to set.
		display = Display.getDisplay(this);
		wP = new WelcomePage(this);
		rmsHandler = new RMSHandler();
		displayCurrent(wP);
	}

	public void startApp() {

		// engine
		System.getProperty("microedition.sensor.version");
		// Under the MIDP lifecycle startApp also runs on each resume after pauseApp, so every
		// resume builds a new UserInterface.
		initializeEngine();
	}

	/**
	 * Sleeps in five-second steps until the thread is interrupted, then returns silently.
	 */
	public void run() {
		try {
			while (true)
				Thread.sleep(5000);
		} catch (InterruptedException ie) {
		}
	}

	// Engine

	// Initialize the user interface
	public void initializeEngine() {
		
		// Initialize the engine
		userInterface = new UserInterface(this, wP.mainMenu);
		UserInterface.setCordinates(LanguageDB.ScreenWidth, LanguageDB.ScreenHeight, 2, 300);
		UserInterface.setWidthHeight(LanguageDB.ScreenWidth, LanguageDB.ScreenHeight);
	}

	public void showApplicationMainView() {
		UserInterface.showNoteOnEnter();
	}

	public void showExitView() {
		// The engine builds the exit Displayable and this method makes it current.
		setCurrentDisplay(UserInterface.showNoteOnExit());
	}

	public void showAboutMenu() {
		userInterface.clickOnAbout();
	}
	
	public void clickOnBuyAppOption() {
		UserInterface.clickOnBuyApp();
	}

	public void setCurrentDisplay(Displayable d) {
		display.setCurrent(d);
	}

	public void displayCurrent(Displayable disp) {
		display.setCurrent(disp);
	}


	public void openURL(String URL) {
		try {
			System.out.println(URL);
			// platformRequest returns true when the MIDlet must exit before the platform can serve
			// the request, and in that case destroyApp ends it.
			boolean mustExit = platformRequest(URL);
			if (mustExit) {
				destroyApp(true);
			}
		} catch (ConnectionNotFoundException cnfe) {
			// All three failure branches show the same two-second alert, so the user sees no
			// difference between them.
			Alert alert = new Alert("Error Found...");
			alert.setString("Please check your settings...");
			alert.setTimeout(2000);
			displayCurrent(alert);
		} catch (SecurityException sec) {
			Alert alert = new Alert("Error Found...");
			alert.setString("Please check your settings...");
			alert.setTimeout(2000);
			displayCurrent(alert);
		} catch (Exception e) {
			Alert alert = new Alert("Error Found...");
			alert.setString("Please check your settings...");
			alert.setTimeout(2000);
			displayCurrent(alert);
		}
	}

	public void pauseApp() {
		// Relies on wP.mainMenu, which the constructor creates, to reach the sound handler.
		wP.mainMenu.soundHandler.stopSound();
	}

	public void destroyApp(boolean t) {
		try {
			 System.gc();
			// notifyDestroyed tells the application manager the MIDlet has finished, and any
			// exception here is swallowed.
			notifyDestroyed();
		} catch (Exception e) {
		}
	}

	
}
