/*
 * Swing panel for recording a seizure entry. A debtor combo, a read-only table of seized assets, a
 * seizure-type combo and several entry fields are built lazily by getters. Server replies reach
 * processResult, which dispatches on the method name: it fills the debtor combo, reloads the asset
 * table, opens a search-result dialog for the selected asset, or shows the save outcome and clears
 * the form. The frame snapshot saved in afterInit and after file-info loads is what isDirty
 * compares against. layoutFields places its rows at offsets read from rowHeights.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelStringDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.HacizTurleri;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.DigerHacizKaydiSonucDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MalDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 *  Bu simplecontrol´de haciz yazımı yapılır.
 */
public class ICR_GNL_0410 extends UyapPanel2 {
	// combo boxlar
	private UyapComboBox borcluUyapComboBox = null;
	// labellar
	private UyapLabel dosyaNoUyapLabel = null;
	private UyapLabel hacizTarihiLabel = null;
	private DateField hacizTarihiField = null;
	private UyapPanel uyapFrameHelper = null;
	private TextField dosyaNoField = null;
	private Dosya_Bilg dosyaBilgi = null;
	private EvrakBilgiPanel evrakGelenPanel = null;
	private JScrollPane haczedilenMallarJScrollPane = null;
	private UyapTable haczedilenMallarJTable = null;
	private UyapPanel borcluSecimHelper = null;
	private UyapButton ichraDaireBulButton = null;
	private UyapLabel kisiLabel = null;
	private ComboListModel borcluComboModel = null;
	/**
	 * Replaced by the DVOList contents of each getKisiWithTur reply and then handed to
	 * loadBorcluList as the debtor list.
	 */
	private ArrayList kisiList = new ArrayList();
	private ArrayList borcluList = new ArrayList();
	/**
	 * Replaced by element 5 of each getMallar reply; its size picks where loadMallar puts focus.
	 */
	private ArrayList mallList = new ArrayList();
	/**
	 * Reset to a fresh BirimDVO by clearForm.
	 */
	private BirimDVO birim = new BirimDVO();
	/**
	 * Supplies the dosya kisi id and the first kisi/kurum id copied into the search DVO built by
	 * showHacizSearchResult.
	 */
	private DosyaSucVekilBilgiliTarafDVO dosyaSucVekil = new DosyaSucVekilBilgiliTarafDVO();
	/**
	 * Backing rows of the seized-assets table; getHaczedilenMallarJTable wraps it in
	 * mallarTableModel, so loading rows here is what the table displays.
	 */
	private UyapTableModel2 mallarModel = new UyapTableModel2(MalTableModel.getColumnNames());
	private UyapTableModel2 kisiModel = new UyapTableModel2(DefaultTableColumns.getColumns());
	private UyapTableModel2 birimModel = new UyapTableModel2(DefaultTableColumns.getColumns());
	private UyapTableModel2 vekilModel = new UyapTableModel2(DefaultTableColumns.getColumns());
	private UyapTableModel2 malModel = new UyapTableModel2(DefaultTableColumns.getColumns());
	private UyapComponentTableModel mallarTableModel = null;
	private UyapComponentTableModel mallarSortModel = new UyapComponentTableModel(malModel);
	private ComboListModel dosyaKisiModel = null;
	private ComboListModel emptyModel = new ComboListModel(new ArrayList(), false, false);
	private BigDecimal dosyaId;
	private BigDecimal evrakId;
	/**
	 * Y offsets indexed by row number minus one through getRowY; layoutFields asks for rows 1 to
	 * 6, so at least six entries are needed before it runs.
	 */
	private int[] rowHeights = null;
	private CloseButton kapatHandler = new CloseButton();
	private UyapButton iptalButton = null;
	private JLabel borcMiktariLabel = null;
	private CurrencyField borcMiktariField = null;
	private UyapButton kisiSecButton = null;
	private UyapButton kisiDegisButton = null;
	/**
	 * Its enabled state gates isDirty: while it is disabled the panel never reports changes.
	 */
	private UyapDefaultButton defaultButton = null;
	private DVOList dvoList = new DVOList();
	private UyapLabel evrakNoLabel = null;
	private UyapTextArea aciklamaField = null;
	private JScrollPane scrollPane = null;
	private TextField evrakNoField = null;
	/**
	 * Label text that layoutFields puts on hacizTarihiLabel.
	 */
	private final String hacizTarihi = "Haciz Tarihi";
	private final String rehinTarihi = "Rehin Tarihi";
	private UyapLabel kisiAdiLabel = null;
	private UyapComboBox turCombo = null;
	private TextField yevmiyeField = null;
	private DateField rehinTarihiField = null;
	private UyapLabel yevmiyeLabel = null;
	private UyapLabel rehinTarihiLabel = null;
	private UyapLabel mallarLabel = null;
	private UyapLabel borcluLabel = null;
	private UyapLabel kisiTurLabel = null;
	private UyapLabel kayitNoLabel = null;
	private DateField kisiIdField = null;
	private DateField kurumIdField = null;
	private DateField tarafField = null;
	private TextField birimField = null;

