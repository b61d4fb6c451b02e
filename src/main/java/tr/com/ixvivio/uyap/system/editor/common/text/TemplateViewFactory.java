/*
 * Chooses a view for each element of a template document by its element name. The names "content",
 * "space", "field", "tab" and "section" map to marker views, and every other name goes to the
 * inherited factory. Section elements get a group view laid out along the vertical axis.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.marker.FieldContainerView;
import tr.com.ixvivio.uyap.system.editor.marker.FieldEdgeView;
import tr.com.ixvivio.uyap.system.editor.marker.FieldGroupView;
import tr.com.ixvivio.uyap.system.editor.marker.NamedFieldSpanView;
import tr.com.ixvivio.uyap.system.editor.marker.NamedFieldView;

/**
 * TemplateEditorKit'in kullandığı view factory.
 * 
 */
public class TemplateViewFactory extends ElementViewFactory
{

	/**
	 * TemplateEditorKit
	 */
	final TemplateEditorKit editor;

	public TemplateViewFactory(TemplateEditorKit editor)
	{
		super(editor);
		this.editor = editor;
	}

	@Override
	public View create(Element elem)
	{
		// Each name is compared with the literal on the left, so an element with a null name falls
		// through to the inherited factory.
		String kind = elem.getName();
		if ("content".equals(kind)) 
		{
			return new NamedFieldView(elem);
		} 
		else 
		if ("space".equals(kind)) 
		{
			return new NamedFieldSpanView(elem);
		} 
		else 
		if ("field".equals(kind)) 
		{
			return new FieldEdgeView(elem);
		} 
		else 
		if ("tab".equals(kind)) 
		{
			return new FieldContainerView(elem);
		} 
		else 
		if ("section".equals(kind)) 
		{
			return new FieldGroupView(elem, View.Y_AXIS);
		} 
		else 
		{
			return super.create(elem);
		}
	}
}
