package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Session timeout
 */
public class SessionTimeOutAction extends WPTextAction {
    /**
     * <code>EditorActions</code> class is initialize with this kit.
     */
    final EditorActions kit;

    /**
     * <code>SessionTimeOutAction </code> constructor.
     */
    public SessionTimeOutAction(EditorActions actions) {
        super("sessionTimeOut");
        kit = actions;
        setImmediate(true);
    }

    /**
     * $Action interface method
     *
     * @param e
     */
    @Override
    public void doAction(ActionEvent e) {
        EditorLogger.getLogger().info("EditorKitEx SessionTimeOutAction is Activated...");
        EditorPane2 pane = getTextPane(e);
        if (pane != null) {
            // runAction fires only when listeners are registered for this class. With none or no
            // pane, only the log line is written.
            int mode = pane.indexOfAction(SessionTimeOutAction.class);
            if (mode > 0) {
                // null is passed as the first argument to runAction.
                runAction((Object) null, e);
                return;
            }
        }
    }
}
