/*
 * Opens a settings editor when the component tied to a Property is clicked. The editor panel class
 * is named by the property and built by reflection, with ColorSettingsPanel as the fallback. The
 * panel is handed the property, shown inside a SettingsDialog parented to the owner's window, and
 * its data is passed to the owner's component afterwards. Only clicks are handled; the other mouse
 * callbacks do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ComponentOpenListener
  implements MouseListener
{
  private final Property textSource;
  final AbstractPropertyHolder owner;

  ComponentOpenListener(AbstractPropertyHolder owner, Property textSource)
  {
    this.owner = owner;
    this.textSource = textSource;
  }

  public void mouseClicked(MouseEvent e)
  {
    // A null editor name means the click opens nothing.
    String className = this.textSource.getEditor();
    ConfigurablePanel dialogContext = null;
    if (className != null) {
      // Unqualified names are resolved in this package
      if (className.indexOf('.') < 0) {
        // For example, the name ColorSettingsPanel becomes
        // tr.com.ixvivio.uyap.system.editor.common.gui.ColorSettingsPanel; a name with any dot is
        // used as given.
        className = "tr.com.ixvivio.uyap.system.editor.common.gui." + className;
      }
      try {
        dialogContext = (ConfigurablePanel)Class.forName(className).newInstance();
      } catch (ClassNotFoundException ex) {
        ErrorLogger.log(ex);
      } catch (InstantiationException ex) {
        ErrorLogger.log(ex);
      } catch (IllegalAccessException ex) {
        ErrorLogger.log(ex);
      } finally {
        // Each of the three caught failures is logged and leaves the context null, so this block
        // substitutes a ColorSettingsPanel and a dialog still opens.
        if (dialogContext == null)
          dialogContext = new ColorSettingsPanel();
      }

      if (dialogContext != null) {
        dialogContext.handleEvent(this.textSource);
        SettingsDialog contextDialog;
        // Any owner window that is not a JFrame is cast to JDialog to pick the other
        // SettingsDialog constructor.
        if (this.owner.window instanceof JFrame)
          contextDialog = new SettingsDialog(dialogContext, (JFrame)this.owner.window, true);
        else
          contextDialog = new SettingsDialog(dialogContext, (JDialog)this.owner.window, true);
        contextDialog.pack();
        contextDialog.setVisible(true);
        // The data is read only after setVisible returns, so it holds whatever the panel collected
        // while the dialog was shown.
        this.owner.component.handleEvent(dialogContext.getData());
      }
    }
  }

  public void mousePressed(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }
}
