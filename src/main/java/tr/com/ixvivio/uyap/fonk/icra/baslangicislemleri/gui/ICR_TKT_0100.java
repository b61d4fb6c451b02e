/*
 * Shows one case file's details and a document panel above a section of two tables: notes (senet)
 * and the receivable items (alacak kalemi) tied to each note by siraNo and kayitID. Rows are added
 * and edited through dialogs that call back into update() as an Observer, and Kaydet sends both
 * lists with the file id and istekId as "addSenetAlacakKalemi". The panel has two modes. When
 * secilenSenetler or alacakKalemleri is passed in, the rows are preloaded with XML adapters,
 * checked, and only ticked valid notes are sent; otherwise every row entered is sent. Server
 * replies reach processResult, which stores lookup lists and re-snapshots the notes section, and
 * isDirty compares against that snapshot.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.SenetKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerAramaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Acts as an Observer so that the note and receivable-item dialogs can push their results back
 * through update().
 */
public class ICR_TKT_0100 extends UyapPanel2 implements tr.com.ixvivio.uyap.fonk.icra.gui.Observer {

    //components
    private Dosya_Bilg dosyaBilgiPanel = null;
    private tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel evrakBilgiPanel = null;
    private tr.com.ixvivio.uyap.fonk.library.UyapPanel senetBilgileriPanel = null;
    private javax.swing.JScrollPane alacakKalemiScrollPane = null;
    private tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable alacakKalemiTable = null;
    private javax.swing.JScrollPane eklenenSenetlerScrollPane = null;
    private tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable eklenenSenetlerTable = null;
    private tr.com.ixvivio.uyap.fonk.library.UyapPanel eklenenSenetlerPanel = null;
    private tr.com.ixvivio.uyap.fonk.library.UyapPanel alacakKalemiPanel = null;
    private tr.com.ixvivio.uyap.fonk.library.UyapButton alacakKalemiEkleButton = null;
    private tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton kaydetButton = null;
    private tr.com.ixvivio.uyap.fonk.library.CloseButton kapatButton = null;
    /**
     * Built with the plain adapter's column set; refreshTables replaces it with the XML column set
     * in the preloaded mode.
     */
    private tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2 alacakKalemiModel = new tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
    /**
     * Package-visible and replaced by refreshTables in the preloaded mode, so code that must see
     * the current model has to read the field again rather than keep an earlier reference.
     */
    tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2 senetModel = new tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2(SenetKaydiTableAdapter.getColumns());

    /**
     * Filled by the "getAlacakKalemiKodluBilgiler_AlckKlmKdlr" reply; addSenet and updateSenet
     * read its amount types, so those dialogs need this reply to have arrived first.
     */
    private tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO alacakKalemiKodlu = null;
    private java.math.BigDecimal dosyaId = null;
    private java.math.BigDecimal istekId = null;
    /**
     * True only for the constructor that takes a GGEvrakDVO; it decides how the document panel is
     * built and whether it is initialised from createEvrakParamDVO.
     */
    private boolean evrakTabanli = false;
    private GGEvrakDVO evrakDVO = null;
    /**
     * Set only when a save reply carries the success code, and read by callers through
     * degisiklikYapildimi.
     */
    private boolean degisiklikYapildi = false;
    /**
     * When this or alacakKalemleri is non-null the panel runs in the preloaded mode: update
     * buttons shown, XML adapters used, and only ticked rows saved.
     */
    private DVOList secilenSenetler = null;
    /**
     * In the preloaded mode this is rebuilt by prepareAlacakKalemleri from the items held inside
     * each selected note.
     */
    private DVOList alacakKalemleri = null;
    /**
     * Reset at the start of each preloaded save, so it holds only the rows chosen by the latest
     * Kaydet press.
     */
    private DVOList eklenecekSenetler = new DVOList();
    private DVOList eklenecekAlacakKalemleri = new DVOList();
    private tr.com.ixvivio.uyap.fonk.library.UyapButton senetEkleButton = null;
    private tr.com.ixvivio.uyap.fonk.library.UyapButton senetGuncelleButton = null;
    private tr.com.ixvivio.uyap.fonk.library.UyapButton alacakKalemiGuncelleButton = null;
    /**
     * Holds the most recent note dialog, whether it was opened to add or to update.
     */
    private ICR_TKT_0210_SNT_01 senetDialog = null;
    /**
     * Keyed by each observer's hashCode, so attaching the same observer twice keeps a single
     * entry.
     */
    private java.util.HashMap observers = new HashMap();
    public static int ALACAK_KALEMI = 0;
    /**
     * Name under which this panel can be identified as a subject.
     */
    public static final String SUBJECT_NAME = "ICR_TKT_0210";

    /**
     * Creditor and debtor lists taken from the file info panel once its data arrives; both are
     * passed to the receivable-item dialog.
     */
    private DVOList alacakliList = null;
    private DVOList borcluList = null;
    /**
     * Filled by the "getalacakkalemkodlari" reply requested in afterInit.
     */
    private DVOList alacakKalemKodlari = null;
    /**
     * Filled by the "getkodlubilgistrforagivenkodstr" reply; passed to both note dialogs.
     */
    private DVOList kodluBilgiler = null;
    /**
     * Marks changes that the panel snapshot may not catch (a note added, an item deleted); isDirty
     * checks it next to the snapshot, and a successful save clears it.
     */
    private boolean senetDegisti = false;
    /**
     * Opening date of the file, copied from the file info panel and handed to the receivable-item
     * dialogs.
     */
    private java.sql.Timestamp dosyaAcilisTarihi = null;
    private UyapButton alacakKalemiSilButton = null;


    /**
     * Builds the panel with no file or request id, in the entry mode.
     */
    public ICR_TKT_0100() {
        super();
        initComponents();

    }


    /**
     * Entry mode for a given file and request: the document panel is built empty and then
     * initialised from istekId.
     */
    public ICR_TKT_0100(BigDecimal dosyaId, BigDecimal istekId) {
        super();
        this.dosyaId = dosyaId;
        this.istekId = istekId;
        this.evrakTabanli = false;
        initComponents();
    }


