package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Touch;

import org.junit.Before;
import org.junit.Test;

/**
 * Rounds played as a player plays them: a tap starts a flip, a finger or the tilt moves the pan.
 */
public class GameTest {

	private StartMidlet midlet;
	private MainMenu menu;
	private GameCanvas game;

	@Before
	public void onTheMenu() throws Exception {
		midlet = Phone.start();
		menu = midlet.wP.mainMenu;
		game = menu.gameCanvas;
		Phone.waitForScreen(menu);
	}

	/** From the start row, past "TAP TO CONTINUE" and the full-screen ad, to the game. */
	static void startRound(MainMenu menu) {
		Touch.tap(menu, MenuTest.ROW_X, MenuTest.rowY(0));
		assertTrue(MainMenu.MidImageHelp);
		Touch.tap(menu, 180, 400);
		assertNotNull("the full-screen ad", Phone.waitForScreen(Alert.class).getImage());
		Phone.waitForScreen(menu.gameCanvas);
	}

	/**
	 * Taps to flip and keeps a finger on the screen, dragging the pan under the omelette, or away
	 * from it, until the flip ends.
	 */
	static void flip(GameCanvas game, boolean catchIt) {
		assertTrue(GameCanvas.isTab);
		Touch.tap(game, 180, 250);
		assertTrue(game.ispanmove);
		Touch.onPhone(() -> game.pointerPressed(180, 600));
		while (game.ispanmove) {
			int dx = omeletteX(game) - (game.spritePane.getX() + 10);
			int dy = game.spriteOmlate.getY() + 25 - (game.spritePane.getY() + 10);
			if (!catchIt) {
				dx = -dx;
				dy = -dy;
			}
			int x = dx > 0 ? 181 : 179;
			int y = dy < 0 ? 599 : 601;
			Touch.onPhone(() -> game.pointerDragged(x, y));
			Touch.pause(20);
		}
	}

	static int omeletteX(GameCanvas game) {
		return game.spriteOmlate.getX() + 25;
	}

	/** A catch: its points, then the next "Tap to start". */
	private int catchOne() {
		int score = GameCanvas.score;
		flip(game, true);
		Phone.waitFor(() -> GameCanvas.isTab);
		return GameCanvas.score - score;
	}

	private void gameOverToMenu() {
		Phone.waitForScreen(game.gameOverCanvas);
		Touch.tap(game.gameOverCanvas, 250, 485);
		Phone.waitForScreen(menu);
	}

	/** Job 4: a catch scores and counts the flip; a miss, with the pan tilted away, ends the round. */
	@Test
	public void aCatchScoresAndAMissEndsTheRound() {
		startRound(menu);
		assertEquals(5, catchOne());
		assertEquals(1, GameCanvas.flip);

		Touch.tap(game, 180, 250);
		int start = game.xPos;
		try {
			while (game.ispanmove) {
				// Tilted to the side away from the omelette.
				boolean omeletteLeft = omeletteX(game) < game.spritePane.getX() + 10;
				System.setProperty("sensor.tilt.x", omeletteLeft ? "-3" : "3");
				Touch.pause(20);
			}
		} finally {
			System.clearProperty("sensor.tilt.x");
		}
		Phone.waitForScreen(game.gameOverCanvas);
		assertTrue("the tilt moved the pan", game.xPos != start);
		assertEquals(5, GameCanvas.score);
		gameOverToMenu();
	}

	/** Path 3's catch box falls centred on the omelette drawn, as on the other paths. */
	@Test
	public void pathThreeCatchBoxFallsWithTheOmelette() {
		startRound(menu);
		Touch.tap(game, 180, 250);
		Touch.onPhone(() -> game.randomNumber = 3);
		Phone.waitFor(() -> game.isLower && GameCanvas.counter < 20);
		int[] centres = Touch.onPhone(() -> {
			Image screen = Image.createImage(game.getWidth(), game.getHeight());
			game.paint(screen.getGraphics());
			int omelette = Touch.pixel(ImageLoader.OmeletteImg2, 0, 0);
			int y = game.spriteOmlate.getY() + 25, left = -1, right = -1;
			for (int x = 0; x < screen.getWidth(); x++) {
				if (Touch.pixel(screen, x, y) == omelette) {
					right = x;
					left = left < 0 ? x : left;
				}
			}
			return new int[] { (left + right) / 2, omeletteX(game) };
		});
		assertEquals(centres[0], centres[1], 1);
		gameOverToMenu();
	}

	/**
	 * Stage one: 5 a catch and 55 for every fifth; best, stored at 2, rises only past it.
	 */
	@Test
	public void stageOneBonusAndBestPastTheStoredOne() {
		midlet.rmsHandler.deleteAll();
		midlet.rmsHandler.saveRecord(2);
		startRound(menu);
		assertEquals(2, GameCanvas.best);
		int[] points = new int[5];
		int[] best = new int[5];
		for (int i = 0; i < 5; i++) {
			points[i] = catchOne();
			best[i] = GameCanvas.best;
		}
		assertArrayEquals(new int[] { 5, 5, 5, 5, 55 }, points);
		assertArrayEquals(new int[] { 2, 2, 3, 4, 5 }, best);
		Phone.waitFor(() -> GameCanvas.stageCounter >= 34);
		gameOverToMenu();
	}

