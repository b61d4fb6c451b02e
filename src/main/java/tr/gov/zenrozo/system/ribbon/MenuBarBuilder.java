package tr.gov.zenrozo.system.ribbon;

import java.awt.Component;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;

import org.pushingpixels.flamingo.api.common.AbstractCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.AbstractRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbon;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;
import org.pushingpixels.flamingo.internal.ui.ribbon.JBandControlPanel;
import org.pushingpixels.flamingo.internal.ui.ribbon.JFlowBandControlPanel;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.ToolbarManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuBar;
import tr.gov.zenrozo.system.ui.convert.ComponentConverter;

/**
 * Mirrors the ribbon tasks into a classic menu bar, one menu per task. Command and toggle buttons
 * are also offered to the shared toolbar.
 */
public class MenuBarBuilder {

	/** Reference to the editor instance. */
	private EditorContext editor;
	/** Menu Bar linked with the ribbon menu */
	private JMenuBar menuBar;

	/**
	 * Constructor. Requires editor object to have access to ribbon menus.
	 * 
	 * @param editor
	 */
	public MenuBarBuilder(EditorContext editor) {
		this.editor = editor;
	}

	/**
	 * Builds the menubar mirroring the ribbon tasks once, then hides it.
	 * 
	 * @return JMenuBar
	 */
	public JMenuBar buildMenuBar() {
		// The bar is built once. Later calls return the same bar, or the one given to setMenuBar,
		// without rebuilding it.
		if (this.menuBar == null) {
			this.menuBar = new EditorMenuBar();
			JRibbon ribbon = editor.getRibbon();

			for (int i = 0; i < ribbon.getTaskCount(); i++) {
				RibbonTask ribbonTask = ribbon.getTask(i);
				EditorMenu newMenu = new EditorMenu(ribbonTask.getTitle());
				// Each task needs a non-empty key tip, because its first character becomes the
				// menu mnemonic.
				newMenu.setMnemonic(ribbonTask.getKeyTip().charAt(0));
				addTaskItems(ribbonTask, newMenu);
				menuBar.add(newMenu);
			}
		}
		// This runs on every call, so calling buildMenuBar again hides a bar that was being shown.
		this.setMenuBarVisible(false);
		return menuBar;
	}

	/**
	 * Adds the bands of a ribbon task to the menu.
	 * 
	 * @param ribbonTask
	 * @param newMenu
	 */
	private void addTaskItems(RibbonTask ribbonTask, EditorMenu newMenu) {
		// A separator follows every band, the last one included, so each menu ends with a
		// separator.
		for (AbstractRibbonBand band : ribbonTask.getBands()) {
			for (Component component : band.getComponents()) {
				// Only these two panel types are mirrored. Any other band component is skipped.
				if (component instanceof JBandControlPanel) {
					addBandControlItems(newMenu, component);

				} else if (component instanceof JFlowBandControlPanel) {
					addPanelItems(newMenu, component);
				}
			}
			newMenu.addSeparator();
		}
	}

	/**
	 * Add toolbars to the menubar
	 * 
	 * @param newMenu
	 * @param component
	 */
	private void addPanelItems(EditorMenu newMenu, Component component) {
		JFlowBandControlPanel flowPanel = (JFlowBandControlPanel) component;

		JToolBar fontBar = new JToolBar();
		JToolBar appearBar = new JToolBar();
		JToolBar bar = ToolbarManager.getInstance().getToolBar();

		ComponentConverter copier = new ComponentConverter();
		for (Component flowComp : flowPanel.getComponents()) {
			// Combo boxes go to one toolbar and buttons to another, so each flow band becomes two
			// rows in the menu. Both rows are added even when empty.
			if (flowComp instanceof JRibbonComponent) {
				// copy combo boxes
				JRibbonComponent ribbonCombo = (JRibbonComponent) flowComp;
				if (ribbonCombo.getMainComponent() instanceof JComboBox) {
					fontBar
							.add(copier.convertComboBox((JComboBox) ribbonCombo
									.getMainComponent()));
				}
			}
			// copy command buttons
			if (flowComp instanceof JCommandButton) {
				// Every copied command button is also offered to the shared toolbar, which accepts
				// only listed names.
				appearBar.add(copier.convertCommandButton((JCommandButton) flowComp));

				// add toolbar item
				addToolbarItem((JCommandButton) flowComp);
			}
			// copy toggle buttons
			if (flowComp instanceof JCommandToggleButton) {

				appearBar.add(copier.convertCommandToggleButton((JCommandToggleButton) flowComp));
				// add toolbar item
				addToolbarItem((JCommandToggleButton) flowComp);
			}
		}
		newMenu.add(fontBar);
		newMenu.add(appearBar);

		ToolbarManager.getInstance().setToolBar(bar);
	}

