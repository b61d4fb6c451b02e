package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.Style;

import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/** Name-styled pair bean.*/
public class NamedStyleEntry
{
  private Object name;
  private Object style;

  public NamedStyleEntry( Object n, Object s )
  {
    name = n;
    style = s;
  }

  /** get name */
  public Object getName()
  {
    return name;
  }

  /** get style */
  public Object getStyle()
  {
    return style;
  }

  /** set name explicitly */
  public void setName( String name )
  {
    this.name = name;
  }

  /** set style explicitly */
  public void setStyle( Object style )
  {
    this.style = style;
  }

  /** Style description if there is one, else the String name; the name is updated from it. */
  public String toString()
  {
    // A Style description wins and also overwrites name, so getName returns it afterwards.
    if ( style instanceof Style )
    {
      String descr = DocumentAttributes.getDescription( ( AttributeSet ) style );
      if ( descr != null )
      {
        return ( String ) ( name = descr );
      }
    }
    // A null or non-String name falls through to Unknown.
    if ( name != null && name instanceof String )
    {
      return ( String ) name;
    }
    /* no name found. */
    return ( String ) ( name = "Unknown" );
  }
}
