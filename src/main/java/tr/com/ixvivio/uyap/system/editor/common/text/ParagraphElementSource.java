/*
 * Reports the tracker's current paragraph element itself; AttributeTracker.applyStyle sends it
 * each time the caret enters a different paragraph.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public class ParagraphElementSource
    extends AttributeSource {

  final AttributeTracker owner;

  protected ParagraphElementSource(AttributeTracker owner) {
    super(owner);
    this.owner = owner;
  }

  public Object getValue() {
    return owner.paragraphElement;
  }

  public Class getViewClass() {
    return ElementChangedParagraphAction.class;
  }

}
