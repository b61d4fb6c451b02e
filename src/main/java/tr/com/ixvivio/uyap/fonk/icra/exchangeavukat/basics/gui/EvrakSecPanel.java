/*
 * Holds two independent things: the evrak XML element given through setEvrakElement, and a local
 * file the user picks with the button. Both write the same label, so it shows whichever was set
 * last.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.basics.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeEvrakElementDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;

/**
 * Dosyanin aktarim XML'indeki evraki ("evrak" elemani) tutar ve bilgilerini gosterir; "Evrak Seç"
 * dugmesi bir dosya secici acar, secilen evrakin adi gosterilir.
 */
public class EvrakSecPanel extends UyapPanel {

	public final UyapButton evrakSecButton = new UyapButton("Evrak Seç");

	private final UyapLabel evrakLabel = new UyapLabel();

	private Element evrakElement = null;

	private File secilenEvrak;

	public EvrakSecPanel(JInternalFrame owner) {
		super(owner);
		setLayout(null);
		evrakSecButton.setBounds(10, 10, 120, 24);
		evrakLabel.setBounds(10, 45, 300, 24);
		add(evrakSecButton);
		add(evrakLabel);
		evrakSecButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JFileChooser chooser = new JFileChooser();
				// Cancelling keeps the earlier secilenEvrak and label text.
				if (chooser.showOpenDialog(EvrakSecPanel.this) == JFileChooser.APPROVE_OPTION) {
					secilenEvrak = chooser.getSelectedFile();
					// Only the file name is shown, not its path; evrakElement is left unchanged.
					evrakLabel.setText(secilenEvrak.getName());
				}
			}
		});
	}

	public void setEvrakElement(Element evrakElement) {
		this.evrakElement = evrakElement;
		// A null element clears the label; otherwise the DVO's text is shown with its surrounding
		// whitespace trimmed.
		evrakLabel.setText(evrakElement == null ? "" : new ExchangeEvrakElementDVO(evrakElement).toString().trim());
	}

	public Element getEvrakElement() {
		return evrakElement;
	}

	public File getSecilenEvrak() {
		// Null until a file has been picked; setEvrakElement does not reset it.
		return secilenEvrak;
	}
}
