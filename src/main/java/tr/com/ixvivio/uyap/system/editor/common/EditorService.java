package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Container;
import java.awt.Window;
import java.io.InputStream;
import java.util.Vector;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;

/**
 * Interface to be implemented by applications using the editor
 */
public interface EditorService
{
    // Document types
    public static final int KIND_DOCUMENT = 2;

    /**
     * Kinds use 2 to 4 and states use 10 to 12, so a kind value never equals a state value.
     */
    public static final int KIND_TEMPLATE = 3;

    public static final int KIND_FORM = 4;

    // Document states
    public static final int STATE_OPEN = 10;

    /**
     * These are compile-time constants and are copied into the classes that use them, so changing
     * a value means recompiling those classes.
     */
    public static final int STATE_SAVED = 11;

    public static final int STATE_CLOSED = 12;

    /**
     * Opens a document or template of specified type with specified content, using supplied description
     * 
     * @param type document type
     * @param is content to load
     * @param desc document description
     * 
     * @see DocumentEditor
     */
    public DocumentEditor openDocument(int type, InputStream is,
            DocumentDescriptor desc);

    /**
     * Creates a new document / template
     * 
     * @return new document instance
     * 
     * @see DocumentEditor
     */
    public DocumentEditor createDocument();

    /**
     * Returns the parent window of supplied component
     * 
     * @param c supplied component
     * @return comp's first parent window
     * 
     * @see Window
     */
    public Window findWindow(Container c);

    /**
     * Returns additional toolbar / menu items of specified type
     * 
     * @param context item type
     * @return additional items
     */
    public Vector getItemsForType(int context);

    /**
     * Returns validity of specified document
     * 
     * @param doc document to validate
     * 
     * @return validity of doc
     */
    public boolean isValidDocument(DocumentEditor doc);

}
