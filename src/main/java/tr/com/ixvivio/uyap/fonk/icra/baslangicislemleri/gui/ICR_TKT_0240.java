/*
 * Swing panel that shows a file's diğer alacak rows and their alacak kalemi rows in two linked
 * tables, and lets the user edit, add and cancel them when it is opened with an istekId. afterInit
 * sends server requests. Their replies, and the Dosya_Bilg result, arrive in processResult, which
 * fills the tables, the code lists the dialogs need and the file's parties. The edit and add
 * dialogs report back through update, which records changes in pending lists. Cancelling removes
 * rows after confirmation and records the deletion. kaydet sends all pending lists in one request,
 * and isDirty combines a panel snapshot with the degisiklikVar flag.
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

import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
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
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Implements Observer so that the dialogs, once attach(this) has run, can call update on this
 * panel.
 */
public class ICR_TKT_0240 extends UyapPanel2 implements Observer {
  private Dosya_Bilg dosyaBilgPanel = null;
  private EvrakBilgiPanel evrakBilgiPanel = null;
  private BigDecimal dosyaId = null;
  private BigDecimal istekId = null;
  /**
   * The file's parties, filled when the DOSYABILGILERI result arrives and passed on to the alacak
   * kalemi dialog.
   */
  private DVOList alacaklilar = null;
  private DVOList borclular = null;
  private UyapPanel alacakPanel = null;
  private JScrollPane digerAlacakScrollPane = null;
  private UyapTable digerAlacakTable = null;
  private JScrollPane alacakKalemiScrollPane = null;
  private UyapTable alacakKalemiTable = null;
  private UyapButton digerAlacakGuncelleButton = null;
  private UyapButton alacakKalemiEkleButton = null;
  private UyapDefaultButton kaydetButton = null;
  private CloseButton kapatButton = null;
  /**
   * The column sets come from the adapter classes. Each row is one adapter wrapping a DVO, which
   * the code reads back through getClientObject.
   */
  private UyapTableModel2 alacakKalemiTableModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
  private UyapTableModel2 digerAlacakTableModel = new UyapTableModel2(DigerAlacaklarTableAdapter.getColumns());
  /**
   * Received under the key alacakkalemikodlubilgigetir. Both dialogs read from it, so it must have
   * arrived before either dialog opens.
   */
  private AlacakKalemiKodluBilgileriDVO kalemKodluBilgileri = null;
  /**
   * True only for the constructor that takes an istekId. When it is false, initialize makes the
   * panel read-only.
   */
  private boolean hasIstek = false;
  /**
   * Received under the key getalacakkalemkodlari and handed to the alacak kalemi dialog.
   */
  private DVOList alacakKalemKodlari = null;
  /**
   * Holds each DVO that the edit dialog returns through update. kaydet sends it as the third list.
   */
  private ArrayList eklenenDigerAlacaklar = new ArrayList();
  /**
   * Diğer alacak DVOs removed by removeSelectedDigerAlacak. kaydet sends it as the fourth list.
   */
  private ArrayList silinenDigerAlacaklar = new ArrayList();
  /**
   * Alacak kalemi DVOs added through the add dialog. kaydet sends it as the first list.
   */
  private ArrayList eklenenAlacakKalemleri = new ArrayList();
  /**
   * Set by update for each accepted dialog result, so isDirty reports those changes even in
   * read-only mode. Cleared only on the error code UYG_GNL_10008.
   */
  private boolean degisiklikVar = false;
  /**
   * Opening date from the DOSYABILGILERI result. It is passed to the alacak kalemi dialog.
   */
  private Timestamp acilisTarihi = null;
  private UyapButton digerAlacakIptalButton = null;

	/**
	 * Leaves dosyaId and istekId null and hasIstek false, so the panel opens read-only.
	 */
	public ICR_TKT_0240() {
		super();
		getFrameNitelik().setTitle("Diğer Alacak ve Alacak Kalemi Güncelleme (ICR_TKT_0240)");
		getFrameNitelik().setShortTitle("Diğer Alacak ve Alacak Kalemi Güncelleme");
		initialize();
	}

