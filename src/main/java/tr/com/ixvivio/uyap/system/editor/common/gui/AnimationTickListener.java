/*
 * Forwards each action event from the progress bar's animation timer to the bar, so every event
 * advances the bar by one step.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AnimationTickListener implements ActionListener {
  final ProgressBarPanel panel;

  AnimationTickListener(ProgressBarPanel panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent e) {
    panel.step();
  }
}
