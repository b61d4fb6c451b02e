/*
 * Runnable that reaches through its listener to MainRibbonBands2 and shows or hides the taskbar
 * according to the checkbox.
 */
package tr.gov.zenrozo.system.ribbon;

class TaskBarUpdateTask implements Runnable
{
    final TaskBarActionListener owner;

    TaskBarUpdateTask(TaskBarActionListener listener)
    {
        owner = listener;
    }

    public void run()
    {
        owner.owner.toggleTaskBar();
    }
}
