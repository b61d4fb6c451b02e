/*
 * Wraps a PaperSizeTable as an EditorMarker and returns it unchanged from getContent.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ContentHolder implements EditorMarker {
	private PaperSizeTable content;

	public ContentHolder(PaperSizeTable content) {
		super();
		this.content = content;
	}

	public PaperSizeTable getContent() {
		return content;
	}

}
