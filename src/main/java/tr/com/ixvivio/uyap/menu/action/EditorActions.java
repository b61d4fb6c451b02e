package tr.com.ixvivio.uyap.menu.action;

import java.awt.print.Pageable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.menu.model.MenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorToolBar;
import tr.com.ixvivio.uyap.system.editor.common.document.DocumentModel;
import tr.com.ixvivio.uyap.system.editor.common.node.EditOperation;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
*
* The root adapter interface. This adapter interface reflects everything an 
* editor component should be supporting.  
* 
*/

public interface EditorActions extends EditorComponent{
	/**
	 * Supported file formats
	 */
	public final static String[] FORMATS = {"UDF", "USF", "XML", "TXT", "PNG", "JPG", "BMP", "TIFF"};
   
	/**
	 * Save the editor's data
	 * @param out
	 * @return True if save was successful, false on failure
	 */
	public boolean save(OutputStream out, HashMap parameters); 
	
	/**
	 * Read editor data from a stream. Use <code>probe(...)</code> first to see
	 * if the format of the given bit-stream matches with the underlying editor.
	 * @param in
	 */
	public int read(InputStream in);
	
	/**
	 * Probe the format of opened stream.
	 * @param in
	 * @return format index of the stream
	 */
	public int probe(InputStream in);
	
	/**
	 * Load an inputstream with current format of the editor. Use <code>probe(...)</code>
	 * to find current editor's format..
	 * @param in
	 */
	public void loadStream(InputStream in);
	
	/**
	 * Copies all contents to a given stream
	 * @param out The stream to copy all data.
	 */
	public void writeContent(OutputStream out);
	
	/**
	 * Writes the current selection to a given stream
	 * @param out Stream to copy the selection.
	 */
	public void writeSelection(OutputStream out);
	

	/**
	 * Export editor contents as a different format
	 * @param formatIndex The target format to export
	 * @param out Target stream
	 */
	public void exportAs(String formatIndex, OutputStream out);
	
	/**
	 * Export current selection as a different format
	 * @param formatIndex The target format to export
	 * @param out Target stream
	 */
	public void exportSelection(String formatIndex, OutputStream out);
	
	public void refresh();
	
	public void printTo(PrintService printService, PrintRequestAttributeSet aset);
	
	/**
	 * setEditable and isEditable form a pair; isLocked is a separate query.
	 */
	public void setEditable(boolean b);
	public boolean isEditable();
	
	public void setModified(boolean modif);

	public void setZoom(float f);
	
	/**
	 * Three accessors share the EditorPane type; which one a caller needs depends on the
	 * implementation.
	 */
	public EditorPane getTextView();
	public EditorPane getTextModel();
	public EditorPane getTextLayout();
	
	/**
	 * The four style methods share one shape: the listener the request comes from and the Class of
	 * the style to act on.
	 */
	public void applyStyle(ViewTypeListener origin, Class type);
	public void removeStyle(ViewTypeListener origin, Class type);
	public void toggleStyle(ViewTypeListener origin, Class type);
	public void replaceStyle(ViewTypeListener origin, Class type);
	
	public void undo();
	public void redo();
	
	public void cut();
	
	public void openFile(String filepath);
	
	/**
	 * putProperty and getProperty accept any Object as key.
	 */
	public void putProperty(Object key, Object value);
	
	public Object getProperty(Object key);
	
	public boolean canUndo();
	public boolean canRedo();
	
	/**
	 * locate and resolveRange have the same signatures as on TextEditor, which getTextEditor
	 * returns.
	 */
	public int locate(EditOperation operation);
	public Range resolveRange(Positioned start, int length);
	
	/**
	 * applyCommand pairs a menu item with the resolver for its signature; execute and executeWith
	 * take a CommandInfo, the latter with an extra boolean.
	 */
	public void applyCommand(MenuItem item, ValueResolver resolver);
	public void executeWith(CommandInfo cmd, boolean kind);
	public void execute(CommandInfo cmd);
	
	public Pageable getPageable();
	
	public void setFileName(String filePath);
	
	public JFrame getFrame();
	
	public void setVisible(boolean visible);

	public boolean isLocked();

	public TextEditor getTextEditor();
	
	public DocumentModel getModel();
			
	public String     getTitle();

	public void setDocument( DocumentModel doc );
	
	public void importAs(InputStream in, String source);	
	
	public EditorToolBar getToolbar();
}
