/*
 * Dialog that collects a fee report type and a date or date range, then launches one of three
 * reports through ReportTask. The type combo and the daily/periodic radio pair drive each other.
 * updateReportMode forces periodic mode for the two periodic types, and updateDateFields relabels
 * and resets the date pickers whenever the mode changes. submitReport checks the dates, formats
 * them as dd.MM.yyyy and picks a launch method from the combo's integer code. Each launch method
 * builds the same session-based parameter list. Components are built lazily by their getters, so
 * getContentPanel must run before any field is read directly.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JInternalFrame;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.UserRoleUtil;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.datepicker.DatePicker;
import tr.com.ixvivio.uyap.fonk.library.ReportTypeConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.rapor.gui.ReportTask;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class ICR_DLG_CZV_THS_HRC_RPR_01 extends UyapDialog {

	private UyapPanel mainPanel = null;
	private UyapButton submitReportButton = null;
	private CloseButton cancelButton = null;
	private UyapRadioButton periodicReportRadio = null;
	private UyapRadioButton dailyReportRadio = null;
	private UyapLabel periodStartLabel = null;
	private UyapLabel periodEndLabel = null;
	private DatePicker periodStartDatePicker = null;
	private DatePicker periodEndDatePicker = null;
	private UyapComboBox reportTypeCombo = null;
	private UyapLabel reportTypeLabel = null;
	/**
	 * updateDateFields switches the start label between these two texts, depending on which radio
	 * is selected.
	 */
	private final String periodStartLabelText = "* Dönem Başlangıç Tarihi";
	private final String reportDateLabelText = "* Rapor Tarihi";

	/**
	 * These are the dialog's own codes for combo entries beyond the two receipt types.
	 * submitReport and updateReportMode compare against them by intValue. Codes -1 and -2 are
	 * translated before being sent. Codes -3 and -4 reach the report unchanged as p_makbuz_tipi.
	 */
	private final Integer PERIYODIK_CEZAEVI_THS_HARCLARI = new Integer(-1);
	private final String STR_PERIYODIK_CEZAEVI_THS_HARCLARI = "Cezaevi Harc\u0131 D\u00f6nemsel Raporu";

	private final Integer PERIYODIK_TAHSIL_HARCLARI = new Integer(-2);
	private final String STR_PERIYODIK_TAHSIL_HARCLARI = "Tahsil Harc\u0131 D\u00f6nemsel Raporu";

	private final Integer TAHSIL_HARCLARI_KASA_MEVCUDU = new Integer(-3);
	private final String STR_TAHSIL_HARCLARI_KASA_MEVCUDU = "Tahsil Harc\u0131 Kasa Mevcudu";

	private final Integer CEZAEVI_HARCLARI_KASA_MEVCUDU = new Integer(-4);
	private final String STR_CEZAEVI_HARCLARI_KASA_MEVCUDU = "Cezaevi Harc\u0131 Kasa Mevcudu";

	/**
	 * All four constructors differ only in the superclass constructor they call, and each finishes
	 * with the same initialize().
	 */
	public ICR_DLG_CZV_THS_HRC_RPR_01(JInternalFrame owner, String title,
			boolean resizable, boolean isToolBarButtonsVisible) {
		super(owner, title, resizable, isToolBarButtonsVisible);
		initialize();
	}

	public ICR_DLG_CZV_THS_HRC_RPR_01(JInternalFrame owner, String title,
			boolean modal, boolean resizable, boolean isToolBarButtonsVisible) {
		super(owner, title, modal, resizable, isToolBarButtonsVisible);
		initialize();
	}

	public ICR_DLG_CZV_THS_HRC_RPR_01(MainFrame owner, String title,
			boolean resizable, boolean isToolBarButtonsVisible) {
		super(owner, title, resizable, isToolBarButtonsVisible);
		initialize();
	}

	public ICR_DLG_CZV_THS_HRC_RPR_01(MainFrame owner, String title,
			boolean modal, boolean resizable, boolean isToolBarButtonsVisible) {
		super(owner, title, modal, resizable, isToolBarButtonsVisible);
		initialize();
	}

	private void initialize() {
		// Building the content panel first creates every component through its getter. The lines
		// below read dailyReportRadio, reportTypeCombo and the pickers as plain fields, and those
		// fields would still be null without this call.
		setContentPane(getContentPanel());
		setSize(499, 280);

		// The group makes the two radios mutually exclusive, so code elsewhere only needs to test
		// one of them. Daily mode is the default.
		ButtonGroup periodicDailyRadioGroup = new ButtonGroup();
		periodicDailyRadioGroup.add(dailyReportRadio);
		periodicDailyRadioGroup.add(periodicReportRadio);

		dailyReportRadio.setSelected(true);

		getCancelButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
				kapat();
			}
		});

		getSubmitReportButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
				submitReport();
			}
		});

		getDailyReportRadio().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
				updateDateFields();
			}
		});

		getPeriodicReportRadio().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
				updateDateFields();
			}
		});

		// This listener is attached after populateReportTypes has already selected index 0, so
		// that first selection does not reach updateReportMode.
		getReportTypeCombo().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
				updateReportMode();
			}
		});

		// This sets up the pickers for the default daily mode. updateReportMode below repeats the
		// work for the first combo entry, because that entry's selection fired before the listener
		// existed.
		updateDateFields();

		reportTypeCombo.requestFocus();
		updateReportMode();
	}

	private UyapPanel getContentPanel() {
		if (mainPanel == null) {
			mainPanel = new UyapPanel();
			// With a null layout, every component is placed by its own setBounds inside the fixed
			// 499x280 dialog.
			mainPanel.setLayout(null);
			mainPanel.add(getSubmitReportButton(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getDailyReportRadio(), null);
			mainPanel.add(getPeriodStartLabel(), null);
			mainPanel.add(getPeriodEndLabel(), null);
			mainPanel.add(getPeriodStartDatePicker(), null);
			mainPanel.add(getPeriodEndDatePicker(), null);
			mainPanel.add(getReportTypeCombo(), null);
			mainPanel.add(getReportTypeLabel(), null);
			mainPanel.add(getPeriodicReportRadio(), null);
		}
		return mainPanel;
	}

	private UyapButton getSubmitReportButton() {
		if (submitReportButton == null) {
			submitReportButton = new UyapButton();
			submitReportButton.setBounds(210, 211, 124, 24);
			submitReportButton.setText("Rapor Hazırla");
			submitReportButton.setMnemonic('Y');
		}
		return submitReportButton;
	}

	private CloseButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CloseButton();
			cancelButton.setBounds(116, 211, 78, 24);
		}
		return cancelButton;
	}

	private UyapRadioButton getDailyReportRadio() {
		if (dailyReportRadio == null) {
			dailyReportRadio = new UyapRadioButton();
			dailyReportRadio.setBounds(210, 53, 238, 24);
			dailyReportRadio.setText("Günlük Rapor");
		}
		return dailyReportRadio;
	}

	private UyapRadioButton getPeriodicReportRadio() {
		if (periodicReportRadio == null) {
			periodicReportRadio = new UyapRadioButton();
			periodicReportRadio.setBounds(210, 85, 240, 24);
			periodicReportRadio.setText("Dönemsel Rapor");
		}
		return periodicReportRadio;
	}

	private UyapLabel getPeriodStartLabel() {
		if (periodStartLabel == null) {
			periodStartLabel = new UyapLabel();
			periodStartLabel.setBounds(8, 133, 198, 24);
			// updateDateFields replaces this text during initialize in both branches, so it is
			// never shown as written here.
			periodStartLabel.setText("* Rapor Dönem Başlangıç Tarihi ");
		}
		return periodStartLabel;
	}

	private UyapLabel getPeriodEndLabel() {
		if (periodEndLabel == null) {
			periodEndLabel = new UyapLabel();
			periodEndLabel.setBounds(8, 167, 198, 24);
			periodEndLabel.setText("* Dönem Bitiş Tarihi ");
		}
		return periodEndLabel;
	}

	private DatePicker getPeriodStartDatePicker() {
		if (periodStartDatePicker == null) {
			periodStartDatePicker = new DatePicker();
			periodStartDatePicker.setBounds(210, 129, 149, 30);
		}
		return periodStartDatePicker;
	}

	private DatePicker getPeriodEndDatePicker() {
		if (periodEndDatePicker == null) {
			periodEndDatePicker = new DatePicker();
			periodEndDatePicker.setBounds(210, 161, 149, 30);
		}
		return periodEndDatePicker;
	}

	private UyapComboBox getReportTypeCombo() {
		if (reportTypeCombo == null) {
			reportTypeCombo = new UyapComboBox();
			reportTypeCombo.setBounds(210, 12, 274, 27);
			// The populate step reads the reportTypeCombo field directly, which works because the
			// field was assigned just above.
			populateReportTypes();
		}
		return reportTypeCombo;
	}

	private UyapLabel getReportTypeLabel() {
		if (reportTypeLabel == null) {
			reportTypeLabel = new UyapLabel();
			reportTypeLabel.setBounds(8, 16, 198, 24);
			reportTypeLabel.setText("* İstenilen Harç Tipi");
		}
		return reportTypeLabel;
	}

	/**
	 * Six entries are added in a fixed order. First come the two receipt types, whose display
	 * names are looked up in MAKBUZ_TIPI_ADLARI by their constant's int value. Then come the four
	 * local codes. Index 0, the cezaevi receipt type, becomes the starting selection.
	 */
	private void populateReportTypes() {
		ArrayList comboModelData = new ArrayList();

		ComboGenelIntegerDVO dvo;
		dvo = new ComboGenelIntegerDVO();
		dvo.setComboText(ReportTypeConstants.MAKBUZ_TIPI_ADLARI[ReportTypeConstants.CEZAEVI_HARCI.intValue()]);
		dvo.setComboDeger(ReportTypeConstants.CEZAEVI_HARCI);
		comboModelData.add(dvo);

		dvo = new ComboGenelIntegerDVO();
		dvo.setComboText(ReportTypeConstants.MAKBUZ_TIPI_ADLARI[ReportTypeConstants.TAHSIL_HARCI.intValue()]);
		dvo.setComboDeger(ReportTypeConstants.TAHSIL_HARCI);
		comboModelData.add(dvo);

		dvo = new ComboGenelIntegerDVO();
		dvo.setComboText(this.STR_PERIYODIK_CEZAEVI_THS_HARCLARI);
		dvo.setComboDeger(this.PERIYODIK_CEZAEVI_THS_HARCLARI);
		comboModelData.add(dvo);

		dvo = new ComboGenelIntegerDVO();
		dvo.setComboText(this.STR_PERIYODIK_TAHSIL_HARCLARI);
		dvo.setComboDeger(this.PERIYODIK_TAHSIL_HARCLARI);
		comboModelData.add(dvo);

		dvo = new ComboGenelIntegerDVO();
		dvo.setComboText(this.STR_TAHSIL_HARCLARI_KASA_MEVCUDU);
		dvo.setComboDeger(this.TAHSIL_HARCLARI_KASA_MEVCUDU);
		comboModelData.add(dvo);

		dvo = new ComboGenelIntegerDVO();
		dvo.setComboText(this.STR_CEZAEVI_HARCLARI_KASA_MEVCUDU);
		dvo.setComboDeger(this.CEZAEVI_HARCLARI_KASA_MEVCUDU);
		comboModelData.add(dvo);

		reportTypeCombo.setModel(new ComboListModel(comboModelData, false, false));
		reportTypeCombo.setSelectedIndex(0);
	}



	/**
	 * This returns whatever cancelButton.close() reports. The field is non-null here because
	 * initialize has built it.
	 */
	public boolean kapat() {
		return cancelButton.close();
	}

	/**
	 * The dirty check is delegated to the inherited isSnapChanged, applied to the content panel.
	 */
	public boolean isDirty() {
		return isSnapChanged(getContentPanel());
	}

	/**
	 * The checks run in order and the method stops at the first failure, after showing an error.
	 * The checks are: start date present, end date present (periodic only), start not after end,
	 * and same year. Only then is a report launched.
	 */
	private void submitReport() {
		String endDateString = null;
		String periodEndDateString = null;

		// The start picker is required in both modes. A different error code is shown for daily
		// and periodic mode, and focus moves to the picker.
		if (this.periodStartDatePicker.getTimestamp() == null) {
			this.periodStartDatePicker.requestFocus();

			if (getDailyReportRadio().isSelected()) {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10003"), this);
			} else {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10004"), this);
			}
			return;
		}

		// Daily mode sends the single chosen date as both the start and the end string, so the
		// report covers exactly one day.
		if (getDailyReportRadio().isSelected()) {
			endDateString = Convert.formatDate(this.periodStartDatePicker.getTimestamp(), "dd.MM.yyyy");
			periodEndDateString = Convert.formatDate(this.periodStartDatePicker.getTimestamp(), "dd.MM.yyyy");
		} else {
			if (this.periodEndDatePicker.getTimestamp() == null) {
				this.periodEndDatePicker.requestFocus();
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10005"), this);
				return;
			}
			// Periodic mode sends the start picker's date as the first string and the end picker's
			// date as the second.
			endDateString = Convert.formatDate(this.periodStartDatePicker.getTimestamp(), "dd.MM.yyyy");
			periodEndDateString = Convert.formatDate(this.periodEndDatePicker.getTimestamp(), "dd.MM.yyyy");
		}

		if (getPeriodicReportRadio().isSelected()) {
			// Timestamp.after is strict, so equal start and end dates pass and give a one-day
			// range.
			if (this.periodStartDatePicker.getTimestamp().after(this.periodEndDatePicker.getTimestamp())) {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10006"), this);
				return;
			}
			// Only the first four characters of the yyyy-MM-dd form, the year, are compared. For
			// example, a start in December and an end in the following January are rejected, even
			// if they are only days apart.
			String startDateStamp = Convert.formatDate(this.periodStartDatePicker.getTimestamp(), "yyyy-MM-dd");
			String endDateStamp = Convert.formatDate(this.periodEndDatePicker.getTimestamp(), "yyyy-MM-dd");

			// start and end dates must fall within the same year
			char[] startDateChars = new char[4];
			startDateStamp.getChars(0, 4, startDateChars, 0);

			char[] endDateChars = new char[4];
			endDateStamp.getChars(0, 4, endDateChars, 0);

			if (! new String(startDateChars).equals(new String(endDateChars))) {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10007"), this);
				return;
			}
		}

		// The combo code picks the launch method. Codes -1 and -2 go to launchMonthlyTahsilReport,
		// and codes -3 and -4 go to launchCezaeviHarciReport. Every other code goes to
		// launchTahsilHarciReport.
		ComboGenelIntegerDVO comboGenelDVO = (ComboGenelIntegerDVO) this.reportTypeCombo.getSelectedItem();

		if (comboGenelDVO.getComboDeger().intValue() == this.PERIYODIK_CEZAEVI_THS_HARCLARI.intValue() ||
			comboGenelDVO.getComboDeger().intValue() == this.PERIYODIK_TAHSIL_HARCLARI.intValue()) {
			launchMonthlyTahsilReport(comboGenelDVO, endDateString, periodEndDateString);
		} else if (comboGenelDVO.getComboDeger().intValue() == this.TAHSIL_HARCLARI_KASA_MEVCUDU.intValue() ||
				comboGenelDVO.getComboDeger().intValue() == this.CEZAEVI_HARCLARI_KASA_MEVCUDU.intValue()) {
			launchCezaeviHarciReport(comboGenelDVO, endDateString, periodEndDateString);
		} else {
			launchTahsilHarciReport(comboGenelDVO, endDateString, periodEndDateString);
		}

	}

	/**
	 * Daily mode labels the start picker as the report date, sets it to the application's current
	 * date and hides the end fields. Periodic mode clears the start date, sets the end to the
	 * current date and shows the end fields. Every call discards dates the user already entered.
	 */
	private void updateDateFields() {
		if (getDailyReportRadio().isSelected()) {
			this.periodStartLabel.setText(this.reportDateLabelText);
			this.periodStartDatePicker.setDate(getAppContext().getCurrentDate());
			this.periodEndLabel.setVisible(false);
			this.periodEndDatePicker.setVisible(false);
		} else {
			this.periodStartLabel.setText(this.periodStartLabelText);
			this.periodEndDatePicker.setDate(getAppContext().getCurrentDate());
			this.periodStartDatePicker.setTimestamp((Timestamp) null);
			this.periodEndLabel.setVisible(true);
			this.periodEndDatePicker.setVisible(true);
		}
		this.periodStartDatePicker.requestFocus();
	}

	/**
	 * For the two periodic codes, periodic mode is forced and both radios are disabled. For any
	 * other code, both radios are re-enabled and the current selection is kept. updateDateFields
	 * is called directly in both branches because setSelected on a Swing button does not fire its
	 * ActionListener.
	 */
	private void updateReportMode() {
		ComboGenelIntegerDVO comboGenelDVO = (ComboGenelIntegerDVO) this.getReportTypeCombo().getSelectedItem();
		if (comboGenelDVO.getComboDeger().intValue() == this.PERIYODIK_CEZAEVI_THS_HARCLARI.intValue() ||
				comboGenelDVO.getComboDeger().intValue() == this.PERIYODIK_TAHSIL_HARCLARI.intValue()) {
			getPeriodicReportRadio().setSelected(true);
			getPeriodicReportRadio().setEnabled(false);
			getDailyReportRadio().setEnabled(false);
			updateDateFields();
			this.periodStartDatePicker.requestFocus();
		} else {
			getPeriodicReportRadio().setEnabled(true);
			getDailyReportRadio().setEnabled(true);
			updateDateFields();
			this.periodStartDatePicker.requestFocus();
		}
	}

	/**
	 * Code -1 maps p_makbuz_tipi to CEZAEVI_HARCI and any other code maps it to TAHSIL_HARCI.
	 * Either way the value is sent as a string.
	 */
	private void launchMonthlyTahsilReport(ComboGenelIntegerDVO comboGenelDVO, String reportStartDate, String reportEndDate) {
		ReportTask rapor = new ReportTask("ICR_anaCzv_Thsl_ThslAylikBildirim");

		ClientSession.getInstance().getBirimId();

		ArrayList reportParamList = new ArrayList();

		if (comboGenelDVO.getComboDeger().intValue() == this.PERIYODIK_CEZAEVI_THS_HARCLARI.intValue()) {
			reportParamList.add(new ReportParameter("p_makbuz_tipi",
					ReportTypeConstants.CEZAEVI_HARCI.toString()));
		} else {
			reportParamList.add(new ReportParameter("p_makbuz_tipi",
					ReportTypeConstants.TAHSIL_HARCI.toString()));
		}

		// The session parameters are the unit, the office, the user, the name of the first role
		// and the registry number. getRoles()[0] needs the session to hold at least one role, or
		// an ArrayIndexOutOfBoundsException ends the launch before runTask.
		reportParamList.add(new ReportParameter("p_birim_id", ClientSession
				.getInstance().getBirimId()));

		reportParamList.add(new ReportParameter("p_icra_dairesi",
				(ClientSession.getInstance().getIcraDairesi())));

		reportParamList.add(new ReportParameter("p_kullanici", ClientSession
				.getInstance().getKullanici()));

		reportParamList.add(new ReportParameter("p_gorevi", UserRoleUtil
				.getRoleName(ClientSession.getInstance().getRoles()[0])));

		reportParamList.add(new ReportParameter("p_kullanici_sicil_no",
				ClientSession.getInstance().getSicilNo()));

		// Both date strings are passed on in the dd.MM.yyyy form they arrive in from submitReport.
		reportParamList.add(new ReportParameter("p_rapor_baslangic_tarihi",
				reportStartDate));

		reportParamList.add(new ReportParameter("p_rapor_bitis_tarihi",
				reportEndDate));

		rapor.setParameters(reportParamList);
		rapor.runTask();
	}

	/**
	 * The parameter list matches the monthly report, except that p_makbuz_tipi is the combo code
	 * itself as an Integer rather than a translated string.
	 */
	private void launchTahsilHarciReport(ComboGenelIntegerDVO comboGenelDVO, String reportStartDate, String reportEndDate) {

		ReportTask rapor = new ReportTask("ICR_anaCezaTahsilHarci");

		ClientSession.getInstance().getBirimId();

		ArrayList reportParamList = new ArrayList();

		reportParamList.add(new ReportParameter("p_makbuz_tipi",
				comboGenelDVO.getComboDeger()));

		reportParamList.add(new ReportParameter("p_birim_id", ClientSession
				.getInstance().getBirimId()));

		reportParamList.add(new ReportParameter("p_icra_dairesi",
				(ClientSession.getInstance().getIcraDairesi())));

		reportParamList.add(new ReportParameter("p_kullanici", ClientSession
				.getInstance().getKullanici()));

		reportParamList.add(new ReportParameter("p_gorevi", UserRoleUtil
				.getRoleName(ClientSession.getInstance().getRoles()[0])));

		reportParamList.add(new ReportParameter("p_kullanici_sicil_no",
				ClientSession.getInstance().getSicilNo()));

		reportParamList.add(new ReportParameter("p_rapor_baslangic_tarihi",
				reportStartDate));

		reportParamList.add(new ReportParameter("p_rapor_bitis_tarihi",
				reportEndDate));

		rapor.setParameters(reportParamList);
		rapor.runTask();
	}

	/**
	 * This method handles codes -3 and -4, which go to the report unchanged as p_makbuz_tipi.
	 * Apart from the report name, it builds the same list as launchTahsilHarciReport.
	 */
	private void launchCezaeviHarciReport(ComboGenelIntegerDVO comboGenelDVO, String reportStartDate, String reportEndDate) {

		ReportTask rapor = new ReportTask("ICR_anaOdnckCzThslHarci");

		ClientSession.getInstance().getBirimId();

		ArrayList reportParamList = new ArrayList();

		reportParamList.add(new ReportParameter("p_makbuz_tipi",
				comboGenelDVO.getComboDeger()));

		reportParamList.add(new ReportParameter("p_birim_id", ClientSession
				.getInstance().getBirimId()));

		reportParamList.add(new ReportParameter("p_icra_dairesi",
				(ClientSession.getInstance().getIcraDairesi())));

		reportParamList.add(new ReportParameter("p_kullanici", ClientSession
				.getInstance().getKullanici()));

		reportParamList.add(new ReportParameter("p_gorevi", UserRoleUtil
				.getRoleName(ClientSession.getInstance().getRoles()[0])));

		reportParamList.add(new ReportParameter("p_kullanici_sicil_no",
				ClientSession.getInstance().getSicilNo()));

		reportParamList.add(new ReportParameter("p_rapor_baslangic_tarihi",
				reportStartDate));

		reportParamList.add(new ReportParameter("p_rapor_bitis_tarihi",
				reportEndDate));

		rapor.setParameters(reportParamList);
		rapor.runTask();
	}
}
