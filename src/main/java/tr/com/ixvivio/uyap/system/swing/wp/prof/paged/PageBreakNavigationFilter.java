/*
 * Keeps the caret from resting inside a page-break element: each setDot and moveDot offset goes
 * through adjustOffset, which delegates to findPageBreakOffset.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.paged;

import javax.swing.text.Element;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

public class PageBreakNavigationFilter extends NavigationFilter
{

	protected PagedTextPane pane;

	public PageBreakNavigationFilter(PagedTextPane pane)
	{
		this.pane = pane;
		init();
	}

	protected void init()
	{
		setup();
	}

	protected void setup()
	{
	}

	protected int adjustOffset(int offset, Position.Bias bias)
	{
		return findPageBreakOffset(offset, bias);
	}

	//Moves an offset inside a page break to the break's end (forward) or before its start.
	protected int findPageBreakOffset(int offset, Position.Bias bias)
	{
		// The pane's document must be a DocumentEx, or this cast throws ClassCastException.
		Element pbEl = DocumentEx.findAncestor(((DocumentEx) pane.getDocument()).getCharacterElement(offset), "page-break");
		if (pbEl != null)
		{
			if (bias == Position.Bias.Forward)
			{
				// For a break covering offsets 10 to 12, offset 11 becomes 12 with forward bias
				// and 9 otherwise; a break starting at 0 yields 0 through the outer max.
				return Math.max(offset, pbEl.getEndOffset());
			}
			return Math.max(0, pbEl.getStartOffset() - 1);
		}
		return offset;
	}

	public void setDot(FilterBypass bypass, int offset, Position.Bias bias)
	{
		bypass.setDot(adjustOffset(offset, bias), bias);
	}

	public void moveDot(FilterBypass bypass, int offset, Position.Bias bias)
	{
		bypass.moveDot(adjustOffset(offset, bias), bias);
	}
}
