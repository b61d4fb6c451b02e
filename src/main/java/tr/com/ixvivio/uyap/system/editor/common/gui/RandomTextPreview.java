/*
 * Draws a small paragraph preview made of placeholder words. paintComponent reads spacing and
 * indent values from the owning ParagraphDialog's text fields and scales them to pixels. It then
 * paints a light grey line above, the sample paragraph in grey, and a light grey line below.
 * drawRandomLine builds each line from prefixes of a fixed alphabet and places it according to the
 * dialog's alignment value.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.security.SecureRandom;

import javax.swing.border.LineBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

class RandomTextPreview extends BasePanel
{

	protected Font font;
	protected String $alphabet;
	protected float $charWidthScale;
	protected float $lineHeightScale;
	protected SecureRandom $random;
	final ParagraphDialog paragraphDialog;

	public RandomTextPreview(ParagraphDialog enclosinginstance)
	{
		super();
		font = new Font("Monospace", Font.PLAIN, 6);
		$alphabet = "abcdefghjklm";
		$charWidthScale = 0.25F;
		$lineHeightScale = 0.25F;
		$random = new SecureRandom();
		paragraphDialog = enclosinginstance;

		setBackground(Color.white);
		setForeground(Color.black);
		setOpaque(true);
		setBorder(new LineBorder(Color.black));

		int width = 120;
		int height = 56;
		setPreferredSize(new Dimension(width, height));
	}

	@Override
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		float golden = 0.0F;
		float above = 0.0F;
		float below = 0.0F;
		float firstLine = 0.0F;
		float left = 0.0F;
		float right = 0.0F;

		// When inCentimeters is false, every field except line spacing is multiplied by this
		// factor before pixel scaling.
		float unit = paragraphDialog.inCentimeters ? 1.0F : 28.346457F;

		// A blank or unparsable field leaves its value at 0 rather than failing the paint.
		try
		{
			golden = Float.parseFloat((paragraphDialog.lineSpacingField.getText()));
		}
		catch (NumberFormatException e)
		{
		}

		try
		{
			above = Float.parseFloat((paragraphDialog.spaceAboveField.getText())) * unit;
		}
		catch (NumberFormatException e)
		{
		}

		try
		{
			below = Float.parseFloat((paragraphDialog.spaceBelowField.getText())) * unit;
		}
		catch (NumberFormatException e)
		{
		}

		try
		{
			firstLine = Float.parseFloat((paragraphDialog.firstLineIndentField.getText())) * unit;
		}
		catch (NumberFormatException e)
		{
		}

		try
		{
			left = Float.parseFloat((paragraphDialog.leftIndentField.getText())) * unit;
		}
		catch (NumberFormatException e)
		{
		}

		try
		{
			right = Float.parseFloat((paragraphDialog.rightIndentField.getText())) * unit;
		}
		catch (NumberFormatException e)
		{
		}

		// fixed seed so the sample text looks the same on every repaint
		$random.setSeed(1959L);
		g.setFont(font);
		FontMetrics fontmetrics = g.getFontMetrics();
		int ascent = fontmetrics.getAscent();

		// With line spacing 12, (int)(12*0.25) gives 3 pixels; with 2 it gives 0, which is raised
		// to the minimum of 1. Space above and below are clamped at 0, and each then gains one
		// line spacing.
		int lineSpacing = Math.max((int) (golden * $lineHeightScale), 1);
		int aboveSpace = Math.max((int) (above * $lineHeightScale), 0);
		int belowSpace = Math.max((int) (below * $lineHeightScale), 0);
		aboveSpace += lineSpacing;
		belowSpace += lineSpacing;
		int firstBaseline = 5 + ascent;
		int margin = 20;
		// Indents are quarter-scaled, offset by the 20-pixel margin and never below 3. A left
		// value of 40 gives 40*0.25+20 = 30, and -100 gives -25+20 = -5, which is raised to 3.
		int firstLeftIndent = Math.max((int) (firstLine * $charWidthScale) + margin, 3);
		int leftIndent = Math.max((int) (left * $charWidthScale) + margin, 3);
		int rightIndent = Math.max((int) (right * $charWidthScale) + margin, 3);
		int lineRight = getWidth() - margin;
		// From here rightIndent is an x coordinate, the right edge of the paragraph, not a width.
		rightIndent = getWidth() - rightIndent;

		// This is the height taken by the top and bottom lines and the paragraph gaps. With ascent
		// 6, spacing 1 and no extra space, height = 10+(12+1+1)-1 = 23, so on a 56-pixel panel
		// total = (56-23)/7 = 4 lines. The line count never falls below 1.
		int height = 10 + (2 * ascent + aboveSpace + belowSpace) - lineSpacing;
		int total = Math.max((getHeight() - height) / (ascent + lineSpacing), 1);
		g.setColor(Color.lightGray);
		drawRandomLine(g, margin, firstBaseline, lineRight, lineRight, fontmetrics, 0);
		int baseline = firstBaseline + ascent + aboveSpace;
		// Half the right edge serves as the word cut-off for the last line, which makes that line
		// shorter.
		int lineCenter = rightIndent / 2;
		g.setColor(Color.gray);
		int alignment = paragraphDialog.getAlignment();
		for (int line = 0; line < total; line++)
		{
			int x = (line == 0) ? firstLeftIndent : leftIndent;

			int l = (line == total - 1) ? lineCenter : rightIndent;

			// Alignment 3 pads a line out to the right edge, so the last line is switched to 0 and
			// drawn from x instead.
			if ((line == total - 1) && (alignment == 3))
			{
				alignment = 0;
			}
			drawRandomLine(g, x, baseline, rightIndent, l, fontmetrics, alignment);
			baseline += ascent + lineSpacing;
		}

		// Removes the line spacing added by the loop's final step and adds the space below, which
		// already includes one spacing.
		baseline += belowSpace - lineSpacing;
		int lastLeftIndent = margin;

		g.setColor(Color.lightGray);
		drawRandomLine(g, lastLeftIndent, baseline, lineRight, lineRight, fontmetrics, 0);
	}

	/**
	 * right is the edge used for centring, right alignment and padding; centerRight only limits
	 * how many words are added.
	 */
	protected void drawRandomLine(Graphics g, int x, int y, int right, int centerRight, FontMetrics fontmetrics, int align)
	{
		// Lines whose baseline lands within 3 pixels of the bottom, or below it, are skipped, so
		// large spacing simply cuts the preview off.
		if (y > getHeight() - 3)
		{
			return;
		}

		StringBuffer buffer = new StringBuffer();
		int linewidth = x;
		while (true)
		{
			// Each word is the first 1 to 10 letters of the alphabet plus a space. Words are added
			// until the next one would reach centerRight, so a line starting past centerRight
			// stays empty.
			int wordLength = $random.nextInt(10) + 1;
			String word = $alphabet.substring(0, wordLength) + " ";
			int wordWidth = fontmetrics.stringWidth(word);

			if ((linewidth + wordWidth < centerRight))
			{
				linewidth += wordWidth;
				buffer.append(word);
			}
			else
			{
				break;
			}
		}
		String line = buffer.toString();
		switch (align)
		{
		case 0:
			g.drawString(line, x, y);
			break;

		case 1:
			// Centres the text between x and right: with x=20, right=100 and a text width of 40,
			// the text starts at (100+20-40)/2 = 40.
			int xcent = (right + x - fontmetrics.stringWidth(line)) / 2;
			g.drawString(line, xcent, y);
			break;

		case 2:
			int xright = right - fontmetrics.stringWidth(line);
			g.drawString(line, xright, y);
			break;

		case 3:
			int ww = fontmetrics.stringWidth(line);
			// Pads with "a" until the text reaches right, imitating justification; a line already
			// at or past right is drawn unchanged.
			while (x + ww < right)
			{
				line = line + "a";
				ww = fontmetrics.stringWidth(line);
			}

			g.drawString(line, x, y);
			break;

		default:
			break;
		}
	}
}
