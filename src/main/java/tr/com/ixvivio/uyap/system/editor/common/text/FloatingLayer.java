package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JPanel;

/**
 * A component laid over the text pane (kept above the page when the panel orders its layers).
 */
public class FloatingLayer extends JPanel {

	private static final long serialVersionUID = 1L;
}
