package tr.com.ixvivio.uyap.editor.api;

import javax.swing.text.Document;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.range.TextRange;

/**
 * Text range of a document, usable as an editor view.
 *
 *
 */
public class DocumentRange extends TextRange implements EditorView {

    /**
     * Adds no behavior; it lets a TextRange be handed out wherever an EditorView is expected.
     */
    public DocumentRange(Position p1, Position p2, Document doc) {
        super(p1, p2, doc);
    }
}
