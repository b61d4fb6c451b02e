/*
 * Turns Swing Action objects into Flamingo ribbon controls: command, toggle and menu buttons,
 * ZonedCommandButtons and check boxes. The button builders read the same action values: short
 * description as label, long description as tooltip body, accelerator formatted by formatKeyStroke
 * into the tooltip title, the large icon before the small one unless useSmall asks otherwise,
 * "ActionCommandKey" as key tip, and the enabled flag. The action itself is registered as the
 * listener. Every builder but createRibbonButton attaches a ContextMenuListener given this
 * factory, except on POPUP_ONLY command buttons. rebuildTaskbar works through the editor field, so
 * setEditor must come first.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.KeyStroke;
import javax.swing.Popup;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.common.RichTooltip;
import org.pushingpixels.flamingo.api.ribbon.JFlowRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.internal.ui.ribbon.JRibbonTaskToggleButton;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ZonedCommandButton;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

public class RibbonButtonFactory {

    /**
     * Editor whose ribbon, action map, settings and ribbonManager rebuildTaskbar works on; null
     * until setEditor or a direct assignment.
     */
    public tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase editor;
    /**
     * Loaded once per factory instance; the icon-selection branches fall back to it only when the
     * action argument is null.
     */
    public Icon defaultIcon = Utils.loadIcon2("/resources/default.png");
    /**
     * Popup that rebuildTaskbar hides when it finishes, if one is set; this class only reads it.
     */
    public Popup popup = null;

    /**
     * Classe setter for the <code>EditorApp</code> instance.
     * 
     * @param ea
     *            the <code>EditorApp</code> instance
     */
    public void setEditor(tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase ea) {
        this.editor = ea;
    }

    /**
     * Creates a ribbon band
     * 
     * @param title
     *            the title of the ribbon band
     */
    protected JRibbonBand createBand(String title) {
        // The null is passed as the band icon; the band gets a gray foreground and a bold 12-point
        // Dialog font, the same styling createFlowBand applies, so change the two together.
        final JRibbonBand toReturn = new JRibbonBand(title, null);
        toReturn.setForeground(Color.gray);
        toReturn.setFont(new Font("Dialog", Font.BOLD, 12));
        return toReturn;
    }

    /**
     * Creates a ribbon flow band
     * 
     * @param title
     *            the title of the ribbon flow band
     */
    protected JFlowRibbonBand createFlowBand(String title) {
        // Same gray bold styling as createBand; keep the two in step.
        final JFlowRibbonBand toReturn = new JFlowRibbonBand(title, null);
        toReturn.setForeground(Color.gray);
        toReturn.setFont(new Font("Dialog", Font.BOLD, 12));
        return toReturn;
    }

    /**
     * Creates a <code>JCommandButton</code> from the specified
     * <code>Action</code>.
     * 
     * @param action
     *            the action
     * @return a <code>JCommandButton</code>
     */
    public JCommandButton createCommandButton(Action action) {
        // Plain action buttons use ACTION_ONLY, which means the context-menu listener is attached.
        return createCommandButton(action,
                JCommandButton.CommandButtonKind.ACTION_ONLY);
    }

    
    /**
     * Creates a <code>JCommandButton</code> from the specified
     * <code>Action</code>.
     * 
     * @param action
     *            the action
     * @param kind
     *            kind of the button
     * @return a <code>JCommandButton</code>
     */
    protected JCommandButton createCommandButton(Action action,
            CommandButtonKind kind) {

        // Label is the short description behind two spaces; createMenuButton and createCheckBox
        // pad with one space, and the toggle and zoned builders with none. With a null action,
        // each derived value is null and the button stays enabled.
        final String text = action != null ? "  "
                + (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
        final String tooltipText = action != null ? (String) action
                .getValue(Action.LONG_DESCRIPTION) : null;
        final KeyStroke accKey = action != null ? (KeyStroke) action
                .getValue(Action.ACCELERATOR_KEY) : null;
        // Tooltip title adds the formatted accelerator: a label "  Save" with Ctrl+S becomes "
        // Save (Ctrl+S)"; with no accelerator it is the label alone.
        final String accTooltip = accKey != null ? text + " "
                + formatKeyStroke(accKey) : text;

        Icon smallIcon = null;
        // "SwingLargeIconKey" is the value of Action.LARGE_ICON_KEY, so a large icon wins over
        // SMALL_ICON; with no action the factory's defaultIcon is used.
        if (action != null && action.getValue("SwingLargeIconKey") != null) {
            smallIcon = (Icon) action.getValue("SwingLargeIconKey");
        } else {
            smallIcon = action != null ? (Icon) action.getValue(Action.SMALL_ICON)
                    : defaultIcon;
        }

        final boolean enabled = action != null ? action.isEnabled() : true;
        // The chosen icon is wrapped in a DimensionedIcon at its own width and height; if the
        // action has neither icon, the button is built without one.
        final JCommandButton result = new JCommandButton(text, smallIcon == null ? null : new DimensionedIcon(smallIcon,smallIcon.getIconWidth(),smallIcon.getIconHeight()));
        result.setEnabled(enabled);
        // When the action has no long description, the tooltip body is a single space; the other
        // builders pass the long description through even when it is null.
        result
                .setActionRichTooltip(new RichTooltip(accTooltip,
                        tooltipText == null ? " " : tooltipText));

        // The value stored under "ActionCommandKey" (Action.ACTION_COMMAND_KEY) becomes the ribbon
        // key tip; actions without it get none.
        if (action != null && action.getValue("ActionCommandKey") != null) {
            result.setActionKeyTip(((String) action.getValue("ActionCommandKey")));
        }

        // The action is the listener, so pressing the button calls its actionPerformed.
        result.addActionListener(action);
        result.setCommandButtonKind(kind);
        // POPUP_ONLY buttons get no ContextMenuListener; every other kind gets one.
        if(!(kind==JCommandButton.CommandButtonKind.POPUP_ONLY))
        result.addMouseListener(new ContextMenuListener(this));
        return result;
    }

    /**
     * Creates a <code>JCommandToggleButton</code> from the specified
     * <code>Action</code>.
     * 
     * @param action
     *            the action
     * @return a <code>JCommandToggleButton</code>
     */
    protected JCommandToggleButton createToggleButton(Action action) {
        return createToggleButton(action,	 JCommandButton.CommandButtonKind.ACTION_ONLY);
    }
    
    /**
     * Creates a <code>JCommandToggleButton</code> from the specified
     * <code>Action</code>.
     * 
     * @param action
     *            the action
     * @return a <code>JCommandToggleButton</code>
     */
    protected JCommandToggleButton createToggleButton(Action action,
            CommandButtonKind kind) {

        // Unlike createCommandButton, the label is the bare short description with no leading
        // spaces, so the accelerator title reads e.g. "Bold (Ctrl+B)".
        final String text = action != null ? (String) action
                .getValue(Action.SHORT_DESCRIPTION) : null;
        final String tooltipText = action != null ? (String) action
                .getValue(Action.LONG_DESCRIPTION) : null;
        final KeyStroke accKey = action != null ? (KeyStroke) action
                .getValue(Action.ACCELERATOR_KEY) : null;
        final String accTooltip = accKey != null ? text + " "
                + formatKeyStroke(accKey) : text;

        Icon smallIcon = null;
        // Icon order matches createCommandButton: the large icon first, then SMALL_ICON.
        if (action.getValue("SwingLargeIconKey") != null) {
            smallIcon = (Icon) action.getValue("SwingLargeIconKey");
        } else {
            smallIcon = action != null ? (Icon) action.getValue(Action.SMALL_ICON)
                    : defaultIcon;
        }

        final boolean enabled = action != null ? action.isEnabled() : true;
        final JCommandToggleButton result = new JCommandToggleButton(text, smallIcon == null ? null : new DimensionedIcon(smallIcon,smallIcon.getIconWidth(),smallIcon.getIconHeight()));
        result.setEnabled(enabled);
        // The tooltip body is the long description, passed as-is even when it is null.
        result
                .setActionRichTooltip(new RichTooltip(accTooltip,
                        tooltipText));

        if (action.getValue("ActionCommandKey") != null) {
            result.setActionKeyTip(((String) action.getValue("ActionCommandKey")));
        }

        result.addActionListener(action);
        // The ContextMenuListener is added to every toggle button.
        result.addMouseListener(new ContextMenuListener(this));
        return result;
    }

    /**
     * Creates a <code>JCommandMenuButton</code> from the specified
     * <code>Action</code>.
     * 
     * @param action
     *            the action
     * @param useSmall
     *            if <code>true</code>, the small icon is used for a button,
     *            otherwise the large one
     * @return a <code>JCommandMenuButton</code>
     */
    protected JCommandMenuButton createMenuButton(Action action, boolean useSmall) {
        return createMenuButton(action, JCommandButton.CommandButtonKind.ACTION_ONLY, useSmall);
    }

    /**
     * Creates a <code>JCommandMenuButton</code> from the specified
     * <code>Action</code>.
     * 
     * @param action
     *            the action
     * @return a <code>JCommandMenuButton</code>
     */
    protected JCommandMenuButton createMenuButton(Action action) {
        // Default menu button: ACTION_ONLY with the large icon preferred.
        return createMenuButton(action, JCommandButton.CommandButtonKind.ACTION_ONLY , false);
    }
    
    /**
     * Creates a <code>JCommandMenuButton</code> from the specified
     * <code>Action</code>.
     * 
     * @param action
     *            the action
     * @return a <code>JCommandMenuButton</code>
     */
    protected JCommandMenuButton createMenuButton(Action action, CommandButtonKind kind) {
        return createMenuButton(action, kind , false);
    }

    /**
     * Creates a <code>JCommandMenuButton</code> from the specified
     * <code>Action</code>.
     * 
     * @param action
     *            the action
     * @param useSmall
     *            if <code>true</code>, the small icon is used for a button,
     *            otherwise the large one
     * @return a <code>JCommandMenuButton</code>
     */
    protected JCommandMenuButton createMenuButton(Action action, CommandButtonKind kind,
            boolean useSmall) {

        // Label gets a single leading space, e.g. " Open"; the accelerator is appended to the
        // tooltip title as in createCommandButton.
        final String text = action != null ? " "
                + (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
        final String tooltipText = action != null ? (String) action
                .getValue(Action.LONG_DESCRIPTION) : null;
        final KeyStroke accKey = action != null ? (KeyStroke) action
                .getValue(Action.ACCELERATOR_KEY) : null;
        final String accTooltip = accKey != null ? text + " "
                + formatKeyStroke(accKey) : text;

        Icon smallIcon = null;
        // useSmall reads only SMALL_ICON, so an action that has just a large icon gets no icon;
        // otherwise the large icon is preferred as in the other builders.
        if (useSmall) {
        	smallIcon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : defaultIcon;
        } else {
            if (action.getValue("SwingLargeIconKey") != null) {
                smallIcon = (Icon) action.getValue("SwingLargeIconKey");
            } else {
            	smallIcon = action != null ? (Icon) action.getValue(Action.SMALL_ICON)
                        : defaultIcon;
            }
        }

        final boolean enabled = action != null ? action.isEnabled() : true;
        final JCommandMenuButton result = new JCommandMenuButton(text, smallIcon == null ? null : new DimensionedIcon(smallIcon,smallIcon.getIconWidth(),smallIcon.getIconHeight()));
        result.setEnabled(enabled);
        result
                .setActionRichTooltip(new RichTooltip(accTooltip,
                        tooltipText));

        if (action.getValue("ActionCommandKey") != null) {
            result.setActionKeyTip(((String) action.getValue("ActionCommandKey")));
        }

        result.addActionListener(action);
        // The requested kind is applied, and the ContextMenuListener is added whatever the kind
        // is.
        result.setCommandButtonKind(kind);
        result.addMouseListener(new ContextMenuListener(this));
        return result;
    }

    /**
     * Creates a <code>ZonedCommandButton</code> from the specified
     * <code>Action</code>.
     * 
     * @param action
     *            the action
     * @param kind
     *            kind of the button
     * @return a <code>ZonedCommandButton</code>
     */
    protected ZonedCommandButton createRibbonButton(Action action,
            CommandButtonKind kind) {
        // Zoned variant: the label is the bare short description, which is also the start of the
        // tooltip title.
        final String tooltip = action != null ? (String) action
                .getValue(Action.SHORT_DESCRIPTION) : null;
        final String tooltipText = action != null ? (String) action
                .getValue(Action.LONG_DESCRIPTION) : null;
        final KeyStroke accKey = action != null ? (KeyStroke) action
                .getValue(Action.ACCELERATOR_KEY) : null;
        final String accTooltip = accKey != null ? tooltip + " "
                + formatKeyStroke(accKey) : tooltip;

        Icon smallIcon = null;
        if (action.getValue("SwingLargeIconKey") != null) {
            smallIcon = (Icon) action.getValue("SwingLargeIconKey");
        } else {
            smallIcon = action != null ? (Icon) action.getValue(Action.SMALL_ICON)
                    : defaultIcon;
        }
        final boolean enabled = action != null ? action.isEnabled() : true;
        // The icon is always wrapped, so the action must carry a large or small icon; its width
        // and height are read to size the wrapper.
        final ZonedCommandButton result = new ZonedCommandButton(tooltip,
                new DimensionedIcon(smallIcon,smallIcon.getIconWidth(),smallIcon.getIconHeight()));
        result.setEnabled(enabled);
        result
                .setActionRichTooltip(new RichTooltip(accTooltip,
                        tooltipText));
        if (action.getValue("ActionCommandKey") != null) {
            result.setActionKeyTip(((String) action.getValue("ActionCommandKey")));
        }
        // No ContextMenuListener is attached here; createRichButton builds the same button with
        // one.
        result.addActionListener(action);
        return result;
    }

    /**
     * Creates a <code>ZonedCommandButton</code> from the specified
     * <code>Action</code>.
     * 
     * @param action
     *            the action
     * @param kind
     *            kind of the button
     * @return a <code>ZonedCommandButton</code>
     */
    protected ZonedCommandButton createRichButton(Action action,
            CommandButtonKind kind) {

        // Same steps as createRibbonButton, including the need for the action to carry an icon.
        final String tooltip = action != null ? (String) action
                .getValue(Action.SHORT_DESCRIPTION) : null;
        final String tooltipText = action != null ? (String) action
                .getValue(Action.LONG_DESCRIPTION) : null;
        final KeyStroke accKey = action != null ? (KeyStroke) action
                .getValue(Action.ACCELERATOR_KEY) : null;
        final String accTooltip = accKey != null ? tooltip + " "
                + formatKeyStroke(accKey) : tooltip;

        Icon smallIcon = null;
        if (action.getValue("SwingLargeIconKey") != null) {
            smallIcon = (Icon) action.getValue("SwingLargeIconKey");
        } else {
            smallIcon = action != null ? (Icon) action.getValue(Action.SMALL_ICON)
                    : defaultIcon;
        }

        final boolean enabled = action != null ? action.isEnabled() : true;
        final ZonedCommandButton result = new ZonedCommandButton(tooltip,
                new DimensionedIcon(smallIcon,smallIcon.getIconWidth(),smallIcon.getIconHeight()));
        result.setEnabled(enabled);
        result
                .setActionRichTooltip(new RichTooltip(accTooltip,
                        tooltipText));
        if (action.getValue("ActionCommandKey") != null) {
            result.setActionKeyTip(((String) action.getValue("ActionCommandKey")));
        }
        result.addActionListener(action);
        // This listener is the only difference from createRibbonButton.
        result.addMouseListener(new ContextMenuListener(this));
        return result;
    }

    /**
     * Creates a check box wrapped in a <code>JRibbonComponent</code> from the
     * specified <code>Action</code>.
     * 
     * @param action
     *            the action
     * @return a <code>JRibbonComponent</code>
     */
    protected JRibbonComponent createCheckBox(Action action) {
        // Label gets one leading space; only the short description, enabled flag, listener and key
        // tip come from the action, with no icon or tooltip.
        String text = action != null ? " "
                + (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
        boolean enabled = action != null ? action.isEnabled() : true;
        JCheckBox chkBox = new JCheckBox(text);
        chkBox.setEnabled(enabled);
        chkBox.addActionListener(action);
        // The check box is wrapped in a JRibbonComponent for placement in a ribbon band; the key
        // tip goes on the wrapper, while the context-menu listener goes on the inner check box.
        JRibbonComponent jribbonComponent = new JRibbonComponent(chkBox);
        if (action.getValue("ActionCommandKey") != null) {
            jribbonComponent
                    .setKeyTip(((String) action.getValue("ActionCommandKey")));
        }
        chkBox.addMouseListener(new ContextMenuListener(this));
        return jribbonComponent;
    }

    /**
     * Builds the accelerator suffix used in tooltip titles from KeyStroke.toString(). For example,
     * "ctrl pressed S" loses "pressed ", splits into "ctrl" and "S", has each first letter
     * upper-cased and is joined with plus signs, giving "(Ctrl+S)"; "shift ctrl pressed F1" gives
     * "(Shift+Ctrl+F1)".
     */
    public static String formatKeyStroke(KeyStroke stroke) {
        StringBuffer sb = new StringBuffer();
        String[] temp = stroke.toString().replace("pressed ", "").replace(
                "released ", "").replace("typed ", "").split(" ");
        for (String s : temp) {
            char[] chars = s.trim().toCharArray();
            // Only the first character of each token is changed; the rest keeps the case that
            // toString produced.
            chars[0] = Character.toUpperCase(chars[0]);
            sb.append(new String(chars)).append(" ");
        }
        String ksStr = sb.toString().trim().replaceAll(" ", "+");
        return "(" + ksStr + ")";
    }

    /**
     * Empties the ribbon taskbar and, when the settings file exists, refills it with command
     * buttons for the actions named in the "toolbarMenuValues" section of the startup settings
     * file, then hides the popup.
     */
    @SuppressWarnings("unchecked")
    public void rebuildTaskbar() {

		// Iterates a copy so that removing components does not alter the list being walked.
		for (Component component : new ArrayList<Component>(editor.getRibbon()
				.getTaskbarComponents())) {
			editor.getRibbon().removeTaskbarComponent(component);
		}

		// Without a settings file, the taskbar is left empty.
		if (EditorSettings.getInstance()
				.fileExists()) {

			// Only the map's values are used, each naming an entry in the editor's action map, and
			// the keys are ignored; buttons are added in HashMap iteration order, not in file
			// order.
			HashMap<String, String> savedActions = tr.com.ixvivio.uyap.system.editor.common.EditorUtils.readSection(
					Utils.getStartupSettingsFile(), "toolbarMenuValues");

			if (savedActions != null) {
				for (Map.Entry<String, String> actionValue : savedActions
						.entrySet()) {
					// Names with no matching action are skipped without error.
					Action action = editor.getActionMap2().get(
							actionValue.getValue());
					if (action != null) {
						// Built through the editor's settings object rather than this instance,
						// then given the ribbonManager icon below.
						JCommandButton toggleButton = editor.getSettings()
								.createCommandButton(action);
						// The factory's icon is replaced with the one from ribbonManager, wrapped
						// at that icon's own size; an action without an icon keeps the factory's.
						Icon actionIcon = editor.ribbonManager.getActionIcon(action);
						if (actionIcon != null) {
							toggleButton.setIcon(new DimensionedIcon(actionIcon,
									actionIcon.getIconWidth(), actionIcon.getIconHeight()));
						}
						editor.getRibbon().addTaskbarComponent(toggleButton);
					}
					// This runs inside the entry loop; any TaskMouseListener already on a task
					// toggle is removed before a new one is added, so each toggle keeps one.
					for (int i = 0; i < editor.getRibbon().getTaskCount(); i++) {
						JRibbonTaskToggleButton taskToggle = editor.ribbonManager
								.findTaskToggle(editor.getRibbon(), editor
										.getRibbon().getTask(i).getTitle());
						for (MouseListener listener : taskToggle.getMouseListeners()) {
							if (listener instanceof TaskMouseListener) {
								taskToggle.removeMouseListener(listener);
							}
						}
						taskToggle
								.addMouseListener(new TaskMouseListener(editor.ribbonManager));
					}
				}
			}

		}
		// The popup is hidden whether or not the settings file existed.
		if (popup!=null)popup.hide();
	}

}
