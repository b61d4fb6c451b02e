/*
 * Opens a 200 by 200 frame holding a single DateField in the centre, so the field can be tried out
 * on its own.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.BorderLayout;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.fonk.library.DateField;

public class DateFieldFrame extends JFrame{


	DateFieldFrame() {
		DateField df = new DateField();
		this.setLayout(new BorderLayout());
		this.add(df, BorderLayout.CENTER);
		this.setSize(200, 200);
		this.setVisible(true);		
	}

	public static void main(String[] args) {
		new DateFieldFrame();
	}
}
