/*
 * Lets the user enter assessed values and dates for the seized goods of one enforcement file, then
 * save them to the server. The constructor calls initialize, which builds a file-details panel, a
 * document panel and the valuation panel, then sends "findHaczedilmisMallar" for dosyaId. Every
 * server reply and listener callback arrives in processResult, which stores the goods in
 * hacizMallari and has MallarTable show them. Ekle writes the entered values into the selected
 * table row, and Kaydet sends all such rows and takes a new snapshot. isDirty compares the current
 * state with that snapshot.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MalTuruTipleri;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.GayrimenkulDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.HaczedilmisMalBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Several fields are package-private because MallarTable reads and writes them directly, so
 * changing their visibility or meaning affects that class too.
 */
public class HaczedilmisMalKiymetPanel extends UyapPanel2
{
    private Dosya_Bilg dosyaBilgi = null;

    //ILILISKI EVRAK ICIN
    private EvrakBilgiPanel evrakBilgi = null;

    //KIYMET BILGILERI
    private UyapPanel kiymetPanel = null;
    private JScrollPane mallarScrollPane = null;

    //MALLAR TABLOSU
    private MallarTable mallarTable = null;
    private UyapButton ekleButton = null;
    private UyapLabel yeniKiymetiLabel = null;
    /**
     * applyValuation in MallarTable reads the amount from this field and empties it afterwards.
     */
    CurrencyField yeniKiymetField = null;
    private UyapPanel kiymetGirisPanel = null;
    private CloseButton kapatButton = null;
    UyapDateField kiymetTakdirTarihField = null;
    /**
     * The selected item's integer value filters the rows in MallarTable.reloadTable, where 100
     * stands for every goods type.
     */
    UyapComboBox malTuruCombo;
    UyapDefaultButton kaydetButton = null;

    /**
     * Passed to Dosya_Bilg when it is created, and sent with both the goods query and the save
     * request.
     */
    BigDecimal dosyaId = null;

    /**
     * When non-null, the document panel is initialized and added to the screen; when null, the
     * document panel is locked.
     */
    BigDecimal istekId = null;

    /**
     * When non-null, the save request carries this value and aciklama as two extra arguments after
     * the three usual ones.
     */
    BigDecimal ekKiymet = null;

    String aciklama = null;
    private ComboListModel malTuruModel = null;
    /**
     * Holds the full list returned by the server; the table only ever shows a filtered subset of
     * it, and the list is null until the reply arrives.
     */
    DVOList hacizMallari = null;

    /**
     * applyValuation sets this back to null after each valuation it applies.
     */
    GayrimenkulDVO secilenGayrimenkul = null;

    private JLabel kiymetTakdirTarihLabel = null;
    private JLabel malTuruLabel = null;
    private UyapLabel kesifTarihiLabel = null;
    UyapDateField kesifTarihField = null;

    /**
     * This is the default constructor
     */
    public HaczedilmisMalKiymetPanel()
    {
        // Building the screen in initialize also sends the server request, so constructing the
        // panel starts the data load.
        super();
        initialize();
    }

    protected void afterInit()
    {
        // getEvrakBilgi creates the document panel if it does not exist yet, so this works whether
        // or not the panel was added to the screen.
        getEvrakBilgi().setUyapInternalFrame(getUyapInternalFrame());
    }

    /**
     * MallarTable's selection listener calls this once the selection settles; when no row is
     * selected, the form is left as it is.
     */
    void onSelectionChanged(ListSelectionEvent e)
    {
        SeizedGoodsTableModel selectedRowObject = (SeizedGoodsTableModel) mallarTable.getSelectedAdapter();
        if (selectedRowObject == null)
            return;
        HaczedilmisMalBilgileriDVO hacizMalBilgileri = (HaczedilmisMalBilgileriDVO) selectedRowObject.getClientObject();
        showMalDetails(hacizMalBilgileri);

    }

    private void showMalDetails(HaczedilmisMalBilgileriDVO hacizMalBilgileri)
    {
        // Clearing first keeps a row without an assessed value from showing the previous row's
        // amount. A row already given a value with Ekle keeps it and shows it again until the next
        // reload drops it from the table.
        yeniKiymetField.setText("");
        if (hacizMalBilgileri.getTakdirEdilenKiymet() != null)
            yeniKiymetField.setValue(hacizMalBilgileri.getTakdirEdilenKiymet());

    }

    public boolean kapat()
    {
        return kapatButton.close();
    }

