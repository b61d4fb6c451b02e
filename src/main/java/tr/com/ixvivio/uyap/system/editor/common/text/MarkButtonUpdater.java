/*
 * Keeps the mark buttons in step with the attribute set carried by the context. When that set has
 * a mark, the mark button gets the label that MarkToggleAction treats as remove mode and the
 * unmark button is enabled. Otherwise it gets the other label and unmark is disabled.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;

class MarkButtonUpdater implements ViewTypeListener
{

    MarkButtonUpdater(EditorPane editorPane)
    {
        this.editor = editorPane;
    }

    @Override
    public int resolveIndex(ViewContext he)
    {
        // The context value must be an AttributeSet, or the cast throws ClassCastException.
        String mark = AttributeUtils.getMark((AttributeSet)he.getValue());
        if(mark != null)
        {
            editor.markButton.setText("\u0130\u015faret Kald\u0131r");
            editor.unmarkButton.setEnabled(true);
        } else
        {
            editor.markButton.setText("\u0130\u015faretle");
            editor.unmarkButton.setEnabled(false);
        }
        return 0;
    }

    final EditorPane editor;
}
