/*
 * Seeds the test score server with five other players, submits 120 under a name, and checks that
 * it was stored as the sixth entry. It then checks that the global list ranks the five best in
 * descending order. With the servers stopped, the same request must fail with the apology alert.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Touch;

import org.junit.Test;

/** Job 8: a score submitted with Global reaches the score service; the global list shows the five best. */
public class GlobalScoresTest {

	@Test
	public void submitThenTheGlobalListBestFirstAndNoService() throws Exception {
		StartMidlet midlet = Phone.start();
		MainMenu menu = midlet.wP.mainMenu;
		ScoreCanvas scores = menu.scoreCanvas;
		String[] others = { "Bo", "Cy", "Di", "Ed", "Fay" };
		// Once 120 is added, the six scores sort to 300, 200, 120, 90, 60 and 15, so Di's 15 is
		// the one left out of the five shown.
		int[] otherScores = { 60, 300, 15, 90, 200 };
		for (int i = 0; i < others.length; i++) {
			Phone.servers.scores.add(new Object[] { others[i], otherScores[i] });
		}

		ScoresTest.enterName(menu, 120, "Ada Lovelace");
		Touch.tap(scores, 180, ScoresTest.entryButtonY(1));
		Phone.assertNote("Your Score is Submitted Successfully", scores);
		// the submit goes on after its note; the score list comes last
		Phone.waitFor(() -> scores.status == scores.statusList);
		// The seeded entries fill indexes 0 to 4, so the submitted score is at index 5.
		Object[] kept = Phone.servers.scores.get(others.length);
		assertEquals("Ada Lovelace", kept[0]);
		assertEquals(120, kept[1]);

		Touch.tap(scores, 250, 100);
		String[] best = { "Cy", "Fay", "Ada Lovelace", "Ed", "Bo" };
		Phone.waitFor(() -> Arrays.equals(best, scores.namelist));
		assertArrayEquals(new int[] { 300, 200, 120, 90, 60 }, scores.scorelist);

		Phone.servers.stop();
		// Leaves the list and asks for the global list again, this time with no server to answer.
		Touch.tap(scores, 100, 100);
		Touch.tap(scores, 250, 100);
		assertEquals("Sorry! please try after some time", Phone.waitForScreen(Alert.class).getString());
	}
}
