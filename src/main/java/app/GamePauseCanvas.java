/*
 * Shows the in-game pause screen: a column of four image rows (resume, sound, vibration, exit), or
 * a yes/no exit confirmation, plus optional top and bottom ad banners. The pointer handlers store
 * the touch point in XX/YY and repaint. gamePause then highlights the row under that point and
 * records it in selectedIndex, which pointerReleased reads to run handleOk. handleOk and the
 * yes/no answers change shared static flags in MainMenu, LanguageDB and GameCanvas, and switch the
 * display back to the game, the game-over screen or the main menu.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import newEngine.UserInterface;

public class GamePauseCanvas extends Canvas {

	public GameCanvas gameCanvas;
	/**
	 * When true, gamePause draws the yes/no confirmation instead of the four rows; handleOk(3)
	 * sets it and either answer clears it.
	 */
	public boolean isExit = false;
	/**
	 * Row found under the pointer by the latest gamePause call, or -1 for none; pointerReleased
	 * acts on this value, so a release only triggers a row that a preceding paint highlighted.
	 */
	private int selectedIndex = -1;

	public GamePauseCanvas(GameCanvas gameCanvas) {
		setFullScreenMode(true);
		this.gameCanvas = gameCanvas;
	}

	public void hideNotify() {
		// called when this screen is no longer visible
		MainMenu.isBg = true;
		if (!UserInterface.isAdsFetchInBackground())
			MainMenu.stopTimer();
	}

	public void showNotify() {
		// called when this screen is shown
		MainMenu.isBg = false;
		if (UserInterface.isAdsEnable()) {
			MainMenu.startTimer();
		}
	}

	private boolean isLandscape = false;

	/**
	 * Landscape means neither dimension matches the stored screen size; for a stored 360x640, a
	 * change to 640x360 matches neither and sets landscape, while 360x600 still matches the width
	 * and does not.
	 */
	public void sizeChanged(int w, int h) {
		if (w == LanguageDB.ScreenWidth || h == LanguageDB.ScreenHeight)
			isLandscape = false;
		else
			isLandscape = true;
	}

	private void drawLandscapeAlert(Graphics g) {
		g.setColor(0x0000000);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.setColor(0xffffff);
		g.setFont(MainMenu.font1);
		// A white rounded band four font lines tall is centred vertically, and the two messages
		// are centred horizontally by subtracting half of each string's width.
		g.fillRoundRect(0, this.getHeight() / 2 - MainMenu.font1.getHeight() * 2, this.getWidth(),
				MainMenu.font1.getHeight() * 4, 10, 10);
		g.setColor(0x00000000);
		g.drawString("Not supported in this mode", this.getWidth() / 2 - MainMenu.font1.stringWidth("Not supported in this mode") / 2, this.getHeight() / 2 - MainMenu.font1.getHeight(), Graphics.TOP | Graphics.LEFT);
		g.drawString("Please turn into Normal mode", this.getWidth() / 2 - MainMenu.font1.stringWidth("Please turn into Normal mode") / 2, this.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
	}

	protected void paint(Graphics g) {
		if (!isLandscape) {
			gamePause(g);
			if (UserInterface.isAdsEnable()) {
				UserInterface.setCordinates(getWidth(), getHeight(), 5, getHeight() - 3);
				// Ad images shorter than 40 pixels are stretched to a height of 40 with their
				// width kept; taller ones stay as they are.
				if (UserInterface.getTopAdsImageHeight() < 40)
					UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(), 40);
				if (UserInterface.getBottomAdsImageHeight() < 40)
					UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(), 40);

				if (UserInterface.isTopAdsAvl())
					UserInterface.drawTopADS(g);
				if (UserInterface.isBottomAdsAvl())
					UserInterface.drawBottomADS(g);
			}
		} else
			drawLandscapeAlert(g);
	}

	/**
	 * This function creates the GamePause and handle this page
	 * 
	 * @param g
	 */
	public void gamePause(Graphics g) {
		// Rows are right-aligned to 20 pixels inside the right edge; for a height of 640 the first
		// row starts at y = 640 - 320 - 100 = 220.
		int x = this.getWidth() - 20;
		int y = this.getHeight() - (this.getHeight() / 2) - 100;
		g.drawImage(ImageLoader.background, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		g.drawImage(ImageLoader.omelette, 23, 8, Graphics.TOP | Graphics.LEFT);

		if (!isExit) {
			// Cleared on every paint so that a pointer which has moved off all rows leaves nothing
			// selected.
			selectedIndex = -1;
			for (int i = 0; i < 4; i++) {
				// The hit box always uses the ResumeGameSel image of the row, whatever image set
				// is then drawn.
				if (XX > (x - ImageLoader.ResumeGameSel[i].getWidth()) && XX < x && YY > y && YY < y + ImageLoader.ResumeGameSel[i].getHeight()) {
					// Four image sets cover the four sound/vibration combinations, so each row
					// shows the current state of both toggles.
					if (LanguageDB.isSound && LanguageDB.isVibrate) {
						System.out.println("-------1---------");
						g.drawImage(ImageLoader.resumeBothSelON[i], x, y, Graphics.TOP | Graphics.RIGHT);
					}else if (!LanguageDB.isSound && LanguageDB.isVibrate) {
						System.out.println("-------2---------");
						
						g.drawImage(ImageLoader.resume1SelVibON[i],x,y, Graphics.TOP  |Graphics.RIGHT);   
					}
					else if (LanguageDB.isSound && !LanguageDB.isVibrate) {
						System.out.println("-------3---------");
						
						g.drawImage(ImageLoader.resume1SelSouON[i],x,y, Graphics.TOP  |Graphics.RIGHT);   
		
					}
					else if (!LanguageDB.isSound && !LanguageDB.isVibrate) {
						System.out.println("-------4---------");
						
						g.drawImage(ImageLoader.resumeBothSelOF[i],x,y, Graphics.TOP  |Graphics.RIGHT);   
		
					}
					selectedIndex = i;
				} else {
					if (LanguageDB.isSound && LanguageDB.isVibrate) {
						
						g.drawImage(ImageLoader.resumeBothUnselON[i], x, y, Graphics.TOP | Graphics.RIGHT);
					}else if (!LanguageDB.isSound && LanguageDB.isVibrate) {
					
						
						g.drawImage(ImageLoader.resume1UnSelVibON[i], x, y, Graphics.TOP | Graphics.RIGHT);
					}
					else if (LanguageDB.isSound && !LanguageDB.isVibrate) {
						
						
						
						g.drawImage(ImageLoader.resume1UnselSouON[i], x, y, Graphics.TOP | Graphics.RIGHT);
					}
					else if (!LanguageDB.isSound && !LanguageDB.isVibrate) {
						
						g.drawImage(ImageLoader.resumeBothUnselOF[i], x, y, Graphics.TOP | Graphics.RIGHT);
					}
				}
				// The next row starts 20 pixels below this one; with rows 60 pixels high starting
				// at 220, the rows begin at 220, 300, 380 and 460.
				y = y + ImageLoader.ResumeGameSel[i].getHeight() + 20;

			}
		} else {
			g.drawImage(ImageLoader.exit, this.getWidth() / 2 - 25, this.getHeight() / 2 - 70, Graphics.TOP | Graphics.LEFT);
			// The yes button sits at the horizontal centre minus 25 and at two thirds of the
			// height; it is highlighted while the pointer is inside it.
			if (isExit && XX > this.getWidth() / 2 - 25 && XX < this.getWidth() / 2 - 25 + ImageLoader.yesUnsel.getWidth() && YY > this.getHeight() - (this.getHeight() / 3) && YY < this.getHeight() - (this.getHeight() / 3) + ImageLoader.yesUnsel.getHeight()) {
				g.drawImage(ImageLoader.yesSel, this.getWidth() / 2 - 25, this.getHeight() - (this.getHeight() / 3), Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawImage(ImageLoader.yesUnsel, this.getWidth() / 2 - 25, this.getHeight() - (this.getHeight() / 3), Graphics.TOP | Graphics.LEFT);
			}
			// The no button is tested with the noUnsel width and the noSel height.
			if (XX > this.getWidth() - 45 && XX < this.getWidth() - 45 + ImageLoader.noUnsel.getWidth() && YY > this.getHeight() - (this.getHeight() / 3) && YY < this.getHeight() - (this.getHeight() / 3) + ImageLoader.noSel.getHeight()) {
				g.drawImage(ImageLoader.noSel, this.getWidth() - 45, this.getHeight() - (this.getHeight() / 3), Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawImage(ImageLoader.noUnsel, this.getWidth() - 45, this.getHeight() - (this.getHeight() / 3), Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	/**
	 * This function handles the GamePause action
	 * 
	 * @param index
	 */

	private void handleOk(int index) {
		// 0: resume, 1: toggle sound, 2: toggle vibration, 3: ask for exit
		if (index == 0) {
			
			System.out.println("-----HandleOkkkkkkk0---------");
			
				// Stages below 34 resume the game itself; later stages go to the game-over canvas.
				// When ads are enabled, both targets are reached through the progress-bar page.
				if (GameCanvas.stageCounter < 34) {
					if (UserInterface.isAdsEnable()) {
						UserInterface.gotoProgressBarPage(gameCanvas);
					}else {
						gameCanvas.mainMenu.welcomePage.startMidlet.setCurrentDisplay(gameCanvas);
					
					}
				} else {
					if (UserInterface.isAdsEnable()) {
						UserInterface.gotoProgressBarPage(gameCanvas.gameOverCanvas);
					}else {
						gameCanvas.mainMenu.welcomePage.startMidlet.setCurrentDisplay(gameCanvas.gameOverCanvas);
						
					}
				}
		} else if (index == 1) {
				// Sound is kept in two flags, MainMenu.isSoundOn and LanguageDB.isSound, and each
				// is flipped separately, so they stay opposite to each other if they ever start
				// out different.
				if(MainMenu.isSoundOn){
				   	MainMenu.isSoundOn=false;	
				   }else{
				   	MainMenu.isSoundOn=true;
					}
					if(LanguageDB.isSound){
						LanguageDB.isSound = false;
					}
					else{
						LanguageDB.isSound = true;
					}
		} else if (index == 2) {
				if (MainMenu.isvibrateOn == false)
					MainMenu.isvibrateOn = true;
				else
					MainMenu.isvibrateOn = false;
					// This flip sits outside the if/else above, so it runs on every vibration
					// toggle.
					if(LanguageDB.isVibrate){
						LanguageDB.isVibrate = false;
					}
					else{
						LanguageDB.isVibrate = true;
					}
		} else if (index == 3) {
			System.out.println("-------------resume--------");
			// Only switches to the confirmation view; the next paint draws yes/no.
			isExit = true;
		}
		selectedIndex = -1;
	}

	/**
	 * The starting value lies off-screen, so nothing is highlighted before the first touch.
	 */
	int XX = -10;
	int YY = -10;

	public void pointerPressed(int x, int y) {
		XX = x;
		YY = y;
		if(UserInterface.isAdsEnable()){
			// The top banner is centred horizontally and spans y from 2 to 2 plus its height; the
			// bottom banner lies against the bottom edge. A press only marks a banner as selected,
			// and the click is sent on release.
			if(XX > this.getWidth() / 2 - UserInterface.getTopAdsImageWidth() / 2 && XX < this.getWidth() / 2 + UserInterface.getTopAdsImageWidth() / 2 && YY > 2 && YY < 2 + UserInterface.getTopAdsImageHeight()){
				if(UserInterface.isAdsEnable() && UserInterface.isTopAdsAvl()){
					UserInterface.isTopAdsSelected(true);
					UserInterface.isBottomAdsSelected(false);
				}
			}else if(XX > this.getWidth() / 2 - UserInterface.getBottomAdsImageWidth() / 2 && XX < this.getWidth() / 2 + UserInterface.getBottomAdsImageWidth() / 2 && YY > this.getHeight() - UserInterface.getBottomAdsImageHeight() && YY < this.getHeight()){
				if(UserInterface.isAdsEnable() && UserInterface.isBottomAdsAvl()){
					UserInterface.isBottomAdsSelected(true);
					UserInterface.isTopAdsSelected(false);
				}
			}
		}
		this.repaint();
	}

	public void pointerDragged(int x, int y) {
		XX = x;
		YY = y;
		this.repaint();
	}

	public void pointerReleased(int x, int y) {
		XX = x;
		YY = y;
		// Yes and no answer only a confirmation shown before this release.
		boolean isExitShown = isExit;
		// An ad click needs both a press that selected the banner and a release inside that same
		// banner.
		if(XX > this.getWidth() / 2 - UserInterface.getTopAdsImageWidth() / 2 && XX < this.getWidth() / 2 + UserInterface.getTopAdsImageWidth() / 2 && YY > 2 && YY < 2 + UserInterface.getTopAdsImageHeight()){
			if(UserInterface.isAdsEnable() && UserInterface.isTopAdsAvl() && UserInterface.isTopAdsSelected()){
				UserInterface.clickOnTopAds();
				UserInterface.isTopAdsSelected(false);
				UserInterface.isBottomAdsSelected(false);
				this.repaint();
			}
		}
		if(XX > this.getWidth() / 2 - UserInterface.getBottomAdsImageWidth() / 2 && XX < this.getWidth() / 2 + UserInterface.getBottomAdsImageWidth() / 2 && YY > this.getHeight() - UserInterface.getBottomAdsImageHeight() && YY < this.getHeight()){
			if(UserInterface.isAdsEnable() && UserInterface.isBottomAdsAvl() && UserInterface.isBottomAdsSelected()){
				UserInterface.clickOnBottomAds();
				UserInterface.isBottomAdsSelected(false);
				UserInterface.isTopAdsSelected(false);
				this.repaint();
			}
		}else{
			// This branch belongs to the bottom-banner test, so the menu rows act on any release
			// outside the bottom banner. A click sound plays only when LanguageDB.isSound is
			// false.
			if (selectedIndex >= 0) {
				if(!LanguageDB.isSound){
					gameCanvas.mainMenu.soundHandler.click(1);
				}
				handleOk(selectedIndex);
			}
		}
		// Answering yes saves GameCanvas.best, resets score and flip, starts a new game, sets yPos
		// to 445 and returns to the main menu.
		if (isExitShown && XX > this.getWidth() / 2 - 25 && XX < this.getWidth() / 2 - 25 + ImageLoader.yesUnsel.getWidth() && YY > this.getHeight() - (this.getHeight() / 3) && YY < this.getHeight() - (this.getHeight() / 3) + ImageLoader.yesUnsel.getHeight()) {
			if(!LanguageDB.isSound){
				gameCanvas.mainMenu.soundHandler.click(1);
			}
			gameCanvas.mainMenu.welcomePage.startMidlet.rmsHandler.saveRecord(GameCanvas.best);
			MainMenu.mainList = true;
			GameCanvas.score = 0;
			GameCanvas.flip = 0;
			gameCanvas.ispanmove = false;
			gameCanvas.newGame();
			gameCanvas.yPos = 370 + 75;
			isExit = false;
			gameCanvas.mainMenu.welcomePage.startMidlet.setCurrentDisplay(gameCanvas.mainMenu);
		} else if (isExitShown && XX > this.getWidth() - 45 && XX < this.getWidth() - 45 + ImageLoader.noUnsel.getWidth() && YY > this.getHeight() - (this.getHeight() / 3) && YY < this.getHeight() - (this.getHeight() / 3) + ImageLoader.noSel.getHeight()) {
			isExit = false;
			if(!LanguageDB.isSound){
				gameCanvas.mainMenu.soundHandler.click(1);
			}
			if(UserInterface.isAdsEnable()){
				UserInterface.gotoProgressBarPage(gameCanvas);
			}else{
				gameCanvas.mainMenu.welcomePage.startMidlet.setCurrentDisplay(gameCanvas);
			}
		}

		// Moving the point off-screen makes the repaint below clear every highlight and reset
		// selectedIndex to -1.
		XX = -100;
		YY = -100;
		this.repaint();
	}
}
