/*
 * Rejects the tracked change in the current selection and moves on to the next one, using the
 * pane's "next-changes" action for all navigation. The action is created disabled.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.BadLocationException;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class RejectChangesAction extends EditorAction {
   final EditorActions editor;
   public RejectChangesAction(EditorActions editorKit) {
      super("reject-changes");
      editor = editorKit;
      putValue("ShortDescription", "Reddet");
      putValue("LongDescription", "Doküman üzerindeki yapılan önceki değişiklikleri reddeder.");
      putValue("SmallIcon",EditorActions.loadIcon("/resources/rejectChanges.png"));
      putValue("SwingLargeIconKey",EditorActions.loadIcon("/resources/rejectChangesBig.png"));
      putValue("ActionCommandKey", "05");
      this.setEnabled(false);
   }

   @Override
   public void performAction(ActionEvent ae) {
      AbstractEditorPane pane = this.getEditorPane(ae);
      String selectedText = pane.getSelectedText();
      Action nextAction = pane.getActionMap().get("next-changes");
      // With a selection, the selected range is rejected through applyChangeRange with the flag
      // false, and next-changes then selects the change after it.
      if(selectedText != null) {
         try {
            if(false) {
               throw (BadLocationException) null;
            }

            int start = pane.getSelectionStart();
            int end = pane.getSelectionEnd();
            editor.applyChangeRange(pane, start, end, false);
         } catch (BadLocationException e) {
            ErrorLogger.logError(e);
         }

         nextAction.actionPerformed(ae);
      }

      // Tests the selection as it was on entry, so this advance happens only when nothing was
      // selected; otherwise the block above has already advanced.
      if(selectedText == null) {
         nextAction.actionPerformed(ae);
      }

      // Nothing found after the caret: wrap around to the beginning of the document
      if(pane.getSelectedText() == null) {
         pane.setCaretPosition(0);
         nextAction.actionPerformed(ae);
      }

      // Still no selection after the retry from offset 0 means next-changes found no remaining
      // change.
      if(pane.getSelectedText() == null) {
         EditorLogger.getInstance().info("all changes commited");
      }

   }
}
