/*
 * A Swing panel for viewing and editing the addresses of a person or an institution, and for
 * choosing which of them is the correspondence address for the current file. loadKisiAdresleri and
 * loadKurumAdresleri record the source and ask the server for its addresses. processResult passes
 * the reply through handleAdresResponse, which fills the table via showAdresList and then marks
 * the active row via refreshAdresSelection. The form above the table feeds buildAdresFromForm. The
 * Listeye Ekle, Güncelle and Sil buttons turn that form into added, replaced or removed rows, and
 * keep dosyaAdres in step with the correspondence tick box. The mode held in durum decides
 * defaults and whether a picked row can be updated, and saveSnap records the state after loads.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapEventMulticaster;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlceDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.MultipleListDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.pnlCezaIlIlceBilgisi;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.DosyaKisiAdresDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AdresFlagHolder;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Kişi veya kuruma ait "Adres Bilgisi" taşıyan panel.
 */
public class TRF_001011 extends UyapPanel {
  private UyapLabel faksLabel = null;

  private UyapLabel telefonLabel = null;

  private UyapLabel adresTuruLabel = null;

  private UyapLabel postaKoduLabel = null;

  private pnlCezaIlIlceBilgisi cezaIlIlcePanel = null;

  private UyapComboBox adresTuruCombo = null;

  private UyapLabel cepLabel = null;

  private JScrollPane adresListScroll = null;

  private TextField postaKoduField = null;

  private TextField telefonField = null;

  private TextField cepField = null;

  private TextField faksField = null;

  /**
   * Receives every holder added by addAdresToList and is replaced by a fresh list in
   * initAdresItems and resetAdresForm; table rows themselves live in adresTableModel.
   */
  ArrayList adresItems = new ArrayList();

  private UyapButton listeyeEkleButton = null;

  private UyapButton temizleButton = null;

  /**
   * Created lazily inside getAdresTable, which buildUi reaches through getAdresListScroll, so it
   * is non-null once construction has succeeded; the update methods write rows through it
   * directly.
   */
  UyapTableModel2 adresTableModel = null;

  private UyapTable adresTable = null;

  private UyapTextArea adresTextArea = null;

  private UyapDefaultButton guncelleButton = null;

  private UyapDefaultButton silButton = null;

  private JScrollPane adresTextScroll = null;

  private CheckBox yazismaCheckBox = null;

  /**
   * The file's correspondence-address record; its AdresDVO and AdresId are set or cleared whenever
   * the tick box or a row's active flag changes. After a server load it is the same object as
   * yazismaAdres, so changes made through one are seen through the other.
   */
  DosyaKisiAdresDVO dosyaAdres = new DosyaKisiAdresDVO();

  /**
   * Supplies the record Id that is copied into dosyaAdres when a new correspondence address is
   * chosen; only replaced on server loads, never by resetAdresForm.
   */
  DosyaKisiAdresDVO yazismaAdres = new DosyaKisiAdresDVO();

  KisiTumBilgileriDVO kisiBilgileri = new KisiTumBilgileriDVO();

  KurumDVO kurum = new KurumDVO();

  int kaynakTipi = 0; // 0: Kisi, 1: Kurum

  /**
   * Holds the active-address id passed to the load methods; showAdresList sends it back with the
   * aktifadresgetir request.
   */
  DVOBigDecimalWrapper aktifAdresWrapper = null;

  private UyapTextArea yazismaAdresTextArea = null;

  private javax.swing.JScrollPane yazismaAdresScroll = null;

  /**
   * Set to true by addAdresToList, which makes isSnapPending report false; nothing in this class
   * sets it back to false, so that only happens when setSnapSuppressed(false) is called.
   */
  private boolean snapSuppressed = false;

  /**
   * Filled by setAdresListModel; selectDefaultAdresTuru iterates it, so it must be set before
   * setDurum(NEW) or any empty-list default selection runs.
   */
  private DVOList adresTuruList = null;

  /**
   * Mode value compared with ModeConstants NEW, CORRECTION, EDIT and VIEW to decide default
   * selections, Güncelle enabling and snapshot saving.
   */
  private int durum;

  /**
   * This is the default constructor
   */
  public TRF_001011() {
    super();
    // Builds and places every child component; any failure is logged rather than thrown, so the
    // panel may come up partly built.
    buildUi();
  }

  /**
   * Stores the person and active-address id, marks the source as a person, and asks the server for
   * the addresses plus the file's correspondence address; the reply arrives later through
   * processResult.
   */
  public void loadKisiAdresleri(KisiTumBilgileriDVO aKisi, DVOBigDecimalWrapper aktifKisiAdresID) {
    setKisiBilgileri(aKisi);

    setAktifAdresWrapper(aktifKisiAdresID);
    setKaynakTipi(0);
    DVOBigDecimalWrapper kisiKurumId = new DVOBigDecimalWrapper(aKisi.getKisiKurumID());
    sendToServer("adresdosyayazismaadresigetir", new Object[] { kisiKurumId, aktifKisiAdresID });
    // Takes a snapshot straight after the request; processResult saves another when the reply
    // arrives, unless the mode is NEW.
    saveSnap();
  }

  /**
   * Same request as loadKisiAdresleri but for an institution, with kaynakTipi 1 so that
   * showAdresList later reads the id from kurum; no snapshot is taken here.
   */
  public void loadKurumAdresleri(KurumDVO aKurum, DVOBigDecimalWrapper aktifKisiAdresID) {

    setKurum(aKurum);
    setAktifAdresWrapper(aktifKisiAdresID);

    setKaynakTipi(1);
    DVOBigDecimalWrapper kisiKurumId = new DVOBigDecimalWrapper(kurum.getKisiKurumID());
    sendToServer("adresdosyayazismaadresigetir", new Object[] { kisiKurumId, aktifKisiAdresID });

  }

  /**
   * Hands the province list to the province/district sub-panel and has it fill its combo before
   * the snapshot.
   */
  public void updateCezaIlIlce(DVOList ilList) {
    getCezaIlIlcePanel().setIlList(ilList);
    getCezaIlIlcePanel().loadIlList();

    saveSnap();
  }

  /**
   * Builds the address-type combo's model from the given list and keeps the same list as
   * adresTuruList for selectDefaultAdresTuru.
   */
  public void setAdresListModel(DVOList adresList) {

    ComboListModel listModel = new ComboListModel(adresList.getIterator(), true, false, listStyle);
    setupPanel().setModel(listModel);
    setAdresTuruList(adresList);
    saveSnap();

  }

  /**
   * This initializes the component
   * 
   * @return UyapComboBox
   */
  public UyapComboBox setupPanel() {
    // Lazily creates the address-type combo; every caller goes through this method, so the combo
    // is built once and shared.
    if (adresTuruCombo == null) {
      try {
        adresTuruCombo = new UyapComboBox();
        adresTuruCombo.setName("UyapComboBox21");
        adresTuruCombo.setBounds(108, 14, 257, 28);

      } catch (Throwable ex) {
        logError(ex);
      }
    }

    return adresTuruCombo;
  }

  /**
   * This initializes the component
   * 
   * @return UyapLabel
   */
  private UyapLabel getPostaKoduLabel() {
    if (postaKoduLabel == null) {
      try {
        postaKoduLabel = new UyapLabel();
        postaKoduLabel.setName("UyapLabel1");
        postaKoduLabel.setText("Posta Kodu");
        postaKoduLabel.setBounds(6, 154, 86, 24);
      } catch (Throwable ex) {
        logError(ex);
      }
    }

    return postaKoduLabel;
  }

