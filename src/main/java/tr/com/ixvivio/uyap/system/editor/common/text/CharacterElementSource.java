/*
 * ViewContext reporting the tracker's current character element itself;
 * AttributeTracker.removeStyle sends it whenever that element is replaced.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public class CharacterElementSource
        extends AttributeSource {

    final AttributeTracker owner;

    protected CharacterElementSource(AttributeTracker owner) {
        super(owner);
        this.owner = owner;
    }

    public Object getValue() {
        return owner.characterElement;
    }

    public Class getViewClass() {
        return ElementChangedCharacterNotifier.class;
    }
}