	/**
	 * This is the default constructor
	 */
	public ICR_GNL_0410() {
		super();
	}

	/**
	 * This method sets the focus manager and saves the initial snapshot.
	 */
	protected void afterInit() {
		// Saving the snapshot after setup makes the just-initialised state the clean baseline that
		// isDirty compares against.
		setFocusManager(new UyapFocusManager(this));
		getOwnerUyapInternalFrame().saveSnap();
	}

	/**
	 * This method returns the borcluUyapComboBox.
	 */
	private UyapComboBox getBorcluUyapComboBox() {
		// Built once on first call; if construction throws, the error dialog is shown and the
		// getter can return null.
		if (borcluUyapComboBox == null) {
			try {
				borcluUyapComboBox = new UyapComboBox();
				borcluUyapComboBox.setBounds(68, 18, 349, 27);
				borcluUyapComboBox.setName("borcluUyapComboBox");
			}
			catch (Throwable e) {
				showError(e);
			}
		}
		return borcluUyapComboBox;
	}

	/**
	 * This method loads borcluUyapComboBox.
	 */
	private void loadBorcluList(ArrayList borcluList) {
		// The passed list replaces the field, so later reads of borcluList see the latest reply.
		this.borcluList = borcluList;
		borcluComboModel = new ComboListModel(this.borcluList, true, false);
		// Uses the field directly rather than the getter, so the combo must already exist when
		// this runs.
		borcluUyapComboBox.setModel(borcluComboModel);
		borcluUyapComboBox.requestFocus();
	}

	/**
	 * This method returns the dosyaNoUyapLabel.
	 */
	private UyapLabel getDosyaNoUyapLabel() {
		if (dosyaNoUyapLabel == null) {
			try {
				dosyaNoUyapLabel = new UyapLabel();
				dosyaNoUyapLabel.setName("dosyaNoUyapLabel");
				dosyaNoUyapLabel.setText("Dosya No ve Türü"); //"Dosya No ve Türü"
				dosyaNoUyapLabel.setBounds(10, 58, 133, 24);
			}
			catch (Throwable e) {
				showError(e);
			}
		}
		return dosyaNoUyapLabel;
	}

	/**
	 * This method returns the haczedilenMallarJScrollPane.
	 */
	private JScrollPane getHaczedilenMallarJScrollPane() {
		if (haczedilenMallarJScrollPane == null) {
			try {
				// The field is assigned before the calls below, so getHaczedilenMallarJScrollPane
				// returns this same pane, and getHaczedilenMallarJTable calling back into it does
				// not loop.
				haczedilenMallarJScrollPane = new JScrollPane();
				haczedilenMallarJScrollPane.setName("haczedilenMallarJScrollPane");
				haczedilenMallarJScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				haczedilenMallarJScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				haczedilenMallarJScrollPane.setBounds(9, 47, 972, 74);
				getHaczedilenMallarJScrollPane().setViewportView(getHaczedilenMallarJTable());
				// add the row headers
				RowHeaderView rowHeaderView = new RowHeaderView(getHaczedilenMallarJTable(), getHaczedilenMallarJScrollPane());
				getHaczedilenMallarJScrollPane().setRowHeaderView(rowHeaderView);
			}
			catch (Throwable e) {
				showError(e);
			}
		}
		return haczedilenMallarJScrollPane;
	}

