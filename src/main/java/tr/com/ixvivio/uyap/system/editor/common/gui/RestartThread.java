/*
 * Sleeps 7000 ms, then calls the owning TimedMessageDialog's display. The time in milliseconds is
 * logged just before and just after that call. If the sleep is interrupted, the interruption is
 * logged and display runs at once.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class RestartThread extends Thread{
	private final TimedMessageDialog owner;

	RestartThread(TimedMessageDialog owner) {
		this.owner=owner;
	}
	@Override
	public void run(){
		try
		{
			Thread.sleep(7000);
		}
		catch (InterruptedException e)
		{
			ErrorLogger.logError(e);
		}
		EditorLogger.getLogger().info("--before restartThread start: "+System.currentTimeMillis());
		owner.display();
		EditorLogger.getLogger().info("--after restartThread start.. "+System.currentTimeMillis());
	}
}
