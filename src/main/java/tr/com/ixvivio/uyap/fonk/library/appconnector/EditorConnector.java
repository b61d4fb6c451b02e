package tr.com.ixvivio.uyap.fonk.library.appconnector;

import java.awt.Frame;
import java.awt.print.Pageable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.fonk.library.menu.MenuItem2;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorException2;
import tr.com.ixvivio.uyap.system.editor.common.EditorSettings;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.StateManager;
import tr.com.ixvivio.uyap.system.editor.common.ValidationException;
import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementEditException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;

/**
 * Common contract of the editors, giving access to the document, its text
 * and its save, print and export operations.
 */
public interface EditorConnector extends EditorSettings
{
	/**
	 * Format names are upper-case strings, such as "UDF" or "PNG", so lookups against them are
	 * case-sensitive.
	 */
	public static final String[] SUPPORTED_FORMATS = {
		"UDF", "USF", "XML", "TXT", "PNG", "JPG", "BMP", "TIFF"};

	/**
	 * Callers must handle both the boolean result and the several exception types, including
	 * validation failures.
	 */
	public boolean save(OutputStream os) throws IOException, EditorTextException, ValidationException, EditorException2, EditorException;

	public void setDocumentModel(DocumentInfo model);
	
	/**
	 * Loads the document from the given stream.
	 * 
	 * @param is Input stream
	 * @throws IOException
	 * @throws EditorTextException
	 */
	public int loadStream(InputStream is) throws IOException, EditorTextException;
	
	/**
	 * Inserts content stream into the document.
	 * 
	 * @param is Input stream
	 * @throws IOException
	 * @throws BadLocationException 
	 */
	public int insertStream(InputStream is) throws IOException, BadLocationException;
	
	public void readStream(InputStream is) throws IOException, EditorTextException;

	public void saveDocument(OutputStream stream) throws IOException, EditorTextException;

	public void exportTo(OutputStream os) throws IOException;

	/**
	 * The language is a free string and is not checked against SUPPORTED_FORMATS by type.
	 */
	public void exportAs(String language, OutputStream os)
		throws IOException, EditorTextException;

	public void dispose();

	public void print(PrintService printer, PrintRequestAttributeSet options);
	
	/**
	 * Changes editor's edit mode.
	 * @param isEditable true if editor should receive document modification
	 *     events.
	 * @see #isEditable
	 */
	public void setEditable(boolean isEditable);
	public boolean isEditable();

	/**
	 * Sets the dirty flag of the document.
	 * @param dirty true if dirty otherwise false.
	 */
	public void setModified(boolean dirty);

	/**
	 * Sets zoom factor for the editor.
	 *
	 * @param zoom desired zoom factor
	 * @throws ElementEditException thrown if the element interfering document
	 *     text is not compatible with the new settings.
	 */
	public void setZoom(float zoom) throws ElementEditException;

	/**
	 * Returns a reference to the pane displaying the document text.
	 */
	public EditorPane getTextView();

	public void removeAttribute(ParameterResolverListener dataResolver, Class type);

	public void addAttribute(ParameterResolverListener dataResolver, Class type);

	/**
	 * Only setAttribute and applyAttribute declare IllegalArgumentException; addAttribute and
	 * removeAttribute declare no exception.
	 */
	public void setAttribute(ParameterResolverListener dataResolver, Class type)
		throws IllegalArgumentException;

	public void applyAttribute(ParameterResolverListener dataResolver, Class type)
		throws IllegalArgumentException;

	public void undo();

	public void redo();

	public void copy();

	public void insertText(String text) throws EditorTextException;

	public void setProperty(Object key, Object value);

	public Object getProperty(Object key);

	public boolean hasSelection();

	/**
	 * Tests if current editor can undo its actions.
	 */
	public boolean canUndo();

	/**
	 * Same signatures as in EditorTextAccess, so one implementation can serve both interfaces.
	 */
	public int indexOf(ElementOperation op) throws ElementEditException;
	public EditorRange createRange(EditorStatus type, int start) throws ElementException;

	/**
	 * Nested in an interface, so this class is implicitly public and static. It takes Swing
	 * Position objects rather than int offsets, and Swing positions move with insertions and
	 * removals in the document.
	 */
	class DocumentRange
		extends PositionInterval
		implements EditorRange
	{
		public DocumentRange(Position pos1, Position pos2, Document doc)
		{
			super(pos1, pos2, doc);
		}
	}
	/**
	 * Binds a user-defined command to this editor.
	 * @param item menu command to add to this editor
	 * @param handler command supplier for the menu
	 */
	public void bindMenu(MenuItem2 item, MenuCommandHandler handler);

	public void notifySave(SaveEvent se, boolean isAsync);

	/**
	 * Takes only the event, whereas notifySave also takes an async flag.
	 */
	public void fireSaveEvent(SaveEvent se);
	
	public Pageable getPageable();

	public void setName(String name);

	public Frame getFrame();

	public void setVisible(boolean b);

	public boolean isActive();
	/**
	 * Returns a narrower text-only view of the document than this interface.
	 */
	public EditorTextAccess getTextAccess();
	
	public DocumentInfo getDocumentModel();

	/**
	 * Sets encoding for content text and loads content from stream
	 * 
	 * @param is
	 *            Content input
	 * @param encoding
	 *            Character encoding
	 */
	public void loadStreamWithEncoding(InputStream is, String encoding);
	
	/**
	 * Declared without public, but interface members are public anyway.
	 */
	StateManager getEditorContext();
}
