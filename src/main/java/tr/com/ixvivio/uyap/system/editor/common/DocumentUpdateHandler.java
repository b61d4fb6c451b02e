package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;
import javax.swing.text.Segment;

import tr.com.ixvivio.uyap.system.swing.wp.flow.SegmentPool;

/**
 * Keeps the caret in step with document edits and drives blinking from the timer. It also moves
 * itself to the new document when the component's document is replaced.
 */
class DocumentUpdateHandler implements ActionListener, PropertyChangeListener, DocumentListener     {
	final BaseCaret owner;

	DocumentUpdateHandler(BaseCaret parent) {
		owner = parent;
	}

	//
	// ActionListener
	//

	/**
	 * Flips the blink phase and repaints the caret; a caret without size is
	 * made visible instead once its location can be mapped.
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		// A zero-size caret in its hidden phase is shown instead of toggled once its location maps
		// to a non-empty rectangle. A failed mapping falls through to a normal toggle.
		if(!owner.visible && ((owner.width == 0) || (owner.height == 0)) && owner.textComponent != null) {
			TextUI mapper = owner.textComponent.getUI();
			try {
				Rectangle r = mapper.modelToView(owner.textComponent, owner.dot, owner.dotBias);
				if((r != null) && (r.width != 0) && (r.height != 0)) {
					owner.setVisible(true);
					return;
				}
			} catch (BadLocationException e) {
			}
		}
		owner.visible = !owner.visible;
		owner.repaintCaret();
	}

	//
	// DocumentListener
	//

	@Override
	public void insertUpdate(DocumentEvent e) {

		// Skip while the document is locked, and off the event thread unless
		// direct updates are allowed.
		if(owner.isLocked() ||
			!(owner.allowDirectUpdate || SwingUtilities.isEventDispatchThread())) {
			return;
		}
		// updating is true only while this handler moves the caret.
		owner.updating = true;

		int offset = e.getOffset();
		int length = e.getLength();
		// Example: inserting 3 characters at offset 10 moves a caret at 10 to 13; positions before
		// offset 10 stay where they are.
		int dot = owner.dot;
		if(dot >= offset) {
			dot += length;
		}
		int rmk = owner.mark;
		if(rmk >= offset) {
			rmk += length;
		}
		Position.Bias dotBias = owner.dotBias;
		if(owner.dot == offset) {
			// Text was inserted at the caret: bias forward only after a newline
			Document document = owner.textComponent.getDocument();
			Segment segment = null;
			boolean isNewline;
			try {
				segment = SegmentPool.acquire();
				// dot - 1 is the last character just inserted.
				document.getText(dot - 1, 1, segment);
				isNewline = (segment.count > 0 && segment.array[segment.offset] == '\n');
			} catch (BadLocationException ble) {
				isNewline = false;
			} finally {
				// The segment goes back to the pool even if getText fails.
				SegmentPool.release(segment);
			}
			if(isNewline) {
				dotBias = Position.Bias.Forward;
			} else {
				dotBias = Position.Bias.Backward;
			}
		}
		if(rmk == dot) {
			owner.setDotFiltered(dot, dotBias);
		} else {
			owner.setDotFiltered(rmk, owner.markBias);
			if(owner.getDot() == rmk) {
				owner.moveDotFiltered(dot, dotBias);
			}
		}
		BaseCaret.updateCaretState(owner);
		owner.updating = false;
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		int dot;
		int rmk;

		// Skip while the document is locked, and off the event thread unless
		// direct updates are allowed.
		if(owner.isLocked() ||
			!(owner.allowDirectUpdate || SwingUtilities.isEventDispatchThread())) {
			return;
		}
		owner.updating = true;

		// After a removal a position inside the removed range goes to its start, and one after it
		// shifts back by the removed length. The bias is adjusted through the navigation filter.
		int offs0 = e.getOffset();
		int offs1 = offs0 + e.getLength();
		dot = CaretUpdateListener.shift(owner.dot, offs0, offs1);
		rmk = CaretUpdateListener.shift(owner.mark, offs0, offs1);
		if(rmk == dot) {
			// inRemove is true only while updateDot runs for a removal, and it is reset even if
			// that throws.
			owner.inRemove = true;
			try {
				owner.setDotFiltered(dot, owner.adjustBias(dot, owner.dotBias,
					owner.dotAllowed));
			} finally {
				owner.inRemove = false;
			}
			BaseCaret.updateCaretState(owner);
		} else {
			Position.Bias dotBias = owner.dotBias;
			Position.Bias markBias = owner.markBias;
			boolean adjustDot = true;
			boolean adjustMark = true;
			if(adjustDot) {
				dotBias = owner.adjustBias(dot, dotBias, owner.dotAllowed);
			}
			if(adjustMark) {
					markBias = owner.adjustBias(owner.mark, markBias,
					owner.markAllowed);
			}
			owner.setDotFiltered(rmk, markBias);
			if(owner.getDot() == rmk) {
				owner.moveDotFiltered(dot, dotBias);
			}
			BaseCaret.updateCaretState(owner);
		}
		owner.updating = false;
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
	}

	//
	// PropertyChangeListener
	//

	/**
	 * When the Document of the text component is replaced, the old document
	 * is unregistered for document events and the new one is registered.
	 * Also set us back to dot 0.
	 *
	 * @param e The property change event.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent e) {
		// if the document changes, we need to unregister any
		// listeners and register the listener again.
		Object oldValue = e.getOldValue();
		Object newValue = e.getNewValue();

		if(((oldValue instanceof Document) || (newValue instanceof Document))) {
			owner.setDot(0);
			if(oldValue != null) {
				((Document)oldValue).removeDocumentListener(this);
			}
			if(newValue != null) {
				((Document)newValue).addDocumentListener(this);
			}
		}
	}
}
