/*
 * Lowers the font size by one step of the toolbar's font-size combo, where a step means moving to
 * the entry just before the one that matches the current size. In a block selection, each
 * character element in each selected range gets the size of the previous combo entry, and all the
 * clipped ranges are applied in one applyCharacterAttributes call. Otherwise only the combo's
 * selected item is moved back one entry. Combo entry 0 acts as the floor, so sizes equal to it are
 * left alone.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * Font kucult butonu.
 */
public class DecreaseFontSizeAction extends WPTextAction {
	final EditorActions actions;
	
	public DecreaseFontSizeAction(EditorActions _theActions) {
		super("decrease-font-size");
		actions = _theActions;	
		putValue(Action.SHORT_DESCRIPTION, "Font Küçült");
		putValue(Action.LONG_DESCRIPTION, "Font boyunu azaltır.");
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/fontSizeDecr2.png"));
		putValue(Action.ACCELERATOR_KEY,
				KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, Event.CTRL_MASK | Event.SHIFT_MASK));
	}

	@Override
	public void doAction(ActionEvent ae) {
		EditorPane2 _tpane = getTextPane(ae);	
		if (_tpane == null)
			return;
		// The frame that owns the toolbar is either the EditorWindow's frame or the container
		// itself; any other container type ends the action with no change.
		DocumentEditor container=_tpane.getDocumentEditor();
		EditorContext e_frame = null;
		if (container instanceof EditorWindow) {
			EditorWindow _component = (EditorWindow)container;
			e_frame= (EditorContext)_component.getFrame();
		}
		else if (container instanceof EditorContext)
			e_frame= (EditorContext)container;
		else return;
		EditorCaret ecaret = (EditorCaret)_tpane.getCaret();
		JComboBox cbFSize  = e_frame.toolBar.getFontSizeCombo();
		int fcount = cbFSize.getItemCount();
		// Entry 0 is parsed as an int and used as the floor size, so a non-numeric first entry
		// throws NumberFormatException here.
		int defaultSize = Integer.parseInt((String)cbFSize.getItemAt(0));
		String currentSize = cbFSize.getSelectedItem().toString();
		//Block Selection
		if (ecaret.isBlockSelection()) {
			int selectionStart = -1;
			int selectionEnd   = -1;
			DocumentEx document = (DocumentEx)_tpane.getDocument();
			Pair selectionPairs = ecaret.getBlockSelectionRanges();
			// The three lists run in parallel: index k in each holds the start offset, the length
			// and the attribute set of one change.
			ArrayList startlist = new ArrayList();
			ArrayList endlist   = new ArrayList();
			ArrayList attlist   = new ArrayList();
			int startlocations[] = (int[])selectionPairs.First;
			int endlocations[] = (int[])selectionPairs.Second;
			for (int t = 0; t < startlocations.length; t++) {
				selectionStart = startlocations[t];
				selectionEnd = endlocations[t];
				// Returned elements may reach past the selected range on either side, which is why
				// their offsets are clipped further down.
				List elements = document.getCharacterElements(selectionStart, selectionEnd - selectionStart);
				for (Iterator i = elements.iterator(); i.hasNext();) {
					Element e = (Element) i.next();
					AttributeSet as = e.getAttributes();
					int fonsizeval = StyleConstants.getFontSize(as);
					if (fonsizeval == defaultSize)
						continue;
					int tempFontSize = 0;
					// The search runs downward from the second-to-last entry, and a match at p
					// takes entry p-1 as the new size. With entries "8","10","12","14" and size
					// 12, p starts at 2, matches, and gives 10. A size not found leaves
					// tempFontSize at 0, so the element is skipped.
					for (int p = fcount - 2; p >= 0; p--) {
						if (Integer.parseInt((String)cbFSize.getItemAt(p)) == fonsizeval) {
							tempFontSize =  Integer.parseInt((String)cbFSize.getItemAt(p-1));
							break;
						}
					}
					if (tempFontSize != 0) {
						SimpleAttributeSet sas = new SimpleAttributeSet();
						StyleConstants.setFontSize(sas,tempFontSize);
						// Clipping keeps the change inside the selection: an element spanning 5 to
						// 20 in a range of 10 to 15 gives start 10 and length 5.
						int _start = Math.max(selectionStart,e.getStartOffset());
						int _end = Math.min(selectionEnd,e.getEndOffset());
						startlist.add(_start);
						endlist.add(_end - _start);
						attlist.add(sas);				
					}
				}
			}
			// The document is touched only when at least one element produced a change.
			if (!startlist.isEmpty())
				document.applyCharacterAttributes(ecaret, (Integer[])startlist.toArray(new Integer[0]),
					(Integer[])endlist.toArray(new Integer[0]),
					(AttributeSet[])attlist.toArray(new AttributeSet[0]), false, true);
		} 
		else {
			// A selected item of a single space ends the action unchanged, and a non-numeric item
			// ends it through the catch below.
			if (currentSize.equals(" "))
				return;
			int sizeVal;
			try {
				sizeVal = Integer.parseInt(cbFSize.getSelectedItem().toString());
			} catch (NumberFormatException ex) {
				return;
			}
			// Size 0 and the floor size are not lowered. If no entry from fcount-2 down to 1
			// matches, size stays null and the combo is untouched.
			if(sizeVal != 0 && sizeVal != defaultSize) {
				String size = null;
				for (int i = fcount - 2; i >= 0; i--) {
					int size1 = Integer.parseInt((String)cbFSize.getItemAt(i));
					if (size1 == sizeVal) {
						if (i > 0) {
							size = (String)cbFSize.getItemAt(i-1);
							break;
						}
					}
				}
				if (size != null)
					cbFSize.setSelectedItem(size);
			}
		}
		// The pane is repainted and gets the focus back, since clicking the toolbar may have taken
		// it.
		_tpane.repaint();
		_tpane.requestFocusInWindow();
	}
}
