package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.SwingWorker;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

/**
 * 
 * @see InputStatusBar
 *
 */
class TableCellScanWorker extends SwingWorker {
	/**
	 * The element is the paragraph to report; the owner holds the previous paragraph and the
	 * counters this worker overwrites.
	 */
	Element element;
	final InputStatusBar owner;
	
	public TableCellScanWorker(InputStatusBar parent, Element element) {
		super();
		this.owner = parent;
        this.element = element;
    }

	/**
	 * Runs from doInBackground, off the event thread, and writes the owner's fields directly. A
	 * move of exactly one paragraph adjusts the counter by one; any other move recounts from the
	 * section root. Example: the old paragraph spans 10–25 and the new one starts at 25, so the
	 * count goes up by one.
	 */
	protected Void updateCellState() {
		// Determine paragraph element
		if (this.owner.paragraphElement == null) {
			// Beginning of document
			this.owner.paragraphElement = this.element;
			this.owner.paragraphNumber = 1;
			this.owner.lineCount = this.element.getStartOffset();
			this.owner.columnNumber = this.element.getEndOffset();
		}

		// Both paragraphs sit in cells of rows with the same non-null rowName. The reference is
		// reset to the current element, so the check below does not count this as a one-step move.
		if (this.element.getParentElement().getName().equals("cell")
				&& this.owner.paragraphElement.getParentElement().getName().equals("cell")) {
			// In a table calculate paragraph differently on each cell
			AttributeSet paraAttrs = this.element.getParentElement().getParentElement().getAttributes();
			AttributeSet selAttrs = this.owner.paragraphElement.getParentElement().getParentElement().getAttributes();
			if (paraAttrs.getAttribute("rowName") != null && paraAttrs.getAttribute("rowName").equals(selAttrs.getAttribute("rowName"))) {
				this.owner.paragraphElement = this.element;
				this.owner.lineCount = this.element.getStartOffset();
				this.owner.columnNumber = this.element.getEndOffset();
			}
		}

		int newStart = this.element.getStartOffset();

		int oldStart = 0;

		// Any exception from the old element is treated as start 0 and drops the reference.
		try {
			oldStart = this.owner.paragraphElement.getStartOffset();
		} catch (Exception e) {
			oldStart = 0;
			this.owner.paragraphElement = null;
		}

		if (newStart > oldStart) {
			// New offset is greater than old
			int oldEnd = 0;
			// Check if old is one before new paragraph
			try {
				oldEnd = this.owner.paragraphElement.getEndOffset();
			} catch (ArrayIndexOutOfBoundsException e) {
				// Beginning of document?
				this.owner.paragraphNumber = 0;
				this.owner.columnNumber = this.element.getEndOffset();
				this.owner.lineCount = this.element.getStartOffset();
			}

			if (newStart != oldEnd) {
				// New paragraph is not one below this one. Need to count
				// paragraphs from beginning of document and update counter.
				Element root = this.owner.findSectionElement(this.element);
				this.owner.paragraphNumber = this.owner.countPrecedingElements(this.element, root);
			} else {
				// Moved down one paragraph - increment paragraph count
				this.owner.paragraphNumber = this.owner.paragraphNumber + 1;
			}
		} else {
			if (oldStart != this.element.getEndOffset()) {
				// New paragraph is not one above this one. Need to count
				// paragraphs from beginning of document and update counter.
				Element root = this.owner.findSectionElement(this.element);
				this.owner.paragraphNumber = this.owner.countPrecedingElements(this.element, root);
			} else {
				// Moved up one paragraph - decrement paragraph count
				this.owner.paragraphNumber = this.owner.paragraphNumber - 1;
			}
		}

		// Update status bar paragraph
		this.owner.paragraphElement = this.element;

		// Update status bar line
		this.owner.lineCount = this.element.getStartOffset();

		// Update status bar column
		this.owner.columnNumber = this.element.getEndOffset();
		
		// The result is unused; done() reads the owner's fields instead.
		return null;
	}
	
	@Override
	protected void done() {
		// SwingWorker calls done() on the event dispatch thread, so the label is updated there
		// after the background step.
		this.owner.updateParagraphLabel();
	}
	
	@Override
	protected Object doInBackground() {
		return this.updateCellState();
	}
}
