/*
 * Timer task that checks session idleness against the editor's lastActivity. Activity within
 * sessionTimeoutMillis fires the editor's "sessionTimeOut" action. A longer idle span closes the
 * session and cancels this task, so it never runs again.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.util.Calendar;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class PaneRefreshTask extends java.util.TimerTask {

    final EditorPane2 editor;

    PaneRefreshTask(EditorPane2 editorPane2) {
        this.editor = editorPane2;
    }

    @Override
    public void run() {

        long lastAction = this.editor.lastActivity.getTime();
        Calendar cal = Calendar.getInstance();
        long now = cal.getTime().getTime();

        // With a timeout of 1,800,000 ms, a last key press 600,000 ms ago fires the action, while
        // one 2,400,000 ms ago closes the session.
        if (now - lastAction < this.editor.sessionTimeoutMillis) {

            EditorLogger.getLogger().info("Going to wake up evrak for session...");

            // keep the session alive
            ActionEvent ae = new ActionEvent(this.editor, ActionEvent.ACTION_FIRST, "sessionTimeOut");

            this.editor.getActionMap().get("sessionTimeOut").actionPerformed(ae);

        }
        else {

            // the session is over, so close it..
            this.editor.closeSession(true);
            this.cancel();
        }
    }
}
