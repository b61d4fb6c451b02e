/*
 * Creates ribbon bands and command, toggle, menu and zoned buttons from Swing Actions, and
 * rebuilds the ribbon's taskbar. The button makers share one recipe: SHORT_DESCRIPTION for the
 * caption, LONG_DESCRIPTION for the tooltip body, ACCELERATOR_KEY turned by formatKeyStroke into a
 * suffix on the tooltip title, LARGE_ICON_KEY or else SMALL_ICON for the icon, ACTION_COMMAND_KEY
 * for the key tip, and the action itself as the listener. Most of them also attach a
 * RibbonMouseListener that is given this factory. refreshTaskbar needs setEditor to have been
 * called, and ends by hiding the popup field when it is set.
 */
package tr.gov.zenrozo.system.ribbon.home;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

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
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;
import org.pushingpixels.flamingo.internal.ui.ribbon.JRibbonTaskToggleButton;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.ToggleCommandButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.ZonedCommandButton;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;
import tr.gov.zenrozo.system.ribbon.RibbonMenuBuilder;
import tr.gov.zenrozo.system.ribbon.TaskButtonMouseListener;

public class RibbonButtonFactory {

	/**
	 * Null until setEditor runs; refreshTaskbar reads the ribbon, the action map and the menu
	 * builder through it.
	 */
	public EditorContext editor;

	/**
	 * Loaded once per factory; used as the icon only when the action passed in is null.
	 */
	public Icon defaultIcon = Utils.loadIcon("/resources/default.png");
	/**
	 * When set, refreshTaskbar hides it as its last step.
	 */
	public Popup popup = null;

	public void setEditor(EditorContext editor) {
		this.editor = editor;
	}

	public JRibbonBand createRibbonBand(String title) {
		// Created without an icon, then given gray bold 12-point dialog text like the flow band
		// below.
		JRibbonBand band = new JRibbonBand(title, null);
		band.setForeground(Color.gray);
		band.setFont(new Font(Font.DIALOG, Font.BOLD, 12));
		// the band shrinks as the other generation's bands do (EditorBaseFrame.createResizePolicies)
		band.setResizePolicies(java.util.Arrays.<org.pushingpixels.flamingo.api.ribbon.resize.RibbonBandResizePolicy>asList(
				new org.pushingpixels.flamingo.api.ribbon.resize.CoreRibbonResizePolicies.Mirror(band.getControlPanel()),
				new org.pushingpixels.flamingo.api.ribbon.resize.CoreRibbonResizePolicies.Mid2Low(band.getControlPanel())));
		return band;
	}

	/**
	 * Styled the same as createRibbonBand, but sets no resize policies.
	 */
	public JFlowRibbonBand createFlowRibbonBand(String title) {
		JFlowRibbonBand band = new JFlowRibbonBand(title, null);
		band.setForeground(Color.gray);
		band.setFont(new Font(Font.DIALOG, Font.BOLD, 12));
		return band;
	}

	public JCommandButton createButton(Action action) {
		// Plain action buttons; both ribbon band classes use this for most of their buttons.
		return createButton(action, CommandButtonKind.ACTION_ONLY);
	}

	/** The name the ribbon builders call createButton by. */
	public JCommandButton createCommandButton(Action action) {
		return createButton(action);
	}

	public JCommandButton createCommandButton(Action action, CommandButtonKind kind) {
		return createButton(action, kind);
	}

