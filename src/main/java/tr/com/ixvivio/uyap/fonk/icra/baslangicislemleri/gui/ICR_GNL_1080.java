/*
 * Builds a Swing screen of three stacked panels: search criteria (a file picked through a dialog
 * plus a required date range), a results table of PostaMutemetDVO rows, and a detail form for the
 * selected row. search and printLedger check the same two dates. search sends a filter to the
 * server under GET_POSTA_MUTEMET, and processResult then reloads tableModel from the returned
 * DVOList. Selecting a row copies its DVO into the form and into the held fileId, receiptId and
 * receiptDate, then snapshots the form. sendUpdate writes the form back into a DVO and sends it
 * under GUNCELLE_POSTA_MUTEMET, and processResult calls updateTable to refresh the row when the
 * reply carries one code. Widgets are built lazily by getter methods, and every later call to a
 * getter returns the same instance.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PostaMutemetDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PostaMutemetFiltreDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TahsilatTipi;
import tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.dvo.DosyaAramaSonucOzetDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.ICR_DLG_Dosya_Bul;
import tr.com.ixvivio.uyap.fonk.icra.kasa.dvo.TahsilatDVO;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.TahsilatDialog;
import tr.com.ixvivio.uyap.fonk.icra.raporsablon.gui.ReportGenerateAction;
import tr.com.ixvivio.uyap.fonk.icra.tanimlama.gui.PostaMutemetTableModel;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.rapor.gui.ReportTask;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Posta mutemet bilgisi guncelleme ve sorgulama ekrani (ICR_GNL_1080).
 */
public class ICR_GNL_1080 extends UyapPanel2 {

	private UyapPanel detailPanel = null;
	private CloseButton closeButton = null;
	private UyapDefaultButton updateButton = null;
	/**
	 * Shared by resultsTable, which is constructed over it, and by loadRecords and updateTable,
	 * which change its rows. The column names come from PostaMutemetTableModel, the same adapter
	 * class each row is wrapped in.
	 */
	private UyapTableModel2 tableModel=new UyapTableModel2(PostaMutemetTableModel.getColumnNames());
	/**
	 * File id of the record in the detail form. A selected row sets it, and so does the file
	 * dialog in mode 0. sendUpdate and updateTable write it back, and openReceiptSearch passes it
	 * to TahsilatDialog.
	 */
	private BigDecimal fileId=null;
	/**
	 * File filter for search and printLedger. Only the file dialog in mode 1 sets it, and
	 * clearSearch resets it. While it is null, neither the filter nor the report parameters carry
	 * a file restriction.
	 */
	private BigDecimal searchFileId=null;
	/**
	 * receiptId and receiptDate have no editable widget, so they are kept here between
	 * showSelectedRecord, the dialogs and sendUpdate. Picking a new file in mode 0 resets both to
	 * null.
	 */
	private BigDecimal receiptId=null;
	private Timestamp receiptDate=null;

	private UyapLabel exitPlaceLabel = null;
	private UyapLabel pttNoLabel = null;
	private UyapLabel dateLabel = null;
	private UyapLabel amountLabel = null;
	private UyapLabel kindLabel = null;
	private UyapLabel quantityLabel = null;
	private UyapLabel weightLabel = null;
	private UyapLabel senderLabel = null;
	private UyapLabel fileNoLabel = null;
	private UyapLabel receiptNoLabel = null;
	private UyapLabel descriptionLabel = null;
	private TextField exitPlaceField = null;
	private TextField pttNoField = null;
	private TextField senderField = null;
	private DateField dateField = null;
	private TextField descriptionField = null;
	private TextField kindField = null;
	private TextField quantityField = null;
	private TextField weightField = null;
	private TextField fileNoField = null;
	private TextField receiptNoField = null;
	private UyapButton findFileButton = null;
	private UyapButton findReceiptButton = null;
	private CurrencyField amountField = null;
	/**
	 * Callback keys. processResult compares callBackMethod with these strings, so each
	 * sendToServer call must use the same constant for its reply to be handled.
	 */
	public final static String GET_POSTA_MUTEMET = "getPostaMutemet";
	public final static String GUNCELLE_POSTA_MUTEMET = "guncellePostaMutemet";
	
	private ReportGenerateAction reportTemplateDialog = null;
	private UyapPanel resultsPanel = null;
	private javax.swing.JScrollPane resultsScrollPane = null;
	private UyapTable resultsTable = null;
	private UyapPanel criteriaPanel = null;
	private UyapLabel searchFileNoLabel = null;
	private TextField searchFileNoField = null;
	private UyapButton searchFindFileButton = null;
	private DateField searchStartDateField = null;
	private DateField searchEndDateField = null;
	private UyapLabel searchDateLabel = null;
	private UyapLabel dateSeparatorLabel = null;
	private UyapButton searchButton = null;
	private UyapButton reportButton = null;
	private UyapButton clearButton = null;

	/**
	 * All layout work happens in initialize. A failure while building shows a dialog instead of
	 * propagating out of the constructor.
	 */
	public ICR_GNL_1080() {
		super();
		initialize();
	}

