package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.JComboBox;

import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;

/**
 * A tool bar of the older EditorBase frame (the file bar and the style bar under the ribbon): the
 * built EditorToolBar2 under the names EditorBase and its format listeners use. Buttons, combos
 * and the saved layout are EditorToolBar2's; this class adds the bar's shown state, which the frame
 * stores under the bar's property name ("fileBar", "styleBar").
 */
public class ToolBarPanel extends EditorToolBar2 {

	private static final long serialVersionUID = 1L;

	/** Whether the profile shows this bar; a hidden bar is not put on the frame. */
	protected boolean barVisible = true;

	public ToolBarPanel(EditorWindow panel, ToolBarController controller, String propertyName) {
		super(panel, controller, propertyName);
	}

	/** A button of the action (a customisable item of the bar, saved by saveLayout). */
	public ToolBarButton addToolBarButton(Action action) {
		return (ToolBarButton) add(action);
	}

	/** A list action (bulleted, numbered) as a button with its drop-down menu. */
	public SplitButton addListButton(Action action) {
		return addMenuAction(action);
	}

	/** The multi-level list action, as the other list buttons. */
	public SplitButton addMultiLevelListButton(Action action) {
		return addMenuAction(action);
	}

	public JComboBox addFontFamilyCombo(JComboBox combo) {
		return addFontCombo(combo);
	}

	public JComboBox addFontSizeCombo(JComboBox combo) {
		return addSizeCombo(combo);
	}

	public JComboBox getFontSizeCombo() {
		return getSizeCombo();
	}

	/** Selects the family in the font combo (case-insensitive); a family not in the list leaves it as it is. */
	public void setFontFamily(String family) {
		selectComboItem(family);
	}

	/** Lays the bar out at the size of its items once they are all in. */
	public void finishLayout() {
		setSize(getPreferredSize());
		revalidate();
	}

	/** Puts back the customisable actions saved in the group. */
	public void loadLayout(PropertyHolder group) {
		if (group != null)
			restoreActionState(group);
	}

	/** Writes the customisable actions and their positions to the group. */
	public void saveLayout(PropertyHolder group) {
		saveActionState(group);
	}

	/** The key the frame stores this bar's visibility under ("fileBar", "styleBar"): the bar's name. */
	public String getPropertyName() {
		return getToolBarName();
	}

	public boolean isBarVisible() {
		return barVisible;
	}

	public void setBarVisible(boolean visible) {
		barVisible = visible;
		setVisible(visible);
	}
}
