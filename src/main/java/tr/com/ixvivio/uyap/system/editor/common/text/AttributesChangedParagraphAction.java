/*
 * Registers an immediate "attributes-changed-paragraph" action tagged as a notification type;
 * invoking it does no work because doAction is empty.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class AttributesChangedParagraphAction
  extends WPTextAction
{
  public AttributesChangedParagraphAction()
  {
    super("attributes-changed-paragraph");
    setImmediate(true);
    this.putValue("key_type", "type_notification");
  }
  
  @Override
  public void doAction(ActionEvent e) {
  }
}
