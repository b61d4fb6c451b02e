/*
 * Builds a small focus-test frame with a text field and three buttons, each wired to a
 * FocusAction. main only queues a GuardedTask on the event thread; start and clearFocus are static
 * helpers for other classes to call.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.KeyboardFocusManager;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Focus test: each button's FocusAction clears the focus owner, then the button takes the focus.
 */
public class EditorTestApp {

	static void clearFocus() {
		// Leaves no component focused until one requests focus again.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
	}

	static void start() {
		JFrame frame = new JFrame("Focus Test");
		JPanel panel = new JPanel();
		panel.add(new JTextField(20));
		for (int i = 1; i <= 3; i++)
			panel.add(new JButton(new FocusAction("Focus " + i)));
		frame.getContentPane().add(panel);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Packed before being shown so the frame opens at its panel's preferred size.
		frame.pack();
		frame.setVisible(true);
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new GuardedTask());
	}
}
