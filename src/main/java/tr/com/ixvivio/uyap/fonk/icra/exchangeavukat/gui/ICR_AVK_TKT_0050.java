/*
 * Swing panel for entering contract records with guarantors (kontrat) and their receivable items
 * (alacak kalemi) in two linked tables, then saving the chosen set into exchangeReturnDVO. It
 * works in two modes. With no lists it starts empty, uses the plain table adapters and saves the
 * whole kontratKefilList. With an initial list it numbers and validates the existing contracts,
 * marking each contract and item "Evet" or "Hayır" and using the XML adapters, and saving keeps
 * only the checked valid contracts. Add and edit dialogs report back through update as this
 * panel's Observer. Lookup data requested in afterInit arrives in processResult and must be there
 * before the dialogs open, because they read it.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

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
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICRTKT0050DVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KontratKefilDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.AlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.KontratBilgileriDVOTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLAlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLKontratBilgileriDVOTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerAramaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Implements Observer so that the contract and item dialogs it opens can push added or edited rows
 * back through update.
 */
public class ICR_AVK_TKT_0050 extends AvukatPanel implements Observer {

    private UyapPanel kontratBilgileriPanel = null;

    private JScrollPane alacakKalemiScrollPane = null;

    private UyapTable alacakKalemiTable = null;

    private UyapButton addAlacakKalemiButton = null;

    private UyapPanel alacakKalemiPanel = null;

    private CloseButton closeButton = null;

    private UyapDefaultButton saveButton = null;

    private ButtonGroup buttonGroup = new ButtonGroup();

    /**
     * Built from the getICRTKT0050 response in processResult; openKontratDialog and
     * openKontratEditDialog dereference it, so they depend on that response having been handled.
     */
    private AlacakKalemiKodluBilgileriDVO alacakKalemiCodeInfo = null;

    /**
     * Address types and provinces (ilList below) also come from the getICRTKT0050 response and are
     * handed to the contract dialog.
     */
    private ArrayList adresTurleriList = null;

    private ArrayList ilList = null;

    private ComboListModel tutarTurleriModel = null;

    private BigDecimal kontratTutar = null;

    private BigDecimal alacakKalemiTutar = null;

    private boolean editing;

    private GGEvrakDVO evrakDVO = null;

    /**
     * Set by a successful save or a UYG_GNL_10008 server answer and read by degisiklikYapildimi;
     * nothing in this class sets it back to false.
     */
    private boolean changed = false;

    private JScrollPane kontratBilgileriScrollPane = null;

    private UyapTable kontratBilgileriTable = null;

    private UyapButton alacakKalemiUpdateButton = null;

    private UyapButton kontratEkleButton = null;

    private UyapButton kontratGuncelleButton = null;

    private ICR_AVK_TKT_0230_KNT_01 kontratDialog = null;

    /**
     * Observers are keyed by their hashCode, so two observers with equal hash codes replace each
     * other.
     */
    private HashMap observers = new HashMap();

    /**
     * Starts with the plain adapter columns; in initial-list mode reloadTables replaces it with a
     * model built on the XML adapter columns.
     */
    private UyapTableModel2 kontratTableModel = new UyapTableModel2(
            KontratBilgileriDVOTableAdapter.getColumnNames());

    private UyapTableModel2 alacakKalemiTableModel = new UyapTableModel2(
            AlacakKalemiBilgileriTableAdapter.getColumns());

    /**
     * Collects every contract-with-guarantor record added through the contract dialog; in
     * initial-list mode the constructors make it the same list object as initialKontratKefilList,
     * so additions go into that list as well.
     */
    private DVOList kontratKefilList = new DVOList();

    /**
     * Together with alacakKalemiList, a non-null value selects the initial-list (XML adapter) mode
     * in initComponents, performSave and update.
     */
    private DVOList initialKontratKefilList = null;

    private DVOList alacakKalemiList = null;

    /**
     * Rebuilt from scratch on each save in initial-list mode with only the records of checked
     * valid contracts.
     */
    private DVOList selectedKontratKefilList = new DVOList();

    private DVOList selectedAlacakKalemiList = new DVOList();

    public static int ALACAK_KALEMI = 0;

    public static final String SUBJECT_NAME = "ICR_TKT_0230";

    private DVOList kontratKefilDraftList = null;

    private DVOList alacakKalemiDraftList = null;

    /**
     * Set from the getDataWithGivenType response and passed to the item dialogs.
     */
    private DVOList tarafList = null;

    /**
     * Item codes from the getalacakkalemkodlari response, passed to the item dialogs.
     */
    private DVOList alacakKalemiKodlari = null;

    /**
     * Coded stamp data from the getkodlubilgistrforagivenkodstr response, requested in
     * requestKodluBilgiler and passed to the contract dialogs.
     */
    private DVOList kodluBilgiList = null;

    /**
     * Set by every add, edit or delete that comes back through update or the delete confirmation,
     * and cleared on save; isDirty combines it with the panel snapshot.
     */
    private boolean dirty = false;

    private UyapButton alacakKalemiDeleteButton = null;

    /**
     * Empty plain-mode panel: both list fields stay null, so the tables keep the plain adapters
     * and a save returns the whole kontratKefilList.
     */
    public ICR_AVK_TKT_0050() {
        super();
        initComponents();
        setFrameTitles();
    }

    public ICR_AVK_TKT_0050(DVOList initialKontratKefilList) {
        super();
        this.initialKontratKefilList = initialKontratKefilList;
        // Aliases the caller's list rather than copying it, so contracts added later also appear
        // in initialKontratKefilList.
        kontratKefilList = initialKontratKefilList;
        alacakKalemiList = new DVOList();
        editing = false;
        // The fields above must be set before this call, because initComponents reads them to
        // choose the mode.
        initComponents();
        setFrameTitles();
    }

    /**
     * The given item list is kept only until initComponents runs, since prepareAlacakKalemiList
     * reassigns alacakKalemiList from the items held by the contracts.
     */
    public ICR_AVK_TKT_0050(DVOList initialKontratKefilList,
            DVOList alacakKalemiList) {
        super();
        this.initialKontratKefilList = initialKontratKefilList;
        kontratKefilList = initialKontratKefilList;
        this.alacakKalemiList = alacakKalemiList;
        editing = false;
        initComponents();
        setFrameTitles();
    }

    /**
     * Getter For Alacak Kalemi Ekle.
     * 
     * @return UyapButton
     */
    private UyapButton getAddAlacakKalemiButton() {
        // Lazy getter: the button is built on the first call and the same instance is returned
        // after that; a failure while building is shown as the generic error instead of being
        // thrown.
        if (addAlacakKalemiButton == null) {
            try {
                addAlacakKalemiButton = new UyapButton();
                // The parent panels use a null layout, so every child needs absolute bounds like
                // these to be visible.
                addAlacakKalemiButton.setBounds(793, 278, 181, 24);
                addAlacakKalemiButton.setName("ekleUyapButton");
                addAlacakKalemiButton.setMnemonic('e');
                addAlacakKalemiButton.setText("Alacak Kalemi Ekle");
            } catch (java.lang.Throwable ivjExc) {
                showError(ivjExc);
            }
        }
        return addAlacakKalemiButton;
    }

