package tr.com.ixvivio.uyap.system.editor.common;

/**
 * An item known by its name, such as a named colour of the colour lists.
 */
public class NamedBase {

    protected final String name;

    public NamedBase(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
