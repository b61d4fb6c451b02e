/*
 * Builds ODF tables in a text document from a stream of start and end calls, keeping one entry per
 * open table on parallel stacks so that tables can nest inside cells. Callers pair
 * startTable/endTable, startRow/endRow and startCell or startEmptyCell/endCell in nested order,
 * and text calls come while a cell is open. Each start appends its element to the parent and moves
 * the shared current node onto it; each end pops it and moves back to the parent. Layout is
 * deferred to endTable: column widths come from the table's StyleProperties, every cell gets
 * border properties by its position, and rows shorter than the widest row are padded with a span
 * and covered cells.
 */
package tr.com.ixvivio.uyap.system.editor.convert.odf;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.odftoolkit.odfdom.OdfElement;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.style.OdfStyle;
import org.odftoolkit.odfdom.doc.style.OdfStyleTableCellProperties;
import org.odftoolkit.odfdom.doc.style.OdfStyleTableColumnProperties;
import org.odftoolkit.odfdom.doc.text.OdfTextHeading;
import org.odftoolkit.odfdom.doc.text.OdfTextList;
import org.odftoolkit.odfdom.doc.text.OdfTextListItem;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.dom.attribute.table.TableNumberColumnsSpannedAttribute;
import org.odftoolkit.odfdom.dom.element.style.StyleStyleElement;
import org.odftoolkit.odfdom.dom.element.style.StyleTableCellPropertiesElement;
import org.odftoolkit.odfdom.dom.element.table.TableCoveredTableCellElement;
import org.odftoolkit.odfdom.dom.element.table.TableTableCellElement;
import org.odftoolkit.odfdom.dom.element.table.TableTableColumnElement;
import org.odftoolkit.odfdom.dom.element.table.TableTableElement;
import org.odftoolkit.odfdom.dom.element.table.TableTableRowElement;
import org.odftoolkit.odfdom.dom.style.OdfStyleFamily;
import org.odftoolkit.odfdom.dom.style.props.OdfTableCellProperties;
import org.odftoolkit.odfdom.dom.style.props.OdfTableProperties;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleFormatter;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleProperties;

public class OdfTableWriter extends ConverterBase
{
  /**
   * Parent styles for paragraphs written by addText, chosen by its heading flag.
   */
  public final static String headingStyle = "Table_20_Heading";
  public final static String contentsStyle = "Table_20_Contents";
  /**
   * Name of the automatic cell style made in initStyles, set on every cell of a table once any of
   * its rows is bordered.
   */
  public final static String borderedCellStyle = "Bordered_20_Cell";

  public final static String borderValue = "0.002cm solid #000000";

  /**
   * Width value from the latest startCell, used as the style of a cell's first paragraph;
   * startEmptyCell leaves it unchanged, so it carries over from the previous cell.
   */
  private String cellStyleName;

  /**
   * tableStack, borderedStack, rowListStack and specStack hold one entry per open table and are
   * pushed and popped together; rowStack and cellStack hold open rows and cells of all tables, so
   * a nested table keeps the outer row and cell beneath its own.
   */
  private final Stack tableStack;
  private final Stack rowStack;
  private final Stack cellStack;
  private final Stack borderedStack;
  private final Stack rowListStack;
  private final Stack specStack;

  public OdfTableWriter(OdfDocumentConverter converter, OdfTextDocument doc)
  {
    super(converter, doc);
    // initStyles can run before the stacks exist because it touches only document styles.
    initStyles();

    tableStack = new Stack();
    rowStack = new Stack();
    cellStack = new Stack();
    borderedStack = new Stack();
    rowListStack = new Stack();
    specStack = new Stack();
  }

  public void startTable(StyleProperties spec)
  {
    TableTableElement table = new TableTableElement(ownerDocument);
    // Each table gets its own automatic style, aligned to the margins.
    StyleStyleElement tableStyle = table.getOrCreateUnqiueAutomaticStyle();

    tableStyle.setStyleFamilyAttribute("table");
    tableStyle.setProperty(OdfTableProperties.Align, "margins");

    tableStack.push(table);

    // With a cell open the new table nests inside that cell; otherwise it goes to the current text
    // position.
    if (cellStack.isEmpty())
      appendTable(table);
    else
      ((TableTableCellElement) cellStack.peek()).appendChild(table);

    // A new table starts unbordered with an empty row list; the spec is kept for widths and
    // borders at endTable.
    borderedStack.push(Boolean.FALSE);
    rowListStack.push(new ArrayList());
    specStack.push(spec);
    
    setCurrentNode(table);
  }

