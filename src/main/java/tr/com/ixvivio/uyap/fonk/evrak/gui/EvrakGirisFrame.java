/*
 * Shows a dialog with a description text area and Kaydet/Kapat buttons as soon as it is
 * constructed. The request is sent through the inner anonymous UyapPanel, so that panel's
 * processResult, not the dialog, receives the reply. setUyapInternalFrame links the panel back to
 * this dialog, and the panel writes the saved id into the dialog's evrakId field.
 */
package tr.com.ixvivio.uyap.fonk.evrak.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakDosyaDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakParamDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Dosyaya gelen evrak girisi: olusturulunca acilir. Kaydet, EvrakParamDVO'nun istekId'si olan
 * dosyaya yazilan aciklamayla yeni bir gelen evraki "gelenEvrakKaydet" istegiyle gonderir; sunucu
 * kaydedilen evraki (GGEvrakDVO) donerse getEvrakId onun kimligini verir ve pencere kapanir.
 * Evrak kaydedilmeden kapanirsa getEvrakId null'dir.
 */
public class EvrakGirisFrame extends UyapDialog {

	private static final String GELEN_EVRAK_KAYDET = "gelenEvrakKaydet";

	private final EvrakParamDVO evrakParam;
	private BigDecimal evrakId = null;
	private final UyapTextArea aciklamaArea = new UyapTextArea();
	/**
	 * processResult expects at least one element in result and handles only GGEvrakDVO and
	 * ErrorDVO. Any other first element is ignored and the dialog stays open.
	 */
	private final UyapPanel panel = new UyapPanel(new BorderLayout()) {
		public void processResult(String serviceName, Object[] result) {
			if (result[0] instanceof GGEvrakDVO) {
				evrakId = ((GGEvrakDVO) result[0]).getGgEvrakId();
				closeUyapFrame();
			} else if (result[0] instanceof ErrorDVO) {
				UyapMessageDialog.showError((ErrorDVO) result[0], EvrakGirisFrame.this);
			}
		}
	};

	public EvrakGirisFrame(JInternalFrame owner, String title, boolean modal, EvrakParamDVO evrakParam) {
		// GelenEvrakDialog passes its closable flag in this position of the UyapDialog
		// constructor, so this dialog is created closable.
		super(owner, title, modal, true);
		this.evrakParam = evrakParam;
		UyapButton kaydetButton = new UyapButton("Kaydet");
		kaydetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				kaydet();
			}
		});
		UyapButton kapatButton = new UyapButton("Kapat");
		kapatButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapFrame();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(kaydetButton);
		buttons.add(kapatButton);
		JScrollPane aciklamaPane = new JScrollPane(aciklamaArea);
		aciklamaPane.setBorder(BorderFactory.createTitledBorder("Gelen Evrak Açıklaması"));
		panel.add(aciklamaPane, BorderLayout.CENTER);
		panel.add(buttons, BorderLayout.SOUTH);
		panel.setUyapInternalFrame(this);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panel, BorderLayout.CENTER);
		setSize(450, 220);
		// setVisible runs last so that the content, layout and size are all in place before the
		// dialog is shown.
		setVisible(true);
	}

	private void kaydet() {
		EvrakDosyaDVO dosya = new EvrakDosyaDVO();
		// The file id comes from the request id of the EvrakParamDVO given at construction. The
		// description is read from the text area at the moment Kaydet is pressed, so edits made
		// before saving are included.
		dosya.setDosyaID(evrakParam.getIstekId());
		GGEvrakDVO evrak = new GGEvrakDVO();
		evrak.setDosyasi(dosya);
		evrak.setEvrakStatu("DOSYADA");
		evrak.setAciklama(aciklamaArea.getText());
		panel.sendToServer(GELEN_EVRAK_KAYDET, new Object[] { evrak });
	}

	public BigDecimal getEvrakId() {
		return evrakId;
	}
}
