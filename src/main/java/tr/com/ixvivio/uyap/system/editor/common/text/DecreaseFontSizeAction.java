/*
 * Steps font sizes down by one entry in the editor context's font-size combo. The combo items are
 * read as numeric strings, with index 0 treated as the smallest size. With a selection, each
 * element of each selected range whose size matches an entry gets the previous entry, and all
 * changes are applied in one applyAttributes call. Without a selection, only the combo's selected
 * item moves one entry back, and the text is not touched. Both branches end with a repaint and a
 * focus request, except on early returns.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * DecreaseFontSizeAction
 * This action decreases the font size of a text that selected by the user. The font size
 * decreases one level according to the available font size list on the document.
 * @see    tr.com.ixvivio.uyap.system.editor.common.text.EditorAction
 * @see    java.awt.event.ActionEvent
 * @see    tr.com.ixvivio.uyap.app.editor.api.EditorComponent
 * @see    tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow
 * @see    tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext
 * @see    tr.com.ixvivio.uyap.system.editor.common.text.HeaderFooterCaret
 * @see    com.sun.star.beans.Pair
 * @see    java.awt.Frame
 * @see    java.awt.event.ActionEvent
 * @see    java.util.ArrayList
 * @see    java.util.List
 * @see    javax.swing.JComboBox
 * @see    javax.swing.KeyStroke
 * @see    javax.swing.text.AttributeSet
 * @see    javax.swing.text.Element
 * @see    javax.swing.text.SimpleAttributeSet
 * @see    javax.swing.text.StyleConstants
 */

public class DecreaseFontSizeAction extends EditorAction {

    final EditorActions owner;

    public DecreaseFontSizeAction(EditorActions owner) {
        super("decrease-font-size");
        this.owner = owner;
        putValue(AbstractAction.SHORT_DESCRIPTION, "Font Küçült");
        putValue(AbstractAction.LONG_DESCRIPTION, "Font boyunu azaltır.");
        putValue(AbstractAction.LARGE_ICON_KEY, EditorActions.loadIcon(("/resources/fontSizeDecr2.png")));
        // Ctrl+Shift+Down.
        putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.SHIFT_MASK + InputEvent.CTRL_MASK));
    }

    @Override
    public void perform(ActionEvent e) {
        EditorPane currentPane = getEditorPane(e);
        if (currentPane == null) {
            return;
        }

        EditorComponent editorComp = currentPane.getEditorComponent();
        EditorContext editorContext = null;
        // For an EditorWindow, the frame is cast to EditorContext. Any other kind of component
        // ends the action silently, before the caret is read.
        if (editorComp instanceof EditorWindow) {
            editorContext = (EditorContext) ((EditorWindow) editorComp).getFrame();
        } else if (editorComp instanceof EditorContext) {
            editorContext = (EditorContext) editorComp;
        } else {
            return;
        }

        HeaderFooterCaret caret = (HeaderFooterCaret) currentPane.getCaret();
        JComboBox fontSizeBox = editorContext.fontSizeCombo;
        int itemCount = fontSizeBox.getItemCount();
        // Item 0 is parsed as the minimum; a non-numeric first item throws here.
        int minItem = Integer.parseInt((String) fontSizeBox.getItemAt(0));
        String selectedFontSize = fontSizeBox.getSelectedItem().toString();

        if (caret.hasSelection()) {
            DocumentEx doc = (DocumentEx) currentPane.getDocument();
            // The selection may cover several ranges, such as table cells. The two arrays hold
            // matching start and end offsets per range.
            Pair<int[], int[]> pair = caret.getSelectionIndexes();
            List<Integer> offsetList = new ArrayList<Integer>();
            List<Integer> lengthList = new ArrayList<Integer>();
            List<AttributeSet> attrList = new ArrayList<AttributeSet>();
            int[] ss = pair.First;
            int[] ee = pair.Second;
            for (int i = 0; i < ss.length; i++) {
                int start = ss[i], end = ee[i];
                // getElements takes a start and a length, so the end offset is converted to a
                // length.
                List<Element> elemList = doc.getElements(start, end - start);
                for (Element elem : elemList) {
                    AttributeSet attr = elem.getAttributes();
                    int fontSize = StyleConstants.getFontSize(attr);
                    // Text already at the minimum size is left alone.
                    if (fontSize == minItem) {
                        continue;
                    }
                    int value = 0;
                    // Index 0 can never match here, because the minimum size was skipped above, so
                    // idx - 1 never goes below 0. With items 8, 10, 12 and 14, size 12 matches at
                    // index 2 and becomes 10.
                    for (int idx = itemCount - 2; idx >= 0; idx--) {
                        if (Integer.parseInt((String) fontSizeBox.getItemAt(idx)) == fontSize) {
                            value = Integer.parseInt((String) fontSizeBox.getItemAt(idx - 1));
                            break;
                        }
                    }

                    // A value of 0 means the size is not in the list, so the element keeps its
                    // size.
                    if (value != 0) {
                        SimpleAttributeSet newAttrSet = new SimpleAttributeSet();
                        StyleConstants.setFontSize(newAttrSet, value);
                        // Each element is clipped to the selected range. A selection of 5 to 20
                        // over an element spanning 0 to 12 yields offset 5 and length 7.
                        int from = Math.max(start, elem.getStartOffset());
                        int to = Math.min(end, elem.getEndOffset());
                        offsetList.add(from);
                        lengthList.add(to - from);
                        attrList.add(newAttrSet);
                    }
                }
            }

            // Nothing is applied when no element qualified, and the document is not touched.
            if (!offsetList.isEmpty()) {
                doc.applyAttributes(caret, offsetList.toArray(new Integer[0]),
                        lengthList.toArray(new Integer[0]), attrList.toArray(new AttributeSet[0]), false, true);
            }
        } else {
            // A blank entry in the combo returns here, before the repaint and focus request.
            if (selectedFontSize.equals(" ")) {
                return;
            }
            int userCurrentFontSize = 0;
            try {
                userCurrentFontSize = Integer.parseInt(fontSizeBox.getSelectedItem().toString());
            } catch (NumberFormatException ex) {
                return;
            }
            // no change whether value is 0, which is the result of a multiple font-size selection, or the minItem
            if (userCurrentFontSize == 0 || userCurrentFontSize == minItem) {

            } else {
                String value = null;
                // The same backward scan as above. The i > 0 guard keeps a match at index 0 from
                // reading index -1.
                for (int i = itemCount - 2; i >= 0; i--) {
                    if (Integer.parseInt((String) fontSizeBox.getItemAt(i)) == userCurrentFontSize) {
                        if (i > 0) {
                            value = (String) fontSizeBox.getItemAt(i - 1);
                        }
                        break;
                    }
                }
                if (value != null) {
                    // Only the combo selection changes here; the text itself is not modified in
                    // this branch.
                    fontSizeBox.setSelectedItem(value);
                }
            }
        }
        currentPane.repaint();
        currentPane.requestFocusInWindow();
    }
}
