package tr.com.ixvivio.uyap.system.swing.demo;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.SwingUtilities;

public class SpringCompactGridDemo {
    static void createAndShowGUI() {
        //Create and populate the window.
        JPanel contentPane = new JPanel(new SpringLayout());
        // Fills a rows by cols grid in add order, row by row.
        int rows = 10;
        int cols = 10;
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++) {
                // Cell (r, c) shows r to the power c. Math.pow(0, 0) is 1, and the largest value,
                // 9^9 = 387420489, still fits in an int.
                int v = (int) Math.pow(r, c);
                contentPane.add(new JTextField(Integer.toString(v)));
            }

        //Lay out the panel quickly.
        SpringLayoutHelper.makeCompactGrid(contentPane, rows, cols, 3, 3, 3, 3);

        //Create and set up the window.
        JFrame.setDefaultLookAndFeelDecorated(true);
        JFrame frame = new JFrame("SpringCompactGrid");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //Set up the content pane.
        contentPane.setOpaque(true);  //content panes must be opaque
        frame.setContentPane(contentPane);

        //Display the window.
        frame.pack();
        frame.setVisible(true);
    }

    public static void main(String[] args) {
        // Builds the GUI on the event dispatch thread.
        SwingUtilities.invokeLater(new SpringCompactGridLauncher());
    }

}
