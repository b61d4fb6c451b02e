/*
 * Styled editor kit that acts as its own view factory, stacking "section" elements vertically in a
 * BoxView and handing all other elements to StyledEditorKit's factory.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

public class SectionEditorKit extends StyledEditorKit implements ViewFactory
{
	public SectionEditorKit()
	{
		super();
	}

	@Override
	public ViewFactory getViewFactory()
	{
		return this;
	}

	public View create(Element elem)
	{
		String kind = elem.getName();
		if (kind != null)
		{
			if (kind.equals("section"))
			{
				return new BoxView(elem, View.Y_AXIS);
			}
		}
		// super.getViewFactory() is needed here because this class's getViewFactory returns this
		// and would recurse.
		return super.getViewFactory().create(elem); // defer to default factory
	}
}
