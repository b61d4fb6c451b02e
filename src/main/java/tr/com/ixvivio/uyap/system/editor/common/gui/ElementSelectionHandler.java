/*
 * Caret listener that takes the paragraph Element carried by a notification, stores it on the
 * PageRuler and refreshes the ruler's tabs at once, on the calling thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class ElementSelectionHandler implements CaretListener2{

	final PageRuler tracker;

	ElementSelectionHandler(PageRuler tracker){
		this.tracker = tracker;
	}

	@Override
	public int handle(ActionHandler q){
		// getValue must hold an Element (or null); any other type throws ClassCastException here.
		Element paragraph = (Element)q.getValue();
		tracker.paragraph = paragraph;
		tracker.updateTabs();
		return 0;
	}
}
