package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.text.CurrentPageEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentChangeEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementChangedEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertModeEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.LocaleEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.PageCountEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Document editing frame whose editor component is a PageStatusBar. The status bar follows
 * document, page, locale, insert-mode and annotation events.
 */
public class DocumentEditor extends DocumentFrame {

	private PageStatusBar controller;

	public void disposeEditor() {
		super.disposeEditor();
	}

	public void initializeTitle() {
		super.initializeTitle();
		frameTitle = "Document Editor";
	}
	/**
	 * @param args java.lang.String[]
	 */
	public static void main(String args[]) {
		WPAppManager man = WPAppManager.getInstance();

		EditorComponent conn = null;

		try {
			conn = man.createEditor(2, null, null);
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
		catch (tr.com.ixvivio.uyap.system.editor.common.EditorException ex2) {
			ex2.printStackTrace();
		}

		conn.show();
	}
	/**
	 * A new UdfFormat is created on every call.
	 */
	public DocumentFormat createEditorKit() {
		return new UdfFormat();
	}
	/** 
	 * 
	 * @return javax.swing.JComponent
	 */
	protected JComponent createEditorComponent() {

		// Calling getController here creates the status bar and registers its listeners before the
		// current document is bound to it.
		PageStatusBar stat = getController();

		((DocumentEx) getApplet().getTextComponent().getDocument()).setStatusBar(stat);
		getApplet().getTextComponent().addPropertyChangeListener(stat);

		// A DocumentChangeEvent carries the new DocumentEx as its target. The same status bar
		// is attached to it and refreshed, so it outlives document switches.
		ParameterResolverListener r = new ParameterResolverListener() {
			/**
			 * attaches the status bar to the new document
			 */
			public int resolve(EditorContext ctx) {
				((DocumentEx) ctx.getTarget()).setStatusBar(stat);
				stat.refresh();
				return 0;
			}
		};

		registerListener(r, DocumentChangeEvent.class);

		return stat;
	}

	/**
	 * Created lazily. The field is assigned before initListeners runs, because those listeners
	 * reach the bar through getControllerOf. Listeners are registered only on the first call.
	 */
	public PageStatusBar getController() {
		if (controller == null) {
			controller = new PageStatusBar(getApplet().getTextComponent(), this);
			initListeners();
		}

		return controller;
	}
	/**
	 * Each listener casts the event target to a fixed type: Integer for page count, current page
	 * and insert mode, Locale for locale, Element for annotations. A target of another type throws
	 * ClassCastException.
	 */
	private void initListeners() {
		ParameterResolverListener pageCountListener = new ParameterResolverListener() {
			public int resolve(EditorContext ctx) {
				int count = ((Integer) ctx.getTarget()).intValue();
				getControllerOf(DocumentEditor.this).setPageCount(count);
				return 0;
			}
		};

		ParameterResolverListener currentPageListener = new ParameterResolverListener() {
			public int resolve(EditorContext ctx) {
				int page = ((Integer) ctx.getTarget()).intValue();
				getControllerOf(DocumentEditor.this).setCurrentPage(page);
				return 0;
			}
		};

		ParameterResolverListener localeListener = new ParameterResolverListener() {
			public int resolve(EditorContext ctx) {
				Locale l = (Locale) ctx.getTarget();
				getControllerOf(DocumentEditor.this).setInputLocale(l);
				return 0;
			}
		};

		ParameterResolverListener insertModeListener = new ParameterResolverListener() {
			public int resolve(EditorContext ctx) {
				int mode = ((Integer) ctx.getTarget()).intValue();
				getControllerOf(DocumentEditor.this).setInsertMode(mode);
				return 0;
			}
		};

		ParameterResolverListener annotationListener = new ParameterResolverListener() {
			// Starts at 1, so an initial annotation index of 1 is not forwarded until the index
			// first changes. This listener casts editorComponent, so createEditorComponent must
			// return the PageStatusBar.
			private int lastIndex = 1;
			public int resolve(EditorContext ctx) {
				int n = DocumentAttributes.getAnnotationIndex(((Element) ctx.getTarget()).getAttributes());
				// only notify the status bar when the value changes
				if (n != lastIndex) {
					lastIndex = n;
					((PageStatusBar) editorComponent).setAnnotationCount(n);
				}
				return 0;
			}
		};

		registerListener(annotationListener, ElementChangedEvent.class);
		registerListener(insertModeListener, InsertModeEvent.class);
		registerListener(localeListener, LocaleEvent.class);
		registerListener(currentPageListener, CurrentPageEvent.class);
		registerListener(pageCountListener, PageCountEvent.class);

	}
	public void load(InputStream stream) throws IOException, EditorTextException {
		getApplet().load(stream);
	}

	/**
	 * Shows the canonical path of the loaded file. If there is no file, or the path lookup throws
	 * IOException, it falls back to super.toString().
	 */
	public String toString() {
		if (getApplet().file != null) {
			try {
				return getApplet().file.getCanonicalPath();
			}
			catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		return super.toString();
	}
	/**
	 * The window list is rebuilt on every menu selection and cleared on deselection, so entries
	 * never pile up. Every item from getItems(2) is cast to DocumentEditor.
	 */
	protected void initWindowMenu() {
	
		MenuListener l = new MenuListener() {
			public void menuCanceled(MenuEvent e) {
			}
			public void menuDeselected(MenuEvent e) {
				windowMenu.removeAll();
			}
			public void menuSelected(MenuEvent e) {
	
				WPAppManager mgr = WPAppManager.getInstance();
	
				Iterator iter = mgr.getEditors(2).iterator();
	
				// Entries are numbered from 1 in iteration order, for example "* 1- name" for this
				// window and "  2- name" for another.
				int i = 1;
				while (iter.hasNext()) {
	
					ProxyMenuItem itm = new ProxyMenuItem(getActionTable().get("windows-menu"));
	
					Object o = iter.next();
					itm.putClientProperty("window", o);
					// the current window is marked with an asterisk
					itm.setText(new StringBuffer(String.valueOf(o == DocumentEditor.this ? "* " : "  ")).append(i).append("- ").append(((DocumentEditor) o).getApplet().getDocumentFile().getName()).toString());
					itm.setIcon(Utils.loadIcon2("/resources/windowSingle16.gif"));
					windowMenu.add(itm);
	
					i++;
				}
			}
		};
	
		windowMenu.addMenuListener(l);
	}

	public void onShow() {
		super.onShow();
	}	

	
	/**
	 * Reads the field directly without creating it, so it returns null before getController has
	 * run.
	 */
	static final PageStatusBar getControllerOf(DocumentEditor doc) {
		return doc.controller;
	}
}
