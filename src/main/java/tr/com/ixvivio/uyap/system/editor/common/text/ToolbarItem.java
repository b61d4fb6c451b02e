package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;

// Action that supplies its own toolbar component
public abstract class ToolbarItem extends WPTextAction
{
    public ToolbarItem(String s)
    {
        super(s);
    }

    /**
     * Builds the toolbar component for the given editor.
     */
    public abstract JComponent createComponent(DocumentEditor doc);
}
