/*
 * Swing panel for searching institutions by name, tax number, tax office, trade registry data,
 * public/private type and fee status, and for handing the chosen institution to listeners.
 * onSearch copies the form into a KurumDVO through readKurumDvo and sends it under the name
 * "findkurum". processResult takes the reply and either fills the results table through
 * showResults or, when nothing came back, publishes the typed criteria. Every choice, whether a
 * table row or the criteria object, leaves through kurumPicker. currentKurum is shared by
 * readKurumDvo, fillForm and clearForm, and retryAccepted decides whether confirmation dialogs are
 * built or events fire at once.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.HarcDurumuKodlari;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapEventMulticaster;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.KodluListeDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Each component is built lazily by its getter and placed with absolute bounds. initialize, run
 * from the constructor, must build the table before onSearch, showResults or clearForm touch
 * kurumTableModel.
 */
public class KurumAramaPanelBase extends UyapPanel {
	private UyapLabel kurumAdiLabel = null;
	private UyapLabel vergiNoLabel = null;
	private UyapLabel vergiDairesiLabel = null;
	private UyapLabel ticaretSicilNoLabel = null;
	private UyapButton sorgulaButton = null;
	private TextField kurumAdiField = null;
	private TextField vergiNoField = null;
	private TextField vergiDairesiField = null;
	private TextField sskIsyeriSicilNoField2 = null;
	private JScrollPane resultScrollPane = null;
	private UyapButton vazgecButton = null;
	/**
	 * Created inside getKurumTable, so it stays null until initialize has built the result scroll
	 * pane. onSearch, clearForm and showResults call clear on it without a null check.
	 */
	UyapTableModel2 kurumTableModel;
	DVOList resultList = null;
	private UyapTable kurumTable = null;
	private UyapRadioButton kamuRadio = null;
	private UyapRadioButton ozelRadio = null;
	private UyapPanel kamuOzelPanel = null;
	private UyapRadioButton tumuRadio = null;
	private UyapPanel searchCriteriaPanel = null;
	private UyapLabel infoLabel = null;
	private UyapLabel harcMuafLabel = null;
	private UyapComboBox harcDurumuCombo = null;
	/**
	 * Passed as the last argument when initialize builds the fee-status combo model.
	 */
	private short harcDurumuDefault = 1;

	private UyapLabel ticaretSicilNoVerildigiYerLabel = null;
	private UyapLabel sskLabel = null;
	private TextField ticaretSicilNoVerildigiYerField = null;
	private TextField sskIsyeriSicilNoField = null;
	private UyapLabel statusLabel = null;

	/**
	 * Single outlet for picks. Table key and mouse events send the selected row object, while
	 * onCancel, unanswered searches and declined dialogs send the criteria DVO. Listeners register
	 * through getKurumPicker.
	 */
	private UyapEventMulticaster kurumPicker = new UyapEventMulticaster();
	/**
	 * Reused by readKurumDvo, so repeated reads return the same object with its fields
	 * overwritten. After fillForm it is the caller's DVO, so later reads write the form back into
	 * that object. clearForm sets it to null so the next read starts fresh.
	 */
	private KurumDVO currentKurum = null;
	/**
	 * When true, onSearch and processResult skip building confirmation dialogs and fire the
	 * criteria straight away, and fillForm starts a search by itself.
	 */
	private boolean retryAccepted = false;

	/**
	 * This constructor initializes a new instance of KurumAramaPanelBase
	 */
	public KurumAramaPanelBase() {
		kurumTableModel = null;
		resultList = null;
		initialize();
	}

	/**
	 * This method logs an error.
	 */
	private void logError(java.lang.Throwable exc) {
		getMylogger().logException((Object) exc);
	}

