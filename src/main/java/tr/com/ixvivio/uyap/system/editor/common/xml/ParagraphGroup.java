package tr.com.ixvivio.uyap.system.editor.common.xml;

/**
 * A run of consecutive paragraphs of a template that belong to one paragraph group: children
 * startIndex (inclusive) to endIndex (exclusive) of the elements root, the group's name and,
 * when given, its group value.
 */
public class ParagraphGroup {

    protected final XmlDocumentParser parser;
    public String name;
    public String value;
    public int startIndex;
    public int endIndex;

    public ParagraphGroup(XmlDocumentParser parser, String name, int startIndex, int endIndex) {
        this(parser, name, null, startIndex, endIndex);
    }

    public ParagraphGroup(XmlDocumentParser parser, String name, String value, int startIndex, int endIndex) {
        this.parser = parser;
        this.name = name;
        this.value = value;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
