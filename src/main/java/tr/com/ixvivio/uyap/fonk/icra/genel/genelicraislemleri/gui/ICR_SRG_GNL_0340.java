/*
 * Shows the installments (taksit) of one enforcement file, identified by istekId, and lets the
 * user update a single installment line or cancel a whole installment. afterInit requests the
 * installment list; processResult routes each server reply by its key into the two tables, the
 * total field or an error dialog. Selecting an installment row requests its lines, whose amounts
 * are summed into the total, and a closed update dialog writes its values back into the selected
 * line. Cancelling collects the installment's and its loaded lines' record ids, asks for
 * confirmation, sends them, and clears both tables. isDirty compares snapshots of the installment
 * panel and the document panel.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.HacizSorguTipi;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TaksitHareketDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TaksitHareketDetayDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.HacizSorguPanel;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.DosyaHesabiDialog;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICR_SRG_GNL_0340 extends UyapPanel2 {
	private UyapPanel taksitBilgileriPanel = null;
	private UyapTableModel2 taksitDetayModel = null;
	private JScrollPane taksitDetayScrollPane = null;
	private UyapTable taksitDetayTable = null;
	private JScrollPane taksitScrollPane = null;
	private UyapTable taksitTable = null;
	private UyapTableModel2 taksitModel = null;

	private Dosya_Bilg dosyaBilgi = null;
	private UyapLabel toplamLabel = null;
	private CloseButton kapatButton = null;
	/**
	 * Read while components are built (file info panel, document panel init data) and in every
	 * server request, so it must be set before initComponents runs.
	 */
	private BigDecimal istekId = null;
	/**
	 * Only read by evrakBilg_ActionPerformed; it stays null unless the two-argument constructor is
	 * used.
	 */
	private BigDecimal yardimciId = null;
	/**
	 * Cleared and refilled on each cancel click with the installment's record id first, then the
	 * record ids of the lines; the confirmation listener reads this same list object when the
	 * dialog closes.
	 */
	private DVOList iptalEdilecekList = new DVOList();
	private GidenEvrakPanel evrakPanel = null;
	private InitGEvrakPanelDVO initPanelDVO = null;
	private UyapButton hacizSorguButton = null;
	private UyapButton dosyaHesabiButton = null;
	private CurrencyField toplamField = null;
	private UyapButton iptalButton = null;
	private UyapButton guncelleButton = null;

	/**
	 * Sayfa kurucusu
	 */
	public ICR_SRG_GNL_0340() {
		// This constructor leaves istekId null, so the file info panel and the document panel are
		// built with a null id.
		super();
		initComponents();
		initFrameNitelik();
	}

	/**
	 * İcra dosyasının istekId'sini ve yardımcı id'sini alan kurucu metottur.
	 * 
	 * @param aIstekId
	 *            icra dosyasının istekId'si
	 * @param aYardimciID
	 *            icra dosyasının yardımcı id'si
	 */
	public ICR_SRG_GNL_0340(BigDecimal aIstekId, BigDecimal aYardimciID) {
		super();

		// Ids are assigned before initComponents because getDosyaBilgiPanel and createInitPanelDVO
		// read istekId while creating their components.
		istekId = aIstekId;
		yardimciId = aYardimciID;

		initComponents();
		initFrameNitelik();
	}

	/**
	 * İcra dosyasının istekId'sini alan kurucu metottur.
	 * 
	 * @param aIstekId
	 *            icra dosyasının istekId'si
	 */
	public ICR_SRG_GNL_0340(BigDecimal aIstekId) {
		super();

		istekId = aIstekId;

		initComponents();
		initFrameNitelik();
	}

	/**
	 * taksitTable Taksitlerin listesini içerir
	 * 
	 * @return taksitTable
	 */
	private UyapTable getTaksitTable() {
		// Creating the table also creates taksitModel, so that model stays null until this getter
		// has run; initComponents triggers it through the panel and scroll pane getters.
		if (taksitTable == null) {
			try {
				taksitModel = new UyapTableModel2(TaksitHareketDVOTableAdapter
						.getColumnNames());
				taksitTable = new UyapTable(taksitModel);
				taksitTable.setName("taksitJTable");

				// getTaksitScrollPane and this getter call each other; the cycle ends because each
				// assigns its field before calling the other, so here the existing scroll pane is
				// returned.
				getTaksitScrollPane().setColumnHeaderView(
						taksitTable.getTableHeader());
				getTaksitScrollPane().getViewport().setScrollMode(
						JViewport.BACKINGSTORE_SCROLL_MODE);

				taksitTable.setBounds(0, 0, 210, 205);
			} catch (Throwable e) {
				handleError(e);
			}
		}

		return taksitTable;
	}

	/**
	 * This method initializes taksitSatirTable
	 * 
	 * @return UyapTable
	 */
	private UyapTable getTaksitDetayTable() {
		if (taksitDetayTable == null) {
			try {
				taksitDetayModel = new UyapTableModel2(
						TaksitHareketDetayDVOTableAdapter.getColumnNames());

				taksitDetayTable = new UyapTable(taksitDetayModel);
				taksitDetayTable.setName("taksitSatirJTable");

				getTaksitDetayScrollPane().setColumnHeaderView(
						taksitDetayTable.getTableHeader());
				getTaksitDetayScrollPane().getViewport().setScrollMode(
						JViewport.BACKINGSTORE_SCROLL_MODE);

				taksitDetayTable.setBounds(0, 0, 210, 205);
			} catch (Throwable e) {
				handleError(e);
			}
		}

		return taksitDetayTable;
	}

	/**
	 * Hata gösterir.
	 * 
	 * @param exp
	 *            Alınan hata
	 */
	private void handleError(Throwable exp) {
		// Every throwable produces the same generic application error; the exception passed in is
		// neither shown nor logged here.
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"),
				getUyapPanel());
	}

	/**
	 * this method initializes this
	 * 
	 * @return void
	 */
	private void initComponents() {
		try {
			this.setName("ICR_SRG_GNL_0340");
			// With a null layout every child is positioned by its own setBounds or setLocation
			// call.
			this.setLayout(null);
			this.setSize(1000, 570);
			// Stacked top to bottom: file info at y 5, the document panel at y 148, the
			// installment panel at y 340.
			this.add(getDosyaBilgiPanel(), getDosyaBilgiPanel().getName());
			this.add(getEvrakPanel(), null);

			this.add(getTaksitBilgileriPanel(), getTaksitBilgileriPanel()
					.getName());

			// Registers this screen for DOSYABILGILERI replies, which arrive in processResult
			// under that key.
			getDosyaBilgiPanel().addSecondaryListener(this,
					Dosya_Bilg.DOSYABILGILERI);
			this.setFocusManager(new UyapFocusManager(this));
			// Listeners are attached last because the getters they call must already have built
			// the buttons and tables.
			addListeners();
		} catch (Throwable e) {
			handleError(e);
		}
	}

	/**
	 * Taksit hareketlerini sunucudan ister.
	 */
	protected void afterInit() {
		// Taksit bilgileri alınıyor
		sendToServer("getTaksitHareket",
				new Object[] { new DVOBigDecimalWrapper(istekId) });
	}

	/**
	 * Detay tablosundaki miktarların toplamını toplam alanına yazar.
	 */
	private void updateToplam() {
		// Adds getMiktar of every row in the line model, starting from zero; for rows 100.00 and
		// 250.50 the field shows 350.50, and an empty table shows 0. Each row needs a non-null
		// miktar, since BigDecimal.add does not accept null.
		int size = taksitDetayModel.getRowCount();
		DVOList l = taksitDetayModel.getDVOList();
		BigDecimal toplam = new BigDecimal(0.0);
		TaksitHareketDetayDVO dvo = null;

		for (int i = 0; i < size; i++) {
			dvo = (TaksitHareketDetayDVO) l.getDVO(i);
			toplam = toplam.add(dvo.getMiktar());
		}
		// The field is disabled, so this method is the only writer of the total.
		getToplamField().setValue(toplam);
	}

	/**
	 * Server'dan gelen cevabı işler.
	 * 
	 * @param key
	 *            İşlemin anahtarı
	 * @param results
	 *            Sunucudan gelen sonuçlar
	 */
	public void processResult(String key, Object[] results) {
		// Keys are the names passed to sendToServer in this class plus DOSYABILGILERI from the
		// file info panel; results[0] is either an error DVO or the payload.
		if (key.equals(Dosya_Bilg.DOSYABILGILERI)) {
			if (((BaseDVO) results[0]).isError()) {
				// For this one error code the owner frame's snapshot is saved first; the error is
				// then shown as for any other code.
				if (((ErrorDVO) results[0]).getErrorCode().equals(
						"UYG_GNL_10008")) {
					getOwnerUyapInternalFrame().saveSnap();
				}
				UyapMessageDialog.showError((ErrorDVO) results[0], getUyapPanel());
			}
		} else if (key.equals("getTaksitHareket")) {
			if (results[0] instanceof ErrorDVO) {
				ErrorDVO errorDVO = (ErrorDVO) results[0];
				getMylogger().error(errorDVO.getErrorCode());
				UyapMessageDialog.showError(errorDVO, getUyapInternalFrame());
			} else {
				putTaksitHareketToTable((DVOList) results[0]);
				// The snapshot is taken after the rows are loaded, so the loaded state is what
				// isDirty later compares against through isSnapChanged.
				getTaksitBilgileriPanel().saveSnap();
			}
		}

		else if (key.equals("getTaksitHareketDetay")) {
			if (results[0] instanceof ErrorDVO) {
				ErrorDVO errorDVO = (ErrorDVO) results[0];
				getMylogger().error(errorDVO.getErrorCode());
				UyapMessageDialog.showError(errorDVO, getUyapInternalFrame());
			} else {
				putTaksitHareketDetayToTable((DVOList) results[0]);
				// The total follows the line table, so it is recomputed only after the new rows
				// are in place.
				updateToplam();

				getTaksitBilgileriPanel().saveSnap();
			}
		}

		else if (key.equals("taksitIptal")) {
			if (results[0] instanceof ErrorDVO) {
				ErrorDVO errorDVO = (ErrorDVO) results[0];
				getMylogger().error(errorDVO.getErrorCode());
				UyapMessageDialog.showError(errorDVO, getUyapInternalFrame());
			}

			// Both tables are emptied whether the cancel succeeded or failed, and no reload is
			// requested here, so the user sees empty tables afterwards.
			resetTables();
			getTaksitBilgileriPanel().saveSnap();
		}
	}

	/**
	 * Taksit ve taksit detay tablolarındaki satırları kaldırır.
	 */
	private void resetTables() {
		// Removes every adapter currently shown in each table from that table's model; a failure
		// in one model does not stop the other from being cleared.
		ArrayList<TaksitHareketDVOTableAdapter> list = new ArrayList<TaksitHareketDVOTableAdapter>();
		list = getTaksitTable().getAdapters();
		try {
			taksitModel.removeRows(list);
		} catch (UyapErrorException e) {
			handleError(e);
		}

		ArrayList<TaksitHareketDetayDVOTableAdapter> detayList = new ArrayList<TaksitHareketDetayDVOTableAdapter>();
		detayList = getTaksitDetayTable().getAdapters();
		try {
			taksitDetayModel.removeRows(detayList);
		} catch (UyapErrorException e) {
			handleError(e);
		}
	}

	/**
	 * Taksitler UyapTableModel'e yerleştirilir.
	 * 
	 * @param contents
	 *            Taksit Listesi
	 */
	public void putTaksitHareketToTable(DVOList contents) {
		// An empty list shows ICR_GNL_10275, yet the method goes on, so the table still ends up
		// cleared.
		if (contents.getSize() == 0) {
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10275"),
					getUyapInternalFrame());
		}
		try {
			// Clearing first makes a reload replace the rows instead of appending to them.
			taksitModel.clearRows();
			taksitModel.addRows(contents.getIterator(),
					TaksitHareketDVOTableAdapter.class);
			getTaksitTable().refresh();

			getTaksitBilgileriPanel().saveSnap();

		} catch (Exception ex) {
			getMylogger().error(
					"putTaksitHareketToTable hata " + ex.getMessage());
			handleError(ex);
		}
	}

	/**
	 * Taksit satırları UyapTableModel'e yerleştirilir.
	 * 
	 * @param contents
	 *            Taksit Satır Listesi
	 */
	public void putTaksitHareketDetayToTable(DVOList contents) {
		// An empty list shows ICR_GNL_10276 and the table is still cleared below.
		if (contents.getSize() == 0) {
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10276"),
					getUyapInternalFrame());
		}

		int size = contents.getSize();
		TaksitHareketDetayDVO svo = null;
		TaksitHareketDetayDVOTableAdapter ad = null;
		try {
			taksitDetayModel.clearRows();
			// Cell columns are set explicitly: 0 is the installment date, 1 the collection flag, 2
			// the amount; updateDetay writes its flag into column 1 on this basis.
			for (int i = 0; i < size; i++) {
				svo = (TaksitHareketDetayDVO) contents.getDVO(i);
				ad = new TaksitHareketDetayDVOTableAdapter(svo);
				ad.setValue(svo.getTaksitTarihi(), 0);
				ad.setValue(svo.getTahsilatVarmi(), 1);
				ad.setValue(svo.getMiktar(), 2);
				taksitDetayModel.addRow(ad);
			}

			getTaksitDetayTable().refresh();
			getTaksitBilgileriPanel().saveSnap();

		} catch (Exception ex) {
			getMylogger().error(
					"putTaksitHareketDetayToTable hata " + ex.getMessage());
			handleError(ex);
		}
	}

	/**
	 * Hata gösterir.
	 * 
	 * @param error
	 *            Hata
	 */
	public void setError(ServerErrorInfo error) {
		// Whatever ServerErrorInfo arrives, the same fixed application error is shown.
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"),
				getUyapPanel());
	}

	/**
	 * Bu ekranda kayıt işlemi yapılmaz.
	 */
	public void kaydet() {
	}

	/**
	 * Buton ve tablo dinleyicilerini ekler.
	 */
	private void addListeners() {
		// Seçilen taksit detayını güncelleme penceresini açar
		getGuncelleButton().addActionListener(new ActionListener() {
			// Each anonymous listener forwards to a static dispatch method with the outer screen
			// instance, which then calls the private handler.
			public void actionPerformed(ActionEvent e) {
				dispatchGuncelle(ICR_SRG_GNL_0340.this);
			}
		});

		getKapatButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				kapat();
			}
		});

		getIptalButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				iptalUyapButton_ActionPerformed();
			}
		});

		// Dosya hesabı
		getDosyaHesabiButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispatchOpenDosyaHesabi(ICR_SRG_GNL_0340.this);
			}
		});

		// Haciz Sorguyu açar
		getHacizSorguButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispatchOpenHacizSorgu(ICR_SRG_GNL_0340.this);
			}
		});

		// Taksit tablosunda bir seçim yapıldığında
		getTaksitTable().getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					// Every selection change lands here; when nothing is selected loadTaksitDetay
					// returns without a request.
					public void valueChanged(ListSelectionEvent e) {
						dispatchLoadTaksitDetay(ICR_SRG_GNL_0340.this);
					}
				});

		// Taksit detay tablosunda bir seçim yapıldığında
		getTaksitDetayTable().getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						dispatchDetaySecildi(ICR_SRG_GNL_0340.this);
					}
				});
	}

	/**
	 * Seçilen taksitin detaylarını sunucudan ister.
	 */
	private void loadTaksitDetay() {

		TaksitHareketDVOTableAdapter ad = null;
		ad = (TaksitHareketDVOTableAdapter) getTaksitTable()
				.getSelectedAdapter();

		// No selected row, for example after the table was cleared, means no request is sent.
		if (ad == null) {
			return;
		}
		TaksitHareketDVO svo = null;
		svo = (TaksitHareketDVO) ad.getClientObject();
		// The reply arrives in processResult under getTaksitHareketDetay and fills the line table
		// and the total.
		sendToServer("getTaksitHareketDetay", new Object[] { new DVOBigDecimalWrapper(svo.getKayitID()) });
	}

	/**
	 * Taksit detay satırı seçildiğinde taksit panelinin anlık görüntüsünü
	 * kaydeder.
	 */
	private void onDetaySecildi() {
		TaksitHareketDetayDVOTableAdapter ad = null;
		ad = (TaksitHareketDetayDVOTableAdapter) getTaksitDetayTable()
				.getSelectedAdapter();

		if (ad == null) {
			return;
		}

		TaksitHareketDetayDVO svo = (TaksitHareketDetayDVO) ad
				.getClientObject();
		// Apart from the null check, the effect of selecting a line is to retake the installment
		// panel snapshot.
		getTaksitBilgileriPanel().saveSnap();
	}

	/**
	 * Dosya Hesabı ekranını açar.
	 */
	private void openDosyaHesabi() {
		openDosyaHesabiDialog();
	}

	/**
	 * Haciz Sorgu ekranını açar.
	 */
	private void openHacizSorgu() {
		openHacizSorguDialog();
	}

	/**
	 * Seçilen taksit satırı için detay penceresini açar.
	 */
	private void guncelleDetay() {
		TaksitHareketDetayDVO svo = null;
		// Exactly one line must be selected; zero or several rows show ICR_GNL_10021 and no dialog
		// opens.
		if (getTaksitDetayTable().getSelectedDVOList().getSize() == 0
				|| getTaksitDetayTable().getSelectedDVOList().getSize() > 1) {
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10021"),
					getUyapInternalFrame());
			return;
		}

		svo = (TaksitHareketDetayDVO) getTaksitDetayTable().getSelectedDVOList()
				.getDVO(0);

		ICR_SRG_GNL_0340_DLG_01 detayDialog = null;
		// The dialog receives the selected line's DVO and istekId for this file.
		detayDialog = new ICR_SRG_GNL_0340_DLG_01(getUyapPanel(),
				"Taksit Detay Bilgileri Güncelleme", false, true, svo, istekId);
		detayDialog
				.addInternalFrameListener(new UyapInternalFrameAdapter() {
					public void internalFrameClosed(InternalFrameEvent e) {
						TaksitHareketDetayDVO dvo = null;
						// Eğer bir değişiklik yapılmışsa, değerleri satıra
						// yerleştir
						if (((ICR_SRG_GNL_0340_DLG_01) e.getSource())
								.getTaksitHareketDetayDVO() != null) {
							dvo = ((ICR_SRG_GNL_0340_DLG_01) e
									.getSource()).getTaksitHareketDetayDVO();
							boolean tahsilatYapildimi = ((ICR_SRG_GNL_0340_DLG_01) e
									.getSource()).getTahsilatYapildimi();

							// updateDetay writes into whichever line is selected when the dialog
							// closes, not necessarily the one that opened it.
							dispatchUpdateDetay(ICR_SRG_GNL_0340.this, dvo,
									tahsilatYapildimi);
						}
					}
				});
	}

	/**
	 * Seçilen satıra yeni değerler atanır.
	 * 
	 * @param dvo
	 *            Yeni değerler
	 * @param tahsilatYapildimi
	 *            tahsilat yapıldıysa satır "E" olarak işaretlenir
	 */
	private void updateDetay(TaksitHareketDetayDVO dvo,
			boolean tahsilatYapildimi) {
		TaksitHareketDetayDVOTableAdapter ad = null;
		ad = (TaksitHareketDetayDVOTableAdapter) getTaksitDetayTable()
				.getSelectedAdapter();

		if (ad == null) {
			return;
		}
		TaksitHareketDetayDVO hareketDetayDVO = (TaksitHareketDetayDVO) ad
				.getClientObject();

		// Only the amount and the date are copied from the dialog's result into the row's own DVO;
		// all other fields of that DVO are kept.
		hareketDetayDVO.setMiktar(dvo.getMiktar());
		hareketDetayDVO.setTaksitTarihi(dvo.getTaksitTarihi());

		// The flag is only ever set to "E" here; a false value leaves the existing flag unchanged.
		if (tahsilatYapildimi == true) {
			ad.setValue("E", 1);
		}

		try {
			// Model and table are both updated before the total; changing a 100 line to 150 in a
			// 100 plus 200 table moves the total from 300 to 350.
			taksitDetayModel.updateRow(ad);
			getTaksitDetayTable().updateRow(ad);
			updateToplam();
		} catch (Throwable e) {
			handleError(e);
		}
	}

	/**
	 * Ekran başlıklarını belirler.
	 */
	private void initFrameNitelik() {
		getFrameNitelik().setTitle(
				"Taksitlendirmenin Güncellenmesi ve İptali (ICR_SRG_GNL_0340)");
		getFrameNitelik().setShortTitle("Taksitlendirmenin Güncellenmesi ve İptali");
	}

	/**
	 * This method initializes dosya bilgi Paneli
	 * 
	 * @return Dosya_Bilg
	 */
	private Dosya_Bilg getDosyaBilgiPanel() {
		if (dosyaBilgi == null) {
			try {
				// The panel is built with the istekId current at this moment, so a later change to
				// the field does not reach it.
				dosyaBilgi = new Dosya_Bilg(istekId);
				dosyaBilgi.setName("Dosya_Bilg1");
				dosyaBilgi.setLocation(5, 5);
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return dosyaBilgi;
	}

	/**
	 * This method initializes taksit Paneli
	 * 
	 * @return UyapPanel
	 */
	private UyapPanel getTaksitBilgileriPanel() {
		if (taksitBilgileriPanel == null) {
			try {
				// This panel holds both tables, the total and all five buttons; its snapshot is
				// the one retaken after each load and read by isDirty.
				taksitBilgileriPanel = new UyapPanel();
				taksitBilgileriPanel.setName("taksitBilgileriPanelBase");
				taksitBilgileriPanel.setBorder(BorderFactory.createTitledBorder(
						null, "[ Taksit Bilgileri ]",
						TitledBorder.DEFAULT_JUSTIFICATION,
						TitledBorder.DEFAULT_POSITION));
				taksitBilgileriPanel.setLayout(null);
				taksitBilgileriPanel.setBounds(5, 340, 990, 225);

				this.getTaksitBilgileriPanel().add(getTaksitScrollPane(),
						getTaksitScrollPane().getName());
				this.getTaksitBilgileriPanel().add(
						getTaksitDetayScrollPane(),
						getTaksitDetayScrollPane().getName());
				this.getTaksitBilgileriPanel().add(getToplamField(), null);
				taksitBilgileriPanel.add(getDosyaHesabiButton(), null);
				taksitBilgileriPanel.add(getHacizSorguButton(), null);
				taksitBilgileriPanel.add(getGuncelleButton(), null);
				this.getTaksitBilgileriPanel().add(getIptalButton(), null);
				this.getTaksitBilgileriPanel().add(getKapatButton(), null);
				this.getTaksitBilgileriPanel().add(getToplamLabel(), null);
				this.getTaksitBilgileriPanel().setOpaque(false);
			} catch (Throwable e) {
				handleError(e);
			}
		}

		return taksitBilgileriPanel;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getTaksitScrollPane() {
		if (taksitScrollPane == null) {
			try {
				taksitScrollPane = new JScrollPane();
				taksitScrollPane.setName("taksitJScrollPane");
				taksitScrollPane
						.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				taksitScrollPane
						.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				taksitScrollPane.setBounds(14, 23, 800, 75);
				// Setting the viewport builds the table here, and that nested call attaches the
				// table header to this pane.
				getTaksitScrollPane().setViewportView(getTaksitTable());

				// add RowHeaderView
				RowHeaderView header = new RowHeaderView(getTaksitTable(),
						taksitScrollPane);
				taksitScrollPane.setRowHeaderView(header);
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return taksitScrollPane;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getTaksitDetayScrollPane() {
		if (taksitDetayScrollPane == null) {
			try {
				taksitDetayScrollPane = new JScrollPane();
				taksitDetayScrollPane.setName("taksitSatirJScrollPane");
				taksitDetayScrollPane
						.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				taksitDetayScrollPane
						.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				taksitDetayScrollPane.setBounds(14, 107, 798, 88);
				// Same mutual construction as the installment pane: the line table is built here
				// and attaches its header to this pane.
				getTaksitDetayScrollPane().setViewportView(
						getTaksitDetayTable());

				// add RowHeaderView
				RowHeaderView header = new RowHeaderView(getTaksitDetayTable(),
						taksitDetayScrollPane);
				taksitDetayScrollPane.setRowHeaderView(header);
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return taksitDetayScrollPane;
	}

	/**
	 * This method initializes closePanelButton
	 * 
	 * @return CloseButton
	 */
	private CloseButton getKapatButton() {
		if (kapatButton == null) {
			// kapat relies on this button, which is created while the installment panel is being
			// built.
			kapatButton = new CloseButton();
			kapatButton.setBounds(895, 195, 85, 24);
		}

		return kapatButton;
	}

	/**
	 * İcra dosyasına ait bir haciz sorgusu yapılmasını sağlayan buton
	 * metottur.
	 * 
	 * @return UyapButton hacizSorguButtonu
	 */
	private UyapButton getHacizSorguButton() {
		if (hacizSorguButton == null) {
			hacizSorguButton = new UyapButton();
			hacizSorguButton.setBounds(833, 72, 147, 24);
			hacizSorguButton.setText("Haciz Sorgu");
			// Mnemonics on this panel: O for Haciz Sorgu, D for Dosya Hesabı, C for Güncelle, t
			// for İptal.
			hacizSorguButton.setMnemonic(KeyEvent.VK_O);

		}
		return hacizSorguButton;
	}

	/**
	 * Dosya Hesabı ekranını açan buton metottur.
	 * 
	 * @return UyapButton dosyaHesabi butonu
	 */
	private UyapButton getDosyaHesabiButton() {
		if (dosyaHesabiButton == null) {
			dosyaHesabiButton = new UyapButton();
			dosyaHesabiButton.setBounds(832, 38, 148, 24);
			dosyaHesabiButton.setText("Dosya Hesabı");
			dosyaHesabiButton.setMnemonic(KeyEvent.VK_D);
		}
		return dosyaHesabiButton;
	}

	/**
	 * Haciz Sorgu ekranını açan metot. Parametre olarak istekID ve ekran
	 * türünü gönderir.
	 */
	private void openHacizSorguDialog() {
		HacizSorguPanel dialog = null;
		// The query panel is opened by class name through the main frame, with istekId and the
		// TAKSIT query type as its arguments.
		dialog = (HacizSorguPanel) UyapPanel
				.getMain_frame()
				.openPanel(
						"tr.com.ixvivio.uyap.fonk.icra.haciz.gui.ICR_SRG_0010",
						new Object[] {istekId, HacizSorguTipi.TAKSIT});
	}

	/**
	 * Dosya Hesabı ekranını açan metot.
	 */
	private void openDosyaHesabiDialog() {
		DosyaHesabiDialog dialog = null;
		// The file id and opening date are read from the file info panel at click time, so it must
		// already hold its loaded file data.
		dialog = new DosyaHesabiDialog(getUyapPanel(),
				"Dosya Hesabı", false, true, getDosyaBilgiPanel().getDosyaID()
						.getValue(), getDosyaBilgiPanel()
						.getGenelDosyaBilgileri().getDosyaAcilisTarihi(), true);
		dialog.setVisible(true);
	}

	/** Evrak paneli için başlangıç bilgilerini oluşturur. */
	public InitGEvrakPanelDVO createInitPanelDVO() {
		// Each call builds a new DVO and also stores it in initPanelDVO; the type code, request
		// kind and operation string are passed to the document panel as they stand.
		initPanelDVO = new InitGEvrakPanelDVO();
		initPanelDVO.getEvrakParamDVO().setIstekId(istekId);
		initPanelDVO.getEvrakParamDVO().setIstekTuru(3);
		initPanelDVO.getEvrakKodKriterDVO().setChTurKodu(
				"ICR_TKST_TLP_ALCK_BLDRM");
		initPanelDVO.setOpType("gdnevrols");
		return initPanelDVO;

	}

	/**
	 * Giden evrak panelini oluşturur.
	 * 
	 * @return GidenEvrakPanel
	 */
	private GidenEvrakPanel getEvrakPanel() {
		if (evrakPanel == null) {
			evrakPanel = new GidenEvrakPanel();

			// Placed between the file info panel and the installment panel.
			evrakPanel.setBounds(5, 148, 990, 195);

			evrakPanel.initPanel(createInitPanelDVO());
		}
		return evrakPanel;
	}

	/**
	 * Evrak ayrıntılarını görmek için kullanılır.
	 */
	public void evrakBilg_ActionPerformed() {
		GelenEvrakDialog physicalDialog = null;
		// Builds the incoming-document dialog for yardimciId.
		physicalDialog = new GelenEvrakDialog(getUyapInternalFrame(),
				"Gelen Evrak Bilgisi", true, true, yardimciId);
	}

	/**
	 * Seçilen taksiti ve taksit satırlarını iptal eden metot.
	 */
	public void iptalUyapButton_ActionPerformed() {
		TaksitHareketDetayDVO svo = null;
		TaksitHareketDVO ana_svo = null;
		// Exactly one installment must be selected; otherwise ICR_GNL_10271 is shown and nothing
		// is cancelled.
		if (getTaksitTable().getSelectedDVOList().getSize() == 0
				|| getTaksitTable().getSelectedDVOList().getSize() > 1) {
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10271"),
					getUyapPanel());
			return;
		}

		ana_svo = (TaksitHareketDVO) getTaksitTable().getSelectedDVOList()
				.getDVO(0);
		boolean yapildimi = false;

		// The lines come from the line table, that is, those loaded for the most recently
		// requested installment.
		DVOList temp = taksitDetayModel.getDVOList();
		iptalEdilecekList.clear();
		iptalEdilecekList.addDVO(new DVOBigDecimalWrapper(ana_svo.getKayitID()));
		svo = null;
		// iptal edilecek satırları toplarken herhangi birinde tahsilat olup
		// olmadığına bak
		for (int j = 0; j < temp.getSize(); j++) {
			svo = (TaksitHareketDetayDVO) temp.getDVO(j);
			if ((svo.getTahsilatVarmi() != null)
					&& (svo.getTahsilatVarmi().equals("E"))) {
				yapildimi = true;
				break;
			}
			iptalEdilecekList
					.addDVO(new DVOBigDecimalWrapper(svo.getKayitID()));
		}

		if (yapildimi) {
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10270"),
					getUyapPanel());
			return;
		}
		// iptal için kullanıcıdan onay al
		ConfirmDialog confirm = new ConfirmDialog(getOwnerUyapInternalFrame(),
				new IcraErrorDVO("ICR_GNL_10272"));
		confirm.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				ConfirmDialog dialog = (ConfirmDialog) e.getSource();
				if (dialog.getAnswer().equals("EVET")) {
					// The list and istekId are read when the dialog closes, so they reflect this
					// screen's state at that moment.
					sendToServer("taksitIptal", new Object[] {
							getIptalEdilecekList(ICR_SRG_GNL_0340.this),
							new DVOBigDecimalWrapper(getIstekId(ICR_SRG_GNL_0340.this)) });
				}
			}
		});
	}

	/**
	 * Ekranı kapatma butonunun işlemini yapar.
	 */
	public boolean kapat() {
		// Closing is handed to the close button, and its result is returned.
		return kapatButton.close();
	}

	/**
	 * Ekran içindeki değişiklikleri kontrol eder.
	 */
	public boolean isDirty() {
		// The screen counts as changed when either the installment panel's or the document panel's
		// snapshot differs.
		if (getTaksitBilgileriPanel().isSnapChanged()
				|| getEvrakPanel().isSnapChanged()) {
			return true;
		}
		return false;
	}

	/**
	 * Taksit detay miktarlarının toplamını gösteren alan
	 * 
	 * @return CurrencyField
	 */
	private CurrencyField getToplamField() {
		if (toplamField == null) {
			toplamField = new CurrencyField();
			toplamField.setBounds(617, 197, 195, 20);
			// Disabled so the user cannot type a total; only updateToplam sets it.
			toplamField.setEnabled(false);
		}
		return toplamField;
	}

	/**
	 * Taksit tutarları toplamını belirten label
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getToplamLabel() {
		if (toplamLabel == null) {
			toplamLabel = new UyapLabel();
			toplamLabel.setBounds(544, 197, 72, 24);
			toplamLabel.setText("Toplam");
		}
		return toplamLabel;
	}

	/**
	 * Seçilen taksitin iptalini yapan buton
	 * 
	 * @return UyapButton
	 */
	private UyapButton getIptalButton() {
		if (iptalButton == null) {
			iptalButton = new UyapButton();
			iptalButton.setBounds(830, 159, 150, 24);
			iptalButton.setText("İptal");
			iptalButton.setMnemonic('t');
		}
		return iptalButton;
	}

	/**
	 * Seçilen taksit detayının güncelleme penceresini açan buton
	 * 
	 * @return UyapButton
	 */
	private UyapButton getGuncelleButton() {
		if (guncelleButton == null) {
			guncelleButton = new UyapButton();
			guncelleButton.setBounds(832, 126, 146, 24);
			guncelleButton.setText("Güncelle");
			// Marked as the screen's default button.
			guncelleButton.setUyapDefaultButton(true);
			guncelleButton.setMnemonic(KeyEvent.VK_C);
		}
		return guncelleButton;
	}

	/**
	 * İlk odaklanacak bileşeni döndürür.
	 */
	public Component getComponentForFocus() {
		// The file account button takes the first focus.
		return getDosyaHesabiButton();
	}

	// Event dispatching methods
	static void dispatchGuncelle(ICR_SRG_GNL_0340 sc) {
		// This and the other static methods below forward from the anonymous listeners to private
		// members of the given screen instance.
		sc.guncelleDetay();
	}

	static void dispatchOpenDosyaHesabi(ICR_SRG_GNL_0340 sc) {
		sc.openDosyaHesabi();
	}

	static void dispatchOpenHacizSorgu(ICR_SRG_GNL_0340 sc) {
		sc.openHacizSorgu();
	}

	static void dispatchLoadTaksitDetay(ICR_SRG_GNL_0340 sc) {
		sc.loadTaksitDetay();
	}

	static void dispatchDetaySecildi(ICR_SRG_GNL_0340 sc) {
		sc.onDetaySecildi();
	}

	static void dispatchUpdateDetay(ICR_SRG_GNL_0340 sc,
			TaksitHareketDetayDVO dvo, boolean tahsilatYapildimi) {
		sc.updateDetay(dvo, tahsilatYapildimi);
	}

	static DVOList getIptalEdilecekList(ICR_SRG_GNL_0340 sc) {
		// Returns the field itself, the same list the cancel click rebuilds.
		return sc.iptalEdilecekList;
	}

	static BigDecimal getIstekId(ICR_SRG_GNL_0340 sc) {
		return sc.istekId;
	}

}
