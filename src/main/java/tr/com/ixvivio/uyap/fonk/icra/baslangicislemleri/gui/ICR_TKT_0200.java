/*
 * Loads a case file's cheques and claim items from the server, shows them in two tables, and lets
 * the user cancel cheques, edit cheques and add claim items to a selected cheque. afterInit sends
 * the load and lookup requests and registers with the file-info panel, and processResult fills the
 * tables and lookup fields from the replies. The edit dialogs report back through update, which
 * records each change in one of four lists. kaydet sends those lists to the server in a single
 * call. Cheques and claim items are linked by sira no, which is assigned from each cheque's row
 * position. The two-argument constructor gives an editable panel and the one-argument one a
 * locked, read-only one.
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

import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.CekKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICRTKT0030DVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.KasaGuiConstants;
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
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Acts as an Observer so the cheque and claim dialogs it opens can hand their results back through
 * update.
 */
public class ICR_TKT_0200 extends UyapPanel2 implements Observer {

    private Dosya_Bilg dosyaBilgPanel = null; // dosya bilgi paneli

    private EvrakBilgiPanel evrakBilgiPanel = null; // evrak bilgi paneli

    /**
     * Case file id: it is given to Dosya_Bilg when that panel is built, and sent with the load
     * request and the save.
     */
    private BigDecimal dosyaId = null;

    /**
     * Request id: set only by the two-argument constructor, otherwise null, and sent as it is in
     * the load and save calls.
     */
    private BigDecimal istekId = null;

    /**
     * Holds both tables and every action button; its snapshot is what isDirty compares against.
     */
    private UyapPanel alacakKalemiPanel = null;

    private UyapPanel cekPanel = null;

    private javax.swing.JScrollPane cekScrollPane = null;

    private UyapTable cekTable = null;

    /**
     * Created when the field is initialised, so the model exists before initialize builds the
     * table on it; processResult clears and refills it.
     */
    private UyapTableModel2 cekTableModel = new UyapTableModel2(CekKaydiDVOTableAdapter.getColumnNames());

