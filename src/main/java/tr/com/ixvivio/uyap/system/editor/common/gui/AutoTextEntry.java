/*
 * Holds a name and a value passed to the constructor; subclasses can reach both through the
 * protected fields.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class AutoTextEntry {

    public AutoTextEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    protected String value;
    protected String name;

}
