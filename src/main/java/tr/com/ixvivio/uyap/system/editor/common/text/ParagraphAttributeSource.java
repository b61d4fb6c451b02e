/*
 * Reports the attribute set of the tracker's current paragraph element at call time; the tracker
 * sends it when a new paragraph's attributes differ from the last one's.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public class ParagraphAttributeSource
        extends AttributeSource {

    final AttributeTracker owner;

    protected ParagraphAttributeSource(AttributeTracker owner) {
        super(owner);
        this.owner = owner;
    }

    public Object getValue() {
        return owner.paragraphElement.getAttributes();
    }

    public Class getViewClass() {
        return AttributesChangedParagraphAction.class;
    }

}
