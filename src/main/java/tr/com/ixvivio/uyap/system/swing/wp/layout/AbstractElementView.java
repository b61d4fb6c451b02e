package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Insets;
import java.awt.Rectangle;
import java.lang.reflect.Array;
import java.security.InvalidParameterException;

import javax.swing.text.Document;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.DefaultViewFactory;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

@SuppressWarnings({"unchecked"})
public abstract class AbstractElementView implements WpView {

  /**
   * This view's element.
   */
  protected Element element;
  /**
   * This view's parent.
   */
  protected WpView parent;
  /**
   * This view's children.
   */
  protected WpView children[];
  /**
   * This view's child count.
   */
  protected int childCount;
  /**
   * An empty array for no children.
   */
  protected static final AbstractElementView EMPTY_CHILDREN[] = new AbstractElementView[0];

  /**
   * This view's axis spans validity
   */
  protected boolean spanXValid, spanYValid;
  /**
   * This view's x and y spans.
   */
  protected int widthSpan, heightSpan;
  private Insets margins;
  protected ViewFactory2 layoutFactory;
  protected Document ownDocument;

  // Marker offset. A rectangle taken from an ancestor is shifted by minus this much, so the parent
  // running modelToView can tell it apart from a child-relative one.
  protected static final int OFFSET_BIAS = 100000;

  /**
   * Construct a new view for given Element
   *
   * @param e view's model Element
   */
  public AbstractElementView(Element e) {
    setElement(e);
  }
  /**
   * Obtain associated model element.
   */
  @Override
  public Element getElement() {
    return element;
  }
  /**
   * Set a (new) model Element
   *
   * @param e view's new model Element
   */
  @Override
  public void setElement(Element e) {
    element = e;
    initializeView();
  }
  /**
   * Template method for view initialization;
   * Initializes the view state and all data structures
   * the view requires.
   */
  protected void initializeView() {
    // Order matters: defaults first empty the children, so buildChildren at the end inserts into
    // an empty list. Spans are invalidated before layout, so they are recomputed on next access.
    initDefaults();
    invalidateSpans();
    computeLayout();
    buildChildren();
  }
  /**
   * Initialize the view's default state
   */
  protected void initDefaults() {
    childCount = 0;
    children = EMPTY_CHILDREN;
    heightSpan = -1;
    widthSpan = -1;
    margins = new Insets(0, 0, 0, 0);
  }
  /**
   * Invalidate both X and Y axis span. Will trigger re-compute.
   */
  @Override
  public void invalidateSpans() {
    spanYValid = false;
    spanXValid = false;
  }
  /**
   * Invalidate either X (0) or Y (1) axis span. Will trigger re-compute.
   */
  @Override
  public void invalidateAxis(int axis) {
    // Axis 0 is X and 1 is Y. Any other value throws.
    if (axis == X_AXIS)
      spanXValid = false;
    else if (axis == Y_AXIS)
      spanYValid = false;
    else throw new InvalidParameterException("Invalid axis: " + axis);
  }

  /**
   * Build child views and add.
   */
  protected void buildChildren() {
    if (!isLeaf()) {
      //use layout Factory
      final ViewFactory2 layoutFactory = getLayoutFactory();
      //get element child count
      final int count = element.getElementCount();
      final WpView[] dummy = new WpView[count];
      //iterate children
      for (int c = 0; c < count; ++c) {
        final WpView view = layoutFactory.create(element.getElement(c));
        view.setParent(this);
        // Built again now that the parent is set, so its children use the root's layout factory.
        if (view instanceof AbstractElementView)
          ((AbstractElementView) view).buildChildren();
        dummy[c] = view;
      }

      // After initDefaults childCount is 0, so this inserts every new child. On a later rebuild it
      // replaces all existing ones.
      replaceChildren(0, childCount, dummy);

    } else removeAll();
  }
  /**
   * Get the parent view
   *
   * @return parent view
   */
  @Override
  public WpView getParent() {
    return parent;
  }
  /**
   * Is this view a leaf
   *
   * @return true, if this view is a leaf
   */
  @Override
  public boolean isLeaf() {
    return element.isLeaf();
  }
  /**
   * Get all child views
   *
   * @return array of child views
   */
  @Override
  public WpView[] getChildren() {
    return children;
  }
  /**
   * Get child view at index.
   *
   * @param index the index
   * @return the child view at that index
   */
  @Override
  public WpView getChild(int index) {
    return children[index];
  }
  /**
   * The root view owns the layout factory; other views use their parent's.
   */
  @Override
  public ViewFactory2 getLayoutFactory() {
    // Only the root keeps a factory, created lazily. For any view with a parent, setLayoutFactory
    // has no effect on this lookup.
    if (parent == null) {
      if (layoutFactory == null)
        layoutFactory = new DefaultViewFactory();
      return layoutFactory;
    }
    return getParent().getLayoutFactory();
  }

