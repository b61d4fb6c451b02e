package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Marks the ribbon button that has keyboard focus with a line border and gives it back its own
 * border when focus leaves.
 */
class BorderFocusListener implements FocusListener {

    final RibbonManager ribbon;
    private final Border originalBorder;

    BorderFocusListener(RibbonManager ribbon, Border originalBorder) {
        this.ribbon = ribbon;
        this.originalBorder = originalBorder;
    }

    @Override
    public void focusGained(FocusEvent e) {
        ((JComponent) e.getComponent()).setBorder(BorderFactory.createLineBorder(UIManager.getColor("textHighlight")));
    }

    @Override
    public void focusLost(FocusEvent e) {
        ((JComponent) e.getComponent()).setBorder(originalBorder);
    }
}
