/*
 * Colour chooser bound to a Property whose value is the decimal string of an ARGB int. handleEvent
 * loads that value and keeps the Property, and reload writes the chosen colour back into it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

/**
 * @see tr.com.ixvivio.uyap.system.editor.common.text.Property
 */
public class ColorSettingsPanel extends ColorChooserPanel
    implements ConfigurablePanel
{
    Property settings;
    
    
    public ColorSettingsPanel()
    {
        super( Color.WHITE );
    }
    
    
    public Property getData()
    {
        return settings;
    }
    
    

    public void handleEvent( Property settings )
    {
        this.settings = settings;
        // Alpha is kept: "-65536" (0xFFFF0000) becomes opaque red. A non-numeric value throws
        // NumberFormatException.
        setColor( new Color( Integer.parseInt( settings.getValue() ), true ) );
    }

    
    
    public void reload()
    {
        // Needs handleEvent to have run first, since settings is null until then.
        settings.setValue( new StringBuffer().append( getColor().getRGB() ).toString() );
    }
    
    
    public static void main( String[] args )
    {
    }
}
