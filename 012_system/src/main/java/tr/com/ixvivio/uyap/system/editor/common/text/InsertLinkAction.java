/*
 * Lets the user insert a web address into the current text pane through a URL input dialog.
 * performAction takes the parent frame from an EditorWindow, or for any other editor component
 * asks WPAppManager to find the frame holding it as a Container. On OK the text is inserted only
 * if UrlUtils.toWebUri accepts it. Otherwise the rejection is reported to ErrorLogger as a
 * SecurityException and a message dialog shows the expected form.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.UrlInputDialog;
import tr.com.ixvivio.uyap.system.editor.utils.UrlUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertLinkAction extends EditorAction {

	public InsertLinkAction(TextActions editor) {
		super(actionKey);
		this.editor = editor;
		putValue(Action.SHORT_DESCRIPTION, "Köprü Ekle");
		putValue(Action.LONG_DESCRIPTION, "Köprü ekleme ekranını açar");
		putValue(Action.SMALL_ICON, TextActions.loadIcon("/resources/link.png"));
		putValue(Action.LARGE_ICON_KEY, TextActions.loadIcon("/resources/linkBig.png"));
		putValue(Action.ACTION_COMMAND_KEY, "23");

		// The action starts disabled and stays unusable until other code enables it.
		setEnabled(false);
	}

	@Override
	public void performAction(ActionEvent e) {
		
		EditorTextPane pane = getTextPane(e);
		if (pane == null) {
			return;
		}
		EditorComponent component = pane.getComponent();
		JFrame frame = null;
		if (component instanceof EditorWindow) {
			frame = (JFrame) ((EditorWindow) component).getFrame();
		} else {
			frame =
				(JFrame) WPAppManager.getInstance().findFrame((Container) component);
		}
		
		UrlInputDialog url_dialog = new UrlInputDialog(frame, "Köprü Ekle", true);
		url_dialog.setSize(230, 120);
		
		// Only JOptionPane.OK_OPTION leads to insertion; any other result leaves the document
		// unchanged.
		int result = url_dialog.getResult();
		
		if (result == JOptionPane.OK_OPTION) {
			
			// only accept addresses that pass the web URL validation
			if (UrlUtils.toWebUri(url_dialog.getUrlField().getText()) != null) {
				// The field's raw text is inserted, not the value toWebUri returned, which serves
				// only as the check.
				pane.insertText(url_dialog.getUrlField().getText());
			} else {
				// The rejected text goes into the exception message, so the log records exactly
				// what was refused.
				ErrorLogger.report(new SecurityException("Güvenli olmayan veya gecersiz köprü adresi engellendi: " + url_dialog.getUrlField().getText()));
				MessageDialogs.show((Window) getActionSource(e).getFrame(), 2, 
		 				2, "Eklemek istediğiniz adres url içeriği standartlara uygun olmalıdır. Örn : (https://www.adalet.gov.tr/)",
		 				null, false);
			}

		}

	}

	final TextActions editor;

	static final String actionKey = "insert-url-link";

}
