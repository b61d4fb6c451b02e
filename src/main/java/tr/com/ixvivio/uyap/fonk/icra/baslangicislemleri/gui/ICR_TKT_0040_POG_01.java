/*
 * Shows a modal Swing form for entering a bill-of-exchange record, either adding new ones or
 * editing one record passed in, and hands each valid result to attached observers. The constructor
 * stores its inputs and calls initialize, which builds the absolutely positioned panel through
 * lazy getters, loads the amount-type combo, preselects a default type, copies an existing record
 * into the fields in edit mode, wires the two buttons and calls saveSnap on the owner panel.
 * Pressing the add button runs submitPolice, which validates and builds the record in
 * buildPoliceKaydi, broadcasts it through notifyEvent with EKLE or POLICE_GUNCELLE, then clears
 * the form. Whether policeKaydi is null decides add or edit behaviour throughout.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JInternalFrame;
import javax.swing.WindowConstants;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PoliceKaydiDVO;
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
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;

@SuppressWarnings("serial")
public class ICR_TKT_0040_POG_01 extends UyapDialog implements Subject {
	private UyapButton ekleButton = null;
	private UyapComboBox meblaginTuruComboBox = null;
	private UyapPanel contentPane = null;
	private CheckBox islemBaslatCheckBox = null;
	private UyapLabel meblagiLabel = null;
	private UyapLabel meblaginTuruLabel = null;
	private UyapLabel kesideYeriLabel = null;
	private UyapLabel odemeYeriLabel = null;
	private UyapLabel vadeLabel = null;
	private UyapLabel pulunDegeriLabel = null;
	private UyapLabel gerekenDegerLabel = null;
	private UyapLabel kesideTarihiLabel = null;
	private CurrencyField pulunDegeriField = null;
	private CurrencyField gerekenDegerField = null;
	private TextField odemeYeriField = null;
	private TextField kesideYeriField = null;
	private DateField vadeField = null;
	private CurrencyField meblagiField = null;
	private DateField kesideTarihiField = null;
	/**
	 * Next id to hand out in add mode; it stays null in edit mode, which is safe because
	 * buildPoliceKaydi only reads or advances it when policeKaydi is null.
	 */
	private BigDecimal kayitCounter = null;
	/**
	 * Observers keyed by their hashCode wrapped in an Integer, so attaching the same observer
	 * twice keeps one entry and two observers with equal hash codes replace each other.
	 */
	private HashMap observers = new HashMap();
	private AlacakKalemiKodluBilgileriDVO alacakKalemiKodluBilgileri = null;
	private ComboListModel tutarTurleriModel = null;
	private CloseButton kapatButton = null;
	private UyapLabel lehtarLabel = null;
	private UyapLabel kesideciLabel = null;
	private UyapLabel odeyecekKisiLabel = null;
	private TextField lehtarField = null;
	private TextField kesideciField = null;
	private TextField odeyecekKisiField = null;
	/**
	 * Used both as the dialog's component name and as the subject name passed to every observer
	 * update.
	 */
	public static final String SUBJECT_NAME = "ICR_TKT_0040_POG_01";
	/**
	 * Event code sent when a new record was built; the dialog stays open so more records can be
	 * entered.
	 */
	public static final int EKLE = 0;
	/**
	 * Event code sent when the record given to the edit constructor was changed; the dialog closes
	 * after the broadcast.
	 */
	public static final int POLICE_GUNCELLE = 1;
	/**
	 * Record being edited; non-null selects edit mode for the title, button text, id handling,
	 * event code and closing behaviour.
	 */
	private PoliceKaydiDVO policeKaydi = null;

	/**
	 * Add-mode constructor: ids start one above siraNo, so siraNo 3 gives the first record KayitID
	 * and SiraNo 4.
	 */
	public ICR_TKT_0040_POG_01(int siraNo, AlacakKalemiKodluBilgileriDVO alacakKalemi, JInternalFrame parent, String title, boolean isModal, boolean isClosable) {
		super(parent, title, isModal, isClosable);
		// Built before initialize so the counter is ready before any button can be pressed.
		kayitCounter = new BigDecimal(siraNo + 1);
		alacakKalemiKodluBilgileri = alacakKalemi;
		initialize();
	}

	/**
	 * Edit-mode constructor: the given record is stored before initialize so fillForm can copy it
	 * into the fields and buildPoliceKaydi can write back onto it.
	 */
	public ICR_TKT_0040_POG_01(AlacakKalemiKodluBilgileriDVO alacakKalemi, JInternalFrame parent, PoliceKaydiDVO policeKaydi, String title, boolean isModal, boolean isClosable) {
		super(parent, title, isModal, isClosable);
		this.policeKaydi = policeKaydi;
		alacakKalemiKodluBilgileri = alacakKalemi;
		initialize();

	}

	/**
	 * Return the ekleUyapButton property value.
	 */
	private UyapButton getEkleButton() {
		// Created once and reused; on any failure the error is only logged and the method returns
		// whatever was assigned, possibly null.
		if (ekleButton == null) {
			try {
				ekleButton = new UyapButton();
				ekleButton.setName("ekleUyapButton");
				ekleButton.setMnemonic('e');
				ekleButton.setText("Ekle");
				ekleButton.setBounds(204, 356, 85, 24);
				// Marked as the default button, so the dialog's confirm key triggers the same
				// submitPolice path as a click.
				ekleButton.setUyapDefaultButton(true);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return ekleButton;
	}

	/**
	 * Return the meblaginTuruUyapComboBox property value.
	 */
	private UyapComboBox getMeblaginTuruComboBox() {
		if (meblaginTuruComboBox == null) {
			try {
				meblaginTuruComboBox = new UyapComboBox();
				meblaginTuruComboBox.setName("meblaginTuruUyapComboBox");
				meblaginTuruComboBox.setBounds(251, 74, 125, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return meblaginTuruComboBox;
	}

	/**
	 * Return the JDialogContentPane property value.
	 */
	private UyapPanel getJDialogContentPane() {
		if (contentPane == null) {
			try {
				contentPane = new UyapPanel();
				contentPane.setName("JDialogContentPane");
				// Null layout means every child is placed only by its own setBounds values, so
				// moving a control means editing its coordinates.
				contentPane.setLayout(null);
				// The recursive getter calls are safe because contentPane is already assigned
				// above, so the null check is skipped.
				getJDialogContentPane().add(getKesideTarihiLabel(), getKesideTarihiLabel().getName());
				getJDialogContentPane().add(getMeblagiLabel(), getMeblagiLabel().getName());
				getJDialogContentPane().add(getKesideTarihiField(), getKesideTarihiField().getName());
				getJDialogContentPane().add(getMeblagiField(), getMeblagiField().getName());
				getJDialogContentPane().add(getMeblaginTuruComboBox(), getMeblaginTuruComboBox().getName());
				getJDialogContentPane().add(getKesideYeriField(), getKesideYeriField().getName());
				getJDialogContentPane().add(getOdemeYeriField(), getOdemeYeriField().getName());
				getJDialogContentPane().add(getVadeField(), getVadeField().getName());
				getJDialogContentPane().add(getPulunDegeriField(), getPulunDegeriField().getName());
				getJDialogContentPane().add(getGerekenDegerField(), getGerekenDegerField().getName());
				getJDialogContentPane().add(getEkleButton(), getEkleButton().getName());
				getJDialogContentPane().add(getGerekenDegerLabel(), getGerekenDegerLabel().getName());
				getJDialogContentPane().add(getPulunDegeriLabel(), getPulunDegeriLabel().getName());
				getJDialogContentPane().add(getVadeLabel(), getVadeLabel().getName());
				getJDialogContentPane().add(getOdemeYeriLabel(), getOdemeYeriLabel().getName());
				getJDialogContentPane().add(getKesideYeriLabel(), getKesideYeriLabel().getName());
				getJDialogContentPane().add(getMeblaginTuruLabel(), getMeblaginTuruLabel().getName());
				getJDialogContentPane().add(getIslemBaslatCheckBox(), getIslemBaslatCheckBox().getName());
				// With a null layout the constraint argument carries no position, so passing null
				// here places these controls just as the named adds above do.
				contentPane.add(getKapatButton(), null);
				contentPane.add(getLehtarLabel(), null);
				contentPane.add(getKesideciLabel(), null);
				contentPane.add(getOdeyecekKisiLabel(), null);
				contentPane.add(getLehtarField(), null);
				contentPane.add(getKesideciField(), null);
				contentPane.add(getOdeyecekKisiField(), null);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return contentPane;
	}

	/**
	 * Return the islemBaslatUyapCheckBox property value.
	 */
	private CheckBox getIslemBaslatCheckBox() {
		if (islemBaslatCheckBox == null) {
			try {
				islemBaslatCheckBox = new CheckBox();
				islemBaslatCheckBox.setName("islemBaslatUyapCheckBox");
				islemBaslatCheckBox.setBounds(23, 225, 222, 24);
				islemBaslatCheckBox.setText("Belge İşlemleri Başlatılıyor Mu?");
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return islemBaslatCheckBox;
	}

	/**
	 * Return the meblagiUyapLabel property value.
	 */
	private UyapLabel getMeblagiLabel() {
		if (meblagiLabel == null) {
			try {
				meblagiLabel = new UyapLabel();
				meblagiLabel.setName("meblagiUyapLabel");
				meblagiLabel.setText("* Meblağı");
				meblagiLabel.setBounds(23, 49, 222, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return meblagiLabel;
	}

	/**
	 * Return the meblaginTuruUyapLabel property value.
	 */
	private UyapLabel getMeblaginTuruLabel() {
		if (meblaginTuruLabel == null) {
			try {
				meblaginTuruLabel = new UyapLabel();
				meblaginTuruLabel.setName("meblaginTuruUyapLabel");
				meblaginTuruLabel.setText("* Meblağın Türü ");
				meblaginTuruLabel.setBounds(23, 74, 222, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return meblaginTuruLabel;
	}

	/**
	 * Return the kesideYeriUyapLabel property value.
	 */
	private UyapLabel getKesideYeriLabel() {
		if (kesideYeriLabel == null) {
			try {
				kesideYeriLabel = new UyapLabel();
				kesideYeriLabel.setName("kesideYeriUyapLabel");
				kesideYeriLabel.setText("* Keşide Yeri");
				kesideYeriLabel.setBounds(23, 99, 222, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return kesideYeriLabel;
	}

	/**
	 * Return the odemeYeriUyapLabel property value.
	 */
	private UyapLabel getOdemeYeriLabel() {
		if (odemeYeriLabel == null) {
			try {
				odemeYeriLabel = new UyapLabel();
				odemeYeriLabel.setName("odemeYeriUyapLabel");
				odemeYeriLabel.setText("Ödeme Yeri");
				odemeYeriLabel.setBounds(23, 124, 222, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return odemeYeriLabel;
	}

	/**
	 * Return the vadeUyapLabel property value.
	 */
	private UyapLabel getVadeLabel() {
		if (vadeLabel == null) {
			try {
				vadeLabel = new UyapLabel();
				vadeLabel.setName("vadeUyapLabel");
				vadeLabel.setText("* Vade Tarihi");
				vadeLabel.setBounds(23, 149, 222, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return vadeLabel;
	}

	/**
	 * Return the pulunDegeriUyapLabel property value.
	 */
	private UyapLabel getPulunDegeriLabel() {
		if (pulunDegeriLabel == null) {
			try {
				pulunDegeriLabel = new UyapLabel();
				pulunDegeriLabel.setName("pulunDegeriUyapLabel");
				pulunDegeriLabel.setText("* Üzerindeki Pulun Değeri (YTL)");
				pulunDegeriLabel.setBounds(23, 174, 222, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return pulunDegeriLabel;
	}

	/**
	 * Return the gerekenDegerUyapLabel property value.
	 */
	private UyapLabel getGerekenDegerLabel() {
		if (gerekenDegerLabel == null) {
			try {
				gerekenDegerLabel = new UyapLabel();
				gerekenDegerLabel.setName("gerekenDegerUyapLabel");
				gerekenDegerLabel.setText("* Olması Gereken Değer (YTL)");
				gerekenDegerLabel.setBounds(23, 199, 222, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return gerekenDegerLabel;
	}

	/**
	 * Return the kesideTarihiUyapLabel property value.
	 */
	private UyapLabel getKesideTarihiLabel() {
		if (kesideTarihiLabel == null) {
			try {
				kesideTarihiLabel = new UyapLabel();
				kesideTarihiLabel.setName("kesideTarihiUyapLabel");
				kesideTarihiLabel.setText("* Keşide Tarihi ");
				kesideTarihiLabel.setBounds(23, 24, 222, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return kesideTarihiLabel;
	}

	/**
	 * Return the pulunDegeriCurrencyField property value.
	 */
	private CurrencyField getPulunDegeriField() {
		if (pulunDegeriField == null) {
			try {
				pulunDegeriField = new CurrencyField();
				pulunDegeriField.setName("pulunDegeriCurrencyField");
				pulunDegeriField.setText("");
				pulunDegeriField.setBounds(251, 174, 125, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return pulunDegeriField;
	}

	/**
	 * Return the gerekenDegerCurrencyField property value.
	 */
	private CurrencyField getGerekenDegerField() {
		if (gerekenDegerField == null) {
			try {
				gerekenDegerField = new CurrencyField();
				gerekenDegerField.setName("gerekenDegerCurrencyField");
				gerekenDegerField.setText("");
				gerekenDegerField.setBounds(251, 199, 125, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return gerekenDegerField;
	}

	/**
	 * Return the odemeYeriFormattedTextField property value.
	 */
	private TextField getOdemeYeriField() {
		if (odemeYeriField == null) {
			try {
				odemeYeriField = new TextField();
				odemeYeriField.setName("odemeYeriFormattedTextField");
				odemeYeriField.setText("");
				odemeYeriField.setBounds(251, 124, 125, 24);
				odemeYeriField.setMaxLength(50);

			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return odemeYeriField;
	}

	/**
	 * Return the kesideYeriFormattedTextField property value.
	 */
	private TextField getKesideYeriField() {
		if (kesideYeriField == null) {
			try {
				kesideYeriField = new TextField();
				kesideYeriField.setName("kesideYeriFormattedTextField");
				kesideYeriField.setText("");
				kesideYeriField.setBounds(251, 99, 125, 24);
				kesideYeriField.setMaxLength(50);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return kesideYeriField;
	}

	/**
	 * Return the vadeFormattedTextField property value.
	 */
	private DateField getVadeField() {
		if (vadeField == null) {
			try {
				vadeField = new DateField();
				vadeField.setName("vadeFormattedTextField");
				vadeField.setDateText("");
				vadeField.setBounds(251, 149, 125, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return vadeField;
	}

	/**
	 * Return the meblagiCurrencyField property value.
	 */
	private CurrencyField getMeblagiField() {
		if (meblagiField == null) {
			try {
				meblagiField = new CurrencyField();
				meblagiField.setName("meblagiCurrencyField");
				meblagiField.setText("");
				meblagiField.setBounds(251, 49, 125, 24);
				// Allows up to 20 integer digits and 2 decimals for the amount, e.g. 12345.67.
				meblagiField.setIntegerDigits(20);
				meblagiField.setFractionDigits(2);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return meblagiField;
	}

	/**
	 * Return the kesideTarihiDateField property value.
	 */
	private DateField getKesideTarihiField() {
		if (kesideTarihiField == null) {
			try {
				kesideTarihiField = new DateField();
				kesideTarihiField.setName("kesideTarihiDateField");
				kesideTarihiField.setBounds(251, 24, 125, 24);
				kesideTarihiField.setAutoFormat(false);
			} catch (java.lang.Throwable ivjExc) {
				handleError(ivjExc);
			}
		}
		return kesideTarihiField;
	}

	/**
	 * Only logs the throwable; callers continue with partly built components instead of failing.
	 */
	private void handleError(Throwable e) {
		this.getMylogger().error(e);
	}

	/**
	 * Initializes the dialog.
	 */
	private void initialize() {
		try {
			this.setName(SUBJECT_NAME);
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			setSize(425, 432);
			setContentPane(getJDialogContentPane());
			setTitle("Eklenecek Poliçe Bilgileri");
			// Requires alacakKalemiKodluBilgileri and its amount-type list to be non-null;
			// otherwise the exception is caught below and only logged, leaving the dialog partly
			// set up.
			tutarTurleriModel = new ComboListModel(alacakKalemiKodluBilgileri.getTutarTurleri().getArrayList(), true, false);
			getMeblaginTuruComboBox().setModel(tutarTurleriModel);
			// Runs before fillForm, so in edit mode the record's own amount type, when found,
			// overrides this default.
			selectDefaultTutar();
			if (policeKaydi != null) {
				fillForm();
			}
			attachListeners();
			// Runs last, after the default amount type and any existing record have been placed
			// into the fields.
			getOwnerUyapPanelModal().saveSnap();
		} catch (java.lang.Throwable e) {
			handleError(e);
		}
	}

	/**
	 * Builds a police record from the form, or shows an error and returns
	 * null when a required field is empty.
	 */
	private PoliceKaydiDVO buildPoliceKaydi() {
		PoliceKaydiDVO police = new PoliceKaydiDVO();
		// Required fields are the dates, the amounts, the amount type and the five name and place
		// texts; Ödeme Yeri is optional. Text checks only test length, so whitespace-only input
		// passes.
		if ((getKesideTarihiField().getTimestamp() == null) || (getMeblagiField().getValue() == null) || (getMeblaginTuruComboBox().getSelectedItem() == null) || (getPulunDegeriField().getValue() == null) || (getGerekenDegerField().getValue() == null) || (getKesideciField().getText().length() == 0) || (getOdeyecekKisiField().getText().length() == 0) || (getLehtarField().getText().length() == 0) || (getKesideYeriField().getText().length() == 0) || (getVadeField().getTimestamp() == null)) {
			UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), this);
			return null;
		} else {
			// Add mode gives KayitID and SiraNo the same counter value; edit mode reuses the
			// record passed to the constructor, so its fields are overwritten in place and its
			// KayitID is kept.
			if (policeKaydi == null) {
				police.setKayitID(kayitCounter);
				police.setSiraNo(kayitCounter);
			} else {
				police = policeKaydi;
				police.setKayitID(policeKaydi.getKayitID());
			}
			police.setKesideTarihi(getKesideTarihiField().getTimestamp());
			police.setBelgeninTutari(getMeblagiField().getValue());
			// The selected combo item must be a TGnlTktDVO; its id is stored as the type and its
			// description as the name that fillForm later matches on.
			police.setTutarTur(((TGnlTktDVO) getMeblaginTuruComboBox().getSelectedItem()).getTktId());
			police.setTutarIsmi(((TGnlTktDVO) getMeblaginTuruComboBox().getSelectedItem()).getAciklama());
			police.setKesideYeri(getKesideYeriField().getText());
			police.setOdemeYeri(getOdemeYeriField().getText());
			police.setVadeTarihi(getVadeField().getTimestamp());
			police.setUzerindekiPulunDegeri(getPulunDegeriField().getValue());
			police.setOlmasiGerekenPulDegeri(getGerekenDegerField().getValue());
			police.setLehtarAdSoyad(getLehtarField().getText());
			police.setKesideciAdSoyad(getKesideciField().getText());
			police.setOdeyecekKisiAdSoyad(getOdeyecekKisiField().getText());
			// The checkbox is stored as "E" when selected and "H" otherwise, the same two values
			// fillForm reads back.
			if (getIslemBaslatCheckBox().isSelected()) {
				police.setIslemlerBasliyormu("E");
			} else {
				police.setIslemlerBasliyormu("H");
			}
			// The counter advances only after a record passes validation, so rejected attempts do
			// not consume ids; e.g. 4 becomes 5.
			if (policeKaydi == null) {
				kayitCounter = kayitCounter.add(new BigDecimal(1));
			}
			return police;
		}
	}

	private void attachListeners() {
		getEkleButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				submitPolice();
			}
		});
		getKapatButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapPanelModal();
			}
		});
	}

	/**
	 * Does nothing further when validation failed, since buildPoliceKaydi has already shown the
	 * error.
	 */
	private void submitPolice() {
		PoliceKaydiDVO police = buildPoliceKaydi();
		if (police == null) {
			return;
		}
		if (policeKaydi != null) {
			// Edit mode sends POLICE_GUNCELLE and then closes the dialog; add mode sends EKLE and
			// keeps the dialog open for the next record.
			notifyEvent(POLICE_GUNCELLE, SUBJECT_NAME, new Object[] { police });
			closeUyapPanelModal();
		} else {
			notifyEvent(EKLE, SUBJECT_NAME, new Object[] { police });
		}
		// Clears the fields in both modes, so in add mode the form is empty for the next entry.
		resetForm();
	}

	public void attach(Observer o) {
		observers.put(new Integer(o.hashCode()), o);
	}

	/**
	 * Removes the entry stored under this observer's hash code, which may be a different observer
	 * with an equal hash.
	 */
	public void detach(Observer o) {
		observers.remove(new Integer(o.hashCode()));
	}

	/**
	 * Calls update on every attached observer in the map's iteration order, which is not the
	 * attach order, then calls saveSnap once all have been notified.
	 */
	public void notifyEvent(int eventCode, String subjectName, Object[] obj) {
		Iterator itr = observers.values().iterator();
		while (itr.hasNext()) {
			Observer o = (Observer) itr.next();
			o.update(eventCode, subjectName, obj);
		}
		getOwnerUyapPanelModal().saveSnap();
	}

	/**
	 * This method initializes kapatButton
	 */
	private CloseButton getKapatButton() {
		if (kapatButton == null) {
			kapatButton = new CloseButton();
			kapatButton.setBounds(311, 356, 85, 25);
		}
		return kapatButton;
	}

	/**
	 * Reads the field directly instead of the getter; the button exists once initialize has built
	 * the content pane.
	 */
	public boolean kapat() {
		return kapatButton.close();
	}

	/**
	 * Setting the index to -1 clears the amount type without reapplying the default, so the next
	 * submit fails validation until a type is picked again.
	 */
	private void resetForm() {
		getKesideTarihiField().setTimestamp((Timestamp) null);
		getMeblagiField().setText("");
		getMeblaginTuruComboBox().setSelectedIndex(-1);
		getKesideYeriField().setText("");
		getOdemeYeriField().setText("");
		getVadeField().setTimestamp((Timestamp) null);
		getPulunDegeriField().setText("");
		getGerekenDegerField().setText("");
		getLehtarField().setText("");
		getKesideciField().setText("");
		getOdeyecekKisiField().setText("");
		getIslemBaslatCheckBox().setSelected(false);
		// Called after all fields are cleared, so the empty form is what the owner panel holds as
		// its latest snapshot.
		getOwnerUyapPanelModal().saveSnap();
	}

	private UyapLabel getLehtarLabel() {
		if (lehtarLabel == null) {
			lehtarLabel = new UyapLabel();
			lehtarLabel.setBounds(23, 251, 222, 24);
			lehtarLabel.setText("* Lehtar");
		}
		return lehtarLabel;
	}

	private UyapLabel getKesideciLabel() {
		if (kesideciLabel == null) {
			kesideciLabel = new UyapLabel();
			kesideciLabel.setBounds(23, 276, 222, 24);
			kesideciLabel.setText("* Keşideci");
		}
		return kesideciLabel;
	}

	private UyapLabel getOdeyecekKisiLabel() {
		if (odeyecekKisiLabel == null) {
			odeyecekKisiLabel = new UyapLabel();
			odeyecekKisiLabel.setBounds(23, 304, 222, 24);
			odeyecekKisiLabel.setText("* Ödeyecek Kişi");
		}
		return odeyecekKisiLabel;
	}

	/**
	 * This method initializes lehtarField
	 */
	private TextField getLehtarField() {
		if (lehtarField == null) {
			lehtarField = new TextField();
			lehtarField.setBounds(251, 251, 125, 24);
			// Mode 1 is set on all three name fields alike; they also share the 30-character
			// limit.
			lehtarField.setInputMode(1);
			lehtarField.setMaxLength(30);
		}
		return lehtarField;
	}

	/**
	 * This method initializes kesideciField
	 */
	private TextField getKesideciField() {
		if (kesideciField == null) {
			kesideciField = new TextField();
			kesideciField.setBounds(251, 276, 125, 24);
			kesideciField.setInputMode(1);
			kesideciField.setMaxLength(30);
		}
		return kesideciField;
	}

	/**
	 * This method initializes odeyecekKisiField
	 */
	private TextField getOdeyecekKisiField() {
		if (odeyecekKisiField == null) {
			odeyecekKisiField = new TextField();
			odeyecekKisiField.setBounds(251, 304, 125, 24);
			odeyecekKisiField.setInputMode(1);
			odeyecekKisiField.setMaxLength(30);
		}
		return odeyecekKisiField;
	}

	/**
	 * Returns the Keşide Tarihi field, the first control in the layout from the top.
	 */
	public Component getComponentForFocus() {
		return getKesideTarihiField();
	}

	/**
	 * Copies each non-null value of policeKaydi into its control; null values leave the control as
	 * initialize left it, and the button text and mnemonic change to the update wording.
	 */
	private void fillForm() {
		this.setTitle("Poliçe Bilgisi Güncelleme");
		getEkleButton().setText("Güncelle");
		getEkleButton().setMnemonic('G');
		if (policeKaydi.getKesideTarihi() != null) {
			getKesideTarihiField().setTimestamp(policeKaydi.getKesideTarihi());
		}
		if (policeKaydi.getBelgeninTutari() != null) {
			getMeblagiField().setValue(policeKaydi.getBelgeninTutari());
		}
		if (policeKaydi.getTutarIsmi() != null) {
			// Matches the stored type name against each item's toString rather than its id; if
			// several match the last one is selected, and if none match the default from
			// selectDefaultTutar stays.
			for (int i = 0; i < getMeblaginTuruComboBox().getItemCount(); i++) {
				if (policeKaydi.getTutarIsmi().equals(getMeblaginTuruComboBox().getItemAt(i).toString())) {
					getMeblaginTuruComboBox().setSelectedIndex(i);
				}
			}
		}
		if (policeKaydi.getKesideYeri() != null) {
			getKesideYeriField().setText(policeKaydi.getKesideYeri());
		}
		if (policeKaydi.getOdemeYeri() != null) {
			getOdemeYeriField().setText(policeKaydi.getOdemeYeri());
		}
		if (policeKaydi.getVadeTarihi() != null) {
			getVadeField().setTimestamp(policeKaydi.getVadeTarihi());
		}
		if (policeKaydi.getUzerindekiPulunDegeri() != null) {
			getPulunDegeriField().setValue(policeKaydi.getUzerindekiPulunDegeri());
		}
		if (policeKaydi.getOlmasiGerekenPulDegeri() != null) {
			getGerekenDegerField().setValue(policeKaydi.getOlmasiGerekenPulDegeri());
		}
		if (policeKaydi.getIslemlerBasliyormu() != null) {
			// Values other than "E" or "H" leave the checkbox unchanged.
			if (policeKaydi.getIslemlerBasliyormu().equals("E")) {
				getIslemBaslatCheckBox().setSelected(true);
			} else if (policeKaydi.getIslemlerBasliyormu().equals("H")) {
				getIslemBaslatCheckBox().setSelected(false);
			}
		}
		if (policeKaydi.getLehtarAdSoyad() != null) {
			getLehtarField().setText(policeKaydi.getLehtarAdSoyad());
		}
		if (policeKaydi.getKesideciAdSoyad() != null) {
			getKesideciField().setText(policeKaydi.getKesideciAdSoyad());
		}
		if (policeKaydi.getOdeyecekKisiAdSoyad() != null) {
			getOdeyecekKisiField().setText(policeKaydi.getOdeyecekKisiAdSoyad());
		}
	}

	/**
	 * Preselects the amount type with id "PRBRMTL".
	 */
	private void selectDefaultTutar() {
		// Every item must be a TGnlTktDVO with a non-null id; the loop does not stop at a match,
		// so the last item with that id wins, and with no match the selection is left as the model
		// set it.
		for (int i = 0; i < getMeblaginTuruComboBox().getItemCount(); i++) {
			if (((TGnlTktDVO) getMeblaginTuruComboBox().getItemAt(i)).getTktId().equals("PRBRMTL")) {
				getMeblaginTuruComboBox().setSelectedIndex(i);
			}
		}
	}

	/**
	 * Delegates entirely to the owner panel's isSnapChanged, whose comparison baseline is reset by
	 * each saveSnap call in this class.
	 */
	public boolean isDirty() {
		return getOwnerUyapPanelModal().isSnapChanged();
	}

}
