/*
 * Mirrors the editor's ribbon as a classic Swing menu bar: each ribbon task becomes an EditorMenu
 * titled after the task, and each band's controls are converted by ComponentConverter into menu
 * entries, or for flow bands into two JToolBars, with a separator after every band. The bar is
 * built once and cached in menuBar, which setMenuBar can replace or clear. While flow bands are
 * walked, command and toggle buttons that ToolbarManager lists as included, and that are not yet
 * marked added, are also converted onto ToolbarManager's toolbar. The editor's ribbon must be
 * ready before the first buildMenuBar call.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.Component;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JButton;
import javax.swing.JToggleButton;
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

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.ToolbarManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuBar;
import tr.gov.zenrozo.system.ui.convert.ComponentConverter;

public class RibbonMenuBarBuilder {
	private tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase editor;
	private JMenuBar menuBar;

	public RibbonMenuBarBuilder(tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase editor) {
		this.editor = editor;
	}

	/**
	 * Method responsible for the  creation and maintenance of a menu copy of the ribbon,
	 * The menu is generated on demand
	 * 
	 * 
	 * 
	 * 
	 * @return menuBar
	 */
	public JMenuBar buildMenuBar() {
		// The bar is built only on the first call and then cached; later ribbon changes are not
		// reflected unless setMenuBar(null) clears the cache first.
		if (menuBar == null) {
			menuBar = new EditorMenuBar();
			JRibbon ribbon = editor.getRibbon();
			for (int i = 0; i < ribbon.getTaskCount(); i++) {
				RibbonTask task = ribbon.getTask(i);
				EditorMenu taskMenu = new EditorMenu(task.getTitle());
				// The mnemonic is the first character of the task's key tip, so every task needs a
				// non-empty key tip; e.g. key tip "H" gives mnemonic H.
				taskMenu.setMnemonic(task.getKeyTip().charAt(0));
				addTaskBands(task, taskMenu);
				menuBar.add(taskMenu);
			}
		}
		// This also runs on cached calls, so each call returns a hidden bar even if a caller had
		// shown it.
		setMenuBarVisible(false); //kept invisible, since the ribbon GUI is shown
		return menuBar;
	}

	/**
	 * Method that adds each band(GroupPanel) of the current RibbonTask as items to the 
	 * generated menu panel, this by iterating over each of the panels and for each iterates
	 * over it's JBandControlPanel and JFlowBandControlPanel components and by appropriate conversion adds
	 * either command buttons, toggle buttons, combo boxes to the menu panel, or, in case of 
	 * of the flow bands, builds and adds tool bars, otherwise ignores.
	 * @param task
	 * @param menuBar
	 */
	private void addTaskBands(RibbonTask task, EditorMenu menuBar) {
		//Ribbon Components of GroupPanels are iterated over in order to be added to each of the menupanels
		for (AbstractRibbonBand band : task.getBands()) {
			// Each band's direct children are checked; only the two control-panel types are
			// converted and anything else is skipped.
			for (Component component : band.getComponents()) {
				if (component instanceof JBandControlPanel) { // includes all non-flow components
					addBandControls(menuBar, component);
				} else if (component instanceof JFlowBandControlPanel) {
					addFlowBandControls(menuBar, component);
				}
			}
			// A separator follows every band, including a task's last one.
			menuBar.addSeparator();
		}

	}

	/**
	 * Combo boxes held in JRibbonComponents go to the first toolbar, and command or toggle buttons
	 * to the second; the first toolbar is added to the menu before the second. Each button is
	 * converted once for the menu toolbar and, through addToolbarItem, possibly again for
	 * ToolbarManager's toolbar.
	 */
	private void addFlowBandControls(EditorMenu menuBar, Component component) {
		JFlowBandControlPanel c1 = (JFlowBandControlPanel) component;
		JToolBar toolbar1 = new JToolBar();
		JToolBar toolbar2 = new JToolBar();

		// The manager's toolbar is captured here and set back at the end, so the manager ends
		// holding the same instance it had on entry.
		JToolBar original = ToolbarManager.getInstance().getToolBar();
		
		ComponentConverter converter = new ComponentConverter();
		for (Component c2 : c1.getComponents()) {
			
			if (c2 instanceof JRibbonComponent) {
				JRibbonComponent c3 = (JRibbonComponent) c2;
				if (c3.getMainComponent() instanceof JComboBox) {
					JComboBox converted=  converter.convertComboBox((JComboBox)c3.getMainComponent());
					toolbar1.add(converted);
				}
			}
			
			if (c2 instanceof JCommandButton) {
				JButton converted = converter.convertCommandButton((JCommandButton)c2);
				toolbar2.add(converted);
				addToolbarItem((JCommandButton)c2);
			}
			if (c2 instanceof JCommandToggleButton) {
				JToggleButton converted = converter.convertCommandToggleButton((JCommandToggleButton)c2);
				toolbar2.add(converted);
				addToolbarItem((JCommandToggleButton)c2);
			}
		}
		menuBar.add(toolbar1);
		menuBar.add(toolbar2);
		ToolbarManager.getInstance().setToolBar(original);
	}

	
	
	/**
	 * Matches on trimmed button text, so a factory label "  Save" matches the name "Save". The
	 * added set keeps one copy per name: a button named in two bands goes onto the manager's
	 * toolbar only the first time.
	 */
	private void addToolbarItem(JComponent component) {
		JToolBar tb = ToolbarManager.getInstance().getToolBar();
		Set<String> requestedButtons = ToolbarManager.getInstance().getIncludedNames();
		Set<String> added = ToolbarManager.getInstance().getAddedNames();
		ComponentConverter converter = new ComponentConverter();
		
		if ( component instanceof JCommandButton&&requestedButtons.contains(((JCommandButton)component).getText().trim())
				&&!added.contains(((JCommandButton)component).getText().trim())) {
			
			JButton converted = converter.convertCommandButton((JCommandButton)component);
			tb.add(converted);
			added.add(((JCommandButton)component).getText().trim());
		} else if (component instanceof JCommandToggleButton &&requestedButtons.contains(((JCommandToggleButton)component).getText().trim())
				&&!added.contains(((JCommandToggleButton)component).getText().trim())) {
			JToggleButton converted = converter.convertCommandToggleButton((JCommandToggleButton)component);
			tb.add(converted);
			added.add(((JCommandToggleButton)component).getText().trim());
		} 
	}

	private void addBandControls(EditorMenu menuBar, Component component) {
		for (Component c2 : ((JBandControlPanel) component).getComponents()) {
			addCommandItem(menuBar, c2);
		}
	}

	/**
	 * Command buttons of any AbstractCommandButton type are converted whole; from
	 * JRibbonComponents only check boxes are taken, so a combo box in a non-flow band is left out
	 * of the menu.
	 */
	private void addCommandItem(EditorMenu menuBar, Component component2) {

		if (component2 instanceof AbstractCommandButton) {
			ComponentConverter converter = new ComponentConverter();
			Component converted = converter.convertComponent(component2);
			menuBar.add(converted);
		} else if (component2 instanceof JRibbonComponent) {
			for (Component c2 : ((JRibbonComponent) component2).getComponents()) {
				if (c2 instanceof JCheckBoxMenuItem || c2 instanceof JCheckBox) {
					ComponentConverter converter = new ComponentConverter();
					Component converted = converter.convertComponent(c2);
					menuBar.add(converted);
				}
			}
		}
	}

	/**
	 * Does nothing before the first buildMenuBar.
	 */
	public void setMenuBarVisible(boolean visible) {
		if (menuBar != null) {
			menuBar.setVisible(visible);
		}
	}

	/**
	 * Replaces the cache; passing null makes the next buildMenuBar rebuild from the ribbon.
	 */
	public void setMenuBar(JMenuBar menu) {
		this.menuBar = menu;
	}

	public tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase getEditor() {
		return editor;
	}

	public void setEditor(tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase editor) {
		this.editor = editor;
	}
}
