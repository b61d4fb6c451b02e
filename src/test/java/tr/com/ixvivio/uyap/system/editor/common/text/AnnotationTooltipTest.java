/*
 * Builds a one-word document with a note attached through an annotation index, then shows the
 * tooltip twice on the same element, editing the note in between, and checks that the save button
 * stores the text entered after the second showing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.SwingUtilities;
import javax.swing.text.SimpleAttributeSet;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;

/**
 * The annotation tooltip: hovering annotated text shows its note, and an edited note is saved
 * back to the document.
 */
class AnnotationTooltipTest {

    @Test
    void aNoteEditedAfterTheLastEditWasEscapedIsSaved() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                WPDocumentPanel panel = new WPDocumentPanel();
                panel.loadDocument(null);
                EditorPane pane = panel.getEditorPane();
                DocumentEx doc = (DocumentEx) pane.getDocument();
                doc.insertString(0, "Metin", null);
                SimpleAttributeSet note = new SimpleAttributeSet();
                AttributeUtils.setAnnotationIndex(note, 1);
                // Index 1 on all five letters links them to message 1 in the document attributes.
                doc.setCharacterAttributes(0, 5, note, false);
                doc.getDocumentAttributes().setMessage(1, "Not");

                AnnotationTooltipHandler handler = new AnnotationTooltipHandler();
                handler.textPane = pane;
                handler.hoveredElement = doc.getCharacterElement(0);
                handler.showTooltip();
                // This text is never saved; the test goes on as if the tooltip were closed by
                // escape.
                handler.tooltipContent.textArea.setText("Yarım"); // typed, then closed with escape
                handler.showTooltip(); // hovered again
                handler.tooltipContent.textArea.setText("Yeni not");
                handler.tooltipContent.saveButton.doClick();
                assertEquals("Yeni not", doc.getDocumentAttributes().getMessage(1));
            } catch (Exception e) {
                // The Runnable cannot throw checked exceptions; invokeAndWait rethrows this as an
                // InvocationTargetException, so the test still fails.
                throw new RuntimeException(e);
            }
        });
    }
}
