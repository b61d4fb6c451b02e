/*
 * Keeps the help button's icon and the saved hideMenu value in step with the ribbon whenever its
 * minimized property changes, whatever caused the change. RibbonManager builds it with the down
 * icon as expandIcon and the up icon as collapseIcon, the reverse of MinimizeToggleListener's
 * argument order. As a result, both classes show the down arrow while minimized and the up arrow
 * while expanded.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

class MinimizedChangeListener implements PropertyChangeListener {
    final RibbonManager ribbon;
    private final DimensionedIcon expandIcon;
    private final DimensionedIcon collapseIcon;
    private final ActionListener toggleListener;

    MinimizedChangeListener(RibbonManager manager, DimensionedIcon icon1, DimensionedIcon icon2, ActionListener listener) {
        ribbon = manager;
        expandIcon = icon1;
        collapseIcon = icon2;
        toggleListener = listener;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Other ribbon property changes are ignored. The state is read back from the ribbon rather
        // than taken from the event's old and new values.
        if ("minimized".equals(evt.getPropertyName())) {
            DimensionedIcon icon = ribbon.getRibbon().isMinimized() ? expandIcon : collapseIcon;
            ribbon.getRibbon().configureHelp(icon, toggleListener);
            EditorSettings.getInstance().saveValue("initValues",
                                                      "hideMenu",
                                                      Boolean.toString(ribbon.getRibbon().isMinimized()));
        }
    }
}
