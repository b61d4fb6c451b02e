/*
 * Defines a notification action named "page-changed-total" with an empty body; unlike the
 * current-page action, it does not call setVolatile.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class PageChangedTotalAction
  extends EditorTextAction
{
  public PageChangedTotalAction()
  {
    super("page-changed-total");
    putValue("key_type", "type_notification");
  }
  
  public void performAction(ActionEvent e) {}
}
