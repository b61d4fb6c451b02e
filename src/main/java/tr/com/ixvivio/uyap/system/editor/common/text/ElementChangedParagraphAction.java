/*
 * Registers an immediate "element-changed-paragraph" notification action; its doAction is empty,
 * so running it changes nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class ElementChangedParagraphAction
  extends WPTextAction
{
  public ElementChangedParagraphAction()
  {
    super("element-changed-paragraph");
    setImmediate(true);
    this.putValue("key_type", "type_notification");
  }
  
  @Override
  public void doAction(ActionEvent e) {
  }
}
