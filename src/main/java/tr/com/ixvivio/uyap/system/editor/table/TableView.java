package tr.com.ixvivio.uyap.system.editor.table;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.view.BorderSettable;
import tr.com.ixvivio.uyap.system.swing.wp.view.BorderedBoxView;

/**
 * View of a table element: its rows stacked along the axis, each a RowView of CellViews.
 */
public class TableView extends BorderedBoxView implements BorderSettable {

	public TableView(Element element, int axis) {
		super(element, axis);
	}

	/** A "borderTable" command draws the table's outer box, as a row draws "borderRow". */
	@Override
	public void paint(Graphics graphics, Shape allocation) {
		super.paint(graphics, allocation);
		String role = AttributeUtils2.getRoleName(getAttributes());
		if (role != null && role.equals("borderTable")) {
			// inside the allocation, which a change of the table's attributes repaints
			Rectangle box = allocation.getBounds();
			paintLines(graphics, new Rectangle(box.x, box.y, box.width - 1, box.height - 1), getAttributes());
		}
	}

	/**
	 * The layout is invalidated either way; rows are told only when the borders become visible,
	 * as rows tell their cells.
	 */
	public void setBordersVisible(boolean visible) {
		invalidateAxis(X_AXIS);
		invalidateAxis(Y_AXIS);
		if (visible) {
			for (int i = 0; i < getViewCount(); i++) {
				View child = getView(i);
				if (child instanceof RowView) {
					((RowView) child).setBordersVisible(visible);
				}
			}
		}
	}
}
