/*
 * Report screen that collects a start and end date and launches the
 * ICR_Satis_KDV_BEYANNAME_BILDIRIMI report through a ReportTask. The constructor sets the frame
 * titles and calls initialize. initialize lays out the filter panel, whose getter lazily builds
 * every child control, and then wires the report and close buttons. Pressing the report button
 * runs raporla_ActionPerformed, which checks both dates, turns them into dd/MM/yyyy strings, adds
 * the unit name and id from the client session and starts the task. The close button calls kapat,
 * which relies on closeButton having been created by the filter panel getter during initialize.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.rapor.gui.ReportTask;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class ICR_GNL_1150 extends UyapPanel2 { 
	private CloseButton closeButton = null;
	private UyapPanel filterPanel = null;
	private UyapLabel dateLabel = null;
	private UyapButton reportButton = null;
	private ComboListModel model = null;
	private ButtonGroup buttonGroup = null;
	private BigDecimal total = null;
	/**
	 * Hidden radio button: it is added to the filter panel but made invisible, and nothing in this
	 * class reads its state.
	 */
	private UyapRadioButton blacklistCheckBox = null;
	private UyapDateField startDateField = null;
	private UyapLabel slashLabel = null;
	private UyapDateField endDateField = null;

	/**
	 * This is the default constructor
	 */
	public ICR_GNL_1150() {
		super();
		getFrameNitelik().setTitle("Satışlara Ait KDV Beyanname Bildirimi Raporu Ekranı (ICR_GNL_1150)"); //$NON-NLS-1$
		getFrameNitelik().setShortTitle("Satışlara Ait KDV Beyanname Bildirimi Raporu Ekranı");	 //$NON-NLS-1$
		initialize();
	}


	public void kaydet() {

	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {

		// With a null layout every child is placed by the absolute bounds set in its getter, so
		// moving or resizing a control means editing those numbers.
		setLayout(null);
		// Building the filter panel creates every control as a side effect, which is what makes
		// the closeButton field non-null for kapat.
		add(getFilterPanel(), null);
		this.setSize(1000, 570);
		setFocusManager(new UyapFocusManager(this));			
		// Listeners are attached after the panel is built; the getters return the same instances
		// already placed in the panel, so the handlers are bound to the visible buttons.
		addListeners();
	}

	private void addListeners(){
		getReportButton().addActionListener(new java.awt.event.ActionListener() { 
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

	public void processResult(String transactionType, Object[] returnVal) {
		
	}


	/**
	 * Reads the closeButton field directly, so it depends on initialize having run; it returns the
	 * result of CloseButton.close.
	 */
	public boolean kapat() {
		 return closeButton.close();
	}


	public void raporla_ActionPerformed() { 
		 
		String reportName = null;
		ReportTask rt = null; 
		reportName = "ICR_Satis_KDV_BEYANNAME_BILDIRIMI";

		// The task is created before validation; when a check fails the method returns and the
		// task is simply never run.
		rt = new ReportTask(reportName);
		 
		ArrayList reportParameters = new ArrayList();
		
		// Dates reach the report as strings in this pattern rather than as timestamps, so any
		// time-of-day part of the field value is dropped.
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		String temp = null;
		
		// A missing start date shows ICR_RPR_10012 and stops before anything runs; a missing end
		// date below shows ICR_RPR_10013 the same way.
		if (getStartDateField().getTimestamp() == null){
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10012"), getUyapPanel()); //$NON-NLS-1$
			return;
		}else{
			Timestamp t = getStartDateField().getTimestamp();
			reportParameters.add(new ReportParameter("pBaslangic", df.format(t)));
		}
		
		if (getEndDateField().getTimestamp() == null){
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10013"), getUyapPanel()); //$NON-NLS-1$
			return;
		}else{
			// For example, an end date on the 10th of a month reaches the report as the 11th.
			Timestamp t = getEndDateField().getTimestamp();
			// the day after the chosen end date is passed to the report
			reportParameters.add(new ReportParameter("pBitis", df.format(Convert.addDays(t, 1))));
		}
		
		// The order check uses the dates as picked, not the shifted end date; a start equal to the
		// end passes because after is false for equal timestamps.
		if (getStartDateField().getTimestamp() != null && getEndDateField().getTimestamp() != null){
			 if(getStartDateField().getTimestamp().after(getEndDateField().getTimestamp())){ 
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_TVZ_10003"),getUyapPanel());
				return;
			 }		
		}
		
		// Unit name and id come from the ClientSession singleton, so the report receives the
		// current session's unit rather than a user choice.
		reportParameters.add(new ReportParameter("pBirimAdi",ClientSession.getInstance().getBirimAdi()));
		reportParameters.add(new ReportParameter("pBirimID",ClientSession.getInstance().getBirimId()));
		
		rt.setParameters(reportParameters);
		
		// Parameters must be set before runTask, which starts the report with the list built
		// above.
		rt.runTask();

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
			filterPanel.add(getReportButton(), null);
			filterPanel.add(getDateLabel(), null);
			filterPanel.add(getCloseButton(), null);
			filterPanel.add(getBlacklistCheckBox(), null);
			filterPanel.add(getStartDateField(), null);
			filterPanel.add(getSlashLabel(), null);
			filterPanel.add(getEndDateField(), null);
			filterPanel.setBounds(5, 5, 990, 560);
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
			closeButton.setBounds(895, 530, 85, 24);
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
			dateLabel.setBounds(274, 250, 59, 24);
			dateLabel.setText("Tarih"); //$NON-NLS-1$
		}
		return dateLabel;
	}

	/**
	 * This method initializes reportButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
	 */
	private UyapButton getReportButton() {
		if (reportButton == null) {
			reportButton = new UyapButton();
			reportButton.setBounds(658, 250, 101, 24);
			reportButton.setText("Raporla"); //$NON-NLS-1$
			reportButton.setMnemonic('R');
		}
		return reportButton;
	}

	/**
	 * This method initializes blacklistCheckBox	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton	
	 */
	private UyapRadioButton getBlacklistCheckBox() {
		if (blacklistCheckBox == null) {
			blacklistCheckBox = new UyapRadioButton();
			blacklistCheckBox.setBounds(129, 203, 173, 24);
			blacklistCheckBox.setText("Hitam Çizelge"); //$NON-NLS-1$
			blacklistCheckBox.setVisible(false);
		}
		return blacklistCheckBox;
	}

      


	/**
	 * Returns the start date field, the first input the user fills in, as the component to receive
	 * focus.
	 */
	public Component getComponentForFocus() {
	
		return getStartDateField();
	}


	/**
	 * This method initializes startDateField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField
	 */
	private UyapDateField getStartDateField() {
		if (startDateField == null) {
			startDateField = new UyapDateField();

			startDateField.setBounds(340, 250, 136, 24);
		}
		return startDateField;
	}


	/**
	 * This method initializes slashLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getSlashLabel() {
		if (slashLabel == null) {
			slashLabel = new UyapLabel();
			slashLabel.setBounds(481, 256, 22, 18);
			slashLabel.setText(" / "); //$NON-NLS-1$
		}
		return slashLabel;
	}


	/**
	 * This method initializes endDateField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDateField
	 */
	private UyapDateField getEndDateField() {
		if (endDateField == null) {
			endDateField = new UyapDateField();

			endDateField.setBounds(512, 250, 136, 24);
		}
		return endDateField;
	}

 }
