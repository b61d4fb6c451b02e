/*
 * A Swing panel that lists the receivable items (alacak kalemleri) of one icra file and lets the
 * user update, cancel, or drop the collection link of exactly one selected item, then sends those
 * changes to the server. afterInit asks the server for the kalem code list, the kalemler and coded
 * data, and processResult stores each reply. When the kalemler arrive, processResult also copies
 * them into eskiKalemler as the baseline. The ICR_DLG_AKG_01 dialog reports an edited kalem
 * through update(), which records it in guncellenenKalemler. kaydet compares those against the
 * baseline and sends the updated and cancelled kalemler. Without an istekId the panel only allows
 * viewing.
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
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.FaizDosyaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo.AlacakKalemKodlarDVO;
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
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.SystemErrorDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Implements Observer so that the update dialog, once attached in openUpdateDialog, can hand an
 * edited kalem back through update().
 */
public class ICR_GNL_0840 extends UyapPanel2 implements Observer{
	private Dosya_Bilg dosyaBilgi = null;
	private EvrakBilgiPanel evrakPanel = null;
	private UyapPanel bottomPanel = null;
	private JScrollPane tableScrollPane = null;
	private UyapTable alacakTable = null;
	private UyapButton cancelTahsilatButton = null;
	private UyapButton updateButton = null;
	private UyapButton cancelButton = null;
	private UyapButton tahsilatDetayButton = null;
	private CloseButton closeButton = null;
	/**
	 * The column set comes from AlacakKalemiBilgileriTableAdapter, the same adapter class
	 * processResult loads by name to fill the rows.
	 */
	private UyapTableModel2 tableModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
	private BigDecimal alacakKalemId = null;
	/**
	 * Null istekId selects the view-only layout in buildUi and query mode in openUpdateDialog and
	 * checkTahsilatAndUpdate.
	 */
	private BigDecimal istekId = null;
	/**
	 * Filled by the "alacakkalemikodlubilgigetir" reply and passed unchanged to every update
	 * dialog.
	 */
	private AlacakKalemiKodluBilgileriDVO kodluBilgi = null;
	/**
	 * Alacaklı and borçlu lists are taken from Dosya_Bilg when it reports DOSYABILGILERI; they
	 * feed the dialog's party choices.
	 */
	private DVOList alacaklilar = null;
	private DVOList borclular = null;
	private ICR_DLG_AKG_01 guncellemeDialog = null;
	/**
	 * Full kalem code list from the "getalacakkalemkodlari" reply; openUpdateDialog reads it
	 * without a null check, so it must have arrived before a kalem is edited.
	 */
	private DVOList alacakKalemKodlari = null;
	private UyapDefaultButton saveButton = null;
	/**
	 * Edited kalemler awaiting save; replaceUpdatedKalem keeps at most one entry per kayitID, and
	 * kaydet sends this list.
	 */
	private DVOList guncellenenKalemler = new DVOList();
	/**
	 * The four diff lists below are filled by collectChangedLists while computeDiffs runs.
	 */
	private DVOList yeniTaraflar = new DVOList();
	private DVOList silinecekTaraflar = new DVOList();
	private DVOList yeniFaizler = new DVOList();
	private DVOList silinecekFaizler = new DVOList();
	/**
	 * Kalemler removed by cancelKalem; sent as the third parameter of the save request.
	 */
	private DVOList iptalEdilenKalemler = new DVOList();
	/**
	 * The eski* lists hold the baseline lists of the kalem currently being compared; computeDiffs
	 * sets them before each collectChangedLists call.
	 */
	private DVOList eskiFaizler = new DVOList();
	private DVOList eskiAlacakliTaraflar = new DVOList();
	private DVOList eskiBorcluTaraflar = new DVOList();
	/**
	 * Baseline copies of the kalemler as loaded; rebuilt on every "alacakkalemigetir" reply.
	 */
	private DVOList eskiKalemler = null;
	/**
	 * Set by a dialog update and cleared on UYG_GNL_10008; isDirty combines it with the frame
	 * snapshot.
	 */
	private boolean degisiklikYapildi = false;
	private Timestamp dosyaAcilisTarihi = null;
	/**
	 * Defaults to true; only the Boolean constructor changes it before it reaches Dosya_Bilg.
	 */
	private boolean sorguModu = true;

