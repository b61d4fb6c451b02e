/*
 * Builds a screen that runs either a work-list report or a file-statistics report for the
 * session's unit and a chosen year. Construction lays out one filter panel, pre-fills the year
 * with the current year and calls sendToServer for the linked courthouse and for the province and
 * district names. afterInit then requests the unit's cash-office file id. The replies come back
 * through processResult, which stores them in fields that raporla_ActionPerformed reads later, so
 * a report started before a reply is processed carries null for that value. The selected radio and
 * the file-type combo index together decide the report name, its parameters and the document type
 * code attached to the run.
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

public class ICR_GNL_0970 extends UyapPanel2 {

    private CloseButton closeButton = null;

    private UyapPanel filterPanel = null;

    private TextField caseNumberField = null;

    private UyapLabel yearLabel = null;

    private UyapButton reportButton = null;

    private TextField courtField = null;

    private UyapLabel courtLabel = null;

    /**
     * Holds the courthouse unit from the getBagliOldugumAdliye reply; its name is the text shown
     * in the court field.
     */
    private BirimDVO unitDvo;

    /**
     * Province and district names arrive together in the getIlIlceAdi reply and are sent as pIl
     * and pIlce only when the statistics report runs.
     */
    private String provinceName;

    private String districtName;

    private ComboListModel comboModel = null;

    private ButtonGroup radioGroup = null;

    private UyapRadioButton workListRadio = null;

    private UyapRadioButton statisticsRadio = null;

    private UyapComboBox caseTypeCombo = null;

    private UyapLabel caseTypeLabel = null;

    /**
     * Rebuilt on every report run to carry unitCaseFileId into the document attached to the
     * report.
     */
    private EvrakDosyaDVO caseFile = null;

    /**
     * File id from the getBirimKasaDosyasiId reply. It stays null until that reply is processed
     * and is then used as the file id for every report's document.
     */
    private BigDecimal unitCaseFileId = null;

    /**
     * The frame titles are set first; initialize then builds the components, pre-fills the year
     * and sends the first two server requests.
     */
    public ICR_GNL_0970() {
        super();
        getFrameNitelik().setTitle("\u0130\u015f Cetveli/\u0130statistik Raporu Alma(ICR_GNL_0970)");
        getFrameNitelik().setShortTitle("\u0130\u015f Cetveli/\u0130statistik Raporu Alma");
        initialize();
    }

    public void kaydet() {
    }

    /**
     * This method initializes this
     *
     */
    private void initialize() {
        // With no layout manager, every component is placed by its own setBounds values, and
        // resizing the screen does not move them.
        this.setLayout(null);
        // Building the filter panel creates each child through its lazy getter, so later getter
        // calls return these same instances.
        this.add(getFilterPanel(), null);

        this.setBounds(0, 0, 1000, 570);
        this.setFocusManager(new UyapFocusManager(this));
        // Pre-fills the year field with the year of the application context's current date, so a
        // report can run without the user typing a year.
        getCaseNumberField().setText(String.valueOf(Convert.getYear(getAppContext().getCurrentDate())));
        // Besides wiring the buttons, this sends the courthouse and province/district requests, so
        // both start during construction.
        registerListeners();
    }

    /**
     * Passes the KASA_DOSYASI combo value and the session unit id; the reply is handled by the
     * getBirimKasaDosyasiId branch of processResult.
     */
    protected void afterInit() {
        sendToServer("getBirimKasaDosyasiId", new Object[] { new DVOIntegerWrapper(ComboConstants.KASA_DOSYASI),
                new DVOStringWrapper(ClientSession.getInstance().getBirimId()) });
    }

    private void registerListeners() {
        // Calling the getter builds the ButtonGroup, so the two radios exclude each other from now
        // on.
        ButtonGroup radioGroup = getRadioGroup();
        // Sent with no arguments; the reply, handled in processResult, fills the court field and
        // unitDvo.
        sendToServer("getBagliOldugumAdliye", new Object[] {});
        // Sends the session's province and district codes in that order; the reply supplies the
        // names used by the statistics report.
        sendToServer("getIlIlceAdi", new Object[] { ClientSession.getInstance().getIlKodu(),
                ClientSession.getInstance().getIlceKodu() });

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

        // The statistics report does not depend on the file type, so the combo is disabled. Its
        // index is still read later when the document type code is chosen.
        getStatisticsRadio().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                UyapComboBox comboBox = getCaseTypeCombo();
                comboBox.setEnabled(false);
            }
        });

        // Re-enables the combo because the work-list report name and its pDosyaTuru parameter
        // depend on the selected file type.
        getWorkListRadio().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                UyapComboBox comboBox = getCaseTypeCombo();
                comboBox.setEnabled(true);
            }
        });

        // the cash-office file type is not offered in the combo
        ArrayList list = ComboListBuilder.createComboList();
        for (int i = 0; i < list.size(); i++) {
            if (((ComboGenelIntegerDVO) list.get(i)).getComboDeger() == ComboConstants.KASA_DOSYASI) {
                list.remove(i);
            }
        }
        ComboListModel comboListModel = new ComboListModel(list, true, false);

        getCaseTypeCombo().setModel(comboListModel);
        // Index 0 selects the ICR_EsasIsCetveli report and the ICR_IS_CTVLI type code in
        // raporla_ActionPerformed; any higher index selects the per-file-type variant.
        getCaseTypeCombo().setSelectedIndex(0);
    }

    /**
     * Dispatches server replies by request name. In each branch, an ErrorDVO in value[0] is shown
     * to the user and nothing is stored, so the related field keeps its earlier value, which is
     * null at first.
     */
    public void processResult(String work, Object[] value) {
        if (work.equals("getBagliOldugumAdliye")) {
            if (value[0] instanceof ErrorDVO) {
                UyapMessageDialog.showError((ErrorDVO) value[0], getUyapPanel());
                return;
            }

            BirimDVO adliye = (BirimDVO) value[0];
            getCourtField().setText(adliye.getBirimAdi());
            this.unitDvo = adliye;
        } else if (work.equals("getIlIlceAdi")) {
            if (value[0] instanceof ErrorDVO) {
                UyapMessageDialog.showError((ErrorDVO) value[0], getUyapPanel());
                return;
            }

            // value[0] is the province name and value[1] is the district name, matching the order
            // in which the request sent the codes.
            this.setProvinceName((String) value[0]);
            this.setDistrictName((String) value[1]);
        } else if (work.equals("getBirimKasaDosyasiId")) {
            if (value[0] instanceof ErrorDVO) {
                UyapMessageDialog.showError((ErrorDVO) value[0], getUyapPanel());
                return;
            }

            // The reply is read as a DVOBigDecimalWrapper; its unwrapped value becomes the file id
            // used by every later report run.
            this.unitCaseFileId = ((DVOBigDecimalWrapper) value[0]).getValue();
        }
    }

    private void setProvinceName(String value) {
        this.provinceName = value;
    }

    private void setDistrictName(String value) {
        this.districtName = value;
    }

    private String getProvinceName() {
        return this.provinceName;
    }

    private String getDistrictName() {
        return this.districtName;
    }

    /**
     * Reads the closeButton field directly; that field is set by getFilterPanel during
     * construction.
     */
    public boolean kapat() {
        return this.closeButton.close();
    }

    /**
     * Checks the year, picks the report and its parameters from the radio and combo, adds the unit
     * and year parameters shared by all reports, attaches a document for the unit's cash-office
     * file and starts the task.
     */
    public void raporla_ActionPerformed() {
        // An empty year stops the run with error UYG_GNL_10012 before any report is built.
        if (getCaseNumberField().getText().equals("")) {
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapPanel());
            return;
        }

        ReportTask report = null;
        ArrayList params = new ArrayList();

        if (getWorkListRadio().isSelected()) {
            // Example: with the work list selected and combo index 2, ICR_IlamliIlamsizIsCetveli
            // runs with pDosyaTuru set to that entry's integer combo value, and the type code
            // below becomes ICR_IS_CTVLI_ILMLI_ILMSIZ.
            if (getCaseTypeCombo().getSelectedIndex() > 0) {
                report = new ReportTask("ICR_IlamliIlamsizIsCetveli");
                params.add(new ReportParameter("pDosyaTuru", ((ComboGenelIntegerDVO) getCaseTypeCombo()
                        .getSelectedItem()).getComboDeger()));
            } else if (getCaseTypeCombo().getSelectedIndex() == 0) {
                report = new ReportTask("ICR_EsasIsCetveli");
            }
        } else if (getStatisticsRadio().isSelected()) {
            // The province and district names come from processResult; if the getIlIlceAdi reply
            // has not been handled yet, both are passed as null.
            report = new ReportTask("ICR_Istatistikler");
            params.add(new ReportParameter("pIl", this.getProvinceName()));
            params.add(new ReportParameter("pIlce", this.getDistrictName()));
        }

        params.add(new ReportParameter("pBirimAdi", ClientSession.getInstance().getBirimAdi()));
        params.add(new ReportParameter("pBirimID", ClientSession.getInstance().getBirimId()));
        // The year text is parsed here as an Integer; the field accepts at most four characters.
        params.add(new ReportParameter("pYil", Integer.valueOf(getCaseNumberField().getText())));
        GGEvrakDVO bean = new GGEvrakDVO();
        this.caseFile = new EvrakDosyaDVO();
        // Links the document to the cash-office file id requested in afterInit.
        this.caseFile.setDosyaID(this.unitCaseFileId);
        bean.setBirimId(ClientSession.getInstance().getBirimId());
        bean.setDosyasi(this.caseFile);
        bean.setEvrakTipi("DOSYA");

        EvrakKodDVO documentCodeBean = new EvrakKodDVO();
        // The type code is chosen from the combo index alone, whichever radio is selected, so a
        // statistics run also gets one of these two codes.
        if (getCaseTypeCombo().getSelectedIndex() > 0) {
            documentCodeBean.setTurKodu("ICR_IS_CTVLI_ILMLI_ILMSIZ");
        } else if (getCaseTypeCombo().getSelectedIndex() == 0) {
            documentCodeBean.setTurKodu("ICR_IS_CTVLI");
        }

        documentCodeBean.setTurTipi("EVRTP00029");

        bean.setEvrakTuru(documentCodeBean);
        bean.setKaydedenKullaniciId(ClientSession.getInstance().getKullaniciId());

        // Parameters and document must both be set before runTask, which starts the report with
        // them.
        report.setParameters(params);
        report.setEvrak(bean);
        report.runTask();
    }

    /**
     * Creates the panel once and adds every control to it; because the panel has no layout
     * manager, each child uses its absolute bounds.
     */
    private UyapPanel getFilterPanel() {
        if (filterPanel == null) {
            filterPanel = new UyapPanel();
            filterPanel.setLayout(null);
            filterPanel.add(getReportButton(), null);
            filterPanel.add(getCourtField(), null);
            filterPanel.add(getCourtLabel(), null);
            filterPanel.add(getYearLabel(), null);
            filterPanel.add(getCloseButton(), null);
            filterPanel.add(getCaseNumberField(), null);
            filterPanel.add(getStatisticsRadio(), null);
            filterPanel.add(getWorkListRadio(), null);
            filterPanel.add(getCaseTypeCombo(), null);
            filterPanel.add(getCaseTypeLabel(), null);
            filterPanel.setBounds(5, 5, 990, 560);
            filterPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Filtreler ]",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            filterPanel.setOpaque(false);
        }
        return filterPanel;
    }

    /**
     * This method initializes closeButton
     *
     */
    private CloseButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CloseButton();
            closeButton.setBounds(895, 530, 85, 24);
        }
        return closeButton;
    }

    /**
     * This method initializes yearLabel
     *
     */
    private UyapLabel getYearLabel() {
        if (yearLabel == null) {
            yearLabel = new UyapLabel();
            yearLabel.setBounds(318, 177, 26, 24);
            yearLabel.setText("Y\u0131l");
        }
        return yearLabel;
    }

    /**
     * This method initializes reportButton
     *
     */
    private UyapButton getReportButton() {
        if (reportButton == null) {
            reportButton = new UyapButton();
            reportButton.setBounds(785, 530, 101, 24);
            reportButton.setText("Raporla");
            reportButton.setMnemonic('R');
            reportButton.setUyapDefaultButton(true);
        }
        return reportButton;
    }

    /**
     * This method initializes caseNumberField
     *
     */
    private TextField getCaseNumberField() {
        // Lazily creates the year field: required, at most four characters, input mode 3. A
        // failure during setup goes to handleInitError, which can leave the field partly
        // configured, or null if the constructor itself failed.
        if (caseNumberField == null) {
            try {
                caseNumberField = new TextField();
                caseNumberField.setBounds(414, 177, 73, 24);
                caseNumberField.setName("esasNumarasiFormattedTextField");
                caseNumberField.setInputMode(3);
                caseNumberField.setMaxLength(4);
                caseNumberField.setInputMode(3);
                caseNumberField.setRequired(true);
            } catch (Throwable exception) {
                handleInitError(exception);
            }
        }
        return caseNumberField;
    }

    /**
     * Shows the generic UYG_GNL_10025 error on the internal frame instead of rethrowing, so
     * construction carries on.
     */
    private void handleInitError(Throwable exception) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapInternalFrame());
    }

    /**
     * This method initializes courtField
     *
     */
    private TextField getCourtField() {
        // Read-only; its text comes only from the getBagliOldugumAdliye reply.
        if (courtField == null) {
            courtField = new TextField();
            courtField.setBounds(414, 144, 278, 24);
            courtField.setEditable(false);
        }
        return courtField;
    }

    /**
     * This method initializes courtLabel
     *
     */
    private UyapLabel getCourtLabel() {
        if (courtLabel == null) {
            courtLabel = new UyapLabel();
            courtLabel.setBounds(318, 144, 58, 24);
            courtLabel.setText("Adliye");
        }
        return courtLabel;
    }

    /**
     * This method initializes workListRadio
     *
     */
    private UyapRadioButton getWorkListRadio() {
        if (workListRadio == null) {
            workListRadio = new UyapRadioButton();
            workListRadio.setBounds(414, 287, 95, 24);
            workListRadio.setText("\u0130\u015f Cetveli");
            workListRadio.setSelected(true);
        }
        return workListRadio;
    }

    /**
     * This method initializes statisticsRadio
     *
     */
    private UyapRadioButton getStatisticsRadio() {
        if (statisticsRadio == null) {
            statisticsRadio = new UyapRadioButton();
            statisticsRadio.setBounds(414, 256, 152, 24);
            statisticsRadio.setText("Dosya \u0130statistikleri");
            // Both radios start selected, but ButtonGroup.add deselects a newly added button when
            // the group already has a selection. Because the work list radio is added first, it
            // stays selected and the statistics radio does not.
            statisticsRadio.setSelected(true);
        }
        return statisticsRadio;
    }

    /**
     * Groups the work list and statistics radio buttons.
     *
     * @return radioGroup A ButtonGroup containing both radio buttons.
     */
    private ButtonGroup getRadioGroup() {
        if (radioGroup == null) {
            radioGroup = new ButtonGroup();
            radioGroup.add(getWorkListRadio());
            radioGroup.add(getStatisticsRadio());
        }

        return radioGroup;
    }

    /**
     * Starts without a model; registerListeners installs the filtered file-type list and selects
     * index 0.
     */
    private UyapComboBox getCaseTypeCombo() {
        if (caseTypeCombo == null) {
            caseTypeCombo = new UyapComboBox();
            caseTypeCombo.setBounds(414, 210, 241, 27);
        }
        return caseTypeCombo;
    }

    private UyapLabel getCaseTypeLabel() {
        if (caseTypeLabel == null) {
            caseTypeLabel = new UyapLabel();
            caseTypeLabel.setBounds(318, 213, 81, 24);
            caseTypeLabel.setText("Dosya T\u00fcr\u00fc");
        }
        return caseTypeLabel;
    }

    /**
     * Offers the year field as the component for initial focus.
     */
    public Component getComponentForFocus() {
        return getCaseNumberField();
    }
}
