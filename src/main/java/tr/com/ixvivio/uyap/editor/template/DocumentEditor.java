/*
 * Declares what an editor component offers beyond EditorComponent: reading and writing document
 * streams, saving or exporting by format name, printing, element edits, selection, undo and a
 * per-editor property map. It holds no state of its own. Its only field is the supportedFormats
 * array, which as an interface field is implicitly public, static and final.
 */
package tr.com.ixvivio.uyap.editor.template;

import javax.swing.JFrame;
import java.awt.print.Pageable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorRange;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorStatus;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorTextAccess;
import tr.com.ixvivio.uyap.fonk.library.appconnector.MenuCommandHandler;
import tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * Editor contract covering loading, saving, export, printing, element edits, selection and
 * per-editor properties.
 */
public interface DocumentEditor extends EditorComponent
{
    /**
     * Format names are upper case. The last entry spells TIFF with U+0130, the Turkish dotted
     * capital I, so it does not equal the ASCII string "TIFF".
     */
    public static final String supportedFormats[] = new String[] {"UDF", "USF", "XML", "TXT", "PNG", "JPG", "BMP", "T\u0130FF"};

    boolean saveWithProperties(OutputStream os, HashMap props);

    /**
     * readVersion and readPageCount each take their own stream and return an int, separately from
     * loadStream.
     */
    int readVersion(InputStream is);

    int readPageCount(InputStream is);

    void loadStream(InputStream is);

    void saveStream(OutputStream os);

    void writeOutput(OutputStream os);

    /**
     * saveAs and exportTo both name the target format with a String rather than a type, so the
     * format is chosen by its text.
     */
    void saveAs(String format, OutputStream os);

    void exportTo(String format, OutputStream os);

    void reset();

    void printTo(PrintService printer, PrintRequestAttributeSet attributes);

    void setEditable(boolean editable);

    /**
     * isModified and setModified form a readable and settable pair. isDirty further down has no
     * setter, and nothing in this interface ties the two flags together.
     */
    boolean isModified();

    void setModified(boolean flag);

    void setZoom(float zoomFactor);

    EditorPane2 getSelectionModel();

    EditorPane2 getCurrentStyle();

    EditorPane2 getDefaultStyle();

    /**
     * The four element-edit methods share one shape: the element plus a Class argument passed
     * alongside it.
     */
    void insertElement(ViewTypeListener elem, Class elemClass);

    void replaceElement(ViewTypeListener elem, Class elemClass);

    void removeElement(ViewTypeListener elem, Class elemClass);

    void moveElement(ViewTypeListener elem, Class elemClass);

    void clearSelection();

    void selectAll();

    void undo();

    void setTitle(String title);

    /**
     * The property pair uses Object keys and values, so callers cast whatever getProperty returns.
     */
    void putProperty(Object name, Object value);

    Object getProperty(Object name);

    boolean isReadOnly();

    boolean isDirty();

    int indexOf(ElementOperation item);

    EditorRange getItemAt(EditorStatus dataView, int indexInScope);

    void applyAction(DocumentInfo action, MenuCommandHandler container);

    void setVisibleFlag(SaveEvent item, boolean allowEdit);

    void addItem(SaveEvent item);

    Pageable getPageable();

    void setFileName(String fileName);

    JFrame getFrame();

    void setShowGrid(boolean showGrid);

    boolean isVisible();

    EditorTextAccess getHistory();

    EditorContext getContext();

    String getDisplayName();

    /**
     * Also declared in EditorComponent's subtypes; TextEditHandler overrides this declaration.
     */
    void attachContext(EditorContext context);

    void loadFrom(InputStream stream, String url);

    ActionRouterRegistry getController();
}
