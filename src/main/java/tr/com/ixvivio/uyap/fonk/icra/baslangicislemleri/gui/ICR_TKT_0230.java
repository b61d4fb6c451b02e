/*
 * A Swing panel that loads the contracts and receivable items of one file into two tables. It lets
 * the user edit a contract, add receivable items and remove contracts, then sends all pending
 * changes to the server in one request. afterInit issues four server requests, and processResult
 * handles their replies: it fills the table models, renumbers rows and stores lookup lists that
 * are later passed to the dialogs. Dialogs report back through update, which records each change
 * in a pending list and refreshes the row. deleteKontrat moves a contract to the deleted list and
 * prunes pending entries tied to it, and isDirty combines a panel snapshot with the degisiklikVar
 * flag.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_TKT_0230_KNT_01;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICRTKT0050DVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratKefilDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerAramaDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Kontrat ve alacak kalemi güncelleme paneli.
 */
public class ICR_TKT_0230 extends UyapPanel2 implements Observer {
	/**
	 * File-information header, built lazily from kontratKayitId; processResult copies its parties
	 * and opening date once it reports DOSYABILGILERI.
	 */
	private Dosya_Bilg dosyaBilgiPanel = null;

	private EvrakBilgiPanel evrakBilgiPanel = null;

	/**
	 * Contract record id, passed to the file-information panel, to the load request in afterInit,
	 * to the contract dialog and to kaydet.
	 */
	private BigDecimal kontratKayitId = null;

	/**
	 * Request id; with the single-argument constructor it stays null and is wrapped as such for
	 * afterInit, the evrak request and kaydet.
	 */
	private BigDecimal istekId = null;

	/**
	 * True only through the two-argument constructor; initialize uses it to choose between loading
	 * the evrak panel and locking the screen, and isDirty uses it to decide whether to retake the
	 * snapshot first.
	 */
	private boolean istekVar = false;

	private UyapPanel kontratAlacakPanel = null;

	private JScrollPane kontratScrollPane = null;

	private UyapTable kontratTable = null;

	/**
	 * Each row is a KontratBilgileriDVOTableAdapter wrapping a KontratBilgileriDVO; the column
	 * names come from that adapter class.
	 */
	private UyapTableModel2 kontratTableModel = new UyapTableModel2(KontratBilgileriDVOTableAdapter.getColumnNames());

