package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.BulletListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Applies the numbering level chosen in the picker once its popup closes; a level of zero or
 * less leaves the paragraph as it is.
 */
class PopupMenuSelectionListener implements PopupMenuListener {

    final BulletPopup2 owner;

    PopupMenuSelectionListener(BulletPopup2 parent) {
        this.owner = parent;
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        final int level = ((NumberingLevelPicker) e.getSource()).getSelectedLevel();
        if (level > 0) {
            owner.bulletAttributes = new SimpleAttributeSet();
            ParagraphAttributes.setLevel(owner.bulletAttributes, level);
            new BulletListAction().actionPerformed(new ActionEvent(owner, 0, ""));
        }
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }
}