    private UyapPanel getAlacakKalemiPanel() {
        if (alacakKalemiPanel == null) {
            try {
                alacakKalemiPanel = new UyapPanel();
                alacakKalemiPanel.setName("alacakKalemiPanelBase");
                alacakKalemiPanel.setBorder(BorderFactory.createTitledBorder(
                        null, "[ Alacak Kalemi Bilgileri ]",
                        TitledBorder.DEFAULT_JUSTIFICATION,
                        TitledBorder.DEFAULT_POSITION));
                // Null layout: the scroll pane and buttons added below are placed only by their
                // own setBounds values.
                alacakKalemiPanel.setLayout(null);
                // The field is already assigned, so calling the getter here returns the new panel
                // and does not recurse.
                getAlacakKalemiPanel().add(getAlacakKalemiScrollPane(),
                        getAlacakKalemiScrollPane().getName());
                alacakKalemiPanel.add(getAlacakKalemiUpdateButton(), null);
                alacakKalemiPanel.add(getAlacakKalemiDeleteButton(), null);
                alacakKalemiPanel.setBounds(1, 262, 980, 253);
                alacakKalemiPanel.setOpaque(false);
            } catch (java.lang.Throwable ivjExc) {
                showError(ivjExc);
            }
        }
        return alacakKalemiPanel;
    }

    private UyapPanel getKontratBilgileriPanel() {
        if (kontratBilgileriPanel == null) {
            try {
                kontratBilgileriPanel = new UyapPanel();
                kontratBilgileriPanel.setName("kontratBilgileriPanelBase");
                kontratBilgileriPanel.setBorder(BorderFactory
                        .createTitledBorder(null, "[ Kontrat Bilgileri ]",
                                TitledBorder.DEFAULT_JUSTIFICATION,
                                TitledBorder.DEFAULT_POSITION));
                kontratBilgileriPanel.setLayout(null);
                kontratBilgileriPanel.setBounds(5, 5, 990, 560);
                // The item panel is nested inside the contract panel at y 262, below the contract
                // table's scroll pane at y 24 with height 230.
                kontratBilgileriPanel.add(getAlacakKalemiPanel(),
                        getAlacakKalemiPanel().getName());
                kontratBilgileriPanel.add(getKontratEkleButton(), null);
                kontratBilgileriPanel.add(getAddAlacakKalemiButton(), null);
                kontratBilgileriPanel.add(getSaveButton(), null);
                kontratBilgileriPanel.add(getCloseButton(), null);
                kontratBilgileriPanel.add(getKontratBilgileriScrollPane(), null);
                kontratBilgileriPanel.add(getKontratGuncelleButton(), null);
                kontratBilgileriPanel.setOpaque(false);
            } catch (java.lang.Throwable ivjExc) {
                showError(ivjExc);
            }
        }
        return kontratBilgileriPanel;
    }

    private JScrollPane getAlacakKalemiScrollPane() {
        if (alacakKalemiScrollPane == null) {
            try {
                alacakKalemiScrollPane = new JScrollPane();
                alacakKalemiScrollPane.setName("alacakKalemiJScrollPane");
                alacakKalemiScrollPane
                        .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane
                        .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane.setBounds(6, 16, 766, 230);
                // getAlacakKalemiTable calls back into this getter; the field is set by now, so it
                // gets this same pane.
                getAlacakKalemiScrollPane().setViewportView(
                        getAlacakKalemiTable());
            } catch (java.lang.Throwable ivjExc) {
                showError(ivjExc);
            }
        }
        return alacakKalemiScrollPane;
    }

    private UyapTable getAlacakKalemiTable() {
        if (alacakKalemiTable == null) {
            try {
                // Bound to the initial model object; reloadTables later installs a new model with
                // setModel.
                alacakKalemiTable = new UyapTable(alacakKalemiTableModel);
                alacakKalemiTable.setName("alacakKalemiJTable");
                getAlacakKalemiScrollPane().setColumnHeaderView(
                        alacakKalemiTable.getTableHeader());
                getAlacakKalemiScrollPane().getViewport().setScrollMode(
                        JViewport.BACKINGSTORE_SCROLL_MODE);
                // With auto-resize off the columns keep their own widths, so the as-needed
                // horizontal scroll bar appears when they are wider than the pane.
                alacakKalemiTable.setAutoResizeMode(UyapTable.AUTO_RESIZE_OFF);
                alacakKalemiTable.setBounds(0, 0, 200, 200);
            } catch (java.lang.Throwable ivjExc) {
                showError(ivjExc);
            }
        }
        return alacakKalemiTable;
    }

