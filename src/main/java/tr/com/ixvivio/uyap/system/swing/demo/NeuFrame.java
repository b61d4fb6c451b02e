/*
 * Demo window holding a single EditorPanel in the center of its content pane; creating the panel
 * also triggers layout and packing, so the frame takes the panel's preferred size.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.swing.wp.editor.EditorPanel;

public class NeuFrame extends JFrame {
    protected EditorPanel panel;

    public NeuFrame() {
        super("Neu");
        createPanel();
    }

    protected void createPanel() {
        panel = new EditorPanel();
        layoutFrame();
    }

    protected void layoutFrame() {
        final Container c = getContentPane();
        c.setLayout(new BorderLayout());
        c.add(panel, BorderLayout.CENTER);
        pack();
    }

    public static void main(String[] args) {
        NeuFrame f = new NeuFrame();
        f.setVisible(true);

    }
}
