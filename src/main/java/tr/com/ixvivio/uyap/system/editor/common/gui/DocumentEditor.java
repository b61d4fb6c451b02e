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
import tr.com.ixvivio.uyap.system.editor.common.text.EditEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretEvent2;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertModeEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.LocaleChangeEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.PageCountEvent;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Document editing frame whose bottom component is an InputStatusBar. The status bar follows
 * document, page, locale, insert-mode and annotation events.
 */
public class DocumentEditor extends DocumentFrame {

	private InputStatusBar controller;

	public void onDispose() {
		super.onDispose();
	}

	public void initTitle() {
		super.initTitle();
		title = "Document Editor";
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
	 * A new WPDocumentPanel is created on every call.
	 */
	public EditorWindow createPanel() {
		return new WPDocumentPanel();
	}
	/** 
	 * 
	 * @return javax.swing.JComponent
	 */
	protected JComponent createComponent() {

		// Calling getController here creates the status bar and registers its listeners before the
		// current document is bound to it.
		InputStatusBar stat = getController();

		((DocumentEx) getEditorWindow().getTextComponent().getDocument()).addListener(stat);
		getEditorWindow().getTextComponent().addPropertyChangeListener(stat);

		// An EditEvent carries the new DocumentEx as its value. The same status bar
		// is attached to it and refreshed, so it outlives document switches.
		CaretListener2 r = new CaretListener2() {
			/**
			 * attaches the status bar to the new document
			 */
			public int handle(ActionHandler ctx) {
				((DocumentEx) ctx.getValue()).addListener(stat);
				stat.refreshStatus();
				return 0;
			}
		};

		addHandler(r, EditEvent.class);

		return stat;
	}

	/**
	 * Created lazily. The field is assigned before initListeners runs, because those listeners
	 * reach the bar through getControllerOf. Listeners are registered only on the first call.
	 */
	public InputStatusBar getController() {
		if (controller == null) {
			controller = new InputStatusBar(getEditorWindow().getEditorPane(), this);
			initListeners();
		}

		return controller;
	}
	/**
	 * Each listener casts the event value to a fixed type: Integer for page count, current page
	 * and insert mode, Locale for locale, Element for annotations. A value of another type throws
	 * ClassCastException.
	 */
	private void initListeners() {
		CaretListener2 pageCountListener = new CaretListener2() {
			public int handle(ActionHandler ctx) {
				int count = ((Integer) ctx.getValue()).intValue();
				getControllerOf(DocumentEditor.this).setPageCount(count);
				return 0;
			}
		};

		CaretListener2 currentPageListener = new CaretListener2() {
			public int handle(ActionHandler ctx) {
				int page = ((Integer) ctx.getValue()).intValue();
				getControllerOf(DocumentEditor.this).setCurrentPage(page);
				return 0;
			}
		};

		CaretListener2 localeListener = new CaretListener2() {
			public int handle(ActionHandler ctx) {
				Locale l = (Locale) ctx.getValue();
				getControllerOf(DocumentEditor.this).setDisplayLocale(l);
				return 0;
			}
		};

		CaretListener2 insertModeListener = new CaretListener2() {
			public int handle(ActionHandler ctx) {
				int mode = ((Integer) ctx.getValue()).intValue();
				getControllerOf(DocumentEditor.this).setInsertMode(mode);
				return 0;
			}
		};

		CaretListener2 annotationListener = new CaretListener2() {
			// Starts at 1, so an initial annotation index of 1 is not forwarded until the index
			// first changes.
			private int lastIndex = 1;
			public int handle(ActionHandler ctx) {
				int n = DocumentAttributes.getAnnotationIndex(((Element) ctx.getValue()).getAttributes());
				// only notify the status bar when the value changes
				if (n != lastIndex) {
					lastIndex = n;
					getControllerOf(DocumentEditor.this).setAnnotationCount(n);
				}
				return 0;
			}
		};

		addHandler(annotationListener, CaretEvent2.class);
		addHandler(insertModeListener, InsertModeEvent.class);
		addHandler(localeListener, LocaleChangeEvent.class);
		addHandler(currentPageListener, CurrentPageEvent.class);
		addHandler(pageCountListener, PageCountEvent.class);

	}
	public void load(InputStream stream) throws IOException, EditorTextException {
		getEditorWindow().loadFrom(stream);
	}

	/**
	 * Shows the canonical path of the loaded file. If there is no file, or the path lookup throws
	 * IOException, it falls back to super.toString().
	 */
	public String toString() {
		if (getEditorWindow().currentFile != null) {
			try {
				return getEditorWindow().currentFile.getCanonicalPath();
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
	protected void addMenuListeners() {
	
		MenuListener l = new MenuListener() {
			public void menuCanceled(MenuEvent e) {
			}
			public void menuDeselected(MenuEvent e) {
				windowsMenu.removeAll();
			}
			public void menuSelected(MenuEvent e) {
	
				WPAppManager mgr = WPAppManager.getInstance();
	
				Iterator iter = mgr.getEditors(2).iterator();
	
				// Entries are numbered from 1 in iteration order, for example "* 1- name" for this
				// window and "  2- name" for another.
				int i = 1;
				while (iter.hasNext()) {
	
					ProxyMenuItem itm = new ProxyMenuItem(getActions().get("windows-menu"));
	
					Object o = iter.next();
					itm.putClientProperty("window", o);
					// the current window is marked with an asterisk
					itm.setText(new StringBuffer(String.valueOf(o == DocumentEditor.this ? "* " : "  ")).append(i).append("- ").append(((DocumentEditor) o).getEditorWindow().getDocumentFile().getName()).toString());
					itm.setIcon(Utils.loadIcon2("/resources/windowSingle16.gif"));
					windowsMenu.add(itm);
	
					i++;
				}
			}
		};
	
		windowsMenu.addMenuListener(l);
	}

	public void show() {
		super.show();
	}	

	
	/**
	 * Reads the field directly without creating it, so it returns null before getController has
	 * run.
	 */
	static final InputStatusBar getControllerOf(DocumentEditor doc) {
		return doc.controller;
	}
}
