package tr.com.ixvivio.uyap.system.editor.utils;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * A thread that runs its task a given number of times, sleeping between the runs,
 * and calls the task's begin and finish hooks around the loop.
 */
public class RepeatingTask extends Thread {

	protected Task task;
	protected long delayMillis;
	protected long repeatCount;

	protected static final long DEFAULT_DELAY_MS = 10000; //10 seconds
	protected static final long DEFAULT_REPEAT_COUNT = 60;

	protected void init() {
		onInit();
		// A non-daemon thread keeps the JVM alive until the loop ends.
		setDaemon( false );
	}
	
	protected void onInit() {
		// default no-op
	}
	
	public RepeatingTask( Task task, long delayMillis, long repeatCount ) {
		// The task is passed to Thread as its Runnable, so super.run() invokes task.run().
		super( task );
		init();
		this.task = task;
		this.delayMillis = delayMillis;
		this.repeatCount = repeatCount;
	}

	@Override
	public void run() {

		this.task.begin();

		// begin runs once, then the task runs repeatCount times with a sleep after each run,
		// including the last. An interrupt is logged and the loop continues.
		for( int i = 0; i < repeatCount; i++ ) {
			super.run();
			try {
				sleep( delayMillis );
			} catch( InterruptedException ie ) {
				ErrorLogger.log( ie );//without throwing
			}
		}
		
		this.task.finish();
		
	}

	public long getRepeatCount() { return this.repeatCount; }
	public long getDelay() { return this.delayMillis; }

}
