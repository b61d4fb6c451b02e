/*
 * Forwards TextFormat callbacks to the pane as EditorBinding notifications, each pairing one value
 * from the format with a view class: the first, second and third numbering values for created,
 * updated and removed, and the locale for reset. The constructor creates a DefaultEditorConfig for
 * the pane and registers this handler for the pane's property changes. propertyChange only tests
 * whether the new value is a Document and acts on nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

public class StyleChangeHandler
implements PropertyChangeListener, TextFormatListener {

    final EditorPane2 textPane;
    protected final TextFormat styleListener;


    public StyleChangeHandler(EditorPane2 textPane) {
        this.textPane = textPane;
        styleListener = new DefaultEditorConfig(textPane);

        registerListeners();
    }

    protected void registerListeners() {
        textPane.addPropertyChangeListener(this);

    }

    public void formatCreated(TextFormat format) {
        // The int numbering value is boxed as the binding's value object, alongside the editor
        // component and the pane.
        textPane.notifyChange(new EditorBinding(textPane.getDocumentEditor(), textPane, new
                Integer(format.getNumberingFirst()), PageChangedCurrentNotifier.class));
    }

    public void formatUpdated(TextFormat format) {
        textPane.notifyChange(new EditorBinding(textPane.getDocumentEditor(), textPane, new Integer
                (format.getNumberingSecond()), PageChangedTotalAction.class));


    }

    public void formatRemoved(TextFormat format) {
        textPane.notifyChange(new EditorBinding(textPane.getDocumentEditor(), textPane, new Integer
                (format.getNumberingThird()), SizeIndexChange.class));
    }

    public void formatReset(TextFormat format) {
        textPane.notifyChange(new EditorBinding(textPane.getDocumentEditor(), textPane,
                format.getLocale(), ValueChange.class));

    }

    public void propertyChange(PropertyChangeEvent evt) {
        Object newVal = evt.getNewValue();

        if (evt.getSource() instanceof JTextComponent) {
            boolean isDocument = (newVal instanceof Document);
        }
    }


}
