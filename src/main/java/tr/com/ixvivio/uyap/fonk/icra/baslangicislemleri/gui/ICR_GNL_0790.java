/*
 * Holds the Swing form for recording how a court ruling (ilam) on an enforcement file was carried
 * out. The constructors store the file and incoming-document IDs, and initialize lays out three
 * stacked areas: file info, the document panel and the execution form. initialize also sends
 * server requests for province and district lists and for the file's opening rulings. Every server
 * reply, including the file-info load that Dosya_Bilg reports, comes back through processResult,
 * which fills the debtor combo, requests that debtor's addresses and stores the lists. Addresses
 * typed into the new-address dialog and the ruling picked in the selection dialog arrive through
 * update. kaydet_ActionPerformed checks the form in a fixed order and sends one addIlamInfazKaydi
 * request built from the shared fields ilamList, adresListesi and yerineGetirilecekAdresler.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamInfazDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamInfazDereceleri;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_BTI_0010_ILA_01;
import tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.gui.AdresDVOTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.ICR_DLG_ADG_01;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 *  İlamın infaz edilmesi işlemleri.
 *
 */
public class ICR_GNL_0790 extends UyapPanel2 implements Observer
{
    /**
     * File ID. getDosyaBilgi builds the file-info panel from it, and it is sent with the
     * getDosyaAcanIlam and addIlamInfazKaydi requests, so it must be set before initialize runs.
     */
    private BigDecimal dosyaId = null;
    /**
     * Incoming document ID. When it is null, initialize disables the detail button; otherwise it
     * is passed to GelenEvrakDialog.
     */
    private BigDecimal gelenEvrakId = null;
    /**
     * District list taken from the second element of the IL_ILCE_GETIR reply. It stays null until
     * that reply arrives and is handed to each new-address dialog as it stands.
     */
    private ArrayList ilceList = null;
    /**
     * Province list taken from the first element of the IL_ILCE_GETIR reply. Like the district
     * list, it is null until the reply arrives.
     */
    private ArrayList ilList = null;
    /**
     * Opening rulings of the file from the getDosyaAcanIlam reply. It stays null if that reply is
     * an ErrorDVO. Saving needs it to be non-empty and always takes the record ID from its first
     * element.
     */
    private ArrayList ilamList = null;
    /**
     * Ruling selection dialog. A new one is created on each click, and update compares the
     * incoming subject with this dialog's subject name.
     */
    private ICR_BTI_0010_ILA_01 ilamSecDialog = null;
    /**
     * Set in update when the selection dialog reports with param 0.
     */
    private IlamKaydiDVO selectedIlamKaydi = null;
    /**
     * Document returned by a successful addIlamInfazKaydi reply. processResult loads it into the
     * document panel.
     */
    private GGEvrakDVO savedGGEvrak = null;
    /**
     * Addresses shown in the table. It is replaced by each getAdresListesi reply that carries a
     * DVOList, and update appends to it, so an address entered before the next reply disappears
     * from the table once that reply replaces the list.
     */
    private DVOList adresListesi = null;
    /**
     * Addresses entered through the new-address dialog in this session. Save sends them to the
     * server after removing the address chosen in the table.
     */
    private DVOList yerineGetirilecekAdresler = new DVOList();
    private Dosya_Bilg dosyaBilgi = null;
    private GidenEvrakPanel gelenEvrakPanel = null;
    private UyapPanel ilamInfazPanel = null;
    private UyapLabel borcluLabel = null;
    private UyapComboBox borcluCombo = null;
    private UyapLabel derecesiLabel = null;
    private UyapLabel aciklamaLabel = null;
    private UyapComboBox derecesiCombo = null;
    private UyapLabel tarihLabel = null;
    private DateField tarihField = null;
    private CloseButton kapatButton = null;
    private UyapDefaultButton kaydetButton = null;
    private JScrollPane adreslerScrollPane = null;
    private UyapTable adreslerTable = null;
    /**
     * Table model created when the field is declared, so it already exists when getAdreslerTable
     * builds the table around it. Its columns come from AdresDVOTableAdapter.
     */
    private UyapTableModel2 adreslerModel = new UyapTableModel2(AdresDVOTableAdapter.getColumns());
    private UyapTextArea aciklamaArea = null;
    private UyapButton gelenEvrakDetayButton = null;
    /**
     * Rebuilt from the borrowers list each time fillBorcluCombo runs.
     */
    private ComboListModel borcluModel = null;
    private JScrollPane aciklamaScrollPane = null;
    private UyapPanel adreslerPanel = null;
    private UyapButton yeniAdresButton = null;
    /**
     * Holds the three fixed execution-degree entries built by populateDerecesiCombo.
     */
    private ComboListModel derecesiModel = null;
    private ICR_DLG_ADG_01 yeniAdresDialog = null;
    private UyapButton dosyaAcanIlamButton = null;

    /**
     * Command name used both to send the province and district request and to recognise its reply
     * in processResult.
     */
    public final static String IL_ILCE_GETIR = "getIlIlce";

