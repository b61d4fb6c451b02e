/*
 * Builds a JDOM table element whose children are row elements holding cell elements. addCell and
 * addText open a row when none is current, then attach a cell carrying style and alignment
 * attributes. startRow starts each row through the parent's group mechanism. getTable returns the
 * root after checking that every row with cells has the same cell count. Style codes work as
 * products of primes, and alignment codes are matched by exact value.
 */
package tr.com.ixvivio.uyap.system.editor.util;

import java.util.List;

import org.jdom.Element;

/**
 * This assistant class is used to create table elements made of rows and cells.
 */
public class TableBuilder extends XmlDataBuilder {

    public static final String TABLE_NAME = "table";

    /** Set to false to block addition of rows with unequal column counts. */
    protected static final boolean ALLOW_ROW_MISMATCH = false;

    /**
     * These are the defaults used by addText; addCell callers may pass their own values instead.
     */
    protected int style = TableBuilder.DEFAULT_STYLE;
    protected int alignment = TableBuilder.DEFAULT_ALIGN;

    /** Binary 001 */
    public static final int DEFAULT_STYLE = 1 << 0;
    /** Binary 010 */
    public static final int ALIGN_LEFT = 1 << 1;
    /** Binary 011 */
    public static final int ALIGN_CENTER = 1 << 1 | DEFAULT_STYLE;
    /** Binary 101 */
    public static final int ALIGN_RIGHT = 1 << 2 | DEFAULT_STYLE;
    
    public static final int LEFT = ALIGN_LEFT;
    public static final int CENTER = ALIGN_CENTER;
    public static final int RIGHT = ALIGN_RIGHT;
    /**
     * The alignment values are 2 left, 3 center, 5 right and 7 justified. applyStyle compares them
     * exactly, so any other positive value sets no align attribute.
     */
    public static final int JUSTIFIED = 1 << 0 | 1 << 1 | 1 << 2;
    
    public static final int DEFAULT_ALIGN = ALIGN_CENTER;

    public TableBuilder() {
        super(TABLE_NAME);
    }

    public void setStyle(int style) {
        // Zero or negative values are ignored, and the previous style stays.
        if (style > 0) {
            this.style = style;
        }
    }

    public void setAlignment(int alignment) {
        if (alignment > 0) {
            this.alignment = alignment;
        }
    }

    public void resetStyle() {
        this.style = DEFAULT_STYLE;
    }

    public void resetAlignment() {
        this.alignment = DEFAULT_ALIGN;
    }

    public void startRow() {
        // If the current element is a row, ascend is called first, so the new row is not started
        // while that row is current.
        if (currentElement.getName().equals("row")) {
            ascend();
        }
        super.startGroup("row");
    }

    /**
     * Generic groups are disabled; startRow reaches the parent's startGroup directly through
     * super.
     */
    @Override
    public void startGroup(String groupName) {
        // Do nothing.
    }

    protected void ensureRow() {
        if (!currentElement.getName().equals("row")) {
            startRow();
        }
    }

    protected void applyStyle(Element element, int style, int alignment) {
        // For example, style 6 gives bold and italic, 30 gives all three, and the default 1 gives
        // none.
        if(style > 0) {
            // style factors: 2 bold, 3 italic, 5 underline
            if ((style % 2) == 0) {
                element.setAttribute("bold", "true");
            }
            if ((style % 3) == 0) {
                element.setAttribute("italic", "true");
            }
            if ((style % 5) == 0) {
                element.setAttribute("underline", "true");
            }
        }
        if(alignment > 0) {
            if(alignment == LEFT) {
                element.setAttribute("align", "left");
            } else if(alignment == RIGHT) {
                element.setAttribute("align", "right");
            } else if (alignment == JUSTIFIED) {
                element.setAttribute("align", "justified");
            } else if(alignment == CENTER) {
                element.setAttribute("align", "center");
            }
        }
    }
    
    public void addCell(String text, int style, int alignment) {
        ensureRow();
        // A null text becomes an empty cell, so the cell still counts toward its row's width.
        if (text == null) {
            text = "";
        }
        Element cellElement = new Element("cell");
        applyStyle(cellElement, style, alignment);
        cellElement.setText(text);
        currentElement.addContent(cellElement);
    }

    public void addText(String text) {
        addCell(text, style, alignment);
    }

    public Element getTable() {
        if (currentElement.getName().equals("row")) {
            ascend();
        }
        // Both conditions are constant false, so the parity check always runs.
        if(!isVariableWidth()
            && !ALLOW_ROW_MISMATCH
            ) { // Check for row/cell parity.
            
            List rows = rootElement.getChildren("row");
            int rowSize = rows.size();
            int preRowCount = -1;
            for (int a = 0; a < rowSize; a++) {
                Element row = (Element) rows.get(a);
                List children = row.getChildren();
                // Rows without cell children are skipped, and the first row with cells fixes the
                // count. Cell counts of 3, 3 and 2 therefore throw on the third row.
                if (children != null && children.size() > 0) {
                    List cells = row.getChildren("cell");
                    int rowCount = cells.size();
                    if (rowCount > 0) {
                        if (preRowCount > 0 && rowCount != preRowCount) {
                            throw new DataException("Distinct column counts are not allowed.");
                        } else {
                            preRowCount = rowCount;
                        }
                    }
                }
            }
        }
        return rootElement;
    }
    
    @Override
    public Element getRootElement() {
        return null;
    }

    @Override
    protected String resolveAlias(String elementName) {
        return elementName;
    }

    public static void main(String[] args) {
    }
    
    public static boolean isVariableWidth() {
        return false;
    }
}
