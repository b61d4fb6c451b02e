/*
 * Timer listener that moves an AnimatedIcon one frame forward on each tick.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.animation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;

class TimerTick implements ActionListener
{
    /**
     * Weak, so the repeating timer alone does not keep the icon reachable.
     */
    private WeakReference owner;

    public TimerTick(AnimatedIcon target)
    {
        owner = new WeakReference(target);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        AnimatedIcon icon = (AnimatedIcon)owner.get();
        if (icon != null)
        {
            icon.nextFrame();
        }
    }
}
