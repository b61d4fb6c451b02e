/*
 * Each test opens an editor window through WindowJobsTest.inWindow, which runs its steps on the
 * event thread, and types two paragraphs with type where it needs text. The test then drives a
 * ribbon control or an action from the pane's action map directly rather than with real clicks.
 * Assertions read character attributes, button enablement, pixels painted off screen, or the
 * static page colour state in PageColors and WPAppManager.pageColorSettings. That state outlives
 * the window, so the page colour tests end by choosing the palette's first entry, which the
 * Otomatik test shows gives the white page back.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static tr.com.ixvivio.uyap.system.editor.common.gui.WindowJobsTest.inWindow;
import static tr.com.ixvivio.uyap.system.editor.common.gui.WindowJobsTest.type;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import org.junit.jupiter.api.Test;
import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.ui.dialog.ColorChooser;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;

/**
 * Ribbon commands run in the editor's window: the text background and page colour palettes, the
 * format brush, redo after undo, the round menu's save entries, the comment navigation and the
 * comment type switch.
 */
class RibbonCommandJobsTest {

    /**
     * Calls the named action straight from the pane's action map with a null command string, as a
     * binding or ribbon button would reach it; a name that is not in the map makes get return null
     * and this line throw NullPointerException.
     */
    private static void run(EditorPane pane, String action) {
        pane.getActionMap().get(action).actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
    }

