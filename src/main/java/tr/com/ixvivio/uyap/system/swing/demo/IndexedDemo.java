/*
 * main only queues IndexedDemoLauncher on the event dispatch thread. createAndShowGUI builds an
 * empty 400 by 300 frame that exits the application when closed.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Demo frame that IndexedDemoLauncher shows on the event dispatch thread.
 */
public class IndexedDemo {

    static void createAndShowGUI() {
        JFrame frame = new JFrame("IndexedDemo");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(400, 300);
        frame.setVisible(true);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new IndexedDemoLauncher());
    }
}
