/*
 * ProxyButton built with both a text and an icon, carrying the EditorMarker tag.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Icon;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

public class TextIconButton extends ProxyButton implements EditorMarker {
  TextIconButton(String text, Icon icon) {
    super(text, icon);
  }
}
