/*
 * Builds a Swing query screen that finds files with tebligat records and shows each file's
 * tebligat details, using absolute bounds for every component. The user picks one of two search
 * modes (tebligat date range plus evrak type, or esas number plus dosya type) and one of five
 * status radios. The Sorgula button validates the fields, fills a BirimTebligatSorguDVO and sends
 * "getBirimTebligatDosya"; processResult routes each reply by its request name. The file table
 * shows one row per run of equal dosya numbers, while the full reply is kept in birimTebligatList.
 * Selecting a row collects that file's tebligat IDs from the stored reply and sends
 * "getTebligatlarWithTebligatIDList" to fill the detail table.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakIslemDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakTurListDVO;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakGenelListDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TebligatSorguTuru;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.BirimTebligatSorguDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.BirimTebligatSorguSonucDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimRolDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Screen panel built on UyapPanel2; it overrides kaydet, processResult and getComponentForFocus,
 * and all its components are created lazily by private getters.
 */
public class ICR_GNL_1090 extends UyapPanel2 {

	private UyapPanel mainPanel = null;
	private UyapPanel criteriaPanel = null;
	private UyapRadioButton byTebligatRadio = null;
	private UyapRadioButton byDosyaRadio = null;
	/**
	 * Holds the two search-mode radios so only one mode is selected at a time; updateFieldStates
	 * enables fields based on which one it is.
	 */
	private ButtonGroup modeGroup = new ButtonGroup();
	/**
	 * Holds the five status radios; sendSearchRequest turns the selected one into a
	 * TebligatSorguTuru value.
	 */
	private ButtonGroup statusGroup = new ButtonGroup();
	private UyapLabel tebligatDateLabel = null;
	private UyapDateField tebligatDateStartField = null;
	private UyapLabel dateSeparatorLabel = null;
	private UyapDateField tebligatDateEndField = null;
	private UyapLabel dosyaEsasNoLabel = null;
	private TextField esasNoNumberField = null;
	private TextField esasNoYearField = null;
	private UyapLabel esasNoSeparatorLabel = null;
	private UyapLabel dosyaTuruLabel = null;
	private UyapComboBox dosyaTuruCombo = null;
	private UyapButton searchButton = null;
	private JScrollPane dosyaListScroll = null;
	private UyapTable dosyaListTable = null;
	private UyapPanel detailPanel = null;
	private JScrollPane tebligatDetailScroll = null;
	private UyapTable tebligatDetailTable = null;
	private CloseButton closeButton = null;
	private UyapLabel gonderilenTarafLabel = null;
	private UyapComboBox gonderilenTarafCombo = null;
	private UyapLabel evrakTuruLabel = null;
	private UyapComboBox evrakTuruCombo = null;
	/**
	 * Starts null and is replaced when the "evrakKodGetir" reply arrives; the evrak combo has no
	 * model until then.
	 */
	private ComboListModel evrakTuruModel = null;
	/**
	 * Column names come from the adapter class; populateDosyaList loads rows through that adapter.
	 */
	private UyapTableModel2 dosyaListModel = new UyapTableModel2(
			BirimTebligatSorguSonucDVOTableAdapter.getColumnNames());
	private UyapTableModel2 tebligatKesinlesmeModel = new UyapTableModel2(
			TebligatKesinlesmeDVOTableAdapter.getColumnNames());
	private UyapButton detayGetirButton = null;
	private UyapRadioButton kesinlesenRadio = null;
	private UyapRadioButton itirazRadio = null;
	private UyapRadioButton hazirlananRadio = null;
	/**
	 * Full, unmerged reply of the last file search. buildTebligatIdList scans it on every row
	 * selection, so it has to stay in step with the table.
	 */
	private DVOList birimTebligatList = null;
	/**
	 * Must be built by initComboModels before getDosyaTuruCombo first runs, because the combo
	 * takes this model only at creation.
	 */
	private ComboListModel dosyaTuruModel = null;
	private ComboListModel tarafRolModel = null;
	private UyapRadioButton hazirlanmisRadio = null;
	private UyapRadioButton gonderilmisRadio = null;
	private UyapLabel tarafRolLabel = null;
	private UyapComboBox tarafRolCombo = null;
	/**
	 * Adapter classes loaded by name on first use and then reused; they are static, so every
	 * instance of this screen shares them.
	 */
	static Class birimTebligatAdapterClass;
	static Class tebligatKesinlesmeAdapterClass;