	/**
	 * Each row is an AlacakKalemiBilgileriTableAdapter wrapping an AlacakKalemiBilgileriDVO.
	 */
	private UyapTableModel2 alacakKalemiTableModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter
			.getColumns());

	private JScrollPane alacakKalemiScrollPane = null;

	private UyapTable alacakKalemiTable = null;

	/**
	 * Built from the getICRTKT0050 reply and null until it arrives; both receivable dialogs
	 * receive it, and kontratGuncelle reads its tutar types.
	 */
	private AlacakKalemiKodluBilgileriDVO alacakKalemiKodluBilgileri = null;

	/**
	 * Item codes from the getalacakkalemkodlari reply, handed to the receivable dialogs.
	 */
	private DVOList alacakKalemKodlari = null;

	/**
	 * Contract/guarantor pairs from the second element of the load reply; the contract table is
	 * built from it, and kontratGuncelle and findKontratKefil look pairs up in it by contract
	 * KayitID.
	 */
	private DVOList kontratKefilListesi = null;

	private UyapButton kontratGuncelleButton = null;

	private UyapButton alacakKalemiEkleButton = null;

	private UyapButton alacakKalemiGuncelleButton = null;

	/**
	 * Observers are keyed by their boxed hashCode, so two observers with equal hash codes replace
	 * each other.
	 */
	private HashMap observers = new HashMap();

	public static int ALACAK_KALEMI = 0;

	public final static String SUBJECT_NAME = "ICR_TKT_0230";

	private ICR_DLG_AKG_01 alacakKalemiDialog = null;

	/**
	 * Existing receivable items (non-null KayitID) edited in the dialog; sent as the second list
	 * by kaydet.
	 */
	private ArrayList guncellenenAlacakKalemleri = new ArrayList();

	/**
	 * Receivable items added in this session; each carries its contract's KayitID as
	 * AlacakKalemKayitID so deleteKontrat can prune them.
	 */
	private ArrayList yeniAlacakKalemleri = new ArrayList();

	private ICR_AVK_TKT_0230_KNT_01 kontratDialog = null;

	/**
	 * KontratKefilDVO objects returned by the contract dialog; they are added without a duplicate
	 * check, so a contract edited twice appears twice.
	 */
	private ArrayList guncellenenKontratlar = new ArrayList();

	/**
	 * Pairs of removed contracts; deleteKontrat adds one entry per deletion.
	 */
	private ArrayList silinenKontratlar = new ArrayList();

	private UyapDefaultButton kaydetButton = null;

	private CloseButton kapatButton = null;

	/**
	 * Creditor list copied from the file-information panel, passed to both receivable dialog
	 * constructors.
	 */
	private DVOList alacakliListesi = null;

	private DVOList borcluListesi = null;

	/**
	 * Address types and provinces from the getICRTKT0050 reply, passed to the contract dialog.
	 */
	private ArrayList adresTurleri = null;

	private ArrayList iller = null;

	/**
	 * Coded values from the getkodlubilgistrforagivenkodstr reply, passed to the contract dialog.
	 */
	private DVOList kodluBilgiListesi = null;

	/**
	 * Set by every branch of update that records a change; cleared only on the UYG_GNL_10008 error
	 * reply; ORed with the snapshot check in isDirty.
	 */
	private boolean degisiklikVar = false;

	/**
	 * File opening date taken from the file-information panel and passed to both receivable
	 * dialogs.
	 */
	private Timestamp dosyaAcilisTarihi = null;

	private UyapButton kontratIptalButton = null;

	/**
	 * Does not call initialize, so no child components are added and both ids stay null.
	 */
	public ICR_TKT_0230() {
		super();
	}

	/**
	 * Kontrat ve alacak kalemi güncelleme tablet ekranıdır
	 * 
	 * @param pKontratID
	 *            java.math.BigDecimal
	 * @param pIstekID
	 *            java.math.BigDecimal
	 */
	public ICR_TKT_0230(BigDecimal pKontratID, BigDecimal pIstekID) {
		super();
		kontratKayitId = pKontratID;
		istekId = pIstekID;
		istekVar = true;
		// The frame titles are set before initialize builds the components.
		getFrameNitelik().setTitle("Kontrat ve Alacak Kalemi Güncelleme (ICR_TKT_0230)");
		getFrameNitelik().setShortTitle("Kontrat ve Alacak Kalemi Güncelleme");
		initialize();
	}

	/**
	 * Kontrat ve alacak kalemi güncelleme tablet ekranıdır
	 * 
	 * @param pKontratID
	 *            java.math.BigDecimal
	 */
	public ICR_TKT_0230(BigDecimal pKontratID) {
		// Read-only variant: without a request id, initialize locks the evrak panel and disables
		// every editing button.
		super();
		kontratKayitId = pKontratID;
		istekVar = false;
		getFrameNitelik().setTitle("Kontrat ve Alacak Kalemi Güncelleme (ICR_TKT_0230)");
		getFrameNitelik().setShortTitle("Kontrat ve Alacak Kalemi Güncelleme");
		initialize();
	}

	/**
	 * Yapılan değişiklikler sunucuya gönderiliyor
	 */
	public void kaydet() {
		// Each pending list is wrapped in a DVOList; the server request takes them in this fixed
		// order: new items, updated items, updated contracts, deleted contracts, then the contract
		// id and the request id.
		DVOList tmpYeniAlacakList = new DVOList(yeniAlacakKalemleri);
		DVOList tmpGuncellenenAlacakList = new DVOList(guncellenenAlacakKalemleri);
		DVOList tmpGuncellenenKontratList = new DVOList(guncellenenKontratlar);
		DVOList tmpSilinenKontratList = new DVOList(silinenKontratlar);
		sendToServer("kontratvealacakkalemiguncelle", new Object[] { tmpYeniAlacakList, tmpGuncellenenAlacakList,
				tmpGuncellenenKontratList, tmpSilinenKontratList, new DVOBigDecimalWrapper(kontratKayitId),
				new DVOBigDecimalWrapper(istekId) });
	}

	/**
	 * @return tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO
	 */
	private InitGEvrakPanelDVO createEvrakPanelDVO() {
		// Used only when a request id exists; the flags ask for attachments, related persons and
		// linked documents of that request.
		InitGEvrakPanelDVO evrakExplorerDVO = new InitGEvrakPanelDVO();
		evrakExplorerDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
		evrakExplorerDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
		evrakExplorerDVO.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
		evrakExplorerDVO.getEvrakParamDVO().setIstekId(istekId);
		evrakExplorerDVO.getEvrakParamDVO().setIstekTuru(1);
		evrakExplorerDVO.setOpType("glnevrblg");
		return evrakExplorerDVO;
	}

	/**
	 * Return the Dosya_Bilg1 property value.
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg
	 */
	private Dosya_Bilg getDosyaBilgiPanel() {
		// Lazy creation; if construction throws, the error is only logged and the field stays
		// null, so the next call tries again.
		if (dosyaBilgiPanel == null) {
			try {
				dosyaBilgiPanel = new Dosya_Bilg(kontratKayitId);
				dosyaBilgiPanel.setName("Dosya_Bilg1");
				dosyaBilgiPanel.setLocation(5, 5);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return dosyaBilgiPanel;
	}

	/**
	 * Placed at y 150 with height 125, between the file-information block and the contract panel
	 * that starts at y 275.
	 */
	private EvrakBilgiPanel getEvrakBilgiPanel() {
		if (evrakBilgiPanel == null) {
			try {
				evrakBilgiPanel = new EvrakBilgiPanel();
				evrakBilgiPanel.setSize(990, 125);
				evrakBilgiPanel.setName("Evrak_Bilg1");
				evrakBilgiPanel.setLocation(5, 150);

			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return evrakBilgiPanel;
	}

	/**
	 * Only the exception message is logged, not the stack trace.
	 */
	private void handleError(Throwable exception) {
		getMylogger().logError(exception.getMessage());
	}

	private void initialize() {
		try {
			// Uses absolute layout; the three stacked blocks end at y 565, inside the 570-pixel
			// height.
			setSize(1000, 570);
			setLayout(null);
			add(getDosyaBilgiPanel(), getDosyaBilgiPanel().getName());
			add(getEvrakBilgiPanel(), getEvrakBilgiPanel().getName());
			// Creating the contract panel also creates every button, which addActionListeners
			// relies on because it reads some button fields directly.
			add(getKontratAlacakPanel(), null);
			if (istekVar) {
				getEvrakBilgiPanel().initPanel(createEvrakPanelDVO());
			} else {
				// Without a request the screen is view-only: the evrak panel is locked and the
				// save button and all four edit buttons are disabled.
				getEvrakBilgiPanel().lock();
				getKaydetButton().setEnabled(false);
				getAlacakKalemiGuncelleButton().setEnabled(false);
				getAlacakKalemiEkleButton().setEnabled(false);
				getKontratGuncelleButton().setEnabled(false);
				getKontratIptalButton().setEnabled(false);
			}
			// Alacak Kalemi güncelle butonu gizleniyor
			getAlacakKalemiGuncelleButton().setVisible(false);
			// Must run after getKontratAlacakPanel, because three of the listeners are attached to
			// fields that are null until that panel builds the buttons.
			addActionListeners();

		} catch (Throwable exception) {
			handleError(exception);
		}
	}

	/**
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getKontratAlacakPanel() {
		// Contains the contract table at y 21, the receivable table at y 133 and one row of
		// buttons at y 256.
		if (kontratAlacakPanel == null) {
			kontratAlacakPanel = new UyapPanel();
			kontratAlacakPanel.setBounds(5, 275, 990, 290);
			kontratAlacakPanel.setLayout(null);

			kontratAlacakPanel.add(getKontratScrollPane(), null);
			kontratAlacakPanel.add(getAlacakKalemiScrollPane(), null);

			kontratAlacakPanel.add(getKontratIptalButton(), null);
			kontratAlacakPanel.add(getKontratGuncelleButton(), null);
			kontratAlacakPanel.add(getAlacakKalemiEkleButton(), null);
			kontratAlacakPanel.add(getAlacakKalemiGuncelleButton(), null);
			kontratAlacakPanel.add(getKaydetButton(), null);
			kontratAlacakPanel.add(getKapatButton(), null);

			kontratAlacakPanel.setBorder(BorderFactory.createTitledBorder(null,
					"[ Kontrat Ve Alacak Kalemi Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));

		}
		return kontratAlacakPanel;
	}

	/**
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getKontratScrollPane() {
		if (kontratScrollPane == null) {
			kontratScrollPane = new JScrollPane();
			kontratScrollPane.setViewportView(getKontratTable());
			kontratScrollPane.setBounds(15, 21, 962, 110);

		}
		return kontratScrollPane;
	}

	/**
	 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
	 */
	private UyapTable getKontratTable() {
		if (kontratTable == null) {
			kontratTable = new UyapTable(kontratTableModel);
		}
		return kontratTable;
	}

	/**
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAlacakKalemiScrollPane() {
		if (alacakKalemiScrollPane == null) {
			alacakKalemiScrollPane = new JScrollPane();
			alacakKalemiScrollPane.setViewportView(getAlacakKalemiTable());
			alacakKalemiScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			alacakKalemiScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			alacakKalemiScrollPane.setBounds(15, 133, 962, 118);

		}
		return alacakKalemiScrollPane;
	}

	/**
	 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
	 */
	private UyapTable getAlacakKalemiTable() {
		if (alacakKalemiTable == null) {
			alacakKalemiTable = new UyapTable(alacakKalemiTableModel);
		}
		return alacakKalemiTable;
	}

	/**
	 * Butonlara dinleyiciler ekleniyor
	 */
	private void addActionListeners() {
		// Each selection-dependent button checks the selected row count: exactly one row runs the
		// action, more than one shows one error and none shows another.
		kontratGuncelleButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (getKontratTable().getSelectedRowCount() == 1) {
					kontratGuncelle();
				} else if (getKontratTable().getSelectedRowCount() > 1) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"), getUyapInternalFrame());
				} else {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10166"), getUyapInternalFrame());
				}
			}
		});
		kontratIptalButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (getKontratTable().getSelectedRowCount() == 1) {
					confirmKontratIptal();
				} else if (getKontratTable().getSelectedRowCount() > 1) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"), getUyapInternalFrame());
				} else {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10166"), getUyapInternalFrame());
				}
			}
		});
		alacakKalemiGuncelleButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (getAlacakKalemiTable().getSelectedRowCount() == 1) {
					alacakKalemiGuncelle();
				} else if (getAlacakKalemiTable().getSelectedRowCount() > 1) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
				} else {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
				}
			}
		});
		// Adding an item checks the contract table, not the item table, because update ties each
		// new item to the currently selected contract.
		getAlacakKalemiEkleButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (getKontratTable().getSelectedRowCount() == 1) {
					alacakKalemiEkle();
				} else if (getKontratTable().getSelectedRowCount() > 1) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"), getUyapInternalFrame());
				} else {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10166"), getUyapInternalFrame());
				}
			}
		});
		getKaydetButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				kaydet();
			}
		});
		getKapatButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapPanel();
			}
		});

	}

	/**
	 * Receives replies to the requests in afterInit and the DOSYABILGILERI notice from the
	 * file-information panel.
	 */
	public void processResult(String message, Object[] results) {

		// Checked separately from the chain below, so a DOSYABILGILERI message also goes through
		// the ErrorDVO test on results[0].
		if (message.equals(Dosya_Bilg.DOSYABILGILERI)) {
			this.alacakliListesi = getDosyaBilgiPanel().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
			this.borcluListesi = getDosyaBilgiPanel().getBorclularWithDosyaTarafVekilBilgiliDVO();
			this.dosyaAcilisTarihi = getDosyaBilgiPanel().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
		}
		// An ErrorDVO in the first slot is handled the same way for every message.
		if (results[0] instanceof ErrorDVO) {
			// For this code the save button is disabled, the snapshot is retaken and degisiklikVar
			// is cleared, so isDirty reports no change until the next edit; the error dialog is
			// still shown.
			if (((ErrorDVO) results[0]).getErrorCode().equals("UYG_GNL_10008")) {
				getKaydetButton().setEnabled(false);
				getKontratAlacakPanel().saveSnap();
				getKontratAlacakPanel().saveSnap();
				degisiklikVar = false;
			}
			UyapMessageDialog.showError((ErrorDVO) results[0], getUyapInternalFrame());

		} else {
			// Load reply: results[0] holds the receivable items and results[1] holds the
			// contract/guarantor pairs.
			if (message.equals("getkontratvealacakkalemleri")) {
				this.kontratKefilListesi = ((DVOList) results[1]);
				DVOList kontratlarList = new DVOList();
				// Takes the contract from each pair, so contract rows keep the order of
				// kontratKefilListesi.
				for (int i = 0; i < kontratKefilListesi.getSize(); i++) { //liste
					// içerisinde
					// dönülerek
					// kontratlar
					// çekili-yoruz
					kontratlarList.addDVO(((KontratKefilDVO) kontratKefilListesi.getDVO(i)).getKontratDVO());
				}
				DVOList alacakKalemList = (DVOList) results[0];
				try {
					// Each model is cleared before loading, so a repeated reply replaces the rows
					// instead of appending them.
					kontratTableModel.clear();
					this.kontratTableModel.load(kontratlarList.getIterator(), KontratBilgileriDVOTableAdapter.class);
					// This also renumbers receivable rows, but those are still the old ones here;
					// the call after the receivable load renumbers the new items.
					updateKontratSiraNo();
					alacakKalemiTableModel.clear();
					this.alacakKalemiTableModel.load(alacakKalemList.getIterator(), AlacakKalemiBilgileriTableAdapter.class);
					updateAlacakKalemiSiraNo();
					// The loaded data becomes the baseline that isDirty compares against.
					getKontratAlacakPanel().saveSnap();
				} catch (UyapErrorException uee) {
					getMylogger().logException(uee);

				} catch (Exception e) {
					getMylogger().logException(e);
				}
			} else if (message.equals("getICRTKT0050")) {
				final ICRTKT0050DVO dvo = (ICRTKT0050DVO) results[0];
				this.alacakKalemiKodluBilgileri = new AlacakKalemiKodluBilgileriDVO();
				this.alacakKalemiKodluBilgileri.setFaizIsimleri(dvo.getAlacakFaizIsimleri());
				this.alacakKalemiKodluBilgileri.setTutarTurleri(dvo.getTutarTurleri());
				this.iller = dvo.getIller().getArrayList();
				this.adresTurleri = dvo.getAdresTurleri().getArrayList();
				getKontratAlacakPanel().saveSnap();
			} else if (message.equals("getalacakkalemkodlari")) {
				if (results[0] instanceof ErrorDVO) {
					UyapMessageDialog.showError((ErrorDVO) results[0], getUyapInternalFrame());
					getMylogger().logError(((ErrorDVO) results[0]).getErrorCode() + " -- "
							+ ((ErrorDVO) results[0]).getErrorMsg());
				} else {
					// Stored for the receivable dialogs, then the snapshot is retaken.
					this.alacakKalemKodlari = (DVOList) results[0];
					getKontratAlacakPanel().saveSnap();
				}
			} else if (message.equals("getkodlubilgistrforagivenkodstr")) {
				// The snapshot is retaken after each lookup reply, so loading lookups does not
				// count as a change.
				this.kodluBilgiListesi = (DVOList) results[0];
				getKontratAlacakPanel().saveSnap();
			}
		}
	}

	/**
	 * Sıra numaraları tekrar düzenleniyor
	 */
	private void updateKontratSiraNo() {
		// Sets each contract's SiraNo to its 1-based row position; with three rows they become 1,
		// 2 and 3. It then copies these numbers onto the receivable items.
		KontratBilgileriDVO tmpKontrat = null;
		for (int i = 0; i < kontratTableModel.getRowCount(); i++) {
			tmpKontrat = (KontratBilgileriDVO) ((KontratBilgileriDVOTableAdapter) kontratTableModel.getAdapters().get(i))
					.getClientObject();
			tmpKontrat.setSiraNo(new BigDecimal((double) (i + 1)));
			try {
				kontratTable.updateRow(tmpKontrat);
			} catch (UyapErrorException uee) {
				getMylogger().logException(uee);
			}
		}
		updateAlacakKalemiSiraNo();
	}

	/**
	 * Alacak kalemlerine bağlı oldukları kontratın sıra numarası veriliyor
	 */
	private void updateAlacakKalemiSiraNo() {
		// For each item, scans all contracts and copies the SiraNo of the one whose KayitID equals
		// the item's AlacakKalemKayitID; for example, a contract with KayitID 500 in row 2 gives
		// SiraNo 2 to items with AlacakKalemKayitID 500. An item with no match keeps its old
		// number.
		AlacakKalemiBilgileriDVO tmpAlacakKalemi = null;
		KontratBilgileriDVO tmpKontrat = null;
		for (int i = 0; i < alacakKalemiTableModel.getRowCount(); i++) {
			tmpAlacakKalemi = (AlacakKalemiBilgileriDVO) ((AlacakKalemiBilgileriTableAdapter) alacakKalemiTableModel
					.getAdapters().get(i)).getClientObject();
			for (int j = 0; j < kontratTableModel.getRowCount(); j++) {
				tmpKontrat = (KontratBilgileriDVO) ((KontratBilgileriDVOTableAdapter) kontratTableModel.getAdapters().get(j))
						.getClientObject();
				if (tmpKontrat.getKayitID().equals(tmpAlacakKalemi.getAlacakKalemKayitID())) {
					tmpAlacakKalemi.setSiraNo(tmpKontrat.getSiraNo());
				}
			}
			try {
				alacakKalemiTable.updateRow(tmpAlacakKalemi);
			} catch (UyapErrorException uee) {
				getMylogger().logException(uee);
			}
		}
	}

	/**
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getKontratGuncelleButton() {
		if (kontratGuncelleButton == null) {
			kontratGuncelleButton = new UyapButton();
			kontratGuncelleButton.setBounds(221, 256, 179, 24);
			kontratGuncelleButton.setText("Kontrat Güncelle");
			kontratGuncelleButton.setMnemonic('C');
		}
		return kontratGuncelleButton;
	}

	/**
	 * Secili olan kontrat bilgilerini güncellemeye hazırlanan kısımdır
	 */
	private void kontratGuncelle() {
		// Nothing happens when no client object is selected.
		if (getKontratTable().getSelectedClientObject() != null) {
			KontratBilgileriDVO tmpKontrat = ((KontratBilgileriDVO) getKontratTable().getSelectedClientObject());
			KontratKefilDVO tmpKontratKefil = null;
			// Finds the pair whose contract KayitID matches the selected contract; if none
			// matches, the dialog receives null, and if several match, the last one wins.
			for (int i = 0; i < kontratKefilListesi.getSize(); i++) {// Kontratla
				// aynı
				// id'ye
				// sahip
				// kontrat
				// kefil
				// ararnıyor
				if (tmpKontrat.getKayitID().equals(
						((KontratKefilDVO) kontratKefilListesi.getDVO(i)).getKontratDVO().getKayitID())) {
					tmpKontratKefil = (KontratKefilDVO) this.kontratKefilListesi.getDVO(i);
				}
			}
			kontratDialog = new ICR_AVK_TKT_0230_KNT_01(this.kontratKayitId, this.istekId, getUyapPanel(),
					"Kontrat Bilgisi G\u00fcncelleme", tmpKontratKefil, alacakKalemiKodluBilgileri.getTutarTurleri()
							.getArrayList(), kodluBilgiListesi, iller, adresTurleri, false, true);
			kontratDialog.setVisible(true);
			// Registers this panel as observer; update handles sender ICR_TKT_0230_KNT_01 with
			// state 0.
			kontratDialog.attach(ICR_TKT_0230.this);
		}
	}

	/**
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getAlacakKalemiEkleButton() {
		if (alacakKalemiEkleButton == null) {
			alacakKalemiEkleButton = new UyapButton();
			alacakKalemiEkleButton.setBounds(427, 256, 164, 24);
			alacakKalemiEkleButton.setText("Alacak Kalemi Ekle");
			alacakKalemiEkleButton.setMnemonic('M');
		}
		return alacakKalemiEkleButton;
	}

	/**
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getAlacakKalemiGuncelleButton() {
		if (alacakKalemiGuncelleButton == null) {
			alacakKalemiGuncelleButton = new UyapButton();
			alacakKalemiGuncelleButton.setBounds(304, 256, 175, 24);
			alacakKalemiGuncelleButton.setText("Alacak Kalemi Güncelle");
			alacakKalemiGuncelleButton.setMnemonic('G');
		}
		return alacakKalemiGuncelleButton;
	}

	/**
	 * Secili alacak kalemi için güncelleme penceresi açılıyor
	 */
	private void alacakKalemiGuncelle() {
		// Opens the dialog with the selected existing item; update handles state 1 from it.
		if (getAlacakKalemiTable().getSelectedClientObject() != null) {
			alacakKalemiDialog = new ICR_DLG_AKG_01((AlacakKalemiBilgileriDVO) getAlacakKalemiTable().getSelectedClientObject(),
					this.dosyaAcilisTarihi, this.alacakKalemiKodluBilgileri, this.alacakKalemKodlari,
					this.alacakliListesi, this.borcluListesi, true, getUyapPanel(), "Alacak Kalemi Girişi", false, true);
			alacakKalemiDialog.setVisible(true);
			alacakKalemiDialog.attach(ICR_TKT_0230.this);
		}
	}

	public void attach(Observer o) {
		observers.put(new Integer(o.hashCode()), o);
	}

	public void detach(Observer o) {
		observers.remove(new Integer(o.hashCode()));
	}

	/**
	 * Dispatches on sender name and state: state 1 from ICR_DLG_AKG_01 is an item edit, state 0
	 * from it is a new item, and state 0 from ICR_TKT_0230_KNT_01 is a contract edit.
	 */
	public void update(int state, String senderName, Object[] updatedObject) {
		if (senderName == "ICR_DLG_AKG_01" && state == 1) {
			degisiklikVar = true;
			// Items without a KayitID are not recorded as updated; only stored items go into
			// guncellenenAlacakKalemleri.
			if (!isNewAlacakKalemi((AlacakKalemiBilgileriDVO) updatedObject[0])) //var olan
																																						 // bir
																																						 // kaleme
																																						 // update
																																						 // yapıldı
			{
				guncellenenAlacakKalemleri.add(updatedObject[0]);
			}

			// Writes the result into the currently selected item row, so it depends on that
			// selection being unchanged while the dialog was open.
			AlacakKalemiBilgileriTableAdapter tmp = (AlacakKalemiBilgileriTableAdapter) getAlacakKalemiTable()
					.getSelectedAdapter();
			tmp.update(((AlacakKalemiBilgileriDVO) updatedObject[0]));
			try {
				alacakKalemiTable.updateRow(tmp);
			} catch (Exception tme) {
				// The error dialog is shown without a parent frame.
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}
		} else if (senderName == "ICR_DLG_AKG_01" && state == 0) {
			degisiklikVar = true;
			// The list holds the same object reference, so the SiraNo and contract id set below
			// are also visible through it.
			yeniAlacakKalemleri.add(((AlacakKalemiBilgileriDVO) updatedObject[0]));
			AlacakKalemiBilgileriDVO tmpAlacakKalemi = (AlacakKalemiBilgileriDVO) updatedObject[0];
			// The new item takes the selected contract's SiraNo and KayitID; with contract SiraNo
			// 2 and KayitID 500, the item gets SiraNo 2 and AlacakKalemKayitID 500.
			tmpAlacakKalemi.setSiraNo(((KontratBilgileriDVO) getKontratTable().getSelectedClientObject()).getSiraNo());
			tmpAlacakKalemi.setAlacakKalemKayitID(((KontratBilgileriDVO) getKontratTable().getSelectedClientObject())
					.getKayitID());
			AlacakKalemiBilgileriTableAdapter tmp = new AlacakKalemiBilgileriTableAdapter(tmpAlacakKalemi);
			try {
				alacakKalemiTableModel.addRow(tmp);
			} catch (UyapErrorException uee) {
				UyapMessageDialog.showError(uee.getError(), getUyapPanel());
				getMylogger().log(uee.getMessage());
			}
		} else if (senderName == "ICR_TKT_0230_KNT_01" && state == 0) {
			degisiklikVar = true;
			guncellenenKontratlar.add(((KontratKefilDVO) updatedObject[0]));//Guncellenen
																																			// Kontratlarınlar
																																			// ekleniyor
			KontratBilgileriDVOTableAdapter tmp = (KontratBilgileriDVOTableAdapter) getKontratTable()
					.getSelectedAdapter();
			((KontratKefilDVO) updatedObject[0]).getKontratDVO().setAdresAciklama(
					((KontratKefilDVO) updatedObject[0]).getAdresDVO().getIlceAdi() + "/"
							+ ((KontratKefilDVO) updatedObject[0]).getAdresDVO().getIlAdi());
			// Before the row is refreshed, the contract's address text is rebuilt from the
			// returned address as district/province, for example "Kadıköy/İstanbul".
			tmp.update(((KontratKefilDVO) updatedObject[0]).getKontratDVO());
			try {
				kontratTable.updateRow(tmp);
			} catch (Exception tme) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}
		} //kontrat kefil güncelleme
	}

	/**
	 * Yeni alacak kalemi girişi için pencere açılıyor
	 */
	private void alacakKalemiEkle() {
		// Opens the dialog with no item; update handles its state 0 reply.
		alacakKalemiDialog = new ICR_DLG_AKG_01(this.dosyaAcilisTarihi, this.alacakKalemiKodluBilgileri,
				this.alacakKalemKodlari, this.alacakliListesi, this.borcluListesi, true, getUyapPanel(),
				"Alacak Kalemi Girişi", false, true);
		alacakKalemiDialog.setVisible(true);
		alacakKalemiDialog.attach(this);
	}

	/**
	 * @param p0
	 *            tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO
	 * @return boolean
	 */
	private boolean isNewAlacakKalemi(AlacakKalemiBilgileriDVO p0) {
		// A null KayitID marks an item that has not been stored yet.
		if (p0.getKayitID() == null) {
			return true;
		}
		return false;
	}

	/**
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton
	 */
	private UyapDefaultButton getKaydetButton() {
		// No text is set here; the button is marked as the default button.
		if (kaydetButton == null) {
			kaydetButton = new UyapDefaultButton();
			kaydetButton.setBounds(618, 256, 164, 24);
			kaydetButton.setUyapDefaultButton(true);
		}
		return kaydetButton;
	}

	/**
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
	 */
	private CloseButton getKapatButton() {
		if (kapatButton == null) {
			kapatButton = new CloseButton();
			kapatButton.setBounds(809, 256, 164, 24);
		}
		return kapatButton;
	}

	/**
	 * @return boolean
	 */
	public boolean kapat() {
		// Delegates to the close button, which exists only after initialize has run.
		return kapatButton.close();
	}

	/**
	 * Kontrat penceresinde kullanılan kodlu bilgiler isteniyor
	 */
	private void requestKodluBilgiler() {
		// Asks for the coded values of three stamp-related main types with validity flag "E"; the
		// reply fills kodluBilgiListesi.
		IcraKodluBilgilerAramaDVO arama = new IcraKodluBilgilerAramaDVO();
		arama.setAnaTurListesi(new BigDecimal[] { IcraAnaKodConstants.STAMP_BASE_AMOUNT,
				IcraAnaKodConstants.STAMP_RATE_WITH_GUARANTOR, IcraAnaKodConstants.STAMP_RATE_WITHOUT_GUARANTOR });
		arama.setGecerlilikDurumu("E");
		sendToServer("getkodlubilgistrforagivenkodstr", new Object[] { arama });
	}

	public Component getComponentForFocus() {
		return getKontratIptalButton();
	}

	/**
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getKontratIptalButton() {
		if (kontratIptalButton == null) {
			kontratIptalButton = new UyapButton();
			kontratIptalButton.setBounds(15, 256, 179, 24);
			kontratIptalButton.setText("Kontrat İptal Et");
			kontratIptalButton.setMnemonic('T');
		}
		return kontratIptalButton;
	}

	/**
	 * Deletion proceeds only if the dialog closes with the answer "EVET"; any other answer does
	 * nothing.
	 */
	private void confirmKontratIptal() {
		ConfirmDialog cd = new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10248"));

		cd.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {
					kontratSil();
				}
			}
		});
	}

	/**
	 * Wraps the selected contract in a one-element list. If it has at least one item with the same
	 * SiraNo, for example contract 3 with two items numbered 3, a second confirmation is required;
	 * otherwise it is deleted directly.
	 */
	private void kontratSil() {
		DVOList tmpKontratList = new DVOList();
		tmpKontratList.addDVO(((KontratBilgileriDVO) getKontratTable().getSelectedClientObject()));
		if (allKontratsHaveAlacak(tmpKontratList, getAlacakKalemiTable().getDVOList())) {
			ConfirmDialog cd = new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10249"));
			cd.addInternalFrameListener(new UyapInternalFrameAdapter() {
				public void internalFrameClosing(InternalFrameEvent e) {
					if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {
						deleteKontrat();
					}
				}
			});
		} else {
			deleteKontrat();
		}

	}

	/**
	 * Listedeki her kontratın sıra numarasıyla eşleşen bir alacak kalemi var mı
	 * 
	 * @param p0
	 *            kontrat listesi
	 * @param p1
	 *            alacak kalemi listesi
	 * @return iki liste de dolu ve her kontratın alacak kalemi varsa true
	 */
	private boolean allKontratsHaveAlacak(DVOList p0, DVOList p1) {
		// Items are matched to contracts by SiraNo, not by id. With contracts [1, 2] and items [1,
		// 1], contract 2 has no match, so the result is false. A null list gives false, and an
		// empty contract list with a non-null item list gives true.
		boolean result = true;
		boolean flag = false;
		KontratBilgileriDVO tmpKontrat = null;
		AlacakKalemiBilgileriDVO tmpAlacak = null;
		if (p0 != null && p1 != null) {
			for (int i = 0; i < p0.getSize(); i++) {
				tmpKontrat = (KontratBilgileriDVO) p0.getDVO(i);
				flag = false;
				for (int j = 0; j < p1.getSize(); j++) {
					tmpAlacak = (AlacakKalemiBilgileriDVO) p1.getDVO(j);
					if (tmpKontrat.getSiraNo().equals(tmpAlacak.getSiraNo()))
						flag = true;
				}
				if (flag == false)
					result = false;
			}
		} else
			result = false;
		return result;
	}

	/**
	 * Secili kontrat ve ona bağlı alacak kalemleri tablolardan siliniyor
	 */
	private void deleteKontrat() {
		ArrayList tmpRowList = new ArrayList();
		// The selected adapters and the client object are read before removeRows, because the
		// selection no longer exists after the rows are gone.
		tmpRowList = getKontratTable().getSelectedAdapters();
		KontratBilgileriDVO removedKontrat = ((KontratBilgileriDVO) getKontratTable().getSelectedClientObject());
		try {
			this.kontratTableModel.removeRows(tmpRowList);
		} catch (UyapErrorException e) {
			getMylogger().logException(e);
		}
		// findKontratKefil returns a new empty pair when there is no match, so an entry is always
		// added.
		silinenKontratlar.add(findKontratKefil(removedKontrat.getKayitID()));
		// Silinen kontrata ait bekleyen değişiklikler listelerden çıkarılıyor
		for (int i = guncellenenKontratlar.size() - 1; i >= 0; i--) {
			if (removedKontrat.getKayitID().equals(
					((KontratKefilDVO) guncellenenKontratlar.get(i)).getKontratDVO().getKayitID())) {
				guncellenenKontratlar.remove(i);
			}
		}
		// Pending item lists are pruned by AlacakKalemKayitID, while the table rows below are
		// removed by SiraNo.
		removeAlacakKalemleriOfKontrat(yeniAlacakKalemleri, removedKontrat.getKayitID());
		removeAlacakKalemleriOfKontrat(guncellenenAlacakKalemleri, removedKontrat.getKayitID());

		// Kontrata baglı alacak kalemlerininde siliniyor
		ArrayList tmpAlacakList = new ArrayList();
		DVOList alacaklist = getAlacakKalemiTable().getDVOList();
		// Indexes the DVO list and the adapter list with the same index, which assumes both follow
		// table row order.
		for (int i = 0; i < getAlacakKalemiTable().getRowCount(); i++) {
			if (removedKontrat.getSiraNo().equals(
					((AlacakKalemiBilgileriDVO) alacaklist.getDVO(i)).getSiraNo())) {
				tmpAlacakList.add(getAlacakKalemiTable().getAdapters().get(i));
			}
		}
		if (tmpAlacakList.size() != 0) {
			try {
				alacakKalemiTableModel.removeRows(tmpAlacakList);
			} catch (UyapErrorException e1) {
				getMylogger().logException(e1);
			}
		}
	}

	/**
	 * Walks backwards so that removals do not skip the entry that moves into the freed index.
	 */
	private void removeAlacakKalemleriOfKontrat(ArrayList list, BigDecimal kontratId) {
		for (int i = list.size() - 1; i >= 0; i--) {
			if (kontratId.equals(((AlacakKalemiBilgileriDVO) list.get(i)).getAlacakKalemKayitID())) {
				list.remove(i);
			}
		}
	}

	/**
	 * @param p0
	 *            kontrat kayıt id
	 * @return kontrata ait kontrat kefil bilgisi, bulunamazsa boş bir nesne
	 */
	private KontratKefilDVO findKontratKefil(BigDecimal p0) {
		// Starts from an empty KontratKefilDVO so the caller never gets null; if several pairs
		// match, the last one wins.
		KontratKefilDVO tmpKefil = new KontratKefilDVO();
		for (int i = 0; i < this.kontratKefilListesi.getSize(); i++) {
			if (((KontratKefilDVO) kontratKefilListesi.getDVO(i)).getKontratDVO().getKayitID().equals(p0)) {
				tmpKefil = ((KontratKefilDVO) kontratKefilListesi.getDVO(i));
			}
		}
		return tmpKefil;
	}

	public boolean isDirty() {
		// In view-only mode the snapshot is retaken first, so only degisiklikVar can make the
		// panel dirty.
		if (!istekVar) {
			getKontratAlacakPanel().saveSnap();
		}
		if (getKontratAlacakPanel().isSnapChanged() || degisiklikVar) {
			return true;
		}
		return false;
	}

	protected void afterInit() {
		setFocusManager(new UyapFocusManager(this));
		// Sends four requests (load, item codes, ICRTKT0050 lookups, coded values) whose replies
		// arrive through processResult.
		sendToServer("getkontratvealacakkalemleri", new Object[] {
				new DVOBigDecimalWrapper(this.kontratKayitId), new DVOBigDecimalWrapper(this.istekId) });
		sendToServer("getalacakkalemkodlari", new Object[] {
				new DVOStringWrapper("1"),
				new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString()) });
		sendToServer("getICRTKT0050", new Object[] {});
		requestKodluBilgiler();
		// Registers this panel so processResult receives DOSYABILGILERI and can copy parties and
		// the opening date.
		getDosyaBilgiPanel().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
	}

	// Aynı paketteki pencere dinleyicisinin panele erişimi için
	static UyapPanel kontratAlacakPanelOf(ICR_TKT_0230 panel) {
		return panel.getKontratAlacakPanel();
	}

	static CloseButton kapatButtonOf(ICR_TKT_0230 panel) {
		return panel.getKapatButton();
	}

	/**
	 * The outer field must be set before the frame closes; on close, the contract panel is locked
	 * and the close button is enabled again.
	 */
	static final class LockPanelOnFrameClosed extends UyapInternalFrameAdapter {
		ICR_TKT_0230 outer;

		public void internalFrameClosed(InternalFrameEvent e) {
			ICR_TKT_0230.kontratAlacakPanelOf(outer).lock();
			ICR_TKT_0230.kapatButtonOf(outer).setEnabled(true);
		}
	}
}
