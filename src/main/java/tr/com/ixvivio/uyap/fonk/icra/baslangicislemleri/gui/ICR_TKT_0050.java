/*
 * Swing panel where the user enters kontrat records and their alacak kalemi rows for an icra
 * dosya, shown in two tables under a dosya summary and an evrak panel. It runs in one of two
 * modes: plain entry, or a mode seeded by an initial kontrat-kefil list in which rows use XML
 * adapters, are renumbered and marked Evet or Hayır, and are saved only when selected. afterInit
 * asks the server for code lists, and processResult stores the answers, which the kontrat and
 * alacak kalemi dialogs then receive. Those dialogs report back through update, which adds or
 * changes table rows, and kaydet sends the collected lists under "kontratkaydet".
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_TKT_0230_KNT_01;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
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
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICRTKT0050DVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratKefilDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerAramaDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * The panel attaches itself to each kontrat and alacak kalemi dialog it opens, so those dialogs
 * call update with their subject name and a type code to hand back their results.
 */
public class ICR_TKT_0050 extends UyapPanel2 implements Observer
{
    //Main Components
    private Dosya_Bilg    dosyaBilgPanel = null;
    private EvrakBilgiPanel     evrakBilgPanel = null;
    private UyapPanel kontratPanel = null;
    private JScrollPane alacakKalemiScrollPane = null;
    private UyapTable alacakKalemiTable = null;
    private UyapButton ekleButton = null;
    private UyapPanel alacakKalemiPanel = null;
    private CloseButton kapatButton = null;
    private UyapDefaultButton kaydetButton = null;
    private ButtonGroup buttonGroup = new ButtonGroup();
    
    // Otomatik olarak server'dan gelen alacak kalemiyle ilgili bilgiler
    private AlacakKalemiKodluBilgileriDVO alacakKalemiKodluBilgileri = null;
    /**
     * iller and adresTurleri come from the getICRTKT0050 answer and are passed unchanged to the
     * kontrat dialogs; they stay null until that answer has arrived.
     */
    private java.util.ArrayList adresTurleri = null;
    private java.util.ArrayList iller = null;
    private ComboListModel tutarTurleriModel = null;
    
    // Gerekli dosya ve istek ID'leri
    private BigDecimal dosyaId = null;
    /**
     * In the GGEvrak constructor this holds the evrak's own id; every save sends it as the fourth
     * value, after dosyaId.
     */
    private BigDecimal istekId = null;
    
    // Bu panelin evrağa bağlanıp bağlanmayacağı 
    private boolean fromGGEvrak;
    private GGEvrakDVO ggEvrak = null;
    
    // Kaydet button disabled veya enabled mı?
    private boolean kaydetDisabled = false;
    
    private JScrollPane kontratScrollPane = null;
    private UyapTable kontratTable = null;
    private UyapButton alacakKalemiGuncelleButton = null;
    private UyapButton kontratEkleButton = null;
    private UyapButton kontratGuncelleButton = null;
    /**
     * Holds the most recently opened kontrat dialog; each add or update opens a new one and
     * overwrites this field.
     */
    private ICR_AVK_TKT_0230_KNT_01 kontratDialog = null;
    
    /**
     * Observers attached to this panel, keyed by their hashCode, so two observers with equal hash
     * codes share one slot.
     */
    private HashMap observers = new HashMap();
    /**
     * Both models start with the plain adapter column sets; in the initial-list mode loadTables
     * replaces them with models built on the XML adapter columns and installs those on the tables.
     */
    private UyapTableModel2 kontratTableModel = new UyapTableModel2(KontratBilgileriDVOTableAdapter.getColumnNames());
    private UyapTableModel2 alacakKalemiTableModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
    /**
     * Collects each kontrat-kefil record returned by the kontrat dialog. The third constructor
     * makes it the very same list object as initialKontratList, so records added later appear in
     * both.
     */
    private DVOList kontratKefilList = new DVOList();
    /**
     * Non-null only when the third constructor is used. When this or initialAlacakKalemiList is
     * non-null, update, save and the refresh methods work with XML adapters and the güncelle
     * buttons are shown.
     */
    private DVOList initialKontratList = null;
    /**
     * Built by fillAlacakKalemiList from the alacak kalemi lists held inside each initial kontrat;
     * null in plain mode.
     */
    private DVOList initialAlacakKalemiList = null;
    /**
     * Both selection lists are rebuilt from scratch on each save in the initial-list mode, and
     * emptied again when a selected row is marked Hayır.
     */
    private DVOList selectedKontratKefilList = new DVOList();
    private DVOList selectedAlacakKalemiList = new DVOList();
    public static int ALACAK_KALEMI = 0;
    public static final String SUBJECT_NAME = "ICR_TKT_0230";
    
    /**
     * alacaklilar, borclular, alacakKalemKodlari and kodluBilgiler are filled by processResult
     * from server answers and passed to the dialogs as they stand, so they are still null if a
     * dialog opens before its answer arrives.
     */
    private DVOList alacaklilar = null;
    private DVOList borclular = null;
    private DVOList alacakKalemKodlari = null;
    private DVOList kodluBilgiler = null;
    
    /**
     * Set by a kontrat add and by a confirmed alacak kalemi delete, and cleared only on the
     * UYG_GNL_10008 error; isDirty ORs it with the kontrat panel's snapshot check.
     */
    private boolean alacakKalemiChanged = false;
    /**
     * Opening date copied from the dosya summary once its data arrives, and handed to the alacak
     * kalemi dialogs.
     */
    private Timestamp dosyaAcilisTarihi = null;
   
    private UyapButton alacakKalemiSilButton = null;
    /**
     * Constructor function
     */
    public ICR_TKT_0050()
    {
        // With no ids, dosyaId and istekId stay null, so the dosya panel is built with null and a
        // save sends null values inside the wrappers.
        super();
        initComponents();
        initFrameNitelik();
    }
    
    
    /**
     * Constructor function
     */
    public ICR_TKT_0050(BigDecimal _dosyaId, BigDecimal _istekId)
    {
        super();
        this.dosyaId = _dosyaId;
        this.istekId = _istekId;
        this.fromGGEvrak = false;
        initComponents();
        initFrameNitelik();
    }
    
    /**
     * Constructor function
     */
    public ICR_TKT_0050(BigDecimal _dosyaId, BigDecimal _istekId, DVOList _initialKontratKefilList)
    {
        super();
        this.dosyaId = _dosyaId;
        this.istekId = _istekId;
        // Must be assigned before initComponents runs, because that method checks it to build the
        // alacak kalemi list, load both tables and show the güncelle buttons.
        this.initialKontratList  = _initialKontratKefilList;
        // kontratKefilList is pointed at the same list object as initialKontratList, not at a
        // separate copy.
        kontratKefilList = _initialKontratKefilList;
        this.fromGGEvrak = false;
        initComponents();
        initFrameNitelik();
    }
    /**
     * Constructor function
     */
    public ICR_TKT_0050(BigDecimal _dosyaId, GGEvrakDVO _ggEvrak)
    {
        super();
        this.dosyaId = _dosyaId;
        // istekId takes the evrak's id. With fromGGEvrak set, the evrak panel is built from this
        // evrak and initComponents skips initPanel.
        this.istekId = _ggEvrak.getGgEvrakId();
        this.fromGGEvrak = true;
        this.ggEvrak = _ggEvrak;
        initComponents();
        initFrameNitelik();
    }
    