  public void setLayoutFactory(ViewFactory2 layoutFactory) {
    this.layoutFactory = layoutFactory;
  }
  /**
   * Computes this view's layout.
   */
  protected abstract void computeLayout();

    /**
   * Add given child view to the end of array
   *
   * @param child view to append
   */
  @Override
  public void appendChild(WpView child) {
    // Builds a one-element array and inserts it at childCount with length 0, which appends the
    // child.
    WpView array[] = null;
    if (child instanceof AbstractElementView)
      array = new AbstractElementView[1];
    else
      array = (WpView[]) Array.newInstance(child.getClass(), 1);
    array[0] = child;
    replaceChildren(childCount, 0, array);
  }
  @Override
  public Insets getMargins() {
    return margins;
  }

  //
  // Spans
  //
  @Override
  public int getSpan(final int axis) {
    // Returned span includes the margins. For example, a width of 100 with left and right margins
    // of 5 gives 110. The span is recomputed only while it is marked invalid.
    final Insets insets = getMargins();
    if (axis == X_AXIS) {
      if (!isSpanValid(X_AXIS)) validateSpan(X_AXIS);
      return widthSpan + insets.left + insets.right;

    } else if (axis == Y_AXIS) {
      if (!isSpanValid(Y_AXIS)) validateSpan(Y_AXIS);
      return heightSpan + insets.top + insets.bottom;

    } else
      throw new InvalidParameterException("Invalid Axis: " + axis);
  }

  @Override
  public boolean isSpanValid(int axis) {
    if (axis == X_AXIS) return spanXValid;
    else if (axis == Y_AXIS) return spanYValid;
    else throw new InvalidParameterException("Invalid Axis: " + axis);
  }

  @Override
  public void validateSpans() {
    if (!isSpanValid(X_AXIS)) validateSpan(X_AXIS);
    if (!isSpanValid(Y_AXIS)) validateSpan(Y_AXIS);
  }
  //
  // Containment
  //
  @Override
  public void remove(int index) {
    replaceChildren(index, 1, null);
  }

  @Override
  public void removeAll() {
    if (childCount > 0)
      replaceChildren(0, childCount, null);
  }

  @Override
  public void replaceChildren(final int offset, final int length, WpView[] views) {
    // Leaves never hold children, so this is a no-op for them. A null views array means pure
    // removal.
    if (isLeaf()) return;
    if (views == null) views = EMPTY_CHILDREN;
    // clean up first
    for (int idx = offset; idx < offset + length; idx++) {
      // Only children still pointing at this view are detached.
      if (children[idx].getParent() == this)
        children[idx].setParent(null);
      children[idx] = null;
    }
    // copy actual items
    final int delta = views.length - length;
    final int src = offset + length;
    final int nextSize = childCount - src;
    final int dest = offset + views.length;
    // The array grows even when the new count exactly fills it. With capacity 4 and 3 children,
    // appending one gives max(8, 4) = 8.
    if (childCount + delta >= children.length) {
      final int newSize = Math.max(2 * children.length, childCount + delta);
      final WpView[] newChildren = (WpView[])Array.newInstance(WpView.class, newSize);
      System.arraycopy(children, 0, newChildren, 0, offset);
      System.arraycopy(views, 0, newChildren, offset, views.length);
      System.arraycopy(children, src, newChildren, dest, nextSize);
      children = newChildren;
    } else {
      // The tail is shifted before the new views are copied in. System.arraycopy copes with the
      // overlapping ranges.
      System.arraycopy(children, src, children, dest, nextSize);
      System.arraycopy(views, 0, children, offset, views.length);
    }

    // update parent references
    childCount = childCount + delta;
    // Every inserted view gets this view as parent, including the ones created in buildChildren.
    for (int idx = 0; idx < views.length; idx++)
      views[idx].setParent(this);
    invalidateSpans();
  }
  //
  // LayoutTree
  //
  @Override
  public void setParent(WpView parent) {
    this.parent = parent;
  }

  /**
   * Get alignment of this view for either of the axis.
   */
  @Override
  public float getAlignment(final int axis) {
    return 0.5f;
  }