    /**
     * Only calls super: the IDs stay null and initialize is not called, so no components are built
     * here.
     */
    public ICR_GNL_0790() {
        super();
    }

    /**
     * Gelen evrak ID'si daha önceden belli olan ve o ID'ye ait bilgilerin
     * panelde gösterilmek istenmesi durumu.
     *
     * @param dosyaID =
     *            Dosyanın ID'si
     * @param gelenEvrakID =
     *            Geçerli evrakın ID'si
     */
    public ICR_GNL_0790(final BigDecimal dosyaID, final BigDecimal gelenEvrakID) {

        // Both IDs are assigned before initialize, because the file-info panel and the detail
        // button state are set up from them there.
        this.dosyaId = dosyaID;
        this.gelenEvrakId = gelenEvrakID;
        getFrameNitelik().setTitle("İlamin İnfaz Bilgilerinin Girilmesi (ICR_GNL_0790)");
        getFrameNitelik().setShortTitle("İlamin İnfaz Bilgilerinin Girilmesi");
        initialize();
    }

    /**
     * Mevcut Dosyanın yeni eklenmiş bir Evrakı gösterilmek istenildiğinde
     * çağrılır. Dosyaya ait boş panelin açılmasını ve yeni bir gelen Evrak
     * bilgisi eklemeyi sağlar.
     *
     * @param dosyaID =
     *            Mevcut dosyanın ID'si
     */
    public ICR_GNL_0790(final BigDecimal dosyaID) {

        // gelenEvrakId is null here, so initialize leaves the incoming-document detail button
        // disabled.
        this.dosyaId = dosyaID;
        this.gelenEvrakId = null;
        getFrameNitelik().setTitle("İlamin İnfaz Bilgilerinin Girilmesi (ICR_GNL_0790)");
        getFrameNitelik().setShortTitle("İlamin İnfaz Bilgilerinin Girilmesi ");
        initialize();
    }

    public void kaydet() {
    }

