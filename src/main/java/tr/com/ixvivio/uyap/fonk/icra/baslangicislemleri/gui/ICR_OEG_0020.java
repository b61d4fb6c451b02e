/*
 * Swing form for entering an objection against a document served in a file. It stacks three parts:
 * a file-information header, an outgoing-document panel and the entry form. All server work goes
 * through asynchronous sendToServer calls, whose answers arrive in processResult keyed by method
 * name. Construction runs buildUi, which creates the header, sends lookups for sent samples,
 * parties with lawyers and document types, and wires the listeners. Each loaded answer is followed
 * by saveSnap, so isDirty tracks only user edits. Choosing a type filters the cached samples into
 * the table, choosing a person loads that person's lawyers, and Save validates the form in
 * buildItirazDvo before sending it with the selected outgoing document.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakIslemDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakTurListDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.evrak.gui.GelenEvrakDialog;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakGenelListDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTakipYolu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.OdemeEmriMetni;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ItirazTipleri;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.diskurumlar.DisKurumBirimAramaBirlesik;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.odemeicraemri.dvo.OdemeIcraEmriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDosyaSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Controls are created lazily by their getters, and several methods read the fields directly
 * (dosyaBilgi, itirazTable, itirazTipiCombo, aciklamaField, itirazTarihiField, icraDairesiField),
 * so they depend on buildUi having already run the matching getter through getItirazPanel and
 * getDosyaBilgi.
 */
public class ICR_OEG_0020 extends UyapPanel2 {
    private Dosya_Bilg dosyaBilgi = null;
    private UyapPanel itirazPanel = null;
    private UyapLabel itirazEdenKisiLabel = null;
    private UyapComboBox itirazEdenKisiCombo = null;
    private javax.swing.JScrollPane itirazTableScroll = null;
    private tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable itirazTable = null;
    private UyapLabel itirazTipiLabel = null;
    private UyapComboBox itirazTipiCombo = null;
    private UyapLabel aciklamaLabel = null;
    private CloseButton closeButton = null;
    private UyapDefaultButton kaydetButton = null;
    private UyapTextArea aciklamaField = null;
    private UyapLabel itirazTarihiLabel = null;
    private UyapLabel icraDairesiLabel = null;
    private UyapDateField itirazTarihiField = null;
    private TextField icraDairesiField = null;
    private UyapButton tensipButton = null;
    private UyapButton icraDairesiSecButton = null;
    private JScrollPane aciklamaScroll = null;
    private UyapButton gelenEvrakDetayButton = null;
    private GidenEvrakPanel evrakPanel = null;
    private UyapComboBox vekilCombo = null;
    private UyapLabel vekilseLabel = null;
    private UyapLabel evrakTuruLabel = null;
    private UyapComboBox evrakTuruCombo = null;
    private ComboListModel evrakTurModel = null;
    private ComboListModel vekilModel = null;

    /**
     * Passed to the Dosya_Bilg header and to the outgoing-document panel's init parameters; it
     * stays null when the no-argument constructor is used.
     */
    private BigDecimal istekId = null;
    /**
     * Read once, when the detail button is created: null leaves the button disabled, otherwise the
     * id is handed to GelenEvrakDialog.
     */
    private BigDecimal gelenEvrakId = null;    //ilişkili gelen evrak id si

    /**
     * Set only by the search dialog when the chosen unit's BirimTuru2 is 1101, and cleared by
     * resetItirazForm; while null, buildItirazDvo leaves the office id unset.
     */
    private BirimDVO icraBirimi = null; //açılmış olan dosyadan ziyade bu birimin id si gidecek.

    /**
     * Cache of the findGonderilmisOrnekler answer. It stays null if that call failed or has not
     * answered, in which case filterItirazRows leaves the table empty and choosing ICR_ODMICR_EMRI
     * reports YRG_OEG_10002.
     */
    private DVOList ornekList = null;

    /**
     * With no ids, the header is built for a null istekId and the incoming-document detail button
     * stays disabled.
     */
    public ICR_OEG_0020() {
        super();
        buildUi();
    }

    /**
     * Both ids are assigned before buildUi because the header and the detail button read them
     * while they are being built.
     */
    public ICR_OEG_0020(BigDecimal istekId, BigDecimal gelEvrakId) {
        super();
        this.istekId = istekId;
        this.gelenEvrakId = gelEvrakId;
        buildUi();
    }

    public ICR_OEG_0020(BigDecimal istekId) {
        super();
        this.istekId = istekId;
        buildUi();
    }