	/**
	 * Worked case: short description "Save" with accelerator ctrl S gives caption "  Save" and
	 * tooltip title "  Save (Ctrl+S)"; with no accelerator the title equals the caption. A null
	 * action gives the default icon and an enabled button.
	 */
	public JCommandButton createButton(Action action, CommandButtonKind kind) {

		String text = action != null ? "  " + (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
		String description = action != null ? (String) action.getValue(Action.LONG_DESCRIPTION) : null;

		KeyStroke ks = action != null ? (KeyStroke) action.getValue(Action.ACCELERATOR_KEY) : null;

		// the accelerator is shown only in the tooltip title
		String title = ks != null ? text + " " + formatKeyStroke(ks) : text;

		Icon icon = null;
		// The large icon wins when present; otherwise the small icon is used, and the default icon
		// only when there is no action.
		if (action != null && action.getValue(Action.LARGE_ICON_KEY) != null) {
			icon = (Icon) action.getValue(Action.LARGE_ICON_KEY);

		} else {
			icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : defaultIcon;

		}
		boolean enabled = action != null ? action.isEnabled() : true;

		// The chosen icon must not be null, since its width and height are read; the wrapper is
		// built with the icon's own width and height.
		JCommandButton button = new JCommandButton(text, new DimensionedIcon(icon, icon.getIconWidth(), icon.getIconHeight()));
		button.setEnabled(enabled);

		// Unlike the other makers, this one puts a single space in place of a missing long
		// description before building the tooltip.
		if (description == null) {
			description = " ";
		}
		button.setActionRichTooltip(new RichTooltip(title, description));
		if (action != null && action.getValue(Action.ACTION_COMMAND_KEY) != null) {
			button.setActionKeyTip((String) action.getValue(Action.ACTION_COMMAND_KEY));
		}
		// Clicking the button fires the action itself; the kind set next decides whether a click
		// acts, opens a popup or both.
		button.addActionListener(action);
		button.setCommandButtonKind(kind);
		// POPUP_ONLY buttons, such as the page color buttons, get no RibbonMouseListener; every
		// other kind does.
		if (kind != CommandButtonKind.POPUP_ONLY) {
			button.addMouseListener(new RibbonMouseListener(this));
		}
		return button;
	}

	public JCommandToggleButton createToggleButton(Action action) {
		return createToggleButton(action, CommandButtonKind.ACTION_ONLY);
	}

	/**
	 * Same recipe as createButton, but the caption has no leading spaces and a missing long
	 * description stays null in the tooltip.
	 */
	public JCommandToggleButton createToggleButton(Action action, CommandButtonKind kind) {
		String text = action != null ? (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
		String description = action != null ? (String) action.getValue(Action.LONG_DESCRIPTION) : null;

		KeyStroke ks = action != null ? (KeyStroke) action.getValue(Action.ACCELERATOR_KEY) : null;

		String title = ks != null ? text + " " + formatKeyStroke(ks) : text;

		Icon icon = null;
		if (action.getValue(Action.LARGE_ICON_KEY) != null) {
			icon = (Icon) action.getValue(Action.LARGE_ICON_KEY);
		} else {
			icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : defaultIcon;
		}
		boolean enabled = action != null ? action.isEnabled() : true;

		JCommandToggleButton button = new JCommandToggleButton(text, new DimensionedIcon(icon, icon.getIconWidth(), icon.getIconHeight()));
		button.setEnabled(enabled);
		button.setActionRichTooltip(new RichTooltip(title, description));
		if (action.getValue(Action.ACTION_COMMAND_KEY) != null) {
			button.setActionKeyTip((String) action.getValue(Action.ACTION_COMMAND_KEY));
		}
		button.addActionListener(action);
		button.addMouseListener(new RibbonMouseListener(this));
		return button;
	}

	/**
	 * Like createToggleButton, but makes the editor's ToggleCommandButton, which the list buttons of
	 * the paragraph band use.
	 */
	public ToggleCommandButton createToggleCommandButton(Action action, CommandButtonKind kind) {
		// Expects a non-null action: there is no default-icon fallback, and the action's enabled
		// state is copied directly.
		String text = (String) action.getValue(Action.SHORT_DESCRIPTION);
		KeyStroke ks = (KeyStroke) action.getValue(Action.ACCELERATOR_KEY);
		String title = ks != null ? text + " " + formatKeyStroke(ks) : text;
		Icon icon = action.getValue(Action.LARGE_ICON_KEY) != null ? (Icon) action.getValue(Action.LARGE_ICON_KEY)
				: (Icon) action.getValue(Action.SMALL_ICON);

		ToggleCommandButton button = new ToggleCommandButton(text, new DimensionedIcon(icon, icon.getIconWidth(), icon.getIconHeight()));
		button.setEnabled(action.isEnabled());
		button.setActionRichTooltip(new RichTooltip(title, (String) action.getValue(Action.LONG_DESCRIPTION)));
		if (action.getValue(Action.ACTION_COMMAND_KEY) != null) {
			button.setActionKeyTip((String) action.getValue(Action.ACTION_COMMAND_KEY));
		}
		button.addActionListener(action);
		button.addMouseListener(new RibbonMouseListener(this));
		return button;
	}

	/**
	 * Menu buttons for popups such as MailAttachPopup; passing true for smallIcon forces the small
	 * icon even when the action also has a large one.
	 */
	public JCommandMenuButton createMenuButton(Action action, boolean smallIcon) {
		return createMenuButton(action, CommandButtonKind.ACTION_ONLY, smallIcon);
	}

	public JCommandMenuButton createMenuButton(Action action) {
		return createMenuButton(action, CommandButtonKind.ACTION_ONLY, false);
	}

	public JCommandMenuButton createMenuButton(Action action, CommandButtonKind kind) {
		return createMenuButton(action, kind, false);
	}

	public JCommandMenuButton createMenuButton(Action action, CommandButtonKind kind, boolean smallIcon) {
		// One leading space here, against two in createButton: short description "Send" gives "
		// Send".
		String text = action != null ? " " + (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
		String description = action != null ? (String) action.getValue(Action.LONG_DESCRIPTION) : null;

		KeyStroke ks = action != null ? (KeyStroke) action.getValue(Action.ACCELERATOR_KEY) : null;

		String title = ks != null ? text + " " + formatKeyStroke(ks) : text;

		Icon icon = null;
		// Example: with smallIcon false and an action holding both icons, the large one is used;
		// with true, the small one.
		if (smallIcon) {
			icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : defaultIcon;
		} else if (action.getValue(Action.LARGE_ICON_KEY) != null) {
			icon = (Icon) action.getValue(Action.LARGE_ICON_KEY);
		} else {
			icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : defaultIcon;
		}
		boolean enabled = action != null ? action.isEnabled() : true;

		// Here a null icon is allowed and yields a button without an icon, unlike the other
		// makers.
		JCommandMenuButton button = new JCommandMenuButton(text, icon == null ? null : new DimensionedIcon(icon, icon.getIconWidth(), icon.getIconHeight()));
		button.setEnabled(enabled);
		button.setActionRichTooltip(new RichTooltip(title, description));
		if (action.getValue(Action.ACTION_COMMAND_KEY) != null) {
			button.setActionKeyTip((String) action.getValue(Action.ACTION_COMMAND_KEY));
		}
		button.addActionListener(action);
		button.setCommandButtonKind(kind);
		button.addMouseListener(new RibbonMouseListener(this));
		return button;
	}

	/**
	 * Unlike the other button factories, no RibbonMouseListener is attached to this button.
	 */
	public ZonedCommandButton createRibbonButton(Action action, CommandButtonKind kind) {
		String text = action != null ? (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
		String description = action != null ? (String) action.getValue(Action.LONG_DESCRIPTION) : null;

		KeyStroke ks = action != null ? (KeyStroke) action.getValue(Action.ACCELERATOR_KEY) : null;

		String title = ks != null ? text + " " + formatKeyStroke(ks) : text;

		Icon icon = null;
		if (action.getValue(Action.LARGE_ICON_KEY) != null) {
			icon = (Icon) action.getValue(Action.LARGE_ICON_KEY);
		} else {
			icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : defaultIcon;
		}

		boolean enabled = action != null ? action.isEnabled() : true;
		// The caption is the short description as is, with no added spaces.
		ZonedCommandButton button = new ZonedCommandButton(text, new DimensionedIcon(icon, icon.getIconWidth(), icon.getIconHeight()));
		button.setEnabled(enabled);
		button.setActionRichTooltip(new RichTooltip(title, description));
		if (action.getValue(Action.ACTION_COMMAND_KEY) != null) {
			button.setActionKeyTip((String) action.getValue(Action.ACTION_COMMAND_KEY));
		}
		button.addActionListener(action);
		button.setCommandButtonKind(kind);
		return button;
	}

	/**
	 * Same as createRibbonButton, except that the button gets a
	 * RibbonMouseListener.
	 */
	public ZonedCommandButton createMouseRibbonButton(Action action, CommandButtonKind kind) {
		String text = action != null ? (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
		String description = action != null ? (String) action.getValue(Action.LONG_DESCRIPTION) : null;

		KeyStroke ks = action != null ? (KeyStroke) action.getValue(Action.ACCELERATOR_KEY) : null;

		String title = ks != null ? text + " " + formatKeyStroke(ks) : text;

		Icon icon = null;
		if (action.getValue(Action.LARGE_ICON_KEY) != null) {
			icon = (Icon) action.getValue(Action.LARGE_ICON_KEY);
		} else {
			icon = action != null ? (Icon) action.getValue(Action.SMALL_ICON) : defaultIcon;
		}

		boolean enabled = action != null ? action.isEnabled() : true;
		ZonedCommandButton button = new ZonedCommandButton(text, new DimensionedIcon(icon, icon.getIconWidth(), icon.getIconHeight()));
		button.setEnabled(enabled);
		button.setActionRichTooltip(new RichTooltip(title, description));
		if (action.getValue(Action.ACTION_COMMAND_KEY) != null) {
			button.setActionKeyTip((String) action.getValue(Action.ACTION_COMMAND_KEY));
		}
		button.addActionListener(action);
		button.setCommandButtonKind(kind);
		button.addMouseListener(new RibbonMouseListener(this));
		return button;
	}

	public JRibbonComponent createCheckBox(Action action) {

		String text = action != null ? " " + (String) action.getValue(Action.SHORT_DESCRIPTION) : null;
		boolean enabled = action != null ? action.isEnabled() : true;

		// The check box carries the action and the mouse listener, while the key tip goes on the
		// wrapping ribbon component; no tooltip or icon is set.
		JCheckBox checkBox = new JCheckBox(text);
		checkBox.setEnabled(enabled);
		checkBox.addActionListener(action);
		JRibbonComponent component = new JRibbonComponent(checkBox);
		if (action.getValue(Action.ACTION_COMMAND_KEY) != null) {
			component.setKeyTip((String) action.getValue(Action.ACTION_COMMAND_KEY));
		}
		checkBox.addMouseListener(new RibbonMouseListener(this));
		return component;
	}

	/**
	 * Worked case: a ctrl S stroke prints as "ctrl pressed S"; removing "pressed " gives "ctrl S",
	 * each space-separated part gets an uppercase first letter, giving "Ctrl S", and the spaces
	 * become plus signs, so the result is "(Ctrl+S)".
	 */
	public static String formatKeyStroke(KeyStroke keyStroke) {

		StringBuffer buf = new StringBuffer();

		// All three event words are removed, so pressed, released and typed strokes of the same
		// key format alike.
		String key = keyStroke.toString().replace("pressed ", "").replace("released ", "").replace("typed ", "");
		String keyParts[] = key.split(" ");

		for (String keyPart : keyParts) {
			char[] keyChar = keyPart.trim().toCharArray();
			keyChar[0] = Character.toUpperCase(keyChar[0]);
			buf.append(new String(keyChar)).append(" ");
		}
		// Trimming first drops the trailing space added by the loop, so no plus sign ends the
		// text.
		key = buf.toString().trim().replaceAll(" ", "+");

		return "(" + key + ")";
	}

	/**
	 * Taskbar'i yeniden oluşturur.
	 */
	public void refreshTaskbar() {

		/*
		 * Ekrandaki taskbar componentleri siliyoruz
		 */
		ArrayList<Component> listOfTaskbarComp = new ArrayList<Component>(editor.getRibbon().getTaskbarComponents());
		// Removing from a copy means the loop never walks the list that removeTaskbarComponent
		// changes.
		for (Component comp : listOfTaskbarComp) {
			editor.getRibbon().removeTaskbarComponent(comp);
		}

		// Boolean.valueOf is true only for "true" in any letter case, so a missing property adds
		// no taskbar buttons; the old components are removed either way.
		if (Boolean.valueOf(WPAppManager.menuSettings.getProperty("showTaskBar"))) {

			// The section's values name actions in the editor's action map; the keys are not read,
			// and a null result adds nothing.
			HashMap<String, String> values = EditorUtils.readSection(Utils.getStartupSettingsFile(), "toolbarMenuValues");
			if (values != null) {
				Iterator<Entry<String, String>> entries = values.entrySet().iterator();
				while (entries.hasNext()) {

					final Entry<String, String> thisEntry = entries.next();
					final Action action = editor.getEditorActions().get(thisEntry.getValue());

					// Entries naming an unknown action add no button but still rewire the task
					// buttons below.
					if (action != null) {
						JCommandButton button = editor.getButtonFactory().createButton(action);
						// The factory's icon is replaced by the menu builder's icon for the
						// action, kept at its own width and height.
						button.setIcon(new DimensionedIcon(editor.ribbonMenuBuilder.actionIcon(action), editor.ribbonMenuBuilder.actionIcon(action).getIconWidth(), editor.ribbonMenuBuilder.actionIcon(action).getIconHeight()));
						editor.getRibbon().addTaskbarComponent(button);
					}

					// Any listener from an earlier entry or refresh is removed first, so each task
					// toggle button keeps one TaskButtonMouseListener.
					for (int i = 0; i < editor.getRibbon().getTaskCount(); i++) {
						final RibbonTask task = editor.getRibbon().getTask(i);
						String taskName = task.getTitle();
						// Runs once per taskbar entry, so task buttons are rewired only when the
						// section has at least one entry; each task title must resolve to a
						// button, as the result is used directly.
						JRibbonTaskToggleButton button = RibbonMenuBuilder.findTaskButton(editor.getRibbon(), taskName);

						for (MouseListener l : button.getMouseListeners()) {
							if (l instanceof TaskButtonMouseListener)
								button.removeMouseListener(l);
						}
						button.addMouseListener(new TaskButtonMouseListener(editor.ribbonMenuBuilder));

					}

				}
			}
		}

		// Runs whether or not the taskbar is shown.
		if (popup != null) {
			popup.hide();
		}

	}

}