    @Test
    void aTextBackgroundSwatchHighlightsTheSelectedWord() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            pane.getCaret().setSelectionVisible(true);
            // Offsets 0 to 7 cover "Birinci", the first word that type inserts; the selection is
            // made visible as it would be in a focused window.
            pane.select(0, 7);
            // the palette the ribbon's Yazı Arkaplan Rengi button opens, and a click on its yellow swatch
            ((JColorSelectorPopupMenu) new ColorChooser(frame).createColorPopup(2)).getColorSelectorCallback().onColorSelected(Color.yellow);
            // Offset 3 lies inside the selected range 0 to 7, so its character element carries the
            // background that the swatch callback applied to the selection.
            assertEquals(Color.yellow, StyleConstants.getBackground(((StyledDocument) pane.getDocument()).getCharacterElement(3).getAttributes()));
        });
    }

    @Test
    void sayfaRengiOtomatikMakesAndKeepsTheWhitePage() throws Exception {
        inWindow((frame, pane) -> {
            // Green is chosen first so that the later click on the palette's first entry has a
            // non-white page to change back.
            JCommandButton button = frame.ribbonMenuBuilder.formatBands.pageColorButton;
            ((JColorSelectorPopupMenu) button.getPopupCallback().getPopupPanel(button)).getColorSelectorCallback().onColorSelected(Color.green);
            JColorSelectorPopupMenu palette = (JColorSelectorPopupMenu) button.getPopupCallback().getPopupPanel(button);
            ((JCommandMenuButton) palette.getMenuComponents().get(0)).doActionClick();
            assertEquals(Color.white, PageColors.pageColor);
            assertEquals(Integer.toString(Color.white.getRGB()), WPAppManager.pageColorSettings.getProperty("pageColor"));
        });
    }

    @Test
    void sayfaRengiPaintsThePageAndTheNextStartKeepsIt() throws Exception {
        inWindow((frame, pane) -> {
            JCommandButton button = frame.ribbonMenuBuilder.formatBands.pageColorButton;
            ((JColorSelectorPopupMenu) button.getPopupCallback().getPopupPanel(button)).getColorSelectorCallback().onColorSelected(Color.green);
            // After the swatch callback, a pixel of empty page below the text is painted green.
            assertEquals(Color.green, pageColorBelowTheText(pane));
            // a new start of the editor begins with the white page and reads the saved colour
            PageColors.pageColor = PageColors.DEFAULT_PAGE_COLOR;
        });
        // This second window starts with PageColors reset to the default, so a green page here can
        // only come from the colour saved in the settings by the first window.
        inWindow((frame, pane) -> {
            assertEquals(Color.green, pageColorBelowTheText(pane));
            JCommandButton button = frame.ribbonMenuBuilder.formatBands.pageColorButton;
            ((JCommandMenuButton) ((JColorSelectorPopupMenu) button.getPopupCallback().getPopupPanel(button)).getMenuComponents().get(0)).doActionClick();
        });
    }

    /**
     * Paints the whole pane into an RGB image of the pane's own size and samples the pixel 200
     * pixels below the top of the first character's box, a spot on the page with no text on it.
     * The pane must be laid out, since a zero width or height makes the BufferedImage constructor
     * throw, and it must be at least line.y + 200 pixels high, or getRGB throws an index
     * exception.
     */
    private static Color pageColorBelowTheText(EditorPane pane) throws Exception {
        BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        pane.paint(g);
        g.dispose();
        Rectangle line = pane.modelToView(0);
        return new Color(image.getRGB(line.x, line.y + 200));
    }

    @Test
    void theFormatBrushGivesTheNextSelectionTheFormat() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            SimpleAttributeSet bold = new SimpleAttributeSet();
            StyleConstants.setBold(bold, true);
            ((StyledDocument) pane.getDocument()).setCharacterAttributes(0, 7, bold, false);
            pane.setCaretPosition(3);
            run(pane, "format-brush");
            // the drag over "Ikinci" ends with the button let go
            pane.getCaret().setSelectionVisible(true);
            pane.select(18, 24);
            // A release of button 1 with a click count of 1 is dispatched by hand after the
            // selection is set, standing in for the end of a mouse drag; the brush applies its
            // format at that moment.
            pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false));
            // Offset 20 is inside "Ikinci" (18 to 24), the word selected after the brush was taken
            // up.
            assertTrue(StyleConstants.isBold(((StyledDocument) pane.getDocument()).getCharacterElement(20).getAttributes()));
        });
    }

    @Test
    void tekrarlaIsEnabledAfterGeriAl() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            // Right after typing, nothing has been undone, so redo starts disabled; one undo of
            // the insertion must enable it.
            assertTrue(!frame.ribbonMenuBuilder.editBands.redoButton.isEnabled());
            run(pane, "undo");
            assertTrue(frame.ribbonMenuBuilder.editBands.redoButton.isEnabled());
        });
    }

    @Test
    void theRoundMenusSaveEntriesFollowTheFirstEdit() throws Exception {
        inWindow((frame, pane) -> {
            // A fresh document has nothing to save, so both save entries of the round menu must
            // switch on after the first insertion.
            assertTrue(!frame.ribbonMenuBuilder.viewBands.appMenu.saveEntry.isEnabled());
            type(pane);
            assertTrue(frame.ribbonMenuBuilder.viewBands.appMenu.saveEntry.isEnabled(), "Kaydet");
            assertTrue(frame.ribbonMenuBuilder.viewBands.appMenu.dssSaveEntry.isEnabled(), "Sisteme Kaydet");
        });
    }

    @Test
    void oncekiGoesFromTheTextAndSonrakiFromANoteToTheirComments() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            // Two comments of type 1 go on "Birinci" (0 to 7) and "Ikinci" (18 to 24); the steps
            // are split so that the one-second pause in inWindow lets the notes pane lay out
            // before they are navigated.
            pane.addComment(1, 0, 7);
            pane.addComment(1, 18, 24);
            pane.requestFocusInWindow();
        }, (frame, pane) -> {
            // The caret at the document's end (offset 34) stands after both comments, and both
            // navigation buttons are expected to be enabled there.
            pane.setCaretPosition(pane.getDocument().getLength());
            assertTrue(frame.ribbonMenuBuilder.toolsBands.commentPreviousButton.isEnabled());
            assertTrue(frame.ribbonMenuBuilder.toolsBands.commentNextButton.isEnabled());
            EditorPane notes = frame.getEditorWindow().getSecondaryPane();
            // Element 1 of the notes pane's root is the note paragraph of the second comment, so
            // its start offset is where the caret should land.
            javax.swing.text.Element second = notes.getDocument().getDefaultRootElement().getElement(1);
            // from the text after both comments, Önceki goes to the second comment's note
            run(pane, "comment-previous");
            assertEquals(second.getStartOffset(), notes.getCaretPosition());
            // The caret goes to the first note, and focus moves to the notes pane before the step
            // ends, so that the next step starts from a focused note.
            notes.setCaretPosition(0);
            notes.requestFocusInWindow();
        }, (frame, pane) -> {
            // from the first note, Sonraki goes to the second
            EditorPane notes = frame.getEditorWindow().getSecondaryPane();
            // comment-next is run on the notes pane itself, not on the text pane, so it moves from
            // one note to the following one.
            run(notes, "comment-next");
            assertEquals(notes.getDocument().getDefaultRootElement().getElement(1).getStartOffset(), notes.getCaretPosition());
        });
    }

    @Test
    void turunuDegistirMakesTheSelectedCommentsNoteSecret() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            // Only one comment exists, so its note is element 0 of the notes pane's root in the
            // next step.
            pane.addComment(1, 18, 24);
        }, (frame, pane) -> {
            pane.getCaret().setSelectionVisible(true);
            pane.select(18, 24);
            assertTrue(frame.ribbonMenuBuilder.toolsBands.changeCommentTypeButton.isEnabled());
            run(pane, "changeCommentType-switch");
            EditorPane notes = frame.getEditorWindow().getSecondaryPane();
            // The comment was added with type 1, and the switch must leave type 2 on the
            // CommentItem read from the note's attributes.
            assertEquals(2, AttributeUtils.getCommentItem(notes.getDocument().getDefaultRootElement().getElement(0).getAttributes()).getType());
        });
    }
}
