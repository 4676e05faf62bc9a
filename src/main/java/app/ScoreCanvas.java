/*
 * Shows a full-screen touch canvas with two screens: a name-entry screen for submitting the final
 * score, and a score list with local and global tabs. Touch is handled in two phases:
 * pointerPressed stores the point in XX/YY, the draw methods hit-test that point while painting
 * and set flags or selectedIndex, and pointerReleased acts on those flags and then parks XX/YY
 * off-screen. Local scores are loaded from a SaveRecord store into namelist1/scorelist1 and sorted
 * in descending order. Global scores are fetched over HTTP on a worker thread into
 * namelist/scorelist, and isSearch shows a spinner and blocks touch while the fetch runs.
 */
package app;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import newEngine.UserInterface;

public class ScoreCanvas extends Canvas implements CommandListener
{
	private Timer timer;
	private StartMidlet midlet;
	private MainMenu mainMenu;
	/**
	 * Selects what paint draws: statusForm (0) draws the entry screen and statusList (1) draws the
	 * score list.
	 */
	public int status = 0;
	public final int statusForm = 0;
	public final int statusList = 1;
	private int _width, _height;
	private int margin=50;
	private int marginlist =10;
	/**
	 * Holds the last pointer-down point, which the draw methods hit-test against; -10 is
	 * off-screen, so no button matches until the next press.
	 */
	private int XX=-10,YY=-10;
	public boolean isNamePressed = false;
	private boolean isExitPressed = false;
	/**
	 * Set while a network call is running; paint then animates the spinner and both pointer
	 * handlers ignore input.
	 */
	private boolean isSearch=false;
	private boolean isAlert=false;
	private boolean isGlobal=false;
	/**
	 * Set when a tab is tapped, so the next release reloads that tab once and then clears it.
	 */
	private boolean isFlag=false;
	private boolean isLocal=true;
	private boolean isBack=false;
	/**
	 * Frame index into ImageLoader.animation; it moves through 0..9 and advances once per paint.
	 */
	private int animcounter = 0;
	/**
	 * Option row hit during the last entry-screen paint, or -1 for none; pointerReleased resets
	 * it.
	 */
	private int selectedIndex = -1;

	/**
	 * Global list, shown with ten placeholder rows until getGlobalScore replaces both arrays with
	 * one sized by the response.
	 */
	public String [] namelist = new String[]{"-----","-----","-----","-----","-----","-----","-----","-----","-----","-----"};
	public int [] scorelist =  new int[10];

	/**
	 * Local list; getDataFromRMS replaces these arrays with ones sized to at least five.
	 */
	public String [] namelist1 = new String[]{"-----","-----","-----","-----","-----"};
	public int [] scorelist1 = new int[5];
	public String username = "";
	private Image LocalS,LocalU,GlobalS,GlobalU,name,score;
	public Form form; 
	public TextField nameField;
	private Command save,cancel;
	public SaveRecord saveRecord;

	private boolean isLandscape=false;

