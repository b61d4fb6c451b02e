package tr.com.ixvivio.uyap.system.editor.common.xml;

/**
 * Load flags handed to XmlDocumentParser (and through EditorActions.loadDocument). Each flag is
 * one bit, so flags combine with '|'; the parser tests them with BitSet32.isSet.
 */
public interface ExportOptions {

    /** Load the text content of the document. */
    int FLAG_TEXT = 1 << 1;
    /** Load the styles of the document. */
    int FLAG_STYLES = 1 << 2;
    /** Replace template fields by their values from the data part. */
    int FLAG_RESOLVE_FIELDS = 1 << 3;
    /** Leave out fields and groups that have no value in the data part. */
    int FLAG_SKIP_EMPTY = 1 << 4;
    /** Build the document from its elements alone, ignoring a data part. */
    int FLAG_IGNORE_DATA = 1 << 5;

    int LOAD_CONTENT = FLAG_TEXT;
    int LOAD_STYLES = FLAG_STYLES;
}
