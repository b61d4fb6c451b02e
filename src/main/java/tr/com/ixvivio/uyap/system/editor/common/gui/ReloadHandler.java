package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

/**
 * On each handled event it refreshes the owning view and returns 0.
 */
class ReloadHandler implements CaretListener2 {
	final DocumentView	owner;

	ReloadHandler(DocumentView owner) {
		this.owner = owner;
	}

	@Override
	public int handle(ActionHandler ec) {
		owner.refresh();
		return 0;
	}
}
