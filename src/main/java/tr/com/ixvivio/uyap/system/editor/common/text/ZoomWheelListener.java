/*
 * Ctrl plus the mouse wheel steps the zoom in the window's zoom combo box by 5 percent. Other
 * wheel events are passed on to the pane's grandparent component.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

class ZoomWheelListener implements MouseWheelListener
{
    final KeyListenerInstaller installer;

    ZoomWheelListener(KeyListenerInstaller installer) {
        this.installer = installer;
    }

    public void mouseWheelMoved(MouseWheelEvent e) {

        if (e.isControlDown())
        {
            int intZoom = 100;
            EditorContext frame = (EditorContext) ((EditorWindow) installer.pane.getDocumentEditor()).
                        getFrame();
            String comboZoom = frame.zoomComboBox.getSelectedItem().toString();

            // Accepts "%120" or "120". Rolling up (negative rotation) gives 125 and rolling down
            // gives 115, and the result is written back in the percent-first form.
            if(comboZoom.indexOf("%") != -1)
                intZoom = Integer.parseInt(comboZoom.substring(1));
            else
                intZoom = Integer.parseInt(comboZoom);
            intZoom = (e.getWheelRotation() < 0) ? intZoom+5 : intZoom-5;

            comboZoom = "%" + String.valueOf(intZoom);
            frame.zoomComboBox.setSelectedItem(comboZoom);
        }
        else {
            try {
                // Failures while forwarding, such as a missing ancestor, are ignored, so such a
                // wheel event is simply dropped.
                e.getComponent().getParent().getParent().dispatchEvent(e);
            } catch (Exception ex) {}
        }

    }
}
