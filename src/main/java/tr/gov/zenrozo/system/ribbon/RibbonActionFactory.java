package tr.gov.zenrozo.system.ribbon;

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
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.common.RichTooltip;
import org.pushingpixels.flamingo.api.ribbon.JFlowRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.internal.ui.ribbon.JRibbonTaskToggleButton;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.ZonedCommandButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

/**
 * Class used to construct ribbon actions for the app.
 * 
 */
public class RibbonActionFactory {
	/** Reference to the editor instance. */
	public EditorContext editor;
	/**
	 * Used only when no action is given. An action with neither icon key gets no fallback.
	 */
	public Icon defaultIcon = Utils.loadIcon("/resources/default.png");
	/**
	 * Never assigned in this class. refreshTaskbar hides it when it is non-null.
	 */
	public Popup tooltipPopup = null;

	public void setEditor(EditorContext editor2) {

		this.editor = editor2;
	}

	/**
	 * Creates a band with the given text
	 * 
	 * @param text
	 * @return the created band
	 */
	protected JRibbonBand createBand(String text) {

		// Bands get a gray, bold 12-point Dialog title and no resize policies.
		JRibbonBand jribbonBand = new JRibbonBand(text, null);
		jribbonBand.setForeground(Color.gray);
		jribbonBand.setFont(new Font("Dialog", Font.BOLD, 12));

		return jribbonBand;
	}

	/**
	 * Creates flowband with given text
	 * 
	 * @param text
	 * @return the created flow band
	 */
	protected JFlowRibbonBand createFlowBand(String text) {

		JFlowRibbonBand flowRibbonBand = new JFlowRibbonBand(text, null);
		flowRibbonBand.setForeground(Color.gray);
		flowRibbonBand.setFont(new Font("Dialog", Font.BOLD, 12));

		return flowRibbonBand;
	}

	/**
	 * Method responsible for creating JCommandButtons with text, icon and
	 * description.
	 * 
	 * @param action
	 * @return the created button
	 */

	public JCommandButton createCommandButton(Action action) {
		// The keys read below are the standard Swing Action keys: SHORT_DESCRIPTION,
		// LONG_DESCRIPTION, ACCELERATOR_KEY, LARGE_ICON_KEY, SMALL_ICON and ACTION_COMMAND_KEY.
		// The action command value serves as the key tip.
		return createCommandButtonOfKind(action,
				JCommandButton.CommandButtonKind.ACTION_ONLY);
	}

	/**
	 * Returns a {@link JCommandButton } implementation for use as an entry in
	 * the ribbon
	 * 
	 * @param action
	 * @param kind
	 * @return the created button
	 */
	protected JCommandButton createCommandButtonOfKind(Action action,
			JCommandButton.CommandButtonKind kind) {
		// small desc + accelerator
		String commandText = (action != null) ? "  "
				+ (String) action.getValue("ShortDescription") : null;
		// long description
		String commandDesc = (action != null) ? (String) action
				.getValue("LongDescription") : null;
		// tooltip title
		KeyStroke keystroke = (action != null) ? (KeyStroke) action
				.getValue("AcceleratorKey") : null;
		// Example: a short description of "Save" with Ctrl+S gives the text "  Save" and the
		// tooltip title "  Save (Ctrl+S)".
		String actionTitle = ((keystroke != null) ? commandText + " "
				+ RibbonActionFactory.formatKeyStroke(keystroke) : commandText);
		Icon largeIcon = null;
		// The large icon is preferred, then the small icon. The default icon applies only when the
		// action is null.
		if ((action != null) && (action.getValue("SwingLargeIconKey") != null)) {
			largeIcon = (Icon) action.getValue("SwingLargeIconKey");
		} else {
			largeIcon = (action != null) ? (Icon) action
					.getValue("SmallIcon") : defaultIcon;
		}
		// enable/disable button
		boolean isEnabled = (action != null) ? action.isEnabled() : true;

		// parse and resize icon
		JCommandButton button = null;
		// The icon is wrapped at its own size, so the chosen icon must be non-null.
		DimensionedIcon scaledIcon = new DimensionedIcon(largeIcon, largeIcon
				.getIconWidth(), largeIcon.getIconHeight());

		button = new JCommandButton(commandText, scaledIcon);

		button.setEnabled(isEnabled);

		// Without a long description, the tooltip body is a single space rather than null.
		button.setActionRichTooltip(new RichTooltip(actionTitle,
				commandDesc != null ? commandDesc : " "));

		if (action != null && action.getValue("ActionCommandKey") != null) {
			button.setActionKeyTip((String) action.getValue("ActionCommandKey"));
		}
		// The action itself is the listener. Its enabled state was copied once above, so the
		// button does not follow later changes to the action.
		button.addActionListener(action);
		button.setCommandButtonKind(kind);

		// popup only
		if (kind != JCommandButton.CommandButtonKind.POPUP_ONLY)
			button.addMouseListener(new TooltipMouseListener(this));

		return button;
	}

