package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.JFrame;
import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.system.editor.tools.tree.ElementTreePanel;

/**
 * A window that shows the element tree of an editor's document (ElementTreePanel), following the
 * editor's caret and document changes.
 */
public class DocumentInspector {

	public static JFrame create(JTextComponent editor) {
		ElementTreePanel panel = new ElementTreePanel(editor);
		editor.addPropertyChangeListener(panel);
		editor.addCaretListener(panel);
		JFrame frame = new JFrame("Document Inspector");
		frame.getContentPane().add(panel);
		frame.pack();
		return frame;
	}
}
