/*
 * Shows the end-of-game screen, either three buttons (submit score, play again, main menu) with
 * the final score or a score-submit screen with an OK button, with ad banners drawn on top when
 * ads are enabled. Pointer events store the touch point in XX and YY and repaint. The paint's hit
 * tests then highlight a button and record it in selectedindex. A release acts on that index
 * through handleOk, which resets the game and switches the displayed screen. In landscape only a
 * notice is painted.
 */
package app;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import newEngine.UserInterface;

public class GameOverCanvas extends Canvas {

    public GameCanvas gameCanvas;
    private int selectedindex = -1;
    
    boolean isScoreSubmit = false;
    
    Alert alert;
    
    public GameOverCanvas(GameCanvas gameCanvas){
        setFullScreenMode(true);
        this.gameCanvas = gameCanvas;
    }
    
    /**
     * While hidden, the menu is flagged as in background and its timer stops unless ads are
     * fetched in the background; showNotify clears the flag and restarts the timer only when ads
     * are enabled.
     */
    public void hideNotify()
    {
      MainMenu.isBg = true;
      
      if(!UserInterface.isAdsFetchInBackground())
        MainMenu.stopTimer();
    }
    
    public void showNotify()
      {
        MainMenu.isBg = false;       
    
      if(UserInterface.isAdsEnable())
        MainMenu.startTimer();
   
      }
    
    private boolean isLandscape = false;

public void sizeChanged(int w, int h)
{
// Landscape is assumed only when both dimensions differ from the stored screen size: with 240x320
// stored, turning to 320x240 sets the flag, but a change of height alone does not.
if (w != LanguageDB.ScreenWidth && h != LanguageDB.ScreenHeight) {
    isLandscape = true;
} else {
    isLandscape = false;
}

}

private void drawLandscapeAlert(Graphics g) {

g.setColor(0x000000);
g.fillRect(0, 0, this.getWidth(), this.getHeight());

g.setColor(0xFFFFFF);
g.setFont(MainMenu.font1);
g.fillRoundRect(0, this.getHeight() / 2 - (MainMenu.font1.getHeight() * 2), this.getWidth(), MainMenu.font1.getHeight() * 4, 10, 10);
g.setColor(0x000000);
g.drawString("Not supported in this mode", this.getWidth() / 2 - (MainMenu.font1.stringWidth("Not supported in this mode") / 2), this.getHeight() / 2 - (MainMenu.font1.getHeight()), Graphics.TOP | Graphics.LEFT);
g.drawString("Please turn into Normal mode", this.getWidth() / 2 - (MainMenu.font1.stringWidth("Please turn into Normal mode") / 2), this.getHeight() / 2, Graphics.TOP | Graphics.LEFT);

}  
    
