/*
 * Runs the game's main-menu canvas. createMainMenu picks five to seven menu images, depending on
 * whether the free-apps and buy-app buttons are enabled, and hands them to a
 * CustomTouchCanvasList. paint draws the background, that list, the help overlay, the reset
 * confirmation and the ad banners. Touch and key handlers move between screens by flipping the
 * static flags mainList, optionScreen, MidImageHelp and isresetGame. handleOk relies on the
 * isFreeApps and isRemoveAds values left by the last createMainMenu call to map a list index to an
 * action. A single static Timer, started in showNotify and stopped in hideNotify, drives MyTimer
 * on the instance saved in mainMenu.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import newEngine.UserInterface;

public class MainMenu extends Canvas 
{
	/**
	 * The one shared ad-refresh timer. Null means it is not running, and startTimer and stopTimer
	 * both use that as their guard.
	 */
	private static Timer timer;
 	public WelcomePage welcomePage;
 	/**
 	 * Screen size copied from LanguageDB in the constructor. paint fills and centres the
 	 * background with these, while overlays and hit tests use getWidth and getHeight instead.
 	 */
 	public static int ww = 0;
    public static int hh = 0;

    public CustomTouchCanvasList customList;
    public Help help;
    public GameCanvas gameCanvas;
    public ScoreCanvas scoreCanvas;
    
    /**
     * Screen-state flags read by paint and pointerReleased: mainList is the main list,
     * optionScreen the options list, MidImageHelp the help overlay shown before a game starts, and
     * isresetGame the reset confirmation. The handlers change screens by clearing one flag and
     * setting another.
     */
    public static boolean mainList = true;
    public static boolean MidImageHelp = false;
    public static boolean optionScreen =false;
    public static boolean isresetGame =false;
    public SoundHandler soundHandler;
    
    public static Font font=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
    public static Font font1=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);
    public static Font font2=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_LARGE);
    
    public int prevSelectionMode=0,prevSelectionOption=0,prevSelectionMain=0,prevSelectionNew=0;
    /**
     * True while the canvas is hidden. myPaint passes it to getUpdatedAds.
     */
    public static boolean isBg=false;
    /**
     * Static pointer to the instance made by the constructor, so that the static startTimer can
     * hand it to MyTimer.
     */
    private static MainMenu mainMenu;
   /**
    * Both flags are set by createMainMenu from the button settings. handleOk reads the pair to
    * decide which action each list position means, because the list holds 5, 6 or 7 entries. Both
    * start false, which selects the five-entry mapping.
    */
   public boolean isFreeApps=false;
   public boolean isRemoveAds=false;
    
     public MainMenu(WelcomePage welcomePage) 
     {
		this.welcomePage = welcomePage;
		setFullScreenMode(true);
		
		// Saved before anything else can start the timer, so that a later startTimer gives MyTimer
		// this canvas rather than null.
		mainMenu=this;
		
        ww = LanguageDB.ScreenWidth;
        hh = LanguageDB.ScreenHeight;

        customList = new CustomTouchCanvasList();
        
        // Each sub-screen gets a reference back to this canvas. GameCanvas, for example, is later
        // reached as gameCanvas.mainMenu.soundHandler in pointerReleased.
        soundHandler=new SoundHandler(this);
        help = new Help(this);
        System.out.println("---mainmenu---1");
        gameCanvas = new GameCanvas(this);
        System.out.println("---mainmenu---2");
        scoreCanvas = new ScoreCanvas(welcomePage.startMidlet,this);
        
		
	 }
     
     public void hideNotify()
     {
     	// On hide, the ad timer stops unless the ad library fetches in the background. In that
     	// case it keeps running, and myPaint passes isBg true with each refresh.
     	isBg=true;
     	if(!UserInterface.isAdsFetchInBackground())
 		{
     		stopTimer(); //Timer task for updating Ads
 		}
     }
     public void showNotify()
     {
    	
    	// Restarts the ad timer when the canvas is shown. startTimer does nothing if a timer
    	// already exists, so repeated show events never stack timers.
    	isBg=false;
    	if(UserInterface.isAdsEnable())
     	{
    	    startTimer(); //Timer task for updating Ads
     	}
     }
     
     public void createMainMenu()
     {
    	 // Source slots 0 to 3 of UnSelectImage and SelectImage are always used. Slot 4 is added
    	 // when the free-apps button is on, slot 5 when the buy-app button is on, and slot 6
    	 // always goes last. Selected and unselected arrays are kept the same length and order, so
    	 // that one index picks both images.
    	 if(UserInterface.isAdsEnable())
   	  	{
    		 
    		 // Example: free apps off and buy app on gives six entries from slots 0, 1, 2, 3, 5
    		 // and 6. List position 4 then shows slot 5, and handleOk's (!isFreeApps &&
    		 // isRemoveAds) branch treats index 4 as buy.
    		 if(!UserInterface.isFreeAppsButtonEnable() && UserInterface.isbuyAppButtonEnable())
    		 {
    			  
    			     OptionDB.mainMenu = new  Image[6];	 
    	             OptionDB.mainMenuSel = new  Image[6];
    			 
    		 OptionDB.mainMenu[0] = ImageLoader.UnSelectImage[0];
     		 OptionDB.mainMenu[1] = ImageLoader.UnSelectImage[1];
      		 OptionDB.mainMenu[2] = ImageLoader.UnSelectImage[2];
      		 OptionDB.mainMenu[3] = ImageLoader.UnSelectImage[3];
      		 OptionDB.mainMenu[4] = ImageLoader.UnSelectImage[5];
      		 OptionDB.mainMenu[5] = ImageLoader.UnSelectImage[6];
      		 
      		 OptionDB.mainMenuSel[0] = ImageLoader.SelectImage[0];
      		 OptionDB.mainMenuSel[1] = ImageLoader.SelectImage[1];
      		 OptionDB.mainMenuSel[2] = ImageLoader.SelectImage[2];
      		 OptionDB.mainMenuSel[3] = ImageLoader.SelectImage[3];
      		 OptionDB.mainMenuSel[4] = ImageLoader.SelectImage[5];  
        	 OptionDB.mainMenuSel[5] = ImageLoader.SelectImage[6];  
        	 
        	
        	 System.out.println("--------11------");
        	 isFreeApps=false;
        	 isRemoveAds=true;
        	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
    		 }
    		 else if(UserInterface.isFreeAppsButtonEnable() && UserInterface.isbuyAppButtonEnable())
    		 {
    			 OptionDB.mainMenu = new  Image[7];	 
                 OptionDB.mainMenuSel = new  Image[7];
    			 
    		 OptionDB.mainMenu[0] = ImageLoader.UnSelectImage[0];
     		 OptionDB.mainMenu[1] = ImageLoader.UnSelectImage[1];
      		 OptionDB.mainMenu[2] = ImageLoader.UnSelectImage[2];
      		 OptionDB.mainMenu[3] = ImageLoader.UnSelectImage[3];
      		 OptionDB.mainMenu[4] = ImageLoader.UnSelectImage[4];
      		 OptionDB.mainMenu[5] = ImageLoader.UnSelectImage[5];
      		 OptionDB.mainMenu[6] = ImageLoader.UnSelectImage[6];
      		 
      		 OptionDB.mainMenuSel[0] = ImageLoader.SelectImage[0];
      		 OptionDB.mainMenuSel[1] = ImageLoader.SelectImage[1];
      		 OptionDB.mainMenuSel[2] = ImageLoader.SelectImage[2];
      		 OptionDB.mainMenuSel[3] = ImageLoader.SelectImage[3];
      		 OptionDB.mainMenuSel[4] = ImageLoader.SelectImage[4];  
      		 OptionDB.mainMenuSel[5] = ImageLoader.SelectImage[5];
      		 OptionDB.mainMenuSel[6] = ImageLoader.SelectImage[6];
        	
        	 
        	
        	 System.out.println("--------22------");
        	  isFreeApps=true;
        	  isRemoveAds=true;
        	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
    		 }
    		 else if(UserInterface.isFreeAppsButtonEnable() && !UserInterface.isbuyAppButtonEnable())
    		 {
    			 OptionDB.mainMenu = new  Image[6];	 
                 OptionDB.mainMenuSel = new  Image[6];
    			 
    		 OptionDB.mainMenu[0] = ImageLoader.UnSelectImage[0];
     		 OptionDB.mainMenu[1] = ImageLoader.UnSelectImage[1];
      		 OptionDB.mainMenu[2] = ImageLoader.UnSelectImage[2];
      		 OptionDB.mainMenu[3] = ImageLoader.UnSelectImage[3];
      		 OptionDB.mainMenu[4] = ImageLoader.UnSelectImage[4];
      		 OptionDB.mainMenu[5] = ImageLoader.UnSelectImage[6];
      		 
      		 OptionDB.mainMenuSel[0] = ImageLoader.SelectImage[0];
      		 OptionDB.mainMenuSel[1] = ImageLoader.SelectImage[1];
      		 OptionDB.mainMenuSel[2] = ImageLoader.SelectImage[2];
      		 OptionDB.mainMenuSel[3] = ImageLoader.SelectImage[3];
      		 OptionDB.mainMenuSel[4] = ImageLoader.SelectImage[4];  
      		OptionDB.mainMenuSel[5] = ImageLoader.SelectImage[6];
        	
        	
        	 System.out.println("--------33------");
        	 isFreeApps=true;
       	     isRemoveAds=false;
        	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
       	
    		 }
    		 else if(!UserInterface.isFreeAppsButtonEnable() && !UserInterface.isbuyAppButtonEnable())
    		 {
    			 OptionDB.mainMenu = new  Image[5];	 
                 OptionDB.mainMenuSel = new  Image[5];
    			 
    		 OptionDB.mainMenu[0] = ImageLoader.UnSelectImage[0];
     		 OptionDB.mainMenu[1] = ImageLoader.UnSelectImage[1];
      		 OptionDB.mainMenu[2] = ImageLoader.UnSelectImage[2];
      		 OptionDB.mainMenu[3] = ImageLoader.UnSelectImage[3];
      		 OptionDB.mainMenu[4] = ImageLoader.UnSelectImage[6];
      		 
      		 OptionDB.mainMenuSel[0] = ImageLoader.SelectImage[0];
      		 OptionDB.mainMenuSel[1] = ImageLoader.SelectImage[1];
      		 OptionDB.mainMenuSel[2] = ImageLoader.SelectImage[2];
      		 OptionDB.mainMenuSel[3] = ImageLoader.SelectImage[3];
      		 OptionDB.mainMenuSel[4] = ImageLoader.SelectImage[6];  
      		
      		
        	System.out.println("--------44------");
        	isFreeApps=false;
        	isRemoveAds=false;
        	customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
        	
    		 }
    		 
    		  // Debug dump of the chosen images. It only reads the array.
    		  for (int i = 0; i < OptionDB.mainMenu.length; i++) 
    	     {
    	     	System.out.println("MENU OPTION SELECTED--i-"+OptionDB.mainMenu[i]);
    		}       	 
    		
    		
   	  	}
    	 else
    	 {
    		 // When ads are off, the same four layouts and flag pairs are built as above, so the
    		 // menu depends only on the two button settings.
    		 if(!UserInterface.isAdsEnable())
    		 {
    			 if(!UserInterface.isFreeAppsButtonEnable() && UserInterface.isbuyAppButtonEnable())
    			 {
    				 OptionDB.mainMenu = new  Image[6];	 
                     OptionDB.mainMenuSel = new  Image[6];
                        
    				 
    				 OptionDB.mainMenu[0] = ImageLoader.UnSelectImage[0];
    	     		 OptionDB.mainMenu[1] = ImageLoader.UnSelectImage[1];
    	      		 OptionDB.mainMenu[2] = ImageLoader.UnSelectImage[2];
    	      		 OptionDB.mainMenu[3] = ImageLoader.UnSelectImage[3];
    	      		 OptionDB.mainMenu[4] = ImageLoader.UnSelectImage[5];
    	      		 OptionDB.mainMenu[5] = ImageLoader.UnSelectImage[6];
    	      		 
    	      		 OptionDB.mainMenuSel[0] = ImageLoader.SelectImage[0];
    	      		 OptionDB.mainMenuSel[1] = ImageLoader.SelectImage[1];
    	      		 OptionDB.mainMenuSel[2] = ImageLoader.SelectImage[2];
    	      		 OptionDB.mainMenuSel[3] = ImageLoader.SelectImage[3];
    	      		 OptionDB.mainMenuSel[4] = ImageLoader.SelectImage[5];  
    	        	 OptionDB.mainMenuSel[5] = ImageLoader.SelectImage[6];  
    	        	 
    	        	
    	        	 System.out.println("--------55------");
    	        	  isFreeApps=false;
    	        	  isRemoveAds=true;
    	        	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
    				 
    			 }
    			 else if(UserInterface.isFreeAppsButtonEnable() && UserInterface.isbuyAppButtonEnable())
    			 {
    				 OptionDB.mainMenu = new  Image[7];	 
                     OptionDB.mainMenuSel = new  Image[7];
    		    			 
    		    		 OptionDB.mainMenu[0] = ImageLoader.UnSelectImage[0];
    		     		 OptionDB.mainMenu[1] = ImageLoader.UnSelectImage[1];
    		      		 OptionDB.mainMenu[2] = ImageLoader.UnSelectImage[2];
    		      		 OptionDB.mainMenu[3] = ImageLoader.UnSelectImage[3];
    		      		 OptionDB.mainMenu[4] = ImageLoader.UnSelectImage[4];
    		      		 OptionDB.mainMenu[5] = ImageLoader.UnSelectImage[5];
    		      		 OptionDB.mainMenu[6] = ImageLoader.UnSelectImage[6];
    		      		 
    		      		 OptionDB.mainMenuSel[0] = ImageLoader.SelectImage[0];
    		      		 OptionDB.mainMenuSel[1] = ImageLoader.SelectImage[1];
    		      		 OptionDB.mainMenuSel[2] = ImageLoader.SelectImage[2];
    		      		 OptionDB.mainMenuSel[3] = ImageLoader.SelectImage[3];
    		      		 OptionDB.mainMenuSel[4] = ImageLoader.SelectImage[4];  
    		        	 OptionDB.mainMenuSel[5] = ImageLoader.SelectImage[5];
    		        	 OptionDB.mainMenuSel[6] = ImageLoader.SelectImage[6];
    		        	 
    		        	
    		        	 System.out.println("--------66------");
    		        	  isFreeApps=true;
    		        	  isRemoveAds=true;
    		        	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
    			 }
    			 else if(UserInterface.isFreeAppsButtonEnable() && !UserInterface.isbuyAppButtonEnable())
    			 {
    				 OptionDB.mainMenu = new  Image[6];	 
                     OptionDB.mainMenuSel = new  Image[6];
    				 
    			 OptionDB.mainMenu[0] = ImageLoader.UnSelectImage[0];
    	     	 OptionDB.mainMenu[1] = ImageLoader.UnSelectImage[1];
    	      	 OptionDB.mainMenu[2] = ImageLoader.UnSelectImage[2];
    	      	 OptionDB.mainMenu[3] = ImageLoader.UnSelectImage[3];
    	      	 OptionDB.mainMenu[4] = ImageLoader.UnSelectImage[4];
    	      	 OptionDB.mainMenu[5] = ImageLoader.UnSelectImage[6];
    	      		 
    	        OptionDB.mainMenuSel[0] = ImageLoader.SelectImage[0];
    	      	OptionDB.mainMenuSel[1] = ImageLoader.SelectImage[1];
    	      	OptionDB.mainMenuSel[2] = ImageLoader.SelectImage[2];
    	      	OptionDB.mainMenuSel[3] = ImageLoader.SelectImage[3];
    	      	OptionDB.mainMenuSel[4] = ImageLoader.SelectImage[4];  
    	        	OptionDB.mainMenuSel[5] = ImageLoader.SelectImage[6];
    	        	
    	        	
    	        	 System.out.println("--------77------"+OptionDB.mainMenu.length);
    	        	  isFreeApps=true;
    	        	  isRemoveAds=false;
    	        	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
    			 }
    			 else if(!UserInterface.isFreeAppsButtonEnable() && !UserInterface.isbuyAppButtonEnable())
    			 {
    				 OptionDB.mainMenu = new  Image[5];	 
                     OptionDB.mainMenuSel = new  Image[5];
    				 
    			 OptionDB.mainMenu[0] = ImageLoader.UnSelectImage[0];
    	     	 OptionDB.mainMenu[1] = ImageLoader.UnSelectImage[1];
    	      	 OptionDB.mainMenu[2] = ImageLoader.UnSelectImage[2];
    	      	 OptionDB.mainMenu[3] = ImageLoader.UnSelectImage[3];
    	      	 OptionDB.mainMenu[4] = ImageLoader.UnSelectImage[6];
    	      		 
    	       OptionDB.mainMenuSel[0] = ImageLoader.SelectImage[0];
    	      	OptionDB.mainMenuSel[1] = ImageLoader.SelectImage[1];
    	      	OptionDB.mainMenuSel[2] = ImageLoader.SelectImage[2];
    	      	OptionDB.mainMenuSel[3] = ImageLoader.SelectImage[3];
    	      	OptionDB.mainMenuSel[4] = ImageLoader.SelectImage[6];  
    	        	
    	        	 System.out.println("--------88------");
    	        	isFreeApps=false;
    	            isRemoveAds=false;
    	        	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
    	        	
    			 }
    			 
    			 
    		 }
    	 }
    	  
     }


 	
	
	 /**
	  * Set by sizeChanged. While true, paint shows only the alert and pointerReleased ignores
	  * taps.
	  */
	 private boolean isLandscape = false;
	    public void sizeChanged(int w, int h) {
	        // Landscape is assumed only when both dimensions differ from the stored size. For
	        // example, stored 240x400 becomes 400x240, so both differ and the flag is true. If
	        // only the height changes, for instance because of a soft-key bar, the flag stays
	        // false.
	        if (w != LanguageDB.ScreenWidth && h != LanguageDB.ScreenHeight) {
	            isLandscape = true;
	        } else {
	            isLandscape = false;
	        }
	    }

	    // Method to display the custom alert for landscape mode
	    private void drawLandscapeAlert(Graphics g) {
	        // Display a custom message box for landscape mode
	    	g.setColor(0x000000);
	    	// Clears the screen to black, then draws a white rounded box four bold lines tall,
	    	// centred vertically. With a font height of 12, the box runs from getHeight()/2-24 and
	    	// is 48 pixels high. Each message is centred by subtracting half its stringWidth.
	    	g.fillRect(0, 0, getWidth(), getHeight());
	    	g.setColor(0xffffff);
			g.setFont(font1);
			g.fillRoundRect(0,getHeight()/2-font1.getHeight()*2,getWidth(),font1.getHeight()*4,10,10);
			g.setColor(0x000000);
	    	g.drawString("Not supported in this mode",getWidth()/2-font1.stringWidth("Not supported in this mode")/2,getHeight()/2-font1.getHeight(), Graphics.TOP|Graphics.LEFT);
	    	g.drawString("Please turn into Normal mode",getWidth()/2-font1.stringWidth("Please turn into Normal mode")/2,getHeight()/2, Graphics.TOP|Graphics.LEFT);
	    }
    
    public void paint(Graphics g)
    {
    	
    	 // The landscape alert replaces everything, including ad banners.
    	 if (isLandscape) {
 	        drawLandscapeAlert(g);
 	    } else {
 	        // Continue with your normal paint logic if the device is in portrait mode
 	    	g.setFont(font);
 	    	g.setColor(0x000000);
			// The black fill covers the area of the stored size before the background image is
			// centred on it.
			g.fillRect(0,0,ww,hh);
			g.drawImage(ImageLoader.background,ww/2,hh/2, Graphics.HCENTER|Graphics.VCENTER);
			
			// The omelette logo appears on both the main and options lists. The help icon at
			// (5,55) appears only on the main list, and pointerReleased tests the same box.
			if(mainList || optionScreen)
		 	{
		 		g.drawImage(ImageLoader.omelette,23,8,Graphics.TOP|Graphics.LEFT);
		 	}
			if(mainList)
			{
				g.drawImage(ImageLoader.help,5,55,Graphics.TOP|Graphics.LEFT);
			}
			// The list is drawn before the overlays below, so the help image and reset dialog
			// cover it.
			customList.paint(g);
			if(MidImageHelp)
			{
				g.drawImage(ImageLoader.ome,getWidth()/2,getHeight()/2+80, Graphics.HCENTER|Graphics.VCENTER);
				g.drawImage(ImageLoader.helpText,getWidth()/2,getHeight()/2+30, Graphics.HCENTER|Graphics.VCENTER);
				g.setColor(255, 0, 0);
				g.setFont(font2);
				// An anchor of 0 is treated as TOP|LEFT by MIDP, so the text starts 85 pixels left
				// of centre.
				g.drawString("TAP TO CONTINUE", getWidth()/2-85, getHeight()/2+ getHeight()/4+10, 0);
			} 
			else if(isresetGame)
			{
				g.drawImage(ImageLoader.omelette,23,8,Graphics.TOP|Graphics.LEFT);
				g.drawImage(ImageLoader.resetGame,getWidth()/2+50,getHeight()/2-20, Graphics.HCENTER|Graphics.VCENTER);
				// The highlight uses the same box that pointerReleased treats as a yes tap. For
				// example, on a 240x400 screen the box starts at x=105 and y=400-133=267, since
				// 400/3 is 133 in integer division. While the finger is down, the selected image
				// shows.
				if(XX>getWidth()/2-15 && XX<(getWidth()/2-15+ImageLoader.yesUnsel.getWidth()) && YY>(getHeight()-(getHeight()/3)) && YY<(getHeight()-(getHeight()/3)+ImageLoader.yesUnsel.getHeight()))
		 		{
					g.drawImage(ImageLoader.yesSel,getWidth()/2-25,getHeight()-(getHeight()/3),Graphics.TOP|Graphics.LEFT);
				}
				else
				{
					g.drawImage(ImageLoader.yesUnsel,getWidth()/2-25,getHeight()-(getHeight()/3),Graphics.TOP|Graphics.LEFT);
				}
				if(XX>getWidth()-35 && XX<(getWidth()-35+ImageLoader.noUnsel.getWidth()) && YY>(getHeight()-(getHeight()/3)) && YY<(getHeight()-(getHeight()/3)+ImageLoader.noSel.getHeight()))
		 		{
					g.drawImage(ImageLoader.noSel,getWidth()-45,getHeight()-(getHeight()/3),Graphics.TOP|Graphics.LEFT);
				}
				else
				{
					g.drawImage(ImageLoader.noUnsel,getWidth()-45,getHeight()-(getHeight()/3),Graphics.TOP|Graphics.LEFT);
				}
				
			}
     
			  //------------------------------Updated new ADS--------------------------------
	   		  if(UserInterface.isAdsEnable())
	   	  	  {
	  			 // Ad geometry is pushed to the library on every paint, so banners follow the
	  			 // current canvas size.
	  			 UserInterface.setCordinates(this.getWidth(),this.getHeight(),5,this.getHeight()-3);
	  			 
	
	  			 // Any reported banner height under 40 is raised to 40 before drawing. The touch
	  			 // boxes in the pointer handlers use these same getters.
	  			 if(UserInterface.getTopAdsImageHeight() < 40)
	  			 {
	  				 UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(), 40); 
	  			 }
	  		 	 if(UserInterface.getBottomAdsImageHeight() < 40)
	  			 {
	  		 		 UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(), 40); 
	  			 }
	  		 	if(UserInterface.isTopAdsAvl())
		  	  	{
		  			 UserInterface.drawTopADS(g);
		  	  	}
		  	  	if(UserInterface.isBottomAdsAvl())
		  	  	{
		  	  		UserInterface.drawBottomADS(g);
		  	  	}
	  	  	  }
    }
    }
 	
    
    
    //==========Touch Events============================================================================================
	int XX = -10, YY = -10;
	/**
	 * Press, release and drag positions are stored, but only XX and YY drive the hit tests and
	 * highlights here. They are mirrored into customList so it can highlight the row under the
	 * finger.
	 */
	int pointerPressedXX;
	int pointerPressedYY;

	int pointerReleasedXX;
	int pointerReleasedYY;

	int pointerDraggedXX;
	int pointerDraggedYY;
	/**
	 * A press only marks an ad as selected. The click itself happens in pointerReleased, and only
	 * if the release lands in the same banner, so a press that slides off does nothing.
	 */
	public void pointerPressed(int x, int y) {
		System.out.println("Hello Testing");
		pointerPressedXX = x;
		XX = x;
		pointerPressedYY = y;
		YY = y;
		System.out.println("--------XX-------//"+XX);
		System.out.println("--------YY-------//"+YY);
		customList.XX = x;
		customList.YY = y;

		//------------------------------Updated New ADS--------------------
		if(UserInterface.isAdsEnable())
		{
			// The top banner box is centred horizontally and starts at y=2. For example, a
			// 200-wide banner on a 240-wide screen accepts x from 21 to 219 and y from 3 to
			// 1+height. The bounds are strict.
			if(XX > (getWidth()/2 - (UserInterface.getTopAdsImageWidth()/2)) && XX < (getWidth()/2 + (UserInterface.getTopAdsImageWidth()/2)) && (YY > 2) && (YY < 2+UserInterface.getTopAdsImageHeight()))
			{
				if(UserInterface.isAdsEnable() && UserInterface.isTopAdsAvl())
		  		{
					UserInterface.isTopAdsSelected(true);
					UserInterface.isBottomAdsSelected(false);
		  		}
			}
			else if(XX > (getWidth()/2 - (UserInterface.getBottomAdsImageWidth()/2)) && XX < (getWidth()/2 + (UserInterface.getBottomAdsImageWidth()/2)) && (YY > (getHeight() - UserInterface.getBottomAdsImageHeight())) && (YY < getHeight()))
			{
				if(UserInterface.isAdsEnable() && UserInterface.isBottomAdsAvl())
		  		{
					UserInterface.isBottomAdsSelected(true);
					UserInterface.isTopAdsSelected(false);
		  		}
			}
		}
		
    	
		// Repaints so the pressed highlight shows at once.
		repaint();
    } 
    /**
     * XX and YY are updated even in landscape, but no action runs until the device is back in
     * portrait.
     */
    public void pointerReleased(int x, int y) 
    {
		pointerReleasedXX = x;
		XX = x;
		pointerReleasedYY = y;
		YY = y;
    	// Ad clicks are checked before the menu actions and do not stop them. A release on a
    	// banner that also overlaps a menu item can still trigger that item.
    	if(!isLandscape)
 	    {
		customList.XX = x;
		customList.YY = y;
		
		
		// A click is sent only when the matching banner was selected by pointerPressed and not
		// cleared by a drag. The selections are then cleared so the next tap starts fresh.
		if(XX > (getWidth()/2 - (UserInterface.getTopAdsImageWidth()/2)) && XX < (getWidth()/2 + (UserInterface.getTopAdsImageWidth()/2)) && (YY > 2) && (YY < 2+UserInterface.getTopAdsImageHeight()))
		  {
			if(UserInterface.isAdsEnable() && UserInterface.isTopAdsAvl() && UserInterface.isTopAdsSelected())
	  		{
				UserInterface.clickOnTopAds();
	  			UserInterface.isTopAdsSelected(false);
				UserInterface.isBottomAdsSelected(false);
				
				repaint();
	  		}
		  }
		if(XX > (getWidth()/2 - (UserInterface.getBottomAdsImageWidth()/2)) && XX < (getWidth()/2 + (UserInterface.getBottomAdsImageWidth()/2)) && (YY > (getHeight() - UserInterface.getBottomAdsImageHeight())) && (YY < getHeight()))
		  {
			if(UserInterface.isAdsEnable() && UserInterface.isBottomAdsAvl() && UserInterface.isBottomAdsSelected())
	  		{
				UserInterface.clickOnBottomAds();
	  			UserInterface.isBottomAdsSelected(false);
				UserInterface.isTopAdsSelected(false);
				
				repaint();
	  		}
		  }
		  
		  
		// Only the first matching case in this else-if chain runs: the help icon, then a tap
		// anywhere on the help overlay, then a list item on the main or options list, then the
		// reset yes or no boxes. The click sound plays only when LanguageDB.isSound is false.
		if(mainList && (XX > 5 && XX < 5+ImageLoader.help.getWidth() && YY > 55 && YY < 55+ImageLoader.help.getHeight()))
		 {
			 System.out.println("-----help--------------");
			 if(!LanguageDB.isSound)
			 {
			    soundHandler.click(1);
			 } 
			 if(UserInterface.isAdsEnable())
		   	  	{
					UserInterface.gotoMasterAdsPage(help); 
		   	  	}
				else
				{
					welcomePage.startMidlet.setCurrentDisplay(help);
				}
		 }
		 
		else if(MidImageHelp && (XX > 0 && XX < getWidth() && YY > 0 && YY <getHeight()))
		 {
			 if(!LanguageDB.isSound)
			 {
			    soundHandler.click(1);
			 } 
			// Any tap on the help overlay starts a game. The score and bonus counters are reset
			// and the player y position is set to 445 before GameCanvas is shown, through the ads
			// page when ads are enabled.
			MidImageHelp = false;
			GameCanvas.score = 0;
			GameCanvas.bonousCounter = 0;
			GameCanvas.bonusCounStage2 = 0;
			GameCanvas.flip = 0;
			gameCanvas.yPos = 445;
			GameCanvas.isTab=true;
		     //-------------show Ads------------------
			 if(UserInterface.isAdsEnable())
		   	  	{
					UserInterface.gotoMasterAdsPage(gameCanvas); 
		   	  	}
				else
				{
					welcomePage.startMidlet.setCurrentDisplay(gameCanvas); 
				}

		 }
		 else if(customList.selectedItem >= 0 && mainList)
		 {
			 // A non-negative selectedItem from customList means a row was hit. The main list
			 // routes it to handleOk and the options list routes it to OptionHandleOk.
			 if(!LanguageDB.isSound)
			 {
			    soundHandler.click(1);
			 } 
			handleOk(customList.selectedItem);
		 }
		 else if(customList.selectedItem >= 0 && optionScreen)
		 {
			 if(!LanguageDB.isSound)
			 {
			    soundHandler.click(1);
			 } OptionHandleOk(customList.selectedItem);
		 }
		 else if(isresetGame && (XX>getWidth()/2 -15 && XX<(getWidth()/2-15+ImageLoader.yesUnsel.getWidth()) && YY>(getHeight()-(getHeight()/3)) && YY<(getHeight()-(getHeight()/3)+ImageLoader.yesUnsel.getHeight())))
			 	{
					// Yes on the reset dialog wipes scores. The table is cleared, refilled with
					// five "-----"/0 placeholder rows, best is zeroed, and rmsHandler's store is
					// also cleared. The canvas then returns to the options screen.
					if(!LanguageDB.isSound)
				       {
				        	   //-------click sound
				          gameCanvas.mainMenu.soundHandler.click(1);
				       }
					isresetGame=false;
					optionScreen=true;
					scoreCanvas.saveRecord.deleteAll();

					// Fresh arrays replace the in-memory table, so ScoreCanvas shows the
					// placeholders without rereading storage.
					scoreCanvas.namelist1 = new String [5];
			 		scoreCanvas.scorelist1 = new int [5];
					for(int i=0;i<5;i++){
						scoreCanvas.namelist1[i]="-----";
						scoreCanvas.scorelist1[i]=0;
				 		scoreCanvas.saveRecord.saveRecord(scoreCanvas.namelist1[i],scoreCanvas.scorelist1[i]);
					}
					GameCanvas.best = 0;
					welcomePage.startMidlet.rmsHandler.deleteAll();
			    	welcomePage.startMidlet.displayCurrent(this);
				}
			 else if(isresetGame && (XX>getWidth()-35 && XX<(getWidth()-35+ImageLoader.noUnsel.getWidth()) && YY>(getHeight()-(getHeight()/3)) && YY<(getHeight()-(getHeight()/3)+ImageLoader.noSel.getHeight()))) 	
				{
					if(!LanguageDB.isSound)
				       {
				        	   //-------click sound
				          gameCanvas.mainMenu.soundHandler.click(1);
				       }
					 isresetGame=false;
					 optionScreen=true;
					 welcomePage.startMidlet.displayCurrent(this);
				}
		 // Coordinates are moved far off-screen after every release so no button or row stays
		 // highlighted on the next paint.
		 customList.XX = -100;
		 customList.YY = -100;
		 XX = -100;
		 YY = -100;
		 repaint();
 	    }
    }
	/**
	 * A drag clears both ad selections, which cancels any pending ad click.
	 */
	public void pointerDragged(int x, int y) {
		pointerDraggedXX = x;
		XX = x;
		customList.XX = x;
		pointerDraggedYY = y;
		YY = y;
		customList.YY = y;


		//------------------------------
		if(UserInterface.isAdsEnable())
		{
			UserInterface.isTopAdsSelected(false);
			UserInterface.isBottomAdsSelected(false);
		}

		// XX and YY are reset right after being set, so dragging never leaves a hover highlight.
		// customList keeps the drag point.
		XX = -100;
        YY = -100;
		repaint();
	} 

	
	 /**
	  * Does anything only while the main list is showing. It reads isFreeApps and isRemoveAds from
	  * the last createMainMenu call, so the list must have been built before any selection.
	  */
	 private void handleOk(int index) {
	    	
		 if(mainList)
		 {
			 
			 // With seven entries, 0 shows help then plays, 1 opens options, 2 shows about, 3
			 // shows high scores, 4 is free apps, 5 is buy and 6 is exit. The other branches drop
			 // 4, 5 or both, and later entries move up.
			 if(isFreeApps && isRemoveAds)
	  	    	{
	    		 
				 if (index == 0) {
					 //-- 1. Help-- start game---
					    welcomePage.startMidlet.rmsHandler.readRecord();
					    // Best is the first stored score if RMSHandler returned any, otherwise 0.
					    // Each index-0 branch reads the records first so Score is current.
					    if(RMSHandler.Score.length>0)
						{
					    	GameCanvas.best = RMSHandler.Score[0];
						}
						else
						{
							GameCanvas.best = 0; 
						}
						// This opens the help overlay rather than the game. The game starts on the
						// next tap in pointerReleased.
						MidImageHelp = true;
				     mainList = false;


				    	
				 	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
				} else if (index == 1) {
					//-- option---
					 mainList =false;
					 optionScreen = true;
				} else if (index == 2) {
					//   about us ---
					welcomePage.startMidlet.showAboutMenu();
				} else if (index == 3) {
					//-- high score ---
					scoreCanvas.status = scoreCanvas.statusList;
					welcomePage.startMidlet.setCurrentDisplay(scoreCanvas);
				}
				else if (index == 4) {
					//--Free apps ---
					UserInterface.clickOnFreeAppButton();
					// After the free-apps click, the list is rebuilt from the existing
					// OptionDB.mainMenu. Its layout does not change.
					customList.CreateList(OptionDB.title[0], OptionDB.mainMenu,ww,hh);
				}
				else if (index == 5) {
					//--Buy Ads ---
					welcomePage.startMidlet.clickOnBuyAppOption();
				  	    	 
				}
				else if (index == 6) {
					//-- exit ---
					if(UserInterface.isAdsEnable())
					{
						// Exit goes through the ads page when ads are enabled, otherwise straight
						// to the exit note.
						UserInterface.gotoMasterAdsPage(UserInterface.showNoteOnExit());
					}
					else
					{
						welcomePage.startMidlet.setCurrentDisplay(UserInterface.showNoteOnExit());
					}
				}  	
				
	  	    	}
			 else if(isFreeApps && !isRemoveAds)
	  	    	{
	    		 
					 if (index == 0) {
						 //-- 1. Help-- start game---
						    welcomePage.startMidlet.rmsHandler.readRecord();
						    if(RMSHandler.Score.length>0)
							{
						    	GameCanvas.best = RMSHandler.Score[0];
							}
							else
							{
								GameCanvas.best = 0; 
							}
							MidImageHelp = true;
				    	 mainList = false;


				    	
				    	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
					} else if (index == 1) {
						//-- option---
						 mainList =false;
						 optionScreen = true;
					} else if (index == 2) {
						//   about us ---
						welcomePage.startMidlet.showAboutMenu();
					} else if (index == 3) {
						//-- high score ---
						scoreCanvas.status = scoreCanvas.statusList;
						
						welcomePage.startMidlet.setCurrentDisplay(scoreCanvas);
					}
					else if (index == 4) {
						//--Free apps ---
						UserInterface.clickOnFreeAppButton();
						customList.CreateList(OptionDB.title[0], OptionDB.mainMenu,ww,hh);
					}
					else if (index == 5) {
						//-- exit ---
						if(UserInterface.isAdsEnable())
						{
							UserInterface.gotoMasterAdsPage(UserInterface.showNoteOnExit());
						}
						else
						{
							welcomePage.startMidlet.setCurrentDisplay(UserInterface.showNoteOnExit());
						}
					}  	
					
		  	    }
			 else if(!isFreeApps && isRemoveAds)
	  	    	{
	    		 
					 if (index == 0) {
						 //-- 1. Help-- start game---
						    welcomePage.startMidlet.rmsHandler.readRecord();
						    if(RMSHandler.Score.length>0)
							{
						    	GameCanvas.best = RMSHandler.Score[0];
							}
							else
							{
								GameCanvas.best = 0; 
							}
							MidImageHelp = true;
				    	 mainList = false;


				    	
				    	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
					} else if (index == 1) {
						//-- option---
						 mainList =false;
						 optionScreen = true;
					} else if (index == 2) {
						//   about us ---
						welcomePage.startMidlet.showAboutMenu();
					} else if (index == 3) {
						//-- high score ---
						scoreCanvas.status = scoreCanvas.statusList;
						
						welcomePage.startMidlet.setCurrentDisplay(scoreCanvas);
					}
					else if (index == 4) {
						 
						//--Buy Ads ---
						welcomePage.startMidlet.clickOnBuyAppOption();
					  	    	 
					}
					else if (index == 5) {
						//-- exit ---
						if(UserInterface.isAdsEnable())
						{
							UserInterface.gotoMasterAdsPage(UserInterface.showNoteOnExit());
						}
						else
						{
							welcomePage.startMidlet.setCurrentDisplay(UserInterface.showNoteOnExit());
						}
					}  	
					
		  	   }
			 else
	  	    	{
	    		 
					 if (index == 0) {
						 //-- 1. Help-- start game---
						    welcomePage.startMidlet.rmsHandler.readRecord();
						    if(RMSHandler.Score.length>0)
							{
						    	GameCanvas.best = RMSHandler.Score[0];
							}
							else
							{
								GameCanvas.best = 0; 
							}
							MidImageHelp = true;
				    	 mainList = false;


				    	
				    	 customList.CreateList(OptionDB.title[0], OptionDB.mainMenu, ww, hh);
					} else if (index == 1) {
						//-- option---
						 mainList =false;
						 optionScreen = true;
					} else if (index == 2) {
						//   about us ---
						welcomePage.startMidlet.showAboutMenu();
					} else if (index == 3) {
						//-- high score ---
						scoreCanvas.status = scoreCanvas.statusList;

						welcomePage.startMidlet.setCurrentDisplay(scoreCanvas);
					}
					else if (index == 4) {
						//-- exit ---
						if(UserInterface.isAdsEnable())
						{
							UserInterface.gotoMasterAdsPage(UserInterface.showNoteOnExit());
						}
						else
						{
							welcomePage.startMidlet.setCurrentDisplay(UserInterface.showNoteOnExit());
						}
					}  	
					
		  	    }
			 
		 }
	    }
	 /**
	  * Options-screen toggles flipped alongside the LanguageDB flags in OptionHandleOk.
	  */
	 public static boolean isvibrateOn = false;
	 public static boolean isSoundOn= false;
	 
	 public void OptionHandleOk(int index)
	 {
	    	
   	 // Options indexes are fixed and do not depend on the main-menu layout: 0 is sound, 1 is
   	 // vibrate, 2 opens the reset dialog and 3 goes back.
   	 if(index==0)
   	 {
   		 if (!isSoundOn) {
            
            isSoundOn = true;

       } else { 
          
          isSoundOn = false;

       }

       // Both sound flags flip together, so they keep whatever relation they started with.
       // LanguageDB.isSound is the one that gates the click sound.
       if (LanguageDB.isSound) {
           LanguageDB.isSound = false;
       } else {
           LanguageDB.isSound = true;
       }
   	 }
   	 else if(index==1)
   	 {
   		 if (!isvibrateOn) {
              
              isvibrateOn = true;
             
         } else { 
            
            isvibrateOn = false;

         }

         if (LanguageDB.isVibrate) {
             LanguageDB.isVibrate = false;

         } else {
             LanguageDB.isVibrate = true; 
         }
   	 }
   	 else  if(index==2)
   	 {
   		 
         // Opens the reset confirmation on this same canvas. yPos is reset to 445, the same value
         // used when a game starts.
         mainList = false;
         optionScreen = false;
         isresetGame = true;
         gameCanvas.yPos = 445;
         welcomePage.startMidlet.setCurrentDisplay(this);
   	 }
   	 else if(index==3)
   	 {
   		 // Back returns to the main list without rebuilding it.
   		 mainList = true;
         optionScreen = false;
   	 }
	}
	
	
	 /**
	  * Keys move the selection inside customList first. Key codes -6 and -5 then confirm the
	  * current row through handleOk, which acts only on the main list.
	  */
	 public void keyPressed(int key) {
		 
		 System.out.println("Key Pressed");
		 customList.keyPressed(key);

		 switch(key)
		 {
		 	case -6:
		 	case -5:
		 		handleOk(customList.selectedItem);
		 		break;
		 }
		 // myPaint counts the key press towards the ad refresh and repaints.
		 myPaint();
	}
	 
	 //Ads Code.....................................
	 
	 public static void startTimer()
		{
			// Only one timer can exist at a time. The first MyTimer run comes after 100 ms, then
			// one every 1000 ms.
			if(timer==null)
			{
				timer = new Timer();
				timer.schedule(new MyTimer(mainMenu), 100, 1000);
			}
		}
	    /**
	     * Cancels the timer and sets it to null. A cancelled Timer cannot be rescheduled, so the
	     * null lets startTimer create a new one.
	     */
	    public static void stopTimer()
	    {
	    	if(timer!=null)
	    	{
		       timer.cancel();
		       timer = null;
	    	}
	    }
	    public void myPaint() 
	     {
	        // Each call adds one to the shared counter. When it reaches getAdsUpdateTime, ads are
	        // fetched and the counter goes back to 0. For example, with an update time of 30, the
	        // 30th call triggers a refresh.
	        LanguageDB.adsCounter++;
			System.out.println("-----adsCounnter-----//"+LanguageDB.adsCounter);
			if(LanguageDB.adsCounter >= UserInterface.getAdsUpdateTime())
			{
				UserInterface.getUpdatedAds(isBg);
				LanguageDB.adsCounter=0;
			}
	    	repaint();
	     }
}
