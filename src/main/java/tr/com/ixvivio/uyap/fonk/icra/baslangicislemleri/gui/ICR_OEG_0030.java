/*
 * Builds the Swing panel where a decision is entered for an objection picked from a table. It
 * shows a file-details header, an outgoing-document panel, and a decision panel with a person
 * combo, the objection table, a description area and buttons. initComponents creates the parts
 * lazily through their getters, then init sends two server requests keyed by the file id.
 * processResult handles the replies by method name: it stores the objection list, fills the combo,
 * and filters the table to the combo's party. kaydet sends the decision, and the success reply
 * marks the row and resets the snapshot that isDirty compares against.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelStringDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.fonk.yargi.odemeicraemri.dvo.OdemeIcraEmriDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ICR_OEG_0030 extends UyapPanel2 {

    private Dosya_Bilg dosyaBilg = null;
    private UyapPanel kararPanel = null;
    private UyapLabel senderLabel = null;
    private UyapComboBox unusedCombo = null;
    private JScrollPane itirazTableScroll = null;
    private UyapTable itirazTable = null;
    private UyapPanel itirazPanel = null;
    private UyapComboBox itirazEdenCombo = null;
    private UyapLabel aciklamaLabel = null;
    private UyapTextArea aciklamaArea = null;
    private CloseButton cancelButton = null;
    private UyapDefaultButton kaydetButton = null;
    private UyapButton alacakButton = null;
    private UyapButton detayButton = null;
    private GidenEvrakPanel evrakPanel = null;
    private JScrollPane aciklamaScroll = null;
    private ButtonGroup buttonGroup = null;
    /**
     * All objections for the file from the findOdemeIcraEmirlerineItirazlar reply, unfiltered; it
     * stays null until that reply arrives, and fillItirazTable picks the rows for one party from
     * it.
     */
    private DVOList itirazList = null;
    /**
     * Passed to Dosya_Bilg and to the outgoing-document panel setup; it stays null when the
     * no-argument constructor is used.
     */
    private BigDecimal istekId = null;
    /**
     * Id of the incoming document shown by the detail button; only the two-argument constructor
     * sets it.
     */
    private BigDecimal gelenEvrakId = null;

    /**
     * Leaves both ids null, so the detail button starts disabled and Dosya_Bilg is built with a
     * null id.
     */
    public ICR_OEG_0030() {
        initComponents();
    }

    public ICR_OEG_0030(BigDecimal istekId, BigDecimal gelenEvrakId) {
        // The ids must be assigned before initComponents, because the getters it calls read them
        // (getDosyaBilg reads istekId, getDetayButton reads gelenEvrakId).
        this.istekId = istekId;
        this.gelenEvrakId = gelenEvrakId;
        initComponents();
    }

    public ICR_OEG_0030(BigDecimal istekId) {
        this.istekId = istekId;
        initComponents();
    }

    /**
     * This method initializes dosyaBilg
     */
    private Dosya_Bilg getDosyaBilg() {
        // If construction throws, an error dialog is shown and the field stays null, so a later
        // call tries again.
        if (this.dosyaBilg == null) {
            try {
                this.dosyaBilg = new Dosya_Bilg(this.istekId);
                this.dosyaBilg.setBounds(4, 3, 790, 147);
                this.dosyaBilg.setName("Dosya_Bilg1");
            } catch (java.lang.Throwable ex) {
                this.showException(ex);
            }
        }

        return this.dosyaBilg;
    }

    /**
     * This method initializes kararPanel
     */
    private UyapPanel getKararPanel() {
        if (this.kararPanel == null) {
            this.kararPanel = new UyapPanel();
            this.kararPanel.setBounds(6, 355, 790, 244);
            this.kararPanel.setBorder(javax.swing.BorderFactory.createTitledBorder((javax.swing.border.Border) null, "[ Karar Giri\u015fi ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
            // AbsoluteLayout takes height then width here, matching the preferred size of 790 by
            // 244 set next.
            this.kararPanel.setLayout(new AbsoluteLayout(244, 790));
            this.kararPanel.setPreferredSize(new Dimension(790, 244));
            this.kararPanel.add(this.getItirazPanel(), (java.lang.Object) null);
            this.kararPanel.add(this.getAciklamaScroll(), (java.lang.Object) null);
            this.kararPanel.add(this.getDetayButton(), (java.lang.Object) null);
            this.kararPanel.add(this.getKaydetButton(), (java.lang.Object) null);
            this.kararPanel.add(this.getCancelButton(), (java.lang.Object) null);
            this.kararPanel.add(this.getAlacakButton(), (java.lang.Object) null);
            this.kararPanel.add(this.getAciklamaLabel(), (java.lang.Object) null);
            this.kararPanel.setOpaque(false);
        }

        return this.kararPanel;
    }

    /**
     * This method initializes senderLabel
     */
    private UyapLabel getSenderLabel() {
        if (this.senderLabel == null) {
            this.senderLabel = new UyapLabel();
            this.senderLabel.setBounds(8, 19, 279, 24);
            this.senderLabel.setText("* Evra\u011f\u0131n G\u00f6nderildi\u011fi Ki\u015fi");
        }

        return this.senderLabel;
    }

    /**
     * This method initializes itirazTable
     */
    private UyapTable getItirazTable() {
        if (this.itirazTable == null) {
            // Columns come from the adapter, and each row added later is an adapter wrapping one
            // OdemeIcraEmriDVO.
            UyapTableModel2 model = new UyapTableModel2(OdemeIcraEmriDVOKararTableAdapter.getColumns());
            this.itirazTable = new UyapTable(model);
        }

        return this.itirazTable;
    }

    /**
     * This method initializes itirazTableScroll
     */
    private JScrollPane getItirazTableScroll() {
        if (this.itirazTableScroll == null) {
            this.itirazTableScroll = new JScrollPane();
            this.itirazTableScroll.setViewportView(this.getItirazTable());
            this.itirazTableScroll.setBounds(8, 48, 764, 89);
        }

        return this.itirazTableScroll;
    }

    /**
     * This method initializes itirazPanel
     */
    private UyapPanel getItirazPanel() {
        if (this.itirazPanel == null) {
            this.itirazPanel = new UyapPanel();
            this.itirazPanel.setBounds(6, 19, 778, 145);
            this.itirazPanel.setBorder(javax.swing.BorderFactory.createTitledBorder((javax.swing.border.Border) null, "[ \u0130tiraz Bilgisi ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
            this.itirazPanel.setLayout(new AbsoluteLayout(145, 778));
            this.itirazPanel.setPreferredSize(new Dimension(778, 145));
            this.itirazPanel.add(this.getItirazEdenCombo(), (java.lang.Object) null);
            this.itirazPanel.add(this.getSenderLabel(), this.getSenderLabel().getName());
            this.itirazPanel.add(this.getItirazTableScroll(), this.getItirazTableScroll().getName());
            this.itirazPanel.setOpaque(false);
        }

        return this.itirazPanel;
    }

    /**
     * This method initializes itirazEdenCombo
     */
    private UyapComboBox getItirazEdenCombo() {
        if (this.itirazEdenCombo == null) {
            this.itirazEdenCombo = new UyapComboBox();
            this.itirazEdenCombo.setBounds(293, 17, 259, 24);
        }

        return this.itirazEdenCombo;
    }

    /**
     * Always shows the same fixed error code; the throwable's details are not passed to the
     * dialog.
     */
    private void showException(Throwable ex) {
        tr.com.ixvivio.uyap.system.commons.ErrorDVO error = new UygulamaErrorDVO("UYG_GNL_10025");
        tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(error, this.getUyapPanel());
    }

    /**
     * This method initializes aciklamaLabel
     */
    private UyapLabel getAciklamaLabel() {
        if (this.aciklamaLabel == null) {
            this.aciklamaLabel = new UyapLabel();
            this.aciklamaLabel.setBounds(14, 170, 86, 24);
            this.aciklamaLabel.setText("* A\u00e7\u0131klama");
        }

        return this.aciklamaLabel;
    }

    /**
     * This method initializes aciklamaArea
     */
    private UyapTextArea getAciklamaArea() {
        if (this.aciklamaArea == null) {
            this.aciklamaArea = new UyapTextArea();
            // Caps the description at 500 characters; createKararDVO rejects an empty description.
            this.aciklamaArea.setMaxLength(500);
        }

        return this.aciklamaArea;
    }

    /**
     * This method initializes cancelButton
     */
    private CloseButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CloseButton();
            this.cancelButton.setBounds(701, 215, 80, 25);
        }

        return this.cancelButton;
    }

    /**
     * This method initializes kaydetButton
     */
    private UyapDefaultButton getKaydetButton() {
        if (this.kaydetButton == null) {
            this.kaydetButton = new UyapDefaultButton();
            this.kaydetButton.setBounds(615, 215, 80, 25);
        }

        return this.kaydetButton;
    }

    /**
     * This method initializes alacakButton
     */
    private UyapButton getAlacakButton() {
        if (this.alacakButton == null) {
            this.alacakButton = new UyapButton();
            this.alacakButton.setBounds(226, 224, 191, 25);
            this.alacakButton.setText("Alacak Kalemi G\u00fcncelle");
            this.alacakButton.setMnemonic('K');
            // Created hidden, and nothing in this class makes it visible or attaches a listener to
            // it.
            this.alacakButton.setVisible(false);
        }

        return this.alacakButton;
    }

    /**
     * The checks run in a fixed order. A successful save reply (a GGEvrakDVO for the save method)
     * is handled first. Any other reply flagged as an error is then shown. Only after that are the
     * two lookup replies handled, so results[0] must be a BaseDVO for the error check to cast.
     */
    public void processResult(String methodName, Object[] results) {
        if (results[0] instanceof GGEvrakDVO && methodName.equals("addOdemeIcraEmriNeItirazOrKarar")) {
            // The selected row is the one sent by kaydet. Its flag is set with the same date rule
            // as createKararDVO, so a row marked here is refused if the user tries to decide it
            // again.
            OdemeIcraEmriDVO secili = (OdemeIcraEmriDVO) this.itirazTable.getSelectedDVO();
            Date itirazTarihi = Convert.toDate(secili.getItirazTarihi());
            Date sonItirazTarihi = Convert.toDate(secili.getSonItirazTarihi());
            if (sonItirazTarihi != null && Convert.compareDates(itirazTarihi, sonItirazTarihi) < 0L) {
                secili.setItirazKabulEdildiMi("H");
            } else {
                secili.setItirazKabulEdildiMi("E");
            }

            // Rebuilds the table for the party of the saved row, so the list reflects the new
            // flag.
            this.fillItirazTable(secili.getOdemeIcraEmriTarafID());
            // Stops the same decision from being sent again; nothing in this class enables the
            // button afterwards.
            this.getKaydetButton().setEnabled(false);
            GidenEvrakPanel panel = this.getEvrakPanel();
            BigDecimal ggEvrakId = ((GGEvrakDVO) results[0]).getGgEvrakId();
            this.getEvrakPanel();
            // Loads the newly created outgoing document into the document panel by its id.
            panel.loadEvrak(ggEvrakId, null, 2);
            // Takes a new snapshot so that isDirty reports no changes right after a successful
            // save.
            this.saveSnap(this.getKararPanel());
            tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), this.getUyapInternalFrame());
        } else if (((BaseDVO) results[0]).isError()) {
            tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError((ErrorDVO) results[0], this.getUyapInternalFrame());
        } else if (methodName.equals("findOdemeIcraEmirlerineItirazlar")) {
            // The two lookup replies can come back in either order. If the combo is still empty,
            // the refresh does nothing, and whichever reply arrives second fills the table.
            this.itirazList = (DVOList) results[0];
            this.odemeIcraEmrininGonderildigiUyapComboBox_ActionPerformed();
            this.saveSnap(this.getKararPanel());
        } else if (methodName.equals("findItirazEdenKisiler")) {
            // Each person becomes one combo item whose value is the party id as text and whose
            // label is the person's name. For example, party id 12 is stored as "12" and parsed
            // back to 12 when the table is filtered.
            DVOList kisiler = (DVOList) results[0];
            int size = kisiler.getSize();
            ArrayList comboItems = new ArrayList();

            for (int i = 0; i < size; ++i) {
                OdemeIcraEmriDVO kisi = (OdemeIcraEmriDVO) kisiler.getDVO(i);
                ComboGenelStringDVO comboItem = new ComboGenelStringDVO();
                comboItem.setComboDeger(kisi.getOdemeIcraEmriTarafID().toString());
                comboItem.setComboText(kisi.getItirazEdenKisi());
                comboItems.add(comboItem);
            }

            this.itirazEdenCombo.setModel(new ComboListModel(comboItems, true, false));
            this.odemeIcraEmrininGonderildigiUyapComboBox_ActionPerformed();
            this.saveSnap(this.getKararPanel());
        }

    }

    public void setError(ServerErrorInfo albaseException) {
        tr.com.ixvivio.uyap.system.commons.ErrorDVO error = new UygulamaErrorDVO("UYG_GNL_10031");
        tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog.showError(error, this.getUyapPanel());
    }

    /**
     * A null id leaves the table untouched. Otherwise the table is cleared and refilled only with
     * objections of that party, and it stays empty while itirazList is null.
     */
    private void fillItirazTable(BigDecimal tarafId) {
        if (tarafId != null) {
            UyapTableModel2 model = this.itirazTable.getUyapTableModel();
            model.clear();

            try {
                if (this.itirazList != null) {
                    int size = this.itirazList.getSize();

                    for (int i = 0; i < size; ++i) {
                        OdemeIcraEmriDVO itiraz = (OdemeIcraEmriDVO) this.itirazList.getDVO(i);
                        // compareTo ignores BigDecimal scale, so a party id of 12 matches 12.0,
                        // which equals() would not.
                        if (tarafId.compareTo(itiraz.getOdemeIcraEmriTarafID()) == 0) {
                            model.addRow(new OdemeIcraEmriDVOKararTableAdapter(itiraz));
                        }
                    }
                }
            } catch (Exception ex) {
                ;
            }
        }

    }

    /**
     * Called by the combo listener, by both lookup replies and by afterInit. It does nothing until
     * the objection list and at least one combo item exist, then filters the table to the selected
     * party.
     */
    public void odemeIcraEmrininGonderildigiUyapComboBox_ActionPerformed() {
        if (this.itirazList != null) {
            if (this.getItirazEdenCombo().getItemCount() != 0) {
                ComboGenelStringDVO selectedItem = (ComboGenelStringDVO) this.getItirazEdenCombo().getSelectedItem();
                if (selectedItem != null) {
                    this.fillItirazTable(new BigDecimal(selectedItem.getComboDeger()));
                }

            }
        }
    }

    /**
     * Returns null after showing a message when no row is selected, when the row already has a
     * decision flag, or when the description is empty. The exception message chooses the dialog:
     * "TablodanSecimYap" shows the selection message, and a message-less exception (empty
     * description) shows the error code. Otherwise it returns a DVO carrying only the record ids,
     * the update mode, the description and the flag.
     */
    private OdemeIcraEmriDVO createKararDVO() {
        try {
            if (this.itirazTable.getSelectedRowCount() == 0) {
                throw new Exception("TablodanSecimYap");
            } else {
                OdemeIcraEmriDVO secili = (OdemeIcraEmriDVO) this.itirazTable.getSelectedDVO();
                // A non-null flag means the row already holds a decision, so a second one is
                // refused.
                if (secili.getItirazKabulEdildiMi() != null) {
                    IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10080");
                    UyapMessageDialog.showError(error, this.getUyapPanel());
                    return null;
                } else {
                    BigDecimal kayitID = secili.getKayitID();
                    BigDecimal tensipZaptiKayitID = secili.getTensipZaptiKayitID();
                    Date itirazTarihi = Convert.toDate(secili.getItirazTarihi());
                    Date sonItirazTarihi = null;
                    // Only the last-objection date is null-checked before conversion; the
                    // objection date is converted unconditionally.
                    if (secili.getSonItirazTarihi() != null) {
                        sonItirazTarihi = Convert.toDate(secili.getSonItirazTarihi());
                    }

                    OdemeIcraEmriDVO karar;
                    (karar = new OdemeIcraEmriDVO()).setKayitID(kayitID);
                    karar.setTensipZaptiKayitID(tensipZaptiKayitID);
                    karar.setUpdateType(ModeConstants.UPDATE);
                    if (this.aciklamaArea.getText().equals("")) {
                        throw new Exception();
                    } else {
                        karar.setAciklama(this.aciklamaArea.getText());
                        // The flag is "H" when compareDates of the objection date against the last
                        // allowed date is negative. It is "E" when that result is zero or
                        // positive, or when there is no last date.
                        if (sonItirazTarihi != null && Convert.compareDates(itirazTarihi, sonItirazTarihi) < 0L) {
                            karar.setItirazKabulEdildiMi("H");
                        } else {
                            karar.setItirazKabulEdildiMi("E");
                        }

                        return karar;
                    }
                }
            }
        } catch (Exception ex) {
            if (ex.getMessage() == null) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), this.getUyapInternalFrame());
            } else if (ex.getMessage().equals("TablodanSecimYap")) {
                UyapMessageDialog.showMessage("Tablodan Se\u00e7im Yapmal\u0131s\u0131n\u0131z", this.getUyapInternalFrame());
            }

            return null;
        }
    }

    /**
     * This method initializes detayButton
     */
    private UyapButton getDetayButton() {
        if (this.detayButton == null) {
            this.detayButton = new UyapButton();
            this.detayButton.setBounds(570, 181, 168, 24);
            this.detayButton.setText("Gelen Evrak Detay");
            this.detayButton.setMnemonic('T');
            // With no incoming document id there is nothing for the detail dialog to open, so the
            // button starts disabled.
            if (this.gelenEvrakId == null) {
                this.detayButton.setEnabled(false);
            }
        }

        return this.detayButton;
    }

    private void openGelenEvrakDetay() {
        // Opens the incoming-document dialog for gelenEvrakId with a fixed 780 by 500 size.
        GelenEvrakDialog dialog = new GelenEvrakDialog(this.getUyapInternalFrame(), "Gelen Evrak Bilgisi", true, true, this.gelenEvrakId);
        dialog.setSize(780, 500);
        dialog.setVisible(true);
    }

    /**
     * Builds the setup object handed to the outgoing-document panel's initPanel: the request id,
     * request type 3, a fixed document type code and an operation type.
     */
    private InitGEvrakPanelDVO createInitPanelDVO() {
        new InitGEvrakPanelDVO();
        InitGEvrakPanelDVO initDVO;
        (initDVO = new InitGEvrakPanelDVO()).getEvrakParamDVO().setIstekId(this.istekId);
        initDVO.getEvrakParamDVO().setIstekTuru(3);
        initDVO.getEvrakKodKriterDVO().setChTurKodu("ICR_TNSP_ZPT");
        initDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(false);
        initDVO.setOpType("gdnevrols");
        return initDVO;
    }

    private GidenEvrakPanel getEvrakPanel() {
        if (this.evrakPanel == null) {
            this.evrakPanel = new GidenEvrakPanel();
            this.evrakPanel.setBounds(6, 153, 790, 199);
            // initPanel runs once, when the panel is first created, using the setup built above.
            this.evrakPanel.initPanel(this.createInitPanelDVO());
        }

        return this.evrakPanel;
    }

    private JScrollPane getAciklamaScroll() {
        if (this.aciklamaScroll == null) {
            this.aciklamaScroll = new JScrollPane();
            this.aciklamaScroll.setViewportView(this.getAciklamaArea());
            this.aciklamaScroll.setBounds(108, 170, 320, 69);
        }

        return this.aciklamaScroll;
    }

    /**
     * The order matters. Dosya_Bilg is created while adding it, before init reads its file id. The
     * snapshot is taken last, so the freshly built empty decision panel is the baseline that
     * isDirty compares against.
     */
    private void initComponents() {
        this.setLayout(new AbsoluteLayout(600, 800));
        this.setPreferredSize(new Dimension(800, 600));
        this.add(this.getDosyaBilg(), this.getDosyaBilg().getName());
        this.add(this.getEvrakPanel(), (java.lang.Object) null);
        this.add(this.getKararPanel(), (java.lang.Object) null);
        this.setSize(800, 600);
        this.setFocusManager(new UyapFocusManager(this));
        this.init();
        this.getKaydetButton().setUyapDefaultButton(true);
        this.saveSnap(this.getKararPanel());
    }

    private void init() {
        // Both requests use the same file id; their replies are handled in processResult under
        // these method names.
        this.sendToServer("findOdemeIcraEmirlerineItirazlar", new Object[]{this.dosyaBilg.getDosyaID()});
        this.sendToServer("findItirazEdenKisiler", new Object[]{this.dosyaBilg.getDosyaID()});
        // Changing the selected person refilters the table to that person's objections.
        this.getItirazEdenCombo().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                ICR_OEG_0030.this.odemeIcraEmrininGonderildigiUyapComboBox_ActionPerformed();
            }
        });
        this.getKaydetButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                ICR_OEG_0030.this.kaydet();
            }
        });
        this.getCancelButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                ICR_OEG_0030.this.closeUyapPanel();
            }
        });
        this.getDetayButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                ICR_OEG_0030.this.openGelenEvrakDetay();
            }
        });
        // Sets the full and short window titles shown for this screen.
        this.getFrameNitelik().setTitle("Tebli\u011f Edilen Evraklara Yap\u0131lan \u0130tirazlar\u0131n Karar Bilgilerinin Girilmesi (ICR_OEG_0030)");
        this.getFrameNitelik().setShortTitle("Tebli\u011f Edilen Evraklara Yap\u0131lan \u0130tirazlar\u0131n Karar Bilgilerinin Girilmesi");
    }

    /**
     * Nothing happens, and no message is shown, unless an outgoing document is selected in the
     * document panel. On success the server reply reaches the first branch of processResult.
     */
    public void kaydet() {
        if (this.getEvrakPanel().getSelectedEvrak() != null) {
            OdemeIcraEmriDVO karar = this.createKararDVO();
            if (karar != null) {
                TensipZaptiDVO tensipZapti = new TensipZaptiDVO();
                TensipZaptiTarafDVO taraf;
                (taraf = new TensipZaptiTarafDVO()).setTarafVekilAdi(((ComboGenelStringDVO) this.getItirazEdenCombo().getSelectedItem()).getComboText());
                taraf.setTarafVekilSifati("");
                DVOList taraflar;
                (taraflar = new DVOList()).addDVO(taraf);
                tensipZapti.setTalepEdenTaraflarDVOList(taraflar);
                // Sends the file id, the decision, the selected outgoing document and the record
                // built above, in that order.
                this.sendToServer("addOdemeIcraEmriNeItirazOrKarar", new Object[]{this.dosyaBilg.getDosyaID(), karar, this.getEvrakPanel().getSelectedEvrak(), tensipZapti});
            }
        }
    }

    public boolean kapat() {
        // Closing is delegated to the close button, and its result is returned.
        return this.cancelButton.close();
    }

    public boolean isDirty() {
        // The screen counts as changed if the decision panel differs from its last snapshot, or if
        // the document panel reports its own changes.
        return this.isSnapChanged(this.getKararPanel()) || this.getEvrakPanel().isSnapChanged();
    }

    /**
     * The person combo receives focus when the screen opens.
     */
    public Component getComponentForFocus() {
        return this.getItirazEdenCombo();
    }

    protected void afterInit() {
        // Refreshes the table once more after setup, in case both lookup replies have already
        // arrived.
        this.odemeIcraEmrininGonderildigiUyapComboBox_ActionPerformed();
    }

}
