package tr.com.ixvivio.uyap.editor.menu;

/**
 * A menu node read by MenuNodeReader: its values under the logical keys (key_code, key_name,
 * ...), its command and its child nodes.
 */
public class MenuNode extends MenuEntry {

    protected MenuCommand command;
    protected MenuNode[] children;

    public void setCommand(MenuCommand command) {
        this.command = command;
    }

    public MenuCommand getCommand() {
        return command;
    }

    public void setChildren(MenuNode[] children) {
        this.children = children;
    }

    public MenuNode[] getChildren() {
        return children;
    }

    public String toString() {
        String buf = super.toString();
        if (command != null) {
            buf += " command=" + command;
        }
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                buf += "\n  " + children[i];
            }
        }
        return buf;
    }
}
