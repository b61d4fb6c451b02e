package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.client.editor.api.DocumentInfo;

/**
 * The DocumentInfo of an AbstractWPPanel: answers from the panel's text model.
 * It is also the panel's common.DocumentInfo, so the panel and its frame return it for EditorController.getDocumentInfo().
 */
public class CaretInfoHandler extends tr.com.ixvivio.uyap.system.editor.common.DocumentInfo implements DocumentInfo {

	private final AbstractWPPanel panel;
	private int pageCount;
	private int currentPage;

	public CaretInfoHandler(AbstractWPPanel panel) {
		this.panel = panel;
	}

	public int getPageCount() {
		return pageCount;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getLineCount() {
		return panel.getTextModel().getDocument().getDefaultRootElement().getElementCount();
	}

	public String getTextRange(int start, int end) {
		try {
			return panel.getTextModel().getDocument().getText(start, end - start);
		} catch (BadLocationException e) {
			return null;
		}
	}

	public void setPageCount(int count) {
		pageCount = count;
	}

	public void setCurrentPage(int page) {
		currentPage = page;
	}

	/** overwrite "true" replaces the attributes of the range, anything else adds to them. */
	public void setTextAttributes(int start, int end, String overwrite, AttributeSet attributes) {
		((StyledDocument) panel.getTextModel().getDocument()).setCharacterAttributes(start, end - start, attributes,
				Boolean.valueOf(overwrite).booleanValue());
	}
}
