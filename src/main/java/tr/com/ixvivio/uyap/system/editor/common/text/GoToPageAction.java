/*
 * Opens the go-to-page dialog for the pane of the host that fired the action. The dialog is owned
 * by the host's frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.GoToPageDialog;

public class GoToPageAction extends EditorAction {
	public GoToPageAction() {
		super("go-pageNumber");
		this.putValue(Action.SHORT_DESCRIPTION, "Sayfaya Git");
		this.putValue(Action.LONG_DESCRIPTION, "Dokümanda istenilen sayfaya gider.");
		this.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/goPage.png"));
	}

	@Override
	public void perform(ActionEvent e) {
		EditorComponent host = findHost(e);
		EditorPane pane = host.getEditorPane();
		JFrame frame = null;
		// An EditorWindow host gives its own frame. Any other host is looked up through
		// WPAppManager and cast to JFrame.
		if (host instanceof EditorWindow) {
			EditorWindow comp = (EditorWindow) host;
			frame = comp.getFrame();
		}
		else {
			frame = (JFrame) WPAppManager.getInstance().getWindowFor((Container) host);
		}
		// The dialog gets the pane and its editor component, so it works on that document.
		GoToPageDialog d = new GoToPageDialog(frame, pane.getEditorComponent(), pane);
		d.show();
	}
}
