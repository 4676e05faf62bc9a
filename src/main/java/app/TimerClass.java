/*
 * TimerTask that asks its WelcomePage to repaint each time it runs.
 */
package app;

import java.util.TimerTask;

class TimerClass extends TimerTask {
	private WelcomePage welcomePage;
	public TimerClass(WelcomePage wel) 
	{
		this.welcomePage = wel;
		
	}
	public void run() {
		welcomePage.myPaint();
	}
}
