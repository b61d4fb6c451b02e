/*
 * Screen for recording bank accounts against a file: it lists the file's accounts and parties and
 * lets the user add, update or deactivate an account through a form. buildUi lays out
 * fixed-position panels, fills the two code combos and, because no file id is known at
 * construction, asks the server to find a file for the session's unit. Each server request goes
 * through Send2ServerHandler with a method id string, and processResult dispatches the reply on
 * that same id. The findDosya reply sets fileId and triggers loading of file details, parties and
 * accounts. Selecting an account row copies it into the form, and every successful write clears
 * the form and reloads the list.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.fonk.library.AccountTypes;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.MainPageType;
import tr.com.ixvivio.uyap.fonk.library.OpeningReasons;
import tr.com.ixvivio.uyap.fonk.library.RecordType;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.DisKurumlarDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.diskurumlar.DisKurumBirimAramaBirlesik;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.FindDosyaDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaGoruntulemeDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.KodluBilgilerDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.DosyaGenelBilgiPanel;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo.TarafSecimliDVO;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo.TerekeBankaHesapBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo.TerekeBankaHesapSafahatKayitDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class VZN_0010 extends UyapPanel2 {

	private DosyaGenelBilgiPanel fileInfoPanel = null;
	private TextField branchNoField = null;
	private UyapPanel  bankInfoPanel = null;
	private UyapPanel bankInputPanel = null;
	private UyapLabel accountTypeLabel = null;
	private UyapLabel bankLabel = null;
	private UyapLabel branchNoLabel = null;
	private UyapLabel accountNoLabel = null;
	private UyapLabel orderNoLabel = null;
	private UyapLabel openingReasonLabel = null;
	private UyapLabel openingDateLabel = null;
	private UyapLabel closingDateLabel = null;
	private TextField accountNoField = null;
	private TextField recordNoField = null;
	private DateField openingDateField = null;
	private DateField closingDateField = null;
	private TextField bankNameField = null;
	private UyapButton bankButton = null;
	private UyapButton saveButton = null;
	private UyapButton updateButton = null;
	private UyapComboBox accountTypeCombo = null;
	private UyapButton deleteButton = null;
	private JScrollPane bankAccountsScroll = null;
	private UyapTable bankAccountsTable = null;
	private UyapTable partiesTable = null;
	private UyapPanel partiesPanel = null;
	private JScrollPane partiesScroll = null;
	/**
	 * The model holds the loaded rows and the sorter wraps it as the table's model;
	 * fillBankAccountsTable clears and reloads the model, so the sorter stays attached across
	 * reloads.
	 */
	UyapComponentTableModel bankAccountsSorter = null;
	UyapTableModel2 bankAccountsModel = null;
	UyapComponentTableModel partiesSorter = null;
	UyapTableModel2 partiesModel = null;
	/**
	 * Null until a findDosya reply supplies the first matching file; the per-file requests, the
	 * file details panel and the parties panel all depend on it.
	 */
	BigDecimal fileId;
	String institutionName = null;
	String institutionTitle = null;
	/**
	 * Taken from the selected account row and sent as the key of an update request;
	 * updateBankAccount sets it back to null once the request has been sent.
	 */
	BigDecimal recordId = null;
	/**
	 * Starts false and is switched to true in buildUi when fileId is still null; the layout
	 * getters and confirmAndSave branch on it.
	 */
	private boolean standalone = false;
	private UyapComboBox openingReasonCombo = null;
	private CloseButton closeButtonBar = null;

	public VZN_0010() {
		super();
		buildUi();
	}

	/**
	 * Builds an account record and a linked slip record from the form and sends both together to
	 * "addbankahesabisafahatkayit"; confirmAndSave calls it only after validateForm has passed.
	 */
	public void insertBankAccount() {
		KodluBilgilerDVO accountTypeDVO = null;
		if (getAccountTypeCombo().getSelectedItem() != null)
			accountTypeDVO = (KodluBilgilerDVO) getAccountTypeCombo().getSelectedItem();
		TerekeBankaHesapBilgileriDVO bankAccount = new TerekeBankaHesapBilgileriDVO();
		bankAccount.setBankaHesapNo(accountNoField.getText());
		bankAccount.setBankaHesapTuru(accountTypeDVO.getIndex());
		bankAccount.setBankaKayitNo(recordNoField.getText());
		// The stored reason is the combo position minus one, e.g. position 2 stores 1, and
		// loadSelectedAccount adds the one back when a row is shown.
		bankAccount.setHesapAclmNdn(new Integer(openingReasonCombo.getSelectedIndex() - 1));
		bankAccount.setHesapAcilmaTarihi(openingDateField.getTimestamp());
		// New accounts are always sent with the active flag set to 1.
		bankAccount.setHesapAktif(new Integer(1));
		bankAccount.setHesapKapanmaTarihi(closingDateField.getTimestamp());
		// validateForm has already rejected an empty branch number, and the field is not editable,
		// so its text comes from an institution id chosen in the dialog or from a loaded row.
		bankAccount.setSubeNo(new BigDecimal(getBranchNoField().getText()));
		// The slip marks this as a new record of the bank-account page type for the current file,
		// so the server can log the addition against the file.
		TerekeBankaHesapSafahatKayitDVO bankAccountSlip = new TerekeBankaHesapSafahatKayitDVO();
		bankAccountSlip.setDosyaId(getFileId());
		bankAccountSlip.setKayitTuru(RecordType.Kind.NEW.getCode());
		bankAccountSlip.setSafahatTuruAcklm(MainPageType.BANK_ACCOUNT_PAGE.getDescription());
		bankAccountSlip.setSafatTuru(MainPageType.BANK_ACCOUNT_PAGE.getType());
		// The person ids are copied only when a party row is selected; otherwise the slip goes out
		// without them.
		if (getPartiesTable().getSelectedObject() != null) {
			TarafSecimliDVO selectedParty = (TarafSecimliDVO) getPartiesTable().getSelectedObject();
			bankAccountSlip.setDosyaKisiId(selectedParty.getDosyaSucVekilBilgiliTarafDVO().getDosyaKisiDVO()
					.getDosyaKisiId());
			bankAccountSlip.setIlkKisiKurumId(selectedParty.getDosyaSucVekilBilgiliTarafDVO().getDosyaKisiDVO()
					.getIlkKisiKurumId());
		}
		// The reply, normally an UygulamaErrorDVO, is handled by the add/update branch of
		// processResult, which clears the form and reloads the list.
		Send2ServerHandler sh = new Send2ServerHandler(this, "addbankahesabisafahatkayit");
		sh.send(new Object[]{bankAccountSlip, bankAccount});
	}

	/**
	 * Save button handler: validateForm returns true on error, so any failed check stops here
	 * before anything is sent. It then chooses one of three paths: insert directly when a party
	 * row is selected, ask for confirmation when no party is selected on a file-bound screen, and
	 * insert directly on a standalone screen.
	 */
	public void confirmAndSave() {
		getMylogger().log("a: " + getAccountTypeCombo().getSelectedIndex());
		if (validateForm())
			return;
		if (getPartiesTable().getSelectedObject() != null) {
			TarafSecimliDVO party = (TarafSecimliDVO) getPartiesTable().getSelectedObject();
			party.getDurum();
			// the party state is read but not used, so the confirmation is skipped
			boolean is_compatible = true;
			if (!is_compatible) {
				ConfirmDialog confirm = new ConfirmDialog(getUyapInternalFrame(), new YargiErrorDVO("YRG_GNL_10038"));
				confirm.addInternalFrameListener(new UyapInternalFrameAdapter() {

					public void internalFrameClosed(InternalFrameEvent arg0) {
						if (((ConfirmDialog) arg0.getSource()).getAnswer().equals("EVET"))
							VZN_0010.this.insertBankAccount();
					}
				});
			} else {
				insertBankAccount();
			}
		} else if (!standalone) {
			ConfirmDialog confirm = new ConfirmDialog(getUyapInternalFrame(), new YargiErrorDVO("YRG_GNL_10038"));
			confirm.addInternalFrameListener(new UyapInternalFrameAdapter() {

				public void internalFrameClosed(InternalFrameEvent arg0) {
					if (((ConfirmDialog) arg0.getSource()).getAnswer().equals("EVET"))
						VZN_0010.this.insertBankAccount();
				}
			});
		} else {
			// A standalone screen has no parties panel, so the account is saved without party ids
			// and without asking.
			insertBankAccount();
		}
	}

	/**
	 * Sends the selected account record unchanged to "updatebankahesabiaktif"; processResult
	 * reloads the list when that reply arrives, so the row's disappearance depends on the server's
	 * answer.
	 */
	public void deleteBankAccount() {
		if (getBankAccountsTable().getSelectedObject() != null) {
			Send2ServerHandler sh = new Send2ServerHandler(this, "updatebankahesabiaktif");
			TerekeBankaHesapBilgileriDVO bankAcc = (TerekeBankaHesapBilgileriDVO) getBankAccountsTable()
					.getSelectedObject();
			sh.send(new Object[]{bankAcc});
		} else {
			// With no row selected nothing is sent and an error message is shown in the frame
			// instead.
			UyapMessageDialog.showError(new YargiErrorDVO("YRG_GNL_10077"), getUyapInternalFrame());
		}
	}

	public static void main(String[] args) {
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void buildUi() {
		// Steps run in a fixed order: layout first, then combo contents, then server requests,
		// then listeners and focus, so that replies and selection events always find the
		// components built.
		this.setName("VZN_0010");
		setFrameTitles();
		this.setLayout(null);
		// standalone is assigned only further down, so this check and the ones inside the panel
		// getters see its initial value on the first build.
		if (!standalone)
			this.add(getFileInfoPanel(), null);
		else
			getBankInputPanel().setSize(990, getBankInputPanel().getSize().height + 5);
		this.add(getBankInfoPanel(), null);
		this.add(getBankInputPanel(), null);
		// fileId has no setter and the constructor does not set it, so on construction this branch
		// marks the screen standalone and the parties panel is added later by the findDosya reply.
		if (fileId != null)
			this.add(getPartiesPanel(), null);
		else {
			standalone = true;
		}
		this.add(getUpdateButton(), null);
		this.add(getDeleteButton(), null);
		this.add(getSaveButton(), null);
		this.add(getCloseButtonBar(), null);
		this.setBounds(0, 0, 1000, 570);
		// The combos are filled before any account can be loaded, because loadSelectedAccount
		// selects combo positions that must already exist.
		fillOpeningReasons();
		fillAccountTypes();
		// Both loaders return without sending anything while fileId is null.
		loadFileDetails(fileId);
		loadParties(fileId);
		// Without a file id the screen looks one up for the session's unit; the findDosya branch
		// of processResult then loads details, parties and accounts.
		if (fileId == null) {
			loadFileForUnit();
		} else {
			loadBankAccounts();
		}
		try {
			// Listeners are attached after the tables exist, since the selection listener is
			// registered on the bank accounts table's selection model.
			bindListeners();
		} catch (Exception e) {
		}
		this.UyapFocusManager(true);
		setFocusOrder();
	}

	/**
	 * Chains keyboard focus from the type combo to the bank button to the account number field,
	 * and from the file info panel's last component into the accounts table.
	 */
	private void setFocusOrder() {
		getBankButton().setNextFocusableComponent(getAccountNoField());
		getAccountTypeCombo().setNextFocusableComponent(getBankButton());
		getFileInfoPanel().getLastFocusComponent().setNextFocusableComponent(getBankAccountsTable());
	}

	/**
	 * Asks for files of the configured file type belonging to the session's unit; processResult
	 * uses only the first file in the reply.
	 */
	private void loadFileForUnit() {
		Send2ServerHandler sh = new Send2ServerHandler(this, "findDosya");
		FindDosyaDVO findDosyaDVO = new FindDosyaDVO();
		findDosyaDVO.setBirimID(ClientSession.getInstance().getUnitId());
		findDosyaDVO.setDosyaTurKod(ComboConstants.DOSYA_TURU);
		sh.send(new Object[] {findDosyaDVO});
	}

	private void setFrameTitles() {
		getFrameNitelik().setTitle("Banka Hesabı Tanımlama (VZN_0010)");
		getFrameNitelik().setShortTitle("Banka Hesabı Tanımlama");
	}

	/**
	 * Builds one coded entry per opening reason constant, using the constant as the index and
	 * OpeningReasons.NAMES at that index as the text, so NAMES must have an entry for every
	 * constant listed; combo order follows the order added.
	 */
	private void fillOpeningReasons() {
		ArrayList reasons = new ArrayList();
		reasons.add(OpeningReasons.REASON_1);
		reasons.add(OpeningReasons.REASON_2);
		reasons.add(OpeningReasons.REASON_3);
		reasons.add(OpeningReasons.REASON_4);
		ArrayList dvos = new ArrayList();
		for (int i = 0, len = reasons.size(); i < len; i++) {
			KodluBilgilerDVO dvo = new KodluBilgilerDVO();
			Integer idx = (Integer) reasons.get(i);
			dvo.setIndex(idx);
			dvo.setAciklama(OpeningReasons.NAMES[idx.intValue()]);
			dvos.add(dvo);
		}
		ComboListModel cm = new ComboListModel(dvos, false, true);
		getOpeningReasonCombo().setModel(cm);
	}

	/**
	 * Same pattern as fillOpeningReasons for the six account types; loadSelectedAccount also reads
	 * AccountTypes.NAMES with a stored type value, so both must stay in step.
	 */
	private void fillAccountTypes() {
		ArrayList accountTypes = new ArrayList();
		accountTypes.add(AccountTypes.TYPE_1);
		accountTypes.add(AccountTypes.TYPE_2);
		accountTypes.add(AccountTypes.TYPE_3);
		accountTypes.add(AccountTypes.TYPE_4);
		accountTypes.add(AccountTypes.TYPE_5);
		accountTypes.add(AccountTypes.TYPE_6);
		ArrayList dvos = new ArrayList();
		for (int i = 0, len = accountTypes.size(); i < len; i++) {
			KodluBilgilerDVO dvo = new KodluBilgilerDVO();
			Integer idx = (Integer) accountTypes.get(i);
			dvo.setIndex(idx);
			dvo.setAciklama(AccountTypes.NAMES[idx.intValue()]);
			dvos.add(dvo);
		}
		ComboListModel cm = new ComboListModel(dvos, false, true);
		getAccountTypeCombo().setModel(cm);
	}

	/**
	 * Sends the file id wrapped as a DVO; the reply is handled by the "tarafbilgilerigetir" branch
	 * of processResult. A null id sends nothing.
	 */
	private void loadParties(BigDecimal fileId) {
		if (fileId != null) {
			Send2ServerHandler sh = new Send2ServerHandler(this, "tarafbilgilerigetir");
			DVOBigDecimalWrapper wrappedFileId = new DVOBigDecimalWrapper(getFileId());
			sh.send(new Object[]{wrappedFileId});
		}
	}

	/**
	 * Unlike loadParties it does not check fileId; buildUi and the findDosya branch call it only
	 * once fileId is set.
	 */
	private void loadBankAccounts() {
		Send2ServerHandler sh = new Send2ServerHandler(this, "bankahesaplarigetir");
		DVOBigDecimalWrapper wrappedFileId = new DVOBigDecimalWrapper(fileId);
		sh.send(new Object[]{wrappedFileId});
	}

	/**
	 * This method initializes fileInfoPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.yargi.gui.DosyaGenelBilgiPanel
	 */
	private DosyaGenelBilgiPanel getFileInfoPanel() {
		// Like the other getters here, it creates the component on first call and returns the same
		// instance afterwards, so layout code and event code share one object.
		if (fileInfoPanel == null) {
			fileInfoPanel = new DosyaGenelBilgiPanel();
			fileInfoPanel.setBounds(5, 0, 990, 195);
			fileInfoPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Dosya Bilgileri ]",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION));
		}
		return fileInfoPanel;
	}

	/**
	 * The info panel loads its own contents; only the file id is put into the filter.
	 */
	private void loadFileDetails(BigDecimal fileId) {
		if (fileId != null) {
			GenelDosyaGoruntulemeDVO filt = new GenelDosyaGoruntulemeDVO();
			filt.setDosyaId(getFileId());
			getFileInfoPanel().loadDosyaBilgileri(filt);
		}
	}

	/**
	 * This method initializes branchNoField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getBranchNoField() {
		// Not editable by the user; openInstitutionDialog writes the chosen institution id here
		// and loadSelectedAccount writes a row's branch number.
		if (branchNoField == null) {
			branchNoField = new TextField();
			branchNoField.setBounds(131, 72, 284, 24);
			branchNoField.setInputMode(3);
			branchNoField.setEditable(false);
			branchNoField.setMaxLength(25);
		}
		return branchNoField;
	}

	/**
	 * This method initializes bankInfoPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getBankInfoPanel() {
		// Holds the accounts table; standalone bounds move it to the top and make it taller
		// because there is no file info panel above it.
		if (bankInfoPanel == null) {
			bankInfoPanel = new UyapPanel();
			bankInfoPanel.setLayout(null);
			bankInfoPanel.add(getBankAccountsScroll(), null);
			bankInfoPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Banka Hesap Bilgileri ]",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION));
			bankInfoPanel.setBounds(5, 196, 990, 136);
			if (standalone) {
				bankInfoPanel.setBounds(5, 5, 990, 333);
			}
		}
		return bankInfoPanel;
	}

	/**
	 * This method initializes bankInputPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getBankInputPanel() {
		// Labels sit at x=6 and inputs at x=131, with rows 27 pixels apart starting at y=18, so a
		// new row must follow that spacing and grow the panel's height.
		if (bankInputPanel == null) {
			bankInputPanel = new UyapPanel();
			bankInputPanel.setLayout(null);
			bankInputPanel.add(getAccountTypeLabel(), null);
			bankInputPanel.add(getBankLabel(), null);
			bankInputPanel.add(getBranchNoLabel(), null);
			bankInputPanel.add(getAccountNoLabel(), null);
			bankInputPanel.add(getOrderNoLabel(), null);
			bankInputPanel.add(getOpeningReasonLabel(), null);
			bankInputPanel.add(getOpeningDateLabel(), null);
			bankInputPanel.add(getClosingDateLabel(), null);
			bankInputPanel.add(getAccountTypeCombo(), null);
			bankInputPanel.add(getBankNameField(), null);
			bankInputPanel.add(getBankButton(), null);
			bankInputPanel.add(getBranchNoField(), getBranchNoField().getName());
			bankInputPanel.add(getAccountNoField(), null);
			bankInputPanel.add(getRecordNoField(), null);
			bankInputPanel.add(getOpeningReasonCombo(), null);
			bankInputPanel.add(getOpeningDateField(), null);
			bankInputPanel.add(getClosingDateField(), null);
			bankInputPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
					"[ Banka Hesap Bilgileri Girişi ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION));
			bankInputPanel.setBounds(5, 332, 476, 238);
		}
		return bankInputPanel;
	}

	/**
	 * This method initializes accountTypeLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getAccountTypeLabel() {
		if (accountTypeLabel == null) {
			accountTypeLabel = new UyapLabel();
			accountTypeLabel.setBounds(6, 18, 120, 24);
			accountTypeLabel.setText("* Hesap Türü");
		}
		return accountTypeLabel;
	}

	/**
	 * This method initializes bankLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getBankLabel() {
		if (bankLabel == null) {
			bankLabel = new UyapLabel();
			bankLabel.setBounds(6, 45, 120, 24);
			bankLabel.setText("* Banka");
		}
		return bankLabel;
	}

	/**
	 * This method initializes branchNoLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getBranchNoLabel() {
		if (branchNoLabel == null) {
			branchNoLabel = new UyapLabel();
			branchNoLabel.setBounds(6, 72, 120, 24);
			branchNoLabel.setText("* Şube No");
		}
		return branchNoLabel;
	}

	/**
	 * This method initializes accountNoLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getAccountNoLabel() {
		if (accountNoLabel == null) {
			accountNoLabel = new UyapLabel();
			accountNoLabel.setBounds(6, 99, 120, 24);
			accountNoLabel.setText("* Hesap No");
		}
		return accountNoLabel;
	}

	/**
	 * This method initializes orderNoLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getOrderNoLabel() {
		if (orderNoLabel == null) {
			orderNoLabel = new UyapLabel();
			orderNoLabel.setBounds(6, 126, 120, 24);
			orderNoLabel.setText("* Sıra No");
		}
		return orderNoLabel;
	}

	/**
	 * This method initializes openingReasonLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getOpeningReasonLabel() {
		if (openingReasonLabel == null) {
			openingReasonLabel = new UyapLabel();
			openingReasonLabel.setBounds(6, 153, 120, 24);
			openingReasonLabel.setText("* Açılma Nedeni");
		}
		return openingReasonLabel;
	}

	/**
	 * This method initializes openingDateLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getOpeningDateLabel() {
		if (openingDateLabel == null) {
			openingDateLabel = new UyapLabel();
			openingDateLabel.setBounds(6, 180, 120, 24);
			openingDateLabel.setText("* Açılış Tarihi");
		}
		return openingDateLabel;
	}

	/**
	 * This method initializes closingDateLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getClosingDateLabel() {
		if (closingDateLabel == null) {
			closingDateLabel = new UyapLabel();
			closingDateLabel.setBounds(6, 207, 120, 24);
			closingDateLabel.setText("  Kapanış Tarihi");
		}
		return closingDateLabel;
	}

	/**
	 * This method initializes accountNoField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getAccountNoField() {
		if (accountNoField == null) {
			accountNoField = new TextField();
			accountNoField.setBounds(131, 99, 284, 24);
			accountNoField.setHorizontalAlignment(JTextField.RIGHT);
		}
		return accountNoField;
	}

	/**
	 * This method initializes recordNoField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getRecordNoField() {
		if (recordNoField == null) {
			recordNoField = new TextField();
			recordNoField.setBounds(131, 126, 284, 24);
			recordNoField.setHorizontalAlignment(JTextField.RIGHT);
		}
		return recordNoField;
	}

	/**
	 * This method initializes openingDateField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.DateField
	 */
	private DateField getOpeningDateField() {
		if (openingDateField == null) {
			openingDateField = new DateField();
			openingDateField.setBounds(131, 180, 284, 22);
		}
		return openingDateField;
	}

	/**
	 * This method initializes closingDateField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.DateField
	 */
	private DateField getClosingDateField() {
		if (closingDateField == null) {
			closingDateField = new DateField();
			closingDateField.setBounds(131, 207, 284, 24);
		}
		return closingDateField;
	}

	/**
	 * Dispatches every server reply by its method id. Error-type messages are checked first, in
	 * order, and the order of these instanceof tests decides which branch a message matching
	 * several of them takes. An UygulamaErrorDVO is also the reply to the write calls, so that
	 * branch refreshes the screen before showing the message.
	 */
	public void processResult(String methodId, Object[] message) {
		if (message[0] instanceof UygulamaErrorDVO) {
			UygulamaErrorDVO errorDVO = ((UygulamaErrorDVO) message[0]);
			// After a deactivation request the list is reloaded so it matches the server.
			if (methodId.equals("updatebankahesabiaktif")) {
				this.loadBankAccounts();
			}
			// After an add or update, a set state flag on the selected party is turned off and the
			// row redrawn, then the form is cleared and the list reloaded.
			if (methodId.equals("addbankahesabisafahatkayit") || methodId.equals("updateterekebankahesabiaktif")) {
				if (getPartiesTable().getSelectedObject() != null) {
					q party = (q) getPartiesTable().getSelectedAdapter();
					TarafSecimliDVO tarafSecimliDVO = (TarafSecimliDVO) party.getClientObject();
					boolean is_compatible = tarafSecimliDVO.getDurum();
					if (is_compatible) {
						tarafSecimliDVO.setDurum(false);
					}
					try {
						getPartiesTable().updateRow(party);
					} catch (UyapErrorException e) {
					}
				}
				this.clearForm();
				this.loadBankAccounts();
			}
			// The message is shown for every UygulamaErrorDVO, and update stays disabled until a
			// row is selected again.
			UyapMessageDialog.showError(errorDVO, this.getUyapPanel());
			getUpdateButton().setUyapEnabled(false);
		} else if (message[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) message[0], this.getUyapPanel());
		} else if (message[0] instanceof YargiErrorDVO) {
			UyapMessageDialog.showError((YargiErrorDVO) message[0]);
		} else if (methodId.equals("bankahesaplarigetir")) {
			fillBankAccountsTable((DVOList) message[0]);
			// Snapshots are taken only after the table is filled. isDirty then compares against
			// the loaded state, not the empty screen.
			getBankInputPanel().saveSnap(getBankInputPanel());
			getPartiesPanel().saveSnap(getPartiesPanel());
			getUpdateButton().setUyapEnabled(false);
			getBankInputPanel().saveSnap();
			getPartiesPanel().saveSnap();
		} else if (methodId.equals("tarafbilgilerigetir")) {
			if (message[0] != null) {
				fillPartiesTable((DVOList) message[0]);
			}
		} else if (methodId.equals("baglioldugukurumgetir")) {
			DisKurumlarDVO kurum = (DisKurumlarDVO) message[0];
			setInstitutionName(kurum.getKurumAdi());
			getBankNameField().setText(getInstitutionName());
			if (getBankAccountsTable().getSelectedObject() != null)
				getUpdateButton().setUyapEnabled(true);
		} else if (methodId.equals("findDosya")) {
			DVOList list = (DVOList) message[0];
			if (list.getSize() > 0) {
				fileId = ((GenelDosyaDVO) list.getDVO(0)).getDosyaID();
				getMylogger().log("vezne dosya bulundu : " + fileId);
				loadFileDetails(fileId);
				this.add(getPartiesPanel(), null);
				loadParties(fileId);
			}
			getMylogger().log("vezne birim id : " + ClientSession.getInstance().getUnitId());
			getMylogger().log("finddosya isleminden sonuc geldi: " + list.getSize());
			// Accounts are loaded only when a file id is now known.
			if (fileId != null) {
				loadBankAccounts();
			}
		}
	}

	/**
	 * Wraps each party record in a TarafSecimliDVO so the table rows can carry a state flag next
	 * to the party data; the model is cleared first, so an empty list leaves an empty table.
	 */
	private void fillPartiesTable(DVOList parties) {
		ArrayList partiesList = new ArrayList();
		if (parties.getArrayList().size() > 0) {
			for (int i = 0; i < parties.getArrayList().size(); i++) {
				DosyaSucVekilBilgiliTarafDVO party = (DosyaSucVekilBilgiliTarafDVO) parties.getArrayList().get(i);
				party.getDosyaKisiDVO();
				TarafSecimliDVO selParty = new TarafSecimliDVO();
				selParty.setDosyaSucVekilBilgiliTarafDVO(party);
				partiesList.add(selParty);
			}
		}
		try {
			partiesModel.clear();
			partiesModel.load(partiesList, Class
					.forName("tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.q"));
		} catch (UyapErrorException e) {
		} catch (ClassNotFoundException e) {
		} catch (Exception e) {
		}
	}

	/**
	 * Replaces the table contents with the reply's list, using the named adapter class to map each
	 * account record to a row.
	 */
	private void fillBankAccountsTable(DVOList accounts) {
		try {
			bankAccountsModel.clear();
			bankAccountsModel.load(accounts.getArrayList(), Class
					.forName("tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.BankaHesapBilgileriTablosuAdapter"));
		} catch (UyapErrorException e) {
		} catch (ClassNotFoundException e) {
		} catch (Exception e) {
		}
	}

	/**
	 * This method initializes bankNameField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getBankNameField() {
		if (bankNameField == null) {
			bankNameField = new TextField();
			bankNameField.setBounds(131, 45, 211, 24);
			bankNameField.setEditable(false);
		}
		return bankNameField;
	}

	/**
	 * This method initializes bankButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getBankButton() {
		if (bankButton == null) {
			bankButton = new UyapButton();
			bankButton.setMnemonic('B');
			bankButton.setBounds(343, 45, 70, 24);
			bankButton.setText("Banka");
		}
		return bankButton;
	}

	/**
	 * Wires each button to its handler and the accounts table selection to the form; declared to
	 * throw, and buildUi catches anything it throws.
	 */
	private void bindListeners() throws Exception {
		getCloseButtonBar().addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent args0) {
				kapat();
			}
		});
		getBankButton().addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent arg0) {
				openInstitutionDialog();
			}
		});
		getUpdateButton().addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent arg0) {
				updateBankAccount();
			}
		});
		getSaveButton().addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent arg0) {
				confirmAndSave();
			}
		});
		getDeleteButton().addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent arg0) {
				deleteBankAccount();
			}
		});
		getBankAccountsTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent arg0) {
				// Intermediate events while a selection is still changing are ignored, so the form
				// is filled once per completed selection.
				if (!arg0.getValueIsAdjusting()) {
					if (getBankAccountsTable().getSelectedObject() != null) {
						loadSelectedAccount();
						getUpdateButton().setUyapEnabled(true);
					} else {
						// Losing the selection empties the form and disables update, so update can
						// act only on a selected row.
						clearForm();
						getUpdateButton().setUyapEnabled(false);
					}
				}
			}
		});
	}

	/**
	 * Copies the selected account into the form and keeps its record id in recordId for a later
	 * update.
	 */
	private void loadSelectedAccount() {
		if (getBankAccountsTable().getSelectedObject() != null) {
			TerekeBankaHesapBilgileriDVO bankAcc = (TerekeBankaHesapBilgileriDVO) getBankAccountsTable()
					.getSelectedObject();
			// Writes the type description into the row's own object, looked up in
			// AccountTypes.NAMES by the stored type value.
			bankAcc.setBankaHesapTuruAciklama(AccountTypes.NAMES[bankAcc.getBankaHesapTuru().intValue()]);
			this.setRecordId(bankAcc.getKayitId());
			// The combo position is the stored value plus one, e.g. stored type 2 selects position
			// 3; the opening reason uses the same offset as the minus one applied when saving.
			getAccountTypeCombo().setSelectedIndex(bankAcc.getBankaHesapTuru().intValue() + 1);
			getBankNameField().setText(bankAcc.getSube());
			getBranchNoField().setText(bankAcc.getSubeNo().toString());
			getAccountNoField().setText(bankAcc.getBankaHesapNo());
			getRecordNoField().setText(bankAcc.getBankaKayitNo());
			getOpeningReasonCombo().setSelectedIndex(bankAcc.getHesapAclmNdn().intValue() + 1);
			getOpeningDateField().setTimestamp(bankAcc.getHesapAcilmaTarihi());
			getClosingDateField().setTimestamp(bankAcc.getHesapKapanmaTarihi());
		}
	}

	/**
	 * Opens the external institution search dialog; when it closes, the first selected institution
	 * fills the bank name and the branch number field, and a closed dialog with no selection
	 * changes nothing.
	 */
	private void openInstitutionDialog() {
		DisKurumBirimAramaBirlesik disKurum = new DisKurumBirimAramaBirlesik(getParentUyapInternalFrameBase(),
				DisKurumBirimAramaBirlesik.DIS_KURUM, true);
		disKurum.setVisible(true);
		disKurum.addInternalFrameListener(new UyapInternalFrameAdapter() {

			public void internalFrameClosed(InternalFrameEvent arg0) {
				DisKurumBirimAramaBirlesik dis = (DisKurumBirimAramaBirlesik) arg0.getSource();
				ArrayList list = dis.getSelectedItems() == null ? null : dis.getSelectedItems().getArrayList();
				if (list != null && list.size() > 0) {
					DisKurumlarDVO selected = (DisKurumlarDVO) list.get(0);
					getMylogger().log(selected.getKurumAdi() + "  " + selected.getKurumId());
					setInstitutionTitle(selected.getKurumAdi());
					// The branch number field receives the institution id, which insertBankAccount
					// and updateBankAccount later parse as a BigDecimal.
					getBranchNoField().setText(selected.getKurumId().toString());
					setInstitutionName(selected.getKurumAdi());
					getBankNameField().setText(getInstitutionName());
				}
			}
		});
	}

	/**
	 * This method initializes saveButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new UyapButton();
			saveButton.setMnemonic('K');
			saveButton.setBounds(792, 544, 90, 24);
			saveButton.setText("Kaydet");
		}
		return saveButton;
	}

	/**
	 * This method initializes updateButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new UyapButton();
			updateButton.setMnemonic('c');
			updateButton.setBounds(522, 544, 90, 24);
			updateButton.setText("Güncelle");
			updateButton.setUyapEnabled(false);
		}
		return updateButton;
	}

	/**
	 * This method initializes accountTypeCombo
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getAccountTypeCombo() {
		if (accountTypeCombo == null) {
			accountTypeCombo = new UyapComboBox();
			accountTypeCombo.setBounds(131, 18, 284, 27);
		}
		return accountTypeCombo;
	}

	/**
	 * This method initializes deleteButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new UyapButton();
			deleteButton.setMnemonic('i');
			deleteButton.setBounds(643, 544, 90, 24);
			deleteButton.setText("Sil");
		}
		return deleteButton;
	}

	/**
	 * This method initializes bankAccountsScroll
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getBankAccountsScroll() {
		if (bankAccountsScroll == null) {
			bankAccountsScroll = new JScrollPane();
			bankAccountsScroll.setViewportView(getBankAccountsTable());
			bankAccountsScroll.setBounds(5, 16, 978, 114);
			if (standalone) {
				bankAccountsScroll.setBounds(7, 22, 975, 301);
			}
			bankAccountsScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			bankAccountsScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			RowHeaderView headerView = new RowHeaderView(getBankAccountsTable(), bankAccountsScroll);
			bankAccountsScroll.setRowHeaderView(headerView);
		}
		return bankAccountsScroll;
	}

	/**
	 * This method initializes bankAccountsTable
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
	 */
	private UyapTable getBankAccountsTable() {
		// The model is created with the adapter's columns and an empty list so the table has its
		// columns before any data arrives; single selection makes getSelectedObject refer to one
		// row.
		if (bankAccountsTable == null) {
			ArrayList list = new ArrayList();
			bankAccountsModel = new UyapTableModel2(BankaHesapBilgileriTablosuAdapter.getColumnNames());
			try {
				bankAccountsModel
						.load(list, Class
								.forName("tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.BankaHesapBilgileriTablosuAdapter"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			bankAccountsSorter = new UyapComponentTableModel(bankAccountsModel);
			bankAccountsTable = new UyapTable(bankAccountsSorter);

			bankAccountsTable.setAutoscrolls(true);
			bankAccountsTable.setAutoResizeMode(UyapTable.AUTO_RESIZE_OFF);
			bankAccountsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return bankAccountsTable;
	}

	/**
	 * This method initializes partiesPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getPartiesPanel() {
		if (partiesPanel == null) {
			partiesPanel = new UyapPanel();
			partiesPanel.setLayout(null);
			partiesPanel.add(getPartiesScroll(), getPartiesScroll().getName());
			partiesPanel.setBounds(513, 339, 480, 197);
			partiesPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Taraf Bilgileri ]",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION));
		}
		return partiesPanel;
	}

	/**
	 * This method initializes partiesScroll
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getPartiesScroll() {
		if (partiesScroll == null) {
			partiesScroll = new JScrollPane();
			partiesScroll.setViewportView(getPartiesTable());
			partiesScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			partiesScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			RowHeaderView headerView = new RowHeaderView(getPartiesTable(), partiesScroll);
			partiesScroll.setRowHeaderView(headerView);
			partiesScroll.setBounds(8, 26, 464, 165);
		}
		return partiesScroll;
	}

	/**
	 * This method initializes partiesTable
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
	 */
	private UyapTable getPartiesTable() {
		// Built the same way as the accounts table, with single selection so at most one party can
		// be attached to a new account.
		if (partiesTable == null) {
			ArrayList list = new ArrayList();
			partiesModel = new UyapTableModel2(q.getColumnNames());
			try {
				partiesModel.load(list, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.q"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			partiesSorter = new UyapComponentTableModel(partiesModel);
			partiesTable = new UyapTable(partiesSorter);
			partiesTable.setAutoscrolls(true);
			partiesTable.setAutoResizeMode(UyapTable.AUTO_RESIZE_OFF);
			partiesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return partiesTable;
	}

	public BigDecimal getFileId() {
		return fileId;
	}

	public String getInstitutionName() {
		return institutionName;
	}

	public void setInstitutionName(String institutionName) {
		this.institutionName = institutionName;
	}

	public void setInstitutionTitle(String institutionTitle) {
		this.institutionTitle = institutionTitle;
	}

	public BigDecimal getRecordId() {
		return recordId;
	}

	public void setRecordId(BigDecimal recordId) {
		this.recordId = recordId;
	}

	/**
	 * This method initializes openingReasonCombo
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getOpeningReasonCombo() {
		if (openingReasonCombo == null) {
			openingReasonCombo = new UyapComboBox();
			openingReasonCombo.setBounds(131, 154, 284, 23);
		}
		return openingReasonCombo;
	}

	/**
	 * This method initializes closeButtonBar
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
	 */
	private CloseButton getCloseButtonBar() {
		if (closeButtonBar == null) {
			closeButtonBar = new CloseButton();
			closeButtonBar.setLocation(895, 544);
		}
		return closeButtonBar;
	}

	/**
	 * Delegates closing to the close button, which bindListeners also connects to this method.
	 */
	public boolean kapat() {
		return closeButtonBar.close();
	}

	/**
	 * Reports a change when either the form panel or the parties panel differs from the snapshot
	 * taken after the accounts were loaded.
	 */
	private boolean hasChanges() {
		UyapPanel updater = getBankInputPanel();
		boolean changes = updater.isSnapChanged(getBankInputPanel());
		changes = changes || getPartiesPanel().isSnapChanged(getPartiesPanel());
		return changes;
	}

	/**
	 * Index -1 clears a combo's selection; dates are cleared through their text, which
	 * validateForm then sees as a null opening timestamp.
	 */
	private void clearForm() {
		getAccountTypeCombo().setSelectedIndex(-1);
		getBankNameField().setText("");
		getBranchNoField().setText("");
		getAccountNoField().setText("");
		getRecordNoField().setText("");
		getOpeningReasonCombo().setSelectedIndex(-1);
		getOpeningDateField().setDateText("");
		getClosingDateField().setDateText("");
	}

	/**
	 * Returns true when the form is invalid, so callers stop on true. Missing required fields
	 * raise one general error shown in the frame; with all fields present, a filled closing date
	 * is checked against the opening date.
	 */
	private boolean validateForm() {
		UygulamaErrorDVO errDvo = null;
		Component comp = null;
		boolean err = false;
		if (getAccountTypeCombo().getSelectedItem() == null || getAccountNoField().getText() == null
				|| getAccountNoField().getText().equals("") || getRecordNoField().getText() == null
				|| getRecordNoField().getText().equals("") || getOpeningReasonCombo().getSelectedItem() == null
				|| getOpeningDateField().getTimestamp() == null || getBankNameField().getText() == null
				|| getBankNameField().getText().equals("") || getBranchNoField().getText() == null
				|| getBranchNoField().getText().equals("")) {
			errDvo = new UygulamaErrorDVO("UYG_GNL_10012");
			comp = getUyapInternalFrame();
			err = true;
		} else if (getClosingDateField().getTimestamp() != null) {
			// A result below zero from Convert.compareDates for (opening, closing) counts as a
			// date error; that message is shown here directly, so errDvo stays null for this case.
			if (Convert.compareDates(getOpeningDateField().getTimestamp(), getClosingDateField().getTimestamp()) < 0) {
				err = true;
				UyapMessageDialog.showError(new YargiErrorDVO("YRG_GNL_10120"));
			}
		}
		if (err) {
			if (errDvo != null)
				UyapMessageDialog.showError(errDvo, comp);
		}
		return err;
	}

	/**
	 * Same field mapping as insertBankAccount, but it sends only the account record with its
	 * record id to "updateterekebankahesabiaktif" and needs a selected row.
	 */
	private void updateBankAccount() {
		if (validateForm())
			return;
		if (getBankAccountsTable().getSelectedAdapter() != null) {
			KodluBilgilerDVO accountTypeDVO = null;
			if (getAccountTypeCombo().getSelectedItem() != null)
				accountTypeDVO = (KodluBilgilerDVO) getAccountTypeCombo().getSelectedItem();
			TerekeBankaHesapBilgileriDVO bankAccount = new TerekeBankaHesapBilgileriDVO();
			bankAccount.setKayitId(getRecordId());
			bankAccount.setBankaHesapNo(accountNoField.getText());
			bankAccount.setBankaHesapTuru(accountTypeDVO.getIndex());
			bankAccount.setBankaKayitNo(recordNoField.getText());
			bankAccount.setHesapAclmNdn(new Integer(openingReasonCombo.getSelectedIndex() - 1));
			bankAccount.setHesapAcilmaTarihi(openingDateField.getTimestamp());
			bankAccount.setHesapKapanmaTarihi(closingDateField.getTimestamp());
			if (getBranchNoField().getText() != null)
				bankAccount.setSubeNo(new BigDecimal(getBranchNoField().getText()));
			Send2ServerHandler sh = new Send2ServerHandler(this, "updateterekebankahesabiaktif");
			sh.send(new Object[]{bankAccount});
			// Clearing the id after sending means a further update must come from a row selected
			// again, which sets recordId anew.
			this.setRecordId((BigDecimal) null);
		} else {
			UyapMessageDialog.showError(new YargiErrorDVO("YRG_GNL_10077"), getUyapInternalFrame());
		}
	}

	/**
	 * Reports unsaved edits by comparing the form and parties panels against their snapshots.
	 */
	public boolean isDirty() {
		return hasChanges();
	}

	/**
	 * The account type combo receives focus first when the screen opens.
	 */
	public Component getComponentForFocus() {
		return getAccountTypeCombo();
	}
}
