/*
 * Raises the font size by one step, using the entries of the font-size combo box as the scale.
 * With a selection, each selected range is split into elements, and each element's size moves to
 * the next combo entry. All changes go to the document in one applyAttributes call. Without a
 * selection, only the combo's selected entry moves forward.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class IncreaseFontSizeAction extends EditorAction {
	final EditorActions editor;

	public IncreaseFontSizeAction(EditorActions e) {
		super("increase-font-size");
		editor = e;
		this.putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/fontSizeIncr.png"));
		this.putValue(Action.SHORT_DESCRIPTION, "Font Büyüt");
		this.putValue(Action.LONG_DESCRIPTION, "Font boyunu artırır.");
		this.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_UP,
				InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
	}

	@Override
	public void perform(ActionEvent e) {
		EditorPane pane = this.getEditorPane(e);
		if (pane == null) {
			return;
		}
		EditorComponent comp = pane.getEditorComponent();
		Frame frame = null;
		if (comp instanceof EditorWindow) {
			EditorWindow w = (EditorWindow) comp;
			frame = w.getFrame();
		}
		else if (comp instanceof EditorContext) {
			frame = (EditorContext) comp;
		}
		else {
			return;
		}
		// The pane's caret is cast to HeaderFooterCaret, which supplies the selection as several
		// ranges.
		HeaderFooterCaret caret = (HeaderFooterCaret) pane.getCaret();
		EditorContext editorContext = (EditorContext) frame;
		JComboBox fontCombo = editorContext.fontSizeCombo;
		/* Get the item count from combobox */
		int itemCount = fontCombo.getItemCount();
		/* The size right before the last is the dont-care font size */
		int defaultSize = Integer.parseInt((String) fontCombo.getItemAt(itemCount - 2));
		/* Get the selected size from combobox */
		String s = fontCombo.getSelectedItem().toString();
		// Stays null unless the no-selection branch finds a following combo entry.
		String nextSize = null;
		if (caret.hasSelection()) {
			DocumentEx doc = (DocumentEx) pane.getDocument();
			// First holds the range starts and Second the range ends, paired by index.
			Pair ranges = caret.getSelectionIndexes();
			List<Integer> startList = new ArrayList<Integer>();
			List<Integer> lenList = new ArrayList<Integer>();
			List<SimpleAttributeSet> attrList = new ArrayList<SimpleAttributeSet>();
			int rangeBase[] = (int[]) ranges.First;
			int rangeExt[] = (int[]) ranges.Second;
			for (int i = 0; i < rangeBase.length; i++) {
				int rBase = rangeBase[i];
				int rExt = rangeExt[i];
				// Gets the elements overlapping rBase..rExt. The length passed is rExt - rBase.
				List<Element> l = doc.getElementsInRange(rBase, rExt - rBase);
				for (Element el : l) {
					int fsize = StyleConstants.getFontSize(el.getAttributes());
					if (fsize == defaultSize) {
						continue;
					}
					int nextFontSize = 0;
					// Linear search for the element's size. For example, with entries 10, 12, 14
					// and an element at 12, the match at index 1 gives 14.
					for (int f = 0; f < itemCount; f++) {
						if (Integer.parseInt((String) fontCombo.getItemAt(f)) == fsize) {
							// The last entry has no successor.
							if (f < itemCount - 1) {
								nextFontSize = Integer.parseInt((String) fontCombo.getItemAt(f + 1));
							}
							break;
						}
					}
					// Zero means the size is not in the combo, or it is the last entry, so the
					// element is left unchanged.
					if (nextFontSize == 0) {
						continue;
					}
					SimpleAttributeSet sta = new SimpleAttributeSet();
					StyleConstants.setFontSize(sta, nextFontSize);
					// Clips the element to the selected range. For a range of 5..20 and an element
					// of 0..8, the start is 5 and the length is 3.
					startList.add(Math.max(rBase, el.getStartOffset()));
					lenList.add(Math.min(rExt, el.getEndOffset()) - Math.max(rBase, el.getStartOffset()));
					attrList.add(sta);
				}
			}
			// Skipped when no element qualified, so an empty selection of changes writes nothing.
			if (!startList.isEmpty()) {
				doc.applyAttributes(caret, startList.toArray(new Integer[] {}), lenList.toArray(new Integer[] {}),
						attrList.toArray(new AttributeSet[] {}), false, true);
			}
		}
		else {
			// A blank combo entry has no size to step from.
			if (s.equals(" ")) {
				return;
			}
			int selectedSize = 0;
			try {
				selectedSize = Integer.parseInt(fontCombo.getSelectedItem().toString());
			}
			catch (NumberFormatException e2) {
				//invalid format
				return;
			}
			// This branch only moves the combo selection; it writes no document attributes here.
			if (selectedSize != 0 && selectedSize != defaultSize) {
				for (int i = 0; i < itemCount; i++) {
					if (Integer.parseInt((String) fontCombo.getItemAt(i)) == selectedSize) {
						if (i < itemCount - 1) {
							nextSize = (String) fontCombo.getItemAt(i + 1);
						}
						break;
					}
				}
				if (nextSize != null) {
					fontCombo.setSelectedItem(nextSize);
				}
			}
		}
		pane.repaint();
		pane.requestFocusInWindow();
	}
}
