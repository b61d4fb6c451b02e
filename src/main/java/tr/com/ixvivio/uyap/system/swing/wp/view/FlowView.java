package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Element;

/**
 * Paragraph view: the child views of its element flow into rows across its axis, each row as
 * wide as the view's allocation along the row axis (unlimited while that is not set).
 */
public class FlowView extends FlowContainerView {

	public FlowView(Element element, int axis) {
		super(element, axis);
	}

	/** The children of this view are its rows; the element's views live in the flow holder. */
	protected void loadChildren() {
	}

	protected EditableView getFlowHolder() {
		EditableView holder = super.getFlowHolder();
		if (holder.getParentView() == null)
			holder.setParentView(this);
		return holder;
	}

	protected int computeStart(int axis, int span) {
		return 0;
	}

	protected int computeEnd(int axis, int row) {
		int span = axis == 0 ? allocation.width : allocation.height;
		return span > 0 ? span : Integer.MAX_VALUE;
	}

	protected CompositeView2 createRow() {
		BoxContainerView row = new BoxContainerView(getElement(), getNextAxis()) {
			protected void loadChildren() {
			}
		};
		row.setParentView(this);
		return row;
	}
}
