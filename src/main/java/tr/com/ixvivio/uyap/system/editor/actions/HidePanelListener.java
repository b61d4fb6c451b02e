package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/** Listener on Hide button */

class HidePanelListener implements ActionListener
{
  private final JPanel glassPane;
  private final JPanel panel;

  /** Listens to Hide button and
   *  responds by hiding the glass pane.
   */
  HidePanelListener(JPanel glassPane, JPanel panel)
  {
    this.glassPane = glassPane;
    this.panel = panel;
  }

  /** When hide button is pressed, hides the glass pane and
   *  repaints the panel.
   *
   *  @param event (Ignored)
   */
  public void actionPerformed(ActionEvent event)
  {
    // Hiding the glass pane removes the Hide button, and the panel underneath is repainted.
    glassPane.setVisible(false);
    panel.repaint();
  }
}
