/*
 * A ViewTypeListener whose resolveIndex ignores the event and always returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class ZeroResultFilter implements ViewTypeListener{
	ZeroResultFilter(AbstractWPPanel abstractWPPanel) {
	}

	@Override
	public int resolveIndex(ViewContext event) {
		return 0;
	}
}
