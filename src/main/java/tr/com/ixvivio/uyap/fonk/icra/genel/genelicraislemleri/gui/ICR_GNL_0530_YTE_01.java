/*
 * Shows a dialog that loads the tensip records for one dosyaKararId into a table and acts as a
 * Subject for a single Observer. Each constructor runs init, which builds the content panel and
 * wires its three buttons. The parent then calls notifyEvent with the id and either a table
 * already filled elsewhere, which replaces this dialog's own, or null, which sends a server
 * request whose reply processResult turns into rows. The İlişkilendir button hands the whole table
 * to the observer and closes the dialog, while the refresh button repeats the request with the
 * last id received.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 *
 * Üst ekrandan gönderilen dosyaKararID ye ait tensip zabitlarını server dan çekip tabloda gösterir;
 * ilişkilendir denince tabloyu gözlemciye (Observer) bildirir.
 *
 */

public class ICR_GNL_0530_YTE_01 extends UyapDialog implements Subject {
    private UyapButton iliskilendirButton = null;
    private CloseButton kapatButton = null;
    private UyapPanel dialogContentPanel = null;
    private JScrollPane tableScrollPane = null;
    private UyapTable tensipTable = null;
    private UyapButton refreshButton = null;

    /**
     * Null until notifyEvent sets it, so a refresh before that sends a null id.
     */
    private DVOBigDecimalWrapper dosyaKararId = null;

    /**
     * Only one observer is held: attach replaces it, and detach clears it whatever argument is
     * passed.
     */
    private Observer observer = null;

    public static final String SUBJECT_NAME = "ICR_GNL_0530_YTE_01";

    /**
     * The same string names the request and identifies its reply in processResult.
     */
    public static final String DOSYA_KARAR_VERILECEK_TENSIP_ZABITLARI = "getDosyaKararVerillecekTensipZabitlari";

    public ICR_GNL_0530_YTE_01(JInternalFrame arg0, String arg1, boolean arg2, boolean arg3) {
        super(arg0, arg1, arg2, arg3);
        init();
    }

    public ICR_GNL_0530_YTE_01(MainFrame arg0, String arg1, boolean arg2, boolean arg3) {
        super(arg0, arg1, arg2, arg3);
        init();
    }

    /**
     * This is the default constructor
     */
    public ICR_GNL_0530_YTE_01() {
        super();
        init();
    }

    /**
     * This method initializes iliskilendirButton
     * 
     * @return UyapButton
     */
    private UyapButton getIliskilendirButton() {
        if (iliskilendirButton == null) {
            try {
                iliskilendirButton = new UyapButton();
                iliskilendirButton.setName("iliskilendirUyapButton");
                iliskilendirButton.setMnemonic('l');
                iliskilendirButton.setText("İlişkilendir");
                iliskilendirButton.setBounds(395, 400, 118, 24);
            } catch (Throwable t) {
                showError(t);
            }
        }
        return iliskilendirButton;
    }

    /**
     * This method initializes kapatButton
     * 
     * @return CloseButton
     */
    private CloseButton getKapatButton() {
        if (kapatButton == null) {
            try {
                kapatButton = new CloseButton();
                kapatButton.setName("kapat");
                kapatButton.setBounds(526, 400, 80, 24);
            } catch (Throwable t) {
                showError(t);
            }
        }
        return kapatButton;
    }

    /**
     * This method initializes dialogContentPanel
     * 
     * @return UyapPanel
     */
    private UyapPanel getDialogContentPanel() {
        if (dialogContentPanel == null) {
            try {
                dialogContentPanel = new UyapPanel();
                dialogContentPanel.setName("JDialogContentPane");
                dialogContentPanel.setLayout(new AbsoluteLayout(467, 650));
                dialogContentPanel.setPreferredSize(new Dimension(650, 467));
                dialogContentPanel.setSize(650, 467);
                dialogContentPanel.setMinimumSize(new Dimension(100, 50));
                getDialogContentPanel().add(getIliskilendirButton(), getIliskilendirButton().getName());
                getDialogContentPanel().add(getKapatButton(), getKapatButton().getName());
                dialogContentPanel.add(getTableScrollPane(), null);
                dialogContentPanel.add(getRefreshButton(), getRefreshButton().getName());
            } catch (Throwable t) {
                showError(t);
            }
        }
        return dialogContentPanel;
    }

    /**
     * The throwable is not shown; every UI build failure gives the same fixed message.
     */
    private void showError(Throwable t) {
        UyapMessageDialog.showError(new UygulamaErrorDVO(
                        "UYG_GNL_10025"), this);
    }

