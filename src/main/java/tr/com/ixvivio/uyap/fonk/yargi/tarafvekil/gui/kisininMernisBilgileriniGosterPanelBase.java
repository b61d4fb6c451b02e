/*
 * Holds one button that refreshes a person's stored identity data from the population register
 * through a chain of server calls and dialogs. Before use, callers set kisiNo, which is sent with
 * "getkisi", and uyapKisiId, which is passed to the update dialog. They also enable the button
 * with setUpdateEnabled, because it starts disabled. The server reply is stored as kisiData and
 * opens a person search seeded with it. A selected record that differs goes to an update dialog,
 * and a confirmed update is broadcast to updateHelper's listeners with the selected data.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.GridLayout;
import java.math.BigDecimal;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapEventMulticaster;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.SearchTypes;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class kisininMernisBilgileriniGosterPanelBase extends UyapPanel {

	private UyapButton mernisUpdateButton = null;
	
	/**
	 * Filled only by the "getkisi" reply. openKisiSearch requires it to be set.
	 */
	private KisiTumBilgileriDVO kisiData = null;
	
	/**
	 * Holds the record chosen in the search dialog. It is the value broadcast once an update is
	 * confirmed.
	 */
	private KisiTumBilgileriDVO mernisData = null;
	
	private BigDecimal uyapKisiId = null;

	private BigDecimal kisiNo = null;
	
	/**
	 * Outside components register with this helper to learn when the stored data has been updated.
	 */
	private UyapEventMulticaster updateHelper = new UyapEventMulticaster();

	/**
	 * This is the default constructor
	 */
	public kisininMernisBilgileriniGosterPanelBase() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// A one-row grid makes the single button fill the whole 193x25 panel.
		GridLayout gridLayout = new GridLayout();
		gridLayout.setRows(1);
		this.setLayout(gridLayout);
		this.add(setupPanel(), null);
		this.setSize(193, 25);
		// The lazy getter returns the same button that was added, so this disables the button that
		// is displayed.
		setupPanel().setUyapEnabled(false);
	}

	/**
	 * This method initializes mernisUpdateButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
	 */
	private UyapButton setupPanel() {
		if (mernisUpdateButton == null) {
			mernisUpdateButton = new UyapButton();
			mernisUpdateButton.setText("Mernisteki Bilgilerle Güncelle");
			mernisUpdateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Object request[] = new Object[1];
					request[0] = new DVOBigDecimalWrapper(kisiNo);
					sendToServer("getkisi", request);
				}
			});
		}
		return mernisUpdateButton;
	}
	
	public void openKisiSearch() {
		// Refers to the same object as kisiData, not a copy, so the search dialog gets the record
		// loaded from the server.
		final KisiTumBilgileriDVO criteria = kisiData;
		if( (kisiData.getTcKimlikNo() == null) || (kisiData.getTcKimlikNo().length() == 0) ) {
			UyapMessageDialog.showMessage("İlgili Kişinin Mernisteki Bilgilerini Görüntüleyebilmeniz İçin TC Kimlik No Alanının Dolu Olması Gerekmektedir!");
			return;
		}

		final DLG_LST_01 dialog = new DLG_LST_01(getMain_frame(), "Kişi Arama Ekranı", criteria, SearchTypes.PERSON, true, true);
		dialog.addInternalFrameListener(new UyapInternalFrameAdapter() {

			public void internalFrameClosed(InternalFrameEvent e) {
				// A null or empty selection ends the chain, and only the first selected entry is
				// used.
				final DVOList selectedList = (dialog).getSelectedList();
				if (selectedList == null || selectedList.getSize() == 0)
					return;
				
				final KisiKurumBilgileriDVO data = (KisiKurumBilgileriDVO) selectedList.getDVO(0);
				
				// An update is offered only when the register fields differ from the stored ones.
				if( kisiData.equalsWithMernisBilgileri(data.getKisiTumDVO()) == true ) {
					UyapMessageDialog.showMessage("İlgili Kişinin Seçilen Mernis Bilgilerinde Değişiklik Yok!");
					return;
				}
				mernisData = data.getKisiTumDVO();
				openUpdateDialog(kisiData, mernisData);
			}
		});
	}

	public void openUpdateDialog(KisiTumBilgileriDVO mevcutBilgiler, KisiTumBilgileriDVO mernisBilgileri) {
		final TarafKimlikGuncelle dialog = new TarafKimlikGuncelle(getMain_frame(), "Kişinin Uyapta Kayıtlı Bilgilerini Mernisteki Bilgileriyle Güncelleme Ekranı", true, true, mevcutBilgiler, mernisBilgileri, uyapKisiId);
		dialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosed(InternalFrameEvent e) {
				if( dialog.isGuncellendi() ) {
					// Fires the mernisData field, not the mernisBilgileri parameter. When called
					// from openKisiSearch the two are the same object.
					updateHelper.fireUyapEvent(mernisData);
				}
			}
		});
	}
	
	public void setUpdateEnabled(boolean enabled) {
		setupPanel().setUyapEnabled(enabled);
	}

	/**
	 * @param uyapKisiId The uyapKisiId to set.
	 */
	public void setUyapKisiId(BigDecimal uyapKisiId) {
		this.uyapKisiId = uyapKisiId;
	}

	/**
	 * @return Returns the updateHelper.
	 */
	public UyapEventMulticaster getUpdateHelper() {
		return updateHelper;
	}

	/**
	 * @param kisiNo The kisiNo to set.
	 */
	public void setKisiNo(BigDecimal kisiNo) {
		this.kisiNo = kisiNo;
	}
	
	public void processResult(String msgType, Object dvo[]) {
		if (dvo[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) dvo[0]);
		} else if (msgType.equals("getkisi")) {
			// Storing the reply before calling openKisiSearch is required, because that method
			// reads kisiData.
			kisiData = (KisiTumBilgileriDVO) dvo[0];
			openKisiSearch();
		}
	}
}
