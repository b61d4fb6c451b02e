/*
 * Defines the Ctrl+N editor action that starts a new document, with small and large icons and a
 * Turkish tooltip. perform finds the event's editor pane, casts its editor component to
 * EditorWindow and asks it to load from a null stream. IO and editor failures are both logged
 * rather than rethrown.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Starts a new document in the current window.
 */
public class NewDocumentAction extends EditorAction {

    final EditorActions actions;

    public NewDocumentAction(EditorActions actions) {
        super("new-action");
        this.actions = actions;
        putValue(SHORT_DESCRIPTION, "Yeni");
        putValue(LONG_DESCRIPTION, "Yeni doküman oluşturur.");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/new.png"));
        putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/newBig.png"));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "01");
        
    }

    /**
     * A new document is requested by passing a null stream and a null second argument to
     * loadDocument.
     */
    public void perform(ActionEvent evt) {
        EditorPane pane = getEditorPane(evt);
        // An event with no editor pane does nothing.
        if(pane == null) return;
        // Because both exceptions are only logged, a failed load gives the caller no signal.
        try {
            ((EditorWindow)pane.getEditorComponent()).loadDocument((InputStream)null, null);
        } catch (IOException e) {
            ErrorLogger.log(e);
        } catch (EditorException e) {
            ErrorLogger.log(e);
        }
    }

}
