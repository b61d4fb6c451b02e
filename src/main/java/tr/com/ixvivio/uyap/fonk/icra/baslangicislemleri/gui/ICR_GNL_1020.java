/*
 * Builds a screen for querying closed or stopped files: a filter panel with two status radios,
 * opening and closing date ranges, a file type combo and a reason combo, and a result panel with a
 * table, a report action and a close button. Pressing Sorgula turns the filters into a
 * KapaliDosyaSorgulamaFiltreDVO and sends it to the server under GET_KAPALI_DOSYA_BILGILERI.
 * processResult takes the reply under that same name, fills the shared tableModel and hands the
 * table's rows to the report panel. The status radios and the type combo all call
 * updateNedenCombo, which rebuilds the reason combo's model. Widgets are created lazily by their
 * getters and placed with absolute bounds.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KapaliDosyaSorgulamaFiltreDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboListBuilder;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DurdurmaNedenleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.IcraUtils;
import tr.com.ixvivio.uyap.fonk.icra.raporsablon.dvo.RaporSablonuDVO;
import tr.com.ixvivio.uyap.fonk.icra.raporsablon.gui.ReportGenerateAction;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.DosyaDurumlari;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class ICR_GNL_1020 extends UyapPanel2 {

    private CloseButton kapatButton = null;
    private UyapPanel filtrePanel = null;
    private UyapPanel sonucPanel = null;
    private JScrollPane resultScrollPane = null;
    private UyapTable resultTable = null;
    private UyapButton sorgulaButton = null;
    /**
     * Shared state for the results: getResultTable wraps it for display, loadTableData replaces
     * its rows, and printReport reads those rows back through the table's adapters.
     */
    private UyapTableModel2 tableModel = new UyapTableModel2(KapaliDosyaBilgileriTableAdapter.getColumns());
    /**
     * Current model of the reason combo; it stays null until updateNedenCombo first builds one,
     * which is why the emptying branch checks for null.
     */
    private ComboListModel nedenModel = null;
    private UyapLabel kapanisTarihiLabel = null;
    private UyapDateField kapanisTarih1Field = null;
    private UyapDateField kapanisTarih2Field = null;
    private UyapLabel slashLabel = null;
    private UyapComboBox dosyaTuruCombo = null;
    /**
     * Process name used both when sending the query and when matching the reply in processResult;
     * the two must stay equal or replies are ignored.
     */
    public static final String GET_KAPALI_DOSYA_BILGILERI = "getKapaliDosyaListesi";
    private UyapButton ekraniTemizleButton = null;
    private UyapLabel acilisTarihiLabel = null;
    private UyapLabel dosyaTuruLabel = null;
    private UyapDateField acilisTarih1Field = null;
    private UyapLabel slashLabel2 = null;
    private UyapDateField acilisTarih2Field = null;
    private UyapLabel kapatmaNedeniLabel = null;
    private UyapComboBox kapatmaNedeniCombo = null;
    private ReportGenerateAction raporPanel = null;
    private UyapRadioButton kapaliRadio = null;
    private UyapRadioButton durdurulmusRadio = null;
    private ButtonGroup durumGroup = null;

    /**
     * This method initializes this
     */
    public ICR_GNL_1020() {
        super();
        // Titles are set before initComponents, so they are in place before any child component
        // exists.
        getFrameNitelik().setTitle("Kapalı/Durdurulmuş Dosyaların Sorgulanması (ICR_GNL_1020)");
        getFrameNitelik().setShortTitle("Kapalı/Durdurulmuş Dosyaların  Sorgulanması");
        initComponents();
    }

    /**
     * This method initializes this
     */
    private void initComponents() {
        // With a null layout, each child appears only where the setBounds call in its getter puts
        // it.
        this.setLayout(null);
        this.add(getFiltrePanel(), getFiltrePanel().getName());
        this.add(getSonucPanel(), getSonucPanel().getName());
        this.setSize(926, 597);
        this.setFocusManager(new UyapFocusManager(this));
        // The type combo is filled before addListeners runs, so setting its model and clearing its
        // selection cannot trigger updateNedenCombo; the reason combo stays empty until a type is
        // picked.
        fillDosyaTuruCombo();
        addListeners();
        // The kapanış fields check dates against the server date (setFutureDateAllowed(false)), so they are
        // given the server's date rather than the client clock.
        getKapanisTarih1Field().setServerDate(getAppContext().getCurrentDate());
        getKapanisTarih2Field().setServerDate(getAppContext().getCurrentDate());
        getSorgulaButton().setUyapDefaultButton(true);
    }

    public void kaydet() {

    }
    /**
     * Rebuilds the reason combo for the current status. For closed files the reasons come from
     * IcraUtils for the selected file type. A missing selection or a type value of -1 gives no
     * usable type, so an existing model is emptied instead. For stopped files the list does not
     * depend on the type: each text in DurdurmaNedenleri.nedenler becomes an item whose value is
     * its position plus one, so the first text gets 1 and the third gets 3. Both rebuild branches
     * preselect the first item.
     */
    private void updateNedenCombo() {
	IcraUtils util = new IcraUtils();
	if (this.getKapaliRadio().isSelected()) {
	    if (this.getDosyaTuruCombo().getSelectedItem()!=null && ((ComboGenelIntegerDVO)this.getDosyaTuruCombo().getSelectedItem()).getComboDeger().intValue()!=-1) {
		nedenModel = new ComboListModel(util.getDosyaKapatmaNedenleriWithDosyaTur(((ComboGenelIntegerDVO)this.getDosyaTuruCombo().getSelectedItem()).getComboDeger()).getArrayList(),false,false);
		this.getKapatmaNedeniCombo().setModel(nedenModel);
		this.getKapatmaNedeniCombo().setSelectedIndex(0);
	    }
	    else if (nedenModel != null) {
		nedenModel.removeAllElements();
	    }
	}
	else if (this.getDurdurulmusRadio().isSelected()) {
	    ArrayList arrayList = new ArrayList();
	    ComboGenelIntegerDVO lookupDVO = null; 
	    
	    for(int i=0; i < DurdurmaNedenleri.nedenler.length; i++)  {
		lookupDVO = new ComboGenelIntegerDVO();
		lookupDVO.setComboText(DurdurmaNedenleri.nedenler[i]);
		lookupDVO.setComboDeger(new Integer(i + 1));
		arrayList.add(lookupDVO);
	    }
	    nedenModel = new ComboListModel(arrayList,false,false);
	    this.getKapatmaNedeniCombo().setModel(nedenModel);
	    this.getKapatmaNedeniCombo().setSelectedIndex(0);	
        }
    }
    
    /**
     * getDurumGroup is called only for its side effect of putting both radios in one ButtonGroup,
     * so selecting one deselects the other.
     */
    private void addListeners() {
	getDurumGroup();
	getKapaliRadio().addActionListener(new java.awt.event.ActionListener() { 
	    public void actionPerformed(java.awt.event.ActionEvent e) {    
		// Switching back to closed files re-enables the closing date range and restores the
		// closed-file wording before the reasons are rebuilt.
		ICR_GNL_1020.this.getKapanisTarih1Field().setEnabled(true);
		ICR_GNL_1020.this.getKapanisTarih2Field().setEnabled(true);
		ICR_GNL_1020.this.getKapatmaNedeniLabel().setText("Kapatma Nedeni");
		ICR_GNL_1020.this.updateNedenCombo();
	    }
	});
	getDurdurulmusRadio().addActionListener(new java.awt.event.ActionListener() { 
	    public void actionPerformed(java.awt.event.ActionEvent e) {    
		// Stopped files are queried without a closing date range, so the fields are disabled;
		// bulUyapButton ignores them unless the closed radio is selected.
		ICR_GNL_1020.this.getKapanisTarih1Field().setEnabled(false);
		ICR_GNL_1020.this.getKapanisTarih2Field().setEnabled(false);
		ICR_GNL_1020.this.getKapatmaNedeniLabel().setText("Durdurma Nedeni");
		ICR_GNL_1020.this.updateNedenCombo();
	    }
	});
	
        
	// Any type change rebuilds the reasons, but only the closed branch of updateNedenCombo uses
	// the type; for stopped files the same fixed list is rebuilt.
	getDosyaTuruCombo().addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		ICR_GNL_1020.this.updateNedenCombo();
	    }
	});
        
        getEkraniTemizleButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ex) {
                ekraniTemizleUyapButton_ActionPerformed();
            }
        });

        getSorgulaButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                bulUyapButton_ActionPerformed();
            }
        });
	
	getKapatButton().addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		kapat();
	    }
	});
    }

    /**
     * This method initializes kapatButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
     */
    private CloseButton getKapatButton() {
        if (kapatButton == null) {
            kapatButton = new CloseButton();
            kapatButton.setBounds(796, 337, 83, 24);
        }
        return kapatButton;
    }
    
    /**
     * Uses the field directly rather than its getter; it is set when getSonucPanel adds the close
     * button during construction, so this works only after initComponents has run.
     */
    public boolean kapat() {
	return kapatButton.close();
    }
    
    /**
     * Only the filter panel is passed, so the result table and the report template keep the last
     * query's data.
     */
    public void ekraniTemizleUyapButton_ActionPerformed() {
	getFiltrePanel().clearAllComponents();
    }
    
    
    /**
     * Checks the date ranges, copies each filled-in filter into a new filter DVO and sends it. A
     * blank field leaves its bound unset instead of failing. For example, an opening start later
     * than its end shows ICR_TVZ_10003 and returns before anything is sent.
     */
    public void bulUyapButton_ActionPerformed(){
	KapaliDosyaSorgulamaFiltreDVO filtre = new KapaliDosyaSorgulamaFiltreDVO();
	
	// The order check needs both ends; a single bound is sent as an open range.
	if (getAcilisTarih1Field().getTimestamp()!=null && getAcilisTarih2Field().getTimestamp()!=null && getAcilisTarih1Field().getTimestamp().after(getAcilisTarih2Field().getTimestamp())) {
	    UyapMessageDialog.showError(new IcraErrorDVO("ICR_TVZ_10003"), this.getUyapPanel());
	    return;
	}
	if (getAcilisTarih1Field().getTimestamp()!=null) {
	    filtre.setAcilisTarih1(getAcilisTarih1Field().getTimestamp());
	}
	if (getAcilisTarih2Field().getTimestamp()!=null) {
	    filtre.setAcilisTarih2(getAcilisTarih2Field().getTimestamp());
	}
	if (getKapaliRadio().isSelected()) {
	    // Closing dates are checked and copied only for closed status; the same error code is used
	    // for a reversed closing range.
	    filtre.setDosyaDurumu(DosyaDurumlari.KAPALI);
	    if (getKapanisTarih1Field().getTimestamp()!=null && getKapanisTarih2Field().getTimestamp()!=null && getKapanisTarih1Field().getTimestamp().after(getKapanisTarih2Field().getTimestamp())) {
		UyapMessageDialog.showError(new IcraErrorDVO("ICR_TVZ_10003"), this.getUyapPanel());
		return;
	    }
	    if (getKapanisTarih1Field().getTimestamp()!=null) {
		filtre.setKapanisTarih1(getKapanisTarih1Field().getTimestamp());
	    }
	    if (getKapanisTarih2Field().getTimestamp()!=null) {
		filtre.setKapanisTarih2(getKapanisTarih2Field().getTimestamp());
	    }
	}
	else if (getDurdurulmusRadio().isSelected()) {
	    filtre.setDosyaDurumu(DosyaDurumlari.DURDURULMUS);
	}
	
	// An index of -1 means nothing is selected, so the reason is left unset and not used as a
	// filter.
	if (getKapatmaNedeniCombo().getSelectedIndex()>-1) {
	    filtre.setNedeni(((ComboGenelIntegerDVO)(this.getKapatmaNedeniCombo().getSelectedItem())).getComboDeger());
	}
	
	// Same rule for the file type: with no selection, the type filter is left unset.
	if (getDosyaTuruCombo().getSelectedIndex()>-1) {
	    filtre.setDosyaTuru(((ComboGenelIntegerDVO)(this.getDosyaTuruCombo().getSelectedItem())).getComboDeger());
	}
	
	// The query is limited to the unit of the logged-in client session.
	filtre.setIcraDairesiBirimID(ClientSession.getInstance().getBirimID());
	
	// The reply is handled in processResult, which reacts only when its process name equals this
	// same constant.
	sendToServer(GET_KAPALI_DOSYA_BILGILERI, new Object[] {filtre});
    }
    
    /**
     * This method initializes sorgulaButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getSorgulaButton() {
        if (sorgulaButton == null) {
            sorgulaButton = new UyapButton();
            sorgulaButton.setBounds(659, 135, 104, 24);
            sorgulaButton.setText("Sorgula");
            sorgulaButton.setMnemonic('o');
        }
        return sorgulaButton;
    }

    /**
     * This method initializes filtrePanel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
     */
    private UyapPanel getFiltrePanel() {
        if (filtrePanel == null) {
            filtrePanel = new UyapPanel();
            filtrePanel.setLayout(null);
            filtrePanel.add(getKapaliRadio(), null);
            filtrePanel.add(getDurdurulmusRadio(), null);
            filtrePanel.add(getKapanisTarih1Field(), null);
            filtrePanel.add(getKapanisTarih2Field(), null);
            filtrePanel.add(getAcilisTarih1Field(), null);
            filtrePanel.add(getAcilisTarih2Field(), null);
            filtrePanel.add(getDosyaTuruCombo(), null);
            filtrePanel.add(getKapatmaNedeniCombo(), null);
            filtrePanel.add(getEkraniTemizleButton(), null);
            filtrePanel.add(getSorgulaButton(), null);
            filtrePanel.add(getSlashLabel(), null);
            filtrePanel.add(getKapanisTarihiLabel(), null);
            filtrePanel.add(getAcilisTarihiLabel(), null);
            filtrePanel.add(getDosyaTuruLabel(), null);
            filtrePanel.add(getSlashLabel2(), null);
            filtrePanel.add(getKapatmaNedeniLabel(), null);
            filtrePanel.setBounds(4, 19, 913, 167);
            filtrePanel.setBorder(BorderFactory.createTitledBorder(null, "[ Filtreler ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            filtrePanel.setOpaque(false);
        }
        return filtrePanel;
    }

    /**
     * This method initializes sonucPanel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
     */
    private UyapPanel getSonucPanel() {
        if (sonucPanel == null) {
            sonucPanel = new UyapPanel();
            sonucPanel.setLayout(null);
            sonucPanel.add(getResultScrollPane(), null);
            sonucPanel.add(getRaporPanel(), null);
            sonucPanel.add(getKapatButton(), null);
            sonucPanel.setBounds(4, 190, 913, 374);
            sonucPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Sorgu Sonuçları ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            sonucPanel.setOpaque(false);
        }
        return sonucPanel;
    }

    /**
     * This method initializes resultScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getResultScrollPane() {
        if (resultScrollPane == null) {
            resultScrollPane = new JScrollPane();
            resultScrollPane.setBounds(10, 25, 894, 309);
            // resultScrollPane is assigned before this call because getResultTable calls back into
            // getResultScrollPane to set the header; if the field were still null, that call would
            // build a new pane and recurse without end.
            getResultScrollPane().setViewportView(getResultTable());
        }
        return resultScrollPane;
    }

    /**
     * This method initializes resultTable
     *
     * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
     */
    private UyapTable getResultTable() {
        if (resultTable == null) {
            // The table displays tableModel through this wrapper, so the rows that loadTableData
            // puts into tableModel are the ones shown here.
            UyapComponentTableModel tModel = new UyapComponentTableModel(tableModel);
            resultTable = new UyapTable(tModel);
            resultTable.setName("resultUyapJTable");
            // The header is set on the scroll pane explicitly, and the getter call returns the
            // pane already stored in the field.
            getResultScrollPane().setColumnHeaderView(resultTable.getTableHeader());
            resultTable.setBounds(0, 0, 300, 400);
        }
        return resultTable;
    }

    /**
     * This method initializes kapanisTarihiLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getKapanisTarihiLabel() {
        if (kapanisTarihiLabel == null) {
            kapanisTarihiLabel = new UyapLabel();
            kapanisTarihiLabel.setBounds(13, 62, 151, 24);
            kapanisTarihiLabel.setText("Kapanış Tarihi");
        }
        return kapanisTarihiLabel;
    }

    /**
     * This method initializes slashLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getSlashLabel() {
        if (slashLabel == null) {
            slashLabel = new UyapLabel();
            slashLabel.setBounds(295, 63, 12, 24);
            slashLabel.setText(" / ");
        }
        return slashLabel;
    }

    /**
     * This method initializes kapanisTarih1Field
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField
     */
    private UyapDateField getKapanisTarih1Field() {
        if (kapanisTarih1Field == null) {
            kapanisTarih1Field = new UyapDateField();
            kapanisTarih1Field.setBounds(168, 63, 123, 24);
            kapanisTarih1Field.setEnabled(true);
	    // With validation on and future dates not allowed, the field checks entries against the
	    // server date that initComponents supplies.
	    kapanisTarih1Field.setValidationEnabled(true);
	    kapanisTarih1Field.setFutureDateAllowed(false);
        }
        return kapanisTarih1Field;
    }

    /**
     * This method initializes kapanisTarih2Field
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField
     */
    private UyapDateField getKapanisTarih2Field() {
        if (kapanisTarih2Field == null) {
            kapanisTarih2Field = new UyapDateField();
            kapanisTarih2Field.setBounds(316, 63, 123, 24);
            kapanisTarih2Field.setEnabled(true);
	    kapanisTarih2Field.setValidationEnabled(true);
	    kapanisTarih2Field.setFutureDateAllowed(false);
        }
        return kapanisTarih2Field;
    }
    
    /**
     * Handles only the file list reply. An ErrorDVO in the first slot is shown and the table is
     * left as it was. Otherwise the list is loaded even when empty: the UYG_GNL_10047 message is
     * shown, then loadTableData clears the old rows and the report is rebuilt from an empty table.
     */
    public void processResult(String processName, Object[] result) {
	DVOList dvoList;
        
        if (processName.equals(GET_KAPALI_DOSYA_BILGILERI)) {
	    if(result[0] instanceof ErrorDVO) {
		UyapMessageDialog.showError((ErrorDVO)result[0], this.getUyapPanel());
		return;
	    }
	    dvoList = (DVOList)result[0];
	    
	    if (dvoList.getSize()<1) {
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10047"), this.getUyapPanel());
	    }
	    
	    this.loadTableData(dvoList.getArrayList());
	    this.printReport();
	}
    }
    
    /**
     * The title comes from the radio state when the reply arrives, not from the status used when
     * the query was sent; any state other than stopped gives the closed title.
     */
    private void printReport() {
	RaporSablonuDVO raporVerisi = new RaporSablonuDVO();
	raporVerisi.setBirimAdi(ClientSession.getInstance().getBirimAdi());
	if (this.durdurulmusRadio.isSelected()) {
	    raporVerisi.setRaporBasligi("Durdurulmuş Dosya Listesi");
	}
	else {
	    raporVerisi.setRaporBasligi("Kapalı Dosya Listesi");
	}
	// Report rows are the adapters now in the result table, so this must run after loadTableData.
	raporVerisi.setRaporVerileriArrayList(this.getResultTable().getAdapters());
	// Eight widths of 20 are given, with the same column names the result table uses.
	raporVerisi.setSutunGenislikleri(new String("20,20,20,20,20,20,20,20"));
	raporVerisi.setSutunIsimleri(KapaliDosyaBilgileriTableAdapter.getColumns());
	raporVerisi.setRaporPageFormat(0);
	getRaporPanel().setReportTemplate(raporVerisi);
    }
    
    private void loadTableData(ArrayList list) {
	try {
	    // clear runs first so the old rows are dropped even if setData then fails; an exception is
	    // only logged, and no message is shown to the user.
	    tableModel.clear();
	    tableModel.setData(list, KapaliDosyaBilgileriTableAdapter.class);
	}
	catch (Exception e) {
	    getMylogger().error(e);
	}
    }
    /**
     * Initial focus goes to the closed radio, the first filter on the screen.
     */
    public Component getComponentForFocus() {
        return this.getKapaliRadio();
    }

    /**
     * This method initializes ekraniTemizleButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getEkraniTemizleButton() {
        if (ekraniTemizleButton == null) {
            ekraniTemizleButton = new UyapButton();
            ekraniTemizleButton.setBounds(470, 135, 147, 24);
            ekraniTemizleButton.setText("Ekranı Temizle");
            ekraniTemizleButton.setMnemonic(KeyEvent.VK_T);
        }
        return ekraniTemizleButton;
    }

    /**
     * This method initializes dosyaTuruCombo
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    private UyapComboBox getDosyaTuruCombo() {
        if (dosyaTuruCombo == null) {
            dosyaTuruCombo = new UyapComboBox();
            dosyaTuruCombo.setBounds(626, 60, 237, 27);
        }
        return dosyaTuruCombo;
    }
    
    /**
     * Loads the file types from ComboListBuilder and removes entries whose value equals
     * ComboConstants.EXCLUDED_DOSYA_TURU before building the model.
     */
    private void fillDosyaTuruCombo() {
	ArrayList items = ComboListBuilder.createComboList();
	for(int i=0; i<items.size(); i++) {
	    if ((((ComboGenelIntegerDVO)items.get(i)).getComboDeger().intValue() == ComboConstants.EXCLUDED_DOSYA_TURU.intValue())) {
		items.remove(i);
	    }
	}


	ComboListModel comboModel = new ComboListModel(items,true,true);
	getDosyaTuruCombo().setModel(comboModel);        
	// An index of -1 leaves the combo blank, which bulUyapButton reads as no type filter and
	// updateNedenCombo reads as no type.
	getDosyaTuruCombo().setSelectedIndex(-1);
    }

    /**
     * This method initializes acilisTarihiLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getAcilisTarihiLabel() {
        if (acilisTarihiLabel == null) {
            acilisTarihiLabel = new UyapLabel();
            acilisTarihiLabel.setBounds(13, 95, 151, 24);
            acilisTarihiLabel.setText("Açılış Tarihi");
        }
        return acilisTarihiLabel;
    }

    /**
     * This method initializes dosyaTuruLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getDosyaTuruLabel() {
        if (dosyaTuruLabel == null) {
            dosyaTuruLabel = new UyapLabel();
            dosyaTuruLabel.setBounds(471, 63, 151, 24);
            dosyaTuruLabel.setText("Dosya  Türü");
        }
        return dosyaTuruLabel;
    }

    /**
     * This method initializes acilisTarih1Field
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField
     */
    private UyapDateField getAcilisTarih1Field() {
        if (acilisTarih1Field == null) {
            acilisTarih1Field = new UyapDateField();
            acilisTarih1Field.setBounds(168, 95, 123, 24);
        }
        return acilisTarih1Field;
    }

    /**
     * This method initializes slashLabel2
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getSlashLabel2() {
        if (slashLabel2 == null) {
            slashLabel2 = new UyapLabel();
            slashLabel2.setBounds(295, 95, 11, 24);
            slashLabel2.setText(" /");
        }
        return slashLabel2;
    }

    /**
     * This method initializes acilisTarih2Field
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField
     */
    private UyapDateField getAcilisTarih2Field() {
        if (acilisTarih2Field == null) {
            acilisTarih2Field = new UyapDateField();
            acilisTarih2Field.setBounds(316, 95, 123, 24);
        }
        return acilisTarih2Field;
    }

    /**
     * This method initializes kapatmaNedeniLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getKapatmaNedeniLabel() {
        if (kapatmaNedeniLabel == null) {
            kapatmaNedeniLabel = new UyapLabel();
            kapatmaNedeniLabel.setBounds(471, 96, 151, 24);
            kapatmaNedeniLabel.setText("Kapatma Nedeni");
        }
        return kapatmaNedeniLabel;
    }

    /**
     * This method initializes kapatmaNedeniCombo
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    private UyapComboBox getKapatmaNedeniCombo() {
        if (kapatmaNedeniCombo == null) {
            kapatmaNedeniCombo = new UyapComboBox();
            kapatmaNedeniCombo.setBounds(627, 93, 237, 27);
        }
        return kapatmaNedeniCombo;
    }

    /**
     * This method initializes raporPanel
     *
     * @return tr.com.ixvivio.uyap.fonk.icra.raporsablon.gui.ReportGenerateAction
     */
    private ReportGenerateAction getRaporPanel() {
        if (raporPanel == null) {
            raporPanel = new ReportGenerateAction();
            raporPanel.setBounds(660, 337, 120, 24);
        }
        return raporPanel;
    }

    /**
     * This method initializes kapaliRadio
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
     */
    private UyapRadioButton getKapaliRadio() {
        if (kapaliRadio == null) {
            kapaliRadio = new UyapRadioButton();
            kapaliRadio.setBounds(28, 33, 201, 24);
            kapaliRadio.setText("Kapatılmış Dosyalar");
            // Closed status is the starting choice, which matches the enabled closing date fields
            // and the initial "Kapatma Nedeni" label.
            kapaliRadio.setSelected(true);
        }
        return kapaliRadio;
    }

    /**
     * This method initializes durdurulmusRadio
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
     */
    private UyapRadioButton getDurdurulmusRadio() {
        if (durdurulmusRadio == null) {
            durdurulmusRadio = new UyapRadioButton();
            durdurulmusRadio.setBounds(258, 33, 201, 24);
            durdurulmusRadio.setText("Durdurulmuş Dosyalar");
        }
        return durdurulmusRadio;
    }

    /**
     * This method initializes durumGroup
     *
     * @return javax.swing.ButtonGroup
     */
    private ButtonGroup getDurumGroup() {
        if (durumGroup == null) {
            durumGroup = new ButtonGroup();
            durumGroup.add(getKapaliRadio());
            durumGroup.add(getDurdurulmusRadio());
        }
        return durumGroup;
    }
}