	public ICR_GNL_1090() {
		// The title text is given in escaped Unicode so the Turkish letters survive any source
		// encoding.
		getFrameNitelik().setTitle("Tebli\u011f Evraklar\u0131 Sorgulamas\u0131 (ICR_GNL_1090)");
		getFrameNitelik().setShortTitle("Tebli\u011f Evraklar\u0131 Sorgulamas\u0131");
		initUi();
	}

	/**
	 * Order matters: initComboModels must run before getMainPanel, which creates the dosya type
	 * combo from dosyaTuruModel. Any Throwable is only logged, so a failure leaves the screen
	 * partly built instead of stopping the caller.
	 */
	private void initUi() {
		try {
			setName("ICR_GNL_1090");
			setLayout(null);
			initComboModels();
			add(getMainPanel(), null);
			setSize(1000, 570);

			// The getters return the same cached instances already placed in the panels, so
			// grouping them here links the radios on screen.
			modeGroup.add(getByTebligatRadio());
			modeGroup.add(getByDosyaRadio());
			statusGroup.add(getKesinlesenRadio());
			statusGroup.add(getItirazRadio());
			statusGroup.add(getHazirlananRadio());
			statusGroup.add(getHazirlanmisRadio());
			statusGroup.add(getGonderilmisRadio());

			// The default radio selections in initDefaults fire no ActionEvent, which is why
			// initDefaults calls updateFieldStates itself instead of relying on these listeners.
			addListeners();
			// Sends the two lookup requests; the evrak type and taraf rol combos only get their
			// models when the replies reach processResult.
			loadInitialData();
			initDefaults();
			setFocusManager(new UyapFocusManager(this));
		} catch (Throwable e1) {
			getMylogger().logError(e1);
		}
	}

