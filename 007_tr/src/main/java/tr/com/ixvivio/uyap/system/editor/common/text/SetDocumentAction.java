/*
 * Registers a "set-document" action tagged as a notification type, whose doAction does nothing
 * when invoked.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class SetDocumentAction
  extends WPTextAction
{
  public SetDocumentAction()
  {
    super("set-document");
    putValue("key_type", "type_notification");
  }
  
  @Override
  public void doAction(ActionEvent e) {
  }
}
