package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JToolBar;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.TextProperty;

/**
 * A tool bar of an EditorBaseFrame (the file bar and the style bar under the ribbon). The fixed
 * items are added with addCheck, addMenuItem, addList and the combo methods; the actions added with
 * add(Action) are the customisable ones: saveState writes each one's name and position to a
 * settings group and loadState puts them back (actions marked "key_volatile", the menus the
 * client screens insert, are not saved), as the built EditorToolBar2 does for the newer frame.
 * Whether the bar is shown is kept here (setShown) and stored by the frame under its property
 * name.
 */
public class ToolBar extends JToolBar {

	private static final long serialVersionUID = 1L;

	protected AbstractWPPanel panel;
	protected ToolbarSettings settings;
	protected String propertyName;
	protected boolean shown = true;

	/** The customisable actions and the component index each was added at. */
	protected Hashtable actionIndexes = new Hashtable();

	protected JComboBox familyCombo;
	protected JComboBox sizeCombo;

	public ToolBar(AbstractWPPanel panel, ToolbarSettings settings, String propertyName) {
		this.panel = panel;
		this.settings = settings;
		this.propertyName = propertyName;
		setName(settings.getName());
		setFloatable(false);
		setRollover(true);
	}

	/** The key the frame stores this bar's visibility under ("fileBar", "styleBar"). */
	public String getPropertyName() {
		return propertyName;
	}

	public ToolbarSettings getSettings() {
		return settings;
	}

	public boolean isShown() {
		return shown;
	}

	public void setShown(boolean shown) {
		this.shown = shown;
		setVisible(shown);
	}

	/** A toggle button that follows the action's selected state (bold, alignment, ...). */
	public ActionCheckButton addCheck(Action action) {
		ActionCheckButton button = new ActionCheckButton(action);
		button.setFocusable(false);
		add(button);
		return button;
	}

	/** A button for a list action (bulleted, numbered) that keeps its selected state. */
	public ActionMenuButton addMenuItem(Action action) {
		ActionMenuButton button = new ActionMenuButton(action);
		button.setFocusable(false);
		add(button);
		return button;
	}

	/** The multi-level list button. */
	public ActionMenuButton addList(Action action) {
		return addMenuItem(action);
	}

	public void addComponent(JComponent component) {
		add(component);
	}

	public void addFamilyCombo(JComboBox combo) {
		familyCombo = combo;
		add(combo);
	}

	public void addSizeCombo(JComboBox combo) {
		sizeCombo = combo;
		add(combo);
	}

	public JComboBox getFamilyCombo() {
		return familyCombo;
	}

	public JComboBox getSizeCombo() {
		return sizeCombo;
	}

	/** Lays the bar out at the size of its items once they are all in. */
	public void finishLayout() {
		setSize(getPreferredSize());
		revalidate();
	}

	/** A customisable action: its button is remembered with its position for saveState. */
	@Override
	public JButton add(Action action) {
		JButton button = super.add(action);
		button.setFocusable(false);
		actionIndexes.put(action, Integer.valueOf(getComponentIndex(button)));
		return button;
	}

	/** The action added at the given position, or appended when the bar is shorter. */
	public JButton addActionAt(Action action, int index) {
		JButton button = createActionComponent(action);
		button.setAction(action);
		button.setFocusable(false);
		if (index >= 0 && index <= getComponentCount()) {
			add(button, index);
		} else {
			add(button);
		}
		actionIndexes.put(action, Integer.valueOf(getComponentIndex(button)));
		return button;
	}

	/** Writes name and position of each customisable action that is not volatile. */
	public void saveState(PropertyHolder group) {
		for (Enumeration e = actionIndexes.keys(); e.hasMoreElements();) {
			Action action = (Action) e.nextElement();
			if (action.getValue("key_volatile") != null) {
				continue;
			}
			Component c = findButton(action);
			int index = c != null ? getComponentIndex(c) : ((Integer) actionIndexes.get(action)).intValue();
			group.addProperty(new TextProperty(group, action.getValue(Action.NAME).toString(), Integer.toString(index), ""));
		}
	}

	/** Adds back the saved actions in ascending position; names not in the action map are skipped. */
	public void loadState(PropertyHolder group) {
		if (group == null) {
			return;
		}
		int maxIndex = 0;
		for (Enumeration e = group.elements(); e.hasMoreElements();) {
			int index = Integer.parseInt(((Property) e.nextElement()).getValue());
			if (index > maxIndex) {
				maxIndex = index;
			}
		}
		Action[] actions = new Action[maxIndex + 1];
		for (Enumeration e = group.elements(); e.hasMoreElements();) {
			Property state = (Property) e.nextElement();
			actions[Integer.parseInt(state.getValue())] = settings.getActions().get(state.getName());
		}
		for (int i = 0; i < actions.length; i++) {
			if (actions[i] != null) {
				addActionAt(actions[i], i);
			}
		}
	}

	protected Component findButton(Action action) {
		for (int i = 0; i < getComponentCount(); i++) {
			Component c = getComponent(i);
			if (c instanceof JButton && ((JButton) c).getAction() == action) {
				return c;
			}
		}
		return null;
	}
}
