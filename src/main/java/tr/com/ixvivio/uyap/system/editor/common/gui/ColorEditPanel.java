/*
 * Four rows of label and text field for red, green, blue and a six-digit hex code; setColor fills
 * all four fields from one Color.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

class ColorEditPanel extends Panel {

    int red = 0, green = 0, blue = 0;

    TextField redField, greenField, blueField;

    TextField htmlField;

    public ColorEditPanel() {
        // The grid is 4 rows by 2 columns with 4-pixel gaps, so each label is followed by its
        // field in the same row.
        setLayout(new GridLayout(4, 2, 4, 4));

        add(new Label("red"));
        add(redField = new TextField("" + red));

        add(new Label("green"));
        add(greenField = new TextField("" + green));

        add(new Label("blue"));
        add(blueField = new TextField("" + blue));

        add(new Label("HTML"));
        add(htmlField = new TextField("ffffff"));
    }

    /**
     * Only the text fields change here; the red, green and blue int fields keep their values.
     */
    public void setColor(Color c) {
        redField.setText("" + c.getRed());
        greenField.setText("" + c.getGreen());
        blueField.setText("" + c.getBlue());
        String r = Integer.toString(c.getRed(), 16);
        String g = Integer.toString(c.getGreen(), 16);
        String b = Integer.toString(c.getBlue(), 16);
        // Integer.toString gives a single digit below 16, so a red of 10 becomes "a" and is padded
        // to "0a" to keep the code at six digits.
        if (r.length() < 2) {
            r = "0" + r;
        }
        if (g.length() < 2) {
            g = "0" + g;
        }
        if (b.length() < 2) {
            b = "0" + b;
        }
        htmlField.setText(r + g + b);
    }
}
