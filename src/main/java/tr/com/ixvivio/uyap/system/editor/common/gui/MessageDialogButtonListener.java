/*
 * Maps the pressed button's text to a result code: 2 for OK, 5 for Cancel, 3 for Yes, 4 for No and
 * -1 for anything else. It disposes the modal dialog, which lets the blocked show() in
 * showMessageDialog return this code. The code is set after dispose, but that blocked call only
 * resumes once this handler has finished on the event thread, so the value is in place.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class MessageDialogButtonListener implements ActionListener
{




    private ModalDialog dialog;
    private JButton button;

    public MessageDialogButtonListener(JButton button, ModalDialog dialog)
    {
        this.dialog = dialog;
        this.button = button;

    }

    public void actionPerformed(ActionEvent actionEvent)
    {
        dialog.dispose();

        // The match is by exact text, so a button whose label differs from these constants gives
        // -1.
        if (button.getText().equals(MessageDialog.labelOk))
        {
            MessageDialog.result = 2;
        }
        else if (button.getText().equals(MessageDialog.labelCancel))
        {
            MessageDialog.result = 5;
        }
        else if (button.getText().equals(MessageDialog.labelYes))
        {
            MessageDialog.result = 3;
        }
        else if (button.getText().equals(MessageDialog.labelNo))
        {
            MessageDialog.result = 4;
        }
        else
        {
            MessageDialog.result = -1;
        }
    }


}
