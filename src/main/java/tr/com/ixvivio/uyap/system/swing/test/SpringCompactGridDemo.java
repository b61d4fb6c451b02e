package tr.com.ixvivio.uyap.system.swing.test;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.swing.demo.SpringLayoutHelper;

public class SpringCompactGridDemo {
	private static void createAndShowGui() {
		// Create and populate a panel.
		JPanel panel = new JPanel(new SpringLayout());
		
		int rows = 10;
		int cols = 10;
		
		// Adds exactly rows*cols fields in row order, which makeGrid below expects.
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				// Shows i to the power j. For example, row 2, column 3 shows 8, and Math.pow(0, 0)
				// gives 1. The largest, 9^9 = 387420489, still fits in an int.
				int k = (int) Math.pow(i, j);
				panel.add(new JTextField(Integer.toString(k)));
			}
		}

		// Lay out the panel.
		SpringLayoutHelper.makeCompactGrid(panel, //
				rows, cols, // rows, cols
				3, 3, // initX, initY
				3, 3); // xPad, yPad

		// Create and set up the frame.
		JFrame.setDefaultLookAndFeelDecorated(true);
		JFrame frame = new JFrame("SpringCompactGrid");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Set up the content pane.
		panel.setOpaque(true); // content panes must be opaque
		frame.setContentPane(panel);

		// Display the window.
		frame.pack();
		frame.setVisible(true);
	}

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
