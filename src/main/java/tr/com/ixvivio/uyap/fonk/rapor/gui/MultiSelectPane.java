/*
 * Wraps a multi-selection list in a scroll pane and converts between selected rows and the
 * parallel items array by index, so items must have an entry for every row of values or
 * getSelectedItems throws.
 */
package tr.com.ixvivio.uyap.fonk.rapor.gui;

import java.awt.Dimension;

import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * values are what the list shows; items hold the objects handed out, matched to values by index.
 */
public class MultiSelectPane extends JScrollPane {
        private JList list;

        private Object items[];

        /**
         * Matching uses equals on each selected entry, so a null entry throws
         * NullPointerException; the break selects each row once even if selected holds duplicates.
         */
        public void setSelectedItems(Object selected[]) {
                list.clearSelection();
                for (int i = 0; i < items.length; i++)
                        for (int x = 0; x < selected.length; x++)
                                if (selected[x].equals(items[i])) {
                                        list.addSelectionInterval(i, i);
                                        break;
                                }

        }

        public Object[] getSelectedItems() {
                int i[] = list.getSelectedIndices();
                Object obj[] = new Object[i.length];
                // Example: with rows 0 and 2 selected, i is {0, 2} and the result is {items[0],
                // items[2]}.
                for (int x = 0; x < obj.length; x++)
                        obj[x] = items[i[x]];

                return obj;
        }

        public MultiSelectPane(Object values[], Object items[]) {
                list = new JList(values);
                this.items = items;
                setViewportView(list);
                setPreferredSize(new Dimension(150, 120));
        }
}
