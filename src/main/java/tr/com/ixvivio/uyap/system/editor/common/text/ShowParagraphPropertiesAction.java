/*
 * Writes the attributes of the paragraph at the caret to the editor log at info level, and leaves
 * the document unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ShowParagraphPropertiesAction extends WPTextAction {

    public ShowParagraphPropertiesAction(EditorActions editorActions) {
        super("show-paragraph-properties");
        this.editorActions = editorActions;
    }

    @Override
    public void doAction(ActionEvent e) {

        EditorPane2 editorPane2 = this.getTextPane(e);

        if (editorPane2 == null) {
            return;
        }

        // The document must be a DocumentEx; the caret offset selects the paragraph element that
        // contains it.
        Element element = ((DocumentEx) editorPane2.getDocument()).getParagraphElement(editorPane2.getCaretPosition());
        // Copying the attributes into a SimpleAttributeSet gives a string form that lists each
        // attribute for the log line.
        SimpleAttributeSet paragraphAttributes = new SimpleAttributeSet(element.getAttributes());

        EditorLogger.getLogger().info("--Paragraph Properties: ");
        EditorLogger.getLogger().info("SimpleAttributeSet : " + paragraphAttributes);

    }

    final EditorActions editorActions;
}
