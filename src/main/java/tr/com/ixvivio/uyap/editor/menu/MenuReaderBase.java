package tr.com.ixvivio.uyap.editor.menu;

import java.util.Hashtable;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.library.menu.MenuParseException;

/**
 * Base of the menu XML readers: maps logical keys to tag names (tags) and reads an element into a
 * MenuEntry. Subclass constructors call init().
 */
public abstract class MenuReaderBase {

    protected Hashtable tags;

    protected void init() {
        initMembers();
    }

    protected void initMembers() {
        tags = new Hashtable();
        initTags();
    }

    protected abstract void initTags();

    public String getTag(String key) {
        return (String) tags.get(key);
    }

    /**
     * The value of an attribute named name, else the text of the child element of that name,
     * else null.
     */
    protected String readValue(Element element, String name) {
        String value = element.getAttributeValue(name);
        if (value == null) {
            Element child = element.getChild(name);
            if (child != null) {
                value = child.getText();
            }
        }
        return value;
    }

    public abstract MenuEntry read(Element element) throws MenuParseException;
}
