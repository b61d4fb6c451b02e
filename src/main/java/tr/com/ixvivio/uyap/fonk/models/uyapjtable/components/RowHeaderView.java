/*
 * Row header list that shows 1-based numbers beside a JTable, one cell per table row at the
 * table's row height. A listener on the table model recounts rows on every model event, and a
 * property listener moves that listener to a replacement model and tracks row height changes.
 */
package tr.com.ixvivio.uyap.fonk.models.uyapjtable.components;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Kaydirma alaninin satir basligi: tablonun her satiri icin 1'den baslayan satir numarasini,
 * tablo satir yuksekliginde gosterir. Tablonun satirlari ya da modeli degisince yenilenir.
 */
public class RowHeaderView extends JList {

	public RowHeaderView(final JTable table, JScrollPane scrollPane) {
		final RowNumbers numbers = new RowNumbers(table);
		setModel(numbers);
		setFocusable(false);
		// Width is fixed at 40 pixels; height follows the table so the numbers line up with rows.
		setFixedCellWidth(40);
		setFixedCellHeight(table.getRowHeight());
		setCellRenderer(new NumberRenderer(table));
		// Kept in a variable so the same instance can be detached from the old model when the
		// table's model is replaced.
		final TableModelListener rowListener = new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				numbers.changed();
			}
		};
		table.getModel().addTableModelListener(rowListener);
		table.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				if ("model".equals(e.getPropertyName())) {
					((TableModel) e.getOldValue()).removeTableModelListener(rowListener);
					((TableModel) e.getNewValue()).addTableModelListener(rowListener);
					numbers.changed();
				} else if ("rowHeight".equals(e.getPropertyName())) {
					setFixedCellHeight(table.getRowHeight());
				}
			}
		});
	}

	private static class RowNumbers extends AbstractListModel {
		private JTable table;
		/**
		 * size remembers the count last announced to list listeners, while getSize always reads
		 * the table live.
		 */
		private int size;

		RowNumbers(JTable table) {
			this.table = table;
			this.size = table.getRowCount();
		}

		public int getSize() {
			return table.getRowCount();
		}

		public Object getElementAt(int index) {
			// Index 0 shows "1".
			return String.valueOf(index + 1);
		}

		void changed() {
			// Reports the whole old range removed and the whole new range added: going from 3 to 5
			// rows fires removed 0..2, then added 0..4.
			int old = size;
			size = table.getRowCount();
			if (old > 0)
				fireIntervalRemoved(this, 0, old - 1);
			if (size > 0)
				fireIntervalAdded(this, 0, size - 1);
		}
	}

	private static class NumberRenderer extends JLabel implements ListCellRenderer {
		NumberRenderer(JTable table) {
			setOpaque(true);
			setHorizontalAlignment(CENTER);
			setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			// Header colors and font are copied once here, and this single label is reused for
			// every cell.
			setForeground(table.getTableHeader().getForeground());
			setBackground(table.getTableHeader().getBackground());
			setFont(table.getTableHeader().getFont());
		}

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			setText(value == null ? "" : value.toString());
			return this;
		}
	}
}
