package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

/**
 * Rejects every tracked change in one call to applyChangesToSegments. Unlike the single reject
 * action, it is enabled from construction.
 */
public class RejectAllChangesAction extends EditorAction {
   final UyapEditorKit editor;
   public RejectAllChangesAction(UyapEditorKit editorKit) {
      super("reject-all-changes");
      editor = editorKit;
      putValue("ShortDescription", "Tümünü Reddet");
      putValue("LongDescription", "Doküman üzerindeki yapılan tüm değişiklikleri reddeder.");
      putValue("SmallIcon",UyapEditorKit.loadIcon("/resources/rejectAllChanges.png"));
      putValue("ActionCommandKey", "06");
   }

   @Override
   public void actionPerformed2(ActionEvent ae) {
      AbstractEditorPane pane = this.getEditorPane(ae);
      editor.applyChangesToSegments(ae, pane, false);
   }
}
