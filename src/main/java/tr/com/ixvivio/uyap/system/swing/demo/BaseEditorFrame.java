/*
 * Demo window that shows one EditorPane inside a scroll pane filling the frame's center; the
 * constructor builds the components, lays them out, sets the frame to exit the application on
 * close and packs it, and main then replaces the packed size with 700 by 400.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.system.swing.wp.editor.EditorPane;

public class BaseEditorFrame extends JFrame {

    protected JEditorPane editor;
    protected JScrollPane scrollPane;

    public BaseEditorFrame() {
        super("Xwings.... ");
        setupFrame();
    }

    protected void setupFrame() {
        // Must run before layoutComponents, which adds the scrollPane field directly and would get
        // null otherwise.
        initComponents();
        layoutComponents();
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
    }

    protected void initComponents() {
        editor = getEditor();
        scrollPane = createScrollPane();
    }

    public JEditorPane getEditor() {
        if (editor == null) {
            editor = new EditorPane();
        }
        return editor;
    }

    protected JScrollPane createScrollPane() {
        if (scrollPane == null) {
            scrollPane = new JScrollPane(getEditor());
        }
        return scrollPane;
    }

    protected void layoutComponents() {
        final Container c = getContentPane();
        c.setLayout(new BorderLayout());
        c.add(scrollPane, BorderLayout.CENTER);
    }

    public static void main(String[] args) {
        BaseEditorFrame t = new BaseEditorFrame();
        t.setSize(700, 400);
        t.setVisible(true);
    }
}