	/**
	 * This method adds listeners to the objects.
	 */
	private void addListeners() throws java.lang.Exception {
		// Uses the button fields directly rather than their getters, so it relies on initialize
		// having already created both buttons. Called earlier, it would throw a
		// NullPointerException, which initialize would only log.
		sorgulaButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onSearch(e);
			}
		});
		vazgecButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onCancel(e);
			}
		});
	}

	/**
	 * This method initializes the GUI for the panel.
	 */
	private void initialize() {
		try {
			// With no layout manager, every child shows only where its setBounds or setLocation
			// puts it.
			setLayout(null);
			setBorder(new javax.swing.border.TitledBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED), ""));
			add(getSearchCriteriaPanel(), null);
			add(getSorgulaButton(), null);
			add(getResultScrollPane(), null);
			add(getVazgecButton(), null);
			add(getInfoLabel(), null);
			add(getStatusLabel(), null);
			setSize(847, 302);

			// This second call replaces the first, so the panel ends up 597 by 358.
			setSize(597, 358);
			setVisible(true);
			setLocation(0,0);	
			// getHarcDurumuCombo creates the combo with no model, and it gets its choices only
			// here. They are built from HarcDurumuKodlari.LABELS, with harcDurumuDefault as the
			// last argument.
			ComboListModel aModel =
				new ComboListModel(
					DvoUtil.toChoiceList(HarcDurumuKodlari.LABELS).iterator(),
					true,
					true,
					harcDurumuDefault);
			getHarcDurumuCombo().setModel(aModel);
			// Runs after every component exists, since addListeners reads the button fields
			// directly.
			addListeners();
			getVazgecButton().setVisible(false);

			// Taken after the components and the combo model are in place, so isModified, through
			// isSnapChanged, is measured against this built state.
			saveSnap();
		} catch (java.lang.Throwable exc) {
			// Any throwable during setup is logged rather than rethrown, so construction continues
			// even if a step failed partway.
			logError(exc);
		}
	}

	/**
	 * This method initializes kurumAdiLabel.
	 */
	private UyapLabel getKurumAdiLabel() {
		if (kurumAdiLabel == null) {
			kurumAdiLabel = new UyapLabel();
			kurumAdiLabel.setBounds(9, 24, 106, 24);
			kurumAdiLabel.setText("* Kurum Adı");
		}
		return kurumAdiLabel;
	}

	/**
	 * This method initializes vergiNoLabel.
	 */
	private UyapLabel getVergiNoLabel() {
		if (vergiNoLabel == null) {
			vergiNoLabel = new UyapLabel();
			vergiNoLabel.setBounds(9, 51, 106, 24);
			vergiNoLabel.setText("Vergi No");
		}
		return vergiNoLabel;
	}

	/**
	 * This method initializes vergiDairesiLabel.
	 */
	private UyapLabel getVergiDairesiLabel() {
		if (vergiDairesiLabel == null) {
			vergiDairesiLabel = new UyapLabel();
			vergiDairesiLabel.setBounds(9, 78, 106, 24);
			vergiDairesiLabel.setText("Vergi Dairesi");
		}
		return vergiDairesiLabel;
	}

	/**
	 * This method initializes ticaretSicilNoLabel.
	 */
	private UyapLabel getTicaretSicilNoLabel() {
		if (ticaretSicilNoLabel == null) {
			ticaretSicilNoLabel = new UyapLabel();
			ticaretSicilNoLabel.setBounds(325, 24, 208, 24);
			ticaretSicilNoLabel.setText("Ticaret Sicil No");
		}
		return ticaretSicilNoLabel;
	}
	/**
	 * The name is read through readKurumDvo, so this check also copies every form value into
	 * currentKurum as a side effect. Only a non-null, non-empty name counts. A name of spaces
	 * alone still returns true.
	 */
	public boolean isKurumAdiFilled() {
	String kurumAdi = readKurumDvo().getKurumAdi();
	if (kurumAdi != null){
	if (kurumAdi.length() != 0){
			return true;
	} 
	}
		return false;
		
	}

	/**
	 * This method initializes sorgulaButton.
	 */
	private UyapButton getSorgulaButton() {
		if (sorgulaButton == null) {
			sorgulaButton = new UyapButton();
			sorgulaButton.setSize(94, 25);
			sorgulaButton.setLocation(640, 184);
			sorgulaButton.setText("Sorgula");
			sorgulaButton.setMnemonic(java.awt.event.KeyEvent.VK_O);
		}
		return sorgulaButton;
	}

	/**
	 * This method initializes kurumAdiField.
	 */
	private TextField getKurumAdiField() {
		if (kurumAdiField == null) {
			kurumAdiField = new TextField();
			kurumAdiField.setBounds(115, 24, 198, 24);
			kurumAdiField.setInputMode(1);
			kurumAdiField.setMaxLength(200);
		}
		return kurumAdiField;
	}

	/**
	 * This method initializes vergiNoField.
	 */
	private TextField getVergiNoField() {
		if (vergiNoField == null) {
			vergiNoField = new TextField();
			vergiNoField.setBounds(115, 51, 198, 24);
			vergiNoField.setInputMode(3);
			vergiNoField.setMaxLength(15);
		}
		return vergiNoField;
	}

	/**
	 * This method initializes vergiDairesiField.
	 */
	private TextField getVergiDairesiField() {
		if (vergiDairesiField == null) {
			vergiDairesiField = new TextField();
			vergiDairesiField.setBounds(116, 78, 198, 24);
			vergiDairesiField.setInputMode(1);
			vergiDairesiField.setMaxLength(100);
		}
		return vergiDairesiField;
	}

	/**
	 * This method initializes ticaretSicilNoField.
	 */
	private TextField getTicaretSicilNoField() {
		// Backed by sskIsyeriSicilNoField2, which is a different component from the one
		// getSskIsyeriSicilNoField returns. readKurumDvo copies this field into the trade registry
		// number and the other into the SSK number.
		if (sskIsyeriSicilNoField2 == null) {
			sskIsyeriSicilNoField2 = new TextField();
			sskIsyeriSicilNoField2.setBounds(537, 24, 198, 24);
			sskIsyeriSicilNoField2.setInputMode(3);
			sskIsyeriSicilNoField2.setMaxLength(15);
		}
		return sskIsyeriSicilNoField2;
	}

	/**
	 * This method handles the server response of the kurum search.
	 */
	public void processResult(String remoteObj, java.lang.Object paramValue[]) {
		if (paramValue[0] instanceof ErrorDVO ){
			ErrorDVO errorDVO=(ErrorDVO)paramValue[0];
			getMylogger().logMessage(errorDVO.getErrorMsg());
			return;
		}
		// Only replies named "findkurum" are handled; any other name is ignored.
		if (remoteObj.equals("findkurum")) {
			DVOList foundList = (DVOList) paramValue[0];
			// An empty reply (null or size 0) never reaches the table. If retryAccepted is false,
			// a dialog is built, and when it closes with any answer other than "EVET" the typed
			// criteria are published. If retryAccepted is true, they are published at once.
			if (foundList == null || foundList.getSize() == 0) {
				if (!isRetryAccepted()) {
					ConfirmDialog confirmDlg =
						new ConfirmDialog(
							getParentUyapInternalFrameBase(),
							"Aranılan Kayıt Bulunamadı. Sorguyu Yenilemek İster misiniz?");
					confirmDlg.addInternalFrameListener(
						new UyapInternalFrameAdapter() {
							public void internalFrameClosed(InternalFrameEvent e) {
								if (!((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {
									// Sorgu yenilenmezse girilen kriterlerle kurum DVO gönderilir
									kurumPicker.fireUyapEvent(readKurumDvo());
								}
							}
						});
				} else {
					kurumPicker.fireUyapEvent(readKurumDvo());
				}
			} else {
				// A reply with at least one row goes to the table, and no event fires until the
				// user picks a row.
				showResults(foundList);
			}
		}
	}
	/**
	 * A text is copied only when it is non-null, so an empty string overwrites the field while
	 * null keeps the earlier value. The Kamu, Özel and Tümü radios map to "K", "O" and null. If no
	 * radio is selected, kamuOzel keeps its previous value.
	 */
	public KurumDVO readKurumDvo() {

		if (currentKurum == null) {
			currentKurum = new KurumDVO();
		}

		if (getKurumAdiField().getText() != null)
			{
			currentKurum.setKurumAdi(getKurumAdiField().getText());
		}
		if (getVergiNoField().getText() != null) {
			currentKurum.setVergiNo(getVergiNoField().getText());
		}
		if (getVergiDairesiField().getText() != null) {
			currentKurum.setVergiDairesi(getVergiDairesiField().getText());
		}
		if (getTicaretSicilNoField().getText() != null)
			{currentKurum.setTicaretSicilNo(getTicaretSicilNoField().getText());
		}
		if(getTicaretSicilNoVerildigiYerField().getText() != null){
			currentKurum.setTicaretSicilNoVerildigiYer(getTicaretSicilNoVerildigiYerField().getText());
		}
		if (getSskIsyeriSicilNoField().getText() != null) {
			currentKurum.setSskIsyeriSicilNo(getSskIsyeriSicilNoField().getText());
		}
		// After clearForm sets the index to -1 the selection is null, and harcDurumu is then left
		// as it was.
		KodluListeDVO harcDurumu = (KodluListeDVO) getHarcDurumuCombo().getSelectedItem();
		if (harcDurumu != null) {
			currentKurum.setHarcDurumu(harcDurumu.getId());
		}
		if (getKamuRadio().isSelected()) {
			currentKurum.setKamuOzel("K");
		} else if (getOzelRadio().isSelected()) {
			currentKurum.setKamuOzel("O");
		} else if (getTumuRadio().isSelected()) {
			currentKurum.setKamuOzel(null);
		}
		return currentKurum;
	}

	/**
	 * For a non-null list, the status line reports the row count. For example, three rows give
	 * "Aranılan Kriterler Uygun 3 Kayıt Bulundu", and zero rows give the "Kayıt Bulunamadı"
	 * wording. The table model is then cleared and reloaded from the list's ArrayList.
	 */
	public void showResults(DVOList kurumList) {
		if (kurumList == null) {
			getSskLabel().setText("Aranılan Kriterlere Uygun Kayıt Bulunamadı");
		} else {
			java.util.ArrayList liste = null;
			java.lang.String statusLabelGenStr = null;
			liste = new java.util.ArrayList();
			liste = kurumList.getArrayList();
			statusLabelGenStr = new java.lang.String();
			statusLabelGenStr += "Aranılan Kriterler Uygun ";
			if (liste.size() == 0)
			{
				statusLabelGenStr += " Kayıt Bulunamadı";
			}
			else
			{
				statusLabelGenStr += liste.size() + " Kayıt Bulundu";
			}
			getStatusLabel().setText(statusLabelGenStr);
			liste = new java.util.ArrayList();
			try
			{
				kurumTableModel.clear();
				// Each row is wrapped by KurumBilgileriAdapter, which is looked up by its full
				// name. If that class is renamed or moved, the lookup throws
				// ClassNotFoundException at run time, and the catch below only prints the stack
				// trace.
				kurumTableModel.setData(kurumList.getArrayList(), Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.KurumBilgileriAdapter"));
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}
	/**
	 * This method initializes resultScrollPane.
	 */
	private JScrollPane getResultScrollPane() {
		if (resultScrollPane == null) {
			resultScrollPane = new JScrollPane();
			resultScrollPane.setViewportView(getKurumTable());
			resultScrollPane.setBounds(7, 211, 738, 86);
			// The row header is built over the same table instance that fills the viewport.
			resultScrollPane.setRowHeaderView(new RowHeaderView(getKurumTable(), resultScrollPane));
		}
		return resultScrollPane;
	}

	/**
	 * This method initializes vazgecButton.
	 */
	private UyapButton getVazgecButton() {
		if (vazgecButton == null) {
			vazgecButton = new UyapDefaultButton();
			vazgecButton.setBounds(750, 266, 85, 25);
			vazgecButton.setText("Vazgeç");
			vazgecButton.setMnemonic(java.awt.event.KeyEvent.VK_V);
		}
		return vazgecButton;
	}

	/**
	 * This method initializes table.
	 */
	private UyapTable getKurumTable() {

		// The model is given the adapter's column names and an empty list first, so the table
		// shows its headers before any search. It is created here, and this is the only place
		// kurumTableModel is assigned besides the constructor's null.
		if (kurumTable == null) {
			java.util.ArrayList dummy = new java.util.ArrayList();
			kurumTableModel = new UyapTableModel2(KurumBilgileriAdapter.getColumnNames());


			try {
				kurumTableModel.setData(dummy, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.KurumBilgileriAdapter"));
				// Only one width is supplied.
				int prefSizes[] = { 4 };
					kurumTableModel.setColumnWidths(prefSizes);
			} catch (Exception ex) {
				getMylogger().logException((Object) ex);
			}

			Hashtable renderers = new Hashtable();

			// Keys 2 and 3 are column indexes, Vergi No and Ticaret Sicil No in the adapter's
			// column order. Both are mapped to the value 4, and the map is handed to UyapTable.
			renderers.put(new Integer(2), new Integer(4));
			renderers.put(new Integer(3), new Integer(4));

			kurumTable = new UyapTable(kurumTableModel, null, renderers);

			// Tablodaki her tuş ve fare hareketinde seçili kurum bildirilir
			kurumTable.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent e) {
					kurumPicker.fireUyapEvent(getKurumTable().getSelectedObject());
				}

				public void keyReleased(KeyEvent e) {
				}

				public void keyTyped(KeyEvent e) {
					kurumPicker.fireUyapEvent(getKurumTable().getSelectedObject());
				}
			});

			// A click fires on both mousePressed and mouseClicked, so one click can publish the
			// selected row twice.
			kurumTable.addMouseListener(new MouseListener() {
				public void mouseClicked(MouseEvent e) {
					kurumPicker.fireUyapEvent(getKurumTable().getSelectedObject());
				}
				public void mouseEntered(MouseEvent e) {
				}
				public void mouseExited(MouseEvent e) {
				}
				public void mousePressed(MouseEvent e) {

					kurumPicker.fireUyapEvent(getKurumTable().getSelectedObject());
				}
				public void mouseReleased(MouseEvent e) {
				}
			});
		}
		return kurumTable;
	}

	/**
	 * This method initializes kamuRadio.
	 */
	private UyapRadioButton getKamuRadio() {
		if (kamuRadio == null) {
			kamuRadio = new UyapRadioButton();
			kamuRadio.setText("Kamu");
		}
		return kamuRadio;
	}

	/**
	 * This method initializes ozelRadio.
	 */
	private UyapRadioButton getOzelRadio() {
		if (ozelRadio == null) {
			ozelRadio = new UyapRadioButton();
			ozelRadio.setText("Özel");
		}
		return ozelRadio;
	}

	/**
	 * This method initializes kamuOzelPanel.
	 */
	private UyapPanel getKamuOzelPanel() {
		if (kamuOzelPanel == null) {
			kamuOzelPanel = new UyapPanel();
			kamuOzelPanel.add(getKamuRadio(), null);
			kamuOzelPanel.add(getOzelRadio(), null);
			kamuOzelPanel.add(getTumuRadio(), null);
			kamuOzelPanel.setBounds(9, 105, 257, 37);

			// The group makes the three radios mutually exclusive. Tümü starts selected, so a
			// fresh form sends a null kamuOzel.
			ButtonGroup group = new ButtonGroup();
			group.add(getKamuRadio());
			group.add(getOzelRadio());
			group.add(getTumuRadio());
			getTumuRadio().setSelected(true);

		}
		return kamuOzelPanel;
	}

	/**
	 * This method initializes tumuRadio.
	 */
	private UyapRadioButton getTumuRadio() {
		if (tumuRadio == null) {
			tumuRadio = new UyapRadioButton();
			tumuRadio.setText("Tümü");
		}
		return tumuRadio;
	}

	/**
	 * This method initializes searchCriteriaPanel.
	 */
	private UyapPanel getSearchCriteriaPanel() {
		if (searchCriteriaPanel == null) {
			searchCriteriaPanel = new UyapPanel();
			searchCriteriaPanel.setLayout(null);
			searchCriteriaPanel.add(getKurumAdiLabel(), null);
			searchCriteriaPanel.add(getKurumAdiField(), null);
			searchCriteriaPanel.add(getVergiNoLabel(), null);
			searchCriteriaPanel.add(getVergiNoField(), null);
			searchCriteriaPanel.add(getVergiDairesiLabel(), null);
			searchCriteriaPanel.add(getVergiDairesiField(), null);
			// Building the kamu/özel panel here is also what creates the ButtonGroup and selects
			// Tümü.
			searchCriteriaPanel.add(getKamuOzelPanel(), null);
			searchCriteriaPanel.add(getTicaretSicilNoLabel(), null);
			searchCriteriaPanel.add(getTicaretSicilNoField(), null);

			searchCriteriaPanel.add(getTicaretSicilNoVerildigiYerLabel(), null);
			searchCriteriaPanel.add(getTicaretSicilNoVerildigiYerField(), null);
			searchCriteriaPanel.add(getSskLabel(), null);
			searchCriteriaPanel.add(getSskIsyeriSicilNoField(), null);
			searchCriteriaPanel.add(getHarcMuafLabel(), null);
			searchCriteriaPanel.add(getHarcDurumuCombo(), null);

			searchCriteriaPanel.setBounds(6, 36, 746, 146);
			searchCriteriaPanel.setBorder(
				new javax.swing.border.TitledBorder(
					new javax.swing.border.EtchedBorder(javax
						.swing
						.border
						.EtchedBorder
						.LOWERED),
					"[ Arama Kriterleri]"));
		}
		return searchCriteriaPanel;
	}

	/**
	 * This method initializes infoLabel.
	 */
	private UyapLabel getInfoLabel() {
		if (infoLabel == null) {
			infoLabel = new UyapLabel();
			infoLabel.setBounds(6, 7, 574, 24);
			infoLabel.setText(
				"* Aranılan Kriterin Başına ya da Sonuna '%' Eklenirse O Kelimeyi İçerenleri Getirir");
		}
		return infoLabel;
	}

	/**
	 * This method initializes harcMuafLabel.
	 */
	private UyapLabel getHarcMuafLabel() {
		if (harcMuafLabel == null) {
			harcMuafLabel = new UyapLabel();
			harcMuafLabel.setBounds(325, 105, 208, 24);
			harcMuafLabel.setText("Harçtan Muaf mı?");
		}
		return harcMuafLabel;
	}

	/**
	 * This method initializes harcDurumuCombo.
	 */
	private UyapComboBox getHarcDurumuCombo() {
		if (harcDurumuCombo == null) {

			harcDurumuCombo = new UyapComboBox();
			harcDurumuCombo.setBounds(537, 105, 198, 27);

		}
		return harcDurumuCombo;
	}
	/**
	 * This method returns the required component for the default focus.
	 */
	public java.awt.Component getComponentForFocus() {

		return getKurumAdiField();
	}
	/**
	 * This method initializes ticaretSicilNoVerildigiYerLabel.
	 */
	private UyapLabel getTicaretSicilNoVerildigiYerLabel() {
		if (ticaretSicilNoVerildigiYerLabel == null) {
			ticaretSicilNoVerildigiYerLabel = new UyapLabel();
			ticaretSicilNoVerildigiYerLabel.setBounds(326, 51, 208, 24);
			ticaretSicilNoVerildigiYerLabel.setText("Ticaret Sicil No Verildiği Yer");
		}
		return ticaretSicilNoVerildigiYerLabel;
	}
	/**
	 * This method initializes sskLabel.
	 */
	private UyapLabel getSskLabel() {
		if (sskLabel == null) {
			sskLabel = new UyapLabel();
			sskLabel.setSize(208, 24);
			sskLabel.setText("SSK İşyeri Sicil No");
			sskLabel.setLocation(325, 78);
		}
		return sskLabel;
	}

	/**
	 * This method initializes ticaretSicilNoVerildigiYerField.
	 */
	private TextField getTicaretSicilNoVerildigiYerField() {
		if (ticaretSicilNoVerildigiYerField == null) {
			ticaretSicilNoVerildigiYerField = new TextField();
			ticaretSicilNoVerildigiYerField.setBounds(537, 51, 198, 24);
			ticaretSicilNoVerildigiYerField.setMaxLength(30);
		}
		return ticaretSicilNoVerildigiYerField;
	}

	/**
	 * This method initializes sskIsyeriSicilNoField.
	 */
	private TextField getSskIsyeriSicilNoField() {
		if (sskIsyeriSicilNoField == null) {
			sskIsyeriSicilNoField = new TextField();
			sskIsyeriSicilNoField.setBounds(537, 78, 198, 24);
			sskIsyeriSicilNoField.setMaxLength(15);
		}
		return sskIsyeriSicilNoField;
	}

	/**
	 * This method initializes statusLabel.
	 */
	private UyapLabel getStatusLabel() {
		if (statusLabel == null) {
			statusLabel = new UyapLabel();
			statusLabel.setBounds(6, 184, 565, 24);
			statusLabel.setText("");
		}
		return statusLabel;
	}

	/**
	 * If the name is empty and retryAccepted is false, a dialog is built and the method returns
	 * without searching. An "EVET" answer then publishes the criteria, and any other answer does
	 * nothing. If the name is empty and retryAccepted is true, the criteria are published and the
	 * search still goes ahead. A filled name goes straight to the server call.
	 */
	public void onSearch(ActionEvent e){
		if(isKurumAdiFilled() == false){
			if (!isRetryAccepted()) {
				ConfirmDialog confirmDlg =
								new ConfirmDialog(
									getParentUyapInternalFrameBase(),
									"Kurum Adı Alanına Veri Girişi Yapılmalıdır. Tekrar Arama Yapmadan Devam Edecek misiniz?");
						confirmDlg.addInternalFrameListener(
									new UyapInternalFrameAdapter() {
										public void internalFrameClosed(InternalFrameEvent e) {
											if (!((ConfirmDialog) e.getSource()).getAnswer().equals("EVET")) {
												return ;
											} else {
												kurumPicker.fireUyapEvent(readKurumDvo());
											}
										}
									});
				return;
			}else {
				kurumPicker.fireUyapEvent(readKurumDvo());
			}
		}
		// Old rows are removed before the request goes out, and the status text says a search is
		// running until showResults replaces it.
		kurumTableModel.clear();
		getStatusLabel().setText("Arama Yapılıyor...");
		Object[] params = new Object[1];
		// The single parameter is the shared currentKurum, the same object readKurumDvo returns.
		// processResult handles the reply named "findkurum".
		params[0] = readKurumDvo();
		sendToServer("findkurum", params);
	}

	/**
	 * Publishes the current criteria as the pick. The button that calls this is hidden by
	 * initialize.
	 */
	public void onCancel(ActionEvent e){
		kurumPicker.fireUyapEvent(readKurumDvo());
	}

	public UyapEventMulticaster getKurumPicker() {
		return kurumPicker;
	}

	/**
	 * Dropping currentKurum keeps the next readKurumDvo from writing into a DVO that an earlier
	 * fillForm took from a caller. The index -1 empties the fee combo. The status label is not
	 * reset.
	 */
	public void clearForm(){
		currentKurum = null;
		getHarcDurumuCombo().setSelectedIndex(-1);
		getKamuRadio().setSelected(false);
		getOzelRadio().setSelected(false);
		getTumuRadio().setSelected(true);
		getKurumAdiField().setText("");
		getSskIsyeriSicilNoField().setText("");
		getTicaretSicilNoField().setText("");
		getTicaretSicilNoVerildigiYerField().setText("");
		getVergiDairesiField().setText("");
		getVergiNoField().setText("");
		kurumTableModel.clear();
	}

	public boolean isModified(){
		return isSnapChanged();
	}
	/**
	 * kurum must be non-null. Because it becomes currentKurum, later reads of the form are written
	 * into the caller's object.
	 */
	public void fillForm(KurumDVO kurum){
		currentKurum = kurum;
		getKurumAdiField().setText(kurum.getKurumAdi());
		getVergiNoField().setText(kurum.getVergiNo());
		getVergiDairesiField().setText(kurum.getVergiDairesi());
		getTicaretSicilNoField().setText(kurum.getTicaretSicilNo());
		getTicaretSicilNoVerildigiYerField().setText(kurum.getTicaretSicilNoVerildigiYer());
		// Seçilen HarcDurumu bilgisini KodluListeDVO'ya doldur:
		KodluListeDVO kodluDVO = new KodluListeDVO();
		// The stored code is used as an index into HarcDurumuKodlari.LABELS, so it must lie within
		// that array. For example, a code of 1 builds an item with id 1 and data LABELS[1], which
		// is then set as the combo selection.
		if (kurum.getHarcDurumu() != null) {
			int harcIdx = kurum.getHarcDurumu().intValue();
			kodluDVO.setId(new Integer(harcIdx));
			kodluDVO.setData(HarcDurumuKodlari.LABELS[harcIdx]);
			getHarcDurumuCombo().setSelectedItem(kodluDVO);
		}
		// A non-null value other than "K" or "O" leaves the radios as they were, and only null
		// selects Tümü.
		if(kurum.getKamuOzel() != null){
			if(kurum.getKamuOzel().equals("K")){
				getKamuRadio().setSelected(true);
			}
			if(kurum.getKamuOzel().equals("O")){
				getOzelRadio().setSelected(true);
			}
		}else{
			getTumuRadio().setSelected(true);
		}
		getSskIsyeriSicilNoField().setText(kurum.getSskIsyeriSicilNo());
		// With retryAccepted set, loading a form starts a search right away. onSearch does not use
		// its event argument, so passing null is harmless.
		if (isRetryAccepted()){
			onSearch(null);
		}

	}

	public boolean isRetryAccepted() {
		return retryAccepted;
	}

	public void setRetryAccepted(boolean b) {
		retryAccepted = b;
	}

}