    /**
     * The document's own id becomes istekId, so the save call and the document panel both use the
     * GGEvrakDVO's id.
     */
    public ICR_TKT_0100(BigDecimal dosyaId, GGEvrakDVO evrakDVO) {
        super();
        this.dosyaId = dosyaId;
        this.istekId = evrakDVO.getGgEvrakId();
        this.evrakTabanli = true;
        this.evrakDVO = evrakDVO;
        initComponents();
    }


    /**
     * An empty alacakKalemleri is enough to choose the preloaded mode; initComponents then
     * rebuilds it from the items inside each note.
     */
    public ICR_TKT_0100(BigDecimal param_dosyaId, BigDecimal param_istekId, DVOList param_secilenSenetler) {
        super();
        dosyaId = param_dosyaId;
        istekId = param_istekId;
        secilenSenetler = param_secilenSenetler;
        alacakKalemleri = new DVOList();
        evrakTabanli = false;
        initComponents();
    }


    /**
     * The items passed here are replaced in initComponents by prepareAlacakKalemleri, which
     * rebuilds the list from the notes' own item lists.
     */
    public ICR_TKT_0100(BigDecimal param_dosyaId, BigDecimal param_istekId, DVOList param_secilenSenetler, DVOList param_alacakKalemleri) {
        super();
        dosyaId = param_dosyaId;
        istekId = param_istekId;
        secilenSenetler = param_secilenSenetler;
        alacakKalemleri = param_alacakKalemleri;
        evrakTabanli = false;
        initComponents();

    }

    /**
     * UI Model Method.
     */
    private Dosya_Bilg getDosyaBilgiPanel() {
        // Built once, on first use; if construction throws, a generic error is shown and null is
        // returned.
        if (dosyaBilgiPanel == null) {
            try {
                dosyaBilgiPanel = new Dosya_Bilg(dosyaId);
                dosyaBilgiPanel.setName("Dosya_Bilg1");
                dosyaBilgiPanel.setLocation(5, 5);
            } catch (java.lang.Throwable e) {
                showError(e);
            }
        }
        return dosyaBilgiPanel;
    }


    private InitGEvrakPanelDVO createEvrakParamDVO() {
        // Requests the document's attachments, related persons and related documents for istekId;
        // used only outside the document-based mode.
        InitGEvrakPanelDVO __initGEvrakPanelDVO = new InitGEvrakPanelDVO();
        __initGEvrakPanelDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
        __initGEvrakPanelDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
        __initGEvrakPanelDVO.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
        __initGEvrakPanelDVO.getEvrakParamDVO().setIstekId(istekId);
        __initGEvrakPanelDVO.getEvrakParamDVO().setIstekTuru(1);
        __initGEvrakPanelDVO.setOpType("glnevrblg");
        return __initGEvrakPanelDVO;
    }


    /**
     * UI Model Method.
     */
    private EvrakBilgiPanel getEvrakBilgiPanel() {
        // Built once: from the given GGEvrakDVO in the document-based mode, otherwise empty and
        // then filled from createEvrakParamDVO.
        if (evrakBilgiPanel == null) {
            try {
                if (evrakTabanli)
                    evrakBilgiPanel = new EvrakBilgiPanel(evrakDVO);
                else
                    evrakBilgiPanel = new EvrakBilgiPanel();
                evrakBilgiPanel.setName("Evrak_Bilg1");
                evrakBilgiPanel.setSize(990, 125);
                evrakBilgiPanel.setLocation(5, 150);
                if (!evrakTabanli) {
                    // The nested getter call returns the field just assigned, because it is no
                    // longer null.
                    getEvrakBilgiPanel().initPanel(createEvrakParamDVO());
                }
            } catch (java.lang.Throwable e) {
                showError(e);
            }
        }
        return evrakBilgiPanel;
    }


    /**
     * UI Model Method.
     */
    private UyapButton getAlacakKalemiEkleButton() {
        // Built once; the listener that opens the receivable-item dialog is added later in
        // addListeners.
        if (alacakKalemiEkleButton == null) {
            try {
                alacakKalemiEkleButton = new tr.com.ixvivio.uyap.fonk.library.UyapButton();
                alacakKalemiEkleButton.setBounds(793, 15, 172, 24);
                alacakKalemiEkleButton.setText("Alacak Kalemi Ekle");
                alacakKalemiEkleButton.setMnemonic('M');
            } catch (java.lang.Throwable e) {
                showError(e);
            }
        }
        return alacakKalemiEkleButton;
    }


    /**
     * UI Model Method.
     */
    private UyapPanel getEklenenSenetlerPanel() {
        // Null layout, so every child is placed only by its own setBounds values; the add and
        // update buttons share the right-hand column.
        if (eklenenSenetlerPanel == null) {
            try {
                eklenenSenetlerPanel = new UyapPanel();
                eklenenSenetlerPanel.setName("eklenenSenetlerPanelBase");
                eklenenSenetlerPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Eklenen Senet Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
                eklenenSenetlerPanel.setLayout(null);
                eklenenSenetlerPanel.add(getSenetEkleButton(), null);
                eklenenSenetlerPanel.add(getEklenenSenetlerScrollPane(), getEklenenSenetlerScrollPane().getName());
                eklenenSenetlerPanel.add(getSenetGuncelleButton(), null);
                eklenenSenetlerPanel.setBounds(5, 20, 980, 115);
            } catch (java.lang.Throwable e) {
                showError(e);
            }
        }
        return eklenenSenetlerPanel;
    }

