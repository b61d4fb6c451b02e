/*
 * Connects the hover timer to its controller: each time the timer fires, updateTooltip runs on the
 * owning TooltipController.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TooltipTimerListener implements ActionListener
{
    final TooltipController owner;
    
    TooltipTimerListener(TooltipController c)
    {
        owner = c;
    }
    /**
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.updateTooltip();
    }
}
