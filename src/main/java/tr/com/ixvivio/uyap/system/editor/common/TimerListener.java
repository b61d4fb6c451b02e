package tr.com.ixvivio.uyap.system.editor.common;

import java.util.EventListener;

/**
 * Interface that handles state changes of timer.
 * 
 */
public interface TimerListener extends EventListener
{
    /**
     * gets called when a timer is started.
     */
    public void onStart();

    /**
     * gets called when a timer is stopped.
     *  
     */
    public void onStop();

}