  /**
   * @param dosyaId
   *        Bu dosyaId'nin alacaklar'ini görüntülemek (ve/veya
   *        güncellemek) için kullanılan açılış formu.
   */
  public ICR_TKT_0240(BigDecimal dosyaId) {
    // Read-only opening for one file: because there is no istek, initialize disables the save and
    // edit buttons.
    super();
    this.dosyaId = dosyaId;
    this.hasIstek = false;
    getFrameNitelik().setTitle("Diğer Alacak ve Alacak Kalemi Güncelleme (ICR_TKT_0240)");
    this.getFrameNitelik().setShortTitle("Diğer Alacak ve Alacak Kalemi Güncelleme");
    initialize();

  }

	/**
	 * @param dosyaId Bu dosyaId'nin alacaklar'ini görüntülemek (ve/veya güncellemek) için kullanılan açılış formu.
	 * @param istekId Güncellemenin bağlı olduğu istek.
	 */
	public ICR_TKT_0240(BigDecimal dosyaId, BigDecimal istekId) 
	{
		// These fields must be set before initialize runs. It reads dosyaId for Dosya_Bilg,
		// hasIstek to choose the mode, and istekId to load the evrak panel.
		this.dosyaId = dosyaId;
		this.istekId = istekId;
		hasIstek = true;
		getFrameNitelik().setTitle("Diğer Alacak ve Alacak Kalemi Güncelleme (ICR_TKT_0240)");
		getFrameNitelik().setShortTitle("Diğer Alacak ve Alacak Kalemi Güncelleme");
		initialize();
	}

	private void initialize() {
		try {
			// Absolute layout. The dosya panel sits at y 5, the evrak panel at y 150 with height
			// 125, and the alacak panel at y 275 with height 290, so everything ends at 565,
			// inside the 570 height.
			this.setSize(1000, 570);
			this.setLayout(null);
			add(getDosyaBilgPanel(), getDosyaBilgPanel().getName());
			this.add(getEvrakBilgiPanel(), getEvrakBilgiPanel().getName());
			this.add(getAlacakPanel(), null);
			if (hasIstek) 
			{
				// Loads the document tied to istekId into the evrak panel.
				getEvrakBilgiPanel().initPanel(buildEvrakPanelDVO());
			} 
			else 
			{
				// Read-only mode: the evrak panel is locked and all four editing buttons are
				// disabled. Kapat stays enabled.
				getEvrakBilgiPanel().lock();
				getKaydetButton().setEnabled(false);
				getAlacakKalemiEkleButton().setEnabled(false);
				getDigerAlacakGuncelleButton().setEnabled(false);
        getDigerAlacakIptalButton().setEnabled(false);
			}
			// Must run after getAlacakPanel has created the buttons, because addListeners reads
			// two of the button fields directly instead of through their getters.
			addListeners();
		} catch (Throwable e) {
			// Any failure while building the panel is logged through handleError and is not
			// rethrown.
			handleError(e);
		}
	}

