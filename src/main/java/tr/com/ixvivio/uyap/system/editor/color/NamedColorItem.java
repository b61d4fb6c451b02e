package tr.com.ixvivio.uyap.system.editor.color;

import tr.com.ixvivio.uyap.system.editor.common.NamedBase;

/**
 * Only passes the name to NamedBase and adds no state.
 */
public class NamedColorItem extends NamedBase {

    /**
     * NamedColorItem Constructor.
     * 
     * @param name Name of the item.
     */
    public NamedColorItem(String name) {
        super(name);
    }
}
