package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeHelper;

/**
 * Sets the mark toggle button label and enables or disables the view button, depending on whether
 * the attributes in the event carry a mark.
 */
class MarkButtonUpdater implements DocumentEventHandler
{

    MarkButtonUpdater(EditorPane editorPane)
    {
        this.editor = editorPane;
    }

    /**
     * Always returns 0.
     */
    @Override
    public int apply(ElementEvent he)
    {
        String mark = AttributeHelper.getMark((AttributeSet)he.getSource());
        if(mark != null)
        {
            editor.markButton.setText("\u0130\u015faret Kald\u0131r");
            editor.markViewButton.setEnabled(true);
        } else
        {
            editor.markButton.setText("\u0130\u015faretle");
            editor.markViewButton.setEnabled(false);
        }
        return 0;
    }

    final EditorPane editor;
}
