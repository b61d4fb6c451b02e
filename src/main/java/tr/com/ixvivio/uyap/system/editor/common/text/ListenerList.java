/*
 * Keeps (class, listener) pairs in the inherited listenerList array and returns matches in arrays
 * whose component type is listenerClass. listenerClass is loaded once by name and cached in the
 * static fsClass. addListener and remove build a new array under the object's lock, while readers
 * copy the array reference and scan that copy.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.lang.reflect.Array;
import java.util.EventListener;

import javax.swing.event.EventListenerList;

/** Multicast delegation list whose returned listener arrays use a fixed listener class. */
public class ListenerList extends EventListenerList
{
  private final static Object[] EMPTY_LISTENERS = new Object[0];
  protected Class listenerClass;
  static Class fsClass;

  public ListenerList()
  {
    // The class is loaded on the first construction only; a missing class is rethrown as
    // NoClassDefFoundError.
    Class c = fsClass;
    if (c == null)
    {
      try
      {
        c = Class.forName("tr.com.ixvivio.uyap.system.editor.common.text.fs");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
      fsClass = c;
    }
    listenerClass = c;
  }

  /** Get all listeners for the event class.
      @param eventClass - event class to get listeners for. */
  public EventListener[] getListeners(Class eventClass)
  {
    Object[] lst = listenerList;

    /* count matching listeners first, answer returned array */
    int listenerCount = countListeners(lst, eventClass);
    // The array is sized exactly to the match count. A matched listener that is not an instance of
    // listenerClass makes the store below throw ArrayStoreException.
    EventListener[] listeners = (EventListener[])
      Array.newInstance(listenerClass, listenerCount);

    int index = 0;
    // Scans from the end, so the newest listeners come first; after adding A and then B, the
    // result is [B, A].
    for (int idx = lst.length - 2; idx >= 0; idx -= 2)
    {
      // Classes are compared by identity, so listeners registered under a subclass or superclass
      // are not returned.
      if (lst[idx] == eventClass)
      {
        listeners[index++] = (EventListener) lst[idx + 1];
      }
    }
    return listeners;
  }

  /* return list size for specified listener class. */
  public int getListenerCount(Class eventClass)
  {
    return countListeners(listenerList, eventClass);
  }

  private int countListeners(Object[] lst, Class et)
  {
    int count = 0;
    for (int i = 0; i < lst.length; i += 2)
    {
      // Even slots hold the classes and odd slots hold the listeners; only the even slots are
      // compared.
      if (et == (Class) lst[i])
      {
        count++;
      }
    }
    return count;
  }

  public synchronized void addListener(Class t, EventListener l)
  {
    // A null listener is ignored silently.
    if (l == null)
    {
      return;
    }

    /* initialize list */
    if (listenerList == EMPTY_LISTENERS)
    {
      // The first pair stores t as its type, like every later pair.
      listenerList = new Object[]{t, l};
    }
    else
    {
      /* resize */
      int j = listenerList.length;
      // Each add copies into an array two slots longer; for example, 4 entries (two pairs) become
      // 6.
      Object[] newList = new Object[j + 2];
      System.arraycopy(listenerList, 0, newList, 0, j);
      newList[j] = t;
      newList[j + 1] = l;
      listenerList = newList;
    }
  }

  public synchronized void remove(Class t, EventListener l)
  {
    if (l == null)
    {
      return;
    }

    int index = -1;
    // Only the newest matching pair is removed. The class must be the same object, while the
    // listener is matched with equals.
    for (int i = listenerList.length - 2; i >= 0; i -= 2)
    {
      if (listenerList[i] == t && listenerList[i + 1].equals(l))
      {
        index = i;
        break;
      }
    }

    if (index != -1)
    {
      Object[] newList = new Object[listenerList.length - 2];
      /* copy first skipping the matching one */
      System.arraycopy(listenerList, 0, newList, 0, index);
      // When the removed pair was the last one, there is no tail to copy; for example, with length
      // 6 and index 4, the new length is 4 and 4 is not less than 4.
      if (index < newList.length)
      {
        System.arraycopy(listenerList, index + 2, newList, index, newList.length - index);
      }

      // An emptied list shares the EMPTY_LISTENERS array instead of keeping a zero-length copy.
      listenerList = (newList.length == 0 ? EMPTY_LISTENERS : newList);
    }
  }

  public String toString()
  {
    Object[] lList = listenerList;
    String s = "WPEventListenerList [" + listenerClass + "]: ";
    // The count is half the array length, since each listener takes two slots.
    s += lList.length / 2 + " listeners: ";
    for (int i = 0; i <= lList.length - 2; i += 2)
    {
      s += " type " + ((Class) lList[i]).getName();
      s += " listener " + lList[i + 1];
    }
    return s;
  }
}
