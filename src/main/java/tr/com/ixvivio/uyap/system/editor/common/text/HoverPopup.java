package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;

/**
 * The popup of HoverTooltipHandler: the first line (author, date) in bold, the comment's text lines
 * under it in plain font. The handler sets the lines and the comment before each display.
 */
public class HoverPopup extends LayoutPanel
{
	final HoverTooltipHandler owner;

	private final Border border = new BevelBorder(BevelBorder.RAISED, Color.gray, Color.lightGray);

	String[] lines;

	CommentItem comment;

	protected HoverPopup(HoverTooltipHandler handler)
	{
		owner = handler;
		setBorder(border);
	}

	public void setLines(String[] lines)
	{
		this.lines = lines;
	}

	public void setComment(CommentItem comment)
	{
		this.comment = comment;
	}

	/** The comment shown; the handler marks it selected while the popup is up. */
	public CommentItem getCommentView()
	{
		return comment;
	}

	@Override
	public void paint(Graphics g)
	{
		super.paint(g);
		if (lines == null || lines.length == 0)
		{
			return;
		}
		Dimension size = getSize();
		FontMetrics metrics = getFontMetrics(HoverTooltipHandler.plainFont);
		FontMetrics boldMetrics = getFontMetrics(HoverTooltipHandler.boldFont);
		Rectangle rect = new Rectangle(3, 6, size.width - 6, size.height);
		int y = 3 + boldMetrics.getAscent();
		g.setFont(HoverTooltipHandler.boldFont);
		g.drawString(lines[0], rect.x + 2, rect.y + y);
		g.setFont(HoverTooltipHandler.plainFont);
		y += 4;
		for (int i = 1; i < lines.length; i++)
		{
			y += metrics.getAscent();
			if (lines[i] != null)
			{
				g.drawString(lines[i], rect.x + 2, rect.y + y);
			}
		}
	}

	/** Drops the comment and the lines; they are set again before the next display. */
	public void release()
	{
		comment = null;
		lines = null;
	}
}
