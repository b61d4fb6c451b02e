/*
 * Closes the owning TimedMessageDialog after a fixed 14000 ms sleep. If the sleep is interrupted,
 * the interruption is logged and the dialog closes at once.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.logging.ErrorLogger;

class DelayedCallThread extends Thread{
	private final TimedMessageDialog owner;

	DelayedCallThread(TimedMessageDialog owner) {
		this.owner=owner;
	}
	@Override
	public void run(){
		try
		{
			Thread.sleep(14000);
		}
		catch (InterruptedException e)
		{
			ErrorLogger.logError(e);
		}
		owner.close();
	}
}
