/*
 * Built from an editor or from an EditorPane2. The pane's editor is looked up on first use, and
 * from then on that editor is the source of every event passed to the wrapped TextAction.
 * Construction copies the action's properties and registers a listener that keeps them in step.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Encapsulates an <code>TextAction</code> instance executed over a
 * source <code>DocumentEditor</code> instance.
 *
 */
public class WPSourcedTextAction extends WPTextAction {
    protected DocumentEditor wordProcessor;
    protected TextAction action;

    protected EditorPane2 textPane;

    public WPSourcedTextAction(DocumentEditor wp, TextAction action) {
        super((String) action.getValue(Action.NAME), true);
        if (wp == null || action == null) {
            throw new IllegalArgumentException("IWordProcessor or TextAction cannot be null");
        }

        this.wordProcessor = wp;
        this.action = action;
        syncProperties();
    }

    public WPSourcedTextAction(EditorPane2 textPane, TextAction action) {
        super((String) action.getValue(Action.NAME), true);
        if (textPane == null || action == null) {
            throw new IllegalArgumentException("TextPanePX or TextAction cannot be null");
        }

        this.wordProcessor = null;
        this.textPane = textPane;
        this.action = action;
        syncProperties();
    }

    /**
     * Each call adds another property listener to the wrapped action, so it runs once per
     * instance, from the constructors.
     */
    protected void syncProperties() {
        Object[] keys = action.getKeys();
        for (int i = 0; i < keys.length; ++i) {
            putValue((String) keys[i], action.getValue((String) keys[i]));
        }
        setEnabled(action.isEnabled());

        action.addPropertyChangeListener(new WPActionPropertyListener(this));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the pane constructor reaches this branch. The editor found on the first call is
        // kept and the pane reference is dropped, so later calls reuse that editor.
        if (wordProcessor == null) {
            wordProcessor = textPane.getEditorDocument();
            textPane = null;
        }

        // The wrapped action receives the editor, not the original component, as the event source.
        e.setSource(wordProcessor);
        EditorLogger.getLogger().debug("WPSourcedTextAction: setting source for action " + action.getValue(Action.NAME));
        action.actionPerformed(e);
    }

    @Override
    public void doAction(ActionEvent e) {
        // actionPerformed is overridden without calling doAction, so a call here means the
        // inherited flow was used.
        throw new RuntimeException("Must not be called... Check usage!");
    }

}
