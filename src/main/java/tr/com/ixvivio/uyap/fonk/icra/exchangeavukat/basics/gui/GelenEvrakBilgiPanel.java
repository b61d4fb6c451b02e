package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.basics.gui;

import java.awt.BorderLayout;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeEvrakElementDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;

/**
 * Aktarim (exchange) XML'indeki dosyanin "evrak" elemanini, yani dosyayla gelen evraki gosterir.
 * getGGEvrakDVO bu evrak icin yeni bir gelen evrak verir (aciklamasi elemanin bilgileri); XML'de
 * evrak yoksa null.
 */
public class GelenEvrakBilgiPanel extends UyapPanel {

	private Element evrakElement = null;
	private final UyapTextArea evrakArea = new UyapTextArea();

	public GelenEvrakBilgiPanel(JInternalFrame owner) {
		super(owner);
		setLayout(new BorderLayout());
		evrakArea.setEditable(false);
		evrakArea.setLineWrap(true);
		add(new JScrollPane(evrakArea), BorderLayout.CENTER);
	}

	public void setEvrakElement(Element evrakElement) {
		this.evrakElement = evrakElement;
		evrakArea.setText(new ExchangeEvrakElementDVO(evrakElement).toString().trim());
	}

	public GGEvrakDVO getGGEvrakDVO() {
		if (evrakElement == null) {
			return null;
		}
		GGEvrakDVO evrak = new GGEvrakDVO();
		evrak.setAciklama(evrakArea.getText());
		return evrak;
	}
}
