/*
 * Runnable queued by IconMenuActionListener that reaches through the listener to its
 * MainRibbonBands2 and toggles the application icon menu.
 */
package tr.gov.zenrozo.system.ribbon;

class IconMenuUpdateTask implements Runnable
{
    final IconMenuActionListener owner;

    IconMenuUpdateTask(IconMenuActionListener listener)
    {
        owner = listener;
    }

    public void run()
    {
        owner.owner.toggleIconMenu();
    }

}
