/*
 * A Form titled Note that shows a fixed notice, puts itself on the shared midlet display as soon
 * as it is constructed, and ends the application through destroyApp(true) when Ok is chosen.
 */
package newEngine;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

final class ExitPage extends Form implements CommandListener {

    private Command cmdOk;
    private String note = "This is a free application, it can run only when a proper connectivity is found.";

    /**
     * Constructor of the class
     */
    public ExitPage() {
        super("Note");
        cmdOk = new Command("Ok", Command.OK, 5);
        append(note);
        showExitPageNote();
    }

    protected void showExitPageNote() {
        try {
            removeCommand(cmdOk);
            // Clears the item the constructor appended, so the note appears once rather than
            // twice.
            deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        append(note);
        addCommand(cmdOk);
        setCommandListener(this);
        UserInterface.midlet.display.setCurrent(this);

    }

    public void commandAction(Command cmd, Displayable disp) {
        if (cmd == cmdOk) {
            UserInterface.midlet.destroyApp(true);
        }
    }
}
