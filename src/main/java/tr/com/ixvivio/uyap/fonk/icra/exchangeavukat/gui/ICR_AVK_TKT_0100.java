/*
 * Builds a Swing screen with two tables, senet records and alacak kalemi items, each in a titled
 * sub-panel inside senetBilgileriPanel next to Kaydet and Kapat buttons. The constructors pick the
 * mode: when senetList or alacakKalemiList is non-null, initialize flattens the items out of the
 * senets and loads both tables with XML adapters; otherwise the tables start empty with plain
 * adapters. Add and edit dialogs are attached with this screen as observer and report back through
 * update, which appends or replaces rows and sets dirty. Server replies to the requests made in
 * afterInit come in through processResult and fill the lookup lists the dialogs need. Items belong
 * to a senet by equal siraNo, and kaydet uses that match to attach items to senets before handing
 * the result to exchangeReturnDVO.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.SenetKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.AlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0210_SNT_01;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.SenetKaydiTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLAlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.XMLSenetKaydiTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerAramaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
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
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Senet bilgisi ve alacak kalemi giriş ekranı (avukat) ICR_AVK_TKT_0100
 */
public class ICR_AVK_TKT_0100 extends AvukatPanel implements Observer {
	/**
	 * Outer panel holding both sub-panels and the two bottom buttons; isDirty compares against its
	 * snapshot, which saveSnap re-takes after each server reply and after each save.
	 */
	private UyapPanel senetBilgileriPanel = null;
	private JScrollPane alacakKalemiScrollPane = null;
	private UyapTable alacakKalemiTable = null;
	private JScrollPane senetScrollPane = null;
	private UyapTable senetTable = null;
	private UyapPanel senetPanel = null;
	private UyapPanel alacakKalemiPanel = null;
	private UyapButton addAlacakKalemiButton = null;
	private UyapDefaultButton kaydetButton = null;
	private CloseButton kapatButton = null;
	
	/**
	 * Starts with plain adapter columns; in list mode reloadTables replaces it with a model using
	 * XML adapter columns, and the delete confirmation removes rows from whatever model this field
	 * holds at that time.
	 */
	private UyapTableModel2 alacakKalemiModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
    
	/**
	 * Same column swap as alacakKalemiModel: reloadTables replaces this with an XML-column model
	 * in list mode.
	 */
	UyapTableModel2 senetModel = new UyapTableModel2(SenetKaydiTableAdapter.getColumns());

	/**
	 * Filled by the "alacakkalemikodlubilgigetir" reply; addSenet and editSenet read its tutar
	 * types, so they depend on that reply having arrived.
	 */
	private AlacakKalemiKodluBilgileriDVO alacakKalemiKodluBilgi = null;
	
	private BigDecimal tutarToplam = null;

	private BigDecimal tutarFark = null;

	private GGEvrakDVO evrakDVO = null;

	/**
	 * Set true by a successful save or a success reply, and never set back to false in this class;
	 * degisiklikYapildimi reports it.
	 */
	private boolean degisiklikYapildi = false;

	/**
	 * Input senets; together with alacakKalemiList it decides, in initialize and kaydet, whether
	 * the screen runs in list mode.
	 */
	private DVOList senetList = null;

	/**
	 * In list mode collectAlacakKalemleri replaces whatever was passed in with the items gathered
	 * from every senet.
	 */
	private DVOList alacakKalemiList = null;

	/**
	 * Rebuilt on every list-mode kaydet: checked senets whose Uygunmu is not "Hayır".
	 */
	private DVOList secilenSenetList = new DVOList();

	/**
	 * Rebuilt on every list-mode kaydet: items whose siraNo equals that of any checked senet,
	 * valid or not.
	 */
	private DVOList secilenAlacakKalemiList = new DVOList();
	
	private UyapButton senetEkleButton = null;

	private UyapButton senetGuncelleButton = null;
	
	private UyapButton alacakKalemiGuncelleButton = null;
	
	private ICR_TKT_0210_SNT_01 senetDialog = null;
	
	/**
	 * Keyed by Integer of the observer's hashCode, so two observers with the same hash code
	 * replace each other.
	 */
	private HashMap observers = new HashMap();

	public static int ALACAK_KALEMI = 0;

	public static final String SUBJECT_NAME = "ICR_TKT_0210";

    private DVOList kayitList = null;
    
    private DVOList tempList = null;
    
    /**
     * Filled by the "getDataWithGivenType" reply and passed to the alacak kalemi dialogs.
     */
    private DVOList tarafList = null;
    
    /**
     * Filled by the "getalacakkalemkodlari" reply and passed to the alacak kalemi dialogs.
     */
    private DVOList alacakKalemiKodlari = null;
   
    /**
     * Filled by the "getkodlubilgistrforagivenkodstr" reply and passed to the senet dialogs.
     */
    private DVOList kodluBilgiList = null;
    
    /**
     * Raised by every dialog callback in update and by a confirmed delete, cleared on save;
     * isDirty needs it because row changes made through the models need not show in the panel
     * snapshot.
     */
    private boolean dirty = false;
    
    private UyapButton alacakKalemiSilButton = null;

    /**
     * Empty mode: both lists stay null, so tables keep plain adapters and the update and delete
     * buttons stay hidden.
     */
    public ICR_AVK_TKT_0100() {
        super();
        initialize();
    }

