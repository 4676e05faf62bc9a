/*
 * Full-screen splash canvas. While the canvas is shown, a one-second timer calls myPaint, and each
 * paint increments count. For counts 0 to 2 it shows the logo, for 3 to 5 the background, and once
 * count reaches 6 and ImageLoader reports loading done it stops the timer, builds the main menu
 * and shows the entry note. The constructor records the screen size in static fields, loads both
 * images, starts ImageLoader and creates the MainMenu that StartMidlet later uses.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import newEngine.UserInterface;

public class WelcomePage extends Canvas {

	public StartMidlet startMidlet;
	public static Image logo, background;
	private Timer timer;
	public static int globalWidthFix = 0;
	public static int globalHeightFix = 0;
	public static int ww = 0;
	public static int hh = 0;
	public static int count = 0;
	public MainMenu mainMenu;

	public static Font font3 = Font.getFont(Font.FACE_MONOSPACE,
			Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

	public WelcomePage(StartMidlet st) {
		startMidlet = st;
		this.setFullScreenMode(true);
		// ww and hh are fixed here, and paint fills and centres with them instead of the live
		// size.
		ww = globalWidthFix = this.getWidth();
		hh = globalHeightFix = this.getHeight();
		loadImage();
		new ImageLoader();
		mainMenu = new MainMenu(this);
	}
	private boolean isLandscape = false;
	public void sizeChanged(int w, int h) {
		// isLandscape becomes true only when both width and height differ from the LanguageDB
		// sizes; a change in one dimension alone leaves it false.
		if(w != LanguageDB.ScreenWidth && h != LanguageDB.ScreenHeight) {
			isLandscape = true;
		}
		else {
			isLandscape = false;
			}
	}

	/**
	 * The timer runs only while the canvas is visible, and hideNotify cancels it.
	 */
	protected void showNotify() {
		startTimer();
	}

	protected void hideNotify() {
		stopTimer();
	}
	
	private void drawLandscapeAlert(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.setColor(0xFFFFFF);
		g.setFont(MainMenu.font1);
		g.fillRoundRect(0, this.getHeight()/2 - MainMenu.font1.getHeight()*2, this.getWidth(), MainMenu.font1.getHeight()*4, 10, 10);
		g.setColor(0x000000);
		g.drawString("Not supported in this mode", this.getWidth()/2 - MainMenu.font1.stringWidth("Not supported in this mode")/2, this.getHeight()/2 - MainMenu.font1.getHeight(), Graphics.TOP | Graphics.LEFT);
		g.drawString("Please turn into Normal mode", this.getWidth()/2 - MainMenu.font1.stringWidth("Please turn into Normal mode")/2, this.getHeight()/2, Graphics.TOP | Graphics.LEFT);
	}

	public void paint(Graphics g) {

		
		 g.setColor(0x0); g.fillRect(0, 0, ww, hh);
		// At one tick per second, the logo stays up for about three ticks and the background for
		// about three more.
		if (count < 3 && count >= 0) {
			 g.drawImage(logo, ww / 2 , hh / 2,  Graphics.VCENTER | Graphics.HCENTER);
			 g.setColor(255, 255, 255);
				g.setFont(font3);
				g.drawString("www.gamestudio.example", (this.getWidth() / 2)
						- (font3.stringWidth("www.gamestudio.example") / 2), this
						.getHeight()
						- (1 * font3.getHeight() + font3.getHeight()), Graphics.TOP | Graphics.LEFT); 
				
				System.out.println("--logo----------");
			 
			 }
		else if(count>= 3 && count < 6)
		{
			if(background!=null)
			{
				System.out.println("--background----------");
			}
	         g.drawImage(background, 0, 0,  Graphics.TOP | Graphics.LEFT);  
		}
		else if(count>= 6 && ImageLoader.imageLoaded)
		{
			// The timer is stopped first so that no later tick repaints the splash over the menu.
			stopTimer();
			if (mainMenu != null) {
			
				mainMenu.createMainMenu();
				
				UserInterface.showNoteOnEnter();
			}
		}
		// count is static, so a second WelcomePage continues from the current value instead of
		// starting again at zero.
		count++;
	}

	private void startTimer() {
		// A cancelled Timer cannot take new tasks, which is why stopTimer sets the field to null
		// and a new Timer is created here. If the timer is started while one already exists, a
		// second task is added and repaints come twice per second.
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new TimerClass(this), 0, 1000);
		} else if (timer != null) {
			timer.schedule(new TimerClass(this), 0, 1000);
		}
	}

	private void stopTimer() {
		if (timer != null) {
			// cancel drops every task on this timer.
			timer.cancel();
			timer = null;
		}
	}

	private void loadImage() 
	{
		try 
		{
			// If the logo fails to load, the background is not attempted either, and both failures
			// are only logged.
			logo = Image.createImage("/logo.png");
			background = Image.createImage("/background.png");
		} 
		catch (Exception e) 
		{
			System.out.println("In Welcome page Image loading=" + e);
		}
	}

	/**
	 * Called on the timer thread; repaint only queues a paint, which the UI thread carries out
	 * later.
	 */
	public void myPaint() {
		repaint();
	}

}
