package tr.com.ixvivio.uyap.system.editor.common.document;

/**
 * A run of consecutive paragraphs of a template that belong to one paragraph group, as this
 * package's XmlDocumentParser groups them (its twin is the xml package's ParagraphGroup):
 * children startIndex (inclusive) to endIndex (exclusive) of the elements root, the group's
 * name and, when given, its group value.
 */
public class ElementGroup {

    protected final XmlDocumentParser parser;
    public String name;
    public String value;
    public int startIndex;
    public int endIndex;

    public ElementGroup(XmlDocumentParser parser, String name, int startIndex, int endIndex) {
        this(parser, name, null, startIndex, endIndex);
    }

    public ElementGroup(XmlDocumentParser parser, String name, String value, int startIndex, int endIndex) {
        this.parser = parser;
        this.name = name;
        this.value = value;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
