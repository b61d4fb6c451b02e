package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Icon;

/**
 * Button with both text and icon, marked as a ToolBarComponent. Only this package can create it.
 */
public class TextIconButton extends BaseButton implements ToolBarComponent {
  TextIconButton(String text, Icon icon) {
    super(text, icon);
  }
}
