package app;

import java.util.TimerTask;

class MyTimerHelp extends TimerTask
{
	Help mainmenu;
	public MyTimerHelp(Help mainmenu)
	{
		this.mainmenu=mainmenu;
	}
	/**
	 * Runs on the Timer thread and repaints the help screen on every tick.
	 */
	public void run()
	{
		mainmenu.myPaint();
	}
}
