package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Element;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * View factory of the editor kits: elements that a subclass does not map get the standard styled
 * text views (label, paragraph, box, component, icon).
 */
public class BaseViewFactory implements ViewFactory {

	private static final ViewFactory STYLED = new StyledEditorKit().getViewFactory();

	public BaseViewFactory(EditorActions kit) {
	}

	@Override
	public View create(Element element) {
		return STYLED.create(element);
	}
}
