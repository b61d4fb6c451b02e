package tr.com.ixvivio.uyap.editor.menu;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.editor.api.ActionException;
import tr.com.ixvivio.uyap.editor.api.ActionRunner;
import tr.com.ixvivio.uyap.system.editor.common.text.BaseEditorKit;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Action bound to a menu node; runs the node's command
 * through the supplied <code>ActionRunner</code>.
 *
 * 
 */
public class MenuNodeAction extends AbstractAction {

    protected MenuNode menuNode;
    protected MenuCommand holder;
    protected ActionRunner actionRunner;

    /**
     * Method to be called from constructors of the class and it's inheritants.
     * This will call template methods to configure node settings and apply
     * them inside instance in order.
     */
    protected void initialize() {
        // configure runs before the node's properties are applied, so a subclass can prepare state
        // they need.
        configure();
        applyNodeProperties();
    }

    /**
     * Template method to configure the action before node properties are applied.
     */
    protected void configure() {

    }

    /**
     * Main method to apply node implementation details into the object.
     */
    protected void applyNodeProperties() {
        if (menuNode != null) {
            // NAME is the code and SHORT_DESCRIPTION the name; MenuNodeReader sets both keys
            // whenever either is present.
            putValue(Action.NAME, menuNode.get("key_code"));
            putValue(Action.SHORT_DESCRIPTION, menuNode.get("key_name"));
            String mnemonic = (String) menuNode.get("key_mnemonic");
            if (mnemonic != null && mnemonic.trim().length() > 0) {
                // Only the first non-blank character is used, as its char code: " Alt" trims to
                // "Alt" and gives 'A', code 65.
                putValue(Action.MNEMONIC_KEY, new Integer(mnemonic.trim().charAt(0)));
            }

            String tooltip = (String) menuNode.get("key_tooltip");
            if (tooltip != null) {
                putValue(Action.LONG_DESCRIPTION, tooltip);
            }

            String holders = (String) menuNode.get("key_holders");
            if (holders != null) {
                putValue("key_holders", holders);
            }

            String iconPath = (String) menuNode.get("key_icon");
            if (iconPath != null) {
                // Any failure loading the icon is printed and swallowed so the action is still
                // built.
                try {
                    putValue(Action.SMALL_ICON, BaseEditorKit.loadIcon(iconPath));
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            // Falls back to the default icon when no path was given, loading failed, or the loader
            // returned null.
            if ((ImageIcon) this.getValue(Action.SMALL_ICON) == null) {
                ImageIcon ii = BaseEditorKit.loadIcon("/resources/default.png");
                if (ii != null) {
                    putValue(Action.SMALL_ICON, ii);
                }
            }
            String shortcut = (String) menuNode.get("key_shortcut");
            if (shortcut != null) {
                // getKeyStroke returns null for text it cannot parse: "control S" parses, unknown
                // key names do not.
                KeyStroke stroke = KeyStroke.getKeyStroke(shortcut);
                if (stroke != null) {
                    putValue(Action.ACCELERATOR_KEY, stroke);
                } else {
                    ErrorLogger.log("Malformed shortcut string: " + shortcut);
                }
            }

            // Enabled only when the node has a command, matching actionPerformed, which does
            // nothing without one.
            this.setEnabled(menuNode.command != null);
        }
    }

    /**
     * Creates an action with specified parameters.
     *@param node MenuNode which this action will represent
     *@param runner ActionRunner instance to run node actions.
     */
    public MenuNodeAction(MenuNode node, ActionRunner runner) {
        menuNode = node;
        if (menuNode != null) {
            // The command is captured once; assigning a new command to the node later does not
            // reach this action.
            holder = menuNode.command;
        }

        actionRunner = runner;
        // Runs last, after the node and holder are set; subclass overrides of configure run before
        // the subclass's own field initializers.
        initialize();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // A null runner or command makes this a no-op; ActionException is printed, not passed on.
        if (actionRunner != null && holder != null) {
            try {
                actionRunner.run(holder);
            } catch (ActionException ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void main(String[] args) {

    }
}
