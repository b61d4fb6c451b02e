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
 * Grid of cells showing each character, or each glyph in glyph mode, of FontViewer.selectedFont.
 * Clicking a cell inserts its character into the target. Scrolling moves through
 * FontViewer.scrollBar in whole rows.
 */
class GlyphMapPanel extends JPanel
	implements MouseListener, MouseMotionListener, MouseWheelListener, ChangeListener
{
	static final Color cellBackground = Color.WHITE;

	static final Color cellForeground = Color.BLACK;

	static final Color gridColor = Color.LIGHT_GRAY;

	static final int borderWidth = 2;

	static final int cellInset = 4;

	static final int gridMargin = 5;

	static final int dragTolerance = 10;

	static final int noIndex = -1; // No index is selected.

	Font font; // Currently rendered font.

	FontMetrics metrics; // Metrics for current font

	int ascent;

	int maxAdvance;

	int lineHeight;

	int cellWidth;

	int cellHeight;

	int pressX;

	int pressY;

	int columns;

	int rows;

	int hoverIndex;

	int pressedIndex;

	/**
	 * Index of the first visible cell. It is always a multiple of columns.
	 */
	int scrollOffset;

	/**
	 * Size and cell count at the last layout. Their -1 starting values force a full layout on the
	 * first paint.
	 */
	int lastWidth;

	int lastHeight;

	int lastCount;

	int charTotal;

	int[] charCodes; // Unicode character codes.

	int[] glyphCodes; // Font-specific glyph indices.

	int glyphTotal = 0;

	int[] charByGlyph; // Unicode character code for each glyph.

	int[] glyphOrder; // Font glyph indices in order.

	int cellTotal;

	int[] cellCodes; // Character codes of the cells.

	int[] cellIndexes; // Glyph indices shown for the cells.

	public GlyphMapPanel()
	{
		// Placeholders until the first paint with a font replaces them from its metrics.
		columns = 10;
		rows = 10;
		pressedIndex = noIndex;
		pressX = -1;
		pressY = -1;
		lastCount = noIndex;
		lastWidth = -1;
		lastHeight = -1;
		ascent = 100;
		maxAdvance = 100;
		cellWidth = 100;
		lineHeight = 100;
		cellHeight = 100;
		hoverIndex = noIndex;
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
	}

	/**
	 * When current font has changed by any means, calling this method schedules
	 * the regeneration of the character and glyph maps that depend on the font.
	 */
	void resetFont()
	{
		// A null font makes the equals check in paintComponent fail, so the maps are rebuilt.
		// Until then, hit tests and scrollbar changes are ignored.
		font = null;
		repaint();
	}

	/**
	 * Computes the index of the cell under the specified mouse event
	 * coordinates. Returns noIndex if the location is outside every cell or
	 * past the last cell.
	 */
	int cellIndexAt(MouseEvent e)
	{
		if (font == null)
			return noIndex;
		// Integer division truncates toward zero, so a point just left of the grid gives cc=0 with
		// a negative remainder, which the inset test rejects. Example: cellWidth 30 and x=72 give
		// xx=65, cc=2, cm=5, which is inside the cell.
		int xx = e.getX() - borderWidth - gridMargin;
		int cc = xx / cellWidth;
		int cm = xx % cellWidth;
		// Points on a border or within the inset count as outside. Rows are not bounded here; the
		// cellTotal check below limits the index.
		if (cc >= columns || cm < cellInset || cm > cellWidth - borderWidth - cellInset)
			return noIndex;
		int yy = e.getY() - borderWidth - gridMargin;
		int rr = yy / cellHeight;
		int rm = yy % cellHeight;
		if (rm < cellInset || rm > cellHeight - borderWidth - cellInset)
			return noIndex;
		int index = scrollOffset + rr * columns + cc;
		if (index >= cellTotal)
			return noIndex;
		return index;
	}

	public void mouseClicked(MouseEvent e)
	{
	}

	/**
	 * A drag is treated as a move, so hover follows the pointer and leaving the pressed cell
	 * cancels the press.
	 */
	public void mouseDragged(MouseEvent e)
	{
		mouseMoved(e);
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mouseMoved(MouseEvent e)
	{
		int i = cellIndexAt(e);
		boolean flag = false;
		String status = null; // Explicit default.
		if (i < 0)
		{
			flag |= hoverIndex >= 0;
			hoverIndex = noIndex; // Explicit default.
			// A blank string rather than null, so the status label is actually cleared.
			status = " ";
		}
		else if (hoverIndex != i)
		{
			StringBuffer sb = new StringBuffer();
			int code = cellCodes[i];
			hoverIndex = i;
			flag = true;
			if (FontViewer.glyphMode)
			{
				sb.append("Glyph ");
				sb.append(FontViewer.numberFormat.format(cellIndexes[i]));
				sb.append(" = ");
				if (code < 0)
					sb.append("no Unicode character mapping");
			}
			// For small fonts, codes in the Private Use Area range 0xF020-0xF0FF
			// are related back to their 8-bit codes.
			if (code >= 0xF020 && code <= 0xF0FF && charTotal <= 0x100)
			{
				sb.append(FontViewer.formatCode(code));
				sb.append(" =? ");
				// Codes below 0xF07F are shifted to 8-bit and described normally, e.g. 0xF041
				// becomes 0x41. Higher codes are described here, and code is set to -1 to skip the
				// generic description.
				if (code < 0xF07F)
					code -= 0xF000;
				else if (FontViewer.showNames)
				{
					sb.append(FontViewer.formatCode(code - 0xF000));
					sb.append(" = ");
					sb.append(FontViewer.describeCode(code - 0xF000));
					code = -1;
				}
				else
				{
					sb.append(FontViewer.formatCode(code - 0xF000));
					sb.append(" = ");
					sb.append("decimal ");
					sb.append(FontViewer.numberFormat.format(code - 0xF000));
					code = -1;
				}
			}
			if (code >= 0)
				sb.append(FontViewer.describeChar(code));
			status = sb.toString();
		}
		if (status != null && !FontViewer.statusLabel.getText().equals(status))
			FontViewer.statusLabel.setText(status);
		// Moving off the pressed cell cancels the press, so a later release does not insert
		// anything.
		if (pressedIndex >= 0 && pressedIndex != i)
		{
			pressedIndex = noIndex;
			flag = true;
		}
		if (flag)
			repaint();
	}

	public void mousePressed(MouseEvent e)
	{
		pressY = -1;
		pressX = -1;
		int i = cellIndexAt(e);
		boolean flag = false;
		if (i >= 0)
		{
			hoverIndex = i;
			pressedIndex = i;
			pressX = e.getX();
			pressY = e.getY();
			flag = true;
		}
		else if (pressedIndex >= 0 || hoverIndex >= 0)
		{
			hoverIndex = noIndex;
			pressedIndex = noIndex;
			flag = true;
		}
		if (flag)
			repaint();
	}

	public void mouseReleased(MouseEvent e)
	{
		int i = cellIndexAt(e);
		boolean flag = false;
		// A click counts only if it is released over the pressed cell, within 10 px of the press
		// point on each axis.
		if (i >= 0 && pressedIndex == i && Math.abs(pressX - e.getX()) <= dragTolerance && Math.abs(pressY - e.getY()) <= dragTolerance)
		{
			// Only an unmodified button-1 click inserts. Glyph cells with code -1 insert nothing.
			if (e.getButton() == MouseEvent.BUTTON1 && !e.isAltDown() && !e.isControlDown() && !e.isShiftDown())
			{
				if (cellCodes[i] >= 0)
					insertText(FontViewer.codeToString(cellCodes[i]));
			}
		}
		if (pressedIndex >= 0)
		{
			pressedIndex = noIndex;
			flag = true;
		}
		pressY = -1;
		pressX = -1;
		if (hoverIndex != i)
		{
			hoverIndex = i;
			flag = true;
		}
		if (flag)
			repaint();
	}

	void insertText(String str)
	{
		// replaceAll replaces the whole target text. Otherwise the selection is replaced.
		if (FontViewer.replaceAll)
			FontViewer.getTarget().setText(str);
		else
			FontViewer.getTarget().replaceSelection(str);
		FontViewer.updateStatus();
	}

	public void mouseWheelMoved(MouseWheelEvent e)
	{
		switch (e.getScrollType())
		{
			case MouseWheelEvent.WHEEL_UNIT_SCROLL:
				int n = FontViewer.scrollBar.getBlockIncrement();
				// Unit scrolling is clamped to one block either way. For example, with block 9, 15
				// units scroll 9 rows.
				n = Math.max(-n, Math.min(n, e.getUnitsToScroll()));
				FontViewer.scrollBar.setValue(FontViewer.scrollBar.getValue() + n);
				break;
			case MouseWheelEvent.WHEEL_BLOCK_SCROLL:
				FontViewer.scrollBar.setValue(FontViewer.scrollBar.getValue() + e.getWheelRotation()
						* FontViewer.scrollBar.getBlockIncrement());
				break;
		}
	}

	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		FontRenderContext frc = g2.getFontRenderContext();
		g2.setColor(cellBackground);
		g2.fillRect(0, 0, getWidth(), getHeight());
		// If no font is selected, leave the panel blank.
		if (FontViewer.selectedFont == null)
			return;
		// If the font object has changed, redraw all.
		boolean first = false;
		boolean wrap = false;
		// A null cached font never equals the selection, so a reset or an unusable font always
		// triggers a rescan.
		if (!FontViewer.selectedFont.equals(font))
		{
			hoverIndex = noIndex;
			pressedIndex = noIndex;
			scrollOffset = 0;
			font = FontViewer.selectedFont;
			first = true;
			wrap = true;
			metrics = g2.getFontMetrics(font);
			ascent = metrics.getAscent();
			lineHeight = metrics.getHeight();
			maxAdvance = Math.max(10, metrics.getMaxAdvance());
			// Example: maxAdvance 20 gives cellWidth 20 + 8 + 2 = 30.
			cellWidth = maxAdvance + (cellInset * 2) + borderWidth;
			cellHeight = lineHeight + (cellInset * 2) + borderWidth;
			// Update the character and glyph maps.
			charTotal = 0;
			// One slot per code point, 0 to 0x10FFFF. That is about 4.4 MB of ints on every
			// rescan.
			int[] allGlyphCodes = new int[0x110000];
			// Initialize the glyph code from each character to "none."
			for (int cc = 0; cc < allGlyphCodes.length; cc++)
				allGlyphCodes[cc] = -1;
			// Initialize the character code for each glyph to "none" and the
			// glyph order to identity.
			glyphTotal = Math.max(0, font.getNumGlyphs());
			// The missing glyph is excluded, so characters drawn only as the fallback box are not
			// counted.
			int missingCode = font.getMissingGlyphCode();
			charByGlyph = new int[glyphTotal];
			glyphOrder = new int[glyphTotal];
			for (int gg = 0; gg < glyphTotal; gg++)
			{
				charByGlyph[gg] = -1;
				glyphOrder[gg] = gg;
			}
			// Scan the font for all characters and glyphs.
			for (int cc = 0; cc <= 0x10FFFF; cc++)
				if (font.canDisplay(cc))
				{
					GlyphVector gv = font.createGlyphVector(frc, FontViewer.codeToString(cc));
					int count = gv.getNumGlyphs();
					for (int gi = 0; gi < count; gi++)
					{
						int gg = gv.getGlyphCode(gi);
						if (gg >= 0 && gg < glyphTotal && gg != missingCode)
						{
							// The scan runs in ascending order, so each glyph keeps the lowest
							// code point mapping to it, and each character keeps its first valid
							// glyph.
							if (allGlyphCodes[cc] < 0)
								allGlyphCodes[cc] = gg;
							if (charByGlyph[gg] < 0)
								charByGlyph[gg] = cc;
						}
					}
					if (allGlyphCodes[cc] >= 0)
						charTotal++;
				}
			// Compact the sparse map of all character codes to a separate array
			// of just the character codes that have associated glyphs.
			charCodes = new int[charTotal];
			glyphCodes = new int[charTotal];
			int index = 0;
			// The second pass keeps ascending order, so charCodes is sorted.
			for (int cc = 0; cc <= 0x10FFFF; cc++)
			{
				int gg = allGlyphCodes[cc];
				if (gg >= 0)
				{
					charCodes[index] = cc;
					glyphCodes[index] = gg;
					index++;
				}
			}
			FontViewer.statusLabel.setText(FontViewer.numberFormat.format(charTotal) + " characters with "
					+ FontViewer.numberFormat.format(glyphTotal) + " glyphs");
			// An unusable font leaves the cache null, so every later paint rescans it.
			if (charTotal <= 0 || glyphTotal <= 0)
			{
				font = null;
				return;
			}
			// The selected font is valid, either from above or already.
		}
		// Get the visible content.
		if (FontViewer.glyphMode)
		{
			// The arrays are shared, not copied. cellCodes may hold -1 for unmapped glyphs.
			cellCodes = charByGlyph;
			cellTotal = glyphTotal;
			cellIndexes = glyphOrder;
		}
		else
		{
			cellCodes = charCodes;
			cellTotal = charTotal;
			cellIndexes = glyphCodes;
		}
		// If the panel has changed size, recompute the grid size.
		if (first || getWidth() != lastWidth)
		{
			lastWidth = getWidth();
			wrap = true;
			// Always at least 1. Example: width 400 and cellWidth 30 give (400 - 10 - 2) / 30 = 12
			// columns.
			columns = Math.max(1, (lastWidth - gridMargin * 2 - borderWidth) / cellWidth);
		}
		if (first || getHeight() != lastHeight)
		{
			lastHeight = getHeight();
			// A height change also forces the scroll model to be reset below.
			first = true;
			rows = Math.max(1, (lastHeight - gridMargin * 2 - borderWidth) / cellHeight);
		}
		// If the content size has changed or the font itself has changed, redraw
		// all.
		if (cellTotal != lastCount || first || wrap)
		{
			lastCount = cellTotal;
			// Set the scrolling model properly.
			int topRow = Math.max(0, Math.min(scrollOffset / columns, cellTotal / columns - rows + 1));
			// The maximum is the row count rounded up: (250 + 11) / 12 = 21.
			FontViewer.scrollBar.setValues(topRow, rows, 0, (cellTotal + columns - 1) / columns);
			// Read back because the scrollbar model may clamp the value so that value plus extent
			// does not exceed the maximum.
			scrollOffset = FontViewer.scrollBar.getValue() * columns;
			FontViewer.scrollBar.setBlockIncrement(Math.max(1, rows - 1));
			FontViewer.scrollBar.setUnitIncrement(1);
		}
		// First and last cell positions are not clipped to cellTotal;
		// paintCell() skips such requests.
		int from = scrollOffset;
		// One extra row is painted so a partly visible bottom row is drawn.
		int upto = scrollOffset + columns * (rows + 1) - 1;
		for (int index = from; index <= upto; index++)
			paintCell(g2, frc, index);
	}

	void paintCell(Graphics2D g2, FontRenderContext frc, int index)
	{
		if (index >= cellTotal)
			return;
		int x = ((index - scrollOffset) % columns) * cellWidth + gridMargin;
		int y = ((index - scrollOffset) / columns) * cellHeight + gridMargin;
		g2.setColor(gridColor);
		g2.fillRect(x, y, cellWidth + borderWidth, cellHeight + borderWidth);
		// A pressed cell is inverted: dark fill with a light character.
		if (index == pressedIndex)
			g2.setColor(cellForeground);
		else if (index == hoverIndex)
		{
			// A hovered cell keeps the grid color.
		}
		else
			g2.setColor(cellBackground);
		g2.fillRect(x + borderWidth, y + borderWidth, cellWidth - borderWidth, cellHeight - borderWidth);
		g2.setColor(index == pressedIndex ? cellBackground : cellForeground);
		if (FontViewer.glyphMode)
		{
			int gg = cellIndexes[index];
			int[] ggarray =
			{ gg };
			GlyphVector gv = font.createGlyphVector(frc, ggarray);
			// The glyph is centered in a maxAdvance-wide slot, with its baseline one ascent below
			// the inset.
			g2.drawGlyphVector(gv, x + borderWidth + cellInset + (maxAdvance - (int) gv.getGlyphMetrics(0).getAdvanceX())
					/ 2, y + borderWidth + cellInset + ascent);
		}
		else
		{
			int cc = cellCodes[index];
			g2.setFont(font);
			g2.drawString(FontViewer.codeToString(cc), x + borderWidth + cellInset
					+ (maxAdvance - metrics.charWidth(cc)) / 2, y + borderWidth + cellInset + ascent);
		}
	}

	public void stateChanged(ChangeEvent e)
	{
		if (font != null)
		{
			// The scrollbar value is a row number and is converted here to a cell index.
			int scroll = FontViewer.scrollBar.getValue() * columns;
			if (scroll != scrollOffset)
			{
				scrollOffset = scroll;
				repaint();
			}
		}
	}

}