  /**
   * This initializes the component
   * 
   * @return UyapLabel
   */
  private UyapLabel getFaksLabel() {
    if (faksLabel == null) {
      try {
        faksLabel = new UyapLabel();
        faksLabel.setName("UyapLabel111");
        faksLabel.setText("Faks");
        faksLabel.setBounds(642, 154, 60, 24);
      } catch (Throwable ex) {
        logError(ex);
      }
    }

    return faksLabel;
  }

  /**
   * This initializes the component
   * 
   * @return UyapLabel
   */
  private UyapLabel getCepLabel() {
    if (cepLabel == null) {
      try {
        cepLabel = new UyapLabel();
        cepLabel.setName("UyapLabel1111");
        cepLabel.setText("Cep");
        cepLabel.setBounds(453, 154, 60, 24);
      } catch (Throwable ex) {
        logError(ex);
      }
    }

    return cepLabel;
  }

  /**
   * This initializes the component
   * 
   * @return UyapLabel
   */
  private UyapLabel getTelefonLabel() {
    if (telefonLabel == null) {
      try {
        telefonLabel = new UyapLabel();
        telefonLabel.setName("UyapLabel15");
        telefonLabel.setText("Telefon");
        telefonLabel.setBounds(233, 154, 86, 24);
      } catch (Throwable ex) {
        logError(ex);
      }
    }

    return telefonLabel;
  }

  /**
   * This initializes the component
   * 
   * @return UyapLabel
   */
  private UyapLabel getAdresTuruLabel() {
    if (adresTuruLabel == null) {
      try {
        adresTuruLabel = new UyapLabel();
        adresTuruLabel.setName("UyapLabel23");
        adresTuruLabel.setText("Adres Türü");
        adresTuruLabel.setBounds(6, 14, 99, 24);
      } catch (Throwable ex) {
        logError(ex);
      }
    }

    return adresTuruLabel;
  }

  /**
   * This initializes the component
   * 
   * @return JScrollPane
   */
  private JScrollPane getAdresListScroll() {
    if (adresListScroll == null) {
      try {
        adresListScroll = new JScrollPane();
        // Creating this scroll pane also creates the address table and its model, which the load
        // and update methods depend on.
        adresListScroll.setViewportView(getAdresTable());
        adresListScroll.setBounds(9, 182, 778, 142);
        adresListScroll.setName("JScrollPane2");
        adresListScroll
            .setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Kayıtlı Adresler ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
      } catch (Throwable ex) {
        logError(ex);
      }
    }

    return adresListScroll;
  }

  /**
   * This initializes the component
   * 
   * @return pnlCezaIlIlceBilgisi
   */
  public pnlCezaIlIlceBilgisi getCezaIlIlcePanel() {
    if (cezaIlIlcePanel == null) {
      try {
        cezaIlIlcePanel = new pnlCezaIlIlceBilgisi();
        cezaIlIlcePanel.setName("pnlCezaIlIlceBilgisi1");
        cezaIlIlcePanel.setBounds(373, 9, 289, 103);

      } catch (Throwable ex) {
        logError(ex);

      }
    }

    return cezaIlIlcePanel;
  }

  /**
   * Style flag handed to the ComboListModel built in setAdresListModel.
   */
  private short listStyle = 1;

  /**
   * Fired after a successful add or update; the source passed is the anonymous ActionListener
   * object, because `this` inside those listeners refers to the listener.
   */
  private UyapEventMulticaster listenerRegistry = new UyapEventMulticaster();

  private UyapPanel yazismaAdresPanel = null;

  private BigDecimal decimalValue = null;

  /**
   * Routes component-building failures to the panel's logger instead of letting them escape the
   * getters.
   */
  private void logError(Throwable ex) {
    getMylogger().log((Object) ex);
  }

  private void onLoad() {

  }

  private void initAdresItems() throws Exception {
    // Starts with an empty holder list; onLoad is called afterwards and has an empty body.
    adresItems = new ArrayList();
    onLoad();
  }

  /**
   * This method initializes this
   */
  private void buildUi() {
    // Adds the children to the panel in a fixed order and then disables Güncelle until a table row
    // is picked.
    try {
      setName("TRF_0010_11");
      setToolTipText("");
      setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
      // Absolute positioning: every child relies on the setBounds or setLocation call in its
      // getter, within the 980 by 330 panel.
      setLayout(null);
      this.setSize(980, 330);
      add(getAdresTuruLabel(), getAdresTuruLabel().getName());
      add(setupPanel(), setupPanel().getName());
      add(getYazismaCheckBox(), null);

      add(getAdresTextScroll(), null);
      add(getCezaIlIlcePanel(), getCezaIlIlcePanel().getName());
      add(getPostaKoduLabel(), getPostaKoduLabel().getName());
      add(getPostaKoduField(), null);
      add(getTelefonLabel(), getTelefonLabel().getName());
      add(getTelefonField(), null);
      add(getCepLabel(), getCepLabel().getName());
      add(getCepField(), null);
      add(getFaksLabel(), getFaksLabel().getName());
      add(getFaksField(), null);
      add(getElektronikPostaLabel(), null);
      add(getElektronikPostaField(), null);
      add(getListeyeEkleButton(), null);
      add(getTemizleButton(), null);
      add(getGuncelleButton(), null);
      add(getSilButton(), null);
      add(getYazismaAdresPanel(), null);
      add(getAdresListScroll(), null);

      // Runs after the children exist so that adresItems starts empty for the session.
      initAdresItems();

      // Güncelle stays off until a mouse or key event on the table fills the form from a row.
      getGuncelleButton().setUyapEnabled(false);

      new UyapFocusManager(this);
    } catch (Throwable ex) {
      logError(ex);
    }
  }

  public TextField getPostaKoduField() {
    if (postaKoduField == null) {
      postaKoduField = new TextField();
      postaKoduField.setBounds(96, 154, 115, 24);
      postaKoduField.setMaxLength(6);
    }
    return postaKoduField;
  }

  public TextField getTelefonField() {
    if (telefonField == null) {
      telefonField = new TextField();
      telefonField.setBounds(294, 154, 115, 24);
      telefonField.setMaxLength(50);
    }
    return telefonField;
  }

  public TextField getCepField() {
    if (cepField == null) {
      cepField = new TextField();
      cepField.setBounds(491, 154, 115, 24);
      cepField.setMaxLength(15);
    }
    return cepField;
  }

  public TextField getFaksField() {
    if (faksField == null) {
      faksField = new TextField();
      faksField.setBounds(683, 154, 115, 24);
      faksField.setMaxLength(15);
    }
    return faksField;
  }

  public ArrayList getAdresItems() {
    return adresItems;
  }

