/*
 * Swing panel that splits a case's enforced amount into installments for one chosen debtor and
 * sends them to the server with an outgoing document. The case info panel loads the debtors
 * asynchronously, and processResult fills the debtor combo from that result. Choosing a debtor
 * asks the server whether that debtor already has installment movements, and the reply locks or
 * unlocks the entry controls. The user adds date and amount rows to the table and may link
 * collections through the payment dialog; saveInstallments then builds a master record from the
 * rows and sends it as "taksitkaydet". The add, remove and dialog handlers share running state in
 * nextKayitId, firstInstallmentDate, lastInstallmentDate, hasPayments and installmentList, and
 * they keep these fields in step.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog;
import tr.com.ixvivio.uyap.fonk.icra.dvo.HacizSorguTipi;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TahsilatTipi;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TaksitTipi;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TaksitHareketDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TaksitHareketDetayDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.HacizSorguPanel;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.DosyaHesabiDialog;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.TahsilatDialog;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.comm.CommErrorInfo;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOBooleanWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Bu dialogda, takibe esas meblağ için girilen borçlu(lar)a taksitlendirme işlemi, dolayısıyla kısmi ödemeler yapılmaktadır.
 */
public class ICR_GNL_0340 extends UyapPanel2 {

    private UyapLabel paymentDateLabel = null;
    private UyapPanel installmentPanel = null;
    private JScrollPane installmentScrollPane = null;
    private UyapTable installmentTable = null;

    private Dosya_Bilg caseInfoPanel = null;
    private UyapLabel meblagiLabel = null;
    private UyapLabel toplamLabel = null;
    private CurrencyField meblagiField = null;
    private UyapDateField taksitDateField = null;
    private UyapComboBox borcluComboBox = null;
    private UyapLabel borcluLabel = null;
    private UyapButton saveButton = null;
    private CloseButton closeButton = null;
    private UyapButton addToTableButton = null;
    private UyapTableModel2 installmentModel = null;
    private ComboListModel borcluListModel = null;
    private UyapButton removeFromTableButton = null;
    private UyapRadioButton kanuniRadio = null;
    private UyapRadioButton kabuleGoreRadio = null;
    private ButtonGroup radioGroup = null;
    private UyapButton tahsilatButton = null;
    /**
     * Case id passed to the case info panel, the document panel, the server calls and the payment
     * dialog; the no-argument constructor leaves it null.
     */
    private java.math.BigDecimal caseId = null;
    /**
     * Read only by the incoming document dialog; it is null unless the two-argument constructor is
     * used.
     */
    private java.math.BigDecimal secondaryCaseId = null;
    /**
     * Collections chosen in the payment dialog; it stays null until that dialog closes, and
     * saveInstallments sends it as-is as the third parameter.
     */
    private DVOList installmentList =null;
    /**
     * Record id the next built row receives. buildInstallmentDetail hands it out and increments
     * it, and rejected adds decrement it back. After a removal, the rows are renumbered 1..n and
     * this becomes n+1.
     */
    private BigDecimal nextKayitId = new BigDecimal(1d);
    /**
     * Date of the row that made the table non-empty, compared with today by
     * validateInstallmentDate; only addToInstallmentTable sets it.
     */
    private Timestamp firstInstallmentDate = null;
    /**
     * Date of the latest added row, or of the last remaining row after a removal. Null means the
     * next add is the first row, so isValidPaymentDate applies its first-row check.
     */
    private Timestamp lastInstallmentDate = null;
    /**
     * Read once when the panel is created; every comparison with today in this class uses this
     * value.
     */
    private java.util.Date today = getAppContext().getCurrentDate();
    /**
     * True only after the payment dialog closes with a non-empty selection; a legal-type save is
     * refused while it is false.
     */
    private boolean hasPayments = false;
    private GidenEvrakPanel evrakPanel = null;
    private InitGEvrakPanelDVO evrakInitDvo = null;
    private UyapButton gelenEvrakDetayButton = null;
    /**
     * Set when the server returns the saved document; once it is set, the debtor check in
     * processResult keeps the save button disabled.
     */
    private GGEvrakDVO gidenEvrakDvo = null;
    private UyapButton hacizSorguButton =  null;
    private UyapButton dosyaHesabiButton = null;
    private CurrencyField toplamField = null;

    public ICR_GNL_0340() {
        super();
        // caseId stays null here, so the case info panel and the document panel are built without
        // a case.
        initComponents();
        setFrameTitles();
    }

    public ICR_GNL_0340(java.math.BigDecimal caseId, java.math.BigDecimal secondaryCaseId) {
        super();
        this.caseId = caseId;
        this.secondaryCaseId = secondaryCaseId;
        // Both ids must be assigned before initComponents, because the case info panel and the
        // document panel read caseId while they are being built.
        initComponents();
        setFrameTitles();
    }

    /**
     * Dialogun bağlı olduğu dosya takip ID si bu metod ile alınıyor.
     */
    public ICR_GNL_0340(java.math.BigDecimal caseId) {
        super();
        this.caseId = caseId;
        initComponents();
        setFrameTitles();
    }

