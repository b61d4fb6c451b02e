/*
 * Static builders that stamp an element name, and for some elements size, axis, gap, flow span or
 * text, onto a Swing attribute set through WpAttributes. Each one writes into the set it is given,
 * or into a new SimpleAttributeSet when given null, and returns that same set. Other attributes
 * already in the set are kept, and only the keys a builder sets are replaced. One set can
 * therefore pass through several builders, the last element name written winning.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

public class StructureAttributes
{
  /**
   * Marks the set as a "box" with a layout axis, width and height. The gapped flag is stored as
   * the inverse of preserveGap.
   */
  public static final MutableAttributeSet box(MutableAttributeSet a, int axis, int width, int height, boolean preserveGap)
  {
    // A non-null set is changed in place, so every holder of that set sees the new values.
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "box");
    WpAttributes.setAxis(a, axis);
    WpAttributes.setWidth(a, width);
    WpAttributes.setHeight(a, height);
    // For example, preserveGap true stores gapped false, and preserveGap false stores gapped true.
    WpAttributes.setGapped(a, !preserveGap);
    return a;
  }
  
  /**
   * Sets only name, width and height; no axis or gap flag is written.
   */
  public static final MutableAttributeSet boxLeaf(MutableAttributeSet a, int width, int height)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "boxLeaf");
    WpAttributes.setWidth(a, width);
    WpAttributes.setHeight(a, height);
    return a;
  }
  
  public static final MutableAttributeSet gappedParagraph(MutableAttributeSet a)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "gappedParagraph");
    return a;
  }
  
  /**
   * The idx argument is stored as the flow span attribute.
   */
  public static final MutableAttributeSet gappedFlow(MutableAttributeSet a, int idx)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "gappedFlow");
    WpAttributes.setFlowSpan(a, idx);
    return a;
  }
  
  public static final MutableAttributeSet staticFlow(MutableAttributeSet a)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "staticFlow");
    return a;
  }
  
  /**
   * The text is stored as an attribute of the set, not as document content.
   */
  public static final MutableAttributeSet label(MutableAttributeSet a, String text)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "label");
    WpAttributes.setText(a, text);
    return a;
  }
  
  /**
   * This and the builders below write only an element name.
   */
  public static final MutableAttributeSet paragraph(MutableAttributeSet a)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "paragraph");
    return a;
  }
  
  public static final MutableAttributeSet content(MutableAttributeSet a)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "content");
    return a;
  }
  
  public static final MutableAttributeSet section(MutableAttributeSet a)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "section");
    return a;
  }
  
  public static final MutableAttributeSet main(MutableAttributeSet a)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "main");
    return a;
  }
  
  public static final MutableAttributeSet header(MutableAttributeSet a)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "header");
    return a;
  }
  
  public static final MutableAttributeSet footer(MutableAttributeSet a)
  {
    if (a == null) {
      a = new SimpleAttributeSet();
    }
    WpAttributes.setElementName(a, "footer");
    return a;
  }
}