	/**
	 * This method returns the haczedilenMallarJTable.
	 */
	private UyapTable getHaczedilenMallarJTable() {
		if (haczedilenMallarJTable == null) {
			try {
				// Kept in a field so the table reflects whatever loadMallar loads into
				// mallarModel.
				mallarTableModel = new UyapComponentTableModel(mallarModel);
				haczedilenMallarJTable = new UyapTable(mallarTableModel);
				haczedilenMallarJTable.setName("haczedilenMallarJTable");
				haczedilenMallarJTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
				haczedilenMallarJTable.setRowSelectionAllowed(true);
				// The header goes into the pane's column header because the table is placed in the
				// viewport explicitly.
				getHaczedilenMallarJScrollPane().setColumnHeaderView(haczedilenMallarJTable.getTableHeader());
				getHaczedilenMallarJScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				haczedilenMallarJTable.setBounds(0, 0, 200, 200);
			}
			catch (Throwable e) {
				showError(e);
			}
		}
		return haczedilenMallarJTable;
	}

	/**
	 * This method loads haczedilenMallarJTable.
	 */
	private void loadMallar() {
		try {
			// Clearing first leaves the table holding only the rows of the current mallList.
			mallarModel.clear();
			// The row class must match the MalTableModel columns given to mallarModel.
			mallarModel.loadRows(mallList, MalTableModel.class);
			haczedilenMallarJTable.refresh();
			// With assets listed the table takes focus; with an empty list focus falls back to the
			// debtor combo.
			if (mallList.size() > 0)
				haczedilenMallarJTable.requestFocus();
			else {
				getBorcluUyapComboBox().requestFocus(); // tablo boş ise borclu üzerinde fokus olsun
			}
		}
		catch (Exception e) {
			// Failures here are only logged; the user sees no dialog.
			getMylogger().error(e.getMessage() + "hata");
		}
	}

