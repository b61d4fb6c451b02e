package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionListener;
import java.util.EventListener;

import javax.swing.Timer;
import javax.swing.event.EventListenerList;

/**
 * A simple timer instance which functions as a listenable superclass
 * 
 */
public class ListenableTimer extends Timer
{
    /**
     * Event listener list
     */
    public EventListenerList eventListeners;

    /**
     * This field hides Timer's own protected listenerList, so TimerListeners are kept apart from
     * the ActionListeners that Timer fires.
     */
    protected EventListenerList listenerList = new EventListenerList();

    /**
     * Ctor
     * 
     * @param delay initial delay
     * @param listener timer listener
     * 
     * @see javax.swing.Timer#Timer(int, ActionListener)
     */
    public ListenableTimer(int delay, ActionListener listener)
    {
        super(delay, listener);
    }

    /**
     * adds timer listener to be notified in state changes
     * 
     * @param listener listener methods of which will be called. (<tt>null</tt> will be ignored)
     */
    public void addTimerListener(TimerListener listener)
    {
        listenerList.add(TimerListener.class, listener);
    }

    /**
     * removes listener so that it will not be notified in state changes
     * 
     * @param listener listener methods of which will be called. (<tt>null</tt> will be ignored)
     */
    public void removeTimerListener(TimerListener listener)
    {
        listenerList.remove(TimerListener.class, listener);
    }

    /**
     * @return all listeners
     */
    public Object[] getListeners()
    {
        // EventListenerList returns its internal array of [class, listener] pairs. Callers must
        // not modify it. add and remove swap in a new array, so a saved array stays valid for
        // restoreListeners.
        return listenerList.getListenerList();
    }

    /**
     * removes all listener objects
     */
    public void removeAllListeners()
    {
        Object[] list = listenerList.getListenerList();
        // Pairs are walked from the end in steps of two. Removing during the loop works because it
        // iterates over the snapshot taken above.
        for (int i = list.length - 2; i >= 0; i -= 2)
        {
            if (list[i] instanceof Class && list[i + 1] instanceof EventListener)
                listenerList.remove((Class) list[i], (EventListener) list[i + 1]);
        }
    }

    /**
     * restores listeners.
     * 
     * @param listeners listeners to add.
     */
    public void restoreListeners(Object[] listeners)
    {
        // Adding from the last pair to the first reverses the stored order, so restored listeners
        // are notified in the opposite order.
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] instanceof Class && listeners[i + 1] instanceof EventListener)
                listenerList.add((Class) listeners[i], (EventListener) listeners[i + 1]);
        }
    }

    /**
     * Notifies listeners which are interested in start events
     */
    protected void notifyStarted()
    {
        if (listenerList != null)
        {
            Object[] listenerz = listenerList.getListenerList();
            // Walking backwards notifies the most recently added listener first.
            for (int i = listenerz.length - 2; i >= 0; i -= 2)
            {
                if (listenerz[i] == TimerListener.class)
                {
                    ((TimerListener) listenerz[i + 1]).onStart();
                }
            }
        }
    }

    /**
     * Notifies listeners which are interested in stop events
     */
    protected void notifyStopped()
    {
        if (listenerList != null)
        {
            Object[] listenerz = listenerList.getListenerList();
            for (int i = listenerz.length - 2; i >= 0; i -= 2)
            {
                if (listenerz[i] == TimerListener.class)
                {
                    ((TimerListener) listenerz[i + 1]).onStop();
                }
            }
        }
    }

    /**
     * @param args passed args.
     */
    public static void main(String[] args)
    {
    }

    /**
     * @see javax.swing.Timer#start()
     */
    @Override
    public void start()
    {
        // Listeners are notified after the timer has started, and on every call, including when it
        // was already running.
        super.start();
        notifyStarted();
    }

    /**
     * @see javax.swing.Timer#stop()
     */
    @Override
    public void stop()
    {
        // Listeners are notified after stopping, even if the timer was not running.
        super.stop();
        notifyStopped();
    }

}
