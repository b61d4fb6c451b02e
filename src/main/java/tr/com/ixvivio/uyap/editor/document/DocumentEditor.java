/*
 * Declares what a host calls on an open document editor, on top of EditorComponent, which supplies
 * start, show, the pane accessors and the defaults for listeners and stream loading. Some
 * inherited members are declared again. getFrame keeps its inherited signature. saveTo is declared
 * without a throws clause, which turns the inherited default into an abstract method that a
 * concrete implementation must supply. ListHandler adds list formatting on top of this contract.
 */
package tr.com.ixvivio.uyap.editor.document;

import java.awt.print.Pageable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;
import tr.com.ixvivio.uyap.system.editor.common.exceptions.RangeException;
import tr.com.ixvivio.uyap.system.editor.common.exceptions.SearchException;
import tr.com.ixvivio.uyap.editor.api.EditorHandler;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorRange;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorStatus;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorTextAccess;
import tr.com.ixvivio.uyap.fonk.library.appconnector.MenuCommandHandler;
import tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent;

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

   /**
    * Because this abstract declaration replaces EditorComponent's default, an implementation
    * cannot rely on that default's delegation to the editor window. With no IOException declared,
    * a checked write failure has to be handled inside the implementation.
    */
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

   EditorPane2 getTextSettings();

   EditorPane2 getParagraphSettings();

   EditorPane2 getCharacterSettings();

   /**
    * insertElement, removeElement, replaceElement and findElement all take the same listener and
    * Class pair and return void, so none of them hands a result back directly.
    */
   void insertElement(ViewTypeListener range, Class type);

   void removeElement(ViewTypeListener range, Class type);

   void replaceElement(ViewTypeListener range, Class type);

   void findElement(ViewTypeListener range, Class type);

   void selectAll();

   void undo();

   void redo();

   void insertText(String text) throws EditorException;

   void putProperty(Object key, Object value);

   /**
    * Returns the value that putProperty stored under the same key.
    */
   Object getProperty(Object key);

   boolean canUndo();

   boolean canRedo();

   /**
    * Takes an ElementOperation, not the EditorRange that getItemAt returns.
    */
   int indexOf(tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation item);

   EditorRange getItemAt(EditorStatus items, int index);

   void attachModel(DocumentInfo state, MenuCommandHandler listener);

   void setSelection(SaveEvent selection, boolean value);

   void applySelection(SaveEvent selection);

   Pageable getPageable();

   void setTitle(String title);

   /**
    * This has the same signature as EditorComponent.getFrame, so it is one method and not an
    * overload.
    */
   JFrame getFrame();

   void setShowRulers(boolean show);

   boolean isReadOnly();

   EditorTextAccess getDocumentModel();

   EditorHandler getHandler();

   /**
    * ListHandler redeclares this method with the same signature, so one implementation satisfies
    * both interfaces.
    */
   void setHandler(EditorHandler handler);

   void loadFromStream(InputStream in, String name);

   EditorContext getContext();

   void applyRange(PositionInterval range) throws RangeException;

   /** The next match of the pattern at or after the start offset, or null. */
   PositionInterval findMatch(Pattern pattern, int start) throws SearchException;
}
