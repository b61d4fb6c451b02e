package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.StyledEditorKit;
import javax.swing.text.ViewFactory;

/**
 * Base of the editor kits (EditorActions, XmlEditorKit, TemplateEditorKit): a styled kit whose
 * subclasses build their view factory once and keep it in {@link #viewFactory}.
 */
public class BaseEditorKit extends StyledEditorKit {

	protected ViewFactory viewFactory;

	@Override
	public ViewFactory getViewFactory() {
		if (viewFactory == null) {
			viewFactory = super.getViewFactory();
		}
		return viewFactory;
	}
}
