/*
 * Lays out and paints a vertical image menu for either the main list or the options screen,
 * highlighting the row under a stored point (XX, YY) and recording its index in selectedItem.
 * CreateList must run first, since it fixes the row height and the list's starting y. Each paint
 * rebuilds the selection from XX and YY, so selectedItem is current only after a paint. keyPressed
 * moves that point onto a row, and pointer drags shift the whole list through newYCord.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import newEngine.UserInterface;

public class CustomTouchCanvasList
{
  private Image[] itemList;
  private String title = " ";
  public int noOfItem = 0;
  public int globalYCord = 0;
  int height;
  int width;
  int fontHeight = 0;
  int touchYOffset = 0;
  int topMargin = 0;
  int listTop = 0;
  int boundX = 0;
  public static int aY = 0;
  public static int aX = 0;

  private Image selectImage;
  private Image selectImageAlt;
  private Image exitImage;

  /**
   * Point used for hit testing rows; -10 lies off every row, so nothing is highlighted until a key
   * or touch moves it.
   */
  public int XX = -10, YY = -10;
  private Image tempImage;
  public static int tempyCord;
  public static int tempyyCord;
  public int selectedItem= 0;
  public int imageHeight = 0;

  public CustomTouchCanvasList()
  {

  }

  /**
   * Row height is the select image height plus 3, and noOfItem counts the rows fitting below a top
   * margin of a tenth of the height, less one: at height 320 with a 37 px image, rows are 40, the
   * margin is 32, 288/40 = 7, so noOfItem is 6.
   */
  public void CreateList(String t, Image[] items, int wid, int hei)
  {
    title = t;
    itemList = items;

    width = wid;
    height = hei;

    selectImage = ImageLoader.SelectImage[0];
    selectImageAlt = ImageLoader.SelectImage[0];

    fontHeight = MainMenu.font1.getHeight();
    imageHeight = selectImage.getHeight();
    topMargin = height/10;
    imageHeight+=3;
    noOfItem = (height - topMargin) / (imageHeight);

    noOfItem--;
    selectedItem = -1;
    listTop = 0;

    // The list is centred on mid-height, starting one row lower; with ads enabled only the main
    // list gets a new start (30 px lower), otherwise globalYCord keeps its earlier value. With no
    // ads, height 320, rows of 40 and four items: 160 - 80 + 40 + 15 = 135.
    if(UserInterface.isAdsEnable()){
     if(MainMenu.mainList)
       {
         globalYCord = (((height / 2 )  - (imageHeight * (itemList.length/2)) + imageHeight) + 30);
       }}
    else
      {
        globalYCord = (((height / 2 )  - (imageHeight * (itemList.length/2)) + imageHeight) + 15);
      }
    if(globalYCord < topMargin)
    {
      globalYCord = topMargin + 30;
    }
    touchYOffset = 0;
    XX = -10;
    YY = -10;
    newYCord = 0;
  }

  /**
   * Icon and text are centred as one group: x is where the icon would start, the text goes 2 px
   * right of the icon, and y centres the text on the icon's height.
   */
  public void drawHeader(Graphics g, String text)
  {
    g.setColor(0x3333FF);
    g.setColor(0xFFFFFF);
    g.setFont(LanguageDB.PlainMedium);
    int x=width/2-(ImageLoader.icon.getWidth()/2+LanguageDB.PlainMedium.stringWidth(text)/2);
    int y=ImageLoader.icon.getHeight()/2-LanguageDB.PlainMedium.getHeight()/2;
    g.drawString(text,x+ImageLoader.icon.getWidth()+2,y, Graphics.TOP | Graphics.LEFT);
    g.setFont(MainMenu.font);
  }
  public int touchPoint = 0;

  public int newYCord = 0;

  public void paint(Graphics g)
  {
      try{
    selectedItem = -1;
    aY = (newYCord+globalYCord) - imageHeight;
    tempyyCord = newYCord+globalYCord;
    aX = (width/2) - selectImage.getWidth()/2;
    int itemX = width/2 + 42;
    int itemY ;

    if(MainMenu.optionScreen){

        itemY = newYCord+globalYCord + imageHeight;
      }
    else
      {
        itemY = newYCord+globalYCord + imageHeight;
      }
    System.out.println("-----------custom Paint---------//" + itemY);

    for (int i = 0; i < itemList.length; i++)
    {

        g.setFont(MainMenu.font1);
        tempyCord = newYCord+globalYCord;

        if(MainMenu.mainList)
        {
            // Main-list rows are drawn centred on (itemX, itemY), so the hit box reaches half the
            // select image each way from that centre; if boxes overlap, the last matching row
            // wins.
            if(XX >=  (itemX - ImageLoader.SelectImage[i].getWidth()/2) && XX < (itemX+ ImageLoader.SelectImage[i].getWidth()/2) &&
                YY >=  (itemY- ImageLoader.SelectImage[i].getHeight()/2) && YY <   (itemY + ImageLoader.SelectImage[i].getHeight()/2))
            {
                 g.drawImage(OptionDB.mainMenuSel[i], itemX, itemY, Graphics.VCENTER | Graphics.HCENTER);
                 selectedItem = i;

                 g.setColor(0x000000);
                 g.setFont(LanguageDB.BoldMedium);

            }
            else if(selectImageAlt != null)
            {
                g.drawImage(OptionDB.mainMenu[i], itemX, itemY, Graphics.VCENTER | Graphics.HCENTER);
            }
        }
         else if(MainMenu.optionScreen)
          {
              int optionX = width/2 + 15;
            // Option rows are drawn 50 px below itemY anchored TOP|LEFT, so the hit box
            // starts at the image's corner.
            if(XX >= optionX  && XX < (optionX+ ImageLoader.optionSel[i].getWidth()) &&
                YY >=   (itemY+50) && YY <   (itemY+50 + selectImage.getHeight()-10))
          {

              if(LanguageDB.isSound && LanguageDB.isVibrate){
                  g.drawImage(ImageLoader.optionBothSelON[i], optionX, itemY+50,Graphics.TOP | Graphics.LEFT);
              }
              else if(!LanguageDB.isSound && LanguageDB.isVibrate)
              {
                  g.drawImage(ImageLoader.option1SelVibON[i], optionX, itemY+50,Graphics.TOP | Graphics.LEFT);
              }
              else if(LanguageDB.isSound && !LanguageDB.isVibrate)
              {
                  g.drawImage(ImageLoader.option1SelSouON[i], optionX, itemY+50,Graphics.TOP | Graphics.LEFT);
              }
              else if(!LanguageDB.isSound && !LanguageDB.isVibrate)
              {
                  g.drawImage(ImageLoader.optionBothSelOF[i], optionX, itemY+50,Graphics.TOP | Graphics.LEFT);
              }

                 selectedItem = i;
                 g.setColor(0x000000);
                 g.setFont(LanguageDB.BoldMedium);

            }
            else
            {
                if(LanguageDB.isSound && LanguageDB.isVibrate)
                g.drawImage(ImageLoader.optionBothUnSelON[i], optionX,  itemY+50,Graphics.TOP | Graphics.LEFT);
                else if(!LanguageDB.isSound && LanguageDB.isVibrate)
                g.drawImage(ImageLoader.option1UnSelVibON[i], optionX,  itemY+50,Graphics.TOP | Graphics.LEFT);
                else if(LanguageDB.isSound && !LanguageDB.isVibrate)
                g.drawImage(ImageLoader.option1UnSelSouON[i], optionX,  itemY+50,Graphics.TOP | Graphics.LEFT);
                else if(!LanguageDB.isSound && !LanguageDB.isVibrate)
                g.drawImage(ImageLoader.optionBothUnSelOF[i], optionX,  itemY+50,Graphics.TOP | Graphics.LEFT);

            }

          }

       // Rows advance by the select image height plus 2, one less than imageHeight; keyPressed
       // uses the same step to land on a row.
       itemY = itemY + ImageLoader.SelectImage[0].getHeight()+2;
    }

    g.setFont(MainMenu.font);
    g.setClip(0, 0, width, height);

  }catch(Exception e){}
  }

  public void pointerPressed(int x, int y)
  {
    touchPoint = y;
  }

  public void pointerReleased(int x, int y)
  {
  }

  public void pointerDragged(int x, int y)
  {
    if (y >= height || y <= ImageLoader.SelectImage[0].getHeight()*2)
    {
      return;
    }
    // The offset is measured from the press point, not added to the last offset, so a press at 200
    // dragged to 230 gives newYCord 30 and the list moves down 30 px.
    newYCord = y - touchPoint;
  }

  /**
   * Up (-1) and down (-2) put the touch point on the row above or below the highlighted one, so
   * the next paint highlights that row.
   */
  public void keyPressed(int key)
  {
    if (key == -1 || key == -2)
    {
      // With nothing highlighted (selectedItem -1), up gives -2 and down gives 0, both ending at
      // row 0, so the first key highlights the top row.
      int row = Math.min(itemList.length - 1, Math.max(0, selectedItem + (key == -1 ? -1 : 1)));
      XX = width/2 + 42;
      YY = newYCord + globalYCord + imageHeight + row * (ImageLoader.SelectImage[0].getHeight() + 2);
    }
  }

  public String setStringLength(String s)
  {
    // Strings over 20 characters keep their first 20 plus " ...", at most 24 in all; exactly 20 is
    // returned unchanged.
    if (s.length() > 20)
    {
      s = s.substring(0, 20);
      s += " ...";
    }
    return s;
  }
}
