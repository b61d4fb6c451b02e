/*
 * Swing cell renderer that draws every cell with this one label. It shows the value's text in the
 * table font and picks the background by whether the row is in highlightedRows, using a grey shade
 * for selected cells. The background a cell had before selection is kept in savedBackground, and a
 * focus listener puts it back when the label loses focus.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import tr.com.ixvivio.uyap.fonk.library.UyapLabel;

public class UyapTableRenderer extends UyapLabel implements TableCellRenderer {

	private ArrayList highlightedRows = null;
	private ArrayList otherRows = null;
	private Color highlightColor = new Color(226, 223, 247);
	private Color otherRowColor = new Color(226, 223, 247);
	private Color savedBackground = null;
	private boolean focusListenerAdded = false;
	
	public Component getTableCellRendererComponent(JTable table,
															Object value, boolean isSelected,
															boolean hasFocus, int row, int column) {
	
		if (value != null)
		setText(value.toString());
		else 
			setText("");

        setFont(table.getFont());

        setOpaque(true);
        setFocusable(true);

		// The flag registers the focus listener only on the first render, although this method
		// runs for every cell.
		boolean addListener = !focusListenerAdded;
		focusListenerAdded = true;
		if (addListener)
		this.addFocusListener(new FocusListener()
		{

			public void focusGained(FocusEvent evt)
			{
			}

			public void focusLost(FocusEvent evt)
			{
				if(savedBackground != null)
					setBackground(savedBackground);
			}

		});	        
		
		// Rows are matched by equality between a boxed Integer and the list entries, so the lists
		// must hold Integer row indexes. Rows found in no list get a white background.
		if (highlightedRows != null && highlightedRows.size() != 0 && highlightedRows.contains(new Integer(row))) {
	        setBackground(highlightColor);
	        repaint();
		} else if (otherRows != null && otherRows.size() !=0 && otherRows.contains(new Integer(row))) {
	        setBackground(otherRowColor);
	        repaint();
		} else {
	        setBackground(Color.WHITE);
		}

		if(isSelected)
		{
			savedBackground = getBackground();
			setBackground(new Color(178, 180, 190));
		}
		return this;
    }

	public void setHighlightedRows(ArrayList rows) {
		highlightedRows = rows;
	}
}
