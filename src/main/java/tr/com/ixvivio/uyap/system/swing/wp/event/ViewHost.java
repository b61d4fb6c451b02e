package tr.com.ixvivio.uyap.system.swing.wp.event;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.swing.wp.view.BreakAware;

/**
 * The text component that hosts page views: the views tell it when a breakable view is added,
 * removed or changed, and ask it for a cursor shape and for the caret and mark guide lines
 * (BaseEditorPane).
 */
public interface ViewHost {

	void fireViewAdded(BreakAware view, int offset);

	void fireViewRemoved(BreakAware view, int offset);

	void fireViewChanged(BreakAware view);

	/** 1 west-east resize, 2 north-south resize, 3 wait, 4 text, anything else the default cursor. */
	void setCursorShape(int type);

	/** Moves the caret guide line (edge 0) or the mark guide line (other edges) to the position. */
	void setCursorEdge(int edge, int pos);

	/** The color of the caret guide line (edge 0) or of the mark guide line (other edges). */
	void setEdgeColor(int edge, Color c);
}
