package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentActionBinder;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * The frame's SetDocumentAction listener (EditorBaseFrame.initListeners): when a document is put
 * in the text model, the template-related ribbon state is reset (EditorBaseFrame.updateRibbonState)
 * and the current binder (set by initComponents, replaced by resetEditing) is given the event.
 */
class DocumentHandler implements ViewTypeListener {
	final EditorBaseFrame frame;
	private DocumentActionBinder binder;

	DocumentHandler(EditorBaseFrame frame) {
		this.frame = frame;
	}

	void setBinder(DocumentActionBinder binder) {
		this.binder = binder;
	}

	DocumentActionBinder getBinder() {
		return binder;
	}

	@Override
	public int resolveIndex(ViewContext context) {
		frame.updateRibbonState();
		if (binder != null) {
			return binder.resolveIndex(context);
		}
		return 0;
	}
}