    /**
     * List mode; when either argument is non-null, initialize replaces kalem with items collected
     * from the senets.
     */
    public ICR_AVK_TKT_0100(DVOList temp , DVOList kalem) {
        super();
        this.senetList = temp;
        this.alacakKalemiList = kalem;
        initialize();
    }
    
    /**
     * alacakKalemiList is made non-null here, so initialize always takes the list-mode branch for
     * this constructor.
     */
    public ICR_AVK_TKT_0100(DVOList temp ) {
        super();
        this.senetList = temp;
        this.alacakKalemiList = new DVOList();
        initialize();
    }
    
    /**
     * This method initializes addAlacakKalemiButton
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
	private UyapButton getAddAlacakKalemiButton() {
		// Built once on first call; a throwable during setup is shown through showError and the
		// field keeps whatever was assigned before it.
		if (addAlacakKalemiButton == null) {
			try {
				addAlacakKalemiButton = new UyapButton();
				addAlacakKalemiButton.setBounds(793, 15, 172, 24);
				addAlacakKalemiButton.setText("Alacak Kalemi Ekle");
				addAlacakKalemiButton.setMnemonic('E');
			} catch (Throwable exc) {
				showError(exc);
			}
		}
		return addAlacakKalemiButton;
	}
	
	/**
	 * 
	 * This method initializes senetPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 * 
	 */
	private UyapPanel getSenetPanel() {
		if (senetPanel == null) {
			try {
				senetPanel = new UyapPanel();
				senetPanel.setName("eklenenSenetlerPanelBase");
				senetPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Senet Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				senetPanel.setLayout(null);
				// The layout is null, so the name passed as constraint does not place anything;
				// setBounds does. Calling getSenetScrollPane also builds the senet table inside
				// it.
				senetPanel.add(getSenetScrollPane(), getSenetScrollPane().getName());
				senetPanel.add(getSenetEkleButton(), null);
				senetPanel.add(getSenetGuncelleButton(), null);
				senetPanel.setBounds(5, 20, 980, 240);
			} catch (Throwable exc) {
				showError(exc);
			}
		}
		return senetPanel;
	}
	
	/**
	 * 
	 * This method initializes alacakKalemiPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 * 
	 */
	private UyapPanel getAlacakKalemiPanel() {
		if (alacakKalemiPanel == null) {
			try {
				alacakKalemiPanel = new UyapPanel();
				alacakKalemiPanel.setName("alacakKalemiPanelBase");
				alacakKalemiPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Alacak Kalemi Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				alacakKalemiPanel.setLayout(null);
				// Calling the getter inside itself returns the field assigned a few lines up, so
				// it does not loop.
				getAlacakKalemiPanel().add(getAlacakKalemiScrollPane(), getAlacakKalemiScrollPane().getName());
				getAlacakKalemiPanel().add(getAddAlacakKalemiButton(), getAddAlacakKalemiButton().getName());
				alacakKalemiPanel.add(getAlacakKalemiGuncelleButton(), null);
				alacakKalemiPanel.add(getAlacakKalemiSilButton(), null);
				alacakKalemiPanel.setBounds(4, 268, 980, 240);
				alacakKalemiPanel.setOpaque(false);
			} catch (Throwable exc) {
				showError(exc);
			}
		}
		return alacakKalemiPanel;
	}
	
	/**
	 * 
	 * This method initializes senetBilgileriPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 * 
	 */
	private UyapPanel getSenetBilgileriPanel() {
		if (senetBilgileriPanel == null) {
			try {
				senetBilgileriPanel = new UyapPanel();
				senetBilgileriPanel.setName("senetBilgileriPanelBase");
				senetBilgileriPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Senet Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				senetBilgileriPanel.setLayout(null);
				senetBilgileriPanel.add(getSenetPanel(), getSenetPanel().getName());
				senetBilgileriPanel.add(getAlacakKalemiPanel(), getAlacakKalemiPanel().getName());
				senetBilgileriPanel.add(getKaydetButton(), null);
				senetBilgileriPanel.add(getKapatButton(), null);
				senetBilgileriPanel.setBounds(5, 5, 990, 560);
				senetBilgileriPanel.setOpaque(false);
			} catch (Throwable exc) {
				showError(exc);
			}
		}
		return senetBilgileriPanel;
	}
	
	/**
	 * 
	 * This method initializes alacakKalemiScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 * 
	 */
	private JScrollPane getAlacakKalemiScrollPane() {
		if (alacakKalemiScrollPane == null) {
			try {
				alacakKalemiScrollPane = new JScrollPane();
				alacakKalemiScrollPane.setName("alacakKalemiJScrollPane");
				alacakKalemiScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				alacakKalemiScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				alacakKalemiScrollPane.setBounds(6, 15, 774, 214);
				// The field is already assigned, so this inner call returns it;
				// getAlacakKalemiTable in turn calls back into this getter for the header, which
				// also just returns the field.
				getAlacakKalemiScrollPane().setViewportView(getAlacakKalemiTable());
			} catch (Throwable exc) {
				showError(exc);
			}
		}
		return alacakKalemiScrollPane;
	}
	
	/**
	 * 
	 * This method initializes senetScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 * 
	 */
	private JScrollPane getSenetScrollPane() {
		if (senetScrollPane == null) {
			try {
				senetScrollPane = new JScrollPane();
				senetScrollPane.setName("eklenenSenetlerJScrollPane");
				senetScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				senetScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				getSenetScrollPane().setViewportView(getSenetTable());
				senetScrollPane.setBounds(6, 18, 774, 214);
			} catch (Throwable exc) {
				showError(exc);
			}
		}
		return senetScrollPane;
	}
	
