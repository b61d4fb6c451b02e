package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;
import javax.swing.text.Position;
import javax.swing.undo.CompoundEdit;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;

/**
 * Edits made over several ranges at once, undone and redone together. Afterwards the ranges
 * (start i to end i) are selected again when restoreOnUndo or restoreOnRedo is set; otherwise the
 * selections are dropped and the caret stays at its dot. Ranges given as positions follow the
 * document's changes; ranges given as offsets are fixed numbers.
 */
public class CompoundEditEvent extends CompoundEdit {

	protected Document document;
	protected int[] startOffsets;
	protected int[] endOffsets;
	protected Position[] startPositions;
	protected Position[] endPositions;
	protected SelectionCaret caret;
	protected boolean restoreOnUndo;
	protected boolean restoreOnRedo;

	public CompoundEditEvent(Document document, int[] startOffsets, int[] endOffsets, SelectionCaret caret,
			boolean restoreOnUndo, boolean restoreOnRedo) {
		this.document = document;
		this.startOffsets = startOffsets;
		this.endOffsets = endOffsets;
		this.caret = caret;
		this.restoreOnUndo = restoreOnUndo;
		this.restoreOnRedo = restoreOnRedo;
	}

	public CompoundEditEvent(Document document, Position[] startPositions, Position[] endPositions,
			SelectionCaret caret, boolean restoreOnUndo, boolean restoreOnRedo) {
		this.document = document;
		this.startPositions = startPositions;
		this.endPositions = endPositions;
		this.caret = caret;
		this.restoreOnUndo = restoreOnUndo;
		this.restoreOnRedo = restoreOnRedo;
	}

	public Document getDocument() {
		return document;
	}

	@Override
	public void undo() {
		super.undo();
		restoreSelections(restoreOnUndo);
	}

	@Override
	public void redo() {
		super.redo();
		restoreSelections(restoreOnRedo);
	}

	/**
	 * Selects every range again, each kept beside the others (positions before offsets); without
	 * restore, or without ranges, the selections are cleared. Nothing happens without a caret.
	 */
	protected void restoreSelections(boolean restore) {
		if (caret == null) {
			return;
		}
		caret.clearSelections();
		if (restore && startPositions != null && endPositions != null) {
			caret.setCtrlDown(true);
			for (int i = 0; i < endPositions.length; i++) {
				caret.setDot(startPositions[i].getOffset());
				caret.moveDot(endPositions[i].getOffset());
				caret.stashSelection();
			}
			caret.setCtrlDown(false);
		} else if (restore && startOffsets != null && endOffsets != null) {
			caret.setCtrlDown(true);
			for (int i = 0; i < endOffsets.length; i++) {
				caret.setDot(startOffsets[i]);
				caret.moveDot(endOffsets[i]);
				caret.stashSelection();
			}
			caret.setCtrlDown(false);
		} else {
			caret.setDot(caret.getDot());
		}
	}

	@Override
	public void die() {
		startOffsets = null;
		endOffsets = null;
		startPositions = null;
		endPositions = null;
		caret = null;
		document = null;
		super.die();
	}
}
