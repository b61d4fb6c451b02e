/*
 * Holds one annotation for display in a list: its start and end Positions in a text document, its
 * index and its label. toString returns the label, so a list shows the label as the entry's text.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Position;

class AnnotationEntry {

	public int getEndOffset() {
		return end.getOffset();
	}

	public int getIndex() {
		return index;
	}

	public int getStartOffset() {
		return start.getOffset();
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String s) {
		label = s;
	}

	public String toString() {
		return label;
	}

	private Position start;
	private Position end;
	private int index;
	private String label;

	public AnnotationEntry(Position startPosition, Position endPosition, int entryIndex, String entryLabel){
		start = startPosition;
		end = endPosition;
		index = entryIndex;
		label = entryLabel;
	}
}
