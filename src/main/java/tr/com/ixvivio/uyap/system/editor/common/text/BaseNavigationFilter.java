/*
 * Adds nothing to ProtectedRangeCaret beyond a constructor that passes the pane through.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

/** Navigation caret. */
public class BaseNavigationFilter extends ProtectedRangeCaret
{
  public BaseNavigationFilter( EditorPane2 target )
  {
    super( target );
  }
}
