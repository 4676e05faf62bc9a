/*
 * Timer task that repaints the given main menu on each run.
 */
package app;

import java.util.TimerTask;

class MyTimer extends TimerTask
{
	MainMenu mainmenu;
	public MyTimer(MainMenu mainmenu)
	{
		this.mainmenu=mainmenu;
	}
	public void run()
	{
		mainmenu.myPaint();
	}
}
