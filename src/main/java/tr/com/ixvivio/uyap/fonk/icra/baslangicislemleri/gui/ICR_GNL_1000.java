/*
 * Builds a screen that takes a start and an end date and runs the ICR_IptalEdilenDosyaListesi
 * report for the session's unit. The report button calls raporla_ActionPerformed, which checks
 * that both dates are present and correctly ordered, formats them as two-digit day/month/year text
 * and passes the end date through Convert.addDays(t, 1). It then adds the unit id and name before
 * starting the task. This class sends no server requests, so processResult has nothing to handle.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapJTable;
import tr.com.ixvivio.uyap.fonk.rapor.gui.ReportTask;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class ICR_GNL_1000 extends UyapPanel2 {

    private UyapPanel searchPanel = null;

    private UyapTable resultTable = null;

    /**
     * Created during construction, before the constructor body runs, with column names taken from
     * IcraTalimatDefteriDVOTableAdapter.
     */
    private UyapTableModel2 tableModel = new UyapTableModel2(IcraTalimatDefteriDVOTableAdapter
            .getColumnNames());

    private UyapLabel dateRangeLabel = null;

    private DateField startDateField = null;

    private DateField endDateField = null;

    private UyapLabel dateSeparatorLabel = null;

    private UyapButton reportButton = null;

    private TextField filterField = null;

    private UyapJTable listTable = null;

    private UyapLabel extraLabel = null;

    private CloseButton closeButton = null;

    /**
     * This is the default constructor
     */
    public ICR_GNL_1000() {
        super();
        getFrameNitelik().setTitle("\u0130cra \u0130ptal Edilen Dosya Listesi(ICR_GNL_1000)");
        getFrameNitelik().setShortTitle("\u0130cra \u0130ptal Edilen Dosya Listesi");
        initialize();

    }

    /**
     * This method initializes this
     *
     */
    private void initialize() {
        // With no layout manager, every child is placed by its own setBounds values.
        this.setLayout(null);
        this.add(getSearchPanel(), null);

        // Only the size is set here; the panel's position is left to its container.
        this.setSize(926, 597);
        this.setFocusManager(new UyapFocusManager(this));
        registerListeners();
    }

    private void registerListeners() {
        getCloseButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                kapat();
            }
        });

        getReportButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                raporla_ActionPerformed();
            }
        });
    }

    /**
     * Reads the closeButton field directly; that field is set when getSearchPanel runs during
     * initialize.
     */
    public boolean kapat() {
        return this.closeButton.close();
    }

    /**
     * Each failed check shows an error and returns before runTask, so no report starts; if every
     * check passes, the report runs with four parameters.
     */
    public void raporla_ActionPerformed() {
        ReportTask report = new ReportTask("ICR_IptalEdilenDosyaListesi");

        ArrayList paramList = new ArrayList();
        // Both dates are sent as text in this two-digit day/month/year pattern, not as timestamps.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        Timestamp t = null;

        // The start date is checked first, so if both dates are empty only ICR_RPR_10012 is shown.
        if (getStartDateField().getTimestamp() != null) {
            t = getStartDateField().getTimestamp();
            paramList.add(new ReportParameter("pBaslangic", sdf.format(t)));

            if (getEndDateField().getTimestamp() != null) {
                t = getEndDateField().getTimestamp();
                // Only the end date goes through Convert.addDays(t, 1); the start date is
                // formatted as entered.
                paramList.add(new ReportParameter("pBitis", sdf.format(Convert.addDays(t, 1))));
            } else {
                // A start date without an end date gives ICR_RPR_10013.
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10013"), getUyapPanel());
                return;
            }
        } else {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10012"), getUyapPanel());
            return;
        }

        // Both timestamps are non-null here because of the returns above. A start after the end
        // gives ICR_TVZ_10003, while equal dates pass because after is strict.
        if ((getStartDateField().getTimestamp() != null) && (getEndDateField().getTimestamp() != null)
                && getStartDateField().getTimestamp().after(getEndDateField().getTimestamp())) {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_TVZ_10003"), getUyapPanel());
            return;
        }

        // Unit id and name come from the client session, so the report is always run for the
        // logged-in unit.
        paramList.add(new ReportParameter("pBirimID", ClientSession.getInstance().getBirimId()));
        paramList.add(new ReportParameter("pBirimAdi", ClientSession.getInstance().getBirimAdi()));
        report.setParameters(paramList);
        report.runTask();
    }

    /**
     * This class sends no server requests, so there are no replies to dispatch.
     */
    public void processResult(String work, Object[] value) {

    }

    /**
     * Does nothing; this screen only starts a report.
     */
    public void kaydet() {
    }

    /**
     * This method initializes searchPanel
     *
     */
    private UyapPanel getSearchPanel() {
        // Created once with both date fields, their labels and the two buttons at fixed positions.
        if (searchPanel == null) {
            searchPanel = new UyapPanel();
            searchPanel.setLayout(null);
            searchPanel.add(getStartDateField(), null);
            searchPanel.add(getEndDateField(), null);
            searchPanel.add(getReportButton(), null);
            searchPanel.add(getDateRangeLabel(), null);
            searchPanel.add(getDateSeparatorLabel(), null);
            searchPanel.add(getCloseButton(), null);
            searchPanel.setBounds(35, 189, 858, 148);
            searchPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Arama Kriterleri ]",
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
            searchPanel.setOpaque(false);
        }
        return searchPanel;
    }

    /**
     * This method initializes dateRangeLabel
     *
     */
    private UyapLabel getDateRangeLabel() {
        if (dateRangeLabel == null) {
            dateRangeLabel = new UyapLabel();
            dateRangeLabel.setBounds(231, 45, 105, 20);
            dateRangeLabel.setText("Tarih Aral\u0131\u011f\u0131");
        }
        return dateRangeLabel;
    }

    /**
     * This method initializes startDateField
     *
     */
    private DateField getStartDateField() {
        if (startDateField == null) {
            startDateField = new DateField();
            startDateField.setBounds(343, 45, 152, 24);
            startDateField.setEnabled(true);
            startDateField.setCalendarEnabled(true);
            startDateField.setRequired(true);
        }
        return startDateField;
    }

    /**
     * This method initializes endDateField
     *
     */
    private DateField getEndDateField() {
        if (endDateField == null) {
            endDateField = new DateField();
            endDateField.setBounds(516, 45, 134, 24);
            endDateField.setEnabled(true);
            endDateField.setCalendarEnabled(true);
            endDateField.setRequired(true);
        }
        return endDateField;
    }

    /**
     * This method initializes dateSeparatorLabel
     *
     */
    private UyapLabel getDateSeparatorLabel() {
        if (dateSeparatorLabel == null) {
            dateSeparatorLabel = new UyapLabel();
            dateSeparatorLabel.setBounds(500, 45, 12, 18);
            dateSeparatorLabel.setText(" / ");
        }
        return dateSeparatorLabel;
    }

    /**
     * This method initializes reportButton
     *
     */
    private UyapButton getReportButton() {
        if (reportButton == null) {
            reportButton = new UyapButton();
            reportButton.setBounds(314, 102, 156, 24);
            reportButton.setText("Raporla");
            reportButton.setMnemonic('R');
        }
        return reportButton;
    }

    /**
     * Offers the start date field as the component for initial focus.
     */
    public Component getComponentForFocus() {
        return getStartDateField();
    }

    /**
     * This method initializes closeButton
     *
     */
    private CloseButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CloseButton();
            closeButton.setBounds(503, 102, 85, 25);
        }
        return closeButton;
    }

}