    /**
     * Lazily builds the file header for istekId and names it Dosya_Bilg1, the name buildUi uses as
     * its add constraint. If construction throws, the generic UYG_GNL_10025 dialog is shown and
     * the field stays null.
     */
    private Dosya_Bilg getDosyaBilgi() {
        if (dosyaBilgi == null) {
            try {
                dosyaBilgi = new Dosya_Bilg(istekId);
                dosyaBilgi.setBounds(4, 4, 790, 147);
                dosyaBilgi.setName("Dosya_Bilg1");
            } catch (Throwable e) {
                showError(e);
            }
        }
        return dosyaBilgi;
    }

    /**
     * Validation in buildItirazDvo runs before the outgoing-document check, so its messages appear
     * even when no document is selected; the method returns silently if either is missing. The
     * answer comes back in processResult as a GGEvrakDVO.
     */
    public void kaydet() {
        OdemeIcraEmriDVO maddeDVO = buildItirazDvo();

        if (getEvrakPanel().getSelectedEvrak() == null || maddeDVO == null)
            return;

        // The server call takes these five arguments in this order: file id, the objection DVO,
        // the selected outgoing document, the objecting party and the chosen lawyer, which may be
        // null.
        Object dataInv[] = new Object[5];
        dataInv[0] = dosyaBilgi.getDosyaID();
        dataInv[1] = maddeDVO;
        dataInv[2] = getEvrakPanel().getSelectedEvrak();
        dataInv[3] = getItirazEdenKisiCombo().getModel().getSelectedItem();
        dataInv[4] = vekilModel.getSelectedItem();
        sendToServer("addOdemeIcraEmriNeItirazOrKarar", dataInv);
    }

    /**
     * Returns whatever the close button's close() decides.
     */
    public boolean kapat() {
        return closeButton.close();
    }

