package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Builds a window around an editor pane.
 */
public class EditorWindowFactory {

	/**
	 * A packed, not yet visible frame that shows the editor in a scroll pane.
	 */
	public static JFrame createFrame(JEditorPane editor) {
		JFrame frame = new JFrame();
		frame.getContentPane().add(new JScrollPane(editor));
		frame.pack();
		return frame;
	}
}
