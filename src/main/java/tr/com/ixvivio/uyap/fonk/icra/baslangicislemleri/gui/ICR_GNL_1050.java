/*
 * Builds a screen where the user collects postal trustee entries for execution files and sends
 * them to the server in one batch. The user first picks a file through the file search dialog, and
 * may then pick a collection through the collection dialog. The close handlers of those dialogs
 * store the file id, the collection date and a collection value in fields. Pressing add copies the
 * form fields and those stored values into a PostaMutemetDVO, appends it to both the table model
 * and postaMutemetList, then clears the form and the stored values. Remove and save work on that
 * same pair of collections, and the server's reply comes back through processResult.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PostaMutemetDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TahsilatTipi;
import tr.com.ixvivio.uyap.fonk.icra.genel.sorguislemleri.dvo.DosyaAramaSonucOzetDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.ICR_DLG_Dosya_Bul;
import tr.com.ixvivio.uyap.fonk.icra.kasa.dvo.TahsilatDVO;
import tr.com.ixvivio.uyap.fonk.icra.kasa.gui.TahsilatDialog;
import tr.com.ixvivio.uyap.fonk.icra.raporsablon.gui.ReportGenerateAction;
import tr.com.ixvivio.uyap.fonk.icra.tanimlama.gui.PostaMutemetTableModel;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Every child component is created lazily by its getter and kept in a field. Calling a getter
 * again, from layout or listener code, returns the same instance.
 */
public class ICR_GNL_1050 extends tr.com.ixvivio.uyap.fonk.library.UyapPanel2
{
    private UyapPanel                            mainPanel                           = null;
    private CloseButton                          closeButton                         = null;
    private UyapButton                           deleteButton                        = null;
    private UyapDefaultButton                    saveButton                          = null;
    private UyapButton                           addButton                           = null;
    private JScrollPane                          tableScrollPane                     = null;
    private UyapTable                            table                               = null;
    /**
     * Each row of this model is a PostaMutemetTableModel adapter that wraps one DVO. The column
     * names come from that adapter class.
     */
    private UyapTableModel2                      tableModel                          = new UyapTableModel2(PostaMutemetTableModel.getColumnNames());
    /**
     * Set only by the file search dialog's close handler and reset to null after each successful
     * add. createPostaMutemet refuses to build an entry while it is null, and openTahsilatBul
     * passes it to the collection dialog.
     */
    private BigDecimal                           dosyaId                             = null;
    /**
     * Holds the value of the first entry in the collection dialog's selected id list.
     * createPostaMutemet writes it to the DVO as the collection id and then resets it to null.
     */
    private BigDecimal                           tahsilatAmount                      = null;
    /**
     * Date of the collection chosen in the collection dialog. It stays null when no collection was
     * picked, and it is cleared after each add.
     */
    private Timestamp                            tahsilatTarihi                      = null;
    private UyapLabel                            cikisYeriLabel                      = null;
    private UyapLabel                            pttNoLabel                          = null;
    private UyapLabel                            tarihLabel                          = null;
    private UyapLabel                            kiymetiLabel                        = null;
    private UyapLabel                            cinsiLabel                          = null;
    private UyapLabel                            miktarLabel                         = null;
    private UyapLabel                            agirlikLabel                        = null;
    private UyapLabel                            gonderenLabel                       = null;
    private UyapLabel                            dosyaNoLabel                        = null;
    private UyapLabel                            tahsilatMakbuzNoLabel               = null;
    private UyapLabel                            aciklamaLabel                       = null;
    private TextField                            cikisYeriField                      = null;
    private TextField                            pttNoField                          = null;
    private TextField                            gonderenField                       = null;
    private DateField                            tarihField                          = null;
    private TextField                            aciklamaField                       = null;
    private TextField                            cinsiField                          = null;
    private TextField                            miktarField                         = null;
    private TextField                            agirlikField                        = null;
    private TextField                            dosyaNoField                        = null;
    private TextField                            tahsilatMakbuzNoField               = null;
    private UyapButton                           dosyaBulButton                      = null;
    private UyapButton                           tahsilatBulButton                   = null;
    private CurrencyField                        kiymetiField                        = null;
    /**
     * Key passed to sendToServer when saving, and compared in processResult to recognise the reply
     * to that save.
     */
    public static final String                   ADD_POSTA_MUTEMET                   = "addPostaMutemet";
    /**
     * Holds the same DVOs as the table rows, in the order they were added. removeSelected finds an
     * entry through the selected row's client object, so the list and the table must be changed
     * together.
     */
    private DVOList                              postaMutemetList                    = new DVOList();
    private ReportGenerateAction reportTemplateDialog                = null;
    
