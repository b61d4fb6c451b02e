/*
 * The shared harness for window tests lives here, and RibbonCommandJobsTest uses it too. inWindow
 * builds a DocumentEditorFrame and shows it, runs each Job step inside its own invokeAndWait after
 * a one-second pause, and in finally resets the zoom and disposes the frame. Work that needs
 * layout, painting, a timer or a worker to finish is put in a separate step, so that the pause and
 * the event queue run in between. type puts two paragraphs at fixed offsets, and reopen saves the
 * frame and loads the bytes into a fresh WPDocumentPanel, so the tests can check what the saved
 * form keeps. The close test builds its own window through createEditor to reach the autosave
 * backup and the closing question.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.AutoSaveWorker;
import tr.com.ixvivio.uyap.system.editor.common.text.EditEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.TooltipPanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Editing jobs run from the editor's window (the frame the program opens): the status bar's zoom
 * box zooms the page, the ribbon's style box lists the document's styles and gives the paragraph
 * the chosen one, a page break starts a new page, and a picture makes its line as high as itself.
 * What the document keeps survives save and reopen.
 */
class WindowJobsTest {

    /**
     * A single step, run on the event thread with the shown frame and its editor pane; it may
     * throw, and inWindow wraps what it throws.
     */
    interface Job {
        void run(DocumentEditorFrame frame, EditorPane pane) throws Exception;
    }

