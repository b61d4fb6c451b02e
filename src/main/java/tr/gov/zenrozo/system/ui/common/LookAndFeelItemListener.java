/*
 * Queues a LookAndFeelUpdater on the Swing event thread for every item event of the look-and-feel
 * combo. A change of selection fires both deselect and select events, so two updates are queued.
 */
package tr.gov.zenrozo.system.ui.common;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Look and feel item listener
 *
 */
class LookAndFeelItemListener implements ItemListener {

    private final JFrame frame;
    private final JComboBox box;

    LookAndFeelItemListener(JFrame frame, JComboBox box) {
        this.frame = frame;
        this.box = box;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        SwingUtilities.invokeLater(new LookAndFeelUpdater(this, frame, box));
    }

}
