package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * DelayedInvoker: On each timer tick, runs a Runnable when the associated checker
 * accepts the given argument.
 *
 */

public class DelayedInvoker implements ActionListener
{
    protected Timer timer;
    protected Runnable task;
    protected int intervalMs;
    protected ElementFilter checker;
    protected Object checkArgument;
    protected boolean runOnEdt;


    /**
     * DelayedInvoker constructor
     * @param r - the Runnable to invoke
     * @param interval - time to delay between check trigger (ms)
     * @param cher - the checker to apply against the argument
     * @param argument - the argument to pass to the checker.
     * @param _runOnEdt - whether to wait for the task to finish
     */

    public DelayedInvoker(final Runnable r, final int interval, final ElementFilter cher, final Object argument, final boolean _runOnEdt)
    {
        // Rejects a null task, a null checker and intervals under 10 ms. The message names the
        // first failing check. A null argument is allowed and passed to the checker as is.
        if (r == null || interval < 10 || cher == null)
        {
            String arg = r == null ? "Null Runnable" : interval < 10 ? new StringBuffer("Invoke Interval= ").append(interval).append(" <10").toString() : cher == null ? "Null checker" : "Not Resolved";

            throw new IllegalArgumentException(arg);
        }

        task = r;
        intervalMs = interval;
        checker = cher;
        checkArgument = argument;
        runOnEdt = _runOnEdt;
        createTimer();
    }


    /**
     * DelayedInvoker constructor - schedules the task without waiting for it.
     * @param r - the Runnable to invoke
     * @param interval - time to delay between check trigger (ms)
     * @param cher - the checker to apply against the argument
     * @param argument - the argument to pass to the checker.
     */

    public DelayedInvoker(final Runnable r, final int interval, final ElementFilter cher, final Object argument)
    {
        this(r, interval, cher, argument, false);
    }


    protected void createTimer()
    {
        // A Swing Timer repeats by default, so the check runs every interval until stop is called.
        // The task runs again on every tick the checker accepts. The constructor does not start
        // the timer.
        this.timer = new Timer(intervalMs, this);
    }


    /**
     * Starts the DelayedInvoker's timer
     */

    public void start()
    {
        timer.start();
    }


    /**
     * Stops the DelayedInvoker's timer
     */

    public void stop()
    {
        timer.stop();
    }


    /**
     * Invoked by the timer.
     */

    public void actionPerformed(final ActionEvent event)
    {
        // With runOnEdt the task finishes before this returns; otherwise invokeLater queues it to
        // run after the current event. Timer ticks arrive on the event dispatch thread, so the
        // direct call is the one taken.
        if (checker.accept(checkArgument))
        {
            if (runOnEdt)
            {
                // invokeAndWait cannot be called from the event dispatch thread
                if (SwingUtilities.isEventDispatchThread())
                {
                    task.run();
                }
                else
                {
                    try
                    {
                        // An interruption or an exception from the task is only printed, and the
                        // timer keeps running.
                        SwingUtilities.invokeAndWait(task);
                    }
                    catch ( InterruptedException e )
                    {
                        e.printStackTrace();
                    }
                    catch ( InvocationTargetException e )
                    {
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                SwingUtilities.invokeLater(task);
            }
        }
    }
}
