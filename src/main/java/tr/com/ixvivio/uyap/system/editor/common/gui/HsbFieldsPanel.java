/*
 * Shows hue, saturation and brightness as three labeled AWT text fields in a 3-by-2 grid with
 * 4-pixel gaps, all starting at 0. updateFields rewrites them from a Color.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Panel containing Hue, Saturation, Brightness fields.
 */
class HsbFieldsPanel extends Panel {

    int hue;

    int saturation;

    int brightness = 0;

    TextField hueField;

    TextField saturationField;

    TextField brightnessField;


    public HsbFieldsPanel() {
        saturation = 0;
        hue = 0;
        setLayout(new GridLayout(3, 2, 4, 4));
        add(new Label("hue"));
        add(hueField = new TextField("" + hue));
        add(new Label("saturation"));
        add(saturationField = new TextField("" + saturation));
        add(new Label("brightness"));
        add(brightnessField = new TextField("" + brightness));
    }


    public void updateFields(Color color) {
        float[] hsb = new float[3];
        Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
        // Hue becomes whole degrees 0..359, and saturation and brightness become whole percents,
        // all truncated: pure red (255, 0, 0) shows 0, 100 and 100.
        hueField.setText(new Integer((int) (hsb[0] * 360)).toString());
        saturationField.setText(new Integer((int) (hsb[1] * 100)).toString());
        brightnessField.setText(new Integer((int) (hsb[2] * 100)).toString());
    }

}
