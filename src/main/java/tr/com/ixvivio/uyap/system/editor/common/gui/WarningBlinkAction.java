/*
 * Blinks the warning icon by swapping two labels in the warning panel's NORTH slot on each timer
 * tick, then stops its panel's timer.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

class WarningBlinkAction implements ActionListener {
    final PageInfoPanel panel;
    private final JLabel label;
    private final JLabel label2;

    WarningBlinkAction(PageInfoPanel panel, JLabel label, JLabel label2) {
        super();
        this.panel = panel;
        this.label = label;
        this.label2 = label2;
    }

    @Override
	public void actionPerformed(ActionEvent event) {
        // The count goes 1 to 10 over ten ticks, and the eleventh tick stops the timer. Odd counts
        // show the first label and even counts show the second, so the tenth tick leaves the
        // second one visible.
        if (panel.blinkCount == 10) {
            panel.blinkTimer.stop();
            return;
        }
        panel.blinkCount++;
        if (panel.blinkCount % 2 == 0) {
            panel.warningPanel.remove(label);
            panel.warningPanel.add(label2, BorderLayout.NORTH);
            panel.warningPanel.repaint();
            // revalidate is needed because a child component was replaced, not just redrawn.
            panel.warningPanel.revalidate();
        } else {
            panel.warningPanel.remove(label2);
            panel.warningPanel.add(label, BorderLayout.NORTH);
            panel.warningPanel.repaint();
            panel.warningPanel.revalidate();
        }
    }
}
