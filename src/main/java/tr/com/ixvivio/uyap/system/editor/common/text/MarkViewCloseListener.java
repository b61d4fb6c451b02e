/*
 * Closes the mark-view dialog when its button is pressed, which lets the blocked show call in
 * MarkViewAction return. The handler only disposes the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class MarkViewCloseListener
    implements ActionListener
{
    MarkViewCloseListener(MarkViewAction parent, JDialog dlg)
    {
        this.parent = parent;
        this.dlg = dlg;
    }

    @Override
    public void actionPerformed(ActionEvent ev)
    {
        dlg.dispose();
    }

    private final JDialog dlg;
    final MarkViewAction parent;
}
