/*
 * Edits one installment movement detail, its amount and payment date, and can attach a collection
 * list picked in a TahsilatDialog before sending both to the server. The constructor stores the
 * detail and amount, builds the panel through lazy getters, fills the fields from the detail and
 * then snapshots the panel, so later edits can be detected. Saving checks the amount, refuses when
 * nothing changed and no list was picked, writes the field values into the detail and calls
 * sendToServer. processResult handles the "updateTaksitHareketDetay" reply by taking a fresh
 * snapshot on success and setting the flag read through getTahsilatYapildimi. The collection list
 * is shared between the collection dialog's close listener and the save path.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.math.BigDecimal;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.dvo.TahsilatTipi;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TaksitHareketDetayDVO;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.TahsilatDialog;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * 
 * Taksit Hareket Detayları Dialog Perform Class
 * 
 */
public class ICR_SRG_GNL_0340_DLG_01 extends UyapDialog {
	/**
	 * 
	 * 
	 * Taksit Hareket Detayları Dialog Component Fields
	 * 
	 */
	private JInternalFrame parentFrame = null;
	/**
	 * The caller's detail object, edited in place by saveTaksitHareket and handed back by
	 * getTaksitHareketDetayDVO.
	 */
	private TaksitHareketDetayDVO taksitHareketDetay = null;
	private UyapDefaultButton saveButton = null;
	private CloseButton closeButton = null;
	private UyapPanel panel = null;
	private UyapLabel taksitTarihiLabel = null;
	private UyapLabel miktarLabel = null;
	private CurrencyField miktarField = null;
	private UyapDateField tarihField = null;
	private UyapButton tahsilatButton = null;
	/**
	 * Read from the app context when the object is built, after the superclass constructor
	 * returns; getTarihField uses it only as the first date, which setComponentsForUpdate then
	 * replaces with the detail's date.
	 */
	private Date appDate = getAppContext().getCurrentDate();
	/**
	 * Stays null until a TahsilatDialog closes. Once set, it lets a save go through with an
	 * unchanged form and is sent as the second server argument. This class never sets it back to
	 * null.
	 */
	private DVOList tahsilatDVOList = null;
	/**
	 * Passed unchanged to each TahsilatDialog this dialog opens.
	 */
	private BigDecimal tutar = null;
	private boolean tahsilatYapildi = false;

	/**
	 * 
	 * Taksit Hareket Detayları parametrik consructer
	 */
	public ICR_SRG_GNL_0340_DLG_01(JInternalFrame parent, String title, boolean modal, boolean isSbAvaible, TaksitHareketDetayDVO taksitHareketDetay, BigDecimal tutar) {
		super(parent, title, modal, isSbAvaible);
		parentFrame = parent;
		this.taksitHareketDetay = taksitHareketDetay;
		this.tutar = tutar;
		// Must run after both fields are assigned, because setComponentsForUpdate reads
		// taksitHareketDetay during initialization.
		initialize();
	}

