package tr.com.ixvivio.uyap.system.editor.common.xml;

/**
 * Load flags handed to XmlDocumentParser (and through EditorActions.loadDocument). Each flag is
 * one bit, so flags combine with '|'; the parser tests them with BitSet32.isSet. The loading
 * flags the callers pass are the switches the parser tests, under the callers' names: a normal
 * load (text and styles) lays out the template groups with their data, the binary form (a
 * template as written, or a document already merged) ignores the data part.
 * The same three bits are SHOW_PARAGRAPHS, SHOW_CONTENT and KEEP_ALL_LAYOUT of the parser's
 * DocumentReader.
 */
public interface ExportOptions {

    /** Load the text content of the document, its template groups laid out with the data part. */
    int FLAG_TEXT = 1 << 1;
    /** Load the styles of the document; elements under a replaced template range stay as they are. */
    int FLAG_STYLES = 1 << 10;
    /** Load the document as written: its elements alone, the data part ignored. */
    int FLAG_BINARY = 1 << 2;
    /** Replace template fields by their values from the data part. */
    int FLAG_RESOLVE_FIELDS = FLAG_TEXT;
    /** Leave the elements under a replaced template range as they are. */
    int FLAG_SKIP_EMPTY = FLAG_STYLES;
    /** Build the document from its elements alone, ignoring a data part. */
    int FLAG_IGNORE_DATA = FLAG_BINARY;
    /** The template editor reads templates as written. */
    int TEMPLATE = FLAG_BINARY;

    int LOAD_CONTENT = FLAG_TEXT;
    int LOAD_STYLES = FLAG_STYLES;
}