	/**
	 * Creates a toggle button.
	 * 
	 * @param action
	 * @return the created toggle button
	 */
	protected JCommandToggleButton createToggleButton(Action action) {
		return createToggleButtonOfKind(action,
				JCommandButton.CommandButtonKind.ACTION_ONLY);
	}

	/**
	 * Creates a toggle button accepting
	 * {@link JCommandButton.CommandButtonKind} options as a parameter.
	 * 
	 * @param action
	 *            the action to use
	 * @param kind
	 * @return a JCommandToggleButton modified as requested
	 */
	protected JCommandToggleButton createToggleButtonOfKind(Action action,
			JCommandButton.CommandButtonKind kind) {
		// Description
		String commandDesc = (action != null) ? (String) action
				.getValue("ShortDescription") : null;
		// long description
		String longDesc = (action != null) ? (String) action
				.getValue("LongDescription") : null;
		// rich tooltip
		KeyStroke keystroke = (action != null) ? (KeyStroke) action
				.getValue("AcceleratorKey") : null;
		// Unlike command and menu buttons, toggle text has no leading spaces.
		String richTooltip = ((keystroke != null) ? commandDesc + " "
				+ RibbonActionFactory.formatKeyStroke(keystroke)
				: commandDesc);
		Icon largeIcon = null;
		// This method reads the action before its null checks, so callers pass a non-null action.
		// The same holds for the menu, ribbon command, view and check box builders.
		if (action.getValue("SwingLargeIconKey") != null) {
			largeIcon = (Icon) action.getValue("SwingLargeIconKey");
		} else {
			if (action != null)
				largeIcon = (Icon) action.getValue("SmallIcon");
			else
				largeIcon = defaultIcon;
		}

		boolean isEnabled = (action != null) ? action.isEnabled() : true;
		JCommandToggleButton actionButton = null;
		DimensionedIcon scaledIcon = new DimensionedIcon(largeIcon, largeIcon
				.getIconWidth(), largeIcon.getIconHeight());

		actionButton = new JCommandToggleButton(commandDesc, scaledIcon);

		actionButton.setEnabled(isEnabled);
		actionButton.setActionRichTooltip(new RichTooltip(richTooltip, longDesc));
		if (action.getValue("ActionCommandKey") != null) {
			actionButton.setActionKeyTip((String) action
					.getValue("ActionCommandKey"));
		}
		actionButton.addActionListener(action);
		actionButton.addMouseListener(new TooltipMouseListener(this));
		return actionButton;
	}

	/**
	 * Makes a fully fledged command menu button
	 * 
	 * @param action
	 * @param useSmallIcon
	 * @return the created menu button
	 */
	protected JCommandMenuButton createMenuButton(Action action,
			boolean useSmallIcon) {
		return createMenuButtonFull(action,
				JCommandButton.CommandButtonKind.ACTION_ONLY, useSmallIcon);
	}

	/**
	 * Creates an action only menu button that prefers the large icon
	 */
	protected JCommandMenuButton createMenuButtonPlain(Action action) {
		return createMenuButtonFull(action,
				JCommandButton.CommandButtonKind.ACTION_ONLY, false);
	}

	protected JCommandMenuButton createMenuButtonOfKind(Action action,
			JCommandButton.CommandButtonKind kind) {
		return createMenuButtonFull(action, kind, false);
	}