  public void startRow(boolean bordered)
  {
    TableTableElement table = (TableTableElement) tableStack.peek();
    TableTableRowElement row = new TableTableRowElement(ownerDocument);

    // The first bordered row switches the whole table: cells of rows already added are restyled
    // now, and later cells take the style in startCell. The flag is swapped by pop and push
    // because Boolean entries are immutable.
    if (bordered && !Boolean.TRUE.equals(borderedStack.peek()))
    {
      borderedStack.pop();
      borderedStack.push(Boolean.TRUE);
      applyBorderedStyles();
    }

    table.appendChild(row);
    // The row is also recorded in the table's row list, which padShortRows walks at endTable.
    rowStack.push(row);
    ((ArrayList) rowListStack.peek()).add(row);
    
    setCurrentNode(row);
  }

  public void startCell(String breite, String colspan)
  {
    TableTableRowElement row = (TableTableRowElement) rowStack.peek();
    TableTableCellElement cell = new TableTableCellElement(ownerDocument);

    cellStyleName = breite;

    // colspan must be a decimal integer string, or Integer.valueOf throws NumberFormatException;
    // null means no span.
    if (colspan != null)
      cell.setTableNumberColumnsSpannedAttribute(Integer.valueOf(colspan));

    if (Boolean.TRUE.equals(borderedStack.peek()))
      cell.setStyleName(borderedCellStyle);

    row.appendChild(cell);
    cellStack.push(cell);
    
    setCurrentNode(cell);
  }

  /**
   * Like startCell without span or width; spec is not read.
   */
  public void startEmptyCell(StyleProperties spec)
  {
    TableTableRowElement row = (TableTableRowElement) rowStack.peek();
    TableTableCellElement cell = new TableTableCellElement(ownerDocument);

    if (Boolean.TRUE.equals(borderedStack.peek()))
      cell.setStyleName(borderedCellStyle);

    row.appendChild(cell);
    cellStack.push(cell);
    
    setCurrentNode(cell);
  }

  // The last listed width is shared evenly by all remaining columns.
  private void applyColumnWidths()
  {
    TableTableElement table = (TableTableElement) tableStack.peek();
    StyleProperties spec = (StyleProperties) specStack.peek();

    if (spec.getColumnWidths() != null)
    {
      // Widths are comma-separated integers made relative by appending "00*". With "30,20,50" and
      // four columns, the columns get 3000*, 2000*, 2500* and 2500*, since 50 / (4 - 2) = 25 by
      // integer division, so remainders are dropped.
      String[] parts = spec.getColumnWidths().split(",");
      List columns = new ArrayList();
      // Only column elements already present in the table are sized; with none, nothing is
      // written.
      for (Node child = table.getFirstChild(); child != null; child = child.getNextSibling())
        if (child instanceof TableTableColumnElement)
          columns.add(child);
      int width = 0;

      for (int index = 0; index < columns.size(); index++)
      {
        TableTableColumnElement oldColumn = (TableTableColumnElement) columns.get(index);
        StyleStyleElement columnStyle = oldColumn.getOrCreateUnqiueAutomaticStyle();
        OdfStyleTableColumnProperties props = new OdfStyleTableColumnProperties(styleDom);

        if (index < parts.length - 1)
        {
          props.setStyleRelColumnWidthAttribute(parts[index] + "00" + "*");
          String part = parts[index];
        }
        else
        {
          // width is computed once, at the last listed part, and reused for every later column.
          // The divisor is at least 1 because that index is below columns.size(); with fewer
          // columns than parts, the extra parts are never read.
          if (index == parts.length - 1)
            width = Integer.valueOf(parts[index]) / (columns.size() - (parts.length - 1));

          props.setStyleRelColumnWidthAttribute(width + "00" + "*");
        }
        
        columnStyle.appendChild(props);
      }
    }
  }

  // Sets cell borders, then lets the last cell of each short row span the missing columns.
  private void padShortRows()
  {
    ArrayList rowList = (ArrayList) rowListStack.peek();
    int size = 0;

    // size ends as the largest count of child nodes in any row; it counts nodes, so a span set in
    // startCell does not widen a row.
    for (int row = 0; row < rowList.size(); row++)
    {
      TableTableRowElement rowElement = (TableTableRowElement) rowList.get(row);
      NodeList cells = rowElement.getChildNodes();

      if (size < cells.getLength())
        size = cells.getLength();

      for (int column = 0; column < cells.getLength(); column++)
      {
        TableTableCellElement currentCell = (TableTableCellElement) cells.item(column);
        
        // The indexes passed are last indexes of this row and of the table, so a short row's last
        // cell counts as the right edge.
        applyCellBorders(row, column, cells.getLength() - 1, rowList.size() - 1, currentCell);
      }
    }

    for (int row = 0; row < rowList.size(); row++)
    {
      TableTableRowElement rowElement = (TableTableRowElement) rowList.get(row);
      NodeList cells = rowElement.getChildNodes();

      // Example: rows of 3 and 2 cells give size 3, so the second row's last cell spans 2 columns
      // and one covered cell is appended after it. Rows with no cells are left alone.
      if (cells.getLength() > 0 && cells.getLength() < size)
      {
        int needed = size - cells.getLength();
        int offset = cells.getLength() - 1;
        TableTableCellElement lastCell = (TableTableCellElement) cells.item(offset);
        
        lastCell.setAttribute(TableNumberColumnsSpannedAttribute.ATTRIBUTE_NAME.getQName(), needed + 1 + "");

        for (int index = 0; index < needed; index++)
          rowElement.appendChild(new TableCoveredTableCellElement(ownerDocument));
      }
    }
  }
  
