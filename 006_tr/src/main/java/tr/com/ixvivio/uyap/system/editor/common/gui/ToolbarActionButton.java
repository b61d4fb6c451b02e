package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

/**
 * TrackingButton built from an Action and marked as a ButtonHolder.
 */
public class ToolbarActionButton extends TrackingButton
    implements ButtonHolder
{

    ToolbarActionButton(Action action)
    {
        super(action);
    }
}
