/*
 * Shows a file's police records and alacak rows in two tables, lets the user edit or cancel a
 * police and add alacak rows through dialogs, and sends all pending changes to the server in one
 * call. afterInit sends the load requests, and each reply comes back through processResult, which
 * fills the table models and caches the data the dialogs are built from. Dialogs report back
 * through update, which records changed DVOs in four pending lists and sets dirtyFlag; kaydet
 * sends those lists with fileId and istekId. Police rows are numbered 1..n by position, and alacak
 * rows copy the sira no of the police whose kayitID matches theirs; cancelling a police relies on
 * that number. The two-argument constructor opens the panel for editing, while the one-argument
 * constructor opens it locked.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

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
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PoliceKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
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
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;


public class ICR_TKT_0220 extends UyapPanel2 implements Observer {

	/**
	 * Built lazily from fileId; once its DOSYABILGILERI result arrives, it also supplies
	 * alacaklilar, borclular and dosyaAcilisTarihi.
	 */
	private Dosya_Bilg fileInfoPanel = null;
	private EvrakBilgiPanel documentPanel = null;

	/**
	 * Both the load request and the save request send fileId and istekId; with the one-argument
	 * constructor, istekId stays null.
	 */
	private BigDecimal fileId = null;
	private BigDecimal istekId = null;

	/**
	 * True only with the two-argument constructor; it decides whether the document panel is
	 * initialised, whether the action buttons start enabled, and whether isDirty retakes the
	 * snapshot.
	 */
	private boolean editMode = false;

	private UyapPanel contentPanel = null;
	private JScrollPane policePane = null;
	private UyapTable policeTable = null;
	private JScrollPane alacakPane = null;
	private UyapTable alacakTable = null;

	/**
	 * Each table wraps one of these model instances, so clear and loadRows on a model change what
	 * its table shows; columns come from the adapter classes.
	 */
	private UyapTableModel2 alacakModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
	private UyapTableModel2 policeModel = new UyapTableModel2(PoliceKaydiDVOTableAdapter.getColumnNames());

	private UyapButton updatePoliceButton = null;
	private UyapButton updateAlacakButton = null;
	private UyapButton addAlacakButton = null;
	private UyapDefaultButton saveButton = null;
	private CloseButton closeButton = null;

	/**
	 * Keyed by the observer's hashCode wrapped in an Integer, so attaching a second observer with
	 * an equal hash replaces the first.
	 */
	private HashMap observers = new HashMap();

	/**
	 * Both values stay null until their server replies arrive; until then, dialogs are built with
	 * null here.
	 */
	private AlacakKalemiKodluBilgileriDVO alacakKodluBilgi = null;
	private DVOList alacakKodlari = null;

	public static int ALACAK_KALEMI = 0;

	public static final String SUBJECT_NAME = "ICR_TKT_0220";

	/**
	 * Pending changes collected by update and removeSelectedPolice; kaydet sends the four lists as
	 * one batch.
	 */
	private ArrayList modifiedAlacakKalemleri = new ArrayList();
	private ArrayList newAlacakKalemleri = new ArrayList();
	private ArrayList modifiedPolice = new ArrayList();
	private ArrayList deletedPolice = new ArrayList();
	private ICR_DLG_AKG_01 alacakDialog = null;
	private ICR_TKT_0040_POG_01 policeDialog = null;
	private DVOList alacaklilar = null;
	private DVOList borclular = null;
	/**
	 * Set by every dialog update, so a change counts as dirty even if the snapshot comparison does
	 * not see it; it is cleared only in the UYG_GNL_10008 error branch of processResult.
	 */
	private boolean dirtyFlag = false;
	private Timestamp dosyaAcilisTarihi = null;
	private UyapButton cancelPoliceButton = null;

	public ICR_TKT_0220() {
		super();
	}

	/**
	 * Fields are assigned before initComponents because getFileInfoPanel reads fileId and
	 * initComponents reads editMode.
	 */
	public ICR_TKT_0220(BigDecimal fileId, BigDecimal istekId) {
		super();
		this.fileId = fileId;
		this.istekId = istekId;
		this.editMode = true;

		getFrameNitelik().setTitle("Poliçe ve Alacak Kalemi Güncelleme (" + SUBJECT_NAME + ")");
		getFrameNitelik().setShortTitle("Poliçe ve Alacak Kalemi Güncelleme");

		initComponents();
	}

	/**
	 * Read-only entry point: istekId is left null and initComponents locks the panel.
	 */
	public ICR_TKT_0220(BigDecimal fileId) {
		super();
		this.fileId = fileId;
		this.editMode = false;

		getFrameNitelik().setTitle("Poliçe ve Alacak Kalemi Güncelleme (" + SUBJECT_NAME + ")");
		getFrameNitelik().setShortTitle("Poliçe ve Alacak Kalemi Güncelleme");

		initComponents();
	}

	/**
	 * Uses absolute positioning, stacking the file panel at the top, the document panel at y 150
	 * and the content panel at y 275. Any Throwable is logged by message only and swallowed, so a
	 * failure leaves the panel partly built.
	 */
	private void initComponents() {
		try {
			this.setSize(1000, 570);
			this.setLayout(null);

			add(getFileInfoPanel(), this.getFileInfoPanel().getName());
			add(getDocumentPanel(), this.getDocumentPanel().getName());

			add(getContentPanel(), null);
			// Edit mode loads the document panel for istekId; otherwise the document panel is
			// locked and every action button except close is disabled.
			if (editMode) {
				getDocumentPanel().initPanel(buildEvrakParams());
			} else {
				getDocumentPanel().lock();
				getSaveButton().setEnabled(false);
				getUpdateAlacakButton().setEnabled(false);
				getAddAlacakButton().setEnabled(false);
				getUpdatePoliceButton().setEnabled(false);
				getCancelPoliceButton().setEnabled(false);
			}

			// The update-alacak button stays hidden in both modes, although its listener is still
			// registered below.
			getUpdateAlacakButton().setVisible(false);
			// Must run after getContentPanel has built the buttons, because addButtonListeners
			// uses the button fields directly rather than the lazy getters.
			addButtonListeners();
		} catch (Throwable ivjExc) {
			logError(ivjExc);
		}
	}

	private void addButtonListeners() {
		// Each listener acts only when exactly one row is selected; more than one selected row, or
		// none, shows an error instead.
		this.updateAlacakButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (getAlacakTable().getSelectedRowCount() == 1)
					editAlacakKalemi();

				else if (getAlacakTable().getSelectedRowCount() > 1)
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
				else

					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
			}
		});
		// Adding an alacak row needs one selected police row, because update later copies that
		// police's sira no and kayitID into the new row.
		this.getAddAlacakButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (getPoliceTable().getSelectedRowCount() == 1)
					openNewAlacakDialog();
				else if (getPoliceTable().getSelectedRowCount() > 1)
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10163"), getUyapInternalFrame());
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10164"), getUyapInternalFrame());
			}
		});

		this.getCloseButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapPanel();
			}
		});
		this.updatePoliceButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (getPoliceTable().getSelectedRowCount() == 1)
					editPolice();
				else if (getPoliceTable().getSelectedRowCount() > 1)
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10164"), getUyapInternalFrame());
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"), getUyapInternalFrame());

			}
		});

		// Cancelling goes through confirmCancelPolice, so nothing is removed until the user
		// answers the confirmation.
		cancelPoliceButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (getPoliceTable().getSelectedRowCount() == 1)
					confirmCancelPolice();
				else if (getPoliceTable().getSelectedRowCount() > 1)
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10164"), getUyapInternalFrame());
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"), getUyapInternalFrame());

			}
		});

		this.getSaveButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				kaydet();

			}
		});
	}

	/**
	 * Wraps the four pending lists and sends them with fileId and istekId. Its reply is handled in
	 * processResult only when the first element is an ErrorDVO.
	 */
	public void kaydet() {
		DVOList newAlacakList = new DVOList(newAlacakKalemleri);
		DVOList modAlacakList = new DVOList(modifiedAlacakKalemleri);
		DVOList modPoliceList = new DVOList(modifiedPolice);
		DVOList delPoliceList = new DVOList(deletedPolice);

		sendToServer("policevealacakkalemiguncelle", new Object[] { newAlacakList, modAlacakList, modPoliceList, delPoliceList,
				new DVOBigDecimalWrapper(this.fileId), new DVOBigDecimalWrapper(this.istekId) });
	}

	/**
	 * Asks the document panel to load the attachment list, related persons and related documents
	 * for istekId, with istek turu 1 and op type glnevrblg.
	 */
	private InitGEvrakPanelDVO buildEvrakParams() {
		InitGEvrakPanelDVO newParams = new InitGEvrakPanelDVO();
		newParams.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
		newParams.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
		newParams.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
		newParams.getEvrakParamDVO().setIstekId(this.istekId);
		newParams.getEvrakParamDVO().setIstekTuru(1);
		newParams.setOpType("glnevrblg");
		return newParams;
	}

	/**
	 * If construction throws, the error is logged and null is returned, which the callers in
	 * initComponents then use.
	 */
	private Dosya_Bilg getFileInfoPanel() {
		if (fileInfoPanel == null) {
			try {
				fileInfoPanel = new Dosya_Bilg(this.fileId);
				fileInfoPanel.setName("Dosya_Bilg1");
				fileInfoPanel.setLocation(5, 5);
			} catch (Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return fileInfoPanel;
	}

	/**
	 * Fixed at 990x125 and placed between the file panel and the content panel.
	 */
	private EvrakBilgiPanel getDocumentPanel() {
		if (documentPanel == null) {
			try {
				documentPanel = new EvrakBilgiPanel();
				documentPanel.setSize(990, 125);
				documentPanel.setName("Evrak_Bilg1");
				documentPanel.setLocation(5, 150);
			} catch (Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return documentPanel;
	}

	/**
	 * Only the message is logged; the stack trace is dropped.
	 */
	private void logError(Throwable ivjExc) {
		getMylogger().error(ivjExc.getMessage());

	}

	/**
	 * Holds both tables and all six buttons at fixed bounds; its saveSnap and isSnapChanged are
	 * what isDirty compares against.
	 */
	private UyapPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new UyapPanel();
			contentPanel.setLayout(null);

			contentPanel.add(getPolicePane(), null);
			contentPanel.add(getAlacakPane(), null);


			contentPanel.add(getCancelPoliceButton(), null);
			contentPanel.add(getUpdatePoliceButton(), null);
			contentPanel.add(getUpdateAlacakButton(), null);
			contentPanel.add(getAddAlacakButton(), null);
			contentPanel.add(getSaveButton(), null);
			contentPanel.add(getCloseButton(), null);
			contentPanel.setBounds(5, 275, 990, 290);
			contentPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Poliçe Ve Alacak Kalemi Bilgileri ]",
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));

		}
		return contentPanel;
	}

	/**
	 * The police table sits above the alacak table inside the content panel.
	 */
	private JScrollPane getPolicePane() {
		if (policePane == null) {
			policePane = new JScrollPane();
			policePane.setViewportView(this.getPoliceTable());
			policePane.setBounds(15, 21, 962, 110);
		}
		return policePane;
	}

	private UyapTable getPoliceTable() {
		if (policeTable == null) {
			policeTable = new UyapTable(policeModel);
		}
		return policeTable;
	}

	private JScrollPane getAlacakPane() {
		if (alacakPane == null) {
			alacakPane = new JScrollPane();
			alacakPane.setViewportView(this.getAlacakTable());
			alacakPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			alacakPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			alacakPane.setBounds(15, 133, 962, 118);
		}
		return alacakPane;
	}

	private UyapTable getAlacakTable() {
		if (alacakTable == null) {
			alacakTable = new UyapTable(alacakModel);
		}
		return alacakTable;
	}

	/**
	 * The reply comes back under the same function name, and processResult stores it in
	 * alacakKodluBilgi.
	 */
	private void requestAlacakKodluBilgi(String paraBrm, String islem) {
		sendToServer("alacakkalemikodlubilgigetir", new Object[] { new DVOStringWrapper(paraBrm), new DVOStringWrapper(islem) });

	}

	/**
	 * The DOSYABILGILERI check is a separate if, so that result refreshes the cached parties and
	 * opening date and then still passes through the error check below. Any function's reply whose
	 * first element is an ErrorDVO is shown as an error, and the later branches run only for
	 * replies without an error.
	 */
	public void processResult(String functionName, Object[] result) {
		if (functionName.equals(Dosya_Bilg.DOSYABILGILERI)) {
			alacaklilar = getFileInfoPanel().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
			borclular = getFileInfoPanel().getBorclularWithDosyaTarafVekilBilgiliDVO();
			dosyaAcilisTarihi = getFileInfoPanel().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
		}
		if (result[0] instanceof ErrorDVO) {

			// For this code only, the save button is disabled, dirtyFlag is reset and a new
			// snapshot is taken, so the panel no longer reports itself dirty.
			if (((ErrorDVO) result[0]).getErrorCode().equals("UYG_GNL_10008")) {
				this.getSaveButton().setEnabled(false);
				dirtyFlag = false;
				getContentPanel().saveSnap();

			}
			UyapMessageDialog.showError((ErrorDVO) result[0], this.getUyapInternalFrame());

		} else if (functionName.equals("getpolicevealacakkalemleri")) {
			// The reply carries the police rows in result[0] and the alacak rows in result[1].
			DVOList policeList = (DVOList) result[0];
			DVOList alacakList = (DVOList) result[1];
			try {
				policeModel.clear();
				policeModel.loadRows(policeList.getIterator(), PoliceKaydiDVOTableAdapter.class);
				// setPoliceSiraNos already calls setAlacakSiraNos, but at this point the alacak
				// model still holds the old rows; the call after loading the alacak rows is what
				// numbers the fresh ones.
				setPoliceSiraNos();

				alacakModel.clear();
				alacakModel.loadRows(alacakList.getIterator(), AlacakKalemiBilgileriTableAdapter.class);
				setAlacakSiraNos();

				// The snapshot is taken after loading, so isSnapChanged measures edits against the
				// loaded data rather than an empty table.
				getContentPanel().saveSnap();
			} catch (UyapErrorException uee) {
				getMylogger().exception(uee);
			} catch (Exception e) {
				getMylogger().exception(e);
			}
		}

		else if (functionName.equals("alacakkalemikodlubilgigetir")) {

			if (result[0] instanceof ErrorDVO) {
				ErrorDVO error = (ErrorDVO) result[0];
				UyapMessageDialog.showError(error, this.getUyapInternalFrame());
				getMylogger().error(error.getErrorCode() + " -- " + error.getErrorMsg());
			} else if (result[0] instanceof AlacakKalemiKodluBilgileriDVO) {
				alacakKodluBilgi = (AlacakKalemiKodluBilgileriDVO) result[0];
				// The snapshot is retaken after caching, so this reply does not make the panel
				// look changed.
				getContentPanel().saveSnap();
			}

		} else if (functionName.equals("getalacakkalemkodlari")) {

			if (result[0] instanceof ErrorDVO) {
				ErrorDVO error = (ErrorDVO) result[0];
				UyapMessageDialog.showError(error, this.getUyapInternalFrame());
				getMylogger().error(error.getErrorCode() + " -- " + error.getErrorMsg());
			} else {
				alacakKodlari = (DVOList) result[0];
				getContentPanel().saveSnap();
			}

		}

	}

	/**
	 * Numbers the police rows by model order; for example, three rows get sira no 1, 2 and 3. It
	 * writes each DVO back through the policeTable field, which initComponents has already
	 * created. It then re-derives the alacak numbers from the new police numbers.
	 */
	private void setPoliceSiraNos() {
		for (int i = 0; i < policeModel.getRowCount(); i++) {

			PoliceKaydiDVO policeDVO = (PoliceKaydiDVO) ((PoliceKaydiDVOTableAdapter) policeModel.getAdapters().get(i)).getClientObject();
			policeDVO.setSiraNo(new BigDecimal((double) (i + 1)));
			try {
				policeTable.updateRow(policeDVO);
			} catch (UyapErrorException uee) {
				getMylogger().exception(uee);
			}
		}
		setAlacakSiraNos();
	}

	// Each alacak kalemi takes the sira no of the police it belongs to
	private void setAlacakSiraNos() {
		// Compares every alacak row with every police row by kayitID; an alacak row with no
		// matching police keeps its previous sira no. For example, a police with kayitID 50 in the
		// second row gets sira no 2, and so does any alacak row whose alacakKalemKayitID is 50.
		for (int i = 0; i < alacakModel.getRowCount(); i++) {
			AlacakKalemiBilgileriDVO alacakDVO = (AlacakKalemiBilgileriDVO) ((AlacakKalemiBilgileriTableAdapter) alacakModel.getAdapters().get(
					i)).getClientObject();
			for (int j = 0; j < policeModel.getRowCount(); j++) {
				PoliceKaydiDVO policeDVO = (PoliceKaydiDVO) ((PoliceKaydiDVOTableAdapter) policeModel.getAdapters().get(j)).getClientObject();
				if (policeDVO.getKayitID().equals(alacakDVO.getAlacakKalemKayitID())) {
					alacakDVO.setSiraNo(policeDVO.getSiraNo());

				}
			}
			// Every row is written back, including rows whose number did not change.
			try {
				alacakTable.updateRow(alacakDVO);
			} catch (UyapErrorException uee) {
				getMylogger().exception(uee);
			}
		}

	}

	private UyapButton getUpdatePoliceButton() {
		if (updatePoliceButton == null) {
			updatePoliceButton = new UyapButton();
			updatePoliceButton.setBounds(224, 256, 179, 24);
			updatePoliceButton.setText("Poliçe Güncelle");
			updatePoliceButton.setMnemonic('C');
		}
		return updatePoliceButton;
	}

	private UyapButton getUpdateAlacakButton() {
		if (updateAlacakButton == null) {
			updateAlacakButton = new UyapButton();
			updateAlacakButton.setBounds(452, 256, 179, 24);
			updateAlacakButton.setText("Alacak Kalemi Güncelle");
			updateAlacakButton.setMnemonic('G');
		}
		return updateAlacakButton;
	}

	private UyapButton getAddAlacakButton() {
		if (addAlacakButton == null) {
			addAlacakButton = new UyapButton();
			// Placed in the same slot as the hidden update-alacak button, between the police
			// buttons and save.
			addAlacakButton.setBounds(433, 256, 161, 25);
			addAlacakButton.setText("Alacak Kalemi Ekle");
			addAlacakButton.setMnemonic('M');
		}
		return addAlacakButton;
	}

	private UyapDefaultButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new UyapDefaultButton();
			saveButton.setBounds(624, 256, 161, 24);
			// Marks save as the default button, so it responds as the panel's default action.
			saveButton.setUyapDefaultButton(true);
		}
		return saveButton;
	}

	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(815, 256, 161, 24);
		}
		return closeButton;
	}

	/**
	 * Passes the selected row and all cached lookup data to the dialog. Attaching this panel means
	 * the dialog's result arrives in update with subject ICR_DLG_AKG_01 and code 1.
	 */
	private void editAlacakKalemi() {
		if (alacakTable.getSelectedObject() != null) {
			this.alacakDialog = new ICR_DLG_AKG_01((AlacakKalemiBilgileriDVO) this.getAlacakTable().getSelectedObject(), this.dosyaAcilisTarihi,
					this.alacakKodluBilgi, this.alacakKodlari, this.alacaklilar, this.borclular, false, this.getUyapPanel(),
					"Alacak Kalemi Girişi", false, true);
			this.alacakDialog.setVisible(true);
			this.alacakDialog.attach(this);
		}
	}

	public void attach(Observer observer) {
		// The key is derived from hashCode, so detach removes the entry for any observer with the
		// same hash.
		observers.put(new Integer(observer.hashCode()), observer);
	}

	public void detach(Observer observer) {
		observers.remove(new Integer(observer.hashCode()));
	}

	/**
	 * Chooses a branch by subject and code: the alacak dialog with 1 is an edited row, the alacak
	 * dialog with 0 is a new row, and the police dialog with 1 is an edited police. Subjects are
	 * compared with ==, so only the same String instance, such as the identical literal, matches.
	 */
	public void update(int update, String subject, Object[] parameters) {

		if (subject == "ICR_DLG_AKG_01" && update == 1)
		{
			dirtyFlag = true;
			// Rows without a kayitID are not added to the modified list, because they are sent as
			// new rows.
			if (!isNewAlacak((AlacakKalemiBilgileriDVO) parameters[0]))
				this.modifiedAlacakKalemleri.add(parameters[0]);
			// Updates the selected adapter in place, so the selection must still be the row that
			// was opened for editing.
			AlacakKalemiBilgileriTableAdapter alacakKalemiBilgileriTableAdapter = (AlacakKalemiBilgileriTableAdapter) alacakTable
					.getSelectedAdapter();
			alacakKalemiBilgileriTableAdapter.update((AlacakKalemiBilgileriDVO) parameters[0]);
			try {
				alacakTable.updateRow(alacakKalemiBilgileriTableAdapter);
			} catch (Exception e) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}

		} else if (subject == "ICR_DLG_AKG_01" && update == 0)
		{
			dirtyFlag = true;
			// The list holds the DVO itself, so the sira no and kayitID set just below are also
			// present in the entry that kaydet sends.
			this.newAlacakKalemleri.add((AlacakKalemiBilgileriDVO) parameters[0]);

			AlacakKalemiBilgileriDVO alacakKalemi = (AlacakKalemiBilgileriDVO) parameters[0];
			// The new row takes its sira no and link from the police selected at the moment the
			// dialog reports back.
			alacakKalemi.setSiraNo(((PoliceKaydiDVO) policeTable.getSelectedObject()).getSiraNo());
			alacakKalemi.setAlacakKalemKayitID(((PoliceKaydiDVO) policeTable.getSelectedObject()).getKayitID());

			AlacakKalemiBilgileriTableAdapter alacakKalemiBilgileriTableAdapter = new AlacakKalemiBilgileriTableAdapter(alacakKalemi);
			UyapTableModel2 model = this.getAlacakTable().getUyapTableModel();
			try {

				model.addRow(alacakKalemiBilgileriTableAdapter);
			} catch (Exception e) {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"), this.getUyapInternalFrame());
			}
		} else if (subject == "ICR_TKT_0040_POG_01" && update == 1)
		{
			dirtyFlag = true;
			// A police edited twice is added twice.
			this.modifiedPolice.add((PoliceKaydiDVO) parameters[0]);
			PoliceKaydiDVOTableAdapter policeKaydiDVOTableAdapter = (PoliceKaydiDVOTableAdapter) policeTable.getSelectedAdapter();
			policeKaydiDVOTableAdapter.update((PoliceKaydiDVO) parameters[0]);
			try {
				policeTable.updateRow(policeKaydiDVOTableAdapter);
			} catch (Exception e) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}

		}

	}

	/**
	 * A row counts as new exactly when it has no kayitID yet.
	 */
	private boolean isNewAlacak(AlacakKalemiBilgileriDVO alacak) {
		if (alacak.getKayitID() == null)
			return true;
		else
			return false;
	}

	private void openNewAlacakDialog() {

		// The same dialog as editAlacakKalemi, but with no existing DVO, so it creates a row and
		// reports code 0.
		this.alacakDialog = new ICR_DLG_AKG_01(this.dosyaAcilisTarihi, this.alacakKodluBilgi, this.alacakKodlari, this.alacaklilar,
				this.borclular, false, this.getUyapPanel(), "Alacak Kalemi Girişi", false, true);
		this.alacakDialog.setVisible(true);
		this.alacakDialog.attach(this);
	}

	public boolean kapat() {
		// Delegates to the close button, which getContentPanel creates during construction.
		return this.closeButton.close();
	}

	private void editPolice() {
		if (policeTable.getSelectedObject() != null) {
			PoliceKaydiDVO policeDVO = (PoliceKaydiDVO) policeTable.getSelectedObject();
			// The police dialog reports an edit through update with subject ICR_TKT_0040_POG_01
			// and code 1.
			this.policeDialog = new ICR_TKT_0040_POG_01(this.alacakKodluBilgi, this.getUyapPanel(), policeDVO, "Police Bilgisi Güncelleme",
					false, true);
			this.policeDialog.setVisible(true);
			this.policeDialog.attach(this);
		}

	}

	public Component getComponentForFocus() {
		// Initial focus goes to the cancel-police button.
		return getCancelPoliceButton();
	}

	private UyapButton getCancelPoliceButton() {
		if (cancelPoliceButton == null) {
			cancelPoliceButton = new UyapButton();
			cancelPoliceButton.setBounds(15, 256, 179, 24);
			cancelPoliceButton.setText("Poliçe İptal Et");
			cancelPoliceButton.setMnemonic('T');
		}
		return cancelPoliceButton;
	}

	private void confirmCancelPolice() {
		ConfirmDialog removeConfirmDialog = new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10248"));
		// The answer is read when the confirmation closes, and only the answer EVET continues to
		// cancelPolice.
		removeConfirmDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET"))
					cancelPolice();
			}
		});
	}

	/**
	 * If any alacak row shares the selected police's sira no, a second confirmation is asked
	 * before removing it; otherwise the police is removed straight away.
	 */
	private void cancelPolice() {
		DVOList selectedPolice = new DVOList();
		selectedPolice.addDVO((PoliceKaydiDVO) getPoliceTable().getSelectedObject());
		if (isEveryPoliceCovered(selectedPolice, getAlacakTable().getDVOList())) {
			ConfirmDialog removeConfirmDialog1 = new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10249"));
			removeConfirmDialog1.addInternalFrameListener(new UyapInternalFrameAdapter() {
				public void internalFrameClosing(InternalFrameEvent e) {
					if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET"))
						removeSelectedPolice();
				}
			});
		} else
			removeSelectedPolice();
	}

	/**
	 * Returns true only when both lists are non-null and every police sira no matches at least one
	 * alacak sira no; an empty police list gives true. For example, a police with sira 2 against
	 * alacak rows with sira 1 and 2 gives true, but against a single alacak row with sira 1 it
	 * gives false.
	 */
	private boolean isEveryPoliceCovered(DVOList policeList, DVOList alacakList) {
		boolean result = true;
		boolean result2 = false;
		if (policeList != null && alacakList != null) {
			for (int i = 0; i < policeList.getSize(); i++) {
				result2 = false;
				for (int j = 0; j < alacakList.getSize(); j++) {
					if (((PoliceKaydiDVO) policeList.getDVO(i)).getSiraNo().equals(((AlacakKalemiBilgileriDVO) alacakList.getDVO(j)).getSiraNo()))
						result2 = true;
				}
				if (!result2)
					result = false;
			}
		} else
			result = false;
		return result;
	}

	private void removeSelectedPolice() {
		ArrayList selectedList = new ArrayList();

		selectedList = getPoliceTable().getSelectedAdapters();

		// The DVO is captured before the rows are removed, because the selection is needed here
		// and removal changes the table.
		PoliceKaydiDVO policeDVO = (PoliceKaydiDVO) getPoliceTable().getSelectedObject();
		try {
			policeModel.removeRows(selectedList);
		} catch (UyapErrorException uee) {
			getMylogger().exception(uee);
		}
		// The remaining police rows are not renumbered, so the sira no values of alacak rows still
		// match their police.
		deletedPolice.add(policeDVO);

		ArrayList copySelectedList = new ArrayList();
		DVOList alacakList = getAlacakTable().getDVOList();
		// The index walks the DVO list and the adapter list together, so both must share the
		// table's row order.
		for (int selectedRow = 0; selectedRow < getAlacakTable().getRowCount(); selectedRow++) {

			if (policeDVO.getSiraNo().equals(((AlacakKalemiBilgileriDVO) alacakList.getDVO(selectedRow)).getSiraNo()))
				copySelectedList.add(getAlacakTable().getAdapters().get(selectedRow));

		}
		// removeRows is skipped when no alacak row belonged to the removed police.
		if (copySelectedList.size() != 0)
			try {
				alacakModel.removeRows(copySelectedList);
			} catch (UyapErrorException uee) {
				getMylogger().exception(uee);
			}

	}

	public boolean isDirty() {
		// In view mode, the snapshot is retaken on each call, so only dirtyFlag can make the panel
		// dirty.
		if (editMode == false)
			this.getContentPanel().saveSnap();

		if (this.getContentPanel().isSnapChanged() || dirtyFlag) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Installs the focus manager and sends three requests whose replies arrive through
	 * processResult. Registering as a secondary listener on the file panel routes the
	 * DOSYABILGILERI result into processResult, where the parties and opening date are cached.
	 */
	protected void afterInit() {
		setFocusManager(new UyapFocusManager(this));
		sendToServer("getpolicevealacakkalemleri", new Object[] { new DVOBigDecimalWrapper(fileId), new DVOBigDecimalWrapper(istekId) });
		// Requests the alacak kalem codes with the literal "1" and the ALACAK_KALEM_TURU constant;
		// the reply fills alacakKodlari.
		sendToServer("getalacakkalemkodlari", new Object[] { new DVOStringWrapper("1"),
				new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString()) });

		// Fetches the coded alacak data once, with fixed arguments, and reuses it for every
		// dialog.
		requestAlacakKodluBilgi("FAIZT", "PRBRM");
		getFileInfoPanel().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
	}

	// Locks the content panel once a frame is closed, leaving only the close button usable
	class ClosedFrameAdapter extends UyapInternalFrameAdapter {
		public void internalFrameClosed(InternalFrameEvent e) {
			getContentPanel().lock();
			getCloseButton().setEnabled(true);
		}
	}
}
