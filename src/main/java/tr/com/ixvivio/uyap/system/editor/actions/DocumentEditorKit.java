/*
 * Editor kit that creates DocumentEx documents and lazily builds one RtfViewFactory, keeping it in
 * the inherited viewFactory field so later calls reuse it.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.Document;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.prof.kit.AbstractEditorKit;

public class DocumentEditorKit extends AbstractEditorKit {

	@Override
	public Document createDefaultDocument() {
		return new DocumentEx();
	}

	@Override
	public ViewFactory getViewFactory() {
		if (viewFactory == null) {
			viewFactory = new RtfViewFactory(this);
		}
		return viewFactory;
	}
}