	/** Stage two: a flip started once the omelette has cooked scores 10, 10, then 60. */
	@Test
	public void stageTwoScores() {
		startRound(menu);
		int[] points = new int[3];
		for (int i = 0; i < 3; i++) {
			Phone.waitFor(() -> GameCanvas.stageCounter >= 16);
			points[i] = catchOne();
		}
		assertArrayEquals(new int[] { 10, 10, 60 }, points);
		assertFalse(game.isstageTwo);
		Phone.waitFor(() -> GameCanvas.stageCounter >= 34);
		gameOverToMenu();
	}

	/** The stage clock: an omelette left untouched ends the round after stage three. */
	@Test
	public void anOmeletteLeftPastStageThreeEndsTheRound() {
		startRound(menu);
		long start = System.currentTimeMillis();
		Phone.waitForScreen(game.gameOverCanvas);
		long waited = System.currentTimeMillis() - start;
		assertTrue("a person has time to tap: " + waited + " ms", waited > 3000);
		assertEquals(0, GameCanvas.score);
		gameOverToMenu();
	}

	/** Job 5: resume, sound and vibration, exit no (the game) and yes (best saved, the menu). */
	@Test
	public void pauseResumesTogglesAndExits() {
		startRound(menu);
		GamePauseCanvas pause = game.gamePauseCanvas;
		Touch.tap(game, 300, 80);
		Phone.waitForScreen(pause);
		Touch.tap(pause, 265, 245);
		Phone.waitForScreen(game);

		Touch.tap(game, 300, 80);
		Phone.waitForScreen(pause);
		boolean sound = LanguageDB.isSound;
		boolean vibrate = LanguageDB.isVibrate;
		Touch.tap(pause, 265, 315);
		Touch.tap(pause, 265, 385);
		assertEquals(!sound, LanguageDB.isSound);
		assertEquals(!vibrate, LanguageDB.isVibrate);
		Touch.tap(pause, 265, 315);
		Touch.tap(pause, 265, 385);
		assertEquals(sound, LanguageDB.isSound);
		assertEquals(vibrate, LanguageDB.isVibrate);

		// isVibrate set and isSound clear: the pressed button shows its resume1SelVibON highlight.
		Touch.onPhone(() -> {
			LanguageDB.isSound = false;
			LanguageDB.isVibrate = true;
			pause.pointerPressed(265, 245);
		});
		Image highlight = Touch.onPhone(() -> Image.createImage("/resume1SelVibON/0.png"));
		assertEquals(Touch.pixel(highlight, 0, 0), Touch.pixel(Touch.paint(pause), 265, 245));
		Touch.onPhone(() -> {
			LanguageDB.isSound = sound;
			LanguageDB.isVibrate = vibrate;
		});

		// The exit button's right end lies over the no below it, its left end over the yes: both ask.
		Touch.tap(pause, 330, 440);
		assertTrue(pause.isExit);
		Touch.tap(pause, 340, 447);
		Phone.waitForScreen(game);

		Touch.tap(game, 300, 80);
		Phone.waitForScreen(pause);
		Touch.tap(pause, 192, 440);
		assertTrue(pause.isExit);
		Touch.tap(pause, 185, 447);
		Phone.waitForScreen(menu);
		midlet.rmsHandler.readRecord();
		assertEquals(GameCanvas.best, RMSHandler.Score[0]);
	}

	/** Job 6: submit with 0 is refused, replay starts a round, main menu saves best. */
	@Test
	public void gameOverSubmitReplayAndMainMenu() {
		startRound(menu);
		GameOverCanvas over = game.gameOverCanvas;
		Phone.waitForScreen(over);
		Touch.tap(over, 280, 365);
		Phone.assertNote("Zero Score can't be Submitted", over);

		Touch.tap(over, 265, 425);
		Phone.waitForScreen(game);
		assertTrue(GameCanvas.isTab);
		Phone.waitForScreen(over);
		gameOverToMenu();
		midlet.rmsHandler.readRecord();
		assertEquals(GameCanvas.best, RMSHandler.Score[0]);
	}

	/** Job 11: best goes to the "FlipOmelette" store, and the next game starts from it. */
	@Test
	public void bestIsKeptForTheNextGame() {
		midlet.rmsHandler.deleteAll();
		GameCanvas.best = 0;
		startRound(menu);
		catchOne();
		Phone.waitFor(() -> GameCanvas.stageCounter >= 34);
		gameOverToMenu();
		midlet.rmsHandler.readRecord();
		assertEquals(1, RMSHandler.Score[0]);

		GameCanvas.best = 0; // as a new run of the game starts
		startRound(menu);
		assertEquals(1, GameCanvas.best);
		Phone.waitFor(() -> GameCanvas.stageCounter >= 34);
		gameOverToMenu();
	}
}