    /**
     * Reads the button fields directly, so getDialogContentPanel must have created them first;
     * init keeps that order.
     */
    private void addListeners() throws Exception {
        iliskilendirButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                saveAndClose();
            }
        });
        kapatButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                kapat();
            }
        });
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            	refreshTable();
            }
        });

    }

    private void init() {
        try {
            setName("ICR_GNL_0530_YTE_01");
            this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
            this.setSize(650, 467);
            this.setContentPane(getDialogContentPanel());
            addListeners();
            this.getIliskilendirButton().setUyapDefaultButton(true);
        } catch (Throwable t) {
            showError(t);
        }
    }

    private UyapTable getTensipTable() {
        if (tensipTable == null) {
        	// Each new table gets a model built from the TensipZabitlariTableAdapterBase column
        	// list, matching the adapter objects fillTable later adds as rows.
        	UyapTableModel2 tableModel = new UyapTableModel2(TensipZabitlariTableAdapterBase.getTableColumns());
            tensipTable = new UyapTable(tableModel);
            tensipTable.setRowSelectionAllowed(false);
        }
        return tensipTable;
    }

    /**
     * tabloyu gosteren scroll pane i dondurur...
     */
    private JScrollPane getTableScrollPane() {
        if (tableScrollPane == null) {
            tableScrollPane = new JScrollPane();
            tableScrollPane.setBounds(7, 7, 620, 369);
            tableScrollPane.setViewportView(getTensipTable());
        }
        return tableScrollPane;
    }

    /*
     * server dan gelen veriyi tabloya doldurur.
     */
    private void fillTable(DVOList data) {
        // Takes the model from the current tensipTable, which may be a table supplied through
        // notifyEvent, and clears it so a reload replaces the old rows instead of adding to them.
        UyapTableModel2 tableModel = tensipTable.getUyapTableModel();
        tableModel.clear();

        for (int i = 0; i < data.getSize(); i++) {
            // Every element must be a TensipZaptiDVO; the cast sits outside the try, so a
            // different type stops the loop with an exception.
            TensipZaptiDVO dvo = (TensipZaptiDVO) data.getDVO(i);
            TensipZabitlariTableAdapterBase adapterBase = new TensipZabitlariTableAdapterBase(dvo);
            try {
                // A row that fails to add is skipped silently; for example, five records with one
                // failure leave four rows.
                tableModel.addRow(adapterBase);
            } catch (Exception e) {
                // eklenemeyen satir atlanir
            }
        }
    }

    public void processResult(String command, Object[] arg1) {
        if (command.equals(DOSYA_KARAR_VERILECEK_TENSIP_ZABITLARI)) {
            
            getMylogger().debug("\t\t\tARG1=" + arg1);
            getMylogger().debug("\t\t\tARG1=" + arg1[0]);
            // The reply is either an ErrorDVO, which is shown, or a DVOList; the snapshot is saved
            // only on the list path.
            if (arg1[0] instanceof ErrorDVO) {
                UyapMessageDialog.showError(((ErrorDVO) arg1[0]),
                        this.getOwnerUyapPanelModal());
            } else {
                fillTable((DVOList) arg1[0]);
                this.getOwnerUyapPanelModal().saveSnap();
            }
        }
    }

    /**
     * Every server error shows one fixed message, whatever the error info holds.
     */
    public void setError(ServerErrorInfo arg0) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"),
                this);
    }

    public boolean kapat() {
        return kapatButton.performClose();
    }

    public boolean isDirty() {
        // Compares the content panel with the snapshot taken after the last successful load.
        return isSnapChanged(getDialogContentPanel());
    }

    public void attach(Observer obs) {
        this.observer = obs;
    }

    public void detach(Observer obs) {
        this.observer = null;
    }

    /**
     * dosyaKararId ye ait tensip zabitlari server dan cekiliyor
     * 
     */
    private void loadTensipZabitlari() {
        sendToServer(DOSYA_KARAR_VERILECEK_TENSIP_ZABITLARI,
                new Object[]{dosyaKararId});
    }

    public void notifyEvent(int eventType, String source, Object[] obj) {

        // obj[0] must be a DVOBigDecimalWrapper; it is kept so that later refreshes reuse it.
        dosyaKararId = (DVOBigDecimalWrapper) obj[0];
        if (obj[1] != null) {
            // The caller's table replaces this dialog's own, getTensipTable then returns it
            // because the field is non-null, and no request is sent.
            tensipTable = (UyapTable) obj[1];
            tableScrollPane.setViewportView(getTensipTable());
        } else {
            this.loadTensipZabitlari();
        }
    }

    public String getSubjectName() {
        return ICR_GNL_0530_YTE_01.SUBJECT_NAME;
    }

    private void saveAndClose() {
        DVOList selectedRows = getTensipTable().getSelectedDVOList(true);

        // With nothing selected the dialog shows a message and stays open, and the observer is not
        // called.
        if (selectedRows.getSize() < 1) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10021"),
                    this);
            return;
        }
        // The observer receives the whole table, not only the selected rows, with event type 0 and
        // this subject's name; attach must have been called first.
        observer.update(0, ICR_GNL_0530_YTE_01.SUBJECT_NAME,
                new Object[]{tensipTable});
        // The dialog closes only after the observer has been notified.
        this.closeUyapPanelModal(true);
    }
    
    private UyapButton getRefreshButton() {
    	if (refreshButton == null) {
    		refreshButton = new UyapButton();
    		refreshButton.setBounds(11, 398, 132, 25);
    		refreshButton.setText("Tabloyu Yenile");
    		refreshButton.setMnemonic('y');
    	}
    	return refreshButton;
    }
    
    /**
     * Sends the request again with the last dosyaKararId; the reply replaces the rows through
     * processResult and fillTable.
     */
    private void refreshTable() {
    	loadTensipZabitlari();
    }

}
