/*
 * An AWT panel that shows a colour as decimal red, green and blue text fields and a six-digit hex
 * field, in a four-row grid of label and field pairs. The fields start at 0 and "ffffff", and
 * setColor overwrites all four.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

class ColorPanel extends Panel {

	/**
	 * red and green default to 0 like blue; they only supply the starting text of the fields.
	 */
	int red, green;
	int blue = 0;
    
    
	TextField redField, greenField, blueField,htmlField;

	public ColorPanel() {
		super();
        
		setLayout(new GridLayout(4, 2, 4, 4));
        
		add(new Label("red"));

		add(redField = new TextField(new StringBuffer().append(red).toString()));
		add(new Label("green"));

		add(greenField = new TextField(new StringBuffer().append(green).toString()));
		add(new Label("blue"));
		add(blueField = new TextField(new StringBuffer().append(blue).toString()));
		add(new Label("HTML"));
		add(htmlField = new TextField("ffffff"));
	}

	public void setColor(Color col) {
		redField.setText(new StringBuffer().append(col.getRed()).toString());
		greenField.setText(new StringBuffer().append(col.getGreen()).toString());
		blueField.setText(new StringBuffer().append(col.getBlue()).toString());

		// Each channel becomes hex and is padded to two digits. Color(10, 200, 5) gives "a", "c8"
		// and "5", which become "0ac805".
		String redHTML = Integer.toString(col.getRed(), 16);

		String greenHTML = Integer.toString(col.getGreen(), 16);

		String blueHTML = Integer.toString(col.getBlue(), 16);

		if (redHTML.length() < 2) {
			redHTML = new StringBuffer("0").append(redHTML).toString();
		}

		if (greenHTML.length() < 2) {
			greenHTML = new StringBuffer("0").append(greenHTML).toString();
		}

		if (blueHTML.length() < 2) {
			blueHTML = new StringBuffer("0").append(blueHTML).toString();
		}

		htmlField.setText(new StringBuffer(redHTML).append(greenHTML).append(blueHTML).toString());
	}

}
