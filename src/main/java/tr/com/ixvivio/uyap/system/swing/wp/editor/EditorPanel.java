package tr.com.ixvivio.uyap.system.swing.wp.editor;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel that shows one EditorPane in a scroll pane.
 */
public class EditorPanel extends JPanel {
	protected EditorPane editor;

	public EditorPanel() {
		super(new BorderLayout());
		editor = new EditorPane();
		add(new JScrollPane(editor), BorderLayout.CENTER);
	}

	public EditorPane getEditor() {
		return editor;
	}
}
