package tr.com.ixvivio.uyap.system.swing.wp.editor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.WordEditorKit;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorTextPaneUI;
import tr.com.ixvivio.uyap.system.swing.wp.NoBlinkCaret;
import tr.com.ixvivio.uyap.system.swing.wp.ViewCallback;
import tr.com.ixvivio.uyap.system.swing.wp.model.AdvDocument;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class EditorPane extends JTextPane {
	protected WordEditorKit kit;
	public static final String EDIT_MODE_KEY = "key-editmode";
	public static final int MARGIN_LEFT = BitSet32.maskOf(2);
	public static final int MARGIN_RIGHT = BitSet32.maskOf(3);
	public static final int MARGIN_TOP = BitSet32.maskOf(4);
	public BitSet32 converter;
	
	public EditorPane() {
		init();
	}
	
	/**
	 * Builds the document from the sections with the editor kit, installs it and logs its whole
	 * text.
	 */
	public EditorPane(List sections){
		this();
		// The this() call has already run init(), and getEditorKit creates the WordEditorKit on
		// first use.
		Document adv_doc = ((WordEditorKit)getEditorKit()).createDocument(sections);
		setDocument(adv_doc);
		
		try{
			EditorLogger.getLogger().info("--Doc content: " + getDocument().getText(0, getDocument().getLength()));
		}catch (BadLocationException e){
			ErrorLogger.logError(e);
		}
	}
	
	/**
	 * Called from the constructor, after the superclass constructor has run. setupKit and
	 * installHooks do nothing here and are left for subclasses.
	 */
	protected void init() {
		setupKit();
		setUI(new EditorTextPaneUI());
		installHooks();
		setCaret(new NoBlinkCaret());
	}

	protected void setupKit() {}

	protected void installHooks() {}

	public static void main(String args[]) {}

	public EditorKit getEditorKit() {
		if (kit == null) {
			kit = new WordEditorKit();
		}
		return kit;
	}

	/**
	 * The kit JTextPane's constructor installs, so that its first document is the kit's AdvDocument.
	 */
	protected EditorKit createDefaultEditorKit() {
		return getEditorKit();
	}

	/**
	 * Calls getRootView(JTextComponent) on the installed UI by reflection. Returns the root's
	 * first child, or the root itself if it has no children. Returns null when there is no UI.
	 * Errors from the invoke call are logged and also give null.
	 */
	public View findRootView() {
		TextUI ui = getUI();
		View withView;
		Method withViewMethod = null;

		if (ui != null) {
			Class uiClass = ui.getClass();
			try {
				withViewMethod = uiClass.getMethod("getRootView", new Class[] { JTextComponent.class });
			} catch (SecurityException e1) {
				ErrorLogger.logError(e1);
			} catch (NoSuchMethodException e1) {
				ErrorLogger.logError(e1);
			}
			try {
				withView = (View) withViewMethod.invoke(ui, new Object[] { this });
				// The root view wraps the document view, so its first child is what callers get.
				if (withView.getViewCount() > 0) {
					withView = withView.getView(0);
				}
				return withView;
			} catch (IllegalArgumentException e) {
				ErrorLogger.logError(e);
			} catch (IllegalAccessException e) {
				ErrorLogger.logError(e);
			} catch (InvocationTargetException e) {
				ErrorLogger.logError(e);
			}

		}

		return null;
	}

	public BitSet32 getConverter() {
		return converter;
	}

	protected void notifyUiChanged() {
		// Only a root view that is a ViewCallback is told; the kit's section view is a plain box.
		View root = findRootView();
		if (root instanceof ViewCallback)
			((ViewCallback) root).onEditorDetached(this);
	}

	/**
	 * doc must be an AdvDocument. The old root view is told before the views are rebuilt, and the
	 * style lock is set only around super.setDocument.
	 */
	public void setDocument(Document doc) {
		notifyUiChanged();
		((AdvDocument) doc).setStyleLocked(true);
		super.setDocument(doc);
		((AdvDocument) doc).setStyleLocked(false);
	}

	/**
	 * The current root view is told before the superclass replaces the UI and its views.
	 */
	public void setUI(TextUI ui) {
		notifyUiChanged();
		super.setUI(ui);
	}

	/**
	 * Repaints the given region for a view that asks for it; the view itself is not needed.
	 */
	public void repaintRegion(View v, int x, int y, int w, int h) {
		repaint(x, y, w, h);
	}

}
