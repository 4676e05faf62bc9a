package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Touch;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Jobs 7 and 9: the name, Local, the local list and back, from a first run with an empty store
 * (the tests run in name order, each going on from the scores the one before saved).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ScoresTest {

	private MainMenu menu;
	private ScoreCanvas scores;

	@Before
	public void onTheMenu() throws Exception {
		menu = Phone.start().wP.mainMenu;
		scores = menu.scoreCanvas;
		Phone.waitForScreen(menu);
	}

	private void saveLocally(int score, String name) {
		enterName(menu, score, name);
		Touch.tap(scores, 180, entryButtonY(0));
		assertEquals(scores.statusList, scores.status);
		Touch.tap(scores, 180, 512);
		Phone.waitForScreen(menu);
	}

	private String[] localTop(int rows) {
		return Arrays.copyOf(scores.namelist1, rows);
	}

	/** Job 7: the name form warns on an empty name and cancels; Local keeps the name and score. */
	@Test
	public void enterNameThenLocalKeepsIt() {
		assertEquals("the first run's five rows", 5, scores.saveRecord.getRecordSize());
		GameCanvas.score = 40;
		Touch.onPhone(() -> menu.gameCanvas.switchCanvas());
		Phone.waitForScreen(menu.gameCanvas.gameOverCanvas);
		Touch.tap(menu.gameCanvas.gameOverCanvas, 280, 365);
		Phone.waitForScreen(scores);
		Touch.tap(scores, 180, entryButtonY(0));
		Phone.assertNote("Please enter name first", scores);

		Touch.tap(scores, 180, nameBoxY() + 35);
		Phone.waitForScreen(scores.form);
		Touch.press(scores.form, "Save");
		Phone.assertNote("Please fill mandatory field", scores.form);
		Touch.press(scores.form, "Cancel");
		Phone.waitForScreen(menu);

		saveLocally(40, "Ann");
		assertTrue(Arrays.asList(scores.saveRecord.getRecords()).contains("Ann######40"));
		assertEquals("Ann", scores.namelist1[0]);
	}

	/** Job 9: the scores row shows the five best from the store, best first; Back to the menu. */
	@Test
	public void localListBestFirstAndBack() {
		Touch.tap(menu, MenuTest.ROW_X, MenuTest.rowY(3));
		Phone.waitForScreen(scores);
		Touch.tap(scores, 100, 100);
		assertArrayEquals(new String[] { "Ann", "-----", "-----", "-----", "-----" }, localTop(5));
		assertEquals(40, scores.scorelist1[0]);
		Touch.tap(scores, 180, 512);
		Phone.waitForScreen(menu);
	}

	/** saveScore and sortRecord: a new score lands in its place, best first, and the store agrees. */
	@Test
	public void rankingNewScoreLandsInItsPlace() {
		saveLocally(70, "Bob");
		assertArrayEquals(new String[] { "Bob", "Ann", "-----" }, localTop(3));
		saveLocally(55, "Cid");
		assertArrayEquals(new String[] { "Bob", "Cid", "Ann", "-----", "-----" }, localTop(5));

		Touch.tap(menu, MenuTest.ROW_X, MenuTest.rowY(3));
		Phone.waitForScreen(scores);
		Touch.tap(scores, 100, 100);
		assertArrayEquals(new String[] { "Bob", "Cid", "Ann", "-----", "-----" }, localTop(5));
		assertArrayEquals(new int[] { 70, 55, 40, 0, 0 }, Arrays.copyOf(scores.scorelist1, 5));
		Touch.tap(scores, 180, 512);
		Phone.waitForScreen(menu);
	}

	/** The top of the name box on the score entry. */
	static int nameBoxY() {
		return 150 + StringDB.MONOSPACE_BOLD_LARGE.getHeight() + 5 + StringDB.MONOSPACE_PLAIN_MEDIUM.getHeight() + 5;
	}

	/** The middle of the entry's Local (0), Global (1) and Both (2) buttons. */
	static int entryButtonY(int button) {
		return nameBoxY() + 70 + 15 + button * 55 + 20;
	}

	/**
	 * Ends a round with this score, submits it and saves the name on the form.
	 */
	static void enterName(MainMenu menu, int score, String name) {
		GameCanvas.score = score;
		Touch.onPhone(() -> menu.gameCanvas.switchCanvas());
		Phone.waitForScreen(menu.gameCanvas.gameOverCanvas);
		Touch.tap(menu.gameCanvas.gameOverCanvas, 280, 365);
		Phone.waitForScreen(menu.scoreCanvas);
		Touch.tap(menu.scoreCanvas, 180, nameBoxY() + 35);
		Form form = menu.scoreCanvas.form;
		Phone.waitForScreen(form);
		Touch.onPhone(() -> ((TextField) form.get(0)).setString(name));
		Touch.press(form, "Save");
		Phone.waitForScreen(menu.scoreCanvas);
	}
}
