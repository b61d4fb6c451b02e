package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.KeyListener;

import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The completion demo: a text area that shows a popup below its caret on every typed key. Its
 * pieces (CaretKeyListener, EditableTextArea, PreviewFrame) share the state held here.
 */
public class CompletionDemo implements Runnable {
    static JPopupMenu popup;
    static KeyListener keyListener;
    static JTextArea textArea;

    public void run() {
        popup = new SamplePopupMenu(null, "MENU");
        keyListener = new CaretKeyListener();
        // The area adds keyListener in its constructor, so it is made after the listener.
        textArea = new EditableTextArea("type something la");
        new PreviewFrame("TEST");
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new CompletionDemo());
    }
}
