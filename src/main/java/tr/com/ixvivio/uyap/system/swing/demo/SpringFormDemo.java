package tr.com.ixvivio.uyap.system.swing.demo;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.SwingUtilities;

public class SpringFormDemo {

    static void createAndShowGUI() {
        String[] labels = {"Name: ", "Fax: ", "Email: ", "Address: "};
        int numPairs = labels.length;

        //Create and populate the panel.
        JPanel content = new JPanel(new SpringLayout());
        // Each row adds a label and then its field, so the grid is numPairs rows by 2 columns in
        // add order.
        for (int i = 0; i < numPairs; i++) {
            // TRAILING aligns each label's text toward its field.
            JLabel l = new JLabel(labels[i], JLabel.TRAILING);
            content.add(l);
            JTextField textField = new JTextField(10);
            // Links the label to its field for mnemonics and accessibility.
            l.setLabelFor(textField);
            content.add(textField);
        }

        //Lay out the panel.
        SpringLayoutHelper.makeCompactGrid(content,
                numPairs, 2, //rows, cols
                6, 6,        //initX, initY
                6, 6);       //xPad, yPad

        //Create and set up the window.
        JFrame.setDefaultLookAndFeelDecorated(true);
        JFrame frame = new JFrame("SpringForm");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //Set up the content pane.
        content.setOpaque(true);  //content panes must be opaque
        frame.setContentPane(content);

        //Display the window.
        frame.pack();
        frame.setVisible(true);
    }

    public static void main(String[] args) {
        // Builds the GUI on the event dispatch thread.
        SwingUtilities.invokeLater(new SpringFormLauncher());
    }

}
