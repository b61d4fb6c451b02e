package tr.com.ixvivio.uyap.system.swing.wp.prof.test;

/**
 * Opens the editor performance test frame.
 */
public class TestLauncher {

    public static void main(String[] args) {
        TestEditorPane tep = new TestEditorPane();
        // The frame is sized before it is shown, so its first layout uses 600x500.
        tep.setSize(600, 500);
        tep.setVisible(true);
    }
}
