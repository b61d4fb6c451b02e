package tr.com.ixvivio.uyap.editor.menu;

import java.util.List;

/**
 * The command of a menu node, as MethodReader reads it: the method's name and its arguments,
 * each a { type, value } pair of strings.
 */
public class MenuCommand extends MenuEntry {

    protected String name;
    protected List arguments;

    public MenuCommand(String name, List arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    public String toString() {
        String buf = name + "(";
        for (int i = 0; i < arguments.size(); i++) {
            String[] arg = (String[]) arguments.get(i);
            buf += (i > 0 ? ", " : "") + arg[0] + "=" + arg[1];
        }
        return buf + ")";
    }
}