    /**
     * This method initializes dosyaBilgPanel 
     * 
     * @return tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg
     */
    private Dosya_Bilg getDosyaBilgPanel()
    {
        if(dosyaBilgPanel == null)
        {
            try
            {
                // Built on the first call only. If construction throws, handleError shows a
                // message and null is returned; the getName call in initComponents then throws,
                // and that method's own catch handles it.
                dosyaBilgPanel = new Dosya_Bilg( this.dosyaId);
                dosyaBilgPanel.setName("Dosya_Bilg1");
                dosyaBilgPanel.setLocation(5, 5);
                dosyaBilgPanel.setOpaque( false);
            }
            catch(Throwable e1)
            {
                handleError(e1);
            }
        }
        return dosyaBilgPanel;
    }
    
    /**
     * This method initializes evrakBilgPanel 
     * 
     * @return tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel
     */
    private EvrakBilgiPanel getEvrakBilgPanel()
    {
        if(evrakBilgPanel == null)
        {
            try
            {
                // In the GGEvrak case the panel is built from the given evrak. Otherwise it starts
                // empty, and initComponents fills it through initPanel with createEvrakPanelDVO.
                if( fromGGEvrak)
                {
                    evrakBilgPanel = new EvrakBilgiPanel( this.ggEvrak);
                }
                else
                {
                    evrakBilgPanel = new EvrakBilgiPanel();
                }
                evrakBilgPanel.setSize(990, 125);
                evrakBilgPanel.setName("Evrak_Bilg1");
                evrakBilgPanel.setLocation(5, 150);
                evrakBilgPanel.setOpaque( false);
            }
            catch(Throwable e1)
            {
                handleError(e1);
            }
        }
        return evrakBilgPanel;
    }
    
    /**
     * This method initializes ekleButton 
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getEkleButton()
    {
        if(ekleButton == null)
        {
            try
            {
                ekleButton = new UyapButton();
                ekleButton.setBounds(793, 156, 181, 24);
                ekleButton.setName("ekleUyapButton");
                ekleButton.setMnemonic('M');
                ekleButton.setText("Alacak Kalemi Ekle");
            }
            catch(Throwable e1)
            {
                handleError(e1);
            }
        }
        return ekleButton;
    }
    
    /**
     * This method initializes alacakKalemiPanel 
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
     */
    private UyapPanel getAlacakKalemiPanel()
    {
        if(alacakKalemiPanel == null)
        {
            try
            {
                alacakKalemiPanel = new UyapPanel();
                alacakKalemiPanel.setName("alacakKalemiPanelBase");
                alacakKalemiPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Alacak Kalemi Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
                alacakKalemiPanel.setLayout(null);
                // The field is already assigned above, so these nested getter calls return this
                // panel instead of building another one.
                this.getAlacakKalemiPanel().add(this.getAlacakKalemiScrollPane(), this.getAlacakKalemiScrollPane().getName());
                alacakKalemiPanel.add(getAlacakKalemiSilButton(), null);
                alacakKalemiPanel.add(getAlacakKalemiGuncelleButton(), null);
                alacakKalemiPanel.setBounds(5, 140, 980, 115);
                alacakKalemiPanel.setOpaque( false);
            }
            catch(Throwable e1)
            {
                handleError(e1);
            }
        }
        return alacakKalemiPanel;
    }
    
    /**
     * This method initializes kontratPanel 
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
     */
    private UyapPanel getKontratPanel()
    {
        if(kontratPanel == null)
        {
            try
            {
                kontratPanel = new UyapPanel();
                kontratPanel.setName("kontratBilgileriPanelBase");
                kontratPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Kontrat Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
                kontratPanel.setLayout(null);
                kontratPanel.setBounds(5, 275, 990, 290);
                // Building the kontrat panel also builds every button that addButtonListeners
                // wires, including the two güncelle buttons it reads through their fields, so this
                // panel must be built before listeners are added.
                kontratPanel.add(getKontratEkleButton(), null);
                kontratPanel.add(getKontratScrollPane(), null);
                kontratPanel.add(getKontratGuncelleButton(), null);
                kontratPanel.add(getEkleButton(), null);
                // The alacak kalemi panel, with its own sil and güncelle buttons, is placed inside
                // the kontrat panel below the kontrat table.
                kontratPanel.add(getAlacakKalemiPanel(), getAlacakKalemiPanel().getName());
                kontratPanel.add(getKaydetButton(), null);
                kontratPanel.add(getKapatButton(), null);
                kontratPanel.setOpaque( false);
            }
            catch(Throwable e1)
            {
                handleError(e1);
            }
        }
        return kontratPanel;
    }
    
    /**
     * This method initializes alacakKalemiScrollPane 
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getAlacakKalemiScrollPane()
    {
        if(alacakKalemiScrollPane == null)
        {
            try
            {
                alacakKalemiScrollPane = new JScrollPane();
                alacakKalemiScrollPane.setName("alacakKalemiJScrollPane");
                alacakKalemiScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane.setBounds(6, 16, 766, 95);
                // getAlacakKalemiTable calls back into this getter. The field is already set, so
                // that call returns this scroll pane and attaches the table header to it.
                this.getAlacakKalemiScrollPane().setViewportView(this.getAlacakKalemiTable());
            }
            catch(Throwable e1)
            {
                handleError(e1);
            }
        }
        return alacakKalemiScrollPane;
    }
    
    /**
     * This method initializes alacakKalemiTable 
     * 
     * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
     */
    private UyapTable getAlacakKalemiTable()
    {
        if(alacakKalemiTable == null)
        {
            try
            {
                alacakKalemiTable = new UyapTable(alacakKalemiTableModel);
                alacakKalemiTable.setName("alacakKalemiJTable");
                this.getAlacakKalemiScrollPane().setColumnHeaderView(alacakKalemiTable.getTableHeader());
                this.getAlacakKalemiScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
                // With auto resize off, the columns keep their widths and the scroll pane's
                // as-needed horizontal bar appears when they are wider than the view.
                alacakKalemiTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                alacakKalemiTable.setBounds(0, 0, 200, 200);
            }
            catch(Throwable e1)
            {
                handleError(e1);
            }
        }
        return alacakKalemiTable;
    }
    
