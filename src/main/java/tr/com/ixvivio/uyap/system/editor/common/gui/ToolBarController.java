/*
 * Dialog listing a tool bar's actions as check box rows the user can toggle. The constructor
 * builds the scroll pane and adds an unselected row for each action in the map that has a short
 * description. Only after that does it set initialized, which ActionToggleListener checks before
 * acting. showAt records the tool bar that the listener edits and that setVisible(false) lays out
 * again.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;

public class ToolBarController extends ProxyDialog {

	public ToolBarController(String name, ActionMap actionMap, JFrame parent) {
		super(parent, name + " se\u00e7enekleri", true);

		initComponents();

		if (actionMap != null) {
			Object allKeys[] = actionMap.allKeys();
			for (int i = 0; i < allKeys.length; i++) {
				Action nextAction = actionMap.get(allKeys[i]);
				if (nextAction != null &&
						(nextAction.getValue(Action.SHORT_DESCRIPTION) != null)
				) {
					addAction(nextAction, false);
				}
			}
		}

		initialized = true;
	}

	protected void initComponents() {
		// Maps each action to its row panel, so one action never gets two rows.
		actions = new Hashtable(20);
		toggleListener = new ActionToggleListener(this);
		itemsPanel = new BasePanel(new GridBagLayout());
		scrollPane = new ProxyScrollPane(itemsPanel, ProxyScrollPane.VERTICAL_SCROLLBAR_ALWAYS
				, ProxyScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setPreferredSize(new Dimension(250, 550));

		Container pane = getContentPane();
		pane.setLayout(new BorderLayout());
		pane.add(scrollPane);

		pack();
	}

	public void addAction(Action action, boolean fromControlSwitcher) {
		// A new row is built once per action and stacked below the others by the RELATIVE gridy.
		// An existing row only has its check box brought in line with fromControlSwitcher.
		ActionItemPanel item = (ActionItemPanel) actions.get(action);
		if (item == null) {
			item = new ActionItemPanel(this, action, fromControlSwitcher);
			actions.put(action, item);

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = GridBagConstraints.RELATIVE;

			itemsPanel.add(item, gridBagConstraints);
		}
		if (item.isSelected() != fromControlSwitcher) {
			item.setSelected(fromControlSwitcher);
		}
	}

	public void removeAction(Action action) {
		// Drops the row from both the map and the panel; an action that has no row is ignored.
		Object obj = actions.get(action);
		if (obj != null) {
			actions.remove(action);
			itemsPanel.remove((Component) obj);
		}
	}

	public void showAt(EditorToolBar2 editorToolBar2, int x, int y) {
		this.editorToolBar2 = editorToolBar2;
		// The dialog opens 50 pixels below the given point.
		setLocation(x, y + 50);
		setVisible(true);
	}

	/**
	 * Moves the tool bar's item at position from to position to; the items between shift by one.
	 * A position that holds no action is ignored.
	 */
	public void moveItem(EditorToolBar2 toolBar, int from, int to) {
		// actionIndexes maps each action to its Integer position. The first action found at from
		// is removed and re-added at to, and the scan stops there.
		for (java.util.Enumeration e = toolBar.actionIndexes.keys(); e.hasMoreElements();) {
			Action action = (Action) e.nextElement();
			if (((Integer) toolBar.actionIndexes.get(action)).intValue() == from) {
				toolBar.removeAction(action);
				toolBar.addActionAt(action, to);
				return;
			}
		}
	}

	public void setVisible(boolean flag) {
		super.setVisible(flag);
		if (!flag) {
			// Runs only after hiding, and acts on the frame that holds the tool bar recorded by
			// showAt.
			Component w = Utils.findParentWindow(editorToolBar2);
			if (w instanceof JFrame) {
				// Nudge the frame size to force a relayout
				JFrame frame = (JFrame) w;
				frame.setSize(frame.getWidth() - 1, frame.getHeight());
				frame.setSize(frame.getWidth() + 1, frame.getHeight());
			}
		}
	}

	protected Hashtable actions;
	protected JScrollPane scrollPane;
	protected ActionListener toggleListener;
	protected boolean initialized = false;

	protected JPanel itemsPanel;
	protected EditorToolBar2 editorToolBar2;
}