    public ICR_GNL_1050()
    {
        initialize();
    }
    
    private void initialize()
    {
        // Any Throwable raised while the screen is built is shown through handleError as a generic
        // error dialog and is not passed on to the caller.
        try
        {
            setName("PostaMutemet");
            setLayout(null);
            // getMainPanel builds the whole component tree on its first call, so this line creates
            // every field, label, button and the table.
            this.add(getMainPanel(), null);
            // The layout is null, so sizes are absolute. The main panel's bounds of 987x564 at
            // offset (6,7) fit inside this 1000x570 area.
            this.setSize(1000, 570);
            getFrameNitelik().setShortTitle("Posta Mutemet Ekleme");
            getFrameNitelik().setTitle("Posta Mutemet Bilgisi Ekleme (ICR_GNL_1050)");
            setFocusManager(new UyapFocusManager(this));
            addListeners();
            getComponentForFocus();
        }
        catch (Throwable t)
        {
            this.handleError(t);
        }
    }
    
    /**
     * Each handler only delegates to one private method. The getters return the instances already
     * placed on the main panel, so the listeners are attached to the visible buttons.
     */
    private void addListeners()
    {
        this.getDosyaBulButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent actionEvent)
            {
                openDosyaBul();
            }
        });
        
        this.getTahsilatBulButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent actionEvent)
            {
                openTahsilatBul();
            }
        });
        
        this.getCloseButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent actionEvent)
            {
                kapat();
            }
        });
        
        this.getAddButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent actionEvent)
            {
                createPostaMutemet();
            }
        });
        
        this.getDeleteButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent actionEvent)
            {
                removeSelected();
            }
        });
        
        this.getSaveButton().addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent actionEvent) 
            {
                saveAll();
            }
        });
    }
    
    /**
     * Uses the closeButton field directly rather than its getter, so the main panel must already
     * have been built, as initialize does.
     */
    public boolean kapat()
    {
        return this.closeButton.close();
    }
    
    /**
     * Reports unsaved changes by comparing the main panel's current state with the snapshot saved
     * in afterInit.
     */
    public boolean isDirty()
    {
        return getMainPanel().isSnapChanged();
    }
    
    /**
     * Acts only on the reply to ADD_POSTA_MUTEMET, and only when the first parameter is an
     * ErrorDVO; every other result passes with no action. retval must not be null, because equals
     * is called on it.
     */
    public void processResult(String retval, Object[] param)
    {
        if (retval.equals(ADD_POSTA_MUTEMET))
        {
            if (param[0] instanceof ErrorDVO)
            {
                final ErrorDVO dvo = (ErrorDVO) param[0];
                // Error code UYG_GNL_10008 empties both the list and the table, then saves the
                // owning frame's snapshot of that empty state. The error is still shown
                // afterwards, as for any other code.
                if (((ErrorDVO) param[0]).getErrorCode().equals("UYG_GNL_10008"))
                {
                    postaMutemetList.clear();
                    tableModel.clear();
                    this.getOwnerUyapInternalFrame().saveSnap();
                }
                UyapMessageDialog.showError((ErrorDVO) param[0], this.getUyapInternalFrame());
                return;
            }
        }
    }
    
    /**
     * Eklenen posta mutemet kayıtlarını sunucuya gönderir; liste boşsa hata
     * mesajı gösterir.
     */
    private void saveAll()
    {
        // The whole list goes to the server as a single parameter. Entries stay in the list and
        // the table after sending, and in this class they are cleared only by processResult on
        // code UYG_GNL_10008.
        if (postaMutemetList.getSize() > 0)
        {
            sendToServer(ADD_POSTA_MUTEMET, new Object[] { postaMutemetList });
        }
        else
        {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10364"), this.getUyapInternalFrame());
        }
    }
    
    /**
     * Works only when exactly one row is selected. Zero or several selected rows show error
     * ICR_GNL_10021 and leave everything unchanged.
     */
    private void removeSelected()
    {
        if (getTable().getSelectedRowCount() == 1)
        {
            try
            {
                PostaMutemetTableModel model = (PostaMutemetTableModel) getTable().getSelectedAdapter();
                // indexOf finds the DVO by equality, so the first list entry equal to the row's
                // client object is the one removed. The table row is removed right after, so the
                // list and the table shrink together.
                int index = postaMutemetList.getArrayList().indexOf((PostaMutemetDVO) model.getClientObject());
                postaMutemetList.remove(index);
                getTable().removeSelectedRows();
            }
            catch (UyapErrorException e)
            {
                handleError(e);
            }
        }
        else
        {
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10021"), this.getUyapInternalFrame());
        }
    }
    
    /**
     * A file must be chosen first; when dosyaId is null the user sees UYG_GNL_10012 and nothing is
     * added. The free-text fields are copied as typed, and they may be empty.
     */
    private void createPostaMutemet()
    {
        if (dosyaId == null)
        {
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"));
            return;
        }
        PostaMutemetDVO dvo = new PostaMutemetDVO();
        dvo.setAciklama(getAciklamaField().getText());
        dvo.setAgirlik(getAgirlikField().getText());
        dvo.setMiktar(getMiktarField().getText());
        dvo.setCikisYer(getCikisYeriField().getText());
        dvo.setCinsi(getCinsiField().getText());
        dvo.setGonderen(getGonderenField().getText());
        dvo.setDosyaId(dosyaId);
        // The file number is the read-only text that the file search dialog wrote, while dosyaId
        // carries the matching id.
        dvo.setDosyaNo(getDosyaNoField().getValue());
        // The collection value stored by the collection dialog is written as the collection id. It
        // is null when no collection was chosen.
        dvo.setTahsilatId(tahsilatAmount);
        dvo.setTahsilatMakbuzNo(getTahsilatMakbuzNoField().getValue());
        dvo.setKiymeti(getKiymetiField().getValue());
        dvo.setNo(pttNoField().getText());
        dvo.setTarih(getTarihField().getTimestamp());
        dvo.setTahsilatTarihi(tahsilatTarihi);
        PostaMutemetTableModel model = new PostaMutemetTableModel(dvo);
        
        // The row is added to the table before the DVO is appended to the list. If addRow throws,
        // the list, the form and the stored values stay as they were, and the error is shown.
        // Clearing happens only after a successful add, so the next entry needs a new file choice.
        try
        {
            tableModel.addRow(model);
            postaMutemetList.addDVO(dvo);
            this.clearAllComponents();
            dosyaId = null;
            tahsilatAmount = null;
            tahsilatTarihi = null;
        }
        catch (UyapErrorException e)
        {
            UyapMessageDialog.showError(e.getError());
        }
    }
    
    /**
     * Opens the file search dialog without waiting for it to close. The chosen file is read only
     * later, in the listener that runs when the dialog closes.
     */
    private void openDosyaBul()
    {
        ICR_DLG_Dosya_Bul dlg = new ICR_DLG_Dosya_Bul(this.getUyapPanel(), "Dosya Bul", false, true, null);
        dlg.addInternalFrameListener(new UyapInternalFrameAdapter()
        {
            public void internalFrameClosed(InternalFrameEvent e)
            {
                // A null search result means the dialog closed without a choice, so the earlier
                // file number and dosyaId are kept.
                if (((ICR_DLG_Dosya_Bul) e.getSource()).getDosyaAramaSonucDVO() != null)
                {
                    DosyaAramaSonucOzetDVO dosyaAramaSonucDVO = ((ICR_DLG_Dosya_Bul) e.getSource()).getDosyaAramaSonucDVO();
                    // Shows the file number as the year value, a slash, then the sequence value.
                    // For example, sequence 42 appears after the slash as ".../42".
                    getDosyaNoField().setText(
                        new StringBuffer(String.valueOf(dosyaAramaSonucDVO.getDosyaNoYil())).append("/").append(dosyaAramaSonucDVO.getDosyaNoSira()).toString());
                    dosyaId = dosyaAramaSonucDVO.getDosyaID();
                }
            }
        });
    }
    
    /**
     * Passes the current dosyaId, which is null if no file has been chosen yet, together with the
     * postal trustee collection type.
     */
    private void openTahsilatBul()
    {
        TahsilatDialog dlg = new TahsilatDialog(dosyaId, TahsilatTipi.POSTA_MUTEMET, this.getParentUyapInternalFrameBase(), "Tahsilat İlişkisi", false, true);
        dlg.addInternalFrameListener(new UyapInternalFrameAdapter()
        {
            public void internalFrameClosed(InternalFrameEvent e)
            {
                // Reads only the first selected collection. Its receipt number goes into the
                // read-only field and its date into tahsilatTarihi. The first entry of the
                // selected id list supplies tahsilatAmount.
                if (((TahsilatDialog) e.getSource()).getSelectedTahsilatIdList() != null)
                {
                    TahsilatDVO tahsilatDvo = (TahsilatDVO) ((TahsilatDialog) e.getSource()).getSelectedTahsilatList().getDVO(0);
                    
                    getTahsilatMakbuzNoField().setText(tahsilatDvo.getTahsilatMakbuzuOzelNo().toString());
                    tahsilatTarihi = tahsilatDvo.getTahsilatTarih();
                    DVOBigDecimalWrapper det = ((DVOBigDecimalWrapper) ((TahsilatDialog) e.getSource()).getSelectedTahsilatIdList().getDVO(0));
                    tahsilatAmount = det.getValue();
                }
            }
        });
    }
    
    /**
     * Every failure leads to the same message, UYG_GNL_10025; the Throwable passed in is not
     * inspected.
     */
    private void handleError(Throwable t)
    {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), this.getUyapPanel());
    }
    
    public void kaydet()
    {
    }
    
    /**
     * Built once, on the first call. It pulls in every child component through the lazy getters
     * and places each one at fixed bounds, because the layout is null.
     */
    private UyapPanel getMainPanel()
    {
        if (mainPanel == null)
        {
            try
            {
                mainPanel = new UyapPanel();
                mainPanel.setName("postaMutemetPanelBase");
                mainPanel.setLayout(null);
                mainPanel.add(getTableScrollPane(), null);
                mainPanel.add(getCikisYeriField(), null);
                mainPanel.add(pttNoField(), null);
                mainPanel.add(getTarihField(), null);
                mainPanel.add(getGonderenField(), null);
                mainPanel.add(getAciklamaField(), null);
                mainPanel.add(getKiymetiField(), null);
                mainPanel.add(getCinsiField(), null);
                mainPanel.add(getMiktarField(), null);
                mainPanel.add(getAgirlikField(), null);
                mainPanel.add(getDosyaBulButton(), null);
                mainPanel.add(getDeleteButton(), null);
                mainPanel.add(getAddButton(), null);
                mainPanel.add(getSaveButton(), null);
                mainPanel.add(getCloseButton(), null);
                mainPanel.add(getCikisYeriLabel(), null);
                mainPanel.add(getPttNoLabel(), null);
                mainPanel.add(getTarihLabel(), null);
                mainPanel.add(getKiymetiLabel(), null);
                mainPanel.add(getCinsiLabel(), null);
                mainPanel.add(getMiktarLabel(), null);
                mainPanel.add(getAgirlikLabel(), null);
                mainPanel.add(getGonderenLabel(), null);
                mainPanel.add(getDosyaNoLabel(), null);
                mainPanel.add(getAciklamaLabel(), null);
                mainPanel.add(getDosyaNoField(), null);
                mainPanel.add(getTahsilatMakbuzNoField(), null);
                mainPanel.add(getTahsilatBulButton(), null);
                mainPanel.add(getCikisYeriField(), null);
                mainPanel.add(getTarihField(), null);
                // The panel's bounds reach from y 7 to 571, and the bottom row of buttons sits
                // inside it at y 529.
                mainPanel.setBounds(6, 7, 987, 564);
                mainPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Posta Mutemet Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
                mainPanel.setOpaque(false);
            }
            catch (Exception e)
            {
                handleError(e);
            }
        }
        return mainPanel;
    }
    
    /**
     * The bottom row of buttons share y 529 and width 120: delete at x 453, add at 586, save at
     * 718 and close at 848.
     */
    private CloseButton getCloseButton()
    {
        if (closeButton == null)
        {
            closeButton = new CloseButton();
            closeButton.setBounds(848, 529, 120, 24);
        }
        return closeButton;
    }
    
    private UyapButton getDeleteButton()
    {
        if (deleteButton == null)
        {
            deleteButton = new UyapButton();
            deleteButton.setBounds(453, 529, 120, 24);
            deleteButton.setText("Kaldır");
            deleteButton.setMnemonic('r');
        }
        return deleteButton;
    }
    
    private UyapButton getAddButton()
    {
        if (addButton == null)
        {
            addButton = new UyapButton();
            addButton.setBounds(586, 529, 120, 24);
            addButton.setText("Ekle");
            addButton.setMnemonic('l');
        }
        return addButton;
    }
    
    private UyapDefaultButton getSaveButton()
    {
        if (saveButton == null)
        {
            saveButton = new UyapDefaultButton();
            saveButton.setBounds(718, 529, 120, 24);
        }
        return saveButton;
    }
    
    /**
     * This getter and getTable call each other. That works in either order because each one
     * assigns its field before calling the other, so the inner call returns the existing instance
     * instead of recursing.
     */
    private JScrollPane getTableScrollPane()
    {
        if (tableScrollPane == null)
        {
            try
            {
                tableScrollPane = new JScrollPane();
                tableScrollPane.setViewportView(getTable());
                tableScrollPane.setName("postaMutemetJScrollPane ");
                tableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                tableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                // The row header view is given both the table and this pane, so it can draw a
                // header beside each table row.
                RowHeaderView header = new RowHeaderView(getTable(), tableScrollPane);
                tableScrollPane.setRowHeaderView(header);
                tableScrollPane.setBounds(13, 26, 963, 324);
            }
            catch (Exception e)
            {
                handleError(e);
            }
        }
        return tableScrollPane;
    }
    
    private UyapTable getTable()
    {
        if (table == null)
        {
            try
            {
                // table is assigned before getTableScrollPane is called below, so if that call
                // reaches back into getTable it returns this instance.
                table = new UyapTable(tableModel);
                table.setName("postaMutemetUyapJTable");
                // Sets the table header as the column header view explicitly, so column titles
                // stay visible above the scrolling rows.
                getTableScrollPane().setColumnHeaderView(table.getTableHeader());
                getTableScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
                table.setBounds(0, 0, 200, 200);
            }
            catch (Exception e)
            {
                handleError(e);
            }
        }
        return table;
    }
    
    /**
     * The labels sit in three columns by x position: 26 for the left group, 439 for the middle
     * group and 695 for the file number. Rows step by about 33 to 35 pixels, starting near y 362.
     */
    private UyapLabel getCikisYeriLabel()
    {
        if (cikisYeriLabel == null)
        {
            cikisYeriLabel = new UyapLabel();
            cikisYeriLabel.setBounds(26, 362, 88, 24);
            cikisYeriLabel.setText("Çıkış Yeri");
        }
        return cikisYeriLabel;
    }
    
    private UyapLabel getPttNoLabel()
    {
        if (pttNoLabel == null)
        {
            pttNoLabel = new UyapLabel();
            pttNoLabel.setBounds(26, 429, 88, 24);
            pttNoLabel.setText("Ptt No");
        }
        return pttNoLabel;
    }
    
    private UyapLabel getTarihLabel()
    {
        if (tarihLabel == null)
        {
            tarihLabel = new UyapLabel();
            tarihLabel.setBounds(26, 396, 88, 24);
            tarihLabel.setText("Tarih");
        }
        return tarihLabel;
    }
    
    private UyapLabel getKiymetiLabel()
    {
        if (kiymetiLabel == null)
        {
            kiymetiLabel = new UyapLabel();
            kiymetiLabel.setBounds(439, 364, 76, 24);
            kiymetiLabel.setText("Kıymeti");
        }
        return kiymetiLabel;
    }
    
    private UyapLabel getCinsiLabel()
    {
        if (cinsiLabel == null)
        {
            cinsiLabel = new UyapLabel();
            cinsiLabel.setBounds(439, 398, 76, 24);
            cinsiLabel.setText("Cinsi");
        }
        return cinsiLabel;
    }
    
    private UyapLabel getMiktarLabel()
    {
        if (miktarLabel == null)
        {
            miktarLabel = new UyapLabel();
            miktarLabel.setBounds(439, 431, 76, 24);
            miktarLabel.setText("Miktar");
        }
        return miktarLabel;
    }
    
    private UyapLabel getAgirlikLabel()
    {
        if (agirlikLabel == null)
        {
            agirlikLabel = new UyapLabel();
            agirlikLabel.setBounds(439, 466, 76, 24);
            agirlikLabel.setText("Ağırlık");
        }
        return agirlikLabel;
    }
    
    private UyapLabel getGonderenLabel()
    {
        if (gonderenLabel == null)
        {
            gonderenLabel = new UyapLabel();
            gonderenLabel.setBounds(26, 464, 88, 24);
            gonderenLabel.setText("Gönderen");
        }
        return gonderenLabel;
    }
    
    private UyapLabel getDosyaNoLabel()
    {
        if (dosyaNoLabel == null)
        {
            dosyaNoLabel = new UyapLabel();
            dosyaNoLabel.setBounds(695, 363, 134, 24);
            dosyaNoLabel.setText("* Dosya No");
        }
        return dosyaNoLabel;
    }
    
    private UyapLabel getAciklamaLabel()
    {
        if (aciklamaLabel == null)
        {
            aciklamaLabel = new UyapLabel();
            aciklamaLabel.setBounds(26, 499, 88, 24);
            aciklamaLabel.setText("Açıklama");
        }
        return aciklamaLabel;
    }
    
    private TextField getCikisYeriField()
    {
        if (cikisYeriField == null)
        {
            cikisYeriField = new TextField();
            cikisYeriField.setBounds(122, 362, 212, 24);
            // The text fields cap their input: 100 characters for the place, the sender and the
            // note; 10 for the post number and the type; 15 for the quantity and the weight.
            cikisYeriField.setMaxLength(100);
        }
        return cikisYeriField;
    }
    
    private TextField pttNoField()
    {
        if (pttNoField == null)
        {
            pttNoField = new TextField();
            pttNoField.setBounds(122, 428, 212, 24);
            pttNoField.setMaxLength(10);
        }
        return pttNoField;
    }
    
    private TextField getGonderenField()
    {
        if (gonderenField == null)
        {
            gonderenField = new TextField();
            gonderenField.setBounds(122, 464, 212, 24);
            gonderenField.setMaxLength(100);
        }
        return gonderenField;
    }
    
    private DateField getTarihField()
    {
        if (tarihField == null)
        {
            tarihField = new DateField();
            tarihField.setBounds(122, 396, 212, 24);
            // The latest date that can be picked is the application's current date plus one day.
            // So if the current date is day D, day D+1 is still accepted and day D+2 is not.
            tarihField.setMaxDate(Convert.toTimestamp(Convert.addDays(Convert.toDate(getAppContext().getCurrentDate()), 1)));
        }
        return tarihField;
    }
    
    private TextField getAciklamaField()
    {
        if (aciklamaField == null)
        {
            aciklamaField = new TextField();
            aciklamaField.setBounds(122, 499, 322, 24);
            aciklamaField.setMaxLength(100);
        }
        return aciklamaField;
    }
    
    private TextField getCinsiField()
    {
        if (cinsiField == null)
        {
            cinsiField = new TextField();
            cinsiField.setBounds(525, 397, 159, 24);
            cinsiField.setMaxLength(10);
        }
        return cinsiField;
    }
    
    private TextField getMiktarField()
    {
        if (miktarField == null)
        {
            miktarField = new TextField();
            miktarField.setBounds(525, 430, 159, 24);
            miktarField.setMaxLength(15);
        }
        return miktarField;
    }
    
    private TextField getAgirlikField()
    {
        if (agirlikField == null)
        {
            agirlikField = new TextField();
            agirlikField.setBounds(525, 465, 159, 24);
            agirlikField.setMaxLength(15);
        }
        return agirlikField;
    }
    
    /**
     * Read-only; only the file search dialog's close handler fills it.
     */
    private TextField getDosyaNoField()
    {
        if (dosyaNoField == null)
        {
            dosyaNoField = new TextField();
            dosyaNoField.setBounds(832, 363, 136, 24);
            dosyaNoField.setEditable(false);
        }
        return dosyaNoField;
    }
    
    /**
     * Read-only; only the collection dialog's close handler fills it, with the receipt's own
     * number.
     */
    private TextField getTahsilatMakbuzNoField()
    {
        if (tahsilatMakbuzNoField == null)
        {
            tahsilatMakbuzNoField = new TextField();
            tahsilatMakbuzNoField.setBounds(831, 430, 136, 24);
            tahsilatMakbuzNoField.setEditable(false);
        }
        return tahsilatMakbuzNoField;
    }
    
    private UyapButton getDosyaBulButton()
    {
        if (dosyaBulButton == null)
        {
            dosyaBulButton = new UyapButton();
            dosyaBulButton.setBounds(832, 396, 106, 24);
            dosyaBulButton.setText("Dosya Bul");
            dosyaBulButton.setMnemonic('D');
        }
        return dosyaBulButton;
    }
    
    private UyapButton getTahsilatBulButton()
    {
        if (tahsilatBulButton == null)
        {
            tahsilatBulButton = new UyapButton();
            tahsilatBulButton.setBounds(831, 464, 106, 24);
            tahsilatBulButton.setText("Tahsilat Bul");
        }
        return tahsilatBulButton;
    }
    
    /**
     * Its value is copied to the DVO's value attribute through getValue, not getText.
     */
    private CurrencyField getKiymetiField()
    {
        if (kiymetiField == null)
        {
            kiymetiField = new CurrencyField();
            kiymetiField.setBounds(525, 362, 159, 24);
        }
        return kiymetiField;
    }
    
    /**
     * The left column's first field is the one offered as the component to receive focus.
     */
    public Component getComponentForFocus()
    {
        return getCikisYeriField();
    }
    
    /**
     * The snapshot is taken after base initialisation, so the freshly built, empty form counts as
     * the unchanged state for isDirty.
     */
    protected void afterInit()
    {
        super.afterInit();
        getMainPanel().saveSnap();
    }
    
}
