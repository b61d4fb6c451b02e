/*
 * Builds a document frame for templates. It supplies a TemplateEditor2 panel, puts a
 * TemplateInfoPanel at the bottom and a TagInfoPanel at the top, and routes element events from
 * the editor pane to those two panels. Setup also sets the title and binds keyboard shortcuts to
 * named editor actions. The Windows menu is rebuilt each time it opens from the editors the shared
 * WPAppManager lists, with this window marked.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementLoadEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementReloadEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;
import tr.com.ixvivio.uyap.system.editor.template.gui.TagInfoPanel;
import tr.com.ixvivio.uyap.system.editor.template.gui.TemplateInfoPanel;

public class TemplateEditorWindow
	extends DocumentFrame {

	/**
	 * Both panels are assigned in createComponent and read by the element handlers whenever an
	 * event arrives, so events must not reach the handlers before createComponent has run.
	 */
	private TagInfoPanel templatePanel;

	private TemplateInfoPanel toolbar;

	private InputStatusBar documentState;

	public EditorWindow createPanel() {
		return new TemplateEditor2();
	}

	public void setupWindow() {
		super.setupWindow();
		title = "Template Editor";

		bindShortcuts();
	}

	public void onLoad() {
		super.onLoad();
	}

	/**
	 * Runs the editor on its own by having the shared WPAppManager create one through
	 * createEditor(3, null, null) and showing it.
	 */
	public static void main(final String[] args) {

		WPAppManager wpa = WPAppManager.getInstance();
		EditorComponent c = null;
		try {
			c = wpa.createEditor(3, null, null);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (tr.com.ixvivio.uyap.system.editor.common.EditorException e1) {
			e1.printStackTrace();
		}

		c.show();

	}

	protected JComponent createComponent() {
		toolbar = new TemplateInfoPanel();
		templatePanel = new TagInfoPanel();
		BasePanel p = new BasePanel();
		p.setLayout(new BorderLayout());

		p.add(toolbar, BorderLayout.SOUTH);
		p.add(templatePanel, BorderLayout.NORTH);

		// Registration comes after both panels are created because the handlers call into them.
		registerElementHandlers();

		return p;
	}

	private void registerElementHandlers() {

		ParameterResolverListener load = new ParameterResolverListener() {
			public int resolve(EditorContext params) {
				// The event target must be a Swing text Element; any other type makes this cast
				// throw ClassCastException.
				Element element = (Element) params.getTarget();
				
				templatePanel.reload(element);
				
				return 0;
			}
		};
		
		ParameterResolverListener reload = new ParameterResolverListener() {
			public int resolve(EditorContext params) {
				Element element = (Element) params.getTarget();
				
				templatePanel.load(element);
				
				return 0;
			}
		};
		
		ParameterResolverListener reloadAgrp = new ParameterResolverListener() {
			public int resolve(EditorContext params) {
				Element element = (Element) params.getTarget();
				
				toolbar.updateAgrpField(element);
				
				return 0;
			}
		};
		
		ParameterResolverListener pgrpReloadListerner = new ParameterResolverListener() {
			public int resolve(EditorContext params) {
				Element element = (Element) params.getTarget();
				
				toolbar.updatePgrp(element);
				
				return 0;
			}
		};
		
		// There are two handlers per event class. ElementReloadEvent goes to the tag panel's
		// reload and the info panel's updatePgrp. ElementLoadEvent goes to the tag panel's load
		// and the info panel's updateAgrp.
		getEditorPane().registerHandler(load, ElementReloadEvent.class);
		getEditorPane().registerHandler(pgrpReloadListerner, ElementReloadEvent.class);
		getEditorPane().registerHandler(reload, ElementLoadEvent.class);
		getEditorPane().registerHandler(reloadAgrp, ElementLoadEvent.class);
		
	}

	public void load(final InputStream inputStream) throws IOException, EditorTextException {
		// no content is loaded here
	}

	public String toString() {

		// The string form is the canonical path of the current file. It falls back to the
		// inherited string when no file is set or the path lookup throws IOException.
		if (getEditorWindow().currentFile != null) {
			try {
				return getEditorWindow().currentFile.getCanonicalPath();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		return super.toString();
	}

	protected void addMenuListeners() {
		MenuListener windowsMenuListener = new MenuListener() {
			public void menuCanceled(final MenuEvent e) {
			}

			public void menuDeselected(final MenuEvent e) {
				// Clearing the menu when it closes makes each opening rebuild the list from
				// scratch, so no stale or repeated entries stay.
				windowsMenu.removeAll();
			}

			public void menuSelected(final MenuEvent e) {
				// Editors returned for 3 are listed first, followed by those returned for 4. Each
				// must be a TemplateEditorWindow, because the label code casts it.
				Vector windowsVector = WPAppManager.getInstance().getEditors(3);

				Vector documentVector = WPAppManager.getInstance().getEditors(4);

				for (int i = 0; i < documentVector.size(); i++) {
					windowsVector.add(documentVector.get(i));
				}

				Iterator i = windowsVector.iterator();

				int count = 1;

				while (i.hasNext()) {
					ProxyMenuItem pMenuItem = new ProxyMenuItem(getActions().get("windows-menu"));

					Object window = i.next();

					pMenuItem.putClientProperty("window", window);
					// Entries are numbered from 1, with an asterisk on this window. For example,
					// the second entry reads "* 2- " plus the file name when it is this window, or
					// "  2- " plus the file name otherwise.
					pMenuItem.setText(((window == TemplateEditorWindow.this) ? "* " : "  ") + count + "- "
							+ ((TemplateEditorWindow) window).getEditorWindow().getDocumentConstants().getFileName());

					pMenuItem.setIcon(Utils.loadIcon2("/resources/windowSingle16.gif"));

					windowsMenu.add(pMenuItem);
					count++;
				}
			}
		};

		windowsMenu.addMenuListener(windowsMenuListener);
	}

	public void bindShortcuts() {
		InputMap inputMap = getEditorComponent().getInputMap();

                inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_DOWN_MASK),
                                      "font-bold");
                inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK),
                                      "font-italic");
                inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK),
                                      "font-underline");
                
                // CTRL_MASK is the older modifier constant, which KeyStroke takes as the same Ctrl
                // modifier used above.
                inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK),
                                      "find");
                inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.ALT_DOWN_MASK),
                                      "increase-firstline-indent");
                
	}

	public void onClose() {
		super.onClose();
	}

}
