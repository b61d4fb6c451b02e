/*
 * Carries a named, labelled value and a start and end position, printed by toString.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

public class Tag
{
    String name;
    String label;
    Object value;
    int start;
    int end;
    
    public String getName() { return name; }
    public String getLabel() { return label; }
    public int getStart() { return start; }
    public int getEnd() { return end; }
    public Object getValue() { return value; }
    
    /**
     * Only the name, label and value are set here, so start and end keep their default of zero.
     */
    Tag(String tname, String tlabel, Object tvalue)
    {
      name =tname;
      label = tlabel;
      value = tvalue;
    }
    
    public String toString()
    {
      StringBuffer sb =new StringBuffer("TAG[");
      sb.append("("+name+","+label+"," +value+")"+":");
      sb.append(start);
      sb.append(",");
      sb.append(end);
      sb.append("].");
      // Name b, label Bold, a null value, and start and end 0 print TAG[(b,Bold,null):0,0].
      return sb.substring(0);
    }
}
