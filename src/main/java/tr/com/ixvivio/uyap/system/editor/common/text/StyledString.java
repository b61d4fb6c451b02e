/*
 * Captures a span of a StyledDocument as plain text plus two parallel lists. For each character
 * run, addRuns stores the merged paragraph and character attributes in attributeSets and a
 * TableLocation with the run's start, end and table key in ranges, so entry i of one pairs with
 * entry i of the other. Runs inside a table also register a table, row and cell BlockNode tree in
 * nodeCache. Images are rewritten as Base64 PNG strings so the attribute sets can be serialized.
 * The text must be set before addRuns, since table cell text is cut from it using document
 * offsets.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;

import javax.imageio.ImageIO;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.system.editor.common.Base64Codec;
import tr.com.ixvivio.uyap.system.editor.common.segment.BlockNode;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
*  A string that has styling information encoded.
**/
public class StyledString implements Serializable {
    
	private static final long serialVersionUID = 4475768890079467724L;

	private String text; // the string
    
    /**
     * One merged attribute set per run, in document order.
     */
    private List attributeSets; // the attribute sets

    /**
     * One TableLocation per run, at the same index as its attribute set.
     */
    private List ranges; // the ranges the attribute sets apply to
    
    /**
     * Table BlockNodes keyed by table key, in first-insertion order; created lazily by
     * getNodeCache.
     */
    private LinkedHashMap nodeCache;
  

    public StyledString(String text) {
        this.text = text;
        
        attributeSets = new ArrayList();
        ranges = new ArrayList();
    }
    
    /**
	 * @param document    Document that content comes from
	 * @param start    Start offset
	 * @param end    End offset
	 */
	public void addRuns (StyledDocument document, int start, int end) {
		// Splits [start, end) at character element boundaries, e.g. elements ending at 4 and 15
		// with start 0, end 10 give runs [0,4) and [4,10); start >= end adds nothing.
		for (int i = start; i < end;) {
			int runEnd = document.getCharacterElement(i).getEndOffset();
			if (runEnd >= end)
				runEnd = end;
			addRun(document, i, runEnd);
			i = runEnd;
		}
	}

	/**
	 * Builds one run: paragraph attributes first, then character attributes, so character values
	 * win where keys overlap.
	 */
	private void addRun(StyledDocument document, int start, int end) {
		Element e     = document.getParagraphElement(start);
		Element charElement = document.getCharacterElement(start);
		SimpleAttributeSet as = new SimpleAttributeSet();
		as.addAttributes(e.getAttributes());
		as.addAttributes(charElement.getAttributes());
		
		// A paragraph without a resolve parent gets the document's "hvl-default" style as the
		// run's resolve parent.
		if ( e.getAttributes().getResolveParent()==null) {
			as.addAttribute(StyleConstants.ResolveAttribute, document.getStyle("hvl-default"));

		}


		if ( StyleAttributes.getImage(as)!=null ) {
			// images are stored as Base64 encoded PNG data
			try {
				BufferedImage image    = StyleAttributes.getImage(as);
				// The image attribute is removed before encoding, so if ImageIO.write throws, the
				// run keeps no image attribute at all.
				as.removeAttribute(CharacterAttributes.image);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(image, "PNG", out);
				String ourier = Base64Codec.encode(out.toByteArray());
				as.addAttribute(CharacterAttributes.image, ourier);

			} catch (IOException ex) {
				ErrorLogger.log(ex);
			}
		}
		
		attributeSets.add(as);
		// The table key is null for runs outside any table.
		TableLocation tableBounds = new TableLocation(start, end, tableKey(charElement));
		ranges.add(tableBounds);
	}

	/**
	 * Walks up from the character element, remembering the cell and row it passes, and stops at
	 * the first "table" ancestor; cell and row are expected below that table, since
	 * registerTableHierarchy reads both.
	 */
	private String tableKey(Element charElement) {
        Element tableCell = null;                   // TABLE CELL
        Element tableRow  = null;                   // TABLE ROW
        Element table     = null;                   // TABLE

        for (Element parent = charElement.getParentElement(); parent != null; parent = parent.getParentElement()) {
            if (parent.getName().equals("cell"))
                tableCell = parent;
            if (parent.getName().equals("row"))
                tableRow = parent;
            if (parent.getName().equals("table")){
                table = parent;
                return this.registerTableHierarchy(tableCell, tableRow, table);
            }
        }
		return null;
	}
    
    