	/**
	 * Logs the failure and shows one generic error, so a failing setup step does not propagate out
	 * of the constructor or a getter.
	 */
	private void handleException(Throwable exception) {
		getMylogger().logException(exception);
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getModalPanel());
	}

	/**
	 * 
	 * Adds listeners
	 */
	private void addListeners() {
		getTahsilatButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				openTahsilatDialog();
			}
		});
		getSaveButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				saveTaksitHareket();
			}
		});
		getCloseButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				kapat();
			}
		});
	}

	/**
	 * 
	 * opens the Tahsilat Dialog
	 */
	private void openTahsilatDialog() {
		// A new dialog is created on every click, so a later one replaces the list picked in an
		// earlier one.
		TahsilatDialog tahsilatDialog = new TahsilatDialog(tutar, TahsilatTipi.ILISKISI, getParentUyapInternalFrameBase(), "Tahsilat İlişkisi", false, true);
		tahsilatDialog.setVisible(true);
		tahsilatDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosed(InternalFrameEvent e) {
				// The list is captured only when the collection dialog closes, overwriting any
				// list gathered before.
				tahsilatDVOList = ((TahsilatDialog) e.getSource()).getSelectedTahsilatList();
			}
		});
	}

	/**
	 * 
	 * Initialized Taksit Hareket DetayI Dialog
	 */
	private void initialize() {
		try {
			this.setContentPane(getPanel());
			this.setName("ICR_SRG_GNL_0340_DLG_01");
			this.setSize(370, 168);
			this.setVisible(true);
			this.setFocusManager(new UyapFocusManager(this));
			addListeners();
			setComponentsForUpdate();
			// The snapshot must come after setComponentsForUpdate, so the loaded values form the
			// baseline; taken earlier, isSnapChanged would report a change before the user touched
			// anything.
			getPanel().saveSnap();
		} catch (java.lang.Throwable ivjExc) {
			// Any Throwable during setup ends here, and the dialog may be left partly built.
			handleException(ivjExc);
		}
	}

	public void processResult(String result, Object[] args) {
		// Replies under any other result name are ignored.
		if (result.equals("updateTaksitHareketDetay")) {
			if (args[0] instanceof ErrorDVO) {
				UyapMessageDialog.showError((ErrorDVO) args[0], getModalPanel());
				// An ErrorDVO other than UYG_GNL_10008 (the success message) means the save failed.
				// The form then keeps its snapshot, so the same values can be sent again.
				if (!((ErrorDVO) args[0]).getErrorCode().equals("UYG_GNL_10008"))
					return;
			}
			// Once set, tahsilatYapildi is never cleared in this class. It depends only on a list
			// having been gathered and the save having succeeded.
			if (tahsilatDVOList != null) {
				tahsilatYapildi = true;
			}
			// The form is re-snapshotted after a successful reply to this request. The sent values
			// then read as unchanged.
			getPanel().saveSnap();
		}
	}

	public TaksitHareketDetayDVO getTaksitHareketDetayDVO() {
		return taksitHareketDetay;
	}

	/**
	 * This is true once a save that carried a collection list has received a successful reply.
	 */
	public boolean getTahsilatYapildimi() {
		return tahsilatYapildi;
	}

	/**
	 * 
	 * sends the taksit hareket detay to the server
	 */
	private void saveTaksitHareket() {
		// compareTo is used rather than equals, so a value of 0.00 also counts as zero (equals
		// would treat the differing scale as unequal). Empty text or a zero amount shows
		// UYG_GNL_10012 and sends nothing.
		if ((getMiktarField().getText().equals("")) || (getMiktarField().getValue().compareTo(new BigDecimal(0)) == 0)) {
			UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getModalPanel());
			return;
		}
		// For example, opening the dialog and only picking a collection list, with no edits, still
		// saves, because the list is non-null; with neither a change nor a list, UYG_GNL_10034 is
		// shown.
		if ((!getPanel().isSnapChanged()) && (tahsilatDVOList == null)) {
			UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10034"), getModalPanel());
		}
		else {
			// The detail is changed before the request goes out, so after a failed reply it still
			// holds the edited values.
			taksitHareketDetay.setTaksitTarihi(getTarihField().getTimestamp());
			taksitHareketDetay.setMiktar(getMiktarField().getValue());
			if (taksitHareketDetay != null)
				sendToServer("updateTaksitHareketDetay", new Object[] { taksitHareketDetay, tahsilatDVOList });
		}
	}

	/**
	 * 
	 * closes the dialog
	 */
	public boolean kapat() {
		// Reads the field directly; it is non-null here because initialize builds the panel, which
		// creates the button.
		return closeButton.close();
	}

	/**
	 * 
	 * Checks is changed or not
	 */
	public boolean isDirty() {
		// Compares against the latest snapshot, taken in initialize or after a successful save
		// reply.
		return isSnapChanged(getPanel());
	}

	/**
	 * 
	 * save
	 */
	public void kaydet() {
	}

	/**
	 * 
	 * This method initializes CloseButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
	 */
	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(261, 93, 85, 25);
		}
		return closeButton;
	}

	/**
	 * 
	 * This method initializes SaveButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton
	 */
	private UyapDefaultButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new UyapDefaultButton();
			saveButton.setBounds(171, 93, 85, 25);
			saveButton.setUyapDefaultButton(true);
			saveButton.setText("Kaydet");
		}
		return saveButton;
	}

	/**
	 * 
	 * This method initializes DialogPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getPanel() {
		// Built only once. The field is assigned before the children are added, so the nested
		// getPanel() calls below return this same panel instead of recursing.
		if (panel == null) {
			try {
				panel = new UyapPanel();
				panel.setName("taksitDetayBilgileriPanelBase");
				// With no layout manager, each child is placed by its own setBounds, and the name
				// constraints passed to add are ignored.
				panel.setLayout(null);
				panel.add(getMiktarField(), null);
				panel.add(getTarihField(), null);
				panel.add(getTahsilatButton(), null);
				getPanel().add(getTaksitTarihiLabel(), getTaksitTarihiLabel().getName());
				getPanel().add(getMiktarLabel(), getMiktarLabel().getName());
				panel.add(getSaveButton(), null);
				panel.add(getCloseButton(), null);
				panel.setBorder(BorderFactory.createTitledBorder(null, "[ Taksit Detay Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
				panel.setOpaque(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return panel;
	}

	/**
	 * 
	 * This method initializes UyapLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getTaksitTarihiLabel() {
		if (taksitTarihiLabel == null) {
			try {
				taksitTarihiLabel = new UyapLabel();
				taksitTarihiLabel.setName("anlasilanSayiUyapLabel");
				taksitTarihiLabel.setText("* Taksit Ödeme Tarihi");
				taksitTarihiLabel.setBounds(18, 61, 172, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return taksitTarihiLabel;
	}

	/**
	 * 
	 * This method initializes UyapLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getMiktarLabel() {
		if (miktarLabel == null) {
			try {
				miktarLabel = new UyapLabel();
				miktarLabel.setName("meblagiUyapLabel");
				miktarLabel.setText("* Taksit Meblağı (YTL)");
				miktarLabel.setBounds(17, 30, 172, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return miktarLabel;
	}

	/**
	 * 
	 * This method initializes UyapDateField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField
	 */
	private UyapDateField getTarihField() {
		if (tarihField == null) {
			tarihField = new UyapDateField();
			tarihField.setBounds(194, 61, 148, 24);
			// Only a starting value, replaced by setComponentsForUpdate when the dialog
			// initializes.
			tarihField.setTimestamp(appDate);
			tarihField.setRequired(true);

		}
		return tarihField;
	}

	/**
	 * 
	 * This method initializes CurrencyField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField getMiktarField() {
		if (miktarField == null) {
			try {
				miktarField = new CurrencyField();
				miktarField.setName("meblagiCurrencyField");
				miktarField.setBounds(193, 30, 148, 24);
				// Caps the typed amount at 18 characters.
				miktarField.setMaxLength(18);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return miktarField;
	}

	/**
	 * 
	 * This method initializes UyapButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getTahsilatButton() {
		if (tahsilatButton == null) {
			tahsilatButton = new UyapButton();
			tahsilatButton.setBounds(19, 93, 147, 24);
			tahsilatButton.setText("Taksit Tahsilatı");
			// Alt+T triggers the collection button from the keyboard.
			tahsilatButton.setMnemonic('t');
		}
		return tahsilatButton;
	}

	/**
	 * 
	 * Sets Components according to the dvo object
	 */
	public void setComponentsForUpdate() {
		// A failure while reading the detail, such as a null detail, goes to handleException, and
		// the fields keep their defaults.
		try {
			/* update parametlerinin alınıp componentlere setlenmesi */

			getTarihField().setTimestamp(taksitHareketDetay.getTaksitTarihi());
			getMiktarField().setValue(taksitHareketDetay.getMiktar());

		} catch (Exception exc) {
			handleException(exc);
		}
	}

}
