package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.SwingConstants;
import javax.swing.text.Position;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.Utilities;
import javax.swing.text.View;

import lombok.SneakyThrows;

/**
 * Caret movement between the children of a composite view, and measuring and painting of tabbed
 * text for the text views.
 */
public class ViewNavigator {

	/**
	 * The next visual position from pos in the given direction, asking the child at pos first and
	 * then its neighbour in that direction when the child has no position left. With pos -1 the
	 * search starts at the first child (last child when moving north or west).
	 */
	@SneakyThrows
	public static int findNextVisualPosition(View v, int pos, Position.Bias b, Shape alloc, int direction,
			Position.Bias[] biasRet) {
		int count = v.getViewCount();
		if (count == 0) {
			return pos;
		}
		boolean backward = (direction == SwingConstants.NORTH || direction == SwingConstants.WEST);
		int result;
		if (pos == -1) {
			int index = backward ? count - 1 : 0;
			result = v.getView(index).getNextVisualPositionFrom(pos, b, v.getChildAllocation(index, alloc),
					direction, biasRet);
			if (result == -1 && !backward && count > 1) {
				result = v.getView(1).getNextVisualPositionFrom(-1, biasRet[0], v.getChildAllocation(1, alloc),
						direction, biasRet);
			}
			return result;
		}
		int step = backward ? -1 : 1;
		int index = (b == Position.Bias.Backward && pos > 0) ? v.getViewIndex(pos - 1, Position.Bias.Forward)
				: v.getViewIndex(pos, Position.Bias.Forward);
		View child = v.getView(index);
		result = child.getNextVisualPositionFrom(pos, b, v.getChildAllocation(index, alloc), direction, biasRet);
		if ((direction == SwingConstants.EAST || direction == SwingConstants.WEST) && v instanceof ContainerView
				&& ((ContainerView) v).flipEastAndWestAtEnds(pos, b)) {
			step = -step;
		}
		index += step;
		if (index < 0 || index >= count) {
			return result;
		}
		if (result == -1) {
			result = v.getView(index).getNextVisualPositionFrom(-1, b, v.getChildAllocation(index, alloc), direction,
					biasRet);
			// Landing on the same offset with the other bias moves on from there.
			if (result == pos && biasRet[0] != b) {
				return findNextVisualPosition(v, pos, biasRet[0], alloc, direction, biasRet);
			}
		} else if (biasRet[0] != b
				&& ((step == 1 && child.getEndOffset() == result) || (step == -1 && child.getStartOffset() == result))) {
			// At the boundary the neighbour decides, as long as it keeps the caller's bias.
			Position.Bias childBias = biasRet[0];
			int next = v.getView(index).getNextVisualPositionFrom(-1, b, v.getChildAllocation(index, alloc),
					direction, biasRet);
			if (biasRet[0] == b) {
				result = next;
			} else {
				biasRet[0] = childBias;
			}
		}
		return result;
	}

	/** The width of the text starting at x, tabs expanded. */
	public static int measureSpan(Graphics g, Segment s, FontMetrics metrics, int x, TabExpander e, int startOffset) {
		return Utilities.getTabbedTextWidth(s, metrics, x, e, startOffset);
	}

	/** The offset in the text nearest to x for text drawn from x0, tabs expanded. */
	public static int measureOffset(Graphics g, Segment s, FontMetrics metrics, int x0, int x, TabExpander e,
			int startOffset) {
		return Utilities.getTabbedTextOffset(s, metrics, x0, x, e, startOffset);
	}

	/** Draws the text at x, y with tabs expanded and returns the x after it. */
	public static int paintSegment(Segment s, int x, int y, Graphics g, TabExpander e, int startOffset) {
		return Utilities.drawTabbedText(s, x, y, g, e, startOffset);
	}
}