    /**
     * Sends three asynchronous lookups, then attaches the listeners and sets the frame titles;
     * nothing here fixes the order in which the answers arrive. It reads the dosyaBilgi field
     * directly, so getDosyaBilgi must already have run.
     */
    private void loadInitialData() {
        Object[] dataInv = new Object[1];
        dataInv[0] = dosyaBilgi.getDosyaID();
        sendToServer("findGonderilmisOrnekler", dataInv);

        // Asks for the file's parties together with their lawyer data; loadVekiller later reads
        // each returned party's lawyer list.
        DosyaKisiDosyaSucDVO dosyaKisiDosyaSuc = new DosyaKisiDosyaSucDVO();
        dosyaKisiDosyaSuc.setDosyaId(dosyaBilgi.getDosyaID().getValue());
        dosyaKisiDosyaSuc.setVekilBilgisiIsteniyor(true);
        sendToServer("getKisiWithTur", new Object[]{dosyaKisiDosyaSuc});

        // Requests the document types for these codes; the first list in the answer becomes the
        // type combo's model.
        EvrakIslemDVO evrakIslem = new EvrakIslemDVO();
        evrakIslem.setTurTipi("EVRTP00020");
        evrakIslem.setIslemTipi("2");

        sendToServer("evrakKodGetir", new Object[]{evrakIslem});


        // Every change of person rebuilds the lawyer combo, which discards any earlier lawyer
        // choice.
        getItirazEdenKisiCombo().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_OEG_0020.this.loadVekiller();
            }
        });

        getCloseButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_OEG_0020.this.closeUyapPanel();
            }
        });

        getKaydetButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_OEG_0020.this.kaydet();
            }
        });

        getIcraDairesiSecButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_OEG_0020.this.openIcraDairesiSearch();
            }
        });

        getGelenEvrakDetayButton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_OEG_0020.this.openGelenEvrakDialog();
            }
        });

        getEvrakTuruCombo().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ICR_OEG_0020.this.onEvrakTurSelected();
            }
        });

        // Acts only while the selection is still adjusting, as when a row is being picked with the
        // mouse, so it only warns here. Its return value is ignored; the save is actually blocked
        // in buildItirazDvo.
        getItirazTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    isItirazForbidden();
                }

            }
        });

        getFrameNitelik().setTitle("Tebliğ Edilen Evraklar ile İlgili İtiraz Bilgilerinin Girilmesi (ICR_OEG_0020)");
        getFrameNitelik().setShortTitle("Tebliğ Edilen Evraklar ile İlgili İtiraz Bilgilerinin Girilmesi");

    }

    /**
     * Shows a message and returns true only when the selected row's sample code equals
     * ICR_ODMICR_EMRI_ORN163_24; any other code returns false. It reads the current table
     * selection, so a row must be selected.
     */
    private boolean isItirazForbidden(){
        OdemeIcraEmriDVO ornekDVO = ((OdemeIcraEmriDVO) getItirazTable().getSelectedObject());
        if(ornekDVO.getOrnekKod().equalsIgnoreCase("ICR_ODMICR_EMRI_ORN163_24")){
            UyapMessageDialog.showMessage(ornekDVO.getOrnekAd() + " Evrağına İtiraz İcra Dairesine Yapılamaz.");
            return true;
        }
        else return false;

    }




    /**
     * Order matters: the header is created first because loadInitialData reads its file id. The
     * requests are sent before the evrak panel is initialised, and the final saveSnap records the
     * empty form as the clean baseline for isDirty. The three parts stack vertically: header from
     * y 4 (147 high), evrak panel from y 146 (194 high) and form from y 341 (254 high), ending at
     * y 595 inside the 600-high area.
     */
    private void buildUi() {
        this.setLayout(new AbsoluteLayout(600, 800));
        this.setPreferredSize(new java.awt.Dimension(800, 600));
        this.add(getDosyaBilgi(), getDosyaBilgi().getName());
        this.add(getEvrakPanel(), null);
        this.add(getItirazPanel(), null);
        setSize(800, 600);
        loadInitialData();

        // Initialises the outgoing-document panel; kaydet later sends whatever document is
        // selected in it.
        getEvrakPanel().initPanel(createEvrakPanelInit());
        // Registers for the header's DOSYABILGILERI callback, which processResult uses to lock the
        // form for certain follow-up kinds.
        getDosyaBilgi().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);

        setFocusManager(new UyapFocusManager(this));
        getKaydetButton().setUyapDefaultButton(true);

        saveSnap(getItirazPanel());
    }


    /**
     * Building this panel creates every form control through its getter, which is what lets the
     * rest of the class use those fields directly.
     */
    private UyapPanel getItirazPanel() {
        if (itirazPanel == null) {
            itirazPanel = new UyapPanel();
            itirazPanel.setLayout(new AbsoluteLayout(254, 790));
            itirazPanel.setPreferredSize(new java.awt.Dimension(790, 254));
            itirazPanel.add(getItirazEdenKisiLabel(), null);
            itirazPanel.add(getItirazEdenKisiCombo(), null);
            itirazPanel.add(getItirazTableScroll(), null);
            itirazPanel.add(getItirazTipiLabel(), null);
            itirazPanel.add(getItirazTipiCombo(), null);
            itirazPanel.add(getAciklamaLabel(), null);
            itirazPanel.add(getCloseButton(), null);
            itirazPanel.add(getKaydetButton(), null);
            itirazPanel.add(getItirazTarihiLabel(), null);
            itirazPanel.add(getIcraDairesiLabel(), null);
            itirazPanel.add(getItirazTarihiField(), null);
            itirazPanel.add(getIcraDairesiField(), null);
            itirazPanel.add(getTensipButton(), null);
            itirazPanel.add(getIcraDairesiSecButton(), null);
            itirazPanel.add(getAciklamaScroll(), null);

            itirazPanel.add(getGelenEvrakDetayButton(), null);
            itirazPanel.add(getVekilCombo(), null);
            itirazPanel.add(getVekilseLabel(), null);
            itirazPanel.add(getEvrakTuruLabel(), null);
            itirazPanel.add(getEvrakTuruCombo(), null);
            itirazPanel.setBounds(5, 341, 790, 254);
            itirazPanel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
            itirazPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ İtiraz Girişi ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
            itirazPanel.setOpaque(false);
        }
        return itirazPanel;
    }

    private UyapLabel getItirazEdenKisiLabel() {
        if (itirazEdenKisiLabel == null) {
            itirazEdenKisiLabel = new UyapLabel();
            itirazEdenKisiLabel.setBounds(10, 112, 207, 24);
            itirazEdenKisiLabel.setText("* İtiraz Eden Kişi");
        }
        return itirazEdenKisiLabel;
    }

    private UyapComboBox getItirazEdenKisiCombo() {
        if (itirazEdenKisiCombo == null) {
            itirazEdenKisiCombo = new UyapComboBox();
            itirazEdenKisiCombo.setBounds(225, 112, 210, 27);
        }
        return itirazEdenKisiCombo;
    }

    private tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable getItirazTable() {
        if (itirazTable == null) {
            // Columns come from OdemeIcraEmriDVOItirazTableAdapter, and each row wraps one cached
            // DVO. Code elsewhere casts getSelectedObject to OdemeIcraEmriDVO.
            UyapTableModel2 tableModel = new UyapTableModel2(OdemeIcraEmriDVOItirazTableAdapter.getColumns());
            itirazTable = new UyapTable(tableModel);
        }
        return itirazTable;
    }

    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private javax.swing.JScrollPane getItirazTableScroll() {
        if (itirazTableScroll == null) {
            itirazTableScroll = new javax.swing.JScrollPane();
            itirazTableScroll.setBounds(10, 46, 771, 65);
            itirazTableScroll.setViewportView(getItirazTable());

        }
        return itirazTableScroll;
    }

    private UyapLabel getItirazTipiLabel() {
        if (itirazTipiLabel == null) {
            itirazTipiLabel = new UyapLabel();
            itirazTipiLabel.setBounds(441, 167, 167, 24);
            itirazTipiLabel.setText("* İtiraz Tipi");
        }
        return itirazTipiLabel;


    }

    /**
     * Builds one entry per name in ItirazTipleri.TIP_ADLARI, valued by its array index: with three
     * names the entries carry 0, 1 and 2. buildItirazDvo sends that value as the objection type.
     */
    private ComboListModel createItirazTipiModel() {
        ArrayList array = null;
        array = new ArrayList();
        for (int i = 0; i < ItirazTipleri.TIP_ADLARI.length; i++) {
            ComboGenelIntegerDVO dvo = new ComboGenelIntegerDVO();
            dvo.setComboDeger(new Integer(i));
            dvo.setComboText(ItirazTipleri.TIP_ADLARI[i]);
            array.add(dvo);
        }
        return new ComboListModel(array, true, false);
    }

    private UyapComboBox getItirazTipiCombo() {
        if (itirazTipiCombo == null) {
            itirazTipiCombo = new UyapComboBox();
            itirazTipiCombo.setModel(createItirazTipiModel());
            itirazTipiCombo.setBounds(616, 167, 168, 27);
        }
        return itirazTipiCombo;
    }

    private UyapLabel getAciklamaLabel() {
        if (aciklamaLabel == null) {
            aciklamaLabel = new UyapLabel();
            aciklamaLabel.setBounds(10, 165, 88, 24);
            aciklamaLabel.setText("* Açıklama");
        }
        return aciklamaLabel;
    }

    private CloseButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CloseButton();
            closeButton.setBounds(701, 222, 83, 25);
        }
        return closeButton;
    }

    private UyapDefaultButton getKaydetButton() {
        if (kaydetButton == null) {
            kaydetButton = new UyapDefaultButton();
            kaydetButton.setBounds(609, 222, 83, 25);
        }
        return kaydetButton;
    }

    /**
     * Limited to 500 characters; buildItirazDvo treats an empty formatText() as a missing required
     * field.
     */
    private UyapTextArea getAciklamaField() {
        if (aciklamaField == null) {
            aciklamaField = new UyapTextArea();
            aciklamaField.setMaxLength(500);
        }
        return aciklamaField;
    }

    /**
     * Always shows the same generic UYG_GNL_10025 dialog; nothing from the Throwable is displayed.
     */
    private void showError(Throwable e) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), getUyapPanel());
    }

    private UyapLabel getItirazTarihiLabel() {
        if (itirazTarihiLabel == null) {
            itirazTarihiLabel = new UyapLabel();
            itirazTarihiLabel.setBounds(441, 139, 167, 24);
            itirazTarihiLabel.setText("* İtiraz Tarihi");
        }
        return itirazTarihiLabel;
    }

    private UyapLabel getIcraDairesiLabel() {
        if (icraDairesiLabel == null) {
            icraDairesiLabel = new UyapLabel();
            icraDairesiLabel.setBounds(10, 139, 207, 24);
            icraDairesiLabel.setText("İtirazın Yapıldığı İcra Dairesi");
        }
        return icraDairesiLabel;
    }

    private UyapDateField getItirazTarihiField() {
        if (itirazTarihiField == null) {
            itirazTarihiField = new UyapDateField();
            itirazTarihiField.setBounds(616, 139, 168, 24);
            // The latest selectable date is the application's current date plus one day:
            // 1000*60*60*24 = 86,400,000 ms, which still fits in an int before being added to the
            // long time.
            itirazTarihiField.setMaxDate(new java.util.Date(getAppContext().getCurrentDate().getTime() + 1000 * 60 * 60 * 24));
        }
        return itirazTarihiField;
    }

    private TextField getIcraDairesiField() {
        if (icraDairesiField == null) {
            icraDairesiField = new TextField();
            // Filled only from the search dialog, so the shown office name always comes from a
            // selected icraBirimi or is empty.
            icraDairesiField.setEditable(false);
            icraDairesiField.setBounds(225, 139, 210, 24);
        }
        return icraDairesiField;
    }


    /**
     * Dispatches each asynchronous answer by method id. The silent ErrorDVO branch for
     * findGonderilmisOrnekler sits ahead of the general ErrorDVO branch, so that lookup's failure
     * is not shown. Branches that load data call saveSnap afterwards, so loaded values do not
     * count as unsaved edits.
     */
    @Override
    public void processResult(String methodId, Object[] result) {
        // Header callback registered in buildUi. Follow-up codes are compared as the strings of
        // the constants' int values.
        if (methodId.equals(Dosya_Bilg.DOSYABILGILERI)) {
            // When type, route and form match ILAMSIZ, HACIZ_YOLU and ODEME_EMRI, the form is
            // locked and Save disabled, leaving Close usable; a null part skips this branch.
            if (getDosyaBilgi().getTakipBilgileri().getTakibinTuru() != null &&
                    getDosyaBilgi().getTakipBilgileri().getTakibinTuru().equalsIgnoreCase(String.valueOf(IcraTakipTuruKodlari.ILAMSIZ.intValue())) &&
                    getDosyaBilgi().getTakipBilgileri().getTakibinYolu() != null &&
                    getDosyaBilgi().getTakipBilgileri().getTakibinYolu().equalsIgnoreCase(String.valueOf(IlamTakipYolu.HACIZ_YOLU.intValue())) &&
                    getDosyaBilgi().getTakipBilgileri().getTakibinSekli() != null &&
                    getDosyaBilgi().getTakipBilgileri().getTakibinSekli().equalsIgnoreCase(String.valueOf(OdemeEmriMetni.ODEME_EMRI.intValue()))) {
                getItirazPanel().lock();
                getKaydetButton().setEnabled(false);
                getCloseButton().setEnabled(true);
                UyapMessageDialog.showMessage("Üzerinde Çalıştığınız Dosya Kambiyo Senetlerine Mahsus Haciz Yolu ile Açılmış İlamsız Bir Dosyadır. " +
                        "Bu Dosyada İtirazlar İcra Dairesine Yapılamaz.");

            } else if (getDosyaBilgi().getTakipBilgileri().getTakibinTuru().equalsIgnoreCase(String.valueOf(IcraTakipTuruKodlari.ILAMLI.intValue()))) {
                getItirazPanel().lock();
                getKaydetButton().setEnabled(false);
                getCloseButton().setEnabled(true);
                UyapMessageDialog.showMessage("Üzerinde Çalıştığınız Dosyanın Takip Türü İlamlıdır. " +
                        "İlamlı Dosyalarda İtirazlar İcra Dairesine Yapılamaz.");
            }

        } else if (methodId.equals("getKisiWithTur") && result[0] instanceof DVOList) {
            DVOList kisiler = (DVOList) result[0];
            Iterator iterator = kisiler.getIterator();
            ComboListModel kisi = new ComboListModel(iterator, true, false);
            getItirazEdenKisiCombo().setModel(kisi);
            saveSnap(getItirazPanel());
        } else if (result[0] instanceof GGEvrakDVO && methodId.equals("addOdemeIcraEmriNeItirazOrKarar")) {
            BigDecimal ggEvrakId = ((GGEvrakDVO) result[0]).getGgEvrakId();
            getEvrakPanel().loadEvrak(ggEvrakId, null, 2);

            getKaydetButton().setEnabled(false);
            // Stores the combo index on the selected row's DVO as its objection type;
            // buildItirazDvo rejects any row whose type is above -1. The table is then rebuilt
            // from ornekList for the same document type.
            OdemeIcraEmriDVO dvoForTur = ((OdemeIcraEmriDVO) itirazTable.getSelectedObject());
            dvoForTur.setItirazTipi(new Integer(itirazTipiCombo.getSelectedIndex()));
            filterItirazRows(dvoForTur.getEvrakTurKod()); //işlem öncesi evrak türünü filtreler
            // The entered values are cleared, but the person and lawyer selections are kept;
            // UYG_GNL_10008 is shown through showError.
            resetItirazForm();
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());
            saveSnap(getItirazPanel());
        } else if (methodId.equals("findGonderilmisOrnekler") && result[0] instanceof DVOList) {
            // Only cached; the table stays empty until a document type is chosen.
            ornekList = (DVOList) result[0];
            saveSnap(getItirazPanel());
        } else if (methodId.equals("findGonderilmisOrnekler") && result[0] instanceof ErrorDVO) {
            // bu sorgunun hatası gösterilmez
        } else if (methodId.equals("evrakKodGetir")) {
            DVOList listAll = (DVOList) result[0];
            // An empty answer leaves the type combo and evrakTurModel untouched.
            if (listAll.getSize() != 0) {
                // Only the first EvrakGenelListDVO is used; its inner list supplies the type
                // entries.
                EvrakGenelListDVO evrakListesi = (EvrakGenelListDVO) listAll.getDVO(0);
                Iterator iterTurTip = evrakListesi.getListe().getIterator();
                evrakTurModel = new ComboListModel(iterTurTip, true, false);
                getEvrakTuruCombo().setModel(evrakTurModel);

                saveSnap(getItirazPanel());
            }
        } else if (result[0] instanceof ErrorDVO) {
            // Any other error answer is shown as received.
            UyapMessageDialog.showError((ErrorDVO) result[0], this.getUyapInternalFrame());
            saveSnap(getItirazPanel());
        }
    }

    /**
     * Transport-level failures always show the fixed UYG_GNL_10031 dialog, whatever the
     * ServerErrorInfo holds.
     */
    @Override
    public void setError(ServerErrorInfo error) {
        UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), getUyapPanel());
    }

    /**
     * Clears the table, then re-adds in ornekList order every cached DVO whose evrakTurKod equals
     * chTurKodu. For example, cached codes A, B, A with chTurKodu A give two rows, the first and
     * the third. Any exception, such as a null ornekList or a null chTurKodu, ends the loop
     * silently, leaving the table empty or partly filled.
     */
    private void filterItirazRows(String chTurKodu) {
        tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2 tableModel = itirazTable.getUyapTableModel();
        tableModel.clear();

        try {
            for (int i = 0; i < ornekList.getSize(); i++) {
                OdemeIcraEmriDVO dvo = (OdemeIcraEmriDVO) ornekList.getDVO(i);
                if (chTurKodu.equals(dvo.getEvrakTurKod())) {
                    tableModel.addRow(new OdemeIcraEmriDVOItirazTableAdapter(dvo));
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Builds a fresh lawyer model from the chosen person's vekil list and replaces vekilModel,
     * which kaydet and buildItirazDvo read.
     */
    private void loadVekiller() {
        DosyaSucVekilBilgiliTarafDVO secilen = (DosyaSucVekilBilgiliTarafDVO) getItirazEdenKisiCombo().getModel().getSelectedItem();
        ArrayList vekillist = secilen.getVekilArrayList();
        vekilModel = new ComboListModel(vekillist, true, true);
        getVekilCombo().setModel(vekilModel);
    }

    /**
     * Returns a new UPDATE DVO with only the row's kayitID and the entered values, or null after
     * showing a message. Checks run in this order: a row is selected, the row is not forbidden, a
     * late date only warns, and the row has no objection type yet. Then date, type, description
     * and person are required, and dayDifference of the date against the service date must not be
     * positive.
     */
    private OdemeIcraEmriDVO buildItirazDvo() {
        try {
            if (itirazTable.getSelectedRowCount() == 0) {
                throw new Exception("TablodanSecimYap");
            }
            OdemeIcraEmriDVO dosyaList = (OdemeIcraEmriDVO) itirazTable.getSelectedObject();
            // The forbidden check shows its own message, so null is returned without another one.
            if(isItirazForbidden())return null;

            // Writes the entered date onto the selected row's own DVO, so the deadline comparison
            // below sees the new value.
            dosyaList.setItirazTarihi(itirazTarihiField.getTimestamp());
            if (dosyaList.getItirazTarihi() != null && dosyaList.getSonItirazTarihi() != null) {
                Date tarihim = Convert.toDate(dosyaList.getSonItirazTarihi());

                long itirazTarihi = Convert.dayDifference(dosyaList.getItirazTarihi(),tarihim);
                // A negative day difference against the last objection date only warns; building
                // continues and the objection is still sent.
                if (itirazTarihi < 0) {
                    UyapMessageDialog.showMessage("Son İtiraz Tarihi " + Convert.formatDate(tarihim) + " dir. İtirazınız Geçersiz Sayılacaktır.", getUyapInternalFrame());
                }
            }
            Date tebligTarihi = Convert.toDate(dosyaList.getTblgEdilmeTrh());
            // -1 marks a row with no recorded objection; 0 or above throws TekrarİtirazEdilemez.
            if (dosyaList.getItirazTipi().intValue() > -1) {
                throw new Exception("TekrarİtirazEdilemez");
            }
            BigDecimal kayitID = dosyaList.getKayitID();
            OdemeIcraEmriDVO maddeDVO = new OdemeIcraEmriDVO();
            maddeDVO.setItirazTarihi(itirazTarihiField.getTimestamp());
            maddeDVO.setKayitID(kayitID);
            maddeDVO.setUpdateType(ModeConstants.UPDATE);
            if (icraBirimi != null) {
                maddeDVO.setItirazintirazinYapildigiIcraBirimID(icraBirimi.getBirimId());
            }

            // Exceptions thrown without a message end in the generic UYG_GNL_10012 dialog in the
            // catch below.
            if (itirazTarihiField.getTimestamp() == null) {
                throw new Exception();
            }

            if (itirazTipiCombo.getSelectedIndex() == -1) {
                throw new Exception();
            }
            // The stored value is the entry's comboDeger, which equals its position in TIP_ADLARI.
            maddeDVO.setItirazTipi(((ComboGenelIntegerDVO) itirazTipiCombo.getSelectedItem()).getComboDeger());

            if (aciklamaField.formatText().equals("")) {
                throw new Exception();
            }
            maddeDVO.setAciklama(aciklamaField.formatText());

            if (getItirazEdenKisiCombo().getSelectedItem() == null) {
                throw new Exception();
            }
            // Returns null with YRG_OEG_10004 instead of throwing, and is reached only once all
            // required fields are filled.
            if (tebligTarihi != null && (Convert.dayDifference(getItirazTarihiField().getTimestamp(), tebligTarihi) > 0)) {
                UyapMessageDialog.showError(new YargiErrorDVO("YRG_OEG_10004"), getUyapInternalFrame());
                return null;
            }

            maddeDVO.setItirazKisiID(((DosyaSucVekilBilgiliTarafDVO) getItirazEdenKisiCombo().getSelectedItem()).getKisiKurumBilgileriDVO().getKisiKurumId());

            // The lawyer is optional; when one is chosen, its avukat id is narrowed to an Integer
            // through intValue().
            if (vekilModel.getSelectedItem() != null)
                maddeDVO.setItirazEdenVekilID(new Integer(((VekilKisiDVO) vekilModel.getSelectedItem()).getAvukatDVO().getAVUKAT_ID().intValue()));
            return maddeDVO;
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage() == null)
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapInternalFrame());
            else if (e.getMessage().equals("TekrarİtirazEdilemez"))
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10108"), getUyapInternalFrame());
            else if (e.getMessage().equals("TablodanSecimYap"))
                UyapMessageDialog.showMessage("Tablodan Seçim Yapmalısınız", getUyapInternalFrame());
            return null;
        }
    }

    private UyapButton getTensipButton() {
        if (tensipButton == null) {
            tensipButton = new UyapButton();
            tensipButton.setBounds(13, 185, 55, 24);
            tensipButton.setText("Tensip Zaptı Yazdır");
            tensipButton.setMnemonic('T');
            tensipButton.setVisible(false);
        }
        return tensipButton;
    }

    private UyapButton getIcraDairesiSecButton() {
        if (icraDairesiSecButton == null) {
            icraDairesiSecButton = new UyapButton();
            icraDairesiSecButton.setBounds(441, 195, 129, 25);
            icraDairesiSecButton.setText("İcra Dairesi Seç");
            icraDairesiSecButton.setMnemonic('s');
        }
        return icraDairesiSecButton;
    }

    private JScrollPane getAciklamaScroll() {
        if (aciklamaScroll == null) {
            aciklamaScroll = new JScrollPane();
            aciklamaScroll.setViewportView(getAciklamaField());
            aciklamaScroll.setBounds(102, 165, 333, 83);
        }
        return aciklamaScroll;
    }

    /**
     * Opens the external unit search and, when it closes with a selection, keeps only the first
     * unit. A unit whose BirimTuru2 is not 1101 is rejected with ICR_GNL_10067 and the office is
     * cleared; otherwise its name is shown and icraBirimi is kept for buildItirazDvo.
     */
    private void openIcraDairesiSearch() {
        DisKurumBirimAramaBirlesik aramaEkrani = new DisKurumBirimAramaBirlesik(getParentUyapInternalFrameBase(), 0, true);
        aramaEkrani.addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
                DisKurumBirimAramaBirlesik ekran = (DisKurumBirimAramaBirlesik) evt.getSource();
                DVOList sonuclar = ekran.getSelectedItems();
                if (sonuclar == null)
                    return;

                icraBirimi = (BirimDVO) sonuclar.getDVO(0);
                if (icraBirimi.getBirimTuru2() == null || !icraBirimi.getBirimTuru2().equals("1101")) {
                    icraBirimi = null;
                    icraDairesiField.setText(null);
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10067"), ICR_OEG_0020.this.getOwnerUyapInternalFrame());
                    return;
                }
                icraDairesiField.setText(icraBirimi.getBirimAdi());
            }
        });
    }

    /**
     * Clears the entered values after a save. The type combo returns to index 0 rather than -1,
     * and the person and lawyer combos are untouched.
     */
    private void resetItirazForm() {
        icraBirimi = null;
        itirazTarihiField.setTimestamp((java.sql.Timestamp) null);
        itirazTipiCombo.setSelectedIndex(0);
        aciklamaField.setText(null);
        icraDairesiField.setText(null);
    }

    private UyapButton getGelenEvrakDetayButton() {
        if (gelenEvrakDetayButton == null) {
            gelenEvrakDetayButton = new UyapButton();
            gelenEvrakDetayButton.setBounds(608, 195, 176, 24);
            gelenEvrakDetayButton.setText("Gelen Evrak Detay");
            gelenEvrakDetayButton.setMnemonic('t');
            // gelenEvrakId is read only here, when the button is first built.
            if (gelenEvrakId == null) {
                gelenEvrakDetayButton.setEnabled(false);
            }
        }
        return gelenEvrakDetayButton;
    }


    private GidenEvrakPanel getEvrakPanel() {
        if (evrakPanel == null) {
            evrakPanel = new GidenEvrakPanel();
            evrakPanel.setBounds(new java.awt.Rectangle(4, 146, 790, 194));

        }
        return evrakPanel;
    }

    /**
     * Shows the incoming document gelenEvrakId in a 780x500 dialog; the button is enabled only
     * when that id is set.
     */
    private void openGelenEvrakDialog() {
        GelenEvrakDialog dialog = new GelenEvrakDialog(getUyapInternalFrame(), "Gelen Evrak Bilgisi", true, true, gelenEvrakId);
        dialog.setSize(780, 500);
        dialog.setVisible(true);
    }

    /**
     * Parameters for the outgoing-document panel: istekId with istekTuru 3, no distribution list,
     * document codes limited to ICR_ITRZ and operation gdnevrols.
     */
    private InitGEvrakPanelDVO createEvrakPanelInit() {
        InitGEvrakPanelDVO initDvo = new InitGEvrakPanelDVO();
        initDvo.getEvrakParamDVO().setIstekId(istekId);
        initDvo.getEvrakParamDVO().setIstekTuru(3);
        initDvo.getEvrakParamDVO().setDagitimListesiniGetirsinmi(false);
        initDvo.getEvrakKodKriterDVO().setChTurKodu("ICR_ITRZ");
        initDvo.setOpType("gdnevrols");

        return initDvo;
    }

    private UyapComboBox getVekilCombo() {
        if (vekilCombo == null) {
            vekilCombo = new UyapComboBox();
            vekilCombo.setBounds(616, 112, 168, 27);
        }
        return vekilCombo;
    }

    private UyapLabel getVekilseLabel() {
        if (vekilseLabel == null) {
            vekilseLabel = new UyapLabel();
            vekilseLabel.setBounds(441, 112, 167, 24);
            vekilseLabel.setText("İtiraz Eden Kişi Vekilse");
        }
        return vekilseLabel;
    }

    private UyapLabel getEvrakTuruLabel() {
        if (evrakTuruLabel == null) {
            evrakTuruLabel = new UyapLabel();
            evrakTuruLabel.setBounds(10, 19, 185, 24);
            evrakTuruLabel.setText("* İtiraz Edilen Evrak Türü");
        }
        return evrakTuruLabel;
    }

    private UyapComboBox getEvrakTuruCombo() {
        if (evrakTuruCombo == null) {
            evrakTuruCombo = new UyapComboBox();
            evrakTuruCombo.setBounds(196, 19, 274, 27);
        }
        return evrakTuruCombo;
    }

    /**
     * A null selection does nothing. If the chosen type is ICR_ODMICR_EMRI and the sample list has
     * not arrived, YRG_OEG_10002 is shown and the table is left as it was; any other choice
     * refilters the table.
     */
    private void onEvrakTurSelected() {
        if (evrakTurModel.getSelectedItem() != null) {
            if (((EvrakTurListDVO) evrakTurModel.getSelectedItem()).getChTurKodu().equals("ICR_ODMICR_EMRI") &&
                    ornekList == null){
                UyapMessageDialog.showError(new YargiErrorDVO("YRG_OEG_10002"), getUyapInternalFrame());
            }
            else{
                filterItirazRows(((EvrakTurListDVO) evrakTurModel.getSelectedItem()).getChTurKodu());
            }
        }
    }

    /**
     * True if the form differs from its last saveSnap or the evrak panel reports its own change;
     * the snaps taken after each server load keep this to user edits.
     */
    @Override
    public boolean isDirty() {
        boolean isDirty = false;
        isDirty = isSnapChanged(getItirazPanel()) || getEvrakPanel().isSnapChanged();

        return isDirty;
    }
}