	private void handleError(Throwable e) {
		// Only e.getMessage() is passed to the logger; the exception is not rethrown.
		getMylogger().error( e.getMessage());
	}
	private Dosya_Bilg getDosyaBilgPanel() {
		if (dosyaBilgPanel == null) {
			try {
				// Built from dosyaId, so dosyaId must be set before the first call. Later calls
				// return the cached instance.
				dosyaBilgPanel = new Dosya_Bilg(dosyaId);
				dosyaBilgPanel.setName("Dosya_Bilg1");
				dosyaBilgPanel.setLocation(5, 5);
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return dosyaBilgPanel;
	}
	/**
	 * This method initializes evrakBilgiPanel
	 * 
	 * @return EvrakBilgiPanel
	 */
	private EvrakBilgiPanel getEvrakBilgiPanel() {
		if (evrakBilgiPanel == null) {
			try {
				evrakBilgiPanel = new EvrakBilgiPanel();
				evrakBilgiPanel.setSize(990, 125);
				evrakBilgiPanel.setName("Evrak_Bilg1");
				evrakBilgiPanel.setLocation(5, 150);
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return evrakBilgiPanel;
	}
  /**
   * Sends every pending change in one request, in this order: added alacak kalemleri, an updated
   * list that is always empty here, edited diğer alacaklar, deleted diğer alacaklar, then dosyaId
   * and istekId. The pending lists are not cleared here.
   */
  public void kaydet() {
    DVOList eklenenAlacaklar = new DVOList(eklenenAlacakKalemleri);
    DVOList guncellenenAlacaklar = new DVOList();
    DVOList eklenenDigerAlacaklarDVOList = new DVOList(eklenenDigerAlacaklar);
    DVOList silinenDigerAlacaklarDVOList = new DVOList(silinenDigerAlacaklar);
    sendToServer("digeralacaklarvealacakkalemiguncelle", new Object[] {eklenenAlacaklar, guncellenenAlacaklar, eklenenDigerAlacaklarDVOList,
        silinenDigerAlacaklarDVOList, new DVOBigDecimalWrapper(dosyaId), new DVOBigDecimalWrapper(istekId)});
  }

  /**
   * Single callback for all server replies and for the Dosya_Bilg result; key selects the branch.
   * A DOSYABILGILERI result refreshes the cached parties and opening date, then still goes on to
   * the checks below.
   */
  public void processResult(String key, Object[] results) {
    if (key.equals(Dosya_Bilg.DOSYABILGILERI)) 
	{
	    alacaklilar = getDosyaBilgPanel().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
	    borclular = getDosyaBilgPanel().getBorclularWithDosyaTarafVekilBilgiliDVO();
	    acilisTarihi = getDosyaBilgPanel().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
    }

        // An ErrorDVO in the first slot is shown for any key before any key-specific branch is
        // tried. For the code UYG_GNL_10008 the panel also disables saving and resets the change
        // baseline.
        if (results[0] instanceof ErrorDVO) {
          if (((ErrorDVO) results[0]).getErrorCode().equals("UYG_GNL_10008")) {
        getKaydetButton().setEnabled(false);
        // Retaking the snapshot and clearing degisiklikVar makes isDirty report no change until
        // the next edit.
        getAlacakPanel().saveSnap();
        degisiklikVar = false;
      }
      UyapMessageDialog.showError((ErrorDVO) results[0], getUyapInternalFrame());
    } 
    else if (key.equals("alacakkalemikodlubilgigetir")) 
    {
	      if (results[0] instanceof ErrorDVO) 
	      {
	        ErrorDVO errorDVO = (ErrorDVO) results[0];
	        UyapMessageDialog.showError(errorDVO, getUyapInternalFrame());
	        getMylogger().error(errorDVO.getErrorCode() + " -- " + errorDVO.getErrorMsg());
	      } 
	      else if (results[0] instanceof AlacakKalemiKodluBilgileriDVO) 
	      {
	        // Kept for both dialogs. The snapshot is retaken after this reply, which gives
	        // isSnapChanged a new baseline.
	        kalemKodluBilgileri = (AlacakKalemiKodluBilgileriDVO) results[0];
	        getAlacakPanel().saveSnap();
	      }
    } 
    else if (key.equals("getalacakkalemkodlari")) 
    {
	      if (results[0] instanceof ErrorDVO) 
	      {
	        UyapMessageDialog.showError(((ErrorDVO) results[0]), getUyapInternalFrame());
	        getMylogger().error(((ErrorDVO) results[0]).getErrorCode() + " -- " + ((ErrorDVO) results[0]).getErrorMsg());
	      } 
	      else 
	      {
	        // Code list for the alacak kalemi dialog. The snapshot is retaken here as well.
	        alacakKalemKodlari = (DVOList) results[0];
	        getAlacakPanel().saveSnap();
	      }
    } 
    else if (key.equals("getdigeralacaklarvealacakkalemleri")) 
    {
     
	        // The reply carries the diğer alacaklar in slot 0 and the alacak kalemleri in slot 1.
	        DVOList digerAlacakKalemleri = (DVOList) results[0];
	        DVOList alacakKalemleri = (DVOList) results[1];
	        try {
	          digerAlacakTableModel.clearRows();
	          digerAlacakTableModel.addRows(digerAlacakKalemleri.getIterator(),
	                                          DigerAlacaklarTableAdapter.class);
	          // Numbers the diğer alacak rows before the kalem rows are replaced. The sync two
	          // lines later copies those numbers onto the newly loaded kalemler.
	          assignDigerAlacakSiraNo();
	          alacakKalemiTableModel.clearRows();
	          alacakKalemiTableModel.addRows(alacakKalemleri.getIterator(),
	                                          AlacakKalemiBilgileriTableAdapter.class);
	          syncAlacakKalemiSiraNo();
	          // Sets the baseline for isDirty after both tables are filled.
	          getAlacakPanel().saveSnap();
	        } catch (UyapErrorException e) {
	          getMylogger().log(e);
	        } catch (Exception e) {
	          getMylogger().log(e);
	        }
      }
    
  }
	/**
	 * Lazily builds the bordered panel that holds both tables and all five buttons at fixed
	 * bounds. The buttons share one row at y 256, below the second table, which ends at 251.
	 */
	private UyapPanel getAlacakPanel() 
	{
		if (alacakPanel == null) 
		{
      alacakPanel = new UyapPanel();
      alacakPanel.setLayout(null);
      alacakPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Diğer Alacak Ve Alacak Kalemi Bilgileri ]",
                                                             TitledBorder.DEFAULT_JUSTIFICATION,
                                                             TitledBorder.DEFAULT_POSITION));
      alacakPanel.add(getDigerAlacakScrollPane(), null);
      alacakPanel.add(getAlacakKalemiScrollPane(), null);
      alacakPanel.add(getDigerAlacakIptalButton(), null);
      alacakPanel.add(getDigerAlacakGuncelleButton(), null);
      alacakPanel.add(getAlacakKalemiEkleButton(), null);
      alacakPanel.add(getKaydetButton(), null);
      alacakPanel.add(getKapatButton(), null);
      alacakPanel.setBounds(5, 275, 990, 290);
		}
		return alacakPanel;
	}

	private JScrollPane getDigerAlacakScrollPane()
	{
		if (digerAlacakScrollPane == null)
		{
      digerAlacakScrollPane = new JScrollPane();
      digerAlacakScrollPane.setViewportView(getDigerAlacakTable());
      digerAlacakScrollPane.setBounds(15, 21, 962, 110);
		}
		return digerAlacakScrollPane;
	}

	private UyapTable getDigerAlacakTable()
	{
		if (digerAlacakTable == null) 
		{
      digerAlacakTable = new UyapTable(digerAlacakTableModel);
		}
		return digerAlacakTable;
	}

	private JScrollPane getAlacakKalemiScrollPane()
	{
		if (alacakKalemiScrollPane == null) 
		{
		  alacakKalemiScrollPane = new JScrollPane();
      alacakKalemiScrollPane.setViewportView(getAlacakKalemiTable());
      alacakKalemiScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
      alacakKalemiScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      alacakKalemiScrollPane.setBounds(15, 133, 962, 118);
		}
		return alacakKalemiScrollPane;
	}

	private UyapTable getAlacakKalemiTable()
	{
		if (alacakKalemiTable == null)
		{
		  alacakKalemiTable = new UyapTable(alacakKalemiTableModel);
		}
		return alacakKalemiTable;
	}

	private UyapButton getDigerAlacakGuncelleButton() 
	{
		if (digerAlacakGuncelleButton == null) 
		{
			digerAlacakGuncelleButton = new UyapButton();
      digerAlacakGuncelleButton.setBounds(260, 256, 179, 24);
      digerAlacakGuncelleButton.setText("Diğer Alacak Güncelle");
			digerAlacakGuncelleButton.setMnemonic('D');
		}
		return digerAlacakGuncelleButton;
	}

	private UyapButton getAlacakKalemiEkleButton()
	{
		if (alacakKalemiEkleButton == null) 
		{
			alacakKalemiEkleButton = new UyapButton();
      alacakKalemiEkleButton.setBounds(487, 256, 218, 24);
      alacakKalemiEkleButton.setText("Alacak Kalemi Ekle");
			alacakKalemiEkleButton.setMnemonic('M');
		}
		return alacakKalemiEkleButton;
	}

	private UyapDefaultButton getKaydetButton() 
	{
		if (kaydetButton == null) 
		{
			kaydetButton = new UyapDefaultButton();
			kaydetButton.setBounds(753, 256, 86, 24);
			kaydetButton.setUyapDefaultButton(true);
		}
		return kaydetButton;
	}
  private CloseButton getKapatButton() {
    if (kapatButton == null) {
      kapatButton = new CloseButton();
      kapatButton.setBounds(887, 256, 86, 24);
    }
    return kapatButton;
  }
  /**
   * The reply comes back to processResult under the same key and replaces kalemKodluBilgileri.
   */
  private void sendAlacakKalemiKodluBilgiRequest(String alacakTuru, String tutarTuru) {
    sendToServer("alacakkalemikodlubilgigetir", new Object[] {new DVOStringWrapper(alacakTuru), new DVOStringWrapper(tutarTuru)});
  }
  /**
   * Used only when hasIstek is true. Sets the three fetch flags, istekId, istek type 1 and the
   * operation glnevrblg for initPanel.
   */
  private InitGEvrakPanelDVO buildEvrakPanelDVO() {
    InitGEvrakPanelDVO dvo = new InitGEvrakPanelDVO();
    dvo.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
    dvo.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
    dvo.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
    dvo.getEvrakParamDVO().setIstekId(istekId);
    dvo.getEvrakParamDVO().setIstekTuru(1);
    dvo.setOpType("glnevrblg");
    return dvo;
  }

  /**
   * Update, cancel and add all require exactly one selected diğer alacak row: more than one shows
   * ICR_GNL_10190, and none shows ICR_GNL_10191. The add button checks the diğer alacak table, not
   * the kalem table, because update links the new kalem to that selected row.
   */
  private void addListeners() {
    digerAlacakGuncelleButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (getDigerAlacakTable().getSelectedRowCount() == 1) 
        {
                                      showDigerAlacakDialog();
                                } 
        else if (getDigerAlacakTable().getSelectedRowCount() > 1) 
        {           
                                              UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10190"),
                                                                     getUyapInternalFrame());
                                } 
        else 
        {
          UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10191"),
                                 getUyapInternalFrame());
        }
      }
    });
    digerAlacakIptalButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (getDigerAlacakTable().getSelectedRowCount() == 1) {
                                      showIptalConfirmation();
                                } else if (getDigerAlacakTable().getSelectedRowCount() > 1) {
                                              UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10190"), getUyapInternalFrame());
                                } else {
          UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10191"), getUyapInternalFrame());
        }
      }
    });
    getAlacakKalemiEkleButton().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (getDigerAlacakTable().getSelectedRowCount() == 1) {
          showAlacakKalemiDialog();
        } else if (getDigerAlacakTable().getSelectedRowCount() > 1) {
          UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10190"),
                                 getUyapInternalFrame());
        } else {
          UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10191"),
                                 getUyapInternalFrame());
        }
      }
    });
    // Kapat closes through closeUyapPanel, while kapat() goes through the button's own close().
    getKapatButton().addActionListener(new ActionListener() 
    {
	      public void actionPerformed(ActionEvent e) 
	      {
	    	      closeUyapPanel();
	      }
    });
    getKaydetButton().addActionListener(new ActionListener() 
    {
	      public void actionPerformed(ActionEvent e) 
	      {
        kaydet();
	      }
    });
  }

  /**
   * Renumbers the diğer alacak rows 1 to n in table order and writes each DVO back to its row;
   * three rows become 1, 2 and 3. It then copies the numbers onto the linked kalemler.
   */
  private void assignDigerAlacakSiraNo() {
    for (int i = 0; i < digerAlacakTableModel.getRowCount(); i++) {
      DigerAlacaklarTableAdapter adapter = (DigerAlacaklarTableAdapter) digerAlacakTableModel
          .getAdapters().get(i);
      DigerAlacakKalemleriDVO dvo = (DigerAlacakKalemleriDVO) adapter
          .getClientObject();
      dvo.setSiraNo(new BigDecimal(i + 1));
      try {
        digerAlacakTable.updateRow(dvo);
      } catch (UyapErrorException e) {
        getMylogger().log(e);
      }
    }
    syncAlacakKalemiSiraNo();
  }

  /**
   * For each kalem, scans every diğer alacak and copies the siraNo of the one whose KayitID equals
   * the kalem's AlacakKalemKayitID. For example, a kalem linked to the second diğer alacak gets 2,
   * and a kalem with no match keeps its previous siraNo. The work grows with kalem rows times
   * diğer alacak rows.
   */
  private void syncAlacakKalemiSiraNo() {
    for (int i = 0; i < alacakKalemiTableModel.getRowCount(); i++) {
      AlacakKalemiBilgileriTableAdapter adapter = (AlacakKalemiBilgileriTableAdapter) alacakKalemiTableModel
          .getAdapters().get(i);
      AlacakKalemiBilgileriDVO dvo = (AlacakKalemiBilgileriDVO) adapter
          .getClientObject();
      for (int j = 0; j < digerAlacakTableModel.getRowCount(); j++) {
        DigerAlacaklarTableAdapter adapter2 = (DigerAlacaklarTableAdapter) digerAlacakTableModel
            .getAdapters().get(j);
        DigerAlacakKalemleriDVO dvo2 = (DigerAlacakKalemleriDVO) adapter2
            .getClientObject();
        // Calls equals on the diğer alacak's KayitID, so that value must be non-null on every row.
        if (dvo2.getKayitID().equals(dvo.getAlacakKalemKayitID())) {
          dvo.setSiraNo(dvo2.getSiraNo());
        }
      }
      try {
        alacakKalemiTable.updateRow(dvo);
      } catch (UyapErrorException e) {
        getMylogger().log(e);
      }
    }
  }

  /**
   * Opens the edit dialog for the selected diğer alacak with the tutar türleri list from
   * kalemKodluBilgileri. attach(this) makes the dialog report back through update.
   */
  private void showDigerAlacakDialog() {
    if (digerAlacakTable.getSelectedClientObject() != null) {
      DigerAlacakKalemleriDVO dvo = (DigerAlacakKalemleriDVO) getDigerAlacakTable()
          .getSelectedClientObject();
      ICR_TKT_0110_ALC_01 dlg = new ICR_TKT_0110_ALC_01(
                                                        dvo,
                                                        getUyapPanel(),
                                                        "Diger Alacak Güncelleme",
                                                        kalemKodluBilgileri
                                                            .getTutarTurleri()
                                                            .getArrayList(),
                                                        false, true);
      dlg.setVisible(true);
      dlg.attach(this);
    }
  }

  /**
   * Dialog callback in which the alt string and operation pick the case. Operation 1 with
   * ICR_TKT_0100_ALC_01 replaces the selected diğer alacak row with the edited DVO and queues it
   * for kaydet. Operation 0 with ICR_DLG_AKG_01 adds a new kalem. Any other combination is
   * ignored.
   */
  public void update(int operation, String alt, Object[] arg) {
    if (alt == "ICR_TKT_0100_ALC_01" && operation == 1) 
    {
      degisiklikVar = true;
      eklenenDigerAlacaklar.add((DigerAlacakKalemleriDVO) arg[0]);
      // Uses the current selection, so the row that was selected when the dialog opened must still
      // be selected.
      DigerAlacaklarTableAdapter da = (DigerAlacaklarTableAdapter) digerAlacakTable
          .getSelectedAdapter();
      da.update((DigerAlacakKalemleriDVO) arg[0]);
      try {
        digerAlacakTable.updateRow(da);
      } catch (Exception e) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
      }
    } else if (alt == "ICR_DLG_AKG_01"
        && operation == 0) {
      degisiklikVar = true;
      eklenenAlacakKalemleri.add((AlacakKalemiBilgileriDVO) arg[0]);
      AlacakKalemiBilgileriDVO alacak = (AlacakKalemiBilgileriDVO) arg[0];
      // The new kalem takes the selected diğer alacak's siraNo and KayitID, which is how
      // syncAlacakKalemiSiraNo and the removal code find it later. It was already added to
      // eklenenAlacakKalemleri, and that list holds the same object, so kaydet sends these values
      // too.
      alacak
          .setSiraNo(((DigerAlacakKalemleriDVO) getDigerAlacakTable()
              .getSelectedClientObject()).getSiraNo());
      alacak
          .setAlacakKalemKayitID(((DigerAlacakKalemleriDVO) getDigerAlacakTable()
              .getSelectedClientObject()).getKayitID());
      AlacakKalemiBilgileriTableAdapter adapter = new AlacakKalemiBilgileriTableAdapter(
                                                                                        alacak);
      try {
        alacakKalemiTableModel.addRow(adapter);
      } catch (UyapErrorException e) {
        UyapMessageDialog.showError(e.getError(), getUyapPanel());
        getMylogger().log(e.getMessage());
      }
    }
  }

  /**
   * Passes the file's opening date, both code lists and the parties. All of them come from earlier
   * replies to processResult.
   */
  private void showAlacakKalemiDialog() {
    ICR_DLG_AKG_01 dlg = new ICR_DLG_AKG_01(acilisTarihi,
                                                            kalemKodluBilgileri,
                                                            alacakKalemKodlari,
                                                            alacaklilar,
                                                            borclular,
                                                            true, this
                                                                .getUyapPanel(),
                                                            "Alacak Kalemi Girişi",
                                                            false, true);
    dlg.setVisible(true);
    dlg.attach(this);
  }
  /**
   * Closing goes through the close button's close(), and its boolean result is returned.
   */
  public boolean kapat() {
    return kapatButton.close();
  }
  /**
   * Initial focus goes to the cancel button.
   */
  public Component getComponentForFocus() {
    return getDigerAlacakIptalButton();
  }
  /**
   * This method initializes digerAlacakIptalButton
   *
   * @return UyapButton
   */
  private UyapButton getDigerAlacakIptalButton() {
    if (digerAlacakIptalButton == null) {
      digerAlacakIptalButton = new UyapButton();
      digerAlacakIptalButton.setBounds(15, 256, 197, 24);
      digerAlacakIptalButton.setText("Diğer Alacak İptal Et");
      digerAlacakIptalButton.setMnemonic('T');
    }
    return digerAlacakIptalButton;
  }
  
  /**
   * First confirmation, ICR_GNL_10248. The removal continues only when the dialog closes with the
   * answer EVET.
   */
  private void showIptalConfirmation()
  {
  	ErrorDVO err = new IcraErrorDVO("ICR_GNL_10248");
  	ConfirmDialog dlg = new ConfirmDialog(getUyapInternalFrame(), err);
  	dlg.addInternalFrameListener( new UyapInternalFrameAdapter() 
    {
  	  public void internalFrameClosing(InternalFrameEvent e)
  	  {
  	    if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) 
  	    {
  	      checkAndConfirmRemove();
  	    } 
  	  }
  	});
  }
  
  /**
   * Wraps the selected diğer alacak in a one-element list. If any kalem shares its siraNo, a
   * second confirmation, ICR_GNL_10249, is asked before removing; otherwise the row is removed at
   * once.
   */
  private void checkAndConfirmRemove()
  {
  	final DVOList list = new DVOList();
  	list.addDVO((DigerAlacakKalemleriDVO) getDigerAlacakTable().getSelectedClientObject());
  	
  	if(allSiraNosMatch(list, getAlacakKalemiTable().getDVOList()))
  	{
      ErrorDVO err = new IcraErrorDVO("ICR_GNL_10249");
      ConfirmDialog dlg = new ConfirmDialog(getUyapInternalFrame(), err);
      dlg.addInternalFrameListener( new UyapInternalFrameAdapter() 
      {
        public void internalFrameClosing(InternalFrameEvent e)
        {
          if (((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) 
          {
        		removeSelectedDigerAlacak();
          } 
       	}
      });
  	}
  	else
  	{
  		removeSelectedDigerAlacak();
  	}
  }
  
  /**
   * True when every diğer alacak's siraNo equals the siraNo of at least one kalem, and false if
   * either list is null. An empty diğer alacak list gives true. Example: a siraNo of 2 checked
   * against kalemler numbered 1 and 2 gives true; checked against 1 and 3 it gives false.
   */
  private boolean allSiraNosMatch(DVOList digerAlacaklar, DVOList alacakKalemleri)
  {
  	boolean match = true, found;
  	if (digerAlacaklar != null && alacakKalemleri != null) 
  	{
    	for(int i = 0; i < digerAlacaklar.getSize(); i++)
    	{
    		found = false;
    		for(int k = 0; k < alacakKalemleri.getSize(); k++)
    		{
    			if ( ((DigerAlacakKalemleriDVO)digerAlacaklar.getDVO(i)).getSiraNo().
    					equals(((AlacakKalemiBilgileriDVO)alacakKalemleri.getDVO(k)).getSiraNo())  )
    			{  found = true;  }
    		}
    		if( found == false)
    		{  match = false;  }
    	}
  	}
  	else
  	{
  	  return false;
  	}
  	return match;
  }
  
  /**
   * Reads the selected DVO before removeRows, because the selection is gone afterwards. The DVO is
   * queued for kaydet, then its row and every kalem with the same siraNo are removed.
   */
  private void removeSelectedDigerAlacak()
  {
  	ArrayList toDel = new ArrayList();
		toDel = getDigerAlacakTable().getSelectedAdapters();
		DigerAlacakKalemleriDVO diger = (DigerAlacakKalemleriDVO)getDigerAlacakTable().getSelectedClientObject();
		
		this.silinenDigerAlacaklar.add(diger);
		
		try 
		{  digerAlacakTableModel.removeRows(toDel);  } 
		catch (UyapErrorException e) 
		{  getMylogger().log(e);  }
		
		// Bu diğer alacakla aynı sıra numarasına sahip alacak kalemleri de modelden silinir.
		ArrayList aktarilacakAlacaklar = new ArrayList();
		DVOList tabakiAlacaklar = this.getAlacakKalemiTable().getDVOList();
		// Index i is used in both the DVO list and the adapter list, so the two must follow the
		// table's row order.
		for(int i=0;i<this.getAlacakKalemiTable().getRowCount();i++)
		{
			if (diger.getSiraNo().equals(((AlacakKalemiBilgileriDVO)tabakiAlacaklar.getDVO(i)).getSiraNo()))
			{
				aktarilacakAlacaklar.add(this.getAlacakKalemiTable().getAdapters().get(i));
			}
		}
		// Adapters are collected first and removed together, so row indexes do not shift during
		// the scan.
		if (aktarilacakAlacaklar.size() != 0) 
		{
			try 
			{	alacakKalemiTableModel.removeRows(aktarilacakAlacaklar); } 
			catch (UyapErrorException e) 
			{	getMylogger().log(e);	}
		}
		
  }
  /**
   * In read-only mode the snapshot is retaken first, so only degisiklikVar can report a change
   * there. Otherwise either a snapshot change or degisiklikVar marks the panel dirty.
   */
  public boolean isDirty() 
  {
    if (!this.hasIstek) 
    {
      getAlacakPanel().saveSnap();
    }
    if (getAlacakPanel().isSnapChanged()) 
    {
      return true;
    }
    
    if (degisiklikVar) 
    {
      return true;
    }
    return false;
  }
  /**
   * Sends the table load, the kalem code list request and the kodlu bilgi request, then registers
   * for the Dosya_Bilg result. Each reply arrives in processResult under its own key. The string
   * codes are passed as given.
   */
  protected void afterInit() {
    setFocusManager(new UyapFocusManager(this));
    sendToServer("getdigeralacaklarvealacakkalemleri", new Object[] {new DVOBigDecimalWrapper(dosyaId),new DVOBigDecimalWrapper(istekId)});
    sendToServer("getalacakkalemkodlari", new Object[] {new DVOStringWrapper("1"),new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString())});
    sendAlacakKalemiKodluBilgiRequest("FAIZT", "PRBRM");
    getDosyaBilgPanel().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
  }
}
