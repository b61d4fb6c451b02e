/*
 * Builds the template editor window around a TemplateDocumentController. createBottomPanel places
 * a status panel and a style panel at the bottom and registers four listeners that forward
 * elements from paragraph-change and document-status events into them; initUi adds keyboard
 * shortcuts after the base UI is built; the window menu is rebuilt by WindowMenuListener each time
 * it opens.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentStatusType;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementChangedParagraphAction;
import tr.com.ixvivio.uyap.system.editor.fieldprops.GroupFieldInfoPanel;
import tr.com.ixvivio.uyap.system.editor.fieldprops.TablePanel;
import tr.alverio.log.LoggedException;

public class TemplateEditor extends EditorBaseFrame {

    /**
     * Set in createBottomPanel and read by the two style listeners on every event.
     */
    TablePanel stylePanel;

    /**
     * Set in createBottomPanel and read by the two status listeners.
     */
    GroupFieldInfoPanel statusPanel;

    @Override
    public AbstractWPPanel createEditorPanel() {
        return new TemplateDocumentController();
    }

    public void initUi() {
        super.initUi();
        this.documentName = "Şablon Editörü";
        initToolBars();
    }

    public void initComponents() {
        super.initComponents();
    }

    public static void main(String[] args) {
        WPAppManager manager = WPAppManager.getInstance();
        EditorComponent controller = null;
        try {
            // Type 3 is the template editor type; no stream or document info is passed.
            controller = manager.createEditor(3, null, null);
        } catch (IOException e) {
            new LoggedException(e);
        } catch (EditorException j) {
            new LoggedException(j);
        }
        controller.show();
    }

    @Override
    protected JComponent createBottomPanel() {
        statusPanel = new GroupFieldInfoPanel();
        stylePanel = new TablePanel();
        JComponent bottom = new BasePanel();
        bottom.setLayout(new BorderLayout());
        bottom.add(statusPanel, BorderLayout.SOUTH);
        bottom.add(stylePanel, BorderLayout.NORTH);
        // Registered only after both panels exist, since the listeners write into them.
        initListeners();
        return bottom;
    }

    private void initListeners() {
        ViewTypeListener styleElementRefresher = new StyleAreaElementRefresher(this);
        ViewTypeListener styleElementAdder = new StyleAreaElementAdder(this);
        ViewTypeListener statusElementAdder = new StatusAreaElementAdder(this);
        ViewTypeListener statusElementRefresher = new StatusAreaElementRefresher(this);
        // Paragraph-change events refresh the style rows and the page group; document-status
        // events reload both panels from the element.
        this.applyFormat(styleElementRefresher, ElementChangedParagraphAction.class);
        this.applyFormat(statusElementRefresher, ElementChangedParagraphAction.class);
        this.applyFormat(styleElementAdder, DocumentStatusType.class);
        this.applyFormat(statusElementAdder, DocumentStatusType.class);
    }

    /**
     * Does nothing here, while the panel's own append throws.
     */
    public void append(InputStream inputStream) {
    }

    @Override
    public String toString() {
        // Shows the current file's canonical path; with no file or an IOException it falls back to
        // the default string.
        if (getEditorPanel().currentFile != null) {
            try {
                return getEditorPanel().currentFile.getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return super.toString();
    }

    @Override
    protected void initActions() {
        // Only the window-menu listener is wired here.
        WindowMenuListener windowListener = new WindowMenuListener(this);
        this.windowMenu.addMenuListener(windowListener);
    }

    public void initToolBars() {
        javax.swing.InputMap inputMap = getTextModel().getInputMap();
        inputMap.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_B,
                java.awt.event.InputEvent.CTRL_DOWN_MASK), "font-bold");
        inputMap.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_I,
                java.awt.event.InputEvent.CTRL_DOWN_MASK), "font-italic");
        inputMap.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_U,
                java.awt.event.InputEvent.CTRL_DOWN_MASK), "font-underline");
        inputMap.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F,
                java.awt.Event.CTRL_MASK), "find");
        inputMap.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_I,
                java.awt.event.InputEvent.ALT_DOWN_MASK), "increase-firstline-indent");
    }

    @Override
    public void resetEditing() {
        super.resetEditing();
    }

}
