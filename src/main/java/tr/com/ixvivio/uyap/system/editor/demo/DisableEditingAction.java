package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

/**
 * Vetoes the actions it listens to, so they do not change the document.
 */
class DisableEditingAction implements CaretListener2
{
	public int handle(ActionHandler event)
	{
		return -1;
	}
}
