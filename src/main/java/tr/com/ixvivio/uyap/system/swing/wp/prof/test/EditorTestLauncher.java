/*
 * Shows the test editor frame at 600 by 500 pixels.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

import java.awt.Component;

public class EditorTestLauncher {
    public static void main(String[] args) {
        final Component frame = new TestEditorPane();

        frame.setSize(600, 500);

        frame.setVisible(true);
    }
}
