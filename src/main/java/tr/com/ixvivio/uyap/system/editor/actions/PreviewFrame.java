/*
 * Frame that holds the shared text area, sized 400 by 60, centred on screen and shown at once;
 * closing it exits the application.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

class PreviewFrame extends JFrame {
    PreviewFrame(String title) {
        super(title);
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        add(CompletionDemo.textArea);
        setSize(400, 60);
        setLocationRelativeTo(null);
        setVisible(true);
    }
}
