/*
 * Full-screen black canvas that animates a Processing label and then hands the display to another
 * screen. goToProgressCanvas stores the target, resets counter and starts a task on a reused Timer
 * that calls process every 100 ms. process adds dots, and on its sixth run, about 500 ms in, it
 * stops the task and shows the target.
 */
package newEngine;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class ShowProgressCanvas extends Canvas {

	private String str = "Processing.";
	private Timer timer;
	private MyTimerTask task;
	private Displayable nextDisplayable;
	private Display display;

	public ShowProgressCanvas(Display display) {
		this.display = display;
		setFullScreenMode(true);
	}

	public void goToProgressCanvas(Displayable nextDisplayable) {
		this.nextDisplayable = nextDisplayable;
		counter = 0;
		display.setCurrent(this);
		setTimerOn();
	}

	private void setTimerOn() {
		if (timer == null) {
			timer = new Timer();

		}
		if (task != null) {
			task.cancel();
		}
		task = new MyTimerTask(this);
		timer.scheduleAtFixedRate(task, 0, 100);
		System.gc();
	}

	private void setTimerOff() {
		if (task != null) {
			task.cancel();
				}
		task = null;
	}

	/**
	 * Leaving this screen for any reason cancels the task, so process stops running.
	 */
	protected void hideNotify() {
		setTimerOff();
	}

	public void paint(Graphics g) {
		setFullScreenMode(true);
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xffffff);
		g.drawString(str, getWidth() / 2, getHeight() / 2, Graphics.TOP
				| Graphics.HCENTER);

	}

	int counter = 0;

	/**
	 * Counter 4 matches no branch, so the four-dot text stays for one extra tick before the switch
	 * at 5.
	 */
	private void process() {
		if (counter == 0) {
			str = "Processing.";
		} else if (counter == 1) {
			str = "Processing..";
		} else if (counter == 2){
		str = "Processing...";
		} else if (counter == 3){
			str = "Processing....";
		}else if (counter == 5){
			str = "Processing.....";
			setTimerOff();
			display.setCurrent(nextDisplayable);
		}
		counter++;
		repaint();
	}

	static class MyTimerTask extends TimerTask {
		final ShowProgressCanvas canvas;

		MyTimerTask(ShowProgressCanvas canvas) {
			this.canvas = canvas;
		}

		public void run() {
			canvas.process();
		}
	}
}
