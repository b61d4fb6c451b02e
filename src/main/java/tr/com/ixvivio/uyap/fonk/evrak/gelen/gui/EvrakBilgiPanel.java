/*
 * Shows one incoming document in six read-only text rows. The document arrives either directly
 * through setEvrak or from the server: initPanel stores the request and calls sendToServer with
 * its op type and evrak parameters. processResult then shows an ErrorDVO as an error dialog or
 * passes a GGEvrakDVO to setEvrak. getEvrakBilgiDVO returns whatever setEvrak last stored, which
 * may be null.
 */
package tr.com.ixvivio.uyap.fonk.evrak.gelen.gui;

import javax.swing.BorderFactory;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Gelen evrakin bilgilerini (turu, tarihi, gonderen, sayi, konu, aciklama) salt okunur gosteren
 * panel. Ekran initPanel ile istegi (InitGEvrakPanelDVO: servis adi ve evrak parametreleri) verir;
 * panel evraki sunucudan alir ve gosterir. Evrak elde ise setEvrak ile dogrudan verilir.
 */
public class EvrakBilgiPanel extends UyapPanel {

	private GGEvrakDVO evrak = null;
	private InitGEvrakPanelDVO initDVO = null;

	private final TextField evrakTuruField = new TextField();
	private final TextField tarihField = new TextField();
	private final TextField gonderenField = new TextField();
	private final TextField sayiField = new TextField();
	private final TextField konuField = new TextField();
	private final TextField aciklamaField = new TextField();

	public EvrakBilgiPanel() {
		super();
		initialize();
	}

	public EvrakBilgiPanel(GGEvrakDVO evrak) {
		// this() must run first so the rows are laid out before setEvrak fills them.
		this();
		setEvrak(evrak);
	}

	private void initialize() {
		setLayout(null);
		setName("EvrakBilgiPanel");
		setSize(550, 125);
		setBorder(BorderFactory.createTitledBorder("Evrak Bilgileri"));
		addRow(0, "Evrak Türü", evrakTuruField);
		addRow(1, "Evrak Tarihi", tarihField);
		addRow(2, "Gönderen", gonderenField);
		addRow(3, "Gönderen Sayı", sayiField);
		addRow(4, "Konusu", konuField);
		addRow(5, "Açıklama", aciklamaField);
	}

	private void addRow(int row, String caption, TextField field) {
		UyapLabel label = new UyapLabel(caption);
		// Rows are 17 pixels apart starting at y=18. Row 5 therefore sits at 18+5*17=103 and ends
		// at 119, inside the 125-pixel panel height set in initialize.
		label.setBounds(10, 18 + row * 17, 110, 16);
		field.setBounds(125, 18 + row * 17, 415, 16);
		field.setReadOnly(true);
		add(label, null);
		add(field, null);
	}

	/** Evraki sunucudan ister: servis adi ve evrak parametreleri verilen DVO'dadir. */
	public void initPanel(InitGEvrakPanelDVO initDVO) {
		this.initDVO = initDVO;
		sendToServer(initDVO.getOpType(), new Object[] { initDVO.getEvrakParamDVO() });
	}

	public void processResult(String serviceName, Object[] result) {
		// Only the first element is inspected. A null or empty result, or a first element of any
		// other type, leaves the fields unchanged.
		if (result == null || result.length == 0) {
			return;
		}
		if (result[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) result[0], this);
		} else if (result[0] instanceof GGEvrakDVO) {
			setEvrak((GGEvrakDVO) result[0]);
		}
	}

	public void setEvrak(GGEvrakDVO evrak) {
		this.evrak = evrak;
		// bilgi is the nested EvrakDVO. When the wrapper or its inner evrak is null, the date,
		// sender, number and subject rows become empty, while the type and description rows still
		// come from the wrapper.
		EvrakDVO bilgi = evrak == null ? null : evrak.getEvrak();
		evrakTuruField.setText(evrak == null || evrak.getEvrakTuru() == null ? "" : text(evrak.getEvrakTuru().getTurAciklama()));
		tarihField.setText(bilgi == null || bilgi.getSistemeGirdigiTarih() == null ? ""
				: Convert.formatDate(bilgi.getSistemeGirdigiTarih()));
		gonderenField.setText(bilgi == null ? "" : text(bilgi.getGonderenYerKisi()));
		sayiField.setText(bilgi == null ? "" : text(bilgi.getGonderenSayi()));
		konuField.setText(bilgi == null ? "" : text(bilgi.getKonusu()));
		aciklamaField.setText(evrak == null ? "" : text(evrak.getAciklama()));
	}

	/**
	 * Turns null into the empty string so that setText never receives null.
	 */
	private static String text(String value) {
		return value == null ? "" : value;
	}

	public GGEvrakDVO getEvrakBilgiDVO() {
		return evrak;
	}
}
