package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Runs {@link #compute compute} on its own worker thread. The result can be obtained with {@link #await await};
 * after the computation {@link #onStart onStart} is invoked on the event dispatch thread.
 */
public abstract class BackgroundTask {
    /**
     * result value
     */
    private Object value;
    /**
     * verwalteter thread
     */
    private Thread thread;

    protected synchronized Object getValue() {
        return value;
    }

    final synchronized void setValue(Object x) {
        value = x;
    }

    /**
     * Computes the result; called on the worker thread.
     */
    public abstract Object compute();

    /**
     * Called on the event dispatch thread after {@link #compute compute} has finished.
     */
    public void onStart() {

    }

    /**
     * Interrupts the worker if it is still held, then drops it so await stops waiting.
     * Interruption only stops compute if compute checks for it.
     */
    public void cancel() {
        Thread t = threadHolder.getThread();
        if (t != null) {
            t.interrupt();
        }
        threadHolder.clearThread();
    }

    /**
     * Waits until the worker thread has finished and returns the result; returns null if interrupted.
     */
    public Object await() {
        // Returns the stored value once the holder is empty. The worker clears it in a finally
        // block after compute.
        while (true) {
            Thread t = threadHolder.getThread();
            if (t == null) {
                break;
            }
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt(); // propagate
                return null;
            }
        }
        return getValue();
    }

    /**
     * holder of the worker thread
     */
    ThreadHolder threadHolder;

    /**
     * Creates the worker thread; {@link #start start} runs it.
     */
    public BackgroundTask() {
        // onStart is wrapped to be posted to the event dispatch thread after compute. It does not
        // run on the worker.
        Runnable runnable = new TaskRunnable(this);
        TaskCompletionRunnable target = new TaskCompletionRunnable(this, runnable);
        Thread worker = new Thread(target);
        threadHolder = new ThreadHolder(worker);
    }

    /**
     * thread is started
     */
    public void start() {
        // Does nothing once the worker has finished or been cancelled, because the holder is then
        // empty.
        Thread t = threadHolder.getThread();
        if (t != null) {
            t.start();
        }
    }
}
