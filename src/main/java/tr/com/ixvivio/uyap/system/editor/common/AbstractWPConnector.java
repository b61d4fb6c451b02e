/*
 * Base host that keeps open editors in three static caches: documents, templates and user
 * templates. Every instance and subclass shares these caches. load picks a cache from a type code,
 * has create build a new window, and adds that window to the cache. getItems lists unlocked
 * entries, findLoaded finds the first locked one, and getSession finds the focused window.
 * isSupported takes a connector out of its cache, then unlocks it or disposes of it. Most methods
 * lock on the instance, but the caches are static Vectors.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.fonk.library.appconnector.ListEditorConnector;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateEditorWindow;

public abstract class AbstractWPConnector implements EditorHost {

	/**
	 * Entries are added by load and removed by isSupported.
	 */
	protected static Vector editorCache = new Vector();//editor caches
	protected static Vector templateCache = new Vector();
	protected static Vector userTemplateCache = new Vector();
	
	/**
	 * onInitialize runs from this constructor, so a subclass override runs before the subclass's
	 * own field initializers and constructor body.
	 */
	public AbstractWPConnector(){
		this.initialize();
	}
	
	protected void initialize(){
		this.onInitialize();
	}
	
	protected void onInitialize(){
		//default impl is empty
	}
	
	/**
	 * Returns the first locked connector in the given cache.
	 * @param db Cache holding {@link ListEditorConnector} objects.
	 * @return The first locked connector, or null if none is locked.
	 */
	protected synchronized EditorConnector findLoaded(Vector db){
		ListEditorConnector ec = null;
		int size = db.size();
		
		for(int i=0; i<size; ++i){
			ec = (ListEditorConnector)db.get(i);
			if(ec != null && ec.isLocked()){
				return ec;
			}
		}
		return null;
	}
	
	/**
	 * This method iterates through the item cascades of different editor types
	 * and composes a single vector containing all filtered caches.
	 * 
	 * @see #filterUnloaded(Vector)
	 * @param type 
	 * @return All items of the given type. If type is not known, all items.
	 */
	public synchronized Vector getItems(int type){
		// For example, getItems(3) returns the unlocked templates, while getItems(0) joins
		// unlocked documents, templates and user templates in that order.
		switch(type){
			case 2:{ // document
				return this.filterUnloaded(editorCache);
			}
			case 3:{ // template
				return this.filterUnloaded(templateCache);
			}
			case 4:{ // user template
				return this.filterUnloaded(userTemplateCache);
			}
			default:{
				Vector out = new Vector();
				out.addAll(this.filterUnloaded(editorCache));
				out.addAll(this.filterUnloaded(templateCache));
				out.addAll(this.filterUnloaded(userTemplateCache));
				return out;
			}
		}
	}
	
	protected synchronized Vector filterUnloaded(Vector v){
		ListEditorConnector editor = null;
		// Builds a new Vector, so the cache itself is never changed; null and locked entries are
		// left out.
		Vector out = new Vector();
		int size = v.size();
		for(int i=0; i<size; ++i){
			editor = (ListEditorConnector)v.get(i);
			if(editor != null && !editor.isLocked()){
				out.add(editor);
			}
		}
		return out;
	}
	
	public synchronized EditorConnector load(int type, InputStream is, DocumentInfo info)
			throws IOException, EditorTextException { 
		EditorConnector EditorConnector = null;
		Vector db = editorCache;
		// Type 3 and type 4 pick their own caches; any other code, including 2, uses the document
		// cache.
		switch(type){
			case 3:{ // template
				db = templateCache;
				break;
			}
			case 4:{ // user template
				db = userTemplateCache;
				break;
			}
			default: db = editorCache;
		}
		if(EditorConnector == null){
			// Each call creates a new editor and adds it to the end of the chosen cache.
			EditorConnector = this.create(type, is, info);
			//cache this window
			db.add(EditorConnector);
		}else{
			if(EditorConnector instanceof Window){
				((Window)EditorConnector).show();
				((DocumentFrame)EditorConnector).onShow();
			}
		}
		
		// The editor is cast to JFrame, so create must return a frame. newEditor passes a null
		// info, so create falls back to "Noname.UDF" for the model, but the title is left
		// unchanged here because this info is still null.
		if(info != null && info.getFileName() != null){
			((JFrame)EditorConnector).setTitle(info.getFileName());
		}
		return EditorConnector;
	} 
	
	protected EditorConnector create(int type, InputStream is, DocumentInfo info) throws IOException, EditorTextException{
		Window w = null;
		// A missing info becomes "Noname.UDF", and that name is what setDocumentModel receives at
		// the end.
		if(info == null){
			info = new DocumentInfo("Noname.UDF");
		}
		EditorConnector out;
		switch(type){
			// A template gets its file even without a stream; the stream is read only when one is
			// given.
			case 3:{ // template
				out = new TemplateEditorWindow();
				((TemplateEditorWindow)out).getEditorWindow().setFile(new File(info.getFileName()));
				if(is != null){
					out.loadStream(is);
				}
				break;
			}
			// A user template gets its file only along with a stream. It is always marked
			// modified, shown and prepared, whether or not content was loaded.
			case 4:{ // user template
				out = new TemplateEditorWindow();
				if(is != null){
					((TemplateEditorWindow)out).getEditorWindow().setFile(new File(info.getFileName()));
					out.loadStream(is);
				}
				out.setModified(true);
				out.setVisible(true);
				((DocumentFrame)out).prepareView();
				break;
			}
			default:{
				if(is == null){
					out = new DocumentEditor();					
				}else{
					// When loadStream returns -2, an error dialog is shown, but the editor is
					// still returned and cached.
					out = new DocumentEditor();
					((DocumentEditor)out).getEditorWindow().setFile(new File(info.getFileName()));
					if(out != null){
						int retVal =out.loadStream(is);
						if (out instanceof DocumentFrame){
							switch (retVal){
								case -2: // file could not be loaded
									MessageDialog.showDialog((Window)(DocumentFrame)out, 2, 2, "Could not Open File!!!", (Exception) null, false);
									break;
							}
						}
					}
				}
			}
		}
		//set the DocumentInfo into WP
		out.setDocumentModel(info);
		
		return out;
	}
	
	/**
	 * The checked exceptions from load are wrapped in RuntimeException. newTemplate and
	 * newUserTemplate below do the same for types 3 and 4.
	 */
	public synchronized EditorConnector newEditor() {
		EditorConnector pro = null;
		try {
			return this.load(2, null, null);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (EditorTextException e) {
			throw new RuntimeException(e);
		}
	}

	public synchronized EditorConnector newTemplate() {
		EditorConnector pro = null;
		try {
			return this.load(3, null, null);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (EditorTextException e) {
			throw new RuntimeException(e);
		}
	}
	
	public synchronized EditorConnector newUserTemplate() {
		EditorConnector pro = null;
		try {
			return this.load(4, null, null);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (EditorTextException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Looks only at the document cache and returns the most recently loaded document, or null when
	 * the cache is empty.
	 */
	public synchronized EditorConnector getLastEditor(){
		if(editorCache.size() > 0){
			return (EditorConnector)editorCache.get(editorCache.size() - 1);
		}		
		return null;
	}
	
	/**
	 * Searches the document, template and user-template caches in that order and returns the first
	 * focused window found.
	 */
	public EditorConnector getSession(){
		EditorConnector ec = null;
		ec = this.findFocused(this.editorCache);
		if(ec == null){
			ec = this.findFocused(this.templateCache);
			if(ec == null){
				ec = this.findFocused(this.userTemplateCache);
			}
		}
		return ec;
	}
	
	/**
	 * Each non-null entry is cast to Window. The loop stops at the first focused entry, so a
	 * second check is needed for the last entry it looked at. Example: with [A, B focused, C] it
	 * returns B; with [A, B] and neither focused, out ends as B, the check fails and it returns
	 * null.
	 */
	protected EditorConnector findFocused(Vector v){
		EditorConnector out = null;
		for(int i=0; i<v.size(); ++i){
			out = (EditorConnector)v.get(i);
			if(out != null){
				if(((Window)out).isFocused()){
					break;
				}
			}
		}
		if(out == null)return null;
		out = (((Window)out).isFocused())?out:null;
		return out;
	}
	
	/**
	 * Climbs through parents until it reaches a Window, which may be comp itself. It returns null
	 * for a null comp or a tree without a window.
	 */
	public Window findWindow(Container comp) {
		Container root = comp;
		while(root != null && !(root instanceof Window)){
			root = root.getParent();
		}
		if(root != null && root instanceof Window){
			return (Window)root;
		}
		return null;
	}
	
	public boolean isSupported(EditorConnector connector) {
		Vector cache = null;
		// Looks in the document, user-template and template caches in that order and removes the
		// connector from the first one that holds it. If no cache holds it, the fact is logged.
		if(AbstractWPConnector.editorCache.contains(connector)){
			cache = AbstractWPConnector.editorCache;
		}else if(AbstractWPConnector.userTemplateCache.contains(connector)){
			cache = AbstractWPConnector.userTemplateCache;
		}else if(AbstractWPConnector.templateCache.contains(connector)){
			cache = AbstractWPConnector.templateCache;
		}
		if(cache != null){
			cache.remove(connector);
		}else{
			ErrorLogger.log("AbstractWPConnector::processClosingEventForWP -> wp does not stay in any cache?");
		}
		// A ListEditorConnector is unlocked and true is returned. Any other Window is hidden and
		// disposed, and false is returned.
		if(connector instanceof ListEditorConnector){
			((ListEditorConnector)connector).unlock();
			return true;
		}else if(connector instanceof Window){
				Window w = ((Window)connector);
				w.setVisible(false);
				w.dispose();
		}
		return false;
	}
}