    /**
     * UI Model Method.
     */
    private UyapPanel getAlacakKalemiPanel() {
        // Null layout; the add, delete and update buttons stack in the right-hand column at y 15,
        // 44 and 73, next to the table's scroll pane.
        if (alacakKalemiPanel == null) {
            try {
                alacakKalemiPanel = new UyapPanel();
                alacakKalemiPanel.setName("alacakKalemiPanelBase");
                alacakKalemiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Alacak Kalemi Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
                alacakKalemiPanel.setLayout(null);
                getAlacakKalemiPanel().add(getAlacakKalemiEkleButton(), getAlacakKalemiEkleButton().getName());
                getAlacakKalemiPanel().add(getAlacakKalemiScrollPane(), getAlacakKalemiScrollPane().getName());
                alacakKalemiPanel.add(getAlacakKalemiGuncelleButton(), null);
                alacakKalemiPanel.add(getAlacakKalemiSilButton(), null);
                alacakKalemiPanel.setBounds(5, 140, 980, 115);
                alacakKalemiPanel.setOpaque(false);
            } catch (java.lang.Throwable e) {
                showError(e);
            }
        }
        return alacakKalemiPanel;
    }


    /**
     * UI Model Method.
     */
    private UyapPanel getSenetBilgileriPanel() {
        // Holds both table sections plus the Kaydet and Kapat buttons; its snapshot (saveSnap /
        // isSnapChanged) is the baseline that isDirty uses.
        if (senetBilgileriPanel == null) {
            try {
                senetBilgileriPanel = new UyapPanel();
                senetBilgileriPanel.setName("senetBilgileriPanelBase");
                senetBilgileriPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Senet Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
                senetBilgileriPanel.setLayout(null);
                senetBilgileriPanel.add(getEklenenSenetlerPanel(), getEklenenSenetlerPanel().getName());
                senetBilgileriPanel.add(getAlacakKalemiPanel(), getAlacakKalemiPanel().getName());
                senetBilgileriPanel.add(getKaydetButton(), null);
                senetBilgileriPanel.add(getKapatButtonPanel(), null);
                senetBilgileriPanel.setBounds(5, 275, 990, 290);
                senetBilgileriPanel.setOpaque(false);
            } catch (java.lang.Throwable e) {
                showError(e);
            }
        }
        return senetBilgileriPanel;
    }


    /**
     * UI Model Method.
     */
    private javax.swing.JScrollPane getAlacakKalemiScrollPane() {
        // The table getter calls this getter again to set the header; that call returns the field
        // assigned here instead of recursing without end.
        if (alacakKalemiScrollPane == null) {
            try {
                alacakKalemiScrollPane = new javax.swing.JScrollPane();
                alacakKalemiScrollPane.setName("alacakKalemiJScrollPane");
                alacakKalemiScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane.setBounds(6, 15, 774, 93);
                // Building the table here installs its header in this scroll pane as a side effect
                // of getAlacakKalemiTable.
                getAlacakKalemiScrollPane().setViewportView(getAlacakKalemiTable());
            } catch (java.lang.Throwable e) {
                showError(e);
            }
        }
        return alacakKalemiScrollPane;
    }


    /**
     * UI Model Method.
     */
    private javax.swing.JScrollPane getEklenenSenetlerScrollPane() {
        if (eklenenSenetlerScrollPane == null) {
            try {
                eklenenSenetlerScrollPane = new javax.swing.JScrollPane();
                eklenenSenetlerScrollPane.setName("eklenenSenetlerJScrollPane");
                eklenenSenetlerScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                eklenenSenetlerScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                // The table is built here, and its getter sets this pane's column header and
                // scroll mode.
                getEklenenSenetlerScrollPane().setViewportView(getEklenenSenetlerTable());
                eklenenSenetlerScrollPane.setBounds(6, 18, 774, 90);
            } catch (java.lang.Throwable e) {
                showError(e);
            }
        }
        return eklenenSenetlerScrollPane;
    }


    /**
     * UI Model Method.
     */
    private tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable getAlacakKalemiTable() {
        // Wraps whatever alacakKalemiModel holds at first call; refreshTables later swaps in a new
        // model with setModel.
        if (alacakKalemiTable == null) {
            try {
                alacakKalemiTable = new tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable(alacakKalemiModel);
                alacakKalemiTable.setName("alacakKalemiUyapJTable");
                getAlacakKalemiScrollPane().setColumnHeaderView(alacakKalemiTable.getTableHeader());
                getAlacakKalemiScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
                alacakKalemiTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
                alacakKalemiTable.setBounds(0, 0, 200, 200);
            } catch (java.lang.Throwable e) {
                showError(e);
            }
        }
        return alacakKalemiTable;
    }


    /**
     * UI Model Method.
     */
    private tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable getEklenenSenetlerTable() {
        // Wraps the field-initialised senetModel; in the preloaded mode refreshTables swaps in a
        // model with the XML column set.
        if (eklenenSenetlerTable == null) {
            try {
                eklenenSenetlerTable = new tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable(senetModel);
                eklenenSenetlerTable.setName("eklenenSenetlerJTable");
                getEklenenSenetlerScrollPane().setColumnHeaderView(eklenenSenetlerTable.getTableHeader());
                getEklenenSenetlerScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
                eklenenSenetlerTable.setBounds(0, 0, 200, 200);
            } catch (java.lang.Throwable e) {
                showError(e);
            }
        }
        return eklenenSenetlerTable;
    }


