package tr.com.ixvivio.uyap.client.editor.api;

import javax.swing.text.AttributeSet;

/**
 * Page, line and text facts of the open document, as the editor panel reports them to its host.
 */
public interface DocumentInfo {

	public int getPageCount();

	public int getCurrentPage();

	public int getLineCount();

	public String getTextRange(int start, int end);

	public void setPageCount(int count);

	public void setCurrentPage(int page);

	public void setTextAttributes(int start, int end, String overwrite, AttributeSet attributes);
}
