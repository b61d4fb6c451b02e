package tr.com.ixvivio.uyap.editor.api;

import javax.swing.text.Document;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorRange;
import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;

/**
 * Text range of a document, usable as an editor view.
 *
 *
 */
public class DocumentRange extends PositionInterval implements EditorRange {

    /**
     * Adds no behavior; it lets a PositionInterval be handed out wherever an EditorRange is expected.
     */
    public DocumentRange(Position p1, Position p2, Document doc) {
        super(p1, p2, doc);
    }
}
