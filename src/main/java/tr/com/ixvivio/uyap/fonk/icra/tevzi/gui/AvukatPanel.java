/*
 * Fills TevziSecimPanel's hooks for lawyers: the query takes an Integer TBB number, the shown name
 * comes from getAvukatAdSoyad, and a found record is reported through avukatSelected.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.gui;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo.TevziAvukatDosyaBilgiDVO;

/**
 * Takip taleplerinin tevzi edilecegi avukatin TBB numarasiyla secildigi panel.
 */
public class AvukatPanel extends TevziSecimPanel {

	public AvukatPanel() {
		super("Avukat Bilgileri", "TBB No", "getTevziAvukatDosyaBilgi");
	}

	protected void setNo(TevziAvukatDosyaBilgiDVO kriter, String no) {
		// Empty or non-numeric text throws NumberFormatException, which ara catches before any
		// request is sent.
		kriter.setAvukatTBBNo(Integer.valueOf(no));
	}

	protected String getAd() {
		return dosyaBilgi.getAvukatAdSoyad();
	}

	protected void bildir(ActionEvent e) {
		listener.avukatSelected(e);
	}

	public TevziAvukatDosyaBilgiDVO getAvukatDosyaBilgi() {
		return dosyaBilgi;
	}
}
