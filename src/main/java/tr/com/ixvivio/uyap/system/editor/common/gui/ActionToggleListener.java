/*
 * Reacts to an options check box being clicked by adding its action to the controller's tool bar
 * or removing it, then repainting the bar.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ActionToggleListener implements ActionListener {
	ActionToggleListener(ToolBarController owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Clicks are ignored until the controller's constructor has finished. Only an addition
		// refreshes the editor context's action states.
		if (owner.initialized == true) {
			ActionCheckBox tb = (ActionCheckBox) e.getSource();
			if (tb.isSelected()) {
				EditorLogger.getLogger().info("selecting action: " + tb.action );
				owner.editorToolBar2.add(tb.action);
				owner.editorToolBar2.editor.getContext().updateActions();
				owner.editorToolBar2.repaint();
			} else {
				EditorLogger.getLogger().info("deselecting action: " + tb.action );
				owner.editorToolBar2.removeAction(tb.action);
				owner.editorToolBar2.repaint();
			}
		}
	}

	protected ToolBarController owner;
}