	/**
	 * 
	 * This method initializes alacakKalemiTable
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
	 * 
	 */
	private UyapTable getAlacakKalemiTable() {
		if (alacakKalemiTable == null) {
			try {
				// Assigned before the scroll pane is touched, so if the scroll pane getter calls
				// back here it gets this table instead of building a second one.
				alacakKalemiTable = new UyapTable(alacakKalemiModel);
				alacakKalemiTable.setName("alacakKalemiUyapJTable");
				getAlacakKalemiScrollPane().setColumnHeaderView(alacakKalemiTable.getTableHeader());
				getAlacakKalemiScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
				// Only this table fills its width with all columns; the senet table keeps JTable's
				// default resize mode.
				alacakKalemiTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
				alacakKalemiTable.setBounds(0, 0, 200, 200);
			} catch (Throwable exc) {
				showError(exc);
			}
		}
		return alacakKalemiTable;
	}
	
	/**
	 * 
	 * This method initializes senetTable
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
	 * 
	 */
	private UyapTable getSenetTable() {
		if (senetTable == null) {
			try {
				senetTable = new UyapTable(senetModel);
				senetTable.setName("eklenenSenetlerJTable");
				getSenetScrollPane().setColumnHeaderView(senetTable.getTableHeader());
				getSenetScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
				senetTable.setBounds(0, 0, 200, 200);
			} catch (Throwable exc) {
				showError(exc);
			}
		}
		return senetTable;
	}
	
	
	/**
	 * Every caught throwable maps to the same message code UYG_GNL_10025, shown over the panel;
	 * the throwable itself is not shown or logged here.
	 */
	private void showError( Throwable exc ){
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"),getUyapPanel());
	}
	