    /**
     * Creates the table model and the table on the first call. installmentModel is only usable
     * after this has run; getInstallmentPanel triggers it through the scroll pane during
     * initComponents.
     */
    private UyapTable getInstallmentTable() {
        if(installmentTable == null) {
            try {
                installmentModel = new UyapTableModel2(TaksitHareketDetayDVOTableAdapter.getColumnNames());

                installmentTable = new UyapTable(this.installmentModel);
                installmentTable.setName("taksitJTable");
                // This calls back into getInstallmentScrollPane while that method is still
                // building the pane. It gets the same pane because that field is assigned before
                // the table is requested.
                getInstallmentScrollPane().setColumnHeaderView(installmentTable.getTableHeader());
                getInstallmentScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
                installmentTable.setBounds(0, 0, 200, 200);
            } catch(java.lang.Throwable ivjExc) {
                handleError(ivjExc);
            }
        }
        return installmentTable;
    }

    /**
     * The throwable itself is not shown, so every failure caught in the lazy getters ends in the
     * same generic application message.
     */
    private void handleError(java.lang.Throwable exception) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapPanel());
    }

    /**
     * Bileşenleri oluşturur ve yerleştirir.
     */
    private void initComponents() {
        try {
            this.setName("ICR_GNL_0340");
            this.setLayout(null);
            this.setSize(1000, 570);
            // The case info panel is added first; its load result later reaches processResult
            // under Dosya_Bilg.DOSYABILGILERI.
            this.add(getCaseInfoPanel(), getCaseInfoPanel().getName());
            this.add(getEvrakPanel(), null);
            this.add(getInstallmentPanel(), getInstallmentPanel().getName());
            radioGroup = new ButtonGroup();
            radioGroup.add(getKabuleGoreRadio());
            radioGroup.add(getKanuniRadio());
            // Legal installments are the default mode; the radio listeners are attached only
            // later, in addListeners.
            getKanuniRadio().setSelected(true);
            getCaseInfoPanel().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
            this.setFocusManager(new UyapFocusManager(this));
            // Must follow adding the installment panel, because building that panel creates
            // installmentModel, which updateTotal reads.
            updateTotal();
            addListeners();
        } catch(java.lang.Throwable ivjExc) {
            handleError(ivjExc);
        }
    }

    /**
	 * @Aciklama : Tablodaki taksit miktarlarının toplamı güncellenir
	 */
	private void updateTotal() {
		// Sums the BigDecimal in column 2 (the amount) of every row, and an empty table gives 0.
		// Example: rows of 100 and 250.50 give 350.50.
		int size = installmentModel.getRowCount();
		BigDecimal toplam = new BigDecimal(0d);
		for (int i = 0; i < size; i++) {
		toplam = toplam.add((BigDecimal)installmentModel.getValueAt(i, 2)) ;
		}
		getToplamField().setValue(toplam);
	}

    /**
     * Receives asynchronous server replies keyed by request name: the save result, the case info
     * load and the debtor movement check. Each branch reads the reply from inParams[0].
     */
    public void processResult(java.lang.String funcUniqueName, java.lang.Object[] inParams) {
        if(funcUniqueName.equals("taksitkaydet")) {
            if(inParams[0] instanceof ErrorDVO) {
                // A failed save keeps the rows and the enabled state, so the user can try again
                // after the error is logged and shown.
                ErrorDVO cs = (ErrorDVO) inParams[0];
                getMylogger().logError(cs.getErrorCode());
                UyapMessageDialog.showError(cs, getUyapInternalFrame());
            } else if(inParams[0] instanceof GGEvrakDVO) {
        		// A returned document means the save succeeded. Save is locked so the same rows
        		// cannot be sent again, the document is shown in the document panel, and the
        		// snapshot is taken again.
        		gidenEvrakDvo = (GGEvrakDVO) inParams[0];
        		getSaveButton().setEnabled(false);
        		getEvrakPanel().loadEvrak(gidenEvrakDvo.getGgEvrakId(), null, 2);
        		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());
		        getOwnerUyapInternalFrame().saveSnap();
			}
        } else if(funcUniqueName.equals(Dosya_Bilg.DOSYABILGILERI)) {
            if(((BaseDVO)inParams[0]).isError()) {
                // This is the same code the successful save branch shows; when it arrives here,
                // save is disabled and the snapshot taken before the message appears.
                if(((ErrorDVO) ((BaseDVO)inParams[0])).getErrorCode().equals("UYG_GNL_10008")) {
                    getSaveButton().setEnabled(false);
                    getOwnerUyapInternalFrame().saveSnap();
                }
                UyapMessageDialog.showError((ErrorDVO) ((BaseDVO)inParams[0]), getUyapPanel());
            } else {
                // Builds the combo from the debtors held by the case info panel. Selecting index 0
                // makes the first debtor current, so later calls have a selected item to read.
                borcluListModel = new ComboListModel(getCaseInfoPanel().getBorclularWithDosyaTarafVekilBilgiliDVO().getIterator(), true, false);
                getBorcluComboBox().setModel(borcluListModel);
                getBorcluComboBox().setSelectedIndex(0);
                getOwnerUyapInternalFrame().saveSnap();
            }
        } else if(funcUniqueName.equals("borclununTaksitHareketiVarmi")) {
            if(((BaseDVO)inParams[0]).isError()) {
                // Handled the same way as an error in the case info load branch.
                if(((ErrorDVO) ((BaseDVO)inParams[0])).getErrorCode().equals("UYG_GNL_10008")) {
                    getSaveButton().setEnabled(false);
                    getOwnerUyapInternalFrame().saveSnap();
                }
                UyapMessageDialog.showError((ErrorDVO) ((BaseDVO)inParams[0]), getUyapPanel());
            } else {
                // True means the selected borrower already has installment movements. Entry
                // controls and the save button stay locked until a borrower without them is
                // chosen; rows already saved are not offered again.
                if(((DVOBooleanWrapper) inParams[0]).isVeri()) {
                    getSaveButton().setEnabled(false);
                    getAddToTableButton().setEnabled(false);
                    getRemoveFromTableButton().setEnabled(false);
                    getTahsilatButton().setEnabled(false);
                    getTaksitDateField().setEnabled(false);
                    getMeblagiField().setEnabled(false);
                    getKabuleGoreRadio().setEnabled(false);
                    getKanuniRadio().setEnabled(false);
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10266"), getUyapInternalFrame());
                } else {
                    // Save needs at least one row in the table and no document returned by an
                    // earlier save.
                    getSaveButton().setEnabled(installmentModel.getRowCount() > 0 && gidenEvrakDvo == null);
                    getAddToTableButton().setEnabled(true);
                    getRemoveFromTableButton().setEnabled(true);
                    getTahsilatButton().setEnabled(true);
                    getTaksitDateField().setEnabled(true);
                    getMeblagiField().setEnabled(true);
                    getKabuleGoreRadio().setEnabled(true);
                    getKanuniRadio().setEnabled(true);
                }
            }
        }
    }

    /**
     * Hata olduğunda yapılacaklar
     */
    public void setError(CommErrorInfo info) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), getUyapPanel());
    }

    /**
     * Boş bırakılmıştır; kaydetme işlemi saveInstallments ile yapılır.
     */
    public void kaydet() {
    }

    /**
     * Seçilen borçlunun taksit hareketi olup olmadığını sunucuya sorar.
     */
    public void borclu_ActionPerformed() {
        // Assumes the combo has a selected debtor; the reply comes back to processResult under the
        // same request name.
        DosyaSucVekilBilgiliTarafDVO dvo = (DosyaSucVekilBilgiliTarafDVO) this.getBorcluComboBox().getSelectedItem();
        // Parameters are the debtor's person or institution id followed by the case id, both
        // wrapped for transport.
        this.sendToServer("borclununTaksitHareketiVarmi", new Object[]{new DVOBigDecimalWrapper(dvo.getKisiKurumBilgileriDVO().getKisiKurumId()), new DVOBigDecimalWrapper(caseId)});
    }

    /**
     * Bileşenlere dinleyicileri ekler.
     */
    private void addListeners() {
        // A debtor change runs the movement check again, so the lock state always follows the
        // current selection.
        getBorcluComboBox().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                borclu_ActionPerformed();
            }
        });
        getAddToTableButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_GNL_0340.invokeAddToTable(ICR_GNL_0340.this);
            }
        });
        getRemoveFromTableButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_GNL_0340.invokeRemoveFromTable(ICR_GNL_0340.this);
            }
        });
        getSaveButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_GNL_0340.invokeSaveInstallments(ICR_GNL_0340.this);
            }
        });
        getCloseButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                closeUyapPanel();
            }
        });
        getTahsilatButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_GNL_0340.invokePaymentDialog(ICR_GNL_0340.this);
            }
        });
        // Only the legal radio has a handler; choosing it rechecks the first row's date and may
        // switch back to agreement mode.
        getKanuniRadio().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_GNL_0340.invokeValidateDate(ICR_GNL_0340.this);
            }
        });
        getGelenEvrakDetayButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                evrakBilg_ActionPerformed();
            }
        });
        getDosyaHesabiButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				ICR_GNL_0340.invokeCaseAccountClick(ICR_GNL_0340.this);
			}});
        getHacizSorguButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				ICR_GNL_0340.invokeHacizQuery(ICR_GNL_0340.this);
			}});
    }

    private void onCaseAccountClick(){
    	showCaseAccountDialog();
    }

    private void onHacizSorguClick() {
    	showHacizQuery();
    }
    /**
     * Bu metod tabloya girilen taksit bilgilerinin eklenmesini saglayan metod
     */
    private void addToInstallmentTable() {
        // Building the detail has already used an id from nextKayitId, so every rejection path
        // below gives it back. Example: next id 1, the row gets 1 and next becomes 2; a rejection
        // returns it to 1.
        TaksitHareketDetayDVO dvo = buildInstallmentDetail();
        ArrayList labels = new ArrayList();
        // compareTo treats 0 and 0.00 alike, so any zero amount is rejected together with
        // incomplete fields.
        if(dvo.checkFields(labels) != 0 || dvo.getMiktar().compareTo(new BigDecimal(0d)) ==0) {
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapPanel());
            nextKayitId = nextKayitId.add(new BigDecimal(-1d));
            return;
        }
        TaksitHareketDetayDVOTableAdapter adapter = new TaksitHareketDetayDVOTableAdapter(dvo);
        try {
            if(isValidPaymentDate(dvo)) {
                // The payment column starts as "Yok"; openPaymentDialog changes row 0 to "Var"
                // when collections are linked.
                adapter.setValue("Yok", 1);
                this.installmentModel.addRow(adapter);
                lastInstallmentDate = dvo.getTaksitTarihi();
                // The first accepted row sets firstInstallmentDate for validateInstallmentDate.
                if(installmentModel.getRowCount() == 1) {
                    firstInstallmentDate = lastInstallmentDate;
                }
                // The date field moves one step forward with Convert.shiftDate, so the next entry
                // starts after this one.
                getTaksitDateField().setTimestamp(Convert.shiftDate(getTaksitDateField().getTimestamp(), 1));
                getSaveButton().setEnabled(true);
            } else {
                nextKayitId = nextKayitId.add(new BigDecimal(-1d));
                // The message depends on whether the rejected row would have been the first one.
                if(installmentModel.getRowCount() == 0) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10083"), getUyapInternalFrame());
                } else {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10037"), getUyapInternalFrame());
                }
            }
            // The total is refreshed after both outcomes; a UyapErrorException skips this step.
            updateTotal();
        } catch(UyapErrorException e) {
            UyapMessageDialog.showError(e.getError(), getUyapPanel());
        }
    }

    /**
     * Tablodaki taksit bilgilerini kaydedilmek üzere sunucuya gönderir.
     */
    private void saveInstallments() {
        // Nothing is sent without a selected outgoing document, and no message is shown in that
        // case.
        if(evrakPanel.getSelectedEvrak() == null) {
			return;
		}
        int size = this.installmentModel.getRowCount();
        BigDecimal toplam = new BigDecimal(0d);
        // Legal installments allow at most four rows, so five or more are refused here.
        if(size > 4 && getKanuniRadio().isSelected()) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10082"), getUyapInternalFrame());
            return;
        }
        // Legal installments also require collections linked through the payment dialog
        // beforehand.
        if(!hasPayments && getKanuniRadio().isSelected()) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10096"), getUyapInternalFrame());
            return;
        }
        ArrayList verilecekVeri = new ArrayList();
        // The client objects are the row DVOs in table order, carrying the record ids handed out
        // from nextKayitId.
        verilecekVeri = this.installmentModel.getClientObjects();
        DVOList list = new DVOList(verilecekVeri);
        TaksitHareketDVO master = new TaksitHareketDVO();
        master.setTaksitSayisi(new Integer(size));
        // The total is summed from column 2, the same way updateTotal does it.
        for(int i = 0; i < size; i++) {
            toplam = toplam.add((BigDecimal) this.installmentModel.getValueAt(i, 2));
        }
        master.setToplamMiktar(toplam);
        // The debtor ids come from the current combo selection, not from the rows.
        DosyaSucVekilBilgiliTarafDVO dvo = (DosyaSucVekilBilgiliTarafDVO) this.getBorcluComboBox().getSelectedItem();
        master.setBorcluKisiID(dvo.getKisiKurumBilgileriDVO().getKisiKurumId());
        master.setBorcluDosyaKisiID(dvo.getDosyaKisiDVO().getDosyaKisiId());
        master.setBorcluIlkKisiKurumID(dvo.getDosyaKisiDVO().getIlkKisiKurumId());
        if(getKanuniRadio().isSelected()) {
            master.setTaksitTip(TaksitTipi.KANUNI);
        } else {
            master.setTaksitTip(TaksitTipi.KABULE_GORE);
        }
        // Parameter order is rows, master, linked collections (null if the payment dialog never
        // closed) and document. The reply arrives in processResult as "taksitkaydet".
        this.sendToServer("taksitkaydet", new Object[]{list, master, installmentList, evrakPanel.getSelectedEvrak()});
    }

    /**
     * Bu metod Title ve Subtitle set eder
     */
    private void setFrameTitles() {
        getFrameNitelik().setTitle("Takibe Esas Meblağın Taksitlendirilmesi (ICR_GNL_0340)");
        getFrameNitelik().setShortTitle("Meblağın Taksitlendirilmesi");
    }

    /**
     * Bu metod yeni taksitin ekleme için girilen tarihinin geçerli olup olmadığını kontrol eden metod
     */
    private boolean isValidPaymentDate(TaksitHareketDetayDVO dvo) {
        // First row in legal mode: only the day and month values from Convert.getDay and
        // Convert.getMonth are compared with today. Example: today is day 10 of month 3, so day 10
        // of month 3 passes and day 11 fails. In agreement mode the first row always passes.
        if(lastInstallmentDate == null) {
            java.util.Date firstPaymentDate = getTaksitDateField().getTimestamp();
            int paymentDateDay = Convert.getDay(firstPaymentDate);
            int todaysDay = Convert.getDay(today);
            int paymentDateMonth = Convert.getMonth(firstPaymentDate);
            int todaysMonth = Convert.getMonth(today);
            if(getKanuniRadio().isSelected() && (todaysDay != paymentDateDay || todaysMonth != paymentDateMonth)) {
                return false;
            }
            return true;
        } else {
            // Later rows only need valid field content; this method checks no order against
            // earlier rows.
            return getTaksitDateField().isContentValid();
        }
    }

    /**
     * Seçili taksitin bugüne ait olmadığını kontrol eder; bugüne aitse hata gösterir.
     */
    private boolean isDateConsistent() {
        // A single remaining row may always be removed.
        if(installmentModel.getClientObjects().size() == 1) {
            return true;
        }
        // Otherwise the selected row may be removed only when its formatted date differs from
        // today. This keeps the today-dated row that a legal plan must start with.
        TaksitHareketDetayDVO lastInstallment = (TaksitHareketDetayDVO) getInstallmentTable().getSelectedObject();
        if(!Convert.formatDate(today).equals(Convert.formatDate((java.util.Date) lastInstallment.getTaksitTarihi()))) {
            return true;
        }
        UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10083"), getUyapInternalFrame());
        return false;
    }

    /**
     * Bu metod tabloya girilen taksit bilgilerinin çıkarılmasını saglayan metod
     */
    private void removeFromInstallmentTable() {
        // With no selection, only the total is refreshed.
        if(getInstallmentTable().getSelectedRowCount() == 0) {
        	updateTotal();
        	return;
        }
        // Only legal mode protects the today-dated row.
        if (getKanuniRadio().isSelected()) {
			if (!isDateConsistent()) {
				return;
			}
		}
        // Removing from a one-row table empties it, so the first-row state is restored: the next
        // add is checked as a first row, the date returns to today and save is disabled.
        if(installmentModel.getRowCount() == 1) {
            lastInstallmentDate = null;
            taksitDateField.setTimestamp(today);
            getSaveButton().setEnabled(false);
        }
        try {
            getInstallmentTable().removeSelectedRows();
        } catch(UyapErrorException e1) {
            getMylogger().logMessage("Tablodan veri çıkarırken hata oluştu.");
        }
        // The remaining rows are renumbered 1..n in table order, and lastInstallmentDate ends as
        // the last remaining row's date. Example: removing row 2 of 3 leaves ids 1 and 2 and sets
        // nextKayitId to 3.
        ArrayList rows = new ArrayList();
        BigDecimal oldID = new BigDecimal(0d);
        BigDecimal newID = new BigDecimal(1d);
        installmentModel.setEditable(0, true);
        Iterator iter = installmentModel.getClientObjects().iterator();
        while(iter.hasNext()) {
            TaksitHareketDetayDVO dvo = (TaksitHareketDetayDVO) iter.next();
            oldID = oldID.add(newID);
            dvo.setKayitID(oldID);
            lastInstallmentDate = dvo.getTaksitTarihi();
            rows.add(dvo);
        }
        nextKayitId = oldID.add(newID);
        // The model is cleared and reloaded from the renumbered DVOs, so the table shows the new
        // ids; the total is refreshed only if loadRows completes.
        installmentModel.clear();
        try {
            installmentModel.loadRows(rows, TaksitHareketDetayDVOTableAdapter.class);
            updateTotal();
        } catch(UyapErrorException e) {
        } catch(Exception ex) {
        }
    }

    /**
     * Bu metod tabloya eklenmek için taksit bilgilerinin girilmiş haline dönüşürmek için kullanılan metod
     */
    private TaksitHareketDetayDVO buildInstallmentDetail() {
        // Reads the date and amount directly from the fields and takes the next record id,
        // advancing nextKayitId even when the caller later rejects the row.
        TaksitHareketDetayDVO dvo = new TaksitHareketDetayDVO();
        dvo.setTaksitTarihi(getTaksitDateField().getTimestamp());
        dvo.setMiktar(getMeblagiField().getValue());
        dvo.setKayitID(nextKayitId);
        nextKayitId = nextKayitId.add(new BigDecimal(1d));
        return dvo;
    }

    /**
     * Return the Dosya_Bilg property value.
     * @return Dosya_Bilg
     */
    private Dosya_Bilg getCaseInfoPanel() {
        if(caseInfoPanel == null) {
            try {
                // Built with caseId, so the constructors must set caseId before this runs for the
                // first time.
                caseInfoPanel = new Dosya_Bilg(caseId);
                caseInfoPanel.setName("Dosya_Bilg1");
                caseInfoPanel.setLocation(5, 5);
            } catch(java.lang.Throwable ivjExc) {
                handleError(ivjExc);
            }
        }
        return caseInfoPanel;
    }

    /**
     * Return the meblagiLabel property value.
     * @return UyapLabel
     */
    private UyapLabel getMeblagiLabel() {
        if(meblagiLabel == null) {
            try {
                meblagiLabel = new UyapLabel();
                meblagiLabel.setName("meblagiUyapLabel");
                meblagiLabel.setText("* Taksit Meblağı (YTL)");
                meblagiLabel.setBounds(662, 47, 169, 24);
            } catch(java.lang.Throwable ivjExc) {
                handleError(ivjExc);
            }
        }
        return meblagiLabel;
    }

    /**
     * Return the paymentDateLabel property value.
     * @return UyapLabel
     */
    private UyapLabel getPaymentDateLabel() {
        if(paymentDateLabel == null) {
            try {
                paymentDateLabel = new UyapLabel();
                paymentDateLabel.setName("anlasilanSayiUyapLabel");
                paymentDateLabel.setText("* Taksit Ödeme Tarihi");
                paymentDateLabel.setBounds(662, 22, 169, 24);
            } catch(java.lang.Throwable ivjExc) {
                handleError(ivjExc);
            }
        }
        return paymentDateLabel;
    }

    /**
     * Return the installmentPanel property value.
     * @return UyapPanel
     */
    private UyapPanel getInstallmentPanel() {
        if(installmentPanel == null) {
            try {
                installmentPanel = new UyapPanel();
                installmentPanel.setName("taksitBilgileriPanelBase");
                installmentPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Taksit Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
                installmentPanel.setLayout(null);
                // The panel uses absolute layout; every child below is placed by its own
                // setBounds.
                installmentPanel.setBounds(5, 340, 990, 225);
                installmentPanel.add(getBorcluComboBox(), null);
                installmentPanel.add(getDosyaHesabiButton(), null);
                installmentPanel.add(getKanuniRadio(), null);
                installmentPanel.add(getKabuleGoreRadio(), null);
                installmentPanel.add(getTaksitDateField(), null);
                // Calling the getter inside its own builder returns the panel being built, because
                // the field was assigned above.
                getInstallmentPanel().add(getMeblagiField(), getMeblagiField().getName());
                getInstallmentPanel().add(getPaymentDateLabel(), getPaymentDateLabel().getName());
                installmentPanel.add(getAddToTableButton(), null);
                installmentPanel.add(getRemoveFromTableButton(), null);
                installmentPanel.add(getHacizSorguButton(), null);
                installmentPanel.add(getGelenEvrakDetayButton(), null);
                installmentPanel.add(getTahsilatButton(), null);
                getInstallmentPanel().add(getInstallmentScrollPane(), getInstallmentScrollPane().getName());
                getInstallmentPanel().add(getMeblagiLabel(), getMeblagiLabel().getName());
                installmentPanel.add(getSaveButton(), null);
                installmentPanel.add(getCloseButton(), null);
                installmentPanel.add(getBorcluLabel(), null);
                installmentPanel.add(getToplamField(), null);
                installmentPanel.add(getToplamLabel(), null);
                installmentPanel.setOpaque(false);
            } catch(java.lang.Throwable ivjExc) {
                handleError(ivjExc);
            }
        }
        return installmentPanel;
    }

    /**
     * Return the installmentScrollPane property value.
     * @return JScrollPane
     */
    private JScrollPane getInstallmentScrollPane() {
        if(installmentScrollPane == null) {
            try {
                installmentScrollPane = new JScrollPane();
                installmentScrollPane.setName("taksitJScrollPane");
                installmentScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                installmentScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                installmentScrollPane.setBounds(13, 80, 653, 107);
                // Requesting the table here creates installmentModel as a side effect.
                getInstallmentScrollPane().setViewportView(getInstallmentTable());
                final RowHeaderView rowHeader = new RowHeaderView(getInstallmentTable(), installmentScrollPane);
                installmentScrollPane.setRowHeaderView(rowHeader);
            } catch(java.lang.Throwable ivjExc) {
                handleError(ivjExc);
            }
        }
        return installmentScrollPane;
    }

    /**
     * Return the meblagiField property value.
     * @return CurrencyField
     */
    private CurrencyField getMeblagiField() {
        if(meblagiField == null) {
            try {
                meblagiField = new CurrencyField();
                meblagiField.setName("meblagiCurrencyField");
                meblagiField.setBounds(833, 47, 147, 24);
                // Limits the typed amount to 18 characters.
                meblagiField.setMaxLength(18);
            } catch(java.lang.Throwable ivjExc) {
                handleError(ivjExc);
            }
        }
        return meblagiField;
    }

    /**
     * Return the taksitDateField property value.
     * @return UyapDateField
     */
    private UyapDateField getTaksitDateField() {
        if (taksitDateField == null) {
			taksitDateField = new UyapDateField();
			taksitDateField.setBounds(833, 22, 147, 24);
			// Starts at today; removing the last row resets it to today again.
			taksitDateField.setTimestamp(today);
			taksitDateField.setRequired(true);
		}
		return taksitDateField;
    }

    /**
     * Return the saveButton property value.
     * @return UyapButton
     */
    private UyapButton getSaveButton() {
        if(saveButton == null) {
            saveButton = new UyapButton();
            saveButton.setBounds(806, 195, 85, 24);
            // Stays disabled until a row is added or the debtor check re-enables it.
            saveButton.setEnabled(false);
            saveButton.setUyapDefaultButton(true);
        }
        return saveButton;
    }

    /**
     * Return the closeButton property value.
     * @return CloseButton
     */
    private CloseButton getCloseButton() {
        if(closeButton == null) {
            closeButton = new CloseButton();
            closeButton.setBounds(895, 195, 85, 24);
        }
        return closeButton;
    }

    /**
     * Return the addToTableButton property value.
     * @return UyapButton
     */
    private UyapButton getAddToTableButton() {
        if(addToTableButton == null) {
            addToTableButton = new UyapButton();
            addToTableButton.setBounds(679, 80, 147, 24);
            addToTableButton.setText("Tabloya Ekle");
            addToTableButton.setMnemonic('a');
        }
        return addToTableButton;
    }

    /**
     * Return the borcluComboBox property value.
     * @return UyapComboBox
     */
    private UyapComboBox getBorcluComboBox() {
        if(borcluComboBox == null) {
            borcluComboBox = new UyapComboBox();
            borcluComboBox.setBounds(137, 22, 282, 27);
        }
        return borcluComboBox;
    }

    /**
     * Return the borcluLabel property value.
     * @return UyapLabel
     */
    private UyapLabel getBorcluLabel() {
        if(borcluLabel == null) {
            borcluLabel = new UyapLabel();
            borcluLabel.setBounds(13, 22, 106, 24);
            borcluLabel.setText("* Borçlu");
        }
        return borcluLabel;
    }

    /**
     * Return the removeFromTableButton property value.
     * @return UyapButton
     */
    private UyapButton getRemoveFromTableButton() {
        if(removeFromTableButton == null) {
            removeFromTableButton = new UyapButton();
            removeFromTableButton.setBounds(833, 80, 147, 24);
            removeFromTableButton.setText("Tablodan Kaldır");
            removeFromTableButton.setMnemonic('n');
        }
        return removeFromTableButton;
    }

    /**
     * Return the hacizSorguButton property value.
     * @return UyapButton
     */
    private UyapButton getHacizSorguButton() {
        if(hacizSorguButton == null) {
            hacizSorguButton = new UyapButton();
			hacizSorguButton.setBounds(679, 131, 147, 24);
			hacizSorguButton.setText("Haciz Sorgu");
            hacizSorguButton.setMnemonic(java.awt.event.KeyEvent.VK_O);
        }
        return hacizSorguButton;
    }


    /**
     * Return the dosyaHesabiButton property value.
     * @return UyapButton
     */
    private UyapButton getDosyaHesabiButton() {
        if(dosyaHesabiButton == null) {
            dosyaHesabiButton = new UyapButton();
            dosyaHesabiButton.setBounds(271, 51, 148, 24);
            dosyaHesabiButton.setText("Dosya Hesabı");
            dosyaHesabiButton.setMnemonic(java.awt.event.KeyEvent.VK_D);
        }
        return dosyaHesabiButton;
    }

    /**
     * Return the kanuniRadio property value.
     * @return UyapRadioButton
     */
    private UyapRadioButton getKanuniRadio() {
        if(kanuniRadio == null) {
            kanuniRadio = new UyapRadioButton();
            kanuniRadio.setBounds(425, 22, 241, 24);
            kanuniRadio.setText("Kanuni Taksitlendirme");
        }
        return kanuniRadio;
    }

    /**
     * Return the kabuleGoreRadio property value.
     * @return UyapRadioButton
     */
    private UyapRadioButton getKabuleGoreRadio() {
        if(kabuleGoreRadio == null) {
            kabuleGoreRadio = new UyapRadioButton();
            kabuleGoreRadio.setBounds(425, 51, 241, 24);
            kabuleGoreRadio.setText("Kabule Göre Taksitlendirme");
        }
        return kabuleGoreRadio;
    }

    /**
     * Return the tahsilatButton property value.
     * @return UyapButton
     */
    private UyapButton getTahsilatButton() {
        if(tahsilatButton == null) {
            tahsilatButton = new UyapButton();
            tahsilatButton.setBounds(833, 160, 147, 24);
            tahsilatButton.setText("Taksit Tahsilatı");
            tahsilatButton.setMnemonic('t');
        }
        return tahsilatButton;
    }

    /**
     * Bu metod tahsilat işlemleri için dialogun kurulmasını ve ekrana gelmesini sağlıyor.
     */
    private void openPaymentDialog() {
        // Opens the collection dialog in installment mode for this case; the selection is read
        // only when the dialog closes.
        TahsilatDialog tahsilatDialog = new TahsilatDialog(caseId, TahsilatTipi.TAKSIT, getParentUyapInternalFrameBase(), "Tahsilat İlişkisi", false, true);
        tahsilatDialog.setVisible(true);
        tahsilatDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {

            public void internalFrameClosed(InternalFrameEvent e) {
                // The dialog's selected list replaces installmentList. A non-empty list sets
                // hasPayments and marks row 0 as paid, while an empty or null list clears
                // hasPayments.
                installmentList = ((TahsilatDialog) e.getSource()).getSelectedTahsilatList();
                if(installmentList!=null){
                    if(installmentList.getSize() > 0){
                        hasPayments = true;
                        installmentModel.setValueAt("Var", 0, 1);
                    }
                    else{
                        hasPayments = false;
                    }
                }
                else{
                    hasPayments = false;
                }

            }
        });
    }

    private void showHacizQuery()
    {
    	HacizSorguPanel hacizSorguDialog = null;
        // Opens the lien query view by class name, passing the case id and the installment query
        // type; the returned view is cast to HacizSorguPanel.
        hacizSorguDialog = (HacizSorguPanel)UyapPanel.getMain_frame().openView("tr.com.ixvivio.uyap.fonk.icra.haciz.gui.ICR_SRG_0010", new Object[]{this.caseId, HacizSorguTipi.TAKSIT});
    }
    /**
     * Bu metod dosya hesabı için dialogun kurulmasını ve ekrana gelmesini sağlıyor.
     */
    private void showCaseAccountDialog(){
    	// Passes the file id and opening date held by the case info panel.
    	DosyaHesabiDialog dosyaHesabiDialog = new DosyaHesabiDialog(this.getUyapPanel(), "Dosya Hesabı", false, true, this.getCaseInfoPanel().getDosyaID().getValue(),	this.getCaseInfoPanel().getGenelDosyaBilgileri().getDosyaAcilisTarihi(),true);
        dosyaHesabiDialog.setVisible(true);
    }

    /**
     * Tabloda taksit varsa ve ilk taksit bugüne ait değilse hata mesajı gösterilir ve kabule göre taksitlendirme seçilir.
     */
    private void validateInstallmentDate() {
        // Runs when legal mode is chosen. If the table has rows and the first row's formatted
        // timestamp differs from today's, an error is shown and the choice reverts to agreement
        // mode. An empty table is always accepted.
        if(installmentModel.getRowCount() != 0 && !Convert.formatTimestamp(firstInstallmentDate).equals(Convert.formatTimestamp(Convert.toTimestamp(today)))) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10083"), getUyapInternalFrame());
            kabuleGoreRadio.setSelected(true);
        }
    }

    public InitGEvrakPanelDVO createInitPanelDVO(){
		// Configures the outgoing document panel for this case: caseId as the request id, request
		// type 3, a fixed document kind code and an operation type. The DVO is also kept in
		// evrakInitDvo.
		evrakInitDvo = new InitGEvrakPanelDVO();
		evrakInitDvo.getEvrakParamDVO().setIstekId(caseId);
		evrakInitDvo.getEvrakParamDVO().setIstekTuru(3);
		evrakInitDvo.getEvrakKodKriterDVO().setChTurKodu("ICR_TKST_TLP_ALCK_BLDRM");
		evrakInitDvo.setOpType("gdnevrols");
		return evrakInitDvo;
	}

    private GidenEvrakPanel getEvrakPanel() {
        if(evrakPanel == null) {
            evrakPanel = new GidenEvrakPanel();
			evrakPanel.setBounds(5, 148, 990, 195);
			// Called once, when the document panel is first built; saveInstallments later reads
			// the selected document from it.
			evrakPanel.initPanel(createInitPanelDVO());
        }
        return evrakPanel;
    }

    private UyapButton getGelenEvrakDetayButton() {
        if(gelenEvrakDetayButton == null) {
            gelenEvrakDetayButton = new UyapButton();
            gelenEvrakDetayButton.setText("Gelen Evrak Detay");
            gelenEvrakDetayButton.setBounds(833, 131, 147, 24);
            gelenEvrakDetayButton.setMnemonic('G');
        }
        return gelenEvrakDetayButton;
    }

    public void evrakBilg_ActionPerformed() {
		// Uses secondaryCaseId, which is null unless the two-argument constructor was used.
		new GelenEvrakDialog(getUyapInternalFrame(), "Gelen Evrak Bilgisi", true, true, this.secondaryCaseId);
    }

	public boolean kapat() {
		// Uses the field directly; initComponents has already created it through
		// getInstallmentPanel.
		return closeButton.close();
	}

	public boolean isDirty() {
		// Dirty when the frame or the document panel snapshot has changed, or when save is still
		// enabled, which is the state while rows are waiting to be saved.
		if (getOwnerUyapInternalFrame().isSnapChanged() || getEvrakPanel().isSnapChanged() || getSaveButton().isEnabled()){
			return true;
		}	
		return false;
	}
	
	public Component getComponentForFocus() {
		return this.getBorcluComboBox();
	}

    /**
     * Return the toplamField property value.
     * @return CurrencyField
     */
    private CurrencyField getToplamField() {
        if(toplamField == null) {
            toplamField = new CurrencyField();
            toplamField.setBounds(471, 192, 195, 20);
            // Read-only display; updateTotal writes it, with two fraction digits.
            toplamField.setEnabled(false);
            toplamField.setMaxLength(20);
            toplamField.setFractionDigits(2);
        }
        return toplamField;
    }

    /**
     * Return the toplamLabel property value.
     * @return UyapLabel
     */
    private UyapLabel getToplamLabel() {
        if(toplamLabel == null) {
            toplamLabel = new UyapLabel();
            toplamLabel.setBounds(398, 191, 72, 24);
            toplamLabel.setText("Toplam");
        }
        return toplamLabel;
    }

    /**
     * The anonymous listeners reach the private handlers through these static helpers, passing the
     * panel instance.
     */
    static void invokeAddToTable(final ICR_GNL_0340 temp) { temp.addToInstallmentTable(); }
    static void invokeRemoveFromTable(final ICR_GNL_0340 temp) { temp.removeFromInstallmentTable(); }
    static void invokeSaveInstallments(final ICR_GNL_0340 temp) { temp.saveInstallments(); }
    static void invokePaymentDialog(final ICR_GNL_0340 temp) { temp.openPaymentDialog(); }
    static void invokeValidateDate(final ICR_GNL_0340 temp) { temp.validateInstallmentDate(); }
    static void invokeCaseAccountClick(final ICR_GNL_0340 temp) { temp.onCaseAccountClick(); }
	static void invokeHacizQuery(final ICR_GNL_0340 temp) { temp.onHacizSorguClick(); }
}