	/**
	 * Helper method that returns a JCommandMenuButton using the arguements described
	 * 
	 * @param action
	 * @param kind
	 * @param useSmallIcon
	 * @return the created menu button
	 */
	protected JCommandMenuButton createMenuButtonFull(Action action,
			JCommandButton.CommandButtonKind kind, boolean useSmallIcon) {
		// Description
		String commandDesc = (action != null) ? " "
				+ (String) action.getValue("ShortDescription") : null;
		// long description
		String longDesc = (action != null) ? (String) action
				.getValue("LongDescription") : null;
		// rich tooltip
		KeyStroke keystroke = (action != null) ? (KeyStroke) action
				.getValue("AcceleratorKey") : null;
		String richTooltip = ((keystroke != null) ? commandDesc + " "
				+ RibbonActionFactory.formatKeyStroke(keystroke)
				: commandDesc);
		Icon actionIcon = null;
		// useSmallIcon takes the small icon even when a large one exists.
		if (useSmallIcon) {
			actionIcon = (action != null) ? (Icon) action
					.getValue("SmallIcon") : defaultIcon;
		} else {
			if (action.getValue("SwingLargeIconKey") != null) {
				actionIcon = (Icon) action.getValue("SwingLargeIconKey");
			} else {
				actionIcon = (action != null) ? (Icon) action
						.getValue("SmallIcon") : defaultIcon;
			}
		}

		boolean isEnabled = (action != null) ? action.isEnabled() : true;

		JCommandMenuButton actionButton = null;
		// Only menu buttons accept an action with no icon; they are built without one.
		if (actionIcon == null) {
			actionButton = new JCommandMenuButton(commandDesc, 
					null);
		} else {
			DimensionedIcon scaledIcon = new DimensionedIcon(actionIcon, actionIcon
					.getIconWidth(), actionIcon.getIconHeight());

			actionButton = new JCommandMenuButton(commandDesc, 
					scaledIcon);

		}

		actionButton.setEnabled(isEnabled);
		actionButton.setActionRichTooltip(new RichTooltip(richTooltip, longDesc));
		if (action.getValue("ActionCommandKey") != null) {
			actionButton.setActionKeyTip((String) action
					.getValue("ActionCommandKey"));
		}
		actionButton.addActionListener(action);
		actionButton.setCommandButtonKind(kind);
		actionButton.addMouseListener(new TooltipMouseListener(this));

		return actionButton;
	}

	/**
	 * Creates a ribbon command button.
	 * 
	 * @param action
	 * @param kind
	 * @return the created ribbon command button
	 */
	protected ZonedCommandButton createRibbonCommand(Action action,
			JCommandButton.CommandButtonKind kind) {
		// Description
		String commandDesc = (action != null) ? (String) action
				.getValue("ShortDescription") : null;
		// long description
		String longDesc = (action != null) ? (String) action
				.getValue("LongDescription") : null;
		// rich tooltip
		KeyStroke keystroke = (action != null) ? (KeyStroke) action
				.getValue("AcceleratorKey") : null;
		String richTooltip = ((keystroke != null) ? commandDesc + " "
				+ RibbonActionFactory.formatKeyStroke(keystroke)
				: commandDesc);
		Icon largeIcon = null;
		if (action.getValue("SwingLargeIconKey") != null) {
			largeIcon = (Icon) action.getValue("SwingLargeIconKey");
		} else {
			if (action != null)
				largeIcon = (Icon) action.getValue("SmallIcon");
			else
				largeIcon = defaultIcon;
		}

		boolean isEnabled = (action != null) ? action.isEnabled() : true;
		ZonedCommandButton actionButton = null;
		DimensionedIcon scaledIcon = new DimensionedIcon(largeIcon, largeIcon
				.getIconWidth(), largeIcon.getIconHeight());

		// Unlike the other builders, this one attaches no tooltip mouse listener.
		actionButton = new ZonedCommandButton(commandDesc, scaledIcon);

		actionButton.setEnabled(isEnabled);
		actionButton.setActionRichTooltip(new RichTooltip(richTooltip, longDesc));
		if (action.getValue("ActionCommandKey") != null) {
			actionButton.setActionKeyTip((String) action
					.getValue("ActionCommandKey"));
		}
		actionButton.addActionListener(action);		
		return actionButton;
	}

	/**
	 * Returns a {@link ZonedCommandButton} implementation
	 * 
	 * @param action
	 *            the action to be performed by the command button
	 * @param kind
	 *            the kind of command button to use
	 * @return the created view button
	 */
	protected ZonedCommandButton createCommandView(Action action, JCommandButton.CommandButtonKind kind) {
		// Description
		String commandDesc = (action != null) ? (String) action
				.getValue("ShortDescription") : null;
		// long description
		String longDesc = (action != null) ? (String) action
				.getValue("LongDescription") : null;
		// rich tooltip
		KeyStroke keystroke = (action != null) ? (KeyStroke) action
				.getValue("AcceleratorKey") : null;
		String richTooltip = ((keystroke != null) ? commandDesc + " "
				+ RibbonActionFactory.formatKeyStroke(keystroke)
				: commandDesc);
		Icon largeIcon = null;
		if (action.getValue("SwingLargeIconKey") != null) {
			largeIcon = (Icon) action.getValue("SwingLargeIconKey");
		} else {
			if (action != null)
				largeIcon = (Icon) action.getValue("SmallIcon");
			else
				largeIcon = defaultIcon;
		}

		boolean isEnabled = (action != null) ? action.isEnabled() : true;
		ZonedCommandButton actionButton = null;
		DimensionedIcon scaledIcon = new DimensionedIcon(largeIcon, largeIcon
				.getIconWidth(), largeIcon.getIconHeight());

		actionButton = new ZonedCommandButton(commandDesc, scaledIcon);

		actionButton.setEnabled(isEnabled);
		actionButton.setActionRichTooltip(new RichTooltip(richTooltip, longDesc));
		if (action.getValue("ActionCommandKey") != null) {
			actionButton.setActionKeyTip((String) action
					.getValue("ActionCommandKey"));
		}
		actionButton.addActionListener(action);
		actionButton.addMouseListener(new TooltipMouseListener(this));
		return actionButton;
	}

