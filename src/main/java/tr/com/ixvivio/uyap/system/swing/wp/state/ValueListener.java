/*
 * Watches vertical span changes: a header view's new span becomes the page layout's extra width
 * and a footer view's becomes its extra height, with a relayout after each change of value.
 */
package tr.com.ixvivio.uyap.system.swing.wp.state;

import tr.com.ixvivio.uyap.system.swing.wp.view.FooterView;
import tr.com.ixvivio.uyap.system.swing.wp.view.HeaderView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.view.SpanEvent;
import tr.com.ixvivio.uyap.system.swing.wp.view.SpanListener;

public class ValueListener implements SpanListener {

	protected Object value;

	protected int index;
	final PageLayout metrics;

	protected ValueListener(final PageLayout metrics) {
		this.metrics = metrics;
	}

	@Override
	public void spanChanged(final SpanEvent event) {
		// Keys are compared by reference; a margin relayouts only when its index actually changes.
		if (event.getKind() == this.VERTICAL) {
			// Both fields are overwritten on every vertical event, even when no relayout follows.
			value = event.getSource();
			index = event.getNewSpan();
			// A header's span is stored as extra width, not height; sources that are neither a
			// header nor a footer are ignored.
			if (value instanceof HeaderView) {
				if (index != metrics.getExtraWidth()) {
					metrics.setExtraWidth(index);
					metrics.relayout();
				}
			} else if ((value instanceof FooterView) && (index != metrics.getExtraHeight())) {
				metrics.setExtraHeight(index);
				metrics.relayout();
			}
		}
	}

}
