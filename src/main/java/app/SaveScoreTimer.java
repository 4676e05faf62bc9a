/*
 * A TimerTask whose every run calls myPaint on its ScoreCanvas.
 */
package app;

import java.util.TimerTask;

class SaveScoreTimer extends TimerTask{
	ScoreCanvas sCanvas;

	SaveScoreTimer(ScoreCanvas sCanvas){
		this.sCanvas = sCanvas;
	}

	public void run(){
		sCanvas.myPaint();
	}
}
