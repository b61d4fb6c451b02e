/*
 * Reacts to the numbering-level popup closing. If the picker reports a level above zero, it stores
 * that level in a new attribute set on the owning panel and releases the command button's armed
 * and pressed state. It then runs a NumberedListAction, repaints the editor's text component and
 * gives it focus. A level of 0 or less changes nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.NumberedListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class MenuCloseListener implements PopupMenuListener
{
    public void popupMenuWillBecomeVisible(PopupMenuEvent popupmenuevent)
    {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent popupmenuevent)
    {
        int result = ((NumberingLevelPicker)popupmenuevent.getSource()).getSelectedLevel();
        if(result > 0)
        {
            // A fresh set replaces any earlier one, so no attributes from a previous pick remain.
            owner.selectedAttributes = new SimpleAttributeSet();
            ParagraphAttributes.setLevel(owner.selectedAttributes, result);
            owner.commandButton.getPopupModel().setArmed(false);
            owner.commandButton.getPopupModel().setPressed(false);
            NumberedListAction nlAction = new NumberedListAction();
            nlAction.actionPerformed(new ActionEvent(owner, 0, ""));
            owner.editor.getTextComponent().repaint();
            owner.editor.getTextComponent().requestFocus();
        }
    }

    public void popupMenuCanceled(PopupMenuEvent popupmenuevent)
    {
    }

    MenuCloseListener(ListNumberingPanel parent)
    {
        owner = parent;
    }

    final ListNumberingPanel owner;
}
