package tr.com.ixvivio.uyap.editor.api;

import java.awt.Frame;
import java.awt.print.Pageable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.editor.menu.MenuNode;
import tr.com.ixvivio.uyap.system.editor.common.DocumentHandle;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * Main editor controller interface. Includes operations
 * such as [un]redo, attribute setting mechanisms and
 * other editor-wide actions.
 *
 *
 */
public interface EditorController extends EditorComponent {

  /**
   * Parameters come as a raw HashMap, so keys and values are untyped.
   */
  public boolean saveDocument(OutputStream outputStream, HashMap parameters);

  public int readDocument(InputStream stream);

  public int readFormatVersion(InputStream inputStream);

  public void loadTemplate(InputStream inputStream);

  public void saveToStream(OutputStream stream);

  /**
   * The older name of saveToStream.
   */
  public default void save(OutputStream stream) throws EditorException {
    saveToStream(stream);
  }

  public void saveTemplate(OutputStream stream);

  /**
   * Formats are named by strings; SUPPORTED_FORMATS below lists names in upper case.
   */
  public void exportTo(String format, OutputStream stream);

  public void exportAs(String format, OutputStream stream);

  public void refreshLayout();

  public void printDocument(PrintService printService,
                            PrintRequestAttributeSet printRequestAttributeSet);

  public void setReadOnly(boolean flag);

  public boolean isSpellCheckEnabled();

  public void setSpellCheckEnabled(boolean value);

  public void setZoom(float f);

	public EditorPane getTextModel();
	public EditorPane getSelectionModel();
	public EditorPane getStyleModel();

	/**
	 * Formatter is passed as a raw Class; which classes are accepted is left to the
	 * implementation.
	 */
	public void applyFormat(ViewTypeListener context, Class formatter);
	public void removeFormat(ViewTypeListener context, Class formatter);
	public void toggleFormat(ViewTypeListener context, Class formatter);
	public void queryFormat(ViewTypeListener context, Class formatter);
	public void undo();
	public void redo();
	public void selectAll();
	public void insertText(String text);
	public void putProperty(Object key, Object value);
	public Object getProperty(Object key);
	public boolean isDirty();
	public boolean canUndo();
	public int findLineNumber(ElementOperation model);
	public EditorView createView(ViewSpec spec, int style);
	public void insertObject(MenuNode node, ActionRunner runner);

	/**
	 * An interface field is implicitly public, static and final; final fixes the reference, not
	 * the array's elements.
	 */
	public String[] SUPPORTED_FORMATS = {"UDF", "USF", "XML", "TXT", "PNG", "JPG", "BMP", "TIFF"};

	/**
	 * Sets document attributes from the supplied <code>DisplayOptions</code>.
	 *
	 *@param options DisplayOptions class instance.
	 *@param makeDefaults Attribute set default status.
	 *@see DisplayOptions
	 */
	public void setAttributes(DisplayOptions options, boolean makeDefaults);

	/**
	 * Applies attributes defined in the supplied DisplayOptions instance.
	 *
	 *@param options DisplayOptions class instance.
	 *@see DisplayOptions
	 */
	public void applyAttributes(DisplayOptions options);

	/**
	 * Returns a <code>java.awt.print.Pageable</code> interface
	 * which represents pages contained in this document.
	 *
	 *@return Document representation as Pagable.
	 */
	public Pageable getPageable();

	public void setDocumentName(String name);
	public Frame getParentFrame();
	public void setModified(boolean m);
        /**
         * Also declared in EditorHandler, which overrides this declaration.
         */
        public void setContext(DocumentInfo info);
	public boolean isAutoSave();
        public DocumentInfo getContext();
	public DocumentInfo getDocumentInfo();

	public void readTemplateStream(InputStream inputStream, String format);

        public DocumentHandle getDocumentHandle();
}
