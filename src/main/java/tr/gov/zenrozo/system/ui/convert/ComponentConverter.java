/*
 * Produces stand-alone Swing replacements for Flamingo command buttons, command toggle buttons,
 * combo boxes, check boxes, check-box menu items and EditorMenuItem instances, so the same
 * commands can be shown in another container. Each convert or copy method builds a new component
 * from the source's icon, text, name, visibility and enabled state, then calls a matching
 * copy...Listeners method that registers the source's own listener instances on the copy. The
 * inner listener classes are then registered on the source and push later enabled or selection
 * changes to the copy. Updates run one way only, from source to copy, and each call adds a fresh
 * set of listeners to the source.
 */
package tr.gov.zenrozo.system.ui.convert;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerListener;
import java.awt.event.FocusListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyListener;
import java.awt.event.InputMethodListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JToggleButton;
import javax.swing.event.AncestorListener;

import org.pushingpixels.flamingo.api.common.AbstractCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;

/**
 * Builds plain Swing copies of command buttons and other controls, carrying
 * over their listeners and keeping the copies' enabled/selected state in sync
 * with the originals.
 */
public class ComponentConverter {
	
	/**
	 * Lets a Swing button stand in for a popup-only command button: a click on the copy is
	 * forwarded to the original, which runs its own popup click.
	 */
	private class PopupActionListener implements ActionListener {
		private JCommandButton	commandButton;

		public PopupActionListener(JCommandButton commandButton) {
			this.commandButton = commandButton;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The original command button, not the copy, handles the popup, so the popup content
			// defined on the original is what the user sees.
			this.commandButton.doPopupClick();
		}
	}
	
	/**
	 * Builds a JButton with the command button's icon and no text. The result's enabled state
	 * follows the original through an "enabled" property listener, and a popup-only command gets
	 * an extra action listener that forwards clicks.
	 */
	public JButton convertCommandButton(JCommandButton commandbutton) {
		// Passing null as text makes an icon-only JButton, whatever text the command button
		// carries.
		JButton button = new JButton(null, commandbutton.getIcon());
		// The copy uses the original's ActionMap, so key bindings resolved through it reach the
		// same Action objects.
		button.setActionMap(commandbutton.getActionMap());
		button.setDisabledIcon(commandbutton.getDisabledIcon());
		// Only the starting value; later enabled changes arrive through the listener added at the
		// end of this method.
		button.setEnabled(commandbutton.isEnabled());
		button.setVisible(commandbutton.isVisible());
		button.setFocusable(commandbutton.isFocusable());
		button.setFocusTraversalKeysEnabled(commandbutton.isRequestFocusEnabled());
		button.setName(commandbutton.getName());

		// Copied before the popup listener is added, so the popup forwarder is never itself among
		// the listeners taken from the original.
		this.copyButtonListeners(button, commandbutton);

		// The null check guards the equals call. For any other kind, such as a button with both a
		// main action and a popup, no forwarder is added and a click only reaches the copied
		// action listeners.
		if (commandbutton.getCommandButtonKind() != null && commandbutton.getCommandButtonKind().equals(JCommandButton.CommandButtonKind.POPUP_ONLY)) {
			button.addActionListener(new PopupActionListener(commandbutton));
		}

		// Registered on the original and holding the copy, so the copy stays reachable for as long
		// as the original is. Converting the same button twice leaves two such listeners on it.
		commandbutton.addPropertyChangeListener("enabled", new ButtonEnabledListener(button));
		return button;
	}

	/**
	 * Mirrors the selection of a command toggle button's action model onto its JToggleButton copy.
	 */
	private class ToggleSelectionListener implements ItemListener {
		private JToggleButton	button;

		@Override
		public void itemStateChanged(ItemEvent arg0) {
			// A SELECTED event selects the copy, and any other state change, such as DESELECTED,
			// clears it. For example, deselecting the original's model sets the copy to false.
			this.button.setSelected(arg0.getStateChange() == ItemEvent.SELECTED);
		}

		public ToggleSelectionListener(JToggleButton button) {
			this.button = button;
		}
	}

	/**
	 * Pushes the original's "enabled" property changes to the JToggleButton copy.
	 */
	private class ToggleEnabledListener implements PropertyChangeListener {
		private JToggleButton	button;

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			// Registered only for the "enabled" property, whose new value is a Boolean, so the
			// unboxing cast holds for the events this listener receives.
			this.button.setEnabled((Boolean) evt.getNewValue());
		}