	/**
	 * Editable mode: a non-null istekId makes buildUi load the document panel and keep the action
	 * buttons enabled.
	 */
	public ICR_GNL_0840(BigDecimal alacakKalemId, BigDecimal istekId) {
		this.alacakKalemId = alacakKalemId;
		this.istekId = istekId;
		getFrameNitelik().setTitle("Alacak Kalemi Güncelleme (ICR_GNL_0840)");
		getFrameNitelik().setShortTitle("Alacak Kalemi Güncelleme");
		buildUi();
	}
	/**
	 * Opens the screen without an istekId; the alacak kalemleri can only be viewed.
	 * @param alacakKalemId
	 */
	public ICR_GNL_0840(BigDecimal alacakKalemId) {
		// istekId stays null here, so buildUi builds the view-only layout.
		this.alacakKalemId = alacakKalemId;
		getFrameNitelik().setTitle("Alacak Kalemi Sorgulama (ICR_GNL_0840)");
		getFrameNitelik().setShortTitle("Alacak Kalemi Sorgulama");
		buildUi();
	}
	/**
	 * @param alacakKalemId
	 * @param sorguModu passed on to Dosya_Bilg
	 */
	public ICR_GNL_0840(BigDecimal alacakKalemId, Boolean sorguModu) {
		this.alacakKalemId = alacakKalemId;
		getFrameNitelik().setTitle("Alacak Kalemi Sorgulama (ICR_GNL_0840)");
		getFrameNitelik().setShortTitle("Alacak Kalemi Sorgulama");
		// The Boolean is unboxed, so passing null throws a NullPointerException before the UI is
		// built.
		this.sorguModu = sorguModu;
		buildUi();
	}
	/**
	 * The evrak and bottom panels are added first because the mode switch below relies on the
	 * buttons their getters create.
	 */
	private void buildUi(){
		try {
			setLayout(null);
			add(getEvrakPanel(), null);
			add(getBottomPanel(), null);
			// View-only layout: lock the document panel, turn the update button into a detail
			// viewer and disable the three buttons that change data.
			if(istekId == null){
				getEvrakPanel().lock();
				getUpdateButton().setText("Alacak Kalemi Detay");
				getUpdateButton().setMnemonic('D');
				getCancelTahsilatButton().setEnabled(false);
				getSaveButton().setEnabled(false);
				getCancelButton().setEnabled(false);
			}else{
				// Loads the document details for this istekId into the evrak panel.
				getEvrakPanel().initPanel(createEvrakInitDvo());
			}
			add(getDosyaBilgi(), null);
			setSize(1000,570);
			getTahsilatDetayButton().setVisible(false);
			// Must run after getBottomPanel, because registerListeners uses the button fields
			// directly and they exist only once their getters have run.
			registerListeners();
		}catch (Throwable ivjExc){
			showError(ivjExc);
		}
	}
	private void registerListeners() throws Exception{
		// Each of the three action buttons requires exactly one selected row: more than one gives
		// ICR_GNL_10145, none gives ICR_GNL_10146.
		updateButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(getAlacakTable().getSelectedRowCount() == 1){
					checkTahsilatAndUpdate();
				} else if(getAlacakTable().getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame()); // birden fazla kaleme uygulanamaz
				} else{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame()); // marked kalem yok
				}
				
			}
		});
		cancelTahsilatButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(getAlacakTable().getSelectedRowCount() == 1){
					onCancelTahsilat();
				} else if(getAlacakTable().getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame()); // birden fazla kaleme uygulanamaz
				} else{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame()); // marked kalem yok
				}
			}
		});
		cancelButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(getAlacakTable().getSelectedRowCount() == 1){
					confirmCancelKalem();
				} else if(getAlacakTable().getSelectedRowCount() > 1){
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame()); // birden fazla kaleme uygulanamaz
				} else{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame()); // marked kalem yok
				}
				
			}
		});
		saveButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				kaydet();
			}
		});
		getCloseButton().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				closeUyapPanel();
			}
		});
	}
	/**
	 * Asks the evrak panel to fetch attachments, related persons and related documents for the
	 * istek identified by istekId.
	 */
	private InitGEvrakPanelDVO createEvrakInitDvo(){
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
	 * Sends the updated and the cancelled alacak kalemleri to the server.
	 */
	public void kaydet(){
		computeDiffs();
		sendToServer("alacakkalemiguncelle", new Object[]{guncellenenKalemler, new DVOBigDecimalWrapper(alacakKalemId), iptalEdilenKalemler});
	}
	
	/**
	 * The component getters below create lazily, so each component is built and positioned once no
	 * matter how often it is fetched.
	 */
	private Dosya_Bilg getDosyaBilgi() {
		if (dosyaBilgi == null) {
			dosyaBilgi = new Dosya_Bilg(alacakKalemId, sorguModu);
			dosyaBilgi.setLocation(5, 5);
		}
		return dosyaBilgi;
	}
	private EvrakBilgiPanel getEvrakPanel() {
		if (evrakPanel == null) {
			evrakPanel = new EvrakBilgiPanel();
			evrakPanel.setSize(990, 125);
			evrakPanel.setLocation(5, 150);
		}
		return evrakPanel;
	}
	private UyapPanel getBottomPanel() {
		if (bottomPanel == null) {
			bottomPanel = new UyapPanel();
			bottomPanel.setLayout(null);
			bottomPanel.add(getTableScrollPane(), null);
			bottomPanel.add(getCancelTahsilatButton(), null);
			bottomPanel.add(getUpdateButton(), null);
			bottomPanel.add(getCancelButton(), null);
			bottomPanel.add(getTahsilatDetayButton(), null);
			bottomPanel.add(getSaveButton(), null);
			bottomPanel.add(getCloseButton(), null);
			bottomPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Alacak Kalemi Güncelleme ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			bottomPanel.setBounds(5, 275, 990, 290);
		}
		return bottomPanel;
	}
	/**
	 * getAlacakTable on the next line creates alacakTable, which the row header then uses directly
	 * through the field.
	 */
	private JScrollPane getTableScrollPane() {
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setViewportView(getAlacakTable());
			tableScrollPane.setBounds(10, 32, 969, 214);
			// row header showing the Sıra No of the table rows
			RowHeaderView rowHeader = new RowHeaderView(alacakTable, tableScrollPane);
			tableScrollPane.setRowHeaderView(rowHeader);
		}
		return tableScrollPane;
	}
	private UyapTable getAlacakTable(){
		if(alacakTable == null){
			alacakTable = new UyapTable(tableModel);
			alacakTable.createDefaultColumnsFromModel();
		}
		return alacakTable;
	}
	private UyapButton getCancelTahsilatButton() {
		if (cancelTahsilatButton == null) {
			cancelTahsilatButton = new UyapButton();
			cancelTahsilatButton.setBounds(10, 255, 171, 24);
			cancelTahsilatButton.setText("Tahsilat İlişkisini İptal Et");
			cancelTahsilatButton.setMnemonic('T');
		}
		return cancelTahsilatButton;
	}
	private UyapButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new UyapButton();
			updateButton.setBounds(261, 255, 169, 24);
			updateButton.setText("Alacak Kalemi Güncelle");
			updateButton.setMnemonic('N');
		}
		return updateButton;
	}
	private UyapButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new UyapButton();
			cancelButton.setBounds(510, 255, 156, 24);
			cancelButton.setText("Alacak Kalemi İptal Et");
			cancelButton.setMnemonic('M');
		}
		return cancelButton;
	}
	private UyapButton getTahsilatDetayButton() {
		if (tahsilatDetayButton == null) {
			tahsilatDetayButton = new UyapButton();
			tahsilatDetayButton.setBounds(464, 255, 115, 24);
			tahsilatDetayButton.setText("Tahsilat Detay");
		}
		return tahsilatDetayButton;
	}
	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(907, 255, 69, 24);
		}
		return closeButton;
	}
	/**
	 * Requests the alacak kalemleri; the answer is handled in processResult.
	 * @param alacakKalemId
	 */
	public void getAlacakKalemleri(BigDecimal alacakKalemId){
		sendToServer("alacakkalemigetir", new Object[]{new DVOBigDecimalWrapper(alacakKalemId)});
	}
	/**
	 * afterInit calls this with "FAIZT" and "PRBRM"; the reply sets kodluBilgi.
	 */
	private void requestKodluBilgi(String kodTip, String kod){
		sendToServer("alacakkalemikodlubilgigetir", new Object[]{new DVOStringWrapper(kodTip), new DVOStringWrapper(kod)});
	}
	private void showError(Throwable ivjExc) {
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapPanel());
	}
	/**
	 * result[0] is checked for an error before any op is matched, so every op's error reply ends
	 * in the dialog at the end of this branch.
	 */
	public void processResult(String op, Object[] result){
		if (((BaseDVO) result[0]).isError()) {
			// On UYG_GNL_10008 the save button is disabled, the change flag cleared and a new
			// snapshot taken, so isDirty returns false afterwards.
			if(((ErrorDVO)result[0]).getErrorCode().equals("UYG_GNL_10008"))
			{	
				getSaveButton().setEnabled(false);
				degisiklikYapildi = false;
				getOwnerUyapInternalFrame().saveSnap();
			}
			
			// ICR_GNL_10404: reload the alacak kalemleri
			if(((ErrorDVO)result[0]).getErrorCode().equals("ICR_GNL_10404")){
				getAlacakKalemleri(alacakKalemId);
			}
			
			// Shown after the code-specific handling above, so the reload on ICR_GNL_10404 is
			// requested before the message appears.
			UyapMessageDialog.showError((ErrorDVO) result[0], getUyapPanel());
		} else if(op.equals(Dosya_Bilg.DOSYABILGILERI)){
			alacaklilar = getDosyaBilgi().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
			borclular = getDosyaBilgi().getBorclularWithDosyaTarafVekilBilgiliDVO();
			dosyaAcilisTarihi = getDosyaBilgi().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
			getOwnerUyapInternalFrame().saveSnap();
		} else if (op.equals("alacakkalemigetir")) {
			// The baseline is rebuilt from scratch on each load, so a reload after ICR_GNL_10404
			// replaces the old baseline and does not add to it.
			DVOList retList = (DVOList) result[0];
			eskiKalemler = new DVOList();
			for (int i = 0; i < retList.getSize(); i++) {
				// Sıra numbers are 1-based, so the first row gets 1 and the third gets 3; the
				// baseline copy does not carry them.
				copyToEskiKalemler((AlacakKalemiBilgileriDVO)retList.getDVO(i));
				((AlacakKalemiBilgileriDVO)retList.getObject(i)).setSiraNo(new BigDecimal((double) (i+1)));
			}
			try {
                // Clearing first keeps a reload from appending duplicate rows.
                tableModel.clear();
                tableModel.load(retList.getIterator(), Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.AlacakKalemiBilgileriTableAdapter"));
				// The snapshot is taken after the rows are loaded, so the loaded data itself does
				// not count as a change in isDirty.
				getOwnerUyapInternalFrame().saveSnap();
			} catch (ClassNotFoundException e) {
				UyapMessageDialog.showError(new SystemErrorDVO("SYS_GNL_10020"), getUyapPanel());
			} catch (Exception e) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"), getUyapPanel());
			}
			saveSnap();
		} else if (op.equals("alacakkalemikodlubilgigetir")){
			kodluBilgi = (AlacakKalemiKodluBilgileriDVO)result[0];
			getOwnerUyapInternalFrame().saveSnap();
		}else if(op.equals("getalacakkalemkodlari")){
			if (result[0] instanceof ErrorDVO) {
				UyapMessageDialog.showError((ErrorDVO)result[0], getUyapInternalFrame());
				getMylogger().logError(((ErrorDVO) result[0]).getErrorCode() + " -- " + ((ErrorDVO) result[0]).getErrorMsg());
			} else {
				alacakKalemKodlari = (DVOList) result[0];
				getOwnerUyapInternalFrame().saveSnap();
			}
		}
	}
	
	/**
	 * If the selected kalem has a tahsilat ilişkisi, asks for confirmation before opening the update dialog.
	 */
	private void checkTahsilatAndUpdate(){
		if(alacakTable.getSelectedObject() == null) return;
		if(((AlacakKalemiBilgileriDVO)alacakTable.getSelectedObject()).getTahsilatIliskisiVarmi().toString().equals("1")){
			if(istekId != null){
				new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10197")).addInternalFrameListener(new UyapInternalFrameAdapter(){
					public void internalFrameClosing(InternalFrameEvent e){
						String answer = ((ConfirmDialog)e.getSource()).getAnswer();
						if(answer.equals("EVET")){
							((AlacakKalemiBilgileriDVO)alacakTable.getSelectedObject()).setTahsilatIliskisiVarmi(new Integer(0));
							openUpdateDialog();
						}	else {return;}
					}
				});
			}else{
				openUpdateDialog();
			}
		}	else{	// no tahsilat ilişkisi, open the dialog directly
			openUpdateDialog();
		}
	}
	/**
	 * Keeps only the codes matching the selected kalem's code. The amount is editable unless the
	 * matching code type is KALEM_KOD_TIP_SABIT; if several codes match, the last one decides. For
	 * example, a sabit match followed by a non-sabit match gives true.
	 */
	private void openUpdateDialog(){
		boolean miktarGirilebilir = false;
		int selectedKalemKod = ((AlacakKalemiBilgileriDVO)alacakTable.getSelectedObject()).getAlacakKalemKod();
		DVOList theFilteredList = new DVOList();
		for(int i = 0; i < alacakKalemKodlari.getSize(); i++){
			if(selectedKalemKod == ((AlacakKalemKodlarDVO)alacakKalemKodlari.getDVO(i)).getAlacakKalemKod().intValue()){
				theFilteredList.addDVO(alacakKalemKodlari.getDVO(i));
				if(((AlacakKalemKodlarDVO)alacakKalemKodlari.getDVO(i)).getAlacakKalemKodTip().equals(IcraConstants2.KALEM_KOD_TIP_SABIT)){
					miktarGirilebilir = false;
				}	else{
					miktarGirilebilir = true;
				}
			}
		}
		// without an istekId the dialog is opened in query mode
		if(istekId == null) {((AlacakKalemiBilgileriDVO)alacakTable.getSelectedObject()).setUygunmu("SORGU");} 
		// The dialog receives the table's own selected DVO, together with the file data collected
		// by processResult.
		guncellemeDialog = new ICR_DLG_AKG_01(
				(AlacakKalemiBilgileriDVO)alacakTable.getSelectedObject()
				,dosyaAcilisTarihi
				,kodluBilgi
				,theFilteredList
				,alacaklilar
				,borclular
				,miktarGirilebilir
				,getUyapPanel()
				,"Alacak Kalemi Güncelleme", false, true);
		guncellemeDialog.setVisible(true);
		// Attaching registers this panel as the observer that receives the dialog's change event
		// in update().
		guncellemeDialog.attach(this);
	}
	/**
	 * Handles only event type 1 from ICR_DLG_AKG_01. It records the edited kalem, refreshes the
	 * selected row's adapter, redraws the row and marks the panel dirty.
	 */
	public void update(final int event_type, final String observable_id, final Object[] parameter){
		if (observable_id == "ICR_DLG_AKG_01"){
			if (event_type == 1) {
				degisiklikYapildi = true;
				replaceUpdatedKalem((AlacakKalemiBilgileriDVO)parameter[0]);
				AlacakKalemiBilgileriTableAdapter tableAdapter = (AlacakKalemiBilgileriTableAdapter) alacakTable.getSelectedAdapter();
				tableAdapter.update((AlacakKalemiBilgileriDVO)parameter[0]);
				try {
					alacakTable.updateRow(tableAdapter);
				} catch (Exception e) {
					UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
				}
			}
		}
	}
	/**
	 * The save button is marked as the screen's default button.
	 */
	private UyapDefaultButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new UyapDefaultButton();
			saveButton.setBounds(746, 255, 81, 24);
			saveButton.setUyapDefaultButton(true);
		}
		return saveButton;
	} // getSaveButton()
	
	
	/**
	 * Compares one edited kalem with the baseline lists set by computeDiffs. A faiz without a
	 * kayitID is new, and a baseline faiz whose kayitID no longer appears is to be deleted; e.g.
	 * baseline {10, 11} against edited {10, null} adds the null one to yeniFaizler and 11 to
	 * silinecekFaizler.
	 */
	private void collectChangedLists(AlacakKalemiBilgileriDVO changedKalem){
		// first, collect the newly added faizler (no kayitID yet)
		for(int k = 0; k < changedKalem.getAkdiFaiz().getSize(); k++){
			if((((FaizDosyaDVO)changedKalem.getAkdiFaiz().getDVO(k)).getKayitID() == null)){
				yeniFaizler.addDVO(((FaizDosyaDVO)changedKalem.getAkdiFaiz().getDVO(k)));;
			}
		}
		// then, see which ones deleted; should just iterate over eskiFaizler and search ids on changedKalem.Faizler
		for(int i = 0; i < eskiFaizler.getSize(); i++){
			boolean addToDeleted = true;
			for(int k = 0; k < changedKalem.getAkdiFaiz().getSize(); k++){
				// New faizler have no kayitID, so they are skipped when looking for surviving
				// baseline ids.
				if(((FaizDosyaDVO)changedKalem.getAkdiFaiz().getDVO(k)).getKayitID() == null) continue;
				if(((FaizDosyaDVO)eskiFaizler.getDVO(i)).getKayitID().equals(((FaizDosyaDVO)changedKalem.getAkdiFaiz().getDVO(k)).getKayitID())){	// {i(old)} still exists in new List
					addToDeleted = false;
				}
			}
			if(addToDeleted){
				silinecekFaizler.addDVO((FaizDosyaDVO)eskiFaizler.getDVO(i)); // This one exists only in eski...
			}
		}
		// repeat the same procedure for Alacak, Borclu Taraflari
		// first, see which ones deleted
		for(int i = 0; i < eskiAlacakliTaraflar.getSize(); i++){
			boolean addToDeleted = true;
			for(int k = 0; k < changedKalem.getAlacakliDVOList().getSize(); k++){
				if(((AlacakKalemTarafDVO)eskiAlacakliTaraflar.getDVO(i)).getTarafID().equals(((AlacakKalemTarafDVO)changedKalem.getAlacakliDVOList().getDVO(k)).getTarafID())){
					addToDeleted = false;
				}
			}
			if(addToDeleted){
				silinecekTaraflar.addDVO(((AlacakKalemTarafDVO) eskiAlacakliTaraflar.getDVO(i)));
			}
		}
		for(int i = 0; i < eskiBorcluTaraflar.getSize(); i++){
			boolean addToDeleted = true;
			for(int k = 0; k < changedKalem.getBorcluDVOList().getSize(); k++){
				if(((AlacakKalemTarafDVO)eskiBorcluTaraflar.getDVO(i)).getTarafID().equals(((AlacakKalemTarafDVO)changedKalem.getBorcluDVOList().getDVO(k)).getTarafID())){
					addToDeleted = false;
				}
			}
			if(addToDeleted){
				silinecekTaraflar.addDVO(((AlacakKalemTarafDVO) eskiBorcluTaraflar.getDVO(i)));
			}
		}	
		// see which ones added
		for(int i=0; i < changedKalem.getAlacakliDVOList().getSize(); i++){
			boolean addToAdded = true;
			for(int k = 0; k < eskiAlacakliTaraflar.getSize(); k++){
				if(((AlacakKalemTarafDVO)eskiAlacakliTaraflar.getDVO(k)).getTarafID().equals(((AlacakKalemTarafDVO)changedKalem.getAlacakliDVOList().getDVO(i)).getTarafID())){
					addToAdded = false;	// old alacakli, unchanged
				}			
			}
			if(addToAdded){
				yeniTaraflar.addDVO(((AlacakKalemTarafDVO) changedKalem.getAlacakliDVOList().getDVO(i)));
			}
		}
		for(int i=0; i < changedKalem.getBorcluDVOList().getSize(); i++){
			boolean addToAdded = true;
			for(int k = 0; k < eskiBorcluTaraflar.getSize(); k++){
				if(((AlacakKalemTarafDVO)eskiBorcluTaraflar.getDVO(k)).getTarafID().equals(((AlacakKalemTarafDVO)changedKalem.getBorcluDVOList().getDVO(i)).getTarafID())){
					addToAdded = false;
				}			
			}
			if(addToAdded){
				yeniTaraflar.addDVO(((AlacakKalemTarafDVO) changedKalem.getBorcluDVOList().getDVO(i)));
			}
		}
	}
	/**
	 * Runs without confirmation. A flag of "1" is set to 0 and the kalem recorded for saving
	 * (message ICR_GNL_10199); otherwise ICR_GNL_10198 reports that there is no link to drop.
	 */
	private void onCancelTahsilat(){
		AlacakKalemiBilgileriDVO selected = (AlacakKalemiBilgileriDVO)getAlacakTable().getSelectedObject();
		if(selected.getTahsilatIliskisiVarmi().toString().equals("1")){
			selected.setTahsilatIliskisiVarmi(new Integer(0));
			replaceUpdatedKalem(selected);
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10199"), getUyapPanel());
		}else{
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10198"), getUyapPanel());
		}
	}
	// replace any entry with the same kayitID by the updated alacak kalemi
	private void replaceUpdatedKalem(AlacakKalemiBilgileriDVO updated){
		// Requires a non-null kayitID on the updated kalem. Removing any match before adding is
		// what keeps one entry per kayitID.
		for(int i = 0; i < guncellenenKalemler.getSize(); i++){
			if(updated.getKayitID().equals(((AlacakKalemiBilgileriDVO)guncellenenKalemler.getDVO(i)).getKayitID())){
				guncellenenKalemler.remove(i);
			}
		}
		guncellenenKalemler.addDVO(updated);
	}
	/**
	 * Each edited kalem is matched to its baseline by kayitID; an edited kalem with no baseline
	 * entry produces no diff entries.
	 */
	private void computeDiffs(){
		for(int k = 0; k < guncellenenKalemler.getSize(); k++){
			for(int p = 0; p < eskiKalemler.getSize(); p++){
				if(((AlacakKalemiBilgileriDVO)guncellenenKalemler.getDVO(k)).getKayitID().equals(((AlacakKalemiBilgileriDVO)eskiKalemler.getDVO(p)).getKayitID())){
					eskiFaizler = ((AlacakKalemiBilgileriDVO)eskiKalemler.getDVO(p)).getAkdiFaiz();
					eskiAlacakliTaraflar = ((AlacakKalemiBilgileriDVO)eskiKalemler.getDVO(p)).getAlacakliDVOList();
					eskiBorcluTaraflar = ((AlacakKalemiBilgileriDVO)eskiKalemler.getDVO(p)).getBorcluDVOList();
					collectChangedLists((AlacakKalemiBilgileriDVO)guncellenenKalemler.getDVO(k));
				}
			}
		}
	}
	/**
	 * Builds new DVOs and lists, so edits the dialog makes on the table's objects do not change
	 * the baseline. Null lists stay unset on the copy, and besides the lists only the kalem's
	 * kayitID is copied. eskiKalemler must already exist, which processResult ensures.
	 */
	private void copyToEskiKalemler(final AlacakKalemiBilgileriDVO dvo){
		AlacakKalemiBilgileriDVO newCopyKalem = new AlacakKalemiBilgileriDVO();
		// process Faizler
		if(dvo.getAkdiFaiz() != null){
			DVOList newFaizList = new DVOList();
			for(int i = 0; i < dvo.getAkdiFaiz().getSize(); i++){
				FaizDosyaDVO newFaiz = new FaizDosyaDVO();
				newFaiz.setAlacakKalemKayitID(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getAlacakKalemKayitID());
				newFaiz.setBaslangicTarihi(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getBaslangicTarihi());
				newFaiz.setBitisTarihi(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getBitisTarihi());
				newFaiz.setFaizOran(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getFaizOran());
				newFaiz.setFaizSureTip(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getFaizSureTip());
				newFaiz.setFaizTipKod(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getFaizTipKod());
				newFaiz.setFaizTipKodAciklama(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getFaizTipKodAciklama());
				newFaiz.setFaizTutar(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getFaizTutar());
				newFaiz.setFaizTutarTur(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getFaizTutarTur());
				newFaiz.setFaizTutarTurAdi(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getFaizTutarTurAdi());
				newFaiz.setGecerlimi(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getGecerlimi());
				newFaiz.setHesapFaizTutari(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getHesapFaizTutari());
				newFaiz.setKayitID(((FaizDosyaDVO)dvo.getAkdiFaiz().getDVO(i)).getKayitID());
				newFaizList.addDVO((newFaiz));
			}
			newCopyKalem.setAkdiFaiz(newFaizList);
		}
		if(dvo.getAlacakliDVOList() != null){
			DVOList newAlacakliList = new DVOList();
			for(int i = 0; i < dvo.getAlacakliDVOList().getSize(); i++){
				AlacakKalemTarafDVO newTaraf = new AlacakKalemTarafDVO();
				newTaraf.setAlacakKalemKayitID(((AlacakKalemTarafDVO)dvo.getAlacakliDVOList().getDVO(i)).getAlacakKalemKayitID());
				newTaraf.setDurum(((AlacakKalemTarafDVO)dvo.getAlacakliDVOList().getDVO(i)).getDurum());
				newTaraf.setKayitID(((AlacakKalemTarafDVO)dvo.getAlacakliDVOList().getDVO(i)).getKayitID());
				newTaraf.setTarafAdi(((AlacakKalemTarafDVO)dvo.getAlacakliDVOList().getDVO(i)).getTarafAdi());
				newTaraf.setTarafID(((AlacakKalemTarafDVO)dvo.getAlacakliDVOList().getDVO(i)).getTarafID());
				newTaraf.setTarafTip(((AlacakKalemTarafDVO)dvo.getAlacakliDVOList().getDVO(i)).getTarafTip());
				newAlacakliList.addDVO(newTaraf);
			}
			newCopyKalem.setAlacakliDVOList(newAlacakliList);
		}
		if(dvo.getBorcluDVOList() != null){
			DVOList newBorcluList = new DVOList();
			for(int i = 0; i < dvo.getBorcluDVOList().getSize(); i++){
				AlacakKalemTarafDVO newTaraf = new AlacakKalemTarafDVO();
				newTaraf.setAlacakKalemKayitID(((AlacakKalemTarafDVO)dvo.getBorcluDVOList().getDVO(i)).getAlacakKalemKayitID());
				newTaraf.setDurum(((AlacakKalemTarafDVO)dvo.getBorcluDVOList().getDVO(i)).getDurum());
				newTaraf.setKayitID(((AlacakKalemTarafDVO)dvo.getBorcluDVOList().getDVO(i)).getKayitID());
				newTaraf.setTarafAdi(((AlacakKalemTarafDVO)dvo.getBorcluDVOList().getDVO(i)).getTarafAdi());
				newTaraf.setTarafID(((AlacakKalemTarafDVO)dvo.getBorcluDVOList().getDVO(i)).getTarafID());
				newTaraf.setTarafTip(((AlacakKalemTarafDVO)dvo.getBorcluDVOList().getDVO(i)).getTarafTip());
				newBorcluList.addDVO(newTaraf);
			}
			newCopyKalem.setBorcluDVOList(newBorcluList);
		}
		newCopyKalem.setKayitID(dvo.getKayitID());
		eskiKalemler.addDVO(newCopyKalem);
	}
	/**
	 * In view-only mode the only focus target left active is the close button.
	 */
	public Component getComponentForFocus(){
		if(istekId == null) return getCloseButton();
		return getCancelTahsilatButton();
	}
	/**
	 * Confirmation ICR_GNL_10237. On "EVET" the tahsilat flag of the selected kalem is cleared
	 * before it is cancelled.
	 */
	private void confirmCancelKalem(){
		new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10237")).addInternalFrameListener(new UyapInternalFrameAdapter(){
			public void internalFrameClosing(InternalFrameEvent e){
				String answer = ((ConfirmDialog)e.getSource()).getAnswer();
				if(answer.equals("EVET")){
					((AlacakKalemiBilgileriDVO)alacakTable.getSelectedObject()).setTahsilatIliskisiVarmi(new Integer(0));
					cancelKalem();
				}	else {return;}
			}
		});
	}
	
	/**
	 * Removes every selected row but records only the single selected object; the button handler
	 * guarantees exactly one selection. A removal error is only logged, and the kalem is still
	 * recorded as cancelled.
	 */
	private void cancelKalem(){
		AlacakKalemiBilgileriDVO selected = (AlacakKalemiBilgileriDVO)getAlacakTable().getSelectedObject();
		ArrayList list = new ArrayList();
		list = getAlacakTable().getSelectedObjects();
		try{
			tableModel.removeRows(list);
		}catch(UyapErrorException e){
			getMylogger().logException(e);
		}
		iptalEdilenKalemler.addDVO(selected);
	}
    /**
     * Uses the closeButton field directly, which getBottomPanel has already created through
     * getCloseButton.
     */
    public boolean kapat() {
		return closeButton.close();
    }
    
    /**
     * Dirty when the frame snapshot differs or a dialog edit was recorded since the last reset.
     */
    public boolean isDirty() {
		if(getOwnerUyapInternalFrame().isSnapChanged() || degisiklikYapildi){
			return true;
		}
		return false;
	}
    /**
     * The listener is registered before the requests so the DOSYABILGILERI notice reaches
     * processResult; the three requests then fill the code list, the table and kodluBilgi.
     */
    protected void afterInit(){	
		super.afterInit();
		setFocusManager(new UyapFocusManager(this));
		getDosyaBilgi().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
		sendToServer("getalacakkalemkodlari",  
                new Object[] {new DVOStringWrapper(),  new DVOStringWrapper()});
		getAlacakKalemleri(alacakKalemId);
		requestKodluBilgi("FAIZT", "PRBRM");
	}
}
