package tr.com.ixvivio.uyap.fonk.evrak.util.gui;

import java.math.BigDecimal;

import javax.swing.JInternalFrame;

import tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog;

/**
 * Kimligi verilen evraki arsivden gosterir: goruntule evrakin bilgilerini GelenEvrakDialog ile
 * sahip cercevenin ustunde acar.
 */
public class EarsivServis {

	private final JInternalFrame owner;
	private BigDecimal evrakId;

	public EarsivServis(JInternalFrame owner) {
		this.owner = owner;
	}

	public void setEvrakId(BigDecimal evrakId) {
		this.evrakId = evrakId;
	}

	public void goruntule() {
		new GelenEvrakDialog(owner, "Evrak Görüntüleme", false, true, evrakId);
	}
}
