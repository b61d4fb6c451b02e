/*
 * Lets the user view and edit the dates and times attached to one crime of a defendant, then hands
 * the edited crime object back through getCrimeDvo. The constructor stores the crime object and
 * the file mode, builds the components and fills the list model with one wrapper per stored date,
 * each wrapper also carrying the crime type name for display. Selecting a row copies its date and
 * time into the input fields, and the change, add and delete buttons edit the list model. Only the
 * OK button writes the model's contents back into the crime object. Update and delete are refused
 * when the file mode is closed.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.ArrayList;

import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TimeField;
import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.FileModeConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;
import tr.com.ixvivio.uyap.fonk.yargi.gui.GuiHelper;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikSucTarihleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikSucTuruAdiSucTarihleriDVO;

/**
 * The crime object passed in is edited in place, not copied, and getCrimeDvo returns that same
 * instance after OK.
 */
public class TRF_001020_LST_01 extends UyapDialog {
	private UyapPanel contentPanel=null;
	private DateField crimeDateField =null;
	private UyapButton changeDateButton = null;
	private UyapButton okButton=null;
	/**
	 * setupDialog reads this object for the date list and the crime type name, so it must be
	 * non-null and have a crime type before setupDialog runs. buildCrimeDvo replaces its date list
	 * when OK is pressed.
	 */
	private SanigaAitTekSucDVO crimeDvo=null;
	private JScrollPane dateListScrollPane=null;
	private SelectableList dateList=null;
	/**
	 * Created only inside getDateList, so it stays null until the content panel has been built;
	 * populateDateList and every edit method depend on that order.
	 */
	private ArrayListModel dateListModel;
	private UyapLabel crimeTypeLabel=null;
	private UyapButton addDateButton=null;
	private UyapButton deleteDateButton=null;
	private UyapTextArea crimeTypeDisplay=null;
	private JScrollPane crimeTypeScrollPane=null;
	private TimeField crimeTimeField=null;
	/**
	 * The constructor replaces this with its argument. A null mode would make the equals checks in
	 * updateSelectedDate and deleteSelectedDate throw.
	 */
	private Integer openMode = FileModeConstants.DEFAULT;

