/*
 * Dialog for entering a new poliçe record or editing an existing one; it hands each finished
 * record to registered observers instead of saving it itself. The constructor chosen sets the
 * mode: with a row count it adds new records numbered from that count plus one, and with a
 * PoliceKaydiDVO it edits that record. initialize builds the absolutely positioned form on demand,
 * loads the amount types into the combo, preselects a default, fills the fields in edit mode and
 * takes a baseline snapshot. When Ekle is pressed, buildPoliceKaydi validates the form and builds
 * the record, savePolice sends it to the observers as EKLE or POLICE_GUNCELLE, and the form is
 * then cleared.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JInternalFrame;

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

/**
 * Implements Subject so that the screen opening this dialog can attach an Observer and receive
 * each finished record through update.
 */
public class ICR_AVK_TKT_0040_POG_01 extends UyapDialog implements Subject {

  private UyapButton ekleButton = null;

  private UyapComboBox meblagiTuruComboBox = null;

  private UyapPanel contentPane = null;

  private CheckBox islemBaslatCheckBox = null;

  private UyapLabel islemBaslatLabel = null;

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
   * Sequence number for the next new record. It starts at arrayListSize + 1 and rises by one after
   * each successful add, and it stays null in edit mode.
   */
  private BigDecimal siraNo = null;

  /**
   * Observers are stored under their hashCode boxed as an Integer, so attaching the same observer
   * twice still leaves one entry.
   */
  private HashMap observers = new HashMap();

  /**
   * Supplies the amount types listed in the meblağ türü combo. If it is null, initialize throws at
   * the model step and stops with the generic error.
   */
  private AlacakKalemiKodluBilgileriDVO alacakKalemiKodlu = null;

  private ComboListModel tutarTurleriModel = null;

  private CloseButton closeButton = null;

  private UyapLabel lehtarLabel = null;

  private UyapLabel kesideciLabel = null;

  private UyapLabel odeyecekKisiLabel = null;

  private TextField lehtarField = null;

  private TextField kesideciField = null;

  private TextField odeyecekKisiField = null;

  /**
   * Subject name sent with every notification so that observers can tell which dialog raised the
   * event.
   */
  public static final String SUBJECT_NAME = "ICR_TKT_0040_POG_01";

  /**
   * Event code for a record built in add mode; POLICE_GUNCELLE below is the code for an edited
   * record.
   */
  public static final int EKLE = 0;

  public static final int POLICE_GUNCELLE = 1;

  /**
   * Record being edited, or null in add mode. buildPoliceKaydi writes the form back into this same
   * object, so the caller's instance is changed in place.
   */
  private PoliceKaydiDVO policeKaydi = null;

  /**
   * Add-mode constructor. arrayListSize is the number of records already listed, so with 3
   * existing records the first new one gets sequence number 4.
   */
  public ICR_AVK_TKT_0040_POG_01(
      int arrayListSize,
      AlacakKalemiKodluBilgileriDVO alacakKalemiKod,
      JInternalFrame frame,
      String title,
      boolean lock,
      boolean maximizable) {

    super(frame, title, lock, maximizable);
    this.siraNo = new BigDecimal(arrayListSize + 1);
    this.alacakKalemiKodlu = alacakKalemiKod;
    initialize();
  }

  /**
   * Edit-mode constructor. siraNo is left null because the edited record keeps its own number.
   */
  public ICR_AVK_TKT_0040_POG_01(
      AlacakKalemiKodluBilgileriDVO alacakKalemiKodlu,
      JInternalFrame frame,
      PoliceKaydiDVO policeKaydi,
      String title,
      boolean lock,
      boolean maximizable) {

    super(frame, title, lock, maximizable);
    this.policeKaydi = policeKaydi;
    this.alacakKalemiKodlu = alacakKalemiKodlu;
    initialize();
  }

