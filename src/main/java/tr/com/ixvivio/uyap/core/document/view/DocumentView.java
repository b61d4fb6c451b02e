package tr.com.ixvivio.uyap.core.document.view;

import java.awt.Component;

import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * The panel that shows one document: its text pane and the window (document panel) it belongs to.
 */
public interface DocumentView {

	public EditorPane getEditorPane();

	public JTextComponent getTextComponent();

	/** The document panel that shows this view. */
	public Component getWindow();

	public EditorPane getTextPane();

	public void refreshView();

	public void repaint();

	public void show();
}
