/*
 * Hover and click handling for the dialog's insert label: entering paints it light orange, leaving
 * restores its saved colour, and a click runs the editor window's table-insert action with the
 * ActionEvent that opened the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

class TableCellHoverListener extends MouseAdapter
{
    final TableInsertAction owner;
    private Color tmpColor = null;
    private final ActionEvent event;

    TableCellHoverListener(TableInsertAction owner, ActionEvent e) {
        this.owner = owner;
        this.event = e;
    }

    public void mouseEntered(MouseEvent e)
    {
        // The current background is saved so mouseExited can restore it.
        tmpColor = ((JLabel) (e.getSource())).getBackground();
        ((JLabel) (e.getSource())).setBackground( new Color(255,204,153) );
    }

    public void mouseExited(MouseEvent e)
    {
        // The colour is restored only when the pointer leaves with x less than the label width;
        // leaving past the right edge keeps the highlight.
        if( e.getX() < e.getComponent().getWidth() )
        {
            ((JLabel) (e.getSource())).setBackground(tmpColor);
        }
    }

    public void mouseClicked(MouseEvent e)
    {
        ((EditorWindow) owner.editorPane.getEditorComponent()).getActions().get("table-insert").actionPerformed(event);

    }
}
