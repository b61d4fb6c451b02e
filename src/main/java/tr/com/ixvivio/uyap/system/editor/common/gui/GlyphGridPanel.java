/*
 * Draws a scrollable grid of cells that shows either every character the selected font can display
 * or every glyph it contains, depending on FontViewer.glyphMode. paintComponent rebuilds the
 * code-point and glyph maps whenever FontViewer.selectedFont changes. It then lays out columns and
 * rows from the panel size and sets FontViewer.scrollBar, whose value times columns gives
 * firstCell. The mouse handlers turn positions into cells through cellAt, write a description of
 * the hovered cell to FontViewer.statusLabel, and insert the clicked character into FontViewer's
 * target. The maps exist only after a successful paint, so until then cellAt reports no cell.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The panel the glyphs etc. are displayed in.
 *
 */
class GlyphGridPanel extends JPanel implements MouseListener,
                                               MouseMotionListener,
                                               MouseWheelListener,
                                               ChangeListener {

    /**
     * Pixel layout constants. Each cell is framed by borderWidth of gridColor, its text sits
     * textPadding inside the frame, and the grid starts cellInset from the panel edge. cellSpacing
     * is both the margin left out of the column and row counts and the drag tolerance for a click.
     */
    static final Color gridColor = Color.LIGHT_GRAY;
    static final int borderWidth = 2;
    static final int cellSpacing = 10;
    static final int noIndex = -1;
    static final Color backgroundColor = Color.WHITE;
    static final int cellInset = 5;
    static final Color foregroundColor = Color.BLACK;
    static final int textPadding = 4;

    /**
     * Cell under a press that is still held, or -1. Moving off it or releasing the button clears
     * it.
     */
    int pressedCell = -1;
    /**
     * Pointer position at the press, or noIndex; it tells a click from a drag.
     */
    int pressX;
    int pressY;
    /**
     * Index of the cell drawn at the top left; outside a font change it is set from scrollBar
     * value times columns.
     */
    int firstCell;

    /** Maps positions to character codes */
    int[] unicodeCodes;

    /** Maps positions to glyph codes */
    int[] glyphCodes;

    /** Maps glyph codes to character codes */
    int[] glyphToChar;

    /** Maps positions to the codes shown at this position or -1 if none */
    int[] displayedCodes;

    /** Maps positions to glyph codes in glyph mode */
    int[] glyphOrder;

    /** Codes of the cells in the current mode, shown in the status bar */
    int[] codePoints;

    /**
     * The number of characters that have a glyph in the font
     */
    int charCount = 0;

    /** The number of cells in the current mode */
    int glyphCount = 0;

    /** The number of glyphs in the font */
    int numGlyphs = 0;

    /**
     * Metrics of the current font. ascent, lineHeight and maxAdvance hold 100 until the first font
     * is painted.
     */
    FontMetrics fontMetrics = null;
    int ascent;
    int lineHeight;
    int maxAdvance;

    /**
     * Panel size and cell count at the last layout; the -1 start values force the first paint to
     * lay out.
     */
    int lastWidth;
    int lastHeight;
    int lastCount;

    int columns;
    int rows;

    /**
     * Null means the maps are not built. cellAt and stateChanged do nothing until a paint succeeds
     * with a font that has at least one mapped character.
     */
    Font font = null; // the last font painted

    int cellWidth = 100;
    int cellHeight = 100;
    int hoverCell = -1;

    public GlyphGridPanel() {
        pressY = noIndex;
        pressX = noIndex;
        hoverCell = -1;
        ascent = 100;
        lineHeight = 100;
        maxAdvance = 100;
        columns = 10;
        lastCount = -1;
        font = null;
        lastWidth = -1;
        lastHeight = -1;
        rows = 10;
        cellHeight = 100;
        addMouseListener(this);
        addMouseMotionListener(this);
        addMouseWheelListener(this);
    }

    /** Clear the stored font so we recompute the map */
    void clearFont() {
        font = null;
        repaint();
    }


    /** Return the cell the mouse pointer is related to */
    int cellAt(final MouseEvent evt) {
        if (font == null) {
            return noIndex;
        }
        // Worked example with cellWidth 30: a pointer at x 75 gives 75 - 2 - 5 = 68, column 2 and
        // remainder 8, which lies inside 4..24. A pointer at x 70 leaves remainder 3, which falls
        // in the gap, so noIndex is returned. Negative offsets give a negative remainder and are
        // rejected the same way.
        int x = evt.getX() - borderWidth - cellInset;
        int col = x / cellWidth;

        x = x % cellWidth;
        if (col >= columns || x < textPadding || x > cellWidth - borderWidth - textPadding) {
            return noIndex;
        }
        int y = evt.getY() - borderWidth - cellInset;
        int row = y / cellHeight;

        y = y % cellHeight;
        if (y < textPadding || y > cellHeight - borderWidth - textPadding) {
            return noIndex;
        }
        // Rows are not checked against rows. The glyphCount test rejects cells past the end, for
        // example in a partly filled last row.
        int cell = firstCell + row * columns + col;

        if (cell >= glyphCount) {
            return noIndex;
        }
        return cell;
    }

    public void mouseClicked(final MouseEvent evt) {
    }

    public void mouseDragged(final MouseEvent evt) {
        mouseMoved(evt);
    }

    public void mouseEntered(final MouseEvent evt) {
    }

    public void mouseExited(final MouseEvent evt) {
    }

    public void mouseMoved(final MouseEvent evt) {
        int cell = cellAt(evt);
        boolean dirty = false;
        String statusText = null;

        // Off every cell, the label is set to a single space and a repaint is needed only if a
        // cell was highlighted.
        if (cell < 0) {
            dirty |= hoverCell >= 0;
            hoverCell = noIndex;
            statusText = " ";
        }
        else if (hoverCell != cell) {
            StringBuffer res = new StringBuffer();
            int code = displayedCodes[cell];

            hoverCell = cell;
            dirty = true;
            // Glyph-mode text starts with the glyph number from codePoints. In glyph mode
            // displayedCodes holds -1 for glyphs that no character reaches.
            if (FontViewer.glyphMode) {
                res.append("Glyph ");
                res.append(FontViewer.numberFormat.format(codePoints[cell]));
                res.append(" = ");
                if (code < 0) {
                    res.append("no Unicode character mapping");
                }
            }

            // In a font with at most 256 characters, codes 0xF020..0xF0FF are also shown shifted
            // down by 0xF000. Below 0xF07F the shifted code goes on to describeChar, so 0xF041 is
            // described as 0x41. From 0xF07F up, the name or the decimal value is shown instead,
            // and code is set to -1 so that describeChar is skipped.
            if (code >= 0xF020 && code <= 0xF0FF && charCount <= 0x100) {
                res.append(FontViewer.formatCode(code));
                res.append(" =? ");
                if (code < 0xF07F) {
                    code -= 0xF000;
                }
                else if (FontViewer.showNames) {
                    res.append(FontViewer.formatCode(code - 0xF000));
                    res.append(" = ");
                    res.append(FontViewer.describeCode(code - 0xF000));
                    code = -1;
                }
                else {
                    res.append(FontViewer.formatCode(code - 0xF000));
                    res.append(" = ");
                    res.append("decimal ");
                    res.append(FontViewer.numberFormat.format(code - 0xF000));
                    code = -1;
                }
            }
            if (code >= 0) {
                res.append(FontViewer.describeChar(code));
            }
            statusText = res.toString();
        }

        // The label is updated only when its text actually changes.
        if (statusText != null && !FontViewer.statusLabel.getText().equals(statusText)) {
            FontViewer.statusLabel.setText(statusText);
        }
        // Dragging off the pressed cell cancels the press, so a later release there inserts
        // nothing.
        if (pressedCell >= 0 && pressedCell != cell) {
            pressedCell = noIndex;
            dirty = true;
        }
        if (dirty) {
            repaint();
        }
    }

    public void mousePressed(final MouseEvent evt) {
        pressY = noIndex;
        pressX = noIndex;

        int newCell = cellAt(evt);
        boolean dirty = false;

        // A press on a cell arms it and records where it happened; a press in a gap clears any
        // highlight.
        if (newCell >= 0) {
            hoverCell = newCell;
            pressedCell = newCell;
            pressX = evt.getX();
            pressY = evt.getY();
            dirty = true;
        }
        else if (pressedCell >= 0 || hoverCell >= 0) {
            hoverCell = noIndex;
            pressedCell = noIndex;
            dirty = true;
        }
        if (dirty) {
            repaint();
        }
    }

    public void mouseReleased(final MouseEvent evt) {
        int cell = cellAt(evt);
        boolean dirty = false;

        // A click counts only when it is released on the same cell it was pressed on. The pointer
        // must stay within cellSpacing (10) pixels on each axis, the button must be BUTTON1, and
        // no Alt, Ctrl or Shift may be held.
        if (cell >= 0 && pressedCell == cell && Math.abs(pressX - evt.getX()) <= cellSpacing && Math.abs(pressY - evt.getY()) <= cellSpacing && evt.getButton() == MouseEvent.BUTTON1 && !evt.isAltDown() && !evt.isControlDown() && !evt.isShiftDown()) {
            // Glyphs without a character mapping hold -1 and insert nothing.
            if (displayedCodes[cell] >= 0) {
                insertText(FontViewer.codeToString(displayedCodes[cell]));
            }
        }

        if (pressedCell >= 0) {
            pressedCell = noIndex;
            dirty = true;
        }
        pressY = noIndex;
        pressX = noIndex;
        if (hoverCell != cell) {
            hoverCell = cell;
            dirty = true;
        }
        if (dirty) {
            repaint();
        }
    }

    void insertText(final String s) {
        // With replaceAll set, the target's whole text becomes the clicked character; otherwise it
        // replaces the current selection.
        if (FontViewer.replaceAll) {
            FontViewer.getTarget().setText(s);
        }
        else {
            FontViewer.getTarget().replaceSelection(s);
        }
        FontViewer.updateStatus();
    }

    public void mouseWheelMoved(final MouseWheelEvent evt) {
        switch (evt.getScrollType()) {
        case MouseWheelEvent.WHEEL_UNIT_SCROLL:
            int increment = FontViewer.scrollBar.getBlockIncrement();
            // A unit scroll is clamped to one block each way. With a block increment of 4, 9 units
            // scroll 4 rows and -9 units scroll -4.
            int amount = Math.max(-increment, Math.min(increment, evt.getUnitsToScroll()));

            FontViewer.scrollBar.setValue(FontViewer.scrollBar.getValue() + amount);
            break;
        case MouseWheelEvent.WHEEL_BLOCK_SCROLL:
            // A block scroll moves one block increment per wheel notch.
            FontViewer.scrollBar.setValue(FontViewer.scrollBar.getValue() + evt.getWheelRotation() * FontViewer.scrollBar.getBlockIncrement());
        }
    }

    protected void paintComponent(final Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        FontRenderContext frc = g2d.getFontRenderContext();

        g2d.setColor(backgroundColor);
        g2d.fillRect(0, 0, getWidth(), getHeight());

        boolean sizeChanged = false;
        boolean fontChanged = false;

        // Without a selected font, only the cleared background is painted.
        if (FontViewer.selectedFont == null) {
            return;
        }

        // A changed font resets the press, the hover and the scroll position, and rebuilds every
        // map. clearFont forces this path even for the same font.
        if (!FontViewer.selectedFont.equals(font)) {
            hoverCell = noIndex;
            pressedCell = noIndex;
            firstCell = 0;

            font = FontViewer.selectedFont;
            fontChanged = true;
            sizeChanged = true;
            fontMetrics = g2d.getFontMetrics(font);
            ascent = fontMetrics.getAscent();
            lineHeight = fontMetrics.getHeight();
            maxAdvance = Math.max(10, fontMetrics.getMaxAdvance());
            // For example, maxAdvance 20 and lineHeight 16 give cells 20 + 8 + 2 = 30 wide and 16
            // + 8 + 2 = 26 high. maxAdvance is never taken below 10.
            cellWidth = maxAdvance + textPadding * 2 + borderWidth;
            cellHeight = lineHeight + textPadding * 2 + borderWidth;

            charCount = 0;
            // One slot per Unicode code point, 0..0x10FFFF, holding that character's first glyph
            // or noIndex.
            int[] glyphMap = new int[0x110000];

            for (int j = 0; j < glyphMap.length; j++) {
                glyphMap[j] = noIndex;
            }
            numGlyphs = Math.max(0, font.getNumGlyphs());
            int missingCode = font.getMissingGlyphCode();
            glyphToChar = new int[numGlyphs];
            glyphOrder = new int[numGlyphs];
            for (int j = 0; j < numGlyphs; j++) {
                glyphToChar[j] = noIndex;
                glyphOrder[j] = j;
            }
            // For each displayable code point, its first valid non-missing glyph becomes its
            // entry. Each glyph maps back to the lowest code point that reaches it, because the
            // loop counts upward.
            for (int i = 0; i <= 0x10FFFF; i++) {
                if (font.canDisplay(i)) {
                    GlyphVector gv = font.createGlyphVector(frc, FontViewer.codeToString(i));
                    int gvn = gv.getNumGlyphs();

                    for (int j = 0; j < gvn; j++) {
                        int glyphCode = gv.getGlyphCode(j);

                        if (glyphCode >= 0 && glyphCode < numGlyphs && glyphCode != missingCode) {
                            if (glyphMap[i] < 0) {
                                glyphMap[i] = glyphCode;
                            }
                            if (glyphToChar[glyphCode] < 0) {
                                glyphToChar[glyphCode] = i;
                            }
                        }
                    }
                    if (glyphMap[i] >= 0) {
                        ++charCount;
                    }
                }
            }
            // Compacts glyphMap into parallel arrays in ascending code-point order, charCount
            // entries long.
            unicodeCodes = new int[charCount];
            glyphCodes = new int[charCount];
            int k = 0;

            for (int j = 0; j <= 0x10FFFF; j++) {
                int i = glyphMap[j];

                if (i >= 0) {
                    unicodeCodes[k] = j;
                    glyphCodes[k] = i;
                    ++k;
                }
            }
            glyphMap = null;

            FontViewer.statusLabel.setText(FontViewer.numberFormat.format(charCount) + " characters with " + FontViewer.numberFormat.format(numGlyphs) + " glyphs");

            // A font with no usable characters or glyphs leaves font null, so the next paint tries
            // again and cellAt reports no cell.
            if (charCount <= 0 || numGlyphs <= 0) {
                font = null;
                return;
            }
        }
        // Mode selection sits outside the rebuild, so toggling glyphMode takes effect on the next
        // repaint without rebuilding the maps.
        if (FontViewer.glyphMode) {
            displayedCodes = glyphToChar;
            glyphCount = numGlyphs;
            codePoints = glyphOrder;
        }
        else {
            displayedCodes = unicodeCodes;
            glyphCount = charCount;
            codePoints = glyphCodes;
        }

        if (fontChanged || getWidth() != lastWidth) {
            lastWidth = getWidth();
            // From here fontChanged also means "width changed", so a resize resets the scroll bar
            // as well.
            fontChanged = true;
            // For example, a width of 400 with 30-pixel cells gives (400 - 10 - 2) / 30 = 12
            // columns, and at least 1.
            columns = Math.max(1, (lastWidth - cellSpacing - borderWidth) / cellWidth);
        }
        if (sizeChanged || getHeight() != lastHeight) {
            lastHeight = getHeight();
            sizeChanged = true;
            // For example, a height of 300 with 26-pixel cells gives (300 - 12) / 26 = 11 rows.
            rows = Math.max(1, (lastHeight - cellSpacing - borderWidth) / cellHeight);
        }
        if (glyphCount != lastCount || sizeChanged || fontChanged) {
            lastCount = glyphCount;

            // Keeps the current top row while clamping it so the last page stays full. With 200
            // cells, 12 columns and 11 rows, the limit is 200 / 12 - 11 + 1 = 6. The scroll
            // maximum is ceil(200 / 12) = 17 rows.
            int newTopRow = Math.max(0, Math.min(firstCell / columns, glyphCount / columns - rows + 1));

            FontViewer.scrollBar.setValues(newTopRow, rows, 0, (glyphCount + columns - 1) / columns);
            // firstCell is re-read after setValues, which may have adjusted the value.
            firstCell = FontViewer.scrollBar.getValue() * columns;
            FontViewer.scrollBar.setBlockIncrement(Math.max(1, rows - 1));
            FontViewer.scrollBar.setUnitIncrement(1);
        }

        // One extra row is painted so that a partly visible bottom row is drawn too; paintCell
        // skips indexes past glyphCount.
        int lastCell = firstCell + columns * (rows + 1) - 1;

        for (int k = firstCell; k <= lastCell; k++) {
            paintCell(g2d, frc, k);
        }
    }

    void paintCell(final Graphics2D g2d, final FontRenderContext frc, final int i) {
        if (i >= glyphCount) {
            return;
        }

        // Position comes from the offset relative to firstCell, so the top-left visible cell sits
        // at cellInset, cellInset.
        int xPos = (i - firstCell) % columns * cellWidth + cellInset;
        int yPos = (i - firstCell) / columns * cellHeight + cellInset;

        g2d.setColor(gridColor);
        g2d.fillRect(xPos, yPos, cellWidth + borderWidth, cellHeight + borderWidth);
        // A pressed cell is filled with foregroundColor. A hovered cell keeps the grid colour
        // because no colour is set for it. Every other cell is filled white.
        if (i == pressedCell) {
            g2d.setColor(foregroundColor);
        }
        else if (i != hoverCell) {
            g2d.setColor(backgroundColor);
        }
        g2d.fillRect(xPos + borderWidth, yPos + borderWidth, cellWidth - borderWidth, cellHeight - borderWidth);
        g2d.setColor(i == pressedCell ? backgroundColor : foregroundColor);
        if (FontViewer.glyphMode) {
            GlyphVector gv = font.createGlyphVector(frc, new int[] { codePoints[i] });

            // Centres the glyph in maxAdvance using its own advance, with the baseline at ascent
            // below the padded top.
            g2d.drawGlyphVector(gv, xPos + borderWidth + textPadding + (maxAdvance - (int) gv.getGlyphMetrics(0).getAdvanceX()) / 2, yPos + borderWidth + textPadding + ascent);
        }
        else {
            int ch = displayedCodes[i];

            g2d.setFont(font);
            g2d.drawString(FontViewer.codeToString(ch), xPos + borderWidth + textPadding + (maxAdvance - fontMetrics.charWidth(ch)) / 2, yPos + borderWidth + textPadding + ascent);
        }
    }

    public void stateChanged(final ChangeEvent evt) {
        if (font != null) {
            // Follows scroll bar changes only while a font is laid out, repainting just when the
            // first visible cell moves.
            int newFirstCell = FontViewer.scrollBar.getValue() * columns;

            if (newFirstCell != firstCell) {
                firstCell = newFirstCell;
                repaint();
            }
        }
    }
}
