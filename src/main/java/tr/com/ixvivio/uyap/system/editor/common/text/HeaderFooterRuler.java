package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JPanel;

/**
 * The ruler an editor panel shows beside its header or footer area.
 */
public class HeaderFooterRuler extends JPanel {

	private static final long serialVersionUID = 1L;
}
