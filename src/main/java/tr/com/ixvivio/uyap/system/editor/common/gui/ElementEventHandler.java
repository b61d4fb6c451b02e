/*
 * On each CaretListener2 event, takes the handler's value as a text Element, starts a
 * TableCellScanWorker for it on the status bar, and returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class ElementEventHandler implements CaretListener2
{
	final InputStatusBar editor;
	
	ElementEventHandler(InputStatusBar parentEx)
	{
		this.editor = parentEx;
	}

	@Override
	public int handle(final ActionHandler handler)
	{
		// The handler value must be an Element, or this cast throws ClassCastException.
		new TableCellScanWorker(this.editor, (Element)handler.getValue()).execute();
		return 0;
	}

}
