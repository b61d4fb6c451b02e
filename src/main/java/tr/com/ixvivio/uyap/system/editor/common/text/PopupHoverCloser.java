/*
 * Mouse listener that hides the shared tooltip popup once the pointer moves outside a fixed box
 * near the popup's point.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.MouseInfo;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import tr.gov.zenrozo.system.ui.common.TooltipPopupManager;

// Hides the popup once the pointer leaves the area around its anchor
class PopupHoverCloser extends MouseAdapter
{
    final EditorPane2 editor;

    PopupHoverCloser(EditorPane2 editor)
    {
        this.editor = editor;
    }

    @Override
    public void mouseMoved(MouseEvent e)
    {
        if (TooltipPopupManager.getInstance().isShown())
        {
            // The box starts 20 pixels left of and above the point and is 250 by 50. A point at
            // (100, 100) gives a box from (80, 80) to (330, 130).
            Rectangle rec = new Rectangle((int) (TooltipPopupManager.getInstance().getPoint().getX() - 20),
                    (int) (TooltipPopupManager.getInstance().getPoint().getY() - 20), 250, 50);
            if (!rec.contains(MouseInfo.getPointerInfo().getLocation()))
            {
                TooltipPopupManager.getInstance().hide();
            }
        }
    }
}
