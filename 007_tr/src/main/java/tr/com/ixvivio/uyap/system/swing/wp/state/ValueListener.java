package tr.com.ixvivio.uyap.system.swing.wp.state;

public class ValueListener implements ValueObserver {

	protected Object value;

	protected int index;
	final PageMetrics metrics;

	protected ValueListener(final PageMetrics metrics) {
		this.metrics = metrics;
	}

	@Override
	public void valueChanged(final ValueEvent event) {
		// Keys are compared by reference; a margin relayouts only when its index actually changes.
		if (event.getKey() == this.KEY) {
			value = event.getValue();
			index = event.getInt(KEY);
			if (value instanceof LeftMarginValue) {
				if (index != metrics.leftMargin) {
					metrics.leftMargin = index;
					metrics.refreshLayout();
				}
			} else if ((value instanceof RightMarginValue) && (index != metrics.rightMargin)) {
				metrics.rightMargin = index;
				metrics.refreshLayout();
			}
		}
	}

}
