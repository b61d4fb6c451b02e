/*
 * Cancel handler for the mark-text dialog. Setting the parent's inputText to null before closing
 * tells askMarkText that no mark should be added.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class MarkDialogCancelListener
    implements ActionListener
{
    MarkDialogCancelListener(MarkToggleAction parent, JDialog dlg)
    {
        this.parent = parent;
        this.dlg = dlg;
    }

    @Override
    public void actionPerformed(ActionEvent ev)
    {
        parent.inputText = null;
        dlg.dispose();
    }

    private final JDialog dlg;
    final MarkToggleAction parent;

}