		public ToggleEnabledListener(JToggleButton button) {
			this.button = button;
		}
	}

	/**
	 * Builds an icon-only JToggleButton whose selection and enabled state track the command toggle
	 * button. Selection is read from and watched on the original's action model, because the
	 * command toggle button keeps its selected state there.
	 */
	public JToggleButton convertCommandToggleButton(JCommandToggleButton togglebutton) {
		JToggleButton button = new JToggleButton(null, togglebutton.getIcon());

		button.setActionMap(togglebutton.getActionMap());
		button.setDisabledIcon(togglebutton.getDisabledIcon());
		button.setEnabled(togglebutton.isEnabled());
		button.setVisible(togglebutton.isVisible());
		button.setFocusable(togglebutton.isFocusable());
		button.setFocusTraversalKeysEnabled(togglebutton.isRequestFocusEnabled());
		button.setName(togglebutton.getName());
		// Seeds the copy with the current selection. Without this, the copy would start unselected
		// until the next item event on the model.
		button.setSelected(togglebutton.getActionModel().isSelected());

		// The toggle copy gets no PopupActionListener and no selection forwarding back to the
		// original. Selecting the copy changes only the copy.
		this.copyToggleButtonListeners(button, togglebutton);

		// The listener goes on the action model rather than on the button, since that model fires
		// the item events for selection changes.
		togglebutton.getActionModel().addItemListener(new ToggleSelectionListener(button));

		togglebutton.addPropertyChangeListener("enabled", new ToggleEnabledListener(button));

		return button;
	}

	/**
	 * Makes a second combo box over the same ComboBoxModel. The item list and the selected item
	 * are therefore shared both ways between the two boxes, without any extra sync listener.
	 */
	public JComboBox convertComboBox(JComboBox combobox) {
		// Because the model is shared, a selection made in either box updates both, and each box
		// fires its own events for it.
		JComboBox combo = new JComboBox<>(combobox.getModel());
		combo.setEditable(combobox.isEditable());
		// With a shared model and copied item and action listeners, one selection change can reach
		// the same listener through both boxes.
		this.copyComboBoxListeners(combo, combobox);
		return combo;
	}

	/**
	 * Pushes the original command button's "enabled" changes to the EditorMenuItem built for it in
	 * convertComponent.
	 */
	private class ComponentEnabledListener implements PropertyChangeListener {
		private EditorMenuItem	button;

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			this.button.setEnabled((Boolean) evt.getNewValue());
		}

		public ComponentEnabledListener(EditorMenuItem button) {
			this.button = button;
		}
	}

	/**
	 * Mirrors selection changes of a source JCheckBoxMenuItem onto its copy, using the same
	 * SELECTED test as the other selection listeners.
	 */
	private class MenuItemSelectionListener implements ItemListener {
		private JCheckBoxMenuItem	button;

		@Override
		public void itemStateChanged(ItemEvent arg0) {
			this.button.setSelected(arg0.getStateChange() == ItemEvent.SELECTED);
		}

		public MenuItemSelectionListener(JCheckBoxMenuItem button) {
			this.button = button;
		}
	}

	/**
	 * Converts a component by its runtime type: a command button becomes an EditorMenuItem, and a
	 * check-box menu item or check box becomes a new instance of the same class. Any other type,
	 * and null, yields null, since instanceof is false in those cases. The branches do not
	 * overlap, so their order does not change the outcome.
	 */
	public Component convertComponent(Component component) {
		// Stays null when no branch matches, so callers must handle a null result.
		AbstractButton c = null;
		// Command buttons get text, icon and listeners plus enabled sync, but no selection sync,
		// because the new item is an EditorMenuItem, not a check item.
		if (component instanceof AbstractCommandButton) {
			AbstractCommandButton button = (AbstractCommandButton) component;
			// A button made for an action that is not registered has no text and gets an empty label.
			// Surrounding blanks in the label are dropped, so " Open " becomes "Open".
			EditorMenuItem item = new EditorMenuItem(button.getText() == null ? "" : button.getText().trim(), button.getIcon());
			item.getAccessibleContext().setAccessibleDescription(item.getToolTipText());
			// The accessible name is the trimmed label, so screen readers get the same text that
			// is shown.
			item.getAccessibleContext().setAccessibleName(item.getText());
			// Shares the original's ActionMap, as in convertCommandButton.
			item.setActionMap(button.getActionMap());
			item.setDisabledIcon(button.getDisabledIcon());
			item.setEnabled(button.isEnabled());
			item.setVisible(button.isVisible());
			item.setFocusable(button.isFocusable());
			item.setFocusTraversalKeysEnabled(button.isRequestFocusEnabled());
			item.setName(button.getName());
			// The tooltip is carried over explicitly, since the constructor only takes text and
			// icon.
			item.setToolTipText(button.getToolTipText());
			// Copies every listener kind that copyCommandButtonListeners handles, including focus
			// listeners, onto the new item.
			this.copyCommandButtonListeners(item, button);
			// This branch keeps only the enabled state in sync. Visibility, text and tooltip are
			// copied once and are not updated later.
			button.addPropertyChangeListener("enabled", new ComponentEnabledListener(item));
			c = item;
		} else if (component instanceof JCheckBoxMenuItem) {
			JCheckBoxMenuItem item = (JCheckBoxMenuItem) component;
			// The text is trimmed without a null check, so the source item must have text here.
			// For example, " Bold " becomes "Bold".
			JCheckBoxMenuItem menu = new JCheckBoxMenuItem(item.getText().trim(), item.getIcon());
			menu.getAccessibleContext().setAccessibleDescription(menu.getToolTipText());
			menu.getAccessibleContext().setAccessibleName(menu.getText());
			menu.setDisabledIcon(item.getDisabledIcon());
			menu.setEnabled(item.isEnabled());
			menu.setVisible(item.isVisible());
			menu.setFocusable(item.isFocusable());
			menu.setFocusTraversalKeysEnabled(item.isRequestFocusEnabled());
			menu.setName(item.getName());
			// Seeds the current selection; the listener added below keeps it current afterwards.
			menu.setSelected(item.isSelected());
			this.copyMenuItemListeners(menu, item);
			// In this branch only selection is kept in sync. Enabled and visible state are copied
			// once, when the item is built.
			item.addItemListener(new MenuItemSelectionListener(menu));
			c = menu;
		} else if (component instanceof JCheckBox) {
			JCheckBox item = (JCheckBox) component;
			JCheckBox menu = new JCheckBox(item.getText().trim(), item.getIcon());
			menu.getAccessibleContext().setAccessibleDescription(menu.getToolTipText());
			menu.getAccessibleContext().setAccessibleName(menu.getText());
			menu.setDisabledIcon(item.getDisabledIcon());
			menu.setEnabled(item.isEnabled());
			menu.setVisible(item.isVisible());
			menu.setFocusable(item.isFocusable());
			menu.setFocusTraversalKeysEnabled(item.isRequestFocusEnabled());
			menu.setName(item.getName());
			menu.setSelected(item.isSelected());
			this.copyCheckBoxListeners(menu, item);
			// Selection changes on the source are forwarded to the copy, while changes made on the
			// copy do not reach the source.
			item.addItemListener(new CheckBoxSelectionListener(menu));
			c = menu;
		}
		// Returned as a plain Component, so callers cast it if they need the button API.
		return c;
	}

	/**
	 * Pushes the command button's "enabled" changes to the JButton made by convertCommandButton.
	 */
	private class ButtonEnabledListener implements PropertyChangeListener {
		private JButton	 button;

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			this.button.setEnabled((Boolean) evt.getNewValue());
		}

		public ButtonEnabledListener(JButton button) {
			this.button = button;
		}
	}

	/**
	 * Pushes a source EditorMenuItem's "enabled" changes to the copy made by copyTextIconButton.
	 */
	private class CopiedItemEnabledListener implements PropertyChangeListener {
		private EditorMenuItem	button;

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			this.button.setEnabled((Boolean) evt.getNewValue());
		}

		public CopiedItemEnabledListener(EditorMenuItem button) {
			this.button = button;
		}
	}

	/**
	 * Mirrors a source JCheckBox's selection onto its copy: SELECTED sets the copy to true, and
	 * any other state sets it to false.
	 */
	private class CheckBoxSelectionListener implements ItemListener {
		private JCheckBox	button;

		@Override
		public void itemStateChanged(ItemEvent arg0) {
			this.button.setSelected(arg0.getStateChange() == ItemEvent.SELECTED);
		}

		public CheckBoxSelectionListener(JCheckBox button) {
			this.button = button;
		}
	}

	/**
	 * Clones an EditorMenuItem with the same steps as the command-button branch of
	 * convertComponent. A null text becomes an empty label, and other text is trimmed. The copy's
	 * enabled state then follows the source through CopiedItemEnabledListener.
	 */
	public EditorMenuItem copyTextIconButton(EditorMenuItem button) {
		EditorMenuItem item = new EditorMenuItem(button.getText() == null ? "" : button.getText().trim(), button.getIcon());
		item.getAccessibleContext().setAccessibleDescription(item.getToolTipText());
		item.getAccessibleContext().setAccessibleName(item.getText());
		item.setActionMap(button.getActionMap());
		item.setDisabledIcon(button.getDisabledIcon());
		item.setEnabled(button.isEnabled());
		item.setVisible(button.isVisible());
		item.setFocusable(button.isFocusable());
		item.setFocusTraversalKeysEnabled(button.isRequestFocusEnabled());
		item.setName(button.getName());
		item.setToolTipText(button.getToolTipText());
		// Copies the source item's listener instances, so actions fired from the copy run the same
		// handlers as the source.
		this.copyTextIconButtonListeners(item, button);
		// Like the other enabled listeners, this is added on every call, so cloning the same item
		// n times leaves n listeners on the source.
		button.addPropertyChangeListener("enabled", new CopiedItemEnabledListener(item));
		return item;
	}

	/**
	 * Registers each listener instance of the command button on the menu item, kind by kind. Both
	 * components then share the same listener objects instead of duplicates. Swing's getters
	 * return empty arrays when nothing is registered, so a kind with no listeners adds nothing.
	 */
	public void copyCommandButtonListeners(EditorMenuItem new_button, AbstractCommandButton old_button) {
		// Action listeners are fetched through the generic getListeners call, and the result is
		// typed by the class literal.
		ActionListener[] actionListenerS_OLD = old_button.getListeners(ActionListener.class);
		AncestorListener[] ancestorListenerS_OLD = old_button.getAncestorListeners();
		ComponentListener[] componentListenerS_OLD = old_button.getComponentListeners();
		ContainerListener[] containerListenerS_OLD = old_button.getContainerListeners();
		FocusListener[] focusListenerS_OLD = old_button.getFocusListeners();
		HierarchyBoundsListener[] hierarchyBoundsListenerS_OLD = old_button.getHierarchyBoundsListeners();
		HierarchyListener[] hierarchyListenerS_OLD = old_button.getHierarchyListeners();
		InputMethodListener[] inputMethodListenerS_OLD = old_button.getInputMethodListeners();
		KeyListener[] keyListenerS_OLD = old_button.getKeyListeners();
		PropertyChangeListener[] propertyChangeListenerS_OLD = old_button.getPropertyChangeListeners();
		VetoableChangeListener[] vetoableChangeListenerS_OLD = old_button.getVetoableChangeListeners();

		for (ActionListener a : actionListenerS_OLD) {
			new_button.addActionListener(a);
		}
		for (AncestorListener a : ancestorListenerS_OLD) {
			new_button.addAncestorListener(a);
		}
		for (ComponentListener a : componentListenerS_OLD) {
			new_button.addComponentListener(a);
		}
		for (ContainerListener a : containerListenerS_OLD) {
			new_button.addContainerListener(a);
		}
		for (FocusListener a : focusListenerS_OLD) {
			new_button.addFocusListener(a);
		}
		for (HierarchyBoundsListener a : hierarchyBoundsListenerS_OLD) {
			new_button.addHierarchyBoundsListener(a);
		}
		for (HierarchyListener a : hierarchyListenerS_OLD) {
			new_button.addHierarchyListener(a);
		}
		for (InputMethodListener a : inputMethodListenerS_OLD) {
			new_button.addInputMethodListener(a);
		}
		for (KeyListener a : keyListenerS_OLD) {
			new_button.addKeyListener(a);
		}
		// Property change listeners are added without a property name, so on the copy they receive
		// changes of every property. This holds even for listeners that were registered on the
		// original for a single named property.
		for (PropertyChangeListener a : propertyChangeListenerS_OLD) {
			new_button.addPropertyChangeListener(a);
		}
		for (VetoableChangeListener a : vetoableChangeListenerS_OLD) {
			new_button.addVetoableChangeListener(a);
		}
	}

	/**
	 * Same listener transfer as copyCommandButtonListeners, with an EditorMenuItem as the source.
	 * It carries action, ancestor, component, container, focus, hierarchy, input-method, key,
	 * property and vetoable listeners, but no item or mouse listeners.
	 */
	public void copyTextIconButtonListeners(EditorMenuItem new_button, EditorMenuItem old_button) {
		ActionListener[] actionListenerS_OLD = old_button.getListeners(ActionListener.class);
		AncestorListener[] ancestorListenerS_OLD = old_button.getAncestorListeners();
		ComponentListener[] componentListenerS_OLD = old_button.getComponentListeners();
		ContainerListener[] containerListenerS_OLD = old_button.getContainerListeners();
		FocusListener[] focusListenerS_OLD = old_button.getFocusListeners();
		HierarchyBoundsListener[] hierarchyBoundsListenerS_OLD = old_button.getHierarchyBoundsListeners();
		HierarchyListener[] hierarchyListenerS_OLD = old_button.getHierarchyListeners();
		InputMethodListener[] inputMethodListenerS_OLD = old_button.getInputMethodListeners();
		KeyListener[] keyListenerS_OLD = old_button.getKeyListeners();
		PropertyChangeListener[] propertyChangeListenerS_OLD = old_button.getPropertyChangeListeners();
		VetoableChangeListener[] vetoableChangeListenerS_OLD = old_button.getVetoableChangeListeners();

		for (ActionListener a : actionListenerS_OLD) {
			new_button.addActionListener(a);
		}
		for (AncestorListener a : ancestorListenerS_OLD) {
			new_button.addAncestorListener(a);
		}
		for (ComponentListener a : componentListenerS_OLD) {
			new_button.addComponentListener(a);
		}
		for (ContainerListener a : containerListenerS_OLD) {
			new_button.addContainerListener(a);
		}
		for (FocusListener a : focusListenerS_OLD) {
			new_button.addFocusListener(a);
		}
		for (HierarchyBoundsListener a : hierarchyBoundsListenerS_OLD) {
			new_button.addHierarchyBoundsListener(a);
		}
		for (HierarchyListener a : hierarchyListenerS_OLD) {
			new_button.addHierarchyListener(a);
		}
		for (InputMethodListener a : inputMethodListenerS_OLD) {
			new_button.addInputMethodListener(a);
		}
		for (KeyListener a : keyListenerS_OLD) {
			new_button.addKeyListener(a);
		}
		for (PropertyChangeListener a : propertyChangeListenerS_OLD) {
			new_button.addPropertyChangeListener(a);
		}
		for (VetoableChangeListener a : vetoableChangeListenerS_OLD) {
			new_button.addVetoableChangeListener(a);
		}
	}

	/**
	 * Listener transfer between check-box menu items, covering the same kinds as
	 * copyTextIconButtonListeners. Item listeners are not copied, so the copy's selection changes
	 * do not notify the source's item listeners.
	 */
	public void copyMenuItemListeners(JCheckBoxMenuItem new_button, JCheckBoxMenuItem old_button) {
		ActionListener[] actionListenerS_OLD = old_button.getListeners(ActionListener.class);
		AncestorListener[] ancestorListenerS_OLD = old_button.getAncestorListeners();
		ComponentListener[] componentListenerS_OLD = old_button.getComponentListeners();
		ContainerListener[] containerListenerS_OLD = old_button.getContainerListeners();
		FocusListener[] focusListenerS_OLD = old_button.getFocusListeners();
		HierarchyBoundsListener[] hierarchyBoundsListenerS_OLD = old_button.getHierarchyBoundsListeners();
		HierarchyListener[] hierarchyListenerS_OLD = old_button.getHierarchyListeners();
		InputMethodListener[] inputMethodListenerS_OLD = old_button.getInputMethodListeners();
		KeyListener[] keyListenerS_OLD = old_button.getKeyListeners();
		PropertyChangeListener[] propertyChangeListenerS_OLD = old_button.getPropertyChangeListeners();
		VetoableChangeListener[] vetoableChangeListenerS_OLD = old_button.getVetoableChangeListeners();

		for (ActionListener a : actionListenerS_OLD) {
			new_button.addActionListener(a);
		}
		for (AncestorListener a : ancestorListenerS_OLD) {
			new_button.addAncestorListener(a);
		}
		for (ComponentListener a : componentListenerS_OLD) {
			new_button.addComponentListener(a);
		}
		for (ContainerListener a : containerListenerS_OLD) {
			new_button.addContainerListener(a);
		}
		for (FocusListener a : focusListenerS_OLD) {
			new_button.addFocusListener(a);
		}
		for (HierarchyBoundsListener a : hierarchyBoundsListenerS_OLD) {
			new_button.addHierarchyBoundsListener(a);
		}
		for (HierarchyListener a : hierarchyListenerS_OLD) {
			new_button.addHierarchyListener(a);
		}
		for (InputMethodListener a : inputMethodListenerS_OLD) {
			new_button.addInputMethodListener(a);
		}
		for (KeyListener a : keyListenerS_OLD) {
			new_button.addKeyListener(a);
		}
		for (PropertyChangeListener a : propertyChangeListenerS_OLD) {
			new_button.addPropertyChangeListener(a);
		}
		for (VetoableChangeListener a : vetoableChangeListenerS_OLD) {
			new_button.addVetoableChangeListener(a);
		}
	}

	/**
	 * Listener transfer between check boxes. As with the menu-item variant, item listeners are
	 * left out, and selection is forwarded from source to copy by CheckBoxSelectionListener
	 * instead.
	 */
	public void copyCheckBoxListeners(JCheckBox new_button, JCheckBox old_button) {
		ActionListener[] actionListenerS_OLD = old_button.getListeners(ActionListener.class);
		AncestorListener[] ancestorListenerS_OLD = old_button.getAncestorListeners();
		ComponentListener[] componentListenerS_OLD = old_button.getComponentListeners();
		ContainerListener[] containerListenerS_OLD = old_button.getContainerListeners();
		FocusListener[] focusListenerS_OLD = old_button.getFocusListeners();
		HierarchyBoundsListener[] hierarchyBoundsListenerS_OLD = old_button.getHierarchyBoundsListeners();
		HierarchyListener[] hierarchyListenerS_OLD = old_button.getHierarchyListeners();
		InputMethodListener[] inputMethodListenerS_OLD = old_button.getInputMethodListeners();
		KeyListener[] keyListenerS_OLD = old_button.getKeyListeners();
		PropertyChangeListener[] propertyChangeListenerS_OLD = old_button.getPropertyChangeListeners();
		VetoableChangeListener[] vetoableChangeListenerS_OLD = old_button.getVetoableChangeListeners();

		for (ActionListener a : actionListenerS_OLD) {
			new_button.addActionListener(a);
		}
		for (AncestorListener a : ancestorListenerS_OLD) {
			new_button.addAncestorListener(a);
		}
		for (ComponentListener a : componentListenerS_OLD) {
			new_button.addComponentListener(a);
		}
		for (ContainerListener a : containerListenerS_OLD) {
			new_button.addContainerListener(a);
		}
		for (FocusListener a : focusListenerS_OLD) {
			new_button.addFocusListener(a);
		}
		for (HierarchyBoundsListener a : hierarchyBoundsListenerS_OLD) {
			new_button.addHierarchyBoundsListener(a);
		}
		for (HierarchyListener a : hierarchyListenerS_OLD) {
			new_button.addHierarchyListener(a);
		}
		for (InputMethodListener a : inputMethodListenerS_OLD) {
			new_button.addInputMethodListener(a);
		}
		for (KeyListener a : keyListenerS_OLD) {
			new_button.addKeyListener(a);
		}
		for (PropertyChangeListener a : propertyChangeListenerS_OLD) {
			new_button.addPropertyChangeListener(a);
		}
		for (VetoableChangeListener a : vetoableChangeListenerS_OLD) {
			new_button.addVetoableChangeListener(a);
		}
	}

	/**
	 * Copies a command button's listeners onto a JButton, covering ten listener kinds; focus
	 * listeners are not among them.
	 */
	public void copyButtonListeners(JButton new_button, AbstractCommandButton old_button) {
		ActionListener[] actionListenerS_OLD = old_button.getListeners(ActionListener.class);
		AncestorListener[] ancestorListenerS_OLD = old_button.getAncestorListeners();
		ComponentListener[] componentListenerS_OLD = old_button.getComponentListeners();
		ContainerListener[] containerListenerS_OLD = old_button.getContainerListeners();
		HierarchyBoundsListener[] hierarchyBoundsListenerS_OLD = old_button.getHierarchyBoundsListeners();
		HierarchyListener[] hierarchyListenerS_OLD = old_button.getHierarchyListeners();
		InputMethodListener[] inputMethodListenerS_OLD = old_button.getInputMethodListeners();
		KeyListener[] keyListenerS_OLD = old_button.getKeyListeners();
		PropertyChangeListener[] propertyChangeListenerS_OLD = old_button.getPropertyChangeListeners();
		VetoableChangeListener[] vetoableChangeListenerS_OLD = old_button.getVetoableChangeListeners();

		for (ActionListener a : actionListenerS_OLD) {
			new_button.addActionListener(a);
		}
		for (AncestorListener a : ancestorListenerS_OLD) {
			new_button.addAncestorListener(a);
		}
		for (ComponentListener a : componentListenerS_OLD) {
			new_button.addComponentListener(a);
		}
		for (ContainerListener a : containerListenerS_OLD) {
			new_button.addContainerListener(a);
		}
		for (HierarchyBoundsListener a : hierarchyBoundsListenerS_OLD) {
			new_button.addHierarchyBoundsListener(a);
		}
		for (HierarchyListener a : hierarchyListenerS_OLD) {
			new_button.addHierarchyListener(a);
		}
		for (InputMethodListener a : inputMethodListenerS_OLD) {
			new_button.addInputMethodListener(a);
		}
		for (KeyListener a : keyListenerS_OLD) {
			new_button.addKeyListener(a);
		}
		for (PropertyChangeListener a : propertyChangeListenerS_OLD) {
			new_button.addPropertyChangeListener(a);
		}
		for (VetoableChangeListener a : vetoableChangeListenerS_OLD) {
			new_button.addVetoableChangeListener(a);
		}
	}

	/**
	 * Copies a command toggle button's listeners onto a JToggleButton, with the same ten kinds as
	 * copyButtonListeners. Selection is not handled here; it comes from the item listener that
	 * convertCommandToggleButton adds on the action model.
	 */
	public void copyToggleButtonListeners(JToggleButton new_button, JCommandToggleButton old_button) {
		ActionListener[] actionListenerS_OLD = old_button.getListeners(ActionListener.class);
		AncestorListener[] ancestorListenerS_OLD = old_button.getAncestorListeners();
		ComponentListener[] componentListenerS_OLD = old_button.getComponentListeners();
		ContainerListener[] containerListenerS_OLD = old_button.getContainerListeners();
		HierarchyBoundsListener[] hierarchyBoundsListenerS_OLD = old_button.getHierarchyBoundsListeners();
		HierarchyListener[] hierarchyListenerS_OLD = old_button.getHierarchyListeners();
		InputMethodListener[] inputMethodListenerS_OLD = old_button.getInputMethodListeners();
		KeyListener[] keyListenerS_OLD = old_button.getKeyListeners();
		PropertyChangeListener[] propertyChangeListenerS_OLD = old_button.getPropertyChangeListeners();
		VetoableChangeListener[] vetoableChangeListenerS_OLD = old_button.getVetoableChangeListeners();

		for (ActionListener a : actionListenerS_OLD) {
			new_button.addActionListener(a);
		}
		for (AncestorListener a : ancestorListenerS_OLD) {
			new_button.addAncestorListener(a);
		}
		for (ComponentListener a : componentListenerS_OLD) {
			new_button.addComponentListener(a);
		}
		for (ContainerListener a : containerListenerS_OLD) {
			new_button.addContainerListener(a);
		}
		for (HierarchyBoundsListener a : hierarchyBoundsListenerS_OLD) {
			new_button.addHierarchyBoundsListener(a);
		}
		for (HierarchyListener a : hierarchyListenerS_OLD) {
			new_button.addHierarchyListener(a);
		}
		for (InputMethodListener a : inputMethodListenerS_OLD) {
			new_button.addInputMethodListener(a);
		}
		for (KeyListener a : keyListenerS_OLD) {
			new_button.addKeyListener(a);
		}
		for (PropertyChangeListener a : propertyChangeListenerS_OLD) {
			new_button.addPropertyChangeListener(a);
		}
		for (VetoableChangeListener a : vetoableChangeListenerS_OLD) {
			new_button.addVetoableChangeListener(a);
		}
	}

	/**
	 * Covers the widest set of listener kinds, adding item, mouse, mouse-motion and mouse-wheel
	 * listeners to the common ones. The copied combo box then reacts to selection and pointer
	 * input with the source's handlers.
	 */
	public void copyComboBoxListeners(JComboBox new_button, JComboBox old_button) {
		ActionListener[] actionListenerS_OLD = old_button.getListeners(ActionListener.class);
		AncestorListener[] ancestorListenerS_OLD = old_button.getAncestorListeners();
		ComponentListener[] componentListenerS_OLD = old_button.getComponentListeners();
		ContainerListener[] containerListenerS_OLD = old_button.getContainerListeners();
		FocusListener[] focusListenerS_OLD = old_button.getFocusListeners();
		HierarchyBoundsListener[] hierarchyBoundsListenerS_OLD = old_button.getHierarchyBoundsListeners();
		HierarchyListener[] hierarchyListenerS_OLD = old_button.getHierarchyListeners();
		InputMethodListener[] inputMethodListenerS_OLD = old_button.getInputMethodListeners();
		// Item listeners are taken through the combo box's own getter, so they fire on the copy
		// whenever its selection changes.
		ItemListener[] itemListenerS_OLD = old_button.getItemListeners();
		KeyListener[] keyListenerS_OLD = old_button.getKeyListeners();
		// Mouse-related listeners are copied only for combo boxes. None of the button or check-box
		// transfers carry them.
		MouseListener[] mouseListenerS_OLD = old_button.getMouseListeners();
		MouseMotionListener[] mouseMotionListenerS_OLD = old_button.getMouseMotionListeners();
		MouseWheelListener[] mouseWheelListenerS_OLD = old_button.getMouseWheelListeners();
		PropertyChangeListener[] propertyChangeListenerS_OLD = old_button.getPropertyChangeListeners();
		VetoableChangeListener[] vetoableChangeListenerS_OLD = old_button.getVetoableChangeListeners();

		for (ActionListener a : actionListenerS_OLD) {
			new_button.addActionListener(a);
		}
		for (AncestorListener a : ancestorListenerS_OLD) {
			new_button.addAncestorListener(a);
		}
		for (ComponentListener a : componentListenerS_OLD) {
			new_button.addComponentListener(a);
		}
		for (ContainerListener a : containerListenerS_OLD) {
			new_button.addContainerListener(a);
		}
		for (FocusListener a : focusListenerS_OLD) {
			new_button.addFocusListener(a);
		}
		for (HierarchyBoundsListener a : hierarchyBoundsListenerS_OLD) {
			new_button.addHierarchyBoundsListener(a);
		}
		for (HierarchyListener a : hierarchyListenerS_OLD) {
			new_button.addHierarchyListener(a);
		}
		for (ItemListener a : itemListenerS_OLD) {
			new_button.addItemListener(a);
		}
		for (InputMethodListener a : inputMethodListenerS_OLD) {
			new_button.addInputMethodListener(a);
		}
		for (KeyListener a : keyListenerS_OLD) {
			new_button.addKeyListener(a);
		}
		for (MouseListener a : mouseListenerS_OLD) {
			new_button.addMouseListener(a);
		}
		for (MouseMotionListener a : mouseMotionListenerS_OLD) {
			new_button.addMouseMotionListener(a);
		}
		for (MouseWheelListener a : mouseWheelListenerS_OLD) {
			new_button.addMouseWheelListener(a);
		}
		for (PropertyChangeListener a : propertyChangeListenerS_OLD) {
			new_button.addPropertyChangeListener(a);
		}
		for (VetoableChangeListener a : vetoableChangeListenerS_OLD) {
			new_button.addVetoableChangeListener(a);
		}
	}
}
