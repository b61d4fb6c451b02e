/*
 * Demo window that creates an EditorPane, wraps it in a scroll pane, places it in the center of
 * the content pane and packs; main then resizes it to 600 by 400 before showing it.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.system.swing.wp.editor.EditorPane;

public class SwingTestFrame extends JFrame {

    protected JEditorPane editor;
    protected JScrollPane scrollPane;

    public SwingTestFrame() {
        super("Swing Test-Original- Frame");
        buildFrame();
    }


    protected void buildFrame() {
        // Components are created before layout because layoutComponents adds the scrollPane field
        // as it stands.
        createComponents();
        layoutComponents();
        pack();
    }

    protected void createComponents() {
        editor = new EditorPane();
        scrollPane = new JScrollPane(editor);
    }

    protected void layoutComponents() {
        final Container c = getContentPane();
        c.setLayout(new BorderLayout());
        c.add(scrollPane, BorderLayout.CENTER);
    }

    public static void main(String[] args) {
        SwingTestFrame t = new SwingTestFrame();
        t.setSize(600, 400);
        t.setVisible(true);
    }
}
