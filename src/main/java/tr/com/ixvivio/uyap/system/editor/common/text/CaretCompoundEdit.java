/*
 * Groups several document edits into one undo step and, after the group is undone or redone,
 * rebuilds the caret's selection ranges. The ranges come from the Position arrays when both are
 * set, and from the fixed int offsets otherwise. Position offsets are read at undo or redo time,
 * so they follow later changes to the document. When a view is given, its notifications are set to
 * notifyFlag during super.undo or super.redo and switched on again afterwards.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;
import javax.swing.text.Position;
import javax.swing.undo.CompoundEdit;

import tr.com.ixvivio.uyap.system.editor.common.ClickableTextComponent;

/**
 * Metin icerige yapilan degisikliklerin caret secimi
 *  bilgisi ile birlikte geri alimi ve yinelenmesine
 *  imkan verir.
 */
public class CaretCompoundEdit extends CompoundEdit {

	private static final long serialVersionUID = -8751343250170152208L;

	protected Document document;
	/**
	 * Paired by index with endPositions. The restore loops run to the end array's length, so each
	 * start array must be at least as long as its end array.
	 */
	protected Position[] startPositions;
	protected Position[] endPositions;
	/**
	 * Fixed ranges that are used only when the Position arrays are null. The int-array constructor
	 * always leaves them null.
	 */
	protected int[] startOffsets;
	protected int[] endOffsets;
	protected EditorCaret caret;
	protected boolean restoreRangesOnUndo;
	protected boolean restoreRangesOnRedo;
	/**
	 * The notification state the view keeps while the grouped edits are undone or redone.
	 */
	protected boolean notifyFlag;
	protected ClickableTextComponent viewState;
	
	public CaretCompoundEdit(Document doc, Position[] startPos, Position[] endPos,
			EditorCaret caret, boolean restoreRangesOnUndo, boolean restoreRangesOnRedo) {
		this.document = doc;
		this.startPositions = startPos;
		this.endPositions = endPos;
		this.caret = caret;
		this.restoreRangesOnUndo = restoreRangesOnUndo;
		this.restoreRangesOnRedo = restoreRangesOnRedo;
	}

	public CaretCompoundEdit(Document doc, int[] startOffsets, int[] endOffsets,
			EditorCaret caret, boolean restoreRangesOnUndo, boolean restoreRangesOnRedo) {
		this.document = doc;
		this.startOffsets = startOffsets;
		this.endOffsets = endOffsets;
		this.caret = caret;
		this.restoreRangesOnUndo = restoreRangesOnUndo;
		this.restoreRangesOnRedo = restoreRangesOnRedo;
	}

	/**
	 * Leaves caret null and both restore flags false, so undo and redo change the view's
	 * notification state and leave the selection alone.
	 */
	public CaretCompoundEdit(Document doc, ClickableTextComponent viewState, boolean notifyFlag) {
		this.document = doc;
		this.viewState = viewState;
		this.notifyFlag = notifyFlag;
	}

	public CaretCompoundEdit(Document doc, Position[] startPos, Position[] endPos,
			EditorCaret caret, boolean restoreRangesOnUndo, boolean restoreRangesOnRedo,
			ClickableTextComponent viewState, boolean notifyFlag) {
		this.document = doc;
		this.startPositions = startPos;
		this.endPositions = endPos;
		this.caret = caret;
		this.restoreRangesOnUndo = restoreRangesOnUndo;
		this.restoreRangesOnRedo = restoreRangesOnRedo;
		this.viewState = viewState;
		this.notifyFlag = notifyFlag;
	}

	@Override
	public void undo() {
		if(viewState != null){
			viewState.setNotifyEnabled(notifyFlag);
		}
		super.undo();

		if (restoreRangesOnUndo) {
			if (startPositions != null && endPositions != null) {
				caret.clearSelections();
				// Multi-selection stays on only while the ranges are added, so each stashSelection
				// keeps the earlier ones.
				caret.setCtrlDown(true);
				for (int i = 0; i<endPositions.length; i++) {
					caret.setDot(startPositions[i].getOffset());
					caret.moveDot(endPositions[i].getOffset());
					caret.stashSelection();
				}
				caret.setCtrlDown(false);
			}
			else if (startOffsets != null &&  endOffsets != null) {
				caret.clearSelections();
				caret.setCtrlDown(true);
				for (int i = 0; i<endOffsets.length; i++) {
					caret.setDot(startOffsets[i]);
					caret.moveDot(endOffsets[i]);
					caret.stashSelection();
				}
				caret.setCtrlDown(false);
			}
		}
		else {
			// Without range restoring, extra selections are cleared and the caret is set again at
			// its own current dot.
			if (caret != null) {
				caret.clearSelections();
				caret.setDot(caret.getDot());
			}
		}
		
		// Notifications are switched back on after every undo, whatever notifyFlag held, so a
		// false flag lasts only for the super.undo call.
		if(viewState != null){
			viewState.setNotifyEnabled(true);
		}
	}
	/**
	 * Mirrors undo step for step, but restores the ranges only when restoreRangesOnRedo is set.
	 */
	@Override
	public void redo() {
		if(viewState != null){
			viewState.setNotifyEnabled(notifyFlag);
		}
		super.redo();

		if (this.restoreRangesOnRedo) {
			if (startPositions != null && endPositions != null) {
				caret.clearSelections();
				caret.setCtrlDown(true);
				for (int i = 0; i<endPositions.length; i++) {
					caret.setDot(startPositions[i].getOffset());
					caret.moveDot(endPositions[i].getOffset());
					caret.stashSelection();
				}
				caret.setCtrlDown(false);
			}
			else if (startOffsets != null &&  endOffsets != null) {
				caret.clearSelections();
				caret.setCtrlDown(true);
				for (int i = 0; i<endOffsets.length; i++) {
					caret.setDot(startOffsets[i]);
					caret.moveDot(endOffsets[i]);
					caret.stashSelection();
				}
				caret.setCtrlDown(false);
			}
		}
		else {
			if (caret != null) {
				caret.clearSelections();
				caret.setDot(caret.getDot());
			}
		}
		
		if(viewState != null){
			viewState.setNotifyEnabled(true);
		}
	}

	public Document getDocument() {
		return document;
	}
	
	@Override
	public void die() {
		startPositions = null;
		endPositions = null;
		startOffsets = null;
		endOffsets = null;
		caret = null;
		viewState = null;
		document = null;
		super.die();
	}
}
