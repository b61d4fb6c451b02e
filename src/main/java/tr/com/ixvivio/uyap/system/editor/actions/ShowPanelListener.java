package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/** Listener on Show button */

class ShowPanelListener implements ActionListener
{
  private final JPanel glassPane;
  private final JPanel panel;

  /** Listens to Show button and responds
   *  by showing the glass pane.
   */

  ShowPanelListener(JPanel glassPane, JPanel panel)
  {
    this.glassPane = glassPane;
    this.panel = panel;
  }

  /** When Show button is pressed, shows the glass pane and
   *  repaints the panel.
   *
   *  @param event (Ignored)
   */
  public void actionPerformed(ActionEvent event)
  {
    // Showing the glass pane brings back the Hide button, and the panel underneath is repainted.
    glassPane.setVisible(true);
    panel.repaint();
  }
}
