package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionState;

/**
 * Text moves one way at a time: setDocument copies it into the pane, and saveText copies it back.
 */
public class DocumentEditorPane extends JEditorPane implements DialogContext
{
    ActionState document;

    @Override
    public ActionState getDocument() {
        return document;
    }

    @Override
    public void setDocument(ActionState document) {
        this.document = document;
        setText(document.getText());
    }

    public static void noop(String[] args) {

    }

    /**
     * setDocument must have been called first.
     */
    @Override
    public void saveText() {
        document.setText(this.getText());
    }
}
