/*
 * A Swing panel for entering "other receivables" and the receivable items that belong to each of
 * them, with each item linked to its parent row by a shared SiraNo. Dialogs opened from the panel
 * hand new or edited rows back through update. Server replies come back through processResult,
 * keyed by the request name that was passed to sendToServer. The panel works in one of two modes.
 * In fresh-entry mode, both lists start out null, the tables are empty and save sends every row.
 * In existing-list mode, preloaded rows use XML adapters, are numbered and checked for
 * suitability, and save sends only the selected rows together with their linked items.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.DigerAlacakKalemleriDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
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
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Implements Observer so that the dialogs it opens can push their results back into update, and
 * the file-info panel can report its loaded data through processResult.
 */
public class ICR_TKT_0110 extends UyapPanel2 implements Observer {
  
  	private Dosya_Bilg dosyaBilgiPanel = null;
  	/**
  	 * Sent to the server as the file id in existing-list mode, and passed to the file-info panel.
  	 */
  	private BigDecimal dosyaId = null;
  	/**
  	 * Sent with every save and used as the request id when the document panel is initialised.
  	 */
  	private BigDecimal istekId = null;
  	/**
  	 * Filled only by the getAlacakKalemiKodluBilgiler_AlckKlmKdlr reply. Both other-receivable
  	 * dialogs dereference it, so that reply must arrive before those dialogs are opened.
  	 */
  	private AlacakKalemiKodluBilgileriDVO alacakKalemKodluBilgileri = null;
  	/**
  	 * Decides which EvrakBilgiPanel constructor runs and whether initialize also calls initPanel
  	 * on that panel.
  	 */
  	private boolean fromEvrak;
  	private GGEvrakDVO evrakDvo = null;
  	/**
  	 * Set only when a save reply carries UYG_GNL_10008, and reported to callers through
  	 * degisiklikYapildimi.
  	 */
  	private boolean degisiklikYapildi = false;
  	private EvrakBilgiPanel evrakBilgiPanel = null;
  	private UyapPanel digerAlacaklarPanel = null;
  	private UyapPanel eklenenDigerAlacakPanel = null;
  	private UyapPanel eklenenAlacakKalemleriPanel = null;
  	private JScrollPane digerAlacakScrollPane = null;
  	private UyapTable digerAlacakTable = null;
  	private JScrollPane alacakKalemiScrollPane = null;
  	private UyapTable alacakKalemiTable = null;
  	private UyapButton digerAlacakEkleButton = null;
  	private UyapButton digerAlacakGuncelleButton = null;
  	private UyapButton alacakKalemiEkleButton = null;
  	private UyapButton alacakKalemiGuncelleButton = null;
  	private UyapDefaultButton okButton = null;
  	private CloseButton kapatButton = null;
	/**
	 * Both models start with the plain adapters' columns. In existing-list mode, populateTables
	 * replaces them with models that use the XML adapter columns and installs those on the tables.
	 */
	private UyapTableModel2 alacakKalemiModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
	private UyapTableModel2 digerAlacakModel = new UyapTableModel2(DigerAlacaklarTableAdapter.getColumns());
  	/**
  	 * A non-null value in either of these two fields switches initialize, update and save to
  	 * existing-list mode.
  	 */
  	private DVOList mevcutDigerAlacaklar = null;
  	private DVOList mevcutAlacakKalemleri = null;
  	/**
  	 * Accumulators that save fills from the selected rows. They are replaced by new lists after
  	 * every save attempt, so each attempt starts out empty.
  	 */
  	private DVOList secilenDigerAlacaklar = new DVOList();
  	private DVOList secilenAlacakKalemleri = new DVOList();
  	/**
  	 * The party lists and code lists are loaded asynchronously, then handed unchanged to the
  	 * receivable-item dialogs.
  	 */
  	private DVOList alacaklilar = null;
  	private DVOList borclular = null;
  	private DVOList alacakKalemKodlari = null;
  	/**
  	 * The panel's own change flag. isDirty combines it with the snapshot comparison of the
  	 * receivables panel.
  	 */
  	private boolean dirty = false;
  	private Timestamp dosyaAcilisTarihi = null;
  	private UyapButton alacakKalemiSilButton = null;
  
  	/**
  	 * Leaves dosyaId and istekId null and fromEvrak false, so the document panel is initialised
  	 * with a null request id.
  	 */
  	public ICR_TKT_0110()
  	{
  		super();
  		initialize();
  	}
  	
  	/**
  	 * Fresh-entry mode: the two mevcut lists stay null, so the tables start empty and save sends
  	 * every row.
  	 */
  	public ICR_TKT_0110(BigDecimal dosyaID, BigDecimal istekId)
  	{
  		super();
  		this.dosyaId = dosyaID;
  		this.istekId = istekId;
  		this.fromEvrak = false;
  		initialize();
  	}
  	
  	/**
   * Istek id'si verilen evraktan alinir.
   **/
  	public ICR_TKT_0110(BigDecimal dosyaID, GGEvrakDVO evrakDvo)
  	{
  		super();
  		this.dosyaId = dosyaID;
  		this.istekId = evrakDvo.getGgEvrakId();
  		this.evrakDvo = evrakDvo;
  		this.fromEvrak = true;
  		initialize();
  		
  	}
  	
  	/**
  	 * Existing-list mode. The empty item list assigned here is replaced in initialize, where
  	 * collectAlacakKalemleri rebuilds it from the item lists nested inside each other-receivable
  	 * DVO.
  	 */
  	public ICR_TKT_0110(BigDecimal dosyaID, BigDecimal evrakId, DVOList mevcutDigerAlacaklar)
  	{
  		super();
  		this.dosyaId = dosyaID;
  		this.istekId = evrakId;
  		this.mevcutDigerAlacaklar = mevcutDigerAlacaklar;
  		this.mevcutAlacakKalemleri = new DVOList();
  		this.fromEvrak = true;
  		initialize();
  	}
  