    /**
     * The panel counts as dirty whenever its state differs from the last saveSnap. That is why
     * saveSnap is called after loads and saves.
     */
    public boolean isDirty()
    {
        return getOwnerUyapInternalFrame().isSnapChanged();
    }

    public void kaydet()
    {
        // The snapshot is taken right after the request is sent, so the screen stops counting as
        // dirty without waiting for the server's reply.
        mallarTable.sendTakdirList();
        getOwnerUyapInternalFrame().saveSnap();
    }

    /**
     * This method initializes dosyaBilgi
     * 
     * @return tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg
     */
    private Dosya_Bilg getDosyaBilgi()
    {
        // Like the other lazy getters, this one creates the component on its first call and
        // returns the same instance after that. If construction throws, the error is only logged,
        // and the result may be null or only partly set up.
        if (dosyaBilgi == null)
            try
            {
                dosyaBilgi = new Dosya_Bilg(dosyaId);
                dosyaBilgi.setName("Dosya_Bilg1");
                dosyaBilgi.setBounds(5, 5, 990, 148);

            }
            catch (Throwable eee)
            {
                logError(eee);
            }

        return dosyaBilgi;
    }

    /**
     * This method initializes evrakBilgi
     * 
     * @return tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel
     */
    private EvrakBilgiPanel getEvrakBilgi()
    {
        if (evrakBilgi == null)
            try
            {
                evrakBilgi = new EvrakBilgiPanel();
                evrakBilgi.setName("Evrak_Bilg1");
                evrakBilgi.setBounds(5, 156, 990, 115);
                // Document details are loaded only when a request id is known; otherwise the panel
                // stays empty.
                if (istekId != null)
                    evrakBilgi.initPanel(createEvrakInitDVO());

            }
            catch (Throwable eee)
            {
                logError(eee);
            }
        return evrakBilgi;
    }

