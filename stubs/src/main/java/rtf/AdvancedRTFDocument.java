// Stand-in for the Advanced RTF Editor Kit's document: the styled document the editor's documents extend (DefaultStyledDocument).
package rtf;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;

public class AdvancedRTFDocument extends DefaultStyledDocument {
    public AdvancedRTFDocument() { super(); }

    public AdvancedRTFDocument(StyleContext styles) { super(styles); }

    public AdvancedRTFDocument(Content content, StyleContext styles) { super(content, styles); }
}
