/*
 * Shows a WordTextPane inside a scroll pane placed at the centre of a frame that exits on close
 * and is packed. init creates the components and then lays them out. The getters create their
 * components lazily, so a subclass that overrides getEditor supplies its own editor before the
 * scroll pane wraps it.
 */
package tr.com.ixvivio.uyap.system.swing.test;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.system.swing.wp.components.WordTextPane;

public class EditorFrame extends JFrame {
	protected JEditorPane editor;

	protected JScrollPane scrollPane;

	public EditorFrame() {
		super("Xwings.... ");

		init();
	}

	protected void init() {
		createComponents();

		layoutComponents();

		// Close action.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Pack Size
		this.pack();
	}

	protected void createComponents() {
		editor = getEditor();
		// getScrollPane calls getEditor itself, so the editor exists before it is wrapped.
		scrollPane = getScrollPane();
	}

	public JEditorPane getEditor() {
		if (editor == null)
			editor = new WordTextPane();
		return editor;
	}

	protected JScrollPane getScrollPane() {
		if (scrollPane == null)
			scrollPane = new JScrollPane(getEditor());

		return scrollPane;
	}

	protected void layoutComponents() {
		Container contentPane = getContentPane();

		contentPane.setLayout(new BorderLayout());

		contentPane.add(scrollPane, BorderLayout.CENTER);
	}

	public static void main(String[] args) {
		EditorFrame frame = new EditorFrame();

		// Set after the pack in init, so the packed size is replaced by 700 by 400.
		frame.setSize(700, 400);

		// Display.
		frame.setVisible(true);
	}

}
