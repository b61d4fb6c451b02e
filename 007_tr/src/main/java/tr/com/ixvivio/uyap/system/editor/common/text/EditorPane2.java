package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Base of the editor's text panes: a text pane on a DocumentEx with a zoom factor and the
 * set-up steps subclasses extend (initComponents, installListeners, onOpened). It finds the editor
 * (document panel or frame) it is shown in.
 */
public abstract class EditorPane2 extends JTextPane {
	private static final long serialVersionUID = 1L;

	/** Scale of the view; 1.0 shows the page at its real size. */
	protected float zoom = 1.0f;
	/** Caret position kept while the header or footer is edited; null when none is kept. */
	public Position savedCaretPosition;

	public EditorPane2() {
		this(new DocumentEx());
	}

	public EditorPane2(StyledDocument doc) {
		super(doc);
		initialize();
	}

	/** A pane on a new document built from the element specs of the list. */
	public EditorPane2(List content) {
		this(new DocumentEx(new StyleContext(),
				(DefaultStyledDocument.ElementSpec[]) content.toArray(new DefaultStyledDocument.ElementSpec[content.size()])));
	}

	/** Runs once, from the constructor. */
	public void initialize() {
		initComponents();
		installListeners();
	}

	protected void initComponents() {
	}

	protected void installListeners() {
	}

	/** Called once the document has been opened in the pane. */
	protected void onOpened() {
	}

	public float getScale() {
		return zoom;
	}

	public float getZoom() {
		return zoom;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
		revalidate();
		repaint();
	}

	/** The editor (document panel or frame) that shows this pane, or null. */
	public EditorComponent getEditorComponent() {
		return (EditorComponent) SwingUtilities.getAncestorOfClass(EditorComponent.class, this);
	}

	public EditorComponent getDocumentEditor() {
		return getEditorComponent();
	}

	public EditorComponent getEditor() {
		return getEditorComponent();
	}

	public EditorComponent getWordProcessor() {
		return getEditorComponent();
	}

	/** The document panel that shows this pane, or null. */
	public EditorWindow getEditorWindow() {
		return (EditorWindow) SwingUtilities.getAncestorOfClass(EditorWindow.class, this);
	}

	/** The root of the pane's view tree. */
	public View getRootView() {
		return getUI().getRootView(this);
	}

	/**
	 * Applies character attributes to the selected text; without a selection they become the
	 * attributes of the text typed next.
	 */
	public void applyAttributes(AttributeSet attributes) {
		int start = getSelectionStart();
		int end = getSelectionEnd();
		if (start != end)
			getStyledDocument().setCharacterAttributes(start, end - start, attributes, false);
		getInputAttributes().addAttributes(attributes);
	}

	/** The attributes the text typed next gets, replacing the current ones. */
	public void setTypingAttributes(AttributeSet attributes) {
		MutableAttributeSet input = getInputAttributes();
		input.removeAttributes(input);
		input.addAttributes(attributes);
	}

	/** Inserts the text at the caret with the typing attributes. */
	public void insertText(String text) {
		try {
			getDocument().insertString(getCaretPosition(), text, getInputAttributes());
		} catch (BadLocationException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean isReadOnly() {
		return !isEditable();
	}
}
