package tr.com.ixvivio.uyap.system.editor.util;

/**
 * A runnable which can be prepared and disposed.
 * 
 *
 */
public interface LifecycleTask extends Runnable {

    /**
     * Signals that the task is ready to be executed.
     */
    public void prepare();


    /**
     * Signals that the lifecycle of the task has finished.
     */
    public void dispose();


}
