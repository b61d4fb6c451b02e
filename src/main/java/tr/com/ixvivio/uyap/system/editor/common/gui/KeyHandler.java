package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyAdapter;

/**
 * The key listener an AbstractWPPanel adds to its text pane.
 */
public class KeyHandler extends KeyAdapter {

	final AbstractWPPanel panel;

	public KeyHandler(AbstractWPPanel panel) {
		this.panel = panel;
	}
}
