/*
 * Lets the user enter police records and the alacak kalemi rows that belong to them in two tables,
 * through add and update dialogs that report back by calling update on this panel. Built without
 * lists it runs in a plain mode; given a police list it runs in an exchange mode that loads the
 * police records and their nested alacak kalemi rows into the tables, numbers the police with
 * siraNo, links each row to its police by that number and marks every record Evet or Hayır by
 * whether its required fields are filled. Server requests sent from afterInit come back through
 * processResult and fill the code and party data the dialogs need. The OK button rebuilds each
 * police's alacak kalemi list from the tables and hands the resulting police list to the inherited
 * exchangeReturnDVO, while the dirty flag and the main panel's snapshot together tell isDirty
 * whether unsaved edits remain.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PoliceKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.AlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.PoliceKaydiDVOTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLAlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLPoliceKaydiDVOTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Acts as an Observer so the dialogs it opens can call update on it, and keeps its own observer
 * map through attach and detach; whether policeList or alacakKalemiList is non-null picks between
 * the plain and the exchange behaviour in initLayout, update and confirmSelection.
 */
public class ICR_AVK_TKT_0040 extends AvukatPanel implements Observer {


    private UyapButton newPoliceButton = null;
    private UyapPanel mainPolicePanel = null;

    private JScrollPane alacakKalemiScrollPane = null;
    private UyapTable alacakKalemiTable = null;
    private JScrollPane policeScrollPane = null;
    private UyapTable policeTable = null;

    private UyapPanel addedPolicePanel = null;
    private UyapButton addAlacakKalemiButton = null;

    private UyapPanel alacakKalemiPanel = null;

    private UyapDefaultButton okButton = null;
    private CloseButton cancelButton = null;
    private ICR_AVK_TKT_0040_POG_01 policeDialog = null;
    private ICR_AVK_DLG_AKG_01 alacakKalemiDialog = null;
    /**
     * Filled by processResult from the getalacakkalemkodlari reply and passed to every alacak
     * kalemi dialog; it stays null until that reply has arrived.
     */
    private DVOList alacakKalemiCodeList = null;
    private UyapComponentTableModel policeComponentModel = null;
    private UyapComponentTableModel alacakKalemiComponentModel = null;
    /**
     * Both models start with the plain adapters' columns; in exchange mode loadTableData replaces
     * them with models built on the XML adapters' columns, and later code reads whichever model
     * these fields hold at the time.
     */
    private UyapTableModel2 policeModel = new UyapTableModel2(PoliceKaydiDVOTableAdapter.getColumnNames());
    private UyapTableModel2 alacakKalemiModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
    /**
     * Set from the alacakkalemikodlubilgigetir reply and handed to both the police and the alacak
     * kalemi dialogs, so a dialog opened before the reply gets null here.
     */
    private AlacakKalemiKodluBilgileriDVO alacakKalemiCode = null;
    private BigDecimal amount = null;
    private BigDecimal balance = null;
    private GGEvrakDVO document;
    /**
     * Reported by degisiklikYapildimi; it is only ever set to true in this class, after a
     * successful OK or a UYG_GNL_10008 result, so once set it stays set.
     */
    private boolean changed = false;
    private UyapButton updatePoliceButton = null;
    private UyapButton updateAlacakKalemiButton = null;
    /**
     * A non-null value here or in alacakKalemiList switches the panel into exchange mode;
     * linkAlacakKalemiToPolice renumbers these DVOs in place.
     */
    private DVOList policeList = null;
    private DVOList alacakKalemiList = null;
    private DVOList selectedPoliceList = new DVOList();
    private DVOList selectedAlacakKalemiList = new DVOList();
    // Observer part
    private HashMap observers = new HashMap();
    public static int ALACAK_KALEMI = 0;
    public static final String SUBJECT_NAME = "ICR_TKT_0220";
    private ICR_AVK_TKT_0040_POG_01 policeUpdateDialog = null;
    private DVOList pendingList = null;
    private DVOList tempList = null;
    /**
     * Filled by the getDataWithGivenType reply and passed to the alacak kalemi dialogs; unlike the
     * other replies it does not reset the snapshot.
     */
    private DVOList partyList = null;
    /**
     * Set by every add, update and delete that goes through update or the delete confirmation, and
     * cleared when OK succeeds; isDirty reports true while it is set even if the snapshot matches.
     */
    private boolean dirty = false;
    private UyapButton deleteAlacakKalemiButton = null;
    // cached dialog and table adapter classes
    static Class policeDialogClass;
    static Class alacakKalemiDialogClass;
    static Class policeAdapterClass;
    static Class alacakKalemiAdapterClass;

    /**
     * Leaves both lists null, so initLayout keeps the update and delete buttons hidden and the
     * panel works in plain mode.
     */
    public ICR_AVK_TKT_0040() {
        super();
        initLayout();
        initFrameTitles();
    }


    /**
     * The lists must be assigned before initLayout, because initLayout reads them to choose
     * exchange mode; linkAlacakKalemiToPolice then replaces alacakKalemiList with the rows
     * gathered from the police DVOs, so the passed row list is not what the table shows.
     */
    public ICR_AVK_TKT_0040(DVOList inputPoliceList, DVOList inputKalemiList) {
        super();
        policeList = inputPoliceList;
        alacakKalemiList = inputKalemiList;
        initLayout();
        initFrameTitles();
    }

    /**
     * The empty row list is replaced in initLayout by the rows collected from each police DVO's
     * own alacak kalemi list.
     */
    public ICR_AVK_TKT_0040(DVOList inputPoliceList) {
        super();
        policeList = inputPoliceList;
        alacakKalemiList = new DVOList();
        initLayout();
        initFrameTitles();
    }

