/*
 * Shows the help screen: a background, two centred images, a Back button and optional ad banners.
 * The pointer handlers store the touch point in XX/YY and call myPaint. myPaint counts toward an
 * ad refresh and repaints, and paint then highlights Back and marks which ad banner is under the
 * point. pointerReleased acts on those marks and on the fixed Back hit box, returning to the main
 * menu. A timer runs from showNotify to hideNotify.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import newEngine.UserInterface;

public class Help extends Canvas {
        
	/**
	 * Only one timer exists at a time: startTimer creates it only when this is null, and stopTimer
	 * cancels it and clears it.
	 */
	Timer  timer ;
    public MainMenu mainMenu;
	/**
	 * Screen size captured when the screen is built, used by drawFooter to reset the clip.
	 */
	private int ww = 0;
	private int hh = 0;
	int  tempHeight;
   public Help(MainMenu mainMenu) {
		this.mainMenu = mainMenu;
		setFullScreenMode(true);
		ww = LanguageDB.ScreenWidth;
		hh = LanguageDB.ScreenHeight;
		tempHeight = LanguageDB.ScreenHeight;
	}

	public void hideNotify() {
		// called when this screen is no longer visible
		stopTimer();
		MainMenu.isBg = true;
		if(!UserInterface.isAdsFetchInBackground())
		MainMenu.stopTimer();
	}
	public void showNotify()
	{
		// called when this screen is shown
		startTimer();
		MainMenu.isBg = false;
		if(UserInterface.isAdsEnable()){
			MainMenu.startTimer();
		}
		
	}
	private boolean isLandscape = false;
	public void sizeChanged(int w, int h) {
		// Same rule as on the pause screen: landscape only when neither dimension matches the
		// stored screen size.
		if(w == LanguageDB.ScreenWidth || h == LanguageDB.ScreenHeight ){
			    isLandscape = false;
   	       }else{
			isLandscape = true;
		  }
   }
   private void  drawLandscapeAlert(Graphics g){
		g.setColor(0x0000000);
	    g.fillRect(0, 0, this.getWidth(), this.getHeight() );
	    g.setColor(0xffffff);
		g.setFont(MainMenu.font1);
		g.fillRoundRect(0,this.getHeight() / 2 - MainMenu.font1.getHeight() * 2, this.getWidth()   , MainMenu.font1.getHeight() * 4 , 10 , 10);  
        g.setColor(0x00000000);
        g.drawString("Not supported in this mode",this.getWidth() /2 - MainMenu.font1.stringWidth("Not supported in this mode")/2, this.getHeight() / 2 - MainMenu.font1.getHeight(),Graphics.TOP | Graphics.LEFT);
        g.drawString("Please turn into Normal mode",this.getWidth() /2 - MainMenu.font1.stringWidth("Please turn into Normal mode")/2, this.getHeight() / 2 , Graphics.TOP | Graphics.LEFT);
	}
	
	public void paint(Graphics g) {
		if(!isLandscape){
			g.setFont(MainMenu.font);
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
			g.drawImage(ImageLoader.background, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(ImageLoader.ome , this.getWidth()/2, this.getHeight()/2 + 80 , Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(ImageLoader.helpText, this.getWidth()/2, (this.getHeight()/2) + 35, Graphics.HCENTER | Graphics.VCENTER);
			 // The Back hit box uses fixed pixel bounds (x 155 to 208, y 485 to 520), which do not
			 // follow the screen size or the drawn image position.
			 if(XX > 155 && XX < 208 && YY > 485 && YY < 520)
				 g.drawImage(ImageLoader.backSel , this.getWidth() /2, this.getHeight()-this.getHeight() / 4+ 25, Graphics.HCENTER | Graphics.VCENTER);
			 else
				 g.drawImage(ImageLoader.backUnsel , this.getWidth() /2, this.getHeight()-this.getHeight() / 4 + 25, Graphics.HCENTER | Graphics.VCENTER);
			 
			 g.setClip(0, 0, this.getWidth(), this.getHeight() );
			 if(UserInterface.isAdsEnable()){
				 // Both ad heights are set to exactly 40 on each paint, keeping their widths.
				 UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(),40);
				 UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(),40);
				 if(UserInterface.isTopAdsAvl())
					 UserInterface.drawTopADS(g);
				 if(UserInterface.isBottomAdsAvl())
					 UserInterface.drawBottomADS(g);
				
				// The ad selection is decided here from the last touch point, using inclusive
				// bounds, the top banner from y 0 and the bottom banner up to 3 pixels above the
				// edge. Any other point clears both marks, and pointerReleased clicks whichever
				// mark is set.
				if(XX >= this.getWidth() / 2 - UserInterface.getTopAdsImageWidth() / 2 && XX <= this.getWidth() / 2 + UserInterface.getTopAdsImageWidth() / 2 && YY >= 0 && YY <= UserInterface.getTopAdsImageHeight()){
					if(UserInterface.isTopAdsAvl()){
						UserInterface.isTopAdsSelected(true);
						UserInterface.isBottomAdsSelected(false);
					}
				}else if(XX >= this.getWidth() / 2 - UserInterface.getBottomAdsImageWidth() / 2 && XX <= this.getWidth() / 2 + UserInterface.getBottomAdsImageWidth() / 2 && YY >= this.getHeight() - UserInterface.getBottomAdsImageHeight() && YY <= this.getHeight() - 3){
					if(UserInterface.isBottomAdsAvl()){
						UserInterface.isTopAdsSelected(false);
						UserInterface.isBottomAdsSelected(true);
					 }
				}else{
					UserInterface.isTopAdsSelected(false);
					UserInterface.isBottomAdsSelected(false);
				}
			 }
			
			 drawFooter(g ,""  , "Back");   
		}
		else{
			 drawLandscapeAlert(g);
		}
	}

	/**
	 * Only resets the clip to the stored full-screen size; the label arguments are not drawn.
	 */
	private void drawFooter(Graphics g,String lsk,String rsk)
	{
		g.setClip(0, 0, ww, hh);
	}
	/**
	    *pressed point of the help screen
	    */
		int pointerY = 0;
		
		protected void pointerPressed(int x, int y) 
	 {
		    pointerPressedXX = x;
            XX = x;
            pointerPressedYY = y;
            YY = y;
		  
            pointerY=y;
            // Every press or drag counts toward the ad refresh through myPaint.
            myPaint();
	 }
	 /**
	    *Dragged point of the help screen
	    */
	
	protected void pointerDragged(int x, int y)
	 {
		 pointerDraggedXX = x;  
         XX = x;
         pointerDraggedYY = y;
         YY = y;
        
		 myPaint();
	 }
	int XX = -10;
	int YY = -10;
	int pointerPressedXX,pointerPressedYY,pointerReleasedXX,pointerReleasedYY,pointerDraggedXX,pointerDraggedYY;
	 /**
	    *released point of the help screen
	    */
	protected void pointerReleased(int x, int y) 
	{
		  
			if(UserInterface.isAdsEnable()){
				// The release sends an ad click from the selection marks alone, without testing
				// where the release happened.
				if(UserInterface.isTopAdsAvl() && UserInterface.isTopAdsSelected()){
					UserInterface.clickOnTopAds();
					UserInterface.isTopAdsSelected(false);
				}
				if(UserInterface.isBottomAdsAvl() && UserInterface.isBottomAdsSelected()){
					UserInterface.clickOnBottomAds();
					UserInterface.isBottomAdsSelected(false);
				}
			}
		 
         // Back returns to the main menu with MainMenu.mainList set, through the progress-bar page
         // when ads are enabled.
         if(XX > 155 && XX < 208 && YY > 485 && YY < 520){
        	 if(!LanguageDB.isSound){
					mainMenu.soundHandler.click(1);
				}
        	 MainMenu.mainList = true;
        	 if(UserInterface.isAdsEnable()){
      			UserInterface.gotoProgressBarPage(mainMenu);
        	 }else{
        		 mainMenu.welcomePage.startMidlet.setCurrentDisplay(mainMenu);
        	 }
         }
		// Moving the point off-screen removes the Back highlight and clears the ad marks on the
		// next paint.
		XX = -100;
		YY = -100;
       this.repaint();
	}
     // start
	public void startTimer()
	{
		if(timer==null)
		{
			timer  = new Timer();
			// The first run comes after 100 ms, then one every second.
			timer.schedule(new MyTimerHelp(this) , 100 ,1000);
		}
	}
	 // stop
	public void stopTimer()
	{
		if(timer!=null)
		{
			timer.cancel();
			timer=null;
		}
	}
	public void myPaint() {
			// Each call adds one to the shared counter; with an update time of 5, the fifth call
			// fetches fresh ads and resets the count to 0.
			LanguageDB.adsCounter++;
			System.out.println("-------ads----Help--//"+LanguageDB.adsCounter);
			if (LanguageDB.adsCounter >= UserInterface.getAdsUpdateTime()) {
				UserInterface.getUpdatedAds(MainMenu.isBg);
				LanguageDB.adsCounter = 0;
			}
		this.repaint();
	}
}