    /**
     * This method initializes ekleButton
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getEkleButton()
    {
        if (ekleButton == null)
            try
            {
                ekleButton = new UyapButton();
                ekleButton.setSize(85, 25);
                ekleButton.setName("ekleUyapButton");
                ekleButton.setText("Ekle");
                ekleButton.setLocation(701, 45);
                ekleButton.setMnemonic('l');
                ekleButton.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        // Applies the entered value and dates to the selected row only in memory;
                        // nothing reaches the server until Kaydet.
                        mallarTable.applyValuation();
                    }
                });
            }
            catch (Throwable eee)
            {
                logError(eee);
            }
        return ekleButton;
    }

    /**
     * This method initializes yeniKiymetiLabel
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getYeniKiymetiLabel()
    {
        if (yeniKiymetiLabel == null)
            try
            {
                yeniKiymetiLabel = new UyapLabel();
                yeniKiymetiLabel.setName("yeniKiymetiUyapLabel");
                yeniKiymetiLabel.setText("* Mal\u0131n Tespit Edilen De\u011feri (YTL)");
                yeniKiymetiLabel.setBounds(68, 15, 263, 24);
            }
            catch (Throwable eee)
            {
                logError(eee);
            }
        return yeniKiymetiLabel;
    }

    /**
     * This method initializes kiymetPanel
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
     */
    private UyapPanel getKiymetPanel()
    {
        if (kiymetPanel == null)
            try
            {
                kiymetPanel = new UyapPanel();
                kiymetPanel.setName("kiymetBilgilerininGirilmesiPanelBase");
                kiymetPanel.setBorder(BorderFactory.createTitledBorder(null, "[ K\u0131ymet Bilgilerinin Girilmesi ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
                kiymetPanel.setLayout(null);
                kiymetPanel.setBounds(5, 273, 990, 292);
                kiymetPanel.add(getMalTuruCombo(), null);
                // The getKiymetPanel call here returns the instance assigned above and does not
                // build a second one, because the field is already non-null.
                getKiymetPanel().add(getMallarScrollPane(), getMallarScrollPane().getName());
                getKiymetPanel().add(getKiymetGirisPanel(), getKiymetGirisPanel().getName());
                kiymetPanel.add(getKaydetButton(), null);
                kiymetPanel.add(getKapatButton(), getKapatButton().getName());
                kiymetPanel.add(getMalTuruLabel(), null);
            }
            catch (Throwable eee)
            {
                logError(eee);
            }
        return kiymetPanel;
    }

    /**
     * This method initializes kiymetGirisPanel
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
     */
    private UyapPanel getKiymetGirisPanel()
    {
        if (kiymetGirisPanel == null)
            try
            {
                kiymetGirisPanel = new UyapPanel();
                kiymetGirisPanel.setName("kiymetGirilmesiPanelBase");
                kiymetGirisPanel.setBorder(BorderFactory.createTitledBorder(null, "[ K\u0131ymet De\u011ferinin Girilmesi ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
                kiymetGirisPanel.setLayout(null);
                kiymetGirisPanel.setBounds(9, 177, 969, 80);
                // As in getKiymetPanel, getKiymetGirisPanel already returns the field assigned
                // above, so these self-calls do not re-enter construction.
                getKiymetGirisPanel().add(getYeniKiymetField(), getYeniKiymetField().getName());
                getKiymetGirisPanel().add(getYeniKiymetiLabel(), getYeniKiymetiLabel().getName());
                kiymetGirisPanel.add(getKiymetTakdirTarihLabel(), null);
                kiymetGirisPanel.add(getKiymetTakdirTarihField(), null);
                kiymetGirisPanel.add(getKesifTarihiLabel(), null);
                kiymetGirisPanel.add(getKesifTarihField(), null);
                getKiymetGirisPanel().add(getEkleButton(), getEkleButton().getName());

            }
            catch (Throwable eee)
            {
                logError(eee);
            }
        return kiymetGirisPanel;
    }

    /**
     * This method initializes mallarScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    JScrollPane getMallarScrollPane()
    {
        if (mallarScrollPane == null)
            try
            {

                mallarScrollPane = new JScrollPane();
                mallarScrollPane.setName("mallarJScrollPane");
                mallarScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                mallarScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                mallarScrollPane.setBounds(9, 54, 969, 116);
                // getMallarTable is first reached from here. At that point mallarScrollPane is
                // already assigned, so the MallarTable constructor can call back
                // getMallarScrollPane and receive this same pane.
                getMallarScrollPane().setViewportView(getMallarTable());

                RowHeaderView rowHeaderView = new RowHeaderView(getMallarTable(), mallarScrollPane);
                mallarScrollPane.setRowHeaderView(rowHeaderView);
            }
            catch (Throwable eee)
            {
                logError(eee);
            }
        return mallarScrollPane;
    }

    /**
     * This method initializes yeniKiymetField
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
     */
    private CurrencyField getYeniKiymetField()
    {
        if (yeniKiymetField == null)
            try
            {

                yeniKiymetField = new CurrencyField();
                yeniKiymetField.setBounds(349, 15, 178, 25);
                yeniKiymetField.setName("yeniKiymetiFormattedTextField");
                yeniKiymetField.setMaxLength(20);
                yeniKiymetField.setHorizontalAlignment(SwingConstants.RIGHT);
                yeniKiymetField.setMaxLength(22);
                // The amount is edited with two digits after the decimal point.
                yeniKiymetField.setFractionDigits(2);

            }
            catch (Throwable eee)
            {
                logError(eee);
            }
        return yeniKiymetField;
    }

    /**
     * This method initializes mallarTable
     * 
     * @return MallarTable
     */
    private MallarTable getMallarTable()
    {
        if (mallarTable == null)
            try
            {
                // Columns come from SeizedGoodsTableModel, the row adapter class that
                // MallarTable.reloadTable loads into this model.
                UyapTableModel2 tableModel = new UyapTableModel2(SeizedGoodsTableModel.getColumnNames());
                mallarTable = new MallarTable(this, new UyapComponentTableModel(tableModel));
            }
            catch (Throwable eee)
            {
                logError(eee);
            }
        return mallarTable;
    }

    /**
     * Used by this panel and by MallarTable, so errors from both end up in the same logger.
     */
    void logError(Throwable pexc)
    {
        getMylogger().error(pexc);
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize()
    {
        try
        {
            setName("ICR_GNL_0030");
            setLayout(null);
            setSize(1000, 570);
            add(getDosyaBilgi(), getDosyaBilgi().getName());
            // The document panel is added only when a request id exists, although getEvrakBilgi
            // may still create it for locking and listeners.
            if (istekId != null)
                add(getEvrakBilgi(), getEvrakBilgi().getName());

            add(getKiymetPanel(), getKiymetPanel().getName());
            getFrameNitelik().setTitle("Mal\u0131n Takdir Edilen Kiymetinin Girilmesi (ICR_GNL_0030)");
            getFrameNitelik().setShortTitle("Mal\u0131n K\u0131ymet Takdiri Giri\u015fi");
            DVOBigDecimalWrapper wrapper = new DVOBigDecimalWrapper(dosyaId);
            setFocusManager(new UyapFocusManager(this));
            // The reply comes back in processResult under the same method name. mallarTable must
            // already exist at that point, since it is built through getKiymetPanel above, because
            // that branch reloads the table.
            sendToServer("findHaczedilmisMallar", new Object[] { wrapper });
            // Without a request id, the document panel is created but locked and left off the
            // screen.
            if (istekId == null)
                getEvrakBilgi().lock();
            addListeners();
        }
        catch (Throwable eee)
        {
            logError(eee);
        }
    }

    /**
     * This method adds the listeners
     * 
     * @return void
     */
    private void addListeners() throws Exception
    {

        // The names given here come back as methodName in processResult: file data triggers a
        // snapshot, and "fillEvrakPanel" fills the assessment date.
        getDosyaBilgi().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
        getEvrakBilgi().addSecondaryListener(this, "fillEvrakPanel");
        getKapatButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                kapat();
            }
        });
        // This listener is attached only after fillMalTuruCombo has selected "Hepsi", so the
        // initial selection does not trigger a reload before any goods have arrived.
        getMalTuruCombo().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                reloadTable();
            }
        });
    }

    /**
     * Catches errors from the table reload. For example, if the type is changed before the server
     * reply arrives, hacizMallari is still null and the exception is only logged.
     */
    private void reloadTable()
    {
        try
        {
            mallarTable.reloadTable();
        }
        catch (Throwable eee)
        {
            logError(eee);
        }

    }

    /**
     * This method initializes kaydetButton
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton
     */
    private UyapDefaultButton getKaydetButton()
    {
        if (kaydetButton == null)
        {
            kaydetButton = new UyapDefaultButton();
            kaydetButton.setLocation(801, 262);
            kaydetButton.setSize(85, 25);
            kaydetButton.setText("Kaydet");
            kaydetButton.setUyapDefaultButton(true);
            kaydetButton.setMnemonic('K');
            kaydetButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    kaydet();
                }
            });
        }
        return kaydetButton;
    }

    /**
     * The branch order matters. File and document callbacks are checked first, and any ErrorDVO
     * reply is then shown before the goods-list and save branches, so a failed query or save is
     * never treated as a result.
     */
    public void processResult(String methodName, Object[] argumentList)
    {
        if (methodName.equals(Dosya_Bilg.DOSYABILGILERI) || methodName.equals(Dosya_Bilg.DOSYA_ILGILISI_GETIR))
        {
            // Taking the snapshot after the file details load keeps that loaded data from counting
            // as an unsaved change.
            getOwnerUyapInternalFrame().saveSnap();
        }
        else if (methodName.equals("fillEvrakPanel"))
        {
            // The assessment date defaults to the date the document was entered into the system.
            getKiymetTakdirTarihField().setTimestamp(getEvrakBilgi().getEvrakBilgiDVO().getEvrak().getSistemeGirdigiTarih());
        }
        else if (argumentList[0] instanceof ErrorDVO)
        {
            ErrorDVO err = (ErrorDVO) argumentList[0];
            UyapMessageDialog.showError(err, getUyapInternalFrame());
            // Only for this error code is saving turned off and the snapshot reset, so the screen
            // is no longer reported as dirty.
            if (err.getErrorCode().equals("UYG_GNL_10008"))
            {
                kaydetButton.setEnabled(false);
                getOwnerUyapInternalFrame().saveSnap();
            }
        }
        else if (methodName.equals("findHaczedilmisMallar"))
        {
            hacizMallari = (DVOList) argumentList[0];

            // The table is rebuilt from the new list with the current type filter, then the
            // valuation panel's snapshot is taken so the loaded rows are not seen as edits.
            mallarTable.reloadTable();
            getKiymetPanel().saveSnap();
        }
        else if (methodName.equals("addTakdirKiymetListToHacizHareket"))
        {
            // A reply to the save request means the sent rows were accepted, so their pending
            // state is cleared.
            mallarTable.cancelChanges();
        }
    }

    private InitGEvrakPanelDVO createEvrakInitDVO()
    {
        InitGEvrakPanelDVO dvo;
        dvo = new InitGEvrakPanelDVO();
        // The request asks for the attachment list, related persons and related documents of the
        // document identified by istekId.
        dvo.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
        dvo.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
        dvo.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
        dvo.getEvrakParamDVO().setIstekId(istekId);
        dvo.getEvrakParamDVO().setIstekTuru(1);
        dvo.setOpType("glnevrblg");
        return dvo;
    }

    /**
     * This method initializes kapatButton
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
     */
    private CloseButton getKapatButton()
    {
        if (kapatButton == null)
        {
            kapatButton = new CloseButton();
            kapatButton.setLocation(895, 262);
        }
        return kapatButton;
    }

    /**
     * This method initializes kiymetTakdirTarihLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getKiymetTakdirTarihLabel()
    {
        if (kiymetTakdirTarihLabel == null)
        {
            kiymetTakdirTarihLabel = new JLabel();
            kiymetTakdirTarihLabel.setBounds(68, 46, 164, 24);
            kiymetTakdirTarihLabel.setText("K\u0131ymet Takdiri Tarihi");
        }
        return kiymetTakdirTarihLabel;
    }

    /**
     * This method initializes kiymetTakdirTarihField	
     * 	
     * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField	
     */
    private UyapDateField getKiymetTakdirTarihField()
    {
        if (kiymetTakdirTarihField == null)
        {
            kiymetTakdirTarihField = new UyapDateField();
            kiymetTakdirTarihField.setBounds(349, 46, 132, 24);
            // The assessment date cannot be later than the application's current date.
            kiymetTakdirTarihField.setMaxDate(Convert.formatDate(getAppContext().getCurrentDate(), 1));
        }
        return kiymetTakdirTarihField;
    }

    /**
     * This method initializes malTuruLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getMalTuruLabel()
    {
        if (malTuruLabel == null)
        {
            malTuruLabel = new JLabel();
            malTuruLabel.setBounds(9, 22, 102, 24);
            malTuruLabel.setText("Mal Türü");
        }
        return malTuruLabel;
    }

    /**
     * This method initializes malTuruCombo	
     * 	
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox	
     */
    private UyapComboBox getMalTuruCombo()
    {
        if (malTuruCombo == null)
        {
            malTuruCombo = new UyapComboBox();
            malTuruCombo.setBounds(119, 22, 157, 25);
            fillMalTuruCombo();

        }
        return malTuruCombo;
    }

    private void fillMalTuruCombo()
    {
        ArrayList malTurleriList = new ArrayList();
        // Each type's combo value is its index in MAL_TURLERI, and MallarTable compares that index
        // with getMalTipi. For example, with three types the values are 0, 1 and 2.
        for (int i = 0; i < MalTuruTipleri.MAL_TURLERI.length; i++)
        {
            ComboGenelIntegerDVO dvo = new ComboGenelIntegerDVO();
            dvo.setComboDeger(new Integer(i));
            dvo.setComboText(MalTuruTipleri.MAL_TURLERI[i]);
            malTurleriList.add(dvo);
        }

        ComboGenelIntegerDVO hepsiDVO = new ComboGenelIntegerDVO();
        // The extra "Hepsi" entry uses 100, which MallarTable treats as no type filter. It stays
        // separate from the real types only while MAL_TURLERI has at most 100 entries.
        hepsiDVO.setComboDeger(new Integer(100));
        hepsiDVO.setComboText("Hepsi");
        malTurleriList.add(hepsiDVO);
        malTuruModel = new ComboListModel(malTurleriList, false, false);
        malTuruCombo.setModel(malTuruModel);
        // Starting on "Hepsi" means the first load lists goods of every type.
        malTuruCombo.setSelectedItem(hepsiDVO);
    }

    /**
     * This method initializes kesifTarihiLabel
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel	
     */
    private UyapLabel getKesifTarihiLabel()
    {
        if (kesifTarihiLabel == null)
        {
            kesifTarihiLabel = new UyapLabel();
            kesifTarihiLabel.setBounds(597, 15, 103, 24);
            kesifTarihiLabel.setText("Ke\u015fif Tarihi");
        }
        return kesifTarihiLabel;
    }

    /**
     * This method initializes kesifTarihField	
     * 	
     * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField	
     */
    private UyapDateField getKesifTarihField()
    {
        if (kesifTarihField == null)
        {
            kesifTarihField = new UyapDateField();
            kesifTarihField.setBounds(701, 15, 132, 24);
            // Like the assessment date, the inspection date is limited to the application's
            // current date.
            kesifTarihField.setMaxDate(Convert.formatDate(getAppContext().getCurrentDate(), 1));
        }
        return kesifTarihField;
    }

    public Component getComponentForFocus()
    {
        // The type combo is the component that receives focus when the screen opens.
        return getMalTuruCombo();
    }

}
