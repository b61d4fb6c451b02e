/*
 * Extends the page-break box view with border painting driven by paragraph attributes and with
 * mouse routing to children. Each mouse callback ignores consumed events and finds the child under
 * the point. It forwards the event only if that child is itself a MouseHandler, with coordinates
 * made relative to the child. Document changes run the onStructureChanged hook before the
 * inherited update.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.StyledStroke;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PageBreakView;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentChangeListener;

public class BorderedView extends PageBreakView implements DocumentChangeListener, MouseHandler {
	
	public BorderedView(Element elem, int axis) {
	    super(elem, axis);
	}
	
	protected void onStructureChanged() {
	}
	
	public void paintBorder(Graphics2D g2, Rectangle r, AttributeSet attrib) {
		String styleName = ParagraphAttributes.getBorderStyle(attrib);
		float lineWidth = ParagraphAttributes.getBorderWidth(attrib);
		// A missing border color falls back to black.
		Color lineColor = ParagraphAttributes.getBorderColor(attrib) == null ? Color.BLACK : ParagraphAttributes.getBorderColor(attrib);
		int sides = ParagraphAttributes.getBorderFlags(attrib);
		// The stroke and color are set on the passed Graphics2D and stay there after painting.
		Stroke stroke = StyledStroke.createStroke(styleName, lineWidth);
		g2.setStroke(stroke);
		g2.setColor(lineColor);
		// bit 1 selects single sides: 2 top, 4 right, 8 bottom, 0x10 left
		if((sides & 1) != 0) {
			int x = r.x;
			int y = r.y;
			int w = r.width;
			int h = r.height;
			if((sides & 2) != 0) {
				// Edges are drawn clockwise. With rect (10,20,100,50) and sides 0x0B, the top runs
				// from 10,20 to 109,20 and the bottom from 110,70 to 11,70.
				g2.drawLine(x, y, x+w-1, y);
			}
			if((sides & 4) != 0) {
				g2.drawLine(x+w, y, x+w, y+h-1);
			}
			if((sides & 8) != 0) {
				g2.drawLine(x+w, y+h, x+1, y+h);
			}
			if((sides & 0x10) != 0) {
				g2.drawLine(x, y+h, x, y+1);
			}
		} else {
			// Without bit 0 the side bits are ignored and the whole rectangle is outlined,
			// covering width + 1 by height + 1 pixels as drawRect does.
			g2.drawRect(r.x, r.y, r.width, r.height);
		}
		
	}
	
    @Override
    public void changedUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
        // The hook runs first, so it sees the view before the superclass processes the change.
        onStructureChanged();
        super.changedUpdate(changes, a, f);
    }
  
    @Override
    public void onPress( MouseEvent e, float x, float y) { 
		if(!e.isConsumed()) {
			// A negative index means no child lies under the point, and the event is dropped.
			int i = getChildIndexAt(x, y);
			if(i > -1) {
			    View v = getView(i);
			    if(v instanceof MouseHandler) {
				// Subtracting the left and top insets and the child's offset turns view
				// coordinates into child coordinates; x 120 with inset 5 and offset 40 gives 75.
				if(getAxis() == X_AXIS) ((MouseHandler)v).onPress(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
					else ((MouseHandler)v).onPress(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
				}
			}
		}
    }
    @Override
    public void onDrag( MouseEvent e, float x, float y) { 
		if(!e.isConsumed()) {
			// The child is looked up again for each drag event, so a drag that leaves the pressed
			// child goes to whichever child is now under the point.
			int i = getChildIndexAt(x, y);
			if(i > -1) {
			    View v = getView(i);
			    if(v instanceof MouseHandler) {
			    	if(getAxis() == X_AXIS) ((MouseHandler)v).onDrag(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
			    		else((MouseHandler)v).onDrag(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
			    }
			}
		}
    }
    @Override
    public void onRelease( MouseEvent e, float x, float y) { 
		if(!e.isConsumed()) {
			// A release likewise reaches the child under the release point, which need not be the
			// one that got the press.
			int i = getChildIndexAt(x, y);
			if(i > -1) {
			    View v = getView(i);
			    if(v instanceof MouseHandler) {
			    	if(getAxis() == X_AXIS) ((MouseHandler)v).onRelease(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
			    		else ((MouseHandler)v).onRelease(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
			    }
			}
		}
     }
    @Override
    public void onClick( MouseEvent e, float x, float y) { 
		if(!e.isConsumed()) {
			int i = getChildIndexAt(x, y);
			if(i > -1) {
			    View v = getView(i);
			    if(v instanceof MouseHandler) {
			    	if(getAxis() == X_AXIS) ((MouseHandler)v).onClick(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
			    		else  ((MouseHandler)v).onClick(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
			    }
			}
		}
    }
    @Override
    public void onEnter( MouseEvent e, float x, float y) {
		if(!e.isConsumed()) {
			int i = getChildIndexAt(x, y);
			if(i > -1) {
			    View v = getView(i);
			    if(v instanceof MouseHandler) {
			    	if(getAxis() == X_AXIS) ((MouseHandler)v).onEnter(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
			    		else  ((MouseHandler)v).onEnter(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
			    }
			}
		}
     }
    @Override
    public void onExit( MouseEvent e, float x, float y) { 
		if(!e.isConsumed()) {
			// An exit is hit-tested at its own position, so it reaches a child only if that point
			// still falls inside one.
			int i = getChildIndexAt(x, y);
			if(i > -1) {
			    View v = getView(i);
			    if(v instanceof MouseHandler) {
			    	if(getAxis() == X_AXIS) ((MouseHandler)v).onExit(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
			    		else ((MouseHandler)v).onExit(e, x-getLeftInset()-getOffset(X_AXIS, i), y-getTopInset()-getOffset(Y_AXIS, i));
			    }
			}
		}
    }
}
