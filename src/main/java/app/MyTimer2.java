/*
 * Game tick: while the pan moves, reads sensors then updates the world; repaints on every tick.
 */
package app;

import java.util.TimerTask;

class MyTimer2 extends TimerTask {

	public GameCanvas gameCanvas;

	public MyTimer2(GameCanvas gameCanvas ) {
		this.gameCanvas = gameCanvas;

	}

	public void run() {

		  if(gameCanvas.ispanmove){
			  
			  gameCanvas.processSensors();
			  gameCanvas.updateWorld();
		  }
		 
	gameCanvas.myPaint();
	}
}