  /**
   * Loads server addresses into the table, then marks the correspondence address and shows its
   * text. yazismaAdresi is dereferenced through getDosyaAdres, so it must not be null; a null
   * adresList skips reloading but still re-marks the rows already in the table.
   */
  public void updateAdresList(DVOList adresList, DosyaKisiAdresDVO yazismaAdresi) {

    if (adresList != null) {

      // With no stored addresses in CORRECTION or EDIT mode, the default address type is
      // preselected and the tick box is set, ready for a first entry.
      if (adresList.getSize() == 0) {
        if (getDurum() == ModeConstants.CORRECTION.intValue() || getDurum() == ModeConstants.EDIT.intValue()) {
          getAdresTuruList();
          selectDefaultAdresTuru();
        }
      }

      // Always marks the source as a person, whatever was set by loadKurumAdresleri.
      setKaynakTipi(0);

      ArrayList adapterList = new ArrayList();
      for (int i = 0; i < adresList.getArrayList().size(); i++) {
        AdresFlagHolder flag = new AdresFlagHolder();

        AdresDVO adres = (AdresDVO) adresList.getArrayList().get(i);

        flag.setAdres(adres);
        // Rows with a database id get a false flag, which makes deleteSelectedAdres refuse them;
        // rows without an id keep the holder's default flag.
        if (adres.getAdresID() != null) {
          flag.setSelected(false);
        }
        adapterList.add(flag);
      }

      try {

        adresTableModel.clear();
        // The adapter class is looked up by name, so renaming or moving AdresAramaSonucAdapter
        // needs this string changed too; failures are only printed.
        adresTableModel.loadRows(adapterList, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.AdresAramaSonucAdapter"));

        getAdresTable().refresh();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // Both fields end up pointing to the same object, so later changes to dosyaAdres also show
    // through getYazismaAdres.
    setDosyaAdres(yazismaAdresi);
    setYazismaAdres(yazismaAdresi);

    // Rows whose AdresID equals the correspondence address id get the active flag; rows without an
    // id are skipped by the null test.
    for (int i = 0; i < getAdresTable().getRowObjects().size(); i++) {
      if (((AdresFlagHolder) getAdresTable().getRowObjects().get(i)).getAdres().getAdresID() != null
          && ((AdresFlagHolder) getAdresTable().getRowObjects().get(i)).getAdres().getAdresID().equals(getDosyaAdres().getAdresId())) {
        ((AdresFlagHolder) getAdresTable().getRowObjects().get(i)).getAdres().setAktifAdresmi(true);
      }
    }

    if (getDosyaAdres().getAdresDVO() != null) {
      // Joins street text, province and district with spaces, skipping null parts; for example
      // "Cad. 5", "ANKARA", null gives "Cad. 5 ANKARA " with a trailing space.
      String adres = new String();
      if (getDosyaAdres().getAdresDVO().getAdres() != null) {
        adres = adres + getDosyaAdres().getAdresDVO().getAdres() + " ";
      }
      if (getDosyaAdres().getAdresDVO().getIlAdi() != null) {
        adres = adres + getDosyaAdres().getAdresDVO().getIlAdi() + " ";
      }
      if (getDosyaAdres().getAdresDVO().getIlceAdi() != null) {
        adres = adres + getDosyaAdres().getAdresDVO().getIlceAdi();
      }
      getYazismaAdresTextArea().setText(adres);
    }
    saveSnap();
  }

  /**
   * Fills the table with server addresses, all flagged false so none can be deleted, and requests
   * the active address; it does not change dosyaAdres or the correspondence text.
   */
  public void showAdresList(DVOList adresList) {

    if (adresList != null) {

      if (adresList.getSize() == 0) {
        if (getDurum() == ModeConstants.CORRECTION.intValue() || getDurum() == ModeConstants.EDIT.intValue()) {
          getAdresTuruList();
          selectDefaultAdresTuru();
        }
      }

      // The id sent with the request is chosen by kaynakTipi: 0 reads the person, 1 reads the
      // institution. processResult has no branch for this event id beyond error display and the
      // snapshot.
      if (getKaynakTipi() == 0) {
        sendToServer("aktifadresgetir", new Object[] { getAktifAdresWrapper(), new DVOBigDecimalWrapper(getKisiBilgileri().getKisiKurumID()) });
      } else {
        sendToServer("aktifadresgetir", new Object[] { getAktifAdresWrapper(), new DVOBigDecimalWrapper(getKurum().getKisiKurumID()) });
      }

      ArrayList adapterList = new ArrayList();
      for (int i = 0; i < adresList.getArrayList().size(); i++) {
        AdresFlagHolder flag = new AdresFlagHolder();
        flag.setAdres((AdresDVO) adresList.getArrayList().get(i));
        // Every loaded row is flagged false, so Sil rejects it and Güncelle treats it as a stored
        // address.
        flag.setSelected(false);
        adapterList.add(flag);
      }

      try {

        adresTableModel.clear();
        adresTableModel.loadRows(adapterList, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.AdresAramaSonucAdapter"));

        getAdresTable().refresh();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Shows search results as rows flagged true, so they behave like newly added addresses: they can
   * be deleted and are re-added on update. An empty result selects the default type whatever the
   * mode.
   */
  public void showAdresSearchResult(DVOList adresList) {

    if (adresList != null) {

      if (adresList.getSize() == 0) {
        getAdresTuruList();
        selectDefaultAdresTuru();
      }

      ArrayList adapterList = new ArrayList();
      for (int i = 0; i < adresList.getArrayList().size(); i++) {
        AdresFlagHolder flag = new AdresFlagHolder();
        flag.setAdres((AdresDVO) adresList.getArrayList().get(i));

        // A true flag marks the row as not yet stored, which deleteSelectedAdres and
        // updateSelectedAdres check.
        flag.setSelected(true);
        adapterList.add(flag);
      }

      // Exactly one hit becomes the correspondence AdresDVO and is shown in the correspondence
      // text; with two or more hits nothing is chosen.
      if (adresList.getSize() == 1) {

        AdresDVO adres = (AdresDVO) adresList.getArrayList().get(0);
        dosyaAdres.setAdresDVO(adres);

        if (getDosyaAdres().getAdresDVO() != null) {
          String adr = new String();
          if (getDosyaAdres().getAdresDVO().getAdres() != null) {
            adr = adr + getDosyaAdres().getAdresDVO().getAdres() + " ";
          }
          if (getDosyaAdres().getAdresDVO().getIlAdi() != null) {
            adr = adr + getDosyaAdres().getAdresDVO().getIlAdi() + " ";
          }
          if (getDosyaAdres().getAdresDVO().getIlceAdi() != null) {
            adr = adr + getDosyaAdres().getAdresDVO().getIlceAdi();
          }
          getYazismaAdresTextArea().setText(adr);
        }

      }

      try {

        adresTableModel.clear();
        adresTableModel.loadRows(adapterList, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.AdresAramaSonucAdapter"));

        getAdresTable().refresh();

      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  /**
   * Selects the first type whose TktId equals the fixed code and ticks the correspondence box; if
   * no type matches, neither changes, but the snapshot is still saved.
   */
  public void selectDefaultAdresTuru() {
    DVOList adresTuruList = getAdresTuruList();

    for (int i = 0; i < adresTuruList.getSize(); i++) {
      TGnlTktDVO adresTD = (TGnlTktDVO) adresTuruList.getDVO(i);
      // Requires adresTuruList to be set; with a null list the getSize call fails.
      if (adresTD.getTktId().equals("ADRTR00001")) {
        setupPanel().setSelectedItem(adresTD);

        getYazismaCheckBox().setSelected(true);

        break;
      }

    }
    saveSnap();

  }

  /**
   * Handles server replies. Element 0 of the array is checked for an error DVO first, and only a
   * non-error reply for the address event is unpacked. A snapshot follows in every mode except
   * NEW, including after an error.
   */
  public void processResult(String aEventId, Object[] aObjectArray) {

    Object obj = aObjectArray[0];
    if (obj instanceof ErrorDVO) {
      UyapMessageDialog.showError((ErrorDVO) obj);
    }
    else if (obj instanceof YargiErrorDVO) {
      UyapMessageDialog.showError((YargiErrorDVO) obj);

    }
    else if (aEventId.equals("adresdosyayazismaadresigetir")) {
      // Index 1 of the reply holds the address list and index 2 the file's correspondence address.
      MultipleListDVO multipleDVO = (MultipleListDVO) obj;
      handleAdresResponse((DVOList) multipleDVO.get(1), (DosyaKisiAdresDVO) multipleDVO.get(2));
    }
    if (durum != ModeConstants.NEW.intValue()) {
      saveSnap();
    }
  }

  /**
   * The order matters: showAdresList reloads the rows first, so refreshAdresSelection marks the
   * active flag on the new rows rather than on the old ones.
   */
  private void handleAdresResponse(DVOList adresList, DosyaKisiAdresDVO yazismaAdresi) {
    showAdresList(adresList);
    refreshAdresSelection(yazismaAdresi);
  }

  /**
   * Points both address fields at the server's correspondence record, flags the matching table row
   * as active and writes the joined address text, as updateAdresList does.
   */
  private void refreshAdresSelection(DosyaKisiAdresDVO yazismaAdresi) {
    setDosyaAdres(yazismaAdresi);
    setYazismaAdres(yazismaAdresi);

    for (int i = 0; i < getAdresTable().getRowObjects().size(); i++) {
      // Unlike the loop in updateAdresList, there is no null test here, so every row must carry a
      // non-null AdresID, which holds for the server rows loaded by showAdresList.
      if (((AdresFlagHolder) getAdresTable().getRowObjects().get(i)).getAdres().getAdresID().equals(getDosyaAdres().getAdresId())) {
        ((AdresFlagHolder) getAdresTable().getRowObjects().get(i)).getAdres().setAktifAdresmi(true);
      }
    }

    if (getDosyaAdres().getAdresDVO() != null) {
      String adres = new String();
      if (getDosyaAdres().getAdresDVO().getAdres() != null) {
        adres = adres + getDosyaAdres().getAdresDVO().getAdres() + " ";
      }
      if (getDosyaAdres().getAdresDVO().getIlAdi() != null) {
        adres = adres + getDosyaAdres().getAdresDVO().getIlAdi() + " ";
      }
      if (getDosyaAdres().getAdresDVO().getIlceAdi() != null) {
        adres = adres + getDosyaAdres().getAdresDVO().getIlceAdi();
      }
      getYazismaAdresTextArea().setText(adres);
    }
  }

  /**
   * Turns the form into a new row flagged true, so it can later be deleted, and, when the tick box
   * is set, makes it the file's correspondence address.
   */
  public void addAdresToList() {

    // Any later snapshot comparison through isSnapPending now reports false until the flag is
    // reset.
    setSnapSuppressed(true);

    AdresFlagHolder flag = new AdresFlagHolder();
    AdresDVO adresDVO = new AdresDVO();
    TGnlTktDVO adresTuruDVO = new TGnlTktDVO();

    adresDVO = buildAdresFromForm();
    // The new row's active flag mirrors the tick box at the moment of adding.
    adresDVO.setAktifAdresmi(getYazismaCheckBox().isSelected());

    flag.setAdres(adresDVO);
    flag.setSelected(true);
    getAdresItems().add(flag);

    getAdresTable().refresh();
    if (getYazismaCheckBox().isSelected()) {
      // A new address has no database id yet, so AdresId is cleared, while the file record keeps
      // its Id from yazismaAdres or null.
      getDosyaAdres().setAdresDVO(adresDVO);
      getDosyaAdres().setAdresId(null);

      if (getYazismaAdres().getId() != null) {
        getDosyaAdres().setId(getYazismaAdres().getId());
      }
      else {
        getDosyaAdres().setId(null);
      }

      // This clears the active flag on the rows already present; it runs before addRow, so the new
      // row, not yet in the table, keeps its true flag.
      for (int i = 0; i < getAdresTable().getRowObjects().size(); i++) {
        AdresFlagHolder af = (AdresFlagHolder) getAdresTable().getRowObjects().get(i);
        af.getAdres().setAktifAdresmi(false);
      }

    }

    // The holder is wrapped in the same adapter type that loadRows uses, so the new row shows the
    // same columns.
    AdresAramaSonucAdapter adapter = new AdresAramaSonucAdapter(flag);
    try {
      adresTableModel.addRow(adapter);
    } catch (Exception e) {
      getMylogger().log((Object) e);
    }

  }

  private UyapButton getListeyeEkleButton() {
    if (listeyeEkleButton == null) {
      listeyeEkleButton = new UyapButton();
      listeyeEkleButton.setSize(117, 24);
      listeyeEkleButton.setLocation(794, 189);
      listeyeEkleButton.setText("Listeye Ekle");
      listeyeEkleButton.setMnemonic(java.awt.event.KeyEvent.VK_Y);
      listeyeEkleButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {

          // An address type is required: with nothing selected the error YRG_TRF_10006 is shown
          // and nothing is added.
          if (setupPanel().getSelectedIndex() != -1) {

            // Checks only the street text against every row; a match clears the form and shows
            // YRG_TRF_10029 instead of adding.
            if (!hasDuplicateAdres(buildAdresFromForm(), false)) {
              addAdresToList();
              clearAdresForm();
              getAdresTable().refresh();
              // Listeners are told only after the row exists and the form has been cleared.
              listenerRegistry.fireUyapEvent(this);
            }
            else {

              clearAdresForm();
              UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10029"));
            }
          }
          else {
            UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10006"));
          }

        }
      });
    }
    return listeyeEkleButton;
  }

  /**
   * Empties the form and unticks the correspondence box without touching the table, dosyaAdres or
   * the correspondence text.
   */
  public void clearAdresForm() {

    setFormEnabled(true);

    setupPanel().setSelectedIndex(-1);

    getCezaIlIlcePanel().clearSelection();

    // In NEW, CORRECTION and EDIT the sub-panel is set back to its current province instead of
    // being left empty; in VIEW it stays cleared.
    if (durum == ModeConstants.NEW.intValue() || durum == ModeConstants.CORRECTION.intValue() || durum == ModeConstants.EDIT.intValue()) {
      getCezaIlIlcePanel().selectCurrentIl();
    }
    getAdresTextArea().setText("");
    getPostaKoduField().setText("");
    getTelefonField().setText("");
    getCepField().setText("");
    getFaksField().setText("");
    getElektronikPostaField().setText("");
    getYazismaCheckBox().setSelected(false);
  }

  /**
   * Does everything clearAdresForm does, then also empties the table, the holder list and the
   * correspondence text and starts a fresh dosyaAdres; yazismaAdres keeps its old value.
   */
  public void resetAdresForm() {

    setFormEnabled(true);

    setupPanel().setSelectedIndex(-1);
    getCezaIlIlcePanel().clearSelection();
    if (durum == ModeConstants.NEW.intValue() || durum == ModeConstants.CORRECTION.intValue() || durum == ModeConstants.EDIT.intValue()) {
      getCezaIlIlcePanel().selectCurrentIl();
    }
    getAdresTextArea().setText("");
    getPostaKoduField().setText("");
    getTelefonField().setText("");
    getCepField().setText("");
    getFaksField().setText("");
    getElektronikPostaField().setText("");
    // Clears the rows shown in the table; dosyaAdres is replaced below so no row or record keeps
    // the old correspondence choice.
    getAdresTable().clearRows();
    adresItems = new ArrayList();
    getYazismaCheckBox().setSelected(false);
    getYazismaAdresTextArea().setText("");
    setDosyaAdres(new DosyaKisiAdresDVO());
  }

  // currently does nothing
  private void setFormEnabled(boolean _enabled) {
  }

  private UyapButton getTemizleButton() {
    if (temizleButton == null) {
      temizleButton = new UyapButton();
      temizleButton.setSize(117, 24);
      temizleButton.setLocation(794, 215);
      temizleButton.setText("Temizle");
      temizleButton.setMnemonic(java.awt.event.KeyEvent.VK_M);
      temizleButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {

          clearAdresForm();

        }
      });
    }
    return temizleButton;
  }

  /**
   * Lazily creates the table and its model with the adapter's column names and no rows, allowing
   * one selected row at a time.
   */
  public UyapTable getAdresTable() {
    if (adresTable == null) {

      ArrayList adresAdapters = new ArrayList();
      adresTableModel = new UyapTableModel2(AdresAramaSonucAdapter.getColumnNames());

      try {
        adresTableModel.loadRows(adresAdapters, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.AdresAramaSonucAdapter"));
      } catch (Exception e) {
        getMylogger().log((Object) e);
      }
      adresTable = new UyapTable(adresTableModel);

      adresTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      adresTable.addMouseListener(new MouseListener() {
        public void mouseClicked(MouseEvent e) {

          // When the selection list is not null its first element is read and copied into the
          // form; each of the mouse and key handlers below does the same.
          ArrayList adresList = getAdresTable().getSelectedObjects();
          if (adresList != null) {

            AdresFlagHolder selectedAdres = (AdresFlagHolder) adresList.get(0);
            fillFormFromAdres(selectedAdres.getAdres());
            // In VIEW mode a picked row fills the form but Güncelle stays as it was.
            if (durum != ModeConstants.VIEW.intValue()) {
              getGuncelleButton().setUyapEnabled(true);
            }
          }
        }

        public void mouseEntered(MouseEvent e) {

        }

        public void mouseExited(MouseEvent e) {

        }

        public void mousePressed(MouseEvent e) {
          ArrayList adresList = getAdresTable().getSelectedObjects();
          if (adresList != null) {

            AdresFlagHolder selectedAdres = (AdresFlagHolder) adresList.get(0);
            fillFormFromAdres(selectedAdres.getAdres());

            if (durum != ModeConstants.VIEW.intValue()) {
              getGuncelleButton().setUyapEnabled(true);
            }
          }
        }

        public void mouseReleased(MouseEvent e) {

        }
      });

      // Pressing, releasing and typing a key each refill the form, so keyboard navigation through
      // rows keeps the form in step with the selection.
      adresTable.addKeyListener(new KeyListener() {
        public void keyPressed(KeyEvent e) {
          ArrayList adresList = getAdresTable().getSelectedObjects();
          if (adresList != null) {

            AdresFlagHolder selectedAdres = (AdresFlagHolder) adresList.get(0);
            fillFormFromAdres(selectedAdres.getAdres());

            if (durum != ModeConstants.VIEW.intValue()) {
              getGuncelleButton().setUyapEnabled(true);
            }
          }
        }

        public void keyReleased(KeyEvent e) {
          ArrayList adresList = getAdresTable().getSelectedObjects();
          if (adresList != null) {

            AdresFlagHolder selectedAdres = (AdresFlagHolder) adresList.get(0);
            fillFormFromAdres(selectedAdres.getAdres());

            if (durum != ModeConstants.VIEW.intValue()) {
              getGuncelleButton().setUyapEnabled(true);
            }
          }
        }

        public void keyTyped(KeyEvent e) {
          ArrayList adresList = getAdresTable().getSelectedObjects();
          if (adresList != null) {

            AdresFlagHolder selectedAdres = (AdresFlagHolder) adresList.get(0);
            fillFormFromAdres(selectedAdres.getAdres());

            if (durum != ModeConstants.VIEW.intValue()) {
              getGuncelleButton().setUyapEnabled(true);
            }
          }
        }

      });
    }
    return adresTable;
  }

  /**
   * Copies one address into the form so it can be edited, then sets the tick box from the
   * address's active flag.
   */
  public void fillFormFromAdres(AdresDVO selectedAdres) {
    // Clearing first means fields the address lacks end up empty rather than keeping values from
    // the previous row.
    clearAdresForm();

    getPostaKoduField().setText(selectedAdres.getPostaKodu());
    getTelefonField().setText(selectedAdres.getTelefon());
    getCepField().setText(selectedAdres.getCepTelefon());
    getFaksField().setText(selectedAdres.getFaks());
    getAdresTextArea().setText(selectedAdres.getAdres());
    getElektronikPostaField().setText(selectedAdres.getElektronikPostaAdresi());
    // A fresh type object carrying the id and description is passed to the combo, so the match
    // against the combo's items depends on how that combo compares them.
    if (selectedAdres.getAdresTuru() != null) {
      TGnlTktDVO x = new TGnlTktDVO();
      x.setTktId(selectedAdres.getAdresTuru());
      x.setAciklama(selectedAdres.getAdresTuruAciklama());
      setupPanel().setSelectedItem(x);
    }

    // A code of 0 changes nothing, so the province left by clearAdresForm stays; for example, in
    // EDIT mode a code of 0 leaves the current province selected.
    if (selectedAdres.getIlKodu() != null) {
      if (selectedAdres.getIlKodu().intValue() != 0) {
        IlDVO il = new IlDVO();
        il.setAd(selectedAdres.getIlAdi());
        il.setIl(selectedAdres.getIlKodu());
        getCezaIlIlcePanel().selectIl(il);

      }
    }
    else {
      // A null province code clears the combo selection and shows "0" in the code label; the
      // district block below follows the same rules.
      getCezaIlIlcePanel().getIlComboBox().setSelectedIndex(-1);
      getCezaIlIlcePanel().getIlKodLabel().setText("0");
    }

    if (selectedAdres.getIlceKodu() != null) {
      if (selectedAdres.getIlceKodu().intValue() != 0) {
        IlceDVO ilce = new IlceDVO();
        ilce.setIlcead(selectedAdres.getIlceAdi());
        ilce.setIlcekod(selectedAdres.getIlceKodu());
        getCezaIlIlcePanel().getIlceComboBox().setSelectedItem(ilce);
      }
    }
    else {
      getCezaIlIlcePanel().getIlceComboBox().setSelectedIndex(-1);
      getCezaIlIlcePanel().getIlceKodLabel().setText("0");
    }

    getYazismaCheckBox().setSelected(selectedAdres.isAktifAdresmi());

  }

  private UyapTextArea getAdresTextArea() {
    if (adresTextArea == null) {
      adresTextArea = new UyapTextArea();
      // Input mode 1 and a 200-character limit apply to the street text; buildAdresFromForm later
      // turns its line breaks into spaces.
      adresTextArea.setInputMode(1);
      adresTextArea.setMaxLength(200);
    }
    return adresTextArea;

  }

  /**
   * Applies the form to the selected row. A row flagged true is removed and re-added, so it moves
   * to the end of the table. A row flagged false keeps its AdresID and is updated in place. Either
   * way dosyaAdres follows the tick box. A row must be selected, which the Güncelle handler
   * checks.
   */
  public void updateSelectedAdres() {

    AdresFlagHolder selectedAdres = (AdresFlagHolder) getAdresTable().getSelectedObject();

    if (selectedAdres.isSelected()) {
      try {
        // An unstored row that was the correspondence address loses that role when the box is now
        // unticked; if the box is ticked, addAdresToList sets the role again on the re-added row.
        if (selectedAdres.getAdres().isAktifAdresmi() && !getYazismaCheckBox().isSelected()) {
          getDosyaAdres().setAdresDVO(null);
          getDosyaAdres().setAdresId(null);
        }
        // Removing before addAdresToList avoids two copies of the same holder appearing in the
        // table.
        getAdresTable().removeSelectedRows();

        addAdresToList();
        clearAdresForm();

        UyapMessageDialog.showMessage("Adres Güncellendi");
      } catch (UyapErrorException e1) {
        e1.printStackTrace();
      }

    }
    else {
      // For a stored row with unchanged content, where isSameAdres treats null and 0 codes as
      // equal, only the correspondence choice is applied and the row's AdresDVO is kept.
      if (isSameAdres(selectedAdres.getAdres(), buildAdresFromForm())) {

        // Ticked: every row is unflagged first, so at most one row ends up active, and dosyaAdres
        // takes the row's own AdresDVO and AdresID.
        if (getYazismaCheckBox().isSelected()) {

          for (int i = 0; i < getAdresTable().getRowObjects().size(); i++) {
            AdresFlagHolder af = (AdresFlagHolder) getAdresTable().getRowObjects().get(i);
            af.getAdres().setAktifAdresmi(false);
          }

          ((AdresFlagHolder) getAdresTable().getSelectedObject()).getAdres().setAktifAdresmi(true);
          getDosyaAdres().setAdresDVO(((AdresFlagHolder) getAdresTable().getSelectedObject()).getAdres());
          getDosyaAdres().setAdresId(((AdresFlagHolder) getAdresTable().getSelectedObject()).getAdres().getAdresID());
          getDosyaAdres().setId(getYazismaAdres().getId());
          clearAdresForm();
          UyapMessageDialog.showMessage("Adres Güncellendi");
          return;

        }
        else {

          // Unticked on a row that was not active leaves everything as it was and shows no
          // message.
          if (selectedAdres.getAdres().isAktifAdresmi()) {
            getDosyaAdres().setAdresDVO(null);
            getDosyaAdres().setAdresId(null);
            ((AdresFlagHolder) getAdresTable().getSelectedObject()).getAdres().setAktifAdresmi(false);
            clearAdresForm();
            UyapMessageDialog.showMessage("Adres Güncellendi");
          }

          return;
        }

      }

      // From here the content differs, so a new AdresDVO is built from the form and keeps the
      // stored row's AdresID.
      if (getYazismaCheckBox().isSelected()) {

        for (int i = 0; i < getAdresTable().getRowObjects().size(); i++) {
          AdresFlagHolder af = (AdresFlagHolder) getAdresTable().getRowObjects().get(i);
          af.getAdres().setAktifAdresmi(false);
        }

        selectedAdres.getAdres().setAktifAdresmi(true);
        AdresDVO adresDVO = buildAdresFromForm();
        // The id carried over lets the stored record be matched, while the guncellendiMi flag and
        // the previous type set below describe the change.
        adresDVO.setAdresID(selectedAdres.getAdres().getAdresID());
        getDosyaAdres().setAdresId(selectedAdres.getAdres().getAdresID());
        getDosyaAdres().setId(getYazismaAdres().getId());
        getDosyaAdres().setAdresDVO(adresDVO);
        adresDVO.setAktifAdresmi(true);
        adresDVO.setGuncellendiMi(true);
        // oncekiAdresTuru takes the type read from the row before it is replaced; for example,
        // changing a row from one type to another keeps the first type here.
        adresDVO.setOncekiAdresTuru(selectedAdres.getAdres().getAdresTuru());
        selectedAdres.setAdres(adresDVO);

        try {
          adresTableModel.updateRow(selectedAdres);
        } catch (Exception e1) {
          getMylogger().log((Object) e1);
        }

        clearAdresForm();
        UyapMessageDialog.showMessage("Adres Güncellendi");
        return;

      }

      else {

        // Unticking a row that was the correspondence address clears dosyaAdres and the row flag
        // before the edited copy replaces it.
        if (selectedAdres.getAdres().isAktifAdresmi()) {
          getDosyaAdres().setAdresDVO(null);
          getDosyaAdres().setAdresId(null);
          selectedAdres.getAdres().setAktifAdresmi(false);

          AdresDVO adresDVO = buildAdresFromForm();
          adresDVO.setAdresID(selectedAdres.getAdres().getAdresID());
          adresDVO.setGuncellendiMi(true);
          adresDVO.setOncekiAdresTuru(selectedAdres.getAdres().getAdresTuru());
          selectedAdres.setAdres(adresDVO);

          try {
            adresTableModel.updateRow(selectedAdres);
          } catch (Exception e1) {
          }

          clearAdresForm();
          UyapMessageDialog.showMessage("Adres Güncellendi");

        }
        else {
          // Neither ticked nor previously active: only the content is replaced and dosyaAdres is
          // left untouched.
          AdresDVO adresDVO = buildAdresFromForm();
          adresDVO.setAdresID(selectedAdres.getAdres().getAdresID());
          adresDVO.setGuncellendiMi(true);
          adresDVO.setOncekiAdresTuru(selectedAdres.getAdres().getAdresTuru());
          selectedAdres.setAdres(adresDVO);

          try {
            adresTableModel.updateRow(selectedAdres);
          } catch (Exception e1) {
          }

          clearAdresForm();
          UyapMessageDialog.showMessage("Adres Güncellendi");
        }
      }

    }
  }

  /**
   * Two nulls match and one null never matches; otherwise both strings go through
   * Convert.normalizeText and the results are compared with equals.
   */
  public boolean isSameText(String a, String b) {
    if (a == null && b == null) {

      return true;
    }
    else if (a != null && b != null) {
      String x = Convert.normalizeText(a);
      String y = Convert.normalizeText(b);
      if (x.equals(y)) {
        return true;
      }
    }

    return false;
  }

  /**
   * A null counts as zero: null and 0 match, null and 34 do not, and two non-null values match
   * when they are equal.
   */
  public boolean isSameInteger(Integer a, Integer b) {
    if (a == null && b == null) {
      return true;
    }
    if (a == null) {
      if (b.intValue() == 0) {

        return true;
      }
      return false;
    }
    if (b == null) {
      if (a.intValue() == 0) {

        return true;
      }

      return false;
    }
    if (a.equals(b)) {
      return true;
    }

    return false;
  }

  /**
   * Compares the seven text fields with isSameText and the province and district codes with
   * isSameInteger; names, descriptions and the active flag are not compared.
   */
  public boolean isSameAdres(AdresDVO a, AdresDVO b) {

    if (!isSameText(a.getAdres(), b.getAdres())) {
      return false;
    }
    if (!isSameText(a.getElektronikPostaAdresi(), b.getElektronikPostaAdresi())) {
      return false;
    }
    if (!isSameText(a.getAdresTuru(), b.getAdresTuru())) {
      return false;
    }
    if (!isSameText(a.getCepTelefon(), b.getCepTelefon())) {
      return false;
    }
    if (!isSameText(a.getPostaKodu(), b.getPostaKodu())) {
      return false;
    }
    if (!isSameText(a.getFaks(), b.getFaks())) {
      return false;
    }
    if (!isSameText(a.getTelefon(), b.getTelefon())) {
      return false;
    }

    if (!isSameInteger(a.getIlKodu(), b.getIlKodu())) {
      return false;
    }

    if (!isSameInteger(a.getIlceKodu(), b.getIlceKodu())) {
      return false;
    }

    return true;

  }

  private UyapDefaultButton getGuncelleButton() {
    if (guncelleButton == null) {
      guncelleButton = new UyapDefaultButton();
      guncelleButton.setBounds(794, 241, 117, 24);
      guncelleButton.setText("Güncelle");
      guncelleButton.setMnemonic(java.awt.event.KeyEvent.VK_C);
      guncelleButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {

          // Without a selected row only a message is shown; updateSelectedAdres itself reads the
          // selection without a null test.
          AdresFlagHolder selectedAdres = (AdresFlagHolder) getAdresTable().getSelectedObject();
          if (selectedAdres != null) {
            // Passing true skips the check when the form's street text equals the selected row's
            // own text, so the row is not reported as a copy of itself.
            if (!hasDuplicateAdres(selectedAdres.getAdres(), true)) {
              updateSelectedAdres();

              // Fired even when updateSelectedAdres changes nothing, as in its unticked, unchanged
              // case.
              listenerRegistry.fireUyapEvent(this);
            }
            else {
              clearAdresForm();
              UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10029"));
            }

          }
          else {
            UyapMessageDialog.showMessage("Tablodan Bir Adet Kayıt Seçmelisiniz");
          }

        }
      });
    }
    return guncelleButton;
  }

  private UyapDefaultButton getSilButton() {
    if (silButton == null) {
      silButton = new UyapDefaultButton();
      silButton.setBounds(794, 267, 117, 24);
      silButton.setText("Sil");
      silButton.setMnemonic(java.awt.event.KeyEvent.VK_I);
      silButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {

          deleteSelectedAdres();

        }
      });
    }
    return silButton;
  }

  /**
   * Removes the selected row only if its flag is true; rows loaded by showAdresList carry false
   * and are refused with a message.
   */
  public void deleteSelectedAdres() {
    if (getAdresTable().getSelectedObject() != null) {
      if (((AdresFlagHolder) getAdresTable().getSelectedObject()).isSelected()) {
        try {
          getAdresTable().removeSelectedRows();
          // Both parts of dosyaAdres are cleared without checking which row was removed, so any
          // deletion drops the current correspondence choice.
          if (getDosyaAdres().getAdresDVO() != null) {
            getDosyaAdres().setAdresDVO(null);
          }
          if ((getDosyaAdres().getAdresId() != null)) {
            getDosyaAdres().setAdresId(null);
          }
          clearAdresForm();
          UyapMessageDialog.showMessage("Adres Silindi");
        } catch (UyapErrorException e1) {
          e1.printStackTrace();
        }
      }
      else {
        UyapMessageDialog.showMessage("Daha Önceden Sisteme Kayıtlı Olan Bir Adresi Silemezsiniz");
      }

    }
    else {
      UyapMessageDialog.showMessage("Tablodan Bir Adet Kayıt Seçmelisiniz");
    }
  }

  private JScrollPane getAdresTextScroll() {
    if (adresTextScroll == null) {
      adresTextScroll = new JScrollPane();
      adresTextScroll.setViewportView(getAdresTextArea());
      adresTextScroll.setBounds(6, 80, 350, 70);
    }
    return adresTextScroll;
  }

  /**
   * Its state is read rather than listened to: addAdresToList and updateSelectedAdres consult
   * isSelected when they run.
   */
  private CheckBox getYazismaCheckBox() {
    if (yazismaCheckBox == null) {
      yazismaCheckBox = new CheckBox();
      yazismaCheckBox.setBounds(6, 47, 355, 24);
      yazismaCheckBox.setText("Adresi Bu Dosya İçin Yazışma Adresi Yap");
      yazismaCheckBox.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
        }
      });
    }
    return yazismaCheckBox;
  }

  public DosyaKisiAdresDVO getDosyaAdres() {
    return dosyaAdres;
  }

  public void setDosyaAdres(DosyaKisiAdresDVO dosyaAdres) {
    this.dosyaAdres = dosyaAdres;
  }

  public DosyaKisiAdresDVO getYazismaAdres() {
    return yazismaAdres;
  }

  public void setYazismaAdres(DosyaKisiAdresDVO yazismaAdres) {
    this.yazismaAdres = yazismaAdres;
  }

  /**
   * Builds a new AdresDVO from the form, setting only fields that have a selection or non-empty
   * text, so empty inputs leave the AdresDVO's defaults in place.
   */
  public AdresDVO buildAdresFromForm() {
    AdresDVO dProxy = new AdresDVO();

    TGnlTktDVO adresTuruDVO = new TGnlTktDVO();

    // Index -1 means no type is chosen; both the index and the item are tested before the cast.
    if (setupPanel().getSelectedIndex() != -1 && setupPanel().getSelectedItem() != null) {
      adresTuruDVO = (TGnlTktDVO) setupPanel().getSelectedItem();
      dProxy.setAdresTuru(adresTuruDVO.getTktId());
      dProxy.setAdresTuruAciklama(adresTuruDVO.getAciklama());
    }

    if (getCezaIlIlcePanel().getIlComboBox().getSelectedIndex() != -1) {
      IlDVO ilDVO = (IlDVO) getCezaIlIlcePanel().getIlComboBox().getSelectedItem();
      // Province and district codes are boxed as Integer so that isSameInteger can compare them
      // with stored values.
      dProxy.setIlKodu(new Integer(ilDVO.getIl()));
      dProxy.setIlAdi(ilDVO.getAd());
    }

    if (getCezaIlIlcePanel().getIlceComboBox().getSelectedIndex() != -1) {
      IlceDVO ilceDVO = (IlceDVO) getCezaIlIlcePanel().getIlceComboBox().getSelectedItem();
      dProxy.setIlceKodu(new Integer(ilceDVO.getIlcekod()));
      dProxy.setIlceAdi(ilceDVO.getIlcead());
    }

    if (getAdresTextArea().getText() != null && getAdresTextArea().getText().length() != 0) {
      // Line breaks become spaces, so "Cad. 5\nKat 2" is stored as "Cad. 5 Kat 2".
      dProxy.setAdres(getAdresTextArea().getText().replaceAll("\n", " "));
    }

    // Empty text leaves the property unset, which isSameText then treats as null.
    if (getPostaKoduField().getText() != null && getPostaKoduField().getText().length() != 0) {
      dProxy.setPostaKodu(getPostaKoduField().getText());
    }

    if (getTelefonField().getText() != null && getTelefonField().getText().length() != 0) {
      dProxy.setTelefon(getTelefonField().getText());
    }

    if (getCepField().getText() != null && getCepField().getText().length() != 0) {
      dProxy.setCepTelefon(getCepField().getText());
    }

    if (getFaksField().getText() != null && getFaksField().getText().length() != 0) {
      dProxy.setFaks(getFaksField().getText());
    }
    if (getElektronikPostaField().getText() != null && getElektronikPostaField().getText().length() != 0) {
      dProxy.setElektronikPostaAdresi(getElektronikPostaField().getText());
    }

    return dProxy;
  }

  public KisiTumBilgileriDVO getKisiBilgileri() {
    return kisiBilgileri;
  }

  public void setKisiBilgileri(KisiTumBilgileriDVO kisiBilgileri) {
    this.kisiBilgileri = kisiBilgileri;
  }

  public DVOBigDecimalWrapper getAktifAdresWrapper() {
    return aktifAdresWrapper;
  }

  public void setAktifAdresWrapper(DVOBigDecimalWrapper aktifAdresWrapper) {
    this.aktifAdresWrapper = aktifAdresWrapper;
  }

  private UyapTextArea getYazismaAdresTextArea() {
    if (yazismaAdresTextArea == null) {
      yazismaAdresTextArea = new UyapTextArea();
      yazismaAdresTextArea.setEditable(false);
      yazismaAdresTextArea.setUyapLockable(false);
    }
    return yazismaAdresTextArea;
  }

  public KurumDVO getKurum() {
    return kurum;
  }

  public void setKurum(KurumDVO kurum) {
    this.kurum = kurum;
  }

  public int getKaynakTipi() {
    return kaynakTipi;
  }

  public void setKaynakTipi(int kaynakTipi) {
    this.kaynakTipi = kaynakTipi;
  }

  /**
   * Reports a change only when the snapshot differs and no address has been added through
   * addAdresToList since suppression was last cleared.
   */
  public boolean isSnapPending() {
    if (isSnapChanged() && !snapSuppressed) {
      return true;
    }
    else
      return false;
  }

  public void setSnapSuppressed(boolean snapSuppressed) {
    this.snapSuppressed = snapSuppressed;
  }

  public DVOList getAdresTuruList() {
    return adresTuruList;
  }

  public void setAdresTuruList(DVOList adresTuruList) {
    this.adresTuruList = adresTuruList;
  }

  public int getDurum() {
    return durum;
  }

  public void setDurum(int durum) {
    this.durum = durum;
    // Entering NEW mode preselects the default address type and ticks the box, so adresTuruList
    // must already be set.
    if (this.durum == ModeConstants.NEW.intValue()) {
      selectDefaultAdresTuru();
    }
  }

  private javax.swing.JScrollPane getYazismaAdresScroll() {
    if (yazismaAdresScroll == null) {
      yazismaAdresScroll = new javax.swing.JScrollPane();
      yazismaAdresScroll.setViewportView(getYazismaAdresTextArea());
      yazismaAdresScroll.setBounds(5, 6, 219, 132);
      yazismaAdresScroll.setBorder(javax.swing.BorderFactory
          .createTitledBorder(null, "[ Yazışma Adresi ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
              null, null));
      // Transparency on the pane and its viewport lets the enclosing panel's background show
      // behind the read-only correspondence text.
      yazismaAdresScroll.setOpaque(false);
      yazismaAdresScroll.getViewport().setOpaque(false);
    }
    return yazismaAdresScroll;
  }

  private UyapLabel elektronikPostaLabel = null;

  /**
   * This method initializes elektronikPostaLabel
   * 
   * @return UyapLabel
   */
  private UyapLabel getElektronikPostaLabel() {
    if (elektronikPostaLabel == null) {
      elektronikPostaLabel = new UyapLabel();
      elektronikPostaLabel.setBounds(359, 126, 116, 24);
      elektronikPostaLabel.setText("Elektronik Posta");
    }
    return elektronikPostaLabel;
  }

  private tr.com.ixvivio.uyap.fonk.library.TextField elektronikPostaField = null;

  /**
   * This method initializes elektronikPostaField
   * 
   * @return TextField
   */
  private tr.com.ixvivio.uyap.fonk.library.TextField getElektronikPostaField() {
    if (elektronikPostaField == null) {
      elektronikPostaField = new tr.com.ixvivio.uyap.fonk.library.TextField();
      elektronikPostaField.setBounds(478, 126, 195, 24);
      elektronikPostaField.setMaxLength(100);
    }
    return elektronikPostaField;
  }

  /**
   * This method initializes yazismaAdresPanel
   * 
   * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
   */
  private UyapPanel getYazismaAdresPanel() {
    // Hosts the read-only correspondence text in its own null-layout panel at the right of the
    // form.
    if (yazismaAdresPanel == null) {
      yazismaAdresPanel = new UyapPanel();
      yazismaAdresPanel.setLayout(null);
      yazismaAdresPanel.add(getYazismaAdresScroll(), null);
      yazismaAdresPanel.setBounds(676, 6, 239, 144);
      yazismaAdresPanel.setUyapLockable(false);
    }
    return yazismaAdresPanel;
  }

  /**
   * Switches every input and all four buttons together; Güncelle is enabled even with no row
   * picked, and its handler then shows a message.
   */
  public void setEditable(boolean editable) {
    getAdresTextArea().setReadOnly(!editable);
    setupPanel().setUyapEnabled(editable);
    getYazismaCheckBox().setUyapEnabled(editable);
    getCezaIlIlcePanel().setComboEnabled(editable);
    getCepField().setReadOnly(!editable);
    getElektronikPostaField().setReadOnly(!editable);
    getFaksField().setReadOnly(!editable);
    getPostaKoduField().setReadOnly(!editable);
    getTelefonField().setReadOnly(!editable);

    getListeyeEkleButton().setUyapEnabled(editable);
    // Re-enabling overrides the disabled state set in buildUi.
    getGuncelleButton().setUyapEnabled(editable);
    getSilButton().setUyapEnabled(editable);
    getTemizleButton().setUyapEnabled(editable);

  }

  /**
   * Checks the form's street text, not theAdres, against every table row with exact String.equals,
   * without the normalization used by isSameText. theAdres is only read when parameter is true.
   */
  private boolean hasDuplicateAdres(AdresDVO theAdres, boolean parameter) {

    boolean hasDuplicate = false;
    final AdresDVO formAdres = buildAdresFromForm();
    // In update mode, form text equal to the edited row's text counts as no duplicate; for
    // example, changing only the phone of "Cad. 5" passes.
    if (parameter && formAdres.getAdres() != null && formAdres.getAdres().equals(theAdres.getAdres())) {
      return false;
    }
    final AdresDVO searchAdres = formAdres;
    ArrayList tableData = getAdresTable().getRowObjects();

    if (tableData != null) {

      for (int i = 0; i < tableData.size(); i++) {
        AdresDVO adres = ((AdresFlagHolder) tableData.get(i)).getAdres();
        // A null form text never matches, so an address with no street text is never reported as a
        // duplicate; "cad. 5" and "Cad. 5" differ here.
        if (searchAdres.getAdres() != null && searchAdres.getAdres().equals(adres.getAdres())) {
          hasDuplicate = true;
          break;

        }
      }
    }
    else
      return false;

    return hasDuplicate;
  }
}
