/*
 * When the level picker's popup closes, this reads the chosen level. If the level is positive, it
 * replaces the owner's bulletAttributes with a new set holding only that level, then runs a new
 * BulletListAction with the owner as the event source. Cancelling or opening the popup does
 * nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.BulletListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Applies the numbering level chosen in the picker once its popup closes.
 */
class FontSizeMenuListener implements PopupMenuListener {
    final BulletPopup owner;

    FontSizeMenuListener(BulletPopup parent) {
        this.owner = parent;
    }

    /* (non-Javadoc)
     * @see javax.swing.event.PopupMenuListener#popupMenuCanceled(javax.swing.event.PopupMenuEvent)
     */
    @Override
    public void popupMenuCanceled(PopupMenuEvent arg0) {
    }

    /* (non-Javadoc)
     * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent)
     */
    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent ev) {
        // The event source is cast to NumberingLevelPicker, so this listener must be registered on
        // one.
        final int level = ((NumberingLevelPicker) ev.getSource()).getSelectedLevel();
        // A level of zero or less leaves the owner's attributes untouched and runs no action.
        if (level > 0) {
            // A new set is used so that no earlier attributes carry over.
            owner.bulletAttributes = new SimpleAttributeSet();
            ParagraphAttributes.setLevel(owner.bulletAttributes, level);
            new BulletListAction().actionPerformed(new ActionEvent(owner, 0, ""));
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent)
     */
    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

}