    /**
     * Error Handler Method.
     */
    private void showError(java.lang.Throwable throwable) {
        // Shows the same generic message code whatever the throwable is.
        tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapPanel());
    }


    /**
     * Adds listeners to controls.
     */
    private void addListeners() {
        // Asks for the coded data that fills alacakKalemiKodlu; the reply is handled in
        // processResult.
        sendToServer("getAlacakKalemiKodluBilgiler_AlckKlmKdlr", new Object[]{new tr.com.ixvivio.uyap.system.commons.DVOStringWrapper("FAIZT"), new tr.com.ixvivio.uyap.system.commons.DVOStringWrapper("PRBRM"), new tr.com.ixvivio.uyap.system.commons.DVOStringWrapper("1")});
        //pozisyonlarina gore listener eklenir
        getAlacakKalemiEkleButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                showAlacakKalemiDialog();
            }
        });

        // kaydetButton and the other fields used directly below are non-null because
        // initComponents builds the notes section before calling this method.
        kaydetButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                kaydet();
            }
        });


        kapatButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                closeUyapPanel();
            }
        });

        senetEkleButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                addSenet();
            }
        });

        senetGuncelleButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                // Updating needs exactly one selected note; more than one and none each get their
                // own message.
                if (getEklenenSenetlerTable().getSelectedRowCount() == 1)
                    updateSenet();
                else if (getEklenenSenetlerTable().getSelectedRowCount() > 1)
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10161"), getUyapInternalFrame());//secili satir sayisi 1den fazla
                else
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10162"), getUyapInternalFrame());//satir secilmemis


            }
        });

        alacakKalemiGuncelleButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                // Updating a receivable item needs exactly one selected row, with the same message
                // pattern as for notes.
                if (getAlacakKalemiTable().getSelectedRowCount() == 1)
                    updateAlacakKalemi();
                else if (getAlacakKalemiTable().getSelectedRowCount() > 1)
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());//secili satir sayisi 1den fazla
                else
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());//satir secilmemis

            }
        });

        getAlacakKalemiSilButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ev) {
                // Deletion is likewise limited to exactly one selected item before the
                // confirmation dialog opens.
                if (getAlacakKalemiTable().getSelectedRowCount() == 1)
                    confirmDeleteAlacakKalemi();
                else if (getAlacakKalemiTable().getSelectedRowCount() > 1)
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());//secili satir sayisi 1den fazla
                else
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());//satir secilmemis

            }
        });

        getFrameNitelik().setTitle("Senet Bilgisinin Girilmesi (ICR_TKT_0100)");
        getFrameNitelik().setShortTitle("Senet Bilgisinin Girilmesi");
    }


    /**
     * This method initializes this panel.
     */
    private void initComponents() {
        // Build order matters: the sub-panels and their buttons must exist before addListeners
        // reads the button fields directly.
        try {
            setName("ICR_TKT_0100");
            setLayout(null);
            setSize(1000, 570);
            add(getDosyaBilgiPanel(), getDosyaBilgiPanel().getName());
            add(getEvrakBilgiPanel(), getEvrakBilgiPanel().getName());
            add(getSenetBilgileriPanel(), null);
            // The update buttons start hidden and are shown only in the preloaded mode, where the
            // rows use the XML adapters that update() casts to.
            getSenetGuncelleButton().setVisible(false);
            getAlacakKalemiGuncelleButton().setVisible(false);
            if (!evrakTabanli) {
                // Outside the document-based mode the document panel is filled from istekId with
                // the parameters from createEvrakParamDVO.
                getEvrakBilgiPanel().initPanel(createEvrakParamDVO());
            }
            if (secilenSenetler != null || alacakKalemleri != null) {
                // prepareAlacakKalemleri must run first so that notes and items carry matching
                // siraNo and kayitID values before the tables are loaded and checked.
                prepareAlacakKalemleri();
                getSenetGuncelleButton().setVisible(true);
                getAlacakKalemiGuncelleButton().setVisible(true);
                refreshTables();
            }

            // Runs last so that every button it wires up already exists.
            addListeners();
        } catch (java.lang.Throwable e) {
            showError(e);
        }
    }


    private void showAlacakKalemiDialog() {

        // A note row must be selected, because update() links the new item to the selected note's
        // siraNo and kayitID.
        if (getEklenenSenetlerTable().getSelectedRowCount() == 0)
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10041"), getUyapInternalFrame());
        else {
            ICR_DLG_AKG_01 dialog = new ICR_DLG_AKG_01(dosyaAcilisTarihi, alacakKalemiKodlu, alacakKalemKodlari, alacakliList,
                    borcluList, false, getUyapPanel(), "Alacak Kalemi Girişi", false, true);
            dialog.setVisible(true);
            // The dialog reports back through update() with type 0 once an item is entered.
            dialog.attach(this);
        }


    }

    public void processResult(final java.lang.String uyapCommand, final java.lang.Object[] results) {
        // Reply to the secondary listener registered in afterInit: the creditor, debtor and
        // opening-date values are cached for the receivable-item dialogs.
        if (uyapCommand.equals(Dosya_Bilg.DOSYABILGILERI)) {
            alacakliList = getDosyaBilgiPanel().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
            borcluList = getDosyaBilgiPanel().getBorclularWithDosyaTarafVekilBilgiliDVO();
            dosyaAcilisTarihi = getDosyaBilgiPanel().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
            // Each stored reply re-snapshots the notes section, so data arriving from the server
            // alone does not make isDirty report a change.
            getSenetBilgileriPanel().saveSnap();
        } else if (uyapCommand.equals("getAlacakKalemiKodluBilgiler_AlckKlmKdlr")) {
            // Replies of any other type are ignored and leave alacakKalemiKodlu as it was.
            if (!(results[0] instanceof AlacakKalemiKodluBilgileriDVO))
                return;
            alacakKalemiKodlu = (AlacakKalemiKodluBilgileriDVO) results[0];
            getSenetBilgileriPanel().saveSnap();
        } else if (uyapCommand.equals("addSenetAlacakKalemi")) {
            // Only for code UYG_GNL_10008 does the panel disable Kaydet, re-snapshot, clear
            // senetDegisti and set degisiklikYapildi; every reply, matching or not, is then shown
            // to the user.
            if (((ErrorDVO) results[0]).getErrorCode().equals("UYG_GNL_10008")) {
                getKaydetButton().setEnabled(false);
                getSenetBilgileriPanel().saveSnap();
                senetDegisti = false;
                degisiklikYapildi = true;
            }
            tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(((tr.com.ixvivio.uyap.system.commons.ErrorDVO) results[0]), getUyapInternalFrame());
        } else if (uyapCommand.equals("getalacakkalemkodlari")) {
            alacakKalemKodlari = (DVOList) results[0];
            getSenetBilgileriPanel().saveSnap();
        } else if (uyapCommand.equals("getkodlubilgistrforagivenkodstr")) {
            kodluBilgiler = (DVOList) results[0];
            getSenetBilgileriPanel().saveSnap();
        }
    }


    /**
     * Every server error maps to the same generic message; the ServerErrorInfo is not shown.
     */
    public void setError(tr.com.ixvivio.uyap.system.comm.ServerErrorInfo throwable) {
        tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), getUyapPanel());
    }


    /**
     * Delegates closing to the close button, whose result tells the caller whether the panel
     * closed.
     */
    public boolean kapat() {
        return kapatButton.close();

    }


    public boolean isDirty() {
        // By operator precedence this reads (no snapshot change and no note change) or Kaydet
        // disabled; so after a successful save, which disables Kaydet, the panel is never dirty.
        if (!getSenetBilgileriPanel().isSnapChanged() && !senetDegisti || !getKaydetButton().isEnabled())
            return false;
        return true;
    }


    public void kaydet() {
        // Preloaded mode: only notes ticked in the table are saved, together with the items whose
        // siraNo matches them.
        if (secilenSenetler != null || alacakKalemleri != null) {
            // The XML adapters carry the selected flag read below; their order follows the table
            // rows and the DVO list.
            ArrayList<XMLSenetKaydiTableAdapter> selectedSenetRows = getEklenenSenetlerTable().getAdapters();
            DVOList secilenSenetList = getEklenenSenetlerTable().getDVOList();
            DVOList allAlacakKalemleri = getAlacakKalemiTable().getDVOList();
            boolean senetUyumlu = true;
            eklenecekSenetler = new DVOList();
            eklenecekAlacakKalemleri = new DVOList();

            for (int i = 0; i < getEklenenSenetlerTable().getRowCount(); i++) {

                // For example, if the note with siraNo 2 is ticked, it is added along with every
                // item row whose siraNo is 2.
                if (selectedSenetRows.get(i).selected) {

                    eklenecekSenetler.addDVO(secilenSenetList.getDVO(i));

                    // A single note or linked item marked "Hayır" by the validation step blocks
                    // the whole save.
                    if (((SenetKaydiDVO) secilenSenetList.getDVO(i)).getUygunmu().equals("Hayır"))
                        senetUyumlu = false;

                    for (int j = 0; j < getAlacakKalemiTable().getRowCount(); j++)
                        if (((SenetKaydiDVO) secilenSenetList.getDVO(i)).getSiraNo().equals(((AlacakKalemiBilgileriDVO) allAlacakKalemleri.getDVO(j)).getSiraNo())) {
                            eklenecekAlacakKalemleri.addDVO((AlacakKalemiBilgileriDVO) allAlacakKalemleri.getDVO(j));
                            if (((AlacakKalemiBilgileriDVO) allAlacakKalemleri.getDVO(j)).getUygunmu().equals("Hayır"))
                                senetUyumlu = false;
                        }
                }
            }

            // Nothing ticked means nothing to send, so an error is shown and no request goes out.
            if (eklenecekSenetler.getSize() == 0) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10184"), getUyapPanel());
                return;
            }

            if (!senetUyumlu) {
                // The lists are cleared so that a blocked save leaves no partial selection behind.
                eklenecekSenetler = new DVOList();
                eklenecekAlacakKalemleri = new DVOList();
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10170"), getUyapInternalFrame());
                return;
            }

            Object[] serverArgs = new Object[4];
            serverArgs[0] = eklenecekSenetler;
            serverArgs[1] = eklenecekAlacakKalemleri;
            // The file id is read from the file info panel rather than from the dosyaId field.
            serverArgs[2] = dosyaBilgiPanel.getDosyaID();
            serverArgs[3] = new DVOBigDecimalWrapper(istekId);
            sendToServer("addSenetAlacakKalemi", serverArgs);
        } else {
            Object[] serverArgs = new Object[4];

            // At least one note row is required before anything is sent.
            if (eklenenSenetlerTable.getRowCount() == 0) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10222"), getUyapPanel());
            } else {
                serverArgs[0] = new DVOList(eklenenSenetlerTable.getRowObjects());
                serverArgs[1] = new DVOList(alacakKalemiTable.getRowObjects());
                serverArgs[2] = dosyaBilgiPanel.getDosyaID();
                serverArgs[3] = new DVOBigDecimalWrapper(istekId);
                sendToServer("addSenetAlacakKalemi", serverArgs);
            }

        }

    }


    /**
     * UI Model Method.
     */
    private tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton getKaydetButton() {
        // Marked as the panel's default button; its action is added in addListeners.
        if (kaydetButton == null) {
            kaydetButton = new tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton();
            kaydetButton.setBounds(752, 258, 85, 24);
            kaydetButton.setUyapDefaultButton(true);
        }
        return kaydetButton;
    }


    /**
     * Built once and added to the notes section; kapat() delegates to it.
     */
    private CloseButton getKapatButtonPanel() {
        if (kapatButton == null) {
            kapatButton = new CloseButton();
            kapatButton.setBounds(878, 258, 85, 24);
        }
        return kapatButton;
    }


    public void update(int updateType, String observable, Object o1[]) {
        // the alacak kalemi dialog reports 0 for add and 1 for update; the senet dialog reports 1 for add and 0 for update
        if (observable == "ICR_DLG_AKG_01" && updateType == 0) {

            // Entry mode wraps the new item in the plain adapter; the preloaded mode below uses
            // the XML adapter and marks the row "Evet" so that kaydet does not reject it.
            if (secilenSenetler == null && alacakKalemleri == null) {
                AlacakKalemiBilgileriDVO alacakKalemiBilgileriDVO = (AlacakKalemiBilgileriDVO) o1[0];
                // The selected note's siraNo and kayitID become the item's link, which kaydet and
                // validateAlacakKalemiRows later use to pair them.
                alacakKalemiBilgileriDVO.setSiraNo(((SenetKaydiDVO) getEklenenSenetlerTable().getSelectedClientObject()).getSiraNo());
                alacakKalemiBilgileriDVO.setAlacakKalemKayitID(((SenetKaydiDVO) getEklenenSenetlerTable().getSelectedClientObject()).getKayitID());
                AlacakKalemiBilgileriTableAdapter rowAdapter = new AlacakKalemiBilgileriTableAdapter(alacakKalemiBilgileriDVO);
                UyapTableModel2 model = getAlacakKalemiTable().getUyapTableModel();

                try {
                    model.addRow(rowAdapter);
                } catch (Exception e) {
                    // A failure to add the row leaves the table unchanged and only shows a
                    // message.
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"), getUyapInternalFrame());
                }
            } else {
                AlacakKalemiBilgileriDVO alacakKalemiBilgileriDVO = (AlacakKalemiBilgileriDVO) o1[0];
                alacakKalemiBilgileriDVO.setSiraNo(((SenetKaydiDVO) getEklenenSenetlerTable().getSelectedClientObject()).getSiraNo());
                alacakKalemiBilgileriDVO.setAlacakKalemKayitID(((SenetKaydiDVO) getEklenenSenetlerTable().getSelectedClientObject()).getKayitID());

                alacakKalemiBilgileriDVO.setUygunmu("Evet");
                XMLAlacakKalemiBilgileriTableAdapter rowAdapter = new XMLAlacakKalemiBilgileriTableAdapter(alacakKalemiBilgileriDVO);
                UyapTableModel2 model = getAlacakKalemiTable().getUyapTableModel();

                try {
                    model.addRow(rowAdapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"), getUyapInternalFrame());
                }
            }
        } else if (observable == "ICR_TKT_0210_SNT_01" && updateType == 1) {

            // Set before the row is added, so isDirty reports the change even if adding the row
            // fails.
            senetDegisti = true;
            if (secilenSenetler == null && alacakKalemleri == null) {
                SenetKaydiDVO senetDVO = (SenetKaydiDVO) o1[0];
                // A new note is numbered one past the current row count; with 3 rows it gets
                // siraNo 4 and kayitID 4.
                senetDVO.setSiraNo(new BigDecimal(getEklenenSenetlerTable().getRowCount() + 1));
                senetDVO.setKayitID(new BigDecimal(getEklenenSenetlerTable().getRowCount() + 1));
                SenetKaydiTableAdapter rowAdapter = new SenetKaydiTableAdapter(senetDVO);
                UyapTableModel2 model = getEklenenSenetlerTable().getUyapTableModel();
                try {
                    model.addRow(rowAdapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"), getUyapInternalFrame());
                }
            } else {
                SenetKaydiDVO senetDVO = (SenetKaydiDVO) o1[0];
                senetDVO.setSiraNo(new BigDecimal(getEklenenSenetlerTable().getRowCount() + 1));
                senetDVO.setKayitID(new BigDecimal(getEklenenSenetlerTable().getRowCount() + 1));
                XMLSenetKaydiTableAdapter rowAdapter = new XMLSenetKaydiTableAdapter(senetDVO);
                UyapTableModel2 model = getEklenenSenetlerTable().getUyapTableModel();
                try {
                    model.addRow(rowAdapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"), getUyapInternalFrame());
                }
            }

        } else if (observable == "ICR_TKT_0210_SNT_01" && updateType == 0) {
            // The update buttons are visible only in the preloaded mode, so the selected adapter
            // here is an XML adapter and is updated in place.
            XMLSenetKaydiTableAdapter rowAdapter = (XMLSenetKaydiTableAdapter) eklenenSenetlerTable.getSelectedAdapter();
            rowAdapter.update((SenetKaydiDVO) o1[0]);
            try {
                eklenenSenetlerTable.updateRow(rowAdapter);
            } catch (Exception e) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
            }
        } else if (observable == "ICR_DLG_AKG_01" && updateType == 1) {
            // As with notes, only the preloaded mode shows this button, so the selected row holds
            // an XML adapter.
            XMLAlacakKalemiBilgileriTableAdapter rowAdapter = (XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiTable.getSelectedAdapter();
            rowAdapter.update((AlacakKalemiBilgileriDVO) o1[0]);
            try {
                alacakKalemiTable.updateRow(rowAdapter);
            } catch (Exception e) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
            }
        }

    }


    /**
     * True only after a save reply with the success code; callers read it to learn whether data
     * was saved.
     */
    public boolean degisiklikYapildimi() {
        return degisiklikYapildi;
    }

    private UyapButton getSenetEkleButton() {
        if (senetEkleButton == null) {
            senetEkleButton = new tr.com.ixvivio.uyap.fonk.library.UyapButton();
            senetEkleButton.setBounds(793, 18, 172, 24);
            senetEkleButton.setText("Senet Bilgisi Ekle");
            senetEkleButton.setMnemonic('B');
        }
        return senetEkleButton;
    }

    private UyapButton getSenetGuncelleButton() {
        if (senetGuncelleButton == null) {
            senetGuncelleButton = new tr.com.ixvivio.uyap.fonk.library.UyapButton();
            senetGuncelleButton.setBounds(793, 47, 172, 24);
            senetGuncelleButton.setText("Senet Bilgisi Güncelle");
            senetGuncelleButton.setMnemonic('L');
        }
        return senetGuncelleButton;
    }

    private UyapButton getAlacakKalemiGuncelleButton() {
        if (alacakKalemiGuncelleButton == null) {
            alacakKalemiGuncelleButton = new tr.com.ixvivio.uyap.fonk.library.UyapButton();
            alacakKalemiGuncelleButton.setBounds(793, 73, 172, 24);
            alacakKalemiGuncelleButton.setText("Alacak Kalemi Güncelle");
            alacakKalemiGuncelleButton.setMnemonic('N');
        }
        return alacakKalemiGuncelleButton;
    }


    /**
     * Opens the dialog on the selected note; the dialog reports the edit back through update()
     * with type 0.
     */
    private void updateSenet() {
        if (eklenenSenetlerTable.getSelectedClientObject() != null) {
            SenetKaydiDVO senet = (SenetKaydiDVO) eklenenSenetlerTable.getSelectedClientObject();
            senetDialog = new ICR_TKT_0210_SNT_01(getUyapPanel(), "Senet Bilgisi Güncelleme", senet, alacakKalemiKodlu.getTutarTurleri().getArrayList(), kodluBilgiler,
                    false, true);
            senetDialog.setVisible(true);
            senetDialog.attach(this);
        }
    }

    private void addSenet() {
        // The dialog reports a new note through update() with type 1, which numbers it and adds it
        // to the table.
        senetDialog = new ICR_TKT_0210_SNT_01(getUyapPanel(), "Senet Bilgisi Ekleme", alacakKalemiKodlu.getTutarTurleri().getArrayList(), kodluBilgiler, false, true);
        senetDialog.setVisible(true);
        senetDialog.attach(this);
    }

    private void refreshTables() {
        // New models with the XML column set replace the field-initialised ones, so the null
        // checks and clear calls below act on empty models.
        senetModel = new UyapTableModel2(XMLSenetKaydiTableAdapter.getColumns());
        alacakKalemiModel = new UyapTableModel2(XMLAlacakKalemiBilgileriTableAdapter.getColumns());
        try {
            if (senetModel != null) {
                senetModel.clear();
            }
            if (alacakKalemiModel != null) {
                alacakKalemiModel.clear();
            }
            // Notes load and are checked before items are loaded, because item checking copies
            // siraNo from the already renumbered notes.
            senetModel.loadRows(secilenSenetler.getIterator(), XMLSenetKaydiTableAdapter.class);
            getEklenenSenetlerTable().setModel(senetModel);
            // validateSenetRows also runs the item check, but alacakKalemiModel is still empty at
            // that point, so the real item pass is the one after loading below.
            validateSenetRows();
            alacakKalemiModel.loadRows(alacakKalemleri.getIterator(), XMLAlacakKalemiBilgileriTableAdapter.class);
            getAlacakKalemiTable().setModel(alacakKalemiModel);
            validateAlacakKalemiRows();
        } catch (UyapErrorException ex) {
            getMylogger().logException(ex);
        } catch (Exception ex) {
            getMylogger().logException(ex);
        }


    }

    private void validateSenetRows() {
        // Each note is renumbered by its table position and marked "Evet" or "Hayır" from
        // isSenetValid; the row is then refreshed in the table.
        for (int row = 0; row < senetModel.getRowCount(); row++) {
            XMLSenetKaydiTableAdapter adapter = (XMLSenetKaydiTableAdapter) senetModel.getAdapters().get(row);
            SenetKaydiDVO senetDVO = (SenetKaydiDVO) adapter.getClientObject();
            // siraNo follows table order while kayitID stays as it was, so items are matched by
            // kayitID and then given the note's new siraNo.
            senetDVO.setSiraNo(new BigDecimal(row + 1));
            if (isSenetValid(senetDVO))
                senetDVO.setUygunmu("Evet");
            else
                senetDVO.setUygunmu("Hayır");
            try {
                eklenenSenetlerTable.updateRow(senetDVO);
            } catch (UyapErrorException ex) {
                getMylogger().logException(ex);
            }
        }
        validateAlacakKalemiRows();
    }

    private void validateAlacakKalemiRows() {
        // For each item, the note with the same kayitID gives the item its siraNo; for example, a
        // note with kayitID 3 at row 0 gets siraNo 1, and so do its items.
        for (int row = 0; row < alacakKalemiModel.getRowCount(); row++) {
            XMLAlacakKalemiBilgileriTableAdapter adapter = (XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiModel.getAdapters().get(row);
            AlacakKalemiBilgileriDVO alacakKalemiDVO = (AlacakKalemiBilgileriDVO) adapter.getClientObject();
            for (int row2 = 0; row2 < senetModel.getRowCount(); row2++) {
                SenetKaydiDVO senetDVO = (SenetKaydiDVO) ((XMLSenetKaydiTableAdapter) senetModel.getAdapters().get(row2)).getClientObject();
                if (senetDVO.getKayitID().equals(alacakKalemiDVO.getAlacakKalemKayitID()))
                    alacakKalemiDVO.setSiraNo(senetDVO.getSiraNo());

            }
            // An item whose kayitID matches no note keeps its old siraNo and is still checked for
            // validity.
            if (isAlacakKalemiValid(alacakKalemiDVO))
                alacakKalemiDVO.setUygunmu("Evet");
            else
                alacakKalemiDVO.setUygunmu("Hayır");
            try {
                alacakKalemiTable.updateRow(alacakKalemiDVO);
            } catch (UyapErrorException ex) {
                getMylogger().logException(ex);
            }
        }

    }

    private boolean isAlacakKalemiValid(AlacakKalemiBilgileriDVO o) {
        // Requires code, amount, kayitID, amount name, siraNo and non-empty creditor and debtor
        // lists, with the first creditor entry being an AlacakKalemTarafDVO.
        if (o.getAlacakKalemKod() == null || o.getAlacakKalemTutar() == null || o.getAlacakKalemKayitID() == null || o.getTutarAdi() == null ||
                o.getSiraNo() == null || o.getAlacakliDVOList() == null || o.getBorcluDVOList() == null || o.getAlacakliDVOList().getSize() == 0 ||
                o.getBorcluDVOList().getSize() == 0 || !(o.getAlacakliDVOList().getDVO(0) instanceof AlacakKalemTarafDVO))
            return false;
        return true;
    }

    private boolean isSenetValid(SenetKaydiDVO senetDVO) {
        // && binds tighter than ||, so a note is invalid when the document amount is null, when
        // both amount type and amount name are null, or when the stamp value is null.
        if (senetDVO.getBelgeninTutari() == null || senetDVO.getTutarTur() == null && senetDVO.getTutarAdi() == null || senetDVO.getUzerindekiPulunDegeri() == null)
            return false;
        return true;
    }

    /**
     * Opens the item dialog on the selected row; the edit comes back through update() with type 1.
     */
    private void updateAlacakKalemi() {
        if (alacakKalemiTable.getSelectedClientObject() != null) {
            ICR_DLG_AKG_01 dialog = new ICR_DLG_AKG_01((AlacakKalemiBilgileriDVO) this.getAlacakKalemiTable().getSelectedClientObject(),
                    dosyaAcilisTarihi, alacakKalemiKodlu, alacakKalemKodlari, alacakliList,
                    borcluList, false,
                    getUyapPanel(), "Alacak Kalemi Girişi", false, true);
            dialog.setVisible(true);
            dialog.attach(this);
        }
    }


    public void attach(tr.com.ixvivio.uyap.fonk.icra.gui.Observer o) {
        // The key is the observer's hashCode boxed as an Integer, so detach finds the entry
        // through the same hash.
        observers.put(new Integer(o.hashCode()), o);
    }


    public void detach(tr.com.ixvivio.uyap.fonk.icra.gui.Observer o) {
        observers.remove(new Integer(o.hashCode()));
    }

    /**
     * Asks for currently valid ("E") coded entries of the three main types shown; the reply fills
     * kodluBilgiler for the note dialogs.
     */
    private void loadKodluBilgiler() {

        IcraKodluBilgilerAramaDVO kodluBilgiArama = new IcraKodluBilgilerAramaDVO();
        BigDecimal[] arr = new BigDecimal[3];
        arr[0] = IcraAnaKodConstants.TUTAR;
        arr[1] = IcraAnaKodConstants.ORAN_KEFIL_VAR;
        arr[2] = IcraAnaKodConstants.ORAN_KEFIL_YOK;
        kodluBilgiArama.setAnaTurListesi(arr);
        kodluBilgiArama.setGecerlilikDurumu("E");

        sendToServer("getkodlubilgistrforagivenkodstr", new Object[]{kodluBilgiArama});
    }


    /**
     * Focus starts on the note add button.
     */
    public Component getComponentForFocus() {
        return getSenetEkleButton();
    }


    /**
     * Numbers each note that has an item list with its position plus one, as both siraNo and
     * kayitID, then stamps those values on its items and gathers all of them into alacakKalemleri.
     */
    private void prepareAlacakKalemleri() {
        alacakKalemleri = new DVOList();
        for (int i = 0; i < secilenSenetler.getSize(); i++) {
            // A note with no item list is skipped entirely and keeps its own siraNo and kayitID;
            // for notes A, B (no list) and C, A gets 1 and C gets 3.
            if (((SenetKaydiDVO) secilenSenetler.getDVO(i)).getAlacakKalemleriDVOList() == null)
                continue;
            ((SenetKaydiDVO) secilenSenetler.getDVO(i)).setSiraNo(new BigDecimal(i + 1));
            ((SenetKaydiDVO) secilenSenetler.getDVO(i)).setKayitID(new BigDecimal(i + 1));

            for (int j = 0; j < ((SenetKaydiDVO) secilenSenetler.getDVO(i)).getAlacakKalemleriDVOList().getSize(); j++) {
                ((AlacakKalemiBilgileriDVO) ((SenetKaydiDVO) secilenSenetler.getDVO(i)).getAlacakKalemleriDVOList().getDVO(j)).
                        setAlacakKalemKayitID(((SenetKaydiDVO) secilenSenetler.getDVO(i)).getKayitID());
                ((AlacakKalemiBilgileriDVO) ((SenetKaydiDVO) secilenSenetler.getDVO(i)).getAlacakKalemleriDVOList().getDVO(j)).
                        setSiraNo(((SenetKaydiDVO) secilenSenetler.getDVO(i)).getSiraNo());
            }
            // Items are appended note by note, so alacakKalemleri follows the note order.
            alacakKalemleri.addDVOList(((SenetKaydiDVO) secilenSenetler.getDVO(i)).getAlacakKalemleriDVOList());
        }

    }


    /**
     * Runs after construction: registers for the file info reply and sends the two lookup requests
     * whose replies processResult stores.
     */
    protected void afterInit() {
        setFocusManager(new UyapFocusManager(this));
        // The file info panel then calls processResult with DOSYABILGILERI, which fills the
        // creditor, debtor and opening-date fields.
        getDosyaBilgiPanel().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);

        sendToServer("getalacakkalemkodlari", new Object[]{new tr.com.ixvivio.uyap.system.commons.DVOStringWrapper("1"),
                new tr.com.ixvivio.uyap.system.commons.DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString())});
        loadKodluBilgiler();
    }

    /**
     * Built once and placed between the add and update buttons in the item section.
     */
    private UyapButton getAlacakKalemiSilButton() {
        if (alacakKalemiSilButton == null) {
            alacakKalemiSilButton = new tr.com.ixvivio.uyap.fonk.library.UyapButton();
            alacakKalemiSilButton.setBounds(793, 44, 172, 24);
            alacakKalemiSilButton.setText("Alacak Kalemi Sil");
            alacakKalemiSilButton.setMnemonic('S');
        }
        return alacakKalemiSilButton;
    }

    /**
     * The selected item rows are removed only when the confirmation dialog closes with the answer
     * "EVET".
     */
    private void confirmDeleteAlacakKalemi() {
        ConfirmDialog confirmDeleteAlacakKalemi = new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10248"));
        confirmDeleteAlacakKalemi.addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
                ConfirmDialog confirmDialog = (ConfirmDialog) e.getSource();
                if (confirmDialog.getAnswer().equals("EVET")) {
                    ArrayList selectedSenetRows = new ArrayList();
                    selectedSenetRows = getAlacakKalemiTable().getSelectedAdapters();
                    // The removal is marked as a note change so that isDirty sees it even if the
                    // snapshot does not.
                    senetDegisti = true;
                    try {
                        alacakKalemiModel.removeRows(selectedSenetRows);
                    } catch (UyapErrorException e1) {
                        // A failed removal is only printed; the rows stay in the table.
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Package-level access to the private notes-section getter for helper classes in this package.
     */
    static UyapPanel senetBilgileriPanelOf(ICR_TKT_0100 panel) {
        return panel.getSenetBilgileriPanel();
    }

    /**
     * Package-level access to the private close-button getter.
     */
    static CloseButton kapatButtonOf(ICR_TKT_0100 panel) {
        return panel.getKapatButtonPanel();
    }
}
