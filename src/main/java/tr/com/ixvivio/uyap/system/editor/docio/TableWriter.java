/*
 * Builds ODF tables inside a text document from properly nested calls: startTable, startRow,
 * startCell or startDefaultCell, the text methods, then endCell, endRow and endTable. Per-table
 * state lives on parallel stacks: the table, its border flag, its list of rows and its
 * ContentElement spec. So a table started while a cell is open is nested in that cell, and ending
 * it brings the outer table's state back to the top. Each start call moves the writer's active
 * node down into the new element and each end call moves it back to the parent. endTable finishes
 * a table by styling each cell's borders from the spec, padding short rows, adding column elements
 * and setting their relative widths.
 */
package tr.com.ixvivio.uyap.system.editor.docio;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.odftoolkit.odfdom.OdfElement;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.style.OdfStyle;
import org.odftoolkit.odfdom.doc.style.OdfStyleTableCellProperties;
import org.odftoolkit.odfdom.doc.style.OdfStyleTableColumnProperties;
import org.odftoolkit.odfdom.dom.element.table.TableCoveredTableCellElement;
import org.odftoolkit.odfdom.dom.element.table.TableTableElement;
import org.odftoolkit.odfdom.dom.element.table.TableTableCellElement;
import org.odftoolkit.odfdom.dom.element.table.TableTableColumnElement;
import org.odftoolkit.odfdom.dom.element.table.TableTableRowElement;
import org.odftoolkit.odfdom.doc.text.OdfTextHeading;
import org.odftoolkit.odfdom.doc.text.OdfTextList;
import org.odftoolkit.odfdom.doc.text.OdfTextListItem;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.dom.attribute.table.TableNumberColumnsSpannedAttribute;
import org.odftoolkit.odfdom.dom.element.style.StyleStyleElement;
import org.odftoolkit.odfdom.dom.element.style.StyleTableCellPropertiesElement;
import org.odftoolkit.odfdom.dom.style.OdfStyleFamily;
import org.odftoolkit.odfdom.dom.style.props.OdfTableCellProperties;
import org.odftoolkit.odfdom.dom.style.props.OdfTableProperties;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleFormatter;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.ContentElement;

/**
 * Uses contentDom, document and the active node, which are not declared here and so come from
 * OdfParagraphWriter.
 */
public class TableWriter extends OdfParagraphWriter {

    public static final String HEADING_STYLE  = "Table_20_Heading";
    public static final String CONTENTS_STYLE = "Table_20_Contents";

    /**
     * Only the shared bordered-cell style uses this fixed border; the per-side borders set at
     * endTable take width, color and style from the table's spec instead.
     */
    public static final String BORDER_STYLE = "0.002cm solid #000000";
    public static final String BORDERED_CELL_STYLE = "Bordered_20_Cell";

    /**
     * Set by startCell and read by addParagraph when a cell has no paragraph yet; startDefaultCell
     * leaves it unchanged, so its cells use the style from the last startCell call.
     */
    private String paragraphStyle;

    /**
     * The tables, rows and cells stacks are shared across nesting levels, so their tops are always
     * the innermost open element; borderFlags, rowLists and specs get one entry per open table,
     * pushed in startTable and popped in endTable.
     */
    private final Stack tables; // stack of TableTableElement
    private final Stack rows;   // stack of TableTableRowElement
    private final Stack cells;  // stack of TableTableCellElement
    private final Stack borderFlags; // active border flags for rows
    private final Stack rowLists;   // ArrayList of rows

    private final Stack specs;  // ContentElement

    public TableWriter(OdtDocumentWriter documentWriter, OdfTextDocument document) {
        super(documentWriter, document);
        // Runs before the stacks are created, which is fine because it only touches document
        // styles.
        initStyles();
        tables = new Stack();
        rows   = new Stack();
        cells  = new Stack();
        borderFlags = new Stack();
        rowLists = new Stack();
        specs = new Stack();
    }

     public void startTable(ContentElement element) {
            final TableTableElement t = new TableTableElement(contentDom);
            final StyleStyleElement style = t.getOrCreateUnqiueAutomaticStyle();
            style.setStyleFamilyAttribute("table");
            // Each table gets its own automatic table style aligned to the page margins.
            style.setProperty(OdfTableProperties.Align, "margins");


            tables.push(t);

            // With no open cell the table is placed at the current document position through
            // appendTable; otherwise it is nested inside the innermost open cell.
            if (cells.isEmpty()) {
                this.appendTable(t);
            } else {
                ((TableTableCellElement)cells.peek()).appendChild(t);
            }

            // The border flag starts false and only startRow can change it; the spec is kept for
            // the border and width decisions made in endTable.
            borderFlags.push(Boolean.FALSE);
            rowLists.push(new ArrayList());
            specs.push(element);

            this.setActiveNode(t);
     }

