/*
 * Opens a settings dialog for the list-numbering value of the paragraph under the caret. perform
 * gets the editor pane from the event and reads the paragraph element at the caret offset from its
 * document. A PropertyDialog is built with that element and its attributes only when those
 * attributes mark the paragraph as numbered.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.PropertyDialog;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class ChangeListNoAction extends EditorAction {
    
    final EventTargetResolver owner;
    
    public ChangeListNoAction(EventTargetResolver delegate) {
        super("changeListNo-action");
        owner = delegate;
        putValue(SHORT_DESCRIPTION, "Numaralandırma değeri ayarla");
        putValue(LONG_DESCRIPTION, "Numaralandırma değeri ayarlama ekranını açar");
        putValue(SMALL_ICON, Utils.loadIcon("/resources/changeNumberIndex.png"));
        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/changeNumberIndex.png"));
        // Ctrl+Shift+F is stored as the accelerator; the command key "02" is passed along with the
        // event.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "02");
    }
    
    @Override
    public void perform(ActionEvent e) {
        // Without a pane for this event there is nothing to act on, so nothing is touched.
        EditorPane holder = getEditorPane(e);
        if (holder == null) {
            return;
        }
        JFrame frame = holder.getEditorComponent().getFrame();
        
        frame.repaint();
        // The cast requires the pane's document to be a DocumentEx; getParagraphElement maps the
        // caret offset to its enclosing paragraph.
        DocumentEx document = (DocumentEx) holder.getDocument();
        Element element = document.getParagraphElement(holder.getCaretPosition());
        AttributeSet attr = element.getAttributes();
        
        // Paragraphs that are not numbered list items are skipped silently and no dialog opens.
        if (!ParagraphAttributes.isNumbered(attr)) {
            return;
        }
        PropertyDialog dialog = new PropertyDialog(frame, holder, element, attr);
        
        dialog.setVisible(true);
    }
}
