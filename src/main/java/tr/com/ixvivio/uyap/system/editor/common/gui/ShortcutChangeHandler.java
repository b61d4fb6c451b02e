/*
 * Turns property events from the PropertyHolder into ShortcutButtonPanel updates: type 1 adds a
 * button, type 2 reconfigures the existing one and type 3 removes it. Other types are ignored, and
 * 0 is always returned. A change made while the popup is visible queues ResetButtonTask, which
 * hides the popup and clicks the arrow.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ShortcutChangeHandler implements ViewTypeListener {
    final ShortcutButtonPanel owner;

    ShortcutChangeHandler(ShortcutButtonPanel panel) {
        owner = panel;
    }

    @Override
    public int resolveIndex(ViewContext event)
    {
        // Every event is logged at error level before it is handled.
        EditorLogger.getLogger().error("kısa yolll");
        // Assumes every event is a PropertyEvent whose value is a Property.
        PropertyEvent buttonevent = (PropertyEvent)event;
        Property actionstate = (Property)buttonevent.getValue();
        switch(buttonevent.getType())
        {
        case 1: // '\001'
            owner.addButton(actionstate);
            break;

        case 2: // '\002'
            // A change for a property that has no button is ignored rather than added.
            JButton jbutton = (JButton)owner.buttonsByKey.get(actionstate);
            if(jbutton != null)
            {
                owner.configureButton(jbutton, actionstate);
                if(owner.getPopupMenu().isVisible())
                    SwingUtilities.invokeLater(new ResetButtonTask(this));
            }
            break;

        case 3: // '\003'
            // Removal relies on the property having a button; see removeButton's precondition.
            owner.removeButton(actionstate);
            break;
        }
        return 0;
    }
}
