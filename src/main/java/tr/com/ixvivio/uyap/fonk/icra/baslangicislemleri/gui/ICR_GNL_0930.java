/*
 * Builds a filter screen for an instruction ledger: a start and end date, a report button, a
 * hidden query button and a close button, plus a table filled from server results. The query path
 * checks the range, puts the dates and the session's unit id into an IcraDefterleriFiltreDVO and
 * sends it under getIcraTalimatDefteri. processResult takes the reply under that key, and
 * fillResultTable maps each IcraTalimatDefteriDVO into eight columns. The report path repeats the
 * date checks, builds ReportParameter entries and runs the ICR_TALIMAT_DEFTERI report. Widgets are
 * created lazily by their getters and reused afterwards.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IcraDefterleriFiltreDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IcraTalimatDefteriDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DosyaTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.ReportParameter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapJTable;
import tr.com.ixvivio.uyap.fonk.rapor.gui.ReportTask;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class ICR_GNL_0930 extends tr.com.ixvivio.uyap.fonk.library.UyapPanel2
{

    private CloseButton closeButton = null;
    private UyapPanel filterPanel = null;
    private UyapPanel resultPanel = null;
    private javax.swing.JScrollPane resultScrollPane = null;
    /**
     * fillResultTable reads the model from this table on each call and keeps it in
     * resultTableModel.
     */
    private UyapTable resultTable = null;
    private tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel resultTableModel = null;

    private UyapLabel dateRangeLabel = null;

    private UyapDateField startDateField = null;
    private UyapDateField endDateField = null;

    private UyapLabel slashLabel = null;
    private UyapButton raporlaButton = null;
    private UyapButton sorgulaButton = null;

    private tr.com.ixvivio.uyap.fonk.library.TextField bottomPanel = null;

    private UyapLabel unusedLabel = null;

    private UyapJTable unusedTable = null;

    /**
     * The titles are set before initLayout builds and wires the widgets.
     */
    public ICR_GNL_0930()
    {
        super();
        getFrameNitelik().setTitle("İcra Talimat Defteri(ICR_GNL_0930)");
        getFrameNitelik().setShortTitle("İcra Talimat Defteri Sorgulama");
        initLayout();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initLayout()
    {
        // With a null layout, every child is placed only by the absolute bounds set in its getter.
        this.setLayout(null);

        // Adding the filter panel creates the date fields, labels, report button and close button
        // it contains, including the close button that kapat later reads directly.
        this.add(getFilterPanel(), null);

        this.setSize(926, 597);

        this.setFocusManager(new UyapFocusManager(this));

        // Attached after the panel is built, so the report and close listeners go onto the
        // instances already placed in it.
        registerListeners();
    }

    private void registerListeners()
    {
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
    public boolean kapat()
    {
        // Reads the field directly. getFilterPanel created it during construction, so it is
        // non-null here.
        return closeButton.close();
    }

    /**
     * Stops at the first failed check with a dialog. A missing start gives ICR_RPR_10012, a
     * missing end gives ICR_RPR_10013, a start after the end gives ICR_TVZ_10003, and a span that
     * is too long gives ICR_RPR_10014. There is no type selection, so the start date is always
     * required and the filter carries no ledger type.
     */
    public void bulUyapButton_ActionPerformed()
    {
        IcraDefterleriFiltreDVO filtreDVO = new IcraDefterleriFiltreDVO();

        if(startDateField().getTimestamp() != null)
        {
            filtreDVO.setTarihAraligi_1(startDateField().getTimestamp());
        }
        else
        {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10012"), this.getUyapPanel());
            return;
        }

        if(endDateField().getTimestamp() != null)
        {
            filtreDVO.setTarihAraligi_2(endDateField().getTimestamp());

            // Both dates are non-null here. after is strict, so an equal start and end pass.
            if((startDateField().getTimestamp() != null) && (endDateField().getTimestamp() != null) && (startDateField().getTimestamp().after(endDateField().getTimestamp())))
            {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_TVZ_10003"), this.getUyapPanel());
                return;
            }

            // Differences of the zero-based month and the 1900-based year from the deprecated Date
            // getters; the offsets cancel because only differences are used.
            int month1 = endDateField().getTimestamp().getMonth() - startDateField().getTimestamp().getMonth();
            int year1 = endDateField().getTimestamp().getYear() - startDateField().getTimestamp().getYear();
            int day1 = startDateField().getTimestamp().getDate();
            int day2 = endDateField().getTimestamp().getDate();

            // A start on the 10th and an end on the 12th of the next month give month1 = 1 and 12
            // > 10, so it is rejected; an end on the 10th passes because the day test is strict. 5
            // December to 6 January gives year1 = 1, month1 = -11 and 6 > 5, so it is rejected. A
            // month1 of 2 or more is rejected at once.
            if((year1 > 0 && month1 == -11 && day2 > day1) || (month1 > 1) || (month1 == 1 && day2 > day1))
            {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10014"), this.getUyapPanel());
                return;
            }

            // The unit id comes from the current ClientSession, not from the form.
            filtreDVO.setBirimID(ClientSession.getInstance().getBirimID());

            // This key must match the ID that processResult tests.
            sendToServer("getIcraTalimatDefteri", new Object[] {filtreDVO});
        }
        else
        {
            // Reached only when the end date is empty, and nothing is sent.
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10013"), this.getUyapPanel());
        }
    }

    /**
     * Adds parameters as each check passes. A later failure returns before setParameters, so no
     * report runs and the list is dropped. The span limit here is Convert.dateDifference(start,
     * end) > 7, a different rule from the month test in the query path.
     */
    public void raporla_ActionPerformed()
    {
        ReportTask report = new ReportTask("ICR_TALIMAT_DEFTERI");
        ArrayList paramList = new ArrayList();
        // The dd/MM/yyyy pattern gives a zero-padded day and month and a four-digit year; the 5th
        // of March becomes 05/03/ followed by the year.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        java.sql.Timestamp tarih = null;

        if(startDateField().getTimestamp() != null)
        {
            tarih = (startDateField().getTimestamp());
            paramList.add(new ReportParameter("pBaslangic", formatter.format(tarih)));
        }
        else
        {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10012"), this.getUyapPanel());
            return;
        }

        if(endDateField().getTimestamp() != null)
        {
            tarih = endDateField().getTimestamp();
            // pBitis is not the raw end date: the value is shifted by Convert.addDays(tarih, 1)
            // before formatting.
            paramList.add(new ReportParameter("pBitis", formatter.format(Convert.addDays(tarih, 1))));
        }
        else
        {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10013"), this.getUyapPanel());
            return;
        }

        if((startDateField().getTimestamp() != null) && (endDateField().getTimestamp() != null) && (startDateField().getTimestamp().after(endDateField().getTimestamp())))
        {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_TVZ_10003"), this.getUyapPanel());
            return;
        }

        // Checked only after both dates are known to be present and in order.
        if(Convert.dateDifference(startDateField().getTimestamp(), endDateField().getTimestamp()) > 7)
        {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_RPR_10014"), this.getUyapPanel());
            return;
        }

        // The unit id goes in as pTalimatBirim, and no ledger type parameter is added.
        paramList.add(new ReportParameter("pTalimatBirim", ClientSession.getInstance().getBirimID()));
        paramList.add(new ReportParameter("pBirimAdi", ClientSession.getInstance().getBirimAdi()));

        report.setParameters(paramList);
        report.runTask();
    }

    /**
     * Rebuilds the table from the list. Each DVO becomes one row keyed by the DVO itself, and
     * cells are set by column index: 0 getDosyaNo, 1 getEskiDosyaNo, 2 getTalimatTarihi, 3
     * getYenilenmeTarihi, 4 getTalimatiGonderenIcraDairesi, 5 and 6 the party names, 7
     * getTalimatinNedeni.
     */
    private void fillResultTable(ArrayList icraTalimatDefteriDVOList)
    {
        try
        {
            // resultTable is read directly. It must already exist and hold a UyapTableModel, or
            // this cast cannot succeed.
            resultTableModel = (tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel) resultTable.getModel();

            // Old rows are removed first, so an empty list leaves the table empty.
            resultTableModel.clearRows();

            IcraTalimatDefteriDVO icraTalimatDefteriDVO = null;

            Iterator iter = icraTalimatDefteriDVOList.iterator();
            while(iter.hasNext())
            {
                icraTalimatDefteriDVO = (IcraTalimatDefteriDVO) iter.next();

                // The row is added before its cells, and each addCellValue call then addresses it
                // through the same DVO.
                resultTableModel.addRow(icraTalimatDefteriDVO, null);

                resultTableModel.addCellValue(icraTalimatDefteriDVO, 0, icraTalimatDefteriDVO.getDosyaNo());

                // Null optional values become empty strings so the column still gets a value.
                if(icraTalimatDefteriDVO.getEskiDosyaNo() != null)
                    resultTableModel.addCellValue(icraTalimatDefteriDVO, 1, icraTalimatDefteriDVO.getEskiDosyaNo());
                else
                    resultTableModel.addCellValue(icraTalimatDefteriDVO, 1, "");

                resultTableModel.addCellValue(icraTalimatDefteriDVO, 2, icraTalimatDefteriDVO.getTalimatTarihi());

                if(icraTalimatDefteriDVO.getYenilenmeTarihi() != null)
                    resultTableModel.addCellValue(icraTalimatDefteriDVO, 3, icraTalimatDefteriDVO.getYenilenmeTarihi());
                else
                    resultTableModel.addCellValue(icraTalimatDefteriDVO, 3, "");

                resultTableModel.addCellValue(icraTalimatDefteriDVO, 4, icraTalimatDefteriDVO.getTalimatiGonderenIcraDairesi());

                DosyaTarafDVO dosyaTarafDVO = null;
                ArrayList alacakliList = new ArrayList();
                ArrayList borcluList = new ArrayList();

                // getDosyadakiTaraflar must not return null, because getArrayList is called on it
                // directly.
                Iterator iter2 = icraTalimatDefteriDVO.getDosyadakiTaraflar().getArrayList().iterator();
                while(iter2.hasNext())
                {
                    dosyaTarafDVO = (DosyaTarafDVO) iter2.next();

                    // A party whose type is exactly "A" goes to alacakliList. Every other party,
                    // including one with a null type, goes to borcluList. For parties typed A, B
                    // and null, column 5 gets one name and column 6 gets two. The null check comes
                    // first so equals is never called on null.
                    if(dosyaTarafDVO.getTarafTipi() != null && dosyaTarafDVO.getTarafTipi().equals("A"))
                    {
                        alacakliList.add(dosyaTarafDVO.getTarafAdi());
                    }
                    else
                    {
                        borcluList.add(dosyaTarafDVO.getTarafAdi());
                    }
                }

                // Each name gets its own addCellValue call on column 5 of the same row. With no
                // names, a single empty string is added.
                if(alacakliList.size() > 0)
                {
                    Iterator alacak = alacakliList.iterator();
                    while(alacak.hasNext())
                        resultTableModel.addCellValue(icraTalimatDefteriDVO, 5, alacak.next());
                }
                else
                {
                    resultTableModel.addCellValue(icraTalimatDefteriDVO, 5, "");
                }

                // Same handling for column 6: one call per name, or one empty string when the list
                // is empty.
                if(borcluList.size() > 0)
                {
                    Iterator borclu = borcluList.iterator();
                    while(borclu.hasNext())
                        resultTableModel.addCellValue(icraTalimatDefteriDVO, 6, borclu.next());
                }
                else
                {
                    resultTableModel.addCellValue(icraTalimatDefteriDVO, 6, "");
                }

                resultTableModel.addCellValue(icraTalimatDefteriDVO, 7, icraTalimatDefteriDVO.getTalimatinNedeni());
            }

            // Listeners are notified once, after all rows are in place.
            resultTableModel.fireTableDataChanged();
        }
        catch(UyapErrorException e)
        {
            getMylogger().logError(e);
        }
    }

    public void processResult(String ID, Object[] resultSet)
    {
        // Only replies under the getIcraTalimatDefteri key are handled.
        if(ID.equals("getIcraTalimatDefteri"))
        {
            DVOList expend = (DVOList) resultSet[0];
            // An empty result shows UYG_GNL_10047 but still reaches fillResultTable, which clears
            // the old rows.
            if(expend.getSize() < 1)
            {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10047"), this.getUyapPanel());
            }

            fillResultTable(expend.getArrayList());
        }
    }

    public void kaydet()
    {
    }

    /**
     * This method initializes filterPanel
     * 
     * @return UyapPanel	
     */
    private UyapPanel getFilterPanel()
    {
        // Built once. The titled border draws the [ Filtreler ] caption around the children, which
        // are placed by absolute bounds.
        if(filterPanel == null)
        {

            filterPanel = new UyapPanel();

            filterPanel.setLayout(null);

            filterPanel.add(startDateField(), null);
            filterPanel.add(endDateField(), null);
            filterPanel.add(raporlaButton(), null);

            filterPanel.add(dateRangeLabel(), null);
            filterPanel.add(slashLabel(), null);
            filterPanel.add(getCloseButton(), null);

            filterPanel.setBounds(111, 77, 710, 178);
            filterPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Filtreler ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
            filterPanel.setOpaque(false);

        }
        return filterPanel;
    }

    /**
     * This method initializes closeButton
     * 
     * @return CloseButton
     */
    private CloseButton getCloseButton() {
        if(closeButton == null) {

            closeButton = new CloseButton();
            closeButton.setBounds(440, 109, 83, 24);
        }
        return closeButton;
    }

    /**
     * This method initializes dateRangeLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel dateRangeLabel()
    {
        if(dateRangeLabel == null)
        {

            dateRangeLabel = new UyapLabel();
            dateRangeLabel.setBounds(99, 49, 105, 20);
            dateRangeLabel.setText("Tarih Aralığı");
        }
        return dateRangeLabel;
    }

    private UyapDateField startDateField()
    {
        if(startDateField == null)
        {
            startDateField = new UyapDateField();
            startDateField.setBounds(211, 49, 152, 24);
            startDateField.setEnabled(true);
            startDateField.setUyapEnabled(true);
            startDateField.setCalendarEnabled(true);
        }
        return startDateField;
    }

    private UyapDateField endDateField()
    {
        if(endDateField == null)
        {
            endDateField = new UyapDateField();
            endDateField.setBounds(384, 49, 134, 24);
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
    private UyapLabel slashLabel()
    {
        if(slashLabel == null)
        {

            slashLabel = new UyapLabel();
            slashLabel.setBounds(368, 49, 12, 18);
            slashLabel.setText(" / ");
        }
        return slashLabel;
    }

    /**
     * This method initializes sorgulaButton
     * 
     * @return UyapButton
     */
    private UyapButton sorgulaButton()
    {
        if(sorgulaButton == null)
        {
            sorgulaButton = new UyapButton();
            sorgulaButton.setBounds(703, 11, 104, 24);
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
    private UyapButton raporlaButton()
    {
        if(raporlaButton == null)
        {
            raporlaButton = new UyapButton();
            raporlaButton.setBounds(296, 108, 101, 24);
            raporlaButton.setText("Raporla");
            raporlaButton.setMnemonic('R');
        }
        return raporlaButton;
    }

    public Component getComponentForFocus()
    {
        // The start date field gets the initial focus.
        return startDateField();
    }
}
