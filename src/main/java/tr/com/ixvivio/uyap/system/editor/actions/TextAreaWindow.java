/*
 * Frame that shows the given text area in a 400 by 60 window centred on screen as soon as it is
 * built; closing it exits the application.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JFrame;
import javax.swing.JTextArea;

class TextAreaWindow extends JFrame {
	final TextAreaDemo owner;

	TextAreaWindow(TextAreaDemo owner_, String title_, JTextArea area_) {
		super(title_);
		owner = owner_;

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		add(area_);

		setSize(400, 60);
		setLocationRelativeTo(null);

		setVisible(true);
	}
}
