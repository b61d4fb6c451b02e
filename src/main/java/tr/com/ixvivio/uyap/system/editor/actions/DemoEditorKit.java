/*
 * Styled editor kit whose views come from an UnderlineViewFactory tied to the given demo; every
 * getViewFactory call builds a new factory.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.StyledEditorKit;
import javax.swing.text.ViewFactory;

public class DemoEditorKit extends StyledEditorKit
{
	final StyleButtonsDemo demo;

	public DemoEditorKit(StyleButtonsDemo demo)
	{
		super();
		this.demo = demo;
	}

	public ViewFactory getViewFactory()
	{
		return new UnderlineViewFactory(demo);
	}
}
