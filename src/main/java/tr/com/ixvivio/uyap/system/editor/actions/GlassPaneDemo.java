package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Demonstrates use of <code>JPanel</code> as a glass pane.
 */
public class GlassPaneDemo
{
  /** Builds and shows the demo frame.
   *
   *  @param args (Ignored)
   */
  public static void main(String[] args)
  {
    JFrame frame = new JFrame("GlassPane");
    JPanel mainPanel = new JPanel();
    mainPanel.add(new JLabel("GlassPane Example"));
    JButton showButton = new JButton("Show");
    mainPanel.add(showButton);
    mainPanel.add(new JButton("No-op"));
    frame.getContentPane().add(mainPanel);
    // The cast depends on the JRootPane default glass pane being a JPanel.
    JPanel glassPane = (JPanel)frame.getGlassPane();
    // The glass pane starts out visible, so the Hide button shows when the frame first opens.
    glassPane.setVisible(true);
    // Holds the button that hides the glass pane
    glassPane.setLayout(new GridBagLayout());
    JButton hideButton = new JButton("Hide");
    glassPane.add(hideButton);
    // Set up how the frame looks initially
    frame.setSize(150, 80);
    frame.setVisible(true);
    // Set up the action listeners
    showButton.addActionListener
      (new ShowPanelListener(glassPane, mainPanel));
    hideButton.addActionListener
      (new HidePanelListener(glassPane, mainPanel));
  }
}
