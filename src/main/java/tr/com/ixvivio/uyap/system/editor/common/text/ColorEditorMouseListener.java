/*
 * Opens a modal colour-editor dialog on every mouse click, holding a ColorSetting built from the
 * holder's red property. The other mouse events are ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

class ColorEditorMouseListener
  implements MouseListener
{
  private final JFrame frame;
  private final PropertyHolder colorProvider;
  
  ColorEditorMouseListener(JFrame frame, PropertyHolder colorProvider)
  {
    this.frame = frame;
    this.colorProvider = colorProvider;
  }
  
  public void mouseClicked(MouseEvent evt)
  {
    // Because the dialog is modal, setVisible blocks the click handler until the dialog closes. A
    // fresh dialog is built on each click.
    JDialog d = new ProxyDialog(this.frame, "color editor", true);
    Container contentPane = d.getContentPane();
    contentPane.add(new ColorSetting(this.colorProvider.getProperty("red")));
    d.pack();
    d.setVisible(true);
  }
  
  public void mouseEntered(MouseEvent evt) {}
  
  public void mouseExited(MouseEvent evt) {}
  
  public void mousePressed(MouseEvent evt) {}
  
  public void mouseReleased(MouseEvent evt) {}
}