  	/**
  	 * Every failure during construction or lazy creation ends here. It shows one fixed application
  	 * error whatever the throwable is.
  	 */
  	private void handleError(Throwable exception)
  	{
  		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapPanel());
  	}
  	
  	/**
  	 * Each button that depends on a selection checks the selected row count first. Exactly one row
  	 * goes ahead; more than one row and no row each show their own error code.
  	 */
  	private void addListeners() {
		// Adding an item needs exactly one selected other-receivable row, because update copies
		// that row's SiraNo onto the new item.
		getAlacakKalemiEkleButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (getDigerAlacakTable().getSelectedRowCount() == 1)
					openAlacakKalemiDialog();
				else if(getDigerAlacakTable().getSelectedRowCount() > 1)
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10190"),
							ICR_TKT_0110.this.getUyapInternalFrame());
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10191"),
							ICR_TKT_0110.this.getUyapInternalFrame());
			}
		});
		// The field is used directly here. It is already non-null, because initialize builds the
		// whole panel tree before it calls addListeners.
		alacakKalemiGuncelleButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (getAlacakKalemiTable().getSelectedRowCount() == 1)
					editAlacakKalemi();
				else if(getAlacakKalemiTable().getSelectedRowCount() > 1)					
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"),
							ICR_TKT_0110.this.getUyapInternalFrame());
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"),
							ICR_TKT_0110.this.getUyapInternalFrame());				
			}
		});
		getKapatButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				closeUyapPanel();
			}
		});
		getDigerAlacakEkleButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				openDigerAlacakDialog();
			}
		});
		getDigerAlacakGuncelleButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (getDigerAlacakTable().getSelectedRowCount() == 1)
					editDigerAlacak();
				else if(getDigerAlacakTable().getSelectedRowCount() > 1)
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10190"),
							ICR_TKT_0110.this.getUyapInternalFrame());
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10191"),
							ICR_TKT_0110.this.getUyapInternalFrame());
			}
		});
		// okButton is non-null for the same reason: getDigerAlacaklarPanel created it during
		// initialize.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				save();
			}
		});
		
		// Deletion acts on the item table and asks for confirmation first.
		getAlacakKalemiSilButton().addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent event) {						
						if (getAlacakKalemiTable().getSelectedRowCount() == 1)
							confirmDelete();
						else if(getAlacakKalemiTable().getSelectedRowCount() > 1)							
							UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"),
									ICR_TKT_0110.this.getUyapInternalFrame());
						else
							UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"),
									ICR_TKT_0110.this.getUyapInternalFrame());

					}
				});
	}
  
  	/**
  	 * Components use absolute bounds inside a fixed 1000x570 area. Adding the panels first creates
  	 * every button and table, and addListeners relies on that. Any throwable stops the remaining
  	 * steps and shows the generic error.
  	 */
  	private void initialize() {
  		try {
  			setName("ICR_TKT_0110");
  			setLayout(null);
  			setSize(1000, 570);
  			add(getDosyaBilgiPanel(), getDosyaBilgiPanel().getName());
  			add(getEvrakBilgiPanel(), getEvrakBilgiPanel().getName());
  			add(getDigerAlacaklarPanel(), null);
			// When the panel is opened from a document, EvrakBilgiPanel was already built from
			// that document's DVO. Only the other paths load the document by request id.
			if (!fromEvrak)
				getEvrakBilgiPanel().initPanel(createEvrakInitDvo());
			
			// The update buttons stay hidden in fresh-entry mode. The update branches in update
			// cast to XML adapters, and only existing-list mode has those.
			getDigerAlacakGuncelleButton().setVisible(false);
			getAlacakKalemiGuncelleButton().setVisible(false);
			
			// collectAlacakKalemleri must run before populateTables, because it numbers the DVOs
			// and builds the flat item list that populateTables loads.
			if (mevcutDigerAlacaklar != null || mevcutAlacakKalemleri != null) {
				collectAlacakKalemleri();
				getDigerAlacakGuncelleButton().setVisible(true);
				getAlacakKalemiGuncelleButton().setVisible(true);
				populateTables();
			}

  			getFrameNitelik().setTitle(
        			" Di\u011fer Alacak Bilgileri Giri\u015fi (ICR_TKT_0110)");
  			getFrameNitelik().setShortTitle(" Di\u011fer Alacaklar");
  			// Listeners are attached last, after the components have been created.
  			addListeners();
  		} catch (Throwable ivjExc) {
  			handleError(ivjExc);
  		}
  	}
  
  	/**
  	 * Created on first use. If construction throws, the field stays null and the next call tries
  	 * again.
  	 */
  	private Dosya_Bilg getDosyaBilgiPanel() {
  		if (dosyaBilgiPanel == null) {
  			try {
  				dosyaBilgiPanel = new Dosya_Bilg(dosyaId);
  				dosyaBilgiPanel.setName("Dosya_Bilg1");
  				dosyaBilgiPanel.setLocation(5, 5);
  			} catch (java.lang.Throwable ivjExc) {
  				handleError(ivjExc);
  			}
  		}
  
  		return dosyaBilgiPanel;
  	}
  	
  	
  	/**
   * Evrak bilgi panelini olusturup dondurur.
   * 
   * @return evrakBilgiPanel
   */
  	private EvrakBilgiPanel getEvrakBilgiPanel() {
  		// The document panel sits at y 150, under the file-info panel, and is 125 pixels high. The
  		// receivables panel starts at y 275, directly below it.
  		if (evrakBilgiPanel == null) {
  			try {
  				if(fromEvrak)
  				{
  					evrakBilgiPanel = new EvrakBilgiPanel(evrakDvo);				
  				}
  				else
  				{
  					evrakBilgiPanel = new EvrakBilgiPanel();
  				}		
  				
  				evrakBilgiPanel.setSize(990, 125);
  				evrakBilgiPanel.setName("Evrak_Bilg1");
  				evrakBilgiPanel.setLocation(5, 150);
  			} catch (java.lang.Throwable ivjExc) 
  			{
  				handleError(ivjExc);
  			}
  		}
  		return evrakBilgiPanel;
  	}
  
  	/**
  	 * Asks for the attachment list, the related persons and the related documents of the request
  	 * identified by istekId, with the fixed request type and operation code shown.
  	 */
  	private InitGEvrakPanelDVO createEvrakInitDvo() {
  		InitGEvrakPanelDVO initEvrakDvo = new InitGEvrakPanelDVO();
  		initEvrakDvo.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
  		initEvrakDvo.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
  		initEvrakDvo.getEvrakParamDVO()
  				.setIliskiliEvraklariGetirsinmi(true);
  		initEvrakDvo.getEvrakParamDVO().setIstekId(this.istekId);
  		initEvrakDvo.getEvrakParamDVO().setIstekTuru(1);
  		initEvrakDvo.setOpType("glnevrblg");
		return initEvrakDvo;			
	}
  
  	/**
  	 * Each successful data reply calls saveSnap on the receivables panel, so state loaded from the
  	 * server is not counted as a user change by isDirty.
  	 */
  	public void processResult(String secondaryID, Object[] dvos) {
  		// The file-info reply supplies the creditor and debtor lists and the file opening date,
  		// all of which are passed to the item dialogs.
  		if (secondaryID.equals(Dosya_Bilg.DOSYABILGILERI)) {
  			this.alacaklilar = getDosyaBilgiPanel()
  					.getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
  			this.borclular = getDosyaBilgiPanel()
  					.getBorclularWithDosyaTarafVekilBilgiliDVO();
  			dosyaAcilisTarihi = getDosyaBilgiPanel().getGenelDosyaBilgileri()
  
  			.getDosyaAcilisTarihi();
				getDigerAlacaklarPanel().saveSnap();				
		}
  
  		if (secondaryID.equals("getAlacakKalemiKodluBilgiler_AlckKlmKdlr")) {
  			// An ErrorDVO in the first slot means the call failed. The message is shown and the
  			// coded data stays null.
  			if (dvos[0] instanceof ErrorDVO) {
  				ErrorDVO err = (ErrorDVO) dvos[0];
  				UyapMessageDialog.showError((ErrorDVO) dvos[0],
  
  				this.getUyapInternalFrame());
  				return;
  		    }
  			this.alacakKalemKodluBilgileri = (AlacakKalemiKodluBilgileriDVO) dvos[0];
  			getDigerAlacaklarPanel().saveSnap();
  		}
  		// Only an error reply to the save request is handled; any other reply to it is ignored.
  		// When the code is UYG_GNL_10008, OK is disabled, the change flag is set and the dirty
  		// state is reset, so isDirty returns false from then on. The message is shown for every
  		// ErrorDVO.
  		if (secondaryID.equals("addDigerAlacakKalemleri")) {
  			if (dvos[0] instanceof ErrorDVO) {
  				ErrorDVO err = (ErrorDVO) dvos[0];
  				if(err.getErrorCode().equals("UYG_GNL_10008"))
  				{
  					getOkButton().setEnabled(false);
  					degisiklikYapildi = true;
  					// Getir daha sonra dirty kontrol icin
  					getDigerAlacaklarPanel().saveSnap();
  					
  					dirty=false;
  				}
  				UyapMessageDialog.showError(err,this.getUyapInternalFrame());
  				return;
  				
  			}
  		}
  		// The reply is cast straight to a DVOList, with no ErrorDVO check.
  		if (secondaryID.equals("getalacakkalemkodlari")) {
  			this.alacakKalemKodlari = (DVOList) dvos[0];
  			getDigerAlacaklarPanel().saveSnap();
  		}
  	}
  	
  	/**
  	 * Every server-side failure shows the same fixed message. The ServerErrorInfo is not shown to
  	 * the user.
  	 */
  	public void setError(ServerErrorInfo err) {
  		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), getUyapPanel());
  	}
  
  	public void kaydet() {
  		
  		
  	}
  	
  	public boolean degisiklikYapildimi()
  	{
  	 return degisiklikYapildi;	
  	}

  	// kaynakID: 0 ekleme, 1 guncelleme
  	public void update(int kaynakID, String DVOID, Object[] dvos) {
  		// Four combinations are handled: a new other receivable, a new item, an edited other
  		// receivable and an edited item. Any other pair of dialog id and kaynakID is ignored.
  		if (DVOID == "ICR_TKT_0100_ALC_01" && kaynakID == 0) {
  
  			// Of the four branches, only this one sets the dirty flag.
  			dirty = true;
  
  			if (this.mevcutDigerAlacaklar == null
  					&& this.mevcutAlacakKalemleri == null) {
  				DigerAlacakKalemleriDVO dvo = (DigerAlacakKalemleriDVO) dvos[0];
  				// In fresh-entry mode, SiraNo and KayitID are both the row count plus one. With
  				// two rows already in the table, the new row gets 3 for both. Items are then
  				// linked to it by that SiraNo.
  				dvo.setSiraNo(new BigDecimal((double) (getDigerAlacakTable().getRowCount() + 1)));
				dvo.setKayitID(new BigDecimal((double) (getDigerAlacakTable().getRowCount() + 1)));
				
  				DigerAlacaklarTableAdapter adapter = new DigerAlacaklarTableAdapter(dvo);
  				UyapTableModel2 model = getDigerAlacakTable()
  						.getUyapTableModel();
  
  				try {
  					model.addAdapter(adapter);
  				} catch (Exception ex) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"),
							this.getUyapInternalFrame());
  				}
  			}
  
  			else {
  				DigerAlacakKalemleriDVO dvo = (DigerAlacakKalemleriDVO) dvos[0];
  				// In existing-list mode, the DVO goes in unnumbered, wrapped in the XML adapter
  				// type that save and the update branches cast to.
  				XMLDigerAlacaklarTableAdapter adapter = new XMLDigerAlacaklarTableAdapter(dvo);
  				UyapTableModel2 model = getDigerAlacakTable()
  						.getUyapTableModel();
  
  				try {
  					model.addAdapter(adapter);
  				} catch (Exception ex) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"),
							this.getUyapInternalFrame());
  				}
  			}
  		}
  		else if (DVOID == "ICR_DLG_AKG_01" && kaynakID == 0) {
  
  			if (this.mevcutDigerAlacaklar == null
  					&& this.mevcutAlacakKalemleri == null) {
  
  				AlacakKalemiBilgileriDVO dvo = (AlacakKalemiBilgileriDVO) dvos[0];
  				// The item takes the SiraNo of the other-receivable row that is selected when the
  				// dialog reports back, and that SiraNo is also used as its KayitID link. In
  				// fresh-entry mode this works because SiraNo and KayitID are equal.
  				dvo.setSiraNo(((DigerAlacakKalemleriDVO) getDigerAlacakTable()
  						.getSelectedObject()).getSiraNo());
  				
  				dvo.setAlacakKalemKayitID(((DigerAlacakKalemleriDVO) getDigerAlacakTable().getSelectedObject()).getSiraNo());
  			
  				AlacakKalemiBilgileriTableAdapter adapter = new AlacakKalemiBilgileriTableAdapter(dvo);
  
  				try {
  					// Adds to the field model. In existing-list mode, this field holds the model
  					// that populateTables installed on the table.
  					alacakKalemiModel.addAdapter(adapter);				 
  				} catch (UyapErrorException e) {
  					UyapMessageDialog.showError(e.getError(), getUyapPanel());
  					getMylogger().log(e.getMessage());
  				}
  			}
  
  			else {
  				AlacakKalemiBilgileriDVO dvo = (AlacakKalemiBilgileriDVO) dvos[0];
  
				dvo.setSiraNo(((DigerAlacakKalemleriDVO) getDigerAlacakTable()
						.getSelectedObject()).getSiraNo());
  
				dvo.setAlacakKalemKayitID(((DigerAlacakKalemleriDVO) getDigerAlacakTable()
						.getSelectedObject()).getSiraNo());
  
				XMLAlacakKalemiBilgileriTableAdapter adapter = new XMLAlacakKalemiBilgileriTableAdapter(dvo);
  
  				try {
  					alacakKalemiModel.addAdapter(adapter);
  				} catch (UyapErrorException e) {
  					UyapMessageDialog.showError(e.getError(), getUyapPanel());
  					getMylogger().log(e.getMessage());
  				}
  			}
  		}
  
  		else if (DVOID == "ICR_TKT_0100_ALC_01" && kaynakID == 1) {
  			// The cast holds because this edit path is reachable only through the update button,
  			// and that button is visible only in existing-list mode, where rows use XML adapters.
  			XMLDigerAlacaklarTableAdapter adapter = (XMLDigerAlacaklarTableAdapter) digerAlacakTable
  					.getSelectedAdapter();
  
  			adapter.update((DigerAlacakKalemleriDVO) dvos[0]);
  
  			try {
  				digerAlacakTable.updateRow(adapter);
  			} catch (Exception ex) {
  				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
  
  			}
  		}
  		else if (DVOID == "ICR_DLG_AKG_01" && kaynakID == 1) {
  			// Same reasoning as for the other-receivable edit branch: only existing-list mode
  			// shows this update button.
  			XMLAlacakKalemiBilgileriTableAdapter adapter = (XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiTable
  					.getSelectedAdapter();
  			adapter.update((AlacakKalemiBilgileriDVO) dvos[0]);
  			try {
  				alacakKalemiTable.updateRow(adapter);
  			} catch (Exception ex) {
  
  				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
  
  			}
  		}
  	}
  
  	/**
  	 * Stacks the other-receivable section at y 20 and the item section at y 140, with OK and Close
  	 * along the bottom at y 259.
  	 */
  	private UyapPanel getDigerAlacaklarPanel() {
  		if (digerAlacaklarPanel == null) {
  			digerAlacaklarPanel = new UyapPanel();
  			digerAlacaklarPanel.setName("digerAlacaklarPanelBase");
  			digerAlacaklarPanel.setBorder(BorderFactory.createTitledBorder(null,
  					"[ Di\u011fer Alacaklar ]", TitledBorder.DEFAULT_JUSTIFICATION,
  					TitledBorder.DEFAULT_POSITION));
  			digerAlacaklarPanel.setLayout(null);
  			digerAlacaklarPanel.add(getEklenenDigerAlacakPanel(), null);
  			digerAlacaklarPanel.add(getEklenenAlacakKalemleriPanel(), null);
  			digerAlacaklarPanel.add(getOkButton(), null);
  			digerAlacaklarPanel.add(getKapatButton(), null);
  			digerAlacaklarPanel.setBounds(5, 275, 990, 290);
  		}
  
  		return digerAlacaklarPanel;
  	}
  
  	private UyapPanel getEklenenDigerAlacakPanel() {
  		if (eklenenDigerAlacakPanel == null) {
  			eklenenDigerAlacakPanel = new UyapPanel();
  			eklenenDigerAlacakPanel.setName("eklenenDigerAlacakPanelBase");
  			eklenenDigerAlacakPanel.setBorder(BorderFactory.createTitledBorder(
  					null, "[ Eklenen Di\u011fer Alacak Bilgileri ]",
  					TitledBorder.DEFAULT_JUSTIFICATION,
  					TitledBorder.DEFAULT_POSITION));
  			eklenenDigerAlacakPanel.setLayout(null);
  			eklenenDigerAlacakPanel.add(getDigerAlacakEkleButton(), null);
  			eklenenDigerAlacakPanel.add(getDigerAlacakScrollPane(), null);
  			eklenenDigerAlacakPanel.add(getDigerAlacakGuncelleButton(),
  					null);
  			eklenenDigerAlacakPanel.setBounds(5, 20, 980, 115);
  		}
  
  		return eklenenDigerAlacakPanel;
  	}
  
  	private UyapPanel getEklenenAlacakKalemleriPanel() {
  		if (eklenenAlacakKalemleriPanel == null) {
  			eklenenAlacakKalemleriPanel = new UyapPanel();
  			eklenenAlacakKalemleriPanel
  					.setName("eklenenAlacakKalemleriPanelBase");
  			eklenenAlacakKalemleriPanel.setBorder(BorderFactory
  					.createTitledBorder(null,
  							"[ Alacak Kalemi Bilgileri ]",
  							TitledBorder.DEFAULT_JUSTIFICATION,
  							TitledBorder.DEFAULT_POSITION));
  			eklenenAlacakKalemleriPanel.setLayout(null);
  			eklenenAlacakKalemleriPanel.add(getAlacakKalemiEkleButton(),
  					null);
  			eklenenAlacakKalemleriPanel
  					.add(getAlacakKalemiScrollPane(), null);
  			eklenenAlacakKalemleriPanel.add(
  					getAlacakKalemiGuncelleButton(), null);
  			eklenenAlacakKalemleriPanel.add(getAlacakKalemiSilButton(),null);
  			eklenenAlacakKalemleriPanel.setBounds(5, 140, 980, 115);
  		}
  
  		return eklenenAlacakKalemleriPanel;
  	}
  
  	private JScrollPane getDigerAlacakScrollPane() {
  		if (digerAlacakScrollPane == null) {
  			digerAlacakScrollPane = new javax.swing.JScrollPane();
  			digerAlacakScrollPane.setViewportView(getDigerAlacakTable());
  			digerAlacakScrollPane.setBounds(10, 18, 753, 90);
  		}
  
  		return digerAlacakScrollPane;
  	}
  
  	/**
  	 * The table is created on the model that the field holds at first call. populateTables later
  	 * swaps in its own model with setModel.
  	 */
  	private UyapTable getDigerAlacakTable() {
  		if (digerAlacakTable == null) {
  
  			digerAlacakTable = new UyapTable(digerAlacakModel);
  		}
  
  		return digerAlacakTable;
  	}
  
  	private JScrollPane getAlacakKalemiScrollPane() {
  		if (alacakKalemiScrollPane == null) {
  			alacakKalemiScrollPane = new javax.swing.JScrollPane();
  			alacakKalemiScrollPane.setViewportView(getAlacakKalemiTable());
  			alacakKalemiScrollPane.setBounds(10, 17, 753, 92);
  		}
  
  		return alacakKalemiScrollPane;
  	}
  
  	private UyapTable getAlacakKalemiTable() {
  		if (alacakKalemiTable == null) {
  
  			alacakKalemiTable = new UyapTable(alacakKalemiModel);
  		}
  
  		return alacakKalemiTable;
  	}
  
  	private UyapButton getDigerAlacakEkleButton() {
  		if (digerAlacakEkleButton == null) {
  			digerAlacakEkleButton = new UyapButton();
  			digerAlacakEkleButton.setBounds(777, 18, 189, 24);
  			digerAlacakEkleButton.setText("Di\u011fer Alacak Ekle");
  			digerAlacakEkleButton.setMnemonic('D');
  		}
  
  		return digerAlacakEkleButton;
  	}
  
  	/**
  	 * This button overlaps nothing, but it is hidden unless initialize runs in existing-list mode.
  	 */
  	private UyapButton getDigerAlacakGuncelleButton() {
  
  		if (digerAlacakGuncelleButton == null) {
  			digerAlacakGuncelleButton = new UyapButton();
  			digerAlacakGuncelleButton.setBounds(777, 47, 189, 24);
  			digerAlacakGuncelleButton.setText("Di\u011fer Alacak G\u00fcncelle");
  			digerAlacakGuncelleButton.setMnemonic('L');
  
  		}
  
  		return digerAlacakGuncelleButton;
  	}
  
  	private UyapButton getAlacakKalemiEkleButton() {
  		if (alacakKalemiEkleButton == null) {
  			alacakKalemiEkleButton = new UyapButton();
  			alacakKalemiEkleButton.setBounds(777, 17, 189, 24);
  			alacakKalemiEkleButton.setText("Alacak Kalemi Ekle");
  			alacakKalemiEkleButton.setMnemonic('M');
  
  		}
  
  		return alacakKalemiEkleButton;
  	}
  
  	private UyapButton getAlacakKalemiGuncelleButton() {
  		if (alacakKalemiGuncelleButton == null) {
  			alacakKalemiGuncelleButton = new UyapButton();
  			// This button sits below the delete button, which is placed at y 46.
  			alacakKalemiGuncelleButton.setBounds(777, 75, 189, 24);
  			alacakKalemiGuncelleButton.setText("Alacak Kalemi G\u00fcncelle");
  			alacakKalemiGuncelleButton.setMnemonic('N');
  
  		}
  
  		return alacakKalemiGuncelleButton;
  	}
  
  	/**
  	 * No text is set here. The button is only flagged as the default button of this panel.
  	 */
  	private UyapDefaultButton getOkButton() {
  		if (okButton == null) {
  			okButton = new UyapDefaultButton();
  			okButton.setBounds(746, 259, 89, 24);
  			okButton.setUyapDefaultButton(true);
  			
  		}
  
  		return okButton;
  	}
  
  	private CloseButton getKapatButton() {
  		if (kapatButton == null) {
  			kapatButton = new CloseButton();
  			kapatButton.setBounds(869, 259, 89, 24);
  		}
  
  		return kapatButton;
  	}
  	
  	
  
  	/**
  	 * The dialog receives the reference data that was loaded earlier, and it is called with the
  	 * add flag set. attach registers this panel, so the new item comes back through update with
  	 * kaynakID 0.
  	 */
  	private void openAlacakKalemiDialog() {
		ICR_DLG_AKG_01 dialog = new ICR_DLG_AKG_01(this.dosyaAcilisTarihi,
				this.alacakKalemKodluBilgileri, this.alacakKalemKodlari,
				this.alacaklilar, this.borclular, true, getUyapPanel(),
				"Alacak Kalemi Giri\u015fi", false,true);

		dialog.setVisible(true);
		dialog.attach(this);

	}
  
  	/**
  	 * Dereferences alacakKalemKodluBilgileri, so the coded-info reply must already have arrived.
  	 */
  	private void openDigerAlacakDialog() {
		ICR_TKT_0110_ALC_01 dialog = new ICR_TKT_0110_ALC_01(this.getUyapPanel(),
				"Diger Alacak Giri\u015fi",this.alacakKalemKodluBilgileri.getTutarTurleri().getArrayList(),
				false,true);
  
  		dialog.setVisible(true);
  		dialog.attach(this);
  	}
  	
  	/**
  	 * Returns whatever CloseButton.close reports.
  	 */
  	public boolean kapat(){
		if (kapatButton.close()) {
  
			return true;
		}
  
  		return false;
  	}
  
  	private void save() {
  		if (mevcutDigerAlacaklar != null || mevcutAlacakKalemleri != null) {
  			ArrayList adapters = getDigerAlacakTable().getAdapters();
  			DVOList alacakKalemleriList = getDigerAlacakTable().getDVOList();
  			DVOList alacakKalemiList = getAlacakKalemiTable().getDVOList();
  			
  			// Secilen kalemlerden biri bile uygun degilse kayit yapilmaz
  			boolean uygun = true;
  
			// secilen diger alacaklar tespit ediliyor
  			for (int i = 0, rows = getDigerAlacakTable().getRowCount(); i < rows; i++) {
  				// The cast holds in this mode, because populateTables loads XML adapters and
  				// update adds only XML adapters here.
  				if (((XMLDigerAlacaklarTableAdapter) adapters.get(i)).selected) {
					secilenDigerAlacaklar.addDVO(alacakKalemleriList.getDVO(i));
  
					if (((DigerAlacakKalemleriDVO) alacakKalemleriList.getDVO(i)).getUygunmu()
  
					.equals("Hay\u0131r"))
  					{
  						uygun = false;
  					}
  					
  					// Secilen Diger Alacaga bagli Alacak Kalemleri tespit
					// ediliyor
  					for (int j = 0, alacakKalemiRows = getAlacakKalemiTable().getRowCount(); j < alacakKalemiRows; j++) {
						// The SiraNo match works because collectAlacakKalemleri and
						// updateAlacakKalemiRows copy each parent's SiraNo onto its items.
						if (((DigerAlacakKalemleriDVO) alacakKalemleriList.getDVO(i)).getSiraNo()
								.equals(((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(j)).getSiraNo()))
  						{
  							secilenAlacakKalemleri.addDVO((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(j));
  						

							if (((AlacakKalemiBilgileriDVO) alacakKalemiList.getDVO(j)).getUygunmu()
  							.equals("Hay\u0131r"))
  							{
  								uygun = false;
  							}
  						}
  					}
  				}
  			}
  			
  			if (uygun == true)
  			{
  				// If nothing was selected, the accumulators are still empty, so returning early
  				// leaves nothing behind for the next attempt.
  				if (secilenDigerAlacaklar.getSize() == 0) {
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10078"),
  					getUyapPanel());
  					return;
  				}
  				// Payload order: other receivables, items, file id, request id.
  				final Object[] dvos = new Object[4];
  				dvos[0] = secilenDigerAlacaklar;
  				dvos[1] = secilenAlacakKalemleri;
  				dvos[2] = new DVOBigDecimalWrapper(this.dosyaId);
  				dvos[3] = new DVOBigDecimalWrapper(this.istekId);
  				sendToServer("addDigerAlacakKalemleri", dvos);
  				// Fresh lists are assigned instead of clearing the old ones, so the lists already
  				// handed to sendToServer are not modified.
  				secilenDigerAlacaklar = new DVOList();
  				secilenAlacakKalemleri = new DVOList();
  			}
  			else
  			{
  				secilenDigerAlacaklar = new DVOList();
				secilenAlacakKalemleri = new DVOList();
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10170"),
				ICR_TKT_0110.this.getUyapInternalFrame());
  			}
  		}
  		else {
  			// Secim yok, tablodaki tum satirlar kaydedilir.
  			if (getDigerAlacakTable().getRowCount() == 0) {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10078"),
  					getUyapPanel());
  				return;
  			}
  			final Object[] dvos = new Object[4];
  			dvos[0] = new DVOList(getDigerAlacakTable().getRowObjects());
  			dvos[1] = new DVOList(getAlacakKalemiTable().getRowObjects());
  			// The file id is taken from the file-info panel.
  			dvos[2] = this.dosyaBilgiPanel.getDosyaID();
  			dvos[3] = new DVOBigDecimalWrapper(this.istekId);

  			sendToServer("addDigerAlacakKalemleri", dvos);
  		}
  	}
  
  	public Component getComponentForFocus() {
  		return getDigerAlacakEkleButton();
  	}
  	
  	/**
  	 * Builds new models with the XML adapter columns, loads the preloaded DVOs into them and
  	 * installs them on the tables. Any exception is only logged, which leaves the tables in
  	 * whatever state they had reached.
  	 */
  	private void populateTables() {
  		this.digerAlacakModel = new UyapTableModel2(XMLDigerAlacaklarTableAdapter.getColumns());
  		
  		this.alacakKalemiModel = new UyapTableModel2(XMLAlacakKalemiBilgileriTableAdapter.getColumns());
	
		try {
  
			if (digerAlacakModel != null) {
				digerAlacakModel.clear();
			}
			if (alacakKalemiModel != null) {
				alacakKalemiModel.clear();
			}
  
			this.digerAlacakModel.loadRows(mevcutDigerAlacaklar.getIterator(),XMLDigerAlacaklarTableAdapter.class);
			getDigerAlacakTable().setModel(this.digerAlacakModel);
  
  			// The item model is still empty at this point, so the item pass inside this call does
  			// nothing. The real item numbering happens in the explicit call after the items are
  			// loaded.
  			updateDigerAlacakRows();
  
			this.alacakKalemiModel.loadRows(mevcutAlacakKalemleri.getIterator(),XMLAlacakKalemiBilgileriTableAdapter.class);
			getAlacakKalemiTable().setModel(this.alacakKalemiModel);
  
  			updateAlacakKalemiRows();
  
  		}
  		catch (UyapErrorException e) 
  		{
  			getMylogger().log(e);
  		}
  		catch (Exception e) 
  		{
  			getMylogger().log(e);
  		}
  	}
  
  	/**
  	 * Renumbers SiraNo as 1..n in table order, so the third row gets 3, and fills Uygunmu. KayitID
  	 * keeps the value set by collectAlacakKalemleri, and items use it to find their parent.
  	 */
  	private void updateDigerAlacakRows() {
  		for (int i = 0; i < digerAlacakModel.getRowCount(); i++) {
  			DigerAlacakKalemleriDVO digerAlacaklarDVO = 
			(DigerAlacakKalemleriDVO) ((XMLDigerAlacaklarTableAdapter)this.digerAlacakModel.getAdapters().get(i)).getClientObject();
  			digerAlacaklarDVO.setSiraNo(new BigDecimal((double) (i + 1)));
  			String uygun = this.isDigerAlacakUygun(digerAlacaklarDVO) == true ? "Evet"
  
			: "Hay\u0131r";
  			digerAlacaklarDVO.setUygunmu(uygun);
  
  			try {
  				// Uses the field directly. It is non-null because populateTables called
  				// getDigerAlacakTable just before.
  				digerAlacakTable.updateRow(digerAlacaklarDVO);
  				
  			} catch (UyapErrorException e) 
  			{
  				getMylogger().log(e);
  			}
  		}
  
  		updateAlacakKalemiRows();
  	}
  
  	
  	/**
  	 * Each item looks up its parent by comparing the parent's KayitID with the item's
  	 * AlacakKalemKayitID, and copies the parent's current SiraNo. If no parent matches, the item's
  	 * SiraNo is left as it was. The cost is items times rows.
  	 */
  	private void updateAlacakKalemiRows() {
  		for (int i = 0; i < alacakKalemiModel.getRowCount(); i++) {
  			AlacakKalemiBilgileriDVO alacakKalemiDVO = 
				(AlacakKalemiBilgileriDVO) ((XMLAlacakKalemiBilgileriTableAdapter)this.alacakKalemiModel.getAdapters().get(i)).getClientObject();
  
  			// Bagli oldugu diger alacagin sira numarasi aliniyor
  			for (int j = 0; j < digerAlacakModel.getRowCount(); j++) {
  				DigerAlacakKalemleriDVO digerAlacaklarDVO = 
  
  				(DigerAlacakKalemleriDVO) ((XMLDigerAlacaklarTableAdapter)this.digerAlacakModel.getAdapters().get(j)).getClientObject();
  				if (digerAlacaklarDVO.getKayitID().equals(
  						alacakKalemiDVO.getAlacakKalemKayitID())) {
  
  					alacakKalemiDVO.setSiraNo(digerAlacaklarDVO.getSiraNo());
  
  				}
  
  			}
  			String uygun = this.isAlacakKalemiUygun(alacakKalemiDVO) == true ? "Evet"
  					: "Hay\u0131r";
  
  			alacakKalemiDVO.setUygunmu(uygun);
  
  			try {
  				alacakKalemiTable.updateRow(alacakKalemiDVO);
  			} catch (UyapErrorException e) 
  			{
  				getMylogger().log(e);
  			}
  		}
  	}

	private boolean isDigerAlacakUygun(DigerAlacakKalemleriDVO dvo) {
		return true;
	}
  	/**
  	 * Every required field must be non-null, both party lists must be non-empty, and the first
  	 * creditor entry must be an AlacakKalemTarafDVO. Short-circuit evaluation makes sure getSize
  	 * and getDVO are never called on a null list.
  	 */
  	private boolean isAlacakKalemiUygun(AlacakKalemiBilgileriDVO dvo) {
		if (dvo.getAlacakKalemKod() == null
				|| dvo.getAlacakKalemTutar() == null
				|| dvo.getAlacakKalemKayitID() == null
  				|| dvo.getTutarAdi() == null 
  				|| dvo.getSiraNo() == null
  				|| dvo.getAlacakliDVOList() == null
  				|| dvo.getBorcluDVOList() == null
  				|| dvo.getAlacakliDVOList().getSize() == 0
				|| dvo.getBorcluDVOList().getSize() == 0
				|| !(dvo.getAlacakliDVOList().getDVO(0) instanceof AlacakKalemTarafDVO))
  			return false;
		return true;
	}
  	
  	/**
  	 * Opens the item dialog with the add flag cleared, so the edited DVO comes back through update
  	 * with kaynakID 1.
  	 */
  	private void editAlacakKalemi() {
  		if (this.alacakKalemiTable.getSelectedObject() != null) {
			ICR_DLG_AKG_01 dialog = new ICR_DLG_AKG_01(
					(AlacakKalemiBilgileriDVO) getAlacakKalemiTable()
							.getSelectedObject(),dosyaAcilisTarihi,this.alacakKalemKodluBilgileri,this.alacakKalemKodlari,
							this.alacaklilar,this.borclular,false, getUyapPanel(),
					"Alacak Kalemi Giri\u015fi",false,true);
  
  			dialog.setVisible(true);
  			dialog.attach(this);
  			
  		}
  	}
  	
  	
  	/**
  	 * Flattens the item lists nested in each other receivable into mevcutAlacakKalemleri. Each
  	 * parent gets SiraNo and KayitID equal to its 1-based position, and its items inherit both
  	 * values. Example: if index 0 has no list, index 1 gets 2 and its items get KayitID 2 and
  	 * SiraNo 2. Parents without a list are skipped and keep their previous numbers.
  	 */
  	private void collectAlacakKalemleri()
  	{
  		this.mevcutAlacakKalemleri = new DVOList();
  		for (int i=0, len = mevcutDigerAlacaklar.getSize(); i < len; i++)
  		{
  			if (((DigerAlacakKalemleriDVO)this.mevcutDigerAlacaklar.getDVO(i)).getAlacakKalemleriDVOList() == null)
  				continue;
  				
  			((DigerAlacakKalemleriDVO)this.mevcutDigerAlacaklar.getDVO(i)).setSiraNo(new BigDecimal((double) (i+1)));
			((DigerAlacakKalemleriDVO)this.mevcutDigerAlacaklar.getDVO(i)).setKayitID(new BigDecimal((double) (i+1)));
			for (int j=0, innerlen=((DigerAlacakKalemleriDVO)this.mevcutDigerAlacaklar.getDVO(i)).getAlacakKalemleriDVOList().getSize(); j < innerlen; j++)
  			{
				((AlacakKalemiBilgileriDVO)((DigerAlacakKalemleriDVO)this.mevcutDigerAlacaklar.getDVO(i)).getAlacakKalemleriDVOList().getDVO(j)).
							setAlacakKalemKayitID(((DigerAlacakKalemleriDVO)this.mevcutDigerAlacaklar.getDVO(i)).getKayitID());
  				
				    ((AlacakKalemiBilgileriDVO)((DigerAlacakKalemleriDVO)this.mevcutDigerAlacaklar.getDVO(i)).getAlacakKalemleriDVOList().getDVO(j)).
							setSiraNo(((DigerAlacakKalemleriDVO)this.mevcutDigerAlacaklar.getDVO(i)).getSiraNo());
  			}
			// The items are appended in parent order, so the item table groups them by parent.
			this.mevcutAlacakKalemleri.addDVOList(((DigerAlacakKalemleriDVO)this.mevcutDigerAlacaklar.getDVO(i)).getAlacakKalemleriDVOList());
  		}
  	}
  	
  	
  	/**
  	 * The edited DVO comes back through update with kaynakID 1, and that branch casts the selected
  	 * adapter to the XML type.
  	 */
  	private void editDigerAlacak()
  	{
  		if (getDigerAlacakTable().getSelectedObject() != null)
  		{
  			DigerAlacakKalemleriDVO dvo = (DigerAlacakKalemleriDVO)getDigerAlacakTable().getSelectedObject();
			ICR_TKT_0110_ALC_01 dialog = new ICR_TKT_0110_ALC_01(dvo,this.getUyapPanel(),
					"Diger Alacak Giri\u015fi", this.alacakKalemKodluBilgileri
  					.getTutarTurleri().getArrayList(), false,true);
  
  			dialog.setVisible(true);
  			dialog.attach(this);
  		}	
  	}
  	
  	
	/**
	 * Reports unsaved changes only while OK is enabled. Once the UYG_GNL_10008 reply disables OK,
	 * the panel never reports itself dirty.
	 */
	public boolean isDirty() {
		if ((getDigerAlacaklarPanel().isSnapChanged() || dirty)
				&& (getOkButton().isEnabled())) {
			return true;
		}
		return false;
	}
  
  	/**
  	 * Registers for the file-info callback and sends the two reference-data requests. Their
  	 * replies arrive in processResult under the same names and must be in before the dialogs that
  	 * use them are opened.
  	 */
  	protected void afterInit()
  	{
  		this.setFocusManager(new UyapFocusManager(this));
  		getDosyaBilgiPanel().addSecondaryListener(this,
  				Dosya_Bilg.DOSYABILGILERI);
  
  		final Object[] dvos_1 = new Object[2];
  		dvos_1[0] = new DVOStringWrapper("1");
  		dvos_1[1] = new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString());
  		sendToServer("getalacakkalemkodlari", dvos_1);
  
  		final Object[] dvos_2 = new Object[3];
  		dvos_2[0] = new DVOStringWrapper("FAIZT");
  		dvos_2[1] = new DVOStringWrapper("PRBRM");
  		dvos_2[2] = new DVOStringWrapper("1");
  
  		sendToServer("getAlacakKalemiKodluBilgiler_AlckKlmKdlr", dvos_2);
  	}

	/**
	 * Placed between the add button at y 17 and the update button at y 75.
	 */
	private UyapButton getAlacakKalemiSilButton() {
		if (alacakKalemiSilButton == null) {
			alacakKalemiSilButton = new UyapButton();
			alacakKalemiSilButton.setBounds(777, 46, 189, 24);
			alacakKalemiSilButton.setText("Alacak Kalemi Sil");
			alacakKalemiSilButton.setMnemonic('S');
		}
		return alacakKalemiSilButton;
	}

	/**
	 * Nothing is removed when the dialog is created. Removal happens when the dialog is closing
	 * and its answer is EVET. In that case every selected adapter is removed from the model the
	 * item table shows, and the dirty flag is set before the removal is attempted.
	 */
	private void confirmDelete() {
		ConfirmDialog confirmDialog = new ConfirmDialog(getUyapInternalFrame(),
				new IcraErrorDVO("ICR_GNL_10248"));
		confirmDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosed(InternalFrameEvent e) {
			}

			public void internalFrameClosing(InternalFrameEvent e) {
				if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {
					ArrayList kiymetTakdirList = new ArrayList();

					kiymetTakdirList = getAlacakKalemiTable().getSelectedAdapters();					
					dirty = true;
					try {
						alacakKalemiModel.removeRows(kiymetTakdirList);
					} catch (UyapErrorException ex) {
						// A failed removal only prints its stack trace; no message is shown to the
						// user.
						ex.printStackTrace();
					}
				}
			}
		});
	}
}
