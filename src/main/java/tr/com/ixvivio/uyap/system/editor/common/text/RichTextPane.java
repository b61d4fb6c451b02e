package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;

import javax.swing.text.EditorKit;
import javax.swing.text.NavigationFilter;
import javax.swing.text.StyledDocument;

/**
 * Editor pane that uses TemplateEditorKit as its default kit, and whose createNavigationFilter returns
 * a FieldNavigationFilter bound to this pane.
 */
public class RichTextPane extends EditorPane
{
    /**
     * Constructs a RichTextPane.
     */
    public RichTextPane()
    {
        super();
    }


    /**
     * Constructs a RichTextPane with the specified doc.
     */
    public RichTextPane(final StyledDocument doc)
    {
        super(doc);
    }


    /**
     * Constructs a RichTextPane with the specified list.
     */
    public RichTextPane(final List svgElements)
    {
        super(svgElements);
    }


    @Override
    protected EditorKit createDefaultEditorKit()
    {
        return new TemplateEditorKit();
    }


    @Override
    protected NavigationFilter createNavigationFilter()
    {
        return new FieldNavigationFilter(this);
    }

}
