/*
 * Toggles subscript on the selected text or on the typing attributes. Turning subscript on also
 * turns superscript off, so the two are never both set. The new value is the opposite of the
 * current state. When the kit's input attributes set the flag, they decide over the attribute
 * context's current attributes. When neither sets it, subscript is turned on. Read-only panes are
 * left unchanged, and with no selection the change is mirrored into an EditorContext frame.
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

public class SubScriptAction extends EditorActionInstance {
    /**
     * Registers the action under the name "sub-script" with Turkish tooltip texts, a mnemonic, an
     * icon and the action command key "14".
     */
    public SubScriptAction() {
        super("sub-script");
        putValue(SHORT_DESCRIPTION, "Alt Simge");
        putValue(LONG_DESCRIPTION, "Seçili metnin alt kısmında metin oluşturulmasını sağlar.");
        putValue(MNEMONIC_KEY, new Integer(117));
        putValue(SMALL_ICON, Utils.loadIcon("/resources/subScript.png"));
        putValue(ACTION_COMMAND_KEY, "14");
    }

    @Override
    public void perform(ActionEvent e) {
        EditorPane editorPane = getEditorPane(e);
        if (editorPane.readOnly) return;
        MutableAttributeSet attrs = getStyledEditorKit(editorPane).getInputAttributes();
        AttributeSet attrCurrent = editorPane.getAttributeContext().getCurrentAttributes();
        boolean value = true;
        if(attrCurrent.getAttribute(StyleConstants.Subscript) != null) {
            value = !StyleConstants.isSubscript(attrCurrent);
        }
        // This check runs second, so pending input attributes override the state read at the
        // caret.
        if(attrs.getAttribute(StyleConstants.Subscript) != null) {
            value = !StyleConstants.isSubscript(attrs);
        }
        SimpleAttributeSet sas = new SimpleAttributeSet();

        // equals(true) compares against the boxed Boolean.TRUE. If superscript is on in either
        // source while subscript is being turned on, superscript is set false in the same set.
        // Turning subscript off leaves superscript alone.
        if(attrCurrent.getAttribute(StyleConstants.Superscript) != null &&
                attrCurrent.getAttribute(StyleConstants.Superscript).equals(true) && value ) {
            StyleConstants.setSuperscript(sas, false);
        }
        if(attrs.getAttribute(StyleConstants.Superscript) != null &&
                attrs.getAttribute(StyleConstants.Superscript).equals(true) && value) {
            StyleConstants.setSuperscript(sas, false);
        }

        StyleConstants.setSubscript(sas, value);
        editorPane.applyAttributes(sas);
        // The frame is updated only for a bare caret, and only when the window's frame is an
        // EditorContext.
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
