/*
 * Builds a filter screen for a ledger query: a type combo with two fixed entries, a start and end
 * date field, and buttons wired to query, report and close handlers. The query path checks the
 * dates, fills an IcraDefterleriFiltreDVO with the range, the session's unit id and the selected
 * type, and sends it to the server under the key getIcraEsasDefteri. processResult receives the
 * reply under that same key and hands the list to the result table. The report path checks the
 * same fields, builds ReportParameter entries and runs the ICR_ESAS_DEFTERI report task. Each
 * widget is created lazily by its own getter and reused on later calls.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IcraDefterleriFiltreDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapJTable;
import tr.com.ixvivio.uyap.fonk.rapor.gui.ReportTask;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class ICR_GNL_0920 extends tr.com.ixvivio.uyap.fonk.library.UyapPanel2 
{

	private CloseButton closeButton = null;
	private UyapPanel filterPanel = null;
	private UyapPanel resultPanel = null;
	private UyapJTable resultTable = null;

	private UyapLabel dateRangeLabel = null;
	private UyapLabel defterTipiLabel = null;

	private UyapDateField startDateField = null;
	private UyapDateField endDateField = null;
	
	private UyapLabel slashLabel = null;
	private UyapButton raporlaButton = null;
	private UyapButton sorgulaButton = null;
	
	private tr.com.ixvivio.uyap.fonk.library.TextField bottomPanel = null;
	
	private UyapLabel unusedLabel = null;
	
	private UyapComboBox defterTipiCombo = null;
	
	private UyapJTable unusedTable = null;
	
	/**
	 * Sets the frame titles first. initComponents then creates the widgets, fills the type combo
	 * and attaches the listeners, so the panel is ready when the constructor returns.
	 */
	public ICR_GNL_0920() {
		super();
		getFrameNitelik().setTitle("Esas Defteri(ICR_GNL_0920)");
		getFrameNitelik().setShortTitle("Esas Defteri");
		initComponents();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initComponents() 
	{
		// With a null layout, every child is placed only by the absolute setBounds values given in
		// its getter.
		this.setLayout(null);
		
		this.add(getFilterPanel(), null);
		
		// Fills the combo with its two entries and selects index 0. With a selection present, the
		// query handler requires a start date.
		populateDefterTipi();
		
		this.setSize(926, 597);		

		this.setFocusManager(new UyapFocusManager(this));
		
		// Listeners are attached after the panel is built. The getters return the instances they
		// created earlier, so the report and close listeners go onto the buttons placed in the
		// filter panel.
		registerListeners();
	}

	private void registerListeners() {
		raporlaButton().addActionListener(new java.awt.event.ActionListener() 
		{ 
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				raporla_ActionPerformed();
			}
		});
		
		sorgulaButton().addActionListener(new java.awt.event.ActionListener() 
		{ 
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				bulUyapButton_ActionPerformed();
			}
		});
		
		getCloseButton().addActionListener(new java.awt.event.ActionListener() 
		{ 
			public void actionPerformed(java.awt.event.ActionEvent e) 
			{
				closeUyapPanel();
			}
		});
	}
	
	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.fonk.library.UyapPanel2#kapat()
	 */
	public boolean kapat() {
		// Reads the field directly, not through its getter. It is non-null here because the
		// constructor builds the filter panel, and that creates the close button.
		return closeButton.close();
	}
	
	/**
	 * Runs the checks in order and stops at the first failure with an error dialog. A missing
	 * start date while a type is selected gives ICR_RPR_10012, a start after the end gives
	 * ICR_TVZ_10003, a span rejected by the month test gives ICR_RPR_10014, and a missing end date
	 * gives ICR_RPR_10013. Only when every check passes is a request sent; its reply arrives later
	 * in processResult.
	 */
	public void bulUyapButton_ActionPerformed()  
	{
		IcraDefterleriFiltreDVO filtreDVO = new IcraDefterleriFiltreDVO();
				
		// The start date is checked only when the combo has a selection. populateDefterTipi leaves
		// index 0 selected, so after construction the start date is required.
		if(defterTipiCombo().getSelectedIndex() > -1)
		{			
			if(startDateField().getTimestamp() != null)
			{
				filtreDVO.setTarihAraligi_1 (startDateField().getTimestamp());
			}
			else
			{
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10012"),this.getUyapPanel());
				return;	
			}
		}
			
					
		if (endDateField().getTimestamp() != null)
		{
			filtreDVO.setTarihAraligi_2 (endDateField().getTimestamp());
			
			if ((startDateField().getTimestamp() != null) && (endDateField().getTimestamp() != null) &&
				(startDateField().getTimestamp().after(endDateField().getTimestamp())))
			{
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_TVZ_10003"),this.getUyapPanel());
				return;
			}

			// Uses the deprecated Date getters for calendar fields. Months are zero based and
			// years count from 1900, but only differences are taken, so those offsets cancel.
			// month1 and year1 are end minus start; day1 and day2 are the days of the month.
			int month1 = endDateField().getTimestamp().getMonth() - startDateField().getTimestamp().getMonth();
			int year1 = endDateField().getTimestamp().getYear() - startDateField().getTimestamp().getYear();
			int day1 = startDateField().getTimestamp().getDate();
			int day2 = endDateField().getTimestamp().getDate();

			// Rejects a range that runs past the start's day in the following month. A start on
			// the 15th and an end on the 20th of the next month give month1 = 1 and 20 > 15, so it
			// is rejected; an end on the 10th passes. A start on 20 December and an end on 25
			// January give year1 = 1 and month1 = 0 - 11 = -11 with 25 > 20, so that is rejected
			// too. Any month1 of 2 or more is rejected whatever the days.
			if ((year1 > 0 && month1 == -11 && day2 > day1) || (month1 > 1) || (month1 == 1 && day2 > day1))
			{
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10014"), this.getUyapPanel());
				return;
			}
			
			// The unit id comes from the current ClientSession, not from the form.
			filtreDVO.setBirimID(ClientSession.getInstance().getBirimID());
			
			if(defterTipiCombo().getSelectedIndex() > -1)
			{
				// Sends the selected entry's integer value, which is 0 or 1 from
				// populateDefterTipi, not its display text.
				filtreDVO.setDefterTipi(((ComboGenelIntegerDVO) defterTipiCombo().getSelectedItem()).getComboDeger());
			}
					
			// This key must match the ID tested in processResult and the result key set on the
			// table.
			sendToServer("getIcraEsasDefteri", new Object[] { filtreDVO	});
		}
		else
		{
			// Reached only when the end date is empty, and no request is sent.
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10013"),this.getUyapPanel());
		}
	}

	/**
	 * Adds report parameters as each check passes. A failed check returns before setParameters, so
	 * the partly filled list is dropped and no report runs. Here the start date is required
	 * whatever the combo shows, and the span limit is Convert.dateDifference(start, end) > 7
	 * instead of the month test.
	 */
	public void raporla_ActionPerformed() 
	{
		ReportTask report = new ReportTask("ICR_ESAS_DEFTERI");
		ArrayList paramList = new ArrayList();
		// The dd/MM/yyyy pattern gives a zero-padded day and month and a four-digit year; the 5th
		// of March becomes 05/03/ followed by the year.
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
			
		Timestamp tarih = null;
		
		if (startDateField().getTimestamp() != null)
		{
			tarih = (startDateField().getTimestamp());
			paramList.add(new ReportParameter("pBaslangic", formatter.format(tarih)));
		}
		else
		{
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10012"), this.getUyapPanel());
			return;	
		}	
		
		if (endDateField().getTimestamp() != null)
		{
			tarih = endDateField().getTimestamp();
			// pBitis is not the raw end date: the value is shifted by Convert.addDays(tarih, 1)
			// before formatting.
			paramList.add(new ReportParameter("pBitis", formatter.format(Convert.addDays(tarih, 1))));
		}
		else
		{
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10013"),this.getUyapPanel());
			return;
		}	
		
		// Both dates are known to be non-null here. after is strict, so equal start and end dates
		// pass.
		if ((startDateField().getTimestamp() != null) && (endDateField().getTimestamp() != null) &&
				(startDateField().getTimestamp().after(endDateField().getTimestamp())))
		{
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_TVZ_10003"),this.getUyapPanel());
			return;
		}
			
		if (Convert.dateDifference(startDateField().getTimestamp(), endDateField().getTimestamp()) > 7)
		{
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10014"),this.getUyapPanel());
			return;
		}

		// The unit id and the unit name both come from the session.
		paramList.add(new ReportParameter("pBirimID", ClientSession.getInstance().getBirimID()));
		
		paramList.add(new ReportParameter("pBirimAdi", ClientSession.getInstance().getBirimAdi()));
		
		// pDefterTipi is added only when an entry is selected; otherwise the report gets no type
		// parameter.
		if(defterTipiCombo().getSelectedIndex() > -1)
		{
			paramList.add(new ReportParameter("pDefterTipi", ((ComboGenelIntegerDVO) defterTipiCombo().getSelectedItem()).getComboDeger()));
		}

		
		report.setParameters(paramList);
		report.runTask();
	}
	
	public void processResult(String ID, Object[] resultSet)
	{
		// Only replies under the getIcraEsasDefteri key are handled; other IDs are ignored.
		if (ID.equals("getIcraEsasDefteri")) {
			DVOList expend = (DVOList)resultSet[0];
			// An empty result shows UYG_GNL_10047 but does not return, so the empty list still
			// reaches the table.
			if (expend.getSize() < 1)
			{			
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10047"), this.getUyapPanel());
			}
			
			resultTable().setDVOList(expend);
		}
	}
	
	public void kaydet() {
	}

	/**
	 * This method initializes filterPanel
	 * 
	 * @return UyapPanel	
	 */
	private UyapPanel getFilterPanel() {
		// Built once. The children get absolute bounds inside the panel, and the titled border
		// draws the [ Filtreler ] caption.
		if(filterPanel == null) {
		
			filterPanel = new UyapPanel();
						  
			filterPanel.setLayout(null);
			
			filterPanel.add(defterTipiCombo(), null);
			
			filterPanel.add(startDateField(), null);
			filterPanel.add(endDateField(), null);
			filterPanel.add(raporlaButton(), null);
			filterPanel.add(dateRangeLabel(), null);
			filterPanel.add(defterTipiLabel(), null);
			filterPanel.add(slashLabel(), null);
			filterPanel.add(getCloseButton(), null);
			
			filterPanel.setBounds(127, 60, 668, 213);
			filterPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Filtreler ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
			filterPanel.setOpaque(false);
				
		}
		return filterPanel;
	}

	/**
	 * Holds the adapter Class after the first Class.forName lookup, so tables built later reuse it
	 * instead of looking it up again.
	 */
	static Class tableAdapterClass;

	/**
	 * This method initializes resultTable
	 * 
	 * @return UyapJTable
	 */
	private UyapJTable resultTable() {
		if (resultTable == null) {
			// Any Throwable during setup is caught and reported through showInitError. The field
			// is assigned before the configuration steps, so once construction succeeds, later
			// calls return that same table even if a later step threw.
			try {
				resultTable = new UyapJTable();
				resultTable.setName("resultUyapJTable");
				// Column names come from IcraEsasDefteriDVOTableAdapter, the same class whose name
				// is set as the adapter on the next line.
				resultTable.setColumnNames(IcraEsasDefteriDVOTableAdapter.getColumnNames());
				resultTable.setAdapterClassName(((tableAdapterClass == null) ? (tableAdapterClass = java.lang.Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.IcraEsasDefteriDVOTableAdapter")) : tableAdapterClass).getName());
				resultTable.setResultKey("getIcraEsasDefteri");
				resultTable.setBounds(11, 24, 894, 113);
				resultTable.getTable().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			} catch (Throwable e) {
				showInitError(e);
			}	 

		}
		return resultTable;
	}

	private void showInitError(Throwable e) {
		// The Throwable is not shown. Only the generic UYG_GNL_10025 error is displayed, and it
		// goes to the internal frame rather than the panel.
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), this.getUyapInternalFrame());
	}
	
	/**
	 * This method initializes closeButton
	 * 
	 * @return CloseButton
	 */
	private CloseButton getCloseButton() {
		if(closeButton == null) {
						
			closeButton = new CloseButton();
			closeButton.setBounds(536, 160, 83, 24);
		}
		return closeButton;
	}	
	
	/**
	 * This method initializes dateRangeLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel dateRangeLabel() {
		if(dateRangeLabel == null) {
						
			dateRangeLabel = new UyapLabel();
			dateRangeLabel.setBounds(99, 82, 105, 20);
			dateRangeLabel.setText("Tarih Aralığı");
		}
		return dateRangeLabel;
	}
	
	private UyapDateField startDateField(){
		if ( startDateField == null ){
			startDateField = new UyapDateField();
			startDateField.setBounds(211, 82, 152, 24);
			startDateField.setEnabled(true);
			startDateField.setUyapEnabled(true);
			startDateField.setCalendarEnabled(true);
		}
		return startDateField;
	}
	
	private UyapDateField endDateField(){
		if ( endDateField == null ){
			endDateField = new UyapDateField();
			endDateField.setBounds(384, 82, 134, 24);
			endDateField.setEnabled(true);
			endDateField.setUyapEnabled(true);
			endDateField.setCalendarEnabled(true);
		}
		return endDateField;
	}
	
	/**
	 * This method initializes slashLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel slashLabel() {
		if(slashLabel == null) {
						
			slashLabel = new UyapLabel();
			slashLabel.setBounds(368, 82, 12, 18);
			slashLabel.setText(" / ");
		}
		return slashLabel;
	}
	
	/**
	 * This method initializes sorgulaButton
	 * 
	 * @return UyapButton
	 */
	private UyapButton sorgulaButton ()
	{
		if(sorgulaButton == null) 
		{				
			sorgulaButton = new UyapButton();
			sorgulaButton.setBounds(21, 161, 104, 24);
			sorgulaButton.setText("Sorgula");
			sorgulaButton.setMnemonic('o');
			// The query button is created and given a listener, but it stays hidden.
			sorgulaButton.setVisible(false);
				
		}
		return sorgulaButton;		
	}
	
	/**
	 * This method initializes raporlaButton
	 * 
	 * @return UyapButton
	 */
	private UyapButton raporlaButton ()
	{
		if (raporlaButton == null)
		{
			raporlaButton = new UyapButton();
			raporlaButton.setBounds(366, 161, 101, 24);
			raporlaButton.setText("Raporla");
			raporlaButton.setMnemonic('R');
		}
		return raporlaButton;
	}

	
	public Component getComponentForFocus() {
		// The type combo gets the initial focus.
		return defterTipiCombo();
	}
	
	private UyapComboBox defterTipiCombo() {
		if (defterTipiCombo == null){
			defterTipiCombo = new UyapComboBox();
			defterTipiCombo.setBounds(212, 47, 174, 27);
		}
		return defterTipiCombo;
	}
	
	private UyapLabel defterTipiLabel() {
		if (defterTipiLabel == null) {
			defterTipiLabel = new UyapLabel();
			defterTipiLabel.setBounds(99, 49, 105, 20);
			defterTipiLabel.setText("Defter Tipi");
		}
		return defterTipiLabel;
	}
	
	/**
	 * Builds the two fixed type entries with integer values 0 and 1, installs them as the combo
	 * model and selects the first. After construction the first entry is therefore selected.
	 */
	private void populateDefterTipi() {
		ArrayList defterTipiDVOList = new ArrayList();
		
		ComboGenelIntegerDVO defterTipiDVO = new ComboGenelIntegerDVO();
		defterTipiDVO.setComboDeger(new Integer(0));
		defterTipiDVO.setComboText("Esas Defteri");
		defterTipiDVOList.add(defterTipiDVO);
		
		ComboGenelIntegerDVO defterTipiDVO2 = new ComboGenelIntegerDVO();
		defterTipiDVO2.setComboDeger(new Integer(1));
		defterTipiDVO2.setComboText("İzale-i Şuyu Defteri");
		defterTipiDVOList.add(defterTipiDVO2);
		
		ComboListModel defterTipiModel = new ComboListModel(defterTipiDVOList, false, false);
		defterTipiCombo().setModel(defterTipiModel);
		
		defterTipiCombo().setSelectedIndex(0);
	}
	
}
