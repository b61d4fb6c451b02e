/*
 * Shows a colour swatch, white at first, that handleEvent repaints from each colour setting it
 * receives.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

public class ColorBackgroundPanel extends ColorSwatchPanel implements ValueListener{
	
	Property colorSettings;

	public ColorBackgroundPanel()
	{    
		super(Color.WHITE);
	}
	
	public static void main(String[] args) {
	
	}
	/**
	 * The value is parsed as a decimal ARGB int with alpha kept, so "-16777216" (0xFF000000) gives
	 * opaque black; non-numeric text throws NumberFormatException.
	 */
	public void handleEvent(Property colorSettings){
		this.colorSettings=colorSettings;
		setColor(   new Color(Integer.parseInt(this.colorSettings.getValue() ), true)   );
	}

}
