/*
 * Listens for the pointer leaving the table dialog. When the exit point lies outside the grid
 * panel's size, the grid highlight is cleared and the owner's selection is set to -1, so a later
 * release inserts no table.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

public class TableGridMouseListener implements MouseListener
{
    private JPanel panel;
    final TableInsertAction owner;

    /**
     * The owner's fields are read and written directly; this listener holds no selection of its
     * own.
     */
    public TableGridMouseListener(TableInsertAction owner, JPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }
    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
        // Event coordinates are compared with the grid panel's width and height; an exit with a
        // negative x or y, or one at or beyond that size, counts as leaving the grid.
        if( ((e.getX()<0) || (e.getY())<0) || (e.getX()>=owner.gridPanel.getSize().getWidth()) || e.getY()>=owner.gridPanel.getHeight() )
        {
            owner.resetCells();
            // A value of -1 in either index is the cancel value that
            // TableGridClickListener.mouseReleased checks before inserting.
            owner.selectedRow = -1;
            owner.selectedColumn = -1;
        }
    }

    private void expandGrid(int side)
    {
        switch(side)
        {
            case 1:
                GridBagConstraints c = new GridBagConstraints();
                c.weightx = 1.0;
                c.weighty = 1.0;
                c.gridheight = 1;
                c.gridwidth = 1;
                c.insets = new Insets(1,1,1,1);
                for(int j=0; j<owner.rows; j++){
                    c.gridx = owner.columns-1;
                    c.gridy = j;
                    JPanel gridCell = new BasePanel();
                    gridCell.setBorder( BorderFactory.createLineBorder(owner.highlightColor) );
                    gridCell.setBackground(Color.WHITE);
                    gridCell.setPreferredSize( new Dimension(25,25) );
                    gridCell.setMaximumSize( new Dimension(25,25) );
                    gridCell.setMinimumSize( new Dimension(25,25) );
                    gridCell.addMouseMotionListener( new TableCellMotionListener(owner,gridCell) );
                    gridCell.addMouseListener( new TableGridClickListener(owner, owner.tableDialog) );
                    owner.cells[owner.columns][j] = gridCell;
                    owner.gridPanel.add(gridCell,c);
                }
                owner.columns++;
                break;
            case 2:
                owner.rows++;
        }
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

}