	/**
	 * Add band control items(check boxes, formatting buttons, etc) to menubar
	 * 
	 * @param newMenu
	 * @param component
	 */
	private void addBandControlItems(EditorMenu newMenu, Component component) {
		Component[] bandControlComponents = ((JBandControlPanel) component)
				.getComponents();

		for (int i = 0; i < bandControlComponents.length; i++) {
			addRibbonComponentItems(newMenu, bandControlComponents[i]);
		}
	}

	/**
	 * Add specific items to the menubar
	 * 
	 * @param newMenu
	 * @param component
	 */
	private void addRibbonComponentItems(EditorMenu newMenu,
			Component component) {
		// copy JCommandButton
		if (component instanceof AbstractCommandButton) {
			// Any command button, toggle buttons included, is copied as a single menu item.
			newMenu.add(new ComponentConverter().convertComponent(component));

		}
		// copy JCommandCheckBoxes
		else if (component instanceof JRibbonComponent) {
			JRibbonComponent ribbonComp = (JRibbonComponent) component;
			// The children of the wrapper are scanned, so only check boxes sitting directly inside
			// it are copied.
			for (Component mainComp : ribbonComp.getComponents()) {
				if (mainComp instanceof JCheckBoxMenuItem
						|| mainComp instanceof JCheckBox) {
					newMenu.add(new ComponentConverter().convertComponent(mainComp));
				}
			}
		}
	}

	/**
	 * Adds a copy of the item to the toolbar if its text is included and not
	 * yet added.
	 * 
	 * @param obj
	 */
	private void addToolbarItem(JComponent obj) {
		JToolBar toolBar = ToolbarManager.getInstance().getToolBar();
		Set<String> included = ToolbarManager.getInstance().getIncludedNames();
		Set<String> added = ToolbarManager.getInstance().getAddedNames();
		ComponentConverter copier = new ComponentConverter();

		// check if the item will be added to the toolbar
		if (obj instanceof JCommandButton) {
			// Matching uses the trimmed text, which drops the leading spaces the factory adds to
			// command button text. The text must be non-null. When two buttons share a text, only
			// the first reaches the toolbar.
			if (included.contains(((JCommandButton) obj).getText().trim())
					&& !added.contains(((JCommandButton) obj).getText().trim())) {
				toolBar.add(copier.convertCommandButton((JCommandButton) obj));
				added.add(((JCommandButton) obj).getText().trim());
			}
			/** Included JCommandToggleButtons */
		} else if (obj instanceof JCommandToggleButton) {
			if (included.contains(((JCommandToggleButton) obj).getText().trim())
					&& !added.contains(((JCommandToggleButton) obj).getText()
							.trim())) {
				toolBar.add(copier.convertCommandToggleButton((JCommandToggleButton) obj));
				added.add(((JCommandToggleButton) obj).getText().trim());
			}
		}
	}

	/**
	 * Sets Menubar on or off
	 * 
	 * @param bool
	 */
	public void setMenuBarVisible(boolean bool) {
		// Before a bar is built or set, this does nothing.
		if (this.menuBar != null) {
			this.menuBar.setVisible(bool);
		}
	}

	public void setMenuBar(JMenuBar menuBar) {
		this.menuBar = menuBar;
	}

	public EditorContext getEditor() {
		return editor;
	}

	public void setEditor(EditorContext editor) {
		this.editor = editor;
	}

}
