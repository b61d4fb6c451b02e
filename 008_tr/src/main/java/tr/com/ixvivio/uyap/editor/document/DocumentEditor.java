package tr.com.ixvivio.uyap.editor.document;

import java.awt.print.Pageable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.editor.document.model.DocumentState;
import tr.com.ixvivio.uyap.editor.api.EditorHandler;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.TextRange;
import tr.com.ixvivio.uyap.system.editor.common.text.TextSettings;

/**
 * Editor contract for loading, saving, exporting, printing, undo and selection of a document.
 */
public interface DocumentEditor extends EditorComponent {
   /**
    * Interface fields are implicitly public static final, but only the reference is fixed: every
    * implementation shares this one array and its contents.
    */
   String[] SUPPORTED_FORMATS = new String[]{"UDF", "USF", "XML", "TXT", "PNG", "JPG", "BMP", "TIFF"};

   /**
    * The options map is a raw HashMap, so keys and values are not type-checked.
    */
   boolean saveWithOptions(OutputStream out, HashMap options);

   int detectFormat(InputStream in);

   int readVersion(InputStream in);

   void loadDocument(InputStream in);

   void saveTo(OutputStream out);

   void saveAs(OutputStream out);

   void exportAs(String format, OutputStream out);

   void exportFormat(String format, OutputStream out);

   void clear();

   void printWith(PrintService service, PrintRequestAttributeSet attributes);

   void setEditable(boolean editable);

   boolean isDirty();

   void setDirty(boolean dirty);

   void setZoom(float zoom);

   TextSettings getTextSettings();

   TextSettings getParagraphSettings();

   TextSettings getCharacterSettings();

   void insertElement(TextRange range, Class type);

   void removeElement(TextRange range, Class type);

   void replaceElement(TextRange range, Class type);

   void findElement(TextRange range, Class type);

   void selectAll();

   void undo();

   void redo();

   void insertText(String text);

   void putProperty(Object key, Object value);

   Object getProperty(Object key);

   boolean canUndo();

   boolean canRedo();

   /**
    * Takes a ContentItem from the common content package, not a DocumentItem as getItemAt returns.
    */
   int indexOf(tr.com.ixvivio.uyap.system.editor.common.content.ContentItem item);

   DocumentItem getItemAt(ItemCollection items, int index);

   void attachModel(DocumentState state, ModelListener listener);

   void setSelection(Selection selection, boolean value);

   void applySelection(Selection selection);

   Pageable getPageable();

   void setTitle(String title);

   JFrame getFrame();

   void setShowRulers(boolean show);

   boolean isReadOnly();

   DocumentModel getDocumentModel();

   EditorHandler getHandler();

   void setHandler(EditorHandler handler);

   void loadFromStream(InputStream in, String name);

   EditorContext getContext();
}
