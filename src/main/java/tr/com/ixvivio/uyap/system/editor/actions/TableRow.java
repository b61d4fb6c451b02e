package tr.com.ixvivio.uyap.system.editor.actions;

import java.util.ArrayList;

/**
 * Table Row Tag.
 */
public class  TableRow extends CellStyle {
    
    /**
     * Only addCell adds to this list, so every element is a TableCell.
     */
    private ArrayList cells = new ArrayList();
    /**
     * cellCount property.
     * @return int
     */
    public int getCellCount() {
        return cells.size();
    }
    /**
     * String representation.
     * @return string
     */
    public String toString() {
        StringBuffer sb=new StringBuffer();
        sb.append("<tr");
        appendOpenTags(sb);         
        sb.append(">");            
        
        for(int i=0;i<getCellCount();i++){
            sb.append(getCell(i).toString());
        }
        
        appendCloseTags(sb);        
        sb.append("</tr>");
        return sb.toString();
    }
    
    /**
     * Gets the cell in the position index.
     * @param index
     * @return TableCell
     */
    public TableCell getCell(int index){
        // Throws IndexOutOfBoundsException for an index outside 0 to getCellCount() - 1.
        return (TableCell)cells.get(index);
    }
    /**
     * Adds a new cell to the ArrayList.
     * @param text
     * @param imageIndex
     * @return TableCell
     */
    public TableCell addCell(String text,int imageIndex){
        TableCell tc=new TableCell(text,imageIndex);
        cells.add(tc);
        return tc;
    }
    /**
     * Adds a new cell with image index 0 to the ArrayList.
     * @param text
     * @return TableCell
     */
    public TableCell addCell(String text)
    {
        return addCell(text,0);
    }
    
}
