/*
 * Shows the seized goods that still have no assessed value, filtered by the panel's type combo,
 * and tracks the valuations entered for them until they are saved. applyValuation marks a row with
 * status 4. reloadTable moves such rows into a separate list before rebuilding the model, so a
 * change of filter does not lose them. sendTakdirList merges both groups and sends their DVOs.
 * When the server's reply arrives, cancelChanges sets the sent rows back to status 1 and clears
 * the pending state. The owner panel's package-private fields are the shared state between the two
 * classes.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.HaczedilmisMalBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;

class MallarTable extends UyapTable
{
    /**
     * Set by applyValuation and cleared by cancelChanges; while it is false, sendTakdirList sends
     * nothing.
     */
    private boolean kiymetDegisti = false;
    final HaczedilmisMalKiymetPanel owner;
    private UyapTableModel2 model;
    /**
     * Filled by sendTakdirList and read by cancelChanges, so cancelChanges depends on a send
     * having happened first; it is null before that.
     */
    private ArrayList bekleyenSatirlar;
    /**
     * Pending rows that reloadTable took out of the model before they were saved. They are sent
     * with the next sendTakdirList.
     */
    private ArrayList yenidenYuklenenSatirlar = new ArrayList();

    public MallarTable(HaczedilmisMalKiymetPanel inS, TableModel model)
    {
        super(model);
        owner = inS;
        this.model = getUyapTableModel();

        try
        {
            this.setName("mallarJTable");
            // The header is placed in the owner's scroll pane, which must already exist when this
            // constructor runs.
            inS.getMallarScrollPane().setColumnHeaderView(getTableHeader());
            inS.getMallarScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
            setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            setBounds(0, 0, 200, 200);
            getSelectionModel().addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                    // Events still in progress and events without a valid index are ignored, so
                    // the form is refilled once per settled selection.
                    if (!e.getValueIsAdjusting() && e.getFirstIndex() > -1)
                    {
                        owner.onSelectionChanged(e);
                    }
                }

            });
        }
        catch (Throwable eee)
        {
            inS.logError(eee);
        }
    }

    public void reloadTable()
    {
        ArrayList liste = new ArrayList();
        ArrayList hacizMalList = owner.hacizMallari.getArrayList();
        ComboGenelIntegerDVO malTuruDVO = (ComboGenelIntegerDVO) owner.malTuruCombo.getSelectedItem();
        for (int i = 0; i < hacizMalList.size(); i++)
        {
            HaczedilmisMalBilgileriDVO malDVO = ((HaczedilmisMalBilgileriDVO) hacizMalList.get(i));
            // Only goods with no assessed value are listed, so rows valued here but not yet saved
            // drop out of the table on the next reload; they are kept aside until save. The value
            // 100 lets every type through.
            if (malDVO.getTakdirEdilenKiymet() == null && ((malDVO.getMalTipi().equals(malTuruDVO.getComboDeger())) || malTuruDVO.getComboDeger().intValue() == 100))
            {
                liste.add(malDVO);
            }
        }
        try
        {
            // Rows valued but not yet saved are moved aside before the model is cleared. The
            // filter above would leave them out, and without this step their values would never be
            // sent.
            yenidenYuklenenSatirlar.addAll(getRowsByStatus((short) 4));
            model.clear();

            model.loadRows(liste, SeizedGoodsTableModel.class);

        }
        catch (Throwable eee)
        {
            owner.logError(eee);
        }

    }

    /**
     * Requires a selected row; otherwise it shows an error and changes nothing.
     */
    void applyValuation()
    {
        SeizedGoodsTableModel selectedRowObject = (SeizedGoodsTableModel) getSelectedAdapter();
        if (selectedRowObject == null)
        {
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10013"), owner.getUyapInternalFrame());
            return;
        }
        HaczedilmisMalBilgileriDVO oldVal = (HaczedilmisMalBilgileriDVO) selectedRowObject.getClientObject();
        oldVal.setTakdirEdilenKiymet(owner.yeniKiymetField.getValue());
        oldVal.setKiymetTakdirTarih(owner.kiymetTakdirTarihField.getTimestamp());
        oldVal.setKiymetTakdirKesifTarih(owner.kesifTarihField.getTimestamp());
        // Status 4 marks the row as pending, and sendTakdirList and reloadTable look for that
        // status.
        selectedRowObject.setStatusAdapt((short) 4);
        kiymetDegisti = true;
        try
        {
            updateRow(selectedRowObject);
            // The inputs are cleared only after updateRow succeeds, so a failed update leaves the
            // entered values in place.
            owner.yeniKiymetField.setText("");
            owner.kiymetTakdirTarihField.contentClear();
            owner.kesifTarihField.contentClear();

            owner.secilenGayrimenkul = null;
            return;
        }
        catch (Exception eee)
        {
            owner.logError(eee);
        }

    }

    /* 
     *  Action Listener'da kullanılacak, serverda haciz hareketi eklemek için metot
    */
    void sendTakdirList()
    {
        if (!kiymetDegisti)
            return;
        // Example: the user values two rows, changes the type (the reload moves both aside), then
        // values one more. That gives one row from the model plus two set aside, so three DVOs are
        // sent.
        bekleyenSatirlar = getRowsByStatus((short) 4);
        bekleyenSatirlar.addAll(yenidenYuklenenSatirlar);
        // When there is nothing to send, kiymetDegisti stays true.
        if (bekleyenSatirlar.size() <= 0)
            return;
        ArrayList gonderilecekDVOlar = new ArrayList();
        for (Iterator iter = bekleyenSatirlar.iterator(); iter.hasNext();)
        {
            SeizedGoodsTableModel element = (SeizedGoodsTableModel) iter.next();
            gonderilecekDVOlar.add((HaczedilmisMalBilgileriDVO) element.getClientObject());
        }
        if (owner.ekKiymet == null)
        {

            owner.sendToServer("addTakdirKiymetListToHacizHareket", new Object[] { new DVOList(gonderilecekDVOlar), new DVOBigDecimalWrapper(owner.dosyaId), new DVOBigDecimalWrapper(owner.istekId) });

        }
        else if (owner.ekKiymet != null)
        {
            owner.sendToServer("addTakdirKiymetListToHacizHareket", new Object[] { new DVOList(gonderilecekDVOlar), new DVOBigDecimalWrapper(owner.dosyaId), new DVOBigDecimalWrapper(owner.istekId), new DVOBigDecimalWrapper(owner.ekKiymet), new DVOStringWrapper(owner.aciklama) });
        }
    }

    /* 
     *  Serverdan cevap geldiğinde kaydet butonunu pasifleştirip bekleyen satırların durumunu sıfırlıyor
    */
    void cancelChanges()
    {
        owner.kaydetButton.setEnabled(false);
        for (Iterator iter = bekleyenSatirlar.iterator(); iter.hasNext();)
        {
            SeizedGoodsTableModel element = (SeizedGoodsTableModel) iter.next();
            // Status 1 returns each sent row to its normal state, so the rows are not sent again.
            element.setStatusAdapt((short) 1);
        }
        // Removing the sent rows from the set-aside list keeps the next save from sending them
        // twice.
        yenidenYuklenenSatirlar.removeAll(bekleyenSatirlar);
        bekleyenSatirlar.clear();
        kiymetDegisti = false;
        owner.kiymetTakdirTarihField.contentClear();
        owner.getOwnerUyapInternalFrame().saveSnap();
    }
}
