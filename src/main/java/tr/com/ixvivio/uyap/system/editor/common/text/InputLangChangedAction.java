/*
 * Defines a notification action named "inputLang-changed", marked volatile and tagged
 * "type_notification", whose own body does nothing when fired.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class InputLangChangedAction
  extends EditorTextAction
{
  public InputLangChangedAction()
  {
    super("inputLang-changed");
    setVolatile(true);
    putValue("key_type", "type_notification");
  }
  
  public void performAction(ActionEvent e) {}
}
