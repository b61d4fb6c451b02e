/*
 * Swing panel for entering cheque (çek) records and the receivable items (alacak kalemi) attached
 * to them, handing the chosen cheques back as exchangeReturnDVO when OK is pressed. It runs in one
 * of two modes chosen by cekDVOList and alacakKalemiDVOList: with both null it starts empty and
 * uses the plain table adapters; otherwise prepareCekList flattens the given cheques' items into
 * alacakKalemiDVOList, loadDVOs fills both tables with XML adapters, and the update and delete
 * buttons are shown. Button listeners open add and update dialogs that attach this panel as
 * observer and report back through update, which adds or replaces table rows and sets degisti.
 * afterInit sends two server requests whose replies arrive in processResult and fill the code
 * lists and parties the dialogs are built from. An item belongs to the cheque with the same
 * siraNo, and linkAlacakKalemleriToCek relies on that on save to rebuild each cheque's item list.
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
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.CekKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICRTKT0030DVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.AlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.CekKaydiDVOTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLAlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLCekKaydiDVOTableAdapter;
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
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Implementing Observer lets the add and update dialogs call back into update; the panel also
 * keeps its own observer map through attach and detach.
 */
public class ICR_AVK_TKT_0030 extends AvukatPanel implements Observer{

    private UyapPanel cekPanelBase = null;
    private JScrollPane alacakKalemiScrollPane = null;
    private UyapTable alacakKalemiTable = null;
    private JScrollPane eklenenCekScrollPane = null;
    private UyapTable eklenenCekTable = null;
    private UyapPanel eklenenCekPanelBase = null;
    private UyapPanel alacakKalemiPanelBase = null;
    private UyapButton ekleUyapButton = null;
    private UyapDefaultButton okButton = null;
    private CloseButton cancelButton = null;
    private UyapButton cekEkleButton = null;
    /**
     * Built with the plain adapter's columns for new-entry mode; loadDVOs replaces it with a model
     * using the XML adapter columns when lists are given.
     */
    private UyapTableModel2 eklenenCekModel = new UyapTableModel2(CekKaydiDVOTableAdapter.getColumnNames());
    private UyapComponentTableModel eklenenCekTableModel = null;
    /**
     * Same arrangement as eklenenCekModel: plain adapter columns here, XML adapter columns after
     * loadDVOs.
     */
    private UyapTableModel2 alacakKalemiModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
    private UyapComponentTableModel alacakKalemiTableModel = null;
    private ICR_AVK_DLG_AKG_01 alacakKalemiDialog = null;
    private ICR_AVK_TKT_0030_CEK_01 cekDialog = null;
    /**
     * Filled from the getICRTKT0030 reply; openCekDialog and openCekUpdateDialog dereference it,
     * so they need that reply to have arrived.
     */
    private AlacakKalemiKodluBilgileriDVO alacakKalemiKodluBilgiler = null;
    private DVOList alacakKalemKodlar = null;
    /**
     * Set to a new empty list when getICRTKT0030 succeeds, while ilList is taken from the reply;
     * both are passed to the cheque dialog.
     */
    private ArrayList cekIlList = null;
    private ArrayList ilList = null;
    private BigDecimal toplamTutar = null;
    private BigDecimal kalanTutar = null;
    private GGEvrakDVO evrakDVO = null;
    /**
     * Becomes true once a save completes, through OK or a UYG_GNL_10008 reply to addCekKaydi, and
     * is never reset; callers read it through degisiklikYapildimi.
     */
    private boolean degisiklikYapildi = false;
	/**
	 * Together with alacakKalemiDVOList this selects the mode: both null means new-entry mode with
	 * plain adapters, anything else means loaded mode with XML adapters. initialize,
	 * kaydetSecilenler and update all branch on this test.
	 */
	private DVOList cekDVOList = null;
	private DVOList alacakKalemiDVOList = null; 
	/**
	 * Rebuilt on each loaded-mode save with the checked cheques marked suitable; it becomes
	 * exchangeReturnDVO.
	 */
	private DVOList secilenCekList = new DVOList();
	private DVOList secilenAlacakKalemleri = new DVOList();
	private UyapButton cekGuncelleButton = null;
	private UyapButton alacakKalemiGuncelleButton = null;
    public static int ALACAK_KALEMI = 0;
    public static final String SUBJECT_NAME = "ICR_TKT_0200"; 
    /**
     * Keyed by the observer's hashCode, so two observers with equal hash codes share one slot and
     * the later one replaces the earlier.
     */
    private HashMap observers = new HashMap();
	
	private DVOList bekleyenList = null;
	private DVOList yedekList= null;
    /**
     * Parties from the getDataWithGivenType reply, passed to the alacak kalemi dialogs; null until
     * that reply arrives.
     */
    private DVOList taraflar = null;
    
	/**
	 * Set by every branch of update and by item deletion, cleared after a save; isDirty ORs it
	 * with the snapshot check.
	 */
	private boolean degisti = false;
	private UyapButton alacakKalemiSilButton = null;

  /**
   * Leaves both lists null, so the panel starts empty in new-entry mode.
   */
  public ICR_AVK_TKT_0030() {
    super();
    getFrameNitelik().setTitle("Çek Bilgisi Girilmesi (ICR_TKT_0030)");
    getFrameNitelik().setShortTitle("Çek Bilgisinin Girilmesi");
    initialize();
    
  }
  
	/**
	 * Hazır varolan çek ve alacak kalemi listelerini alarak bu panelin açılmasını sağlar.
	 * Bu panel açıldığında bir defada konulan çek bilgilerinin girilmesi içindir. 
	 * 
	 * @param cekDVOList
	 * @param alacakKalemiDVOList
	 */
    public ICR_AVK_TKT_0030(DVOList cekDVOList, DVOList alacakKalemiDVOList) {
        super();
        this.cekDVOList = cekDVOList;
        // Only the non-null state of this list matters here: prepareCekList in initialize replaces
        // it with the items gathered from the cheques.
        this.alacakKalemiDVOList = alacakKalemiDVOList;
        getFrameNitelik().setTitle("Çek Bilgisi Girilmesi (ICR_TKT_0030)");
        getFrameNitelik().setShortTitle("Çek Bilgisinin Girilmesi");
        // initialize runs last so it sees the lists assigned above and picks the mode from them.
        initialize();
      }
 
