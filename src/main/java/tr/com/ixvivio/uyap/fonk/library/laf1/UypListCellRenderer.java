package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Liste hucresi cizici: hucrenin secili ve odakli olup olmadigini alt siniflarin cizimi icin
 * saklar ("selected", "focused").
 */
public class UypListCellRenderer extends DefaultListCellRenderer {

    protected boolean selected = false;
    protected boolean focused = false;

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus) {
        selected = isSelected;
        focused = cellHasFocus;
        return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
}