	/**
	 * saveRecord must exist before getDataFromRMS runs, because that method reads it and may write
	 * to it; the canvas opens on the list screen.
	 */
	public ScoreCanvas (StartMidlet midlet ,MainMenu mainMenu)
	{

		this.setFullScreenMode(true);
		_width = this.getWidth();
		_height = this.getHeight();

		this.midlet = midlet;
		this.mainMenu = mainMenu;
		saveRecord = new SaveRecord();
		status = statusList;
		drawNameForm();
		getDataFromRMS();
		LocalS = ImageLoader.localS;
		LocalU = ImageLoader.localU;
		GlobalS = ImageLoader.globalS;
		GlobalU = ImageLoader.globalU;

	}
	/**
	 * Landscape is flagged only when both new dimensions differ from the stored screen size; if
	 * only one of them changes, the normal screen stays.
	 */
	public void sizeChanged(int w, int h) 
	{
		if(w != LanguageDB.ScreenWidth && h != LanguageDB.ScreenHeight)
			isLandscape = true;
		else
			isLandscape = false;
	}
	/**
	 * Draws a white rounded band four font lines high, centred vertically, with two centred lines
	 * of text on it.
	 */
	private void drawLandscapeAlert(Graphics g)
	{
		g.setColor(0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		g.setColor(0xffffff);
		g.setFont(MainMenu.font1);
		g.fillRoundRect(0, this.getHeight()/2 - MainMenu.font1.getHeight()*2,
				this.getWidth(), MainMenu.font1.getHeight()*4, 10, 10);

		g.setColor(0x000000);
		g.drawString("Not supported in this mode", this.getWidth()/2 - MainMenu.font1.stringWidth("Not supported in this mode")/2, this.getHeight()/2 - MainMenu.font1.getHeight(), Graphics.TOP|Graphics.LEFT);
		g.drawString("Please turn into Normal mode", this.getWidth()/2 - MainMenu.font1.stringWidth("Please turn into Normal mode")/2, this.getHeight()/2, Graphics.TOP|Graphics.LEFT);
	}
	/**
	 * Layers the background and logo, then the current screen, then the spinner, then the ads.
	 */
	protected void paint (Graphics g)
	{
		if(!isLandscape)
		{
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
			g.drawImage(ImageLoader.background,this.getWidth()/2, this.getHeight()/2, Graphics.HCENTER|Graphics.VCENTER);
			g.drawImage(ImageLoader.ome,_width/2,_height/2,Graphics.HCENTER|Graphics.VCENTER);
			if(status == statusForm)
			{
				drawEntryForm(g);
			}
			else if(status == statusList)
			{
				drawScoreCard(g);
			}

			if(isSearch)
			{
				g.drawImage(ImageLoader.animation[animcounter],_width/2,_height/2,Graphics.HCENTER|Graphics.VCENTER);
				animcounter++;
				if(animcounter==10)
					animcounter=0;
			}
			// The bottom ad is anchored just above the height of the back button image, and both
			// ad images are held to a minimum height of 40 px.
			if( UserInterface.isAdsEnable())
			{
				
					UserInterface.setCordinates(this.getWidth(), this.getHeight(),
							0, this.getHeight()-ImageLoader.backSel.getHeight());
					if(UserInterface.getTopAdsImageHeight() < 40)
						UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(), 40);
					
					if(UserInterface.getBottomAdsImageHeight() < 40)
						UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(), 40);
					UserInterface.drawTopADS(g);
					UserInterface.drawBottomADS(g);
				
			}
		}
		else
		{
			drawLandscapeAlert(g);
		}
	}
	/**
	 * Painting also does the hit-testing. With margin 50, the exit box spans y 100 to 100 plus the
	 * exit image height, and the content starts at y 150 after the +20 step.
	 */
	public void drawEntryForm(Graphics g)
	{
		int tempY = margin;
		int textBoxH = 70;
		int textBoxW = 200;
		int gap = 15;
		int tempX = _width/2 - (textBoxW)/2;
		g.setColor(0);
		tempY = margin*2+30;
		if(XX > _width-margin-ImageLoader.exitScore.getWidth() && XX< _width-margin
				&& YY > margin*2 && YY < margin*2+ImageLoader.exit.getHeight())
		{
			isExitPressed = true;

			g.drawImage(ImageLoader.exitScore, _width -margin-1, margin*2+1, Graphics.TOP | Graphics.RIGHT);
		}
		else
		{

			g.drawImage(ImageLoader.exitScore, _width - margin-1, margin*2+1, Graphics.TOP | Graphics.RIGHT);
		}
		g.setColor(255,0,0);
		g.setFont(StringDB.MONOSPACE_BOLD_LARGE);

		tempY+=20;
		g.drawString(StringDB.strsubscore, _width/2, tempY, Graphics.TOP | Graphics.HCENTER);
		tempY+=StringDB.MONOSPACE_BOLD_LARGE.getHeight()+5;	
		g.setFont(StringDB.MONOSPACE_PLAIN_MEDIUM);
		g.setColor(255);		
		g.drawString(StringDB.enterName, _width/2, tempY, Graphics.TOP | Graphics.HCENTER);
		tempY+=StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight()+5;

		// A press inside the name box marks it for pointerReleased, which opens the text form, and
		// it also clears the empty-name warning.
		if(XX > tempX && XX < tempX+textBoxW && YY > tempY &&  YY< tempY+textBoxH)
		{
			isNamePressed = true;
			isAlert = false;
			g.setColor(93,93,93);
			g.fillRoundRect(_width/2 - (textBoxW)/2, tempY, textBoxW, textBoxH, 5, 5);
			g.setColor( 255, 255, 255);
			g.drawString(username, tempX + margin, tempY + textBoxH/2 - StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight()/2,0);
		}

		else
		{
			g.setColor(255,255,255);
			g.fillRoundRect(_width/2 - (textBoxW)/2, tempY, textBoxW, textBoxH, 5, 5);
			g.setColor(0);
			System.out.println("------username-11---//"+username);
			// Unpressed text starts at tempX+18 (50-32), while pressed text starts at tempX+50.
			g.drawString(username, tempX + margin - 32, tempY + textBoxH/2 - StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight()/2,0);
		}
		if(isAlert)
		{
			g.setColor(255, 0, 0);									
			g.drawString(StringDB.strNameFieldAlert, tempX + margin, tempY + textBoxH/2 - StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight()/2,0);
		}
		tempY+=textBoxH+5;

		g.setColor(0,255,0);
		tempY+=10;
		textBoxH = 40;
		// Each option row is 40 px high with a 15 px gap, so row i starts at tempY + i*55; for
		// example, row 2 starts 110 px below the first row.
		for (int i=0;i<StringDB.sumscrList.length;i++)
		{
			if(XX > tempX && XX < tempX+textBoxW && YY > tempY+i*(textBoxH+gap) &&  YY< (tempY+i*(textBoxH+gap)+textBoxH))
			{
				selectedIndex = i;
				g.setColor(93,93,93);
				g.fillRoundRect(_width/2 - (textBoxW)/2, tempY+i*(textBoxH+gap), textBoxW, textBoxH, 5, 5);
				g.setColor( 255, 255, 255);
				g.drawString(StringDB.sumscrList[i], _width/2 , tempY+i*(textBoxH+gap)+textBoxH/2 - StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight()/2,Graphics.TOP | Graphics.HCENTER);
			}
			else
			{
				g.setColor(255,255,255);
				g.fillRoundRect(_width/2 - (textBoxW)/2, tempY+i*(textBoxH+gap), textBoxW, textBoxH, 5, 5);
				g.setColor(0);
				g.drawString(StringDB.sumscrList[i], _width/2 , tempY+i*(textBoxH+gap)+textBoxH/2 - StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight()/2,Graphics.TOP | Graphics.HCENTER);
			}
		}			

	}
	/**
	 * Rows start at y 80, and tempY then moves down twice by the tab height plus 10 px, so the
	 * rows begin below the tabs.
	 */
	private void drawScoreCard(Graphics g)
	{
		int tempY = marginlist*8;
		int textBoxH = LocalU.getHeight();	
		int textBoxW = 300;
		int gap = 10;			
		int tempX = _width/2 - (textBoxW)/2;		

		g.drawImage(ImageLoader.background,_width/2,_height/2,Graphics.HCENTER|Graphics.VCENTER);
		g.drawImage(ImageLoader.ome,_width/2,_height/2,Graphics.HCENTER|Graphics.VCENTER);

		// The back button is hit-tested against a fixed pixel rectangle (x 147–210, y 490–529),
		// while its image is drawn centred at 4/5 of the screen height.
		if(XX > 147 && XX <210 && YY > 490 && YY <529)
			g.drawImage(ImageLoader.backSel,_width/2 , _height-_height/5,Graphics.HCENTER|Graphics.VCENTER);
		else
			g.drawImage(ImageLoader.backUnsel,_width/2 , _height-_height/5,Graphics.HCENTER|Graphics.VCENTER);

		g.setColor(255);


		g.setFont(StringDB.MONOSPACE_PLAIN_MEDIUM);

		// The local tab answers presses inside the LocalU image at the left edge, and the global
		// tab answers presses across the right half up to 150 px past the centre.
		if(XX > tempX && XX < tempX+LocalU.getWidth() && YY > tempY &&  YY< tempY+LocalU.getHeight())
		{
			isLocal = true;
			isFlag= true;
			isGlobal = false;

		}
		if(isLocal)
			g.drawImage(LocalS, tempX, tempY,0);
		else
			g.drawImage(LocalU, tempX, tempY,0);

		if(XX > _width/2 && XX < _width/2+(textBoxW)/2 && YY > tempY &&  YY< tempY+GlobalU.getHeight())
		{
			isGlobal = true;
			isFlag = true;
			isLocal = false;


		}
		if(isGlobal)
			g.drawImage(GlobalS, _width/2+(textBoxW)/2, tempY,Graphics.TOP | Graphics.RIGHT);
		else
			g.drawImage(GlobalU, _width/2+(textBoxW)/2, tempY,Graphics.TOP | Graphics.RIGHT);
		tempY+=GlobalU.getHeight()+10;		

		g.setFont(StringDB.MONOSPACE_BOLD_MEDIUM);
		tempY+=GlobalU.getHeight()+10;
		g.setColor(255);
		g.setFont(StringDB.MONOSPACE_PLAIN_MEDIUM);
		int temp;
		if(isLocal)
		{
			temp = namelist1.length;
			System.out.println("-------temp value----//"+temp);
			if(temp == 0)
				g.drawString("No Data", this.getWidth()/2 - 15, this.getHeight()/2 - 10, 0);
			// At most five local rows are drawn, even when the store holds more.
			if(namelist1.length>5)
				temp = 5;
			for(int i=0;i<temp;i++)
			{
				String tempstr = namelist1[i];

				// Names longer than 12 characters are cut to 11 and given "..", so a 15-character
				// name shows as 11 characters followed by "..".
				if(tempstr.length()>12)
				{
					tempstr = tempstr.substring(0,11);

					tempstr = tempstr+"..";
				}
				g.drawString(((i+1)+":")+tempstr , tempX+10 ,tempY+i*StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight(),0);
				g.drawString((""+scorelist1[i]) , tempX+textBoxW -10,tempY+i*StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight(),Graphics.TOP | Graphics.RIGHT);
			}			
		}
		if(isGlobal)
		{
			temp = namelist.length;
			// At most ten global rows are drawn.
			if(namelist.length>10)
				temp = 10;
			for(int i=0;i<temp;i++)
			{
				String tempstr = namelist[i];

				if(tempstr.length()>12)
				{
					tempstr = tempstr.substring(0,11);

					tempstr = tempstr+"..";
				}
				g.drawString(((i+1)+":")+tempstr , tempX+10 ,tempY+i*StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight(),0);
				g.drawString((""+scorelist[i]) , tempX+textBoxW -10,tempY+i*StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight(),Graphics.TOP | Graphics.RIGHT);
			}
		}
		drawFooter(g, "", StringDB.backText);

	}

	private void drawFooter(Graphics g,String leftcmd,String rightcmd)
	{
	}
	private void drawNameForm()
	{
		// The text field takes up to 15 characters of any kind; this canvas receives the Save and
		// Cancel commands.
		form = new Form(StringDB.strFormName);
		nameField = new TextField(StringDB.strFormTF, "", 15, TextField.ANY);
		nameField.setString("");
		save = new Command(StringDB.strCmdSave,Command.SCREEN,4);
		cancel = new Command(StringDB.strCmdCancel,Command.SCREEN,3);
		form.append(nameField);
		form.addCommand(save);
		form.addCommand(cancel);
		form.setCommandListener(this);
	}
	/**
	 * Inserts into the in-memory local top list from a copy of the old values. The new entry takes
	 * the first slot whose score it strictly beats, and later entries shift down with the last one
	 * dropped. For example, [50,40,30,0,0] plus 35 gives [50,40,35,30,0]. A tie goes after the
	 * equal entry, and a score that beats nothing leaves the list unchanged. The record is written
	 * to the store in every case.
	 */
	private void saveScore(String name , int score)
	{		
		String[] tempname = new String[namelist1.length];
		int[] tempscore = new int[namelist1.length];
		for (int i=0;i<scorelist1.length;i++)
		{
			tempname[i] = namelist1[i];
			tempscore[i] = scorelist1[i];
		}
		for (int i=0;i<scorelist1.length;i++)
		{
			if(score > tempscore[i])
			{
				for (int j=i;j<scorelist1.length-1;j++)
				{
					namelist1[j+1] = tempname[j];
					scorelist1[j+1] = tempscore[j];
				}
				namelist1[i] = name;
				scorelist1[i] = score;
				break;
			}
		}
		String[] temp = saveRecord.getRecords();
		for (int j=0;j<temp.length;j++)
		{
			System.out.println(temp[j]);

		}
		System.out.println("---------------After--------------------");
		saveRecord.saveRecord(name, score);
		temp = saveRecord.getRecords();
		for (int j=0;j<temp.length;j++)
		{
			System.out.println(temp[j]);

		}

	}
	private void getDataFromRMS()
	{

		System.out.println("Before >>>"+saveRecord.getRecordSize());

		// The list always has at least the five rows that the store starts with.
		namelist1 = new String[Math.max(5, saveRecord.getRecordSize())];
		scorelist1 = new int[namelist1.length];
		if(saveRecord.getRecordSize()>0)
		{
			String[] temp = saveRecord.getRecords();
			System.out.println("return array size "+temp.length);
			for (int i=0;i<temp.length;i++)
			{
				// records are stored as name######score
				String strtemp = temp[i];
				System.out.println("String is "+strtemp);
				// The split is at the first "######", so the name is the text before it and the
				// score is the text after it; Integer.parseInt throws if that part is not a
				// number.
				namelist1[i] = strtemp.substring(0, strtemp.indexOf("######"));
				String str = strtemp.substring(strtemp.indexOf("######") + 6, strtemp.length());
				scorelist1[i] = Integer.parseInt(str);
			}
			if(temp.length <5)
			{
				for (int j=temp.length;j<5;j++)
				{
					namelist1[j] = "-----";
					scorelist1[j]= 0;
				}
			}
		}
		else
		{
			// An empty store is seeded with five placeholder rows of score 0, so later loads take
			// the branch above.
			for(int i=0;i<scorelist1.length;i++)
			{
				namelist1[i]="-----";

				scorelist1[i]= 0;
				saveRecord.saveRecord(namelist1[i], scorelist1[i]);
			}
		}
		sortRecord();
		System.out.println("After  >>>"+saveRecord.getRecordSize());

	}
	private int temp;
	private String temp1;
	/**
	 * Descending exchange sort that keeps names paired with their scores, using the temp/temp1
	 * fields for the swap. For example, [0,30,10] becomes [30,0,10] on pass i=0 and [30,10,0] on
	 * pass i=1. Equal scores can change order.
	 */
	public void sortRecord()
	{
		for (int i=0;i<scorelist1.length;i++)
		{
			for(int j=i+1;j<scorelist1.length;j++)
			{
				if(scorelist1[i]<scorelist1[j])
				{										
					temp = scorelist1[j];
					temp1 = namelist1[j];

					scorelist1[j] = scorelist1[i];
					namelist1[j] = namelist1[i];

					scorelist1[i] = temp;
					namelist1[i] = temp1;
				}
			}
		}
	}
	public void myPaint()
	{
		this.repaint();
	}

	/**
	 * Only records the point and the ad mark; the buttons themselves react in paint and on
	 * release. The ad bands are the top ad height and the strip just above the back button image.
	 */
	protected void pointerPressed(int x, int y)
	{
		if(!isSearch)
		{
			mainMenu.soundHandler.stopSound();
			if(status == statusForm)
			{
				XX = x;
				YY = y;
			}
			else if(status == statusList)
			{
				XX = x;
				YY = y;
			}
			if(UserInterface.isAdsEnable())
			{
				if (( x > 0) && (x <  this.getWidth()) && (y > 0)
						&& (y < UserInterface.getTopAdsImageHeight()))
				{
					UserInterface.isTopAdsSelected(true);
					UserInterface.isBottomAdsSelected(false);
				}
				else if (( x > 0) && (x <  this.getWidth()) && (y > this.getHeight()-ImageLoader.backSel.getHeight()-UserInterface.getBottomAdsImageHeight())
						&& (y <  this.getHeight()-ImageLoader.backSel.getHeight()))
				{
					UserInterface.isTopAdsSelected(false);
					UserInterface.isBottomAdsSelected(true);
				}	
				
			}
			System.out.println("---XX---//"+XX);
			System.out.println("---YY---//"+YY);
			this.repaint();
		}
	}

	/**
	 * On the entry screen the checks run in a fixed priority: name box, then exit, then the option
	 * row. Option 0 saves locally, option 1 submits online only, and option 2 does both and
	 * reloads the local list. All three need a non-empty username and otherwise show an alert.
	 */
	protected void pointerReleased(int x, int y)
	{
		if(!isSearch)
		{
			if(status == statusForm)
			{
				if(isNamePressed)
				{
					midlet.setCurrentDisplay(form);
					isNamePressed = false;
				}
				else if(isExitPressed)
				{
					MainMenu.mainList = true;
					mainMenu.createMainMenu();
					if(UserInterface.isAdsEnable())
					{
						UserInterface.gotoProgressBarPage(mainMenu);
					}
					else
					{
						midlet.setCurrentDisplay(mainMenu);
					}
					isExitPressed = false;
				}
				else if (selectedIndex == 0)
				{
					if(username.length()>0)
					{
						saveScore(username, StringDB.finalScore);
						status = statusList;
						mainMenu.gameCanvas.newGame();
					}
					else
					{
						showAlert(StringDB.strNameFieldAlert);
					}
				}
				else if (selectedIndex == 1)
				{
					if(username.length()>0)
					{
						// isSearch is set before the worker starts, so input stays blocked until
						// submitScore clears it.
						isSearch = true;
						clickSubmitScoreLink(username, StringDB.finalScore);
						mainMenu.gameCanvas.newGame();
					}
					else
					{
						showAlert(StringDB.strNameFieldAlert);
					}
				}
				else if (selectedIndex == 2)
				{
					if(username.length()>0)
					{
						saveScore(username, StringDB.finalScore);
						isSearch = true;
						clickSubmitScoreLink(username, StringDB.finalScore);
						status = statusList;
						getDataFromRMS();
						mainMenu.gameCanvas.newGame();
					}
					else
					{
						showAlert(StringDB.strNameFieldAlert);
					}
				}

				// The click sound plays when LanguageDB.isSound is false.
				if(!LanguageDB.isSound)
					mainMenu.soundHandler.click(1);
				if(UserInterface.isAdsEnable())
				{
					// The mark is cleared, so the common check below does not open the ad again.
					if (( x > 0) && (x <  this.getWidth()) && (y > 0)
							&& (y < UserInterface.getTopAdsImageHeight()))
					{
						if(UserInterface.isTopAdsSelected())
						{
							UserInterface.clickOnTopAds();
							UserInterface.isTopAdsSelected(false);
						}
					}
					else if (( x > 0) && (x <  this.getWidth()) && (y > this.getHeight()-ImageLoader.backSel.getHeight()-UserInterface.getBottomAdsImageHeight())
							&& (y <  this.getHeight()-ImageLoader.backSel.getHeight()))
					{
						if(UserInterface.isBottomAdsSelected())
						{
							UserInterface.clickOnBottomAds();
							UserInterface.isBottomAdsSelected(false);
						}
					}
					
				}
				// Parking the point off-screen stops the next paint from hit-testing the old press
				// again.
				XX=-10;
				YY=-10;
				selectedIndex = -1;
			}
			else if(status == statusList)
			{
				// Tab changes act only once per tap, because isFlag is cleared here; the local tab
				// reloads from the store, and the global tab starts a fetch with input blocked.
				if(isLocal && isFlag)
				{
					isGlobal = false;
					System.out.println("----local RMs Value Show---");
					isFlag = false;
					if(!LanguageDB.isSound)
						mainMenu.soundHandler.click(1);
					getDataFromRMS();
				}
				else if(isGlobal && isFlag)
				{
					isLocal = false;
					System.out.println("----Global RMs Value Show---");
					isFlag = false;
					isSearch = true;
					if(!LanguageDB.isSound)
						mainMenu.soundHandler.click(1);
					clickGlobalScoreLink();
				}
				else if(isBack)
				{
					mainMenu.createMainMenu();
					if(UserInterface.isAdsEnable())
					{
						UserInterface.gotoProgressBarPage(mainMenu);
					}
					else
					{
						midlet.setCurrentDisplay(mainMenu);
					}
					if(!LanguageDB.isSound)
						mainMenu.soundHandler.click(1);
					status = statusForm;
					isBack = false;
				}
				// Uses the same fixed rectangle that drawScoreCard uses for the back image.
				if(XX > 147 && XX <210 && YY > 490 && YY <529)
				{
					if(!LanguageDB.isSound)
						mainMenu.soundHandler.click(1);
					MainMenu.mainList=true;
					if(UserInterface.isAdsEnable())
					{
						UserInterface.gotoProgressBarPage(mainMenu);
					}
					else
					{
						midlet.setCurrentDisplay(mainMenu);
					}
				}
				XX=-10;
				YY=-10;
			}
			if( UserInterface.isAdsEnable())
			{
				if (( x > 0) && (x <  this.getWidth()) && (y > 0)
						&& (y < UserInterface.getTopAdsImageHeight()))
				{
					if(UserInterface.isTopAdsSelected())
						UserInterface.clickOnTopAds();
				}
				else if (( x > 0) && (x <  this.getWidth()) && (y > this.getHeight()-ImageLoader.backSel.getHeight()-UserInterface.getBottomAdsImageHeight())
						&& (y <  this.getHeight()-ImageLoader.backSel.getHeight()))
				{
					if(UserInterface.isBottomAdsSelected())
						UserInterface.clickOnBottomAds();
				}
				
			}
			this.repaint();
		}
	}
	/**
	 * Runs the HTTP submit on a new thread so the UI thread is not blocked. The catch only covers
	 * creating and starting the thread, not errors inside run.
	 */
	public void clickSubmitScoreLink(final String name , final int score){
		try {
			Thread th = new Thread(new Runnable(){
				public void run() {
					synchronized (this){
						submitScore(name , score);
					}
				}
			});
			th.start();
		} catch(Exception e) { 
			System.out.println("Exception Found in submit score. "+e);
		}
	}
	/**
	 * Starts getGlobalScore on a new thread; the catch here also covers only the start of the
	 * thread.
	 */
	public void clickGlobalScoreLink(){
		try {
			Thread th = new Thread(new Runnable(){
				public void run() {
					synchronized (this){
						getGlobalScore();
					}
				}
			});
			th.start();
		} catch(Exception e) { 
			System.out.println("Exception Found in submit score. "+e);
		}		
	}
	/**
	 * The query uses the username field, which both callers also pass as name. A reply of "Nodata"
	 * or "-1" counts as a connection failure. Either way the spinner stops and the list screen
	 * becomes current.
	 */
	private void submitScore(String name , int score)
	{
		String url = "http://scores.example/java/score.aspx?id=APP_ID&name="+encodeParam(username)+"&score="+ score;
		String response = StringDB.getDataFromUrl(url);
		System.out.println("Response== "+response);
		if(response.equals("Nodata") || response.equals("-1"))
		{
			showAlert(StringDB.strConnAlert);
		}
		else
		{
			showAlert(StringDB.strScoreSubmittedAlert);
		}
		isSearch =  false;
		status = statusList;
	}
	/**
	 * Percent-encodes the string's UTF-8 bytes, keeping only ASCII letters, digits and "-_.~". A
	 * space becomes "%20", and "é" (bytes C3 A9) becomes "%C3%A9". If UTF-8 is not available, it
	 * falls back to the platform default encoding.
	 */
	public static String encodeParam(String s)
	{
		byte[] bytes;
		try
		{
			bytes = s.getBytes("UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			bytes = s.getBytes();
		}
		String hex = "0123456789ABCDEF";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++)
		{
			int b = bytes[i] & 0xff;
			if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9')
					|| b == '-' || b == '_' || b == '.' || b == '~')
			{
				sb.append((char) b);
			}
			else
			{
				sb.append('%');
				// The high nibble comes first, then the low nibble, each as an uppercase hex
				// digit.
				sb.append(hex.charAt(b >> 4));
				sb.append(hex.charAt(b & 0x0f));
			}
		}
		return sb.toString();
	}
	private void getGlobalScore()
	{
		// Asks for the top 5 entries. A failure reply or any exception, such as a score that does
		// not parse, puts the canvas back on the local tab with the spinner stopped.
		String url = "http://scores.example/java/score.aspx?id=APP_ID&top=5";
		try
		{
			String response = StringDB.getDataFromUrl(url);
			System.out.println(response);
			if(response.equals("Nodata") || response.equals("-1"))
			{
				showAlert(StringDB.strConnAlert);
				isLocal = true;
				isGlobal =  false;
				isFlag = false;
				isSearch= false;
			}
			else
			{
				// response is a '#'-terminated list of alternating name and score
				char []chres = response.toCharArray();
				StringBuffer sbr = new StringBuffer("");
				Vector v = new Vector ();
				// Each '#' ends a token, so any text after the last '#' is dropped; for example,
				// "Ann#90#Bob#75#" gives the tokens Ann, 90, Bob, 75.
				for (int i=0;i<chres.length;i++)
				{
					if (chres[i]=='#')
					{
						v.addElement(sbr.toString());
						sbr.delete(0, sbr.length());
					}
					else
					{
						sbr.append(chres[i]);
					}

				}
				for (int i=0;i<v.size();i++)
				{
					System.out.println(v.elementAt(i));
				}
				// Tokens are paired as name and score, and an odd last token is ignored because of
				// the integer division by 2.
				namelist = new String[v.size()/2];
				scorelist = new int[v.size()/2];
				for(int i=0;i<namelist.length;i++)
				{
					namelist[i] = v.elementAt(2*i).toString();
					scorelist[i] = Integer.parseInt(v.elementAt(2*i+1).toString());
				}
				isSearch= false;
			}

			// Also runs after a failure reply, when it re-sorts the list already held.
			sortGloRecord();

		}
		catch (Exception e)
		{
			showAlert(StringDB.strConnAlert);
			isLocal = true;
			isGlobal =  false;
			isFlag = false;
			isSearch= false;
		}
	}
	private int tempGlobal;
	private String tempGlobalName;
	/**
	 * Same descending exchange sort as sortRecord, applied to the global arrays.
	 */
	public void sortGloRecord()
	{
		for (int i=0;i<scorelist.length;i++)
		{
			for(int j=i+1;j<scorelist.length;j++)
			{
				if(scorelist[i]<scorelist[j])
				{										
					tempGlobal = scorelist[j];
					tempGlobalName = namelist[j];

					scorelist[j] = scorelist[i];
					namelist[j] = namelist[i];

					scorelist[i] = tempGlobal;
					namelist[i] = tempGlobalName;
				}
			}
		}
	}
	/**
	 * A drag only repaints; XX/YY keep the point where the press began.
	 */
	protected void pointerDragged(int x, int y)
	{
		this.repaint();	
	}


	/**
	 * Any key reloads the local list from the store.
	 */
	protected void keyPressed(int keyCode)
	{
		getDataFromRMS();	
	}	

	public void commandAction(Command cmd, Displayable dis) 
	{
		// An empty name keeps the form open behind a warning alert; a non-empty name returns to
		// this canvas, which then draws the name in the box.
		if(cmd == save)
		{
			username = nameField.getString();
			if(username.length()>0)
			{
				midlet.setCurrentDisplay(this);
			}
			else
			{
				setAlert(StringDB.strMandatoryFieldAlert);
			}
		}
		else if(cmd == cancel)
		{
			status = statusList;
			MainMenu.mainList=true;
			midlet.setCurrentDisplay(mainMenu);
		}
	}
	/**
	 * When dismissed, this alert returns to the name form.
	 */
	private void setAlert(String str)
	{
		Alert alert = new Alert("", str, null, AlertType.WARNING);
		midlet.display.setCurrent(alert,form);
	}
	/**
	 * When dismissed, this alert returns to this canvas; it is also called from the worker
	 * threads.
	 */
	private void showAlert(String str) 
	{		
		Alert alert = new Alert(StringDB.strAlertName, str, null, AlertType.WARNING);
		midlet.display.setCurrent(alert, this);
	}
	/**
	 * Schedules SaveScoreTimer every 100 ms after a 100 ms delay; the null check keeps a second
	 * call from adding another timer.
	 */
	private void startTimer()
	{
		if (timer == null)
		{
			timer = new Timer();
			timer.schedule(new SaveScoreTimer(this), 100L, 100L);
		}
	}

	/**
	 * A cancelled Timer cannot be scheduled again, so the field is cleared and startTimer makes a
	 * new one.
	 */
	private void stopTimer()
	{
		if (timer != null)
		{
			timer.cancel();
			timer = null;
		}
	}
	/**
	 * Runs the canvas timer only while the canvas is visible, marks the app as in the foreground,
	 * and restarts the ad timer when ads are on.
	 */
	protected void showNotify() 
	{
		startTimer();
		MainMenu.isBg =false;
		if(UserInterface.isAdsEnable())
		{
			MainMenu.startTimer();
		}
		
	}
	protected void hideNotify() 
	{
		stopTimer();
		MainMenu.isBg =true;
		// The ad timer keeps running in the background only when ads are set to fetch in the
		// background.
		if(!UserInterface.isAdsFetchInBackground())
			MainMenu.stopTimer();
	}
}
