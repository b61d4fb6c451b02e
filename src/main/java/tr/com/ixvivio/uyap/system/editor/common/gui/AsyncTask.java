/*
 * Runs compute() on one worker thread that the constructor creates but does not start. start()
 * launches it. The worker stores the result, clears the thread holder and then queues onFinished()
 * on the Swing event thread. get() blocks by joining the held thread until the holder is empty,
 * and cancel() interrupts the worker and empties the holder. A started task cannot be restarted,
 * because after finishing or cancelling, start() finds no thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.SwingUtilities;

public abstract class AsyncTask
{
	/**
	 * Written by the worker and read through synchronized accessors, so a thread that joined the
	 * worker sees the stored value.
	 */
	private Object result;
	private Thread worker;
	/**
	 * Keeps the worker until it finishes or is cancelled; a null thread means nothing is running,
	 * which is what get() and start() check.
	 */
	private ThreadHolder threadHolder;
	protected synchronized Object getResult()
	{
		return result;
	}
	private synchronized void setResult(Object result)
	{
		this.result = result;
	}
	public abstract Object compute();
	public void onFinished()
	{
		;
	}
	public void cancel()
	{
		// Interrupting only sets the flag, so compute() stops early only if it checks for
		// interruption. Clearing the holder makes a later get() return right away with whatever
		// result is stored.
		Thread last = threadHolder.getThread();
		if (last != null)
			last.interrupt();
		threadHolder.clear();
	}
	// Waits until the worker thread is done and returns its result.
	public Object get()
	{
		Thread current  = null;
		// The holder is re-read after each join because the worker clears it in its finally block.
		for (;;)
		{
			current = threadHolder.getThread();
			// A NEW thread is treated as done because joining an unstarted thread returns at once,
			// which would make this loop spin forever. So get() before start() returns the current
			// result, normally null.
			if (current == null || current.getState() == Thread.State.NEW)
				return getResult();
			try
			{
				current.join();
			}
			catch (InterruptedException e)
			{
				// Restores the caller's interrupt flag, because catching the exception cleared it.
				Thread.currentThread().interrupt();
				return null;
			}
		}
	}
	public AsyncTask()
	{
		Runnable finishTask = new Runnable() {
			public void run()
			{
				onFinished();
			}
		};
		Runnable task = new Runnable() {
			private final Runnable callback = finishTask;
			public void run()
			{
				try
				{
					// The result is stored before the holder is cleared, so a get() that sees an
					// empty holder also sees the value.
					storeResult(AsyncTask.this, compute());
				}
				finally
				{
					// Done in finally so that a waiting get() is released even if compute()
					// throws. In that case the exception leaves run() and onFinished() is never
					// queued.
					holderOf(AsyncTask.this).clear();
				}
				// invokeLater moves the onFinished() callback onto the Swing event thread, so it
				// may touch components.
				SwingUtilities.invokeLater(callback);
			}
		};
		Thread thread = new Thread(task);
		threadHolder = new ThreadHolder(thread);
	}
	public void start()
	{
		Thread thread = threadHolder.getThread();
		// Does nothing after completion or cancel(). Calling it twice while the thread is still
		// held makes Thread.start throw IllegalThreadStateException.
		if (thread != null)
			thread.start();
	}
	private static final class ThreadHolder
	{
		private Thread thread;
		ThreadHolder(Thread target)
		{
			thread = target;
		}
		synchronized Thread getThread()
		{
			return thread;
		}
		synchronized void clear()
		{
			thread = null;
		}
	}
	/**
	 * Static bridges let the anonymous Runnable reach the private setter and the holder of the
	 * enclosing task.
	 */
	static void storeResult(AsyncTask task, Object value)
	{
		task.setResult(value);
	}
	static ThreadHolder holderOf(AsyncTask task)
	{
		return task.threadHolder;
	}
}
