/*
 * Builds a fixed-layout Swing panel with a Dosya_Bilg header, an evrak panel and two tables, one
 * of CekKaydiDVO rows and one of AlacakKalemiBilgileriDVO rows, filled through the
 * ICR_TKT_0030_CEK_01 and ICR_DLG_AKG_01 dialogs that report back through update. The constructor
 * picks one of two modes: with cekList null every table row is sent on OK, while with a cekList
 * the rows are loaded through XML adapters, numbered, marked Evet or Hayır, and only checked,
 * valid rows are sent. Server replies arrive in processResult, which caches the lookup lists and
 * file parties that the dialogs need, so the requests from afterInit must be answered before a
 * dialog is opened. Each alacak kalemi row is tied to a cek row by kayitID and siraNo, and
 * submission pairs them by siraNo. Dirty state combines the cek panel's saved snapshot with the
 * kayitDegisti flag.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.CekKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICRTKT0030DVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ICR_TKT_0030 extends UyapPanel2 implements Observer {

  /**
   * Built lazily by getDosyaBilgi; its DOSYABILGILERI reply supplies the parties and opening date
   * cached below, and in entry mode its file id is what submitCekKaydi sends.
   */
  private Dosya_Bilg dosyaBilgi = null;

  private UyapPanel cekBilgileriPanel = null;

  private EvrakBilgiPanel evrakBilgi = null;

  private JScrollPane alacakKalemiScrollPane = null;

  private UyapTable alacakKalemiTable = null;

  private JScrollPane eklenenCekScrollPane = null;

  private UyapTable eklenenCekTable = null;

  private UyapPanel eklenenCekPanel = null;

  private UyapPanel alacakKalemiPanel = null;

  private UyapButton alacakKalemiEkleButton = null;

  private UyapDefaultButton okButton = null;

  private CloseButton kapatButton = null;

  private UyapButton cekEkleButton = null;

  /**
   * Starts with the entry-mode CekKaydiDVOTableAdapter columns; in list mode refreshXmlModels
   * replaces it with an XML-adapter model and installs that on the table.
   */
  private UyapTableModel2 eklenenCekTableModel = new UyapTableModel2(
    CekKaydiDVOTableAdapter.getColumnNames());

  private UyapComponentTableModel eklenenCekTableModelWrapper = null;

  /**
   * Starts with the entry-mode adapter columns; refreshXmlModels swaps it for an XML-adapter model
   * in list mode, and confirmDeleteAlacakKalemi removes rows through this field in both modes.
   */
  private UyapTableModel2 alacakKalemiTableModel =
    new UyapTableModel2(
      AlacakKalemiBilgileriTableAdapter
        .getColumns());

  private UyapComponentTableModel alacakKalemiTableModelWrapper = null;

  /**
   * Rebuilt on every open, so only the latest dialog instance is kept here.
   */
  private ICR_DLG_AKG_01 alacakKalemiDialog = null;

  private ICR_TKT_0030_CEK_01 cekDialog = null;

  /**
   * Filled only by the getICRTKT0030 reply; both cek dialogs dereference it, so they need that
   * reply to have arrived.
   */
  private AlacakKalemiKodluBilgileriDVO alacakKalemKodluBilgiler = null;

  private DVOList alacakKalemKodlar = null;

  /**
   * Lookup list from the getICRTKT0030 reply, passed unchanged to the cek dialog together with
   * iller.
   */
  private ArrayList disKurumlar = null;

  private ArrayList iller = null;

  /**
   * Used to build Dosya_Bilg and sent as-is in list mode, where submitCekKaydi does not ask
   * Dosya_Bilg for the id.
   */
  private BigDecimal dosyaId = null;

  /**
   * In the evrak constructor this comes from getGgEvrakId; it is sent with every addCekKaydi
   * request and identifies the request for the evrak panel.
   */
  private BigDecimal istekId = null;

  /**
   * True only through the GGEvrakDVO constructor; it decides how EvrakBilgiPanel is built and
   * whether it is loaded from buildEvrakPanelDvo.
   */
  private boolean fromEvrak;

  private GGEvrakDVO evrakDvo = null;

  /**
   * Set only when an addCekKaydi reply carries UYG_GNL_10008 and exposed through
   * degisiklikYapildimi; nothing here clears it.
   */
  private boolean degisiklikYapildi = false;

  /**
   * Non-null only through the three-argument constructor; together with alacakKalemleri it selects
   * list mode in initComponents, submitCekKaydi and update.
   */
  private DVOList cekList = null;

  /**
   * No constructor sets this; it stays null until flattenAlacakKalemleri collects the item lists
   * of all ceks into it.
   */
  private DVOList alacakKalemleri = null;

  /**
   * These are rebuilt from the checked rows on each OK press in list mode.
   */
  private DVOList secilenCekler = new DVOList();

  private DVOList secilenAlacakKalemleri = new DVOList();

  private UyapButton cekGuncelleButton = null;

  private UyapButton alacakKalemiGuncelleButton = null;

  public static int ALACAK_KALEMI = 0;

  public static final String SUBJECT_NAME = "ICR_TKT_0200";

  /**
   * Keyed by the observer's hashCode, so attaching a second observer with an equal hash replaces
   * the first.
   */
  private HashMap observers = new HashMap();

  /**
   * Set from the DOSYABILGILERI reply and handed to ICR_DLG_AKG_01 along with borcluList and
   * dosyaAcilisTarihi.
   */
  private DVOList alacakliList = null;

  private DVOList borcluList = null;

  /**
   * Second dirty flag for isDirty, set when a cek is added through the dialog or an alacak kalemi
   * is deleted, cleared only by the UYG_GNL_10008 reply.
   */
  private boolean kayitDegisti = false;

  private Timestamp dosyaAcilisTarihi = null;

  private UyapButton alacakKalemiSilButton = null;

  /**
   * Sets no ids and does not call initComponents, so nothing is laid out or wired.
   */
  public ICR_TKT_0030() {
    super();
  }

  /**
   * Entry mode: cekList stays null and the evrak panel is later loaded from the server by istekId.
   */
  public ICR_TKT_0030(BigDecimal dosyaId, BigDecimal istekId) {
    this.dosyaId = dosyaId;
    this.istekId = istekId;
    getFrameNitelik().setTitle(
      "Çek Bilgisinin Girilmesi (ICR_TKT_0030)");
    getFrameNitelik().setShortTitle("Çek Bilgisinin Girilmesi");
    fromEvrak = false;
    initComponents();
  }

  /**
   * Still entry mode, since cekList stays null, but the given GGEvrakDVO is shown directly and its
   * id becomes istekId.
   */
  public ICR_TKT_0030(BigDecimal dosyaId,
      GGEvrakDVO evrakDvo) {
    this.dosyaId = dosyaId;
    this.evrakDvo = evrakDvo;
    this.istekId = evrakDvo.getGgEvrakId();
    getFrameNitelik().setTitle(
      "Çek Bilgisinin Girilmesi (ICR_TKT_0030)");
    getFrameNitelik().setShortTitle("Çek Bilgisinin Girilmesi");
    fromEvrak = true;
    initComponents();
  }

  /**
   * List mode: initComponents flattens cekList, shows the update buttons and loads both tables
   * through XML adapters.
   */
  public ICR_TKT_0030(BigDecimal dosyaId, BigDecimal istekId,
      DVOList cekList) {
    this.dosyaId = dosyaId;
    this.istekId = istekId;
    this.cekList = cekList;
    getFrameNitelik().setTitle(
      "Çek Bilgisinin Girilmesi (ICR_TKT_0030)");
    getFrameNitelik().setShortTitle("Çek Bilgisinin Girilmesi");
    fromEvrak = false;
    initComponents();
  }

  /**
   * @return tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg
   */
  private Dosya_Bilg getDosyaBilgi() {
    // If construction throws, the error is only logged and null is returned, so initComponents
    // then fails on getName and logs that through its own catch.
    if (dosyaBilgi == null) {
      try {
        dosyaBilgi = new Dosya_Bilg(dosyaId);
        dosyaBilgi.setName("Dosya_Bilg1");
        dosyaBilgi.setLocation(5, 5);
      } catch (java.lang.Throwable e) {
        logError(e);
      }
    }
    return dosyaBilgi;
  }

  /**
   * @return tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel
   */
  private EvrakBilgiPanel getEvrakBilgi() {
    if (evrakBilgi == null) {
      try {
        // The evrak DVO is handed over only in evrak mode; otherwise an empty panel is built and
        // initComponents fills it from buildEvrakPanelDvo.
        if (fromEvrak) {
          evrakBilgi = new EvrakBilgiPanel(evrakDvo);
        } else {
          evrakBilgi = new EvrakBilgiPanel();
        }
        evrakBilgi.setSize(990, 125);
        evrakBilgi.setName("Evrak_Bilg1");
        evrakBilgi.setLocation(5, 150);
      } catch (java.lang.Throwable e) {
        logError(e);
      }
    }
    return evrakBilgi;
  }

  private UyapButton getAlacakKalemiEkleButton() {
    if (alacakKalemiEkleButton == null) {
      try {
        alacakKalemiEkleButton = new UyapButton();
        alacakKalemiEkleButton.setBounds(793, 17, 172, 24);
        alacakKalemiEkleButton.setName("ekleUyapButton");
        alacakKalemiEkleButton.setMnemonic('M');
        alacakKalemiEkleButton.setText("Alacak Kalemi Ekle");
      } catch (java.lang.Throwable e) {
        logError(e);
      }
    }
    return alacakKalemiEkleButton;
  }

  private UyapPanel getEklenenCekPanel() {
    if (eklenenCekPanel == null) {
      try {
        eklenenCekPanel = new UyapPanel();
        eklenenCekPanel.setName("eklenenCekPanelBase");
        eklenenCekPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
          null,
          "[ Eklenen Çek Bilgileri ]",
          TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION));
        // With a null layout, the button, scroll pane and update button are placed only by their
        // own setBounds calls.
        eklenenCekPanel.setLayout(null);
        eklenenCekPanel.add(
          getCekEkleButton(),
          getCekEkleButton().getName());
        // The getter returns the field assigned above, so this nested call does not build a second
        // panel.
        getEklenenCekPanel().add(
          getEklenenCekScrollPane(),
          getEklenenCekScrollPane().getName());
        // Added in both modes; initComponents hides it unless a cek list was given.
        eklenenCekPanel.add(getCekGuncelleButton(), null);
        eklenenCekPanel.setBounds(5, 20, 980, 115);
        eklenenCekPanel.setOpaque(false);
      } catch (java.lang.Throwable e) {
        logError(e);
      }
    }
    return eklenenCekPanel;
  }

  private UyapPanel getAlacakKalemiPanel() {
    if (alacakKalemiPanel == null) {
      try {
        alacakKalemiPanel = new UyapPanel();
        alacakKalemiPanel.setName("alacakKalemiPanelBase");
        alacakKalemiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
          null,
          "[ Alacak Kalemi Bilgileri ]",
          TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION));
        alacakKalemiPanel.setLayout(null);
        alacakKalemiPanel.add(
          getAlacakKalemiEkleButton(),
          getAlacakKalemiEkleButton().getName());
        // As in getEklenenCekPanel, the field is already set, so this getter call returns the
        // panel under construction.
        getAlacakKalemiPanel().add(
          getAlacakKalemiScrollPane(),
          getAlacakKalemiScrollPane().getName());
        alacakKalemiPanel.add(getAlacakKalemiGuncelleButton(), null);
        // The delete button is visible in both modes, while the update button above it is shown
        // only in list mode.
        alacakKalemiPanel.add(getAlacakKalemiSilButton(), null);
        alacakKalemiPanel.setBounds(5, 140, 980, 115);
        alacakKalemiPanel.setOpaque(false);
      } catch (java.lang.Throwable e) {
        logError(e);
      }
    }
    return alacakKalemiPanel;
  }

  private UyapPanel getCekBilgileriPanel() {
    if (cekBilgileriPanel == null) {
      try {
        cekBilgileriPanel = new UyapPanel();
        cekBilgileriPanel.setName("cekBilgileriPanelBase");
        cekBilgileriPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
          null,
          "[ Çek Bilgileri ]",
          TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION));
        cekBilgileriPanel.setLayout(null);
        cekBilgileriPanel.setBounds(5, 275, 990, 290);
        // Building these children also creates okButton, kapatButton, cekGuncelleButton and
        // alacakKalemiGuncelleButton; initComponents and initListeners read those fields directly
        // and rely on this having run first.
        getCekBilgileriPanel().add(
          getEklenenCekPanel(),
          getEklenenCekPanel().getName());
        cekBilgileriPanel.add(
          getAlacakKalemiPanel(),
          getAlacakKalemiPanel().getName());
        cekBilgileriPanel.add(
          getOkButton(),
          getOkButton().getName());
        cekBilgileriPanel.add(
          getKapatButton(),
          getKapatButton().getName());
        cekBilgileriPanel.setOpaque(false);
      } catch (java.lang.Throwable e) {
        logError(e);
      }
    }
    return cekBilgileriPanel;
  }

  /**
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getAlacakKalemiScrollPane() {
    if (alacakKalemiScrollPane == null) {
      try {
        alacakKalemiScrollPane = new JScrollPane();
        alacakKalemiScrollPane.setName("alacakKalemiJScrollPane");
        alacakKalemiScrollPane.setVerticalScrollBarPolicy(
          JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        alacakKalemiScrollPane.setHorizontalScrollBarPolicy(
          JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        alacakKalemiScrollPane.setBounds(5, 17, 775, 90);
        // The field is set before the table is requested, so when getAlacakKalemiTable calls back
        // into this getter it gets this pane instead of recursing.
        getAlacakKalemiScrollPane().setViewportView(getAlacakKalemiTable());
      } catch (java.lang.Throwable e) {
        logError(e);
      }
    }
    return alacakKalemiScrollPane;
  }

  /**
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getEklenenCekScrollPane() {
    if (eklenenCekScrollPane == null) {
      try {
        eklenenCekScrollPane = new JScrollPane();
        eklenenCekScrollPane.setName("eklenenCekJScrollPane");
        eklenenCekScrollPane.setVerticalScrollBarPolicy(
          JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        eklenenCekScrollPane.setHorizontalScrollBarPolicy(
          JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        eklenenCekScrollPane.setBounds(5, 17, 775, 90);
        getEklenenCekScrollPane().setViewportView(getEklenenCekTable());
      } catch (java.lang.Throwable e) {
        logError(e);
      }
    }
    return eklenenCekScrollPane;
  }

  /**
   * @return UyapTable
   */
  private UyapTable getAlacakKalemiTable() {
    if (alacakKalemiTable == null) {
      try {
        // The table shows the model through a UyapComponentTableModel wrapper, while
        // confirmDeleteAlacakKalemi removes rows through the raw alacakKalemiTableModel field.
        alacakKalemiTableModelWrapper =
          new UyapComponentTableModel(
            alacakKalemiTableModel);
        // Assigned before the scroll pane is looked up, so the pane's call back into this getter
        // returns this table rather than building another.
        alacakKalemiTable = new UyapTable(
          alacakKalemiTableModelWrapper);
        alacakKalemiTable.setName("alacakKalemiJTable");
        getAlacakKalemiScrollPane().setColumnHeaderView(
          alacakKalemiTable.getTableHeader());
        getAlacakKalemiScrollPane().getViewport().setScrollMode(
          JViewport.BACKINGSTORE_SCROLL_MODE);
        // Auto-resize is turned off only for this table, so its columns keep their widths and the
        // pane scrolls horizontally when needed.
        alacakKalemiTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        alacakKalemiTable.setBounds(0, 0, 200, 200);
      } catch (java.lang.Throwable e) {
        logError(e);
      }
    }
    return alacakKalemiTable;
  }

  /**
   * @return UyapTable
   */
  private UyapTable getEklenenCekTable() {
    if (eklenenCekTable == null) {
      try {
        eklenenCekTableModel.setColumnIndices(new int[] {
          1,
          2,
          3,
          4 });
        // Same wrapper arrangement as the alacak kalemi table; the column indices were set on the
        // raw model before wrapping.
        eklenenCekTableModelWrapper =
          new UyapComponentTableModel(
            eklenenCekTableModel);
        eklenenCekTable = new UyapTable(
          eklenenCekTableModelWrapper);
        eklenenCekTable.setName("eklenenCekJTable");
        getEklenenCekScrollPane().setColumnHeaderView(
          eklenenCekTable.getTableHeader());
        getEklenenCekScrollPane().getViewport().setScrollMode(
          JViewport.BACKINGSTORE_SCROLL_MODE);
        eklenenCekTable.setBounds(0, 0, 200, 200);
      } catch (java.lang.Throwable e) {
        logError(e);
      }
    }
    return eklenenCekTable;
  }

  /**
   * Logs only the Throwable's message text, not its stack; every lazy getter routes its failures
   * here.
   */
  private void logError(Throwable e) {
    getMylogger().logMessage(e.getMessage());
  }

  private void openAlacakKalemiDialog() {
    // Opens the add dialog with the opening date, lookup codes and parties cached by
    // processResult; the dialog's results come back through the ICR_DLG_AKG_01 branches of update.
    alacakKalemiDialog =
      new ICR_DLG_AKG_01(
        dosyaAcilisTarihi,
        alacakKalemKodluBilgiler,
        alacakKalemKodlar,
        alacakliList,
        borcluList,
        false,
        getUyapPanel(),
        "Alacak Kalemi Girişi",
        false,
        true);
    alacakKalemiDialog.setVisible(true);
    // attach registers this panel as the Observer whose update receives the entered item.
    alacakKalemiDialog.attach(this);
  }

  /**
   * Sends addCekKaydi with a file id, istekId, a cek list and an alacak kalemi list; which rows
   * are included depends on the mode.
   */
  private void submitCekKaydi() {
    // Entry mode sends every row of both tables, refusing with ICR_GNL_10221 when the cek table is
    // empty; here the file id comes from Dosya_Bilg rather than the dosyaId field.
    if (cekList == null && alacakKalemleri == null) {
      DVOList alacakKK = new DVOList(getAlacakKalemiTable().getRowObjects());
      DVOList cekK = new DVOList(getEklenenCekTable().getRowObjects());
      if (cekK.getSize() == 0) {
        UyapMessageDialog.showError(
          new IcraErrorDVO("ICR_GNL_10221"),
          getUyapPanel());
      } else {
        DVOBigDecimalWrapper dosyaID =
          getDosyaBilgi().getDosyaID();
        sendToServer(
          "addCekKaydi",
          new Object[] { dosyaID, new DVOBigDecimalWrapper(istekId), cekK, alacakKK });
      }
    } else {
      // List mode sends only checked cek rows plus the alacak kalemleri sharing their siraNo.
      // Example: checking the second of three ceks (siraNo 2) collects that cek and every item
      // with siraNo 2.
      ArrayList eklenenCekAdapters =
        getEklenenCekTable().getAdapters();
      DVOList cekListesi = getEklenenCekTable().getDVOList();
      // This local shadows the alacakKalemleri field; it is read from the table, so items added or
      // deleted since loading are included.
      DVOList alacakKalemleri = getAlacakKalemiTable().getDVOList();
      secilenCekler = new DVOList();
      secilenAlacakKalemleri = new DVOList();
      // Becomes false when any chosen cek or matched item is marked Hayır, which blocks the whole
      // send.
      boolean uygun = true;
      for (int i = 0; i < getEklenenCekTable().getRowCount(); i++) {
        // The adapter's own selected flag is read, not JTable row selection; every adapter here
        // must be XMLCekKaydiDVOTableAdapter or the cast fails.
        if (((XMLCekKaydiDVOTableAdapter) eklenenCekAdapters
          .get(i)).selected) {
          secilenCekler.addDVO(cekListesi.getDVO(i));
          if (((CekKaydiDVO) cekListesi.getDVO(i))
            .getUygunmu()
            .equals("Hayır")) {
            uygun = false;
          }
          // Items are paired by siraNo, which updateCekRows and updateAlacakKalemiRows keep equal
          // to the position of the owning cek.
          for (int j = 0; j < getAlacakKalemiTable().getRowCount(); j++) {
            if (((CekKaydiDVO) cekListesi.getDVO(i))
              .getSiraNo()
              .equals(
                ((AlacakKalemiBilgileriDVO) alacakKalemleri.getDVO(j))
                  .getSiraNo())) {
              secilenAlacakKalemleri.addDVO((AlacakKalemiBilgileriDVO) alacakKalemleri.getDVO(j));
              if (((AlacakKalemiBilgileriDVO) alacakKalemleri.getDVO(j))
                .getUygunmu()
                .equals("Hayır")) {
                uygun = false;
              }
            }
          }
        }
      }
      // With no checked cek, ICR_GNL_10184 is shown and nothing is sent.
      if (secilenCekler.getSize() == 0) {
        UyapMessageDialog.showError(
          new IcraErrorDVO("ICR_GNL_10184"),
          getUyapPanel());
      } else {
        // All chosen rows are Evet, so the checked ceks and their items go out with the dosyaId
        // field.
        if (uygun) {
          sendToServer(
            "addCekKaydi",
            new Object[] {
              new DVOBigDecimalWrapper(
                dosyaId),
              new DVOBigDecimalWrapper(
                istekId),
              secilenCekler,
              secilenAlacakKalemleri });
        } else {
          // Both collected lists are emptied so a rejected attempt leaves nothing selected, and
          // ICR_GNL_10170 is shown on the internal frame.
          secilenCekler = new DVOList();
          secilenAlacakKalemleri = new DVOList();
          UyapMessageDialog.showError(
            new IcraErrorDVO("ICR_GNL_10170"),
            getUyapInternalFrame());
        }
      }
    }
  }

  /**
   * Wires every button; okButton, cekGuncelleButton and alacakKalemiGuncelleButton are read as
   * fields, so this must run after getCekBilgileriPanel has created them.
   */
  private void initListeners() throws Exception {
    getKapatButton()
      .addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          closeUyapPanel();
        }
      });

    getAlacakKalemiEkleButton()
      .addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Exactly one cek row must be selected because update copies that cek's siraNo and
          // kayitID into the new item; several rows give ICR_GNL_10008 and none gives
          // ICR_GNL_10009.
          if (getEklenenCekTable().getSelectedRowCount() == 1) {
            openAlacakKalemiDialog();
          } else if (getEklenenCekTable().getSelectedRowCount() > 1) {
            UyapMessageDialog.showError(
              new IcraErrorDVO("ICR_GNL_10008"),
              getUyapInternalFrame());
          } else {
            UyapMessageDialog.showError(
              new IcraErrorDVO("ICR_GNL_10009"),
              getUyapInternalFrame());
          }
        }
      });

    getCekEkleButton()
      .addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          openCekDialog();
        }
      });

    okButton.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(java.awt.event.ActionEvent e) {
        submitCekKaydi();
      }
    });

    cekGuncelleButton
      .addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Same one-row rule as adding, since update replaces the selected adapter with the
          // dialog's result.
          if (getEklenenCekTable().getSelectedRowCount() == 1) {
            openCekUpdateDialog();
          } else if (getEklenenCekTable().getSelectedRowCount() > 1) {
            UyapMessageDialog.showError(
              new IcraErrorDVO("ICR_GNL_10008"),
              getUyapInternalFrame());
          } else {
            UyapMessageDialog.showError(
              new IcraErrorDVO("ICR_GNL_10009"),
              getUyapInternalFrame());
          }
        }
      });

    alacakKalemiGuncelleButton
      .addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          // Alacak kalemi update and delete use their own pair of errors: ICR_GNL_10145 for
          // several rows, ICR_GNL_10146 for none.
          if (getAlacakKalemiTable().getSelectedRowCount() == 1) {
            openAlacakKalemiUpdateDialog();
          } else if (getAlacakKalemiTable().getSelectedRowCount() > 1) {
            UyapMessageDialog.showError(
              new IcraErrorDVO("ICR_GNL_10145"),
              getUyapInternalFrame());
          } else {
            UyapMessageDialog.showError(
              new IcraErrorDVO("ICR_GNL_10146"),
              getUyapInternalFrame());
          }
        }
      });

    getAlacakKalemiSilButton()
      .addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(java.awt.event.ActionEvent e) {
          if (getAlacakKalemiTable().getSelectedRowCount() == 1) {
            confirmDeleteAlacakKalemi();
          } else if (getAlacakKalemiTable().getSelectedRowCount() > 1) {
            UyapMessageDialog.showError(
              new IcraErrorDVO("ICR_GNL_10145"),
              getUyapInternalFrame());
          } else {
            UyapMessageDialog.showError(
              new IcraErrorDVO("ICR_GNL_10146"),
              getUyapInternalFrame());
          }
        }
      });
  }

  private void openCekDialog() {
    // Opens an empty cek dialog with the current row count and the tutar türleri from the
    // getICRTKT0030 reply; before that reply arrives alacakKalemKodluBilgiler is null and this
    // call throws.
    cekDialog =
      new ICR_TKT_0030_CEK_01(
        getEklenenCekTable().getRowCount(),
        alacakKalemKodluBilgiler.getTutarTurleri().getArrayList(),
        disKurumlar,
        iller,
        getUyapPanel(),
        "Çek Bilgisi Girişi",
        false,
        true);
    cekDialog.setVisible(true);
    cekDialog.attach(this);
  }

  /**
   * Builds the evrak panel request used outside evrak mode: attachments, related persons and
   * linked evraks are requested, and istekId identifies the request; istekTuru and opType are
   * passed as given.
   */
  private InitGEvrakPanelDVO buildEvrakPanelDvo() {
    InitGEvrakPanelDVO evrakPanelDVO = new InitGEvrakPanelDVO();
    evrakPanelDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(
      true);
    evrakPanelDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(
      true);
    evrakPanelDVO.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(
      true);
    evrakPanelDVO.getEvrakParamDVO().setIstekId(this.istekId);
    evrakPanelDVO.getEvrakParamDVO().setIstekTuru(
      1);
    evrakPanelDVO.setOpType(
      "glnevrblg");
    return evrakPanelDVO;

  }

  /**
   * Lays out the three top-level panels, prepares the evrak panel, switches to list mode when a
   * cek list was given, then wires listeners; any failure is logged and leaves the panel partly
   * built.
   */
  private void initComponents() {
    try {
      setName("ICR_TKT_0030"); //NOI18N
      // Null layout, so every child is placed by its own setBounds inside the 1000 by 570 area.
      setLayout(null);
      setSize(1000, 570);
      add(getCekBilgileriPanel(), getCekBilgileriPanel().getName());
      add(getDosyaBilgi(), getDosyaBilgi().getName());
      add(getEvrakBilgi(), getEvrakBilgi().getName());
      // Only the evrak constructor supplies a DVO; otherwise the panel is loaded from istekId.
      if (!fromEvrak) {
        getEvrakBilgi().initPanel(buildEvrakPanelDvo());
      }
      // These fields exist because getCekBilgileriPanel above created them; both update buttons
      // stay hidden in entry mode.
      cekGuncelleButton.setVisible(false);
      alacakKalemiGuncelleButton.setVisible(false);
      // alacakKalemleri is still null here, so this holds only when cekList was given; flattening
      // runs first because refreshXmlModels loads both lists.
      if (cekList != null || alacakKalemleri != null) {
        flattenAlacakKalemleri();
        cekGuncelleButton.setVisible(true);
        alacakKalemiGuncelleButton.setVisible(true);
        refreshXmlModels();
      }
      initListeners();
    } catch (java.lang.Throwable e) {
      getMylogger().logException(e);
    }
  }

  /**
   * @return UyapDefaultButton
   */
  private UyapDefaultButton getOkButton() {
    if (okButton == null) {
      // Set as the default button; initListeners wires it to submitCekKaydi.
      okButton = new UyapDefaultButton();
      okButton.setBounds(765, 258, 85, 25);
      okButton.setUyapDefaultButton(true);
    }
    return okButton;
  }

  private CloseButton getKapatButton() {
    if (kapatButton == null) {
      kapatButton = new CloseButton();
      kapatButton.setBounds(886, 258, 85, 25);
    }
    return kapatButton;
  }

  /**
   * @return UyapButton
   */
  private UyapButton getCekEkleButton() {
    if (cekEkleButton == null) {
      cekEkleButton = new UyapButton();
      cekEkleButton.setBounds(793, 17, 172, 24);
      cekEkleButton.setText("Çek Bilgisi Ekle");
      cekEkleButton.setMnemonic('b');
    }
    return cekEkleButton;
  }

  /**
   * Dispatches server replies by method name; names not listed are ignored.
   */
  public void processResult(String methodName, Object[] results) {
    if (methodName.equals(Dosya_Bilg.DOSYABILGILERI)) {
      // Caches the file's parties and opening date for ICR_DLG_AKG_01, then saves a snapshot so
      // isDirty measures changes from this point.
      alacakliList =
        getDosyaBilgi().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
      borcluList =
        getDosyaBilgi().getBorclularWithDosyaTarafVekilBilgiliDVO();
      dosyaAcilisTarihi =
        getDosyaBilgi().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
      getCekBilgileriPanel().saveSnap();
    } else if (methodName.equals("addCekKaydi")) {
      // Only error replies are handled; a non-error addCekKaydi reply changes nothing here.
      if (results[0] instanceof ErrorDVO) {
        // For UYG_GNL_10008 the OK button is disabled, the snapshot reset, kayitDegisti cleared
        // and degisiklikYapildi set, and the error is still shown like any other.
        if (((ErrorDVO) results[0]).getErrorCode().equals(
          "UYG_GNL_10008")) {
          getOkButton().setEnabled(false);
          getCekBilgileriPanel().saveSnap();
          kayitDegisti = false;
          degisiklikYapildi = true;
        }
        UyapMessageDialog.showError(
          (ErrorDVO) results[0],
          getUyapInternalFrame());
        // Logs the error code and message joined by a spaced double dash.
        getMylogger().logMessage(
          (new StringBuffer(String.valueOf(((ErrorDVO) results[0])
            .getErrorCode()))).append(
            " -- ").append(
            ((ErrorDVO) results[0]).getErrorMsg()).toString());
      }
    } else if (methodName.equals("getICRTKT0030")) {
      if (results[0] instanceof ErrorDVO) {
        UyapMessageDialog.showError(
          (ErrorDVO) results[0],
          getUyapInternalFrame());
        getMylogger().logMessage(
          (new StringBuffer(String.valueOf(((ErrorDVO) results[0])
            .getErrorCode()))).append(
            " -- ").append(
            ((ErrorDVO) results[0]).getErrorMsg()).toString());
      } else {
        // Lookup lists and alacak kalemi codes needed by both dialogs come from the ICRTKT0030DVO;
        // the snapshot is saved again so loading them does not count as a change.
        disKurumlar =
          ((ICRTKT0030DVO) results[0])
            .getDisKurumlarDVOList()
            .getArrayList();
        iller =
          ((ICRTKT0030DVO) results[0])
            .getIlDVOList()
            .getArrayList();
        getCekBilgileriPanel().saveSnap();
        alacakKalemKodlar =
          ((ICRTKT0030DVO) results[0])
            .getAlacakKalemKodlar();
        alacakKalemKodluBilgiler =
          ((ICRTKT0030DVO) results[0])
            .getAlacakKalemKodluBilgiler();
      }
    }
  }

  public void setError(ServerErrorInfo errorInfo) {

  }

  public boolean kapat() {
    return kapatButton.close();
  }

  /**
   * Dirty when the cek panel differs from its last saveSnap or kayitDegisti is set; saveSnap runs
   * on the DOSYABILGILERI and getICRTKT0030 replies and on UYG_GNL_10008.
   */
  public boolean isDirty() {
    if (getCekBilgileriPanel().isSnapChanged() || kayitDegisti) {
      return true;
    } else {
      return false;
    }
  }

  public void kaydet() {

  }

  /**
   * Observer callback from the two dialogs: popupCode names the dialog, updateType 0 adds a row
   * and 1 replaces the selected row; entry and list modes wrap the same DVOs in different adapter
   * classes.
   */
  public void update(int updateType, String popupCode, Object[] data) {
    if (popupCode == "ICR_DLG_AKG_01" && updateType == 0) {
      if (cekList == null && alacakKalemleri == null) {
        // The new item is tied to the cek currently selected in the cek table by copying that
        // cek's siraNo and its kayitID into alacakKalemKayitID.
        AlacakKalemiBilgileriDVO alacakKalemi =
          (AlacakKalemiBilgileriDVO) data[0];
        alacakKalemi.setSiraNo(((CekKaydiDVO) getEklenenCekTable()
          .getSelectedObject()).getSiraNo());
        alacakKalemi.setAlacakKalemKayitID(((CekKaydiDVO) getEklenenCekTable()
          .getSelectedObject()).getKayitID());
        AlacakKalemiBilgileriTableAdapter alacakKalemTableAdapter =
          new AlacakKalemiBilgileriTableAdapter(
            alacakKalemi);
        UyapTableModel2 uyapTableModel =
          getAlacakKalemiTable().getUyapTableModel();
        try {
          uyapTableModel.addAdapter(alacakKalemTableAdapter);
        } catch (Exception e) {
          // A failed add shows ICR_GNL_10010 instead of propagating the exception.
          UyapMessageDialog.showError(
            new IcraErrorDVO("ICR_GNL_10010"),
            getUyapInternalFrame());
        }
      } else {
        AlacakKalemiBilgileriDVO alacakKalemi =
          (AlacakKalemiBilgileriDVO) data[0];
        alacakKalemi.setSiraNo(((CekKaydiDVO) getEklenenCekTable()
          .getSelectedObject()).getSiraNo());
        alacakKalemi.setAlacakKalemKayitID(((CekKaydiDVO) getEklenenCekTable()
          .getSelectedObject()).getKayitID());
        // Marked Evet so the Hayır check in submitCekKaydi lets it through; it is not run through
        // isAlacakKalemiValid.
        alacakKalemi.setUygunmu("Evet");
        XMLAlacakKalemiBilgileriTableAdapter alacakKalemTableAdapter =
          new XMLAlacakKalemiBilgileriTableAdapter(
            alacakKalemi);
        UyapTableModel2 uyapTableModel =
          getAlacakKalemiTable().getUyapTableModel();
        try {
          uyapTableModel.addAdapter(alacakKalemTableAdapter);
        } catch (Exception e) {
          UyapMessageDialog.showError(
            new IcraErrorDVO("ICR_GNL_10010"),
            getUyapInternalFrame());
        }
      }
    } else if (popupCode == "ICR_TKT_0030_CEK_01" && updateType == 0) {
      // Adding a cek marks the panel dirty in both modes.
      kayitDegisti = true;
      if (cekList == null && alacakKalemleri == null) {
        CekKaydiDVO cekKaydi = (CekKaydiDVO) data[0];
        CekKaydiDVOTableAdapter cekKaydiTableAdapter =
          new CekKaydiDVOTableAdapter(
            cekKaydi);
        UyapTableModel2 uyapTableModel =
          getEklenenCekTable().getUyapTableModel();
        try {
          uyapTableModel.addAdapter(cekKaydiTableAdapter);
        } catch (Exception e) {
          UyapMessageDialog.showError(
            new IcraErrorDVO("ICR_GNL_10010"),
            getUyapInternalFrame());
        }
      } else {
        CekKaydiDVO cekKaydi = (CekKaydiDVO) data[0];
        // List-mode rows need XMLCekKaydiDVOTableAdapter because submitCekKaydi casts every cek
        // adapter to it to read selected.
        XMLCekKaydiDVOTableAdapter cekKaydiTableAdapter =
          new XMLCekKaydiDVOTableAdapter(
            cekKaydi);
        UyapTableModel2 uyapTableModel =
          getEklenenCekTable().getUyapTableModel();
        try {
          uyapTableModel.addAdapter(cekKaydiTableAdapter);
        } catch (Exception e) {
          UyapMessageDialog.showError(
            new IcraErrorDVO("ICR_GNL_10010"),
            getUyapInternalFrame());
        }
      }
    } else if (popupCode == "ICR_TKT_0030_CEK_01" && updateType == 1) {
      // The cek update button is shown only in list mode, so the selected adapter is the XML type;
      // it is updated in place and the row is then refreshed.
      XMLCekKaydiDVOTableAdapter adapter =
        (XMLCekKaydiDVOTableAdapter) eklenenCekTable
          .getSelectedAdapter();
      adapter.update((CekKaydiDVO) data[0]);
      try {
        eklenenCekTable.updateRow(adapter);
      } catch (Exception ex) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
      }
    } else if (popupCode == "ICR_DLG_AKG_01" && updateType == 1) {
      if (cekList == null && alacakKalemleri == null) {
        // The adapter cast must match the adapter class the rows were loaded with in the current
        // mode.
        AlacakKalemiBilgileriTableAdapter adapter =
          (AlacakKalemiBilgileriTableAdapter) alacakKalemiTable
            .getSelectedAdapter();
        adapter.update((AlacakKalemiBilgileriDVO) data[0]);
        try {
          alacakKalemiTable.updateRow(adapter);
        } catch (Exception ex) {
          UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
        }
      } else {
        XMLAlacakKalemiBilgileriTableAdapter adapter =
          (XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiTable
            .getSelectedAdapter();
        adapter.update((AlacakKalemiBilgileriDVO) data[0]);
        try {
          alacakKalemiTable.updateRow(adapter);
        } catch (Exception ex) {
          UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
        }
      }
    }
  }

  public Component getComponentForFocus() {
    return getCekEkleButton();
  }

  /**
   * @return the degisiklikYapildi
   */
  public boolean degisiklikYapildimi() {
    return degisiklikYapildi;
  }

  /**
   * Rebuilds both models with XML adapter columns, loads cekList and alacakKalemleri into them,
   * installs them on the tables, then numbers and validates the rows; both lists must be non-null.
   */
  private void refreshXmlModels() {
    eklenenCekTableModel =
      new UyapTableModel2(
        tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLCekKaydiDVOTableAdapter
          .getColumnNames());
    alacakKalemiTableModel =
      new UyapTableModel2(
        tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLAlacakKalemiBilgileriTableAdapter
          .getColumns());
    try {
      if (eklenenCekTableModel != null) eklenenCekTableModel.clearRows();
      if (alacakKalemiTableModel != null) alacakKalemiTableModel.clearRows();

      eklenenCekTableModel.loadRows(cekList.getIterator(),
        tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLCekKaydiDVOTableAdapter.class);
      getEklenenCekTable().setModel(eklenenCekTableModel);
      // updateCekRows also calls updateAlacakKalemiRows, but the alacak kalemi model is still
      // empty here, so the later call after loading is the one that links and validates those
      // rows.
      updateCekRows();
      alacakKalemiTableModel.loadRows(alacakKalemleri.getIterator(),
        tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLAlacakKalemiBilgileriTableAdapter.class);
      getAlacakKalemiTable().setModel(alacakKalemiTableModel);
      updateAlacakKalemiRows();
    } catch (UyapErrorException e) {
      getMylogger().logException(e);
    } catch (Exception e) {
      getMylogger().logException(e);
    }
  }

  /**
   * Renumbers siraNo from 1 in table order and marks each cek Evet or Hayır through isCekValid.
   * Example: three rows get siraNo 1, 2 and 3, and a row with no ibraz date becomes Hayır.
   */
  private void updateCekRows() {
    for (int i = 0; i < eklenenCekTableModel.getRowCount(); i++) {
      CekKaydiDVO cek =
        (CekKaydiDVO) ((XMLCekKaydiDVOTableAdapter) eklenenCekTableModel
          .getAdapters()
          .get(i)).getClientObject();
      // BigDecimal built from an integer-valued double is exact, so siraNo holds 1, 2, 3 with no
      // fractional digits.
      cek.setSiraNo(new BigDecimal((double) (i + 1)));
      if (isCekValid(cek)) {
        cek.setUygunmu("Evet");
      } else {
        cek.setUygunmu("Hayır");
      }
      try {
        eklenenCekTable.updateRow(cek);
      } catch (UyapErrorException e) {
        getMylogger().logException(e);
      }
    }
    // Items are re-linked afterwards so they follow their cek's new number.
    updateAlacakKalemiRows();
  }

  /**
   * For each item, copies siraNo from the cek whose kayitID equals the item's alacakKalemKayitID,
   * then marks it Evet or Hayır. Example: after flattening, items of the second cek carry kayitID
   * 2 and so take siraNo 2.
   */
  private void updateAlacakKalemiRows() {
    for (int i = 0; i < alacakKalemiTableModel.getRowCount(); i++) {
      AlacakKalemiBilgileriDVO alacakKalemi =
        (AlacakKalemiBilgileriDVO) ((XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiTableModel
          .getAdapters()
          .get(i))
          .getClientObject();
      for (int j = 0; j < eklenenCekTableModel.getRowCount(); j++) {
        CekKaydiDVO cek =
          (CekKaydiDVO) ((XMLCekKaydiDVOTableAdapter) eklenenCekTableModel
            .getAdapters()
            .get(j)).getClientObject();
        // An item whose kayitID matches no cek keeps the siraNo it already had.
        if (cek.getKayitID().equals(alacakKalemi.getAlacakKalemKayitID())) {
          alacakKalemi.setSiraNo(cek.getSiraNo());
        }
      }
      if (isAlacakKalemiValid(alacakKalemi)) {
        alacakKalemi.setUygunmu("Evet");
      } else {
        alacakKalemi.setUygunmu("Hayır");
      }
      try {
        alacakKalemiTable.updateRow(alacakKalemi);
      } catch (UyapErrorException e) {
        getMylogger().logException(e);
      }
    }
  }

  /**
   * Valid when all six checked fields are non-null; their values are not otherwise examined.
   */
  private boolean isCekValid(CekKaydiDVO cekKaydi) {
    if (cekKaydi.getBelgeSeriNumarasi() != null
      && cekKaydi.getKesideTrh() != null
      && cekKaydi.getBelgeninTutari() != null
      && cekKaydi.getIbrazTrh() != null
      && cekKaydi.getBankaAdi() != null
      && cekKaydi.getTutarTur() != null) {
      return true;
    }
    return false;
  }

  /**
   * Valid only with every listed field non-null, at least one alacakli and one borclu entry, and
   * the first alacakli entry an AlacakKalemTarafDVO; an empty party list makes the item Hayır.
   */
  private boolean isAlacakKalemiValid(AlacakKalemiBilgileriDVO alacakKalemi) {
    if (alacakKalemi.getAlacakKalemKod() != null
      && alacakKalemi.getAlacakKalemTutar() != null
      && alacakKalemi.getAlacakKalemKayitID() != null
      && alacakKalemi.getTutarAdi() != null
      && alacakKalemi.getSiraNo() != null
      && alacakKalemi.getAlacakliDVOList() != null
      && alacakKalemi.getBorcluDVOList() != null
      && alacakKalemi.getAlacakliDVOList().getSize() != 0
      && alacakKalemi.getBorcluDVOList().getSize() != 0
      && alacakKalemi.getAlacakliDVOList().getDVO(0) instanceof AlacakKalemTarafDVO) {
      return true;
    }
    return false;
  }

  /**
   * @return UyapButton
   */
  private UyapButton getCekGuncelleButton() {
    if (cekGuncelleButton == null) {
      cekGuncelleButton = new UyapButton();
      cekGuncelleButton.setBounds(792, 46, 172, 24);
      cekGuncelleButton.setText("Çek Bilgisi Güncelle");
      cekGuncelleButton.setMnemonic('L');
    }
    return cekGuncelleButton;
  }

  /**
   * @return UyapButton
   */
  private UyapButton getAlacakKalemiGuncelleButton() {
    if (alacakKalemiGuncelleButton == null) {
      alacakKalemiGuncelleButton = new UyapButton();
      alacakKalemiGuncelleButton.setBounds(793, 75, 172, 24);
      alacakKalemiGuncelleButton.setText("Alacak Kalemi Güncelle");
      alacakKalemiGuncelleButton.setMnemonic('N');
    }
    return alacakKalemiGuncelleButton;
  }

  private void openCekUpdateDialog() {
    // Does nothing when no row object is selected; otherwise opens the cek dialog with that cek,
    // and the type 1 branch of update replaces the selected row with the result.
    if (eklenenCekTable.getSelectedObject() != null) {
      CekKaydiDVO cek = (CekKaydiDVO) eklenenCekTable.getSelectedObject();
      cekDialog =
        new ICR_TKT_0030_CEK_01(
          getEklenenCekTable().getRowCount(),
          alacakKalemKodluBilgiler.getTutarTurleri().getArrayList(),
          disKurumlar,
          iller,
          getUyapPanel(),
          "Çek Bilgisi Güncelleme",
          cek,
          false,
          true);
      cekDialog.setVisible(true);
      cekDialog.attach(this);
    }
  }

  private void openAlacakKalemiUpdateDialog() {
    // Same as the cek update: no selection means no dialog, and the result returns through the
    // ICR_DLG_AKG_01 type 1 branch of update.
    if (alacakKalemiTable.getSelectedObject() != null) {
      alacakKalemiDialog =
        new ICR_DLG_AKG_01(
          (AlacakKalemiBilgileriDVO) getAlacakKalemiTable()
            .getSelectedObject(),
          dosyaAcilisTarihi,
          alacakKalemKodluBilgiler,
          alacakKalemKodlar,
          alacakliList,
          borcluList,
          false,
          getUyapPanel(),
          "Alacak Kalemi Girişi",
          false,
          true);
      alacakKalemiDialog.setVisible(true);
      alacakKalemiDialog.attach(this);
    }
  }

  public void attach(Observer observer) {
    // Stores the observer under its hashCode boxed as an Integer; detach removes by the same key.
    this.observers.put(new Integer(observer.hashCode()), observer);

  }

  public void detach(Observer observer) {
    this.observers.remove(new Integer(observer.hashCode()));
  }

  private void loadInitialData() {
    // Requests the lookup data whose reply, getICRTKT0030, fills disKurumlar, iller and the alacak
    // kalemi codes in processResult; the nested parameter arrays are passed as given.
    sendToServer("getICRTKT0030", new Object[] {
      new Object[] {
        new DVOStringWrapper("1"),
      new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString()) },
      new Object[] {
        new DVOStringWrapper("FAIZT"),
        new DVOStringWrapper("PRBRM") } });
  }

  /**
   * Metot çek listesindeki çeklere sıra numarası atıyor. Daha sonra bunları o çekin
   * alacak kalemlerinin sıra numaralarına atıyor.
   * 
   */
  private void flattenAlacakKalemleri() {
    // Starts a fresh list on each call. Example: for two ceks where only the second has three
    // items, the ceks get siraNo and kayitID 1 and 2, those items get alacakKalemKayitID 2 and
    // siraNo 2, and alacakKalemleri holds just those three.
    alacakKalemleri = new DVOList();
    for (int i = 0; i < cekList.getSize(); i++) {
      ((CekKaydiDVO) cekList.getDVO(i)).setSiraNo(new BigDecimal((double) (i + 1)));
      ((CekKaydiDVO) cekList.getDVO(i)).setKayitID(new BigDecimal((double) (i + 1)));
      // A cek whose item list is null adds nothing to alacakKalemleri.
      if (((CekKaydiDVO) cekList.getDVO(i)).getAlacakKalemleriDVOList() != null) {
        for (int j = 0; j < ((CekKaydiDVO) cekList.getDVO(i))
          .getAlacakKalemleriDVOList()
          .getSize(); j++) {
          ((AlacakKalemiBilgileriDVO) ((CekKaydiDVO) cekList
            .getDVO(i))
              .getAlacakKalemleriDVOList()
              .getDVO(j)).setAlacakKalemKayitID(((CekKaydiDVO) cekList
                .getDVO(i)).getKayitID());
          ((AlacakKalemiBilgileriDVO) ((CekKaydiDVO) cekList
            .getDVO(i))
              .getAlacakKalemleriDVOList()
              .getDVO(j))
                .setSiraNo(((CekKaydiDVO) cekList.getDVO(i))
                  .getSiraNo());
        }
        alacakKalemleri.addDVOList(((CekKaydiDVO) cekList.getDVO(i))
          .getAlacakKalemleriDVOList());
      }
    }
  }

  /**
   * Installs the focus manager, asks the server for lookup data, then subscribes to Dosya_Bilg's
   * DOSYABILGILERI event so processResult receives that reply too.
   */
  protected void afterInit() {
    setFocusManager(new UyapFocusManager(this));
    loadInitialData();
    getDosyaBilgi().addSecondaryListener(
      this,
      Dosya_Bilg.DOSYABILGILERI);
  }

  /**
   * @return the alacakKalemiSilButton
   */
  private UyapButton getAlacakKalemiSilButton() {
    if (alacakKalemiSilButton == null) {
      alacakKalemiSilButton = new UyapButton();
      alacakKalemiSilButton.setBounds(793, 46, 172, 24);
      alacakKalemiSilButton.setText("Alacak Kalemi Sil");
      alacakKalemiSilButton.setMnemonic('S');
    }
    return alacakKalemiSilButton;
  }

  /****
   * Bu method ile alacak kalemi silme fonksiyonu çalıştırılır.
   */
  private void confirmDeleteAlacakKalemi() {
    // Deletion happens in the dialog's closing handler and only when its answer equals EVET; any
    // other answer leaves the table unchanged.
    final ConfirmDialog confirmDlg =
      new ConfirmDialog(
        getUyapInternalFrame(),
        new IcraErrorDVO("ICR_GNL_10248"));
    confirmDlg.addInternalFrameListener(new UyapInternalFrameAdapter() {

      public void internalFrameClosing(InternalFrameEvent e) {
        if (((ConfirmDialog) e.getSource()).getAnswer().equals(
          "EVET")) {
          ArrayList al = new ArrayList();
          al = getAlacakKalemiTable().getSelectedAdapters();
          // Set before removal, so the panel counts as dirty even when removeRows throws.
          kayitDegisti = true;
          try {
            // Removes the selected adapters through the raw model field, which in list mode is the
            // model refreshXmlModels installed on the table.
            alacakKalemiTableModel.removeRows(al);
          } catch (UyapErrorException e1) {
            e1.printStackTrace();
          }
        }
      }
    });
  }

  // Accessors used by ICR_TKT_0030$8.
  static UyapPanel getCekBilgileriPanelOf(ICR_TKT_0030 panel) {
    // Goes through the lazy getter, so a call before initComponents builds the panel.
    return panel.getCekBilgileriPanel();
  }

  /**
   * Returns the lazily built close button that ICR_TKT_0030$8 re-enables when its frame closes.
   */
  static CloseButton getKapatButtonOf(ICR_TKT_0030 panel) {
    return panel.getKapatButton();
  }
}
