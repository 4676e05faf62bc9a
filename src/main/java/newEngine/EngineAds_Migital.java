/*
 * Builds and runs the about screen: an implicit List made on first use from one of two language
 * arrays, a feedback Form, and one commandAction that routes commands from both screens by the
 * Displayable that sent them. Choosing a list entry goes through showItem, which matches the
 * entry's text and then shows a note that returns to the list, opens a URL, the feedback form or
 * the privacy policy screen. Feedback is checked on the phone and then sent on its own thread to
 * the feedback service, and the answer note leads back to the list. showFeedbackForm must run
 * before submitFeedback, because the text fields it reads are created there.
 */
package newEngine;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import app.ScoreCanvas;
import app.StringDB;

/**
 * The about screen: a list of the engine's items (company, product, free apps, upgrade, update,
 * share, feedback, privacy policy), each doing its part, and Back to the main menu.
 */
public class EngineAds_Migital implements CommandListener {

	/**
	 * Built on the first showAboutOptions call and reused after that, so the choice between the
	 * two item arrays is made only once.
	 */
	private List aboutList;
	private Command select = new Command(LanguageDB.select, Command.OK, 1);
	private Command back = new Command(LanguageDB.back, Command.BACK, 2);
	private Form feedbackForm;
	private TextField emailField;
	private TextField messageField;
	private Command submit = new Command(LanguageDB.iSubmit, Command.OK, 1);

	public void showAboutOptions() {
		if (aboutList == null) {
			String[] items = UserInterface.isFreeAppsButtonEnable() ? LanguageDB.arrFreeApp : LanguageDB.arr;
			aboutList = new List(LanguageDB.details, List.IMPLICIT, items, null);
			// With setSelectCommand, a press on an entry arrives as select; commandAction treats
			// any list command other than back as a selection.
			aboutList.setSelectCommand(select);
			aboutList.addCommand(back);
			aboutList.setCommandListener(this);
		}
		UserInterface.midlet.display.setCurrent(aboutList);
	}

	/**
	 * On the feedback form, any command other than submit (that is, back) reopens the list instead
	 * of the main menu.
	 */
	public void commandAction(Command c, Displayable d) {
		if (d == aboutList) {
			if (c == back) {
				UserInterface.showNoteOnEnter();
			} else {
				showItem(aboutList.getString(aboutList.getSelectedIndex()));
			}
		} else if (d == feedbackForm) {
			if (c == submit) {
				submitFeedback();
			} else {
				showAboutOptions();
			}
		}
	}

	/**
	 * Items are told apart by their text, since their places differ between the lists.
	 */
	private void showItem(String item) {
		if (item.equals("About Company")) {
			showAlert(item, property("MIDlet-Vendor") + "\n" + property("MIDlet-Info-URL"));
		} else if (item.equals("About Product")) {
			showAlert(item, property("MIDlet-Name") + " " + property("MIDlet-Version") + "\n"
					+ property("MIDlet-Description"));
		} else if (item.equals("Free Apps")) {
			UserInterface.clickOnFreeAppButton();
		} else if (item.equals("Upgrade App")) {
			showAlert(LanguageDB.upgradeAlertName, LanguageDB.upgradeAlertText);
		} else if (item.equals("Update App")) {
			showAlert(LanguageDB.updateAlertName, LanguageDB.updateAlertText);
		} else if (item.equals("Share")) {
			UserInterface.midlet.openURL("sms:?body=" + property("MIDlet-Name") + " " + property("MIDlet-Info-URL"));
		} else if (item.equals("Feedback")) {
			showFeedbackForm();
		} else if (item.equals("Privacy Policy")) {
			UserInterface.midlet.display.setCurrent(new PrivacyPolicy(this));
		}
	}

	private String property(String key) {
		return UserInterface.midlet.getAppProperty(key);
	}

	private void showAlert(String title, String text) {
		// The note stays until it is dismissed and then returns to the list, whichever thread
		// calls it.
		UserInterface.showNote(title, text, aboutList);
	}

	private void warn(String text) {
		// A warning with the default timeout that goes back to the same form, so the typed text
		// stays for correction.
		UserInterface.midlet.display.setCurrent(new Alert("", text, null, AlertType.WARNING), feedbackForm);
	}

	/**
	 * Each call makes a new form with empty fields and replaces the old one, so commandAction's
	 * identity check follows the newest form.
	 */
	private void showFeedbackForm() {
		feedbackForm = new Form(LanguageDB.feedBackFmNm);
		emailField = new TextField(LanguageDB.feedBackEmail, "", 64, TextField.EMAILADDR);
		messageField = new TextField(LanguageDB.feedBackMsg, "", 256, TextField.ANY);
		feedbackForm.append(emailField);
		feedbackForm.append(messageField);
		feedbackForm.addCommand(submit);
		feedbackForm.addCommand(back);
		feedbackForm.setCommandListener(this);
		UserInterface.midlet.display.setCurrent(feedbackForm);
	}

	private void submitFeedback() {
		// Trimming makes text of only spaces count as empty.
		final String email = emailField.getString().trim();
		final String message = messageField.getString().trim();
		if (email.length() == 0 || message.length() == 0) {
			warn(LanguageDB.invalidData);
			return;
		}
		if (email.indexOf('@') < 0) {
			warn(LanguageDB.iInvalidEmail);
			return;
		}
		// The request runs off the UI thread so that commandAction returns at once; the form stays
		// on screen until the answer note replaces it.
		new Thread() {
			public void run() {
				// Both fields are encoded and appended after the query that FEEDBACK_URL already
				// carries.
				String answer = StringDB.getDataFromUrl(UserInterface.FEEDBACK_URL + "&email="
						+ ScoreCanvas.encodeParam(email) + "&msg=" + ScoreCanvas.encodeParam(message));
				// Only an answer that starts with "Nodata" counts as failure; any other text is
				// thanked.
				showAlert(LanguageDB.note, answer.startsWith("Nodata") ? LanguageDB.iFeedBackFailed : LanguageDB.feedBackThanks);
			}
		}.start();
	}
}
