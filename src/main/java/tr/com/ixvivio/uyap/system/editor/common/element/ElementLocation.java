/*
 * Holds a located element's type, name and value strings together with two int bounds, start and
 * end, all set once by the constructor and exposed only through getters; nothing relates start to
 * end or rejects null strings.
 */
package tr.com.ixvivio.uyap.system.editor.common.element;

public class ElementLocation
{

  private String type;
  
  private String name;
  
  private String value;
  
  private int    start;
  
  private int    end;
  
  public ElementLocation(String type, String name, String value, int start, int end)
  {
    this.type = type;
    this.name = name;
    this.value = value;
    this.start = start;
    this.end = end;
  }
  
  /**
   * @return the end
   */
  public int getEnd()
  {
    return end;
  }
  
  /**
   * @return the name
   */
  public String getName()
  {
    return name;
  }
  
  /**
   * @return the start
   */
  public int getStart()
  {
    return start;
  }
  
  /**
   * @return the type
   */
  public String getType()
  {
    return type;
  }
  
  /**
   * @return the value
   */
  public String getValue()
  {
    return value;
  }

}
