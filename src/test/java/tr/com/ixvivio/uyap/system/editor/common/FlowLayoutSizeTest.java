package tr.com.ixvivio.uyap.system.editor.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import org.junit.jupiter.api.Test;

/**
 * The height of a panel whose children wrap into rows within its window's width: four children of 100x20 with
 * margins of 5 in a window 250 wide fill two rows.
 */
class FlowLayoutSizeTest {

    @Test
    void childrenAfterAWrapStartTheNewRow() {
        JFrame window = new JFrame();
        try {
            window.setSize(250, 100);
            JPanel panel = new JPanel();
            for (int i = 0; i < 4; i++) {
                JLabel child = new JLabel();
                child.setPreferredSize(new Dimension(100, 20));
                panel.add(child);
            }
            // each row 5 + 20 + 5 high, plus the margin below: 2 rows
            assertEquals(60, Utils.computeFlowLayoutSize(panel, window, true, 5, 5).height);
        } finally {
            window.dispose();
        }
    }

    @Test
    void minimumSizesAreUsedWhenPreferredSizesAreNotAsked() {
        JFrame window = new JFrame();
        try {
            window.setSize(250, 100);
            JPanel panel = new JPanel();
            for (int i = 0; i < 4; i++) {
                JLabel child = new JLabel();
                child.setMinimumSize(new Dimension(100, 20));
                child.setPreferredSize(new Dimension(10, 10));
                panel.add(child);
            }
            // the minimum sizes fill two rows, as above; the preferred ones would fit in one
            assertEquals(60, Utils.computeFlowLayoutSize(panel, window, false, 5, 5).height);
        } finally {
            window.dispose();
        }
    }
}
