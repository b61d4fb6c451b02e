package tr.com.ixvivio.uyap.system.swing.test;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.swing.demo.SpringLayoutHelper;

public class SpringFormDemo {
	private static void createAndShowGui() {
		String labels[] = { "Name: ", "Fax: ", "Email: ", "Address: " };
		int columns = labels.length;

		// Create and populate a panel.
		JPanel panel = new JPanel(new SpringLayout());
		// Each pass adds a label and then its field, giving label-field pairs in row order. The
		// two-column grid below relies on that order.
		for (int i = 0; i < columns; i++) {
			JLabel l = new JLabel(labels[i], SwingConstants.TRAILING);
			panel.add(l);
			JTextField textField = new JTextField(10);
			// Links the label to its field so mnemonics and accessibility target the field.
			l.setLabelFor(textField);
			panel.add(textField);
		}

		// Lay out the panel.
		SpringLayoutHelper.makeCompactGrid(panel, //
				columns, 2, // rows,cols
				6, 6, // initX, initY
				6, 6); // xPad, yPad

		// Create and set up the frame.
		JFrame.setDefaultLookAndFeelDecorated(true);
		JFrame frame = new JFrame("SpringForm");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Set up the content pane.
		panel.setOpaque(true); // content panes must be opaque
		frame.setContentPane(panel);

		// Display the window.
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Builds the GUI on the event dispatch thread, as Swing requires.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				runDemo();
			}
		});
	}

	static void runDemo() {
		createAndShowGui();
	}
}
