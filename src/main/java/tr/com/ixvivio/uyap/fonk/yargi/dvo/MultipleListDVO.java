/*
 * Keeps objects under int keys in a HashMap and can return them ordered by key. add stores or
 * replaces, get and keyExist look keys up, and getValuesVector builds a key-sorted list of the
 * values.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class MultipleListDVO extends BaseDVO
{
    private HashMap dataHolder;

    public MultipleListDVO()
    {
        dataHolder = new HashMap();
    }

    public int checkFields(ArrayList arraylist)
    {
        return 0;
    }

    /**
     * A second add with the same key replaces the earlier value.
     */
    public void add(int key, Object data)
    {
        dataHolder.put(new Integer(key), data);
    }

    public Object get(int key)
    {
        return dataHolder.get(new Integer(key));
    }

    public int getSize()
    {
        return dataHolder.size();
    }

    public boolean keyExist(int key)
    {
        return dataHolder.containsKey(new Integer(key));
    }

    /**
     * Gathers the keys, sorts them ascending, then fetches each value in that order; after add(3,
     * "c") and add(1, "a") it returns ["a", "c"] in a new Vector.
     */
    public Vector getValuesVector()
    {
        Vector vector = new Vector();
        Vector vector1 = new Vector();
        Integer integer;
        for (Iterator iterator = dataHolder.keySet().iterator(); iterator.hasNext(); vector.add(integer))
            integer = (Integer) iterator.next();

        Collections.sort(vector);
        Integer integer1;
        for (Iterator iterator1 = vector.iterator(); iterator1.hasNext(); vector1.add(dataHolder.get(integer1)))
            integer1 = (Integer) iterator1.next();

        return vector1;
    }
}
