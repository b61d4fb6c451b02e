package tr.com.ixvivio.uyap.system.swing.wp.flow;

/**
* Empty filler view without an element; it never breaks and is centered.
*/
public class SpacerView extends LeafViewBase {

  /**
   * This view has no element.
   */
  public SpacerView( int axis) { super( null, axis); }

  /**
   * There is nothing to lay out, because a spacer has no children.
   */
  @Override
  protected void layoutChildren() { }

  @Override
  public boolean canBreak() { return false; }

  @Override
  public float getAlignment(int axis) { return 0.5f; }
}
