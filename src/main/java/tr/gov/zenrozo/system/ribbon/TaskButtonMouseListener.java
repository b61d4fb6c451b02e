package tr.gov.zenrozo.system.ribbon;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

/**
 * A right click on a task's tab button opens the "Açılış Menüsü Yap" popup for that task; any
 * other click closes an open popup.
 */
public class TaskButtonMouseListener extends MouseAdapter {
    final RibbonMenuBuilder owner;

    public TaskButtonMouseListener(RibbonMenuBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (owner.popup != null) {
            owner.popup.hide();
            owner.popup = null;
        }
        if (!SwingUtilities.isRightMouseButton(e)) {
            return;
        }
        AbstractButton taskButton = (AbstractButton) e.getSource();
        owner.selectedTaskTitle = taskButton.getText();
        Point p = e.getLocationOnScreen();
        owner.popup = PopupFactory.getSharedInstance().getPopup(taskButton, owner.openMenuButton, p.x, p.y);
        owner.popup.show();
    }
}
