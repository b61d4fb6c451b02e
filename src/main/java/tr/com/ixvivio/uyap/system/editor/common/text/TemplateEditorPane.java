/*
 * Plugs template editing into EditorPane2 by overriding its factory methods for the editor kit,
 * navigation filter and caret, while the three constructors pass their arguments straight to the
 * superclass.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import javax.swing.text.EditorKit;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;

/**
 * EditorPane2 with the template editor kit, FieldNavigationFilter and EditorCaret.
 */
public class TemplateEditorPane extends EditorPane2
{

    public TemplateEditorPane()
	{
		super();
	}        

	public TemplateEditorPane(StyledDocument doc) 
	{
		super(doc);
	}

    public TemplateEditorPane(List blackLinks)
    {
        super(blackLinks);
    }
    
    @Override
    protected EditorKit createDefaultEditorKit() {
        return new TemplateEditorKit();
    }

    @Override
    protected LimitedRangeView createNavigationFilter() {
        // With this filter, a caret landing on a field selects the whole field, and extending a
        // selection snaps to the field's edges.
        return new FieldNavigationFilter(this);
    }    
    
    @Override
    protected SelectionCaret createCaret() {
       return new EditorCaret();
    }    
    
}
