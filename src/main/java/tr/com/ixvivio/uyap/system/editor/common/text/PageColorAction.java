package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;

public class PageColorAction extends EditorAction {
	final EditorActions editor;

	public PageColorAction(EditorActions e) {
		super("page-color");
		editor = e;
		this.putValue(Action.SHORT_DESCRIPTION, "Sayfa Rengi");
		this.putValue(Action.LONG_DESCRIPTION, "Sayfa rengini değiştiren renk paletini açar.");
		this.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/pageColor.png"));
		this.putValue(Action.ACTION_COMMAND_KEY, "13");
	}

	@Override
	public void perform(ActionEvent e) {
		EditorPane pane = this.getEditorPane(e);
		if (pane == null) {
			return;
		}
		EditorWindow comp = (EditorWindow) pane.getEditorComponent();
		// The colour last chosen in the page colour palette, which the palette keeps as the
		// "pageColor" setting.
		Color c = null;
		try {
			c = new Color(Integer.parseInt(WPAppManager.pageColorSettings.getProperty("pageColor")));
		} catch (Exception ex) {
			// no page colour chosen yet
		}
		// A missing palette color falls back to white, so the static page color, the pane
		// background and the saved setting always get a concrete color.
		if (c == null) {
			c = Color.WHITE;
		}
		PageColors.pageColor = c;
		pane.setBackground(c);
		comp.repaint();
		if (c != null) {
			// Saved as the packed ARGB int in decimal. For example, opaque white is stored as -1.
			WPAppManager.saveSetting("initValues", "pageColor", Integer.toString(c.getRGB()));
		}
	}
}
