/*
 * Declares what a host can call on an editor, roughly grouped into view settings, clipboard,
 * document input and output, search and fields, window control, and listener registration.
 * Documents come in through InputStreams and go out through OutputStreams, while open, importFrom
 * and applyTreeChange report an int. Listeners are registered with matching add and remove methods
 * in two scopes, system and global. Each scope takes a CaretListener2 with either one event Class
 * or a List of types.
 */
package tr.com.ixvivio.uyap.api.editor.model;

import java.awt.Frame;
import java.awt.print.Pageable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;

import tr.com.ixvivio.uyap.api.editor.widget.ButtonSpec;
import tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.document.DocumentSource;
import tr.com.ixvivio.uyap.system.editor.common.text.AbstractEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.tree.TreeChange;

/**
 * The editor window as a host program drives it (the older 002 generation: EditorBase implements
 * it): its panes, its document (open, import, export, save, print), its fields and search, the
 * window itself, and the listeners of its events. Unlike the built EditorComponent it gives the
 * panes as AbstractEditorPane.
 */
public interface DocumentEditor {

	void setZoom(float zoom);
	void setSpellCheck(boolean spellCheck);
	void setUpperCase(boolean toUpper);
	boolean isSpellCheck();
	boolean isClosing();
	void paste2();
	void copy2();
	/**
	 * The event type is a raw Class, so the compiler accepts any class here.
	 */
	void removeGlobalEventListener(CaretListener2 listener, Class eventType);
	void refresh();
	void saveTo(OutputStream os);
	void addCommandButton(ButtonSpec spec, ButtonKind kind);
	void saveDocument(SaveEvent saveEvent, boolean saveDocument);
	void requestSave(SaveEvent saveEvent);
	int applyTreeChange(TreeChange treeChange);
	SearchResult queryPositions(SearchQuery query, int number);
	void setDefaultSearchKey(String searchKey);
	void setWindowEnabled(boolean enable);
	/**
	 * A Pageable can be handed straight to a java.awt.print PrinterJob, whereas print sends the
	 * document to a chosen javax.print PrintService with request attributes.
	 */
	Pageable getPageable();
	void putProperty(Object key, Object value);
	void gatherFields();
	void setHeader(String header);
	boolean showWindow();
	boolean hideWindow();
	void addGlobalEventListener(CaretListener2 listener, Class eventType);
	AbstractEditorPane getMainPane();
	AbstractEditorPane getActivePane();
	AbstractEditorPane getCommentPane();
	int open(InputStream inMem);
	int importFrom(InputStream inMem);
	void addSystemEventListener(CaretListener2 listener, Class eventType);
	Frame getFrame();
	Object getDocumentAttribute(Object key);
	boolean isReadOnly();
	void removeSystemEventListener(CaretListener2 listener, Class eventType);
	void exportTo(OutputStream o);
	/**
	 * The parameters map is a raw HashMap, so its keys and values are not type-checked at compile
	 * time.
	 */
	boolean saveWithParameters(OutputStream os, HashMap parameters);
	void unsupportedFrameCaching();
	void closeWindow();
	DocumentSource getDocumentSource();
	String getDocumentPath();
	void setDocumentSource(DocumentSource descriptor);
	DocumentInfo getDocumentInfo();
	void saveAs(String name, OutputStream os);
	void exportAs(String name, OutputStream os);
	void loadContent(InputStream source, String type);
	void print(PrintService printService, PrintRequestAttributeSet types);
	ActionRouterRegistry getEditorMetrics();
	/**
	 * These four methods take a raw List, so the compiler does not check the element types.
	 */
	void addSystemEventListenerForTypes(CaretListener2 listener, List types);
	void removeSystemEventListenerForTypes(CaretListener2 listener, List types);
	void addGlobalEventListenerForTypes(CaretListener2 listener, List types);
	void removeGlobalEventListenerForTypes(CaretListener2 listener, List types);
}
