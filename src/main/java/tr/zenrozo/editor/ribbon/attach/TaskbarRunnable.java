/*
 * Deferred task that calls updateTaskbar on the tab reached through its listener.
 */
package tr.zenrozo.editor.ribbon.attach;

class TaskbarRunnable implements Runnable
{
	final TaskbarActionListener listener;
	
	TaskbarRunnable(TaskbarActionListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public void run()
	{
		listener.owner.updateTaskbar();
	}
}
