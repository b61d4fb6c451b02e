/*
 * The document editor window. It sets its title, creates a WPDocumentPanel as its editor panel and
 * an InputStatusBar as its extra component, and routes events to that bar. getTextPanel creates
 * the bar on its first call and, in the same step, registers four handlers that pass insert-mode,
 * locale, current-page and page-count values to the bar. Those handlers reach the bar through the
 * textPanel field, so it must exist before those events fire. createComponent also subscribes the
 * bar to the document and to the pane's property changes. It adds a handler that subscribes the
 * bar again to the document an edit event carries.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.IOException;
import java.io.InputStream;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.CurrentPageEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.InsertModeEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.LocaleChangeEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.PageCountEvent;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Editor frame for text documents.
 */
public class DocumentEditorFrame extends EditorContext
{
	InputStatusBar textPanel;
    
    @Override
    public void onInit() {
        super.onInit();
    }
    
    @Override
    public void initTitle() {
        super.initTitle();
        // The title is set after super.initTitle, so this value replaces whatever the base class
        // sets.
        this.title = "Doküman Editörü";
    }
    
    public static void main(final String[] args) {
        final WPAppManager man = WPAppManager.getInstance();
        EditorComponent c = null;
        try {
            // The editor is created with kind 2, the same kind the windows menu passes to
            // getEditors. IO and editor errors are only logged here.
            c = man.createEditor(2,null,null);
        }
        catch (IOException e) {
            ErrorLogger.log(e);
        }
        catch (EditorException e) {
            ErrorLogger.log(e);
        }
        c.start();
    }
    
    @Override
    public EditorWindow createPanel() {
        return new WPDocumentPanel();
    }
    
    @Override
    protected JComponent createComponent() {
        // getTextPanel runs first, so the bar and its four handlers exist before the bar is added
        // as a listener.
        final InputStatusBar p = this.getTextPanel();
      ((DocumentEx)this.getEditorComponent().getEditorPane().getDocument()).addListener(p);
      this.getEditorComponent().getEditorPane().addPropertyChangeListener(p);
      this.addHandler(new DocumentLoadHandler(this, p), EditEvent.class);
        return p;
    }
    
    public InputStatusBar getTextPanel() {
        // The handlers are registered only when the bar is created, so each frame adds them once.
        if (this.textPanel == null) {
            this.textPanel = new InputStatusBar(this.getEditorComponent().getEditorPane(), this);
            this.initHandlers();
        }
        return this.textPanel;
    }
    
    private void initHandlers() {
        final LineSpacingHandler lineSpacingHandler = new LineSpacingHandler(this);
        final FontSizeHandler fontSizeHandler = new FontSizeHandler(this);
        final LocaleHandler localeHandler = new LocaleHandler(this);
        this.addHandler(new TabWidthHandler(this), InsertModeEvent.class);
        this.addHandler(localeHandler, LocaleChangeEvent.class);
        this.addHandler(fontSizeHandler, CurrentPageEvent.class);
        this.addHandler(lineSpacingHandler, PageCountEvent.class);
    }
    
    @Override
    public void loadFrom(final InputStream in) {
        this.getEditorComponent().loadFrom(in);
    }
    
    @Override
    public String toString() {
        // Returns the canonical path of the open file. With no file, or when the path lookup
        // throws, it falls back to the base string.
        if (this.getEditorComponent().currentFile != null) {
            try {
                return this.getEditorComponent().currentFile.getCanonicalPath();
            }
            catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
        return super.toString();
    }
    
    @Override
    protected void addMenuListeners() {
        // This listener clears the windows menu and refills it each time the menu opens.
        final WindowsMenuListener winlistener = new WindowsMenuListener(this);
        this.windowsMenu.addMenuListener(winlistener);
    }
    
    @Override
    public void onDispose() {
        super.onDispose();
    }
}
