/*
 * Deferred task that calls updateIconMenu on the tab reached through its listener.
 */
package tr.zenrozo.editor.ribbon.attach;

class IconMenuRunnable implements Runnable
{
	final IconMenuActionListener listener;
	
	IconMenuRunnable(IconMenuActionListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public void run()
	{
		listener.owner.updateIconMenu();
	}
}
