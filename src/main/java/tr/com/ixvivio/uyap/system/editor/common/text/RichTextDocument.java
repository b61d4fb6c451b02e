/*
 * An EditorPane whose two factory overrides supply a TextPaneViewFactory as editor kit and a
 * BaseNavigationFilter as navigation filter; each constructor passes its argument straight to the
 * superclass.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import javax.swing.text.EditorKit;
import javax.swing.text.StyledDocument;

public class RichTextDocument extends EditorPane {

    public RichTextDocument() {
        super();
    }

    public RichTextDocument(StyledDocument document) {
        super(document);
    }

    public RichTextDocument(List ltrs) {
        super(ltrs);
    }

    protected EditorKit createDefaultEditorKit() {
        return new TextPaneViewFactory();
    }

    protected ProtectedRangeCaret createNavigationFilter() {
        return new BaseNavigationFilter(this);
    }
}