	/**
	 * Creates the dialog that edits the dates of a single crime.
	 * @param owner javax.swing.JInternalFrame
	 */
	public TRF_001020_LST_01(javax.swing.JInternalFrame owner, String title, boolean modal, boolean vetoable, SanigaAitTekSucDVO crimeDvo, Integer openMode) {
		super(owner, title, modal, vetoable);
		setVisible(true);
		// The crime object and mode are stored before setupDialog, which reads the crime object to
		// fill the list and the type display.
		setCrimeDvo(crimeDvo);
		this.openMode = openMode;
		setupDialog();
	}
	/**
	 * Sets the content pane and fills the dialog from the crime DVO.
	 */
	private void setupDialog() {
		// The content panel is built first because building it creates the date list and its
		// model, which populateDateList on the next line writes into.
		setContentPane(getContentPanel());
		// The width of 530 fits the rightmost component, the time field, which ends at x 463 + 51
		// = 514.
		setSize(530,286);
		populateDateList(getCrimeDvo());
		getCrimeTypeDisplay().setEditable(false);
		// The crime type name is shown in a read-only area, so it can be seen but not changed
		// here.
		getCrimeTypeDisplay().setText(getCrimeDvo().getSucTuruDVO().getSucTuruAdi());
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		
	}
	/**
	 * Return the ContentPanel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new UyapPanel();
			// With no layout manager, every child carries its own bounds from its getter.
			contentPanel.setLayout(null);
			contentPanel.add(getCrimeTimeField(), null);
			contentPanel.add(getCrimeDateField(), null);
			contentPanel.add(getChangeDateButton(), null);
			contentPanel.add(getOkButton(), null);
			contentPanel.add(getDateListScrollPane(), null);
			contentPanel.add(getCrimeTypeLabel(), null);
			contentPanel.add(getAddDateButton(), null);
			contentPanel.add(getDeleteDateButton(), null);
			contentPanel.add(getCrimeTypeScrollPane(), null);


			
		}
		return contentPanel;
	}
	/**
	 * Return the CrimeDateField property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.DateField
	 */
	private DateField getCrimeDateField() {
		if (crimeDateField == null) {
			crimeDateField = new DateField();
			crimeDateField.setBounds(295, 66, 163, 24);
			crimeDateField.setMode(DateField.DATE_MODE);
			// The date limits come from the application context's current date, not from the
			// machine clock.
			crimeDateField.setMaxDate(Convert.convertDate(this.getAppContext().getCurrentDate(), 1));
			crimeDateField.setMaxDateMessage("\"Suç Tarihi Bugünden İleri Olamaz. Suç Tarihi\"");			
			// Dates use the day/month/year form, as this minimum of 31/12/1899 shows.
			crimeDateField.setMinDate("31/12/1899");
			crimeDateField.setValidationEnabled(true);
			crimeDateField.addDateActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					// a crime dated today cannot have a time later than now
					if ((getCrimeDateField().getTimestamp()!=null) && (Convert.asDateString(getCrimeDateField().getTimestamp()).equals(Convert.dateToString((java.util.Date)getAppContext().getCurrentDate())))){
						getCrimeTimeField().setMaxTime(GuiHelper.addToTime(Convert.formatDate(getAppContext().getCurrentDate(), "HH:mm"),0,1));
						getCrimeTimeField().setMaxTimeMessage("\"Suç Saati Şu Anki Saatten İleri Olamaz. Suç Saati\"");
					}
					else
						getCrimeTimeField().setMaxTime(null);
				}
			}
			);
		}
		return crimeDateField;
	}
	/**
	 * Return the ChangeDateButton property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getChangeDateButton() {
		if (changeDateButton == null) {
			changeDateButton = new UyapButton();
			changeDateButton.setBounds(311, 103, 148, 24);
			changeDateButton.setText("Tarihi/Saati Degistir");
			changeDateButton.setMnemonic(java.awt.event.KeyEvent.VK_D);
			changeDateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					updateSelectedDate();
				}
			});
		}
		return changeDateButton;
	}
	/**
	 * Return the OKButton property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getOkButton() {
		if (okButton == null) {
			okButton = new UyapButton();
			okButton.setBounds(146, 218, 110, 24);
			okButton.setText("Tamam");
			okButton.setMnemonic(java.awt.event.KeyEvent.VK_T);
			okButton.addActionListener(
			new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent event){
					// buildCrimeDvo writes the list into the crime object before the emptiness
					// check. So even when the dialog stays open, the object already holds the
					// empty list.
					setCrimeDvo(buildCrimeDvo());
					
					// With no dates left the dialog refuses to close, and the user must add at
					// least one date first.
					if (getCrimeDvo().getSanikSucTarihleri().size()==0){
						
						UyapMessageDialog.showMessage("İlgili Suçtaki Tüm Tarihleri Sildiniz! Yeni Bir Tarih Girişi Yapmanız Gerekmektedir!");
						return;
					}
					// The dialog closes only after a non-empty list has been written back.
					closeUyapPanelModal();
				}
			}
			);
		}
		return okButton;
	}
	/**
	 * Fills the date list from the dates of the given crime.
	 * @param dvo tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO
	 */
	private void populateDateList(SanigaAitTekSucDVO dvo) {
		ArrayList dateDvoList=new ArrayList();
		// Takes the crime object's own date list. The loop wraps those same date objects, not
		// copies, so updateSelectedDate changes them inside the crime object even before OK.
		dateDvoList=dvo.getSanikSucTarihleri();
		ArrayList listToShow=new ArrayList();
		SanikSucTuruAdiSucTarihleriDVO tmpDvo=null;
		SanikSucTarihleriDVO tmpSubDvo=null;
		for (int c=0;c<dateDvoList.size();c++){
			// One wrapper per date pairs it with the crime type name for display. A crime with
			// three dates yields three rows, all with the same type name.
			tmpDvo=new SanikSucTuruAdiSucTarihleriDVO();
			tmpSubDvo=(SanikSucTarihleriDVO)dateDvoList.get(c);
			tmpDvo.setSanikSucTarihleriDVO(tmpSubDvo);
			tmpDvo.setSucTuruAdi(dvo.getSucTuruDVO().getSucTuruAdi());
			listToShow.add(tmpDvo);
		}
		// populate date list
		try {
			// Clearing first makes a repeat call replace the rows instead of appending to them. If
			// the model is still null, the resulting exception lands in the catch and is only
			// logged.
			this.dateListModel.removeAllElements();
			this.dateListModel.addElements(listToShow);
		}
		catch (Exception exc){
			getMylogger().log(exc.toString());
		}
	}
	/**
	 * Replaces the selected date with the entered date and time.
	 */
	private void updateSelectedDate() {
		if (openMode.equals(FileModeConstants.CLOSED)) {
			UyapMessageDialog.showMessage("Kapalı Bir Dosyada Suç Tarihi Güncelleyemezsiniz!");
			return;
		}	
		// The selected row's wrapper is edited in place, then its row is removed and the wrapper
		// re-added through addElements. Its new position follows that method, not the old index.
		SanikSucTuruAdiSucTarihleriDVO tmpSanikSucTuruAdiSucTarihleriDVO=(SanikSucTuruAdiSucTarihleriDVO)getDateList().getSelectedValue();
		if (tmpSanikSucTuruAdiSucTarihleriDVO==null){
			UyapMessageDialog.showMessage("Listeden Bir Kayıt Seçiniz");
			return;
		}	
		// The field values are copied as they stand; only the checks built into the date and time
		// fields limit them.
		String newSelectedDateString=getCrimeDateField().getDateText();
		String newSelectedDateTime=getCrimeTimeField().getTime();
		tmpSanikSucTuruAdiSucTarihleriDVO.getSanikSucTarihleriDVO().setSucTarihiStr(newSelectedDateString);
		tmpSanikSucTuruAdiSucTarihleriDVO.getSanikSucTarihleriDVO().setSucSaati(newSelectedDateTime);
		// The index is read while the row is still selected, just before the removal.
		this.dateListModel.removeRow(getDateList().getSelectedIndex());
		ArrayList listToShow=new ArrayList();
		listToShow.add(tmpSanikSucTuruAdiSucTarihleriDVO);
		try {
			this.dateListModel.addElements(listToShow);
		}
		catch (Exception exc){
			getMylogger().log(exc.toString());
		}
	}
	/**
	 * Removes the selected date from the list.
	 */
	private void deleteSelectedDate() {
		if (openMode.equals(FileModeConstants.CLOSED)) {
			UyapMessageDialog.showMessage("Kapalı Bir Dosyada Suç Tarihi Silemezsiniz!");
			return;
		}
		if ((SanikSucTuruAdiSucTarihleriDVO)getDateList().getSelectedValue()==null){
			UyapMessageDialog.showMessage("Listeden Bir Kayıt Seçiniz");
			return;
		}	
		int selectedIndex=getDateList().getSelectedIndex();
		// Only the list model changes here. The crime object's date list keeps this date until OK
		// rebuilds the list from the model.
		this.dateListModel.removeRow(selectedIndex);
	}
	/**
	 * Adds the entered date and time to the list.
	 */
	private void addDate() {
		// A null or empty date text ends the call silently, without a message.
		if ((getCrimeDateField().getDateText()==null) || (getCrimeDateField().getDateText().length()==0)){
			return;
		}
		SanigaAitTekSucDVO currentCrimeDvo=getCrimeDvo();
		// add to date list
		SanikSucTuruAdiSucTarihleriDVO newItem=new SanikSucTuruAdiSucTarihleriDVO();
		SanikSucTarihleriDVO tmpSubItem=new SanikSucTarihleriDVO();
		// The new date takes the crime object's SanikSucBilgisiId so that it belongs to the same
		// record. The time is taken as the time field holds it.
		tmpSubItem.setSanikSucBilgisiId(currentCrimeDvo.getSanikSucBilgisiId());
		tmpSubItem.setSucTarihiStr(getCrimeDateField().getDateText());
		tmpSubItem.setSucSaati(getCrimeTimeField().getTime());
		newItem.setSanikSucTarihleriDVO(tmpSubItem);
		newItem.setSucTuruAdi(currentCrimeDvo.getSucTuruDVO().getSucTuruAdi());
		// Nothing checks for duplicates, so adding a date already in the list gives a second row
		// with the same values.
		this.dateListModel.addElement(newItem);
	}
	/**
	 * Writes the dates in the list back to the crime DVO.
	 * @return tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO
	 */
	private SanigaAitTekSucDVO buildCrimeDvo() {
		// Returns the same object held in crimeDvo, with its date list replaced by a new list
		// built from the model.
		SanigaAitTekSucDVO ret=getCrimeDvo();
		ArrayList dateDvoList=this.dateListModel.getItems();
		ArrayList crimeDvoList=new ArrayList();
		// Unwraps the rows in model order, so the crime object's dates follow the displayed order;
		// rows A, B and C give a list of A's, B's and C's date objects.
		for (int c=0;c<dateDvoList.size();c++){
			crimeDvoList.add(((SanikSucTuruAdiSucTarihleriDVO)dateDvoList.get(c)).getSanikSucTarihleriDVO());
		}
		ret.setSanikSucTarihleri(crimeDvoList);
		return ret;
	}
	/**
	 * @return tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO
	 */
	public SanigaAitTekSucDVO getCrimeDvo() {
		return crimeDvo;
	}
	/**
	 * Shows the selected date and time in the input fields.
	 */
	private void showSelectedDate() {
		// Runs on key and mouse events over the list; with no selection it does nothing.
		SanikSucTuruAdiSucTarihleriDVO selectedDvo=(SanikSucTuruAdiSucTarihleriDVO)getDateList().getSelectedValue();
		try {
			if (selectedDvo!=null){
				// Same today check as the date field listener, but made against the stored date
				// string, so the time limit fits the selected row before its values are loaded.
				if ((selectedDvo.getSanikSucTarihleriDVO().getSucTarihiStr()!=null) && (selectedDvo.getSanikSucTarihleriDVO().getSucTarihiStr().equals(Convert.dateToString(this.getAppContext().getCurrentDate())))){
					getCrimeTimeField().setMaxTime(GuiHelper.addToTime(Convert.formatDate(getAppContext().getCurrentDate(), "HH:mm"),0,1));
					getCrimeTimeField().setMaxTimeMessage("\"Suç Saati Şu Anki Saatten İleri Olamaz. Suç Saati\"");
				}
				else
					getCrimeTimeField().setMaxTime(null);
				// Loading the row overwrites whatever was typed into the date and time fields.
				getCrimeDateField().setDateText(selectedDvo.getSanikSucTarihleriDVO().getSucTarihiStr());
				getCrimeTimeField().setText(selectedDvo.getSanikSucTarihleriDVO().getSucSaati());
			}
		}catch (Exception exc){
		}
	}
	/**
	 * @param newCrimeDvo tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO
	 */
	public void setCrimeDvo(SanigaAitTekSucDVO newCrimeDvo) {
		crimeDvo = newCrimeDvo;
	}
	/**
	 * Return the DateListScrollPane property value.
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getDateListScrollPane() {
		if (dateListScrollPane == null) {
			dateListScrollPane = new JScrollPane();
			dateListScrollPane.setViewportView(getDateList());
			dateListScrollPane.setBounds(23, 56, 255, 130);
			dateListScrollPane.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Suç Tarihi Listesi ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
			// Making the pane and its viewport non-opaque lets the panel background show through
			// around the list.
			dateListScrollPane.setOpaque(false);
			dateListScrollPane.getViewport().setOpaque(false);
		}
		return dateListScrollPane;
	}
	/**
	 * Return the DateList property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.SelectableList
	 */
	private SelectableList getDateList() {
		if (dateList == null) {
			// The model is created together with the list, which is why the content panel must
			// exist before populateDateList uses the model.
			this.dateListModel=new ArrayListModel(new ArrayList(), false);
			dateList = new SelectableList(this.dateListModel);
			// Key release and key typed both reload the fields, so moving the selection with the
			// arrow keys updates them.
			dateList.addKeyListener(new java.awt.event.KeyListener(){
				public void keyPressed(java.awt.event.KeyEvent e) {}
				public void keyReleased(java.awt.event.KeyEvent e) {
					showSelectedDate();
				}
				public void keyTyped(java.awt.event.KeyEvent e) {
					showSelectedDate();
				}
			});
			// Mouse entry also reloads the fields from the current selection. Moving the pointer
			// over the list therefore replaces values that were typed but not yet applied.
			dateList.addMouseListener(new java.awt.event.MouseListener(){
				public void mouseClicked(java.awt.event.MouseEvent e) {
					showSelectedDate();
				}
				public void mouseEntered(java.awt.event.MouseEvent e) {
					showSelectedDate();
				}
				public void mouseExited(java.awt.event.MouseEvent e) {}
				public void mousePressed(java.awt.event.MouseEvent e) {
					showSelectedDate();
				}
				public void mouseReleased(java.awt.event.MouseEvent e) {}
			});
		}
		return dateList;
	}
	/**
	 * Return the CrimeTypeLabel property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getCrimeTypeLabel() {
		if (crimeTypeLabel == null) {
			crimeTypeLabel = new UyapLabel();
			crimeTypeLabel.setBounds(25, 13, 72, 24);
			crimeTypeLabel.setText("Suç Türü:");
		}
		return crimeTypeLabel;
	}
	/**
	 * Return the AddDateButton property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getAddDateButton() {
		if (addDateButton == null) {
			addDateButton = new UyapButton();
			addDateButton.setBounds(311, 131, 148, 24);
			addDateButton.setText("Tarihi Ekle");
			addDateButton.setMnemonic(java.awt.event.KeyEvent.VK_L);
			addDateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					addDate();
				}
			});
		}
		return addDateButton;
	}
	/**
	 * Return the DeleteDateButton property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getDeleteDateButton() {
		if (deleteDateButton == null) {
			deleteDateButton = new UyapButton();
			deleteDateButton.setBounds(311, 159, 148, 24);
			deleteDateButton.setText("Tarihi Sil");
			deleteDateButton.setMnemonic(java.awt.event.KeyEvent.VK_I);
			deleteDateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					deleteSelectedDate();
				}
			});
		}
		return deleteDateButton;
	}
	/**
	 * Return the CrimeTypeDisplay property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapTextArea
	 */
	private UyapTextArea getCrimeTypeDisplay() {
		if (crimeTypeDisplay == null) {
			crimeTypeDisplay = new UyapTextArea();
			crimeTypeDisplay.setUyapIntValue(0);
		}
		return crimeTypeDisplay;
	}
	/**
	 * Return the CrimeTypeScrollPane property value.
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getCrimeTypeScrollPane() {
		if (crimeTypeScrollPane == null) {
			crimeTypeScrollPane = new JScrollPane();
			crimeTypeScrollPane.setViewportView(getCrimeTypeDisplay());
			// Long crime type names scroll inside this 351 by 45 area.
			crimeTypeScrollPane.setBounds(102, 9, 351, 45);
		}
		return crimeTypeScrollPane;
	}
	/**
	 * Return the CrimeTimeField property value.
	 * @return tr.com.ixvivio.uyap.fonk.library.TimeField
	 */
	private TimeField getCrimeTimeField() {
		if (crimeTimeField == null) {
			crimeTimeField = new TimeField();
			crimeTimeField.setBounds(463, 66, 51, 24);
			// Only the lower time bound is fixed here. The date field listener and
			// showSelectedDate set or clear the upper bound.
			crimeTimeField.setMinTime("00:00");
		}
		return crimeTimeField;
	}
}
