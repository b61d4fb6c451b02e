/*
 * Shows a defendant's crimes for one case file in a table, with a parallel list holding each
 * crime's dates and times, and lets the user search for crime types, add crimes, change dates,
 * attach a supporting law article, or delete a row. requestSucList, onSearch and
 * checkOfflineKamuDavasi send requests through sendToServer, and processResult handles each reply
 * by process name. Every add, edit and delete updates sucListesiModel and dateModel together,
 * because row i of the table is matched to line i of the date list by index. The dialogs return
 * their results through event or close listeners, and those listeners funnel everything through
 * addSuc. The fields mode and modeConstant, set from outside, decide whether a snapshot is saved,
 * whether the sevk button can turn on, and whether deletion is allowed.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapEvent;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapEventListener;
import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.SecondaryListener;
import tr.com.ixvivio.uyap.fonk.library.FileModeConstants;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.fonk.yargi.gui.GuiHelper;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkSucTarihleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaIdIlkKisiKurumIdDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikSucTarihleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SucAramaKriterleriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOBooleanWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class TRF_001020 extends UyapPanel implements SecondaryListener {

    ArrayList pendingSucs = new ArrayList();

    // Suclarin listesini bu table modelde tutariz...
    UyapTableModel2 sucListesiModel;
    // Suc tarihlerinin listesini bu modelde tutariz...
    ArrayListModel dateModel;

    SanigaAitTekSucDVO selectedCrime = null;

    int unusedCount = 0;

    /**
     * This is the default constructor
     */
    public TRF_001020() {
        super();
        initialize();
    }

    /**
     * @param layout
     */
    public TRF_001020(LayoutManager layout) {
        super(layout);
    }

    /**
     * @param isDoubleBuffered
     */
    public TRF_001020(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    /**
     * @param layout
     * @param isDoubleBuffered
     */
    public TRF_001020(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    private void logError(Throwable t) {
        getMylogger().error((Object) t);
    }

    private void configure() throws Exception {
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        try {
            // Components use absolute bounds because the layout is set to null below, so each
            // getter places its own component and the panel size is fixed here.
            this.setName("TRF_001020");
            this
                    .setBorder(BorderFactory.createTitledBorder(
                            BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                            ""));
            this.setLayout(null);
            this.setSize(new java.awt.Dimension(865, 327));
            // Adding the table scroll pane first also creates sucTable and sucListesiModel through
            // getSucTable, and adding the date scroll pane creates dateModel. That is why later
            // methods can use both models without null checks.
            this.add(getSucListScrollPane(), null);
            this.add(getSucDateScrollPane(), null);
            this.add(getSearchPanel(), null);
            this.add(getDeleteButton(), null);
            this.add(getDateChangeButton(), null);
            this.add(getSevkButton(), null);
            this.add(getAddAllSucButton(), null);
            // configure runs before the sevk button is disabled and the snapshot is saved. Any
            // Throwable from the component setup is only logged, so the panel may show up only
            // partly built.
            configure();
            // The sevk button stays disabled until a selection listener in getSucTable finds a row
            // with a known eklemeTuru while mode is not VIEW.
            this.getSevkButton().setUyapEnabled(false);
            this.saveSnap();
        }
        catch (Throwable t) {
            logError(t);
        }
    }

    /**
     * Asks the server for the crimes of one case file. The reply comes back in processResult under
     * the same process name and fills the table through showSucList.
     */
    public void requestSucList(String kurumKey, BigDecimal dosyaId,
            BigDecimal kisiKurumId) {
        DosyaIdIlkKisiKurumIdDVO dvo = new DosyaIdIlkKisiKurumIdDVO();
        dvo.setIlkKisiKurumId(kisiKurumId);
        dvo.setDosyaId(dosyaId);
        // dosyaId and sucKurumKey are kept for later use: showAllSucDialog passes dosyaId and
        // showSearchResults passes sucKurumKey to their dialogs.
        this.dosyaId = dosyaId;
        this.sucKurumKey=kurumKey;
        sendToServer("tarafsuclistegetir", new Object[] { dvo });
        this.saveSnap();
    }

    /**
     * Replaces both models with the server's list. Each crime becomes one table row through
     * SanikSucListesiAdapter, and one joined date string in the date list at the same index. A
     * null list leaves both models unchanged.
     */
    public void showSucList(DVOList list) {
        if (list != null) {
            // selectedSucs now points to the server list itself. The search dialogs and
            // updateRegisteredFlags read it as the set of crimes already on the file.
            selectedSucs = list.getArrayList();
            sucListesiModel = new UyapTableModel2(SanikSucListesiAdapter.getColumnNames());
            try {
                // If loading fails, the error is only logged and the date list is still rebuilt
                // below. The two lists can then have different row counts.
                sucListesiModel.load(selectedSucs, SanikSucListesiAdapter.class);
            }
            catch (Exception ex) {
                logError(ex);
            }
            // Secilen suclarin tarihlerini yazan arraylist
            ArrayList dates = new ArrayList();
            for (int i = 0; i < list.getArrayList().size(); i++) {
                SanigaAitTekSucDVO crime = (SanigaAitTekSucDVO) list
                        .getArrayList().get(i);
                // Karar turu dolu ise bu suc hakkinda nihai karar verilmistir...
                if (crime.getSanikSucBilgisiDVO().getKararTuru() != null) {
                    // A crime with a decision type is flagged as finally decided.
                    // deleteSelectedSuc checks this flag and refuses to remove such a crime.
                    crime.setNihaiKararVerilmisSucMu(true);
                }
                // Sunucudan gelen suclar kayitli suclardir...
                crime.setKayitliSucmu(true);
                // Bir adet suc nesnesinin tarih ve saatlerini aliyoruz...
                ArrayList sucTarihleri = crime.getSanikSucTarihleri();
                // Each date is written as its date string plus a space, then "(time) , " if a time
                // exists, or " , " if not. For dates D1 with time T1 and D2 with no time, the line
                // is "D1 (T1) , D2  , ".
                String dateLine = new String();
                // Bir satira ait tarihleri tek bir string olarak birlestiriyoruz
                for (int j = 0; j < sucTarihleri.size(); j++) {
                    SanikSucTarihleriDVO temp = (SanikSucTarihleriDVO) sucTarihleri
                            .get(j);
                    dateLine += temp.getSucTarihiStr() + " ";
                    if (temp.getSucSaati() != null) {
                        dateLine += "(" + temp.getSucSaati() + ")" + " , ";
                    }
                    else {
                        dateLine += " , ";
                    }
                }
                dates.add(dateLine);
            }
            // The date list gets a new model instead of an updated one. Any earlier dateModel that
            // other code still holds is no longer shown.
            dateModel = new ArrayListModel(dates, false);

            getSucDateList().setModel(dateModel);
            getSucTable().setModel(sucListesiModel);
        }
    }

    /**
     * Handles every server reply. The result array is indexed by position: for
     * "tarafsuclistegetir", slot 0 holds the crime list and slot 1 holds the crime info map; for
     * the other two names, only slot 0 is read.
     */
    public void processResult(String processName, Object[] result) {
        // An ErrorDVO in the first slot short-circuits every process name, but responseAllCompleted
        // below still runs.
        if (result[0] instanceof ErrorDVO) {
            UyapMessageDialog.showError((ErrorDVO) result[0]);
        }
        else if (processName.equals("tarafsuclistegetir")) {
            showSucList((DVOList) result[0]);
            // The map is kept and later handed to the crime-entry dialog in showSearchResults,
            // which replaces a null map with an empty one.
            sucInfoMap = (HashMap) result[1];
        }
        else if (processName.equals("sucarama")) {
            // The search results are SucTuruDVO objects. updateRegisteredFlags casts each one to
            // that type before comparing it with the crimes already on the file.
            searchResults = ((DVOList) result[0]).getArrayList();
            // Bos donerse kullaniciya uyari verilecek...
            if (searchResults.size() == 0) {
                this.getSearchPanel().clearFields();
                UyapMessageDialog.showError(
                        new YargiErrorDVO("YRG_GNL_10017"),this.getParentUyapInternalFrameBase());
                // Returning here skips responseAllCompleted and the snapshot below, so the search
                // panel is cleared and nothing else changes.
                return;
            }
            showSearchResults();
        }
        else if (processName.equals("offlinekamudavasimikontrolyap")) {
            // The flag is kept and passed as a Boolean to the search and all-crimes dialogs.
            hasKanunDavasi = ((DVOBooleanWrapper) result[0]).isVeri();
        }

        this.getSearchPanel().responseAllCompleted();

        // The snapshot is skipped in UPDATE mode. In every other mode it is saved again after each
        // reply that reaches this point, including error replies.
        if (this.mode != ModeConstants.UPDATE.intValue()) {
            this.saveSnap();
        }
    }

    /**
     * Empties the search fields, the table, the date list and selectedSucs together, so the index
     * pairing between the two lists starts over from zero.
     */
    public void clearAll() {
        this.getSearchPanel().clearFields();
        sucListesiModel.clear();
        getSucTable().setModel(sucListesiModel);
        dateModel = new ArrayListModel(new ArrayList(), false);
        getSucDateList().setModel(dateModel);
        selectedSucs = new ArrayList();
    }

    /**
     * Appends the crime as one row to the table model and one line to the date model, and appends
     * it to selectedSucs. The date line is built the same way as in showSucList so the two lists stay
     * in step.
     */
    public void addSuc(SanigaAitTekSucDVO crime) {
        ArrayList temp = new ArrayList();
        temp.add(crime);

        try {
            // A failure to add the row is only logged. selectedSucs and the date list are still
            // appended, so their counts can then differ from the table.
            sucListesiModel.addRows(temp, SanikSucListesiAdapter.class);
        }
        catch (Exception ex) {
            logError(ex);
        }
        selectedSucs.add(crime);
        getSucTable().setModel(sucListesiModel);
        // Bir adet suc nesnesinin tarih ve saatlerini aliyoruz...
        ArrayList sucTarihleri = crime.getSanikSucTarihleri();
        // Bir satira ait tarihleri tek bir string olarak birlestiriyoruz
        String dateLine = new String();
        for (int i = 0; i < sucTarihleri.size(); i++) {
            SanikSucTarihleriDVO sanikSucTarihleriDVO = (SanikSucTarihleriDVO) sucTarihleri
                    .get(i);
            dateLine += sanikSucTarihleriDVO.getSucTarihiStr() + " ";
            if (sanikSucTarihleriDVO.getSucSaati() != null) {
                dateLine += "(" + sanikSucTarihleriDVO.getSucSaati() + ")"
                        + " , ";
            }
            else {
                dateLine += " , ";
            }
        }
        // The new line goes at the end, matching the table row that addRows placed at the end.
        // This is what keeps the two lists aligned by index.
        dateModel.addElement(dateLine);

        getSucDateList().setModel(dateModel);
    }

    /**
     * This method initializes sucListScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getSucListScrollPane() {
        // Built only once. Later calls return the same pane, whose view is the shared sucTable.
        if (sucListScrollPane == null) {
            sucListScrollPane = new JScrollPane();
            sucListScrollPane.setViewportView(getSucTable());
            sucListScrollPane.setBounds(new java.awt.Rectangle(6, 148, 570,
                    145));
            sucListScrollPane
                    .setBorder(BorderFactory.createTitledBorder(
                            null, "[ Kay\u0131tl\u0131 Su\u00e7lar ]",
                            TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, null, null));
            sucListScrollPane.setOpaque(false);
            sucListScrollPane.getViewport().setOpaque(false);
        }
        return sucListScrollPane;
    }

    /**
     * This method initializes sucDateScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getSucDateScrollPane() {
        if (sucDateScrollPane == null) {
            sucDateScrollPane = new JScrollPane();
            sucDateScrollPane.setViewportView(getSucDateList());
            sucDateScrollPane.setBounds(new java.awt.Rectangle(583, 149,
                    237, 143));
            sucDateScrollPane
                    .setBorder(BorderFactory.createTitledBorder(
                            null, "[ Kay\u0131tl\u0131 Su\u00e7 Tarihleri ]",
                            TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, null, null));
            sucDateScrollPane.setOpaque(false);
            sucDateScrollPane.getViewport().setOpaque(false);
        }
        return sucDateScrollPane;
    }

    /**
     * This method initializes sucDateList
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.SelectableList
     */
    private SelectableList getSucDateList() {
        // The first call also creates an empty dateModel. The table listeners read its item count
        // to check a row index before selecting that index in this list.
        if (sucDateList == null) {
            sucDateList = new SelectableList();
            sucDateList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            dateModel = new ArrayListModel(new ArrayList(), false);
            sucDateList.setModel(dateModel);
        }
        return sucDateList;
    }

    /**
     * This method initializes searchPanel
     * 
     * @return
     *         tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.cmpSucArama
     */
    private cmpSucArama getSearchPanel() {
        // The search listener calls onSearch, which reads the searchPanel field directly. The
        // field must therefore be created through this getter before any search runs, and
        // initialize does that.
        if (searchPanel == null) {
            searchPanel = new cmpSucArama();
            searchPanel.setBounds(new java.awt.Rectangle(6, 10, 554,
                    130));
            searchPanel.setFocusable(true);
            searchPanel.setRequestFocusEnabled(true);
            searchPanel.setSearchListenerEnabled(false);
            searchPanel
                    .addSearchListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            onSearch();
                        }
                    });
        }
        return searchPanel;
    }

    /**
     * This method initializes deleteButton
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new UyapButton();
            deleteButton.setBounds(new java.awt.Rectangle(325, 299, 190,
                    25));
            deleteButton.setText("Se\u00e7ili Su\u00e7u Sil");
            deleteButton.setMnemonic(java.awt.event.KeyEvent.VK_E);
            deleteButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            deleteSelectedSuc();
                        }
                    });
        }
        return deleteButton;
    }

    /**
     * Removes the selected crime from the table and the date line at the same index. Nothing is
     * sent to the server here. Removal is refused when the file mode is CLOSED or when the crime
     * has a final decision.
     */
    public void deleteSelectedSuc() {
        if (this.modeConstant.equals(FileModeConstants.CLOSED)) {
            UyapMessageDialog.showMessage("Kapal\u0131 Bir Dosyada Su\u00e7 Silemezsiniz!");
            return;
        }

        SanigaAitTekSucDVO toBeDeleted = (SanigaAitTekSucDVO) (GuiHelper
                .getSelectedObject(this.getSucTable()));
        // The row index is read from the table and reused for the date list. This is valid only
        // while the two lists keep the same order.
        int selectedRow = GuiHelper.getSelectedIndex(this.getSucTable());
        if (toBeDeleted == null) {
            UyapMessageDialog.showMessage("Listeden Bir Adet Su\u00e7 Se\u00e7iniz");
        }
        else if (toBeDeleted.isNihaiKararVerilmisSucMu()) {
            UyapMessageDialog
                    .showMessage("Nihai Karar Verilmi\u015f Bir Su\u00e7u Silemezsiniz");
        }
        else {
            try {
                // A removal failure is only logged, yet the date line below is still removed. The
                // two lists can then get out of step.
                sucListesiModel.removeRows(java.util.Collections.singletonList(toBeDeleted));
            }
            catch (Exception ex) {
                logError(ex);
            }

            dateModel.removeRow(selectedRow);
            // selectedSucs is rebuilt from the objects left in the table model, so it keeps
            // matching the rows still shown.
            selectedSucs = sucListesiModel.getClientObjects();
        }
    }

    /**
     * Returns every table row in display order. For a row with a known eklemeTuru and no sevk
     * record, a SanikSevkDVO is first built from its crime type and dates and attached to that
     * same row object, so the table's own objects are changed by this call.
     */
    public ArrayList buildSevkSucList() {
        ArrayList sevkSucList = new ArrayList();
        // This local list hides the field of the same name and reads the table's row objects
        // instead.
        ArrayList selectedSucs = this.getSucTable().getRowObjects();
        for (int i = 0; i < selectedSucs.size(); i++) {
            SanigaAitTekSucDVO tmp = (SanigaAitTekSucDVO) selectedSucs.get(i);
            if (DvoUtil.isKnownStatus(tmp.getSanikSucBilgisiDVO()
                    .getEklemeTuru())) {
                // Sevk kaydi henuz yok
                if (tmp.getSanikSevkDVO() == null) {
                    SanikSevkDVO sevk = new SanikSevkDVO();
                    sevk.setEklemeTuru(tmp.getSanikSucBilgisiDVO()
                            .getEklemeTuru());
                    sevk
                            .setSucTuruId(tmp.getSucTuruDVO()
                                    .getSucTuruId());
                    sevk.setIlgiliKanunMaddesi(tmp.getSucTuruDVO()
                            .getIlgiliKanunMaddesi());
                    sevk.setKanunMaddesiAdi(tmp.getSucTuruDVO()
                            .getTktKanunTipiAdi());
                    sevk
                            .setSucTuruAdi(tmp.getSucTuruDVO()
                                    .getSucTuruAdi());
                    // Suc tarihlerini ekle
                    ArrayList lst = tmp.getSanikSucTarihleri();
                    ArrayList sevkLst = null;
                    // When a crime has no dates, or its date list is null, the sevk date list is
                    // set to null rather than to an empty list.
                    if ((lst != null) && (lst.size() != 0)) {
                        sevkLst = new ArrayList();
                        for (int j = 0; j < lst.size(); j++) {
                            SanikSucTarihleriDVO x = (SanikSucTarihleriDVO) lst
                                    .get(j);
                            SanikSevkSucTarihleriDVO y = new SanikSevkSucTarihleriDVO();
                            y.setSucTarihiStr(x.getSucTarihiStr());
                            y.setSucSaati(x.getSucSaati());
                            sevkLst.add(y);
                        }
                    }
                    sevk.setSanikSevkSucTarihleriDVOList(sevkLst);
                    tmp.setSanikSevkDVO(sevk);
                }
            }
            sevkSucList.add(tmp);
        }
        return sevkSucList;
    }

    /**
     * Reads the table's current rows, not the selectedSucs field. The two can differ for a moment,
     * for example after a failed row insert.
     */
    public ArrayList getSelectedSucs() {
        return this.getSucTable().getRowObjects();
    }

    /**
     * This method initializes dateChangeButton
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getDateChangeButton() {
        if (dateChangeButton == null) {
            dateChangeButton = new UyapButton();
            dateChangeButton.setBounds(new java.awt.Rectangle(6, 299, 318,
                    24));
            dateChangeButton
                    .setText("Se\u00e7ili Su\u00e7un Tarihini De\u011fi\u015ftir/Tarih Ekle/Tarih Sil");
            dateChangeButton.setMnemonic(java.awt.event.KeyEvent.VK_H);
            dateChangeButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            editSucDates();
                        }
                    });
        }
        return dateChangeButton;
    }

    /**
     * Opens the date editing dialog for the selected crime. Crimes with a decision type are
     * refused. When the dialog closes and returns a crime, the old row is replaced by that crime.
     */
    private void editSucDates() {
        SanigaAitTekSucDVO toBeAltered = (SanigaAitTekSucDVO) GuiHelper
                .getSelectedObject(this.getSucTable());
        // Stored as final because the close listener uses it later to remove the matching date
        // line. If the table changes while the dialog is open, the index can point to a different
        // line.
        final int selectedRow = GuiHelper.getSelectedIndex(this.getSucTable());
        if (toBeAltered == null) {
            UyapMessageDialog
                    .showMessage("Listeden Bir Kay\u0131t Se\u00e7melisiniz");
        }
        else if (toBeAltered.getSanikSucBilgisiDVO().getKararTuru() != null) {
            UyapMessageDialog
                    .showMessage("Karar Verilmi\u015f Su\u00e7la \u0130lgili De\u011fi\u015fiklik Yapamazs\u0131n\u0131z");
        }
        else {
            final TRF_001020_LST_01 dateDialog = new TRF_001020_LST_01(this
                    .getParentUyapInternalFrameBase(), "SU\u00c7 TAR\u0130H\u0130/SAAT\u0130 DE\u011e\u0130\u015eT\u0130RME",
                    true, true, toBeAltered, this.modeConstant);
            dateDialog.setVisible(true);
            // The close listener is added after setVisible(true). Whether the dialog blocks until
            // it closes is not shown by this code.
            dateDialog
                    .addInternalFrameListener(new UyapInternalFrameAdapter() {
                        public void internalFrameClosed(
                                javax.swing.event.InternalFrameEvent e) {
                            SanigaAitTekSucDVO crime = dateDialog.getCrimeDvo();
                            // A null crime from the dialog leaves the row untouched. Otherwise the
                            // old row and its date line are removed, and addSuc appends the edited
                            // crime at the end, so its position in the list changes.
                            if (crime != null) {
                                // Listeden sil
                                try {
                                    sucListesiModel.removeRows(
                                            java.util.Collections.singletonList(toBeAltered));
                                }
                                catch (Exception ex) {
                                    logError(ex);
                                }
                                dateModel.removeRow(selectedRow);
                                addSuc(crime);
                            }
                        }
                    });
        }
    }

    /**
     * Lets the user add a supporting law article to the selected crime. The dialog gets the
     * crime's existing sevk record, or a new one filled from its crime type.
     */
    private void editSevkDestek() {
        final SanigaAitTekSucDVO selectedSuc = (SanigaAitTekSucDVO) GuiHelper
                .getSelectedObject(this.getSucTable());
        final int selectedRow = GuiHelper.getSelectedIndex(this.getSucTable());
        if (selectedSuc == null) {
            UyapMessageDialog
                    .showMessage("Listeden Bir Kay\u0131t Se\u00e7melisiniz");
        }
        else {
            SanikSevkDVO sevkDvo = null;
            if (selectedSuc.getSanikSevkDVO() == null) {
                sevkDvo = new SanikSevkDVO();
                sevkDvo.setEklemeTuru(selectedSuc.getSanikSucBilgisiDVO()
                        .getEklemeTuru());
                sevkDvo.setSucTuruId(selectedSuc.getSucTuruDVO()
                        .getSucTuruId());
                sevkDvo.setIlgiliKanunMaddesi(selectedSuc.getSucTuruDVO()
                        .getIlgiliKanunMaddesi());
                sevkDvo.setKanunMaddesiAdi(selectedSuc.getSucTuruDVO()
                        .getTktKanunTipiAdi());
                sevkDvo.setSucTuruAdi(selectedSuc.getSucTuruDVO()
                        .getSucTuruAdi());
            }
            else {
                sevkDvo = selectedSuc.getSanikSevkDVO();
            }
            final TRF_001020_LST_04 dialog = new TRF_001020_LST_04(this
                    .getParentUyapInternalFrameBase(),
                            "SEVK DESTEK KANUN MADDES\u0130 EKLEME", true, true,
                            sevkDvo);
            dialog.setVisible(true);
            dialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
                public void internalFrameClosed(
                        javax.swing.event.InternalFrameEvent e) {

                    // The dialog's sevk record receives a fresh copy of the crime's dates. The
                    // crime is then removed and added again through addSuc, which moves it to the
                    // end of both lists.
                    SanikSevkDVO dvo = dialog.getSanikSevkDVO();
                    // Listeden sil
                    try {
                        sucListesiModel.removeRows(
                                java.util.Collections.singletonList(selectedSuc));
                    }
                    catch (Exception ex) {
                        logError(ex);
                    }
                    dateModel.removeRow(selectedRow);

                    // Suc tarihlerini sevk nesnesine kopyala
                    ArrayList lst = selectedSuc.getSanikSucTarihleri();
                    ArrayList sevkLst = null;
                    if ((lst != null) && (lst.size() != 0)) {
                        sevkLst = new ArrayList();
                        for (int i = 0; i < lst.size(); i++) {
                            SanikSucTarihleriDVO x = (SanikSucTarihleriDVO) lst
                                    .get(i);
                            SanikSevkSucTarihleriDVO y = new SanikSevkSucTarihleriDVO();
                            y.setSucTarihiStr(x.getSucTarihiStr());
                            y.setSucSaati(x.getSucSaati());
                            sevkLst.add(y);
                        }
                    }
                    dvo.setSanikSevkSucTarihleriDVOList(sevkLst);

                    selectedSuc.setSanikSevkDVO(dvo);
                    addSuc(selectedSuc);
                }

            });
        }
    }

    /**
     * The reply arrives in processResult as a DVOBooleanWrapper and sets hasKanunDavasi.
     */
    public void checkOfflineKamuDavasi(DVOBigDecimalWrapper dvo) {
        sendToServer("offlinekamudavasimikontrolyap", new Object[] { dvo });
    }

    /**
     * Opens the crime-entry dialog with the latest search results. Crimes chosen in it arrive
     * through the result event and are appended one at a time with addSuc.
     */
    private void showSearchResults() {
        // Registered flags are refreshed only when crimes are already on the file. With an empty
        // selectedSucs, the flags from earlier searches stay as they were.
        if (selectedSucs.size() != 0) {
            updateRegisteredFlags();
        }

        if (sucInfoMap == null) {
            sucInfoMap = new HashMap();
        }
        final TRF_001020_LST_03 crimeDialog = new TRF_001020_LST_03(this
                .getParentUyapInternalFrameBase(), "SU\u00c7 B\u0130LG\u0130S\u0130 G\u0130R\u0130\u015e\u0130", true, true,
                searchResults, sucInfoMap, sucKurumKey,new Boolean(
                        hasKanunDavasi));
        crimeDialog.setVisible(true);
        crimeDialog.getResult().addUyapEventListener(new UyapEventListener() {
            public void uyapEventReceived(UyapEvent e) {
                // Secilen suclar ArrayList olarak geliyor...
                ArrayList result = (ArrayList) e.getSource();
                for (int i = 0; i < result.size(); i++) {
                    SanigaAitTekSucDVO tmp = (SanigaAitTekSucDVO) result
                            .get(i);
                    addSuc(tmp);
                }
            }
        });

        crimeDialog
                .addInternalFrameListener(new UyapInternalFrameAdapter() {
                    public void internalFrameClosed(
                            javax.swing.event.InternalFrameEvent e) {

                    }
                });
    }

    /**
     * Marks each search result as registered if a crime on the file has the same crime type id.
     * For example, with result ids 5 and 7 and one crime of type 7 on the file, 5 is set to false
     * and 7 to true.
     */
    private void updateRegisteredFlags() {
        boolean cont = false;
        for (int i = 0; i < searchResults.size(); i++) {
            SucTuruDVO model = (SucTuruDVO) searchResults.get(i);
            for (int j = 0; j < selectedSucs.size(); j++) {
                SanigaAitTekSucDVO registeredSuc = (SanigaAitTekSucDVO) selectedSucs
                        .get(j);
                if (model.getSucTuruId().equals(
                        registeredSuc.getSucTuruDVO().getSucTuruId())) {
                    cont = true;
                    break;
                }
            }
            if (cont) {
                model.setKayitliSucMu(true);
            }
            else {
                model.setKayitliSucMu(false);
            }
            // Reset for each search result, so a match found for one result does not carry over to
            // the next.
            cont = false;
        }
    }

    /**
     * Opens the dialog that lists every crime registered on the case file, handing it dosyaId and
     * the current selectedSucs. Crimes chosen there are appended with addSuc, in the order the
     * event gives them.
     */
    private void showAllSucDialog() {
        final TRF_001020_LST_05 allSucDialog = new TRF_001020_LST_05(this
                .getParentUyapInternalFrameBase(),
                        "DOSYADAK\u0130 KAYITLI T\u00dcM SU\u00c7LARDAN SU\u00c7 B\u0130LG\u0130S\u0130 G\u0130R\u0130\u015e\u0130", true, true,
                        dosyaId, selectedSucs, new Boolean(hasKanunDavasi),
                        this.modeConstant);
        allSucDialog.setVisible(true);
        allSucDialog.getCrimeResult().addUyapEventListener(new UyapEventListener() {
            public void uyapEventReceived(UyapEvent e) {
                // Secilen suclar ArrayList olarak geliyor...
                ArrayList result = (ArrayList) e.getSource();
                for (int i = 0; i < result.size(); i++) {
                    SanigaAitTekSucDVO tmp = (SanigaAitTekSucDVO) result
                            .get(i);
                    addSuc(tmp);
                }
            }
        });

        allSucDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosed(
                    javax.swing.event.InternalFrameEvent e) {

            }
        });
    }

    /**
     * The sevk button is left out here. Its state is set only by the table's selection listeners
     * and by initialize.
     */
    public void setFieldsEnabled(boolean isModifyAllowed) {
        this.getSearchPanel().setFieldsEnabled(isModifyAllowed);
        this.getDateChangeButton().setUyapEnabled(isModifyAllowed);
        this.getDeleteButton().setUyapEnabled(isModifyAllowed);
        this.getAddAllSucButton().setUyapEnabled(isModifyAllowed);
    }

    /**
     * mode is read by processResult to skip the snapshot in UPDATE mode, and by the table
     * listeners, which leave the sevk button untouched in VIEW mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The first call creates sucListesiModel with no rows, together with the table. Each of the
     * four listeners below does the same two things: it selects the matching date line when that
     * index exists in dateModel, and it turns the sevk button on or off from the selected crime's
     * eklemeTuru, unless mode is VIEW.
     */
    private UyapTable getSucTable() {
        if (sucTable == null) {
            ArrayList emptyList = new ArrayList();
            sucListesiModel = new UyapTableModel2(SanikSucListesiAdapter.getColumnNames());
            try {
                sucListesiModel.load(emptyList, SanikSucListesiAdapter.class);
            }
            catch (Exception ex) {
                logError(ex);
            }
            sucTable = new UyapTable();
            sucTable.setModel(sucListesiModel);

            sucTable.addKeyListener(new java.awt.event.KeyListener() {
                public void keyTyped(java.awt.event.KeyEvent e) {

                    // The size check keeps this from selecting past the end of the date list when
                    // the two lists have different lengths, such as after a logged load failure.
                    int rowIndex = getSucTable().getSelectedRow();
                    if ((rowIndex > -1)
                            && (dateModel.getItems().size() > rowIndex)) {
                        getSucDateList().setSelectedIndex(rowIndex);
                    }

                    SanigaAitTekSucDVO selected = (SanigaAitTekSucDVO) getSucTable()
                            .getSelectedObject();
                    if (selected != null) {
                        Integer ekleme = selected.getSanikSucBilgisiDVO()
                                .getEklemeTuru();
                        if (mode != ModeConstants.VIEW.intValue()) {
                            if (DvoUtil.isKnownStatus(ekleme)) {
                                getSevkButton().setUyapEnabled(true);
                            }
                            else {
                                getSevkButton().setUyapEnabled(false);
                            }
                        }
                    }
                }

                public void keyPressed(java.awt.event.KeyEvent e) {

                    // keyPressed reads the index through GuiHelper, while keyTyped and the mouse
                    // handlers ask the table directly. All of them treat -1 as no selection.
                    int rowIndex = GuiHelper.getSelectedIndex(getSucTable());
                    if ((rowIndex > -1)
                            && (dateModel.getItems().size() > rowIndex)) {
                        getSucDateList().setSelectedIndex(rowIndex);
                    }

                    SanigaAitTekSucDVO selected = (SanigaAitTekSucDVO) getSucTable()
                            .getSelectedObject();
                    if (selected != null) {
                        Integer ekleme = selected.getSanikSucBilgisiDVO()
                                .getEklemeTuru();
                        if (mode != ModeConstants.VIEW.intValue()) {
                            if (DvoUtil.isKnownStatus(ekleme)) {
                                getSevkButton().setUyapEnabled(true);
                            }
                            else {
                                getSevkButton().setUyapEnabled(false);
                            }
                        }
                    }
                }

                public void keyReleased(java.awt.event.KeyEvent e) {
                }
            });

            sucTable.addMouseListener(new MouseListener() {

                public void mouseClicked(MouseEvent arg0) {
                    // Runs on click as well as on press, so the sync also happens when the
                    // selection changes during the click.
                    int rowIndex = getSucTable().getSelectedRow();
                    if ((rowIndex > -1)
                            && (dateModel.getItems().size() > rowIndex)) {
                        getSucDateList().setSelectedIndex(rowIndex);
                    }

                    SanigaAitTekSucDVO selected = (SanigaAitTekSucDVO) getSucTable()
                            .getSelectedObject();
                    if (selected != null) {
                        Integer ekleme = selected.getSanikSucBilgisiDVO()
                                .getEklemeTuru();
                        if (mode != ModeConstants.VIEW.intValue()) {
                            if (DvoUtil.isKnownStatus(ekleme)) {
                                getSevkButton().setUyapEnabled(true);
                            }
                            else {
                                getSevkButton().setUyapEnabled(false);
                            }
                        }
                    }
                }

                public void mouseEntered(MouseEvent arg0) {
                }

                public void mouseExited(MouseEvent arg0) {
                }

                public void mousePressed(MouseEvent arg0) {
                    int rowIndex = getSucTable().getSelectedRow();
                    if ((rowIndex > -1)
                            && (dateModel.getItems().size() > rowIndex)) {
                        getSucDateList().setSelectedIndex(rowIndex);
                    }

                    SanigaAitTekSucDVO selected = (SanigaAitTekSucDVO) getSucTable()
                            .getSelectedObject();
                    if (selected != null) {
                        Integer ekleme = selected.getSanikSucBilgisiDVO()
                                .getEklemeTuru();
                        if (mode != ModeConstants.VIEW.intValue()) {
                            if (DvoUtil.isKnownStatus(ekleme)) {
                                getSevkButton().setUyapEnabled(true);
                            }
                            else {
                                getSevkButton().setUyapEnabled(false);
                            }
                        }
                    }
                }

                public void mouseReleased(MouseEvent arg0) {
                }

            });
        }
        return sucTable;
    }

    /**
     * This method initializes sevkButton
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getSevkButton() {
        // Clicking opens editSevkDestek for the selected row. The button starts disabled from
        // initialize.
        if (sevkButton == null) {
            sevkButton = new UyapButton();
            sevkButton.setBounds(new java.awt.Rectangle(516, 299, 330,
                    24));
            sevkButton.setText("Se\u00e7ili Su\u00e7a Destek Kanun Maddesi Ekle");
            sevkButton.setMnemonic(java.awt.event.KeyEvent.VK_N);
            sevkButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            editSevkDestek();
                        }
                    });
        }
        return sevkButton;
    }

    /**
     * This method initializes addAllSucButton
     * 
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getAddAllSucButton() {
        if (addAllSucButton == null) {
            addAllSucButton = new UyapButton();
            addAllSucButton.setBounds(new java.awt.Rectangle(563, 48, 294,
                    24));
            addAllSucButton
                    .setText("Dosyadaki T\u00fcm Su\u00e7lardan Su\u00e7 Bilgisi Ekle");
            addAllSucButton.setMnemonic(java.awt.event.KeyEvent.VK_D);
            addAllSucButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            showAllSucDialog();
                        }
                    });
        }
        return addAllSucButton;
    }

    /**
     * A search needs either a crime type, or a law article together with a law type. For example,
     * an empty crime type with article "3" and an empty law type shows the message and sends
     * nothing.
     */
    public void onSearch() {
        // Bu metotda arama kriterlerinin kural kontrolunu yapiyoruz
        SucAramaKriterleriDVO tmp = searchPanel.buildCriteria();
        boolean partA = false;
        if (isNotEmpty(tmp.getSucTuru())) {
            partA = true;
        }
        else if (isNotEmpty(tmp.getKanunMaddesi())
                && isNotEmpty(tmp.getKanunTipi())) {
            partA = true;
        }
        if (partA == false) {
            UyapMessageDialog
                    .showMessage("Kanun Ad\u0131 ile birlikte, Su\u00e7 T\u00fcr\u00fc ve Kanun Maddesi alanlar\u0131ndan en az biri dolu olmal\u0131d\u0131r!");
            return;
        }
        sendToServer("sucarama", new Object[] { tmp });
    }

    /**
     * Only null and the empty string count as empty. A string made only of spaces passes as
     * filled.
     */
    public boolean isNotEmpty(String field) {
        if (field == null) {
            return false;
        }

        if (field.length() == 0) {
            return false;
        }
        return true;
    }

    /*
     * FIELD DECLERATION
     */
    private int mode;

    private JScrollPane sucListScrollPane = null;

    private JScrollPane sucDateScrollPane = null;

    private SelectableList sucDateList = null;

    private cmpSucArama searchPanel = null;

    private UyapButton deleteButton = null;

    private UyapButton dateChangeButton = null;

    /**
     * Set only by the "offlinekamudavasimikontrolyap" reply. Passed on to the crime dialogs.
     */
    private boolean hasKanunDavasi = false;

    /**
     * Set by each "sucarama" reply that is not empty, then read by showSearchResults and
     * updateRegisteredFlags.
     */
    private ArrayList searchResults = null;

    /**
     * Crimes currently on the file. It is replaced by showSucList, clearAll and deleteSelectedSuc,
     * and appended to by addSuc.
     */
    private ArrayList selectedSucs = new ArrayList();

    private UyapTable sucTable = null;

    private UyapButton sevkButton = null;

    private BigDecimal dosyaId;

    private UyapButton addAllSucButton = null;

    /**
     * Filled from the second slot of the crime list reply. It stays null until that reply arrives.
     */
    private HashMap sucInfoMap = null;

    private String sucKurumKey= null;

    /**
     * File mode given from outside. CLOSED blocks deletion, and the value is also passed to the
     * date and all-crimes dialogs.
     */
    private Integer modeConstant = FileModeConstants.DEFAULT;

    public void setDosyaId(BigDecimal dosyaId) {
        this.dosyaId = dosyaId;
    }

    public void setModeConstant(Integer modeConstant) {
        this.modeConstant = modeConstant;
    }
}
