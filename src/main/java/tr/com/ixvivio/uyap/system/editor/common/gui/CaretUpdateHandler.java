/*
 * Caret listener for a PageRuler that, on each notification, schedules a CaretUpdateTask on the
 * Swing event thread instead of updating the ruler directly.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class CaretUpdateHandler implements CaretListener2{

	final PageRuler tracker;

	CaretUpdateHandler(PageRuler tracker){
		this.tracker = tracker;
	}

	@Override
	public int handle(ActionHandler q){
		// invokeLater returns at once, and the task runs later on the event dispatch thread after
		// the events already queued; handle returns 0 in every case.
		SwingUtilities.invokeLater(new CaretUpdateTask(this));
		return 0;
	}
}