	/**
	 * Reads kaydetButton and the other button fields directly, so it must run after
	 * getSenetBilgileriPanel has built them, as initialize does.
	 */
	private void initListeners() {

		getAddAlacakKalemiButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				openAlacakKalemiDialog();
			}
		});
		
		kaydetButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				kaydet();
			}
		});

		kapatButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				closeUyapPanel();
			}
		});

		senetEkleButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				addSenet();
			}
		});
		
		senetGuncelleButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Editing needs exactly one selected senet row: more than one gives ICR_GNL_10161,
				// none gives ICR_GNL_10162.
				if(senetTable.getSelectedRowCount() == 1){
					editSenet();
				}else if(senetTable.getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10161"),getUyapInternalFrame());	
				}else{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10162"),getUyapInternalFrame());	
				}
			}
		});

		alacakKalemiGuncelleButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Same one-row rule for items, with ICR_GNL_10145 for several rows and
				// ICR_GNL_10146 for none.
				if(alacakKalemiTable.getSelectedRowCount() == 1){
					editAlacakKalemi();
				}else if(alacakKalemiTable.getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"),getUyapInternalFrame());	
				}else{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"),getUyapInternalFrame());	
				}
			}
		});
		
		alacakKalemiSilButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Delete uses the same one-row rule and the same two message codes as item update.
				if(alacakKalemiTable.getSelectedRowCount() == 1){
					confirmAlacakKalemiDelete();
				}else if(alacakKalemiTable.getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"),getUyapInternalFrame());	
				}else{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"),getUyapInternalFrame());	
				}
			}
		});
		
		getFrameNitelik().setTitle("Senet Bilgisi Girilmesi (ICR_TKT_0100)");
		getFrameNitelik().setShortTitle("Senet Bilgisi Girilmesi");
	}
	
    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        try {
        	
        	this.setName("ICR_TKT_0100");
        	this.setLayout(null);
            this.setSize(1000, 570);
            // Building the outer panel lazily creates every child component, so the button and
            // table fields exist for the steps below.
            this.add(getSenetBilgileriPanel(), null);
            
            // Update and delete start hidden; only list mode shows them, and the update callbacks
            // cast rows to XML adapters that only list mode loads.
            getSenetGuncelleButton().setVisible(false);
            getAlacakKalemiGuncelleButton().setVisible(false);
            getAlacakKalemiSilButton().setVisible(false);
            
            if (senetList != null || alacakKalemiList != null) {
	       		// Must run before reloadTables, which loads the alacakKalemiList this call
	       		// rebuilds.
	       		collectAlacakKalemleri();
	        	getSenetGuncelleButton().setVisible(true);
	        	getAlacakKalemiGuncelleButton().setVisible(true);
	        	getAlacakKalemiSilButton().setVisible(true);
	            reloadTables();
            }
            
            // Listeners are added after all components exist, since initListeners uses the fields
            // directly.
            initListeners();
	        
            setFocusManager(new UyapFocusManager(this));
        } catch (Throwable exc) {
            showError(exc) ;
        }
    }

    private void openAlacakKalemiDialog() {
	    // A senet row must be selected because update stamps the new item with the selected
	    // senet's siraNo.
	    if (senetTable.getSelectedRowCount() == 0) {
	    	UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10041"),getUyapInternalFrame());	
	    	return;
	    }

	    final Timestamp julianDate = new Timestamp(0);
	    ICR_AVK_DLG_AKG_01 akg_01 = new ICR_AVK_DLG_AKG_01(julianDate, alacakKalemiKodluBilgi, alacakKalemiKodlari , tarafList, false, getUyapPanel(), "Alacak Kalemi Girişi", false, true);
	    akg_01.setVisible(true);
	    // The dialog reports its result to this screen through update.
	    akg_01.attach(this);
	}

	/**
	 * Dispatches on the reason string of a server reply; lookup replies re-take the panel snapshot
	 * so the loaded data is not counted by isSnapChanged.
	 */
	public void processResult(String reason, Object[] results) {
    	if (reason.equals("alacakkalemikodlubilgigetir")) {
     		// Any other result type is ignored and alacakKalemiKodluBilgi keeps its earlier value.
     		if (results[0] instanceof AlacakKalemiKodluBilgileriDVO) {
        		alacakKalemiKodluBilgi = (AlacakKalemiKodluBilgileriDVO) results[0];
        		getSenetBilgileriPanel().saveSnap();
        	}
    	}else if (reason.equals("addSenetAlacakKalemi")) {
    		// UYG_GNL_10008 is treated as success: tables are cleared, Kaydet disabled and the
    		// dirty state reset; the returned message is shown whatever its code.
    		if(((ErrorDVO)results[0]).getErrorCode().equals("UYG_GNL_10008")){
    			resetTables();
    			getKaydetButton().setEnabled(false);
    			getSenetBilgileriPanel().saveSnap();
    			dirty = false;
    			degisiklikYapildi = true;
    		}
    		UyapMessageDialog.showError((ErrorDVO)results[0],getUyapInternalFrame());
    	}else if(reason.equals("getalacakkalemkodlari")){
    		alacakKalemiKodlari = (DVOList)results[0];
    		getSenetBilgileriPanel().saveSnap();
    	}else if(reason.equals("getkodlubilgistrforagivenkodstr")){			
			kodluBilgiList = (DVOList)results[0];
			getSenetBilgileriPanel().saveSnap();
		}else if(reason.equals("getDataWithGivenType")){	
			// Unlike the other lookups, this reply does not re-take the snapshot.
			tarafList = (DVOList)results[0];			
		}
    	
	}
	/**
	 * Every server error is shown as the one code UYG_GNL_10031.
	 */
	public void setError(ServerErrorInfo info) {
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), getUyapPanel());
	}

	public boolean kapat() {
		return kapatButton.close();
	}
	
	/**
	 * Dirty if either the panel snapshot changed or a dialog or delete raised the dirty flag.
	 */
	public boolean isDirty(){

		if(getSenetBilgileriPanel().isSnapChanged()||dirty){
		
			return true;
		
		}else{
		
			return false;
		
		}
	
	}
	
	public void kaydet() {
		// Runs first so each senet DVO in the table carries exactly the item rows with its siraNo
		// before anything is returned.
		linkAlacakKalemiToSenet();
		// List mode: only checked senets are returned. Example: senets siraNo 1 (checked, Evet)
		// and 2 (unchecked), items with siraNo 1, 1, 2 give one selected senet and its two items.
		if (senetList != null || alacakKalemiList != null) {
        ArrayList senetModel = senetTable.getAdapters();
        DVOList newSenetList = senetTable.getDVOList();
        DVOList newAlacakList = alacakKalemiTable.getDVOList();
        boolean alacakKalemleriHatasiz = true;
        secilenSenetList = new DVOList();
        secilenAlacakKalemiList = new DVOList();
        // A checked senet marked "Hayır" is left out and blocks saving, but its matching items are
        // still collected and checked.
        for (int i=0;i< senetTable.getRowCount();i++) {
        	if(((XMLSenetKaydiTableAdapter)senetModel.get(i)).isChecked()){
        		if(((SenetKaydiDVO)newSenetList.getDVO(i)).getUygunmu().equals("Hayır")){
    				alacakKalemleriHatasiz = false;
        		}else{
    				secilenSenetList.addDVO(newSenetList.getDVO(i));
        		}
        		for (int k=0;k<alacakKalemiTable.getRowCount();k++) {
	        		if(((SenetKaydiDVO)newSenetList.getDVO(i)).getSiraNo().equals(((AlacakKalemiBilgileriDVO)newAlacakList.getDVO(k)).getSiraNo())){
	        			secilenAlacakKalemiList.addDVO(((AlacakKalemiBilgileriDVO)newAlacakList.getDVO(k)));
	        			// One "Hayır" item under any checked senet blocks the whole save.
	        			if(((AlacakKalemiBilgileriDVO)newAlacakList.getDVO(k)).getUygunmu().equals("Hayır")){
	        				alacakKalemleriHatasiz = false;
	        			}
	        		}
	        			
        		}
        	}
        }
    	
        // Also reached when every checked senet is "Hayır", so that case shows ICR_GNL_10184
        // rather than ICR_GNL_10170.
        if(secilenSenetList.getSize() == 0){
        	UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10184"),getUyapPanel());
        	return;
        }
        if(alacakKalemleriHatasiz){
    		// The returned senets already hold their items from linkAlacakKalemiToSenet; a
    		// successful save disables Kaydet until a later change.
    		exchangeReturnDVO = secilenSenetList;
    		degisiklikYapildi = true;
			getKaydetButton().setEnabled(false);
			getSenetBilgileriPanel().saveSnap();
			dirty = false;
	        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"),getUyapInternalFrame());
		}else{
	    	UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10170"),getUyapInternalFrame());			    		
		}
		}else{
			// Empty mode: every senet row is returned, and an empty table is rejected with
			// ICR_GNL_10222.
			if(senetTable.getRowCount() == 0 ){
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10222"),getUyapPanel());
			}
			else{
				exchangeReturnDVO = senetTable.getDVOList();
				degisiklikYapildi = true;
				getKaydetButton().setEnabled(false);
				getSenetBilgileriPanel().saveSnap();
				dirty = false;
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"),getUyapInternalFrame());
			}
		}
	}

	
	private UyapDefaultButton getKaydetButton() {
		if (kaydetButton == null) {
			kaydetButton = new UyapDefaultButton();
			kaydetButton.setBounds(738, 522, 85, 24);
			kaydetButton.setUyapDefaultButton(true);
		}
		return kaydetButton;
	}

	/**
	 * This method initializes kapatButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
	 */
	private CloseButton getKapatButton() {
		if (kapatButton == null) {
			kapatButton = new CloseButton();
			kapatButton.setBounds(884, 522, 85, 24);
		}
		return kapatButton;
	}


	public void update(int state, String type, Object[] args) {

		// Types are compared by reference with ==, so a branch matches only when the caller passes
		// the identical String instance, such as the same compile-time literal.
		if (type == "ICR_DLG_AKG_01" && state == 0) {
			
			// For the item dialog state 0 means a new item; for the senet dialog state 0 means an
			// edited senet and state 1 a new one.
			dirty = true;
			
			if (senetList == null && alacakKalemiList == null) {
				AlacakKalemiBilgileriDVO alkalemi = (AlacakKalemiBilgileriDVO) args[0];
				// The new item is tied to the selected senet: both siraNo and alacakKalemKayitID
				// get that senet's siraNo.
				alkalemi.setSiraNo(((SenetKaydiDVO) senetTable.getSelectedDVO()).getSiraNo());
				alkalemi.setAlacakKalemKayitID(((SenetKaydiDVO) senetTable.getSelectedDVO()).getSiraNo());
				AlacakKalemiBilgileriTableAdapter srnKydTable = new AlacakKalemiBilgileriTableAdapter(alkalemi);
				UyapTableModel2 model = alacakKalemiTable.getUyapTableModel();
				try {
					model.addAdapter(srnKydTable);
				} catch (Exception exc) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"),getUyapInternalFrame());
				}
			} else {
				AlacakKalemiBilgileriDVO alkalemi = (AlacakKalemiBilgileriDVO) args[0];
				alkalemi.setSiraNo(((SenetKaydiDVO) senetTable.getSelectedDVO()).getSiraNo());
				alkalemi.setAlacakKalemKayitID(((SenetKaydiDVO) senetTable.getSelectedDVO()).getSiraNo());
				// In list mode a new item is marked "Evet" here without running
				// isAlacakKalemiValid.
				alkalemi.setUygunmu("Evet");
				XMLAlacakKalemiBilgileriTableAdapter srnKydTable = new XMLAlacakKalemiBilgileriTableAdapter(alkalemi);
				UyapTableModel2 model = alacakKalemiTable.getUyapTableModel();
				try {
					model.addAdapter(srnKydTable);
				} catch (Exception exc) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"),getUyapInternalFrame());
				}
			}

		}else if (type == "ICR_TKT_0210_SNT_01" && state == 1) {
			dirty = true;
			if (senetList == null && alacakKalemiList == null) {
				SenetKaydiDVO senetKaydi = (SenetKaydiDVO) args[0];
				// New senets are numbered after the last row, e.g. three rows give siraNo 4,
				// keeping the 1..n order that items match on.
				senetKaydi.setSiraNo(new BigDecimal(getSenetTable().getRowCount() + 1));
				SenetKaydiTableAdapter srnKydTable = new SenetKaydiTableAdapter(senetKaydi);
				UyapTableModel2 model = senetTable.getUyapTableModel();
				try {
					model.addAdapter(srnKydTable);
				} catch (Exception exc) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"),getUyapInternalFrame());
				}
			} else {
				SenetKaydiDVO senetKaydi = (SenetKaydiDVO) args[0];
				senetKaydi.setSiraNo(new BigDecimal(getSenetTable().getRowCount() + 1));
				XMLSenetKaydiTableAdapter srnKydTable = new XMLSenetKaydiTableAdapter(senetKaydi);
				UyapTableModel2 model = senetTable.getUyapTableModel();
				try {
					model.addAdapter(srnKydTable);
				} catch (Exception exc) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"),getUyapInternalFrame());
				}
			}
		}else if (type == "ICR_TKT_0210_SNT_01" && state == 0) {
			dirty = true;
			// Edit results assume the selected row holds an XML adapter, which only list mode
			// loads.
			XMLSenetKaydiTableAdapter xmlSenetKaydiTableAdapter = (XMLSenetKaydiTableAdapter) senetTable
					.getSelectedAdapter();
			xmlSenetKaydiTableAdapter
					.update((SenetKaydiDVO) args[0]);
			try {
				senetTable.updateRow(xmlSenetKaydiTableAdapter);
			} catch (Exception e) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}
		}else if (type == "ICR_DLG_AKG_01" && state == 1) {
			dirty = true;
			// Same XML-adapter assumption for item edits; the edited DVO replaces the adapter's
			// content in place.
			XMLAlacakKalemiBilgileriTableAdapter xmlAlacakBilgileriTableAdapter = (XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiTable
					.getSelectedAdapter();
			xmlAlacakBilgileriTableAdapter
					.update((AlacakKalemiBilgileriDVO) args[0]);
			try {
				alacakKalemiTable.updateRow(xmlAlacakBilgileriTableAdapter);
			} catch (Exception e) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}
		}
		
	}
	
	private void resetTables() {
		senetTable.clearRows();
		alacakKalemiTable.clearRows();
	}

	public boolean degisiklikYapildimi() {
		return degisiklikYapildi;
	}
    
	/**
	 * This method initializes senetEkleButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getSenetEkleButton() {
		if (senetEkleButton == null) {
			senetEkleButton = new UyapButton();
			senetEkleButton.setBounds(793, 18, 172, 24);
			senetEkleButton.setText("Senet Bilgisi Ekle");
			senetEkleButton.setMnemonic('B');
		}
		return senetEkleButton;
	}
	
	/**
	 * This method initializes senetGuncelleButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
	 */
	private UyapButton getSenetGuncelleButton() {
		if (senetGuncelleButton == null) {
			senetGuncelleButton = new UyapButton();
			senetGuncelleButton.setBounds(793, 47, 172, 24);
			senetGuncelleButton.setText("Senet Bilgisi Güncelle");
			senetGuncelleButton.setMnemonic('L');
		}
		return senetGuncelleButton;
	}
	
	/**
	 * This method initializes alacakKalemiGuncelleButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
	 */
	private UyapButton getAlacakKalemiGuncelleButton() {
		if (alacakKalemiGuncelleButton == null) {
			alacakKalemiGuncelleButton = new UyapButton();
			alacakKalemiGuncelleButton.setBounds(793, 44, 172, 24);
			alacakKalemiGuncelleButton.setText("Alacak Kalemi Güncelle");
			alacakKalemiGuncelleButton.setMnemonic('N');
		}
		return alacakKalemiGuncelleButton;
	}
	
	private void editSenet() {
		if(senetTable.getSelectedDVO() != null){
			SenetKaydiDVO senetKaydi = (SenetKaydiDVO) senetTable.getSelectedDVO();
			// Uses the tutar types from alacakKalemiKodluBilgi and the kodluBilgiList filled by
			// server replies.
			senetDialog = new ICR_TKT_0210_SNT_01(getUyapPanel(), "Senet Bilgisi Güncelleme",senetKaydi, alacakKalemiKodluBilgi.getTutarTurleri().getArrayList(), kodluBilgiList, false, true);
			senetDialog.setVisible(true);
			senetDialog.attach(this);
		}
	}
	
	private void addSenet() {
		senetDialog = new ICR_TKT_0210_SNT_01(getUyapPanel(), "Senet Bilgisi Ekleme", alacakKalemiKodluBilgi.getTutarTurleri().getArrayList(), kodluBilgiList, false, true);
		senetDialog.setVisible(true);
		senetDialog.attach(this);
	}
	
	private void reloadTables() {
        // Fresh XML-column models replace the field models, so both tables switch from plain to
        // XML adapter columns.
        senetModel = new UyapTableModel2(XMLSenetKaydiTableAdapter.getColumns());
        alacakKalemiModel = new UyapTableModel2(XMLAlacakKalemiBilgileriTableAdapter.getColumns());
        try {
            if (senetModel != null)
                senetModel.clear();
            if (alacakKalemiModel != null)
            	alacakKalemiModel.clear();
            
            // Needs senetList to be non-null; in list mode collectAlacakKalemleri has already
            // numbered the senets.
            senetModel.loadRows(senetList.getIterator(), XMLSenetKaydiTableAdapter.class);
            senetTable.setModel(senetModel);
          // At this point alacakKalemiModel is still empty, so the item refresh inside
          // refreshSenetTable loops over no rows; the real item refresh is the call after loading
          // items.
          refreshSenetTable();
            
            alacakKalemiModel.loadRows(alacakKalemiList.getIterator(), XMLAlacakKalemiBilgileriTableAdapter.class);
            alacakKalemiTable.setModel(alacakKalemiModel);
            refreshAlacakKalemiTable();
            
        } catch (UyapErrorException exc) {
            // Load errors are only logged; the tables may then be left partly loaded.
            getMylogger().log(exc);
        } catch (Exception exc) {
        	getMylogger().log(exc);
        }
    }
	
	/**
	 * Renumbers senets 1..n in row order, e.g. rows A, B, C get siraNo 1, 2, 3, and marks each
	 * "Evet" or "Hayır" by isSenetValid.
	 */
	private void refreshSenetTable(){
        for(int i = 0 ; i < senetModel.getRowCount() ; i++){
        	XMLSenetKaydiTableAdapter adapter = (XMLSenetKaydiTableAdapter)senetModel.getAdapters().get(i);
			SenetKaydiDVO senetKaydi = (SenetKaydiDVO) adapter.getClientObject();
			senetKaydi.setSiraNo(new BigDecimal(i + 1));
			if(isSenetValid(senetKaydi)){
				senetKaydi.setUygunmu("Evet");
			}else{
				senetKaydi.setUygunmu("Hayır");
			}
			try {
				senetTable.updateRow(senetKaydi);
			} catch (UyapErrorException e) {
				getMylogger().log(e);
			}
		}
        refreshAlacakKalemiTable();
	}
	
	/**
	 * An item whose alacakKalemKayitID equals a senet's siraNo takes that siraNo; an item with no
	 * match keeps its earlier siraNo. Each item is then marked by isAlacakKalemiValid.
	 */
	private void refreshAlacakKalemiTable(){
        for(int i = 0 ; i < alacakKalemiModel.getRowCount() ; i++){
        	XMLAlacakKalemiBilgileriTableAdapter adapter = (XMLAlacakKalemiBilgileriTableAdapter)alacakKalemiModel.getAdapters().get(i);
			AlacakKalemiBilgileriDVO alkalemi = (AlacakKalemiBilgileriDVO) adapter.getClientObject();
            for(int j = 0 ; j < senetModel.getRowCount() ; j++){
                XMLSenetKaydiTableAdapter adapter2 = (XMLSenetKaydiTableAdapter)senetModel.getAdapters().get(j);
                SenetKaydiDVO senetKaydi = (SenetKaydiDVO) adapter2.getClientObject();
    			if(senetKaydi.getSiraNo().equals(alkalemi.getAlacakKalemKayitID())){
    				alkalemi.setSiraNo(senetKaydi.getSiraNo());
    			}
           }
			if(isAlacakKalemiValid(alkalemi)){
				alkalemi.setUygunmu("Evet");
			}else{
				alkalemi.setUygunmu("Hayır");
			}
			try {
				alacakKalemiTable.updateRow(alkalemi);
			} catch (UyapErrorException e) {
				getMylogger().log(e);
			}
		}
	}

		
	/**
	 * Valid only when kod, tutar, kayit ID, tutar tür and siraNo are all non-null.
	 */
	private boolean isAlacakKalemiValid(AlacakKalemiBilgileriDVO alacakKalemi){
		if((alacakKalemi.getAlacakKalemKod() == null) || (alacakKalemi.getAlacakKalemTutar() == null) 
				|| (alacakKalemi.getAlacakKalemKayitID() == null)
				|| (alacakKalemi.getTutarTur() == null) || (alacakKalemi.getSiraNo() == null)){
			return false;
		}
		return true;
	}
	
	
	/**
	 * Valid when the amount is present and at least one of tutar tür or tutar adı is set.
	 */
	private boolean isSenetValid(SenetKaydiDVO senet){
		if(senet.getBelgeninTutari() == null
				|| (senet.getTutarTur() == null && senet.getTutarAdi() == null)){
			return false;
		}
		return true;
	}
	
	private void editAlacakKalemi() {
		if(alacakKalemiTable.getSelectedDVO() != null){
			final Timestamp julianDate = new Timestamp(0);
			AlacakKalemiBilgileriDVO kalem = (AlacakKalemiBilgileriDVO) alacakKalemiTable.getSelectedDVO();
			ICR_AVK_DLG_AKG_01 akg_01 = new ICR_AVK_DLG_AKG_01(kalem, julianDate, alacakKalemiKodluBilgi, alacakKalemiKodlari, tarafList, false, getUyapPanel(), "Alacak Kalemi Girişi", false, true);
			akg_01.setVisible(true);
			akg_01.attach(this);
		}
	}
	
	/**
	 * Observers registered here are kept in the observers map, keyed by hash code.
	 */
	public void attach(Observer o) {
		observers.put(new Integer(o.hashCode()), o); // add to the table
	}
	public void detach(Observer o) {
		observers.remove(new Integer(o.hashCode())); // removed from the table
	}
	
	/**
	 * Asks for the coded entries of three main types whose geçerlilik is "E"; the reply arrives in
	 * processResult under the same reason string and fills kodluBilgiList.
	 */
	private void requestKodluBilgiler() {
		IcraKodluBilgilerAramaDVO kodluBilgiAramaDVO = new IcraKodluBilgilerAramaDVO();
	    BigDecimal turlerList[] ={ IcraAnaKodConstants.TUTAR, IcraAnaKodConstants.ORAN_KEFIL_VAR, IcraAnaKodConstants.ORAN_KEFIL_YOK};
	    kodluBilgiAramaDVO.setAnaTurListesi(turlerList);
	    kodluBilgiAramaDVO.setGecerlilikDurumu("E");
	    sendToServer("getkodlubilgistrforagivenkodstr", new Object[] {kodluBilgiAramaDVO});
	}

	public Component getComponentForFocus() {
		return getSenetEkleButton();
	}

	/**
	 * Each request's reply is handled in processResult under the same reason string, filling the
	 * lookup fields the dialogs use.
	 */
	protected void afterInit() {
		sendToServer("getalacakkalemkodlari", new Object[] {new DVOStringWrapper("1"),new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString())});
        requestKodluBilgiler();
	    sendToServer("alacakkalemikodlubilgigetir", new Object[] {new DVOStringWrapper("FAIZT"), new DVOStringWrapper("PRBRM"), new DVOStringWrapper("1")});
		sendToServer("getDataWithGivenType",new Object[] { "taraf"});
	}
	/**
	 * Numbers senets 1..n, stamps each of their items with the senet's kayitID and siraNo, and
	 * appends them to one flat list. Example: senets with 2, 0 and 1 items give three items with
	 * siraNo 1, 1, 3.
	 */
	private void collectAlacakKalemleri() {
		alacakKalemiList = new DVOList();
		for (int i = 0; i < senetList.getSize();i++){
			((SenetKaydiDVO)senetList.getDVO(i)).setSiraNo(new BigDecimal(i + 1));
			if(((SenetKaydiDVO)senetList.getDVO(i)).getAlacakKalemleriDVOList() != null){
				for (int k = 0; k < ((SenetKaydiDVO)senetList.getDVO(i)).getAlacakKalemleriDVOList().getSize();k++)
				{
					((AlacakKalemiBilgileriDVO)((SenetKaydiDVO)senetList.getDVO(i)).getAlacakKalemleriDVOList().getDVO(k)).setAlacakKalemKayitID(((SenetKaydiDVO)senetList.getDVO(i)).getKayitID());
					((AlacakKalemiBilgileriDVO)((SenetKaydiDVO)senetList.getDVO(i)).getAlacakKalemleriDVOList().getDVO(k)).setSiraNo(((SenetKaydiDVO)senetList.getDVO(i)).getSiraNo());
				}
	    		alacakKalemiList.addDVOList(((SenetKaydiDVO)senetList.getDVO(i)).getAlacakKalemleriDVOList());
			}
    	}
		// only creditors and debtors with their own role are kept
		for (int i = 0; i < alacakKalemiList.getSize();i++){
			// Reads each taraf's getRolTurleri().getRolID() and compares it with ALACAKLI.
			if(((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(i)).getAlacakliDVOList() != null){
				for (int k = 0; k < ((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(i)).getAlacakliDVOList().getSize();k++)
				{
					if(!((TarafDVO)((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(i)).getAlacakliDVOList().getDVO(k)).getRolTurleri().getRolID().equals(TarafRolAdlari.ALACAKLI)){
						((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(i)).getAlacakliDVOList().remove(k);
						// Removal shifts the next entry into slot k, so k is stepped back to check
						// it too; e.g. roles [X, ALACAKLI] remove index 0, then index 0 is checked
						// again.
						k--;
					}
				}
			}
			if(((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(i)).getBorcluDVOList() != null){
				for (int k = 0; k < ((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(i)).getBorcluDVOList().getSize();k++)
				{
					// Same filter for debtors, keeping only entries whose rol ID equals BORCLU.
					if(!((TarafDVO)((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(i)).getBorcluDVOList().getDVO(k)).getRolTurleri().getRolID().equals(TarafRolAdlari.BORCLU)){
						((AlacakKalemiBilgileriDVO)alacakKalemiList.getDVO(i)).getBorcluDVOList().remove(k);
						k--;
					}
				}
			}
    	}
	}
	
	   /**
	    * Rebuilds every senet's item list from the current item rows with equal siraNo, replacing
	    * any earlier list, so deleted rows drop out and edited ones are picked up.
	    */
	   private void linkAlacakKalemiToSenet(){
		   DVOList seneter = getSenetTable().getDVOList();
		   DVOList kalemlerim = getAlacakKalemiTable().getDVOList();
		   // If either table gives no DVO list, the senets keep whatever item lists they already
		   // had.
		   if(seneter == null ||kalemlerim == null ) return;
	       for (int i = 0 ; i < seneter.getSize() ; i++){
	    	   DVOList tempList = new DVOList();
	    	   for(int j = 0 ; j < kalemlerim.getSize() ; j++){
	    		   if( ((SenetKaydiDVO) seneter.getDVO(i)).getSiraNo().equals(((AlacakKalemiBilgileriDVO) kalemlerim.getDVO(j)).getSiraNo()) ){
	    			   AlacakKalemiBilgileriDVO alkalemi = (AlacakKalemiBilgileriDVO) kalemlerim.getDVO(j);
	    			   tempList.addDVO(alkalemi);
	    		   }
	    	   }
	    	   ((SenetKaydiDVO) seneter.getDVO(i)).setAlacakKalemleriDVOList(tempList);
	       }
	   }
	private UyapButton getAlacakKalemiSilButton() {
		if (alacakKalemiSilButton == null) {
			alacakKalemiSilButton = new UyapButton();
			alacakKalemiSilButton.setBounds(793, 73, 172, 21);
			alacakKalemiSilButton.setText("Alacak Kalemi Sil");
			alacakKalemiSilButton.setMnemonic('S');
		}
		return alacakKalemiSilButton;
	}
	
	private void confirmAlacakKalemiDelete() {
		// The delete happens in the dialog's closing listener, only when the answer is "EVET"; the
		// selected adapters are removed from alacakKalemiModel.
		ConfirmDialog dialog = new ConfirmDialog(getUyapInternalFrame(),new IcraErrorDVO("ICR_GNL_10248"));
		dialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {
					ArrayList indexs = new ArrayList();
					indexs = getAlacakKalemiTable().getSelectedAdapters();
					dirty = true;
		            try {
						alacakKalemiModel.removeRows(indexs);
					} catch (UyapErrorException e1) {
						// A failed removal is only printed, while dirty has already been raised.
						e1.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Lets FrameClosedListener, in the same package, reach the private panel getter.
	 */
	static UyapPanel senetBilgileriPanelOf(ICR_AVK_TKT_0100 panel) {
		return panel.getSenetBilgileriPanel();
	}

	/**
	 * Lets FrameClosedListener reach the private close button getter.
	 */
	static CloseButton kapatButtonOf(ICR_AVK_TKT_0100 panel) {
		return panel.getKapatButton();
	}
}
