/*
 * Modal dialog for entering one cheque record or editing an existing one; it publishes the result
 * to registered observers and does not store it itself. The constructor stores the lookup lists
 * and the optional cheque. initialize then builds the combo models, lays the lazily created
 * widgets out on an absolute-layout panel, selects the default amount type, fills the form when a
 * cheque was given, wires the buttons and takes the snapshot used by isDirty. Pressing the add
 * button runs saveCheque, which checks the required fields, copies the form into a CekKaydiDVO and
 * sends CEK_EKLE or CEK_GUNCELLE through notifyEvent; in add mode the dialog stays open and is
 * cleared for the next cheque, in update mode it closes after notifying.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.CekKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;

public class ICR_AVK_TKT_0030_CEK_01 extends UyapDialog implements Subject {

	private UyapComboBox bankComboBox = null;
	private UyapComboBox provinceComboBox = null;
	private UyapComboBox branchComboBox = null;
	private UyapPanel contentPane = null;
	private UyapLabel bankLabel = null;
	private UyapLabel provinceLabel = null;
	private UyapLabel branchLabel = null;
	private UyapComboBox amountTypeComboBox = null;
	private UyapLabel paymentPlaceLabel = null;
	private UyapLabel issuePlaceLabel = null;
	private UyapLabel bankAccountNumberLabel = null;
	private UyapLabel processStartLabel = null;
	private UyapLabel serialNumberLabel = null;
	private UyapLabel issueDateLabel = null;
	private UyapLabel amountLabel = null;
	private UyapLabel amountTypeLabel = null;
	private UyapPanel unusedPanel = null;
	private TextField bankAccountNumberField = null;
	private TextField issuePlaceField = null;
	private CurrencyField amountField = null;
	private DateField issueDateField = null;
	private TextField serialNumberField = null;
	private CheckBox processStartCheckBox = null;
	private UyapButton addButton = null;
	private TextField paymentPlaceField = null;
	private UyapLabel presentationDateLabel = null;
	private DateField presentationDateField = null;
	private JScrollPane scrollPane = null;
	private UyapTableModel2 uyapTable = null;
	/**
	 * Last sequence number handed out. saveCheque pre-increments it for each new cheque, so a
	 * dialog built with 3 numbers its next two cheques 4 and 5; update mode leaves it untouched.
	 */
	private int sequenceNumber = 0;
	/**
	 * Lookup lists supplied by the caller and wrapped into ComboListModels in initialize;
	 * amountTypeItems must hold TGnlTktDVO objects, because saveCheque and selectDefaultAmountType
	 * cast each item to that type.
	 */
	private ArrayList amountTypeItems = null;
	private ArrayList bankItems = null;
	private ArrayList provinceItems = null;
	private ComboListModel amountTypeModel = null;
	private ComboListModel bankModel = null;
	private ComboListModel provinceModel = null;
	private ComboListModel unusedListModel = null;
	private CloseButton cancelButton = null;
	/**
	 * Cheque being edited; null means add mode. In update mode saveCheque writes the form values
	 * straight into this object before notifying.
	 */
	private CekKaydiDVO cheque = null;
	/**
	 * Observers keyed by their hashCode boxed as Integer, so two observers with the same hash code
	 * share one slot and the later attach replaces the earlier one.
	 */
	private HashMap observers = new HashMap();
	public static final String SUBJECT_NAME = "ICR_AVK_TKT_0030_CEK_01";
	/**
	 * Event codes passed to observers as stateCode: CEK_EKLE for a newly built cheque,
	 * CEK_GUNCELLE for an edited one.
	 */
	public static final int CEK_EKLE = 0;
	public static final int CEK_GUNCELLE = 1;
	private Subject unusedSubject = null;
	private TextField bankNameField = null;

	/**
	 * Update-mode constructor: a non-null cheque makes initialize retitle the dialog, relabel the
	 * add button and load the cheque's values into the fields.
	 */
	public ICR_AVK_TKT_0030_CEK_01(int sequenceNumber,
			ArrayList amountTypeItems, ArrayList bankItems,
			ArrayList provinceItems, JInternalFrame owner, String title,
			CekKaydiDVO cheque, boolean modal, boolean resizable) {
		super(owner, title, modal, resizable);
		this.sequenceNumber = sequenceNumber;
		this.amountTypeItems = amountTypeItems;
		this.bankItems = bankItems;
		this.provinceItems = provinceItems;
		this.cheque = cheque;
		initialize();
	}

	/**
	 * Add-mode constructor: cheque stays null, so every save creates a new record numbered from
	 * sequenceNumber.
	 */
	public ICR_AVK_TKT_0030_CEK_01(int sequenceNumber,
			ArrayList amountTypeItems, ArrayList bankItems,
			ArrayList provinceItems, JInternalFrame owner, String title,
			boolean modal, boolean resizable) {
		super(owner, title, modal, resizable);
		this.sequenceNumber = sequenceNumber;
		this.amountTypeItems = amountTypeItems;
		this.bankItems = bankItems;
		this.provinceItems = provinceItems;
		initialize();
	}

	/**
	 * Like the other create methods, builds its widget on the first call and returns the same
	 * instance afterwards; a Throwable during setup is only logged, which can leave the field half
	 * configured or null.
	 */
	private UyapButton createAddButton() {

		if (addButton == null) {
			try {
				addButton = new UyapButton();
				addButton.setBounds(193, 236, 85, 25);
				addButton.setName("aktarUyapButton");
				addButton.setMnemonic('k');
				addButton.setText("Ekle");
				addButton.setUyapDefaultButton(true);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return addButton;
	}

	private CheckBox createProcessStartCheckBox() {

		if (processStartCheckBox == null) {
			try {
				processStartCheckBox = new CheckBox();
				processStartCheckBox.setBounds(279, 171, 17, 24);
				processStartCheckBox.setName("islemBaslatUyapCheckBox");
				processStartCheckBox.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return processStartCheckBox;
	}

	private UyapComboBox createAmountTypeComboBox() {

		if (amountTypeComboBox == null) {
			try {
				amountTypeComboBox = new UyapComboBox();
				amountTypeComboBox.setBounds(184, 141, 112, 24);
				amountTypeComboBox.setName("meblaginTuruUyapComboBox");
				// amountTypeModel must already exist here, because the model is bound only when
				// the combo is first created; initialize builds the models before the content pane
				// for this reason.
				amountTypeComboBox.setModel(amountTypeModel);
				// Starts on the first item; initialize then moves the selection to the default
				// amount type.
				amountTypeComboBox.setSelectedIndex(0);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return amountTypeComboBox;
	}

	private UyapLabel createPaymentPlaceLabel() {

		if (paymentPlaceLabel == null) {
			try {
				paymentPlaceLabel = new UyapLabel();
				paymentPlaceLabel.setBounds(312, 33, 98, 24);
				paymentPlaceLabel.setName("odemeYeriUyapLabel");
				paymentPlaceLabel.setText("\u00d6deme Yeri");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return paymentPlaceLabel;
	}

	private UyapLabel createIssuePlaceLabel() {

		if (issuePlaceLabel == null) {
			try {
				issuePlaceLabel = new UyapLabel();
				issuePlaceLabel.setBounds(312, 60, 85, 24);
				issuePlaceLabel.setName("kesideYeriUyapLabel");
				issuePlaceLabel.setText("Ke\u015fide Yeri");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return issuePlaceLabel;
	}

	private UyapLabel createPresentationDateLabel() {

		if (presentationDateLabel == null) {
			try {
				presentationDateLabel = new UyapLabel();
				presentationDateLabel.setBounds(312, 87, 92, 24);
				presentationDateLabel.setName("ibrazTarihiUyapLabel");
				presentationDateLabel.setText("* \u0130braz Tarihi");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return presentationDateLabel;
	}

	private UyapLabel createBankAccountNumberLabel() {

		if (bankAccountNumberLabel == null) {
			try {
				bankAccountNumberLabel = new UyapLabel();
				bankAccountNumberLabel.setBounds(7, 87, 174, 24);
				bankAccountNumberLabel.setName("kocanNumarasiUyapLabel");
				bankAccountNumberLabel.setText("Banka Hesap Numaras\u0131");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return bankAccountNumberLabel;
	}

	private UyapLabel createProcessStartLabel() {

		if (processStartLabel == null) {
			try {
				processStartLabel = new UyapLabel();
				processStartLabel.setBounds(7, 171, 254, 24);
				processStartLabel.setName("islemBaslatUyapLabel");
				processStartLabel.setText("Belge \u0130\u015flemleri Ba\u015flat\u0131l\u0131yor Mu?");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return processStartLabel;
	}

	private UyapLabel createSerialNumberLabel() {

		if (serialNumberLabel == null) {
			try {
				serialNumberLabel = new UyapLabel();
				serialNumberLabel.setBounds(7, 33, 123, 24);
				serialNumberLabel.setName("seriNumarasiUyapLabel");
				serialNumberLabel.setText("* Seri Numaras\u0131");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return serialNumberLabel;
	}

	private UyapLabel createIssueDateLabel() {

		if (issueDateLabel == null) {
			try {
				issueDateLabel = new UyapLabel();
				issueDateLabel.setBounds(7, 60, 115, 24);
				issueDateLabel.setName("kesideTarihiUyapLabel");
				issueDateLabel.setText("* Ke\u015fide Tarihi");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return issueDateLabel;
	}

	private UyapLabel createAmountLabel() {

		if (amountLabel == null) {
			try {
				amountLabel = new UyapLabel();
				amountLabel.setBounds(7, 114, 120, 24);
				amountLabel.setName("meblagiUyapLabel");
				amountLabel.setText("* Mebla\u011f\u0131");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return amountLabel;
	}

	private UyapLabel createAmountTypeLabel() {

		if (amountTypeLabel == null) {
			try {
				amountTypeLabel = new UyapLabel();
				amountTypeLabel.setBounds(7, 141, 127, 24);
				amountTypeLabel.setName("meblaginTuruUyapLabel");
				amountTypeLabel.setText("* Meblan\u0131n T\u00fcr\u00fc");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return amountTypeLabel;
	}

	private TextField createBankAccountNumberField() {

		if (bankAccountNumberField == null) {
			try {
				bankAccountNumberField = new TextField();
				bankAccountNumberField.setBounds(184, 87, 112, 24);
				bankAccountNumberField
						.setName("kocanNumarasiFormattedTextField");
				bankAccountNumberField.setInputMode(3);
				bankAccountNumberField.setMaxLength(20);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return bankAccountNumberField;
	}

	private TextField createIssuePlaceField() {

		if (issuePlaceField == null) {
			try {
				issuePlaceField = new TextField();
				issuePlaceField.setBounds(419, 60, 130, 24);
				issuePlaceField.setName("kesideYeriFormattedTextField");
				issuePlaceField.setMaxLength(50);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return issuePlaceField;
	}

	private DateField createPresentationDateField() {

		if (presentationDateField == null) {
			try {
				presentationDateField = new DateField();
				presentationDateField.setBounds(419, 87, 130, 24);
				presentationDateField.setName("ibrazTarihiDateField");
				presentationDateField.setName("\u0130braz Tarihi");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return presentationDateField;
	}

	private CurrencyField createAmountField() {

		if (amountField == null) {
			try {
				amountField = new CurrencyField();
				amountField.setBounds(184, 114, 112, 24);
				amountField.setName("meblagiCurrencyField");

				amountField.setMaxLength(20);
				amountField.setFractionDigits(2);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return amountField;
	}

	private DateField createIssueDateField() {

		if (issueDateField == null) {
			try {
				issueDateField = new DateField();
				issueDateField.setBounds(184, 60, 112, 24);
				issueDateField.setName("kesideTarihiDateField");
				issueDateField.setName("Ke\u015fide Tarihi");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return issueDateField;
	}

	private TextField createSerialNumberField() {

		if (serialNumberField == null) {
			try {
				serialNumberField = new TextField();
				serialNumberField.setBounds(184, 33, 112, 24);
				serialNumberField.setName("seriNumarasiFormattedTextField");

				serialNumberField.setInputMode(3);
				serialNumberField.setMaxLength(20);

			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return serialNumberField;
	}

	private TextField createPaymentPlaceField() {

		if (paymentPlaceField == null) {
			try {
				paymentPlaceField = new TextField();
				paymentPlaceField.setBounds(419, 33, 130, 24);
				paymentPlaceField.setName("odemeYeriFormattedTextField");
				paymentPlaceField.setMaxLength(50);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return paymentPlaceField;
	}

	private UyapComboBox createBankComboBox() {

		if (bankComboBox == null) {
			try {
				bankComboBox = new UyapComboBox();
				bankComboBox.setName("bankaUyapComboBox");
				bankComboBox.setBounds(419, 114, 130, 24);
				bankComboBox.setModel(bankModel);
				// Hidden, and placed at the same bounds as bankNameField, so the bank is typed as
				// free text; saveCheque reads only the text field.
				bankComboBox.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return bankComboBox;
	}

	private UyapComboBox createProvinceComboBox() {

		if (provinceComboBox == null) {
			try {
				provinceComboBox = new UyapComboBox();
				provinceComboBox.setName("ilUyapComboBox");
				provinceComboBox.setBounds(419, 141, 130, 24);
				provinceComboBox.setModel(provinceModel);
				// The province combo and its label both start hidden, and nothing in this class
				// makes them visible again.
				provinceComboBox.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return provinceComboBox;
	}

	private UyapComboBox createBranchComboBox() {

		if (branchComboBox == null) {
			try {
				branchComboBox = new UyapComboBox();
				branchComboBox.setName("subeUyapComboBox");
				branchComboBox.setBounds(419, 168, 130, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return branchComboBox;
	}

	/**
	 * Uses a null layout, so each widget's setBounds fixes its position inside the 607x308 dialog.
	 */
	private UyapPanel createContentPane() {
		if (contentPane == null) {
			try {
				contentPane = new UyapPanel();
				contentPane.setName("JDialogContentPane");
				contentPane.setLayout(null);
				contentPane.add(createSerialNumberField(),
						createSerialNumberField().getName());
				// These nested createContentPane calls return the panel already stored in the
				// field above, so they never re-enter this block.
				createContentPane()
						.add(createBankLabel(), createBankLabel().getName());
				createContentPane().add(createBankComboBox(),
						createBankComboBox().getName());
				createContentPane().add(createProvinceLabel(),
						createProvinceLabel().getName());
				createContentPane().add(createProvinceComboBox(),
						createProvinceComboBox().getName());
				createContentPane().add(createBranchLabel(),
						createBranchLabel().getName());
				createContentPane().add(createBranchComboBox(),
						createBranchComboBox().getName());
				createContentPane().add(createAddButton(),
						createAddButton().getName());
				createContentPane().add(createAmountTypeLabel(),
						createAmountTypeLabel().getName());
				createContentPane().add(createAmountTypeComboBox(),
						createAmountTypeComboBox().getName());
				createContentPane().add(createIssuePlaceField(),
						createIssuePlaceField().getName());
				createContentPane().add(createIssuePlaceLabel(),
						createIssuePlaceLabel().getName());
				createContentPane().add(createProcessStartLabel(),
						createProcessStartLabel().getName());
				createContentPane().add(createProcessStartCheckBox(),
						createProcessStartCheckBox().getName());
				createContentPane().add(createPaymentPlaceField(),
						createPaymentPlaceField().getName());
				createContentPane().add(createPaymentPlaceLabel(),
						createPaymentPlaceLabel().getName());
				createContentPane().add(createAmountField(),
						createAmountField().getName());
				createContentPane().add(createAmountLabel(),
						createAmountLabel().getName());
				createContentPane().add(createBankAccountNumberField(),
						createBankAccountNumberField().getName());
				createContentPane().add(createBankAccountNumberLabel(),
						createBankAccountNumberLabel().getName());
				createContentPane().add(createPresentationDateField(),
						createPresentationDateField().getName());
				createContentPane().add(createPresentationDateLabel(),
						createPresentationDateLabel().getName());
				createContentPane().add(createIssueDateField(),
						createIssueDateField().getName());
				createContentPane().add(createIssueDateLabel(),
						createIssueDateLabel().getName());
				createContentPane().add(createSerialNumberLabel(),
						createSerialNumberLabel().getName());
				createContentPane().add(createCancelButton(), null);
				contentPane.add(createBankNameField(), null);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return contentPane;
	}

	private UyapLabel createBankLabel() {

		if (bankLabel == null) {
			try {
				bankLabel = new UyapLabel();
				bankLabel.setName("bankaUyapLabel");
				bankLabel.setText("Banka");
				bankLabel.setBounds(312, 114, 52, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return bankLabel;
	}

	private UyapLabel createProvinceLabel() {

		if (provinceLabel == null) {
			try {
				provinceLabel = new UyapLabel();
				provinceLabel.setName("ilUyapLabel");
				provinceLabel.setText("* \u0130l");
				provinceLabel.setBounds(312, 141, 35, 24);
				provinceLabel.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return provinceLabel;
	}

	private UyapLabel createBranchLabel() {

		if (branchLabel == null) {
			try {
				branchLabel = new UyapLabel();
				branchLabel.setName("subeUyapLabel");
				branchLabel.setText("\u015eube");
				branchLabel.setBounds(312, 168, 49, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return branchLabel;
	}

	/**
	 * Every create method, initialize and saveCheque send their failures here; errors are only
	 * logged and never shown to the user.
	 */
	private void handleError(java.lang.Throwable exception) {
		getMylogger().error(exception);
	}

	/**
	 * Cancel closes the modal panel without notifying observers, and add runs saveCheque;
	 * initialize calls this once, so each listener is registered a single time.
	 */
	private void addListeners() throws Exception {

		createCancelButton().addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent event) {

						closeUyapPanelModal();

					}
				});

		createAddButton().addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent event) {
						saveCheque();
					}
				});

	}

	/**
	 * Resets every input to empty, reselects the default amount type and retakes the snapshot, so
	 * isDirty reports false for the freshly cleared form.
	 */
	private void clearForm() {
			createSerialNumberField().setText("");
			createIssueDateField().setDateText("");
			createBankAccountNumberField().setText("");
			createAmountField().setText("");
			createPaymentPlaceField().setText("");
			createIssuePlaceField().setText("");
			createPresentationDateField().setDateText("");
			createProcessStartCheckBox().setSelected(false);
			createBankNameField().setText("");
			selectDefaultAmountType();
			getOwnerUyapPanelModal().saveSnap();
	}

/**
 * Order matters: the models come before the content pane so the combos bind them, the default
 * amount type comes before fillFormForUpdate so a stored type overrides it, and the snapshot comes
 * last so loaded values count as unchanged. Any Throwable is logged and leaves the dialog partly
 * built.
 */
private void initialize() {

	try {

		amountTypeModel = new ComboListModel(amountTypeItems, false, false);
		bankModel = new ComboListModel(bankItems, true, false);
		provinceModel = new ComboListModel(provinceItems, true, false);
		
		setName("ICR_TKT_0030_CEK_01");
		setSize(607, 308);
		setContentPane(createContentPane());
		selectDefaultAmountType();
		
		setTitle("\u00c7ek Bilgisi Giri\u015fi");

        if (cheque != null)
        fillFormForUpdate();

        // The branch widgets are created visible and hidden here, so the branch row never shows.
        createBranchLabel().setVisible(false);
		createBranchComboBox().setVisible(false);
                            
		addListeners();
		
		getOwnerUyapPanelModal().saveSnap();
	} catch (java.lang.Throwable ivjExc) {
		handleError(ivjExc);
	}

}

	/**
	 * The serial number field, the first required input, gets the initial focus.
	 */
	public Component getComponentForFocus() {
		return createSerialNumberField();
	}

	public void processResult(String methodName, Object[] args) {
	}

	public void setError(ServerErrorInfo exception) {
	}

	private CloseButton createCancelButton() {

		if (cancelButton == null) {
			cancelButton = new CloseButton();
			cancelButton.setBounds(285, 236, 85, 25);
		}
		return cancelButton;
	}

	/**
	 * Requires serial number, issue date, amount and presentation date, and shows error
	 * UYG_GNL_10012 if any is missing. Otherwise it builds or updates the cheque and notifies
	 * observers. Any exception, such as a non-numeric serial or account number rejected by
	 * BigDecimal, is logged and skips clearing the form.
	 */
	private void saveCheque() {
		try {
			if ((createSerialNumberField().getText().length() == 0)
					|| (createIssueDateField().getTimestamp() == null)
					||
					(amountField.getValue() == null)
					||
					(createPresentationDateField().getTimestamp() == null)) {
				UyapMessageDialog.showError(new UygulamaErrorDVO(
						"UYG_GNL_10012"));
			} else {
				CekKaydiDVO chequeDVO = new CekKaydiDVO();
				if (null == cheque) {
					// Pre-increment: with sequenceNumber 0, the first new cheque gets sequence 1
					// and the field then holds 1.
					chequeDVO.setSiraNo(new BigDecimal((double) ++sequenceNumber));
				} else {
					// The edited cheque object itself is reused, so its fields change in place
					// before any observer sees the event.
					chequeDVO = cheque;
				}
				chequeDVO.setBankaAdi(createBankNameField().getText());
				// The account number is optional; when it is left empty the setter is not called,
				// so an edited cheque keeps its old account number.
				if (createBankAccountNumberField().getText().length() != 0)
					chequeDVO
							.setBelgeKocanNumarasi(new BigDecimal(
									createBankAccountNumberField().getText()));
				chequeDVO.setBelgeninTutari(createAmountField().getValue());
				chequeDVO
						.setBelgeSeriNumarasi(new BigDecimal(
								createSerialNumberField().getText()));
				chequeDVO.setIbrazTrh(createPresentationDateField().getTimestamp());
				// This text value is replaced a few lines below by E or H, taken from the checkbox
				// state.
				chequeDVO.setIslemlerBasladimi(createProcessStartCheckBox()
						.getText());
				chequeDVO.setKesideTrh(createIssueDateField().getTimestamp());
				chequeDVO.setKesideYeri(createIssuePlaceField().getText());
				chequeDVO.setOdemeYeri(createPaymentPlaceField().getText());
				// The id and description come from the selected TGnlTktDVO; fillFormForUpdate
				// later compares the stored description with each item's toString when reloading.
				chequeDVO.setTutarTur(((TGnlTktDVO) createAmountTypeComboBox()
						.getSelectedItem()).getTktId());
				chequeDVO
						.setTutarTurAciklama(((TGnlTktDVO) createAmountTypeComboBox()
								.getSelectedItem()).getAciklama());
				// Every saved cheque is marked Evet, in add and update mode alike.
				chequeDVO.setUygunmu("Evet");

				if (createProcessStartCheckBox().isSelected()) {
					chequeDVO.setIslemlerBasladimi("E");
				} else {
					chequeDVO.setIslemlerBasladimi("H");
				}
				// Update mode notifies, re-snapshots and closes; add mode only notifies, keeping
				// the dialog open for the next cheque.
				if (cheque != null) {
					Object[] args = new Object[1];
					args[0] = chequeDVO;
					notifyEvent(CEK_GUNCELLE, SUBJECT_NAME, args);
					getOwnerUyapPanelModal().saveSnap();
					closeUyapPanelModal();
				} else {
					Object[] args = new Object[1];
					args[0] = chequeDVO;
					notifyEvent(CEK_EKLE, SUBJECT_NAME, args);
				}
				// Runs in both modes after a successful save, clearing the fields and retaking the
				// snapshot.
				clearForm();
			}
		} catch (Exception e) {
			handleError(e);
		}
	}

	/**
	 * Switches the title and button to update wording, then loads the cheque into the widgets,
	 * setting only the fields whose source value is non-null.
	 */
	private void fillFormForUpdate() {
		setTitle("Çek Bilgisi Güncelleme");
		createAddButton().setText("Güncelle");
		createAddButton().setMnemonic('G');

		if ((cheque.getBelgeSeriNumarasi() != null)
				&& (cheque.getBelgeSeriNumarasi().toString().length() != 0)) {
			createSerialNumberField().setText(
					cheque.getBelgeSeriNumarasi().toString());
		}
		if (cheque.getKesideTrh() != null) {
			createIssueDateField().setTimestamp(cheque.getKesideTrh());
		}
		if (cheque.getBelgeKocanNumarasi() != null) {
			createBankAccountNumberField().setText(
					cheque.getBelgeKocanNumarasi().toString());
		}
		if (cheque.getBelgeninTutari() != null) {
			amountField.setValue(cheque.getBelgeninTutari());
		}
		if (cheque.getTutarTurAciklama() != null) {
			// The amount type is matched by description against each item's toString; the last
			// match wins, and no match keeps the default chosen earlier.
			for (int i = 0; i < createAmountTypeComboBox().getItemCount(); i++) {
				if (cheque.getTutarTurAciklama().equals(
						createAmountTypeComboBox().getItemAt(i).toString())) {
					createAmountTypeComboBox().setSelectedIndex(i);
				}
			}
		}
		if (cheque.getOdemeYeri() != null) {
			createPaymentPlaceField().setText(cheque.getOdemeYeri().toString());
		}

		if (cheque.getKesideYeri() != null) {
			createIssuePlaceField().setText(cheque.getKesideYeri().toString());
		}
		if (cheque.getKesideTrh() != null) {
			createPresentationDateField().setTimestamp(cheque.getIbrazTrh());
		}
		if (cheque.getBankaAdi() != null) {
			createBankNameField().setText(cheque.getBankaAdi());
		}
		// Only E checks the box and only H unchecks it; any other value leaves its current state.
		if (cheque.getIslemlerBasladimi() != null) {
			if (cheque.getIslemlerBasladimi().equals("E")) {
				createProcessStartCheckBox().setSelected(true);
			} else if (cheque.getIslemlerBasladimi().equals("H")) {
				createProcessStartCheckBox().setSelected(false);
			}
		}
	}

	/**
	 * Registers the observer under its hash code, so attaching the same observer twice keeps one
	 * entry.
	 */
	public void attach(Observer observer) {
		this.observers.put(new Integer(observer.hashCode()), observer);
	}

	/**
	 * Removes by hash code, so whichever observer holds that slot is the one removed.
	 */
	public void detach(Observer observer) {
		this.observers.remove(new Integer(observer.hashCode()));
	}

	/**
	 * Calls update on each observer in HashMap order, which is unspecified. An exception from one
	 * observer stops delivery to the rest and propagates to the caller, which in saveCheque ends
	 * in handleError.
	 */
	public void notifyEvent(int stateCode, String subjectStateName, Object[] args) {
		Iterator i = this.observers.values().iterator();

		while (i.hasNext()) {
			Observer o = (Observer) i.next();
			o.update(stateCode, subjectStateName, args);
		}
	}

	/**
	 * The dialog only publishes events; it does not react to any it receives.
	 */
	public void update(int stateCode, String subjectStateName, Object[] args) {
	}

	/**
	 * Selects the item whose tktId is PRBRMTL; it scans all items, so the last match is chosen,
	 * and with no match the current selection stays.
	 */
	private void selectDefaultAmountType() {

		for (int i = 0; i < createAmountTypeComboBox().getItemCount(); i++) {
			if (((TGnlTktDVO) createAmountTypeComboBox().getItemAt(i)).getTktId().equals("PRBRMTL")) {
				createAmountTypeComboBox().setSelectedIndex(i);
			}
		}
	}

	/**
	 * True once any field differs from the last saveSnap, taken in initialize, in clearForm and
	 * after an update.
	 */
	public boolean isDirty() {
		return getOwnerUyapPanelModal().isSnapChanged();
	}

	/**
	 * Delegates closing to the cancel button, which initialize has already created, and returns
	 * what close reports.
	 */
	public boolean kapat() {
		return cancelButton.close();
	}


	/**
	 * Free-text bank name field, wider than the hidden bank combo it overlays; no length limit is
	 * set on it.
	 */
	private TextField createBankNameField() {
		if (bankNameField == null) {
			bankNameField = new TextField();
			bankNameField.setBounds(419, 114, 167, 24);
		}
		return bankNameField;
	}

}
