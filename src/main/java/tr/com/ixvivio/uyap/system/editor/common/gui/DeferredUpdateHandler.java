/*
 * Caret listener for a PageRuler that defers its work: each notification queues a
 * CaretPositionUpdater, built with this handler, on the Swing event thread and returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class DeferredUpdateHandler implements CaretListener2{

	final PageRuler tracker;

	DeferredUpdateHandler(PageRuler tracker){
		this.tracker = tracker;
	}

	@Override
	public int handle(ActionHandler q){
		SwingUtilities.invokeLater(new CaretPositionUpdater(this));
		return 0;
	}
}
