/*
 * Report screen that picks a court, a date range and a lawyer-or-institution choice, then runs the
 * ICR_DOSYA_SAYILARI report. The showAllCourts flag from the constructor decides the mode. After
 * initialization, afterInit asks the server for every court (getAdliyeler) or only the user's own
 * one (getBagliOldugumAdliye), and processResult fills the court combo from the reply. In
 * own-court mode the reply is also kept in selectedUnit, which raporla_ActionPerformed later reads
 * instead of the combo. The report button validates both dates, adds the type code and the court
 * id and name, and runs the task with this panel as owner.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelStringDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.comparators.ComboTextComparator;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.rapor.gui.ReportTask;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ICR_GNL_1200 extends UyapPanel2 { 
	private CloseButton closeButton = null;
	private UyapPanel filterPanel = null;
	private UyapLabel dateLabel = null;
	
    private UyapDateField startDateField = null;
	private UyapDateField endDateField = null;
	private UyapLabel slashLabel = null;
	private UyapButton graphReportButton = null;
	private JLabel adliyeLabel = null;
	private UyapComboBox courtComboBox = null;
	private ButtonGroup buttonGroup = null;
	/**
	 * Set only by the getBagliOldugumAdliye reply; it stays null in all-courts mode and until that
	 * reply arrives.
	 */
	private BirimDVO selectedUnit;
	/**
	 * Unboxed in afterInit, raporla_ActionPerformed and processResult, so the constructor must get
	 * a non-null value; true lists every court, false only the user's own.
	 */
	private Boolean showAllCourts;
	
	
	
	private UyapRadioButton lawyerRadioButton = null;

	private UyapRadioButton institutionRadioButton = null;

  
	/**
	 * This is the default constructor
	 */
	public ICR_GNL_1200(Boolean bShowAllCourts) {
		super();
		// Stored before any other setup so the flag is ready for every later reader.
		showAllCourts = bShowAllCourts;
		getFrameNitelik().setTitle("Adliyedeki İcra Dairelerinde Çalışan Avukat/Kurum Sayıları(ICR_GNL_1200)"); 
		getFrameNitelik().setShortTitle("Adliyedeki İcra Dairelerinde Çalışan Avukat/Kurum Sayıları");	
		initialize();
	}

	

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        // Any Throwable from building the panel is caught, shown as UYG_GNL_10025 and printed, so
        // the screen still opens but may lack controls or listeners.
        try
        {
 		    setLayout(null);
		    add(getFilterPanel(), null);
		    this.setSize(926, 597);
		    setFocusManager(new UyapFocusManager(this));			
		    addListeners();

        }catch (Throwable t) 
        {
            handleError(t);
        }
	}

	/**
	 * The transaction names sent here are the ones processResult dispatches on when the replies
	 * come back; renaming one means renaming the other.
	 */
	@Override
	protected void afterInit(){
		if (showAllCourts)
			sendToServer("getAdliyeler",new Object[] {});
		else 
			sendToServer("getBagliOldugumAdliye",new Object[] {});
	}	


	private void handleError(Throwable t) 
	{
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"),getUyapPanel());
		t.printStackTrace();    
	}


	private void addListeners(){
		       // Called only for its side effect: it puts the two radio buttons in one group so
		       // that selecting one clears the other; without it both could stay selected.
		       getButtonGroup();
		
			getGraphReportButton().addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) { 
				raporla_ActionPerformed();
			}
		});

		getCloseButton().addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e) { 
				kapat();
			}
		});		
	}
    
	public boolean kapat(){
		return closeButton.close();
	}


	public void raporla_ActionPerformed() { 
		ReportTask rt = null; 
		rt = new ReportTask("ICR_DOSYA_SAYILARI");
		 
		ArrayList reportParameters = new ArrayList();
		
		  
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		String temp = null;
		
		// Same checks as in ICR_GNL_1150: a missing start shows ICR_RPR_10012, a missing end
		// ICR_RPR_10013, and a start after the end ICR_TVZ_10003, each stopping before the task
		// runs.
		if (getStartDateField().getTimestamp() == null){
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10012"), getUyapPanel()); //$NON-NLS-1$
			return;
		}else{
			Timestamp t = getStartDateField().getTimestamp();
			reportParameters.add(new ReportParameter("pp_Baslangic", df.format(t)));
		}
		
		if (getEndDateField().getTimestamp() == null){
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10013"), getUyapPanel()); //$NON-NLS-1$
			return;
		}else{
			// Unlike ICR_GNL_1150, the end date is sent exactly as chosen, with no extra day
			// added.
			Timestamp t = getEndDateField().getTimestamp();
			reportParameters.add(new ReportParameter("pp_Bitis", df.format(t)));
		}
		
		if (getStartDateField().getTimestamp() != null && getEndDateField().getTimestamp() != null){
			 // Equal start and end dates pass, since after is false for equal timestamps.
			 if(getStartDateField().getTimestamp().after(getEndDateField().getTimestamp())){ 
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_TVZ_10003"),getUyapPanel());
				return;
			 }		
		}

		// 11 = lawyers, 12 = institutions
		if (getLawyerRadioButton().isSelected())
			reportParameters.add(new ReportParameter("pp_AvktKurum", new Integer(11)));	
		else
			reportParameters.add(new ReportParameter("pp_AvktKurum", new Integer(12)));
		
	    // In all-courts mode the id and name come from the selected combo item, cast to the
	    // ComboGenelStringDVO built by populateCourts; this needs the court list to have arrived
	    // so that an item is selected.
	    if (showAllCourts){
		    reportParameters.add(new ReportParameter("pp_AdliyeBirimID",((ComboGenelStringDVO)getCourtComboBox().getSelectedItem()).getComboDeger()));
		    reportParameters.add(new ReportParameter("pp_AdliyeBirimAdi",((ComboGenelStringDVO)getCourtComboBox().getSelectedItem()).getComboText()));		    	
	    }else{
	    	// In own-court mode the values come from selectedUnit; if that reply has not arrived
	    	// or was an error, no court parameters are added and the report runs without them.
	    	if (selectedUnit != null){
	    		reportParameters.add(new ReportParameter("pp_AdliyeBirimID",selectedUnit.getBirimId()));
	    		reportParameters.add(new ReportParameter("pp_AdliyeBirimAdi",selectedUnit.getBirimAdi()));
	    	}
	    }
		rt.setParameters(reportParameters);
		
		// Unlike ICR_GNL_1150, the task is given this panel as owner before it runs.
		rt.setOwner(this);
		rt.runTask();

	}
	
	
	/**
	 * returnVal[0] holds either an ErrorDVO, which is shown to the user with the combo left
	 * unchanged, or the result of the named transaction.
	 */
	public void processResult(String transactionType, Object[] returnVal){
		if (transactionType.equals("getBagliOldugumAdliye")){
		    if(returnVal[0] instanceof ErrorDVO){
				UyapMessageDialog.showError((ErrorDVO)returnVal[0], getUyapPanel());
			}else{
				// The result is a single BirimDVO, kept for raporla_ActionPerformed and shown as
				// the only combo entry.
				selectedUnit =(BirimDVO) returnVal[0];
			    ArrayList adliyeler = new ArrayList();	
				ComboGenelStringDVO adliyeDVO =null;
				// This transaction is only sent by afterInit when showAllCourts is false, so in
				// practice the list gets the one unit.
				if (!showAllCourts){
					adliyeDVO = new ComboGenelStringDVO();
					adliyeDVO.setComboDeger(selectedUnit.getBirimId());
					adliyeDVO.setComboText(selectedUnit.getBirimAdi());
					adliyeler.add(adliyeDVO );		
				}
				ComboListModel model = new ComboListModel(adliyeler,false,false);
				getCourtComboBox().setModel(model);
				// Index 0 is the user's unit; disabling the combo keeps the user from changing it,
				// and the report reads selectedUnit in this mode anyway.
				getCourtComboBox().setSelectedIndex(0);
				getCourtComboBox().setEnabled(false);
			}
		}else if (transactionType.equals("getAdliyeler")){
			if(returnVal[0] instanceof ErrorDVO){
				UyapMessageDialog.showError((ErrorDVO)returnVal[0], getUyapPanel());
			}else{
				DVOList courts = (DVOList)returnVal[0];
				// The DVOList's ArrayList must hold BirimDVO items, since populateCourts casts
				// each one.
				populateCourts(courts.getArrayList());
			}
		} 		
		
	}
	
	
	
	/**
	 * Turns each unit into a combo item, with the id as the value and the name as the text. The
	 * items are sorted with ComboTextComparator and the first one is preselected.
	 */
	private void populateCourts(ArrayList courts){
		ArrayList adliyeler = new ArrayList();	
		ComboGenelStringDVO adliyeDVO =null;
		BirimDVO birimDVO = null;
		for (int i=0; i<courts.size();i++){
			birimDVO =(BirimDVO) courts.get(i);			
			adliyeDVO= new ComboGenelStringDVO();
			adliyeDVO.setComboDeger(birimDVO.getBirimId());		
			adliyeDVO.setComboText(birimDVO.getBirimAdi());
			adliyeler.add(adliyeDVO );
		}
		Collections.sort(adliyeler, new ComboTextComparator());
		ComboListModel model = new ComboListModel(adliyeler,false,false);
		getCourtComboBox().setModel(model);
		getCourtComboBox().setSelectedIndex(0);
	}


	/**
	 * This method initializes filterPanel	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel	
	 */
	private UyapPanel getFilterPanel() {
		if (filterPanel == null) {
			filterPanel = new UyapPanel();
			filterPanel.setLayout(null);
			filterPanel.add(getStartDateField(), null);
			filterPanel.add(getEndDateField(), null);
			filterPanel.add(getCourtComboBox(), null);
			filterPanel.add(getGraphReportButton(), null);
			filterPanel.add(getDateLabel(), null);
			filterPanel.add(getSlashLabel(), null);
			filterPanel.add(getAdliyeLabel(), null);
			filterPanel.add(getCloseButton(), null);
			filterPanel.add(getInstitutionRadioButton(), null);
			filterPanel.add(getLawyerRadioButton(), null);
			// Absolute bounds inside the 926 by 597 panel set in initialize; the children's
			// coordinates are relative to this panel.
			filterPanel.setBounds(194, 33, 511, 252);
			filterPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Filtreler ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION)); //$NON-NLS-1$
			filterPanel.setOpaque(false);
		}
		return filterPanel;
	}

	/**
	 * This method initializes closeButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton	
	 */
	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(281, 180, 83, 27);
		}
		return closeButton;
	}

	/**
	 * This method initializes dateLabel	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel	
	 */
	private UyapLabel getDateLabel() {
		if (dateLabel == null) {
			dateLabel = new UyapLabel();
			dateLabel.setBounds(16, 82, 105, 20);
			dateLabel.setText("* Tarih Aralığı"); //$NON-NLS-1$
		}
		return dateLabel;
	}

   
	/**
	 * This method initializes startDateField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField
	 */
	private UyapDateField getStartDateField() {
		if (startDateField == null) {
			startDateField = new UyapDateField();

			startDateField.setBounds(126, 82, 152, 24);
			startDateField.setEnabled(true);
            // Marked required with validation on; raporla_ActionPerformed still checks for a null
            // timestamp itself before using the value.
            startDateField.setRequired(true);
			startDateField.setValidationEnabled(true);
		}
		return startDateField;
	}
	/**
	 * This method initializes endDateField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField
	 */
	private UyapDateField getEndDateField() {
		if (endDateField == null) {
			endDateField = new UyapDateField();

			endDateField.setBounds(301, 82, 134, 24);
			endDateField.setEnabled(true);
			endDateField.setRequired(true);
			endDateField.setValidationEnabled(true);			
		}
		return endDateField;
	}
	/**
	 * This method initializes slashLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getSlashLabel() {
		if (slashLabel == null) {
			slashLabel = new UyapLabel();
			slashLabel.setBounds(285, 82, 12, 18);
			slashLabel.setText(" / "); //$NON-NLS-1$
		}
		return slashLabel;
	}

	/**
	 * This method initializes graphReportButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
	 */
	private UyapButton getGraphReportButton() {
		if (graphReportButton == null) {
			graphReportButton = new UyapButton();
			graphReportButton.setBounds(73, 180, 166, 27);
			graphReportButton.setText("Grafik Raporu Hazirla"); //$NON-NLS-1$
			graphReportButton.setMnemonic('R');
		}
		return graphReportButton;
	}

	/**
	 * This method initializes courtComboBox	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox	
	 */
	private UyapComboBox getCourtComboBox() {
		if (courtComboBox == null) {
			courtComboBox = new UyapComboBox();
			// Starts with no model; its items come only from processResult once the server
			// replies.
			courtComboBox.setBounds(126, 39, 236, 20);
		}
		return courtComboBox;
	}

	/**
	 * This method initializes adliyeLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getAdliyeLabel() {
		if (adliyeLabel == null) {
			adliyeLabel = new JLabel();
			adliyeLabel.setBounds(16, 43, 105, 23);
			adliyeLabel.setText("Adliye"); //$NON-NLS-1$
		}
		return adliyeLabel;
	}



	/**
	 * This method initializes institutionRadioButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton	
	 */
	private UyapRadioButton getInstitutionRadioButton() {
		if (institutionRadioButton == null) {
			institutionRadioButton = new UyapRadioButton();
			institutionRadioButton.setBounds(272, 130, 145, 19);
			institutionRadioButton.setText("Kurum"); //$NON-NLS-1$
		}
		return institutionRadioButton;
	}



	/**
	 * This method initializes buttonGroup
	 * 
	 * @return javax.swing.ButtonGroup
	 */
	private ButtonGroup getButtonGroup() {
		if (buttonGroup == null) {
			// Grouping makes the two radios mutually exclusive; the lawyer one starts selected.
			buttonGroup = new ButtonGroup();
			buttonGroup.add(getInstitutionRadioButton());
			buttonGroup.add(getLawyerRadioButton());
		}
		return buttonGroup;
	}
	/**
	 * This method initializes lawyerRadioButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton	
	 */
	private UyapRadioButton getLawyerRadioButton() {
		if (lawyerRadioButton == null) {
			lawyerRadioButton = new UyapRadioButton();
			lawyerRadioButton.setBounds(80, 130, 157, 19) ;
			lawyerRadioButton.setText("Avukat"); //$NON-NLS-1$
			// Selected by default, so the report gets type code 11 unless the user picks the
			// institution option, which sends 12.
			lawyerRadioButton.setSelected(true);
		}
		return lawyerRadioButton;
	}



	public void kaydet() {
		
		
	}


}
