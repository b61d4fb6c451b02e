package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Desktop;

import javax.swing.JEditorPane;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * A message for a dialog written in HTML; a click on one of its links opens the link in the
 * browser.
 */
public class HtmlMessagePane extends JEditorPane implements HyperlinkListener {
	private static final long serialVersionUID = 1L;

	public HtmlMessagePane(String html) {
		super("text/html", "<html><body style=\"font-family:" + UIManager.getFont("Label.font").getFamily() + "\">"
				+ html + "</body></html>");
		setEditable(false);
		setOpaque(false);
		addHyperlinkListener(this);
	}

	public void hyperlinkUpdate(HyperlinkEvent e) {
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			try {
				Desktop.getDesktop().browse(e.getURL().toURI());
			} catch (Exception ex) {
				EditorLogger.getLogger().error("Bağlantı açılamadı: " + e.getURL(), ex);
			}
		}
	}
}
