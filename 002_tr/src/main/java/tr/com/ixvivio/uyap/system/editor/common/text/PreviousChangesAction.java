/*
 * Moves the selection to the change segment that EditorActions.findChangeSegment reports for the
 * current selection start, called with the flag false. The action is created disabled.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Segment;

public class PreviousChangesAction extends EditorAction {
   final EditorActions editor;
   public PreviousChangesAction(EditorActions editorKit) {
      super("previous-changes");
      editor = editorKit;
      putValue("ShortDescription", "Önceki");
      putValue("LongDescription", "Doküman üzerinde bulunan önceki değişikliğe gider.");
      putValue("SmallIcon",EditorActions.loadIcon("/resources/previousChanges.png"));
      putValue("ActionCommandKey", "08");
      this.setEnabled(false);
   }

   @Override
   public void performAction(ActionEvent ae) {
      AbstractEditorPane pane = this.getEditorPane(ae);
      DocumentEx doc = (DocumentEx)pane.getDocument();
      int currentPosition = pane.getSelectionStart();
      Segment changeSegment = editor.findChangeSegment(doc, currentPosition, false);
      // The segment's end and begin indexes, each shifted by one, become the new selection start
      // and end.
      pane.setSelectionStart(changeSegment.getEndIndex() + 1);
      pane.setSelectionEnd(changeSegment.getBeginIndex() + 1);
   }
}
