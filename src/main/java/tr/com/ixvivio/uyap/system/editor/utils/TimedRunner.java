/*
 * Thread that runs a BackgroundTask a set number of times with a fixed pause between runs. The
 * task is cancelled before the runs and reset afterwards.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

public class TimedRunner extends Thread {

	protected BackgroundTask callback;

	protected long delay;

	protected long repeatCount;

	protected static final long DEFAULT_DELAY = 10000;

	protected static final long DEFAULT_REPEAT_COUNT = 60;

	protected void initialize() {
		// Called from the constructor before delay and repeatCount are assigned, so configure sees
		// them still at zero.
		configure();
		setDaemon(false); // non-daemon: keeps the JVM running until this thread ends
	}

	// override to change default settings
	protected void configure() {
	}

	public TimedRunner(BackgroundTask task, long delay, long repeatCount) {
		super(task);
		initialize();
		this.callback = task;
		this.delay = delay;
		this.repeatCount = repeatCount;

	}

	// runs the task repeatCount times
	public void run() {
		// The task's run is called directly each time through super.run(), with a sleep of delay
		// ms after every run, including the last. An interrupted sleep is printed and the loop
		// continues.
		this.callback.cancel();
		for (int i = 0; i < this.repeatCount; i++) {
			super.run();
			try {
				sleep(this.delay);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		this.callback.reset();
	}

	public long getRepeatCount() {
		return this.repeatCount;
	}

	public long getDelay() {
		return this.delay;
	}
}