  /**
   * Return the ekleUyapButton property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
   */
  private UyapButton getEkleButton() {
    // The button is created on the first call and reused on every later call. Any error goes to
    // showError, and the field may then be returned null or partly configured.
    if (this.ekleButton == null) {
      try {
        this.ekleButton = new UyapButton();
        this.ekleButton.setName("ekleUyapButton");
        this.ekleButton.setMnemonic('e');
        this.ekleButton.setText("Ekle");
        // The Ekle and close buttons share the row at y=356, below the last input row.
        this.ekleButton.setBounds(204, 356, 85, 24);
        ekleButton.setUyapDefaultButton(true);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return this.ekleButton;
  }

  /**
   * Return the meblaginTuruUyapComboBox property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
   */
  private UyapComboBox getMeblagiTuruComboBox() {
    if (meblagiTuruComboBox == null) {
      try {
        meblagiTuruComboBox = new UyapComboBox();
        meblagiTuruComboBox.setName("meblaginTuruUyapComboBox");
        meblagiTuruComboBox.setBounds(251, 74, 125, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return meblagiTuruComboBox;
  }

  /**
   * Return the JDialogContentPane property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
   */
  private UyapPanel getJDialogContentPane() {
    if (contentPane == null) {
      try {
        contentPane = new UyapPanel();
        contentPane.setName("JDialogContentPane");
        // With a null layout each component is placed only by its own setBounds. Labels sit at
        // x=23 with width 222, fields sit at x=251 with width 125, and rows are 25 pixels apart.
        contentPane.setLayout(null);
        // The nested getJDialogContentPane calls return the field that was just assigned, because
        // it is no longer null. With no layout manager, the name constraint plays no part in
        // placement.
        getJDialogContentPane().add(getKesideTarihiLabel(), getKesideTarihiLabel().getName());
        getJDialogContentPane().add(getMeblagiLabel(), getMeblagiLabel().getName());
        getJDialogContentPane().add(getKesideTarihiField(), getKesideTarihiField().getName());
        getJDialogContentPane().add(getMeblagiField(), getMeblagiField().getName());
        getJDialogContentPane().add(getMeblagiTuruComboBox(), getMeblagiTuruComboBox().getName());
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
        getJDialogContentPane().add(getIslemBaslatLabel(), getIslemBaslatLabel().getName());
        getJDialogContentPane().add(getIslemBaslatCheckBox(), getIslemBaslatCheckBox().getName());
        // These components are added without a constraint, which makes no difference under a null
        // layout.
        contentPane.add(getCloseButton(), null);
        contentPane.add(getLehtarLabel(), null);
        contentPane.add(getKesideciLabel(), null);
        contentPane.add(getOdeyecekKisiLabel(), null);
        contentPane.add(getLehtarField(), null);
        contentPane.add(getKesideciField(), null);
        contentPane.add(getOdeyecekKisiField(), null);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return contentPane;
  }

  /**
   * Return the islemBaslatUyapCheckBox property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.CheckBox
   */
  private CheckBox getIslemBaslatCheckBox() {
    if (islemBaslatCheckBox == null) {
      try {
        islemBaslatCheckBox = new CheckBox();
        islemBaslatCheckBox.setName("islemBaslatUyapCheckBox");
        // The text is left empty because islemBaslatLabel, placed to its left on the same row,
        // carries the question.
        islemBaslatCheckBox.setText("");
        islemBaslatCheckBox.setBounds(251, 225, 17, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return islemBaslatCheckBox;
  }

  /**
   * Return the islemBaslatUyapLabel property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
   */
  private UyapLabel getIslemBaslatLabel() {
    if (islemBaslatLabel == null) {
      try {
        islemBaslatLabel = new UyapLabel();
        islemBaslatLabel.setName("islemBaslatUyapLabel");
        islemBaslatLabel.setText("Belge İşlemleri Başlatılıyor Mu?");
        islemBaslatLabel.setBounds(23, 225, 222, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return islemBaslatLabel;
  }

  /**
   * Return the meblagiUyapLabel property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
   */
  private UyapLabel getMeblagiLabel() {
    if (meblagiLabel == null) {
      try {
        meblagiLabel = new UyapLabel();
        meblagiLabel.setName("meblagiUyapLabel");
        // A leading asterisk marks the fields that buildPoliceKaydi requires. Ödeme Yeri has none
        // and may be left empty.
        meblagiLabel.setText("* Meblağı");
        meblagiLabel.setBounds(23, 49, 222, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return meblagiLabel;
  }

  /**
   * Return the meblaginTuruUyapLabel property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
   */
  private UyapLabel getMeblaginTuruLabel() {
    if (meblaginTuruLabel == null) {
      try {
        meblaginTuruLabel = new UyapLabel();
        meblaginTuruLabel.setName("meblaginTuruUyapLabel");
        meblaginTuruLabel.setText("* Meblanın Türü ");
        meblaginTuruLabel.setBounds(23, 74, 222, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return meblaginTuruLabel;
  }

  /**
   * Return the kesideYeriUyapLabel property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
   */
  private UyapLabel getKesideYeriLabel() {
    if (kesideYeriLabel == null) {
      try {
        kesideYeriLabel = new UyapLabel();
        kesideYeriLabel.setName("kesideYeriUyapLabel");
        kesideYeriLabel.setText("* Keşide Yeri");
        kesideYeriLabel.setBounds(23, 99, 222, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return kesideYeriLabel;
  }

  /**
   * Return the odemeYeriUyapLabel property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
   */
  private UyapLabel getOdemeYeriLabel() {
    if (odemeYeriLabel == null) {
      try {
        odemeYeriLabel = new UyapLabel();
        odemeYeriLabel.setName("odemeYeriUyapLabel");
        odemeYeriLabel.setText("Ödeme Yeri");
        odemeYeriLabel.setBounds(23, 124, 222, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return odemeYeriLabel;
  }

  /**
   * Return the vadeUyapLabel property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
   */
  private UyapLabel getVadeLabel() {
    if (vadeLabel == null) {
      try {
        vadeLabel = new UyapLabel();
        vadeLabel.setName("vadeUyapLabel");
        vadeLabel.setText("* Vade Tarihi");
        vadeLabel.setBounds(23, 149, 222, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return vadeLabel;
  }

  /**
   * Return the pulunDegeriUyapLabel property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
   */
  private UyapLabel getPulunDegeriLabel() {
    if (pulunDegeriLabel == null) {
      try {
        pulunDegeriLabel = new UyapLabel();
        pulunDegeriLabel.setName("pulunDegeriUyapLabel");
        pulunDegeriLabel.setText("* Üzerindeki Pulun Değeri (YTL)");
        pulunDegeriLabel.setBounds(23, 174, 222, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return pulunDegeriLabel;
  }

  /**
   * Return the gerekenDegerUyapLabel property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
   */
  private UyapLabel getGerekenDegerLabel() {
    if (gerekenDegerLabel == null) {
      try {
        gerekenDegerLabel = new UyapLabel();
        gerekenDegerLabel.setName("gerekenDegerUyapLabel");
        gerekenDegerLabel.setText("* Olması Gereken Değer (YTL)");
        gerekenDegerLabel.setBounds(23, 199, 222, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return gerekenDegerLabel;
  }

  /**
   * Return the kesideTarihiUyapLabel property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
   */
  private UyapLabel getKesideTarihiLabel() {
    if (kesideTarihiLabel == null) {
      try {
        kesideTarihiLabel = new UyapLabel();
        kesideTarihiLabel.setName("kesideTarihiUyapLabel");
        kesideTarihiLabel.setText("* Keşide Tarihi ");
        // This is the top row at y=24, and each following row is 25 pixels lower: Meblağı at 49,
        // Meblanın Türü at 74, and so on down to Olması Gereken Değer at 199.
        kesideTarihiLabel.setBounds(23, 24, 222, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return kesideTarihiLabel;
  }

  /**
   * Return the pulunDegeriCurrencyField property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
   */
  private CurrencyField getPulunDegeriField() {
    if (pulunDegeriField == null) {
      try {
        pulunDegeriField = new CurrencyField();
        pulunDegeriField.setName("pulunDegeriCurrencyField");
        pulunDegeriField.setText("");
        pulunDegeriField.setBounds(251, 174, 125, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return pulunDegeriField;
  }

  /**
   * Return the gerekenDegerCurrencyField property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
   */
  private CurrencyField getGerekenDegerField() {
    if (gerekenDegerField == null) {
      try {
        gerekenDegerField = new CurrencyField();
        gerekenDegerField.setName("gerekenDegerCurrencyField");
        gerekenDegerField.setText("");
        gerekenDegerField.setBounds(251, 199, 125, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return gerekenDegerField;
  }

  /**
   * Return the odemeYeriFormattedTextField property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.TextField
   */
  private TextField getOdemeYeriField() {
    if (odemeYeriField == null) {
      try {
        odemeYeriField = new TextField();
        odemeYeriField.setName("odemeYeriFormattedTextField");
        odemeYeriField.setText("");
        odemeYeriField.setBounds(251, 124, 125, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return odemeYeriField;
  }

  /**
   * Return the kesideYeriFormattedTextField property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.TextField
   */
  private TextField getKesideYeriField() {
    if (kesideYeriField == null) {
      try {
        kesideYeriField = new TextField();
        kesideYeriField.setName("kesideYeriFormattedTextField");
        kesideYeriField.setText("");
        kesideYeriField.setBounds(251, 99, 125, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return kesideYeriField;
  }

  /**
   * Return the vadeFormattedTextField property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.DateField
   */
  private DateField getVadeField() {
    if (vadeField == null) {
      try {
        vadeField = new DateField();
        vadeField.setName("vadeFormattedTextField");
        // The field starts empty, so buildPoliceKaydi rejects the form until a due date is
        // entered.
        vadeField.setDateText("");
        vadeField.setBounds(251, 149, 125, 24);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return vadeField;
  }

  /**
   * Return the meblagiCurrencyField property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
   */
  private CurrencyField getMeblagiField() {
    if (meblagiField == null) {
      try {
        meblagiField = new CurrencyField();
        meblagiField.setName("meblagiCurrencyField");
        meblagiField.setText("");
        meblagiField.setBounds(251, 49, 125, 24);
        // The field accepts at most 20 characters with two fraction digits, and buildPoliceKaydi
        // reads it back through getValue.
        meblagiField.setMaxLength(20);
        meblagiField.setFractionDigits(2);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return meblagiField;
  }

  /**
   * Return the kesideTarihiDateField property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.DateField
   */
  private DateField getKesideTarihiField() {
    if (kesideTarihiField == null) {
      try {
        kesideTarihiField = new DateField();
        kesideTarihiField.setName("kesideTarihiDateField");
        kesideTarihiField.setBounds(251, 24, 125, 24);
        // Future dates are rejected for the keşide date; the vade field sets no such limit.
        kesideTarihiField.setFutureDateAllowed(false);
      } catch (Throwable e) {
        showError(e);
      }
    }
    return kesideTarihiField;
  }

  /**
   * Shows the generic application error message.
   *
   * @param e the caught error
   */
  private void showError(Throwable e) {
    // Every caught error shows the same fixed message code, and the Throwable itself is neither
    // shown nor logged here.
    UygulamaErrorDVO errorMessage = new UygulamaErrorDVO("UYG_GNL_10025");
    UyapMessageDialog.showError(errorMessage, this);
  }

  /** Initializes the dialog */
  private void initialize() {
    try {
      this.setName("ICR_TKT_0040_POG_01");
      this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      this.setSize(425, 432);
      // The whole form is built here, before the model is set, so the getMeblagiTuruComboBox call
      // below returns the combo that already exists.
      this.setContentPane(getJDialogContentPane());
      this.setTitle("Eklenecek Poliçe Bilgileri");

      // A null alacakKalemiKodlu throws on this line; the catch below then shows the generic
      // error, and no listeners are attached.
      tutarTurleriModel =
          new ComboListModel(alacakKalemiKodlu.getTutarTurleri().getArrayList(), false, false);
      getMeblagiTuruComboBox().setModel(tutarTurleriModel);
      // The default is selected before fillFields runs, so in edit mode the record's stored type
      // can replace it.
      selectDefaultTutar();
      if (policeKaydi != null) {
        fillFields();
      }

      addListeners();
      // The snapshot is taken last, after any edit-mode values are loaded, so isDirty reports only
      // changes the user makes afterwards.
      getOwnerUyapPanelModal().saveSnap();
    } catch (Throwable e) {
      showError(e);
    }
  }

  /**
   * Returns a record built from the form. If a required field is missing, it shows a validation
   * message and returns null.
   */
  private PoliceKaydiDVO buildPoliceKaydi() {
    PoliceKaydiDVO policeKaydiDvo = new PoliceKaydiDVO();

    // Required are both dates, the amount, a selected type, both stamp values, and non-empty
    // keşideci, ödeyecek kişi, lehtar and keşide yeri texts. Text made only of spaces counts as
    // non-empty, and ödeme yeri is optional.
    if (getKesideTarihiField().getTimestamp() != null
        && getMeblagiField().getValue() != null
        && getMeblagiTuruComboBox().getSelectedItem() != null
        && getPulunDegeriField().getValue() != null
        && getGerekenDegerField().getValue() != null
        && getKesideciField().getText().length() != 0
        && getOdeyecekKisiField().getText().length() != 0
        && getLehtarField().getText().length() != 0
        && getKesideYeriField().getText().length() != 0
        && getVadeField().getTimestamp() != null) {
      // In add mode the new object gets the current siraNo. In edit mode that object is dropped
      // and the original record is filled instead, keeping its own number.
      if (policeKaydi == null) policeKaydiDvo.setSiraNo(siraNo);
      else policeKaydiDvo = policeKaydi;
      policeKaydiDvo.setKesideTarihi(getKesideTarihiField().getTimestamp());
      policeKaydiDvo.setBelgeninTutari(getMeblagiField().getValue());
      // The combo items are TGnlTktDVO, and both the id and the description are taken from the
      // same selected item.
      policeKaydiDvo.setTutarTur(
          ((TGnlTktDVO) getMeblagiTuruComboBox().getSelectedItem()).getTktId());
      policeKaydiDvo.setTutarIsmi(
          ((TGnlTktDVO) getMeblagiTuruComboBox().getSelectedItem()).getAciklama());
      policeKaydiDvo.setKesideYeri(getKesideYeriField().getText());
      policeKaydiDvo.setOdemeYeri(getOdemeYeriField().getText());
      policeKaydiDvo.setVadeTarihi(getVadeField().getTimestamp());
      policeKaydiDvo.setUzerindekiPulunDegeri(getPulunDegeriField().getValue());
      policeKaydiDvo.setOlmasiGerekenPulDegeri(getGerekenDegerField().getValue());
      policeKaydiDvo.setLehtarAdSoyad(getLehtarField().getText());
      policeKaydiDvo.setKesideciAdSoyad(getKesideciField().getText());
      policeKaydiDvo.setOdeyecekKisiAdSoyad(getOdeyecekKisiField().getText());
      // The check box is stored as "E" when selected and "H" otherwise; fillFields reads these
      // same two values back.
      if (getIslemBaslatCheckBox().isSelected()) policeKaydiDvo.setIslemlerBasliyormu("E");
      else policeKaydiDvo.setIslemlerBasliyormu("H");
      // Only a successful add advances the number, for example from 4 to 5, so a rejected form
      // uses up no sequence number.
      if (policeKaydi == null) siraNo = siraNo.add(new BigDecimal(1));
      return policeKaydiDvo;
    } else {
      // This one message code covers any missing required field, and the dialog stays open with
      // the user's input intact.
      UygulamaErrorDVO errorMessage = new UygulamaErrorDVO("UYG_GNL_10012");
      UyapMessageDialog.showError(errorMessage, this);
      return null;
    }
  }

  /**
   * Ekle saves through savePolice, while the close button closes the modal panel without notifying
   * any observer.
   */
  private void addListeners() {
    getEkleButton()
        .addActionListener(
            new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                savePolice();
              }
            });
    getCloseButton()
        .addActionListener(
            new ActionListener() {
              public void actionPerformed(ActionEvent e) {
                closeUyapPanelModal();
              }
            });
  }

  /** Validates the form and notifies the observers with the built record */
  private void savePolice() {
    // A null result means validation has already shown its message, so nothing is sent.
    PoliceKaydiDVO policeKaydiDvo = buildPoliceKaydi();
    if (policeKaydiDvo == null) {
      return;
    }
    // Edit mode notifies once and closes the dialog, while add mode stays open for the next
    // record.
    if (policeKaydi != null) {
      notifyEvent(POLICE_GUNCELLE, SUBJECT_NAME, new Object[] {policeKaydiDvo});
      closeUyapPanelModal();
    } else notifyEvent(EKLE, SUBJECT_NAME, new Object[] {policeKaydiDvo});
    // The fields are cleared in both modes. The default amount type is not reselected, so the next
    // add fails validation until a type is chosen.
    clearFields();
  }

  public void attach(Observer o) {

    observers.put(new Integer(o.hashCode()), o);
  }

  /**
   * Removes whatever observer is stored under o's hash code; an observer that was never attached
   * is ignored.
   */
  public void detach(Observer o) {

    observers.remove(new Integer(o.hashCode()));
  }

  /**
   * Calls update on each attached observer in HashMap iteration order, which is unspecified, with
   * a one-element array holding the record. It then takes a new snapshot, so the reported state no
   * longer counts as changed.
   */
  public void notifyEvent(int event, String subjName, Object[] val) {

    Iterator iter = observers.values().iterator();

    while (iter.hasNext()) {
      ((Observer) iter.next()).update(event, subjName, val);
    }
    getOwnerUyapPanelModal().saveSnap();
  }

  /**
   * Return the CloseButton property value.
   *
   * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
   */
  private CloseButton getCloseButton() {
    // Unlike most getters above, this one has no try/catch, so a construction error propagates to
    // the caller.
    if (closeButton == null) {
      closeButton = new CloseButton();
      closeButton.setBounds(311, 356, 85, 25);
    }
    return closeButton;
  }

  @Override
  public boolean kapat() {
    // Closing is delegated to the close button, which initialize has already created while
    // building the content pane.
    return closeButton.close();
  }

  private void clearFields() {
    // The cast gives the null passed to setTimestamp a fixed argument type.
    getKesideTarihiField().setTimestamp((Timestamp) null);
    getMeblagiField().setText("");
    // Index -1 leaves no amount type selected.
    getMeblagiTuruComboBox().setSelectedIndex(-1);
    getKesideYeriField().setText("");
    getOdemeYeriField().setText("");
    getVadeField().setTimestamp((Timestamp) null);
    getPulunDegeriField().setText("");
    getGerekenDegerField().setText("");
    getLehtarField().setText("");
    getKesideciField().setText("");
    getOdeyecekKisiField().setText("");
    getIslemBaslatCheckBox().setSelected(false);
    // The fresh snapshot makes the cleared form the new baseline for isDirty.
    getOwnerUyapPanelModal().saveSnap();
  }

  /**
   * This method initializes lehtarLabel
   *
   * @return UyapLabel
   */
  private UyapLabel getLehtarLabel() {
    if (lehtarLabel == null) {
      lehtarLabel = new UyapLabel();
      lehtarLabel.setBounds(23, 251, 222, 24);
      lehtarLabel.setText("* Lehtar");
    }
    return lehtarLabel;
  }

  /**
   * This method initializes kesideciLabel
   *
   * @return UyapLabel
   */
  private UyapLabel getKesideciLabel() {
    if (kesideciLabel == null) {
      kesideciLabel = new UyapLabel();
      kesideciLabel.setBounds(23, 276, 222, 24);
      kesideciLabel.setText("* Keşideci");
    }
    return kesideciLabel;
  }

  /**
   * This method initializes odeyecekKisiLabel
   *
   * @return UyapLabel
   */
  private UyapLabel getOdeyecekKisiLabel() {
    if (odeyecekKisiLabel == null) {
      odeyecekKisiLabel = new UyapLabel();
      // This row sits at y=304, 28 pixels under Keşideci rather than the usual 25.
      odeyecekKisiLabel.setBounds(23, 304, 222, 24);
      odeyecekKisiLabel.setText("* Ödeyecek Kişi");
    }
    return odeyecekKisiLabel;
  }

  /**
   * This method initializes lehtarField
   *
   * @return TextField
   */
  private TextField getLehtarField() {
    if (lehtarField == null) {
      lehtarField = new TextField();
      lehtarField.setBounds(251, 251, 125, 24);
      // The field has the same input mode and 30-character limit as the kesideci and ödeyecek kişi
      // fields.
      lehtarField.setInputMode(1);
      lehtarField.setMaxLength(30);
    }
    return lehtarField;
  }

  /**
   * This method initializes kesideciField
   *
   * @return TextField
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
   *
   * @return TextField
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

  @Override
  public Component getComponentForFocus() {
    // Hands the base dialog the top field, keşide tarihi, as its focus component.
    return getKesideTarihiField();
  }

  private void fillFields() {
    // Edit mode retitles the dialog and relabels Ekle as Güncelle with mnemonic G. The listener
    // stays the same, and savePolice takes the update path because policeKaydi is set.
    this.setTitle("Poliçe Bilgisi Güncelleme");
    getEkleButton().setText("Güncelle");
    getEkleButton().setMnemonic('G');
    // Only non-null stored values are written, so a missing value leaves its field as initialize
    // built it.
    if (policeKaydi.getKesideTarihi() != null)
      getKesideTarihiField().setTimestamp(policeKaydi.getKesideTarihi());
    if (policeKaydi.getBelgeninTutari() != null)
      getMeblagiField().setValue(policeKaydi.getBelgeninTutari());
    if (policeKaydi.getTutarIsmi() != null) {
      // The stored type name is compared with each item's toString. The loop does not stop at a
      // match, so the last matching item is selected, and with no match the default from
      // selectDefaultTutar stays.
      for (int i = 0; i < getMeblagiTuruComboBox().getItemCount(); i++) {
        if (policeKaydi.getTutarIsmi().equals(getMeblagiTuruComboBox().getItemAt(i).toString()))
          getMeblagiTuruComboBox().setSelectedIndex(i);
      }
    }
    if (policeKaydi.getKesideYeri() != null) getKesideYeriField().setText(policeKaydi.getKesideYeri());
    if (policeKaydi.getOdemeYeri() != null) getOdemeYeriField().setText(policeKaydi.getOdemeYeri());
    if (policeKaydi.getVadeTarihi() != null) getVadeField().setTimestamp(policeKaydi.getVadeTarihi());
    if (policeKaydi.getUzerindekiPulunDegeri() != null)
      getPulunDegeriField().setValue(policeKaydi.getUzerindekiPulunDegeri());
    if (policeKaydi.getOlmasiGerekenPulDegeri() != null)
      getGerekenDegerField().setValue(policeKaydi.getOlmasiGerekenPulDegeri());
    // Only "E" and "H" change the check box; any other value leaves it as it was.
    if (policeKaydi.getIslemlerBasliyormu() != null) {
      if (policeKaydi.getIslemlerBasliyormu().equals("E"))
        getIslemBaslatCheckBox().setSelected(true);
      else if (policeKaydi.getIslemlerBasliyormu().equals("H"))
        getIslemBaslatCheckBox().setSelected(false);
    }
    if (policeKaydi.getLehtarAdSoyad() != null)
      getLehtarField().setText(policeKaydi.getLehtarAdSoyad());
    if (policeKaydi.getKesideciAdSoyad() != null)
      getKesideciField().setText(policeKaydi.getKesideciAdSoyad());
    if (policeKaydi.getOdeyecekKisiAdSoyad() != null)
      getOdeyecekKisiField().setText(policeKaydi.getOdeyecekKisiAdSoyad());
  }

  /**
   * Selects the item whose tktId equals "PRBRMTL". If several items match, the last one wins, and
   * if none matches, the selection is left unchanged.
   */
  private void selectDefaultTutar() {
    for (int i = 0; i < getMeblagiTuruComboBox().getItemCount(); i++) {
      if (((TGnlTktDVO) getMeblagiTuruComboBox().getItemAt(i)).getTktId().equals("PRBRMTL"))
        getMeblagiTuruComboBox().setSelectedIndex(i);
    }
  }

  /**
   * True when the owner panel differs from its last snapshot, taken after loading, after each
   * notification and after each clear.
   */
  public boolean isDirty() {
    return getOwnerUyapPanelModal().isSnapChanged();
  }
}
