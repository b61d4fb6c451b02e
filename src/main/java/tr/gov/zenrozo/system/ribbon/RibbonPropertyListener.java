/*
 * Only a "minimized" event is acted on. The two icons and the toggle listener are fixed at
 * construction, and each such event passes that same listener back to configureHelp with one of
 * the two icons.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * Keeps the help-area arrow and the stored hideMenu value in step with the ribbon's minimized
 * state, whatever changed it.
 */
class RibbonPropertyListener implements PropertyChangeListener {
    final RibbonMenuBuilder owner;
    private final ResizableIcon minimizedIcon;
    private final ResizableIcon expandedIcon;
    private final ActionListener toggleListener;

    RibbonPropertyListener(RibbonMenuBuilder owner, ResizableIcon minimizedIcon, ResizableIcon expandedIcon,
            ActionListener toggleListener) {
        this.owner = owner;
        this.minimizedIcon = minimizedIcon;
        this.expandedIcon = expandedIcon;
        this.toggleListener = toggleListener;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if ("minimized".equals(evt.getPropertyName())) {
            // The state is read from the ribbon, not from the event's new value, so the icon and
            // the setting follow the ribbon as it stands when the listener runs.
            boolean minimized = owner.getRibbon().isMinimized();
            owner.getRibbon().configureHelp(minimized ? minimizedIcon : expandedIcon, toggleListener);
            // Stored as the string "true" or "false" in the initValues section.
            WPAppManager.saveSetting("initValues", "hideMenu", Boolean.toString(minimized));
        }
    }
}
