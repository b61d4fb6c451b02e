package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/**
 * The profiler's test frame as its launcher opens it: the 008 EditorPane is built with its kit's
 * document, takes a click and typing, and Ctrl+S inserts the test text before the last character.
 */
class TestLauncherTest {

    @Test
    void theTestFrameOpensAndCtrlSInsertsTheTestText() throws Exception {
        SwingUtilities.invokeAndWait(() -> TestLauncher.main(new String[0]));
        SwingUtilities.invokeAndWait(() -> {
            TestEditorPane frame = null;
            for (Frame f : Frame.getFrames()) {
                if (f instanceof TestEditorPane && f.isVisible()) {
                    frame = (TestEditorPane) f;
                }
            }
            try {
                JEditorPane pane = frame.getEditor();
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, false));
                pane.getDocument().insertString(0, "abc", null);
                pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_S, 's'));
                assertEquals("abstring 123  45 c", pane.getText());
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                frame.dispose();
            }
        });
    }
}
