/*
 * Shows a Property's color in a swatch, starting white until a Property with a decimal ARGB string
 * is set.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

public class ColorSwatchBinding extends ColorSwatchPanel implements DocumentHolder {
    public ColorSwatchBinding(){
        super(Color.WHITE);
    }
    Property colorProperty;
    @Override
    public void setDocument(Property doc) {
        this.colorProperty = doc;
        // The hasAlpha flag keeps the top byte, so "-1" gives opaque white; non-numeric text
        // throws NumberFormatException.
        setColor( new Color(
                Integer.parseInt( this.colorProperty.getValue() ), true ) );
    }

	
}