    /**
     * <p>Bu fonksiyon clienttan firlatilan hatalari karsilamak icin cagriliyor</p>
     * <p>Clientin bu metoda erisimi yoktur.</p>
     * @param e1
     */
    private void handleError(final Throwable e1)
    {
        // Every throwable produces the same UYG_GNL_10025 message; the throwable's own details are
        // not shown.
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapPanel());
    }
    
    /**
     * <p>Bu metod butonlar icin dinleyicileri yüklüyor.</p>
     * <p>Clientin bu metoda erisimi yoktur.</p>
     */
    private void addButtonListeners() throws java.lang.Exception
    {
        // ekleButton için listener
        getEkleButton().addActionListener(new ActionListener()
        {
            // Exactly one kontrat row must be selected, because update links the new alacak kalemi
            // to the selected row's siraNo and kayitID. Several selected rows give ICR_GNL_10165,
            // and no selected row gives ICR_GNL_10166.
            public void actionPerformed(ActionEvent e)
            {
                // sadece kontrat tablosunda bir satır seçildiyse işlem yap
                if(getKontratTable().getSelectedRowCount() == 1)
                    openAlacakKalemiDialog();
                else if(getKontratTable().getSelectedRowCount() > 1)
                {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"), getUyapInternalFrame());
                }
                else 
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10166"), getUyapInternalFrame());
            }// actionPerformed()
        });// addActionListener()
        
        // kaydetButton için listener
        getKaydetButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Both modes save through the same method, which decides the mode itself.
                saveKontratAndAlacakKalemi();
            }// actionPerformed()
        });// addActionListener()
        
        // kapatButton için listener
        getKapatButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                closeUyapPanel();
            }// actionPerformed()
        });// addActionListener()
        
        // kontratEkleButton için listener
        getKontratEkleButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Adds a new kontrat; the dialog's answer reaches update with type 1.
                openKontratDialog();
            }// actionPerformed()
        });// addActionListener()
        
        // kontratGuncelleButton için listener
        kontratGuncelleButton.addActionListener(new ActionListener()
        {
            // Reads the button through its field, so getKontratPanel must have built it first;
            // initComponents does that before calling this method.
            public void actionPerformed(ActionEvent e)
            {
                if(getKontratTable().getSelectedRowCount() == 1)
                    openKontratUpdateDialog();
                else if(getKontratTable().getSelectedRowCount() > 1)
                {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"), getUyapInternalFrame());
                }
                else 
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10166"), getUyapInternalFrame());
            }// actionPerformed()
        });// addActionListener()
        
        // alacakKalemiGuncelleButton için listener
        alacakKalemiGuncelleButton.addActionListener(new ActionListener()
        {
            // Same exactly-one rule as for the kontrat buttons, but with the alacak kalemi codes:
            // ICR_GNL_10145 for several rows and ICR_GNL_10146 for none.
            public void actionPerformed(ActionEvent e)
            {
                if(getAlacakKalemiTable().getSelectedRowCount() == 1)
                    openAlacakKalemiUpdateDialog();
                else if(getAlacakKalemiTable().getSelectedRowCount() > 1)
                {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
                }
                else 
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
            }// actionPerformed()
        });// addActionListener()
        
        // alacakKalemiSilButton için listener
        getAlacakKalemiSilButton().addActionListener(new ActionListener()
        {
            // Deletion is also limited to exactly one selected row before the confirm dialog
            // opens.
            public void actionPerformed(ActionEvent e)
            {
                if(getAlacakKalemiTable().getSelectedRowCount() == 1)
                    confirmAlacakKalemiDelete();
                else if(getAlacakKalemiTable().getSelectedRowCount() > 1)
                {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
                }
                else 
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
            }// actionPerformed()
        });// addActionListener()
    }// addButtonListeners() metodu sonu
    
    /**
     * Parameters for the evrak panel when the panel is not built from a GGEvrak: the three
     * Getirsinmi flags are set to true, the request is identified by istekId with istek türü 1,
     * and opType is glnevrblg.
     */
    private InitGEvrakPanelDVO createEvrakPanelDVO()
    {
        InitGEvrakPanelDVO dvo = new InitGEvrakPanelDVO();
        dvo.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
        dvo.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
        dvo.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
        dvo.getEvrakParamDVO().setIstekId(istekId);
        dvo.getEvrakParamDVO().setIstekTuru(1);
        dvo.setOpType("glnevrblg");
        return dvo;
    }
    
    /**
     * <p>Bu metod panelin alt componentlerini yüklüyor.</p>
     * <p>Clientin bu metoda erisimi yoktur.</p>
     */
    private void initComponents()
    {
        // Order matters. The kontrat panel is built first because it creates every button, the
        // evrak panel is filled only outside the GGEvrak case, and listeners are added last
        // because addButtonListeners reads the güncelle buttons through their fields.
        try
        {
            this.setName("ICR_TKT_0050");
            this.setLayout(null);
            this.setSize(1000, 570);
            this.add(getKontratPanel(), getKontratPanel().getName());
            this.add(getDosyaBilgPanel(), getDosyaBilgPanel().getName());
            this.add(getEvrakBilgPanel(), getEvrakBilgPanel().getName());
            if(!this.fromGGEvrak)
            {
                this.getEvrakBilgPanel().initPanel(createEvrakPanelDVO());
            }
            
            // The güncelle buttons are hidden by default and shown only in the initial-list mode,
            // where openKontratUpdateDialog can look records up in initialKontratList.
            kontratGuncelleButton.setVisible(false);
            alacakKalemiGuncelleButton.setVisible(false);
            
            // initialAlacakKalemiList is still null at this point, so only the third constructor,
            // which sets initialKontratList, enters this branch.
            if(initialKontratList != null || initialAlacakKalemiList != null){
                // AlacakKalemiDVOsu üzerinden alacak kalemi dvo
                fillAlacakKalemiList();
                kontratGuncelleButton.setVisible(true);
                alacakKalemiGuncelleButton.setVisible(true);
                loadTables();
            }
            
            // Butonlar için Listener ekleniyor
            this.addButtonListeners();
        }
        catch(Throwable e1)
        {
            handleError(e1);
        }
    }
    
    /**
     * <p>Bu metod alacak kalemi bilgilerini girmek için alt dialog açıyor.
     * Dialoğun sonuçları update() ile bu panele bildiriliyor.
     * </p>
     * <p>Clientin bu metoda erisimi yoktur.</p>
     */
    private void openAlacakKalemiDialog()
    {
        
        // Passes the opening date, code lists and parties gathered by processResult. attach
        // registers this panel so the dialog's result reaches update with type 0.
        ICR_DLG_AKG_01 alacakKalemiDialog = new ICR_DLG_AKG_01(dosyaAcilisTarihi, 
                                                               alacakKalemiKodluBilgileri, 
                                                               alacakKalemKodlari, 
                                                               alacaklilar, 
                                                               borclular, 
                                                               true, 
                                                               this.getUyapPanel(), 
                                                               "Alacak Kalemi Giriş", 
                                                               false, 
                                                               true);
        alacakKalemiDialog.setVisible(true);
        alacakKalemiDialog.attach(this);
    }////  alacakKalemiDialog() metodu sonu
   
    /**
     * <p>Kontrat ve alacak kalemi bilgilerini kaydetmek için sunucuya gönderiyor.
     * Başlangıç listesi varsa yalnızca seçili kontratlar ve bunlara bağlı alacak kalemleri gönderiliyor.</p>
     */
    private void saveKontratAndAlacakKalemi(){
        
        // Plain mode sends everything: all kontrat-kefil records and all alacak kalemi rows of the
        // table. It does so only when at least one kontrat exists; otherwise ICR_GNL_10223 is
        // shown and nothing is sent.
        if(initialKontratList == null && initialAlacakKalemiList == null){
            Object[] values = new Object[4];
            DVOList _alacakKalemiList = new DVOList(alacakKalemiTableModel.getClientObjects());
            if(kontratKefilList.getSize() == 0){
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10223"), getUyapPanel());
            }else{
                // Values are sent in this order: kontrat-kefil list, alacak kalemi list, dosyaId,
                // istekId.
                values[0] = kontratKefilList;
                values[1] = _alacakKalemiList;
                values[2] = new DVOBigDecimalWrapper(this.dosyaId);
                values[3] = new DVOBigDecimalWrapper(this.istekId);
                sendToServer("kontratkaydet", values);
            }
        } else {
            // Initial-list mode: only kontrat rows whose XML adapter has selected set are saved,
            // together with the kontrat-kefil records and alacak kalemi rows that share their
            // siraNo.
            ArrayList _xmlKontratAdaptorList = getKontratTable().getAdapters();
            DVOList _kontratList = getKontratTable().getDVOList();
            DVOList _xmlalacakKalemiAdaptorList = getAlacakKalemiTable().getDVOList();
            
            boolean _hepsiUygun = true;
            selectedKontratKefilList = new DVOList();
            selectedAlacakKalemiList = new DVOList();
            
            for(int i = 0; i < getKontratTable().getRowCount(); i++){
                // For example, with kontrat rows of siraNo 1 and 2 and only row 2 selected, the
                // kontrat-kefil records and alacak kalemi rows carrying siraNo 2 are collected and
                // all others are left out.
                if(((XMLKontratBilgileriDVOTableAdapter)_xmlKontratAdaptorList.get(i)).selected == true) {
                    for(int j=0; j < kontratKefilList.getSize(); j++) {
                        // sira numarasi ayni olan kontrat-kefil kayitlarini topluyoruz
                        if(((KontratBilgileriDVO) _kontratList.getDVO(i)).getSiraNo().equals(((KontratKefilDVO) kontratKefilList.getDVO(j)).getKontratDVO().getSiraNo()) )
                            selectedKontratKefilList.addDVO((KontratKefilDVO) kontratKefilList.getDVO(j)); //servera gitmesi için gerekli listemize ekliyoruz
                    }
                    // If a selected kontrat or any of its alacak kalemi rows was marked Hayır by
                    // the refresh methods, the whole save is blocked.
                    if(((KontratBilgileriDVO)_kontratList.getDVO(i)).getUygunmu().equals("Hayır")) {
                        _hepsiUygun = false; //eger kontratta uyumsuzluk varsa diye kontrol ediyoruz
                    }
                    
                    for(int j = 0; j < getAlacakKalemiTable().getRowCount(); j++) {
                        if(((KontratBilgileriDVO) _kontratList.getDVO(i)).getSiraNo().equals(((AlacakKalemiBilgileriDVO) _xmlalacakKalemiAdaptorList.getDVO(j)).getSiraNo()))	{
                            selectedAlacakKalemiList.addDVO((AlacakKalemiBilgileriDVO) _xmlalacakKalemiAdaptorList.getDVO(j));
                            if(((AlacakKalemiBilgileriDVO)_xmlalacakKalemiAdaptorList.getDVO(j)).getUygunmu().equals("Hayır")) {
                                _hepsiUygun = false;
                            }
                        }
                    } //#end for
                } //#end if
            }//#end for
            
            //eger hic kontrat secilmemisse uyari verilir.
            if(selectedKontratKefilList.getSize() == 0){
                // Reached when no kontrat is selected, or when the selected kontrats have no
                // kontrat-kefil record with a matching siraNo.
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10184"), getUyapPanel());
            } else {
                //eger kontrat bilgileri uyumsuz ise
                if(!_hepsiUygun){
                    // Both selection lists are emptied, so a refused attempt leaves nothing
                    // collected before ICR_GNL_10170 is shown.
                    selectedKontratKefilList = new DVOList();
                    selectedAlacakKalemiList = new DVOList();
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10170"), getUyapInternalFrame());
                } else {
                    Object[] values = new Object[4];
                    DVOList _alacakKalemiList = new DVOList(alacakKalemiTableModel.getClientObjects());
                    values[0] = selectedKontratKefilList;
                    values[1] = selectedAlacakKalemiList;
                    values[2] = new DVOBigDecimalWrapper(this.dosyaId);
                    values[3] = new DVOBigDecimalWrapper(this.istekId);
                    sendToServer("kontratkaydet", values);
                }
            }
        }
    }
    
    private CloseButton getKapatButton()
    {
        if (kapatButton == null) {
            kapatButton = new CloseButton();
            kapatButton.setBounds(879, 259, 85, 24);
        }
        return kapatButton;
    }
    
    private UyapDefaultButton getKaydetButton()
    {
        if (kaydetButton == null) {
            kaydetButton = new UyapDefaultButton();
            kaydetButton.setBounds(768, 259, 85, 24);
            kaydetButton.setUyapDefaultButton(true);
        }
        return kaydetButton;
    }
    
    public boolean kapat(){
        // Uses the field directly, so it relies on the kontrat panel having already built the
        // close button.
        return kapatButton.close();
    }
    
    /**
     * <p>Panelde kaydedilmemiş bir değişiklik olup olmadığını dönüyor.</p>
     */
    public boolean isDirty() {
        // There are unsaved changes when the kontrat panel's snapshot check reports one, or when
        // alacakKalemiChanged was set by an add or a delete.
        if( getKontratPanel().isSnapChanged() || this.alacakKalemiChanged)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    public void kaydet(){
    }
    
    public void processResult(String methodName, Object[] resultObj){
        
        // Dosya summary data arrives through the secondary listener registered in afterInit. The
        // parties and opening date are copied out here for the alacak kalemi dialogs.
        if(methodName.equals(Dosya_Bilg.DOSYABILGILERI))
        {
            this.alacaklilar = this.getDosyaBilgPanel().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
            this.borclular = this.getDosyaBilgPanel().getBorclularWithDosyaTarafVekilBilgiliDVO();
            this.dosyaAcilisTarihi = this.getDosyaBilgPanel().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
            // saveSnap is called after each loaded answer, on the same kontrat panel whose
            // isSnapChanged is read by isDirty.
            this.getKontratPanel().saveSnap();
        }
        
        // The error check runs for every answer, including the dosya summary branch above, and
        // only the first result object is inspected.
        if(((BaseDVO)resultObj[0]).isError()){
            if(((ErrorDVO)resultObj[0]).getErrorCode().equals("UYG_GNL_10008")){
                // For UYG_GNL_10008 saving is switched off: kaydet is disabled, kaydetDisabled is
                // set, the snapshot is taken again and the alacak kalemi flag is cleared. The
                // error is then shown like any other.
                getKaydetButton().setEnabled(false);
                kaydetDisabled = true;
                getKontratPanel().saveSnap();
                alacakKalemiChanged = false;
            }
            UyapMessageDialog.showError(((ErrorDVO)resultObj[0]), getUyapInternalFrame());
        }
        else if(methodName.equals("getICRTKT0050")) {  
            ICRTKT0050DVO icrtkt0050dvo;
            icrtkt0050dvo = (ICRTKT0050DVO)resultObj[0];
            // The faiz names and tutar türleri from this answer become the code lists for both
            // dialogs; openKontratDialog and openKontratUpdateDialog read tutar türleri from here.
            alacakKalemiKodluBilgileri = new AlacakKalemiKodluBilgileriDVO();
            alacakKalemiKodluBilgileri.setFaizIsimleri(icrtkt0050dvo.getAlacakFaizIsimleri());
            alacakKalemiKodluBilgileri.setTutarTurleri(icrtkt0050dvo.getTutarTurleri());
            tutarTurleriModel = new ComboListModel( icrtkt0050dvo.getTutarTurleri().getIterator(), true, false);
            
            iller = icrtkt0050dvo.getIller().getArrayList();
            adresTurleri = icrtkt0050dvo.getAdresTurleri().getArrayList();
            getKontratPanel().saveSnap();
        }//end if
        else if(methodName.equals("getalacakkalemkodlari")) {
            this.alacakKalemKodlari = (DVOList)resultObj[0];
            getKontratPanel().saveSnap();
        }//end else-if
        else if(methodName.equals("getkodlubilgistrforagivenkodstr")){
            this.kodluBilgiler= (DVOList)resultObj[0];
            getKontratPanel().saveSnap();
        }//end else-if
    }
    
    /**
     * Every server error shows the fixed UYG_GNL_10031 message, whatever the info object carries.
     */
    public void setError(ServerErrorInfo uygulamaErrorInfo1) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), getUyapPanel());
    }
    
    /**
     * Dispatches on subject and type. For the alacak kalemi dialog, type 0 adds a row and type 1
     * updates the selected one; for the kontrat dialog, type 1 adds and type 0 updates. Each case
     * has a plain branch and an XML adapter branch, chosen by the mode.
     */
    public void update(int paramType, String paramSubject, Object[] paramValue) {
        if(paramSubject == "ICR_DLG_AKG_01" && paramType == 0){
            if(initialKontratList == null && initialAlacakKalemiList == null){
                AlacakKalemiBilgileriDVO _alacakKlmBilgDVO = (AlacakKalemiBilgileriDVO)paramValue[0];
                // The new alacak kalemi is tied to the selected kontrat by copying that kontrat's
                // siraNo and kayitID. The ekle listener has already required exactly one selected
                // kontrat row.
                _alacakKlmBilgDVO.setSiraNo(((KontratBilgileriDVO)getKontratTable().getSelectedDVO()).getSiraNo());
                _alacakKlmBilgDVO.setAlacakKalemKayitID(((KontratBilgileriDVO)getKontratTable().getSelectedDVO()).getKayitID());
                AlacakKalemiBilgileriTableAdapter _adapter = new AlacakKalemiBilgileriTableAdapter(_alacakKlmBilgDVO);
                
                try{
                    alacakKalemiTableModel.addRow(_adapter);
                } catch (UyapErrorException e){
                    UyapMessageDialog.showError(e.getError(),getUyapPanel());
                    getMylogger().log(e.getMessage());
                }
            } else {
                AlacakKalemiBilgileriDVO _xmlAlacakKlmBilgDVO = (AlacakKalemiBilgileriDVO)paramValue[0];
                _xmlAlacakKlmBilgDVO.setSiraNo(((KontratBilgileriDVO)getKontratTable().getSelectedDVO()).getSiraNo());
                _xmlAlacakKlmBilgDVO.setAlacakKalemKayitID(((KontratBilgileriDVO)getKontratTable().getSelectedDVO()).getKayitID());
                // In the initial-list mode, a row entered through the dialog starts as Evet
                // without running isAlacakKalemiValid.
                _xmlAlacakKlmBilgDVO.setUygunmu("Evet");
                XMLAlacakKalemiBilgileriTableAdapter _xmlAdapter = new XMLAlacakKalemiBilgileriTableAdapter(_xmlAlacakKlmBilgDVO);
            
                try{
                    alacakKalemiTableModel.addRow(_xmlAdapter);
                } catch (UyapErrorException e){
                    UyapMessageDialog.showError(e.getError(),getUyapPanel());
                    getMylogger().log(e.getMessage());
                }
            }
        } //#end if
        else if(paramSubject == "ICR_DLG_AKG_01" && paramType == 1){
            // Applies the dialog's values to the selected row's adapter and redraws the row; a
            // failure shows UYG_GNL_10003.
            if(initialKontratList == null && initialAlacakKalemiList == null){
                AlacakKalemiBilgileriTableAdapter _adapter = (AlacakKalemiBilgileriTableAdapter)alacakKalemiTable.getSelectedAdapter();
                _adapter.update((AlacakKalemiBilgileriDVO)paramValue[0]);
                
                try {
                    alacakKalemiTable.updateRow(_adapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            } else {
                XMLAlacakKalemiBilgileriTableAdapter _xmlAdapter = (XMLAlacakKalemiBilgileriTableAdapter)alacakKalemiTable.getSelectedAdapter();
                _xmlAdapter.update((AlacakKalemiBilgileriDVO)paramValue[0]);
                
                try{
                    alacakKalemiTable.updateRow(_xmlAdapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            }
        } //end if
        else if(paramSubject == "ICR_TKT_0230_KNT_01" && paramType == 1){
            // The flag is raised before the row is added, so isDirty reports a change even if
            // addRow fails.
            alacakKalemiChanged = true;
            if(initialKontratList == null && initialAlacakKalemiList == null){
                kontratKefilList.addDVO((KontratKefilDVO)paramValue[0]);
                KontratBilgileriDVO _kontratDVO = ((KontratKefilDVO)paramValue[0]).getKontratDVO();
                // Numbering follows the table size: with 2 kontrat rows, the new one gets siraNo 3
                // and kayitID 3.
                _kontratDVO.setSiraNo(new BigDecimal(getKontratTable().getRowCount()+1));
                _kontratDVO.setKayitID(new BigDecimal(getKontratTable().getRowCount()+1));
                
                KontratKefilDVO _kontratKefilTmp = (KontratKefilDVO)paramValue[0];
                
                // The address text is the ilçe name and the il name joined by a slash.
                String _adres = _kontratKefilTmp.getAdresDVO().getIlceAdi()+"/"+_kontratKefilTmp.getAdresDVO().getIlAdi();
                _kontratDVO.setAdresAciklama(_adres);
                
                KontratBilgileriDVOTableAdapter _adapter = new KontratBilgileriDVOTableAdapter(_kontratDVO);
                try {
                    kontratTableModel.addRow(_adapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            } else {
                // In this mode kontratKefilList is the initialKontratList object, so the new
                // record also becomes visible to openKontratUpdateDialog's lookup.
                kontratKefilList.addDVO((KontratKefilDVO)paramValue[0]);
                KontratBilgileriDVO _kontratDVO = ((KontratKefilDVO)paramValue[0]).getKontratDVO();
                _kontratDVO.setSiraNo(new BigDecimal(getKontratTable().getRowCount()+1));
                _kontratDVO.setKayitID(new BigDecimal(getKontratTable().getRowCount()+1));
                XMLKontratBilgileriDVOTableAdapter _kontratXmlAdapter = new XMLKontratBilgileriDVOTableAdapter(_kontratDVO);
                try {
                    kontratTableModel.addRow(_kontratXmlAdapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            } //end else
        }//end else if
        
        else if(paramSubject == "ICR_TKT_0230_KNT_01" && paramType == 0){
            if(initialKontratList == null && initialAlacakKalemiList == null){
                KontratBilgileriDVOTableAdapter _adapter = (KontratBilgileriDVOTableAdapter)kontratTable.getSelectedAdapter();
                // The selected row's adapter takes the kontrat part of the returned kontrat-kefil
                // record.
                _adapter.update(((KontratKefilDVO)paramValue[0]).getKontratDVO());
                try {
                    kontratTable.updateRow(_adapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            } else {
                XMLKontratBilgileriDVOTableAdapter _xmlAdapter = (XMLKontratBilgileriDVOTableAdapter)kontratTable.getSelectedAdapter();
                _xmlAdapter.update(((KontratKefilDVO)paramValue[0]).getKontratDVO());
                try {
                    kontratTable.updateRow(_xmlAdapter);
                    // After an XML update, every kontrat row is renumbered and revalidated, which
                    // also refreshes the siraNo and Evet or Hayır state of the alacak kalemi rows.
                    refreshKontratRows();
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            }
        }//end else-if
    }//end update
    
    private void initFrameNitelik(){
        getFrameNitelik().setTitle("Kontrat Bilgisinin Girilmesi (ICR_TKT_0050)");
        getFrameNitelik().setShortTitle("Kontrat Bilgisinin Girilmesi");
    }
    
    public boolean degisiklikYapildimi(){
        // Returns kaydetDisabled, which becomes true only after processResult has received
        // UYG_GNL_10008.
        return this.kaydetDisabled;
    }
    
    private JScrollPane getKontratScrollPane(){
        if(kontratScrollPane == null){
            kontratScrollPane = new JScrollPane();
            kontratScrollPane.setViewportView(getKontratTable());
            kontratScrollPane.setBounds(11, 24, 766, 110);
        }
        return kontratScrollPane;
    }
    
    private UyapTable getKontratTable(){
        if(kontratTable == null)
            kontratTable = new UyapTable(kontratTableModel);
        return kontratTable;
    }
    private UyapButton getAlacakKalemiGuncelleButton(){
        if(alacakKalemiGuncelleButton == null){
            alacakKalemiGuncelleButton = new UyapButton();
            alacakKalemiGuncelleButton.setBounds(787, 75, 181, 24);
            alacakKalemiGuncelleButton.setText("Alacak Kalemi Güncelle");
            alacakKalemiGuncelleButton.setMnemonic('G');
        }
        return alacakKalemiGuncelleButton;
    }
    
    private UyapButton getKontratEkleButton(){
        if(kontratEkleButton == null){
            kontratEkleButton = new UyapButton();
            kontratEkleButton.setBounds(793, 24, 181, 24);
            kontratEkleButton.setText("Kontrat Ekle");
            kontratEkleButton.setMnemonic('T');
        }
        return kontratEkleButton;
    }
    
    private UyapButton getKontratGuncelleButton(){
        if(kontratGuncelleButton == null){
            kontratGuncelleButton = new UyapButton();
            kontratGuncelleButton.setBounds(793, 53, 181, 24);
            kontratGuncelleButton.setText("Kontrat Güncelle");
            kontratGuncelleButton.setMnemonic('L');
        }
        return kontratGuncelleButton;
    }
    
    private void openKontratDialog(){
        
        kontratDialog = new ICR_AVK_TKT_0230_KNT_01(dosyaId,
                                                istekId,
                                                getUyapPanel(),
                                                "Kontrat Bilgisi Giriş", 
                                                alacakKalemiKodluBilgileri.getTutarTurleri().getArrayList(),
                                                kodluBilgiler, 
                                                iller, 
                                                adresTurleri, 
                                                false,
                                                true);
        
        kontratDialog.setVisible(true);
        kontratDialog.attach(this);
    }
        
    public void attach(Observer o){
        // Because entries are keyed by hashCode, a second observer with the same hash replaces the
        // first, and detach removes whatever is stored under that hash.
        observers.put(new Integer(o.hashCode()), o);
    }
    
    public void detach(Observer o){
        observers.remove(new Integer(o.hashCode()));
    }
    
    /**
     * Loads the initial kontrat and alacak kalemi lists into the tables
     */
    private void loadTables() {
        
        // Fresh models built on the XML adapter columns replace the initial ones, so the clear
        // calls below act on these new, empty models.
        kontratTableModel = new UyapTableModel2(XMLKontratBilgileriDVOTableAdapter.getColumnNames());
        alacakKalemiTableModel = new UyapTableModel2(XMLAlacakKalemiBilgileriTableAdapter.getColumns());
        // Table rows show only the kontrat part of each kontrat-kefil record, in the order of the
        // initial list.
        DVOList _kontratTableDVOList = new DVOList();
        
        //tableModel a yüklenmesi için gereken kontrat DVOlarını kontrat-kefil listesinden çıkartıyoruz
        for(int i=0; i<initialKontratList.getSize(); i++)
                _kontratTableDVOList.addDVO(((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO());
     
        try {
            if(kontratTableModel != null) {
                kontratTableModel.clear();
            }
            if(alacakKalemiTableModel != null) {
                alacakKalemiTableModel.clear();
            }
            
            kontratTableModel.loadRows(_kontratTableDVOList.getIterator(), XMLKontratBilgileriDVOTableAdapter.class);
            getKontratTable().setModel(kontratTableModel);
            // Kontrats are loaded and renumbered before alacak kalemi rows, because
            // refreshAlacakKalemiRows copies siraNo from kontrat rows matched by kayitID.
            refreshKontratRows();
            
            alacakKalemiTableModel.loadRows(this.initialAlacakKalemiList.getIterator(), XMLAlacakKalemiBilgileriTableAdapter.class);
            getAlacakKalemiTable().setModel(alacakKalemiTableModel);
            // refreshKontratRows already called refreshAlacakKalemiRows while this model was still
            // empty, so this call is the one that numbers and validates the loaded alacak kalemi
            // rows.
            refreshAlacakKalemiRows();
        } catch (UyapErrorException e){
            getMylogger().log(e);
        } catch (Exception e){
            getMylogger().log(e);
        }
    }
    /**
     * This function renumbers the kontrat rows, refreshes their validity
     * and then refreshes the alacak kalemi rows
     */
    private void refreshKontratRows(){
        // Renumbers every kontrat row by its position, so siraNo and kayitID both become 1, 2, 3
        // and so on, then marks each row Evet or Hayır using isKontratValid.
        for(int i=0; i<kontratTableModel.getRowCount(); i++){
            XMLKontratBilgileriDVOTableAdapter _adapter = 
                    (XMLKontratBilgileriDVOTableAdapter)kontratTableModel.getAdapters().get(i);
            KontratBilgileriDVO _tmp = (KontratBilgileriDVO)_adapter.getClientObject();  
            _tmp.setSiraNo(new BigDecimal(i+1));
            _tmp.setKayitID(new BigDecimal(i+1));
            
            if(isKontratValid(_tmp)){
                _tmp.setUygunmu("Evet");
            } else
                _tmp.setUygunmu("Hayır");
            
            try {
                kontratTable.updateRow(_tmp);
            } catch (UyapErrorException e) {
                getMylogger().log(e);
            }
        }
        // The alacak kalemi rows are refreshed afterwards so they pick up their kontrat's new
        // siraNo.
        refreshAlacakKalemiRows();
    }
    
    /**
     * This function refreshes alacak kalemi rows of which 
     * is related with changed kontrat
     */
    private void refreshAlacakKalemiRows(){
        // Each adapter is cast to the XML type, so this method works only on models built by
        // loadTables.
        for(int i=0; i<alacakKalemiTableModel.getRowCount(); i++){
            XMLAlacakKalemiBilgileriTableAdapter _adapter = 
                    (XMLAlacakKalemiBilgileriTableAdapter)alacakKalemiTableModel.getAdapters().get(i);
            AlacakKalemiBilgileriDVO _tmp = (AlacakKalemiBilgileriDVO)_adapter.getClientObject();
                
                for(int j=0; j<kontratTableModel.getRowCount(); j++){
                    KontratBilgileriDVO _kontratdvo = 
                        (KontratBilgileriDVO)((XMLKontratBilgileriDVOTableAdapter)kontratTableModel.getAdapters().get(j)).getClientObject();
                    // An alacak kalemi row is matched to its kontrat by kayitID; when no kontrat
                    // matches, the row's siraNo stays as it was before validation.
                    if(_kontratdvo.getKayitID().equals(_tmp.getAlacakKalemKayitID()))
                        _tmp.setSiraNo(_kontratdvo.getSiraNo());
                }
  
            if(isAlacakKalemiValid(_tmp)){
                _tmp.setUygunmu("Evet");
            } else
                _tmp.setUygunmu("Hayır");
            
            try {
                alacakKalemiTable.updateRow(_tmp);
            } catch (UyapErrorException e) {
                getMylogger().log(e);
            }
        }
          
    }
    
    /**
     * Alacak kalemi uygun ise true değilse false dönüyor
     */
    private boolean isAlacakKalemiValid(AlacakKalemiBilgileriDVO _tmp){
        // Invalid when the kod, tutar, kayıt id, tutar adı or siraNo is missing, when either party
        // list is null or empty, or when the first alacaklı entry is not an AlacakKalemTarafDVO.
        // Only that first entry is type-checked.
        if(_tmp.getAlacakKalemKod()==null || _tmp.getAlacakKalemTutar()==null || _tmp.getAlacakKalemKayitID()==null || _tmp.getTutarAdi()==null || _tmp.getSiraNo()==null)
            return false;
        else if(_tmp.getAlacakliDVOList() == null || _tmp.getBorcluDVOList() == null)
            return false;
        else if(_tmp.getAlacakliDVOList().getSize() == 0 || _tmp.getBorcluDVOList().getSize() == 0 || !(_tmp.getAlacakliDVOList().getDVO(0) instanceof AlacakKalemTarafDVO))
            return false;
        else
            return true;
    }
     
    /**
     * Kontrat uygun ise true değilse false dönüyor
     */
    private boolean isKontratValid(KontratBilgileriDVO _tmp){
 
        // Kind S passes with no further checks. Kind B needs both validity dates, the hazırlanış
        // date, the belge tutarı, both pul values, and at least one of tutarTur or its açıklama.
        // Any other kind, or null, fails. For example, B with tutarTur null but tutarTurAciklama
        // and all other fields set is valid.
        if(_tmp.getSozlesmeSozluBelgeli() == null)
            return false;
        else if(_tmp.getSozlesmeSozluBelgeli().equals("S"))
            return true;
        else if(_tmp.getSozlesmeSozluBelgeli().equals("B")){
                if(_tmp.getGecerlilikBaslangicTarihi() == null || _tmp.getBelgeninTutari() == null || 
                   _tmp.getUzerindekiPulDegeri() == null || _tmp.getHazirlanisTarihi() == null || _tmp.getGecerlilikSonlanmaTarihi() == null 
                   || ((_tmp.getTutarTur() == null)&&(_tmp.getTutarTurAciklama() == null))  || _tmp.getOlmasiGerekenPulDegeri() == null)
                    return false;
                else
                    return true;
        }else
            return false;
    }
    
    private void openKontratUpdateDialog(){
        // Does nothing when no row is selected; the listener has already required exactly one.
        if(kontratTable.getSelectedDVO() != null){
            KontratBilgileriDVO _kontratTmp = (KontratBilgileriDVO)kontratTable.getSelectedDVO();
            KontratKefilDVO _kontratKefil = null;
            
            // Looks up the kontrat-kefil record by kayitID in initialKontratList; with several
            // matches the last one wins, and with none the dialog receives null. This runs only in
            // the initial-list mode, the only mode where the güncelle button is shown.
            for(int i=0; i<initialKontratList.getSize(); i++){
                if(_kontratTmp.getKayitID().equals(((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO().getKayitID()))
                    _kontratKefil = (KontratKefilDVO)initialKontratList.getDVO(i);
            }

            kontratDialog = new ICR_AVK_TKT_0230_KNT_01(dosyaId, 
                                                    istekId,
                                                    getUyapPanel(),
                                                    "Kontrat Bilgisi Güncelleme", 
                                                    _kontratKefil, 
                                                    alacakKalemiKodluBilgileri.getTutarTurleri().getArrayList(),
                                                    kodluBilgiler, 
                                                    iller, 
                                                    adresTurleri, 
                                                    false, 
                                                    true);
            kontratDialog.setVisible(true);
            kontratDialog.attach(this);
        }//end if
    }//end openKontratUpdateDialog()
    
    private void openAlacakKalemiUpdateDialog(){
        if(getAlacakKalemiTable().getSelectedDVO() != null){
            // The selected row's DVO is passed to the dialog, and the answer comes back to update
            // as type 1, which edits that row.
            ICR_DLG_AKG_01   alacakKalemiDialog = new ICR_DLG_AKG_01((AlacakKalemiBilgileriDVO)getAlacakKalemiTable().getSelectedDVO(),
                                                                     dosyaAcilisTarihi, 
                                                                     alacakKalemiKodluBilgileri, 
                                                                     alacakKalemKodlari, 
                                                                     alacaklilar, 
                                                                     borclular, 
                                                                     true, 
                                                                     getUyapPanel(),
                                                                     "Alacak Kalemi Giriş", 
                                                                     false, 
                                                                     true);
            alacakKalemiDialog.setVisible(true);
            alacakKalemiDialog.attach(this);
        }
    }//end openAlacakKalemiUpdateDialog
    
    private void requestKodluBilgiler(){
        IcraKodluBilgilerAramaDVO _istekParametresi = new IcraKodluBilgilerAramaDVO();
        // Requests the three ana tür codes with validity E; the answer is stored in kodluBilgiler,
        // which the kontrat dialogs receive.
        _istekParametresi.setAnaTurListesi(new BigDecimal[] { IcraAnaKodConstants.STAMP_BASE_AMOUNT,
                IcraAnaKodConstants.STAMP_RATE_WITH_GUARANTOR,
                IcraAnaKodConstants.STAMP_RATE_WITHOUT_GUARANTOR });
        
        _istekParametresi.setGecerlilikDurumu("E");
        
        this.sendToServer("getkodlubilgistrforagivenkodstr", new Object[]{_istekParametresi});
    }//end requestKodluBilgiler
    
    public Component getComponentForFocus(){
        return getKontratEkleButton(); 
    }
    
    /**
     * Gathers the alacak kalemi lists held inside each initial kontrat into
     * initialAlacakKalemiList, and links each item to its kontrat.
     */
    private void fillAlacakKalemiList(){
        initialAlacakKalemiList = new DVOList();
        for(int i=0; i<initialKontratList.getSize(); i++) {
            // Kontrats with a null list are skipped, numbering included; refreshKontratRows
            // renumbers every row later anyway.
            if(((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO().getAlacakKalemleriDVOList() != null){
                ((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO().setSiraNo(new BigDecimal(i+1));
                ((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO().setKayitID(new BigDecimal(i+1));
                // Each item receives its kontrat's kayitID and siraNo, both equal to the 1-based
                // position in initialKontratList; for example, the items of the third kontrat get
                // 3 and 3.
                for(int j=0; j<((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO().getAlacakKalemleriDVOList().getSize(); j++) {
                    ((AlacakKalemiBilgileriDVO)((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO().getAlacakKalemleriDVOList().getDVO(j)).setAlacakKalemKayitID(((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO().getKayitID());
                    ((AlacakKalemiBilgileriDVO)((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO().getAlacakKalemleriDVOList().getDVO(j)).setSiraNo(((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO().getSiraNo());
                }
                // Each list is appended after its items have been numbered and linked.
                this.initialAlacakKalemiList.addDVOList(((KontratKefilDVO)initialKontratList.getDVO(i)).getKontratDVO().getAlacakKalemleriDVOList());
            }
        }//end for
    }//end fillAlacakKalemiList
    
    /**
     * Runs after construction. It installs the focus manager, sends three server requests whose
     * answers arrive in processResult, and subscribes to the dosya summary's DOSYABILGILERI event
     * to get the parties and opening date.
     */
    protected void afterInit()
    {
        this.setFocusManager(new UyapFocusManager( this));
        // Alacak kalem codes are requested with the string 1 and the ALACAK_KALEM_TURU constant;
        // the answer fills alacakKalemKodlari.
        this.sendToServer("getalacakkalemkodlari", new Object[] {new DVOStringWrapper("1"), new DVOStringWrapper( IcraConstants2.ALACAK_KALEM_TURU.toString())});
        requestKodluBilgiler();
        this.sendToServer("getICRTKT0050", new Object[0]);
        this.getDosyaBilgPanel().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
    }
    
    private UyapButton getAlacakKalemiSilButton() {
        if (alacakKalemiSilButton == null) {
            alacakKalemiSilButton = new UyapButton();
            alacakKalemiSilButton.setBounds(788, 46, 181, 24);
            alacakKalemiSilButton.setText("Alacak Kalemi Sil");
            alacakKalemiSilButton.setMnemonic('S');
        }
        return alacakKalemiSilButton;
    }
    /**
     * <p> Bu method alacak kalemini silmeden önce onay için
     * ConfirmDialog olusturuyor.</p>
     * 
     * <p>
     * Clientin bu metoda erisimi yoktur.</p>
     * 
     */
    private void confirmAlacakKalemiDelete()
    {
        // The removal happens in internalFrameClosing and only for the answer EVET; any other
        // answer leaves the table unchanged.
        ConfirmDialog confirmDialog = new ConfirmDialog(this.getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10248"));
        confirmDialog.addInternalFrameListener(new UyapInternalFrameAdapter()
        {
            public void internalFrameClosing(InternalFrameEvent e)
            {
                if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET"))
                {
                    ArrayList _silinecekAlacakKalemleri = new ArrayList();
                    // Takes every selected adapter, which the sil listener has limited to one row.
                    _silinecekAlacakKalemleri = getAlacakKalemiTable().getSelectedAdapters();

                    // The change flag is raised before removeRows, so it stays set even if the
                    // removal throws.
                    alacakKalemiChanged = true;
                    try
                    {
                        alacakKalemiTableModel.removeRows(_silinecekAlacakKalemleri);

                    }
                    catch (UyapErrorException exc)
                    {
                        exc.printStackTrace();
                    }

                }
            }
        });
        
    }//end confirmAlacakKalemiDelete metodu
    
    /**
     * Package-level accessors that let KontratFrameClosedListener reach the private kontrat panel
     * and close button.
     */
    static UyapPanel kontratPanelOf(ICR_TKT_0050 panel)
    {
        return panel.getKontratPanel();
    }
    
    static CloseButton kapatButtonOf(ICR_TKT_0050 panel)
    {
        return panel.getKapatButton();
    }
    
}
