/*
 * Declares the operations an editor component offers its callers: reading, saving, exporting and
 * printing documents through streams and print services; tracking modified, editable and read-only
 * state; reaching its panes, frame, model and viewport; and registering view-type listeners
 * against a class. Apart from SUPPORTED_FORMATS it declares no state of its own, so all behaviour
 * is left to implementing classes.
 */
package tr.com.ixvivio.uyap.editor.api;

import javax.swing.JFrame;
import java.awt.print.Pageable;
import java.io.InputStream;
import java.util.HashMap;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.DocumentDescriptor;
import tr.com.ixvivio.uyap.system.editor.common.EditorConstants2;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorRange;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorStatus;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorTextAccess;
import tr.com.ixvivio.uyap.fonk.library.appconnector.MenuCommandHandler;
import tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * Extends EditorConstants2, so every implementation and caller of this interface inherits those
 * constants. A document editor is one of the editor's EditorComponents (its panel or frame).
 */
public interface DocumentEditor extends EditorConstants2, EditorComponent
{
    /**
     * Eight format names, all in upper case. As an interface field it is implicitly public static
     * final, but final applies only to the array reference, not to its elements.
     */
    public final static String [] SUPPORTED_FORMATS =
    {
        "UDF",
        "USF",
        "XML",
        "TXT",
        "PNG",
        "JPG",
        "BMP",
        "TIFF"
    };

    /**
     * The options are a raw HashMap, so the compiler checks neither key nor value types. The
     * boolean return is the only result the signature offers the caller.
     */
    public boolean saveDocument(java.io.OutputStream os, HashMap options);

    /**
     * readVersion and readFormatCode each take a stream and yield only an int; the signature
     * leaves how the stream is consumed to the implementation.
     */
    public int readVersion(java.io.InputStream is);

    public int readFormatCode(java.io.InputStream is);

    public void readDocument(java.io.InputStream is);

    public void writeDocument(java.io.OutputStream os);

    public void writeTemplate(java.io.OutputStream os);

    /**
     * exportTo and exportAs share one signature, a document id plus a target stream, so only the
     * implementation tells them apart.
     */
    public void exportTo(String docId, java.io.OutputStream os);

    public void exportAs(String docId, java.io.OutputStream os);

    public void clearContent();

    public void printTo(PrintService printService, PrintRequestAttributeSet printReqAttrs);

    public void setEditable(boolean editable);

    /**
     * isModified reads the flag that setModified writes, so callers can reset it themselves, for
     * example after a save.
     */
    public boolean isModified();

    public void setModified(boolean isModified);

    public void setZoom(float scale);

    public EditorPane2 getSelection();

    public EditorPane2 getActiveRange();

    public EditorPane2 getDocumentRoot();

    /**
     * The four handler methods each pair a listener with a raw Class, so nothing at compile time
     * ties the listener to that type.
     */
    public void registerHandler(ViewTypeListener listener, Class type);

    public void unregisterHandler(ViewTypeListener listener, Class type);

    public void replaceHandler(ViewTypeListener listener, Class type);

    public void findHandler(ViewTypeListener listener, Class type);

    public void repaint();

    public void dispose();

    public void flush();

    public void setTitle(String title);

    /**
     * Stores a property value under the given key.
     */
    public void putProperty (Object key, Object value);

    /**
     * Returns the property value stored under the given key.
     */
    public Object getProperty2 (Object key);


    public boolean isReadOnly();

    public boolean canUndo();

    public int indexOf(ElementOperation element);
    
    /**
     * Takes an EditorStatus together with an int page number and returns the new page as an
     * EditorRange.
     */
    public EditorRange createPage(EditorStatus intPage, int pageNumber);
    
    public void applyStyle(DocumentInfo docInfo, MenuCommandHandler options);

    public void showView(SaveEvent viewSettings, boolean visible);

    public void attachView(SaveEvent viewSettings);
    
    public Pageable createPageable();

    public void setFileName(String fileName);

    public JFrame getFrame();
    
    public void setShowRuler(boolean showRuler);

    public boolean isPrintable();

    public EditorTextAccess getDocumentInfo();

    public DocumentDescriptor getEditorModel();

    public String getDocumentName();

    public void setModel(DocumentDescriptor docDescriptor);

    public void loadDocumentAs(InputStream inputStream, String formatName);

    public ActionRouterRegistry getViewport();
}