    protected void paint(Graphics g){
        if (!isLandscape) {
    
        if(isScoreSubmit){
            scoreSubmit(g);
        }else{
        gameOver(g);
        }
            // Ads are drawn after the screen content so they lie on top, with their image heights
            // raised to at least 40 px first.
            if(UserInterface.isAdsEnable())
      {
      UserInterface.setCordinates(this.getWidth(), this.getHeight(), 5, this.getHeight() - 3);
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
                else {
    
        drawLandscapeAlert(g);

        }
    }
    
    public void gameOver(Graphics g){
        // The first button sits 40 px right of centre and 20 px below mid-height: on a 320 px
        // screen y = 320 - (160 - 20) = 180.
        int x = (getWidth()/2)+40,y = getHeight()-((getHeight()/2)-20);
        g.drawImage(ImageLoader.background, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        g.drawImage(ImageLoader.omelette,23,8,Graphics.TOP | Graphics.LEFT);
        g.drawImage(ImageLoader.gameOver,getWidth()/2- 5,getHeight()/4,Graphics.TOP | Graphics.LEFT);
        g.drawImage(ImageLoader.Score, getWidth()/2 - 27, getHeight()/4 + ImageLoader.Score.getHeight() *3,Graphics.TOP | Graphics.LEFT);
        g.setFont(MainMenu.font2);
        // MIDP treats anchor 0 as TOP|LEFT.
        g.drawString(""+gameCanvas.score, getWidth()/2 + 110, getHeight()/4 + ImageLoader.Score.getHeight() *3,0);
        // Rebuilt on every paint, so it names the button under the last painted point, or -1 for
        // none.
        selectedindex = -1;
        for (int i = 0; i < 3; i++) {
            if (XX >  x && XX <   (x+ ImageLoader.GameOverSel[i].getWidth()) &&
                YY >  y && YY <   (y + ImageLoader.GameOverSel[i].getHeight())) {
                g.drawImage(ImageLoader.GameOverSel[i], x, y,Graphics.TOP|Graphics.LEFT);
                selectedindex = i;
            }
            else
            {
            g.drawImage(ImageLoader.GameOverUnSel[i], x, y,Graphics.TOP|Graphics.LEFT);
            }
            // Each following button steps 15 px left and one unselected image height plus 10 px
            // down.
            x = x-15;
            y = y + ImageLoader.GameOverUnSel[i].getHeight()+10;
        }
    }
    
    public void scoreSubmit(Graphics g){
        g.drawImage(ImageLoader.background, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        g.drawImage(ImageLoader.omelette,23,8,Graphics.TOP | Graphics.LEFT);
        g.drawImage(ImageLoader.scoreName, getWidth()/2+35,getHeight()/2,Graphics.TOP | Graphics.LEFT);
        
        // The OK button's top-left corner is at three quarters of the width and height; it shows
        // selected while the point is inside it.
        if (XX >  (getWidth()-(getWidth()/4)) && XX <   ((getWidth()-(getWidth()/4))+ ImageLoader.OkUnsel.getWidth()) &&
             YY >  (getHeight()-(getHeight()/4)) && YY <   ((getHeight()-(getHeight()/4)) + ImageLoader.OkUnsel.getHeight())) {
             g.drawImage(ImageLoader.OkSel, getWidth()-(getWidth()/4), getHeight()-(getHeight()/4),Graphics.TOP | Graphics.LEFT);
        }else{
            g.drawImage(ImageLoader.OkUnsel, getWidth()-(getWidth()/4), getHeight()-(getHeight()/4),Graphics.TOP | Graphics.LEFT);
        }
    }
    
    private void showAlert(String heading, String str){
        alert = new Alert(heading, str, null , AlertType.ERROR);
        // Given no next screen, the alert returns to the screen that was current once dismissed.
        alert.setTimeout(Alert.FOREVER);
        gameCanvas.mainMenu.welcomePage.startMidlet.display.setCurrent(alert);
        
        }
    
    private void handleOk(int index){
        if(index==0){
                    // A zero score is not submitted; only the alert is shown and the game is left
                    // as it is.
                    if(gameCanvas.score>0){
                    gameCanvas.mainMenu.scoreCanvas.status = gameCanvas.mainMenu.scoreCanvas.statusForm;
                    if(gameCanvas.mainMenu.scoreCanvas.status == gameCanvas.mainMenu.scoreCanvas.statusForm)
                    {
                    gameCanvas.mainMenu.welcomePage.startMidlet.setCurrentDisplay(gameCanvas.mainMenu.scoreCanvas);
                    gameCanvas.mainMenu.scoreCanvas.username = "";
                    gameCanvas.mainMenu.scoreCanvas.nameField.setString("");
                    // The score is copied to StringDB before it is zeroed, so the submit screen
                    // still has it; the game is then reset for the next round.
                    StringDB.finalScore = gameCanvas.score;
                    gameCanvas.score = 0;
                    gameCanvas.flip = 0;
                    gameCanvas.ispanmove = false;
                    gameCanvas.newGame();
                    gameCanvas.yPos=445;
                    }
              }
              else
              {
                  showAlert("Note", "Zero Score can't be Submitted");             
              }
              System.out.println("---------------------score handleok--------------");
            }
            else if(index==1){
              // Play again clears the score, flip count and both bonus counters before a new game,
              // then shows the game, through the progress page when ads are enabled.
              gameCanvas.score = 0;
              gameCanvas.flip = 0;
              gameCanvas.bonousCounter = 0;
              gameCanvas.bonusCounStage2 = 0;
              gameCanvas.ispanmove = false;
              gameCanvas.newGame();
              gameCanvas.yPos=445;

              if(UserInterface.isAdsEnable())
               UserInterface.gotoProgressBarPage(gameCanvas);
              else//play button select on game over canvas
                gameCanvas.mainMenu.welcomePage.startMidlet.setCurrentDisplay(gameCanvas);
            }
            else if(index==2){
                gameCanvas.mainMenu.mainList = true;
                gameCanvas.newGame();
                // The best score is saved to the record store before switching to the menu.
                gameCanvas.mainMenu.welcomePage.startMidlet.rmsHandler.saveRecord(gameCanvas.best);
                if(UserInterface.isAdsEnable())
               UserInterface.gotoProgressBarPage(gameCanvas.mainMenu);
              else
                gameCanvas.mainMenu.welcomePage.startMidlet.setCurrentDisplay(gameCanvas.mainMenu);

            }
            
            selectedindex = -1;
            
        }
        
         /**
          * Last pointer position, read by paint for highlighting; -10 lies outside every button.
          */
         int XX = -10, YY = -10;
        
    public void pointerPressed(int x, int y)
   {
       XX = x;
       YY = y;
       
 // A press on a banner only marks it selected and clears the other; the ad is clicked on release
 // over the same banner while still selected.
 if(UserInterface.isAdsEnable())
      {
      if( XX > (this.getWidth()/2 - ( UserInterface.getTopAdsImageWidth() / 2))
            && XX < ( this.getWidth()/2 + ( UserInterface.getTopAdsImageWidth() / 2)) &&
            YY > 2 && YY <  ( 2 + UserInterface.getTopAdsImageHeight()))
      {
         if(UserInterface.isAdsEnable())
         {
           if(UserInterface.isTopAdsAvl())
           {
             UserInterface.isTopAdsSelected(true);
             UserInterface.isBottomAdsSelected(false);
           }
         }
      }
      else if(XX > (this.getWidth()/2 - ( UserInterface.getBottomAdsImageWidth() / 2))
              && XX < ( this.getWidth()/2 + ( UserInterface.getBottomAdsImageWidth() / 2)) &&
              YY > (this.getHeight() - UserInterface.getBottomAdsImageHeight()) && YY <  this.getHeight())
      {
        if(UserInterface.isAdsEnable())
        {
          if(UserInterface.isBottomAdsAvl())
          {
             UserInterface.isBottomAdsSelected(true);
             UserInterface.isTopAdsSelected(false);
          }
        }
      }
    }
    repaint();
   }
    
    public void pointerReleased(int x, int y)
   {

       XX = x;
       YY = y;


      if(XX > (this.getWidth()/2 - ( UserInterface.getTopAdsImageWidth() / 2))
              && XX < ( this.getWidth()/2 + ( UserInterface.getTopAdsImageWidth() / 2)) &&
              YY > 2 && YY <  ( 2 + UserInterface.getTopAdsImageHeight()))
      {
        if(UserInterface.isAdsEnable())
        {
          if(UserInterface.isTopAdsAvl())
          {
             if(UserInterface.isTopAdsSelected()){

               UserInterface.clickOnTopAds();
               UserInterface.isTopAdsSelected(false);
               UserInterface.isBottomAdsSelected(false);
               repaint();

             }
          }
        }
  }

      // The bottom banner box spans the ad's width, centred, along the canvas's bottom edge.
      if(XX > (this.getWidth()/2 - ( UserInterface.getBottomAdsImageWidth() / 2))
              && XX < ( this.getWidth()/2 + ( UserInterface.getBottomAdsImageWidth() / 2)) &&
              YY > (this.getHeight() - UserInterface.getBottomAdsImageHeight()) && YY <  this.getHeight())
      {
        if(UserInterface.isAdsEnable())
        {
          if(UserInterface.isBottomAdsAvl())
          {

             if(UserInterface.isBottomAdsSelected()){

               UserInterface.clickOnBottomAds();
               UserInterface.isBottomAdsSelected(false);
               UserInterface.isTopAdsSelected(false);
               repaint();
             }

          }
        }
      }
      else if(selectedindex >=0){
         // The click sound plays only when LanguageDB.isSound is false.
         if(!LanguageDB.isSound)
            gameCanvas.mainMenu.soundHandler.click(1);
                     handleOk(selectedindex);
                    }
      
        if(isScoreSubmit){
            System.out.println("------rms value----");  
        }
        // Moving the point off-screen leaves no button highlighted after the action.
        XX=-100;
        YY=-100;
        repaint();
    }
    
    public void pointerDragged(int x, int y){
        XX = x;
        YY = y;
        repaint();
    }
}
