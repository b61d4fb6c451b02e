/*
 * A character gap buffer, through GapContent, with in-place overwriting, an undoable form of it,
 * and a logged insert that also moves marks. writeChars maps a logical position past the gap and
 * copies text around it without changing the length. insertAt logs the gap and marks before and
 * after, rejects positions past the end, runs replaceRange, then repairs mark offsets.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.BadLocationException;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * <p>Title: WpDocument </p>
 *
 */
public class WpDocument extends GapContent {
	
	public WpDocument() {
	}

	public WpDocument(int capacity) {
		super(capacity);
	}

	/** The characters of the buffer, gap included (see GapBuffer.getArray). */
	public char[] getCharArray() {
		return (char[]) getArray();
	}

	protected void writeChars(int position, char[] text) {
		char[] content = (char[])getArray();
		int size = text.length;
		int start = getGapStart();
		int end = getGapEnd();
		int i = 0;
		// Positions at or after the gap start are shifted by the gap size to become array indices.
		if (position >= start) {
			position += end - start;
		}
		if (position < start) {
			// Chars that fit before the gap are copied first and the rest after gapEnd; with a gap
			// of [5,15), position 3 and 4 chars, indices 3, 4, 15 and 16 are written.
			int newSize = (start > (position + size)) ? size
					: start - position;
			System.arraycopy(text, 0, content, position, i = newSize);
		}
		if ((position + size) > start) {
			System.arraycopy(text, i, content,
					(position < end) ? end : position, size - i);
		}
	}

	public ReplaceTextEdit insertCharsUndoable(int posistion, char[] toInsert) {
		// Built before writeChars so it saves the toInsert.length chars that are about to be
		// overwritten.
		ReplaceTextEdit replaceTextEdit = new ReplaceTextEdit(this, posistion,
				toInsert.length);
		writeChars(posistion, toInsert);
		return replaceTextEdit;

	}

	protected String describeMarks() {
		int markCount = marks.size();
		StringBuffer buff = new StringBuffer(markCount * 8);
		for (int i = 0; i < markCount; i++) {
			Mark m = marks.get(i);
			buff.append('[');
			buff.append(m.getOffset());
			buff.append(':');
			buff.append(m.offset);
			buff.append("],");
		}
		return buff.toString();
	}

	public void insertAt(int insPos, int removeSize, char[] toInsert) {

		EditorLogger.getInstance().info(
				new StringBuilder("insPos = ").append(insPos).toString());

		EditorLogger.getInstance().info(
				new StringBuilder("Gap Before = [").append(this.getGapStart())
						.append(", ").append(this.getGapEnd()).append("].")
						.toString());
		EditorLogger.getInstance().info("Marks Before = ");
		EditorLogger.getInstance().info(describeMarks());
		int diff = toInsert.length - removeSize;
		boolean contentUpdate = false;
		int len = this.length();
		
		// sneakyThrow lets a BadLocationException leave a method that declares no checked
		// exception.
		if (insPos > len) {
			throw sneakyThrow(new BadLocationException(
					"Cannot insert FAR beyond last content", insPos));
		} else if (insPos == len) {
			if (removeSize > 0) {
				throw sneakyThrow(new BadLocationException(
						"Cannot remove beyond content", insPos));
			}
			contentUpdate = true;
			// An append is done as a replace at the last char; the contentUpdate block below then
			// reorders the array and marks.
			insPos = len - 1;
		}
    	 
		replaceRange(insPos, removeSize, toInsert, toInsert.length);
		// inserting, update marks.
		if (insPos == 0 && diff >= 0) {
			int n = marks.size();
			int g0 = this.getGapStart();
			int g1 = this.getGapEnd();
			// Marks at raw offset 0 move by diff, plus the gap size when diff reaches the gap
			// start; the loop stops at the first mark whose stored offset is non-zero.
			int adjustment = diff + (diff >= g0 ? (g1 - g0) : 0);
			for (int i = 0; i < n; i++) {
				Mark m = marks.get(i);
				if (m.offset != 0) {
					break;
				}
				m.offset += adjustment;
			}
		}
		if (contentUpdate) {

			int g0 = this.getGapStart();
			int g1 = this.getGapEnd();
			int insertIndex = insPos >= g0 ? insPos + (g1 - g0) : insPos;
			insertIndex--;
			shiftGap(insertIndex);
			g0 = this.getGapStart();
			g1 = this.getGapEnd();
			insertIndex = insPos >= g0 ? insPos + (g1 - g0) : insPos;
			char[] buff = (char[]) this.getArray();
			int endIndex = buff.length - 1;
			char ch = buff[endIndex];
			// Moves the last array element to insertIndex by shifting every element in between one
			// slot right.
			for (int j = endIndex; j > insertIndex; j--) {
				buff[j] = buff[j - 1];
			}
			buff[insertIndex] = ch;
			int markindex = findMarkIndex(insertIndex);
			int n1 = marks.size();
			// From the mark found for insertIndex onward, each mark stored at or below endIndex is
			// set to insertIndex.
			for (int i = markindex; i < n1; i++) {
				Mark m = marks.get(i);
				if (m.offset <= endIndex) {
					m.offset = insertIndex;
				}
			}
		}

		EditorLogger.getInstance().info(
				new StringBuilder("Gap After = [").append(this.getGapStart())
						.append(", ").append(this.getGapEnd()).append("].")
						.toString());
		EditorLogger.getInstance().info("Marks After = ");
		EditorLogger.getInstance().info(describeMarks());
	}

	public Object getChars() {
		return getArray();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the checked exception is thrown unchanged; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
// WpDocument
