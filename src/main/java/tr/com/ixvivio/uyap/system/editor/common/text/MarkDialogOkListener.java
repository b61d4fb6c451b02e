/*
 * OK handler for the mark-text dialog. It copies the text pane's content into the parent's
 * inputText and disposes the dialog, which lets the blocked show call in askMarkText return with
 * that text.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JTextPane;

class MarkDialogOkListener
    implements ActionListener
{
    MarkDialogOkListener(MarkToggleAction parent, JTextPane tpContent, JDialog dlg)
    {
        this.parent = parent;
        this.tpContent = tpContent;
        this.dlg = dlg;
    }

    @Override
    public void actionPerformed(ActionEvent ev)
    {
        // An empty pane still gives a non-null string, so the caller goes on to apply the mark.
        parent.inputText = tpContent.getText();
        dlg.dispose();
    }

    private final JTextPane tpContent;
    private final JDialog dlg;
    final MarkToggleAction parent;

}
