/*
 * Shows a dialog that lists teminat records for one dosyaId and amount, as fetched from the
 * server, and lets the user open the ICR_GNL_0290 screen to enter new teminat information. Only
 * the two constructors that take wrappers, plus the default one, run init. Init builds the content
 * panel, wires the buttons and sends the getteminatmektuplari request. processResult fills the
 * table model from the reply and saves a snapshot, which isDirty later compares against. When the
 * opened entry screen closes with a non-null result, the table is cleared and the same request is
 * sent again.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.event.ActionEvent;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui.a;
import tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui.DosyaIlgiliPanel;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.mainframe.OwnerInternalFrame;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;

public class ICR_BTI_0010_TEM_01 extends UyapDialog {
    private UyapPanel contentPanel = null;
    private CloseButton closeButton = null;
    private javax.swing.JScrollPane tableScrollPane = null;
    private UyapTable teminatTable = null;
    private UyapComponentTableModel rowModel = null;
    private UyapTableModel2 tableModel = null;
    /**
     * These three ids are set only by the constructors that take wrappers; with the six-argument
     * constructor evrakId stays null and is passed to the entry screen as null.
     */
    private java.math.BigDecimal dosyaId = null;
    private java.math.BigDecimal evrakId = null;
    private java.math.BigDecimal amount = null;
    private UyapButton teminatBilgisiButton = null;
    private tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.TeminatIlamKaydiDialog teminatDialog = null;
    private javax.swing.JInternalFrame kayitFrame = null;

    /**
     * Builds the dialog with dosyaId and amount still null, so the first request carries wrappers
     * around null values.
     */
    public ICR_BTI_0010_TEM_01() {
        super();
        init();
    }

    /**
     * This constructor and the others that only call super do not run init, so no content panel,
     * listeners or request exist after they return.
     */
    public ICR_BTI_0010_TEM_01(javax.swing.JInternalFrame jInternalFrame, String title, boolean modal, boolean isNonexed) {
        super(jInternalFrame, title, modal, isNonexed);
    }

    public ICR_BTI_0010_TEM_01(javax.swing.JInternalFrame jInternalFrame, String title, boolean modal, boolean isNonexed, boolean resizable) {
        super(jInternalFrame, title, modal, isNonexed, resizable);
    }

    public ICR_BTI_0010_TEM_01(tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame mainFrame, String title, boolean modal, boolean isNonexed) {
        super(mainFrame, title, modal, isNonexed);
    }

    /**
     * Both wrappers must be non-null because their values are read directly; the fields are filled
     * before init because init sends them to the server straight away.
     */
    public ICR_BTI_0010_TEM_01(MainFrame mainFrame, String title, boolean modal, boolean isNonexed, DVOBigDecimalWrapper pdosyaID, DVOBigDecimalWrapper pamount) {
        super(mainFrame, title, modal, isNonexed);
        this.dosyaId = pdosyaID.getValue();
        this.amount = pamount.getValue();
        init();
    }

    public ICR_BTI_0010_TEM_01(MainFrame mainFrame, String title, boolean modal, boolean isNonexed, DVOBigDecimalWrapper pdosyaID, DVOBigDecimalWrapper inEvrakID, DVOBigDecimalWrapper pamount) {
        super(mainFrame, title, modal, isNonexed);
        this.dosyaId = pdosyaID.getValue();
        this.evrakId = inEvrakID.getValue();
        this.amount = pamount.getValue();
        init();
    }

    public ICR_BTI_0010_TEM_01(MainFrame mainFrame, String title, boolean modal, boolean isNonexed, boolean resizable) {
        super(mainFrame, title, modal, isNonexed, resizable);
    }

    private UyapButton getTeminatBilgisiButton() {
        if (this.teminatBilgisiButton == null) {
            try {
                this.teminatBilgisiButton = new UyapButton();
                // Placed by absolute bounds in the null-layout panel, just under the scroll pane,
                // which ends at y 217.
                this.teminatBilgisiButton.setBounds(7, 223, 149, 24);
                this.teminatBilgisiButton.setText("Teminat Bilgisi Gir");
                this.teminatBilgisiButton.setMnemonic('t');
            } catch (Throwable exception) {
                showError(exception);
            }
        }
        return this.teminatBilgisiButton;
    }

    private javax.swing.JScrollPane getTableScrollPane() {
        if (this.tableScrollPane == null) {
            try {
                this.tableScrollPane = new javax.swing.JScrollPane();
                this.tableScrollPane.setName("teminatKabulDurumuJScrollPane");
                this.tableScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                this.tableScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                // The field is already assigned at this point, so this nested getter call returns
                // the pane just created instead of building a second one.
                this.getTableScrollPane().setViewportView(this.getTeminatTable());
                this.tableScrollPane.setBounds(7, 14, 767, 203);
            } catch (Throwable exception) {
                showError(exception);
            }
        }
        return this.tableScrollPane;
    }

    private UyapTable getTeminatTable() {
        if (teminatTable == null) {
            try {
                // Columns come from a.getTableColumns(). tableModel is kept as a field because
                // processResult and the close listener write to it directly, while the table
                // itself views it through rowModel.
                tableModel = new UyapTableModel2(a.getTableColumns());
                rowModel = new UyapComponentTableModel(tableModel);
                teminatTable = new UyapTable(rowModel);
                this.teminatTable.setName("teminatKabulDurumuJTable");
                // Reached from inside getTableScrollPane after that field is set, so the header
                // goes onto the same pane that will show the table.
                this.getTableScrollPane().setColumnHeaderView(this.teminatTable.getTableHeader());
                this.getTableScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
                this.teminatTable.setBounds(0, 0, 200, 200);
            } catch (Throwable exception) {
                showError(exception);
            }
        }
        return teminatTable;
    }

    /**
     * The throwable itself is neither shown nor logged; every failure in the UI getters produces
     * the same generic message.
     */
    private void showError(Throwable e) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"),
                getModalPanel());
    }

    private void init() {
        try {
            this.setSize(789, 285);
            this.setVisible(true);
            // The content pane must be built before addListeners, which reads the closeButton
            // field that getMainPanel creates through getCloseButton.
            this.setContentPane(getMainPanel());
            this.addListeners();
            // The request goes last, once the table model exists to receive the reply.
            loadTeminatMektuplari();

        } catch (Exception e) {
            // Any exception here is only logged, so the dialog can stay on screen partly built.
            getMylogger().error(e);
        }
    }

    private void addListeners() throws Exception {
        this.getTeminatBilgisiButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                teminatIlamKaydet_ActionPerformed(e);
            }
        });
        // Uses the field rather than the getter, relying on getMainPanel having already created
        // the button.
        this.closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                closeDialog();
            }
        });
    }


    private void teminatIlamKaydet_ActionPerformed(ActionEvent e) {
        this.getMylogger().debug("teminatIlamKaydet_ActionPerformed-----------G\u0130R\u0130LD\u0130\u0130\u0130\u0130\u0130\u0130\u0130\u0130\n\t\t\tdosyaID=" + this.dosyaId);
        this.getMylogger().debug("\t\t\tinternalFrame=" + this);
        this.getMylogger().debug("\t\t\tevrakID=" + this.evrakId);
        // Opens the entry screen by class name with dosyaId and evrakId as its arguments, and
        // keeps its internal frame so a close listener can be attached below.
        kayitFrame = this.getMain_frame().openPanel("tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui.ICR_GNL_0290", new Object[]{dosyaId, this.evrakId}).getUyapInternalFrame();
        this.getMylogger().debug("ICR_GNL_0290-----------yaratıldı....");
        // kayit ekrani kapaninca sonuc varsa tablo yeniden yuklenir
        kayitFrame.addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                // The source is cast to OwnerInternalFrame and its panel to DosyaIlgiliPanel;
                // closing that screen without a result leaves the table untouched.
                OwnerInternalFrame ICR_GNL_0290 = (OwnerInternalFrame) e.getSource();
                DosyaIlgiliPanel dosyaIlgiliPanel = (DosyaIlgiliPanel) ICR_GNL_0290.getUyappanel();
                if (dosyaIlgiliPanel.getResult() != null) {
                    // The current rows are dropped first; the reload then refills them when the
                    // reply reaches processResult.
                    tableModel.clear();
                    loadTeminatMektuplari();
                }
            }
        });
        this.getMylogger().debug("ICR_GNL_0290 Kapat'a listenner eklendi.......");
    }


    private void loadTeminatMektuplari() {
        // Argument order is amount, then dosyaId, then the fixed "K" string, under the command
        // name that processResult matches; null ids are wrapped as they are.
        sendToServer("getteminatmektuplari", new Object[]{new DVOBigDecimalWrapper(amount), new DVOBigDecimalWrapper(dosyaId), new DVOStringWrapper("K")});
    }

    private UyapPanel getMainPanel() {
        if (contentPanel == null) {
            try {
                contentPanel = new UyapPanel();
                // With a null layout each child's setBounds alone decides its place, and the
                // bounds are sized for the 789 by 285 dialog.
                contentPanel.setLayout(null);
                this.contentPanel.add(getCloseButton(), null);
                this.contentPanel.add(this.getTableScrollPane(), null);
                this.contentPanel.add(this.getTeminatBilgisiButton(), null);
            } catch (Throwable exception) {
                showError(exception);
            }
        }
        return contentPanel;
    }

    @Override
    public void processResult(final String command, final Object[] obj) {
        Object errObj = null;
        // Replies to any other command are ignored.
        if (command.equals("getteminatmektuplari")) {
            // An empty list only shows a message and does not return, so the table is still set,
            // here to no rows, and the snapshot is still taken.
            if (((DVOList) obj[0]).getArrayList().size() == 0) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10004"),
                        this.getParentUyapInternalFrameBase());
            }
            DVOList arr = (DVOList) obj[0];
            try {
                // Rows are typed by loading class a by name. A missing class and any other failure
                // show different messages, and in both cases the snapshot below is still saved.
                tableModel.setData(arr.getArrayList(), Class.forName("tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui.a"));
            } catch (ClassNotFoundException e) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_ERR_10002"),
                        this.getModalPanel());
            } catch (Exception e) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"),
                        this.getModalPanel());
            }
            // Records the loaded state as the baseline that isDirty compares with.
            this.getOwnerUyapPanelModal().saveSnap();
        }
    }

    /**
     * Wraps whatever rows are selected at call time; teminatTable must already be built, which
     * init does.
     */
    public DVOList getSecilenTeminatMektuplari() {
        return new DVOList(this.teminatTable.getSelectedObjects());
    }

    private CloseButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CloseButton();
            closeButton.setBounds(689, 223, 85, 24);
        }
        return closeButton;
    }

    private void closeDialog() {
        this.closeUyapPanelModal();
    }

    @Override
    public boolean kapat() {
        // Closing goes through the close button's own performClose, and its result is returned
        // unchanged.
        return closeButton.performClose();
    }

    @Override
    public boolean isDirty() {
        // True when the owner panel's state differs from the snapshot saved after the last load.
        return getOwnerUyapPanelModal().isSnapChanged();
    }
}
