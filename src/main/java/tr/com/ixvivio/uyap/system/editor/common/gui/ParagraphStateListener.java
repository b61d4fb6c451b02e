/*
 * Copies the caret paragraph's list and alignment state onto the toolbar's registered toggles when
 * a paragraph-attributes event arrives. It reads the paragraph Element's attributes and, while
 * holding ALIGN_LOCK, passes each state to setButtonState, which skips unregistered names and
 * unchanged states.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class ParagraphStateListener implements CaretListener2 {
   final EditorToolBar toolbar;

   ParagraphStateListener(EditorToolBar toolbar) {
      this.toolbar = toolbar;
   }

   @Override
   public int handle(ActionHandler event) {
      // Expects the event source to be the paragraph Element at the caret.
      Element element = (Element)event.getValue();
      AttributeSet attributes = element.getAttributes();

      try {
         // Setting the lock first lets code that checks isLocked(ALIGN_LOCK) or isUpdating() tell
         // these mirrored changes from user clicks.
         this.toolbar.updateGuard.set(EditorToolBar.ALIGN_LOCK);
         this.toolbar.setButtonState("font-bulleted", ParagraphAttributes.isBulleted(attributes));
         this.toolbar.setButtonState("font-numbered", ParagraphAttributes.isNumbered(attributes));
         // Values 0 to 3 are StyleConstants ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT and
         // ALIGN_JUSTIFIED. Exactly one alignment toggle is set true.
         int alignment = StyleConstants.getAlignment(attributes);
         this.toolbar.setButtonState("left-justify", alignment == 0);
         this.toolbar.setButtonState("center-justify", alignment == 1);
         this.toolbar.setButtonState("right-justify", alignment == 2);
         this.toolbar.setButtonState("both-justify", alignment == 3);
      } finally {
         // Clearing in finally keeps a throwing update from leaving the lock set, which would keep
         // isUpdating() true.
         this.toolbar.updateGuard.clear(EditorToolBar.ALIGN_LOCK);
      }

      return 0;
   }
}
