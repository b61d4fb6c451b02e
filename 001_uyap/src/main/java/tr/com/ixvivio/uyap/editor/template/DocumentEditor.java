package tr.com.ixvivio.uyap.editor.template;

import java.awt.Frame;
import java.awt.print.Pageable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.EditorController;
import tr.com.ixvivio.uyap.system.editor.common.EditorView;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.TextStyle;
import tr.com.ixvivio.uyap.system.editor.common.text.TextElement;

/**
 * Editor contract covering loading, saving, export, printing, element edits, selection and
 * per-editor properties.
 */
public interface DocumentEditor extends EditorView
{
    /**
     * Format names are upper case. The last entry spells TIFF with U+0130, the Turkish dotted
     * capital I, so it does not equal the ASCII string "TIFF".
     */
    public static final String supportedFormats[] = new String[] {"UDF", "USF", "XML", "TXT", "PNG", "JPG", "BMP", "T\u0130FF"};

    boolean saveWithProperties(OutputStream os, HashMap props);

    int readVersion(InputStream is);

    int readPageCount(InputStream is);

    void loadStream(InputStream is);

    void saveStream(OutputStream os);

    void writeOutput(OutputStream os);

    void saveAs(String format, OutputStream os);

    void exportTo(String format, OutputStream os);

    void reset();

    void printTo(PrintService printer, PrintRequestAttributeSet attributes);

    void setEditable(boolean editable);

    boolean isModified();

    void setModified(boolean flag);

    void setZoom(float zoomFactor);

    TextStyle getSelectionModel();

    TextStyle getCurrentStyle();

    TextStyle getDefaultStyle();

    void insertElement(TextElement elem, Class elemClass);

    void replaceElement(TextElement elem, Class elemClass);

    void removeElement(TextElement elem, Class elemClass);

    void moveElement(TextElement elem, Class elemClass);

    void clearSelection();

    void selectAll();

    void undo();

    void setTitle(String title);

    void putProperty(Object name, Object value);

    Object getProperty(Object name);

    boolean isReadOnly();

    boolean isDirty();

    int indexOf(tr.com.ixvivio.uyap.system.editor.common.content.ContentItem item);

    ViewItem getItemAt(DataView dataView, int indexInScope);

    void applyAction(tr.com.ixvivio.uyap.editor.template.action.EditAction action, ItemContainer container);

    void setVisibleFlag(EditorItem item, boolean allowEdit);

    void addItem(EditorItem item);

    Pageable getPageable();

    void setFileName(String fileName);

    Frame getFrame();

    void setShowGrid(boolean showGrid);

    boolean isVisible();

    EditHistory getHistory();

    EditorContext getContext();

    String getDisplayName();

    /**
     * Also declared in EditorView's subtypes; TextEditHandler overrides this declaration.
     */
    void attachContext(EditorContext context);

    void loadFrom(InputStream stream, String url);

    EditorController getController();
}
