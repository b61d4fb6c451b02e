/*
 * A colour picker panel whose starting colour is read from a Property holding a decimal integer.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.gui.ColorPickerPanel;

public class DefaultTextColorAction
  extends ColorPickerPanel
{
  protected Property colorSettings;
  public DefaultTextColorAction(Property propname)
  {
    super(100);

    this.colorSettings = propname;
    
    // Called only after colorSettings is assigned, because initColor reads that field.
    initColor();
  }

  // The stored value is a decimal ARGB integer, alpha included
  protected void initColor()
  {
    String rgbString = colorSettings.getValue();
    // A value that is not a number makes parseInt throw NumberFormatException out of the
    // constructor.
    setColor(new Color(Integer.parseInt(rgbString),true));
  }
  
	public static void main(String[] args) {
		
	
	}
}
