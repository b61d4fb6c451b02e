package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

/**
 * Sets the template colour chosen through TemplateColorAction2 as the pane's background; run on the
 * event thread.
 */
class ColorApplier implements Runnable {
	final TemplateColorAction2 action;
	private final EditorPane pane;
	private final Color color;

	ColorApplier(TemplateColorAction2 action, EditorPane pane, Color color) {
		this.action = action;
		this.pane = pane;
		this.color = color;
	}

	public void run() {
		pane.setBackground(color);
	}
}
