/*
 * Handles mouse clicks on an EditorPane. A double-click on the resize handle of a non-paged editor
 * toggles page snapping, and a right-click runs showPopupMenu. That method places the caret at the
 * click. If the character there is marked as a spelling error, it selects that run and builds a
 * suggestion menu from Zemberek; otherwise it builds the regular context menu. Either way, it then
 * shows the menu at the click point, with updateMenuItems rebuilding the menu and setting whether
 * show-signatures is enabled.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;

import net.zemberek.erisim.Zemberek;
import net.zemberek.tr.yapi.TurkiyeTurkcesi;
import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class EditorMouseHandler implements MouseListener {

    final EditorPane editor;

    protected EditorMouseHandler(EditorPane editorPane2) {
        this.editor = editorPane2;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (!(this.editor instanceof PagedEditorPane)) {
            if ((e.getClickCount() == 2) && !e.isConsumed()) {
                if (this.editor.isOverResizeHandle(e)) {
                    // PageLayout.pageGap is static, so this toggle changes the gap for every user
                    // of that field, not only this editor. It is 10 with snapping on and 0 with
                    // snapping off.
                    if (this.editor.snapEnabled) {
                        PageLayout.pageGap = 0;

                        this.editor.snapEnabled = false;
                    }
                    else {
                        PageLayout.pageGap = 10;

                        this.editor.snapEnabled = true;
                    }
                    // The cursor is reset and the editor revalidated so the layout picks up the
                    // new gap.
                    this.editor.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
                    this.editor.revalidate();
                }
            }
        }

        if (SwingUtilities.isRightMouseButton(e)) {
            showPopupMenu(e);
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    private void updateMenuItems(boolean zemberek, String[] words) {
        // The menu is discarded and rebuilt on each popup, never reused from an earlier one.
        this.editor.contextMenu = null;

        if (zemberek) {
            this.editor.buildSuggestionMenu(words);
        }
        else {

            this.editor.buildContextMenu();
        }

        // The document's "PKI" property holds flags. show-signatures is enabled only when that
        // property exists and has the EditorConstants.timeoutShort bit set, and it is disabled in
        // every other case.
        Flags64 sig = (Flags64) ((DocumentEx) this.editor.getDocument()).getProperty("PKI");

        javax.swing.Action as2 = this.editor.getActionMap().get("show-signatures");

        if (as2 != null) {
            if (sig != null && sig.isSet(EditorConstants.timeoutShort)) {
                as2.setEnabled(true);
            }
            else {

                as2.setEnabled(false);
            }
        }
        else {
            // A missing action is only logged, and the menu already rebuilt above is kept.
            EditorLogger.getLogger().error("EPEx.DPMC.update() could not find showSignaturesAction.");
        }
    }

    @Override
    public void mouseReleased(MouseEvent evt) {
    }

    private void showPopupMenu(MouseEvent e) {
        if (!e.isConsumed()) {

            // The click point is kept on the editor as popupPoint and converted to a document
            // offset.
            this.editor.popupPoint = new Point(e.getX(), e.getY());
            int dot = this.editor.viewToModel(this.editor.popupPoint);

            EditorLogger.getLogger().info("*****popuptrigger****");

            // The caret must be an EditorCaret here; for any other caret, this cast throws.
            EditorCaret caret = (EditorCaret) this.editor.getCaret();

            if (caret.hasMultipleSelections()) {
                // First holds the selection start offsets and Second the matching end offsets,
                // paired by index.
                Pair my = caret.getSortedIndexes();
                int[] s1 = (int[]) my.First;
                int[] e1 = (int[]) my.Second;

                boolean onSelectionFound = false;

                for (int i = 0; i < e1.length; i++) {
                    // Bounds are inclusive. With selections 2-5 and 10-14, a click at 5 keeps
                    // them, while a click at 7 collapses them by moving the caret to 7.
                    if ((dot >= s1[i]) && (dot <= e1[i])) {
                        onSelectionFound = true;
                        break;
                    }
                }

                if (!onSelectionFound) {
                    this.editor.setCaretPosition(dot);
                }
            }
            else if (this.editor.getCaretPosition() != dot) {
                this.editor.setCaretPosition(dot);
            }

            StyledDocument dx = this.editor.getStyledDocument();

            Element ele = dx.getCharacterElement(dot);

            AttributeSet s = ele.getAttributes();

            // A spelling error is a character run with SPELL_ERROR_KEY set to true. The whole run,
            // from its start offset to its end offset, becomes both the selection and the text
            // that is looked up.
            if (s.containsAttribute(CharacterAttributes.SPELL_ERROR_KEY, new Boolean(true))) {
                try {
                    int errorStart = ele.getStartOffset();
                    int errorEnd = ele.getEndOffset();
                    String[] words = null;

                    String s2 = this.editor.getText(errorStart, errorEnd - errorStart);
                    this.editor.setSelectionStart(errorStart);
                    this.editor.setSelectionEnd(errorEnd);

                    // Suggestions come from Zemberek built with a TurkiyeTurkcesi instance. An
                    // empty result still produces a suggestion menu, built from an empty array.
                    words = new Zemberek(new TurkiyeTurkcesi()).oner(s2);

                    if (words.length != 0) {

                        for (int i = 0; i < words.length; i++) {
                            updateMenuItems(true, words);
                        }
                    }
                    else {
                        updateMenuItems(true, new String[0]);
                    }
                } catch (Exception ex) {
                    // A failure during the lookup is logged, and it ends the suggestion step
                    // without rethrowing.
                    ErrorLogger.log(ex);
                }
            }
            else {
                updateMenuItems(false, null);
            }

            // The menu opens at the click coordinates, relative to the editor.
            this.editor.getContextMenu().getPopupMenu().show(this.editor, e.getX(), e.getY());
        }
    }
}
