/*
 * Turns Ctrl plus mouse wheel into zoom steps of five on the window's zoom combo box, and hands
 * any other wheel event to the component two levels up.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

class ZoomWheelListener implements MouseWheelListener {
    final PaneWrapper owner;

    ZoomWheelListener(PaneWrapper paneWrapper) {
        owner = paneWrapper;
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        if (e.isControlDown()) {
            int defaultZoom = 100;

            EditorContext context = (EditorContext) ((EditorWindow) owner.pane
                    .getEditorComponent()).getContext();
            // The selected item is read as "%" followed by a number, so "%100" becomes 100; an
            // item without "%" is parsed whole, and a non-numeric item makes parseInt throw.
            String zmvalue = context.zoomComboBox.getSelectedItem().toString();
            if (zmvalue.indexOf("%") != -1) {
                zmvalue = zmvalue.substring(1, zmvalue.length());
                defaultZoom = Integer.parseInt(zmvalue);
            } else {
                defaultZoom = Integer.parseInt(zmvalue);
            }
            // Negative rotation (wheel turned away from the user) adds 5 and any other rotation
            // subtracts 5, so "%100" becomes "%105" or "%95", written back with the "%" prefix.
            if (e.getWheelRotation() < 0) {
                defaultZoom += 5;
            } else {
                defaultZoom -= 5;
            }
            String newvalue = new StringBuilder("%").append(
                String.valueOf(defaultZoom)).toString();
            context.zoomComboBox.setSelectedItem(newvalue);
        } else {
            try {
                // Any failure here, such as a missing parent, is dropped silently.
                e.getComponent().getParent().getParent().dispatchEvent(e);
            } catch (Exception any) {
            }
        }
    }
}