    private UyapButton getNewPoliceButton() {
        if (newPoliceButton == null) {
            try {
                newPoliceButton = new UyapButton();
                newPoliceButton.setBounds(793, 19, 172, 24);
                newPoliceButton.setName("yeniPoliceUyapButton");
                newPoliceButton.setMnemonic('y');
                newPoliceButton.setText("Yeni Poli\u00E7e Bilgisi");
            } catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return newPoliceButton;
    }

    private UyapButton getAddAlacakKalemiButton() {
        if (addAlacakKalemiButton == null) {
            try {
                addAlacakKalemiButton = new UyapButton();
                addAlacakKalemiButton.setName("ekleUyapButton");
                addAlacakKalemiButton.setMnemonic('E');
                addAlacakKalemiButton.setText("Alacak Kalemi Ekle");
                addAlacakKalemiButton.setBounds(793, 20, 172, 24);
            } catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return addAlacakKalemiButton;
    }

    private UyapPanel getAddedPolicePanel() {
        if (addedPolicePanel == null) {
            try {
                addedPolicePanel = new UyapPanel();
                addedPolicePanel.setName("eklenenPolicePanelBase");
                addedPolicePanel.setBorder(BorderFactory.createTitledBorder(null, "[ Poli\u00E7e Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
                // With a null layout each child shows only where its own setBounds places it,
                // which is why every component built below sets explicit bounds.
                addedPolicePanel.setLayout(null);
                addedPolicePanel.setBounds(5, 20, 980, 243);
                // Calling the getter inside its own construction returns the panel just assigned,
                // because the null check now fails; the same holds in the other panel and scroll
                // pane getters.
                getAddedPolicePanel().add(getPoliceScrollPane(), getPoliceScrollPane().getName());
                addedPolicePanel.add(getNewPoliceButton(), getNewPoliceButton().getName());
                addedPolicePanel.add(getUpdatePoliceButton(), null);
            } catch (Throwable e) {
                handleError(e);
            }
        }
        return addedPolicePanel;
    }

    private UyapPanel getAlacakKalemiPanel() {
        if (alacakKalemiPanel == null) {
            try {
                alacakKalemiPanel = new UyapPanel();
                alacakKalemiPanel.setName("alacakKalemiPanelBase");
                alacakKalemiPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Alacak Kalemi Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
                alacakKalemiPanel.setLayout(null);
                alacakKalemiPanel.setBounds(5, 268, 980, 243);
                getAlacakKalemiPanel().add(getAlacakKalemiScrollPane(), getAlacakKalemiScrollPane().getName());
                getAlacakKalemiPanel().add(getAddAlacakKalemiButton(), getAddAlacakKalemiButton().getName());
                alacakKalemiPanel.add(getUpdateAlacakKalemiButton(), null);
                alacakKalemiPanel.add(getDeleteAlacakKalemiButton(), null);
                alacakKalemiPanel.setOpaque(false);
            } catch (Throwable e) {
                handleError(e);
            }
        }
        return alacakKalemiPanel;
    }

    private UyapPanel getMainPolicePanel() {
        if (mainPolicePanel == null) {
            try {
                mainPolicePanel = new UyapPanel();
                mainPolicePanel.setName("policeBilgileriPanelBase");
                mainPolicePanel.setBorder(BorderFactory.createTitledBorder(null, "[ Poli\u00E7e Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
                mainPolicePanel.setLayout(null);
                mainPolicePanel.setBounds(5, 5, 990, 560);
                getMainPolicePanel().add(getAddedPolicePanel(), getAddedPolicePanel().getName());
                getMainPolicePanel().add(getAlacakKalemiPanel(), getAlacakKalemiPanel().getName());
                mainPolicePanel.add(getOkButton(), getOkButton().getName());
                mainPolicePanel.add(getCancelButton(), getCancelButton().getName());
                mainPolicePanel.setOpaque(false);
            } catch (Throwable e) {
                handleError(e);
            }
        }
        return mainPolicePanel;
    }

    private javax.swing.JScrollPane getAlacakKalemiScrollPane() {
        if (alacakKalemiScrollPane == null) {
            try {
                alacakKalemiScrollPane = new javax.swing.JScrollPane();
                alacakKalemiScrollPane.setName("alacakKalemiJScrollPane");
                alacakKalemiScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane.setBounds(7, 20, 776, 215);
                // getAlacakKalemiTable calls back into this getter to install the column header;
                // that returns this pane instead of building a second one only because the field
                // is assigned above first.
                getAlacakKalemiScrollPane().setViewportView(getAlacakKalemiTable());
            } catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return alacakKalemiScrollPane;
    }

    private javax.swing.JScrollPane getPoliceScrollPane() {
        if (policeScrollPane == null) {
            try {
                policeScrollPane = new javax.swing.JScrollPane();
                policeScrollPane.setName("eklenenPoliceJScrollPane");
                policeScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                policeScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                policeScrollPane.setBounds(7, 19, 776, 215);
                getPoliceScrollPane().setViewportView(getPoliceTable());
            } catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return policeScrollPane;
    }

 

    private UyapTable getAlacakKalemiTable() {
        if (alacakKalemiTable == null) {
            try {
                // The table shows alacakKalemiModel through a component model; a later setModel in
                // loadTableData swaps the model the table uses.
                alacakKalemiComponentModel = new UyapComponentTableModel(alacakKalemiModel);
                alacakKalemiTable = new UyapTable(alacakKalemiComponentModel);
                alacakKalemiTable.setName("alacakKalemiJTable");
                getAlacakKalemiScrollPane().setColumnHeaderView(alacakKalemiTable.getTableHeader());
                getAlacakKalemiScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
                // With auto-resize off the columns keep their own widths and the horizontal scroll
                // bar of the enclosing pane appears when they are wider than the view.
                alacakKalemiTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
                alacakKalemiTable.setBounds(0, 0, 200, 200);
            } catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return alacakKalemiTable;
    }

    private UyapTable getPoliceTable() {
        if (policeTable == null) {
            try {
                policeComponentModel = new UyapComponentTableModel(policeModel);
                policeTable = new UyapTable(policeComponentModel);
                policeTable.setName("eklenenPoliceJTable");
                getPoliceScrollPane().setColumnHeaderView(policeTable.getTableHeader());
                getPoliceScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
                policeTable.setBounds(0, 0, 200, 200);
            } catch (java.lang.Throwable e) {
                handleError(e);
            }
        }
        return policeTable;
    }

    private void handleError(Throwable th) {
        // Every throwable maps to the same generic message; the throwable itself is not shown or
        // logged here.
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapPanel());
    }

    /**
     * Wires each button to its handler; it must run after the panel tree exists, because the
     * update and delete handlers are attached through the fields rather than the lazy getters.
     */
    private void addListeners() throws Exception {
        getNewPoliceButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                showAddPoliceDialog();
            }
        });

        getAddAlacakKalemiButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                showAddAlacakKalemiDialog();
            }
        });

        getOkButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                confirmSelection();
            }
        });

        getCancelButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                closeUyapPanel();
            }
        });

        updateAlacakKalemiButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {


                // Exactly one selected row opens the update dialog; more than one and none each
                // show their own error code, so the dialog always edits a single row.
                if (getAlacakKalemiTable().getSelectedRowCount() == 1)
                    showUpdateAlacakKalemiDialog();
                else if (getAlacakKalemiTable().getSelectedRowCount() > 1)
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
                else
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());

            }
        });

        deleteAlacakKalemiButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (getAlacakKalemiTable().getSelectedRowCount() == 1)
                    confirmDeleteAlacakKalemi();
                else if (getAlacakKalemiTable().getSelectedRowCount() > 1)
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
                else
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());

            }
        });
        // Same one-row rule as the alacak kalemi buttons, using separate error codes for the
        // police table.
        updatePoliceButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (getPoliceTable().getSelectedRowCount() == 1) {
                    showUpdatePoliceDialog();
                } else if (getPoliceTable().getSelectedRowCount() > 1)
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10164"), getUyapInternalFrame());
                else
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"), getUyapInternalFrame());

            }
        });

    }

    /**
     * Builds the whole component tree first, hides the update and delete buttons, and only shows
     * them again in exchange mode, where the XML adapters they rely on are in use.
     */
    private void initLayout() {
        try {
            setName("ICR_TKT_0040");
            setLayout(null);
            setSize(1000, 570);
            add(getMainPolicePanel(), getMainPolicePanel().getName());
            getUpdatePoliceButton().setVisible(false);
            getUpdateAlacakKalemiButton().setVisible(false);
            getDeleteAlacakKalemiButton().setVisible(false);

            // exchange avukat
            if (policeList != null || alacakKalemiList != null) {
                // Must run before loadTableData, since it numbers the police records and builds
                // the flat alacak kalemi list that loadTableData then reads.
                linkAlacakKalemiToPolice();
                getUpdatePoliceButton().setVisible(true);
                getUpdateAlacakKalemiButton().setVisible(true);
                getDeleteAlacakKalemiButton().setVisible(true);
                loadTableData();
            }

            // Any throwable raised above jumps to handleError and skips this call, leaving the
            // buttons without listeners.
            addListeners();


            setFocusManager(new UyapFocusManager(this));

        } catch (java.lang.Throwable e) {
            // Any failure in layout, linking or loading ends here with the generic message; the
            // steps after the failing one do not run.
            handleError(e);
        }
    }

    private void showAddPoliceDialog() {
        // The current police row count is passed to the dialog, so a table with three rows passes
        // 3.
        policeDialog = new ICR_AVK_TKT_0040_POG_01(policeTable.getRowCount(),
                alacakKalemiCode, getUyapPanel(),
                "Eklenecek Poli\u00E7e Bilgisi", false, true);

        policeDialog.setVisible(true);
        // Attaching after the dialog is shown lets it call update on this panel with its result.
        policeDialog.attach(this);
        try {
            MainFrameRegistry registry = MainFrameRegistry.getInstance();
            ActionListener send2ServerListener = getSend2ServerActionListener();
            // The dialog class is looked up by name once and cached in a static field shared by
            // every instance of this panel; later calls reuse it.
            Class dialogClass = policeDialogClass;
            if (dialogClass == null) {
                try {
                    dialogClass = (policeDialogClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_TKT_0040_POG_01"));
                }
                catch (ClassNotFoundException ex) {
                    // NoClassDefFoundError is an Error, not an Exception, so it passes the catch
                    // block below and propagates out of the button listener.
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            // Registers this panel's send-to-server listener in the main-frame registry under the
            // dialog's class name as produced by Convert.toClassName.
            registry.register(send2ServerListener, Convert.toClassName(dialogClass));
        }
        catch (Exception exception) {
            // A failed registration is only logged; the dialog stays open and attached.
            getMylogger().log(exception);
        }
    }

    private void showAddAlacakKalemiDialog() {

        // A police row must be selected, because update copies the selected police's siraNo into
        // the new alacak kalemi row to link the two.
        if (policeTable.getSelectedDVO() == null) {

            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10025"), getUyapPanel());
        } else {
            Timestamp now = new Timestamp(0);


            // The new dialog gets the code data and party list received so far; any of them is
            // still null if its server reply has not arrived.
            alacakKalemiDialog = new ICR_AVK_DLG_AKG_01(now,
                    alacakKalemiCode,
                    alacakKalemiCodeList, partyList, false, getUyapPanel(),
                    "Alacak Kalemi Giri\u015Fi", false, true);

            alacakKalemiDialog.setVisible(true);
            alacakKalemiDialog.attach(this);
            try {
                MainFrameRegistry registry = MainFrameRegistry.getInstance();
                ActionListener send2ServerListener = getSend2ServerActionListener();
                Class dialogClass = alacakKalemiDialogClass;
                if (dialogClass == null) {
                    try {
                        dialogClass = (alacakKalemiDialogClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_DLG_AKG_01"));
                    }
                    catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                registry.register(send2ServerListener, Convert.toClassName(dialogClass));
            }
            catch (Exception exception) {
                getMylogger().log(exception);
            }
        }
    }

    /**
     * Decides what goes back through exchangeReturnDVO; on success it disables OK, takes a new
     * snapshot and clears dirty, so isDirty reports false until the next edit.
     */
    private void confirmSelection() {
        int isOkey = 1;
        // Runs first so that every police DVO in the table carries the alacak kalemi rows whose
        // siraNo currently matches its own.
        assignAlacakKalemiToPolice();
        // Exchange mode returns only the checked police records, and only when each of them and
        // each of their linked rows is marked Evet.
        if (policeList != null || alacakKalemiList != null) {
            ArrayList policePointerList = getPoliceTable().getRowObjects();
            DVOList policeDVOList = getPoliceTable().getDVOList();
            DVOList alacakKalemiDVOList = getAlacakKalemiTable().getDVOList();
            selectedPoliceList = new DVOList();
            selectedAlacakKalemiList = new DVOList();

            // Example: three rows with rows 1 and 3 checked and row 3 marked Hayır; row 1 is
            // collected, row 3 is left out and isOkey becomes 0, so the error below fires and
            // nothing is returned.
            for (int i = 0; i < getPoliceTable().getRowCount(); i++) {
                if (((XMLPoliceKaydiDVOTableAdapter) policePointerList.get(i)).isChecked()) {
                    // A checked police marked Hayır is not added, so if every checked police is
                    // Hayır the list stays empty and the no-selection error is shown instead of
                    // the incomplete-data error.
                    if (((PoliceKaydiDVO) policeDVOList.getDVO(i)).getUygunmu().equals("Hay\u0131r"))
                        isOkey = 0;
                    else {
                        selectedPoliceList.addDVO(policeDVOList.getDVO(i));
                    }
                    // Rows linked to a checked police are inspected even when that police was
                    // rejected, so one Hayır row under any checked police blocks the whole
                    // confirmation.
                    for (int k = 0; k < getAlacakKalemiTable().getRowCount(); k++) {

                        // siraNo values are BigDecimal, whose equals also compares scale, so 1 and
                        // 1.0 would not match.
                        if (((PoliceKaydiDVO) policeDVOList.getDVO(i)).getSiraNo().equals(((AlacakKalemiBilgileriDVO) alacakKalemiDVOList.getDVO(k)).getSiraNo())) {
                            selectedAlacakKalemiList.addDVO((AlacakKalemiBilgileriDVO) alacakKalemiDVOList.getDVO(k));
                            if (((AlacakKalemiBilgileriDVO) alacakKalemiDVOList.getDVO(k)).getUygunmu().equals("Hay\u0131r"))
                                isOkey = 0;
                        }
                    }
                }
            }

            // No checked police with Evet: show an error and keep the panel open without changing
            // any flag.
            if (selectedPoliceList.getSize() == 0) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10184"), getUyapPanel());
                return;
            } else if (isOkey != 0) {
                // Only the accepted police list is returned; the alacak kalemi rows travel inside
                // each police through the lists set by assignAlacakKalemiToPolice.
                exchangeReturnDVO = selectedPoliceList;
                changed = true;
                getOkButton().setEnabled(false);
                getMainPolicePanel().saveSnap();
                dirty = false;
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());
            } else {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10170"), getUyapInternalFrame());
                return;
            }
        } else {
            // Plain mode returns every police row in the table regardless of checkboxes or the
            // Evet/Hayır marks.
            ArrayList policeDVOList = new ArrayList();
            policeDVOList = getPoliceTable().getDVOList().getArrayList();
            // This local policeList shadows the field, so the field stays null and the panel stays
            // in plain mode.
            DVOList policeList = new DVOList(policeDVOList);


            // An empty police table is rejected with its own error code and the panel stays open.
            if (policeList.getSize() == 0) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10074"), getUyapPanel());
                return;
            } else {
                exchangeReturnDVO = policeList;
                changed = true;
                getOkButton().setEnabled(false);
                getMainPolicePanel().saveSnap();
                dirty = false;
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());
            }

        }
    }


    /**
     * Reports unsaved changes if the main panel differs from its last snapshot or an add, update
     * or delete has set dirty since the last confirmation.
     */
    public boolean isDirty() {
        if (getMainPolicePanel().isSnapChanged() || dirty)
            return true;
        else
            return false;
    }

    /**
     * Delegates to the close button; the button exists by now because initLayout builds it through
     * the main panel.
     */
    public boolean kapat() {
        return cancelButton.close();
    }

    public void kaydet() {

    }

    /**
     * Dispatches server replies by request name; the names match the requests sent by afterInit
     * and requestAlacakKalemiCode.
     */
    public void processResult(String string, Object[] objects) {

        // An error DVO is handled first, whatever request it answers, and no data field is updated
        // for it.
        if (((BaseDVO) objects[0]).isError()) {
            // This one code gets the same treatment as a successful OK: OK disabled, snapshot
            // taken, dirty cleared and changed set, before the message is shown like any other.
            if (((ErrorDVO) objects[0]).getErrorCode().equals("UYG_GNL_10008")) {
                getOkButton().setEnabled(false);
                getMainPolicePanel().saveSnap();
                dirty = false;
                changed = true;
            }
            UyapMessageDialog.showError((ErrorDVO) objects[0], getUyapPanel());

        } else if (string.equals("getalacakkalemkodlari")) {
            // Saving the snapshot after storing the reply makes the current panel state the
            // baseline that isDirty compares against.
            alacakKalemiCodeList = (DVOList) objects[0];
            getMainPolicePanel().saveSnap();
        } else if (string.equals("alacakkalemikodlubilgigetir")) {
            alacakKalemiCode = (AlacakKalemiKodluBilgileriDVO) objects[0];
            getMainPolicePanel().saveSnap();
        } else if (string.equals("getDataWithGivenType")) {
            // No snapshot is taken for the party list, unlike the two replies above.
            partyList = (DVOList) objects[0];
        }
    }

    /**
     * Any server failure shows the same generic message; the details in serverErrorInfo are not
     * used here.
     */
    public void setError(ServerErrorInfo serverErrorInfo) {

        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), getUyapPanel());
    }

    private UyapDefaultButton getOkButton() {
        if (okButton == null) {
            okButton = new UyapDefaultButton();
            okButton.setBounds(759, 522, 85, 25);
            // Marks this as the panel's default button, the one set up for its Enter key.
            okButton.setUyapDefaultButton(true);
        }
        return okButton;
    }

    private CloseButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CloseButton();
            cancelButton.setBounds(885, 522, 85, 25);
        }
        return cancelButton;
    }

    /**
     * The reply arrives in processResult under the same request name and is stored in
     * alacakKalemiCode.
     */
    private void requestAlacakKalemiCode(String kalemKodu, String kalemAdi) {
        Object[] params = {new DVOStringWrapper(kalemKodu), new DVOStringWrapper(kalemAdi)};
        sendToServer("alacakkalemikodlubilgigetir", params);
    }

    // Called by the dialogs: operation 0 adds a new row, operation 1 updates the selected row.
    public void update(int operation, String objectName, Object[] objects) {
        // objectName is compared with == against string literals, so only a name that is the very
        // same String object as the literal takes a branch; any other call does nothing.
        if (objectName == "ICR_TKT_0040_POG_01" && operation == 0) {
            dirty = true;

            // Plain mode uses the plain adapter, matching the column set the table model was built
            // with.
            if (policeList == null && alacakKalemiList == null) {
                PoliceKaydiDVO newPolice = ((PoliceKaydiDVO) objects[0]);
                PoliceKaydiDVOTableAdapter tableAdapter = new PoliceKaydiDVOTableAdapter(newPolice);
                UyapTableModel2 model = getPoliceTable().getUyapTableModel();
                try {
                    model.addRow(tableAdapter);
                } catch (UyapErrorException e) {
                    getMylogger().log(e.getMessage());
                    UyapMessageDialog.showError(e.getError(), getUyapPanel());
                }
            } // exchange
            else {
                PoliceKaydiDVO newPolice = ((PoliceKaydiDVO) objects[0]);
                // In exchange mode a new police is marked Evet as it is added, without the
                // isPoliceComplete check; refreshPoliceRows re-evaluates it on the next police
                // update.
                newPolice.setUygunmu("Evet");
                XMLPoliceKaydiDVOTableAdapter tableAdapter = new XMLPoliceKaydiDVOTableAdapter(newPolice);
                UyapTableModel2 model = getPoliceTable().getUyapTableModel();
                try {
                    model.addRow(tableAdapter);
                } catch (UyapErrorException e) {
                    getMylogger().log(e.getMessage());
                    UyapMessageDialog.showError(e.getError(), getUyapPanel());
                }
            }
        } else if (objectName == "ICR_DLG_AKG_01" && operation == 0) {
            // Both branches below read the selected police row, so the police selected when the
            // dialog reports back, not when it opened, becomes the owner.
            dirty = true;
            // non exchange
            if (policeList == null && alacakKalemiList == null) {
                // The new row's siraNo and alacakKalemKayitID both take the selected police's
                // siraNo; with police rows numbered 1 to 3 and row 2 selected, both become 2.
                AlacakKalemiBilgileriDVO newAlacakKalemi = ((AlacakKalemiBilgileriDVO) objects[0]);
                newAlacakKalemi.setSiraNo(((PoliceKaydiDVO) getPoliceTable().getSelectedDVO()).getSiraNo());
                newAlacakKalemi.setAlacakKalemKayitID(((PoliceKaydiDVO) getPoliceTable().getSelectedDVO()).getSiraNo());
                AlacakKalemiBilgileriTableAdapter tableAdapter = new AlacakKalemiBilgileriTableAdapter(newAlacakKalemi);
                UyapTableModel2 model = getAlacakKalemiTable().getUyapTableModel();
                try {
                    model.addRow(tableAdapter);
                } catch (UyapErrorException e) {
                    getMylogger().log(e.getMessage());
                    UyapMessageDialog.showError(e.getError(), getUyapPanel());
                }
            } else {
                // exchange
                AlacakKalemiBilgileriDVO newAlacakKalemi = ((AlacakKalemiBilgileriDVO) objects[0]);
                // Same linking as plain mode, but the row is wrapped in the XML adapter so it fits
                // the exchange-mode model loaded by loadTableData.
                newAlacakKalemi.setSiraNo(((PoliceKaydiDVO) getPoliceTable().getSelectedDVO()).getSiraNo());
                newAlacakKalemi.setAlacakKalemKayitID(((PoliceKaydiDVO) getPoliceTable().getSelectedDVO()).getSiraNo());
                XMLAlacakKalemiBilgileriTableAdapter tableAdapter = new XMLAlacakKalemiBilgileriTableAdapter(newAlacakKalemi);
                UyapTableModel2 model = getAlacakKalemiTable().getUyapTableModel();
                try {
                    model.addRow(tableAdapter);
                } catch (UyapErrorException e) {
                    getMylogger().log(e.getMessage());
                    UyapMessageDialog.showError(e.getError(), getUyapPanel());
                }
            }

        } else if (objectName == "ICR_DLG_AKG_01" && operation == 1) {
            // Updates replace the selected row's data in place; the casts assume XML adapters,
            // which matches the update buttons being visible only in exchange mode.
            dirty = true;
            AlacakKalemiBilgileriDVO alacakKalemiBilgileriDVO = ((AlacakKalemiBilgileriDVO) objects[0]);
            // Reads the alacakKalemiTable field directly; it exists because initLayout built the
            // table earlier.
            XMLAlacakKalemiBilgileriTableAdapter selectedRow = (XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiTable.getSelectedAdapter();
            selectedRow.update(alacakKalemiBilgileriDVO);
            try {
                alacakKalemiTable.updateRow(selectedRow);
                // Re-runs linking and the completeness check so the edited row's Evet/Hayır mark
                // matches its new data.
                refreshAlacakKalemiRows();
            } catch (Exception e) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
            }
        } else if (objectName == "ICR_TKT_0040_POG_01" && operation == 1) {
            // A police update renumbers every police and then relinks and re-marks all alacak
            // kalemi rows through refreshPoliceRows.
            dirty = true;
            PoliceKaydiDVO policeKaydiDVO = ((PoliceKaydiDVO) objects[0]);
            // The selection at callback time decides which row is overwritten, so changing the
            // selection while the dialog is open redirects the update.
            XMLPoliceKaydiDVOTableAdapter selectedRow = (XMLPoliceKaydiDVOTableAdapter) policeTable.getSelectedAdapter();

            selectedRow.update(policeKaydiDVO);
            try {
                policeTable.updateRow(selectedRow);
                refreshPoliceRows();
            } catch (Exception e) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
            }
        }
    }

    private void initFrameTitles() {
        getFrameNitelik().setTitle("Poli\u00E7e Bilgisi Girilmesi (ICR_TKT_0040)");
        getFrameNitelik().setShortTitle("Poli\u00E7e Bilgisi Girilmesi");
    }

    /**
     * Sends three requests whose replies fill alacakKalemiCodeList, alacakKalemiCode and partyList
     * in processResult; until they arrive the dialogs receive nulls for them.
     */
    protected void afterInit() {
        Object[] params = {new DVOStringWrapper("1"), new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString())};
        sendToServer("getalacakkalemkodlari", params);
        // Requests the code details for this fixed code pair; the reply becomes alacakKalemiCode.
        requestAlacakKalemiCode("FAIZT", "PRBRM");

        // Unlike the other requests, the parameter here is a plain String rather than a
        // DVOStringWrapper.
        sendToServer("getDataWithGivenType", new Object[]{
                "taraf"
        });
    }

    /**
     * Returns the changed flag, which only moves from false to true within this class.
     */
    public boolean degisiklikYapildimi() {
        return changed;
    }

    private UyapButton getUpdatePoliceButton() {
        if (updatePoliceButton == null) {
            updatePoliceButton = new UyapButton();
            updatePoliceButton.setBounds(793, 48, 172, 24);
            updatePoliceButton.setText("Poli\u00E7e G\u00FCncelle");
            updatePoliceButton.setMnemonic('L');


        }
        return updatePoliceButton;
    }

    private UyapButton getUpdateAlacakKalemiButton() {
        if (updateAlacakKalemiButton == null) {
            updateAlacakKalemiButton = new UyapButton();
            updateAlacakKalemiButton.setBounds(793, 49, 172, 24);
            updateAlacakKalemiButton.setText("Alacak Kalemi G\u00FCncelle");
            updateAlacakKalemiButton.setMnemonic('N');

        }
        return updateAlacakKalemiButton;
    }

    /**
     * Replaces both model fields with XML-adapter models and fills them, police first, so the
     * alacak kalemi rows can be linked to police numbers that already exist.
     */
    private void loadTableData() {
        // These new model objects are not the ones the tables were built with, so setModel below
        // has to install them.
        policeModel = new UyapTableModel2(XMLPoliceKaydiDVOTableAdapter.getColumnNames());
        alacakKalemiModel = new UyapTableModel2(XMLAlacakKalemiBilgileriTableAdapter.getColumns());
        try {
            if (policeModel != null)
                policeModel.clear();
            if (alacakKalemiModel != null)
                alacakKalemiModel.clear();
            UyapTableModel2 policeTableModel = policeModel;
            // policeList must be non-null here; the exchange path in initLayout gets this method
            // only after linkAlacakKalemiToPolice has walked the same list.
            Iterator iterator = policeList.getIterator();
            // The adapter class is cached in a static field on first use, the same way as the
            // dialog classes.
            Class policeClass = policeAdapterClass;
            if (policeClass == null) {
                try {
                    policeClass = (policeAdapterClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLPoliceKaydiDVOTableAdapter"));
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            // load builds one adapter of the given class per DVO from the iterator.
            policeTableModel.load(iterator, policeClass);
            getPoliceTable().setModel(policeModel);
            // Numbers the police 1..n and marks them; its trailing refresh of alacak kalemi rows
            // finds an empty model at this point, because the rows are loaded only below.
            refreshPoliceRows();
            UyapTableModel2 alacakTableModel = alacakKalemiModel;
            // alacakKalemiList here is the flat list built by linkAlacakKalemiToPolice.
            Iterator alacakIterator = alacakKalemiList.getIterator();
            Class alacakClass = alacakKalemiAdapterClass;
            if (alacakClass == null) {
                try {
                    alacakClass = (alacakKalemiAdapterClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLAlacakKalemiBilgileriTableAdapter"));
                }
                catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
            }
            alacakTableModel.load(alacakIterator, alacakClass);
            getAlacakKalemiTable().setModel(alacakKalemiModel);
            // Now that the rows are loaded, links each to its police and sets its Evet/Hayır mark.
            refreshAlacakKalemiRows();
        } catch (UyapErrorException err) {
            getMylogger().log(err);
        } catch (Exception e) {
            getMylogger().log(e);
        }

    }


    /**
     * Renumbers police by their position in the model, so the first row gets siraNo 1, the second
     * 2, and removing or reordering rows changes the numbers; each police is also marked Evet or
     * Hayır.
     */
    private void refreshPoliceRows() {

        for (int i = 0; i < policeModel.getRowCount(); i++) {

            PoliceKaydiDVO policeDVO = (PoliceKaydiDVO) ((XMLPoliceKaydiDVOTableAdapter) policeModel.getAdapters().get(i)).getClientObject();
            // Police numbers depend only on row order, so the alacak kalemi rows must be relinked
            // afterwards, which the call at the end does.
            policeDVO.setSiraNo(new BigDecimal(i + 1));
            if (isPoliceComplete(policeDVO)) {
                policeDVO.setUygunmu("Evet");
            } else {
                policeDVO.setUygunmu("Hay\u0131r");
            }
            try {

                // A failed row update is only logged and the loop continues with the next row.
                policeTable.updateRow(policeDVO);
            } catch (UyapErrorException err) {

                getMylogger().log(err);
            }


        }
        // Called last so the alacak kalemi rows are matched against the new police numbers.
        refreshAlacakKalemiRows();

    }


    /**
     * For each alacak kalemi row, finds the police whose siraNo equals the row's
     * alacakKalemKayitID, copies that siraNo onto the row, then marks the row Evet or Hayır.
     */
    private void refreshAlacakKalemiRows() {
        PoliceKaydiDVO policeDVO = null;
        AlacakKalemiBilgileriDVO alacakKalemiDVO;
        for (int i = 0; i < alacakKalemiModel.getRowCount(); i++) {
            alacakKalemiDVO = (AlacakKalemiBilgileriDVO) ((XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiModel.getAdapters().get(i)).getClientObject();
            for (int k = 0; k < policeModel.getRowCount(); k++) {
                policeDVO = (PoliceKaydiDVO) ((XMLPoliceKaydiDVOTableAdapter) policeModel.getAdapters().get(k)).getClientObject();

                // Example: police numbered 1, 2, 3 and a row whose alacakKalemKayitID equals 2
                // gets siraNo 2; with no matching police the row keeps its current siraNo.
                if (policeDVO.getSiraNo().equals(alacakKalemiDVO.getAlacakKalemKayitID())) {

                    alacakKalemiDVO.setSiraNo(policeDVO.getSiraNo());
                }
            }
            // The mark is set whether or not a matching police was found; a row with a null siraNo
            // becomes Hayır.
            if (isAlacakKalemiComplete(alacakKalemiDVO)) {
                alacakKalemiDVO.setUygunmu("Evet");
            } else {
                alacakKalemiDVO.setUygunmu("Hay\u0131r");
            }
            try {

                alacakKalemiTable.updateRow(alacakKalemiDVO);
            } catch (UyapErrorException err) {


                getMylogger().log(err);
            }

        }

    }


    /**
     * A row is complete only when its code, amount, kayit ID, amount type and siraNo are all
     * non-null; any single null makes it Hayır.
     */
    private boolean isAlacakKalemiComplete(AlacakKalemiBilgileriDVO alacakKalemiBilgileriDVO) {
        if (alacakKalemiBilgileriDVO.getAlacakKalemKod() == null ||
                alacakKalemiBilgileriDVO.getAlacakKalemTutar() == null ||
                alacakKalemiBilgileriDVO.getAlacakKalemKayitID() == null ||
                alacakKalemiBilgileriDVO.getTutarTur() == null ||
                alacakKalemiBilgileriDVO.getSiraNo() == null
                )
            return false;
        else
            return true;
    }

    /**
     * A police is complete only when every listed field is non-null; values are not checked beyond
     * null.
     */
    private boolean isPoliceComplete(PoliceKaydiDVO policeKaydiDVO) {

        if (policeKaydiDVO.getKesideTarihi() == null ||
                policeKaydiDVO.getBelgeninTutari() == null ||
                policeKaydiDVO.getTutarIsmi() == null ||
                policeKaydiDVO.getOlmasiGerekenPulDegeri() == null ||
                policeKaydiDVO.getOlmasiGerekenPulDegeri() == null ||
                policeKaydiDVO.getKesideciAdSoyad() == null ||
                policeKaydiDVO.getOdeyecekKisiAdSoyad() == null ||
                policeKaydiDVO.getLehtarAdSoyad() == null ||
                policeKaydiDVO.getKesideYeri() == null ||
                policeKaydiDVO.getVadeTarihi() == null)
            return false;
        else
            return true;
    }


    /**
     * Opens the alacak kalemi dialog on the selected row's DVO; its result comes back through
     * update with operation 1.
     */
    private void showUpdateAlacakKalemiDialog() {

        if (alacakKalemiTable.getSelectedDVO() != null) {

            Timestamp now = new Timestamp(0);

            // Uses the constructor that takes an existing DVO, followed by the same code data and
            // party list as the add dialog.
            alacakKalemiDialog = new ICR_AVK_DLG_AKG_01((AlacakKalemiBilgileriDVO) getAlacakKalemiTable().getSelectedDVO(),
                    now,
                    alacakKalemiCode, alacakKalemiCodeList, partyList, false, getUyapPanel(), "Alacak Kalemi Giri\u015Fi", false, true);


            alacakKalemiDialog.setVisible(true);
            alacakKalemiDialog.attach(this);
            try {
                MainFrameRegistry registry = MainFrameRegistry.getInstance();
                ActionListener send2ServerListener = getSend2ServerActionListener();
                Class dialogClass = alacakKalemiDialogClass;
                if (dialogClass == null) {
                    try {
                        dialogClass = (alacakKalemiDialogClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_DLG_AKG_01"));
                    }
                    catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                registry.register(send2ServerListener, Convert.toClassName(dialogClass));
            }
            catch (Exception exception) {
                getMylogger().log(exception);
            }
        }
    }

    /**
     * Observers are stored under their hashCode, so two observers with the same hash code replace
     * each other and detach removes whichever is stored under that code.
     */
    public void attach(Observer observer) {
        observers.put(new Integer(observer.hashCode()), observer);
    }

    /**
     * Removal goes by hashCode alone, so any observer with the same hash code removes the stored
     * entry.
     */
    public void detach(Observer observer) {
        observers.remove(new Integer(observer.hashCode()));
    }

    /**
     * Opens the police dialog on the selected police DVO; its result comes back through update
     * with operation 1 and replaces the selected row's data.
     */
    private void showUpdatePoliceDialog() {
        if (policeTable.getSelectedDVO() != null) {

            PoliceKaydiDVO policeDVO = ((PoliceKaydiDVO) policeTable.getSelectedDVO());
            // Uses the dialog constructor that takes an existing police DVO, unlike the add
            // dialog, which takes the row count.
            policeUpdateDialog = new ICR_AVK_TKT_0040_POG_01(alacakKalemiCode, getUyapPanel(),
                    policeDVO, "Police Bilgisi G\u00FCncelleme", false, true);
            policeUpdateDialog.setVisible(true);
            policeUpdateDialog.attach(this);
            try {

                MainFrameRegistry registry = MainFrameRegistry.getInstance();
                ActionListener send2ServerListener = getSend2ServerActionListener();
                Class dialogClass = policeDialogClass;
                if (dialogClass == null) {
                    try {
                        dialogClass = (policeDialogClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_TKT_0040_POG_01"));
                    }
                    catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                }
                registry.register(send2ServerListener, Convert.toClassName(dialogClass));
            }
            catch (Exception exception) {
                getMylogger().log(exception);
            }

        }
    }

    /**
     * The new-police button is the component returned for focus.
     */
    public Component getComponentForFocus() {
        return getNewPoliceButton();
    }

    /**
     * Prepares exchange data: numbers each police, points its nested alacak kalemi rows at it,
     * gathers those rows into one flat list and then drops parties whose role does not fit their
     * list.
     */
    private void linkAlacakKalemiToPolice() {
        // Any list passed to the constructor is discarded; the table shows only rows nested inside
        // the police DVOs.
        alacakKalemiList = new DVOList();
        for (int i = 0; i < policeList.getSize(); i++) {
            ((PoliceKaydiDVO) policeList.getDVO(i)).setSiraNo(new BigDecimal(i + 1));
            // A police whose nested list is null adds no rows but still receives its number.
            if (((PoliceKaydiDVO) policeList.getDVO(i)).getAlacakKalemleriDVOList() != null) {

                // Each nested row gets the police's kayitID as alacakKalemKayitID and the police's
                // new siraNo, so police i (0-based) owns rows with siraNo i + 1.
                for (int k = 0; k < ((PoliceKaydiDVO) policeList.getDVO(i)).getAlacakKalemleriDVOList().getSize(); k++) {
                    //Establishing relation between the Police and Alacak kalemi objects.
                    ((AlacakKalemiBilgileriDVO) ((PoliceKaydiDVO) policeList.getDVO(i)).getAlacakKalemleriDVOList().getDVO(k)).setAlacakKalemKayitID(((PoliceKaydiDVO) policeList.getDVO(i)).getKayitID());
                    ((AlacakKalemiBilgileriDVO) ((PoliceKaydiDVO) policeList.getDVO(i)).getAlacakKalemleriDVOList().getDVO(k)).setSiraNo(((PoliceKaydiDVO) policeList.getDVO(i)).getSiraNo());
                }
                // Rows are appended police by police, so the flat list keeps police order.
                alacakKalemiList.addDVOList(((PoliceKaydiDVO) policeList.getDVO(i)).getAlacakKalemleriDVOList());
            }
        }
        // Only parties with the alacakli role stay in the alacakli lists, only those with the borclu role in the borclu lists.
        for (int k = 0; k < alacakKalemiList.getSize(); k++) {

            // A null alacakli list is skipped; otherwise every entry whose role ID is not
            // TarafRolAdlari.ALACAKLI is removed.
            if (((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(k)).getAlacakliDVOList() != null) {
                for (int m = 0; m < ((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(k)).getAlacakliDVOList().getSize(); m++) {

                    // getRolTurleri is read on every entry, so each party in these lists needs a
                    // role object.
                    if (!((TarafDVO) ((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(k)).getAlacakliDVOList().getDVO(m)).getRolTurleri().getRolID().equals(TarafRolAdlari.ALACAKLI)) {

                        ((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(k)).getAlacakliDVOList().remove(m);
                        // Stepping the index back after a removal checks the entry that slid into
                        // this slot; for entries A, B, C with B removed at index 1, index 1 is
                        // checked again and now holds C.
                        m--;
                    }
                }
            }
            // Same filtering for the borclu list, keeping only entries whose role ID is
            // TarafRolAdlari.BORCLU.
            if (((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(k)).getBorcluDVOList() != null) {
                for (int n = 0; n < ((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(k)).getBorcluDVOList().getSize(); n++) {

                    if (!((TarafDVO) ((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(k)).getBorcluDVOList().getDVO(n)).getRolTurleri().getRolID().equals(TarafRolAdlari.BORCLU)) {

                        ((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(k)).getBorcluDVOList().remove(n);
                        // Same index correction as in the alacakli loop.
                        n--;
                    }
                }
            }
        }
    }

    /**
     * Gives each police in the table a fresh list of the table rows whose siraNo equals its own,
     * replacing whatever list it held.
     */
    private void assignAlacakKalemiToPolice() {
        DVOList policeDVOList = getPoliceTable().getDVOList();
        DVOList alacakKalemiDVOList = getAlacakKalemiTable().getDVOList();
        // Both tables return their DVO lists; the linking only runs when both are non-null.
        if (policeDVOList != null && alacakKalemiDVOList != null) {

            for (int i = 0; i < policeDVOList.getSize(); i++) {
                // A new list is made for every police, so a police with no matching rows gets an
                // empty list rather than keeping its old one.
                DVOList alacakList = new DVOList();
                for (int k = 0; k < alacakKalemiDVOList.getSize(); k++) {
                    // Rows whose siraNo matches no police are attached to none; a row matching
                    // several police is added to each.
                    if (((PoliceKaydiDVO) policeDVOList.getDVO(i)).getSiraNo().equals(((AlacakKalemiBilgileriDVO) alacakKalemiDVOList.getDVO(k)).getSiraNo())) {
                        alacakList.addDVO((AlacakKalemiBilgileriDVO) alacakKalemiDVOList.getDVO(k));
                    }
                }
                (((PoliceKaydiDVO) policeDVOList.getDVO(i))).setAlacakKalemleriDVOList(alacakList);
            }

        }
    }

    private UyapButton getDeleteAlacakKalemiButton() {
        if (deleteAlacakKalemiButton == null) {
            deleteAlacakKalemiButton = new UyapButton();
            deleteAlacakKalemiButton.setBounds(793, 78, 172, 24);
            deleteAlacakKalemiButton.setText("Alacak Kalemi Sil");
            deleteAlacakKalemiButton.setMnemonic('S');


        }
        return deleteAlacakKalemiButton;
    }

    /**
     * The method returns as soon as the confirmation is shown; the deletion itself runs later,
     * when the dialog closes.
     */
    private void confirmDeleteAlacakKalemi() {

        // The question shown is the message for this error code; the listener below reads the
        // answer.
        ConfirmDialog deleteAlacakKalemiDialog = new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10248"));
        // Reacts on closing, so the answer is final before any rows are touched.
        deleteAlacakKalemiDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent internalFrameEvent) {

                ConfirmDialog confirmDialog = (ConfirmDialog) internalFrameEvent.getSource();
                // Only the answer EVET deletes; any other answer leaves the rows and dirty
                // unchanged.
                if (confirmDialog.getAnswer().equals("EVET")) {
                    ArrayList alacakKalemiList = new ArrayList();
                    // The selection is read when the dialog closes, so rows selected after
                    // pressing delete are the ones removed; this local list shadows the
                    // alacakKalemiList field.
                    alacakKalemiList = getAlacakKalemiTable().getSelectedObjects();
                    dirty = true;
                    try {
                        // Removal acts on the current model field, which in exchange mode is the
                        // one installed by loadTableData; a failure is only printed.
                        alacakKalemiModel.removeRows(alacakKalemiList);
                    } catch (UyapErrorException err) {
                        err.printStackTrace();
                    }


                } else {
                    return;
                }


            }
        });
    }

    /**
     * Package-level access to the private panel getter for ICR_AVK_TKT_0040CloseListener, which
     * locks this panel when the frame closes.
     */
    static UyapPanel getMainPolicePanelOf(ICR_AVK_TKT_0040 panel) {
        return panel.getMainPolicePanel();
    }

    /**
     * Gives ICR_AVK_TKT_0040CloseListener the close button so it can enable it again after the
     * frame closes.
     */
    static CloseButton getCancelButtonOf(ICR_AVK_TKT_0040 panel) {
        return panel.getCancelButton();
    }
}
