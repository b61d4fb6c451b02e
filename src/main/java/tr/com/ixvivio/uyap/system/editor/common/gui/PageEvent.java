/*
 * Event passed to DocumentModel observers. It carries the owning FileEntryPanel, the DocumentState
 * being reported and the page.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class PageEvent {
    private DocumentState state;
    private int page;

    final FileEntryPanel owner;

    public int getPage() {
	return page;
    }

    public void setPage(int page) {
	this.page = page;
    }

    public DocumentState getState() {
	return state;
    }

    public void setState(DocumentState state) {
	this.state = state;
    }

    public PageEvent(FileEntryPanel owner, DocumentState state, int page) {
	this.owner = owner;
	this.state = state;
	this.page = page;
    }

}
