/*
 * Paints a right-hand bracket beside each run of consecutive child views whose elements carry the
 * same element name, then lets the superclass paint the children over the brackets. paint walks
 * the children in order and remembers where the current run started. A run closes at an unnamed
 * child or at a child with a different name, and a run still open after the last child is closed
 * at the last index. paint2 runs before the walk, and endScaling runs in the finally block, so
 * that call happens even when drawing throws.
 */
package tr.com.ixvivio.uyap.system.editor.template.text;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.editor.common.StrokeStyles;
import tr.com.ixvivio.uyap.system.editor.common.text.PrintPreviewView;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Draws grouped form field separator lines.
 */
public class GroupBorderView extends PrintPreviewView {

	public GroupBorderView(Element element, int axis) {
		super(element, axis);
	}

	protected void resetGapFlags() {
		super.resetGapFlags();
	}

	/**
	 * With children named A, A, B, null, C the brackets cover children 0 to 1 (drawn at i = 2), 2
	 * to 2 (drawn at i = 3) and 4 to 4 (drawn after the loop).
	 */
	public void paint(Graphics g, Shape allocation) {
		Graphics2D g2 = (Graphics2D)g;
		
		try {
			paint2(g2);
			g2.setColor(ColorPalette.BORDER_COLOR);
			g2.setStroke(StrokeStyles.SOLID_STROKE);
			Rectangle eastRect = null;
			String currentGroup = null;
			int groupStartIndex = -1;
			int groupEndIndex = -1;
			
			for (int i = 0; i < getViewCount(); i++) {
				Element e = getView(i).getElement();
				String groupName = DocumentAttributes.getElementName(e.getAttributes());
				boolean styleFlag = DocumentAttributes.isTabbed(e.getAttributes());
				if(groupName == null) {
					if (currentGroup != null) {
						// group ended, draw the line
						groupEndIndex = i - 1;
						Rectangle r1 = getChildAllocation(groupStartIndex, allocation).getBounds();
						Rectangle r2 = getChildAllocation(groupEndIndex, allocation).getBounds();
						// The four points form a bracket three pixels wide: with r1.maxX = 100,
						// r1.y = 10, r2.maxX = 100 and r2.maxY = 50 they are (99,12), (102,12),
						// (102,48), (99,48).
						g2.drawPolyline(new int[] {(int)r1.getMaxX()-1, (int)r1.getMaxX()+2, (int)r2.getMaxX()+2,  (int)r2.getMaxX()-1},
								  new int[] {r1.y+2, r1.y+2, (int)r2.getMaxY()-2, (int)r2.getMaxY()-2},
								  4);
						currentGroup = null;
						groupStartIndex = -1;
						groupEndIndex = -1;
					}
				} else {
					if (currentGroup == null) {
						// found new group, store the index
						groupStartIndex = i;
						currentGroup = groupName;
						if(styleFlag) {
							g2.setColor(ColorPalette.TABBED_GROUP_COLOR);
						} else {
							g2.setColor(ColorPalette.BORDER_COLOR);
						}

					} else if (!groupName.equals(currentGroup)) {
						// found next group, draw the line
						groupEndIndex = i - 1;
						Rectangle r1 = getChildAllocation(groupStartIndex, allocation).getBounds();
						Rectangle r2 = getChildAllocation(groupEndIndex, allocation).getBounds();
						if(styleFlag) {
							g2.setColor(ColorPalette.TABBED_GROUP_COLOR);
						} else {
							g2.setColor(ColorPalette.BORDER_COLOR);
						}
						g2.drawPolyline(new int[] {(int)r1.getMaxX()-1, (int)r1.getMaxX()+2, (int)r2.getMaxX()+2,  (int)r2.getMaxX()-1},
								  new int[] {r1.y+2, r1.y+2, (int)r2.getMaxY()-2, (int)r2.getMaxY()-2},
								  4);
						
						groupEndIndex = -1;
						// found another group, store the index
						groupStartIndex = i;
						currentGroup = groupName;
					}
				} 

			} //for

			
			// A run that reaches the last child meets no closing child inside the loop, so it is
			// closed here; this bracket is inset one pixel at top and bottom instead of two.
			if (groupStartIndex > -1) {
				groupEndIndex = getViewCount() - 1;
				Rectangle r1 = getChildAllocation(groupStartIndex, allocation).getBounds();
				Rectangle r2 = getChildAllocation(groupEndIndex, allocation).getBounds();
				g.drawPolyline(new int[] {(int)r1.getMaxX()-1, (int)r1.getMaxX()+2, (int)r2.getMaxX()+2,  (int)r2.getMaxX()-1},
						  new int[] {r1.y+1, r1.y+1, (int)r2.getMaxY()-1, (int)r2.getMaxY()-1},
						  4);

			}
			
		} finally {
			endScaling(g2);
		}

		super.paint(g, allocation);
	}

}
