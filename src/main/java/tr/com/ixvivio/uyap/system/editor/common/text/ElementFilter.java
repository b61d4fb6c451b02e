package tr.com.ixvivio.uyap.system.editor.common.text;

/** Interface for element filter (return true = accept, false = reject). */

public interface ElementFilter
{
  /**
   * The source type is left open; each implementation decides what it accepts.
   */
  public boolean accept(Object source);
}
