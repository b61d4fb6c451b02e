/*
 * Applies a multilevel list level when the numbering level picker popup closes. If the selected
 * level is above 0, it is stored in the owner's newAttributes and the command button's pressed
 * state is cleared. MultilevelListAction is then fired with the owner as its source, and the
 * editor is repainted and refocused before the owner is released. A level of 0 or below changes
 * nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class StylePopupListener implements PopupMenuListener {

    final ListTypePopup owner;

    StylePopupListener(ListTypePopup listtyppopup) {
        
        owner=listtyppopup;
        
    }

    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent popupmenuevent) {
    }

    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent popupmenuevent) {
        int level = ((NumberingLevelPicker) popupmenuevent.getSource()).getSelectedLevel();
        if (level > 0) {
            owner.newAttributes = new SimpleAttributeSet();
            ParagraphAttributes.setLevel(owner.newAttributes, level);
                
            // Clearing armed and pressed returns the popup's command button to its unpressed look.
            owner.commandButton.getPopupModel().setArmed(false);
        
            owner.commandButton.getPopupModel().setPressed(false);
                
            
            new tr.com.ixvivio.uyap.system.editor.common.text.MultilevelListAction().actionPerformed(new ActionEvent(owner, 0, ""));
        
            owner.editor.repaint();
        
            owner.editor.requestFocus();
            owner.release();
        }
    }

    @Override
    public void popupMenuCanceled(PopupMenuEvent popupmenuevent) {
    }
}