    private String registerTableHierarchy(Element tableCell, Element tableRow,
            Element table) {
        // Keys combine element name and offsets, e.g. a table spanning 120 to 480 gives
        // "table__120__480", so re-reading the same table reuses its cached node.
        String tableKey = table.getName() + "__" + table.getStartOffset()
                + "__" + table.getEndOffset();
        BlockNode cellParent = null;
        if (this.getNodeCache().containsKey(tableKey)) {
            cellParent = (BlockNode)this.getNodeCache().get(tableKey);
        } else {
            cellParent =       new BlockNode(tableKey);
            cellParent.getAttributeSets().add(new SimpleAttributeSet(table.getAttributes()));
        }
        
        String rowKey = tableRow.getName() + "__" + tableRow.getStartOffset()
                + "__" + tableRow.getEndOffset();
        
        BlockNode rowParent = null;
        if (cellParent.getEntries().containsKey(rowKey)) {
            rowParent = (BlockNode)cellParent.getEntries().get(rowKey);
        } else {
            rowParent      = new BlockNode(rowKey);
            rowParent.getAttributeSets().add(new SimpleAttributeSet(tableRow.getAttributes()));
        }
        
        // build key for cell
        String cellKey = tableCell.getName() + "__" + tableCell.getStartOffset()
                + "__" + tableCell.getEndOffset();
        // The cell node is built anew on each call and replaces any earlier node with the same key
        // in its row.
        BlockNode cell = new BlockNode(cellKey);
        cell.getAttributeSets().add(new SimpleAttributeSet(tableCell.getAttributes()));
        try {
            cell.setText(this.text.substring(tableCell.getStartOffset(), tableCell.getEndOffset()));	
        } catch (StringIndexOutOfBoundsException e) {
			// the cell end offset may lie past the end of the text
            ErrorLogger.logException(Level.INFO, e);
            cell.setText(this.text.substring(tableCell.getStartOffset()));
        }
        
        rowParent.getEntries().put(cell.getName(), cell);
        cellParent.getEntries().put(rowParent.getName(), rowParent);
        // Re-putting an existing key keeps the table's original place in the LinkedHashMap order.
        this.getNodeCache().put(cellParent.getName(), cellParent);
        
        return cellParent.getName();
    }
    
    /**
     * Creates the map on first use, so it stays null until a table run is added or this getter is
     * called.
     */
    public LinkedHashMap getNodeCache() {
        if (this.nodeCache == null) {
            this.nodeCache = new LinkedHashMap();
        }
        return nodeCache;
    }

    
	/**
	 * Returns the value of text.
	 */
	public String getText() {
		return text;
	}

	/**
	 * Returns the value of attributeSets.
	 */
	public List getAttributeSets() {
		return attributeSets;
	}
	
	/**
	 * Returns the value of ranges.
	 */
	public List getRanges() {
		return ranges;
	}
	
	/**
	 * Set the value of text.
	 * @param v  Value to assign to text.
	 */
	public void setText(String  v) {
		this.text = v;
	}

	/**
	 * Set the value of attributeSets.
	 * @param v  Value to assign to attributeSets.
	 */
	public void setAttributeSets(List  v) {
		this.attributeSets = v;
	}
	
	/**
	 * Set the value of ranges.
	 * @param v  Value to assign to ranges.
	 */
	public void setRanges(List  v) {
		this.ranges = v;
	}
	
	/**
	 * Prints one line per run as its attribute key/value pairs followed by its range; ranges must
	 * be at least as long as attributeSets.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("StyledString[");
		for (int ii=0; ii < attributeSets.size(); ii++) {
			buffer.append("Attributes[");

			Enumeration enumK = ((SimpleAttributeSet)attributeSets.get(ii)).getAttributeNames();
			while (enumK.hasMoreElements()) {
			    Object key = enumK.nextElement();
			    Object value = ((SimpleAttributeSet)attributeSets.get(ii)).getAttribute(key);
			    buffer.append("key:" + key + "," + "value:" + value + ";");
			}
			buffer.append("]");
			buffer.append(" for " + ranges.get(ii));
			if (ii < attributeSets.size()-1)
				buffer.append("\n");
		}
		return buffer.toString();
	}

}
