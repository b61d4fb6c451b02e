/*
 * Toggles strike-through on the selected text, or on the typing attributes when only the caret is
 * shown. The new value is the opposite of the current state. When the kit's input attributes set
 * the flag, they decide over the attribute context's current attributes. When neither sets it,
 * strike-through is turned on. Read-only panes are left unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class StrikeThroughAction extends EditorActionInstance {
    /**
     * Registers the action under the name "Strike-through" with Turkish tooltip texts, a mnemonic,
     * an icon and the action command key "13".
     */
    public StrikeThroughAction() {
        super("Strike-through");
        putValue(SHORT_DESCRIPTION, "Üstü Çizili");
        putValue(LONG_DESCRIPTION, "Seçili metnin ortasını çizili hale getirir.");
        putValue(MNEMONIC_KEY, new Integer(116));
        putValue(SMALL_ICON, Utils.loadIcon("/resources/strikeThrough.png"));
        putValue(ACTION_COMMAND_KEY, "13");
    }

    @Override
    public void perform(ActionEvent e) {
        EditorPane editorPane = getEditorPane(e);
        if (editorPane.readOnly) return;
        MutableAttributeSet attrs = getStyledEditorKit(editorPane).getInputAttributes();
        AttributeSet attrCurrent = editorPane.getAttributeContext().getCurrentAttributes();
        boolean value = true;
        if(attrCurrent.getAttribute(StyleConstants.StrikeThrough) != null) {
            value = !StyleConstants.isStrikeThrough(attrCurrent);
        }
        // This check runs second, so pending input attributes override the state read at the
        // caret.
        if(attrs.getAttribute(StyleConstants.StrikeThrough) != null) {
            value = !StyleConstants.isStrikeThrough(attrs);
        }
        SimpleAttributeSet sas = new SimpleAttributeSet();
        StyleConstants.setStrikeThrough(sas, value);
        editorPane.applyAttributes(sas);
        // With no selection, the same one-key set is also passed to the frame when the window's
        // frame is an EditorContext.
        if(editorPane.getSelectionStart() == editorPane.getSelectionEnd()) {
            JFrame home = (JFrame)((EditorWindow)editorPane.getWindow()).getFrame();
            if(home instanceof EditorContext) {
                EditorActions.updateFrameAttributes((EditorContext)home, sas);
            }
        }
        editorPane.repaint();
        editorPane.requestFocus();
        EditorActions.refocusEditor(editorPane);
    }
}