    /**
     * Shows one fixed application error whatever the cause; the Throwable is neither shown nor
     * logged.
     */
    private void showError(Throwable ex) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"),
                getUyapPanel());
    }

    /**
     * Must run after the contract panel is built: the update, delete and contract-update buttons
     * are read as fields rather than through their getters, so they have to exist already.
     */
    private void initListeners() throws Exception {

        getAddAlacakKalemiButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Exactly one contract must be selected, because update links the new item to the
                // selected contract's row number; more than one and none give different messages.
                if (kontratTableOf(ICR_AVK_TKT_0050.this).getSelectedRowCount() == 1) {
                    openAlacakKalemiDialogOf(ICR_AVK_TKT_0050.this);
                } else if (kontratTableOf(ICR_AVK_TKT_0050.this)
                        .getSelectedRowCount() > 1) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"),
                            getUyapInternalFrame());
                } else {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10166"),
                            getUyapInternalFrame());
                }
            }
        });

        getSaveButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                performSaveOf(ICR_AVK_TKT_0050.this);
            }
        });

        getCloseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                closeUyapPanel();
            }
        });

        getKontratEkleButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                openKontratDialogOf(ICR_AVK_TKT_0050.this);
            }
        });

        // Same one-selection rule as adding an item: editing works on the single selected contract
        // row.
        kontratGuncelleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                if (kontratTableOf(ICR_AVK_TKT_0050.this).getSelectedRowCount() == 1) {
                    openKontratEditOf(ICR_AVK_TKT_0050.this);
                } else if (kontratTableOf(ICR_AVK_TKT_0050.this)
                        .getSelectedRowCount() > 1) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"),
                            getUyapInternalFrame());
                } else {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10166"),
                            getUyapInternalFrame());
                }
            }

        });

        alacakKalemiUpdateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // An item can be edited only when exactly one item row is selected.
                if (alacakKalemiTableOf(ICR_AVK_TKT_0050.this)
                        .getSelectedRowCount() == 1) {
                    openAlacakKalemiEditOf(ICR_AVK_TKT_0050.this);
                } else if (alacakKalemiTableOf(ICR_AVK_TKT_0050.this)
                        .getSelectedRowCount() > 1) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"),
                            getUyapInternalFrame());
                } else {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"),
                            getUyapInternalFrame());
                }
            }

        });

        alacakKalemiDeleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // The confirmation opens only for a single selected row, although the removal
                // later takes every row selected at that time.
                if (alacakKalemiTableOf(ICR_AVK_TKT_0050.this)
                        .getSelectedRowCount() == 1) {
                    showDeleteConfirmOf(ICR_AVK_TKT_0050.this);
                } else if (alacakKalemiTableOf(ICR_AVK_TKT_0050.this)
                        .getSelectedRowCount() > 1) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"),
                            getUyapInternalFrame());
                } else {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"),
                            getUyapInternalFrame());
                }
            }

        });

    }

    /**
     * Builds the layout and hides the edit and delete buttons. In initial-list mode it then
     * prepares the items, shows those buttons and fills the tables, and finally wires the
     * listeners and focus manager.
     */
    private void initComponents() {
        try {
            setName("ICR_TKT_0050");
            setLayout(null);
            setSize(1000, 570);
            // Adding the contract panel builds every child component, which the setVisible calls
            // and initListeners depend on.
            add(getKontratBilgileriPanel(), getKontratBilgileriPanel().getName());
            kontratGuncelleButton.setVisible(false);
            alacakKalemiUpdateButton.setVisible(false);
            alacakKalemiDeleteButton.setVisible(false);
            if (initialKontratKefilList != null
                    || alacakKalemiList != null) {
                // Must come before reloadTables, which loads the alacakKalemiList built here.
                prepareAlacakKalemiList();
                kontratGuncelleButton.setVisible(true);
                alacakKalemiUpdateButton.setVisible(true);
                alacakKalemiDeleteButton.setVisible(true);
                reloadTables();
            }
            initListeners();
            this.setFocusManager(new UyapFocusManager(this));
        } catch (java.lang.Throwable ivjExc) {
            showError(ivjExc);
        }

    }

    /**
     * Opens the add-item dialog with the lookup data from processResult and attaches this panel,
     * whose update handles the item add under observer name ICR_DLG_AKG_01 with code 0.
     */
    private void openAlacakKalemiDialog() {

        Timestamp time = new Timestamp(0);
        ICR_AVK_DLG_AKG_01 akgDialog = new ICR_AVK_DLG_AKG_01(time,
                alacakKalemiCodeInfo, alacakKalemiKodlari, tarafList, true,
                getUyapPanel(), "Alacak Kalemi Girişi", false, true);
        akgDialog.setVisible(true);
        akgDialog.attach(this);

        try {
            MainFrameRegistry mainFrameRegistry = MainFrameRegistry.getInstance();
            // Registers the send-to-server listener under the dialog's class name, which is looked
            // up once and cached in akgDialogClass; a failure is logged and the dialog stays open.
            mainFrameRegistry.register(getSend2ServerActionListener(),
                    Convert.toClassName(akgDialogClass == null ? akgDialogClass = ICR_AVK_TKT_0050
                            .classForName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_DLG_AKG_01")
                            : akgDialogClass));
        } catch (Exception exception) {
            getMylogger().logError(exception);
        }
    }

    /**
     * Saves into exchangeReturnDVO. In initial-list mode only the checked, valid contracts and
     * their items are used; in plain mode the whole kontratKefilList is used. Success disables the
     * save button, takes a fresh snapshot and clears dirty.
     */
    private void performSave() {
        // Runs first so each contract carries the items that share its row number, in both modes.
        syncAlacakKalemiList();

        if (initialKontratKefilList != null
                || alacakKalemiList != null) {

            selectedKontratKefilList = new DVOList();
            selectedAlacakKalemiList = new DVOList();
            // Adapters of the contract table, whose checked flag marks the contracts the user
            // picked for the save.
            ArrayList isCheckedList = kontratTableOf(ICR_AVK_TKT_0050.this)
                    .getAdapters();

            DVOList justKontratBilgileriDVOList = kontratTableOf(ICR_AVK_TKT_0050.this)
                    .getDVOList();
            DVOList justAlacakKalemiBilgileriDVOList = alacakKalemiTableOf(ICR_AVK_TKT_0050.this)
                    .getDVOList();

            boolean allOk = true;

            // For each checked contract, a valid one collects every guarantor record with the same
            // row number, and each of its items is collected. Example: contract row 2 is checked
            // and "Evet", and kontratKefilList holds two records whose contract siraNo is 2, so
            // both are added.
            for (int i = 0; i < kontratTableOf(ICR_AVK_TKT_0050.this)
                    .getRowCount(); i++) {
                if (((XMLKontratBilgileriDVOTableAdapter) isCheckedList.get(i))
                        .isChecked()) {
                    // Uygunmu is set by updateKontratStatus; any value other than "Hayır" counts
                    // as valid.
                    if (!((KontratBilgileriDVO) justKontratBilgileriDVOList
                            .getDVO(i)).getUygunmu().equals("Hayır")) {
                        for (int m = 0; m < kontratKefilList.getSize(); m++) {
                            if (((KontratBilgileriDVO) justKontratBilgileriDVOList
                                    .getDVO(i))
                                    .getSiraNo()
                                    .equals(
                                            ((KontratKefilDVO) kontratKefilList
                                                    .getDVO(m)).getKontratDVO()
                                                    .getSiraNo())) {
                                selectedKontratKefilList
                                        .addDVO((KontratKefilDVO) kontratKefilList
                                                .getDVO(m));
                            }
                        }
                    } else {
                        allOk = false;
                    }

                    for (int j = 0; j < alacakKalemiTableOf(
                            ICR_AVK_TKT_0050.this).getRowCount(); j++) {
                        if (((KontratBilgileriDVO) justKontratBilgileriDVOList
                                .getDVO(i))
                                .getSiraNo()
                                .equals(
                                        ((AlacakKalemiBilgileriDVO) justAlacakKalemiBilgileriDVOList
                                                .getDVO(j)).getSiraNo())) {
                            selectedAlacakKalemiList
                                    .addDVO((AlacakKalemiBilgileriDVO) justAlacakKalemiBilgileriDVOList
                                            .getDVO(j));
                            // One invalid item on a checked contract blocks the whole save, even
                            // when its contract is valid.
                            if (((AlacakKalemiBilgileriDVO) justAlacakKalemiBilgileriDVOList
                                    .getDVO(j)).getUygunmu().equals("Hayır")) {
                                allOk = false;
                            }
                        }
                    }
                }

            }

            // Nothing was collected, for example no contract checked or every checked contract
            // invalid, so the emptiness message is shown and nothing is saved.
            if (selectedKontratKefilList.getSize() == 0) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10184"),
                        getUyapPanel());
                return;
            } else {
                if (allOk) {
                    // exchangeReturnDVO is a superclass field; it receives only the records of the
                    // checked, valid contracts.
                    exchangeReturnDVO = selectedKontratKefilList;
                    changed = true;
                    getSaveButton().setEnabled(false);
                    // The new snapshot makes isDirty report clean until the next change.
                    getKontratBilgileriPanel().saveSnap();
                    dirty = false;
                    // The success notice goes through showError with code UYG_GNL_10008, the same
                    // code processResult treats as a completed save.
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"),
                            getUyapInternalFrame());
                } else {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10170"),
                            getUyapInternalFrame());
                    return;
                }
            }
        } else {
            // Plain mode needs at least one contract added through the dialog.
            if (kontratKefilList.getSize() == 0) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10223"),
                        getUyapPanel());
                return;
            } else {
                exchangeReturnDVO = kontratKefilList;
                changed = true;
                getSaveButton().setEnabled(false);
                getKontratBilgileriPanel().saveSnap();
                dirty = false;
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"),
                        getUyapInternalFrame());
            }
        }
    }

    private CloseButton getCloseButton() {
        if (closeButton == null) {

            closeButton = new CloseButton();
            closeButton.setBounds(889, 523, 85, 24);

        }
        return closeButton;
    }

    /**
     * getter.
     * 
     * @return UyapDefaultButton
     */
    private UyapDefaultButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new UyapDefaultButton();
            saveButton.setBounds(768, 523, 85, 24);
            // Marks this as the panel's default button.
            saveButton.setUyapDefaultButton(true);
        }
        return saveButton;
    }

    /**
     * Uses the closeButton field directly, so the panel must have been built; the result is the
     * button's own answer.
     */
    public boolean kapat() {
        return (closeButton.close());
    }

    public boolean isDirty() {
        // Dirty when the contract panel differs from its last snapshot or when the flag was set;
        // the flag is set explicitly by update and by deletion.
        if (!getKontratBilgileriPanel().isSnapChanged() && !dirty)
            return false;
        else
            return true;

    }

    /**
     * Left empty; saving is done by performSave through the save button.
     */
    public void kaydet() {
    }

    /**
     * Handles server answers by method name. The first parameter is cast to BaseDVO and checked
     * for an error before any method-specific handling.
     */
    public void processResult(String method, Object[] paramObjes) {
        if (((BaseDVO) paramObjes[0]).isError()) {
            // Error code UYG_GNL_10008 is treated as a completed save: the same state changes as a
            // local save are applied, then the message is shown.
            if (((ErrorDVO) paramObjes[0]).getErrorCode().equals(
                    "UYG_GNL_10008")) {
                getSaveButton().setEnabled(false);
                changed = true;
                getKontratBilgileriPanel().saveSnap();
                dirty = false;
            }
            UyapMessageDialog.showError((ErrorDVO) paramObjes[0],
                    getUyapInternalFrame());
        } else {
            // Builds the lookup data the dialogs need: interest names and amount types for the
            // item dialog, and amount types, provinces and address types for the contract dialog.
            if (method.equals("getICRTKT0050")) {
                ICRTKT0050DVO dvo = (ICRTKT0050DVO) paramObjes[0];
                alacakKalemiCodeInfo = new AlacakKalemiKodluBilgileriDVO();
                alacakKalemiCodeInfo.setFaizIsimleri(dvo
                        .getAlacakFaizIsimleri());
                alacakKalemiCodeInfo.setTutarTurleri(dvo.getTutarTurleri());
                tutarTurleriModel = new ComboListModel(dvo.getTutarTurleri()
                        .getIterator(), true, false);
                ilList = dvo.getIller().getArrayList();
                adresTurleriList = dvo.getAdresTurleri().getArrayList();
                // A snapshot after loading makes isDirty compare against the state after this data
                // arrived.
                getKontratBilgileriPanel().saveSnap();
            } else if (method.equals("getalacakkalemkodlari")) {
                alacakKalemiKodlari = (DVOList) paramObjes[0];
                getKontratBilgileriPanel().saveSnap();
            } else if (method.equals("getkodlubilgistrforagivenkodstr")) {
                kodluBilgiList = (DVOList) paramObjes[0];
                getKontratBilgileriPanel().saveSnap();
            } else if (method.equals("getDataWithGivenType")) {
                // Unlike the other answers, this one takes no snapshot.
                tarafList = (DVOList) paramObjes[0];
            }
        }
    }

    public void setError(ServerErrorInfo statuscode) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"),
                getUyapPanel());
    }

    /**
     * Receives dialog results. Observer names are compared with ==, so they match only when the
     * very same String instance is passed; equal compile-time literals are interned and share one.
     * The item dialog uses code 0 for add and 1 for edit, and the contract dialog uses 1 for add
     * and 0 for edit.
     */
    public void update(int code, String observerName, Object objesss[]) {
        if (observerName == "ICR_DLG_AKG_01" && code == 0) {
            dirty = true;
            // Plain mode: the new item gets a plain table adapter.
            if (initialKontratKefilList == null
                    && alacakKalemiList == null) {
                AlacakKalemiBilgileriDVO alacakKalemiBilgileriDVO = (AlacakKalemiBilgileriDVO) objesss[0];

                // Links the item to the selected contract: siraNo and AlacakKalemKayitID both get
                // that contract's row number. The add button checks that a contract is selected.
                alacakKalemiBilgileriDVO.setSiraNo(((KontratBilgileriDVO) getKontratBilgileriTable()
                        .getSelectedObject()).getSiraNo());
                alacakKalemiBilgileriDVO
                        .setAlacakKalemKayitID(((KontratBilgileriDVO) getKontratBilgileriTable()
                                .getSelectedObject()).getSiraNo());

                AlacakKalemiBilgileriTableAdapter adapter = new AlacakKalemiBilgileriTableAdapter(
                        alacakKalemiBilgileriDVO);
                try {
                    alacakKalemiTableModel.addRow(adapter);
                } catch (UyapErrorException e) {
                    UyapMessageDialog.showError(e.getError(), getUyapPanel());
                    getMylogger().logError(e.getMessage());
                }
            } else {
                AlacakKalemiBilgileriDVO alacakKalemiBilgileriDVO = (AlacakKalemiBilgileriDVO) objesss[0];

                alacakKalemiBilgileriDVO.setSiraNo(((KontratBilgileriDVO) getKontratBilgileriTable()
                        .getSelectedObject()).getSiraNo());

                alacakKalemiBilgileriDVO
                        .setAlacakKalemKayitID(((KontratBilgileriDVO) getKontratBilgileriTable()
                                .getSelectedObject()).getSiraNo());

                // In initial-list mode a new item is marked valid directly, without going through
                // isAlacakKalemiValid.
                alacakKalemiBilgileriDVO.setUygunmu("Evet");

                XMLAlacakKalemiBilgileriTableAdapter adapter = new XMLAlacakKalemiBilgileriTableAdapter(
                        alacakKalemiBilgileriDVO);

                try {
                    alacakKalemiTableModel.addRow(adapter);
                } catch (UyapErrorException e) {
                    UyapMessageDialog.showError(e.getError(), getUyapPanel());
                    getMylogger().logError(e.getMessage());
                }
            }
        }

        // Not chained to the test above with else; both tests run, but their codes differ, so at
        // most one of them matches.
        if (observerName == "ICR_DLG_AKG_01" && code == 1) {
            dirty = true;
            if (initialKontratKefilList == null
                    && alacakKalemiList == null) {
                // Edits the adapter of the row selected now, so that item row must still be
                // selected when the dialog returns.
                AlacakKalemiBilgileriTableAdapter adapter = (AlacakKalemiBilgileriTableAdapter) alacakKalemiTable
                        .getSelectedAdapter();
                adapter.update((AlacakKalemiBilgileriDVO) objesss[0]);
                try {
                    alacakKalemiTable.updateRow(adapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            } else {
                XMLAlacakKalemiBilgileriTableAdapter adapter = (XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiTable
                        .getSelectedAdapter();
                adapter.update((AlacakKalemiBilgileriDVO) objesss[0]);
                try {
                    alacakKalemiTable.updateRow(adapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            }
        }
        else if (observerName == "ICR_TKT_0230_KNT_01" && code == 1) {
            dirty = true;
            if (initialKontratKefilList == null
                    && alacakKalemiList == null) {
                // The record goes into kontratKefilList, which performSave returns whole or
                // filters.
                kontratKefilList.addDVO((KontratKefilDVO) objesss[0]);

                KontratBilgileriDVO kontratBilgileriDVO = ((KontratKefilDVO) objesss[0])
                        .getKontratDVO();
                // The row number is the current row count plus one: with 3 rows the new contract
                // gets 4. Items and guarantor records match contracts by this number.
                kontratBilgileriDVO.setSiraNo(new BigDecimal(
                        getKontratBilgileriTable().getRowCount() + 1));
                // Display address is the district name, a slash, then the province name;
                // String.valueOf turns a null district into the text "null".
                kontratBilgileriDVO
                        .setAdresAciklama(new StringBuffer(String
                                .valueOf(((KontratKefilDVO) objesss[0])
                                        .getAdresDVO().getIlceAdi())).append(
                                "/").append(
                                ((KontratKefilDVO) objesss[0]).getAdresDVO()
                                        .getIlAdi()).toString());
                KontratBilgileriDVOTableAdapter adapter = new KontratBilgileriDVOTableAdapter(
                        kontratBilgileriDVO);

                try {
                    kontratTableModel.addRow(adapter);

                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            } else {
                // Unlike the plain branch, the initial-list branch does not build an address
                // description.
                kontratKefilList.addDVO((KontratKefilDVO) objesss[0]);

                KontratBilgileriDVO kontratBilgileriDVO = ((KontratKefilDVO) objesss[0])
                        .getKontratDVO();

                kontratBilgileriDVO.setSiraNo(new BigDecimal(
                        getKontratBilgileriTable().getRowCount() + 1));

                XMLKontratBilgileriDVOTableAdapter adapter = new XMLKontratBilgileriDVOTableAdapter(
                        kontratBilgileriDVO);

                try {
                    kontratTableModel.addRow(adapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            }
        }
        else if (observerName == "ICR_TKT_0230_KNT_01" && code == 0) {
            dirty = true;
            if (initialKontratKefilList == null
                    && alacakKalemiList == null) {
                KontratBilgileriDVOTableAdapter adapter = (KontratBilgileriDVOTableAdapter) kontratBilgileriTable
                        .getSelectedAdapter();
                adapter.update(((KontratKefilDVO) objesss[0]).getKontratDVO());
                try {
                    kontratBilgileriTable.updateRow(adapter);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            } else {
                XMLKontratBilgileriDVOTableAdapter adapter = (XMLKontratBilgileriDVOTableAdapter) kontratBilgileriTable
                        .getSelectedAdapter();
                adapter.update(((KontratKefilDVO) objesss[0]).getKontratDVO());
                try {
                    kontratBilgileriTable.updateRow(adapter);
                    // Renumbers and revalidates every contract and item after the edit so their
                    // Uygunmu flags reflect the changed data.
                    updateKontratStatus();
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
            }
        }
    }

    private void setFrameTitles() {
        getFrameNitelik().setTitle("Kontrat Bilgisi Girilmesi (ICR_TKT_0050)");
        getFrameNitelik().setShortTitle("Kontrat Bilgisi Girilmesi");
    }

    /**
     * getter .
     * 
     * @return boolean
     */
    public boolean degisiklikYapildimi() {
        // Stays true after the first successful save for the life of the panel.
        return changed;
    }

    private JScrollPane getKontratBilgileriScrollPane() {
        if (kontratBilgileriScrollPane == null) {
            kontratBilgileriScrollPane = new JScrollPane();
            kontratBilgileriScrollPane.setViewportView(
                    getKontratBilgileriTable());
            kontratBilgileriScrollPane.setBounds(11, 24, 766, 230);
        }
        return kontratBilgileriScrollPane;
    }

    /**
     * getter.
     * 
     * @return UyapTable
     */
    private UyapTable getKontratBilgileriTable() {
        if (kontratBilgileriTable == null) {
            // Unlike the item table, this table gets no name, header or resize settings.
            kontratBilgileriTable = new UyapTable(kontratTableModel);
        }
        return kontratBilgileriTable;
    }

    /**
     * 
     * @return UyapButton - alacak kalemi guncelle butonu icin getter metodu.
     */
    private UyapButton getAlacakKalemiUpdateButton() {
        if (alacakKalemiUpdateButton == null) {
            alacakKalemiUpdateButton = new UyapButton();
            alacakKalemiUpdateButton.setBounds(792, 45, 181, 24);
            alacakKalemiUpdateButton.setText("Alacak Kalemi Güncelle");
            alacakKalemiUpdateButton.setMnemonic('G');

        }
        return alacakKalemiUpdateButton;
    }

    /**
     * 
     * @return UyapButton - kontrat ekle butonu icin getter metodu.
     */
    private UyapButton getKontratEkleButton() {
        if (kontratEkleButton == null) {
            kontratEkleButton = new UyapButton();
            kontratEkleButton.setBounds(793, 24, 181, 24);
            kontratEkleButton.setText("Kontrat Ekle");
            kontratEkleButton.setMnemonic('T');
        }
        return kontratEkleButton;

    }

    private UyapButton getKontratGuncelleButton() {
        if (kontratGuncelleButton == null) {
            kontratGuncelleButton = new UyapButton();
            kontratGuncelleButton.setBounds(793, 53, 181, 24);
            kontratGuncelleButton.setText("Kontrat Güncelle");
            kontratGuncelleButton.setMnemonic('L');

        }
        return kontratGuncelleButton;
    }

    /**
     * Opens the add-contract dialog and attaches this panel, whose update handles the add under
     * observer name ICR_TKT_0230_KNT_01 with code 1. It needs alacakKalemiCodeInfo from
     * processResult.
     */
    private void openKontratDialog() {
        kontratDialog = new ICR_AVK_TKT_0230_KNT_01(kontratTutar,
                alacakKalemiTutar, getUyapPanel(), "Kontrat Bilgisi Girişi",
                alacakKalemiCodeInfo.getTutarTurleri().getArrayList(),
                kodluBilgiList, ilList, adresTurleriList, false, true);
        kontratDialog.setVisible(true);
        kontratDialog.attach(this);
        try {
            MainFrameRegistry mainFrameRegistry = MainFrameRegistry.getInstance();
            mainFrameRegistry.register(getSend2ServerActionListener(),
                    Convert.toClassName(kontratDialogClass == null ? kontratDialogClass = ICR_AVK_TKT_0050
                            .classForName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0230_KNT_01")
                            : kontratDialogClass));
        } catch (Exception exception) {
            getMylogger().logError(exception);
        }
    }

    public void attach(Observer obs) {
        // Boxes the hash code as the key; detach removes by the same key.
        observers.put(new Integer(obs.hashCode()), obs);
    }

    public void detach(Observer obs) {
        observers.remove(new Integer(obs.hashCode()));
    }

    /**
     * Replaces both models with models built on the XML adapter columns and fills them from the
     * initial contracts and the collected items. It is called only from initComponents in
     * initial-list mode.
     */
    private void reloadTables() {
        kontratTableModel = new UyapTableModel2(
                XMLKontratBilgileriDVOTableAdapter.getColumnNames());
        alacakKalemiTableModel = new UyapTableModel2(
                XMLAlacakKalemiBilgileriTableAdapter.getColumns());
        DVOList kontratBilgileriList = new DVOList();
        for (int i = 0; i < initialKontratKefilList.getSize(); i++) {
            kontratBilgileriList.addDVO(((KontratKefilDVO) initialKontratKefilList
                    .getDVO(i)).getKontratDVO());
        }
        try {
            if (kontratTableModel != null) {
                kontratTableModel.clearRows();
            }
            if (alacakKalemiTableModel != null) {
                alacakKalemiTableModel.clearRows();
            }
            // Passes the adapter class, looked up once and cached in the static field, along with
            // the contract DVOs.
            kontratTableModel.addRows(kontratBilgileriList.getIterator(), xmlKontratAdapterClass == null ? xmlKontratAdapterClass = classForName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLKontratBilgileriDVOTableAdapter")
                    : xmlKontratAdapterClass);
            // setModel is needed because the table still holds the model object it was built with.
            getKontratBilgileriTable().setModel(kontratTableModel);
            // Runs before the items are loaded, so its trailing item pass sees an empty model;
            // updateAlacakKalemiStatus is called again below for the loaded items.
            updateKontratStatus();
            alacakKalemiTableModel.addRows(alacakKalemiList.getIterator(), xmlAlacakKalemiAdapterClass == null ? xmlAlacakKalemiAdapterClass = classForName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLAlacakKalemiBilgileriTableAdapter")
                    : xmlAlacakKalemiAdapterClass);
            getAlacakKalemiTable().setModel(alacakKalemiTableModel);
            updateAlacakKalemiStatus();
        } catch (UyapErrorException e) {
            getMylogger().logError(e);
        } catch (Exception e) {
            getMylogger().logError(e);
        }
    }

    /**
     * Renumbers the contract rows and marks each one as suitable ("Evet") or
     * not ("Hayır"), then does the same for the receivable items.
     */
    private void updateKontratStatus() {
        for (int i = 0; i < kontratTableModel.getRowCount(); i++) {
            KontratBilgileriDVO kontratBilgileriDVO = (KontratBilgileriDVO) ((XMLKontratBilgileriDVOTableAdapter) kontratTableModel
                    .getAdapters().get(i)).getClientObject();
            // Row numbers restart at 1 in table order, so the third row gets 3 whatever it had
            // before.
            kontratBilgileriDVO.setSiraNo(new BigDecimal(i + 1));
            if (isKontratValid(kontratBilgileriDVO)) {
                kontratBilgileriDVO.setUygunmu("Evet");
            } else {
                kontratBilgileriDVO.setUygunmu("Hayır");
            }
            try {
                kontratBilgileriTable.updateRow(kontratBilgileriDVO);
            } catch (UyapErrorException e) {
                getMylogger().logError(e);
            }
        }
        updateAlacakKalemiStatus();
    }

    /**
     * For each item, finds the contract whose row number equals the item's AlacakKalemKayitID and
     * copies that number into the item's siraNo, then marks the item "Evet" or "Hayır". Example:
     * an item with AlacakKalemKayitID 2 and a contract at row 2 gets siraNo 2; with no match,
     * siraNo is left unchanged.
     */
    private void updateAlacakKalemiStatus() {
        for (int i = 0; i < alacakKalemiTableModel.getRowCount(); i++) {
            AlacakKalemiBilgileriDVO alacakKalemiBilgileriDVO = (AlacakKalemiBilgileriDVO) ((XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiTableModel
                    .getAdapters().get(i)).getClientObject();
            for (int j = 0; j < kontratTableModel.getRowCount(); j++) {
                KontratBilgileriDVO kontratBilgileriDVO = (KontratBilgileriDVO) ((XMLKontratBilgileriDVOTableAdapter) kontratTableModel
                        .getAdapters().get(j)).getClientObject();
                // BigDecimal.equals also compares scale, so 2 and 2.0 would not match; the row
                // numbers here are made from ints with scale 0.
                if (kontratBilgileriDVO.getSiraNo().equals(
                        alacakKalemiBilgileriDVO.getAlacakKalemKayitID())) {
                    alacakKalemiBilgileriDVO.setSiraNo(kontratBilgileriDVO
                            .getSiraNo());
                }
            }
            if (isAlacakKalemiValid(alacakKalemiBilgileriDVO)) {
                alacakKalemiBilgileriDVO.setUygunmu("Evet");
            } else {
                alacakKalemiBilgileriDVO.setUygunmu("Hayır");
            }
            try {
                alacakKalemiTable.updateRow(alacakKalemiBilgileriDVO);
            } catch (UyapErrorException e) {
                getMylogger().logError(e);
            }
        }
    }

    /**
     * An item is valid only when code, amount, record id, amount type and row number are all
     * non-null.
     */
    private boolean isAlacakKalemiValid(
            AlacakKalemiBilgileriDVO alacakKalemiBilgileriDVO) {
        if (alacakKalemiBilgileriDVO.getAlacakKalemKod() == null
                || alacakKalemiBilgileriDVO.getAlacakKalemTutar() == null
                || alacakKalemiBilgileriDVO.getAlacakKalemKayitID() == null
                || alacakKalemiBilgileriDVO.getTutarTur() == null
                || alacakKalemiBilgileriDVO.getSiraNo() == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Attaches to each contract the receivable items that share its row
     * number.
     */
    private void syncAlacakKalemiList() {
        DVOList justKontratBilgileriDVOList = getKontratBilgileriTable().getDVOList();
        DVOList justAlacakKalemiBilgileriDVOList = getAlacakKalemiTable().getDVOList();
        // Without either table's list there is nothing to pair.
        if (justKontratBilgileriDVOList == null
                || justAlacakKalemiBilgileriDVOList == null)
            return;

        for (int i = 0; i < justKontratBilgileriDVOList.getSize(); i++) {
            // A fresh list per contract replaces any earlier one, so items deleted from the table
            // also disappear from their contract.
            DVOList toPush = new DVOList();
            for (int j = 0; j < justAlacakKalemiBilgileriDVOList.getSize(); j++) {
                if (((KontratBilgileriDVO) justKontratBilgileriDVOList.getDVO(i))
                        .getSiraNo().equals(
                                ((AlacakKalemiBilgileriDVO) justAlacakKalemiBilgileriDVOList
                                        .getDVO(j)).getSiraNo())) {
                    toPush.addDVO((AlacakKalemiBilgileriDVO) justAlacakKalemiBilgileriDVOList
                            .getDVO(j));
                }
            }
            ((KontratBilgileriDVO) justKontratBilgileriDVOList.getDVO(i))
                    .setAlacakKalemleriDVOList(toPush);
        }
        return;
    }

    /**
     * "S" contracts are valid as they are. "B" contracts need every listed field, where either the
     * amount type or its description is enough. A null or any other value is invalid.
     */
    private boolean isKontratValid(KontratBilgileriDVO kontratBilgileriDVO) {
        if (kontratBilgileriDVO.getSozlesmeSozluBelgeli() == null) {
            return false;
        } else if (kontratBilgileriDVO.getSozlesmeSozluBelgeli().equals("S")) {
            return true;
        } else if (kontratBilgileriDVO.getSozlesmeSozluBelgeli().equals("B")) {
            if (kontratBilgileriDVO.getGecerlilikBaslangicTarihi() == null
                    || kontratBilgileriDVO.getBelgeninTutari() == null
                    || kontratBilgileriDVO.getUzerindekiPulDegeri() == null
                    || kontratBilgileriDVO.getHazirlanisTarihi() == null
                    || kontratBilgileriDVO.getGecerlilikSonlanmaTarihi() == null
                    || (kontratBilgileriDVO.getTutarTur() == null && kontratBilgileriDVO
                            .getTutarTurAciklama() == null)
                    || kontratBilgileriDVO.getOlmasiGerekenPulDegeri() == null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Finds the guarantor record whose contract record id matches the selected row; with several
     * matches the last one wins, and with none the dialog gets null.
     */
    private void openKontratEditDialog() {
        if (kontratBilgileriTable.getSelectedObject() != null) {
            KontratBilgileriDVO kontratBilgileriDVO = (KontratBilgileriDVO) kontratBilgileriTable
                    .getSelectedObject();
            KontratKefilDVO kontratKefilDVO = null;
            // The edit button is visible only in initial-list mode, where this list is set;
            // contracts added since then are in it too, because kontratKefilList is the same list
            // object.
            for (int i = 0; i < initialKontratKefilList.getSize(); i++) {
                if (kontratBilgileriDVO.getKayitID().equals(
                        ((KontratKefilDVO) initialKontratKefilList.getDVO(i))
                                .getKontratDVO().getKayitID())) {
                    kontratKefilDVO = (KontratKefilDVO) initialKontratKefilList
                            .getDVO(i);
                }
            }
            kontratDialog = new ICR_AVK_TKT_0230_KNT_01(kontratTutar,
                    alacakKalemiTutar, getUyapPanel(),
                    "Kontrat Bilgisi Güncelleme", kontratKefilDVO,
                    alacakKalemiCodeInfo.getTutarTurleri().getArrayList(),
                    kodluBilgiList, ilList, adresTurleriList, false, true);
            kontratDialog.setVisible(true);
            kontratDialog.attach(this);
            try {
                MainFrameRegistry mainFrameRegistry = MainFrameRegistry.getInstance();
                mainFrameRegistry.register(getSend2ServerActionListener(),
                        Convert.toClassName(kontratDialogClass == null ? kontratDialogClass = ICR_AVK_TKT_0050
                                .classForName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0230_KNT_01")
                                : kontratDialogClass));
            } catch (Exception exception) {
                getMylogger().logError(exception);
            }
        }
    }

    /**
     * Opens the item dialog in edit mode for the selected item; update handles the result under
     * ICR_DLG_AKG_01 with code 1.
     */
    private void openAlacakKalemiEditDialog() {
        if (alacakKalemiTable.getSelectedObject() != null) {
            Timestamp time = new Timestamp(0);
            ICR_AVK_DLG_AKG_01 akgDialog = new ICR_AVK_DLG_AKG_01(
                    (AlacakKalemiBilgileriDVO) alacakKalemiTable.getSelectedObject(), time,
                    alacakKalemiCodeInfo, alacakKalemiKodlari, tarafList,
                    false, getUyapPanel(), "Alacak Kalemi Güncelleme", false,
                    true);
            akgDialog.setVisible(true);
            akgDialog.attach(this);

            try {
                MainFrameRegistry mainFrameRegistry = MainFrameRegistry.getInstance();
                mainFrameRegistry.register(getSend2ServerActionListener(),
                        Convert.toClassName(akgDialogClass == null ? akgDialogClass = ICR_AVK_TKT_0050
                                .classForName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_DLG_AKG_01")
                                : akgDialogClass));
            } catch (Exception exception) {
                getMylogger().logError(exception);
            }
        }
    }

    /**
     * Asks the server for the coded data of the three stamp-related main types, limited to
     * validity status "E"; processResult stores the answer in kodluBilgiList.
     */
    private void requestKodluBilgiler() {
        IcraKodluBilgilerAramaDVO icraKodluBilgilerAramaDVO = new IcraKodluBilgilerAramaDVO();
        BigDecimal temp[] = { IcraAnaKodConstants.STAMP_BASE_AMOUNT,
                IcraAnaKodConstants.STAMP_RATE_WITH_GUARANTOR,
                IcraAnaKodConstants.STAMP_RATE_WITHOUT_GUARANTOR };

        icraKodluBilgilerAramaDVO.setAnaTurListesi(temp);
        icraKodluBilgilerAramaDVO.setGecerlilikDurumu("E");
        sendToServer("getkodlubilgistrforagivenkodstr",
                new Object[] { icraKodluBilgilerAramaDVO });

    }

    public Component getComponentForFocus() {
        return getKontratEkleButton();
    }

    /**
     * Sends four server requests; processResult tells the answers apart by method name and fills
     * the lookup fields the dialogs read.
     */
    protected void afterInit() {
        sendToServer("getalacakkalemkodlari", new Object[] {
                new DVOStringWrapper("1"),
                new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString()) });
        requestKodluBilgiler();
        sendToServer("getICRTKT0050", new Object[] {});
        sendToServer("getDataWithGivenType",
                new Object[] { "taraf" });
    }

    /**
     * Numbers the initial contracts, collects their receivable items and keeps
     * only the creditor and debtor parties with the expected roles.
     */
    private void prepareAlacakKalemiList() {
        // Rebuilds the combined item list from the contracts, discarding any list passed to the
        // constructor.
        alacakKalemiList = new DVOList();
        for (int i = 0; i < initialKontratKefilList.getSize(); i++) {
            ((KontratKefilDVO) initialKontratKefilList.getDVO(i))
                    .getKontratDVO().setSiraNo(new BigDecimal(i + 1));
            if (((KontratKefilDVO) initialKontratKefilList.getDVO(i))
                    .getKontratDVO().getAlacakKalemleriDVOList() != null) {
                // Each item of the contract gets the contract's record id as AlacakKalemKayitID
                // and the contract's row number as siraNo.
                for (int j = 0; j < ((KontratKefilDVO) initialKontratKefilList
                        .getDVO(i)).getKontratDVO()
                        .getAlacakKalemleriDVOList().getSize(); j++) {
                    ((AlacakKalemiBilgileriDVO) ((KontratKefilDVO) initialKontratKefilList
                            .getDVO(i)).getKontratDVO()
                            .getAlacakKalemleriDVOList().getDVO(j))
                            .setAlacakKalemKayitID(((KontratKefilDVO) initialKontratKefilList
                                    .getDVO(i)).getKontratDVO().getKayitID());
                    ((AlacakKalemiBilgileriDVO) ((KontratKefilDVO) initialKontratKefilList
                            .getDVO(i)).getKontratDVO()
                            .getAlacakKalemleriDVOList().getDVO(j))
                            .setSiraNo(((KontratKefilDVO) initialKontratKefilList
                                    .getDVO(i)).getKontratDVO().getSiraNo());
                }
                // The combined list holds the same item objects as the contracts, so later changes
                // to them show in both.
                alacakKalemiList
                        .addDVOList(((KontratKefilDVO) initialKontratKefilList
                                .getDVO(i)).getKontratDVO()
                                .getAlacakKalemleriDVOList());
            }
        }
        for (int i = 0; i < alacakKalemiList.getSize(); i++) {
            if (((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(i))
                    .getAlacakliDVOList() != null) {
                for (int j = 0; j < ((AlacakKalemiBilgileriDVO) alacakKalemiList
                        .getDVO(i)).getAlacakliDVOList().getSize(); j++) {
                    // Removes creditor entries whose role is not ALACAKLI_ROL_ID; j-- makes the
                    // entry that shifts into index j get checked next. Example: for roles A, X, Y,
                    // A, removing X at 1 moves Y to 1, which is checked next.
                    if (!((TarafDVO) ((AlacakKalemiBilgileriDVO) alacakKalemiList
                            .getDVO(i)).getAlacakliDVOList().getDVO(j))
                            .getRolTurleri().getRolID().equals(
                                    TarafRolAdlari.ALACAKLI_ROL_ID)) {
                        ((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(i))
                                .getAlacakliDVOList().remove(j);
                        j--;
                    }
                }
            }
            if (((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(i))
                    .getBorcluDVOList() != null) {
                // Same pruning for debtors, keeping only BORCLU_ROL_ID roles.
                for (int j = 0; j < ((AlacakKalemiBilgileriDVO) alacakKalemiList
                        .getDVO(i)).getBorcluDVOList().getSize(); j++) {
                    if (!((TarafDVO) ((AlacakKalemiBilgileriDVO) alacakKalemiList
                            .getDVO(i)).getBorcluDVOList().getDVO(j))
                            .getRolTurleri().getRolID().equals(
                                    TarafRolAdlari.BORCLU_ROL_ID)) {
                        ((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(i))
                                .getBorcluDVOList().remove(j);
                        j--;
                    }
                }
            }
        }
    }

    private UyapButton getAlacakKalemiDeleteButton() {
        if (alacakKalemiDeleteButton == null) {
            alacakKalemiDeleteButton = new UyapButton();
            alacakKalemiDeleteButton.setBounds(792, 74, 181, 24);
            alacakKalemiDeleteButton.setText("Alacak Kalemi Sil");
            alacakKalemiDeleteButton.setMnemonic('S');
        }
        return alacakKalemiDeleteButton;
    }

    /**
     * Builds a confirmation dialog and removes rows only when it closes with the answer "EVET".
     * The selected rows are read at closing time, not when the dialog opened.
     */
    private void showDeleteConfirm() {
        UyapInternalFrameAdapter listener = new UyapInternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent e) {
                if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {

                    ArrayList alacakKalemiRowAdapters = new ArrayList();

                    alacakKalemiRowAdapters = alacakKalemiTableOf(
                            ICR_AVK_TKT_0050.this).getSelectedAdapters();

                    // Dirty is set before the removal, so it stays set even if the removal fails.
                    setDirtyOf(ICR_AVK_TKT_0050.this, true);
                    try {
                        alacakKalemiModelOf(ICR_AVK_TKT_0050.this).removeRows(
                                alacakKalemiRowAdapters);
                    } catch (UyapErrorException e1) {
                        // A removal failure is only printed; no message is shown to the user.
                        e1.printStackTrace();
                    }
                }
            }
        };

        ConfirmDialog vesayetVarlikSilicinEmin = new ConfirmDialog(
                getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10248"));
        vesayetVarlikSilicinEmin.addInternalFrameListener(listener);
    }


    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, which is an Error, so the catch
     * (Exception) blocks around the registration calls do not catch it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * These static Class caches are shared by all instances and filled on first use.
     */
    static Class akgDialogClass;

    static Class kontratDialogClass;

    static Class xmlKontratAdapterClass;

    static Class xmlAlacakKalemiAdapterClass;

    /**
     * Static accessors through which the listener classes reach this panel's private members.
     */
    static UyapTable kontratTableOf(ICR_AVK_TKT_0050 panel) {
        return panel.getKontratBilgileriTable();
    }

    static void openAlacakKalemiDialogOf(ICR_AVK_TKT_0050 panel) {
        panel.openAlacakKalemiDialog();
    }

    static void performSaveOf(ICR_AVK_TKT_0050 panel) {
        panel.performSave();
    }

    static void openKontratDialogOf(ICR_AVK_TKT_0050 panel) {
        panel.openKontratDialog();
    }

    static void openKontratEditOf(ICR_AVK_TKT_0050 panel) {
        panel.openKontratEditDialog();
    }

    static UyapTable alacakKalemiTableOf(ICR_AVK_TKT_0050 panel) {
        return panel.getAlacakKalemiTable();
    }

    static void openAlacakKalemiEditOf(ICR_AVK_TKT_0050 panel) {
        panel.openAlacakKalemiEditDialog();
    }

    static void showDeleteConfirmOf(ICR_AVK_TKT_0050 panel) {
        panel.showDeleteConfirm();
    }

    static UyapPanel kontratPanelOf(ICR_AVK_TKT_0050 panel) {
        return panel.getKontratBilgileriPanel();
    }

    static CloseButton closeButtonOf(ICR_AVK_TKT_0050 panel) {
        return panel.getCloseButton();
    }

    /**
     * Used by the delete confirmation listener to mark the panel changed.
     */
    static void setDirtyOf(ICR_AVK_TKT_0050 panel, boolean dirty) {
        panel.dirty = dirty;
    }

    static UyapTableModel2 alacakKalemiModelOf(ICR_AVK_TKT_0050 panel) {
        return panel.alacakKalemiTableModel;
    }
}