  /**
   * Set the margins of this view.
   */
  @Override
  public void setMargins(int left, int top, int right, int bottom) {
    // Margins are changed in place, so the Insets from getMargins reflect this. Spans are not
    // invalidated here.
    if (margins.left != left ||
            margins.right != right) {
      margins.left = left;
      margins.right = right;
    }
    if (margins.top != top ||
            margins.bottom != bottom) {
      margins.top = top;
      margins.bottom = bottom;
    }
  }
  /**
   * Get child view count
   */
  @Override
  public int getChildCount() {
    return childCount;
  }
  /**
   * Get owning/associated {@link Document}
   */
  @Override
  public Document getDocument() {
    // An own document wins. Otherwise the lookup walks up the tree and ends in null at a root
    // without one.
    if (ownDocument != null)
      return ownDocument;
    return (parent != null) ? parent.getDocument() : null;
  }
  /**
   * View's start offset
   */
  @Override
  public int getStartOffset() {
    // -1 for leaves and for views with no children. Leaves need their own offsets.
    if (!isLeaf() && childCount > 0) {
      final WpView view = getChild(0);
      if (view != null)
        return view.getStartOffset();
    }
    return -1;
  }

  @Override
  public int getEndOffset() {
    if (!isLeaf() && childCount > 0) {
      final WpView view = getChild(childCount - 1);
      if (view != null)
        return view.getEndOffset();
    }
    return -1;
  }

  public void setOwnDocument(Document ownDocument) {
    this.ownDocument = ownDocument;
  }

  public abstract int findChildAt(final Rectangle allocation, final int pos);

  /**
   * Computes and sets childs allocation.
   * Used in v2m calculations.
   */
  public abstract void setChildAllocation(final Rectangle allocation, final int index);

  @Override
  public int viewToModel(Rectangle alloc, final int pos) {
    if (isLeaf())
      throw new ViewException("Leaf view not implemented/cannot make v2m conversion!");
    // setChildAllocation changes alloc to the child's box before the call recurses into that
    // child.
    final int index = findChildAt(alloc, pos);
    if (index > -1) {
      setChildAllocation(alloc, index);
      return getChild(index).viewToModel(alloc, pos);
    } else if (index == BEFORE_START)
      return getStartOffset();
    else if (index == AFTER_END)
      return getEndOffset() - 1;
    throw new ViewException("Leaf view not implemented/cannot make v2m conversion!");
  }

  public abstract int getChildIndexAt(final int pos, final int bias);
  public abstract Rectangle getChildAllocation(int index);

  @Override
  public Rectangle modelToView(int pos, int bias) {
    final int index = getChildIndexAt(pos, bias);
    if (index > -1 && index < childCount) {
      final WpView child = getChild(index);
      Rectangle allocation = child.modelToView(pos, bias);
      if (allocation != null) {
        // A negative rectangle was already produced in an ancestor's coordinates. Adding the bias
        // back restores it instead of adding this child's offset. Example: 250 - 100000 = -99750,
        // plus 100000 = 250.
        if (allocation.x >= 0 && allocation.y >= 0) {
          final Rectangle tmpRect = getChildAllocation(index);
          allocation.x += tmpRect.x;
          allocation.y += tmpRect.y;
        } else {
          allocation.x += OFFSET_BIAS;
          allocation.y += OFFSET_BIAS;
        }
      } else {
        EditorLogger.getLogger().warn("AbstractEV.m2v -> calling parent... Check code...");
        // Only the last position of a non-empty range with forward bias is resolved through the
        // parent. Otherwise null is returned.
        if (parent != null &&
            pos == getEndOffset() -1 &&
            pos > getStartOffset() &&
            (bias & BIAS_FORWARD) > 0) {
          final int nextOffset = parent.getNextOffset(pos, bias | CHECK_BOUNDS);
          allocation = parent.modelToView(nextOffset, EXCLUDE_END);
          if (allocation != null) {
            allocation.x -= OFFSET_BIAS;
            allocation.y -= OFFSET_BIAS;
          }
        }
      }
      return allocation;
    }
    throw new ViewException("Child for pos " + pos + " could not be found..!");
  }

  @Override
  public int getNextOffset(final int pos, final int bias) {
    // Advances by one only while pos lies in [start, end). Otherwise it returns 0.
    if ((bias | CHECK_BOUNDS) > 0 &&
        pos >= getStartOffset() &&
        pos < getEndOffset())
      return pos + 1;
    return 0;
  }

}// class AbstractElementView
