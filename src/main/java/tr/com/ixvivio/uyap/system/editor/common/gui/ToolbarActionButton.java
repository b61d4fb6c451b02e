package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

/**
 * TrackingButton built from an Action and marked as an EditorMarker.
 */
public class ToolbarActionButton extends TrackingButton
    implements EditorMarker
{

    ToolbarActionButton(Action action)
    {
        super(action);
    }
}
