/*
 * Opens the editor's help page in an external browser, with the launch method chosen from the
 * os.name system property. On Mac OS it calls FileManager.openURL through reflection. On Windows
 * it runs rundll32 with FileProtocolHandler. On anything else it probes a fixed list of browsers
 * with which and starts the first one found. Each failure, or having no browser, is reported
 * through MessageDialogs on the EditorWindow's owner frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;

/**
 * Editör yardım sayfasını açan eylem
 */
public class OpenHelpAction extends WPTextAction {

	/**
	 * <code>EditorActions</code> class is initialize with this kit.
	 */
	final EditorActions kit;

	/**
	 * <code>OpenHelpAction </code> constructor with arguments.
	 * 
	 * @param actions
	 *            .
	 */
	public OpenHelpAction(EditorActions actions) {
		// The name registered for this action is set-tooltip-enable, while the help texts describe
		// opening and closing the help.
		super("set-tooltip-enable");
		kit = actions;
		putValue(Action.SHORT_DESCRIPTION, "Yardım Özelliklerini Aç");
		putValue(Action.LONG_DESCRIPTION, "Editor yardımcısını açar ve kapatır.");
		Icon icon = Utils.loadIcon("/resources/help.png");
		putValue(Action.SMALL_ICON, icon);
		icon = Utils.loadIcon("/resources/helpBig.png");
		putValue(Action.LARGE_ICON_KEY, icon);
		putValue(ACTION_COMMAND_KEY, "11");
	}

	/**
	 * $Action interface method
	 * 
	 * @param e
	 */
	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		// The editor must be an EditorWindow. Its owner frame parents the error messages.
		EditorWindow editor = (EditorWindow) pane.getDocumentEditor();
		final String unableErrMsg = "Tarayıcınnın çalıştırılması sırasında hata oluştu.";
		String os = System.getProperty("os.name");
		try {
			String url = "http://www.editor-help.example/editoryardim/";
			// Reflection means com.apple.eio.FileManager is only loaded on a Mac. Elsewhere the
			// branch is never reached, so the class need not exist there.
			if (os.startsWith("Mac OS")) {
				Class fileMgr = Class.forName("com.apple.eio.FileManager");
				Method openURL = fileMgr.getDeclaredMethod("openURL", new Class[] { String.class });
				openURL.invoke(null, new Object[] { url });
			} else if (os.startsWith("Windows")) {
				// Hands the URL to the default Windows handler for the protocol. exec returns
				// without waiting for the browser.
				String cmd = "rundll32 url.dll,FileProtocolHandler " + url;
				Runtime.getRuntime().exec(cmd);
			} else {
				//Assume Unix or Linux
				String[] browsers = { "firefox", "opera", "konqueror", "epiphany", "mozilla", "netscape" };
				String browser = null;
				// Probes in list order and stops at the first browser whose which call exits with
				// 0, so earlier entries take priority. Each probe blocks in waitFor until which
				// finishes.
				for (int count = 0; count < browsers.length && browser == null; count++)
					if (Runtime.getRuntime().exec(new String[] { "which", browsers[count] }).waitFor() == 0)
						browser = browsers[count];
				// Reached when none of the six candidates was found on the path.
				if (browser == null) {
					MessageDialogs.showMessage(editor.getOwnerFrame(), 2, 2, "Geçerli tarayıcı bulunamadı!", "",
							false);
				} else
					Runtime.getRuntime().exec(new String[] { browser, url });
			}
		} catch (Exception ex) {
			// Catches reflection failures, IOExceptions from exec and interrupted waits alike, and
			// shows one generic message for all of them.
			MessageDialogs.showMessage(editor.getOwnerFrame(), 2, 2, "Tarayıcının çalıştırılması sırasında hata oluştu!", "", false);
		}
	}

}
