/*
 * EventListenerList variant that keeps the inherited flat array of alternating class and listener
 * entries. The arrays returned by getListeners always have ViewTypeListener as their component
 * type, whatever class is asked for. Adding a listener appends a pair to a new copy of the array,
 * and removing one copies the array around the last matching pair.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.lang.reflect.Array;
import java.util.EventListener;

import javax.swing.event.EventListenerList;

// Listener list whose returned arrays have the listener type as component type
public class WordProcessorEventListenerList extends EventListenerList
{

    protected Class listenerType = ViewTypeListener.class;
    private static final Object[] EMPTY_LISTENERS = new Object[0];


    @Override
    public EventListener[] getListeners(Class t)
    {
        Object[] allListeners = this.listenerList;
        int count = countListeners(allListeners, t);
        // The component type comes from listenerType rather than t, so every listener stored under
        // t must be an instance of listenerType.
        EventListener[] result = (EventListener[]) Array.newInstance(listenerType, count);
        int j = 0;
        // Scanning from the last pair backward returns listeners newest first.
        int i = allListeners.length - 2;
        while (i >= 0)
        {
            if (allListeners[i] == t)
            {
                result[j++] = (EventListener) allListeners[i + 1];
            }
            i -= 2;
        }
        return result;


    }

    @Override
    public int getListenerCount(Class t)
    {
        return countListeners(listenerList, t);
    }

    private int countListeners(Object[] allListeners, Class t)
    {
        int listenerCount = 0;
        for (int i = 0; i < allListeners.length; i += 2)
        {
            // Classes are compared by identity, so a subclass or interface of t is not counted.
            if (t == (Class) allListeners[i])
                listenerCount++;
        }
        return listenerCount;

    }

    public synchronized void addListener(Class t, ViewTypeListener l)
    {
        if (l == null)
            return;

        // Every path stores the pair under t.
        if (listenerList == EMPTY_LISTENERS)
        {
            listenerList = new Object[]{t,l};
        }
        else
        {
            // Adding writes into a new array two slots longer instead of changing the old one, so
            // a reader still holding the old array sees it unchanged.
            int i = listenerList.length;
            Object[] tmp = new Object[i + 2];
            System.arraycopy(listenerList, 0, tmp, 0, i);
            tmp[i] = t;
            tmp[i + 1] = l;
            listenerList = tmp;
        }
    }

    @Override
    public synchronized void remove(Class t, EventListener l)
    {
        if (l == null)
        {
            return;
        }
        int index = -1;
        int i = listenerList.length - 2;
        while (i >= 0)
        {
            // Matches the class by identity and the listener by equals, and only the last matching
            // pair is removed.
            if ((listenerList[i] == t) && (listenerList[i + 1].equals(l)))
            {
                index = i;
                break;
            }
            i -= 2;
        }
        if (index != -1)
        {
            Object[] tmp = new Object[listenerList.length - 2];
            System.arraycopy(listenerList, 0, tmp, 0, index);
            if (index < tmp.length)
                System.arraycopy(listenerList, index + 2, tmp, index, tmp.length - index);
            // Removing the final pair sets the field back to this class's shared empty array.
            listenerList = tmp.length == 0 ? EMPTY_LISTENERS : tmp;
        }
    }

    @Override
    public String toString()
    {
        Object[] allListeners = this.listenerList;
        String s = "WPEventListenerList [" + listenerType + "]: ";
        // The pair count is half the array length.
        s = s + (allListeners.length / 2) + " listeners: ";
        for (int i = 0; i <= allListeners.length - 2; i += 2)
        {
            s = s + " type " + ((Class) allListeners[i]).getName();
            s = s + " listener " + allListeners[i + 1];
        }
        return s;

    }


}
