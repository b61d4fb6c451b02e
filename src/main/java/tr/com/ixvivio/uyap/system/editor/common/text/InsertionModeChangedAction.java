/*
 * Defines a volatile notification action named "insertionMode-changed" with an empty body. It also
 * exposes two int constants, 2 and 3, named for insert and overwrite mode.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class InsertionModeChangedAction
  extends EditorTextAction
{
  public static final int INSERT_MODE = 2;
  public static final int OVERWRITE_MODE = 3;
  
  public InsertionModeChangedAction()
  {
    super("insertionMode-changed");
    setVolatile(true);
    putValue("key_type", "type_notification");
  }
  
  public void performAction(ActionEvent e) {}
}