    /**
     * İlamın infaz edilmesi
     *
     */
    public void kaydet_ActionPerformed() {
        // The selected document is read before any check; if it is null the method returns without
        // showing a message.
        GGEvrakDVO ggEvrakBilg = getGelenEvrakPanel().getSelectedEvrak();
        final Timestamp currentDate = getTarihField().getTimestamp();

        // ------------------Guncelleme Kontrolü Başlangıç----------------------//
        // Gelen evrak bilgileri girilmemişse olaydan çıkılır.
        if (ggEvrakBilg == null) {
            return;
        }

        // Checks stop at the first failure and show only that error. For example, a date one day
        // before the file opening date passes the debtor and required-field checks, then shows
        // ICR_GNL_10167 and returns before the ruling and address checks.
        if ((getBorcluCombo().getSelectedItem() == null)) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10158"), getUyapInternalFrame());
            return;
        }
        else if ((currentDate == null) || (getDerecesiCombo().getSelectedItem() == null)) {
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapInternalFrame());
            return;
        }
        else if (currentDate.before(getDosyaBilgi().getGenelDosyaBilgileri().getDosyaAcilisTarihi())) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10167"), getUyapInternalFrame());
            return;
        }
        else if ((ilamList == null) || (ilamList.size() == 0)) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10020"), getUyapInternalFrame());
            return;
        }
        else if (getAdreslerTable().getSelectedDVOList().size() != 1) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10021"), getUyapInternalFrame());
            return;
        }
        // ------------------Guncelleme Kontrolü Bitiş----------------------//

        final IlamInfazDVO ilamInfazDvo = new IlamInfazDVO();
        // The casts rely on the combo models: fillBorcluCombo fills the debtor combo from the
        // borrowers DVOList, and populateDerecesiCombo fills the degree combo with
        // ComboGenelIntegerDVO entries.
        final DosyaSucVekilBilgiliTarafDVO selectedTaraf = (DosyaSucVekilBilgiliTarafDVO) getBorcluCombo()
                .getSelectedItem();
        ilamInfazDvo.setTarafID(selectedTaraf.getKisiKurumBilgileriDVO().getKisiKurumId());
        ilamInfazDvo.setYerineGetirilmeDerecesi(((ComboGenelIntegerDVO) getDerecesiCombo().getSelectedItem())
                .getComboDeger());
        ilamInfazDvo.setYerineGetirilmeTarihi(getTarihField().getTimestamp());
        // The ruling record ID always comes from the first element of ilamList.
        ilamInfazDvo.setIlamKayitID(((IlamKaydiDVO) ilamList.get(0)).getKayitID());
        ilamInfazDvo.setGecerlimi("E");

        // Blank text leaves the description unset instead of sending an empty string.
        if (getAciklamaArea().getText().length() != 0) {
            ilamInfazDvo.setAciklama(getAciklamaArea().getText());
        }

        // The row was validated as the only selection above. When that row has no adresID, adresID
        // stays unset on the DVO and the address reaches the server only as the separate third
        // argument.
        final AdresDVO adres = (AdresDVO) getAdreslerTable().getSelectedDVO();
        if ((adres != null) && (adres.getAdresID() != null)) {
            ilamInfazDvo.setAdresID(((AdresDVO) getAdreslerTable().getSelectedDVOList().getDVO(0)).getAdresID());
        }

        // Takes the chosen address out of the newly entered list, so the list argument carries the
        // other new addresses while the chosen one travels as the adres argument.
        yerineGetirilecekAdresler.remove(adres);

        // ilam infaz bilgileri veritabanina ekleniyor
        // parametreler: IlamInfazDVO, yeni eklenen adresler, adres, dosya id,
        // evrak bilgileri, taraf bilgileri
        final Object[] args = new Object[] { ilamInfazDvo, yerineGetirilecekAdresler, adres,
                new DVOBigDecimalWrapper(dosyaId), ggEvrakBilg, selectedTaraf };
        // The reply is handled in processResult under the same command name. A success disables
        // the save button there.
        sendToServer("addIlamInfazKaydi", args);
    }

    /**
     * This method initializes this.
     *
     * @return void
     */
    public void initialize() {
        // Order matters: components are added before the degree combo is filled, the listener for
        // file info is registered before any reply can use it, and button listeners are attached
        // last. Any Throwable stops the remaining steps and shows the generic error message.
        try {
            this.setName("ICR_GNL_0790");
            this.setLayout(null);
            // getDosyaBilgi builds its panel from dosyaId, so the constructor must have set that
            // ID already.
            this.add(getDosyaBilgi(), null);
            this.add(getGelenEvrakPanel(), null);
            this.add(getIlamInfazPanel(), null);
            // The layout is null, so every child uses absolute bounds. The execution panel ends at
            // y 565 (350 + 215), which fits within the height of 570.
            this.setSize(1000, 570);

            populateDerecesiCombo();
            // Registering here makes processResult run with Dosya_Bilg.DOSYABILGILERI when the
            // file info loads. That is the step that fills the debtor combo.
            getDosyaBilgi().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);

            if (gelenEvrakId == null) {
                getGelenEvrakDetayButton().setEnabled(false);
            }

            // İl ve ilçe listelerini çeken servis metodu
            sendToServer(IL_ILCE_GETIR, new Object[] {});

            // Dosyaya baglı ilamlari getiren servis metodu
            sendToServer("getDosyaAcanIlam", new Object[] { new DVOBigDecimalWrapper(dosyaId) });

            // Installed after all components are added.
            setFocusManager(new UyapFocusManager(this));
            addButtonListeners();

        } catch (final Throwable thr) {

            showError(thr);
        }

    }

    /**
     * Each selection in the debtor combo triggers a fresh address request for that debtor.
     */
    private void addButtonListeners() throws Exception {
        getKapatButton().addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(final java.awt.event.ActionEvent e) {

                closeUyapPanel();
            }
        });

        getBorcluCombo().addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(final java.awt.event.ActionEvent e) {

                loadBorcluAdresleri();
            }
        });

        getGelenEvrakDetayButton().addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(final java.awt.event.ActionEvent e) {

                gelenEvrakDetayUyapButton_ActionPerformed();
            }
        });

        getYeniAdresButton().addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(final java.awt.event.ActionEvent e) {

                yeniAdresUyapButton_ActionPerformed();
            }
        });

        getKaydetButton().addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(final java.awt.event.ActionEvent e) {

                kaydet_ActionPerformed();
            }
        });

        getDosyaAcanIlamButton().addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(final java.awt.event.ActionEvent e) {

                ilamSecUyapButton_ActionPerformed();
            }
        });
    }

    /**
     * Dosyaya bağlı dosya açan ilamlar listesini gösterir ve seçim yapmak
     * için dosya açan ilam seçme panelini açar.
     *
     */
    public void ilamSecUyapButton_ActionPerformed() {
        // Only null is rejected here, which happens when no reply has arrived or the reply was an
        // error. An empty list still opens the dialog.
        if (ilamList == null) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10020"), getUyapInternalFrame());
            return;
        }

        // A new dialog is created on each click. It is attached before notifyEvent so that update
        // can receive the ruling it reports, and notifyEvent hands it ilamList with param 0 under
        // its own subject name.
        ilamSecDialog = new ICR_BTI_0010_ILA_01(getUyapPanel(), "Dosyaya Ait Ilam Kayitlari",
                true, true);
        ilamSecDialog.attach(this);
        ilamSecDialog.notifyEvent(0, ilamSecDialog.getSubjectName(), new Object[] { ilamList });
        ilamSecDialog.setVisible(true);
    }

    /**
     * Yeni adres girişi yapmak için adres giriş panelini açar.
     *
     */
    public void yeniAdresUyapButton_ActionPerformed() {
        // Each click creates a new dialog with the current province and district lists, which are
        // null if the IL_ILCE_GETIR reply has not arrived yet. The yeniAdresDialog field always
        // points to the newest dialog.
        yeniAdresDialog = new ICR_DLG_ADG_01(ilList, ilceList, getUyapInternalFrame(),
		"Yeni Adres Girişi", false, true);

        yeniAdresDialog.setVisible(true);
        yeniAdresDialog.attach(this);
    }

    /**
     *
     * @see tr.com.ixvivio.uyap.fonk.icra.gui.Observer#update(int,
     *      java.lang.String, java.lang.Object[])
     */
    public void update(final int param, final String subject, final Object[] war) {
        // adres bilgisi girişinden veri gönderimi yapılıyor
        if ((subject == "adresbilgisigirisi") && (param == 0)) {
            final AdresDVO adres = (AdresDVO) war[0];
            if (getBorcluCombo().getSelectedItem() != null) {
                adres.setKisiKurumID(((DosyaSucVekilBilgiliTarafDVO) getBorcluCombo().getSelectedItem())
                        .getKisiKurumBilgileriDVO().getKisiKurumId());
            }
            // The address goes both into the list sent on save and into the displayed list.
            // adresListesi is set by a getAdresListesi reply that carried a DVOList; if no such
            // reply has arrived, it is started empty here.
            yerineGetirilecekAdresler.addDVO(adres);
            if (adresListesi == null) {
                adresListesi = new DVOList();
            }
            adresListesi.addDVO(adres);
            fillAdresTable(adresListesi);

            // Detaching after the first address means further reports from the same dialog are not
            // received; another address needs another button click.
            yeniAdresDialog.detach(this);
        }

        // Seçilen ilamın bilgilerini alır
        if ((ilamSecDialog != null) && (subject == ilamSecDialog.getSubjectName()) && (param == 0)) {
            selectedIlamKaydi = (IlamKaydiDVO) war[0];
            ilamSecDialog.detach(this);
        }
    }

    /**
     * Gelen evrakın detay bilgilerini açar.
     *
     */
    public void gelenEvrakDetayUyapButton_ActionPerformed() {
        // The dialog is built from gelenEvrakId, and no reference to it is kept.
        @SuppressWarnings("unused")
        final GelenEvrakDialog gelenEvrakDialog = new GelenEvrakDialog(getUyapInternalFrame(),
                "Gelen Evrak Bilgisi", true, true, gelenEvrakId);

    }

    /**
     * Seçilen borçlunun adres listesini sunucudan ister.
     */
    private void loadBorcluAdresleri() {
        // Reads the field directly, not through the getter. The combo already exists when this
        // runs from processResult or from the combo's own listener.
        final DosyaSucVekilBilgiliTarafDVO selectedTaraf = (DosyaSucVekilBilgiliTarafDVO) borcluCombo
                .getSelectedItem();
        // With no selection, no request is sent and the table keeps its current rows.
        if (selectedTaraf != null) {
            // Logging only: it records the first address and the first proxy's name and kisi kurum
            // ID, when those lists are not empty.
            if ((selectedTaraf.getKisiKurumBilgileriDVO().getAdresList() != null)
                    && (selectedTaraf.getKisiKurumBilgileriDVO().getAdresList().size() > 0)) {
                getMylogger().info(new StringBuffer("BILGI\t\t: Borclu Adresi\t:").append(
                        ((AdresDVO) selectedTaraf.getKisiKurumBilgileriDVO().getAdresList().get(0))
                                .getAdres()).toString());

            }
            if ((selectedTaraf.getVekilArrayList() != null)
                    && (selectedTaraf.getVekilArrayList().size() > 0)) {
                getMylogger().info(new StringBuffer("BILGI\t\t: Borclu Vekil Adi\t:").append(
                        ((VekilKisiDVO) selectedTaraf.getVekilArrayList().get(0))
                                .getKisiTumBilgileriDVO().getAdi()).append(" ").append(
                        ((VekilKisiDVO) selectedTaraf.getVekilArrayList().get(0))
                                .getKisiTumBilgileriDVO().getSoyadi()).toString());

                getMylogger().info(new StringBuffer("BILGI\t\t: Borclu Vekil Kisi Kurum ID\t:").append(
                        ((VekilKisiDVO) selectedTaraf.getVekilArrayList().get(0)).getAvukatDVO()
                                .getKISI_KURUM_ID()).toString());

            }

            // The reply comes back in processResult as getAdresListesi and replaces adresListesi.
            final DVOBigDecimalWrapper param = new DVOBigDecimalWrapper(selectedTaraf
                    .getKisiKurumBilgileriDVO().getKisiKurumId());
            sendToServer("getAdresListesi", new Object[] { param });

        }
    }

    /**
     * Shows the same message, UYG_GNL_10025, for any error; the Throwable's own details are not
     * used.
     */
    private void showError(final Throwable error) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapInternalFrame());
    }

   /**
    * This method initializes dosyaBilgi
    * @return Dosya_Bilg
    */
   private Dosya_Bilg getDosyaBilgi()
   {
      // Each component getter follows the same pattern: create on first call, then return the
      // cached instance. If construction throws, the generic error is shown and the field stays
      // null, so that call returns null.
      if (dosyaBilgi == null)
      {
         try
         {
            // Only the location is set here, so the panel keeps its own size. This panel is the
            // source of dosyaId for createInitPanelDVO.
            dosyaBilgi = new Dosya_Bilg(dosyaId);
            dosyaBilgi.setLocation(5, 5);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return dosyaBilgi;
   }

   /**
    * This method initializes gelenEvrakPanel
    * @return GidenEvrakPanel
    */
   private GidenEvrakPanel getGelenEvrakPanel()
   {
      if (gelenEvrakPanel == null)
      {
         try
         {
            gelenEvrakPanel = new GidenEvrakPanel();
            gelenEvrakPanel.setBounds(5, 148, 990, 205);
            // createInitPanelDVO reads the file ID through getDosyaBilgi, so the file-info panel
            // is created first if it does not exist yet.
            gelenEvrakPanel.initPanel(this.createInitPanelDVO());
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return gelenEvrakPanel;
   }

   /**
    * Gelen evrak panelini initialize etmek için InitGEvrakPanelDVO oluşturur.
    * @return InitGEvrakPanelDVO
    */
   public InitGEvrakPanelDVO createInitPanelDVO() {
       // Builds the filter for the document panel: the request ID is the file ID, the document
       // type list holds the single code ICR_ILM_ICR, and the unit type and unit code lists hold
       // one entry each.
       final InitGEvrakPanelDVO initObj = new InitGEvrakPanelDVO();
       initObj.getEvrakParamDVO().setIstekId(getDosyaBilgi().getDosyaID().getValue());
       initObj.getEvrakParamDVO().setIstekTuru(3);
       final ArrayList evrakKodListesi = new ArrayList();
       evrakKodListesi.add("ICR_ILM_ICR");
       // sorgu esnasinda kritere eklenir
       initObj.getEvrakKodKriterDVO().setEvrakTurKoduListesi(evrakKodListesi);
       initObj.getEvrakKodKriterDVO().setBirimTurList(new String[]{"BLTR2"});
       initObj.getEvrakKodKriterDVO().setBirimTurKodList(new String[]{"1101"});
       final ArrayList evrakSinifListesi = new ArrayList();
       evrakSinifListesi.add("5");

       initObj.setOpType("gdnevrols");
       return initObj;
   }

   /**
    * This method initializes ilamInfazPanel
    * @return UyapPanel
    */
   private UyapPanel getIlamInfazPanel()
   {
      // Holds every input and button of the execution form. The children's bounds are relative to
      // this panel, not to the outer form.
      if (ilamInfazPanel == null)
      {
         try
         {
            ilamInfazPanel = new UyapPanel();
            ilamInfazPanel.setBounds(5, 350, 990, 215);
            ilamInfazPanel.setName("ilamInfazBilgileriPanelBase");
            ilamInfazPanel.setBorder(BorderFactory.createTitledBorder(null,
		    "[ İlam İnfaz Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
		    TitledBorder.DEFAULT_POSITION));
            ilamInfazPanel.setLayout(null);
            ilamInfazPanel.add(getBorcluCombo(), null);
            ilamInfazPanel.add(getAdreslerPanel(), null);
            ilamInfazPanel.add(getDerecesiCombo(), null);
            ilamInfazPanel.add(getTarihField(), null);
            ilamInfazPanel.add(getAciklamaScrollPane(), null);
            ilamInfazPanel.add(getDosyaAcanIlamButton(), null);
            ilamInfazPanel.add(getGelenEvrakDetayButton(), null);
            ilamInfazPanel.add(getKaydetButton(), null);
            ilamInfazPanel.add(getKapatButton(), null);
            ilamInfazPanel.add(getAciklamaLabel(), null);
            ilamInfazPanel.add(getBorcluLabel(), null);
            ilamInfazPanel.add(getDerecesiLabel(), null);
            ilamInfazPanel.add(getTarihLabel(), null);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return ilamInfazPanel;
   }

   /**
    * This method initializes borcluLabel
    * @return UyapLabel
    */
   private UyapLabel getBorcluLabel()
   {
      if (borcluLabel == null)
      {
         try
         {
            borcluLabel = new UyapLabel();
            // Labels marked with an asterisk match the fields the save checks require: debtor,
            // degree and date.
            borcluLabel.setBounds(8, 16, 64, 24);
            borcluLabel.setText("* Borçlu");
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return borcluLabel;
   }

   /**
    * This method initializes borcluCombo
    * @return UyapComboBox
    */
   private UyapComboBox getBorcluCombo()
   {
      if (borcluCombo == null)
      {
         try
         {
            // Created without a model. fillBorcluCombo sets the model once the file info arrives.
            borcluCombo = new UyapComboBox();
            borcluCombo.setBounds(79, 16, 314, 27);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return borcluCombo;
   }

   /**
    * This method initializes derecesiLabel
    * @return UyapLabel
    */
   private UyapLabel getDerecesiLabel()
   {
      if (derecesiLabel == null)
      {
         try
         {
            derecesiLabel = new UyapLabel();
            derecesiLabel.setBounds(548, 14, 252, 24);
            derecesiLabel.setText("* İlamin Yerine Getirilme Derecesi");
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return derecesiLabel;
   }

   /**
    * This method initializes aciklamaLabel
    * @return UyapLabel
    */
   private UyapLabel getAciklamaLabel()
   {
      if (aciklamaLabel == null)
      {
         try
         {
            aciklamaLabel = new UyapLabel();
            aciklamaLabel.setBounds(548, 71, 81, 24);
            aciklamaLabel.setText("Açıklama");
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return aciklamaLabel;
   }

   /**
    * This method initializes derecesiCombo
    * @return UyapComboBox
    */
   private UyapComboBox getDerecesiCombo()
   {
      if (derecesiCombo == null)
      {
         try
         {
            // Its model is set by populateDerecesiCombo during initialize.
            derecesiCombo = new UyapComboBox();
            derecesiCombo.setBounds(805, 14, 176, 27);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return derecesiCombo;
   }

   /**
    * This method initializes tarihLabel
    * @return UyapLabel
    */
   private UyapLabel getTarihLabel()
   {
      if (tarihLabel == null)
      {
         try
         {
            tarihLabel = new UyapLabel();
            tarihLabel.setBounds(548, 44, 251, 24);
            tarihLabel.setText("* İlamin Yerine Getirildiği Tarih");
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return tarihLabel;
   }

   /**
    * This method initializes tarihField   
    * @return tr.com.ixvivio.uyap.fonk.library.DateField   
    * @uml.property  name="tarihField"
    */
   private DateField getTarihField()
   {
      if (tarihField == null)
      {
         try
         {
            // An empty field makes getTimestamp return null, which the save checks treat as
            // missing input.
            tarihField = new DateField();
            tarihField.setBounds(805, 44, 176, 24);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return tarihField;
   }

   /**
    * This method initializes kapatButton
    * @return CloseButton
    */
   private CloseButton getKapatButton()
   {
      if (kapatButton == null)
      {
         try
         {
            kapatButton = new CloseButton();
            kapatButton.setBounds(894, 186, 85, 25);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return kapatButton;
   }

   /**
    * This method initializes kaydetButton
    * @return UyapDefaultButton
    */
   private UyapDefaultButton getKaydetButton()
   {
      if (kaydetButton == null)
      {
         try
         {
            // Marked as the form's default button through setUyapDefaultButton.
            kaydetButton = new UyapDefaultButton();
            kaydetButton.setBounds(801, 186, 85, 25);
            kaydetButton.setUyapDefaultButton(true);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return kaydetButton;
   }

   /**
    * This method initializes adreslerScrollPane
    * @return JScrollPane
    */
   private JScrollPane getAdreslerScrollPane()
   {
      // getAdreslerScrollPane and getAdreslerTable call each other. Each one assigns its field
      // before making the cross call, so whichever runs first finds the other's object already
      // cached and the recursion stops after one level.
      if (adreslerScrollPane == null)
      {
         try
         {
            adreslerScrollPane = new JScrollPane();
            adreslerScrollPane.setViewportView(getAdreslerTable());
            adreslerScrollPane.setName("adreslerJScrollPane");
            adreslerScrollPane
		    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            adreslerScrollPane
		    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            adreslerScrollPane.setViewportView(getAdreslerTable());
            // After this, a RowHeaderView is built from the table and the pane and set as the
            // pane's row header.
            adreslerScrollPane.setBounds(8, 16, 520, 94);
            // Row no table'ı ekleme
			RowHeaderView rh = new RowHeaderView(
					getAdreslerTable(), adreslerScrollPane);
			adreslerScrollPane.setRowHeaderView(rh);

         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return adreslerScrollPane;
   }

   /**
    * This method initializes adreslerTable
    * @return UyapTable
    */
   private UyapTable getAdreslerTable()
   {
      if (adreslerTable == null)
      {
         try
         {
            // The field is assigned before getAdreslerScrollPane is called, so a scroll pane being
            // built for the first time gets this table back instead of starting another one.
            adreslerTable = new UyapTable(this.adreslerModel);
            adreslerTable.setName("adreslerUyapJTable");
            getAdreslerScrollPane().setColumnHeaderView(adreslerTable.getTableHeader());
            // With auto-resize off, columns keep their widths and the horizontal scroll bar
            // appears when they exceed the 520-pixel pane.
            adreslerTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return adreslerTable;
   }

   /**
    * This method initializes aciklamaArea
    * @return UyapTextArea
    */
   private UyapTextArea getAciklamaArea()
   {
      if (aciklamaArea == null)
      {
         try
         {
            aciklamaArea = new UyapTextArea();
            aciklamaArea.setName("aciklamaFormattedTextArea");
            // The description is limited to 250 characters.
            aciklamaArea.setMaxLength(250);
            aciklamaArea.setAutoscrolls(true);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return aciklamaArea;
   }

   /**
    * This method initializes gelenEvrakDetayButton
    * @return UyapButton
    */
   private UyapButton getGelenEvrakDetayButton()
   {
      if (gelenEvrakDetayButton == null)
      {
         try
         {
            gelenEvrakDetayButton = new UyapButton();
            gelenEvrakDetayButton.setName("gelenEvrakDetayUyapButton");
            gelenEvrakDetayButton.setBounds(634, 186, 160, 24);
            gelenEvrakDetayButton.setText("Gelen Evrak Detay");
            gelenEvrakDetayButton.setMnemonic('v');
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return gelenEvrakDetayButton;
   }

   /**
    * Routes each server reply by its command name. The checks are independent ifs, and each
    * command matches at most one branch.
    */
   public void processResult(final String argCommand, final Object[] argResult)
   {
      if (argCommand.equals(Dosya_Bilg.DOSYABILGILERI))
      {
         // Uses the field dosyaBilgi, which initialize has created. The combo is filled first, so
         // loadBorcluAdresleri can request addresses for the debtor now selected. saveSnap then
         // records the loaded state as the baseline for isDirty.
         fillBorcluCombo(dosyaBilgi.getBorclularWithDosyaTarafVekilBilgiliDVO());
         loadBorcluAdresleri();
         this.getOwnerUyapInternalFrame().saveSnap();
      }

      // dosyaya bagli bir adres olup olmadigi kontrol ediliyor
      if (argCommand.equals("getAdresListesi"))
      {
         // A DVOList replaces adresListesi, while an ErrorDVO shows the server's error and leaves
         // the list and table unchanged.
         if (argResult[0] instanceof DVOList)
         {
            adresListesi = (DVOList) argResult[0];

            // Adres bilgisi varsa gösterilir, yoksa kullanıcı adres girişi
            // yapmaya yönlendirilir.
            if (adresListesi.getSize() > 0)
            {
               fillAdresTable(adresListesi);
               this.getOwnerUyapInternalFrame().saveSnap();
            }
            else
            {

               // An empty list still clears the table, so rows of a previously selected debtor are
               // not left on screen, and then ICR_GNL_10157 is shown.
               fillAdresTable(adresListesi);
               UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10157"), getUyapInternalFrame());
            }
         }
         else if (argResult[0] instanceof ErrorDVO)
         {
            UyapMessageDialog.showError((ErrorDVO) argResult[0], getUyapInternalFrame());
         }
      }

      // The reply carries the province list in the first element and the district list in the
      // second.
      if (argCommand.equals(IL_ILCE_GETIR))
      {
         // Iller listesi
         ilList = ((DVOList) argResult[0]).getArrayList();

         // İlçeler listesi
         ilceList = ((DVOList) argResult[1]).getArrayList();
         this.getOwnerUyapInternalFrame().saveSnap();
      }

      if (argCommand.equals("getDosyaAcanIlam"))
      {
         // An error reply leaves ilamList as it was, so a list that was never loaded stays null
         // and both saving and the ruling button show ICR_GNL_10020.
         if (argResult[0] instanceof ErrorDVO)
         {
            UyapMessageDialog.showError((ErrorDVO) argResult[0], getUyapInternalFrame());
            return;
        }
        ilamList = ((DVOList) argResult[0]).getArrayList();
      }

      // İlam infaz işlemini gerçekleştiren metod çağrısı yapılıyor
      if (argCommand.equals("addIlamInfazKaydi"))
      {
         // On success the save button is disabled so the same record cannot be sent again from
         // this form. The stored document is loaded into the document panel, the snapshot is
         // refreshed, and UYG_GNL_10008 is shown through the same message dialog.
         if (argResult[0] instanceof GGEvrakDVO)
         {
            savedGGEvrak = (GGEvrakDVO) argResult[0];
            getKaydetButton().setEnabled(false);

            getGelenEvrakPanel().loadEvrak(savedGGEvrak.getGgEvrakId(), null, 2);
            this.getOwnerUyapInternalFrame().saveSnap();
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());
         }
         else if (argResult[0] instanceof ErrorDVO)
         {
            UyapMessageDialog.showError((ErrorDVO) argResult[0], getUyapInternalFrame());
            return;
         }
      }
   }

    /**
     * Clears the model, then adds one row per address through AdresDVOTableAdapter. It is used
     * both for server replies and for addresses entered in the dialog.
     */
    private void fillAdresTable(final DVOList adres) {
        try {
            adreslerModel.clearRows();
            final Class adresClass = AdresDVOTableAdapter.class;
            adreslerModel.addRows(adres.getIterator(), adresClass);
        }
        catch (final Exception exc) {
            showError(exc);
        }
    }
   
   private void fillBorcluCombo(final DVOList borclular)
   {
      // A new model is built on each call, replacing the combo's previous list of debtors.
      borcluModel = new ComboListModel(borclular.getIterator(), true, false);
      getBorcluCombo().setModel(borcluModel);
   }

   /**
    * This method initializes aciklamaScrollPane   
    * @return JScrollPane   
    * @uml.property  name="aciklamaScrollPane"
    */
   private JScrollPane getAciklamaScrollPane()
   {
      if (aciklamaScrollPane == null)
      {
         try
         {
            aciklamaScrollPane = new JScrollPane();
            aciklamaScrollPane.setViewportView(getAciklamaArea());
            aciklamaScrollPane.setBounds(634, 71, 347, 113);
            aciklamaScrollPane.setName("aciklamaJScrollPane");
            aciklamaScrollPane
		    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            aciklamaScrollPane
		    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return aciklamaScrollPane;
   }

   /**
    * This method initializes adreslerPanel   
    * @return UyapPanel   
    * @uml.property  name="adreslerPanel"
    */
   private UyapPanel getAdreslerPanel()
   {
      if (adreslerPanel == null)
      {
         try
         {
            adreslerPanel = new UyapPanel();
            adreslerPanel.setName("adreslerPanelBase");
            adreslerPanel.setBorder(BorderFactory.createTitledBorder(null,
		    "[ İlamin Yerine Getirildiği Adres Bilgileri ]",
		    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            adreslerPanel.setLayout(null);
            adreslerPanel.add(getAdreslerScrollPane(), null);
            adreslerPanel.add(getYeniAdresButton(), null);
            adreslerPanel.setBounds(8, 44, 535, 139);
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return adreslerPanel;
   }

   /**
    * This method initializes yeniAdresButton   
    * @return UyapButton   
    * @uml.property  name="yeniAdresButton"
    */
   private UyapButton getYeniAdresButton()
   {
      if (yeniAdresButton == null)
      {
         try
         {
            yeniAdresButton = new UyapButton();
            yeniAdresButton.setBounds(408, 112, 120, 24);
            yeniAdresButton.setText("Yeni Adres Gir");
            yeniAdresButton.setMnemonic('Y');
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return yeniAdresButton;
   }
   
   /**
    * Yerine getirilme derecesi combosunu sabit derecelerin değer ve
    * metinleriyle doldurur.
    */
   private void populateDerecesiCombo()
   {
      // Adds three fixed entries in order: degrees one, two and three, with texts taken from
      // DERECE_ADLARI at indexes 0, 1 and 2. The save step reads the selected entry's comboDeger.
      ArrayList lst=new ArrayList();
      ComboGenelIntegerDVO dvo = new ComboGenelIntegerDVO();
      dvo.setComboDeger(IlamInfazDereceleri.DERECE_BIR);
      dvo.setComboText(IlamInfazDereceleri.DERECE_ADLARI[0]);
      lst.add(dvo);
      ComboGenelIntegerDVO dvo1 = new ComboGenelIntegerDVO();
      dvo1.setComboDeger(IlamInfazDereceleri.DERECE_IKI);
      dvo1.setComboText(IlamInfazDereceleri.DERECE_ADLARI[1]);
      lst.add(dvo1);
      ComboGenelIntegerDVO dvo2 = new ComboGenelIntegerDVO();
      dvo2.setComboDeger(IlamInfazDereceleri.DERECE_UC);
      dvo2.setComboText(IlamInfazDereceleri.DERECE_ADLARI[2]);
      lst.add(dvo2);
      
      derecesiModel=new ComboListModel(lst,true,false);
      
      getDerecesiCombo().setModel(derecesiModel);
   }

   /**
    * This method initializes dosyaAcanIlamButton   
    * @return UyapButton   
    * @uml.property  name="dosyaAcanIlamButton"
    */
   private UyapButton getDosyaAcanIlamButton()
   {
      if (dosyaAcanIlamButton == null)
      {
         try
         {
            dosyaAcanIlamButton = new UyapButton();
            dosyaAcanIlamButton.setBounds(8, 186, 194, 24);
            dosyaAcanIlamButton.setText("Dosya Açan İlamı Görüntüle");
            dosyaAcanIlamButton.setMnemonic('D');
         }
         catch (Exception e)
         {
            showError(e);
         }
      }
      return dosyaAcanIlamButton;
   }

   /**
    * Initial keyboard focus goes to the debtor combo.
    */
   public Component getComponentForFocus() {
       return getBorcluCombo();
   }

   /**
    * Reads the field directly, so initialize must have created the button before this is called.
    */
   public boolean kapat() {
       return kapatButton.close();
   }

   @Override
   public boolean isDirty() {
	// Reports unsaved changes when either the frame's snapshot or the document panel's snapshot
	// differs from what was last recorded by saveSnap.
	if (getOwnerUyapInternalFrame().isSnapChanged() || getGelenEvrakPanel().isSnapChanged())
	    {
		return true;
	    }
	else
	    return false;
   }
   
}
