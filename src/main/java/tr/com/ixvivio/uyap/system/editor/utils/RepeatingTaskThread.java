/*
 * Runs an EditorTask's run method a fixed number of times on a non-daemon thread, sleeping delay
 * milliseconds after each pass, the last included. The task's stop() is called before the first
 * pass and start() after the last.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * A thread class for running a task repeatedly with a delay.
 * 
 */
public class RepeatingTaskThread extends Thread
{
	protected EditorTask task;
	protected long delay;
	protected long iterations;
	
	protected final static long DEFAULT_DELAY = 10 * 1000l;
	protected final static long DEFAULT_ITERATIONS = 60;
	
	protected void configure()
	{
		setUp();
		setDaemon(false);
	}
	
	protected void setUp() {}

	public RepeatingTaskThread(EditorTask runnable, long delay, long iterations)
	{
		super(runnable);
		
		// configure() runs before the fields are set, so a setUp() override sees a null task and
		// zero delay and iterations.
		configure();
		
		this.task = runnable;
		this.delay = delay;
		this.iterations = iterations;
	}

	@Override
	public void run()
	{
		this.task.stop();
		for (int i = 0; i < this.iterations; i++)
		{
			super.run();
			
			try
			{
				sleep(this.delay);
			} 
			catch (InterruptedException e)
			{
				ErrorLogger.report(e);
				continue;
			}
		}
		
		this.task.start();
	}

	public long getIterations()
	{
		return this.iterations;
	}
	
	public long getDelay()
	{
		return this.delay;
	}
}
