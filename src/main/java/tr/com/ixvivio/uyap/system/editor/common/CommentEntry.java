/*
 * Mutable holder for one comment: its text, its number, and the start and end offsets it covers.
 * CommentHelper.parseComments builds these and numbers them 1, 2, 3 in order. buildCommentSpecs
 * turns each one into a highlight and a paragraph.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class CommentEntry {

	private String text;
	private int number;
	private int startOffset;
	private int endOffset;

	public CommentEntry(String text, int number, int startOffset, int endOffset) {
		this.text = text;
		this.number = number;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getStartOffset() {
		return startOffset;
	}

	public void setStartOffset(int startOffset) {
		this.startOffset = startOffset;
	}

	public int getEndOffset() {
		return endOffset;
	}

	public void setEndOffset(int endOffset) {
		this.endOffset = endOffset;
	}
}
