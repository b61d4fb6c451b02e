package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.EditAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditContext;

class ReloadHandler implements EditAction {
	final DocumentHolder	owner;

	ReloadHandler(DocumentHolder owner) {
		this.owner = owner;
	}

	/**
	 * Refreshes the owner and always returns 0. The context is not used.
	 */
	@Override
	public int handle(EditContext ec) {
		owner.refresh();
		return 0;
	}
}
