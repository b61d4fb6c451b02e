/*
 * Rejects all tracked changes in one step by passing the event and the text component, cast to
 * EditorPane, to EditorActions.applyChangesToSegments with the flag false. Unlike the per-change
 * actions, it is not created disabled.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class RejectAllChangesAction extends EditorAction {
   final EditorActions editor;
   public RejectAllChangesAction(EditorActions editorKit) {
      super("reject-all-changes");
      editor = editorKit;
      putValue("ShortDescription", "Tümünü Reddet");
      putValue("LongDescription", "Doküman üzerindeki yapılan tüm değişiklikleri reddeder.");
      putValue("SmallIcon",EditorActions.loadIcon("/resources/rejectAllChanges.png"));
      putValue("ActionCommandKey", "06");
   }

   @Override
   public void performAction(ActionEvent ae) {
      EditorPane pane = (EditorPane) getTextComponent(ae);
      editor.applyChangesToSegments(ae, pane, false);
   }
}
