/*
 * Keeps an optional background and font colour for a table element and writes them as HTML
 * fragments into a caller's buffer, with matching open and close parts.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

/**
 * Html Style Class.
 */
 
public class CellStyle {
    
    protected HexColor backgroundColor;
    protected HexColor fontColor;
    
    /**
     * backgroundColor property.
     * @return HexColor
     */
    public HexColor getBackgroundColor() {
        return backgroundColor;
    }
    
    /**
     * fontColor property.
     * @return HexColor
     */
    public HexColor getFontColor() {
        return fontColor;
    }
        
    /**
     * @param backgroundColor
     */
    public void setBackgroundColor(HexColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
    /**
     * @param fontColor
     */
    public void setFontColor(HexColor fontColor) {
        this.fontColor = fontColor;
    }    
    
    protected void appendOpenTags(StringBuffer sb){
        if(backgroundColor!=null){
            sb.append(" BGCOLOR=").append(backgroundColor.toString());
        }
        if(fontColor!=null){
            // The leading > ends the caller's open tag early, so the caller still appends its own
            // >; with both colours set, TableRow yields <tr BGCOLOR="ff0000"><font
            // color="000000">.
            sb.append("><font color=").append(fontColor.toString());
        }                
    }
    
    protected void appendCloseTags(StringBuffer sb){
        if(fontColor!=null){
            sb.append("</font>");
        }                
    }    
    
    
}
