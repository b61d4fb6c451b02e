package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;

class DelegatingActionListener implements ActionListener {
    DelegatingActionListener(EditorWindow window) {
    	this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
	// This acts on the static activeWindow rather than the window held here, so it follows
	// whichever editor is active when it fires: the ribbon's buttons of that window follow their
	// actions (none while no window was active).
	ToolbarButtonUpdater.updateRibbonButtons(EditorWindow.activeWindow);
    }

    final EditorWindow window;
}