    private UyapTableModel2 alacakKalemiTableModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());

    private javax.swing.JScrollPane alacakKalemiScrollPane = null;

    private UyapTable alacakKalemiTable = null;

    private UyapButton cekGuncelleButton = null;

    private UyapButton alacakGuncelleButton = null;

    private UyapButton alacakEkleButton = null;

    private UyapDefaultButton kaydetButton = null;

    private CloseButton kapatButton = null;

    /**
     * External-institution lookup list from the getICRTKT0030 reply; passed to the cheque dialog
     * and null until that reply arrives.
     */
    private ArrayList disKurumlar = null;

    private ArrayList ilList = null;

    /**
     * Coded claim data from the getICRTKT0030 reply; its tutar türleri feed the cheque dialog and
     * the whole object feeds the claim dialog.
     */
    private AlacakKalemiKodluBilgileriDVO alacakKalemKodluBilgiler = null;

    /**
     * bu constant bu paneli tanımlamak için kullanılır. Bu panelin
     * dinleyicileri bu isim ile çalışırlar.
     */
    public static final String SUBJECT_NAME = "ICR_TKT_0200"; // Tket 0200

    /**
     * Bu değişken alacak kalemi bilgi dialogunun dinleyicileri için kullanılır.
     */
    public static int ALACAK_KALEMI = 0;

    /**
     * Bu değişken çek bilgi dialogunun dinleyicileri için kullanılır.
     */
    public static int CEK = 1;

    /**
     * Observers keyed by their boxed hashCode, so two observers with equal hash codes share one
     * slot.
     */
    private HashMap observers = new HashMap();

    /**
     * Existing claim items (those with a KayitID) edited through the claim dialog; sent second in
     * kaydet.
     */
    private ArrayList guncellenenAlacakKalemleri = new ArrayList();

    /**
     * Claim items created in this session and tied to a cheque; sent first in kaydet.
     */
    private ArrayList yeniAlacakKalemleri = new ArrayList();

    /**
     * Cheques edited through the cheque dialog; the same cheque is added again on each edit.
     */
    private ArrayList guncellenenCekler = new ArrayList();

    /**
     * Cheques cancelled in this session; sent fourth in kaydet.
     */
    private ArrayList silinenCekler = new ArrayList();

    private ICR_DLG_AKG_01 alacakDialog = null;

    private ICR_TKT_0030_CEK_01 cekDialog = null;

    private DVOList alacakKalemKodlar = null;

    /**
     * True only with the two-argument constructor; it picks editable or locked mode in initialize
     * and changes how isDirty takes its snapshot.
     */
    private boolean yeniKayit = false;

    /**
     * Creditor and debtor lists are copied from Dosya_Bilg when its file-info message arrives and
     * are passed to the claim dialog.
     */
    private DVOList alacaklilar = null;

    private DVOList borclular = null;

    /**
     * Set by every dialog result handled in update and reset by the UYG_GNL_10008 reply; isDirty
     * ORs it with the snapshot check.
     */
    private boolean degisti = false;

    private Timestamp dosyaAcilisTarihi = null;

    private UyapButton cekIptalButton = null;

    /**
     * This method initializes
     */
    public ICR_TKT_0200() {
        // Leaves dosyaId and istekId null and yeniKayit false, so initialize builds the locked
        // mode.
        super();
        getFrameNitelik().setTitle("Çek ve Alacak Kalemi Güncelleme (ICR_TKT_0200)");
        getFrameNitelik().setShortTitle("Çek ve Alacak Kalemi Güncelleme");
        initialize();
    }

    /**
     * This method initializes
     * 
     */
    public ICR_TKT_0200(BigDecimal p_dosyaId, BigDecimal p_istekId) {
        super();
        // Both ids and the mode flag must be assigned before initialize, which reads yeniKayit and
        // builds Dosya_Bilg from dosyaId.
        dosyaId = p_dosyaId;
        istekId = p_istekId;
        yeniKayit = true;
        getFrameNitelik().setTitle("Çek ve Alacak Kalemi Güncelleme (ICR_TKT_0200)");
        getFrameNitelik().setShortTitle("Çek ve Alacak Kalemi Güncelleme");
        initialize();
    }

    /**
     * This method initializes
     * 
     */
    public ICR_TKT_0200(BigDecimal p_dosyaId) {
        super();
        dosyaId = p_dosyaId;
        // Without an istekId the panel is view-only: initialize locks the document panel and
        // disables every action button except Kapat.
        yeniKayit = false;
        getFrameNitelik().setTitle("Çek ve Alacak Kalemi Güncelleme (ICR_TKT_0200)");
        getFrameNitelik().setShortTitle("Çek ve Alacak Kalemi Güncelleme");
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        try {
            // Uses absolute positioning: the file panel is at y=5, the document panel at y=150 and
            // the cheque/claim panel at y=275 with height 290, which ends at 565 inside the height
            // of 570.
            this.setSize(1000, 570);
            this.setLayout(null);
            this.add(getDosyaBilgPanel(), getDosyaBilgPanel().getName());
            this.add(getEvrakBilgPanel(), getEvrakBilgPanel().getName());
            this.add(getCekAlacakPanel(), null);
            // In editable mode the document panel is loaded for istekId; in locked mode it is
            // locked and all edit buttons are disabled.
            if (yeniKayit) {
                getEvrakBilgPanel().initPanel(createEvrakPanelDVO());
            } else {
                getEvrakBilgPanel().lock();
                getKaydetButton().setEnabled(false);
                getAlacakGuncelleButton().setEnabled(false);
                getAlacakEkleButton().setEnabled(false);
                getCekGuncelleButton().setEnabled(false);
                getCekIptalButton().setEnabled(false);
            }
            // The claim-update button is hidden in both modes, so claim items cannot be edited
            // through it here.
            getAlacakGuncelleButton().setVisible(false);

            // Must run after getCekAlacakPanel, because addButtonListeners reads the button fields
            // directly and they are created only by their getters.
            addButtonListeners();
        } catch (java.lang.Throwable e) {
            // Any failure while building is only logged, so the panel may show up partly built.
            logException(e);
        }
    }

    /**
     * Bu metot fonksiyonel sınıf tanımına uygun olarak Evrak Bilgi panelini
     * başlatmak için kullanılır.
     * 
     * @return InitGEvrakPanelDVO, Evrak Bilgi paneli başlatma DVO'su.
     */
    private InitGEvrakPanelDVO createEvrakPanelDVO() {
        // Asks the document panel to fetch attachments, related persons and related documents for
        // this request; the istek türü and op type values are passed as they are.
        InitGEvrakPanelDVO initGEvrakPanelDVO = new InitGEvrakPanelDVO();
        initGEvrakPanelDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
        initGEvrakPanelDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
        initGEvrakPanelDVO.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);

        initGEvrakPanelDVO.getEvrakParamDVO().setIstekId(istekId);
        initGEvrakPanelDVO.getEvrakParamDVO().setIstekTuru(Integer.valueOf(1));// istek türünü belirliyoruz

        initGEvrakPanelDVO.setOpType("glnevrblg");

        return initGEvrakPanelDVO;
    }

    /**
     * Wraps the four change lists in a fixed order (new claims, updated claims, updated cheques,
     * cancelled cheques), then dosyaId and istekId; the server reads them by position, so this
     * order must not change.
     */
    public void kaydet() {
        DVOList alacaklar = new DVOList(yeniAlacakKalemleri);
        DVOList gAlacaklar = new DVOList(guncellenenAlacakKalemleri);
        DVOList eCekler = new DVOList(guncellenenCekler);
        DVOList sCekler = new DVOList(silinenCekler);

        sendToServer("cekvealacakkalemiguncelle", new Object[] { alacaklar, gAlacaklar, eCekler, sCekler,// silinenCekleri da server a yolla
                new DVOBigDecimalWrapper(dosyaId), new DVOBigDecimalWrapper(istekId) });
    }

    /**
     * Bu metot exception ları log lar.
     * 
     * @param e
     *            - Throwable, exception objesi
     */
    private void logException(java.lang.Throwable e) {
        // Logs only the exception message, not its stack trace.
        getMylogger().error(e.getMessage());
    }

    /**
     * This method initializes dosyaBilgPanel
     * 
     * @return Dosya_Bilg
     */
    private Dosya_Bilg getDosyaBilgPanel() {
        // Built once; because initialize calls this first, the Dosya_Bilg instance is tied to the
        // dosyaId held at construction time.
        if (dosyaBilgPanel == null) {
            try {
                dosyaBilgPanel = new Dosya_Bilg(dosyaId);
                dosyaBilgPanel.setName("Dosya_Bilg1");
                dosyaBilgPanel.setLocation(5, 5);
            } catch (java.lang.Throwable e) {
                logException(e);
            }
        }
        return dosyaBilgPanel;
    }

    /**
     * This method initializes evrakBilgiPanel
     * 
     * @return EvrakBilgiPanel
     */
    private EvrakBilgiPanel getEvrakBilgPanel() {
        if (evrakBilgiPanel == null) {
            try {
                evrakBilgiPanel = new EvrakBilgiPanel();
                evrakBilgiPanel.setSize(990, 125);
                evrakBilgiPanel.setName("Evrak_Bilg1");
                evrakBilgiPanel.setLocation(5, 150);
            } catch (java.lang.Throwable e) {
                logException(e);
            }
        }
        return evrakBilgiPanel;
    }

    /**
     * This method initializes alacakKalemiPanel
     * 
     * @return UyapPanel
     */
    private UyapPanel getCekAlacakPanel() {
        if (alacakKalemiPanel == null) {
            alacakKalemiPanel = new UyapPanel();
            alacakKalemiPanel.setLayout(null);
            // The border title names both tables although the panel's field name refers only to
            // claim items.
            alacakKalemiPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Çek ve Alacak Kalemi Bilgileri ]",
                    javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
            alacakKalemiPanel.add(getCekScrollPane(), getCekScrollPane().getName());
            alacakKalemiPanel.add(getAlacakKalemiScrollPane(), getAlacakKalemiScrollPane().getName());
            alacakKalemiPanel.add(getCekIptalButton(), null);
            alacakKalemiPanel.add(getCekGuncelleButton(), null);
            alacakKalemiPanel.add(getAlacakGuncelleButton(), null);
            alacakKalemiPanel.add(getAlacakEkleButton(), null);
            alacakKalemiPanel.add(getKaydetButton(), null);
            alacakKalemiPanel.add(getKapatButton(), null);
            // Sized 990x290 to fill the panel width below the document panel.
            alacakKalemiPanel.setBounds(5, 275, 990, 290);
        }
        return alacakKalemiPanel;
    }

    /**
     * This method initializes cekScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private javax.swing.JScrollPane getCekScrollPane() {
        if (cekScrollPane == null) {
            try {
                cekScrollPane = new javax.swing.JScrollPane();
                cekScrollPane.setName("alacakKalemiJScrollPane");
                cekScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                cekScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                // The cheque table takes y 21–131 and the claim table starts at 133, leaving a
                // two-pixel gap.
                cekScrollPane.setBounds(15, 21, 962, 110);
                // The recursive getter returns the field just assigned, because it is no longer
                // null, so no loop occurs.
                getCekScrollPane().setViewportView(getCekTable());
            } catch (java.lang.Throwable e) {
                logException(e);
            }
        }
        return cekScrollPane;
    }

    /**
     * This method initializes cekTable
     * 
     * @return UyapTable
     */
    private UyapTable getCekTable() {
        if (cekTable == null) {
            try {
                cekTable = new UyapTable(cekTableModel);
                cekTable.setName("cekBilgileriUyapJTable");
                cekTable.setBounds(0, 0, 200, 200);
            } catch (java.lang.Throwable e) {
                logException(e);
            }
        }
        return cekTable;
    }

    /**
     * This method initializes alacakKalemiScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private javax.swing.JScrollPane getAlacakKalemiScrollPane() {
        if (alacakKalemiScrollPane == null) {
            try {
                alacakKalemiScrollPane = new javax.swing.JScrollPane();
                alacakKalemiScrollPane.setViewportView(getAlacakKalemiTable());
                alacakKalemiScrollPane.setBounds(15, 133, 962, 118);
                alacakKalemiScrollPane.setName("alacakKalemiJScrollPane");
                alacakKalemiScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                // getAlacakKalemiTable returns the cached table, so setting the viewport a second
                // time keeps the same view.
                getAlacakKalemiScrollPane().setViewportView(getAlacakKalemiTable());
            } catch (java.lang.Throwable e) {
                logException(e);
            }
        }
        return alacakKalemiScrollPane;
    }

    /**
     * This method initializes alacakKalemiTable
     * 
     * @return UyapTable
     */
    private UyapTable getAlacakKalemiTable() {
        if (alacakKalemiTable == null) {
            try {
                alacakKalemiTable = new UyapTable(alacakKalemiTableModel);
                alacakKalemiTable.setName("alacakKalemiBilgileriUyapJTable");
            } catch (java.lang.Throwable e) {
                logException(e);
            }
        }
        return alacakKalemiTable;
    }

    /**
     * Bu metotta butonlara event eklenir
     */
    private void addButtonListeners() {
        // Each table action checks the selection: exactly one row runs the action, more than one
        // shows ICR_GNL_10008 and none shows ICR_GNL_10009.
        cekGuncelleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (getCekTable().getSelectedRowCount() == 1) {
                    openCekUpdateDialog();
                } else if (getCekTable().getSelectedRowCount() > 1) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10008"), getUyapInternalFrame());
                } else {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10009"), getUyapInternalFrame());
                }
            }
        });

        cekIptalButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (getCekTable().getSelectedRowCount() == 1) {
                    confirmCekIptal();
                } else if (getCekTable().getSelectedRowCount() > 1) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10008"), getUyapInternalFrame());
                } else {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10009"), getUyapInternalFrame());
                }
            }
        });

        // The claim table uses its own pair of messages, ICR_GNL_10145 and ICR_GNL_10146, for too
        // many rows or no row selected.
        alacakGuncelleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (getAlacakKalemiTable().getSelectedRowCount() == 1) {
                    openAlacakKalemiDialog();
                } else if (getAlacakKalemiTable().getSelectedRowCount() > 1) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
                } else {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
                }
            }
        });

        getKapatButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeUyapPanel();
            }
        });

        getKaydetButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                kaydet();
            }
        });

        // Adding a claim needs exactly one selected cheque, because update later copies that
        // cheque's sira no and KayitID into the new claim.
        getAlacakEkleButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (getCekTable().getSelectedRowCount() == 1) {
                    openAlacakKalemiDialogNew();
                } else if (getCekTable().getSelectedRowCount() > 1) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10008"), getUyapInternalFrame());
                } else {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10009"), getUyapInternalFrame());
                }
            }
        });
    }

    private void openCekUpdateDialog() {
        // Requires the getICRTKT0030 reply to have been processed, since alacakKalemKodluBilgiler
        // is dereferenced to get the tutar türleri.
        if (cekTable.getSelectedObject() != null) {
			CekKaydiDVO tmpCekObj = (CekKaydiDVO) cekTable.getSelectedObject();
			cekDialog = new ICR_TKT_0030_CEK_01(getCekTable().getRowCount(),
					alacakKalemKodluBilgiler.getTutarTurleri().getArrayList(), disKurumlar, ilList,
					getUyapPanel(), "Çek Bilgisi Güncelleme", tmpCekObj, false, true);
			cekDialog.setVisible(true);
			// The dialog's result comes back through update with subject ICR_TKT_0030_CEK_01.
			cekDialog.attach(this);
        }
    }

    private void openAlacakKalemiDialog() {
        if (alacakKalemiTable.getSelectedObject() != null) {
        	AlacakKalemiBilgileriDVO selectedAlacakObj = (AlacakKalemiBilgileriDVO) getAlacakKalemiTable().getSelectedObject();
			// Opens the claim dialog on the selected claim; a saved edit returns to update as
			// ICR_DLG_AKG_01 with kind 1.
			alacakDialog = new ICR_DLG_AKG_01(
					selectedAlacakObj, 
					dosyaAcilisTarihi,
					alacakKalemKodluBilgiler, 
					alacakKalemKodlar, 
					alacaklilar,
					borclular,
					false,
					getUyapPanel(),
					"Alacak Kalemi Girişi",
					false,
					true);
			alacakDialog.setVisible(true);
			alacakDialog.attach(this);
        }
    }

    /**
     * Sunucudan ve dosya bilgi panelinden gelen mesajı işler.
     * 
     * @param subject
     *            Gelen mesajın konusu
     * @param results
     */
    @Override
    public void processResult(String subject, Object[] results) {
        // This check is not part of the else-if chain below, so a file-info message also passes
        // through the ErrorDVO check on results[0].
        if (subject.equals(Dosya_Bilg.DOSYABILGILERI)) {
            alacaklilar = getDosyaBilgPanel().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
            borclular = getDosyaBilgPanel().getBorclularWithDosyaTarafVekilBilgiliDVO();
            dosyaAcilisTarihi = getDosyaBilgPanel().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
        }
        // An error reply for any subject is shown to the user; code UYG_GNL_10008 also disables
        // Kaydet, takes a new snapshot and clears degisti, so isDirty goes back to false.
        if (results[0] instanceof ErrorDVO) {
			if (((ErrorDVO) results[0]).getErrorCode().equals("UYG_GNL_10008")) {
				getKaydetButton().setEnabled(false);
				getCekAlacakPanel().saveSnap();
				degisti = false;
			}
			UyapMessageDialog.showError((ErrorDVO) results[0], getUyapInternalFrame());
        } else if (subject.equals("getCekVeAlacakKalemleri")) {
        	// The load reply carries the cheques at index 0 and the claim items at index 1.
        	DVOList cekList = (DVOList) results[0];
        	DVOList akList = (DVOList) results[1];
            try {
                cekTableModel.clear();
                cekTableModel.addRows(cekList.getIterator(), tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.CekKaydiDVOTableAdapter.class);
                // Numbers the cheques by row position before the claims are loaded; the later call
                // to syncAlacakKalemiSiraNo then copies those numbers onto the claims.
                syncCekSiraNo();
                alacakKalemiTableModel.clear();
                alacakKalemiTableModel.addRows(akList.getIterator(),
                        tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.AlacakKalemiBilgileriTableAdapter.class);
                syncAlacakKalemiSiraNo();
                // The snapshot is taken after the tables are filled, so the loaded rows do not
                // count as user changes.
                getCekAlacakPanel().saveSnap();
            } catch (UyapErrorException ex) {
                getMylogger().log(ex);
            } catch (Exception ex) {
                getMylogger().log(ex);
            }
        } else if (subject.equals("getICRTKT0030")) {
            if (results[0] instanceof ErrorDVO) {
                UyapMessageDialog.showError((ErrorDVO) results[0], getUyapInternalFrame());
                getMylogger().error(((ErrorDVO) results[0]).getErrorCode() + " -- " + ((ErrorDVO) results[0]).getErrorMsg());
            } else {
                // Stores the lookup lists and coded claim data that both dialogs need.
                disKurumlar = ((ICRTKT0030DVO) results[0]).getDisKurumlarDVOList().getArrayList();
                ilList = ((ICRTKT0030DVO) results[0]).getIlDVOList().getArrayList();
                alacakKalemKodluBilgiler = ((ICRTKT0030DVO) results[0]).getAlacakKalemKodluBilgiler();
                alacakKalemKodlar = (((ICRTKT0030DVO) results[0]).getAlacakKalemKodlar());
                getCekAlacakPanel().saveSnap();
            }
        }
    }

    /**
     * This method initializes cekGuncelleButton
     * 
     * @return UyapButton
     */
    private UyapButton getCekGuncelleButton() {
        if (cekGuncelleButton == null) {
            cekGuncelleButton = new UyapButton();
            // The action row sits at y=256, left to right: İptal 15, Çek Güncelle 210, Alacak Ekle
            // 405, Kaydet 600, Kapat 795, each 179 wide.
            cekGuncelleButton.setBounds(210, 256, 179, 24);
            cekGuncelleButton.setText("Çek Güncelle");
            cekGuncelleButton.setMnemonic('C');
        }
        return cekGuncelleButton;
    }

    /**
     * This method initializes alacakGuncelleButton
     * 
     * @return UyapButton
     */
    private UyapButton getAlacakGuncelleButton() {
        if (alacakGuncelleButton == null) {
            alacakGuncelleButton = new UyapButton();
            // Its bounds overlap Kaydet's (600–779), but initialize always hides it.
            alacakGuncelleButton.setBounds(655, 256, 179, 24);
            alacakGuncelleButton.setText("Alacak Kalemi Güncelle");
            alacakGuncelleButton.setMnemonic('G');
        }
        return alacakGuncelleButton;
    }

    /**
     * This method initializes alacakEkleButton
     * 
     * @return UyapButton
     */
    private UyapButton getAlacakEkleButton() {
        if (alacakEkleButton == null) {
            alacakEkleButton = new UyapButton();
            alacakEkleButton.setBounds(405, 256, 179, 24);
            alacakEkleButton.setText("Alacak Kalemi Ekle");
            alacakEkleButton.setMnemonic('M');
        }
        return alacakEkleButton;
    }

    /**
     * This method initializes kaydetButton
     * 
     * @return UyapDefaultButton
     */
    private UyapDefaultButton getKaydetButton() {
        if (kaydetButton == null) {
            kaydetButton = new UyapDefaultButton();
            kaydetButton.setBounds(600, 256, 179, 24);
            kaydetButton.setUyapDefaultButton(true);
        }
        return kaydetButton;
    }

    /**
     * This method initializes kapatButton
     * 
     * @return CloseButton
     */
    private CloseButton getKapatButton() {
        if (kapatButton == null) {
            kapatButton = new CloseButton();
            kapatButton.setBounds(795, 256, 179, 24);
        }
        return kapatButton;
    }

    public void update(int kind, String subject, Object[] params) {
        // Picks a branch from the reporting dialog's subject and the result kind; kind 1 from the
        // claim dialog is an edit of an existing row.
        if (subject == "ICR_DLG_AKG_01" && kind == 1) {
            degisti = true;
            // Only claims that already have a KayitID go into the updated list; an edited unsaved
            // claim stays only in yeniAlacakKalemleri.
            if (!isNewAlacakKalemi((AlacakKalemiBilgileriDVO) params[0])) guncellenenAlacakKalemleri.add((AlacakKalemiBilgileriDVO) params[0]);
            // Updates the row currently selected in the claim table, which is the row the dialog
            // was opened for.
            AlacakKalemiBilgileriTableAdapter adapter = (AlacakKalemiBilgileriTableAdapter) alacakKalemiTable.getSelectedAdapter();
            adapter.update((AlacakKalemiBilgileriDVO) params[0]);
            try {
                alacakKalemiTable.updateRow(adapter);
            } catch (Exception ex) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
            }
        } else if (subject == "ICR_DLG_AKG_01" && kind == 0) {/**
         * alacak kalemi dialogu 0 degeri donerse
         * yeni alacak kalemi secili cek ile iliskilendirilip tabloya eklenir
         * 
         */
            degisti = true;
            // The claim is added to the list before its links are set; later setters act on that
            // same object.
            yeniAlacakKalemleri.add((AlacakKalemiBilgileriDVO) params[0]);
            AlacakKalemiBilgileriDVO dvo = (AlacakKalemiBilgileriDVO) params[0];
            // Links the new claim to the cheque selected now. Example: a selected cheque with sira
            // no 2 and KayitID 57 gives the claim sira no 2 and AlacakKalemKayitID 57.
            dvo.setSiraNo(((CekKaydiDVO) cekTable.getSelectedObject()).getSiraNo());
            dvo.setAlacakKalemKayitID(((CekKaydiDVO) cekTable.getSelectedObject()).getKayitID());
            AlacakKalemiBilgileriTableAdapter adapter = new AlacakKalemiBilgileriTableAdapter(dvo);
            UyapTableModel2 model = getAlacakKalemiTable().getUyapTableModel();
            try {
                model.addAdapter(adapter);
            } catch (Exception ex) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"), getUyapInternalFrame());
            }
        } else if (subject == "ICR_TKT_0030_CEK_01" && kind == 1) {/**
         * cek giris paneli form sonucu 1 degeri donerse
         * cek giris panelinden donen cek bilgileri cek objesine set edilir
         * 
         */
            degisti = true;
            CekKaydiDVO cekObj = (CekKaydiDVO) params[0];
            // The cheque is added again on each edit, so one cheque can appear in the list more
            // than once.
            guncellenenCekler.add(cekObj);
            CekKaydiDVOTableAdapter cekAdapter = (CekKaydiDVOTableAdapter) cekTable.getSelectedAdapter();
            cekAdapter.update((CekKaydiDVO) params[0]);
            try {
                cekTable.updateRow(cekAdapter);// degisiklikleri table'a da yap
            } catch (Exception ex) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
            }
        } else if (subject == "ICR_DLG_DKO_01" && kind == KasaGuiConstants.DKO_RESULT) {
            Object selectedRow = new Object();
            selectedRow = params[0];
        }

    }

    private boolean isNewAlacakKalemi(AlacakKalemiBilgileriDVO dvo) {
        // A claim with no KayitID has not yet been stored on the server and is treated as new.
        if (dvo.getKayitID() == null) return true;
        return false;
    }

    /**
     * Bu metot Observer pattern i kapsamına uygun olarak bir dinleyiciyi
     * ekler.
     * 
     * @param observer
     *            Eklenecek gözlemci
     */
    public void attach(Observer observer) {
        // Stored under the observer's hashCode, the same key detach uses to remove it.
        observers.put(new Integer(observer.hashCode()), observer);
    }

    /**
     * Bu metot Observer pattern i kapsamına uygun olarak bir dinleyiciyi
     * çıkartır.
     * 
     * @param observer
     *            Çıkartılacak gözlemci
     */
    public void detach(Observer observer) {
        observers.remove(new Integer(observer.hashCode()));
    }

    public boolean kapat() {
        // Closing is handed to the close button, which returns whether the panel closed.
        return kapatButton.close();
    }

    private void openAlacakKalemiDialogNew() {
        // Opens the claim dialog without an existing claim; its result returns to update with kind
        // 0.
        alacakDialog = new ICR_DLG_AKG_01(
        		dosyaAcilisTarihi,
				alacakKalemKodluBilgiler, 
				alacakKalemKodlar, 
				alacaklilar,
				borclular,
				false, 
				getUyapPanel(), 
				"Alacak Kalemi Girişi",
				false, 
				true);
        alacakDialog.setVisible(true);
        alacakDialog.attach(this);
    }

    /**
     * Ceklere tablodaki sirasina gore sira numarasi verir ve bu numaralari
     * ilgili alacak kalemlerine aktarir.
     * 
     */
    private void syncCekSiraNo() {
        // Sira no is the 1-based row position: three cheque rows get 1, 2 and 3 whatever numbers
        // they had before.
        for (int i = 0; i < cekTableModel.getRowCount(); i++) {
            CekKaydiDVO cekKaydiDVO = (CekKaydiDVO) ((CekKaydiDVOTableAdapter) cekTableModel.getAdapters().get(i)).getClientObject();
            cekKaydiDVO.setSiraNo(new BigDecimal((double) (i + 1)));
            try {
                cekTable.updateRow(cekKaydiDVO);
            } catch (UyapErrorException ex) {
                getMylogger().log(ex);
            }
        }
        // Re-links the claims so they carry the renumbered cheque positions.
        syncAlacakKalemiSiraNo();
    }

    private void syncAlacakKalemiSiraNo() {
        // For each claim, scans every cheque and copies the sira no of the cheque whose KayitID
        // equals the claim's AlacakKalemKayitID; a claim with no match keeps its sira no.
        for (int i = 0; i < alacakKalemiTableModel.getRowCount(); i++) {
            AlacakKalemiBilgileriDVO akalemiDVO = (AlacakKalemiBilgileriDVO) ((AlacakKalemiBilgileriTableAdapter) alacakKalemiTableModel.getAdapters().get(
                    i)).getClientObject();
            for (int j = 0; j < cekTableModel.getRowCount(); j++) {
                CekKaydiDVO cekKaydiDVO = (CekKaydiDVO) ((CekKaydiDVOTableAdapter) cekTableModel.getAdapters().get(j)).getClientObject();
                // Each loaded cheque needs a non-null KayitID, because equals is called on it.
                if (cekKaydiDVO.getKayitID().equals(akalemiDVO.getAlacakKalemKayitID())) akalemiDVO.setSiraNo(cekKaydiDVO.getSiraNo());
            }
            try {
                alacakKalemiTable.updateRow(akalemiDVO);
            } catch (UyapErrorException ex) {
                getMylogger().log(ex);
            }
        }
    }

    public Component getComponentForFocus() {
        return getCekIptalButton();
    }

    private void requestIcraTkt0030() {
        // Sends two pairs of code strings as they are; the reply comes back in processResult as
        // getICRTKT0030.
        sendToServer("getICRTKT0030", new Object[] {
                new Object[] { new DVOStringWrapper("1"), new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString()) },
                new Object[] { new DVOStringWrapper("FAIZT"), new DVOStringWrapper("PRBRM") } });
    }

    /**
     * This method initializes cekIptalButton
     * 
     * @return UyapButton
     */
    private UyapButton getCekIptalButton() {
        if (cekIptalButton == null) {
            cekIptalButton = new UyapButton();
            cekIptalButton.setBounds(15, 256, 179, 24);
            cekIptalButton.setText("Çek İptal Et");
            cekIptalButton.setMnemonic('T');
        }
        return cekIptalButton;
    }

    private void confirmCekIptal() {
        // Cancelling needs confirmation: only the answer "EVET" continues, and closing the dialog
        // any other way does nothing.
        new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10248")).addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
                if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {
                    confirmCekDelete();
                }
            }
        });
    }

    private void confirmCekDelete() {
    	// Wraps the single selected cheque in a list so the match check can run on a list.
    	DVOList selCekler = new DVOList();
        selCekler.addDVO((CekKaydiDVO) getCekTable().getSelectedObject());
        // A second confirmation is asked only when claims are linked to the cheque; otherwise it
        // is removed at once.
        if (allCekMatched(selCekler, getAlacakKalemiTable().getDVOList())) {
            new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10249")).addInternalFrameListener(new UyapInternalFrameAdapter() {
                public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
                    if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {
                        removeCekAndAlacaklar();
                    }
                }
            });
        } else {
            removeCekAndAlacaklar();
        }
    }

    /**
     * Returns true when every selected cheque shares a sira no with at least one claim, false if
     * either list is null, and true for an empty selection; for example, a cheque with sira no 2
     * against claims 1 and 2 gives true.
     */
    private boolean allCekMatched(DVOList selected, DVOList alacaklar) {
        boolean allMatched = true;
        int counter = 0;
        if (selected == null || alacaklar == null) return false;
        for (int i = 0; i < selected.getSize(); i++) {
            boolean matched = false;
            for (int j = 0; j < alacaklar.getSize(); j++) {

                if (((CekKaydiDVO) selected.getDVO(i)).getSiraNo().equals(((AlacakKalemiBilgileriDVO) alacaklar.getDVO(j)).getSiraNo())) {
                    matched = true;
                }
            }
            if (!matched) allMatched = false;
        }
        return allMatched;
    }

    private void removeCekAndAlacaklar() {
        ArrayList rowsToBeRemoved = new ArrayList();
        // The selected adapters and the selected cheque are read before removeRows, because later
        // steps use them after the rows are gone.
        rowsToBeRemoved = getCekTable().getSelectedAdapters();

        CekKaydiDVO selectedCek = (CekKaydiDVO) getCekTable().getSelectedObject();
        silinenCekler.add(selectedCek);
        // Removes every copy of the cheque, since update can add the same cheque more than once.
        guncellenenCekler.removeAll(java.util.Collections.singleton(selectedCek));
        try {
            cekTableModel.removeRows(rowsToBeRemoved);
        } catch (UyapErrorException ex) {
            getMylogger().log(ex);
        }

        ArrayList alacakRowsToBeRemoved = new ArrayList();
        // The claim list is read once before any removal, so index i matches the same row in the
        // list and the adapters.
        DVOList alacaklar = getAlacakKalemiTable().getDVOList();

        for (int i = 0; i < getAlacakKalemiTable().getRowCount(); i++) {
            // Claims sharing the cancelled cheque's sira no are removed from the table and from
            // both claim change lists, so they are not sent on save.
            if (selectedCek.getSiraNo().equals(((AlacakKalemiBilgileriDVO) alacaklar.getDVO(i)).getSiraNo())) {
                alacakRowsToBeRemoved.add(getAlacakKalemiTable().getAdapters().get(i));
                yeniAlacakKalemleri.remove(alacaklar.getDVO(i));
                guncellenenAlacakKalemleri.removeAll(java.util.Collections.singleton(alacaklar.getDVO(i)));
            }
        }
        // removeRows is called only when at least one claim matched.
        if (alacakRowsToBeRemoved.size() != 0) {
            try {
                alacakKalemiTableModel.removeRows(alacakRowsToBeRemoved);
            } catch (UyapErrorException ex) {
                getMylogger().log(ex);
            }
        }
    }

    /**
     * Panelin degisiklik kontrolune, dialoglardan gelen degisiklikler de
     * dahil edilir.
     */
    public boolean isDirty() {
        // In locked mode a fresh snapshot is taken first, so only degisti can make the panel
        // dirty.
        if (!yeniKayit) getCekAlacakPanel().saveSnap();
        if (getCekAlacakPanel().isSnapChanged() || degisti) {
            return true;
        } else {
            return false;
        }

    }

    protected void afterInit() {
        setFocusManager(new UyapFocusManager(this));
        // Sends the load request, then the lookup request, then subscribes to the file-info
        // message that fills the parties and opening date.
        sendToServer("getCekVeAlacakKalemleri", new Object[] { new DVOBigDecimalWrapper(dosyaId), new DVOBigDecimalWrapper(istekId) });
        requestIcraTkt0030();
        getDosyaBilgPanel().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
    }

    /**
     * Static accessors that let the nested listener reach the private panel getters.
     */
    static UyapPanel accessCekAlacakPanel(ICR_TKT_0200 panel) {
        return panel.getCekAlacakPanel();
    }

    static CloseButton accessKapatButton(ICR_TKT_0200 panel) {
        return panel.getKapatButton();
    }

    static final class LockPanelOnFrameClosed extends UyapInternalFrameAdapter {
    
        /**
         * Must be set before the frame closes, because both accessors dereference it.
         */
        ICR_TKT_0200 owner;
    
    
        /**
         * When the frame closes, it locks the cheque/claim panel and turns the close button back
         * on.
         */
        public void internalFrameClosed(javax.swing.event.InternalFrameEvent e) {
            ICR_TKT_0200.accessCekAlacakPanel(owner).lock();
            ICR_TKT_0200.accessKapatButton(owner).setEnabled(true);
        }
    }

} //  @jve:decl-index=0:visual-constraint="10,31"
