/*
 * Table row that renders as a tr element, placing its cells' markup between the styling written by
 * appendOpenTag and appendCloseTag from FontColorStyle.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.util.ArrayList;

public class HtmlRow extends FontColorStyle {
	
	private ArrayList cells = new ArrayList();
	
	public HtmlRow() {
	}
	
	public int getCellCount() {
		return cells.size();		
	}
	
	public String toString() {
		StringBuffer b = new StringBuffer("<tr");
		appendOpenTag(b);
		b.append(">");
		for (int i=0; i< getCellCount(); i++) {
			b.append(getCell(i).toString());
		}
		appendCloseTag(b);
		b.append("</tr>");
		return b.toString();
	}


	public TableCell getCell(int index) {
		// An index outside 0 to getCellCount() - 1 throws IndexOutOfBoundsException.
		return (TableCell)cells.get(index);		
	}

	public TableCell addCell(String text, int align) {
		TableCell cell = new TableCell(text, align);
		cells.add(cell);		
		return cell;		
	}

	public TableCell addCell(String text) {
		// The one-argument form passes an alignment of 0.
		return addCell(text, 0);		
	}

}
