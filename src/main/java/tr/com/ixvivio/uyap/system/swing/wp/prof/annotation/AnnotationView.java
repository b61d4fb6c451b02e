/*
 * Paints one comment in a paged editor, either as a full box with a coloured mark letter, the
 * author and a relative timestamp, or, when collapsed, as a note line or a header bar. The flags
 * collapsed, compact, mode and hidden choose which of these is painted. Style, mode, author and
 * time are read from the element's attributes in onDocumentChanged, which the constructor runs, so
 * paint relies on those fields being set. For paging, getBreakPosition stores the page end in
 * maxSpan and relays out, and layoutPages then pushes children that overflow onto the next page,
 * using metrics from the editor page view's listener. Views are ordered by their comment states.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.Colors;
import tr.com.ixvivio.uyap.system.editor.common.Strokes;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.view.AbstractPageView;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutInfo;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphHolder;
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseForwardingView;

public class AnnotationView extends MouseForwardingView implements Comparable, ParagraphHolder, BreakableView

{

	private static CommentState defaultStyle = new ParagraphTableView();

	private static Color borderColor = Colors.COMMENT_BORDER;

	/**
	 * Shared by every instance as the "now" used for relative timestamps; it changes only when
	 * some view handles a mouse drag.
	 */
	private static long startTime = System.currentTimeMillis();

	private static Color selectedColor = Colors.COMMENT_SELECTED;

	private static Color headerColor = Colors.COMMENT_HEADER;

	private static Color backgroundColor = Colors.COMMENT_BACKGROUND;

	private static Color textColor = Color.black;

	private static Color arrowColor = Color.darkGray;

	/**
	 * Starts as the one static default, so setShaded and setOutlined calls made before the
	 * attributes supply a state go to that shared instance.
	 */
	private CommentState style = defaultStyle;

	private int pageIndex;

	private int noteNumber;

	private long createdTime;

	private String author = "";

	/**
	 * Copied from the comment state. Paint treats 1 as selected or open, and getPreferredSpan
	 * treats 2 as taking no room when collapsed.
	 */
	private int mode;

	private String timestamp;

	protected boolean compact;

	protected boolean marked;

	protected boolean collapsed;

	protected boolean hidden;

	/**
	 * Usable end of the current page, set by getBreakPosition. Integer.MAX_VALUE means layoutPages
	 * never moves a child to a new page.
	 */
	private int maxSpan = Integer.MAX_VALUE;

	private LayoutInfo layout;

	/**
	 * Guards marked in setMarked and isMarked only; paint reads the field directly.
	 */
	private Object lock = new Object();

	private LayoutInfo resolveLayout()
	{
		if (hasLayout())
			return layout;
		else
			return null;
	}

	/**
	 * The lookup works only once the view sits in an EditorPane. Until then it returns false and
	 * leaves layout null, so hasLayout tries again on the next call.
	 */
	private boolean loadLayout()
	{
		EditorPane container = (EditorPane) getContainer();
		if (container != null)
		{
			AbstractPageView editorPageView = (AbstractPageView) container.getPageView();
			layout = (editorPageView).getListener();
			return true;
		}
		return false;
	}

	private boolean hasLayout()
	{
		if (layout == null && !loadLayout())
			return false;
		else
			return true;
	}

	/**
	 * Attributes are read here, before compact is set, so style, author and timestamp are ready
	 * before the first paint. onDocumentChanged does not read compact.
	 */
	public AnnotationView(Element elem, int axis, boolean compact)
	{
		super(elem, axis);
		setInsets(PageSetup.COMMENT_TOP_INSET, PageSetup.COMMENT_LEFT_INSET,
				PageSetup.COMMENT_BOTTOM_INSET, PageSetup.COMMENT_RIGHT_INSET);
		onDocumentChanged();
		this.compact = compact;
	}

	@Override
	public int getWidth(int span)
	{
		// Inner width is the parent's width for the span minus this view's left and right insets.
		// The parent must be an AlignedLayoutView, or the cast fails.
		return ((AlignedLayoutView) getParent()).getWidth(span) - getLeftInset() - getRightInset();
	}

	private static final Stroke borderStroke = Strokes.COMMENT_BORDER;

	final static Font titleFont = new Font("Stencil", Font.BOLD, 20);

	final static Font labelFont = new Font("Times New Roman", Font.BOLD, 10);

	final static Font valueFont = new Font("Times New Roman", Font.PLAIN, 10);

	final static Font headerFont = new Font("Times New Roman", Font.BOLD, 11);

	final static String markLetter = "A";

	final static String noteHeaderStart = "A\u00e7\u0131klama [";

	final static String noteHeaderMiddle = "] : ";

	final static String pageLabel = "Sayfa ";

	final static String pageNoteStart = ":[";

	final static String noteSuffix = "] A\u00e7\u0131klama";

	public int getMode()
	{
		return mode;
	}

	public boolean getHidden()
	{
		return this.hidden;
	}

	public void setHidden(boolean hidden)
	{
		this.hidden = hidden;
	}

	public void setNoteNumber(int noteNumber)
	{
		this.noteNumber = noteNumber;
	}

	public boolean isCollapsed()
	{
		return collapsed;
	}

	public void setCollapsed(boolean collapsed)
	{
		this.collapsed = collapsed;
	}

	public void setMarked(boolean marked)
	{
		synchronized (lock)
		{
			this.marked = marked;
		}
	}

	public boolean isMarked()
	{
		boolean result;
		synchronized (lock)
		{
			result = marked;
		}
		return result;
	}

	public int getPageIndex()
	{
		return pageIndex;
	}

	public void setPageIndex(int pageIndex)
	{
		this.pageIndex = pageIndex;
	}

	public void setShaded(boolean val)
	{
		style.setShaded(val);
	}

	public void setOutlined(boolean val)
	{
		style.setOutlined(val);
	}

	/**
	 * Drops the style and layout. After this the view must not be painted or styled again, since
	 * both paths use style.
	 */
	public void release()
	{
		style = null;
		layout = null;
	}

	@Override
	protected void onDocumentChanged()
	{
		super.onDocumentChanged();

		AttributeSet attrs = getAttributes();
		if (attrs != null)
		{
			// The comment state attribute wins and the comment item is the fallback. If neither is
			// present, the previous style and mode stay.
			CommentState style = AttributeUtils.getCommentState(attrs);
			// The comment document keeps each comment's item (its state) under the comment key.
			if (style == null)
				style = AttributeUtils.getCommentItem(attrs);
			if (style != null)
			{
				this.style = style;
				mode = style.getMode();
			}

			author = AttributeUtils.getAuthor(attrs);
			createdTime = AttributeUtils.getCreatedTime(attrs);
			// Measured against the shared startTime, so the text only changes on a document change
			// or a drag.
			timestamp = Utils.formatRelativeTime(createdTime, startTime);
		}
	}

	public CommentState getStyle()
	{
		return style;
	}

	@Override
	public void paint(Graphics g, Shape allocation)
	{
		Graphics2D g2D = (Graphics2D) g;
		// Non-rectangular allocations are painted within their bounding box.
		Rectangle r = allocation instanceof Rectangle ? (Rectangle) allocation : allocation.getBounds();

		if (!isCollapsed())
		{
			// background
			if (style.isShaded())
			{
				g2D.setColor(backgroundColor);
				g2D.fillRect(r.x, r.y, r.width + 2, r.height);
			}

			Shape oldClip = g.getClip();
			// paint
			Rectangle c = oldClip instanceof Rectangle ? (Rectangle) oldClip : oldClip.getBounds();
			// Children are clipped to the allocation minus the bottom inset plus 2 px, inside the
			// existing clip, which is restored afterwards so the border and header are not cut.
			// Example: height 100 with a bottom inset of 10 clips the children to 92 px.
			g.setClip(new Rectangle(r.x, r.y, r.width, r.height - getBottomInset() + 2).intersection(c));
			super.paint(g, allocation);
			g.setClip(oldClip);

			if (!compact)
			{
				if (!style.isShaded() && !style.isOutlined())
				{
					if (style.isShaded() || style.isOutlined())
					{
						g2D.setStroke(borderStroke);
						g2D.setColor(Color.white);
						g2D.drawRect(r.x, r.y, r.width + 2, r.height);
					}
				}
				else
				{
					// border
					g2D.setStroke(borderStroke);
					g2D.setColor(borderColor);
					g2D.drawRect(r.x, r.y, r.width + 2, r.height);
				}

				// Draws a downward triangle 8 px wide and 5 px tall near the bottom-right corner.
				// For r=(0,0,200,100) the points are (188,90), (192,95) and (196,90).
				if (marked)
				{
					g2D.setColor(arrowColor);

					int xCoords1[] = new int[3];
					xCoords1[0] = r.x + r.width - 12;
					xCoords1[1] = r.x + r.width - 12 + 4;
					xCoords1[2] = r.x + r.width - 12 + 8;

					int yCoords1[] = new int[3];
					yCoords1[0] = r.y + r.height - 10;
					yCoords1[1] = r.y + r.height - 10 + 5;
					yCoords1[2] = r.y + r.height - 10;

					g2D.fillPolygon(xCoords1, yCoords1, 3);
				}
			}

			// Drawn last so the header sits over the children.
			drawHeader(g2D, r);
		}
		else
		{
			// A collapsed view whose mode is not 1 paints nothing.
			if (mode == 1)
			{
				Shape oldClip = g.getClip();

				// paint
				Rectangle c = oldClip instanceof Rectangle ? (Rectangle) oldClip : oldClip.getBounds();
				g.setClip(new Rectangle(r.x, r.y, r.width, r.height - getBottomInset() + 2).intersection(c));
				super.paint(g, allocation);
				g.setClip(oldClip);

				if (!compact)
				{
					g2D.setStroke(borderStroke);
					g2D.setColor(borderColor);
					g2D.drawRect(r.x, r.y, r.width, r.height);

					if (marked)
					{
						g2D.setColor(arrowColor);

						int xCoords1[] = new int[3];
						xCoords1[0] = r.x + r.width - 12;
						xCoords1[1] = r.x + r.width - 12 + 4;
						xCoords1[2] = r.x + r.width - 12 + 8;

						int yCoords1[] = new int[3];
						yCoords1[0] = r.y + r.height - 10;
						yCoords1[1] = r.y + r.height - 10 + 5;
						yCoords1[2] = r.y + r.height - 10;

						g2D.fillPolygon(xCoords1, yCoords1, 3);
					}

					drawNoteText(g2D, r);
				}
				else
				{
					// In compact collapsed mode only the header bar is drawn, and only while the
					// view is not hidden.
					if (!getHidden())
						drawCollapsedHeader(g2D, r);
				}
			}
		}
	}

	private void drawHeader(Graphics2D g2, Rectangle r)
	{
		// header color
		String markTxt = markLetter;
		String authorTxt = author;
		String timestampTxt = String.valueOf(timestamp);

		// The box under the letter is the letter's width plus 2 px and one title ascent tall,
		// placed at (r.x+7, r.y+4). The letter's baseline then falls on the box's bottom edge.
		int titleWidth = g2.getFontMetrics(titleFont).stringWidth(markTxt);
		int ascent = g2.getFontMetrics(titleFont).getAscent();
		int re = g2.getFontMetrics(labelFont).stringWidth(authorTxt);

		int x = r.x + 7;
		int y = r.y + 4;

		if (mode == 1)
			g2.setColor(selectedColor);
		else
			g2.setColor(headerColor);

		g2.fillRect(x, y, titleWidth + 2, ascent);

		// header character
		x = r.x + 7;
		y = r.y + ascent + 4;
		g2.setColor(Color.white);
		g2.setFont(titleFont);
		g2.drawString(markTxt, x, y);

		int x2 = x + titleWidth + 7;
		g2.setColor(Color.black);
		g2.setFont(labelFont);
		// The author sits 7 px right of the box, raised by half the title ascent. The timestamp
		// follows 5 px after the author, but only when shaded.
		g2.drawString(authorTxt, x2, y - ascent / 2 + 1);

		if (style.isShaded())
		{
			g2.setFont(valueFont);
			g2.drawString(timestampTxt, x2 + re + 5, y - ascent / 2 + 1);
		}
	}

	private void drawNoteText(Graphics2D g2, Rectangle r)
	{
		// Author and note number are joined with no separator between them.
		String text = noteHeaderStart.concat(author).concat(String.valueOf(noteNumber)).concat(noteHeaderMiddle);

		int th = g2.getFontMetrics(labelFont).getAscent();

		g2.setColor(textColor);
		int x1 = r.x + 7;
		int y1 = r.y + th + 2;
		g2.setFont(labelFont);
		g2.drawString(text, x1, y1);
	}

	private void drawCollapsedHeader(Graphics2D g2, Rectangle r)
	{
		// A 16 px bar spans the full width. The page and note label starts 5 px in, the author is
		// centred and the date ends 5 px from the right edge. Example: width 300 and author width
		// 60 put the author at r.x+120.
		g2.draw3DRect(r.x, r.y, r.width, 16, false);
		g2.setColor(backgroundColor);
		g2.fillRect(r.x, r.y, r.width, 16);

		StringBuffer strBuff = new StringBuffer();
		strBuff.append(pageLabel).append(String.valueOf(getStyle().getPageNumber())).append(pageNoteStart)
				.append(noteNumber).append(noteSuffix);
		String str1 = strBuff.toString();
		String str2 = author;
		String str3 = Utils.formatDate(createdTime);

		int strWidth2 = g2.getFontMetrics(headerFont).stringWidth(str2);
		int strWidth3 = g2.getFontMetrics(headerFont).stringWidth(str3);

		int th = g2.getFontMetrics(headerFont).getAscent();
		g2.setColor(textColor);
		int x1 = r.x + 5;
		int x2 = r.x + r.width / 2 - strWidth2 / 2;
		int x3 = r.x + r.width - strWidth3 - 5;
		int y = r.y + th + 2;

		g2.setFont(headerFont);
		g2.drawString(str1, x1, y);
		g2.drawString(str2, x2, y);
		g2.drawString(str3, x3, y);
	}

	@Override
	public void mouseDragged(MouseEvent e, float a, float b)
	{
		// Resets the shared reference time for all views, but recomputes only this view's
		// timestamp.
		startTime = System.currentTimeMillis();
		timestamp = Utils.formatRelativeTime(createdTime, startTime);
	}

	public int compareByStyle(AnnotationView view2)
	{
		// Returns -1 whenever either view lacks a style; otherwise the comment states decide.
		if (getStyle() != null && view2.getStyle() != null)
			return getStyle().compareWith(view2.getStyle());
		else
			return -1;
	}

	@Override
	public int compareTo(Object o)
	{
		// Any argument that is not an AnnotationView throws ClassCastException.
		return compareByStyle((AnnotationView) o);
	}

	@Override
	public float getPreferredSpan(int axis)
	{
		float pref;

		if (collapsed == false)
			pref = super.getPreferredSpan(axis);
		else
		{
			// On both axes, a collapsed view in mode 2 or hidden reports zero so it takes no room.
			if (mode == 2 || hidden == true)
				pref = 0;
			else
				pref = super.getPreferredSpan(axis);
		}

		return pref;
	}

	@Override
	public void setInsets(short top, short left, short bottom, short right)
	{
		super.setInsets(top, left, bottom, right);
	}

	@Override
	protected int layoutPages(int index, int axis, int[] minSpanLocs, int[] maxSpanLocs)
	{
		// Layout pages in collapsed and compact state
		if (isCollapsed() && compact)
		{
			LayoutInfo layout = resolveLayout();

			int span = 0;
			int newSpan = maxSpan;
			short topInset = getTopInset();

			// maxSpanLocs holds each child's size and minSpanLocs its offset. When a child plus
			// the top inset would pass newSpan, span jumps past the page end, page gap, inset and
			// top margin, and newSpan becomes the next page's end. Example: newSpan 500, top inset
			// 5, span 480, child 30 gives sum 515, so the child moves to the next page. Only one
			// page is skipped per child.
			for (int i = 0, n = getViewCount(); i < n; i++)
			{
				View v = getView(i);
				float pref = v.getPreferredSpan(axis);
				maxSpanLocs[i] = (int) pref;

				int sum = span + maxSpanLocs[i] + topInset;
				// child does not fit on the current page, move on to the next one
				if (sum > newSpan)
				{
					span += (newSpan - span) + layout.getInset(Y_AXIS) + LayoutInfo.PAGE_GAP
							+ layout.getTopMargin() - topInset;
					newSpan = span + layout.getPageHeight()
							- layout.getBottomMargin() - layout.getTopMargin() + topInset;
				}

				minSpanLocs[i] = span;
				span = (int) Math.min(span + maxSpanLocs[i], (long) Integer.MAX_VALUE);
			}

			return span;
		}
		// otherwise
		else
		{
			return super.layoutPages(index, axis, minSpanLocs, maxSpanLocs);
		}
	}

	@Override
	public boolean canBreakAt(int y)
	{
		// The view may not break inside its first child. Example: with a first child 40 tall, y=30
		// gives false and y=40 gives true.
		if (getChildAllocation(0, new Rectangle()).getBounds().height > y)
			return false;
		else
			return true;
	}

	@Override
	public int getBreakPosition(int maxOffset)
	{
		// The page end is stored before the relayout so that layoutPages breaks the children
		// against it. The result is the bottom of the last child plus the top inset.
		this.maxSpan = maxOffset;
		setAxis(Y_AXIS);

		relayout(getWidth() - getLeftInset() - getRightInset(), getHeight());

		return getOffset(Y_AXIS, getViewCount() - 1) + getSpan(Y_AXIS, getViewCount() - 1) + getTopInset();
	}

}
