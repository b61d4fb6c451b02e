/*
 * Runs a task on a repeating Swing timer, but only on ticks where the checker accepts the stored
 * argument. The constructor builds the timer, which stays idle until startTimer and stops on
 * stopTimer. On each accepted tick the task is handed to the event dispatch thread. With
 * waitForCompletion it runs to completion before the tick returns; otherwise it is only queued.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ConditionalTimerTask implements ActionListener {

    protected Timer timer;
    protected Runnable task;
    protected int delayMillis;
    protected ObjectFilter checker;

    protected Object checkArgument;
    protected boolean waitForCompletion;

    public ConditionalTimerTask(Runnable task, int delayMillis, ObjectFilter checker, Object checkArgument,
            boolean waitForCompletion) {
        // Rejects a null task, a null checker or a delay under 10 ms, and the message names the
        // first failed check. For example, a delay of 5 gives "Invoke Interval= 5 <10".
        if (task == null || delayMillis < 10 || checker == null) {
            String reason = task == null ? "Null Runnable" : delayMillis < 10 ? "Invoke Interval= " + delayMillis
                    + " <10" : checker == null ? "Null checker" : "Not Resolved";

            throw new IllegalArgumentException(reason);
        }
        this.task = task;
        this.delayMillis = delayMillis;
        this.checker = checker;
        this.checkArgument = checkArgument;
        this.waitForCompletion = waitForCompletion;
        createTimer();
    }

    public ConditionalTimerTask(Runnable task, int delayMillis, ObjectFilter checker, Object checkArgument) {
        this(task, delayMillis, checker, checkArgument, false);
    }

    protected void createTimer() {
        // This object is the timer's listener, so every tick calls actionPerformed.
        this.timer = new Timer(delayMillis, this);
    }

    public void startTimer() {
        timer.start();
    }

    public void stopTimer() {
        timer.stop();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The same argument is checked on every tick. A rejected tick does nothing and leaves the
        // timer running.
        if (checker.accepts(checkArgument)) {
            // invokeAndWait cannot be called from the event dispatch thread, so there the task
            // runs directly.
            if (waitForCompletion && SwingUtilities.isEventDispatchThread()) {
                task.run();
            } else if (waitForCompletion) {
                try {
                    SwingUtilities.invokeAndWait(task);
                } catch (InterruptedException exc) {
                    // Both failures are only logged, and later ticks go on as before.
                    ErrorLogger.log(exc);
                } catch (InvocationTargetException exc) {
                    ErrorLogger.log(exc);
                }
            } else {
                SwingUtilities.invokeLater(task);
            }
        }
    }

}
