/*
 * Test window with a WPDocumentPanel in the centre and a row of undo and redo buttons above it,
 * packed to its preferred size; main ends the process when the window closes.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.HeadlessException;

import javax.swing.ActionMap;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

public class EditorTestWindow extends EditorFrame {

	WPDocumentPanel editor;

	public EditorTestWindow() throws HeadlessException, ClassNotFoundException {
		super(EditorTestWindow.class.getName());
		buildUi();
	}

	protected void buildUi() {
		Container cp = this.getContentPane();
		cp.setLayout(new BorderLayout());
		editor = new WPDocumentPanel();
		cp.add(editor, BorderLayout.CENTER);
		
		// undo/redo buttons
		Container bp = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel();
		// The buttons take the undo and redo actions from the action map of the panel's text pane,
		// so they act on that pane's edits.
		ActionMap actionMap = editor.getPane().getActionMap();
		bp.add(new ProxyButton(actionMap.get("undo")));
		bp.add(new ProxyButton(actionMap.get("redo"))); 
		cp.add(bp, BorderLayout.NORTH);

		pack();
	}

	public static void main(final String[] args) {
		try {
			EditorTestWindow app = new EditorTestWindow();
			app.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			app.setVisible(true);
		} catch (Throwable e) {
			// rethrow never returns normally; the throw in front only tells the compiler that this
			// branch ends.
			throw rethrow(e);
		}
	}

	// rethrows the original throwable unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
