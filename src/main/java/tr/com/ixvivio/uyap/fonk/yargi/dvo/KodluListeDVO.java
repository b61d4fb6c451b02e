/*
 * Wraps an arbitrary data object under an Integer id, with equality and hashing on id alone.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class KodluListeDVO extends BaseDVO
{
    private Integer id;
    private Object data;

    public KodluListeDVO()
    {
        id = null;
        data = null;
    }

    public int checkFields(ArrayList error)
    {
        return 0;
    }

    public Object getData()
    {
        return data;
    }

    public Integer getId()
    {
        return id;
    }

    public void setData(Object data)
    {
        this.data = data;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    /**
     * Delegates to data, printing "null" when no data is set.
     */
    public String toString()
    {
        return (data != null ? data.toString() : "null");
    }

    /**
     * Two instances with the same id are equal whatever their data; id must be set before equals
     * or hashCode, since both call methods on it.
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof KodluListeDVO))
            return false;
        return id.equals(((KodluListeDVO) o).id);
    }

    public int hashCode()
    {
        return id.hashCode();
    }
}
