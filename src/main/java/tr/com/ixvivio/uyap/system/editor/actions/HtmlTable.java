/*
 * Builds an HTML table string from an optional header row followed by the body rows, each row
 * rendering its own colours and cells.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.util.ArrayList;

/**
 * Html Table Class.
 */
public class HtmlTable {
    
    private ArrayList rows = new ArrayList();
    
    private int border=1;
    
    private int width = 100;
    
    private TableRow header = new TableRow();
    
    public int rowCount(){    return rows.size();  }
    public TableRow getRow(int i){  return (TableRow)rows.get(i); }
    
    public TableRow addRow(){
        TableRow tr = new TableRow();
        rows.add(tr);
        return tr;
    }
    
    public String toString() {
        // With no body rows the result is empty, even when the header has cells.
        if(rowCount()<1)
            return "";
        
        StringBuffer sb=new StringBuffer();
        int i;
        sb.append("<table");
        // The default border 1 gives border="1" and zero or less leaves the attribute out; the
        // width 100 likewise gives width="100%".
        if(border>0)
            sb.append(" border=").append('"').append(border).append('"');            
        if(width>0)
            sb.append(" width=").append('"').append(width).append("%").append('"');            
        sb.append(">");
        
        // An empty header is skipped; otherwise it is written first as an ordinary tr, like the
        // body rows.
        if(header.getCellCount()>0){
            sb.append(header.toString());
        }
        
        for(i=0;i<rowCount();i++){
            sb.append(getRow(i).toString());
        }        
        sb.append("</table>");
        return sb.toString();
    }
    /**
     * @return Returns the border.
     */
    public int getBorder() {
        return border;
    }
    /**
     * @param border The border to set.
     */
    public void setBorder(int border) {
        this.border = border;
    }

    /**
     * @return Returns the header row.
     */
    public TableRow getHeader() {
        return header;
    }
}
