package tr.com.ixvivio.uyap.menu.action;

import javax.swing.text.Document;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;

/**
 * Holds the span for an interval, using document positions.
 */

public class DocumentRange extends PositionInterval implements Range {

	/**
	 * getStart and getEnd come from PositionInterval, as this class declares none; Swing Positions
	 * follow edits to doc.
	 */
	public DocumentRange(Position begin, Position end, Document doc) {
		super(begin,end,doc);
	}
}
