/*
 * Focuses the entry list; the panel's scheduleListFocus queues it on the event thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class FocusListTask implements Runnable
{
	final AutoTextPanel panel;

	FocusListTask(AutoTextPanel autotextpanel)
	{
		super();
		panel = autotextpanel;
	}

	public void run()
	{
		panel.list.requestFocus();
	}
}
