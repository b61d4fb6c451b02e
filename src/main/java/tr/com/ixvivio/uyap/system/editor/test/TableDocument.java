/*
 * Styled document that builds a whole table as one batch of element specs and inserts it at an
 * offset. insertTable wraps the table in a zero-indent paragraph, then nests row, cell and
 * per-line paragraph elements, each opened by a named start spec and closed by an end spec.
 * insertBlankTable fills every cell with two spaces and passes null for all attribute arguments,
 * so insertTable's defaults apply.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.RowAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

public class TableDocument extends DefaultStyledDocument
{
  public TableDocument()
  {
    EditorLogger.getLogger().debug("--constructing..");
  }

  public TableDocument(StyleContext context) {
    super(context);
  }

  public TableDocument(AbstractDocument.Content content, StyleContext context) {
    super(content, context);
  }

  public int computeWidth(int rows, int cols) {
    // Initial capacity hint for the spec list: 2 rows and 3 columns give 3 + 4 + 30 = 37, and the
    // list grows past it when needed.
    return 3 + 2 * rows + rows * cols * 5;
  }

  // (short)3 is ElementSpec.ContentType
  private DefaultStyledDocument.ElementSpec createTextSpec(String text, AttributeSet attributes) {
    char[] chars = text.toCharArray();
    return new DefaultStyledDocument.ElementSpec(attributes, (short)3, chars, 0, chars.length);
  }

  // (short)2 is ElementSpec.EndTagType
  private DefaultStyledDocument.ElementSpec createBreakSpec()
  {
    return new DefaultStyledDocument.ElementSpec(null, (short) 2);
  }

  // (short)1 is ElementSpec.StartTagType; the element name is stored under "$ename"
  private DefaultStyledDocument.ElementSpec createNamedSpec(AttributeSet attributes, String elementName)
  {
    // Copies the given attributes so the caller's set gains no element name; null gives a start
    // tag carrying only its name.
    SimpleAttributeSet specAttributes;
    if (attributes != null)
      specAttributes = new SimpleAttributeSet(attributes);
    else
      specAttributes = new SimpleAttributeSet();
    specAttributes.addAttribute("$ename", elementName);
    return new DefaultStyledDocument.ElementSpec(specAttributes, (short)1);
  }

  protected SimpleAttributeSet nonNullAttributes(SimpleAttributeSet attributes)
  {
    if (attributes == null)
      attributes = new SimpleAttributeSet();
    return attributes;
  }

  /**
   * cellTexts must hold rows*cols non-null strings in row-major order, and a supplied
   * cellAttributes must be at least that long; its null entries are replaced in place.
   */
  public void insertTable(int offset, int rows, int cols, String[] cellTexts, SimpleAttributeSet[] cellAttributes, SimpleAttributeSet tableAttributes, SimpleAttributeSet[] rowAttributes, AttributeSet paragraphAttributes)
  {
    if (cellAttributes == null) {
      cellAttributes = new SimpleAttributeSet[rows * cols];
    }
    for (int r = 0; r < rows; r++) {
      for (int c = 0; c < cols; c++) {
        cellAttributes[(r * cols + c)] = nonNullAttributes(cellAttributes[(r * cols + c)]);
      }
    }

    StyleConstants.setAlignment(new SimpleAttributeSet(), StyleConstants.ALIGN_CENTER);

    RowAttributes.setRowType(new SimpleAttributeSet(), "headerRow");
    RowAttributes.setRowType(new SimpleAttributeSet(), "dataRow");

    List areaSpecs = new ArrayList(computeWidth(rows, cols));

    // This end tag has no start in the list, so it closes an element already at the offset; ends
    // outnumber starts by exactly one.
    areaSpecs.add(createBreakSpec());

    SimpleAttributeSet outerParagraph = null;
    if (paragraphAttributes == null)
      outerParagraph = new SimpleAttributeSet();
    else {
      // A copy, so zeroing the indents and spacing below leaves the caller's set untouched.
      outerParagraph = new SimpleAttributeSet(paragraphAttributes);
    }
    DocumentAttributes.setFirstLineIndent(outerParagraph, 0.0F);
    StyleConstants.setLeftIndent(outerParagraph, 0.0F);
    StyleConstants.setRightIndent(outerParagraph, 0.0F);
    StyleConstants.setSpaceAbove(outerParagraph, 0.0F);
    StyleConstants.setSpaceBelow(outerParagraph, 0.0F);

    areaSpecs.add(createNamedSpec(outerParagraph, "paragraph"));

    areaSpecs.add(createNamedSpec(tableAttributes, "table"));
    if (rowAttributes == null) {
      rowAttributes = new SimpleAttributeSet[rows];
    }
    int i_row = 0;
    for (int r = 0; r < rows; r++)
    {
      // A null row entry is allowed, because createNamedSpec then gives a row with only its name.
      areaSpecs.add(createNamedSpec(rowAttributes[r], "row"));

      for (int c = 0; c < cols; c++)
      {
        areaSpecs.add(createNamedSpec(null, "cell"));

        int i_cell = r * cols + c;
        String cellText = cellTexts[i_cell];
        // Empty tokens are skipped, so "a\n\nb" gives two paragraphs and an empty cell gives none.
        StringTokenizer tokenizer = new StringTokenizer(cellText, "\n");
        while (tokenizer.hasMoreElements())
        {
          String str = (String)tokenizer.nextElement();
          // The tokenizer drops the delimiter, so each line gets its newline back to end its
          // paragraph.
          str = new StringBuffer(str).append("\n").toString();

          // These indents go into the cell's own attribute set, which may be the caller's, once
          // per line with the same values.
          StyleConstants.setLeftIndent(cellAttributes[i_cell], 3.0F);
          StyleConstants.setRightIndent(cellAttributes[i_cell], 1.0F);

          areaSpecs.add(createNamedSpec(cellAttributes[i_cell], "paragraph"));
          areaSpecs.add(createTextSpec(str, cellAttributes[i_cell]));

          // Closes this line's paragraph; the break after the line loop closes the cell and the
          // one after the column loop closes the row.
          areaSpecs.add(createBreakSpec());
        }
        areaSpecs.add(createBreakSpec());
      }

      areaSpecs.add(createBreakSpec());
    }

    // Close the table and then the outer paragraph opened before it.
    areaSpecs.add(createBreakSpec());
    areaSpecs.add(createBreakSpec());

    DefaultStyledDocument.ElementSpec[] specs = (DefaultStyledDocument.ElementSpec[])areaSpecs.toArray(new DefaultStyledDocument.ElementSpec[0]);
    try{
      insert(offset, specs);
    }
    catch(BadLocationException e)
    {
      // A bad offset is only logged, so the caller gets no exception.
      ErrorLogger.logException(e);
    }
  }

  public void insertBlankTable(int rows, int cols, int pos)
  {
    String[] cells = new String[rows * cols];
    for (int r = 0; r < rows; r++) {
      for (int c = 0; c < cols; c++) {
        cells[(r * cols + c)] = "  ";
      }
    }

    insertTable(pos, rows, cols, cells, null, null, null, null);
  }

  public static void main(String[] args)
  {
  }
}