    public void startRow(boolean border) {
        final TableTableElement table = (TableTableElement)tables.peek();

        final TableTableRowElement row = new TableTableRowElement(contentDom);

        // Only the first row that asks for borders flips the flag and restyles the rows already
        // written. Once true it stays true for the rest of the table, so later rows started with
        // false still get bordered cells.
        if (border && !((Boolean)borderFlags.peek()).booleanValue()) {

            borderFlags.pop();
            borderFlags.push(Boolean.TRUE);

            // Runs before the new row is appended, so the new row's cells get the bordered style
            // from startCell instead.
            applyBorderToRows();
        }

        table.appendChild(row);

        // The row is recorded twice: on the rows stack, which endRow pops, and in the table's row
        // list, which is kept until endTable for border styling and padding.
        rows.push(row);
        ((ArrayList)rowLists.peek()).add(row);

        setActiveNode(row);
    }

    /**
     * Starts a cell in the current row without popping the row.
     * @param cell paragraph style used for the cell's text
     * @param colspan number of spanned columns, or null
     */
    public void startCell(String cell, String colspan) {
        final TableTableRowElement row = (TableTableRowElement)rows.peek();
        final TableTableCellElement cll = new TableTableCellElement(contentDom);
        paragraphStyle = cell;

        if (colspan != null ) {
            // The colspan is parsed with Integer.valueOf, so a non-numeric value throws
            // NumberFormatException; spanOf later reads this attribute back when padding rows.
            cll.setTableNumberColumnsSpannedAttribute(Integer.valueOf(colspan));
        }
        // Cells started before the flag turns true are restyled later by applyBorderToRows.
        if (((Boolean)borderFlags.peek()).booleanValue()) {
            cll.setStyleName(BORDERED_CELL_STYLE);
        }
        row.appendChild(cll);
        cells.push(cll);

        setActiveNode(cll);
    }

    /**
     * Same as startCell but with no column span and no change to paragraphStyle.
     */
    public void startDefaultCell(ContentElement element) {
        final TableTableRowElement row = (TableTableRowElement)rows.peek();
        final TableTableCellElement cll = new TableTableCellElement(contentDom);
        if (((Boolean)borderFlags.peek()).booleanValue()) {
            cll.setStyleName(BORDERED_CELL_STYLE);
        }
        row.appendChild(cll);
        cells.push(cll);
        setActiveNode(cll);
    }

