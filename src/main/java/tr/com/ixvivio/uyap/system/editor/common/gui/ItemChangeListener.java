package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Shows the view of the property picked in the panel's combo box in the value cell beside it,
 * in place of the previous one.
 */
class ItemChangeListener implements ItemListener {

    final DefaultPropertyPanel owner;

    ItemChangeListener(DefaultPropertyPanel owner) {
        this.owner = owner;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() != ItemEvent.SELECTED) {
            return;
        }
        if (owner.fileBar != null) {
            owner.remove(owner.fileBar);
        }
        owner.fileBar = owner.loadPanel(((ItemEntry) e.getItem()).item);
        owner.add(owner.fileBar, owner.layoutConstraints);
        owner.revalidate();
        owner.repaint();
    }
}
