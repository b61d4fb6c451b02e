/*
 * Mouse handling for the table dialog's header panel: pressing or clicking it closes the dialog,
 * unselects the invoking toggle button and refocuses the editor, and entering it resets the title
 * and cell colours.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import org.pushingpixels.flamingo.api.common.JCommandToggleButton;

public class TableDialogMouseListener implements MouseListener
{

    final TableInsertAction owner;
    public TableDialogMouseListener(TableInsertAction owner) {
        this.owner = owner;
    }
    public void mouseClicked(MouseEvent e)
    {
        owner.tableDialog.dispose();

        ((JCommandToggleButton)owner.invoker).getActionModel().setSelected(false);
        owner.editorPane.requestFocus();
    }

    public void mouseEntered(MouseEvent e)
    {
        // Moving onto the header clears any grid highlight and restores the default title, since
        // the pointer is no longer over a cell.
        owner.titleLabel.setText("Tablo Ekle");
        owner.resetCells();
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
        owner.tableDialog.dispose();

        ((JCommandToggleButton)owner.invoker).getActionModel().setSelected(false);
        owner.editorPane.requestFocus();


    }


    public void mouseReleased(MouseEvent e)
    {
    }

}
