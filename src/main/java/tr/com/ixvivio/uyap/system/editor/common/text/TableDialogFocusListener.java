/*
 * Closes the table dialog when it loses focus.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JDialog;

import org.pushingpixels.flamingo.api.common.JCommandToggleButton;

public class TableDialogFocusListener implements FocusListener
{
    private JDialog dialog;
    final TableInsertAction owner;

    public TableDialogFocusListener(TableInsertAction owner, JDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void focusGained(FocusEvent e){

    }

    /**
     * The invoking toggle button is unselected only when it is a JCommandToggleButton; then the
     * dialog is disposed and focus returns to the editor pane.
     */
    public void focusLost(FocusEvent e){
        if (owner.invoker instanceof JCommandToggleButton) {
            ((JCommandToggleButton)owner.invoker).getActionModel().setSelected(false);
        }

        dialog.dispose();
        owner.editorPane.requestFocus();
    }

}
