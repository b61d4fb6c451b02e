/*
 * Menu item built from an Action through ActionMenuBase that also implements EditorMarker.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

public class ToolbarActionMenuItem extends ActionMenuBase
    implements EditorMarker
{

    ToolbarActionMenuItem(Action action)
    {
        super(action);
    }
}
