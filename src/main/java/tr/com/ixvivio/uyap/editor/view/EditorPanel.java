/*
 * A BaseEditorPanel subclass that adds no members; each constructor only forwards to the matching
 * superclass constructor.
 */
package tr.com.ixvivio.uyap.editor.view;

import tr.com.ixvivio.uyap.system.editor.common.gui.BaseEditorPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class EditorPanel extends BaseEditorPanel
{

    public EditorPanel(EditorContext context)
    {
        super(context);
    }
    
    public EditorPanel()
    {
        super();
    }
}