	/**
	 * Each handler only forwards to one of the static on... methods at the end of the class, which
	 * call the matching private instance method.
	 */
	private void addListeners() throws Exception {
		getCloseButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				ICR_GNL_1090.this.closeUyapPanel();
			}
		});
		getByTebligatRadio().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				ICR_GNL_1090.onSearchModeChanged(ICR_GNL_1090.this);
			}
		});
		getByDosyaRadio().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				ICR_GNL_1090.onSearchModeChanged(ICR_GNL_1090.this);
			}
		});
		getSearchButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				ICR_GNL_1090.onSearchClicked(ICR_GNL_1090.this);
			}
		});
		getDosyaListTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent event) {
				// Skips intermediate events while a selection is still changing, so only one
				// detail request is sent per finished selection.
				if (!event.getValueIsAdjusting()) {
					ICR_GNL_1090.onDosyaSelectionChanged(ICR_GNL_1090.this);
				}
			}
		});
	}

	/**
	 * Left empty, so a save action does nothing on this screen.
	 */
	@Override
	public void kaydet() {
	}

	/**
	 * Lays out the three main areas and the close button; each child is created by its own getter
	 * on first call.
	 */
	private UyapPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new UyapPanel();
			mainPanel.setLayout(null);
			mainPanel.add(getCriteriaPanel(), null);
			mainPanel.add(getDosyaListScroll(), null);
			mainPanel.add(getDetailPanel(), null);
			mainPanel.add(getTebligatDetailScroll(), null);
			mainPanel.add(getCloseButton(), null);
			mainPanel.setBounds(5, 5, 990, 560);
		}
		return mainPanel;
	}

	private UyapPanel getCriteriaPanel() {
		if (criteriaPanel == null) {
			criteriaPanel = new UyapPanel();
			criteriaPanel.setLayout(null);
			// Titled border around the search criteria; both search modes and the status radios
			// live in this one panel.
			criteriaPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Sorgu Kriterleri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			criteriaPanel.add(getByTebligatRadio(), null);
			criteriaPanel.add(getByDosyaRadio(), null);
			criteriaPanel.add(getTebligatDateLabel(), null);
			criteriaPanel.add(getTebligatDateStartField(), null);
			criteriaPanel.add(getDateSeparatorLabel(), null);
			criteriaPanel.add(getTebligatDateEndField(), null);
			criteriaPanel.add(getDosyaEsasNoLabel(), null);
			criteriaPanel.add(getEsasNoNumberField(), null);
			criteriaPanel.add(getEsasNoYearField(), null);
			criteriaPanel.add(getEsasNoSeparatorLabel(), null);
			criteriaPanel.add(getDosyaTuruLabel(), null);
			criteriaPanel.add(getDosyaTuruCombo(), null);
			criteriaPanel.add(getEvrakTuruLabel(), null);
			criteriaPanel.add(getEvrakTuruCombo(), null);
			criteriaPanel.add(getKesinlesenRadio(), null);
			criteriaPanel.add(getItirazRadio(), null);
			criteriaPanel.add(getHazirlananRadio(), null);
			criteriaPanel.add(getHazirlanmisRadio(), null);
			criteriaPanel.add(getGonderilmisRadio(), null);
			criteriaPanel.add(getSearchButton(), null);
			criteriaPanel.add(getTarafRolLabel(), null);
			criteriaPanel.add(getTarafRolCombo(), null);
			// Height 145 fits the three rows of criteria, placed at y 18/45, 69/70 and 95/118.
			criteriaPanel.setBounds(5, 5, 980, 145);
		}
		return criteriaPanel;
	}

	private UyapRadioButton getByTebligatRadio() {
		if (byTebligatRadio == null) {
			byTebligatRadio = new UyapRadioButton();
			byTebligatRadio.setBounds(6, 18, 391, 24);
			byTebligatRadio.setText("Tebligat Bilgilerinden Dosya Sorgula");
		}
		return byTebligatRadio;
	}

	private UyapRadioButton getByDosyaRadio() {
		if (byDosyaRadio == null) {
			byDosyaRadio = new UyapRadioButton();
			byDosyaRadio.setBounds(514, 18, 391, 24);
			byDosyaRadio.setText("Dosya Bilgilerinden Dosya Sorgula ");
		}
		return byDosyaRadio;
	}

	private UyapLabel getTebligatDateLabel() {
		if (tebligatDateLabel == null) {
			tebligatDateLabel = new UyapLabel();
			tebligatDateLabel.setBounds(6, 45, 246, 24);
			tebligatDateLabel.setText("* Tebligat Tarihi (Ba\u015flang\u0131\u00e7-Biti\u015f)");
		}
		return tebligatDateLabel;
	}

	private UyapDateField getTebligatDateStartField() {
		if (tebligatDateStartField == null) {
			tebligatDateStartField = new UyapDateField();
			tebligatDateStartField.setBounds(253, 45, 127, 24);
		}
		return tebligatDateStartField;
	}

	private UyapLabel getDateSeparatorLabel() {
		if (dateSeparatorLabel == null) {
			dateSeparatorLabel = new UyapLabel();
			dateSeparatorLabel.setBounds(381, 45, 12, 24);
			dateSeparatorLabel.setText("--");
		}
		return dateSeparatorLabel;
	}

	private UyapDateField getTebligatDateEndField() {
		if (tebligatDateEndField == null) {
			tebligatDateEndField = new UyapDateField();
			tebligatDateEndField.setBounds(394, 45, 117, 24);
		}
		return tebligatDateEndField;
	}

	private UyapLabel getDosyaEsasNoLabel() {
		if (dosyaEsasNoLabel == null) {
			dosyaEsasNoLabel = new UyapLabel();
			dosyaEsasNoLabel.setBounds(514, 45, 154, 24);
			dosyaEsasNoLabel.setText("* Dosya Esas No");
		}
		return dosyaEsasNoLabel;
	}

	/**
	 * Number part of the esas number, at most 4 characters; sendSearchRequest joins it with the
	 * year field.
	 */
	private TextField getEsasNoNumberField() {
		if (esasNoNumberField == null) {
			esasNoNumberField = new TextField();
			esasNoNumberField.setBounds(669, 45, 68, 24);
			esasNoNumberField.setInputMode(3);
			esasNoNumberField.setMaxLength(4);
		}
		return esasNoNumberField;
	}

	/**
	 * Year part of the esas number, at most 6 characters; it must be filled exactly when the
	 * number field is.
	 */
	private TextField getEsasNoYearField() {
		if (esasNoYearField == null) {
			esasNoYearField = new TextField();
			esasNoYearField.setBounds(750, 45, 94, 24);
			esasNoYearField.setInputMode(3);
			esasNoYearField.setMaxLength(6);
		}
		return esasNoYearField;
	}

	private UyapLabel getEsasNoSeparatorLabel() {
		if (esasNoSeparatorLabel == null) {
			esasNoSeparatorLabel = new UyapLabel();
			esasNoSeparatorLabel.setBounds(738, 45, 11, 24);
			esasNoSeparatorLabel.setText("--");
		}
		return esasNoSeparatorLabel;
	}

	private UyapLabel getDosyaTuruLabel() {
		if (dosyaTuruLabel == null) {
			dosyaTuruLabel = new UyapLabel();
			dosyaTuruLabel.setBounds(514, 70, 154, 24);
			dosyaTuruLabel.setText("Dosya T\u00fcr\u00fc");
		}
		return dosyaTuruLabel;
	}

	private UyapComboBox getDosyaTuruCombo() {
		if (dosyaTuruCombo == null) {
			// Takes dosyaTuruModel as it stands at this moment; if this ran before initComboModels
			// the combo would get a null model.
			dosyaTuruCombo = new UyapComboBox(dosyaTuruModel);
			dosyaTuruCombo.setBounds(668, 69, 176, 24);
		}
		return dosyaTuruCombo;
	}

	private UyapButton getSearchButton() {
		if (searchButton == null) {
			searchButton = new UyapButton();
			searchButton.setBounds(845, 69, 115, 24);
			searchButton.setText("Sorgula");
			searchButton.setMnemonic('O');
		}
		return searchButton;
	}

	private JScrollPane getDosyaListScroll() {
		if (dosyaListScroll == null) {
			dosyaListScroll = new JScrollPane();
			dosyaListScroll.setBorder(BorderFactory.createTitledBorder(null, "[ Girilen Kriterlere Uygun Tebligatlar\u0131 Olan Dosyalar ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			dosyaListScroll.setViewportView(getDosyaListTable());
			dosyaListScroll.setBounds(5, 152, 980, 191);
			// Uses the dosyaListTable field directly; it is already set because getDosyaListTable
			// ran on the line before.
			RowHeaderView rowHeader = new RowHeaderView(dosyaListTable, dosyaListScroll);
			dosyaListScroll.setRowHeaderView(rowHeader);
		}
		return dosyaListScroll;
	}

	private UyapTable getDosyaListTable() {
		if (dosyaListTable == null) {
			dosyaListTable = new UyapTable(dosyaListModel);
		}
		return dosyaListTable;
	}

	private UyapPanel getDetailPanel() {
		if (detailPanel == null) {
			detailPanel = new UyapPanel();
			detailPanel.setLayout(null);
			detailPanel.add(getGonderilenTarafLabel(), null);
			detailPanel.add(getGonderilenTarafCombo(), null);
			detailPanel.add(getDetayGetirButton(), null);
			// Its label, combo and button are all created hidden, so this panel shows nothing
			// until they are made visible.
			detailPanel.setBounds(5, 294, 980, 100);
		}
		return detailPanel;
	}

	private JScrollPane getTebligatDetailScroll() {
		if (tebligatDetailScroll == null) {
			tebligatDetailScroll = new JScrollPane();
			tebligatDetailScroll.setBorder(BorderFactory.createTitledBorder(null, "[ Tebligat Detay Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			tebligatDetailScroll.setViewportView(getTebligatDetailTable());
			tebligatDetailScroll.setBounds(5, 345, 980, 185);
			// Same order rule as the file table: the field is filled by getTebligatDetailTable on
			// the line above.
			RowHeaderView rowHeader = new RowHeaderView(tebligatDetailTable, tebligatDetailScroll);
			tebligatDetailScroll.setRowHeaderView(rowHeader);
		}
		return tebligatDetailScroll;
	}

	private UyapTable getTebligatDetailTable() {
		if (tebligatDetailTable == null) {
			tebligatDetailTable = new UyapTable(tebligatKesinlesmeModel);
		}
		return tebligatDetailTable;
	}

	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(869, 532, 93, 24);
		}
		return closeButton;
	}

	private UyapLabel getGonderilenTarafLabel() {
		if (gonderilenTarafLabel == null) {
			gonderilenTarafLabel = new UyapLabel();
			gonderilenTarafLabel.setBounds(16, 24, 239, 24);
			gonderilenTarafLabel.setText("Tebligat\u0131n G\u00f6nderildi\u011fi Taraf");
			gonderilenTarafLabel.setVisible(false);
		}
		return gonderilenTarafLabel;
	}

	private UyapComboBox getGonderilenTarafCombo() {
		if (gonderilenTarafCombo == null) {
			gonderilenTarafCombo = new UyapComboBox();
			gonderilenTarafCombo.setBounds(257, 24, 218, 24);
			gonderilenTarafCombo.setVisible(false);
		}
		return gonderilenTarafCombo;
	}

	private UyapLabel getEvrakTuruLabel() {
		if (evrakTuruLabel == null) {
			evrakTuruLabel = new UyapLabel();
			evrakTuruLabel.setBounds(6, 69, 246, 24);
			evrakTuruLabel.setText("Evrak T\u00fcr\u00fc");
		}
		return evrakTuruLabel;
	}

	private UyapComboBox getEvrakTuruCombo() {
		if (evrakTuruCombo == null) {
			// Created without a model; processResult sets one when the "evrakKodGetir" reply
			// arrives.
			evrakTuruCombo = new UyapComboBox();
			evrakTuruCombo.setBounds(253, 68, 257, 27);
		}
		return evrakTuruCombo;
	}

	private void loadInitialData() {
		// The codes are passed to the server exactly as written; the reply is handled under
		// "evrakKodGetir" in processResult.
		EvrakIslemDVO dvo = new EvrakIslemDVO();
		dvo.setTurTipi("EVRTP00020");
		dvo.setIslemTipi("2");
		sendToServer("evrakKodGetir", new Object[] { dvo });
		// Two string wrappers as parameters; the reply fills the taraf rol combo under
		// "tarafrolgetir".
		Object[] params = new Object[2];
		params[0] = new DVOStringWrapper("BLTR2");
		params[1] = new DVOStringWrapper("1101");
		sendToServer("tarafrolgetir", params);
	}

	@Override
	public void processResult(String name, Object[] results) {
		// The error dialog is shown, and the name checks below are skipped for that result.
		if (((BaseDVO) results[0]).isError()) {
			UyapMessageDialog.showError((ErrorDVO) results[0], getUyapPanel());
			return;
		}
		if (name.equals("evrakKodGetir")) {
			DVOList list = (DVOList) results[0];
			// An empty reply leaves the evrak combo without a new model; otherwise only the first
			// element's inner list becomes the combo items.
			if (list.getSize() != 0) {
				Iterator iterator = ((EvrakGenelListDVO) list.getDVO(0)).getListe().getIterator();
				evrakTuruModel = new ComboListModel(iterator, true, true);
				getEvrakTuruCombo().setModel(evrakTuruModel);
			}
		}
		// A file search reply replaces the file table and clears the detail table.
		if (name.equals("getBirimTebligatDosya"))
			populateDosyaList((DVOList) results[0]);
		// The detail reply only replaces the detail table and keeps the file table and its
		// selection.
		if (name.equals("getTebligatlarWithTebligatIDList"))
			populateTebligatDetails((DVOList) results[0]);
		if (name.equals("tarafrolgetir")) {
			// Every element of the reply becomes a combo item; sendSearchRequest later casts the
			// selected item to BirimRolDVO.
			tarafRolModel = new ComboListModel(((DVOList) results[0]).getArrayList(), true, true);
			getTarafRolCombo().setModel(tarafRolModel);
		}
	}

	/**
	 * Each mode enables its own fields and disables the other mode's; the status radios and the
	 * taraf rol combo stay enabled in both. If neither mode radio is selected nothing changes.
	 */
	private void updateFieldStates() {
		if (getByTebligatRadio().isSelected()) {
			getTebligatDateLabel().setEnabled(true);
			getTebligatDateStartField().setEnabled(true);
			getTebligatDateEndField().setEnabled(true);
			getDateSeparatorLabel().setEnabled(true);
			getEvrakTuruLabel().setEnabled(true);
			getEvrakTuruCombo().setEnabled(true);
			getDosyaEsasNoLabel().setEnabled(false);
			getEsasNoSeparatorLabel().setEnabled(false);
			getDosyaTuruCombo().setEnabled(false);
			getDosyaTuruLabel().setEnabled(false);
			getEsasNoNumberField().setEnabled(false);
			getEsasNoYearField().setEnabled(false);
		}
		if (getByDosyaRadio().isSelected()) {
			getTebligatDateLabel().setEnabled(false);
			getTebligatDateStartField().setEnabled(false);
			getTebligatDateEndField().setEnabled(false);
			getDateSeparatorLabel().setEnabled(false);
			getEvrakTuruLabel().setEnabled(false);
			getEvrakTuruCombo().setEnabled(false);
			getDosyaEsasNoLabel().setEnabled(true);
			getEsasNoSeparatorLabel().setEnabled(true);
			getDosyaTuruCombo().setEnabled(true);
			getDosyaTuruLabel().setEnabled(true);
			getEsasNoNumberField().setEnabled(true);
			getEsasNoYearField().setEnabled(true);
		}
	}

	private void sendSearchRequest() {
		BirimTebligatSorguDVO dvo = new BirimTebligatSorguDVO();
		// The checks run one after another, and statusGroup keeps one radio selected from
		// initDefaults on, so one of them sets the query type. Note the mapping: the "all
		// prepared" radio sends TUMU, the "prepared, not sent" radio sends GONDERILMEMIS, and the
		// "sent, no result" radio sends SONUCU_GIRILMEMIS.
		if (getKesinlesenRadio().isSelected())
			dvo.setSorguTuru(TebligatSorguTuru.KESINLESEN);
		if (getItirazRadio().isSelected())
			dvo.setSorguTuru(TebligatSorguTuru.ITIRAZ_EDILEN);
		if (getHazirlananRadio().isSelected())
			dvo.setSorguTuru(TebligatSorguTuru.TUMU);
		if (getHazirlanmisRadio().isSelected())
			dvo.setSorguTuru(TebligatSorguTuru.GONDERILMEMIS);
		if (getGonderilmisRadio().isSelected())
			dvo.setSorguTuru(TebligatSorguTuru.SONUCU_GIRILMEMIS);
		// The role filter is optional: it is set only when the combo has a selection, in either
		// search mode.
		if (getTarafRolCombo().getSelectedItem() != null)
			dvo.setRolTur(((BirimRolDVO) getTarafRolCombo().getSelectedItem()).getRolID());
		if (getByTebligatRadio().isSelected()) {
			// Date text shorter than 2 characters counts as empty. Both dates are required, and an
			// error is shown without sending anything.
			if (getTebligatDateStartField().getDateText() == null || getTebligatDateStartField().getDateText().length() < 2
					|| getTebligatDateEndField().getDateText() == null || getTebligatDateEndField().getDateText().length() < 2) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapInternalFrame());
				return;
			}
			dvo.setTebligatTarihiBaslangic(getTebligatDateStartField().getTimestamp());
			// The end bound is moved one day forward. For example, start and end both on day D
			// send the range D to D+1, so a single-day search covers that whole day.
			dvo.setTebligatTarihiBitis(Convert.addDays(getTebligatDateEndField().getTimestamp(), 1));
			if (getEvrakTuruCombo().getSelectedItem() != null)
				dvo.setEvrakTurKod(((EvrakTurListDVO) getEvrakTuruCombo().getSelectedItem()).getChTurKodu());
			// The tebligat mode sends no file number even if the esas fields hold text from the
			// other mode.
			dvo.setDosyaNo(null);
		} else if (getByDosyaRadio().isSelected()) {
			// Exactly one of the two esas fields filled gives ICR_GNL_10260. Both empty fall
			// through to the next check and give UYG_GNL_10012. Both filled continue.
			if ((esasNoNumberField.getText().length() > 0 && esasNoYearField.getText().length() == 0)
					|| (esasNoNumberField.getText().length() == 0 && esasNoYearField.getText().length() > 0)) {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10260"), getUyapInternalFrame());
				return;
			} else if (esasNoNumberField.getText().length() <= 0 || esasNoYearField.getText().length() <= 0) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapInternalFrame());
				return;
			}
			// Joins the two parts as number/year, for example "7" and "1234" become "7/1234".
			dvo.setDosyaNo(new StringBuffer(String.valueOf(esasNoNumberField.getText())).append("/").append(esasNoYearField.getText()).toString());
			if (getDosyaTuruCombo().getSelectedItem() != null)
				dvo.setDosyaTur(((ComboGenelIntegerDVO) getDosyaTuruCombo().getSelectedItem()).getComboDeger());
			// Clears the start date so a file search does not also filter by date.
			dvo.setTebligatTarihiBaslangic(null);
		}
		// Reached only when validation passed; every error path above returns before this line.
		sendToServer("getBirimTebligatDosya", new Object[] { dvo });
	}

	private void initDefaults() {
		// Both dates default to the application's current date, and the file search mode and the
		// "all prepared" status are preselected.
		getTebligatDateStartField().setTimestamp(getAppContext().getCurrentDate());
		getTebligatDateEndField().setTimestamp(getAppContext().getCurrentDate());
		getByTebligatRadio().setSelected(true);
		getHazirlananRadio().setSelected(true);
		// Called directly because setSelected on the radios does not fire the ActionListeners that
		// normally call it.
		updateFieldStates();
	}

	/**
	 * Stores the raw reply first and clears both tables, so old details never stay next to a new
	 * file list. On a null or empty reply the tables stay empty and birimTebligatList still holds
	 * that reply.
	 */
	private void populateDosyaList(DVOList list) {
		birimTebligatList = list;
		dosyaListModel.clear();
		tebligatKesinlesmeModel.clear();
		if (list == null || list.getSize() == 0)
			return;
		try {
			UyapTableModel2 model = dosyaListModel;
			// Rows shown are the merged ones, one per run of equal dosya numbers, each with its
			// tebligat count set.
			Iterator iterator = countTebligatsPerDosya(list).getIterator();
			// Loads the adapter class by name once and caches it. A missing class becomes
			// NoClassDefFoundError, an Error that the Exception catches below do not stop.
			Class adapterClass = birimTebligatAdapterClass;
			if (adapterClass == null) {
				try {
					adapterClass = Class
							.forName("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.BirimTebligatSorguSonucDVOTableAdapter");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				birimTebligatAdapterClass = adapterClass;
			}
			model.loadRows(iterator, adapterClass);
		} catch (UyapErrorException err) {
			getMylogger().logError(err);
		} catch (Exception ex) {
			getMylogger().logError(ex);
		}
	}

	// Keeps one row per consecutive dosya no and stores how many tebligat rows it had.
	private DVOList countTebligatsPerDosya(DVOList list) {
		DVOList result = new DVOList();
		String previousDosyaNo = "";
		int count = 1;
		BirimTebligatSorguSonucDVO dvo = null;
		for (int index = 0; index < list.getSize(); index++) {
			// A new dosya number starts a new result row with count 1. The same number as the
			// previous element increments the count on the last added row.
			if (previousDosyaNo.compareTo(((BirimTebligatSorguSonucDVO) list.getDVO(index)).getDosyaNo()) != 0) {
				count = 1;
				result.addDVO(list.getDVO(index));
				dvo = (BirimTebligatSorguSonucDVO) result.getDVO(result.getSize() - 1);
				dvo.setDosyadanGonderilenTebligatSayisi(new Integer(count));
			} else {
				dvo.setDosyadanGonderilenTebligatSayisi(new Integer(++count));
			}
			previousDosyaNo = ((BirimTebligatSorguSonucDVO) list.getDVO(index)).getDosyaNo();
		}
		return result;
	}

	@Override
	public Component getComponentForFocus() {
		return getByTebligatRadio();
	}

	private UyapButton getDetayGetirButton() {
		if (detayGetirButton == null) {
			detayGetirButton = new UyapButton();
			detayGetirButton.setBounds(749, 24, 134, 25);
			detayGetirButton.setText("Detay Getir");
			detayGetirButton.setVisible(false);
		}
		return detayGetirButton;
	}

	private UyapRadioButton getKesinlesenRadio() {
		if (kesinlesenRadio == null) {
			kesinlesenRadio = new UyapRadioButton();
			kesinlesenRadio.setBounds(6, 95, 260, 24);
			kesinlesenRadio.setText("Kesinle\u015fen Tebligatlar");
		}
		return kesinlesenRadio;
	}

	private UyapRadioButton getItirazRadio() {
		if (itirazRadio == null) {
			itirazRadio = new UyapRadioButton();
			itirazRadio.setBounds(298, 95, 286, 24);
			itirazRadio.setText("\u0130tiraz Edilen Tebligatlar");
		}
		return itirazRadio;
	}

	private UyapRadioButton getHazirlananRadio() {
		if (hazirlananRadio == null) {
			hazirlananRadio = new UyapRadioButton();
			hazirlananRadio.setBounds(638, 95, 251, 24);
			hazirlananRadio.setText("Haz\u0131rlanan T\u00fcm Tebligatlar");
		}
		return hazirlananRadio;
	}

	/**
	 * With no selected row (for example right after the file table is cleared) no request is sent.
	 */
	private void loadSelectedDosyaTebligats() {
		if (getDosyaListTable().getSelectedObject() == null)
			return;
		DVOList list = buildTebligatIdList();
		sendToServer("getTebligatlarWithTebligatIDList", new Object[] { list });
	}

	/**
	 * Matches on the full stored reply, not the merged rows. So for A, A, B, A, selecting either A
	 * row sends all three A tebligat IDs. It reads birimTebligatList, which populateDosyaList set
	 * together with the table rows.
	 */
	private DVOList buildTebligatIdList() {
		BirimTebligatSorguSonucDVO dvo = (BirimTebligatSorguSonucDVO) getDosyaListTable().getSelectedObject();
		DVOList list = new DVOList();
		for (int i = 0; i < birimTebligatList.getSize(); i++)
			if (dvo.getDosyaNo().compareTo(((BirimTebligatSorguSonucDVO) birimTebligatList.getDVO(i)).getDosyaNo()) == 0)
				list.addDVO(new DVOBigDecimalWrapper(((BirimTebligatSorguSonucDVO) birimTebligatList.getDVO(i)).getTebligatID()));
		return list;
	}

	/**
	 * Clears the detail table and reloads it from the reply through the cached adapter class. A
	 * missing adapter class escapes as NoClassDefFoundError, like in populateDosyaList.
	 */
	private void populateTebligatDetails(DVOList list) {
		try {
			tebligatKesinlesmeModel.clear();
			UyapTableModel2 model = tebligatKesinlesmeModel;
			Iterator iterator = list.getIterator();
			Class adapterClass = tebligatKesinlesmeAdapterClass;
			if (adapterClass == null) {
				try {
					adapterClass = Class
							.forName("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.TebligatKesinlesmeDVOTableAdapter");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tebligatKesinlesmeAdapterClass = adapterClass;
			}
			model.loadRows(iterator, adapterClass);
		} catch (UyapErrorException err) {
			getMylogger().logError(err);
		} catch (Exception ex) {
			getMylogger().logError(ex);
		}
	}

	/**
	 * Builds the four fixed dosya type entries. Each label is read from DOSYA_TURU_ADLARI at the
	 * index given by that constant's int value, and the list becomes dosyaTuruModel.
	 */
	private void initComboModels() {
		Object unused = null;
		ArrayList list = new ArrayList();
		ComboGenelIntegerDVO first = new ComboGenelIntegerDVO();
		first.setComboDeger(ComboConstants.ICRA_DOSYASI);
		first.setComboText(ComboConstants.DOSYA_TURU_ADLARI[ComboConstants.ICRA_DOSYASI.intValue()]);
		list.add(first);
		ComboGenelIntegerDVO second = new ComboGenelIntegerDVO();
		second.setComboDeger(ComboConstants.TALIMAT_DOSYASI);
		second.setComboText(ComboConstants.DOSYA_TURU_ADLARI[ComboConstants.TALIMAT_DOSYASI.intValue()]);
		list.add(second);
		ComboGenelIntegerDVO third = new ComboGenelIntegerDVO();
		third.setComboDeger(ComboConstants.SATIS_DOSYASI);
		third.setComboText(ComboConstants.DOSYA_TURU_ADLARI[ComboConstants.SATIS_DOSYASI.intValue()]);
		list.add(third);
		ComboGenelIntegerDVO fourth = new ComboGenelIntegerDVO();
		fourth.setComboDeger(ComboConstants.ISTINABE_DOSYASI);
		fourth.setComboText(ComboConstants.DOSYA_TURU_ADLARI[ComboConstants.ISTINABE_DOSYASI.intValue()]);
		list.add(fourth);
		dosyaTuruModel = new ComboListModel(list, true, true);
	}

	private UyapRadioButton getHazirlanmisRadio() {
		if (hazirlanmisRadio == null) {
			hazirlanmisRadio = new UyapRadioButton();
			hazirlanmisRadio.setBounds(6, 118, 297, 24);
			hazirlanmisRadio.setText("Haz\u0131rlanm\u0131\u015f, G\u00f6nderilmemi\u015f Tebligatlar");
		}
		return hazirlanmisRadio;
	}

	private UyapRadioButton getGonderilmisRadio() {
		if (gonderilmisRadio == null) {
			gonderilmisRadio = new UyapRadioButton();
			gonderilmisRadio.setBounds(298, 118, 337, 24);
			gonderilmisRadio.setText("G\u00f6nderilmi\u015f, Sonucu Girilmemi\u015f Tebligatlar");
		}
		return gonderilmisRadio;
	}

	private UyapLabel getTarafRolLabel() {
		if (tarafRolLabel == null) {
			tarafRolLabel = new UyapLabel();
			tarafRolLabel.setBounds(638, 118, 131, 24);
			tarafRolLabel.setText("Taraf Rol\u00fc");
		}
		return tarafRolLabel;
	}

	private UyapComboBox getTarafRolCombo() {
		if (tarafRolCombo == null) {
			tarafRolCombo = new UyapComboBox();
			tarafRolCombo.setBounds(768, 118, 170, 24);
		}
		return tarafRolCombo;
	}

	/**
	 * Static entry points used by the anonymous listeners; each one takes the panel and calls a
	 * single private method on it.
	 */
	static void onSearchModeChanged(ICR_GNL_1090 panel) {
		panel.updateFieldStates();
	}

	static void onSearchClicked(ICR_GNL_1090 panel) {
		panel.sendSearchRequest();
	}

	static void onDosyaSelectionChanged(ICR_GNL_1090 panel) {
		panel.loadSelectedDosyaTebligats();
	}
}
