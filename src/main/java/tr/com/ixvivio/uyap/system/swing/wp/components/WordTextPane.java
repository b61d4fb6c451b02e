/*
 * JTextPane subclass that installs an EditorTextPaneUI and a NoBlinkCaret, reports one lazily
 * created WordEditorKit from getEditorKit, and can build its document from a list through that
 * kit. Construction runs initPreUi, replaces the UI, runs initAfterUi and then sets the caret.
 * getRootView reaches the UI's root view by reflection and returns its first child; setDocument
 * and setUI both call refreshRootView before delegating, so a MainPageView from the outgoing setup
 * is attached to this pane.
 */
package tr.com.ixvivio.uyap.system.swing.wp.components;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.NoBlinkCaret;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorTextPaneUI;
import tr.com.ixvivio.uyap.system.swing.wp.WordEditorKit;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.view.MainPageView;

/**
 * JTextPane set up with a WordEditorKit, an EditorTextPaneUI and a NoBlinkCaret.
 */
public class WordTextPane extends JTextPane {

    /**
     * Editör kiti
     */
    protected WordEditorKit editorKit;

    /**
     * highligter, highlight=vurgulamak
     */
    protected Highlighter highlighter;

    public static final String editModeKey = "key-editmode";

    /**
     * Built with Flags32.bit from indexes 2, 3 and 4, the same indexes TextAttributeSink uses for
     * sizeTwo to sizeFour.
     */
    public static final int styleIdA = Flags32.bit(2);
    public static final int styleIdB = Flags32.bit(3);
    public static final int styleIdC = Flags32.bit(4);

    /**
     * Not assigned in this class; getTextUtils returns null unless a subclass stores a value.
     */
    protected Flags32 textUtils;

    public WordTextPane() {
        super();
        // The JTextComponent constructor has already installed a UI by this point; initBeforeUi
        // replaces it.
        initBeforeUi();
    }

    public WordTextPane(List textList) {
        this();
        // The cast holds because getEditorKit in this class returns only a WordEditorKit.
        WordEditorKit khtmlKit = (WordEditorKit) this.getEditorKit();

        Document doc = khtmlKit.createDocument(textList);

        this.setDocument(doc);
        try {
            // Logs the whole document, offsets 0 to its length, at info level.
            EditorLogger.getLogger().info("--Doc content: " + this.getDocument().getText(0, this.getDocument().getLength()));
        } catch (BadLocationException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * UI'den once ve sonra yapilacaklar, ardindan caret atanir.
     */
    protected void initBeforeUi() {
        /* view ile ilgili ozellestirmeler */
        initPreUi();

        setUI(new EditorTextPaneUI());

        /* ui ile ilgili ozellestirmeler */
        initAfterUi();

        // Set after the new UI is installed, so this caret replaces whichever one the UI put in
        // place.
        setCaret(new NoBlinkCaret());
    }

    /**
     * Empty hook run before the EditorTextPaneUI is installed; initAfterUi runs after it but
     * before the caret is set.
     */
    protected void initPreUi() {
    }

    protected void initAfterUi() {
    }

    public static void main(String[] args) {
    }

    /**
     * Editör kitini ilk istekte olusturur.
     */
    public EditorKit getEditorKit() {
        // this.editorKit is assigned only here, so a kit passed to setEditorKit is not what this
        // method reports; the first call creates the WordEditorKit and later calls reuse it.
        if (this.editorKit == null) {
            this.editorKit = new WordEditorKit();
        }
        return this.editorKit;
    }

    public View getRootView() {
        View r = null;
        TextUI textUI = this.getUI();
        if (textUI != null) {
            /* UI'nin root view'i reflection ile alinir; cocugu varsa ilk cocuk (document view) dondurulur */
            Method m = null;
            try {
                // TextUI declares getRootView(JTextComponent) as public, so getMethod resolves it
                // on whichever concrete UI class is installed.
                m = textUI.getClass().getMethod("getRootView", new Class[]{JTextComponent.class});
            } catch (SecurityException e1) {
                e1.printStackTrace();
            } catch (NoSuchMethodException e1) {
                e1.printStackTrace();
            }
            try {
                r = (View) m.invoke(textUI, new Object[]{this});
                // Yields the root's first child when it has children, otherwise the root itself;
                // each reflective failure caught below prints a trace and yields null.
                if (r.getViewCount() > 0) {
                    r = r.getView(0);
                }

                return r;
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
                return null;
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
                return null;
            } catch (InvocationTargetException e1) {
                e1.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public Flags32 getTextUtils() {
        return this.textUtils;
    }

    protected void refreshRootView() {
        // Called before the superclass replaces the document or UI, so it attaches the view of the
        // outgoing one. During superclass construction the view is the default kit's, not a
        // MainPageView, and nothing happens.
        View oldRoot = this.getRootView();
        if (oldRoot instanceof MainPageView) {
            ((MainPageView) oldRoot).attach(this);
        }
    }

    /**
     * Every document swap, including the one in the list constructor, first runs refreshRootView
     * against the current UI.
     */
    public void setDocument(Document doc) {
        refreshRootView();
        super.setDocument(doc);
    }

    public void setUI(TextUI ui) {
        refreshRootView();
        super.setUI(ui);
    }
}
