package tr.gov.zenrozo.system.ribbon.menu;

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
class TaskMouseListener extends MouseAdapter {

    final RibbonManager ribbon;

    TaskMouseListener(RibbonManager ribbon) {
        this.ribbon = ribbon;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (ribbon.popup != null) {
            ribbon.popup.hide();
            ribbon.popup = null;
        }
        if (!SwingUtilities.isRightMouseButton(e)) {
            return;
        }
        AbstractButton taskButton = (AbstractButton) e.getSource();
        ribbon.selectedTaskTitle = taskButton.getText();
        Point p = e.getLocationOnScreen();
        ribbon.popup = PopupFactory.getSharedInstance().getPopup(taskButton, ribbon.startMenuButton, p.x, p.y);
        ribbon.popup.show();
    }
}