    public ICR_AVK_TKT_0030(DVOList cekDVOList2) {
        super();
        this.cekDVOList = cekDVOList2;
        // The empty list still switches on loaded mode; prepareCekList then replaces it with the
        // cheques' items.
        this.alacakKalemiDVOList = new DVOList();
        getFrameNitelik().setTitle("Çek Bilgisinin Girilmesi (ICR_TKT_0030)");
        getFrameNitelik().setShortTitle("Çek Bilgisinin Girilmesi");
        initialize();
      }
    /**
     * This method initializes ekleUyapButton 
     * 
     * @return UyapButton 
     */
    private UyapButton getEkleButton() {
        if (ekleUyapButton == null) {
            try {
                ekleUyapButton = new UyapButton();
                ekleUyapButton.setBounds(793, 17, 172, 24);
                ekleUyapButton.setName("ekleUyapButton");
                ekleUyapButton.setMnemonic('E');
                ekleUyapButton.setText("Alacak Kalemi Ekle");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ekleUyapButton;
    }

    /**
     * This method initializes eklenenCekPanelBase 
     * 
     * @return UyapPanel 
     */
    private UyapPanel getEklenenCekPanel() {
        if (eklenenCekPanelBase == null) {
            try {
                eklenenCekPanelBase = new UyapPanel();
                eklenenCekPanelBase.setName("eklenenCekPanelBase");
                eklenenCekPanelBase.setBorder(BorderFactory.createTitledBorder(null, "[ Çek Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
                // Absolute layout: every child is placed by its setBounds, so moving or resizing a
                // control means editing those numbers.
                eklenenCekPanelBase.setLayout(null);
                // The field was assigned a few lines above, so this nested getter call returns the
                // panel under construction rather than building a second one.
                this.getEklenenCekPanel().add(getEklenenCekScrollPane(), getEklenenCekScrollPane().getName());
                // Building this panel also creates the cheque add and update buttons, which
                // initialize and addListeners later use directly through their fields.
                eklenenCekPanelBase.add(getCekEkleButton(), getCekEkleButton().getName());
                eklenenCekPanelBase.add(getCekGuncelleButton(), null);
                eklenenCekPanelBase.setBounds(5, 20, 980, 243);
                eklenenCekPanelBase.setOpaque(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return eklenenCekPanelBase;
    }

    /**
     * This method initializes alacakKalemiPanelBase 
     * 
     * @return UyapPanel 
     */
    private UyapPanel getAlacakKalemiPanel() {
        if (alacakKalemiPanelBase == null) {
            try {
                alacakKalemiPanelBase = new UyapPanel();
                alacakKalemiPanelBase.setName("alacakKalemiPanelBase");
                alacakKalemiPanelBase.setBorder(BorderFactory.createTitledBorder(null, "[ Alacak Kalemi Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
                alacakKalemiPanelBase.setLayout(null);
                this.getAlacakKalemiPanel().add(getAlacakKalemiScrollPane(), getAlacakKalemiScrollPane().getName());
                alacakKalemiPanelBase.add(getEkleButton(), getEkleButton().getName());
                // The update and delete buttons are added in both modes; initialize hides them
                // unless the panel was opened with lists.
                alacakKalemiPanelBase.add(getAlacakKalemiGuncelleButton(), null);
                alacakKalemiPanelBase.add(getAlacakKalemiSilButton(), null);
                alacakKalemiPanelBase.setBounds(4, 269, 980, 243);
                alacakKalemiPanelBase.setOpaque(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return alacakKalemiPanelBase;
    }

    /**
     * This method initializes cekPanelBase 
     * 
     * @return UyapPanel 
     */
    private UyapPanel getCekPanel() {
    	if (cekPanelBase == null) {
            try {
                cekPanelBase = new UyapPanel();
                cekPanelBase.setName("cekBilgileriPanelBase");
                cekPanelBase.setBorder(BorderFactory.createTitledBorder(null, "[ Çek Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
                cekPanelBase.setLayout(null);
                cekPanelBase.setBounds(5, 5, 990, 560);
                // getCekPanel is the root of lazy construction: once it returns, every table,
                // scroll pane and button field is set, which initialize relies on right away.
                this.getCekPanel().add(getEklenenCekPanel(), getEklenenCekPanel().getName());
                cekPanelBase.add(getAlacakKalemiPanel(), getAlacakKalemiPanel().getName());
                cekPanelBase.add(getOkButton(), getOkButton().getName());
                cekPanelBase.add(getCancelButton(), getCancelButton().getName());
                cekPanelBase.setOpaque(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }        
        return cekPanelBase;
    }

    /**
     * This method initializes alacakKalemiScrollPane 
     * 
     * @return javax.swing.JScrollPane 
     */
    private JScrollPane getAlacakKalemiScrollPane() {
        if (alacakKalemiScrollPane == null) {
            try {
                alacakKalemiScrollPane = new JScrollPane();
                alacakKalemiScrollPane.setName("alacakKalemiJScrollPane");
                alacakKalemiScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                alacakKalemiScrollPane.setBounds(5, 17, 775, 219);
                // The field is already assigned, so this call returns the pane being built and the
                // table becomes its view.
                this.getAlacakKalemiScrollPane().setViewportView(getAlacakKalemiTable());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return alacakKalemiScrollPane;
    }

    /**
     * This method initializes eklenenCekScrollPane 
     * 
     * @return javax.swing.JScrollPane 
     */
    private JScrollPane getEklenenCekScrollPane() {
        if (eklenenCekScrollPane == null) {
            try {
                eklenenCekScrollPane = new JScrollPane();
                eklenenCekScrollPane.setName("eklenenCekJScrollPane");
                eklenenCekScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                eklenenCekScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                eklenenCekScrollPane.setBounds(5, 17, 775, 219);
                this.getEklenenCekScrollPane().setViewportView(getEklenenCekTable());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return eklenenCekScrollPane;
    }

    /**
     * This method initializes alacakKalemiTable 
     * 
     * @return UyapTable 
     */
    private UyapTable getAlacakKalemiTable() {
        if (alacakKalemiTable == null) {
            try {
                this.alacakKalemiTableModel = new UyapComponentTableModel(alacakKalemiModel);
                this.alacakKalemiTable = new UyapTable(alacakKalemiTableModel);
                this.alacakKalemiTable.setName("alacakKalemiJTable");
                // Reached from inside getAlacakKalemiScrollPane, where the pane field is already
                // set, so the header goes onto that same pane.
                this.getAlacakKalemiScrollPane().setColumnHeaderView(alacakKalemiTable.getTableHeader());
                this.getAlacakKalemiScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
                // With automatic resizing off the columns keep their widths and the scroll pane
                // shows a horizontal bar when they overflow; the cheque table keeps the default.
                this.alacakKalemiTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
                this.alacakKalemiTable.setBounds(0, 0, 200, 200);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return alacakKalemiTable;
    }

    /**
     * This method initializes eklenenCekTable 
     * 
     * @return UyapTable 
     */
    private UyapTable getEklenenCekTable() {
        if (eklenenCekTable == null) {
            try {
            	// Column 0 is left out, so only columns 1 to 4 sort; this applies to the model
            	// created at field initialization, and loadDVOs builds a new model without this
            	// call.
            	int[] sortableColumns = {1, 2, 3, 4};
            	
            	this.eklenenCekModel.setSortableColumns(sortableColumns);
                this.eklenenCekTableModel = new UyapComponentTableModel(eklenenCekModel);
                this.eklenenCekTable = new UyapTable(eklenenCekTableModel);
                this.eklenenCekTable.setName("eklenenCekJTable");
                this.getEklenenCekScrollPane().setColumnHeaderView(eklenenCekTable.getTableHeader());
                this.getEklenenCekScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
                this.eklenenCekTable.setBounds(0, 0, 200, 200);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return eklenenCekTable;
    }
	
	/**
	 * 	
	 * @param exception The exception to be handled
	 */
	private void handleException(java.lang.Throwable exception) {    
		// Exceptions from the lazy getters end here and are only logged, so a getter can return
		// null or a partly configured component after a failure.
		getMylogger().logException(exception);
	}

	private void openAlacakKalemiDialog() {
		// Timestamp(0) is the epoch instant, passed to the dialog as the system time.
		Timestamp svSistemZamani = new Timestamp(0);
		// The code lists and parties passed in come from the server replies handled in
		// processResult, so they are null if the dialog is opened before those replies arrive.
		alacakKalemiDialog = new ICR_AVK_DLG_AKG_01(svSistemZamani, alacakKalemiKodluBilgiler, 
				alacakKalemKodlar, taraflar, false, this.getUyapPanel(),
				"Alacak Kalemi Girişi", false, true);
		alacakKalemiDialog.setVisible(true);
		// Attaching makes the dialog's results come back to this panel through update.
		alacakKalemiDialog.attach(this);
        try { 

		      // Registration failures are logged and do not close the dialog that is already
		      // shown.
		      MainFrameRegistry.getInstance().
                register(
                    getSend2ServerActionListener(),
                    Convert.toClassName(ICR_AVK_DLG_AKG_01.class));			
		} catch (Exception ex) {
		  getMylogger().logException(ex);
		}		
	}
	
	private void kaydetSecilenler(){

		// Runs first so that every cheque carries the items whose siraNo matches it before the
		// cheques are returned.
		linkAlacakKalemleriToCek();

		// New-entry mode: the plain adapters have no check state, so the table selection decides
		// what is saved.
		if(cekDVOList == null && alacakKalemiDVOList == null){
			//gridden uygun olanlari ayikla
			DVOList alacakKalemleri = new DVOList(getAlacakKalemiTable().getSelectedObjects(true));
			DVOList cekList = new DVOList(getEklenenCekTable().getSelectedObjects(true));
			
			// No cheque selected: an error is shown and nothing is saved.
			if (cekList.getSize()==0)
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10221"), getUyapPanel());
			else{
				//mesaj ver
				this.exchangeReturnDVO = cekList;
				this.degisiklikYapildi = true;
	            this.getOkButton().setEnabled(false);
	            // Taking a new snapshot and clearing degisti makes isDirty report false until the
	            // next edit.
	            getCekPanel().saveSnap();	
	            degisti = false;
				// UYG_GNL_10008 is the same code processResult treats as a completed save.
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());
			}
		}else{
			// Fresh lists on every save, so rows checked in an earlier attempt do not linger.
			secilenCekList = new DVOList();
			secilenAlacakKalemleri = new DVOList();
			ArrayList cekList = getEklenenCekTable().getAdapters();
			DVOList cekDVOList = getEklenenCekTable().getDVOList();
			DVOList alacakKalemiList = getAlacakKalemiTable().getDVOList();
			boolean cekUygunMu = true;
			
			// Walks the checked rows; for example, with two checked cheques where the second is
			// marked "Hayır", secilenCekList ends with one cheque, cekUygunMu becomes false and
			// the save is refused.
			for(int i = 0;i < getEklenenCekTable().getRowCount();i++ ){
				if (((XMLCekKaydiDVOTableAdapter)cekList.get(i)).isChecked()){
					// A cheque marked "Hayır" is never added to secilenCekList, but its items are
					// still collected and checked below.
					if (((CekKaydiDVO)cekDVOList.getDVO(i)).getUygunmu().equals("Hayır")){
						cekUygunMu = false;
					}else{
						secilenCekList.addDVO(cekDVOList.getDVO(i));
					}
					// Items are matched to the cheque by equal siraNo; any matching item marked
					// "Hayır" also blocks the save.
					for(int j = 0;j < getAlacakKalemiTable().getRowCount();j++ ){
						if (((CekKaydiDVO)cekDVOList.getDVO(i)).getSiraNo().equals(((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(j)).getSiraNo())){
							secilenAlacakKalemleri.addDVO((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(j));
							if (((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(j)).getUygunmu().equals("Hayır")){
								cekUygunMu = false;
							}
						}
					}
				}	
			}
			
			// This also fires when every checked cheque is marked "Hayır", since none of them was
			// added, so that case shows ICR_GNL_10184 rather than ICR_GNL_10170.
			if (secilenCekList.getSize() ==0){
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10184"), getUyapPanel());	
				return;
			}
			// Only when every checked cheque and all of their items are suitable is the list
			// returned and the panel marked saved.
			if(cekUygunMu){
				this.exchangeReturnDVO = secilenCekList;
				this.degisiklikYapildi = true;
		        this.getOkButton().setEnabled(false);
	            getCekPanel().saveSnap();	
	            degisti = false;
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());	
			}else{
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10170"), getUyapInternalFrame());	
				return;
			}
		}
	}
	
	private void addListeners() throws Exception{
		this.getCancelButton().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				closeUyapPanel();
			}
		});
		
		this.getEkleButton().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Exactly one cheque must be selected, because update stamps the new item with the
				// selected cheque's siraNo; more than one gives ICR_GNL_10008, none gives
				// ICR_GNL_10009.
				if (getEklenenCekTable().getSelectedRowCount() == 1){
					openAlacakKalemiDialog();
				}else if(getEklenenCekTable().getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10008"), getUyapInternalFrame());
				}else{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10009"), getUyapInternalFrame());
				}
			}
		});
	
		this.getCekEkleButton().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				openCekDialog();
			}
		});
				
		// Uses the field directly; it is already set because getCekPanel built it in initialize
		// before this runs.
		this.okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				kaydetSecilenler();
			}
		});		
		
		// This button is only visible in loaded mode, where update expects the selected row to
		// hold an XML cheque adapter.
		this.cekGuncelleButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if (getEklenenCekTable().getSelectedRowCount() == 1){
					openCekUpdateDialog();
				}else if(getEklenenCekTable().getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10008"), getUyapInternalFrame());
				}else{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10009"), getUyapInternalFrame());
				}
			}
		});
		
		this.alacakKalemiGuncelleButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// The item update and delete buttons use their own codes, ICR_GNL_10145 for
				// several rows and ICR_GNL_10146 for none.
				if (getAlacakKalemiTable().getSelectedRowCount() == 1){
					openAlacakKalemiUpdateDialog();
				}else if(getAlacakKalemiTable().getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
				}else{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
				}
			}
		});	
		
		this.getAlacakKalemiSilButton().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if (getAlacakKalemiTable().getSelectedRowCount() == 1){
					confirmAlacakKalemiDelete();
				}else if(getAlacakKalemiTable().getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
				}else{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
				}
			}
		});			
	}
	
	private void openCekDialog(){
		// The current row count is passed to the dialog, and the amount types come from
		// alacakKalemiKodluBilgiler, which is set only by the getICRTKT0030 reply.
		cekDialog = new ICR_AVK_TKT_0030_CEK_01(
				this.getEklenenCekTable().getRowCount(),
				this.alacakKalemiKodluBilgiler.getTutarTurleri().getArrayList(),
				this.cekIlList, 
				this.ilList,
				this.getUyapPanel(),
				"Çek Bilgisi Girişi",
				false, 
				true);
		
		cekDialog.setVisible(true);
		// Results come back through update with obj 0 for a new cheque.
		cekDialog.attach(this);
		
        try { 
		
		      MainFrameRegistry.getInstance().
                register(
                    getSend2ServerActionListener(),
                    Convert.toClassName(ICR_AVK_TKT_0030_CEK_01.class));
			
		    
		} catch (Exception ex) {
		  getMylogger().logException(ex);
		}			
	}
	
	private void initialize() {
		try {
			// Placed in a 1000 by 570 absolute layout; getCekPanel below builds every child
			// component.
			this.setName("ICR_TKT_0030");
			this.setLayout(null);
			this.setSize(1000, 570);
			this.add(getCekPanel(), getCekPanel().getName());
			// Hiding these fields is only possible because getCekPanel on the line above has
			// already created them.
			cekGuncelleButton.setVisible(false);
			alacakKalemiGuncelleButton.setVisible(false);
			alacakKalemiSilButton.setVisible(false);
			
			// Loaded mode: prepareCekList must run before loadDVOs so the cheques are numbered and
			// the item list exists when the tables are filled.
			if (cekDVOList != null || alacakKalemiDVOList != null) { 
			   prepareCekList();
			   cekGuncelleButton.setVisible(true);
			   alacakKalemiGuncelleButton.setVisible(true);
			   alacakKalemiSilButton.setVisible(true);
			   loadDVOs(); 
			}
			  
			// Listeners are added after construction and after the tables are loaded, using
			// buttons created by getCekPanel.
			this.addListeners();
			
            UyapFocusManager focusManager = new UyapFocusManager(this);
            setFocusManager(focusManager);
            
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * This method initializes okButton	
	 * 	
	 * @return UyapDefaultButton	
	 */
	private UyapDefaultButton getOkButton() {
		if (okButton == null) {
			okButton = new UyapDefaultButton();
			okButton.setBounds(762, 524, 85, 25);
			// Marked as the default button, so it is the one the default action triggers.
			okButton.setUyapDefaultButton(true);
		}
		return okButton;
	}

	/**
	 * This method initializes cancelButton	
	 * 	
	 * @return CloseButton
	 */
	private CloseButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CloseButton();
      cancelButton.setBounds(884, 524, 85, 25);
		}
		return cancelButton;
	}
	
	/**
	 * This method initializes cekEkleButton	
	 * 	
	 * @return UyapButton	
	 */
	private UyapButton getCekEkleButton() {
		if (cekEkleButton == null) {
			cekEkleButton = new UyapButton();
			cekEkleButton.setBounds(793, 17, 172, 24);
			cekEkleButton.setText("Çek Bilgisi Ekle");
			cekEkleButton.setMnemonic('b');
		}
		return cekEkleButton;
	}


    public void processResult(final String methodName, final Object[] result) {
	  // Dispatches a server reply by method name; result[0] is either an ErrorDVO or the payload.
	  if( methodName.equals("addCekKaydi") ){
				if (result[0] instanceof ErrorDVO) {
					// UYG_GNL_10008 counts as a completed save: OK is disabled, the snapshot is
					// retaken and both change flags are updated.
					if (((ErrorDVO)result[0]).getErrorCode().equals("UYG_GNL_10008")){
						this.getOkButton().setEnabled(false);
						getCekPanel().saveSnap();	
                        degisti = false;
                        degisiklikYapildi = true;
					}
                    // Every ErrorDVO is shown and logged, including the completed-save code; a
                    // non-error result for this method is ignored.
                    UyapMessageDialog.showError((ErrorDVO) result[0],
	                getUyapInternalFrame());
 				getMylogger().logError(((ErrorDVO) result[0]).getErrorCode() + " -- " + ((ErrorDVO) result[0]).getErrorMsg());
				}
			}else if(methodName.equals("getICRTKT0030")) {
	                if (result[0] instanceof ErrorDVO) {
	                    UyapMessageDialog.showError((ErrorDVO) result[0],
	                    getUyapInternalFrame());
    				getMylogger().logError(((ErrorDVO) result[0]).getErrorCode() + " -- " + ((ErrorDVO) result[0]).getErrorMsg());
	                } else {
                        cekIlList = new ArrayList();
	                    // The province list and the amount codes below are what the cheque and
	                    // item dialogs are built from.
	                    ilList = ((ICRTKT0030DVO) result[0]).getIlDVOList().getArrayList();
	                    // Retaking the snapshot after the initial data arrives means isDirty
	                    // compares later edits against this state.
	                    this.getCekPanel().saveSnap();
	                    alacakKalemKodlar = ((ICRTKT0030DVO) result[0]).getAlacakKalemKodlar();
	                    alacakKalemiKodluBilgiler = ((ICRTKT0030DVO) result[0]).getAlacakKalemKodluBilgiler();
	                }
			} else if (methodName.equals("getDataWithGivenType")){
				// Parties for the item dialogs; the reply is cast without checking for an
				// ErrorDVO.
				taraflar = (DVOList) result[0];
			} 
	}  

	public void setError(ServerErrorInfo errorInfo) {}

	
	public boolean kapat() {
		// Closing is delegated to the close button, which decides whether the panel may close.
		return this.cancelButton.close();
	}

	public boolean isDirty() {
		// Dirty when the panel's snapshot differs from the last one taken or when a table change
		// set degisti.
		return (this.getCekPanel().isSnapChanged() || degisti);
	}

	/**
	 * Does nothing; saving happens only through the OK button and kaydetSecilenler.
	 */
	public void kaydet() {}
	
	public Component getComponentForFocus() {
		// The cheque add button gets initial focus because the other actions need a cheque row
		// first.
		return this.getCekEkleButton();
	}

	/** 
	 * Bu method tr.com.ixvivio.uyap.fonk.icra.gui.Observable#attach fonksiyonun karsiligi olarak yazilmistir. 
	 * 
	 */
	public void update(int obj, String panelId, Object[] retParams) {
		
		//ALACAK KALEMİ EKLE EKRANINDA DEĞİŞİKLİK OLDUĞUNDA GELİR
		if(panelId == "ICR_DLG_AKG_01" && obj == 0){
			//Observer'ın gelmesi bir değişiklik olmuş anlamına gelir
			degisti = true;
			// Dialog callback: obj 0 means a new row and obj 1 an edited one, and panelId,
			// compared by reference so it must be the same literal string, names the dialog. Each
			// branch picks the adapter type for the mode, because loaded-mode code elsewhere casts
			// rows to the XML adapters.
			if (cekDVOList == null && alacakKalemiDVOList == null){
					
				AlacakKalemiBilgileriDVO eklenen = (AlacakKalemiBilgileriDVO) retParams[0];
				// Both the siraNo and the record id of the new item are set to the selected
				// cheque's siraNo, which is how linkAlacakKalemleriToCek finds it on save.
				eklenen.setSiraNo(((CekKaydiDVO)this.getEklenenCekTable().getSelectedObject()).getSiraNo());
				eklenen.setAlacakKalemKayitID(((CekKaydiDVO)this.getEklenenCekTable().getSelectedObject()).getSiraNo());
				
				AlacakKalemiBilgileriTableAdapter eklenenSatir = new AlacakKalemiBilgileriTableAdapter(eklenen);
				UyapTableModel2 modelTemp = this.getAlacakKalemiTable().getUyapTableModel();
				try {
					// A failed add only shows ICR_GNL_10010; degisti is already true by then.
					modelTemp.addRow(eklenenSatir);
				} catch (Exception ex) {
					UyapMessageDialog.showError(
							new IcraErrorDVO("ICR_GNL_10010"),
							getUyapInternalFrame());
				}
			}else{
				//Alacak kalemlerini atamak için tablodan çekti.
				AlacakKalemiBilgileriDVO eklenen = (AlacakKalemiBilgileriDVO) retParams[0];
				eklenen.setSiraNo(((CekKaydiDVO)this.getEklenenCekTable().getSelectedObject()).getSiraNo());
				eklenen.setAlacakKalemKayitID(((CekKaydiDVO)this.getEklenenCekTable().getSelectedObject()).getSiraNo());
				// Items added in loaded mode are marked suitable directly, because
				// updateAlacakKalemiRows runs only while loading.
				eklenen.setUygunmu("Evet");
				
				XMLAlacakKalemiBilgileriTableAdapter eklenenSatir = new XMLAlacakKalemiBilgileriTableAdapter(eklenen);
				UyapTableModel2 modelTemp = this.getAlacakKalemiTable().getUyapTableModel();
				try {
					modelTemp.addRow(eklenenSatir);
				} catch (Exception ex) {
					UyapMessageDialog.showError(
							new IcraErrorDVO("ICR_GNL_10010"),
							getUyapInternalFrame());
				}
			}
			
		}else if (panelId == "ICR_AVK_TKT_0030_CEK_01" && obj == 0){ 
		//ÇEK EKLE EKRANINDA DEĞİŞİKLİK OLDUĞUNDA GELİR
				
			//Observer'ın gelmesi bir değişiklik olmuş anlamına gelir
			degisti = true;
			// New cheques take the adapter type of the current mode so later casts on the table
			// rows stay valid.
			if (cekDVOList == null && alacakKalemiDVOList == null){
				
				CekKaydiDVO kaydedilecek = (CekKaydiDVO) retParams[0];
				CekKaydiDVOTableAdapter kaydedilecekSatir = new CekKaydiDVOTableAdapter(kaydedilecek);
				UyapTableModel2 modelTemp = this.getEklenenCekTable().getUyapTableModel();
				try {
					modelTemp.addRow(kaydedilecekSatir);
				} catch (Exception ex) {
					UyapMessageDialog.showError(
							new IcraErrorDVO("ICR_GNL_10010"),
							getUyapInternalFrame());
				}
			}else{
				CekKaydiDVO kaydedilecek = (CekKaydiDVO) retParams[0];
				XMLCekKaydiDVOTableAdapter kaydedilecekSatir = new XMLCekKaydiDVOTableAdapter(kaydedilecek);
				UyapTableModel2 modelTemp = this.getEklenenCekTable().getUyapTableModel();
				try {
					modelTemp.addRow(kaydedilecekSatir);
				} catch (Exception ex) {
					UyapMessageDialog.showError(
							new IcraErrorDVO("ICR_GNL_10010"),
							getUyapInternalFrame());
				}
			}	
		} else if(panelId == "ICR_AVK_TKT_0030_CEK_01" && obj == 1){
			//ÇEK GÜNCELLE İÇİN
			/*
			 * update metodu obj 1 ise Çek güncelle formundan geliyor demektir.
			 */
                degisti = true;
                //Gelen güncellemelerin yapılma yeri
                XMLCekKaydiDVOTableAdapter kaydedilecekSatir = (XMLCekKaydiDVOTableAdapter)eklenenCekTable.getSelectedAdapter();
                // The selected row's adapter is updated in place and then refreshed in the table;
                // the cast to the XML adapter matches the loaded mode in which this button is
                // visible.
                kaydedilecekSatir.update((CekKaydiDVO) retParams[0]);
                try {
                    this.eklenenCekTable.updateRow(kaydedilecekSatir);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
	    } else if(panelId == "ICR_DLG_AKG_01" && obj == 1){
			degisti = true;
			//ALACAK KALEMLERİ İÇİN
			if (cekDVOList == null && alacakKalemiDVOList == null){
	                    //Gelen güncellemelerin yapılma yeri
	                    AlacakKalemiBilgileriTableAdapter alacakKalemi = (AlacakKalemiBilgileriTableAdapter) this.alacakKalemiTable.getSelectedAdapter();
	                    // New-entry mode rows hold plain adapters, so the cast here differs from
	                    // the loaded-mode branch below.
	                    alacakKalemi.update((AlacakKalemiBilgileriDVO) retParams[0]);
	                    
	                    try {
	                        this.alacakKalemiTable.updateRow(alacakKalemi);
	                    } catch (Exception e) {
	                        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
	                    }
			}else{
				//bu kısım tablodan veriye ulaşılıp yapılan değişiklikler olucak
				XMLAlacakKalemiBilgileriTableAdapter alacakKalemi = (XMLAlacakKalemiBilgileriTableAdapter) this.alacakKalemiTable.getSelectedAdapter();
				// Loaded-mode rows hold XML adapters; the item is changed in place and the row is
				// redrawn.
				alacakKalemi.update((AlacakKalemiBilgileriDVO) retParams[0]);
				
				try {
                    this.alacakKalemiTable.updateRow(alacakKalemi);
                } catch (Exception e) {
                    UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
                }
			}
		}
	}
	

	public boolean degisiklikYapildimi(){
		return degisiklikYapildi;
	}
	
	private void loadDVOs(){
		// New models with the XML adapter columns replace the field models, and setModel below
		// puts them on the tables in place of the wrappers built by the table getters.
		this.eklenenCekModel = new UyapTableModel2(XMLCekKaydiDVOTableAdapter.getColumnNames());
		this.alacakKalemiModel = new UyapTableModel2(XMLAlacakKalemiBilgileriTableAdapter.getColumns());
		try{
			if(this.eklenenCekModel != null) this.eklenenCekModel.clear();
			if(this.alacakKalemiModel != null) this.alacakKalemiModel.clear();
		
			// cekDVOList must be non-null here; each DVO becomes an XML cheque adapter row.
			this.eklenenCekModel.loadRows(cekDVOList.getIterator(), XMLCekKaydiDVOTableAdapter.class);
			this.getEklenenCekTable().setModel(this.eklenenCekModel);
			// The updateAlacakKalemiRows call inside updateCekRows finds no rows at this point,
			// because items are loaded only on the next line; the explicit call at the end does
			// the real work.
			updateCekRows();
			this.alacakKalemiModel.loadRows(alacakKalemiDVOList.getIterator(), XMLAlacakKalemiBilgileriTableAdapter.class);
			this.getAlacakKalemiTable().setModel(this.alacakKalemiModel);
			updateAlacakKalemiRows();
		}catch(UyapErrorException e1){
			getMylogger().logException(e1);
		}catch(Exception e2){
			getMylogger().logException(e2);
		}
	}

	/**
	 * Alacak Kalemlerinin Uygun olup olmamalarına, Cek Kaydının Uygun olup olmamasına bakar.
	 * 
	 */
	private void updateCekRows() {
		// Renumbers siraNo by row order and marks suitability; for example, three rows where the
		// second lacks a bank name end with siraNo 1, 2, 3 and uygunmu "Evet", "Hayır", "Evet".
		for(int i = 0;i < this.eklenenCekModel.getRowCount();i++){
			CekKaydiDVO cekRow = (CekKaydiDVO)((XMLCekKaydiDVOTableAdapter)this.eklenenCekModel.getAdapters().get(i)).getClientObject();
			cekRow.setSiraNo(new BigDecimal(i+1));
			if(isCekComplete(cekRow))
				cekRow.setUygunmu("Evet");
			else 
				cekRow.setUygunmu("Hayır");
			
			try {
				// A failed row refresh is only logged; the DVO has still been changed.
				this.eklenenCekTable.updateRow(cekRow);
			} catch (UyapErrorException e) {
				getMylogger().logException(e);
			}		
		}
		updateAlacakKalemiRows();
	}
	
	/**
	 * Alacak Kalemlerinin Uygun olup olmamalarına bakar. Hangi Çeke bağlı olduğunu bulmaya çalışır.
	 *
	 */
	private void updateAlacakKalemiRows() {
		// For each item, looks through all cheques for a matching record id; with several matches
		// the last cheque in table order wins, since the loop never breaks.
		for(int i = 0;i < this.alacakKalemiModel.getRowCount();i++){
			AlacakKalemiBilgileriDVO alacakKalemiRow = (AlacakKalemiBilgileriDVO)((XMLAlacakKalemiBilgileriTableAdapter)this.alacakKalemiModel.getAdapters().get(i)).getClientObject();
			
			for (int j=0;j<this.eklenenCekModel.getRowCount();j++){
				CekKaydiDVO cekRow = (CekKaydiDVO)((XMLCekKaydiDVOTableAdapter)this.eklenenCekModel.getAdapters().get(j)).getClientObject();
				
				// An alacak kalemi takes the siraNo of the çek whose kayitID equals its
				// alacakKalemKayitID. If no çek matches, it keeps the siraNo it already had.
				if(alacakKalemiRow.getAlacakKalemKayitID() != null && alacakKalemiRow.getAlacakKalemKayitID().equals(cekRow.getKayitID()))
					alacakKalemiRow.setSiraNo(cekRow.getSiraNo());   
			}
			
			// An item whose record id is null, for example because its cheque had a null kayitID,
			// fails the completeness test and is marked "Hayır".
			if(isAlacakKalemiComplete(alacakKalemiRow))
				alacakKalemiRow.setUygunmu("Evet");
			else 
				alacakKalemiRow.setUygunmu("Hayır");
			
			try {
				this.alacakKalemiTable.updateRow(alacakKalemiRow);
			} catch (UyapErrorException e) {
				getMylogger().logException(e);
			}		
		}
	}

	
	/**
	 * Cek Bilgilerinin tamamlanmış olup olmadığını kontrol eder.
	 * 	
	 * @param returnParams
	 * @return 
	 */
	private boolean isCekComplete(CekKaydiDVO returnParams) {
		// A cheque is complete only when all six fields are non-null; their values are not
		// checked.
		if (returnParams.getBelgeSeriNumarasi() != null
				&& returnParams.getKesideTrh() != null
				&& returnParams.getBelgeninTutari() != null
				&& returnParams.getIbrazTrh() != null
				&& returnParams.getBankaAdi() != null
				&& returnParams.getTutarTur() != null)
			return true;
		else
			return false;
	}
	
	/**
	 * Alacak Kalemi Bilgilerinin tamamlanmış olup olmadığını kontrol eder.
	 * 
	 * @param returnParams
	 * @return
	 */
	private boolean isAlacakKalemiComplete(AlacakKalemiBilgileriDVO returnParams) {
		// An item is complete only when all five fields are non-null, including the siraNo and
		// record id that tie it to a cheque.
		if (returnParams.getAlacakKalemKod() != null
				&& returnParams.getAlacakKalemTutar() != null
				&& returnParams.getAlacakKalemKayitID() != null
				&& returnParams.getTutarTur() != null
				&& returnParams.getSiraNo() != null)
			return true;
		else
			return false;
	}


	/**
	 * This method initializes cekGuncelleButton	
	 * 	
	 * @return UyapButton	
	 */
	private UyapButton getCekGuncelleButton() {
		if (cekGuncelleButton == null) {
			cekGuncelleButton = new UyapButton();
			cekGuncelleButton.setBounds(794, 46, 172, 24);
			cekGuncelleButton.setText("Çek Bilgisi Güncelle");
            cekGuncelleButton.setMnemonic('L');
		}
		return cekGuncelleButton;
	}


	/**
	 * This method initializes alacakKalemiGuncelleButton	
	 * 	
	 * @return UyapButton	
	 */
	private UyapButton getAlacakKalemiGuncelleButton() {
		if (alacakKalemiGuncelleButton == null) {
			alacakKalemiGuncelleButton = new UyapButton();
			alacakKalemiGuncelleButton.setBounds(793, 46, 172, 24);
			alacakKalemiGuncelleButton.setText("Alacak Kalemi Güncelle");
            alacakKalemiGuncelleButton.setMnemonic('N');
		}
		return alacakKalemiGuncelleButton;
	}

	private void openCekUpdateDialog(){
        // Does nothing without a selected row; the listener has already required exactly one.
        if(eklenenCekTable.getSelectedObject()!=null)
        {
			CekKaydiDVO dvo = (CekKaydiDVO)eklenenCekTable.getSelectedObject();
				
			// Same dialog as for adding, but given the selected cheque; the edited result comes
			// back through update with obj 1.
			cekDialog = new ICR_AVK_TKT_0030_CEK_01(
					this.getEklenenCekTable().getRowCount(),
					this.alacakKalemiKodluBilgiler.getTutarTurleri().getArrayList(),
					this.cekIlList,
					this.ilList,
					this.getUyapPanel(),
					"Çek Bilgisi Güncelleme",
					dvo,
					false,
					true);
			
			cekDialog.setVisible(true);
			cekDialog.attach(this);
			
			try { 
				
				  MainFrameRegistry.getInstance().
	                register(
	                    getSend2ServerActionListener(),
	                    Convert.toClassName(ICR_AVK_TKT_0030_CEK_01.class));
					

				
			} catch (Exception ex) {
			  getMylogger().logException(ex);
			}	
        }
	}
	
	private void openAlacakKalemiUpdateDialog(){
        if(alacakKalemiTable.getSelectedObject()!=null)
        {
        	AlacakKalemiBilgileriDVO dvo = (AlacakKalemiBilgileriDVO)getAlacakKalemiTable().getSelectedObject();
		
			Timestamp svSistemZamani = new Timestamp(0);
			// The add dialog constructor with the selected item passed first; its result returns
			// through update with obj 1.
			alacakKalemiDialog = new ICR_AVK_DLG_AKG_01(dvo, svSistemZamani, 
					alacakKalemiKodluBilgiler,
					alacakKalemKodlar, 
					taraflar, 
					false,  
					this.getUyapPanel(),
					"Alacak Kalemi Girişi", 
					false, 
					true);
			alacakKalemiDialog.setVisible(true);
			alacakKalemiDialog.attach(this);
			
			try { 

			      MainFrameRegistry.getInstance().
	                register(
	                    getSend2ServerActionListener(),
	                    Convert.toClassName(ICR_AVK_DLG_AKG_01.class));
			
				
			    
			} catch (Exception ex) {
			  getMylogger().logException(ex);
			}	
        }
	}

	public void attach(Observer observer) {
		// Keyed by hashCode, so detach removes whatever observer was stored under the same hash.
		observers.put((new Integer(observer.hashCode())), observer);
	}
		
	public void detach(Observer observer) {
		observers.remove((new Integer(observer.hashCode()))) ;
	}

	protected void afterInit() {
		// Sends two requests whose replies arrive in processResult; until both arrive, the code
		// lists and parties used by the dialogs stay unset.
		requestInitialData();
	    sendToServer("getDataWithGivenType",new Object[]{ "taraf" });
	}
	/**
	 * Gerekli ilk verileri serverdan istek için sunucuya bir mesaj gönderilir
	 * 
	 */

	private void requestInitialData() {
	
	  // First argument pair of the getICRTKT0030 request, sent as wrapped strings.
	  Object[] params = new Object[] { new DVOStringWrapper("1"),
							    	   new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU
							    			   .toString())
							    	 };
	  
	  Object[] params2 = new Object[] { 
			  						new DVOStringWrapper("FAIZT"),
			  						new DVOStringWrapper("PRBRM")
									};

      // The reply fills ilList, alacakKalemKodlar and alacakKalemiKodluBilgiler in processResult.
      sendToServer("getICRTKT0030" , new Object[]{params,params2});
	}	
	
	private void linkAlacakKalemleriToCek(){
			
		DVOList cekDVOList = getEklenenCekTable().getDVOList();
		DVOList alacakKalemDVOList = this.getAlacakKalemiTable().getDVOList();
	
		// Returns without changes when either table has no DVO list.
		if(cekDVOList == null || alacakKalemDVOList == null) return;
		
		for (int i=0;i<cekDVOList.getSize();i++){
			// A fresh list for every cheque, so a cheque with no matching item ends with an empty
			// list and any earlier list is replaced.
			DVOList alacakKalemleri = new DVOList();
			for(int j=0;j<alacakKalemDVOList.getSize();j++){
				// BigDecimal.equals also compares scale, so an item matches only when its siraNo
				// has the same value and scale as the cheque's; items added in update copy the
				// cheque's own siraNo.
				if(((CekKaydiDVO)cekDVOList.getDVO(i)).getSiraNo().equals(
						((AlacakKalemiBilgileriDVO)alacakKalemDVOList.getDVO(j)).getSiraNo())){
						alacakKalemleri.addDVO(((AlacakKalemiBilgileriDVO)alacakKalemDVOList.getDVO(j)));
				}
			}
			((CekKaydiDVO)cekDVOList.getDVO(i)).setAlacakKalemleriDVOList(alacakKalemleri);
		}
	}
	
	private void prepareCekList(){
		
		// Rebuilt from the cheques' nested item lists, discarding any list given to the
		// constructor.
		alacakKalemiDVOList = new DVOList();
	  
	  for (int i=0;i<cekDVOList.getSize();i++){
		  ((CekKaydiDVO)cekDVOList.getDVO(i)).setSiraNo(new BigDecimal(i+1));
		// A cheque without an item list keeps its number but adds no items.
		if(((CekKaydiDVO)cekDVOList.getDVO(i)).getAlacakKalemleriDVOList() == null) continue;
		for(int j=0; j<((CekKaydiDVO)cekDVOList.getDVO(i)).getAlacakKalemleriDVOList().getSize(); j++){						
			((AlacakKalemiBilgileriDVO)((CekKaydiDVO)cekDVOList.getDVO(i)).getAlacakKalemleriDVOList().getDVO(j)).setAlacakKalemKayitID(((CekKaydiDVO)cekDVOList.getDVO(i)).getKayitID());
			((AlacakKalemiBilgileriDVO)((CekKaydiDVO)cekDVOList.getDVO(i)).getAlacakKalemleriDVOList().getDVO(j)).setSiraNo(((CekKaydiDVO)cekDVOList.getDVO(i)).getSiraNo());
		}
		// Each item records its cheque's kayitID as its record id, which updateAlacakKalemiRows
		// uses to find the cheque again.
		alacakKalemiDVOList.addDVOList(((CekKaydiDVO)cekDVOList.getDVO(i)).getAlacakKalemleriDVOList());
	   }

	  // Keeps only parties with the matching role: the creditor list keeps ALACAKLI entries and
	  // the debtor list keeps BORCLU entries.
	  for (int i = 0;i<this.alacakKalemiDVOList.getSize();i++){
		  
		if(((AlacakKalemiBilgileriDVO)this.alacakKalemiDVOList.getDVO(i)).getAlacakliDVOList() != null){
			for(int j = 0; j<((AlacakKalemiBilgileriDVO)this.alacakKalemiDVOList.getDVO(i)).getAlacakliDVOList().getSize();j++){
					if(!((TarafDVO)((AlacakKalemiBilgileriDVO)this.alacakKalemiDVOList.getDVO(i)).getAlacakliDVOList().getDVO(j)).getRolTurleri().getRolID().equals(TarafRolAdlari.ALACAKLI))//ALACAKLI
					{
						((AlacakKalemiBilgileriDVO)this.alacakKalemiDVOList.getDVO(i)).getAlacakliDVOList().remove(j);
						// Stepping j back after a removal makes the loop look at the element that
						// shifted into the freed index; for example, removing index 1 of [A, B, C]
						// leaves C at index 1, which is checked next.
						j--;
					}
			}
		}
		if(((AlacakKalemiBilgileriDVO)this.alacakKalemiDVOList.getDVO(i)).getBorcluDVOList() != null){
			for(int j = 0; j<((AlacakKalemiBilgileriDVO)this.alacakKalemiDVOList.getDVO(i)).getBorcluDVOList().getSize();j++){
					if(!((TarafDVO)((AlacakKalemiBilgileriDVO)this.alacakKalemiDVOList.getDVO(i)).getBorcluDVOList().getDVO(j)).getRolTurleri().getRolID().equals(TarafRolAdlari.BORCLU))//BORCLU
					{
						((AlacakKalemiBilgileriDVO)this.alacakKalemiDVOList.getDVO(i)).getBorcluDVOList().remove(j);
						// Same step-back as for the creditor list, so consecutive entries with the
						// wrong role are all removed.
						j--;
					}
			}
		}
	  }
	}

	/**
	 * This method initializes alacakKalemiSilButton	
	 * 	
	 * @return UyapButton	
	 */
	private UyapButton getAlacakKalemiSilButton() {
		if (alacakKalemiSilButton == null) {
			alacakKalemiSilButton = new UyapButton();
			alacakKalemiSilButton.setBounds(793, 75, 172, 24);
			alacakKalemiSilButton.setText("Alacak Kalemi Sil");
            alacakKalemiSilButton.setMnemonic('S');
		}
		return alacakKalemiSilButton;
	}
	
	private void confirmAlacakKalemiDelete() {

		// The answer is read when the confirm dialog closes, not when it is built.
		ConfirmDialog confirmDialog = new ConfirmDialog(getUyapInternalFrame(),
				new IcraErrorDVO("ICR_GNL_10248"));
		confirmDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				
				
				String cevap = ((ConfirmDialog) e.getSource()).getAnswer();
				// Only "EVET" deletes; any other answer leaves the rows and degisti unchanged.
				if (cevap.equals("EVET")) {
					ArrayList selection = new ArrayList();
					selection = getAlacakKalemiTable().getSelectedAdapters();
					degisti = true;
			        try
			        {
			            // Removes the selected adapters from the field model, which in loaded mode
			            // is the model loadDVOs put on the table; a failure is printed and degisti
			            // stays true.
			            alacakKalemiModel.removeRows(selection);
			        }
			        catch(UyapErrorException e2)
			        {
			        	e2.printStackTrace();
			        }
					
				}
			}
		});

	}
	
	/**
	 * Panelin kapatılması sırasında panelin kilitlenmesi ve kapat butonunun etkinleştirilmesi için gerekli işlemleri yapan listener class
	 * Panelin kapatılmasına tepki verir.
	 * 
	 */
	private final class InternalFrameClosedHandler extends UyapInternalFrameAdapter{
	 /**
	  * On close the cheque panel is locked and the cancel button is enabled again.
	  */
	 public void internalFrameClosed(InternalFrameEvent event){
		 getCekPanel().lock();		
	     getCancelButton().setEnabled(true);
	 }
	}

}
