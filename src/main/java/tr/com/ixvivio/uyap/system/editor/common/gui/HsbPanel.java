/*
 * Displays a colour's hue, saturation and brightness in three labelled AWT text fields.
 * updateFromColor converts an RGB colour to HSB and writes hue in degrees and the other two values
 * as percentages.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.TextField;

class HsbPanel extends java.awt.Panel {

/*========= Fields ===============================================*/

/*** Objects ***/
 
    TextField hueField;
    TextField saturationField;
    TextField brightnessField;
       

 /*** Primitives ***/
 
    int hue = 0;
    int saturation = 0;
    int brightness = 0;

/*========= Constructors =========================================*/

    public HsbPanel() {
        super();
        hue = saturation = 0;
        // Three rows of two columns with 4-pixel gaps; components fill row by row, so each label
        // is followed by its field.
        setLayout(new java.awt.GridLayout(3, 2, 4, 4));
        add(new java.awt.Label("hue"));
        add(hueField = new java.awt.TextField("" + hue));
        add(new java.awt.Label("saturation"));
        add(saturationField = new java.awt.TextField("" + saturation));
        add(new java.awt.Label("brightness"));
        add(brightnessField = new java.awt.TextField("" + brightness));
    }

/*========= Updating Methods =====================================*/

    public void updateFromColor(java.awt.Color color) {
        // Example: grey (128,128,128) gives HSB {0, 0, 0.502}, shown as 0, 0 and 50 because the
        // int casts truncate; the hue, saturation and brightness int fields are left unchanged.
        float[] hsb = new float[3];
        java.awt.Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
        hueField.setText("" + (new Integer((int) (hsb[0] * 360)).toString()));
        saturationField.setText((new Integer((int) (hsb[1] * 100)).toString()));
        brightnessField.setText((new Integer((int) (hsb[2] * 100)).toString()));
    }
 
}
