/*
 * Tracks which grid cell of a TableInsertAction dialog the pointer is over and highlights the
 * rectangle from the top-left cell to it. Each listener is bound to one cell; on a move it finds
 * that cell in owner.cells, stores its indices as the owner's selection and updates the title
 * label.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

public class TableCellMotionListener implements MouseMotionListener
{

    private JPanel cell;
    final TableInsertAction owner;

    public TableCellMotionListener(TableInsertAction owner, JPanel cell) {
        this.owner = owner;
        this.cell = cell;
        // Every new listener resets the owner's selection to the first cell, so once the grid is
        // built the selection is 0,0.
        owner.selectedRow = 0;
        owner.selectedColumn = 0;
    }

    public void mouseDragged(MouseEvent e)
    {
    }

    public void mouseMoved(MouseEvent e)
    {
        int row = -1, column =-1;
        // The first array index, bounded by owner.columns, is stored as row, and the second,
        // bounded by owner.rows, as column.
        for(int i=0; i<owner.columns; i++)
        {
            for(int j=0;j<owner.rows;j++)
            {
                if(owner.cells[i][j].equals(cell))
                {
                    row = i;
                    column = j;
                }
            }
        }
        // A cell that is not found in the grid leaves the selection and colours unchanged.
        if(row == -1 || column == -1)
        {
            return;
        }
        else
        {
            owner.selectedRow = row;
            owner.selectedColumn = column;

            // For example, a cell at cells[2][1] highlights cells[0..2][0..1], six cells, whitens
            // the rest of those rows and every later first index, and titles the dialog "2x3
            // Tablo".
            for(int i=0; i<=row; i++)
            {
                for(int j=0; j<=column; j++)
                {
                    owner.cells[i][j].setBackground(owner.highlightColor);
                }
            }
            for(int i=0; i<=row; i++)
            {
                for(int j=column+1;j<owner.rows;j++)
                {
                    owner.cells[i][j].setBackground(Color.WHITE);
                }
            }
            for(int i=row+1; i<owner.columns; i++)
            {
                for(int j=0;j<owner.rows;j++)
                {
                    owner.cells[i][j].setBackground(Color.WHITE);
                }
            }

            owner.titleLabel.setText( (owner.selectedColumn+1) +"x" + (owner.selectedRow+1) + " Tablo");
        }
    }
}
