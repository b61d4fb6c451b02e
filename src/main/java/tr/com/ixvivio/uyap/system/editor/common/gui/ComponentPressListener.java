/*
 * Sets a ToggleCommandButton's index to 1 for a press in the left two thirds of its width,
 * otherwise 2, and stores the screen point.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ComponentPressListener extends MouseAdapter {
    final ToggleCommandButton button;

    ComponentPressListener(ToggleCommandButton button) {
        this.button = button;
    }

    public void mousePressed(MouseEvent e) {
        int w = button.getWidth();
        // With a width of 90, x below 60 gives index 1 and x of 60 or more gives 2.
        if (e.getX() < w * 2.0 / 3.0) {
            button.index = 1;
        } else {
            button.index = 2;
        }
        button.anchorPoint = e.getLocationOnScreen();
    }
}
