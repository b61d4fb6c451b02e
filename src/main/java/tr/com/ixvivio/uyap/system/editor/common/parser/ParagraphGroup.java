package tr.com.ixvivio.uyap.system.editor.common.parser;

/**
 * A run of consecutive paragraphs of a template that belong to one paragraph group: children
 * start (inclusive) to end (exclusive) of the elements root, the group's name and, when given,
 * its field group layout.
 */
public class ParagraphGroup {

    protected final XMLDocumentParser parser;
    public String name;
    public String layout;
    public int start;
    public int end;

    public ParagraphGroup(XMLDocumentParser parser, String name, int start, int end) {
        this(parser, name, null, start, end);
    }

    public ParagraphGroup(XMLDocumentParser parser, String name, String layout, int start, int end) {
        this.parser = parser;
        this.name = name;
        this.layout = layout;
        this.start = start;
        this.end = end;
    }
}
