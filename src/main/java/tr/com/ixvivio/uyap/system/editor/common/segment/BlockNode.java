/*
 * A StyledString that also carries a name and an insertion-ordered map of entries, and passes the
 * name to its parent as well. toString prints the name followed by one tab-indented "key->value"
 * line per entry, in insertion order. Entries are held by reference, and setEntries swaps the
 * whole map. describeEntries casts keys to String and values to StyledString, so entries of other
 * types make it throw ClassCastException.
 */
package tr.com.ixvivio.uyap.system.editor.common.segment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import tr.com.ixvivio.uyap.system.editor.common.text.StyledString;


public class BlockNode extends StyledString 
{
	private static final long serialVersionUID = 5591899715615256726L;

    private String        name;
    private LinkedHashMap entries;
    


    public BlockNode(String a_name)
    {
        super(a_name);
        name = a_name;      
        entries = new LinkedHashMap();
    }
   

    public String getName()
    {
        return name; 
    }
    
    public LinkedHashMap getEntries()
    {
        return entries; 
    }


    public void setName(String a_name)
    {
        name = a_name; 
    }
    
    public void setEntries(LinkedHashMap ruleMap)
    {
        entries = ruleMap; 
    }
    
    
    @Override
    public String toString() 
    {
        StringBuffer buf = new StringBuffer();
        buf.append("name:").append(name);
        buf.append(describeEntries());
        return buf.toString(); 
    }


    public String describeEntries()  
    {
        StringBuffer buf = new StringBuffer();
        for (Iterator iter = entries.entrySet().iterator(); iter.hasNext();) 
        {
            Map.Entry entry = (Map.Entry) iter.next();
            buf.append("\n\t").append((String)entry.getKey()).append("->").append(((StyledString)entry.getValue()).toString());
        }
        return buf.toString(); 
    }

    
}
