package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JEditorPane;
import javax.swing.WindowConstants;

import tr.com.ixvivio.uyap.system.editor.common.text.RichTextDocument;
import tr.com.ixvivio.uyap.system.swing.wp.prof.test.TestEditorPane;

/**
 * Test frame which uses the editor pane RichTextDocument as its editor.
 */

public class EditorFrame extends TestEditorPane {

    /**
     * Constructor.
     */
    public EditorFrame() {
        // Built as a test frame around EditorPane rather than the superclass's editor.
        super();
    }

    /**
     * @see tr.com.ixvivio.uyap.system.swing.wp.prof.test.TestEditorPane#setupFrame()
     */
    @Override
    protected void setupFrame() {
        super.setupFrame();
        // Disposes only this window instead of exiting, so the JVM ends only when no displayable
        // windows remain.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    }

    /**
     * @see tr.com.ixvivio.uyap.system.swing.wp.prof.test.TestEditorPane#getEditor()
     */
    @Override
    public JEditorPane getEditor() {
        // Created on the first call; later calls return the same pane.
        if (editor == null) {
            editor = new RichTextDocument();
        }
        return editor;
    }

    /**
     * Starts test editor.
     */
    public static void main(String[] args) {
        EditorFrame testFrame = new EditorFrame();
        testFrame.setSize(800, 600);
        testFrame.setVisible(true);
    }
}
