/*
 * Swing screen that takes a year and a dosya türü choice, lets the user pick a list type with
 * radio buttons, and runs a ReportTask for it. The constructor calls initialize, which lays out
 * the lazily built components, fills the year field and wires the listeners; wiring also sends
 * getBagliOldugumAdliye, and afterInit sends getBirimKasaDosyasiId. Both replies arrive in
 * processResult, which stores birimDVO and kasaDosyaId. raporla_ActionPerformed then reads those
 * fields, the raporTuru set by the radio listeners, and session values to build the report
 * parameters and a GGEvrakDVO before running the task.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakDosyaDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakKodDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboListBuilder;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.rapor.gui.ReportTask;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOIntegerWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class ICR_GNL_0960 extends UyapPanel2  {
	private CloseButton closeButton = null;
	private UyapPanel searchPanel = null;
	private TextField yilField = null;
	private UyapLabel yilLabel = null;
	private UyapButton reportButton = null;
	private TextField adliyeField;
	private UyapLabel adliyeLabel;
	/**
	 * Set from the getBagliOldugumAdliye reply; while it is null, the report sends an empty
	 * pp_AdliyeBirimAdi.
	 */
	private BirimDVO birimDVO;
	private UyapComboBox dosyaTuruComboBox = null;
	private UyapLabel dosyaTuruLabel = null;
	private ButtonGroup radioGroup = null;
	private UyapRadioButton derdestRadio = null;
	private UyapRadioButton hitamListeRadio = null;
	// 0: derdest listesi, 1: hitam listesi, 2: hitam cizelgesi
	private int raporTuru = 0;
	/**
	 * Replaced with a new object on every report run.
	 */
	private EvrakDosyaDVO evrakDosya = null;
	/**
	 * Filled from the getBirimKasaDosyasiId reply; stays null if that reply is an error or has not
	 * arrived, and is then passed as a null dosya ID.
	 */
	private BigDecimal kasaDosyaId = null;
	private UyapRadioButton hitamCizelgeRadio = null;

	/**
	 * This is the default constructor
	 */
	public ICR_GNL_0960() {
		super();
		getFrameNitelik().setTitle("\u0130cra Derdest ve Hitam Listesi Raporu Alma(ICR_GNL_0960)");
		getFrameNitelik().setShortTitle("\u0130cra Derdest ve Hitam Listesi Raporu Alma");
		// Runs after the titles are set; every component exists once it returns.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		setLayout(null);
		this.add(getSearchPanel(), null);
		this.setSize(1000, 570);
		this.setFocusManager(new UyapFocusManager(this));
		// Prefills the year with the year of the application's current date, so a report can be
		// run without typing one.
		getAHitamField().setText(
				String.valueOf(Convert.toYear(this.getAppContext().getCurrentDate())));
		// Called last, after getSearchPanel has built every component, so the getters used here
		// return the instances already on screen.
		addListeners();
	}


	/**
	 * Asks the server for the kasa dosya ID, using the KASA_DOSYA_TURU constant and the session's
	 * birim ID; the answer is handled in processResult.
	 */
	protected void afterInit() {
		sendToServer("getBirimKasaDosyasiId", new Object[] {
				new DVOIntegerWrapper(ComboConstants.KASA_DOSYA_TURU),
				new DVOStringWrapper(ClientSession.getInstance().getBirimId()) });
	}

	private void addListeners() {
		// Called only for its side effect of building the ButtonGroup; the returned group is not
		// kept.
		getRadioGroup();
		// The reply fills adliyeField and birimDVO through processResult.
		sendToServer("getBagliOldugumAdliye", new Object[] {});

		// The radio listeners only record the chosen type; nothing reads raporTuru until Raporla
		// is pressed.
		this.getDerdestRadio().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				raporTuru = 0;
			}
		});
		this.getHitamListeRadio().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				raporTuru = 1;
			}
		});
		this.getHitamCizelgeRadio().addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						raporTuru = 2;
					}
				});

		this.getReportButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				raporla_ActionPerformed();
			}
		});

		this.getCloseButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				kapat();
			}
		});

	}

	/**
	 * Dispatches on the command name; the first return object is either an ErrorDVO, shown in a
	 * dialog, or the payload. Any other command name is ignored.
	 */
	public void processResult(String commandName, Object[] returnObjects) {
		if (commandName.equals("getBagliOldugumAdliye")) {
			if (returnObjects[0] instanceof ErrorDVO) {
				UyapMessageDialog.showError(
						(ErrorDVO) returnObjects[0], this.getUyapPanel());
			} else {
				// This local shadows the field of the same name; it is copied into the field after
				// the text is set.
				BirimDVO birimDVO = (BirimDVO) returnObjects[0];
				getAdliyeField().setText(birimDVO.getBirimAdi());
				this.birimDVO = birimDVO;
			}
		} else if (commandName.equals("getBirimKasaDosyasiId")) {
			if (returnObjects[0] instanceof ErrorDVO) {
				UyapMessageDialog.showError(
						(ErrorDVO) returnObjects[0], this.getUyapPanel());
			} else {
				// The reply is expected to be a DVOBigDecimalWrapper; its value becomes the dosya
				// ID of the report's evrak.
				kasaDosyaId = ((DVOBigDecimalWrapper) returnObjects[0]).getValue();
			}
		}
	}

	/**
	 * closeButton is created by getSearchPanel during initialize, so it is non-null once
	 * construction finishes.
	 */
	public boolean kapat() {
		return closeButton.close();
	}

	/**
	 * An empty year shows an error and stops before any task is built.
	 */
	public void raporla_ActionPerformed() {
		if (getAHitamField().getText().equals("")) {
			UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"),
					this.getUyapPanel());
			return;
		}

		ReportTask task = null;
		// Maps raporTuru to the report name: 0 gives ICR_DERDEST_LISTESI, 1 gives
		// ICR_HITAM_LISTESI, 2 gives ICR_HITAM_CIZELGE.
		if (raporTuru == 0) {
			task = new ReportTask("ICR_DERDEST_LISTESI");
		} else if (raporTuru == 1) {
			task = new ReportTask("ICR_HITAM_LISTESI");
		} else if (raporTuru == 2){
			task = new ReportTask("ICR_HITAM_CIZELGE");
		}

		ArrayList reportParametreleriRaporTask = new ArrayList();
		ReportParameter adliyeBirimadi = new ReportParameter("pp_AdliyeBirimAdi",
				birimDVO != null ? birimDVO.getBirimAdi() : "");
		reportParametreleriRaporTask.add(adliyeBirimadi);

		ReportParameter em = new ReportParameter("pp_BirimAdi",
				ClientSession.getInstance().getBirimAdi());
		reportParametreleriRaporTask.add(em);

		ReportParameter en = new ReportParameter("pp_BirimID",
				ClientSession.getInstance().getBirimId());
		reportParametreleriRaporTask.add(en);

		// The year text is parsed into an Integer, so a field holding "0042" sends 42.
		ReportParameter depParam3 = new ReportParameter(
				"pp_Yil", new Integer(getAHitamField().getText()));
		reportParametreleriRaporTask.add(depParam3);

		// pp_DosyaTuru is added only when an item is selected; an index of -1 means no selection.
		if (getDosyaTuruComboBox().getSelectedIndex() > -1) {
			Integer comboDeger = ((ComboGenelIntegerDVO) getDosyaTuruComboBox().getSelectedItem())
					.getComboDeger();
			ReportParameter depParam4 = new ReportParameter("pp_DosyaTuru", comboDeger);
			reportParametreleriRaporTask.add(depParam4);
		}

		// Builds the evrak record for the report, tied to the kasa dosya ID, the session's birim
		// and the current user.
		GGEvrakDVO ev = new GGEvrakDVO();
		evrakDosya = new EvrakDosyaDVO();
		evrakDosya.setDosyaID(kasaDosyaId);
		ev.setBirimId(ClientSession.getInstance().getBirimId());
		ev.setDosyasi(evrakDosya);
		ev.setEvrakTipi("DOSYA");

		EvrakKodDVO evd = new EvrakKodDVO();
		// The tür kodu repeats the report name chosen above for types 0 and 1.
		if (raporTuru == 0) {
			evd.setTurKodu("ICR_DERDEST_LISTESI");
		} else if (raporTuru == 1) {
			evd.setTurKodu("ICR_HITAM_LISTESI");
		}

		evd.setTurTipi("EVRTP00029");
		ev.setEvrakTuru(evd);
		ev.setKaydedenKullaniciId(ClientSession.getInstance().getKullaniciId());
		// Parameters and evrak are attached before runTask starts the report.
		task.setParameters(reportParametreleriRaporTask);
		task.setEvrak(ev);
		task.runTask();
	}

	/**
	 * This method initializes closeButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
	 */
	private CloseButton getCloseButton() {
		// Each getter builds its component once and returns the same instance afterwards; the
		// bounds are absolute because the panels use a null layout.
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(895, 530, 85, 24);
		}
		return closeButton;
	}

	/**
	 * This method initializes searchPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getSearchPanel() {
		// The first call builds every child through its getter, which also loads the combo model
		// through getDosyaTuruComboBox.
		if (searchPanel == null) {
			searchPanel = new UyapPanel();
			searchPanel.setLayout(null);

			searchPanel.add(getReportButton(), null);

			searchPanel.add(getAdliyeField(), null);
			searchPanel.add(getAdliyeLabel(), null);

			searchPanel.add(getYilLabel(), null);
			searchPanel.add(getCloseButton(), null);
			searchPanel.add(getAHitamField(), null);

			searchPanel.add(getDosyaTuruLabel(), null);
			searchPanel.add(getDosyaTuruComboBox(), null);

			searchPanel.add(getDerdestRadio(), null);
			searchPanel.add(getHitamListeRadio(), null);
			searchPanel.add(getHitamCizelgeRadio(), null);

			searchPanel.setBounds(5, 5, 990, 560);
			searchPanel.setBorder(BorderFactory.createTitledBorder(null,
					"[ Arama Kriterleri ]", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION));
			searchPanel.setOpaque(false);
		}
		return searchPanel;
	}

	/**
	 * This method initializes yilLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getYilLabel() {
		if (yilLabel == null) {
			yilLabel = new UyapLabel();
			yilLabel.setBounds(323, 177, 26, 24);
			yilLabel.setText("Y\u0131l");
		}
		return yilLabel;
	}

	/**
	 * This method initializes reportButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getReportButton() {
		if (reportButton == null) {
			reportButton = new UyapButton();
			reportButton.setBounds(786, 530, 101, 24);
			reportButton.setText("Raporla");
			reportButton.setMnemonic('R');
			reportButton.setUyapDefaultButton(true);
		}
		return reportButton;
	}

	/**
	 * This method initializes esasNumarasiFormattedTextField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getAHitamField() {
		// Returns yilField, the year input. If any setup step throws, showInitError shows a
		// generic initialization error instead of propagating the exception.
		if (yilField == null) {
			try {
				yilField = new TextField();
				yilField.setBounds(419, 177, 73, 24);
				yilField.setName("esasNumarasiFormattedTextField");
				yilField.setInputMode(3);
				// Limits the year to four characters and marks the field as required.
				yilField.setMaxLength(4);
				yilField.setRequired(true);
				yilField.setSelectAllOnFocus(true);
			} catch (Throwable t) {
				showInitError(t);
			}
		}
		return yilField;
	}


	/**
	 * Shows a fixed application error on the internal frame.
	 */
	private void showInitError(Throwable t) {
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"),
				this.getUyapInternalFrame());
	}

	/**
	 * This method initializes adliyeField
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getAdliyeField() {
		if (adliyeField == null) {
			adliyeField = new TextField();
			adliyeField.setBounds(419, 144, 278, 24);
			// Read-only; its text comes only from the getBagliOldugumAdliye reply.
			adliyeField.setEditable(false);
		}
		return adliyeField;
	}

	/**
	 * This method initializes adliyeLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getAdliyeLabel() {
		if (adliyeLabel == null) {
			adliyeLabel = new UyapLabel();
			adliyeLabel.setBounds(323, 144, 58, 24);
			adliyeLabel.setText("Adliye");
		}
		return adliyeLabel;
	}

	/**
	 * Builds the combo list from ComboListBuilder, drops the entry whose comboDeger is 90, and
	 * wraps the rest in a ComboListModel.
	 */
	private void initDosyaTuruModel() {
		ArrayList list = ComboListBuilder.createComboList();
		for (int i = 0; i < list.size(); i++) {
			if (((ComboGenelIntegerDVO) list.get(i)).getComboDeger().intValue() == new Integer(90)
					.intValue()) {
				list.remove(i);
			}
		}

		ComboListModel comboListModel = new ComboListModel(list, true, false);
		getDosyaTuruComboBox().setModel(comboListModel);
		// Selecting index 0 makes getSelectedIndex non-negative, so raporla sends pp_DosyaTuru
		// unless the selection is cleared later.
		getDosyaTuruComboBox().setSelectedIndex(0);
	}

	/**
	 * This method initializes dosyaTuruComboBox
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getDosyaTuruComboBox() {
		if (dosyaTuruComboBox == null) {
			dosyaTuruComboBox = new UyapComboBox();
			dosyaTuruComboBox.setBounds(419, 210, 284, 27);
			dosyaTuruComboBox.setName("dosyaTuruUyapComboBox");
			// initDosyaTuruModel calls getDosyaTuruComboBox again; the field is already assigned
			// at that point, so the call returns this instance instead of recursing.
			initDosyaTuruModel();
		}
		return dosyaTuruComboBox;
	}

	/**
	 * This method initializes dosyaTuruLabel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getDosyaTuruLabel() {
		if (dosyaTuruLabel == null) {
			dosyaTuruLabel = new UyapLabel();
			dosyaTuruLabel.setBounds(323, 211, 89, 24);
			dosyaTuruLabel.setText("Dosya T\u00fcr\u00fc");
			dosyaTuruLabel.setName("dosyaTuruUyapLabel");
		}
		return dosyaTuruLabel;
	}

	/**
	 * This method initializes derdestRadio
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
	 */
	private UyapRadioButton getDerdestRadio() {
		if (derdestRadio == null) {
			derdestRadio = new UyapRadioButton();
			derdestRadio.setBounds(419, 252, 164, 24);
			derdestRadio.setText("Derdest \u00c7izelge");
			// Preselected to match the initial raporTuru value of 0.
			derdestRadio.setSelected(true);
		}
		return derdestRadio;
	}

	/**
	 * This method initializes hitamListeRadio
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
	 */
	private UyapRadioButton getHitamListeRadio() {
		if (hitamListeRadio == null) {
			hitamListeRadio = new UyapRadioButton();
			hitamListeRadio.setBounds(419, 284, 99, 24);
			hitamListeRadio.setText("Hitam Liste");
			hitamListeRadio.setSelected(true);
		}
		return hitamListeRadio;
	}

	/**
	 * This method initializes radioGroup
	 * 
	 * @return javax.swing.ButtonGroup
	 */
	private ButtonGroup getRadioGroup() {
		if (radioGroup == null) {
			radioGroup = new ButtonGroup();
			// Order matters: ButtonGroup.add deselects a button that is added while the group
			// already holds a selection, so adding derdestRadio first keeps it selected and clears
			// the preselection of hitamListeRadio.
			radioGroup.add(getDerdestRadio());
			radioGroup.add(getHitamListeRadio());
			radioGroup.add(getHitamCizelgeRadio());
		}
		return radioGroup;
	}

	/**
	 * This method initializes hitamCizelgeRadio
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
	 */
	private UyapRadioButton getHitamCizelgeRadio() {
		if (hitamCizelgeRadio == null) {
			hitamCizelgeRadio = new UyapRadioButton();
			hitamCizelgeRadio.setBounds(129, 203, 173, 24);
			hitamCizelgeRadio.setText("Hitam \u00c7izelge");
			// Created hidden, so on screen only the other two options can be chosen.
			hitamCizelgeRadio.setVisible(false);
		}
		return hitamCizelgeRadio;
	}

	/**
	 * The year field receives the initial focus.
	 */
	public Component getComponentForFocus() {
		return getAHitamField();
	}

}
