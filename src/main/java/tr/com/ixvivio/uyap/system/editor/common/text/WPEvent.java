/*
 * AWT Event subclass whose target is meant to be an EditorConnector; getWordProcessor casts the
 * target back to that type.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Event;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;

public class WPEvent extends Event
{
  public WPEvent(Object target, long when, int id, int x, int y, int key, int modifiers)
  {
    super(target, when, id, x, y, key, modifiers);
  }

  public WPEvent(Object target, int id, Object arg)
  {
    super(target, id, arg);
  }

  public WPEvent(Object target, long when, int id, int x, int y,
    int key, int modifiers, Object arg)
  {
    super(target, when, id, x, y, key, modifiers, arg);

    // Only this eight-argument constructor checks its target; the other two accept any object.
    checkTarget(target);
  }

  protected void checkTarget(Object target)
  {
    // A non-EditorConnector target, null included, is rejected here with IllegalArgumentException.
    if (!(target instanceof EditorConnector))
    {
      throw new IllegalArgumentException(
        "Target must be IWordProcessor");
    }
  }

  /* accessors */
  public EditorConnector getWordProcessor()
  {
    // The cast throws ClassCastException for an event built by an unchecked constructor with some
    // other target type.
    return (EditorConnector) target;
  }
}
