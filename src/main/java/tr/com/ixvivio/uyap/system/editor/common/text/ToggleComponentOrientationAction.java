/*
 * Flips the orientation of the text component that the action event points to, then repaints it so
 * the new direction shows at once.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.ComponentOrientation;
import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;

/**
 * Switches the text component between left-to-right and right-to-left orientation.
 */
public class ToggleComponentOrientationAction
  extends WPTextAction
{
  ToggleComponentOrientationAction()
  {
    super("toggle-componentOrientation");
  }

  @Override
  public void doAction(ActionEvent e)
  {
    JTextComponent target = getTextComponent(e);
    // With no component found for the event, nothing changes.
    if (target != null) {
      ComponentOrientation last = target.getComponentOrientation();
      // UNKNOWN orientation also reports left-to-right, so it turns into right-to-left.
      target.setComponentOrientation(last.isLeftToRight()
          ? ComponentOrientation.RIGHT_TO_LEFT : ComponentOrientation.LEFT_TO_RIGHT);
      target.repaint();
    }
  }
}