    /**
     * Reads the spec's comma-separated widths and writes one relative width into each column's
     * automatic style. The columns are the table's direct column children, which padRows inserts
     * just before this runs.
     */
    private void applyColumnWidths() {
        final TableTableElement table = (TableTableElement)tables.peek();

        final ContentElement spec = (ContentElement)specs.peek();

        String[] widths = null;

        if (spec.getColumnWidths() != null) {
            // Entries are not trimmed: all but the last are pasted into the width text as they
            // are, and the last goes through new Integer, which throws on non-numeric text such as
            // " 50".
            widths = spec.getColumnWidths().split(",");
            final List columns = new ArrayList();
            for (Node n = table.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof TableTableColumnElement) {
                    columns.add(n);
                }
            }

            int restWidth = 0;

            for (int t=0; t < columns.size(); t++) {
                final TableTableColumnElement column = (TableTableColumnElement)columns.get(t);
                final StyleStyleElement style = column.getOrCreateUnqiueAutomaticStyle();
                final OdfStyleTableColumnProperties props = new OdfStyleTableColumnProperties(activeDom);

                if (t < widths.length-1) {

                    // Each given width except the last is scaled by appending "00*", so "30"
                    // becomes the relative width "3000*".
                    props.setStyleRelColumnWidthAttribute( widths[t]+"00*");

                } else if (t==widths.length-1) {

                    // the last given width is shared by all remaining columns
                    final int totalWidth  = new Integer(widths[t]).intValue();
                    // Example: widths "30,20,50" over 5 columns give emptyWidth 5-2=3 and
                    // restWidth 50/3=16 by integer division, so the last three columns each get
                    // "1600*". Reaching this branch means there are at least as many columns as
                    // widths, so emptyWidth is at least 1. With fewer columns than widths, the
                    // extra widths are ignored.
                    final int emptyWidth  = columns.size() - (widths.length - 1);

                    restWidth = totalWidth/emptyWidth;
                    props.setStyleRelColumnWidthAttribute( restWidth+"00*");

                } else {

                    // Columns after the last given width reuse the share computed in the branch
                    // above.
                    props.setStyleRelColumnWidthAttribute( restWidth+"00*");
                }
                style.appendChild(props);
            }
        }
    }

    /**
     * Every child of a row must be a table cell. Borders are set first, using each row's own last
     * index, then the table gets a column for each column of the widest row, counting spanned
     * columns. Short rows are then padded to the widest row; a row with no cells is left as it is.
     */
    private void padRows() {
        final ArrayList list = (ArrayList)rowLists.peek();

        int maxCellCount = 0;

        // One pass finds the widest row in columns and styles every cell's borders from its child
        // index, which is not its column position.
        for (int t=0; t< list.size(); t++) {
            final NodeList cells = ((TableTableRowElement)list.get(t)).getChildNodes();
            if (maxCellCount < columnCount(cells)) {
                maxCellCount = columnCount(cells);
            }

            for (int p=0; p < cells.getLength(); p++) {
                final TableTableCellElement cell = (TableTableCellElement)cells.item(p);
                applyBorders(Integer.valueOf(t), Integer.valueOf(p),
                    Integer.valueOf(cells.getLength()-1), Integer.valueOf(list.size()-1),  cell);
            }
        }

        // With no rows maxCellCount stays 0, so list.get(0) is never reached. Each column is
        // inserted before the first row, so all columns come ahead of the rows.
        for (int p=0; p < maxCellCount; p++) {
            ((TableTableElement)tables.peek()).insertBefore(new TableTableColumnElement(contentDom), (Node)list.get(0));
        }

        // Append dummies for short rows
        for (int t=0; t< list.size(); t++) {
            final TableTableRowElement row = (TableTableRowElement)list.get(t);

            final NodeList cells = row.getChildNodes();

            // Example: the widest row has spans 2 and 1, so maxCellCount is 3; a row with one
            // unspanned cell gets lengthOfSpan 2, its last cell's span becomes 1+2=3, and two
            // covered cells are appended after it.
            if (cells.getLength() > 0 && columnCount(cells) < maxCellCount) {
                final int lengthOfSpan = maxCellCount - columnCount(cells);
                final TableTableCellElement lastCell = (TableTableCellElement)cells.item(cells.getLength() - 1);
                lastCell.setAttribute(TableNumberColumnsSpannedAttribute.ATTRIBUTE_NAME.getQName(), String.valueOf(spanOf(lastCell) + lengthOfSpan));

                for (int p=0; p < lengthOfSpan; p++) {
                    final TableCoveredTableCellElement covereCell = new TableCoveredTableCellElement(contentDom);
                    row.appendChild(covereCell);
                }
            }

        }
    }

    private int columnCount(NodeList cells) {
        int count = 0;
        // Sums the column spans, so cells with spans 2 and 1 count as 3 columns.
        for (int p=0; p < cells.getLength(); p++) {
            count += spanOf((TableTableCellElement)cells.item(p));
        }
        return count;
    }

    private int spanOf(TableTableCellElement cell) {
        final String span = cell.getAttribute(TableNumberColumnsSpannedAttribute.ATTRIBUTE_NAME.getQName());
        // A missing or empty attribute counts as one column; a non-numeric value makes
        // Integer.parseInt throw.
        return (span == null || span.length() == 0) ? 1 : Integer.parseInt(span);
    }

    /**
     * Sets the border sides of a cell from its position in the table and the table's border type.
     *
     * @param rowNumber index of the cell's row
     * @param cellNumber index of the cell in its row
     * @param numCells index of the last cell in the row
     * @param numRows index of the last row
     * @param cell the cell to style
     */
    private void applyBorders(Integer rowNumber, Integer cellNumber, Integer numCells, Integer numRows, TableTableCellElement cell) {
        // The chain tests first-row cases before last-row ones, so a single-row table takes the
        // first-row branches and gets its bottom edge from the check after the chain. In each row,
        // index 0 is tested before the last index, so a one-cell row takes the index-0 branch,
        // where the equals check adds the right edge.
        final ContentElement spec = (ContentElement)specs.peek();

        boolean left = false;
        boolean right = false;
        boolean top = false;
        boolean bottom = false;

        final StyleStyleElement style = cell.getOrCreateUnqiueAutomaticStyle();

        if (rowNumber.intValue() == 0 && cellNumber.intValue() == 0) {

            // Both borderTable and borderRow draw the outer frame of the table.
            if ( "borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()) ) {
                left = true;
                top = true;

                 if (cellNumber.equals(numCells)) {
                     right = true;
                 }
            }

        } else if (rowNumber.intValue() == 0 && cellNumber.equals(numCells)) {

            if ( "borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()) ) {
                right = true;
                top = true;
            }

        } else if (rowNumber.intValue() == 0 && cellNumber.intValue() > 0 && cellNumber.intValue() < numCells.intValue()){

            if ( "borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()) ) {
                top = true;
            }

        } else if (rowNumber.equals(numRows) && cellNumber.intValue() == 0){

            if ( "borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()) ) {
                left = true;
                bottom = true;
                 if (cellNumber.equals(numCells)) {
                     right = true;
                 }
            }
            // In the last row borderRow also draws a top edge, as it does in every row after the
            // first, which puts a line between rows.
            if ( "borderRow".equals(spec.getBorderType()) ) {
                top = true;
            }

        } else if (rowNumber.equals(numRows) && cellNumber.equals(numCells)){

            if ( "borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()) ) {
                right = true;
                bottom = true;
            }
            if ( "borderRow".equals(spec.getBorderType()) ) {
                top = true;
            }

        } else if (rowNumber.equals(numRows) && cellNumber.intValue() > 0 && cellNumber.intValue() < numCells.intValue()){

            if ( "borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()) ) {
                bottom = true;
            }
            if ( "borderRow".equals(spec.getBorderType()) ) {
                top = true;
            }

        } else if (rowNumber.intValue() > 0 && rowNumber.intValue() < numRows.intValue() && cellNumber.intValue() == 0) {

            // In middle rows borderTable draws only the outer left and right edges; borderRow adds
            // the line above the row.
            if ( "borderTable".equals(spec.getBorderType()) ) {
                 left = true;
                 if (cellNumber.equals(numCells)) {
                     right = true;
                 }
            } else if ( "borderRow".equals(spec.getBorderType()) ) {
                left = true;
                if (cellNumber.equals(numCells)) { right = true; }
                top = true;
            }

        } else if (rowNumber.intValue() > 0 && rowNumber.intValue() < numRows.intValue() && cellNumber.intValue() > 0 && cellNumber.intValue() < numCells.intValue()) {

            // Interior cells get a border only under borderRow, and only on top.
            if ( "borderRow".equals(spec.getBorderType()) ) {
                top = true;
            }

        } else if (rowNumber.intValue() > 0 && rowNumber.intValue() < numRows.intValue() && cellNumber.equals(numCells)) {

            if ( "borderTable".equals(spec.getBorderType()) ) {
                 right = true;
            } else if ( "borderRow".equals(spec.getBorderType()) ) {
                right = true;
                top = true;
            }

        }

        if (rowNumber.intValue() == 0 && rowNumber.equals(numRows)
                && ("borderTable".equals(spec.getBorderType()) || "borderRow".equals(spec.getBorderType()))) {
            bottom = true;
        }

        // borderNone and borderCell override every edge chosen above; a border type matching none
        // of the names leaves all edges false.
        if ( "borderNone".equals(spec.getBorderType()) ) {
            left = right = top = bottom = false;

        } else if ( "borderCell".equals(spec.getBorderType()) ) {
            left = right = top = bottom =true;
        }

        // The border value is built from the spec's width, color and style and is used for every
        // side that is set.
        final String border = StyleFormatter.toBorderCss(spec.getBorderWidth(), spec.getBorderColor(), spec.getBorderStyle());

        // Each call adds a new table-cell-properties element to the cell's automatic style.
        final StyleTableCellPropertiesElement props = style.newStyleTableCellPropertiesElement();

        if (bottom) props.setOdfAttributeValue(OdfStyleTableCellProperties.BorderBottom.getName(), border);
        if (left) props.setOdfAttributeValue(OdfStyleTableCellProperties.BorderLeft.getName(), border);
        if (right) props.setOdfAttributeValue(OdfStyleTableCellProperties.BorderRight.getName(), border);
        if (top) props.setOdfAttributeValue(OdfStyleTableCellProperties.BorderTop.getName(), border);
    }

    /**
     * Must be called between startCell() and endCell().
     * @param text the heading text
     */
    public void addHeaderText(String text) {
        addParagraph(text, true);
    }

    /**
     * Must be called between startCell() and endCell().
     * @param text the cell text
     */
    public void addText(String text) {
        addParagraph(text, false);
    }

    /**
     * Puts text into one paragraph of the innermost open cell, reusing an existing paragraph
     * rather than always adding one.
     */
    public void addParagraph(String text, boolean header) {
        final TableTableCellElement cell = (TableTableCellElement)cells.peek();

        // Takes the cell's second paragraph if it has one, otherwise its first. So with a single
        // paragraph, repeated calls keep writing into that same paragraph.
        OdfTextParagraph p = OdfElement.findFirstChildNode(OdfTextParagraph.class, cell);
        if (p == null) {
            p = createParagraph(paragraphStyle);
        } else {
            final OdfTextParagraph tmp = OdfElement.findNextChildNode(OdfTextParagraph.class, p);

            if (tmp != null) {
                p = tmp;
            }
        }

        final OdfStyle style = (OdfStyle)p.getOrCreateUnqiueAutomaticStyle();
        // The parent style is set again on every call, so when heading and contents text go into
        // the same paragraph, the call made last decides its style.
        style.setStyleParentStyleNameAttribute(header ? HEADING_STYLE: CONTENTS_STYLE);

        p.addContent(text);

        // Under DOM rules, appending a paragraph that is already a child moves it to the end of
        // the cell rather than copying it.
        cell.appendChild(p);
        setActiveNode(p);
    }


    /**
     * Restyles the cells of every row element directly under the current table; covered cells are
     * not TableTableCellElement and are skipped.
     */
    private void applyBorderToRows() {
        final TableTableElement table = (TableTableElement)tables.peek();
        final NodeList list = table.getChildNodes();
        for (int t=0; t < list.getLength(); t++) {
            final Node n = list.item(t);
            if (n instanceof TableTableRowElement) {
                applyBorderedCells((TableTableRowElement)n);
            }
        }
    }

    private void applyBorderedCells(TableTableRowElement row) {
        final NodeList list = row.getChildNodes();
        for (int t=0; t < list.getLength(); t++) {
            final Node n = list.item(t);
            if (n instanceof TableTableCellElement) {
                ((TableTableCellElement)n).setStyleName(BORDERED_CELL_STYLE);
            }
        }
    }

    private void initStyles() {
        // Sets the collapsing border model on the document's default table style, so the borders
        // of adjacent cells merge instead of doubling.
        document.getDocumentStyles().getDefaultStyle(OdfStyleFamily.Table)
                .setProperty(OdfTableProperties.BorderModel, "collapsing");


        // Adds an automatic cell style under the name that cells refer to through setStyleName,
        // with padding and the fixed thin border.
        final OdfStyle borderedStyle = contentDom.getOrCreateAutomaticStyles().newStyle(OdfStyleFamily.TableCell);
        borderedStyle.setStyleNameAttribute(BORDERED_CELL_STYLE);
        borderedStyle.setProperty(OdfTableCellProperties.Padding, "0.097cm");
        borderedStyle.setProperty(OdfTableCellProperties.Border, BORDER_STYLE);

    }

    public void endTable() {
        // Column widths and padding read the tops of specs, rowLists and tables, so they must run
        // before those stacks are popped. Padding writes the columns whose widths are set.
        padRows();
        applyColumnWidths();
        borderFlags.pop();
        rowLists.pop();
        specs.pop();
        // After the per-table stacks are popped, the active node returns to the table's parent,
        // which is either the enclosing cell or the anchor chosen by appendTable.
        final TableTableElement t = (TableTableElement)tables.pop();
        setActiveNode(t.getParentNode());
    }

    public void endRow() {
        // Control returns to the table so the next row can start.
        final TableTableRowElement r = (TableTableRowElement)rows.pop();
        setActiveNode(r.getParentNode());
    }

    public void endCell() {
        // Control returns to the row so the next cell can start.
        final TableTableCellElement c = (TableTableCellElement)cells.pop();
        setActiveNode(c.getParentNode());
    }

    public void appendTable(final TableTableElement table) {
        // A table cannot be placed inside a paragraph or heading, so the anchor moves up to their
        // parent.
        Node anchor = activeNode();
        if (anchor instanceof OdfTextParagraph || anchor instanceof OdfTextHeading) {
            anchor = anchor.getParentNode();
        }
        // Inside a list item the active node jumps to the parent of the enclosing list and the
        // placement is tried again. With nested lists this repeats until the anchor is outside
        // every enclosing list item.
        if (anchor instanceof OdfTextListItem) {
            setActiveNode(((OdfTextList)anchor.getParentNode()).getParentNode());
            appendTable(table);
        } else {
            anchor.appendChild(table);
            setActiveNode(table);
        }
    }
}
