/*
 * Timer task that repaints the given help screen on each run.
 */
package app;

import java.util.TimerTask;

class MyTimerHelp extends TimerTask
{
	Help help;
	public MyTimerHelp(Help help)
	{
		this.help=help;
	}
	public void run()
	{
		help.myPaint();
	}
}
