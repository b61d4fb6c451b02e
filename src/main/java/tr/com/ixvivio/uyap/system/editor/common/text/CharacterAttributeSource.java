/*
 * ViewContext reporting the attribute set of the tracker's current character element, read fresh
 * on every getValue call and paired with AttributesChangedCharacterNotifier.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public class CharacterAttributeSource
        extends AttributeSource {

    final AttributeTracker owner;

    protected CharacterAttributeSource(AttributeTracker owner) {
        super(owner);
        this.owner = owner;
    }

    public Object getValue() {
        return owner.characterElement.getAttributes();
    }

    public Class getViewClass() {
        return AttributesChangedCharacterNotifier.class;
    }

}