  /**
   * maxColumns and maxRows are last indexes, not counts. borderTable frames the table, and
   * borderRow also adds a top line to every row below the first. borderCell boxes every cell and
   * borderNone clears all sides. Row 0 branches are tested first, so in a one-row table the
   * first-row rules apply, plus the bottom edge.
   */
  private void applyCellBorders(int row, int column, int maxColumns, int maxRows, TableTableCellElement currentCell)
  {
    StyleProperties spec = (StyleProperties) specStack.peek();
    // Sides are first chosen by position, then may be overridden for borderNone and borderCell;
    // only sides left true are written.
    boolean top = false, bottom = false, left = false, right = false;
    StyleStyleElement cellStyle = currentCell.getOrCreateUnqiueAutomaticStyle();    
    
    if (row == 0 && column == 0)
    {
      if ("borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()))
      {
        top = true;
        left = true;
        
        // A single-cell row has 0 as its last column index too, so that cell also gets the right
        // edge.
        if (column == maxColumns)
          right = true;
      }
    }
    else if (row == 0 && column == maxColumns)
    {
      if ("borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()))
      {
        top = true;
        right = true;
      }
    }
    else if (row == 0 && (column > 0 && column < maxColumns))
    {
      if ("borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()))
        top = true;
    }
    else if (row == maxRows && column == 0)
    {
      if ("borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()))
      {
        bottom = true;
        left = true;
        
        if (column == maxColumns)
          right = true;
      }
      
      // borderRow draws a top line on every row after the first, acting as the separator between
      // rows.
      if ("borderRow".equals(spec.getBorderType()))
        top = true;
    }
    else if (row == maxRows && column == maxColumns)
    {
      if ("borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()))
      {
        bottom = true;
        right = true;
      }
      
      if ("borderRow".equals(spec.getBorderType()))
        top = true;
    }
    else if (row == maxRows && (column > 0 && column < maxColumns))
    {
      if ("borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()))
        bottom = true;
      
      if ("borderRow".equals(spec.getBorderType()))
        top = true;
    }
    else if ((row > 0 && row < maxRows) && column == 0)
    {
      // Middle rows get only side edges from borderTable; borderRow adds the row separator.
      if ("borderTable".equals(spec.getBorderType()))
      {
        left = true;
        
        if (column == maxColumns)
          right = true;
      }
      else if ("borderRow".equals(spec.getBorderType()))
      {
        left = true;
        
        if (column == maxColumns)
          right = true;
        
        top = true;
      }
    }
    else if ((row > 0 && row < maxRows) && (column > 0 && column < maxColumns))
    {
      // Interior cells get a line only from borderRow, and only on top.
      if ("borderRow".equals(spec.getBorderType()))
        top = true;      
    }
    else if ((row > 0 && row < maxRows) && (column == maxColumns))
    {
      if ("borderTable".equals(spec.getBorderType()))
        right = true;
      else if ("borderRow".equals(spec.getBorderType()))
      {
        right = true;
        top = true;
      }
    }
    
    // A one-row table's row is also the last one, so it gets the bottom edge too.
    if (row == 0 && row == maxRows
        && ("borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType())))
      bottom = true;

    // These two types ignore position entirely.
    if ("borderNone".equals(spec.getBorderType()))
      top = bottom = left = right = false;
    else if ("borderCell".equals(spec.getBorderType()))
      top = bottom = left  = right = true;
    
    // One border string from the spec serves all sides; each call appends a new
    // table-cell-properties element to the cell's automatic style.
    String border = StyleFormatter.toBorderCss(spec);
    StyleTableCellPropertiesElement cellProps = cellStyle.newStyleTableCellPropertiesElement();
    
    if (bottom)
      cellProps.setAttribute(OdfStyleTableCellProperties.BorderBottom.toString(), border);
    
    if (left)
      cellProps.setAttribute(OdfStyleTableCellProperties.BorderLeft.toString(), border);

    if (right)
      cellProps.setAttribute(OdfStyleTableCellProperties.BorderRight.toString(), border);
    
    if (top)
      cellProps.setAttribute(OdfStyleTableCellProperties.BorderTop.toString(), border);
  }

  public void addHeadingText(String text)
  {
    addText(text, true);
  }

  public void addContentText(String text)
  {
    addText(text, false);
  }

  public void addText(String text, boolean heading)
  {
    TableTableCellElement cell = (TableTableCellElement) cellStack.peek();
    OdfTextParagraph paragraph;
    // Text goes into an existing paragraph when the cell has one: the paragraph after the first if
    // there is one, else the first, so repeated calls extend a paragraph instead of adding new
    // ones.
    paragraph = OdfElement.findFirstChildNode(OdfTextParagraph.class, cell);

    if (paragraph == null)
    {
      // Only a cell's first paragraph is created here, styled with the width value from the latest
      // startCell.
      paragraph = newParagraph(cellStyleName);
    }
    else
    {
      OdfTextParagraph nextParagraph;

      nextParagraph = OdfElement.findNextChildNode(OdfTextParagraph.class, paragraph);

      if (nextParagraph != null)
        paragraph = nextParagraph;
    }

    OdfStyle odfStyle = (OdfStyle) paragraph.getOrCreateUnqiueAutomaticStyle();
    // The heading flag only changes the parent style of the paragraph's automatic style.
    odfStyle.setStyleParentStyleNameAttribute(heading ? headingStyle : contentsStyle);

    paragraph.addContent(text);
    // For a paragraph already in the cell, DOM appendChild moves it to the end of the cell rather
    // than copying it.
    cell.appendChild(paragraph);
    
    setCurrentNode(paragraph);
  }

  @SuppressWarnings("static-access")
  private void applyBorderedStyles()
  {
    TableTableElement table = (TableTableElement) tableStack.peek();
    // Only direct row children of the innermost open table are visited; cells of nested tables
    // keep their style.
    NodeList nodes = table.getChildNodes();

    for (int index = 0; index < nodes.getLength(); index++)
    {
      Node node = nodes.item(index);

      if (node instanceof TableTableRowElement)
        applyBorderedCellStyles((TableTableRowElement) node);
    }
  }

  @SuppressWarnings("static-access")
  private void applyBorderedCellStyles(TableTableRowElement row)
  {
    NodeList cells = row.getChildNodes();

    for (int index = 0; index < cells.getLength(); index++)
    {
      Node node = cells.item(index);

      // Only table cell elements are restyled; covered cells and other nodes are skipped.
      if (node instanceof TableTableCellElement)
        ((TableTableCellElement) node).setStyleName(borderedCellStyle);
    }
  }

  private void initStyles()
  {
    // Collapsing is set on the document's default table style, so every table without its own
    // value shares it.
    odt.getDocumentStyles().getDefaultStyle(OdfStyleFamily.Table)
      .setProperty(OdfTableProperties.BorderModel, "collapsing");

    // The bordered cell style goes into the content's automatic styles under a fixed name that
    // startCell, startEmptyCell and applyBorderedCellStyles refer to.
    OdfStyle cellStyle = ownerDocument.getOrCreateAutomaticStyles().newStyle(OdfStyleFamily.TableCell);
    cellStyle.setStyleNameAttribute(borderedCellStyle);
    cellStyle.setProperty(OdfTableCellProperties.Padding, "0.097cm");
    cellStyle.setProperty(OdfTableCellProperties.Border, borderValue);
  }

  public void endTable()
  {
    // Widths and borders must run before the pops, since both read this table's spec and row list
    // from the stack tops.
    applyColumnWidths();
    padShortRows();
    
    borderedStack.pop();
    rowListStack.pop();
    specStack.pop();

    TableTableElement table = (TableTableElement) tableStack.pop();
    // Moving to the table's parent returns the current node to the enclosing cell or text
    // position.
    setCurrentNode(table.getParentNode());
  }

  public void endRow()
  {
    // endRow and endCell rely on nested calls; an unmatched end pops an empty Stack and throws
    // EmptyStackException.
    TableTableRowElement row = (TableTableRowElement) rowStack.pop();
    setCurrentNode(row.getParentNode());
  }

  public void endCell()
  {
    TableTableCellElement cell = (TableTableCellElement) cellStack.pop();
    setCurrentNode(cell.getParentNode());
  }

  public void appendTable(final TableTableElement table)
  {
    Node parent = getCurrentNode();

    // A table is placed beside a paragraph or heading rather than inside it.
    if (parent instanceof OdfTextParagraph || parent instanceof OdfTextHeading)
      parent = parent.getParentNode();

    // Tables cannot live inside list items, so step out of the enclosing list first.
    if (parent instanceof OdfTextListItem)
    {
      // The recursion repeats for each level of nested lists until the parent is no longer a list
      // item.
      parent = (OdfTextList) parent.getParentNode();
      setCurrentNode(parent.getParentNode());
      appendTable(table);
    }
    else
    {
      parent.appendChild(table);
      setCurrentNode(table);
    }
  }
}