	/**
	 * Returns the contining checkbox in a {@link JRibbonComponent} wrapper
	 * 
	 * @param action
	 * @return the wrapped checkbox
	 */
	protected JRibbonComponent createCheckBoxComponent(Action action) {
		// Description
		String commandDesc = (action != null) ? " "
				+ (String) action.getValue("ShortDescription") : null;
		boolean isEnabled = (action != null) ? action.isEnabled() : true;
		JCheckBox jcheckBox = null;
		jcheckBox = new JCheckBox(commandDesc);
		jcheckBox.setEnabled(isEnabled);
		jcheckBox.addActionListener(action);

		JRibbonComponent checkBoxRibbonComp = new JRibbonComponent(jcheckBox);
		if (action.getValue("ActionCommandKey") != null) {
			checkBoxRibbonComp.setKeyTip((String) action
					.getValue("ActionCommandKey"));
		}
		jcheckBox.addMouseListener(new TooltipMouseListener(this));

		return checkBoxRibbonComp;
	}

	/**
	 * Converts the key strokes to a keystroke to the desc string representation
	 * 
	 * @param stroke
	 * @return the formatted key stroke, e.g. "(Ctrl+S)"
	 */
	public static String formatKeyStroke(KeyStroke stroke) {

		String formattedStroke;
		StringBuffer strokeName = new StringBuffer();

		// Example: KeyStroke.toString gives "ctrl pressed S". Removing the event word leaves "ctrl
		// S", which splits into the tokens "ctrl" and "S".
		String[] keyTokens = stroke.toString().replace("pressed ", "").replace(
				"released ", "").replace("typed ", "").split(" ");
		for (String token : keyTokens) {
			char[] chIf = token.trim().toCharArray();
			// Only the first character is capitalized, so "ctrl" becomes "Ctrl" and "F1" stays
			// "F1".
			chIf[0] = Character.toUpperCase(chIf[0]);

			strokeName.append(new String(chIf)).append(" ");
		}

		// "Ctrl S" becomes "Ctrl+S", and the line below wraps it as "(Ctrl+S)".
		formattedStroke = strokeName.toString().trim().replaceAll(" ", "+");
		formattedStroke = "(" + formattedStroke + ")";
		return formattedStroke;
	}

	
	public void refreshTaskbar() {

		// The list is copied first, so removing components does not change the list being
		// iterated.
		for (Component comp : new ArrayList<Component>(editor.getRibbon()
				.getTaskbarComponents())) {

			editor.getRibbon().removeTaskbarComponent(comp);
		}

		// The taskbar is cleared even when no user preferences exist; it stays empty in that case.
		if (WPAppManager.settingsFileExists()) {
			HashMap<?, ?> prefs = EditorUtils.readSection(Utils.getStartupSettingsFile(),
					"toolbarMenuValues");
			if (prefs != null) {
				for (Map.Entry<?, ?> actionEntry : prefs
						.entrySet()) {
					// Entry values are action map keys, and the entry keys are ignored. Button
					// order follows HashMap iteration, not the stored order.
					Action action = editor.getActionMap().get(
							actionEntry.getValue());
					// Values with no matching action are skipped.
					if (action != null) {
						JCommandButton c = editor.getButtonFactory()
								.createButton(action);
						// The factory's icon is replaced by the menu builder's icon for the
						// action, scaled to that icon's own size.
						c.setIcon(new DimensionedIcon(editor.ribbonMenuBuilder
								.actionIcon(action), 
								editor.ribbonMenuBuilder
								.actionIcon(action).getIconWidth(), 
								editor.ribbonMenuBuilder
								.actionIcon(action).getIconHeight()));
						editor.getRibbon().addTaskbarComponent(c);
					}
					
					// mouse listeners for the task toggle buttons
					for (int i = 0; i < editor.getRibbon()
							.getTaskCount(); i++) {
						JRibbonTaskToggleButton toggle = editor.ribbonMenuBuilder
								.findTaskButton(editor.getRibbon(),
										editor.getRibbon().getTask(i)
												.getTitle());
						for (MouseListener l : toggle.getMouseListeners()) {
							if (l instanceof TaskButtonMouseListener)
								toggle.removeMouseListener(l);
						}
						toggle.addMouseListener(new TaskButtonMouseListener(editor.ribbonMenuBuilder));
					}
				}
			}
		}
		// hide tooltip if it is visible
		if (this.tooltipPopup != null)
			tooltipPopup.hide();

	}

}
