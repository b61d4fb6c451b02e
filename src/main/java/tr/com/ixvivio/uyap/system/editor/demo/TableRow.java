/*
 * Row of TableCell objects kept in insertion order and rendered as a tr element, with the open and
 * close tags from ColoredTag around the cells.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.util.ArrayList;

public class TableRow extends ColoredTag {
  private ArrayList cells = new ArrayList();

  public int getCellCount() {
    return this.cells.size();
  }

  public String toString() {
    // Output is "<tr", open tags, ">", each cell in order, close tags, then "</tr>"; a row with no
    // cells yields only the tags.
    StringBuffer s = new StringBuffer("<tr");
    appendOpenTags(s);
    s.append(">");
    for (int i = 0; i < getCellCount(); ++i)
    {
      s.append(getCell(i).toString());
    }
    appendCloseTags(s);
    s.append("</tr>");
    return s.toString();
  }

  public TableCell getCell(int index) {
    return ((TableCell)this.cells.get(index));
  }

  public TableCell addCell(String text, int cellTag) {
    TableCell rightAlignedCell = new TableCell(text, cellTag);
    this.cells.add(rightAlignedCell);
    return rightAlignedCell;
  }

  public TableCell addCell(String text) {
    // The one-argument form passes 0 as the cell tag.
    return addCell(text, 0);
  }
}
