/*
 * Records where a TrackingButton was pressed: a press in the left two thirds of its width sets
 * LEFT_ZONE, anything further right sets RIGHT_ZONE, and the screen point is stored too.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ButtonPressListener extends MouseAdapter {
    final TrackingButton button;

    ButtonPressListener(TrackingButton button) {
        this.button = button;
    }

    public void mousePressed(MouseEvent e) {
        int w = button.getWidth();
        // With a width of 90, x below 60 gives LEFT_ZONE and x of 60 or more gives RIGHT_ZONE.
        if (e.getX() < w * 2.0 / 3.0) {
            button.pressZone = TrackingButton.LEFT_ZONE;
        } else {
            button.pressZone = TrackingButton.RIGHT_ZONE;
        }
        button.pressPoint = e.getLocationOnScreen();
    }
}
