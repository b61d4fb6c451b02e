/*
 * Hides the tooltip on the event thread: it deactivates the range, clears the panel, hides it and
 * removes it from the pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class TooltipHideTask implements Runnable
{
    final TooltipController owner;
    
    TooltipHideTask( TooltipController owner )
    {
        this.owner = owner;
    }
    
    @Override
    public void run()
    {
        // This has to come before release, because release sets the range to null.
        owner.popup.getRange().setActive( false );
        owner.popup.release();
        owner.popup.setVisible( false );
        owner.textPane.remove( owner.popup );
        owner.textPane.repaint();
    }
}
