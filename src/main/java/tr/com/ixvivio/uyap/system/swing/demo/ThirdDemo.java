package tr.com.ixvivio.uyap.system.swing.demo;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Demo frame that ThirdDemoLauncher shows on the event dispatch thread.
 */
public class ThirdDemo {

    static void createAndShowGUI() {
        JFrame frame = new JFrame("ThirdDemo");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(400, 300);
        frame.setVisible(true);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new ThirdDemoLauncher());
    }
}
