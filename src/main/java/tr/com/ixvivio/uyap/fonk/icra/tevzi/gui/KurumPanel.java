package tr.com.ixvivio.uyap.fonk.icra.tevzi.gui;

import java.awt.event.ActionEvent;
import java.math.BigDecimal;

import tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo.TevziAvukatDosyaBilgiDVO;

/**
 * Takip taleplerinin tevzi edilecegi kurumun vergi numarasiyla secildigi panel.
 */
public class KurumPanel extends TevziSecimPanel {

	public KurumPanel() {
		super("Kurum Bilgileri", "Vergi No", "getTevziKurumDosyaBilgi");
	}

	protected void setNo(TevziAvukatDosyaBilgiDVO kriter, String no) {
		kriter.setVergiNo(no);
	}

	protected String getAd() {
		return dosyaBilgi.getKurumAdi();
	}

	protected void bildir(ActionEvent e) {
		listener.disKurumSelected(e);
	}

	public TevziAvukatDosyaBilgiDVO getKurumDosyaBilgi() {
		return dosyaBilgi;
	}

	public BigDecimal getKurumId() {
		return dosyaBilgi == null ? null : dosyaBilgi.getKurumID();
	}

	/** Secili kurumun adi; kurum secilmediyse panelin basligi (eksik bilgi iletisinde kullanilir). */
	public String getKurumAdi() {
		return dosyaBilgi == null ? "Kurum Bilgileri" : dosyaBilgi.getKurumAdi();
	}
}
