package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;

/**
 * Text moves one way at a time: handleEvent copies the property's value into the pane, and reload copies it back.
 */
public class DocumentEditorPane extends JEditorPane implements ConfigurablePanel
{
    Property document;

    @Override
    public Property getData() {
        return document;
    }

    @Override
    public void handleEvent(Property document) {
        this.document = document;
        setText(document.getValue());
    }

    public static void noop(String[] args) {

    }

    /**
     * handleEvent must have been called first.
     */
    @Override
    public void reload() {
        document.setValue(this.getText());
    }
}
