/*
 * Removes one kind of left indentation from the current paragraph per call. The kinds are checked
 * in order: first-line indent, then margin, then left indent. Only the first one found positive is
 * set to zero, so repeated presses strip them step by step.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class DecreaseLeftIndentAction extends WPTextAction
{
    public DecreaseLeftIndentAction()
    {
        super("decrease-left-indent-step");
        putValue(Action.SHORT_DESCRIPTION, "Sol Girinti Kaldır");
        putValue(Action.LONG_DESCRIPTION,
            "Sol paragraf girintilerini teker teker kaldırır.");
        putValue(Action.SMALL_ICON,
            Utils.loadIcon("/resources/decreaseLeftIndentStep.png"));
    }

    @Override
    public void doAction(ActionEvent e)
    {
        JTextPane editor = (JTextPane) getEditor(e);
        AttributeSet as = editor.getParagraphAttributes();

        if (as != null) {
            boolean changed = false;

            SimpleAttributeSet tmp = new SimpleAttributeSet(as);

            // Values are truncated to int before the test, so an indent of 0.5 counts as zero and
            // is left in place.
            if ((int) StyleConstants.getFirstLineIndent(as) > 0) {
                StyleAttributes.setFirstLineIndentation(tmp, 0f);
                changed = true;
            } else if ((int) StyleAttributes.getMargin(as) > 0) {
                StyleAttributes.setMargin(tmp, 0f);
                changed = true;
            } else if ((int) StyleConstants.getLeftIndent(as) > 0) {
                StyleConstants.setLeftIndent(tmp, 0f);
                changed = true;
            }

            if (changed) {
                // true replaces the paragraph attributes with the copy, which still holds all the
                // other original attributes.
                editor.setParagraphAttributes(tmp, true);
            }

            // Repaint and refocus happen even when nothing changed.
            editor.repaint();
            editor.requestFocus();
        }
    }
}