	/**
	 * This method shows errors.
	 * @param e
	 */
	private void showError(Throwable e) {
		// Every failure is shown with the same fixed error code; nothing from the throwable is
		// passed to the dialog.
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapInternalFrame());
	}

	/**
	 * Reports a snapshot change only while the default button is enabled; edits made while it is
	 * disabled give false.
	 */
	public boolean isDirty() {
		boolean snapChanged = getOwnerUyapInternalFrame().isSnapChanged();
		if (getDefaultButton().isEnabled() == false) {
			snapChanged = false;
		}
		return snapChanged;
	}

	/**
	 * Separate if blocks, not else-if, so each name is checked in turn; the result layout differs
	 * per method, as read below.
	 */
	public void processResult(String methodName, Object[] result) {
		// Re-saving the snapshot after file info arrives keeps loaded data from counting as user
		// edits.
		if (methodName.equals(Dosya_Bilg.DOSYABILGILERI) || methodName.equals(Dosya_Bilg.DOSYA_ILGILISI_GETIR))
			getOwnerUyapInternalFrame().saveSnap();
		if (methodName.equals("getKisiWithTur")) {
			kisiList = ((DVOList) result[0]).getArrayList();
			loadBorcluList(kisiList);
		}
		if (methodName.equals("getMallar")) {
			// For getMallar the asset list sits at index 5 of the result array.
			mallList = (ArrayList) result[5];
			loadMallar();
		}
		if (methodName.equals("findHacizKaydi")) {
			// Index 0 holds either an error or the list of matches; an error is shown and the
			// search dialog is not opened.
			if (result[0] instanceof ErrorDVO)
			{
				ErrorDVO errorDVO = (ErrorDVO) result[0];
				UyapMessageDialog.showError(errorDVO);
				return;
			}
			showHacizSearchResult((DVOList) result[0]);
		}
		if (methodName.equals("addDigerHacizWithNoAutomation")) {
			// Code UYG_GNL_10008 also clears the form; the message dialog is shown for every code,
			// so that outcome's message is displayed too.
			if (((ErrorDVO) result[0]).getErrorCode().equals("UYG_GNL_10008"))
				clearForm();
			UyapMessageDialog.showError((ErrorDVO) result[0], getUyapInternalFrame());
			// Whatever the outcome, the seizure-type combo is recorded as the component to
			// refocus.
			setLastFocusedComponent(getTurCombo());
		}
	}

	/**
	 * This method shows search result
	 * @param hacizDvoList
	 */
	private void showHacizSearchResult(DVOList hacizDvoList) {
		// Only the single selected asset row goes into the list passed to the dialog.
		ArrayList digerHacizList = new ArrayList();
		digerHacizList.add((MalDVO) getHaczedilenMallarJTable().getSelectedObject());
		// No matches gives a plain message and no dialog.
		if (hacizDvoList.getSize() == 0) {
			UyapMessageDialog.showMessage("Haciz Bulunamadı");
			return;
		}
		DigerHacizKaydiSonucDVO searchDvo = new DigerHacizKaydiSonucDVO();
		// Ids come from dosyaSucVekil; the description is formatted from the text area, and the
		// file and document ids come from the panel fields.
		searchDvo.setDosyaKisiID(dosyaSucVekil.getDosyaKisiDVO().getDosyaKisiId());
		searchDvo.setKisiID(dosyaSucVekil.getDosyaKisiDVO().getIlkKisiKurumId());
		searchDvo.setMalList(new DVOList(digerHacizList));
		searchDvo.setAciklama(aciklamaField.formatText());
		searchDvo.setDosyaID(dosyaId);
		searchDvo.setEvrakID(evrakId);
		(new HacizAramaSonucDialog(getUyapPanel(), "Haciz Arama Sonuçları", false, true, hacizDvoList, searchDvo, 0)).setVisible(true);
	}

	/**
	 * This method is called when pressed to Kapat.
	 */
	public boolean kapat() {
		// Closing is delegated entirely to the CloseButton handler; its result is returned
		// unchanged.
		return kapatHandler.close();
	}

	/**
	 * This method returns the defaultButton.
	 */
	private UyapDefaultButton getDefaultButton() {
		// Unlike the other getters, construction here is not wrapped in error handling.
		if (defaultButton == null) {
			defaultButton = new UyapDefaultButton();
			defaultButton.setBounds(804, 253, 76, 25);
			defaultButton.setUyapDefaultButton(true);
		}
		return defaultButton;
	}

	/**
	 * This method returns the component that gets the focus.
	 */
	public Component getComponentForFocus() {
		// The debtor combo receives the initial focus.
		return getBorcluUyapComboBox();
	}

	private UyapComboBox getTurCombo() {
		if (turCombo == null) {
			// Assigned before fillTurCombo runs, so that method's getTurCombo calls return this
			// instance instead of recursing.
			turCombo = new UyapComboBox();
			turCombo.setBounds(160, 28, 244, 27);
			fillTurCombo();
		}
		return turCombo;
	}

	private void fillTurCombo() {
		ArrayList hacizList = new ArrayList();
		for (int i = 0; i < HacizTurleri.TURLER.length; i++) {
			ComboGenelStringDVO gnrl = new ComboGenelStringDVO();
			// Each entry's value is its index in HacizTurleri.TURLER as a string, so the third
			// type is stored as "2".
			gnrl.setComboDeger(Integer.toString(i));
			gnrl.setComboText(HacizTurleri.TURLER[i]);
			hacizList.add(gnrl);
		}
		ComboListModel cLModel = new ComboListModel(hacizList, true, false);
		getTurCombo().setModel(cLModel);
		// The first type is preselected; clearForm restores the same selection.
		getTurCombo().setSelectedIndex(0);
	}

	/**
	 * This method layouts fields.
	 */
	private void layoutFields() {
		// Stacks the visible rows at rowHeights offsets: file number, seizure date, debt amount,
		// journal number, document number and the office-search button, with labels at x 10 and
		// fields at x 160.
		getDosyaNoUyapLabel().setText("Dosya No ve Türü");
		getDosyaNoUyapLabel().setBounds(10, getRowY(1), 152, 24);
		getDosyaNoUyapLabel().setVisible(true);
		getDosyaNoUyapLabel().setFocusable(true);
		dosyaNoField.setBounds(160, getRowY(1), 244, 24);
		dosyaNoField.setVisible(true);
		dosyaNoField.setFocusable(true);

		// haciz
		hacizTarihiLabel.setText(hacizTarihi);
		hacizTarihiLabel.setBounds(10, getRowY(2), 118, 24);
		hacizTarihiLabel.setVisible(true);
		hacizTarihiField.setBounds(160, getRowY(2), 128, 24);
		hacizTarihiField.setVisible(true);
		hacizTarihiField.setFocusable(true);

		// borç miktarı
		borcMiktariLabel.setBounds(10, getRowY(3), 97, 24);
		borcMiktariLabel.setText("Borç Miktarı");
		borcMiktariLabel.setVisible(true);
		borcMiktariField.setBounds(160, getRowY(3), 235, 24);
		borcMiktariField.setVisible(true);
		borcMiktariField.setFocusable(true);

		//yevmiye
		yevmiyeLabel.setBounds(10, getRowY(4), 96, 24);
		yevmiyeLabel.setText("Yevmiye No");
		yevmiyeLabel.setVisible(true);
		yevmiyeField.setBounds(160, getRowY(4), 235, 24);
		yevmiyeField.setVisible(true);
		yevmiyeField.setFocusable(true);

		//rehin
		rehinTarihiLabel.setVisible(false);
		rehinTarihiField.setVisible(false);
		rehinTarihiField.setFocusable(false);

		//evrak no
		evrakNoField.setBounds(160, getRowY(5), 244, 24);
		evrakNoField.setVisible(true);

		// icra daire buluma butonu
		ichraDaireBulButton.setBounds(160, getRowY(6), 124, 24);
		ichraDaireBulButton.setText("İcra Dairesi Bul");
		ichraDaireBulButton.setMnemonic('r');
		ichraDaireBulButton.setVisible(true);
		ichraDaireBulButton.setFocusable(true);
	}

	/**
	 * This method returns the Y  pos of rows.
	 */
	private int getRowY(int rowNum) {
		// Row numbers are 1-based: row 1 reads rowHeights[0], and row 0 would fall outside the
		// array.
		return rowHeights[rowNum - 1];
	}

	/**
	 * This method clears the form.
	 */
	private void clearForm() {

		// Resetting the type and re-running layoutFields restores the default rows before the
		// fields are emptied.
		getTurCombo().setSelectedIndex(0);
		layoutFields();
		evrakNoField.setText("");
		dosyaNoField.setText("");
		hacizTarihiField.setTimestamp(null);
		borcMiktariField.setText("");
		yevmiyeField.setText("");
		// These three are DateFields, so they are emptied with a null timestamp rather than empty
		// text.
		kisiIdField.setTimestamp(null);
		kurumIdField.setTimestamp(null);
		tarafField.setTimestamp(null);
		birimField.setText("");
		aciklamaField.setText("");
		birim = new BirimDVO();

	}

	/**
	 * Standalone entry point that only prints a greeting; it does not build or show the panel.
	 */
	public static void main(String[] args) {
		System.out.println("merhaba main");
	}
}
