/*
 * Colour whose string form is a double-quoted six-digit lowercase hex RGB value.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Color;

public class HexColor extends Color {
    
    public HexColor(int r,int g,int b)
    {
        super(r,g,b);
        
    }
    public String toString() {
        StringBuffer sb=new StringBuffer();
        sb.append('"');
        // each component is written as two hex digits
        sb.append(String.format("%02x", getRed()));
        sb.append(String.format("%02x", getGreen()));
        sb.append(String.format("%02x", getBlue()));
        sb.append('"');
        // For red 255, green 0 and blue 16 the result is "ff0010", quotes included.
        return sb.toString();
    }    
    
}
