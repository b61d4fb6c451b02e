/*
 * Binds Ctrl+S in the editor to an action that inserts a fixed text into its document, and
 * registers the frame with the application registry. createComponents builds the action that init
 * binds, so createComponents must run first.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import tr.com.ixvivio.uyap.system.swing.test.EditorFrame;
import tr.com.ixvivio.uyap.system.swing.wp.prof.app.AppRegistry;

public class TestEditorPane extends EditorFrame {

    /**
     * Built in createComponents; init binds it under ACTION_NAME.
     */
    protected AbstractAction actionForEditor;
    protected static final String ACTION_NAME = "actTestTL";



    protected void init() {
        super.init();
        JComponent ed = getEditor();
        ed.getActionMap().put(ACTION_NAME, actionForEditor);
        ed.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK), ACTION_NAME);

        AppRegistry.getInstance().register(this);
    }

    protected void createComponents() {
        super.createComponents();

        actionForEditor = new AbstractAction(ACTION_NAME) {
            public void actionPerformed(ActionEvent e) {
                Document doc = getEditor().getDocument();
                try {
                    // With a document length of 10 the offset is 9, ahead of the last character;
                    // an empty document gives -1, which throws and is only printed.
                    doc.insertString(doc.getLength() - 1, "string 123  45 ", null);
                } catch (BadLocationException e1) {
                    e1.printStackTrace();
                }
            }
        };
    }

    public JEditorPane getEditor() {
        return editor;
    }

    public void paint(Graphics g) {
        super.paint(g);
    }
}
