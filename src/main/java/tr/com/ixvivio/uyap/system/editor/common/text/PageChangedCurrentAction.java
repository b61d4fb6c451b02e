/*
 * Defines a notification action named "page-changed-current", marked volatile and tagged
 * "type_notification", whose own body does nothing when fired.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class PageChangedCurrentAction
  extends EditorTextAction
{
  public PageChangedCurrentAction()
  {
    super("page-changed-current");
    setVolatile(true);
    putValue("key_type", "type_notification");
  }
  
  public void performAction(ActionEvent e) {}
}
