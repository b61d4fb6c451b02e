/*
 * On each mouse move, sets the panel's tooltip to its current size as "[width,height]", so a 200
 * by 150 panel shows "[200,150]"; dragging changes nothing.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

class SizeTooltipListener implements MouseMotionListener {
    private final BasePanel component;

    SizeTooltipListener(BasePanel panel) {
        component = panel;
    }

    @Override
    public void mouseDragged(MouseEvent event) {
    }

    @Override
    public void mouseMoved(MouseEvent event) {
        StringBuilder builder = (new StringBuilder()).append("[").append(component.getWidth()).append(",").append(component.getHeight()).append("]");
        component.setToolTipText(builder.toString());
    }
}
