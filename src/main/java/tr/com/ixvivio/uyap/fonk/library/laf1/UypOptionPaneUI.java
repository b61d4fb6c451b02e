/*
 * Option pane delegate that installs UypUtils defaults after the basic ones and supplies a small
 * blank panel as the separator.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;

public class UypOptionPaneUI extends BasicOptionPaneUI {

    public static ComponentUI createUI(JComponent c) {
        return new UypOptionPaneUI();
    }

    public void installUI(JComponent c) {
        super.installUI(c);
        UypUtils.installDefaults(c);
    }

    /**
     * BasicOptionPaneUI adds a non-null separator between the message and button areas. This 3 by
     * 3 panel sets that gap by its preferred size.
     */
    protected Container createSeparator() {
        JComponent separator = new JPanel();
        separator.setPreferredSize(new Dimension(3, 3));
        return separator;
    }

}