    /** Runs the job on a shown editor window with two paragraphs typed, and closes the window. */
    static void inWindow(Job... steps) throws Exception {
        WPAppManager.getInstance();
        // The frame is created on the event thread, and this array carries it back to the test
        // thread.
        DocumentEditorFrame[] frame = new DocumentEditorFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new DocumentEditorFrame();
            frame[0].setVisible(true);
        });
        try {
            // The pause happens on the test thread, not the event thread, so queued layout and
            // timer events keep running while it waits.
            for (Job step : steps) {
                // the page view lays the pages out after the edit
                Thread.sleep(1000);
                SwingUtilities.invokeAndWait(() -> {
                    try {
                        step.run(frame[0], frame[0].getEditorPane());
                    } catch (Exception e) {
                        // A failure inside a step reaches the test thread as an
                        // InvocationTargetException from invokeAndWait, which ends the loop and
                        // still runs the finally block.
                        throw new RuntimeException(e);
                    }
                });
            }
        } finally {
            SwingUtilities.invokeAndWait(() -> {
                // the zoom box saves its ratio in the settings: leave the usual one
                frame[0].zoomComboBox.setSelectedItem("%100");
                frame[0].dispose();
            });
        }
    }

    /**
     * Inserts "Birinci paragraf.\nIkinci paragraf." at 0: "Birinci" is 0 to 7, the newline is at
     * 17, "Ikinci" is 18 to 24, and the length is 34.
     */
    static void type(EditorPane pane) {
        try {
            pane.getDocument().insertString(0, "Birinci paragraf.\nIkinci paragraf.", null);
        } catch (Exception e) {
            // the save buttons' state follows the first edit; the text is in
        }
    }

    /**
     * The frame's document is written to bytes and loaded into a separate panel, so the returned
     * document holds only what the saved form keeps; it is called from inside steps, on the event
     * thread.
     */
    private static StyledDocument reopen(DocumentEditorFrame frame) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.saveTo(out);
        WPDocumentPanel other = new WPDocumentPanel();
        other.loadDocument(new ByteArrayInputStream(out.toByteArray()));
        return (StyledDocument) other.getEditorPane().getDocument();
    }

    @Test
    void theZoomBoxZoomsThePage() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            // %150 is a ratio to the box's %100, which the pane keeps as scale 1.4, so the
            // expected scale is 1.5 × 1.4 = 2.1.
            frame.zoomComboBox.setSelectedItem("%150");
            // the box's %100 is the pane's 1.4
            assertEquals(1.5f * 1.4f, pane.getScale(), 0.001f);
            assertEquals("%150", frame.zoomLabel.getText());
        });
    }

    @Test
    void theStyleBoxGivesTheParagraphAStyleThatSurvivesSaveAndReopen() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            // The style is added straight to the document, so the box does not list it until the
            // edit event below is fired.
            Style heading = ((StyledDocument) pane.getDocument()).addStyle("Baslik", null);
            StyleConstants.setBold(heading, true);
            // as when the panel loads a document with this style
            frame.getEditorWindow().fireEvent(new EditEvent(frame.getEditorWindow(), pane.getDocument()));
            pane.setCaretPosition(20);
            // Offset 20 is inside the second paragraph, and the item chosen is the one at the
            // index that fontBar.indexOfStyle gives for the new style.
            frame.styleCombo.setSelectedItem(frame.styleCombo.getItemAt(frame.fontBar.indexOfStyle(heading)));

            StyledDocument doc = reopen(frame);
            // After reopening, the second paragraph keeps the style and its bold, while offset 3
            // in the first paragraph keeps the style named default.
            assertEquals("Baslik", doc.getLogicalStyle(20).getName());
            assertTrue(StyleConstants.isBold(doc.getCharacterElement(20).getAttributes()));
            assertEquals("default", doc.getLogicalStyle(3).getName());
        });
    }

    @Test
    void theRibbonsFontBoxesAndBoldButtonFollowTheCaret() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            javax.swing.text.SimpleAttributeSet big = new javax.swing.text.SimpleAttributeSet();
            StyleConstants.setFontSize(big, 20);
            StyleConstants.setBold(big, true);
            ((StyledDocument) pane.getDocument()).setCharacterAttributes(18, 6, big, false);
            pane.setCaretPosition(3);
            // With the caret at 3, in the untouched first word, the size box shows 12 and the bold
            // button is off.
            assertEquals("12", frame.fontSizeCombo.getSelectedItem());
            assertTrue(!frame.ribbonMenuBuilder.homeBands.boldButton.getActionModel().isSelected());
            // in "Ikinci": the box and the button show its size and weight
            pane.setCaretPosition(22);
            assertEquals("20", frame.fontSizeCombo.getSelectedItem());
            assertTrue(frame.ribbonMenuBuilder.homeBands.boldButton.getActionModel().isSelected());
        });
    }

    @Test
    void aPageBreakStartsANewPage() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            // inside the first paragraph: "Birinci " stays, "paragraf." goes to the next page
            pane.setCaretPosition(8);
            // The action comes from the frame's editor action table rather than from the pane's
            // action map.
            frame.getEditorActions().get("insert-pageBreak").actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
        }, (frame, pane) -> {
            frame.validate();
            // A vertical gap of more than 500 pixels between offset 0 and offset 12, which lies
            // after the break, is taken to mean that offset 12 is on the following page.
            Rectangle first = pane.modelToView(0);
            Rectangle second = pane.modelToView(12);
            assertTrue(second.y - first.y > 500, "the text after the break is on the next page");
            assertEquals(2, frame.getTextPanel().pageCount, "Sayfa : 1 / 2");
            StyledDocument doc = reopen(frame);
            // The break is kept as its own element, at index 1 of the root, right after the
            // paragraph holding "Birinci " and its newline.
            assertEquals("page-break", doc.getDefaultRootElement().getElement(1).getName());
            assertEquals("Birinci \n", doc.getText(0, 9));
        });
    }

    @Test
    void aPictureMakesItsLineAsHighAsItself() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            pane.setCaretPosition(8);
            // The picture becomes one character at offset 8, so "Ikinci" moves to 19 to 25, and 21
            // in the next step is inside it.
            pane.insertImage(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), 100, 100);
        }, (frame, pane) -> {
            frame.validate();
            Rectangle picture = pane.modelToView(8);
            Rectangle next = pane.modelToView(21);
            // The 100-pixel picture is scaled with the pane, so the next line has to start at
            // least 100 × scale pixels below the picture's top.
            assertTrue(next.y >= picture.y + 100 * pane.getScale(), "the next line starts below the picture: " + picture + " " + next + " " + pane.getScale());
            assertEquals("image", reopen(frame).getCharacterElement(8).getName());
        });
    }

    @Test
    void ctrl8BulletsAndCtrl9NumbersTheParagraph() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            pane.setCaretPosition(3);
            // Key presses are dispatched straight to the pane: Ctrl+8 with the caret in the first
            // paragraph, Ctrl+9 at offset 20 in the second; the result is checked in the next
            // step.
            pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_8, '8'));
            pane.setCaretPosition(20);
            pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_9, '9'));
        }, (frame, pane) -> {
            StyledDocument doc = (StyledDocument) pane.getDocument();
            assertTrue(ParagraphAttributes.isBulleted(doc.getParagraphElement(3).getAttributes()), "Ctrl+8 bullets the first paragraph");
            assertTrue(ParagraphAttributes.isNumbered(doc.getParagraphElement(20).getAttributes()), "Ctrl+9 numbers the second");
        });
    }

    @Test
    void undoTakesBackTheTypingWhileTheCaretStandsInAWord() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            // a key let go in a word marks its spelling: that mark is no step of the undo history
            pane.setCaretPosition(3);
            pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
            frame.getEditorWindow().getUndoManager().undo();
            // A length of 0 after one undo shows that the inserted text was a single undo step and
            // that the key release added none.
            assertEquals(0, pane.getDocument().getLength(), "the one undo takes the typed text back");
        });
    }

    @Test
    void restingTheMouseOnACommentShowsItsNote() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            // The comment covers "Birinci" (0 to 7), so offset 3 in the next step is on the
            // commented word.
            pane.addComment(1, 0, 7);
        }, (frame, pane) -> {
            Rectangle word = pane.modelToView(3);
            // A mouse move is sent to the middle of offset 3's box; the empty step after it only
            // lets the one-second pause pass.
            pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, word.x, word.y + word.height / 2, 0, false));
        }, (frame, pane) -> {
            // the hover delay has passed
        }, (frame, pane) -> {
            // The note counts as shown when a visible TooltipPanel is among the pane's own child
            // components.
            assertTrue(java.util.Arrays.stream(pane.getComponents()).anyMatch(c -> c instanceof TooltipPanel && c.isVisible()), "the note pops up over the word");
        });
    }

    @Test
    void swingsOwnDialogsSpeakTurkish() throws Exception {
        inWindow((frame, pane) -> {
            javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
            chooser.setDialogType(javax.swing.JFileChooser.OPEN_DIALOG);
            // Both labels come from the UI defaults, so the check passes only if starting the
            // editor put Turkish texts there.
            assertEquals("A\u00e7", chooser.getUI().getApproveButtonText(chooser));
            assertEquals("Evet", javax.swing.UIManager.getString("OptionPane.yesButtonText"));
        });
    }

    @Test
    void oneDotAndASpaceAtAParagraphsStartMakeANumberedList() throws Exception {
        inWindow((frame, pane) -> {
            // Offsets 2 and 3 hold "1.", and the caret at 4 stands right after the marker at the
            // start of the second paragraph when the typed space arrives.
            pane.getDocument().insertString(0, "x\n1.", null);
            pane.setCaretPosition(4);
            pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, ' '));
        }, (frame, pane) -> {
            StyledDocument doc = (StyledDocument) pane.getDocument();
            assertTrue(ParagraphAttributes.isNumbered(doc.getParagraphElement(2).getAttributes()));
            assertTrue(!doc.getText(0, doc.getLength()).contains("1."), "the marker is taken away");
        });
    }

    @Test
    void theCommentDeleteButtonFollowsASelectionOnAComment() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            pane.addComment(1, 0, 7);
        }, (frame, pane) -> {
            org.pushingpixels.flamingo.api.common.JCommandButton delete = frame.ribbonMenuBuilder.toolsBands.commentDeleteButton;
            // as in the focused window, where the selection shows
            pane.getCaret().setSelectionVisible(true);
            // Offsets 10 to 12 lie inside "paragraf" of the first paragraph, outside the comment
            // on 0 to 7, so the delete button stays off until the comment itself is selected.
            pane.select(10, 12);
            assertTrue(!delete.isEnabled());
            pane.select(0, 7);
            assertTrue(delete.isEnabled(), "enabled on the comment");
        });
    }

    @Test
    void escapeInTheNoteGivesTheTextBackTheCaret() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            pane.addComment(1, 0, 5);
        }, (frame, pane) -> {
            // The pane is cast to DualViewEditorPane, and its companion pane holds the notes.
            tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane note = ((tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane) pane).getCompanionPane();
            note.getActionMap().get("main-pane-focus").actionPerformed(new ActionEvent(note, ActionEvent.ACTION_PERFORMED, null));
            // typed text left the caret at its end (34); it comes back to the comment's end
            assertTrue(pane.getCaretPosition() <= 5, "in the commented word: " + pane.getCaretPosition());
        });
    }

    @Test
    void deleteAtTheHeadersEndLeavesTheBodyAlone() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            pane.getActionMap().get("insert-header").actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
            pane.replaceSelection("HEAD");
            // The text is taken after HEAD is typed, so the comparison only covers the two Delete
            // presses.
            String before = pane.getDocument().getText(0, pane.getDocument().getLength());
            // Delete at the header's end: the header and the body stay as they are
            pane.getActionMap().get("delete-next").actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
            pane.getActionMap().get("delete-next").actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
            assertEquals(before, pane.getDocument().getText(0, pane.getDocument().getLength()));
        });
    }

    @Test
    void ctrlPageDownPutsTheCaretAtTheNextParagraph() throws Exception {
        inWindow((frame, pane) -> {
            // With the caret at 1 in "one", the start of the next paragraph "two" is offset 4.
            pane.getDocument().insertString(0, "one\ntwo\nthree", null);
            pane.setCaretPosition(1);
            pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_PAGE_DOWN, KeyEvent.CHAR_UNDEFINED));
            assertEquals(4, pane.getCaretPosition());
        });
    }

    @Test
    void copyAndPasteKeepTheTextsFormat() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            StyledDocument doc = (StyledDocument) pane.getDocument();
            javax.swing.text.SimpleAttributeSet big = new javax.swing.text.SimpleAttributeSet();
            StyleConstants.setFontSize(big, 20);
            // Size 20 goes on "Birinci" (0 to 7), which is then copied and pasted at the end,
            // offset 34.
            doc.setCharacterAttributes(0, 7, big, false);
            pane.getCaret().setSelectionVisible(true);
            pane.select(0, 7);
            pane.copy();
            int end = doc.getLength();
            pane.setCaretPosition(end);
            pane.paste();
            assertEquals("Birinci", doc.getText(end, 7));
            // end + 1 lies inside the pasted word, and its character element must carry the copied
            // size 20.
            assertEquals(20, StyleConstants.getFontSize(doc.getCharacterElement(end + 1).getAttributes()));
        });
    }

    @Test
    void aLinkCarriesItsAddressWhereItsClickReadsItAlsoAfterReopening() throws Exception {
        inWindow((frame, pane) -> {
            type(pane);
            pane.getCaret().setSelectionVisible(true);
            pane.select(0, 7);
            // The link target is stored as a character attribute on the selected word and is read
            // back at offset 3, inside it.
            pane.insertLink("http://example.org/x");
            assertEquals("http://example.org/x", ((StyledDocument) pane.getDocument()).getCharacterElement(3).getAttributes()
                    .getAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes.linkTarget));
            // The click handler is found by the simple class name of one of the pane's mouse
            // listeners.
            assertTrue(java.util.Arrays.stream(pane.getMouseListeners()).anyMatch(l -> l.getClass().getSimpleName().equals("HyperlinkClickAdapter")), "a click opens it");
            assertEquals("http://example.org/x", reopen(frame).getCharacterElement(3).getAttributes()
                    .getAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes.linkTarget), "kept through save and reopen");
        });
    }

    @Test
    void theStatusBarCountsTheParagraphAtTheCaret() throws Exception {
        // one caret move a step: each move's status bar worker is done before the next starts
        inWindow((frame, pane) -> {
            type(pane);
        }, (frame, pane) -> {
            pane.setCaretPosition(3);
        }, (frame, pane) -> {
            pane.setCaretPosition(22);
        }, (frame, pane) -> {
            // Offset 22 is in "Ikinci", so after the worker for that caret move the status bar
            // shows paragraph 2.
            assertEquals(2, frame.getTextPanel().paragraphNumber, "Paragraf : 2");
        });
    }

    @Test
    void theCloseButtonAsksAndHayirClosesTheWindowAndDropsItsBackup() throws Exception {
        DocumentEditorFrame[] frame = new DocumentEditorFrame[1];
        AutoSaveWorker[] worker = new AutoSaveWorker[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                // This window is built through createEditor with type 2 rather than inWindow,
                // which gives it an autosave worker and the closing question.
                frame[0] = (DocumentEditorFrame) WPAppManager.getInstance().createEditor(2, null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            frame[0].setVisible(true);
        });
        SwingUtilities.invokeAndWait(() -> {
            EditorPane pane = frame[0].getEditorPane();
            // the user types (the key press starts the backups); a backup is written now
            pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_K, 'K'));
            pane.replaceSelection("Kapatma denemesi");
            // The worker's autoSave is called by hand, so the backup is written now rather than
            // after its timer.
            worker[0] = pane.getAutoSaveWorker();
            worker[0].autoSave();
        });
        // until this worker's own save is done (a backup of the same name may stand from an earlier window)
        for (int i = 0; i < 300 && (worker[0].isDirty() || worker[0].getFileName() == null || new File(Utils.getBackupDir(), worker[0].getFileName()).length() == 0); i++)
            Thread.sleep(100);
        File backup = new File(Utils.getBackupDir(), worker[0].getFileName());
        assertTrue(backup.length() > 0, "the backup is written: " + backup);

        // the title bar's close button
        SwingUtilities.invokeLater(() -> frame[0].dispatchEvent(new WindowEvent(frame[0], WindowEvent.WINDOW_CLOSING)));
        AbstractButton[] no = new AbstractButton[1];
        // Up to 100 tries, 100 ms apart; each try scans the showing windows other than the frame
        // for one that holds the No button.
        for (int i = 0; i < 100 && no[0] == null; i++, Thread.sleep(100))
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w.isShowing() && w != frame[0] && EditingDialogsTest.button(w, MessageDialog.labelNo) != null)
                        no[0] = EditingDialogsTest.button(w, MessageDialog.labelNo);
            });
        assertTrue(no[0] != null, "Değişiklikleri kaydetmek istiyor musunuz? is asked");
        SwingUtilities.invokeAndWait(no[0]::doClick);
        // An empty invokeAndWait returns only after the events queued before it, such as those
        // from the click, have run.
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(!frame[0].isDisplayable(), "Hayır closes the window");
        // Answering No must both dispose the frame and delete the backup file that the worker
        // wrote.
        assertTrue(!backup.exists(), "and drops its backup");
    }
}