	/**
	 * setLayout(null) means each panel's setBounds alone fixes its place: criteria at y 11,
	 * results at y 109 and detail at y 362, all inside 1000 by 591. Any Throwable shows the
	 * generic error dialog and leaves the screen only partly built, possibly without listeners.
	 */
	private void initialize() {
		try	{
			setName("PostaMutemet");
			setLayout(null);
			this.add(criteriaPanel(), null);
			this.add(resultsPanel(), null);
			this.add(detailPanel(), null);
			setSize(1000,591);
			this.getFrameNitelik().setShortTitle("Posta Mutemet Bilgisi G\u00fcncelleme ve Sorgulama");
			this.getFrameNitelik().setTitle("Posta Mutemet Bilgisi G\u00fcncelleme ve Sorgulama (ICR_GNL_1080)");
			setFocusManager(new UyapFocusManager(this));
			registerListeners();
		}
		catch ( Throwable ex ) {
			handleError( ex );
		}

	}
	/**
	 * Each handler reaches its widget through the lazy getter, so the listener lands on the
	 * instance already placed in a panel. Calling this method a second time would add a second
	 * listener to every control, and each action would then run twice.
	 */
	private void registerListeners() {
		// Runs on every selection event, including adjusting ones, because getValueIsAdjusting is
		// not checked; the form is reloaded each time.
		resultsTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				showSelectedRecord();
			}
		});
		clearButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearSearch();
			}
		});
		reportButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				printLedger();
			}
		});
		searchButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				search();
			}
		});
		// The integer picks which fields the chosen file fills: 0 for the detail form, 1 for the
		// search criteria.
		findFileButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openFileSearch(0);
			}
		});
		searchFindFileButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openFileSearch(1);
			}
		});
		findReceiptButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openReceiptSearch();
			}
		});
		closeButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				kapat();
			}
		});
		updateButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sendUpdate();
			}
		});
	}
	/**
	 * With no selected row the detail panel is cleared, while fileId, receiptId and receiptDate
	 * keep their old values. Otherwise each DVO property goes into its field before the snapshot
	 * is taken.
	 */
	private void showSelectedRecord(){
		PostaMutemetTableModel model = (PostaMutemetTableModel)resultsTable.getSelectedAdapter();
		if(model == null){
			detailPanel().clearAllComponents();
			return;
		}
		PostaMutemetDVO dvo = (PostaMutemetDVO)model.getClientObject();
		exitPlaceField().setText(dvo.getCikisYer());
		descriptionField().setText(dvo.getAciklama());
		weightField().setText(dvo.getAgirlik());
		quantityField().setText(dvo.getMiktar());
		kindField().setText(dvo.getCinsi());
		amountField().setValue(dvo.getKiymeti());
		receiptNoField().setText(dvo.getTahsilatMakbuzNo());
		dateField().setTimestamp(dvo.getTarih());
		fileNoField().setText(dvo.getDosyaNo());
		senderField().setText(dvo.getGonderen());
		pttNoField().setText(dvo.getNo());
		// These three values have no editor of their own, so they are held in fields for
		// sendUpdate and updateTable.
		receiptDate=dvo.getTahsilatTarihi();
		receiptId=dvo.getTahsilatId();
		fileId=dvo.getDosyaId();
		getComponentForFocus();
		// The snapshot must come after every field is set. Taken earlier, the freshly loaded
		// values would count as user changes in isDirty.
		detailPanel().saveSnap();

	}
	/**
	 * Returns whatever closeButton.close() returns; the close button's listener also calls this
	 * method.
	 */
	public boolean kapat(){
		return closeButton.close();
	}
	/**
	 * The dirty check compares against the last snapshot. afterInit, showSelectedRecord and
	 * updateTable take those snapshots.
	 */
	public boolean isDirty(){
		return getOwnerUyapInternalFrame().isSnapChanged();
	}

	/**
	 * Dispatches the server reply on the callback name. Names that match neither constant are
	 * ignored.
	 */
	public void processResult(String callBackMethod,Object[] param) {
		if (callBackMethod.equals(GET_POSTA_MUTEMET)) {
			if (param[0] instanceof ErrorDVO)
			{
				UyapMessageDialog.showError((ErrorDVO)param[0],this.getUyapPanel());
			}
			else
			{
				// An empty list shows the UYG_GNL_10047 dialog, but loadRecords still runs. So a
				// search that finds 0 rows after one that found 5 shows the dialog and leaves the
				// table empty.
				if(((DVOList)param[0]).getSize() < 1)
				{
					UygulamaErrorDVO errorDVO = new UygulamaErrorDVO("UYG_GNL_10047");
					UyapMessageDialog.showError(errorDVO,this.getUyapPanel());
				}
				loadRecords( ((DVOList) param[0]).getArrayList());
			}
		}
		else if(callBackMethod.equals(GUNCELLE_POSTA_MUTEMET)){
			// In the update branch, param[0] is read as an ErrorDVO and shown. Only the code
			// UYG_GNL_10008 copies the form into the selected row; any other code leaves the table
			// row as it was.
			if (param[0] instanceof ErrorDVO)
				UyapMessageDialog.showError((ErrorDVO)param[0],this.getUyapPanel());
			if (((ErrorDVO)param[0]).getErrorCode().equals("UYG_GNL_10008"))
				updateTable();
		}
	}
	/**
	 * Replaces every row: clearRows first, then addRows wraps each element in a
	 * PostaMutemetTableModel. If addRows throws, the generic dialog appears and the table may stay
	 * empty.
	 */
	private void loadRecords(ArrayList records){
		try{
			tableModel.clearRows();
			tableModel.addRows(records,PostaMutemetTableModel.class);
		}catch(Exception e){
			handleError(e);
		}
	}
	/**
	 * Clears only the criteria; the results table and detail form are untouched. searchFileId must
	 * be reset too, or the next search would still filter on the old file while the field shows
	 * nothing.
	 */
	private void clearSearch(){
		searchFileNoField().contentClear();
		searchStartDateField().contentClear();
		searchEndDateField().contentClear();
		searchFileId=null;
	}
	/**
	 * Fills a ReportTask for the ICR_POSTAMUTEMET_DEFTERI template. Both dates are required, and
	 * each missing date shows its own error code and stops before runTask. Dates are sent as text
	 * in dd/MM/yyyy form.
	 */
	private void printLedger(){
		ReportTask reportTask=new ReportTask("ICR_POSTAMUTEMET_DEFTERI");
		ArrayList parameters=new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Timestamp date=null;
		if (searchStartDateField().getTimestamp() == null){
			IcraErrorDVO errorDvo = new IcraErrorDVO("ICR_RPR_10012");
			UyapMessageDialog.showError(errorDvo,getUyapPanel());
			return;
		}
		date=searchStartDateField().getTimestamp();
		parameters.add(new ReportParameter("pBaslangic", sdf.format( date ) ));
		if (searchEndDateField().getTimestamp() == null) {
			IcraErrorDVO errorDvo = new IcraErrorDVO("ICR_RPR_10013");
			UyapMessageDialog.showError(errorDvo,getUyapPanel());
			return;
		}
		date = searchEndDateField().getTimestamp();
		// The end parameter is the day after the chosen end date, so this bound lies past every
		// time on the chosen day. search, by contrast, sends the end date unchanged.
		parameters.add(new ReportParameter("pBitis", sdf.format( Convert.addDays( date, 1 ) ) ));
		if ( searchStartDateField().getTimestamp() != null && searchEndDateField().getTimestamp() != null ){
			// after() is strict, so equal start and end dates pass, while a start one day after
			// the end shows ICR_TVZ_10003. Returning here drops the parameter list already built.
			if (searchStartDateField().getTimestamp().after(searchEndDateField().getTimestamp())){
				IcraErrorDVO errorDvo = new IcraErrorDVO("ICR_TVZ_10003");
				UyapMessageDialog.showError(errorDvo,getUyapPanel());
				return;
			}
		}
		// The file parameter is added only when a file was picked for the search. The unit id and
		// unit name always come from the ClientSession singleton.
		if (searchFileId != null)	parameters.add(new ReportParameter("pDosyaID",searchFileId));
		parameters.add(new ReportParameter("pBirimID",ClientSession.getInstance().getBirimId()));
		parameters.add(new ReportParameter("pBirimAdi",ClientSession.getInstance().getBirimAdi()));
		reportTask.setParameters(parameters);
		reportTask.runTask();
	}
	/**
	 * Applies the same date checks as printLedger, then puts both dates, the session unit id and
	 * the optional file id into a PostaMutemetFiltreDVO. The request is sent under
	 * GET_POSTA_MUTEMET, and the rows arrive later through processResult.
	 */
	private void search(){
		PostaMutemetFiltreDVO filter=new PostaMutemetFiltreDVO();
		Timestamp date=null;
		if (searchStartDateField().getTimestamp() == null){
			IcraErrorDVO errorDvo = new IcraErrorDVO("ICR_RPR_10012");
			UyapMessageDialog.showError(errorDvo,getUyapPanel());
			return;
		}
		date=searchStartDateField().getTimestamp();
		filter.setTarih1(date);
		if (searchEndDateField().getTimestamp() == null) {
			IcraErrorDVO errorDvo = new IcraErrorDVO("ICR_RPR_10013");
			UyapMessageDialog.showError(errorDvo,getUyapPanel());
			return;
		}
		date = searchEndDateField().getTimestamp();
		filter.setTarih2(date);
		if ( searchStartDateField().getTimestamp() != null && searchEndDateField().getTimestamp() != null ){
			if (searchStartDateField().getTimestamp().after(searchEndDateField().getTimestamp())){
				IcraErrorDVO errorDvo = new IcraErrorDVO("ICR_TVZ_10003");
				UyapMessageDialog.showError(errorDvo,getUyapPanel());
				return;
			}
		}
		filter.setBirimID(ClientSession.getInstance().getBirimId());
		if (searchFileId != null)	filter.setDosyaID(searchFileId);
		sendToServer(GET_POSTA_MUTEMET,new Object[] {filter} ) ;
	}
	/**
	 * The reply comes back through processResult under GUNCELLE_POSTA_MUTEMET, where only one code
	 * triggers updateTable.
	 */
	private void sendUpdate(){
		// Nothing is sent without a selected row; otherwise only the first one is used. Every detail field
		// plus the held fileId, receiptId and receiptDate is written into that DVO before it is
		// sent.
		if(resultsTable().getSelectedAdapter() == null)
			return;
		PostaMutemetDVO dvo=(PostaMutemetDVO)resultsTable().getSelectedDVOList().getDVO(0);
		dvo.setAciklama(descriptionField().getText());
		dvo.setAgirlik(weightField().getText());
		dvo.setMiktar(quantityField().getText());
		dvo.setCikisYer(exitPlaceField().getText());
		dvo.setCinsi(kindField().getText());
		dvo.setGonderen(senderField().getText());
		dvo.setDosyaId(fileId);
		// The file and receipt numbers are read with getValue, while the other text fields use
		// getText.
		dvo.setDosyaNo(fileNoField().getValue());
		dvo.setTahsilatId(receiptId);
		dvo.setTahsilatMakbuzNo(receiptNoField().getValue());
		dvo.setKiymeti(amountField().getValue());
		dvo.setNo(pttNoField().getText());
		dvo.setTarih(dateField().getTimestamp());
		dvo.setTahsilatTarihi(receiptDate);
		sendToServer(GUNCELLE_POSTA_MUTEMET,new Object[] {dvo});
	}
	/**
	 * Does nothing; edits reach the server only through updateButton and sendUpdate.
	 */
	public void kaydet(){
		return;
	}
	/**
	 * The local tableModel is the selected row's adapter and hides the field of the same name, so
	 * this.tableModel below is the shared table model. The selection is read when the reply
	 * arrives, and a selected row is required. The same values sendUpdate sent are copied into the
	 * row's client object.
	 */
	public void updateTable(){
		PostaMutemetTableModel tableModel=(PostaMutemetTableModel)resultsTable().getSelectedAdapter();
		((PostaMutemetDVO)tableModel.getClientObject()).setAciklama(descriptionField().getText());
		((PostaMutemetDVO)tableModel.getClientObject()).setAgirlik(weightField().getText());
		((PostaMutemetDVO)tableModel.getClientObject()).setMiktar(quantityField().getText());
		((PostaMutemetDVO)tableModel.getClientObject()).setCikisYer(exitPlaceField().getText());
		((PostaMutemetDVO)tableModel.getClientObject()).setCinsi(kindField().getText());
		((PostaMutemetDVO)tableModel.getClientObject()).setGonderen(senderField().getText());
		((PostaMutemetDVO)tableModel.getClientObject()).setDosyaId(fileId);
		((PostaMutemetDVO)tableModel.getClientObject()).setDosyaNo(fileNoField().getValue());
		((PostaMutemetDVO)tableModel.getClientObject()).setTahsilatId(receiptId);
		((PostaMutemetDVO)tableModel.getClientObject()).setTahsilatMakbuzNo(receiptNoField().getValue());
		((PostaMutemetDVO)tableModel.getClientObject()).setKiymeti(amountField().getValue());
		((PostaMutemetDVO)tableModel.getClientObject()).setNo(pttNoField().getText());
		((PostaMutemetDVO)tableModel.getClientObject()).setTarih(dateField().getTimestamp());
		((PostaMutemetDVO)tableModel.getClientObject()).setTahsilatTarihi(receiptDate);
		// updateRow redraws the changed row. saveSnap then makes the saved values the new
		// baseline, so isDirty reports no change until the next edit.
		try {
			this.tableModel.updateRow(tableModel.getClientObject());
			detailPanel().saveSnap();
		} catch (Throwable e) {
			handleError(e);
		}
	}
	/**
	 * mode 0: detail file, mode 1: search criteria file
	 */
	private void openFileSearch(final int mode){
		// The result is read only in internalFrameClosed. A dialog closed without a choice returns
		// a null result, and then nothing changes.
		final ICR_DLG_Dosya_Bul dlgFindFile=new ICR_DLG_Dosya_Bul(this.getUyapPanel(),"Dosya Bul" ,false,true,null);
		dlgFindFile.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosed (InternalFrameEvent e){
				if (((ICR_DLG_Dosya_Bul)e.getSource()).getDosyaAramaSonucDVO() != null) {
					DosyaAramaSonucOzetDVO file=((ICR_DLG_Dosya_Bul)e.getSource()).getDosyaAramaSonucDVO();
					if(mode==0){
						// The displayed number is the year part, a slash, then the sequence part:
						// year 12 and sequence 345 give 12/345.
						fileNoField().setText(new StringBuffer(String.valueOf(file.getDosyaNoYil())).append("/").
								append(file.getDosyaNoSira()).toString());
						fileId=file.getDosyaID();
						// The receipt belongs to the previous file, and openReceiptSearch looks
						// receipts up by fileId, so the number, id and date are all cleared
						// together.
						receiptNoField().setText("");
						receiptId=null;
						receiptDate=null;
					} else {
						// Only this branch sets searchFileId, and the field is not editable, so
						// the displayed number and the id always come from the same dialog result.
						searchFileId=file.getDosyaID();
						searchFileNoField().setText(new StringBuffer(String.valueOf(file.getDosyaNoYil())).append("/").
								append(file.getDosyaNoSira()).toString());
					}
				}
			}
		});
	}
	private void openReceiptSearch(){
		// The dialog receives the current fileId, which may still be null, along with the
		// ILISKILENDIRME type.
		TahsilatDialog receiptDialog= new TahsilatDialog(fileId,TahsilatTipi.ILISKILENDIRME,this.getParentUyapInternalFrameBase(),"Tahsilat \u0130li\u015fkisi",false,true);
		receiptDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosed(InternalFrameEvent e){
				// Entry 0 of the selected-receipt list and entry 0 of the id list are read as the
				// same receipt. The id list supplies receiptId, and the receipt supplies the
				// displayed number and the date.
				if(((TahsilatDialog)e.getSource()).getSelectedTahsilatIdList()!=null){
					TahsilatDVO dvoTah=(TahsilatDVO)((TahsilatDialog)e.getSource()).getSelectedTahsilatList().getDVO(0);
					DVOBigDecimalWrapper dvoMakId=(DVOBigDecimalWrapper)((TahsilatDialog)e.getSource()).getSelectedTahsilatIdList().getDVO(0);
					receiptId=dvoMakId.getValue();
					receiptNoField().setText(dvoTah.getTahsilatMakbuzuOzelNo().toString());
					receiptDate=dvoTah.getTahsilatTarih();
				}
			}
		});
	}
	/**
	 * The throwable's type and message are not used. Every error shows the same UYG_GNL_10025
	 * dialog.
	 */
	private void handleError(Throwable throwable) {
		UygulamaErrorDVO errorDvo = new UygulamaErrorDVO("UYG_GNL_10025");
		UyapMessageDialog.showError(errorDvo,getUyapPanel());
	}

	/**
	 * This method initializes closeButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
	 */
	private CloseButton closeButton() {
		// Lazy getter pattern used by every widget here: the first call builds and places the
		// widget, and later calls return it unchanged.
		if (closeButton == null) {
			closeButton = new CloseButton();
			// updateButton sits beside it at x 633, on the same row inside the detail panel.
			closeButton.setBounds(763, 176, 120, 24);
		}
		return closeButton;
	}

	/**
	 * This method initializes updateButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton
	 */
	private UyapDefaultButton updateButton() {
		if (updateButton == null) {
			updateButton = new UyapDefaultButton();
			updateButton.setBounds(633, 176, 120, 24);
		}
		return updateButton;
	}

	/**
	 * This method initializes exitPlaceLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel exitPlaceLabel() {
		if (exitPlaceLabel == null) {
			exitPlaceLabel = new UyapLabel();
			exitPlaceLabel.setBounds(17, 26, 88, 24);
			exitPlaceLabel.setText("\u00c7\u0131k\u0131\u015f Yeri");
		}
		return exitPlaceLabel;
	}

	/**
	 * This method initializes pttNoLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel pttNoLabel() {
		if (pttNoLabel == null) {
			pttNoLabel = new UyapLabel();
			pttNoLabel.setBounds(17, 60, 88, 24);
			pttNoLabel.setText("Ptt No");
		}
		return pttNoLabel;
	}

	/**
	 * This method initializes dateLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel dateLabel() {
		if (dateLabel == null) {
			dateLabel = new UyapLabel();
			dateLabel.setBounds(17, 93, 88, 24);
			dateLabel.setText("Tarih");
		}
		return dateLabel;
	}

	/**
	 * This method initializes amountLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel amountLabel() {
		if (amountLabel == null) {
			amountLabel = new UyapLabel();
			amountLabel.setBounds(430, 28, 76, 24);
			amountLabel.setText("K\u0131ymeti");
		}
		return amountLabel;
	}

	/**
	 * This method initializes kindLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel kindLabel() {
		if (kindLabel == null) {
			kindLabel = new UyapLabel();
			kindLabel.setBounds(430, 62, 76, 24);
			kindLabel.setText("Cinsi");
		}
		return kindLabel;
	}

	/**
	 * This method initializes quantityLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel quantityLabel() {
		if (quantityLabel == null) {
			quantityLabel = new UyapLabel();
			quantityLabel.setBounds(430, 95, 76, 24);
			quantityLabel.setText("Miktar");
		}
		return quantityLabel;
	}

	/**
	 * This method initializes weightLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel weightLabel() {
		if (weightLabel == null) {
			weightLabel = new UyapLabel();
			weightLabel.setBounds(430, 130, 76, 24);
			weightLabel.setText("A\u011f\u0131rl\u0131k");
		}
		return weightLabel;
	}

	/**
	 * This method initializes senderLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel senderLabel() {
		if (senderLabel == null) {
			senderLabel = new UyapLabel();
			senderLabel.setBounds(17, 128, 88, 24);
			senderLabel.setText("G\u00f6nderen");
		}
		return senderLabel;
	}

	/**
	 * This method initializes fileNoLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel fileNoLabel() {
		if (fileNoLabel == null) {
			fileNoLabel = new UyapLabel();
			fileNoLabel.setBounds(686, 27, 134, 24);
			fileNoLabel.setText("* Dosya No");
		}
		return fileNoLabel;
	}

	/**
	 * This method initializes receiptNoLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel receiptNoLabel() {
		if (receiptNoLabel == null) {
			receiptNoLabel = new UyapLabel();
			receiptNoLabel.setBounds(686, 94, 134, 24);
			receiptNoLabel.setText("Tahsilat No");
			// The receipt label, field and button are all created hidden.
			receiptNoLabel.setVisible(false);
		}
		return receiptNoLabel;
	}

	/**
	 * This method initializes descriptionLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel descriptionLabel() {
		if (descriptionLabel == null) {
			descriptionLabel = new UyapLabel();
			descriptionLabel.setBounds(17, 163, 88, 24);
			descriptionLabel.setText("A\u00e7\u0131klama");
		}
		return descriptionLabel;
	}

	/**
	 * This method initializes exitPlaceField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField exitPlaceField() {
		if (exitPlaceField == null) {
			exitPlaceField = new TextField();
			exitPlaceField.setBounds(113, 26, 212, 24);
			// Caps input at 100 characters; pttNoField and kindField allow 10, and quantityField
			// and weightField allow 15.
			exitPlaceField.setMaxLength(100);
		}
		return exitPlaceField;
	}

	/**
	 * This method initializes pttNoField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField pttNoField() {
		if (pttNoField == null) {
			pttNoField = new TextField();
			pttNoField.setBounds(113, 60, 212, 24);
			pttNoField.setMaxLength(10);
		}
		return pttNoField;
	}

	/**
	 * This method initializes senderField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField senderField() {
		if (senderField == null) {
			senderField = new TextField();
			senderField.setBounds(113, 128, 212, 24);
			senderField.setMaxLength(100);
		}
		return senderField;
	}

	/**
	 * This method initializes dateField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.DateField
	 */
	private DateField dateField() {
		if (dateField == null) {
			dateField = new DateField();
			dateField.setBounds(113, 92, 212, 25);
			// The latest allowed date is one day after the application context's current date.
			dateField.setMaxDate(Convert.toDate(Convert
					.addDays(Convert.toTimestamp(this.getAppContext()
							.getCurrentDate()), 1)));
			
		}
		return dateField;
	}

	/**
	 * This method initializes descriptionField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField descriptionField() {
		if (descriptionField == null) {
			descriptionField = new TextField();
			descriptionField.setBounds(113, 163, 322, 24);
			descriptionField.setMaxLength(100);
		}
		return descriptionField;
	}

	/**
	 * This method initializes kindField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField kindField() {
		if (kindField == null) {
			kindField = new TextField();
			kindField.setBounds(516, 61, 159, 24);
			kindField.setMaxLength(10);
		}
		return kindField;
	}

	/**
	 * This method initializes quantityField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField quantityField() {
		if (quantityField == null) {
			quantityField = new TextField();
			quantityField.setBounds(516, 94, 159, 24);
			quantityField.setMaxLength(15);
		}
		return quantityField;
	}

	/**
	 * This method initializes weightField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField weightField() {
		if (weightField == null) {
			weightField = new TextField();
			weightField.setBounds(516, 129, 159, 24);
			weightField.setMaxLength(15);
		}
		return weightField;
	}

	/**
	 * This method initializes fileNoField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField fileNoField() {
		if (fileNoField == null) {
			fileNoField = new TextField();
			fileNoField.setBounds(823, 27, 136, 24);
			// Not editable or focusable, so only a selected row or the file dialog set this
			// number, keeping it paired with fileId.
			fileNoField.setEditable(false);
			fileNoField.setFocusable(false);
		}
		return fileNoField;
	}

	/**
	 * This method initializes receiptNoField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField receiptNoField() {
		if (receiptNoField == null) {
			receiptNoField = new TextField();
			receiptNoField.setBounds(822, 94, 136, 24);
			receiptNoField.setEditable(false);
			receiptNoField.setVisible(false);
		}
		return receiptNoField;
	}

	/**
	 * This method initializes findFileButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton findFileButton() {
		if (findFileButton == null) {
			findFileButton = new UyapButton();
			findFileButton.setBounds(823, 60, 106, 24);
			findFileButton.setText("Dosya Bul");
			findFileButton.setMnemonic(KeyEvent.VK_D);
		}
		return findFileButton;
	}

	/**
	 * This method initializes findReceiptButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton findReceiptButton() {
		if (findReceiptButton == null) {
			findReceiptButton = new UyapButton();
			findReceiptButton.setBounds(822, 128, 106, 24);
			findReceiptButton.setText("Tahsilat Bul");
			findReceiptButton.setVisible(false);
		}
		return findReceiptButton;
	}

	/**
	 * This method initializes amountField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField amountField() {
		if (amountField == null) {
			amountField = new CurrencyField();
			amountField.setBounds(516, 26, 159, 24);
		}
		return amountField;
	}

	/**
	 * This method initializes detailPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel detailPanel() {
		if (detailPanel == null) {
			try {
				detailPanel = new UyapPanel();
				detailPanel.setName("postaMutemetPanelBase");
				detailPanel.setLayout(null);
				detailPanel.add(exitPlaceField(), null);
				detailPanel.add(pttNoField(), null);
				detailPanel.add(dateField(), null);
				detailPanel.add(senderField(), null);
				detailPanel.add(descriptionField(), null);
				detailPanel.add(amountField(), null);
				detailPanel.add(kindField(), null);
				detailPanel.add(quantityField(), null);
				detailPanel.add(weightField(), null);
				detailPanel.add(fileNoField(), null);
				detailPanel.add(findFileButton(), null);
				detailPanel.add(receiptNoField(), null);
				detailPanel.add(findReceiptButton(), null);
				detailPanel.add(updateButton(), null);
				detailPanel.add(closeButton(), null);
				detailPanel.add(exitPlaceLabel(), null);
				detailPanel.add(pttNoLabel(), null);
				detailPanel.add(dateLabel(), null);
				detailPanel.add(amountLabel(), null);
				detailPanel.add(kindLabel(), null);
				detailPanel.add(quantityLabel(), null);
				detailPanel.add(weightLabel(), null);
				detailPanel.add(senderLabel(), null);
				detailPanel.add(fileNoLabel(), null);
				detailPanel.add(receiptNoLabel(), null);
				detailPanel.add(descriptionLabel(), null);
				// Placed below the results panel, which ends at y 359.
				detailPanel.setBounds(6, 362, 987, 215);
				detailPanel.setBorder(BorderFactory.createTitledBorder(null,
						"[ Posta Mutemet Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
						TitledBorder.DEFAULT_POSITION));
				detailPanel.setOpaque(false);
			} catch (java.lang.Exception e) {
				handleError(e);
			}
		}
		return detailPanel;
	}

	/**
	 * This method initializes resultsPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private tr.com.ixvivio.uyap.fonk.library.UyapPanel resultsPanel() {
		if (resultsPanel == null) {
			try {
				resultsPanel = new UyapPanel();
				resultsPanel.setName("sonuclarPanelBase");
				resultsPanel.setLayout(null);
				resultsPanel.add(resultsScrollPane(), null);
				resultsPanel.setBounds(6, 109, 987, 250);
				resultsPanel.setBorder(BorderFactory.createTitledBorder(null,
						"[ Sorgu Sonu\u00e7lar\u0131 ]", TitledBorder.DEFAULT_JUSTIFICATION,
						TitledBorder.DEFAULT_POSITION));
				resultsPanel.setOpaque(false);
			} catch (java.lang.Exception e) {
				handleError(e);
			}
		}
		return resultsPanel;
	}

	/**
	 * This method initializes resultsScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane resultsScrollPane() {
		if (resultsScrollPane == null) {
			try {
				resultsScrollPane = new javax.swing.JScrollPane();
				resultsScrollPane.setName("postaMutemetJScrollPane ");
				// resultsTable() calls back into resultsScrollPane(). Recursion stops because this
				// field is already assigned, so the inner call returns the same pane.
				resultsScrollPane.setViewportView(resultsTable());
				resultsScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				resultsScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				// The row header view is built from the same table and pane as the viewport.
				RowHeaderView rowView = new RowHeaderView(resultsTable(),resultsScrollPane);
				resultsScrollPane.setRowHeaderView(rowView);
				resultsScrollPane.setSize(968, 223);
				resultsScrollPane.setLocation(10, 21);
			} catch (java.lang.Exception e) {
				handleError(e);
			}
		}
		return resultsScrollPane;
	}

	/**
	 * This method initializes resultsTable
	 * 
	 * @return UyapTable
	 */
	private UyapTable resultsTable() {
		if (resultsTable == null) {
			try {
				resultsTable = new UyapTable(tableModel);
				resultsTable.setName("postaMutemetUyapJTable");
				// Calls resultsScrollPane() after resultsTable is assigned. Whichever getter runs
				// first, the inner call finds its field non-null and returns.
				resultsScrollPane().setColumnHeaderView(resultsTable.getTableHeader());
				// The viewport scrolls with a backing-store buffer instead of the default blit
				// mode.
				resultsScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
			} catch (java.lang.Exception e) {
				handleError(e);
			}

		}
		return resultsTable;
	}

	/**
	 * This method initializes criteriaPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel criteriaPanel() {
		if (criteriaPanel == null) {
			try {
				criteriaPanel = new UyapPanel();
				criteriaPanel.setLayout(null);
				criteriaPanel.add(searchFileNoLabel(), null);
				criteriaPanel.add(searchFileNoField(), null);
				criteriaPanel.add(searchFindFileButton(), null);
				criteriaPanel.add(searchStartDateField(), null);
				criteriaPanel.add(searchEndDateField(), null);
				criteriaPanel.add(searchButton(), null);
				criteriaPanel.add(reportButton(), null);
				criteriaPanel.add(clearButton(), null);
				criteriaPanel.add(searchDateLabel(), null);
				criteriaPanel.add(dateSeparatorLabel(), null);
				criteriaPanel.setBounds(6, 11, 987, 94);
				criteriaPanel.setBorder(BorderFactory.createTitledBorder(null,
						"[ Sorgu Kriterleri ]", TitledBorder.DEFAULT_JUSTIFICATION,
						TitledBorder.DEFAULT_POSITION));
			} catch (java.lang.Exception e) {
				handleError(e);
			}
		}
		return criteriaPanel;
	}

	/**
	 * This method initializes searchFileNoLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel searchFileNoLabel() {
		if (searchFileNoLabel == null) {
			searchFileNoLabel = new UyapLabel();
			searchFileNoLabel.setBounds(12, 23, 134, 24);
			searchFileNoLabel.setText("Dosya No");
		}
		return searchFileNoLabel;
	}

	/**
	 * This method initializes searchFileNoField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField searchFileNoField() {
		if (searchFileNoField == null) {
			searchFileNoField = new TextField();
			searchFileNoField.setBounds(153, 24, 136, 24);
			// Not editable or focusable; only the mode 1 file dialog fills it, together with
			// searchFileId.
			searchFileNoField.setEditable(false);
			searchFileNoField.setFocusable(false);
		}
		return searchFileNoField;
	}

	/**
	 * This method initializes searchFindFileButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton searchFindFileButton() {
		if (searchFindFileButton == null) {
			searchFindFileButton = new UyapButton();
			searchFindFileButton.setBounds(297, 24, 106, 24);
			searchFindFileButton.setText("Dosya Bul");
			// The two file buttons use different mnemonics, D for the detail form and S for the
			// search criteria.
			searchFindFileButton.setMnemonic(KeyEvent.VK_S);
		}
		return searchFindFileButton;
	}

	/**
	 * This method initializes searchStartDateField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.DateField
	 */
	private DateField searchStartDateField() {
		if (searchStartDateField == null) {
			searchStartDateField = new DateField();
			searchStartDateField.setBounds(154, 56, 145, 25);
		}
		return searchStartDateField;
	}

	/**
	 * This method initializes searchEndDateField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.DateField
	 */
	private DateField searchEndDateField() {
		if (searchEndDateField == null) {
			searchEndDateField = new DateField();
			searchEndDateField.setBounds(323, 56, 145, 25);
		}
		return searchEndDateField;
	}

	/**
	 * This method initializes searchDateLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel searchDateLabel() {
		if (searchDateLabel == null) {
			searchDateLabel = new UyapLabel();
			searchDateLabel.setBounds(12, 57, 134, 24);
			// Both date fields under this label are required by search and printLedger.
			searchDateLabel.setText("* Tarih");
		}
		return searchDateLabel;
	}

	/**
	 * This method initializes dateSeparatorLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel dateSeparatorLabel() {
		if (dateSeparatorLabel == null) {
			dateSeparatorLabel = new UyapLabel();
			dateSeparatorLabel.setBounds(304, 57, 15, 24);
			dateSeparatorLabel.setText(" / ");
		}
		return dateSeparatorLabel;
	}

	/**
	 * This method initializes searchButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton searchButton() {
		if (searchButton == null) {
			searchButton = new UyapButton();
			searchButton.setBounds(593, 56, 108, 24);
			searchButton.setText("Sorgula");
			searchButton.setMnemonic(KeyEvent.VK_O);
		}
		return searchButton;
	}

	/**
	 * This method initializes reportButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton reportButton() {
		if (reportButton == null) {
			reportButton = new UyapButton();
			reportButton.setBounds(726, 56, 108, 24);
			reportButton.setText("Raporla");
			reportButton.setMnemonic(KeyEvent.VK_R);
		}
		return reportButton;
	}

	/**
	 * Builds the search file button if needed and returns it as the focus component.
	 */
	public Component getComponentForFocus()
	{
		return searchFindFileButton();
	}
	/**
	 * This method initializes clearButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton clearButton() {
		if (clearButton == null) {
			clearButton = new UyapButton();
			clearButton.setBounds(860, 56, 108, 24);
			clearButton.setText("Temizle");
			clearButton.setMnemonic(KeyEvent.VK_T);
		}
		return clearButton;
	}
	/**
	 * The owner frame's snapshot of the empty initial screen becomes the baseline for isDirty.
	 */
	protected void afterInit(){
		getOwnerUyapInternalFrame().saveSnap();
	}
}
