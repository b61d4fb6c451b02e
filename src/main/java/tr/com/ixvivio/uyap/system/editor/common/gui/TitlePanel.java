package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JPanel;

/**
 * A panel for a title line.
 */
public class TitlePanel extends JPanel {
}
