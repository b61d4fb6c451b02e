package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementEvent;

/**
 * Handler that ignores every event and always returns 0.
 */
class ZeroResultFilter implements DocumentEventHandler{
	ZeroResultFilter(AbstractWPPanel abstractWPPanel) {
	}

	@Override
	public int handle(ElementEvent event) {
		return 0;
	}
}
