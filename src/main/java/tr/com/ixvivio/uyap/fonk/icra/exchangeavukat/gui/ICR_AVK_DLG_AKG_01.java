/*
 * Provides a modal Swing dialog for entering a new claim item, or editing an existing one,
 * together with its interest periods and the claimant and debtor parties it applies to. The
 * constructors store their inputs and call initialize. initialize builds the lazily created
 * components, fills the combos from the supplied code lists, splits the party list into a claimant
 * table and a debtor table, and in edit mode loads the saved item into the form. Button, combo and
 * key listeners drive the rest: addInterestRow appends interest rows whose periods do not overlap,
 * and submitClaim validates the form, assembles an AlacakKalemiBilgileriDVO and passes it to
 * attached observers through notifyEvent. A snapshot saved on the owner panel after setup and
 * after each submit lets tryCloseDialog ask for confirmation only when the form has changed since
 * then.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.FaizDosyaDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.FaizDosyaTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.FaizSureBirimleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DovizKurCevrimTipleri;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.AlacakliDosyaKisiDosyaSucDVOTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.gui.BorcluDosyaKisiDosyaSucDVOTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo.AlacakKalemKodlarDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Acts as a Subject. Attached observers receive EKLE after a new item is submitted and GUNCELLENDI
 * after an edited item is submitted, each time with SUBJECT_NAME and a one-element params array
 * holding the item.
 */
public class ICR_AVK_DLG_AKG_01 extends UyapDialog implements Subject {
    private UyapPanel mainPanel = null;

    private JScrollPane borrowerScrollPane = null;

    private JScrollPane claimantScrollPane = null;

    private UyapTable borrowerTable = null;

    private UyapTable claimantTable = null;

    private UyapLabel claimantNameLabel = null;

    private UyapLabel claimantAmountLabel = null;

    private UyapLabel taxTypeLabel = null;

    private UyapComboBox claimItemCombo = null;

    private UyapButton addButton = null;

    private CloseButton cancelButton = null;

    private CurrencyField amountField = null;

    private UyapComboBox taxTypeCombo = null;

    /**
     * The table models are created when the fields are initialized, before any constructor body
     * runs. The tables built during initialize wrap them, and every later load, reload or clear of
     * party and interest rows goes through these models.
     */
    private UyapTableModel2 borrowerTableModel = new UyapTableModel2(
            BorcluDosyaKisiDosyaSucDVOTableAdapter.getColumns());

    private UyapTableModel2 claimantTableModel = new UyapTableModel2(
            AlacakliDosyaKisiDosyaSucDVOTableAdapter.getColumns());

    private UyapPanel claimPanel = null;

    private ComboListModel claimItemModel = null;

    private ComboListModel taxTypeModel = null;

    private ComboListModel amountTypeModel = null;

    private ComboListModel interestNameModel = null;

    private ComboListModel periodModel = null;

    /**
     * Supplies the interest-name and amount-type code lists. initComboModels reads it without a
     * null check, so both constructors need a non-null value.
     */
    private AlacakKalemiKodluBilgileriDVO claimItemInfo = null;

    /**
     * Supplies the entries of the claim item combo. submitClaim casts the selected entry to
     * AlacakKalemKodlarDVO, so every element needs that type.
     */
    private DVOList claimItemList = null;

    /**
     * Holds the claimant and debtor rows that buildPartyLists derives from partyDvos. They are
     * kept so resetForm can reload both tables from the same source after each submit.
     */
    private DVOList plaintiffDvos = null;

    private DVOList defendantDvos = null;

    /**
     * Holds the input party list. Each element is cast to TarafDVO, and its role id decides which
     * table it goes into.
     */
    private DVOList partyDvos = null;

    /**
     * Keys observers by their hashCode. Attaching the same object twice keeps one entry, and two
     * observers with equal hash codes replace each other. HashMap iteration gives no fixed
     * notification order.
     */
    private HashMap observers = new HashMap();

    public static final String SUBJECT_NAME = "ICR_DLG_AKG_01";

    /**
     * EKLE and GUNCELLENDI are the event type codes passed to Observer.update, for a new item and
     * for an updated item.
     */
    public static final int EKLE = 0;

    public static final int GUNCELLENDI = 1;

    private UyapRadioButton trackingDateRadio = null;

    private UyapRadioButton paymentDateRadio = null;

    /**
     * Keeps the two date radios mutually exclusive. initialize adds the buttons only after
     * getMainPanel has created them.
     */
    private ButtonGroup radioGroup = new ButtonGroup();

    private DVOList interestDvoList = new DVOList();

    private UyapLabel claimDescriptionLabel = null;

    private TextField claimDescriptionField = null;

    /**
     * When true, the claim description field is enabled and mandatory, and the free description
     * area is disabled. When false, the claim description field is disabled.
     */
    private boolean descriptionRequired = false;

    /**
     * Non-null only when the second constructor is used. It switches the dialog into edit mode,
     * and submitClaim writes the form back into this same object.
     */
    private AlacakKalemiBilgileriDVO editedClaimItem = null;

    private UyapPanel interestPanel = null;

    private JScrollPane interestTableScroll = null;

    private UyapTable interestTable = null;

    private UyapLabel startDateLabel = null;

    private DateField startDateField = null;

    private UyapLabel endDateLabel = null;

    private DateField endDateField = null;

    private UyapLabel interestNameLabel = null;

    private UyapComboBox interestNameCombo = null;

    private UyapLabel interestRateLabel = null;

    private CurrencyField interestRateField = null;

    private UyapLabel interestAmountLabel = null;

    private CurrencyField interestAmountField = null;

    private UyapLabel interestAmountTypeLabel = null;

    private UyapComboBox interestAmountTypeCombo = null;

    private UyapLabel interestPeriodLabel = null;

    private UyapComboBox interestPeriodCombo = null;

    private UyapButton addInterestButton = null;

    private UyapLabel descriptionLabel = null;

    private JScrollPane descriptionScroll = null;

    private UyapTextArea descriptionArea = null;

    private UyapTableModel2 interestTableModel = new UyapTableModel2(
            FaizDosyaTableAdapter.getColumns());

    /**
     * Holds the adapters that the last scan in updateTaxTypeDependentControls collected. The
     * confirmation callback reads this field later through removeInterestRows, so a newer scan
     * replaces the list that a pending callback would delete.
     */
    ArrayList periodRequiredRows = null;

    private UyapButton removeInterestButton = null;

    private Timestamp startDate = null;

    private CheckBox selectAllBorrowersBox = null;

    private CheckBox selectAllClaimantsBox = null;

    private UyapButton calculateInterestButton = null;

    /**
     * generalInterestList and interestDetailList are set by processResult from the
     * getGenelFaizBilgileri reply and passed to the interest calculator. They are null until the
     * first reply has been processed.
     */
    private DVOList generalInterestList = null;

    private DVOList interestDetailList = null;

    /**
     * Stored as a field so the close listener in showInterestCalculator can read the calculated
     * amount from the dialog it opened.
     */
    private ICR_AVK_DLG_FHS_01 interestCalculatorDialog = null;

    /**
     * Creates the dialog for a new claim item. editedClaimItem stays null, so initialize sets up
     * add mode with every party preselected and the remove-interest button hidden.
     */
    public ICR_AVK_DLG_AKG_01(Timestamp startDate,
            AlacakKalemiKodluBilgileriDVO claimItemInfo,
            DVOList claimItemList, DVOList partyDvos,
            boolean descriptionRequired, JInternalFrame opener, String title,
            boolean modal, boolean resizable) {
        super(opener, title, modal, resizable);
        this.startDate = startDate;
        this.claimItemInfo = claimItemInfo;
        this.claimItemList = claimItemList;
        this.partyDvos = partyDvos;
        this.descriptionRequired = descriptionRequired;
        initialize();
    }

    /**
     * Creates the dialog in edit mode. All fields must be assigned before initialize runs, because
     * it reads editedClaimItem to fill the form and to turn the add button into an update button.
     */
    public ICR_AVK_DLG_AKG_01(AlacakKalemiBilgileriDVO editedClaimItem,
            Timestamp startDate, AlacakKalemiKodluBilgileriDVO claimItemInfo,
            DVOList claimItemList, DVOList partyDvos,
            boolean descriptionRequired, JInternalFrame opener, String title,
            boolean modal, boolean resizable) {
        super(opener, title, modal, resizable);
        this.claimItemInfo = claimItemInfo;
        this.editedClaimItem = editedClaimItem;
        this.startDate = startDate;
        this.claimItemList = claimItemList;
        this.partyDvos = partyDvos;
        this.descriptionRequired = descriptionRequired;
        initialize();
    }

    /**
     * Combobox modellerini olusturup boxları ayarlama
     */
    private void initComboModels() {
        // The tax type combo and the interest amount type combo each get their own ComboListModel
        // over the same code list. Because a Swing combo keeps its selection in its model, the two
        // selections stay independent.
        interestNameModel = new ComboListModel(claimItemInfo.getFaizIsimleri()
                .getIterator(), true, false, (short) 1);
        taxTypeModel = new ComboListModel(claimItemInfo.getTutarTurleri()
                .getIterator(), false, false);

        amountTypeModel = new ComboListModel(claimItemInfo.getTutarTurleri()
                .getIterator(), false, true);

        // Builds the period combo from FaizSureBirimleri.NAMES, using each entry's array index as
        // its value. A saved FaizSureTip is therefore that index: picking NAMES[2] stores 2.
        int length = FaizSureBirimleri.NAMES.length;
        ArrayList comboDVOList = new ArrayList();
        for (int i = 0; i < length; i++) {
            ComboGenelIntegerDVO comboDVO = new ComboGenelIntegerDVO();

            comboDVO.setComboDeger(new Integer(i));
            comboDVO.setComboText(FaizSureBirimleri.NAMES[i]);
            comboDVOList.add(comboDVO);
        }

        periodModel = new ComboListModel(comboDVOList.iterator(), true, true);

        claimItemModel = new ComboListModel(claimItemList.getIterator(), true,
                false);

        // Only one description input is active at a time. When the claim description is required,
        // its label gains the star marking required fields and the free description area is
        // locked. Otherwise the claim description is locked and the free area stays as created.
        if (descriptionRequired == false) {
            getClaimDescriptionLabel().setEnabled(false);
            getClaimDescriptionField().setEnabled(false);

        } else {
            getClaimDescriptionLabel().setEnabled(true);
            getClaimDescriptionField().setEnabled(true);
            getClaimDescriptionLabel().setText("* Alacak Açıklama");
            getDescriptionLabel().setEnabled(false);
            getDescriptionArea().setEnabled(false);
        }

        getInterestNameCombo().setModel(interestNameModel);
        getTaxTypeCombo().setModel(taxTypeModel);
        getInterestAmountTypeCombo().setModel(amountTypeModel);
        getInterestPeriodCombo().setModel(periodModel);
        getClaimItemCombo().setModel(claimItemModel);
        // The interest inputs start locked, with the period combo unselected.
        // updateInterestFieldStates unlocks the inputs that suit the interest name once one is
        // picked.
        getInterestRateField().setEnabled(false);
        getInterestRateField().setText("");
        getInterestAmountField().setEnabled(false);
        getInterestAmountTypeCombo().setEnabled(false);
        getInterestPeriodCombo().setEnabled(false);
        getInterestPeriodCombo().setSelectedIndex(-1);

    }

    private void initialize() {

        // The content pane must be built first. Building it lazily creates every component, and
        // the radioGroup and removeInterestButton lines below use the fields directly instead of
        // going through the getters.
        setContentPane(getMainPanel());
        this.setSize(780, 487);
        this.setTitle("Alacak Kalemi Girişi");

        // add the radio buttons to a group
        radioGroup.add(trackingDateRadio);
        radioGroup.add(paymentDateRadio);

        removeInterestButton.setVisible(false);

        // The combos are filled and the default amount type is chosen before addListeners runs, so
        // none of these selections reach this class's handlers. updateTaxTypeDependentControls is
        // then called once by hand to set the radios for PRBRMTL.
        initComboModels();
        selectDefaultTaxType();
        updateTaxTypeDependentControls();

        // Must run before the rows are added below, because the tables are filled from the two
        // lists that this call creates.
        buildPartyLists();

        //Avukata ait borclu ve alacaklilar geliyor
        try {
            addListeners();
            claimantTableModel
                    .addRows(plaintiffDvos.getIterator(),
                            AlacakliDosyaKisiDosyaSucDVOTableAdapter.class);
            borrowerTableModel
                    .addRows(defendantDvos.getIterator(),
                            BorcluDosyaKisiDosyaSucDVOTableAdapter.class);
        }
        catch (Exception e) {
            getMylogger().error(e);
        }

        // Add mode starts with every claimant and every debtor checked, by ticking both select-all
        // boxes and applying their state to the rows.
        getSelectAllClaimantsBox().setSelected(true);
        getSelectAllBorrowersBox().setSelected(true);
        applyClaimantSelectAll();
        applyBorrowerSelectAll();

        // Edit mode first unchecks every party so that fillFormFromClaim checks only the saved
        // ones. The claim item cannot be changed in edit mode. An item whose Uygunmu is SORGU
        // keeps its values visible, but submitting and adding or removing interest rows are
        // disabled.
        if (editedClaimItem != null) {
            getSelectAllClaimantsBox().setSelected(false);
            getSelectAllBorrowersBox().setSelected(false);
            applyClaimantSelectAll();
            applyBorrowerSelectAll();
            getAddButton().setText("Güncelle");
            getAddButton().setMnemonic('G');
            removeInterestButton.setVisible(true);
            fillFormFromClaim();
            getClaimItemCombo().setEnabled(false);

            if ((editedClaimItem.getUygunmu() != null)
                    && editedClaimItem.getUygunmu().equals("SORGU")) {
                getAddButton().setEnabled(false);
                getAddInterestButton().setEnabled(false);
                getRemoveInterestButton().setEnabled(false);
            }
        }

        // Records the baseline that tryCloseDialog compares against. It comes after all
        // programmatic filling, so loading an edited item does not count as a change.
        getOwnerUyapPanelModal().saveSnap();
    }

    /**
     * Adjusts the date radios and interest inputs to the selected amount type. It reads the
     * selected amount type's id directly, so the combo needs a selection whenever this runs.
     */
    private void updateTaxTypeDependentControls() {

        Object tax = getTaxTypeCombo().getSelectedItem();
        // PRBRMTL takes no conversion choice, so both radios are cleared and locked. submitClaim
        // then stores a null DovizKurCevrimi.
        if (((TGnlTktDVO) tax).getTktId().equals("PRBRMTL")) {
            getTrackingDateRadio().setSelected(false);
            getPaymentDateRadio().setSelected(false);
            getTrackingDateRadio().setEnabled(false);
            getPaymentDateRadio().setEnabled(false);
        }
        else {
            getTrackingDateRadio().setEnabled(true);
            getPaymentDateRadio().setEnabled(true);

            // FAIZT00002 satirlarindan sure tipi dolu olanlar toplanir,
            // kullaniciya silinip silinmeyecekleri sorulur.
            if (getInterestTable().getRowCount() > 0) {

                // Rebuilt on every scan. It holds table adapters rather than DVOs, because
                // removeRows takes adapters.
                periodRequiredRows = new ArrayList();
                for (int i = 0; i < getInterestTable().getRowCount(); i++) {
                    if (((FaizDosyaDVO) getInterestTable().getDVOList()
                            .getDVO(i)).getFaizTipKod().equals("FAIZT00002")
                            && ((FaizDosyaDVO) getInterestTable().getDVOList()
                                    .getDVO(i)).getFaizSureTip() != null) {

                        FaizDosyaTableAdapter row = (FaizDosyaTableAdapter) interestTableModel
                                .getAdapters().get(i);
                        periodRequiredRows.add(row);
                    }
                }

                // Confirmation is asked only when matching rows exist. The answer arrives later,
                // in internalFrameClosing. HAYIR puts the amount type back to PRBRMTL and keeps
                // the rows; any other answer deletes exactly the rows collected above.
                if (periodRequiredRows.size() != 0) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this,
                            new IcraErrorDVO("ICR_GNL_10196"));
                    confirmDialog.setSize(450, 200);
                    confirmDialog
                            .addInternalFrameListener(new UyapInternalFrameAdapter() {

                                @Override
                                public void internalFrameClosing(
                                        InternalFrameEvent e) {
                                    if (((ConfirmDialog) e.getSource()).getAnswer()
                                            .equals("HAYIR")) {
                                        selectDefaultTaxType();
                                    }
                                    else {
                                        removeInterestRows();
                                    }
                                }
                            });
                }
            }
        }

        // Runs whichever branch was taken above. For a selected FAIZT00002 interest name, the rate
        // is cleared and the period combo is enabled only under PRBRMTL. This is the same rule
        // updateInterestFieldStates applies to that code.
        if (getInterestNameCombo().getSelectedItem() != null
                && ((TGnlTktDVO) getInterestNameCombo().getSelectedItem())
                        .getTktId().equals("FAIZT00002")) {

            getInterestRateField().setEnabled(false);
            getInterestRateField().setText("");
            if (((TGnlTktDVO) tax).getTktId().equals("PRBRMTL")) {
                getInterestPeriodCombo().setEnabled(true);
            }
            else {
                getInterestPeriodCombo().setEnabled(false);
                getInterestPeriodCombo().setSelectedIndex(-1);
            }
        }
    }

    /**
     * Bu metotta alacak kalemi bilgileri hazırlanıp dinleyicilere duyurulur.
     */
    private void submitClaim() {

        DosyaSucVekilBilgiliTarafDVO selectedInfo = null;
        boolean is_itemSelectedForClaimant = false;
        boolean is_itemSelectedForDebtor = false;
        // Debtors are gathered first. Claimants are gathered only when at least one debtor is
        // checked, so with no debtor checked both flags stay false and the party-selection error
        // is reported later.
        Iterator borrowerIterator = getBorrowerTable().getAdapters().iterator();
        ArrayList alacaklarList = new ArrayList();
        ArrayList borclularList = new ArrayList();
        TarafDVO tarafDVO = null;
        while (borrowerIterator.hasNext()) {
            BorcluDosyaKisiDosyaSucDVOTableAdapter borcluTableHelper = (BorcluDosyaKisiDosyaSucDVOTableAdapter) borrowerIterator
                    .next();
            if (borcluTableHelper.isChecked()) {
                tarafDVO = new TarafDVO();
                // Each checked party becomes a TarafDVO whose Kayitid is the row's IlkKisiKurumId.
                // buildPartyLists copied that id from the input Kayitid, and fillFormFromClaim
                // matches on it when an item is edited again.
                tarafDVO.setKisiKurumBilgileri(((DosyaSucVekilBilgiliTarafDVO) borcluTableHelper
                        .getClientObject()).getKisiKurumBilgileriDVO());
                tarafDVO.setKayitid(((DosyaSucVekilBilgiliTarafDVO) borcluTableHelper
                        .getClientObject()).getDosyaKisiDVO()
                        .getIlkKisiKurumId());
                borclularList.add(tarafDVO);
                is_itemSelectedForDebtor = true;
            }
        }

        if (is_itemSelectedForDebtor == true) {
            for (Iterator i = getClaimantTable().getAdapters().iterator(); i
                    .hasNext();) {
                AlacakliDosyaKisiDosyaSucDVOTableAdapter alacakliTableHelper = (AlacakliDosyaKisiDosyaSucDVOTableAdapter) i
                        .next();
                if (alacakliTableHelper.isChecked()) {
                    tarafDVO = new TarafDVO();
                    tarafDVO.setKisiKurumBilgileri(((DosyaSucVekilBilgiliTarafDVO) alacakliTableHelper
                            .getClientObject()).getKisiKurumBilgileriDVO());
                    tarafDVO.setKayitid(((DosyaSucVekilBilgiliTarafDVO) alacakliTableHelper
                            .getClientObject()).getDosyaKisiDVO()
                            .getIlkKisiKurumId());
                    alacaklarList.add(tarafDVO);
                    is_itemSelectedForClaimant = true;
                }
            }
        }

        // The checks run in a fixed order and stop at the first failure. The order is: required
        // claim fields (item, amount, amount type), then at least one party on each side, then the
        // claim description when required, then a date radio for amounts other than PRBRMTL. Each
        // failure shows its error on the modal panel and builds nothing.
        if (getClaimItemCombo().getSelectedIndex() == -1
                || getAmountField().getValue() == null
                || getAmountField().getValue()
                        .equals(new BigDecimal("0"))
                || getTaxTypeCombo().getSelectedIndex() == -1) {
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getModalPanel());
        }
        else {
            if (is_itemSelectedForClaimant == false
                    || is_itemSelectedForDebtor == false) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10230"), getModalPanel());
            }

            else if ((descriptionRequired == true)
                    && (getClaimDescriptionField().getText().length() == 0)) {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getModalPanel());
            }
            else if (!((TGnlTktDVO) getTaxTypeCombo().getSelectedItem())
                    .getTktId().equals("PRBRMTL")
                    && !getPaymentDateRadio().isSelected()
                    && !getTrackingDateRadio().isSelected()) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10231"), getModalPanel());
            }
            else {

                // In edit mode the existing object is reused, so properties the form does not
                // touch, such as its KayitID, are kept, and observers receive the same instance
                // the caller passed in.
                AlacakKalemiBilgileriDVO claimItem = new AlacakKalemiBilgileriDVO();
                if (editedClaimItem != null) {
                    claimItem = editedClaimItem;
                }

                claimItem.setAciklama(getDescriptionArea().getText());
                claimItem.setAlacakKalemKodAciklama(getClaimDescriptionField()
                        .getText());
                claimItem.setAkdiFaiz(getInterestTable().getDVOList());
                claimItem.setAlacakKalemIlkTutar(getAmountField().getValue());
                // The code is rebuilt as a new Integer from the selected item's intValue. This
                // works whatever Number type getAlacakKalemKod returns.
                claimItem.setAlacakKalemKod(new Integer(
                        ((AlacakKalemKodlarDVO) getClaimItemCombo()
                                .getSelectedItem()).getAlacakKalemKod()
                                .intValue()));
                claimItem
                        .setAlacakKalemKodTuru(((AlacakKalemKodlarDVO) getClaimItemCombo()
                                .getSelectedItem()).getAlacakKalemKodTuru());
                claimItem
                        .setAlacakKalemAdi(((AlacakKalemKodlarDVO) getClaimItemCombo()
                                .getSelectedItem()).getAlacakKalemKodAciklama());
                claimItem.setAlacakKalemTutar(getAmountField().getValue());
                // Maps the radios to the stored conversion type: PRBRMTL gives null, the tracking
                // radio gives TAKIP_TARIHI, and the payment radio gives FIILI_ODEME. Validation
                // has already ensured that one radio is selected for every other amount type.
                if (((TGnlTktDVO) getTaxTypeCombo().getSelectedItem())
                        .getTktId().equals("PRBRMTL")) {
                    claimItem.setDovizKurCevrimi(null);
                }
                else if (getTrackingDateRadio().isSelected()) {
                    claimItem.setDovizKurCevrimi(DovizKurCevrimTipleri.TAKIP_TARIHI);
                }
                else if (getPaymentDateRadio().isSelected()) {
                    claimItem.setDovizKurCevrimi(DovizKurCevrimTipleri.FIILI_ODEME);
                }
                claimItem.setTutarTur(((TGnlTktDVO) getTaxTypeCombo()
                        .getSelectedItem()).getTktId());
                claimItem.setTutarAdi(((TGnlTktDVO) getTaxTypeCombo()
                        .getSelectedItem()).getAciklama());
                claimItem.setAlacakliDVOList(new DVOList(alacaklarList));
                claimItem.setBorcluDVOList(new DVOList(borclularList));
                // Every submit sets Uygunmu to Evet, replacing any earlier value, including SORGU.
                claimItem.setUygunmu("Evet");
                Object[] params = new Object[] { claimItem };
                // An update notifies GUNCELLENDI, re-baselines the snapshot so tryCloseDialog
                // closes without asking, and closes the dialog. A new item notifies EKLE and keeps
                // the dialog open for the next entry. Both paths then reset the form.
                if (editedClaimItem != null) {
                    notifyEvent(GUNCELLENDI, SUBJECT_NAME, params);
                    getOwnerUyapPanelModal().saveSnap();
                    tryCloseDialog();
                }
                else {
                    notifyEvent(EKLE, SUBJECT_NAME, params);
                }
                resetForm();
            }
        }
    }

    /**
     * Connects every control to its handler. Declared to throw Exception; initialize catches and
     * logs any failure here together with failures loading the party rows, so setup continues
     * either way.
     */
    private void addListeners() throws Exception {

        getAddButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                submitClaim();
            }
        });

        getRemoveInterestButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                removeInterestRow();
            }
        });

        // Every change of amount type reruns the radio and interest-row logic, which can open the
        // confirmation for FAIZT00002 rows that have a period.
        getTaxTypeCombo().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateTaxTypeDependentControls();
            }
        });
        getAddInterestButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addInterestRow();
            }
        });
        getCancelButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                tryCloseDialog();
            }
        });
        getInterestNameCombo().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateInterestFieldStates();
            }
        });
        getSelectAllBorrowersBox().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                applyBorrowerSelectAll();
            }
        });

        getSelectAllClaimantsBox().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                applyClaimantSelectAll();
            }
        });

        // Opens the interest calculator, whose result is written into the claim amount field when
        // it closes.
        getCalculateInterestButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showInterestCalculator();
            }
        });

        // Only keyReleased is used, so the amount type combo is re-evaluated after each keystroke
        // has already changed the field's value.
        getInterestAmountField().addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
                updateInterestAmountDependents();
            }
        });
    }

    /**
     * This method initializes mainPanel
     * 
     * @return UyapPanel
     */
    private UyapPanel getMainPanel() {
        // With null layouts here and in the sub-panels, every component is placed only by its
        // fixed setBounds values inside the 780 by 487 dialog that initialize sets.
        if (mainPanel == null) {
            mainPanel = new UyapPanel();
            mainPanel.setLayout(null);
            mainPanel.add(getClaimPanel(), null);
            mainPanel.add(getInterestPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getAddButton(), null);
            mainPanel.add(getCalculateInterestButton(), null);
        }
        return mainPanel;
    }

    /**
     * This method initializes borrowerScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getBorrowerScrollPane() {
        if (borrowerScrollPane == null) {
            borrowerScrollPane = new JScrollPane();
            borrowerScrollPane.setViewportView(getBorrowerTable());
            borrowerScrollPane.setBounds(14, 23, 357, 88);
        }
        return borrowerScrollPane;
    }

    /**
     * This method initializes claimantScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getClaimantScrollPane() {
        if (claimantScrollPane == null) {
            claimantScrollPane = new JScrollPane();
            claimantScrollPane.setViewportView(getClaimantTable());
            claimantScrollPane.setBounds(14, 138, 357, 88);
        }
        return claimantScrollPane;
    }

    /**
     * This method initializes borrowerTable
     * 
     * @return UyapTable
     */
    private UyapTable getBorrowerTable() {
        // Wraps borrowerTableModel. Rows added to or cleared from that model show up here, and
        // submitClaim reads the checked state through this table's adapters.
        if (borrowerTable == null) {
            borrowerTable = new UyapTable(borrowerTableModel);
        }
        return borrowerTable;
    }

    /**
     * This method initializes claimantTable
     * 
     * @return UyapTable
     */
    private UyapTable getClaimantTable() {
        if (claimantTable == null) {
            claimantTable = new UyapTable(claimantTableModel);
        }
        return claimantTable;
    }

    /**
     * This method initializes claimantNameLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getClaimantNameLabel() {
        if (claimantNameLabel == null) {
            claimantNameLabel = new UyapLabel();
            claimantNameLabel.setBounds(14, 255, 142, 24);
            claimantNameLabel.setText("* Alacağın İsmi");
        }
        return claimantNameLabel;
    }

    /**
     * This method initializes claimantAmountLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getClaimantAmountLabel() {
        if (claimantAmountLabel == null) {
            claimantAmountLabel = new UyapLabel();
            claimantAmountLabel.setBounds(14, 309, 142, 24);
            claimantAmountLabel.setText("* Alacağın Tutarı");
        }
        return claimantAmountLabel;
    }

    /**
     * This method initializes taxTypeLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getTaxTypeLabel() {
        if (taxTypeLabel == null) {
            taxTypeLabel = new UyapLabel();
            taxTypeLabel.setBounds(14, 336, 142, 24);
            taxTypeLabel.setText("* Tutar Tür");
        }
        return taxTypeLabel;
    }

    /**
     * This method initializes claimItemCombo
     * 
     * @return UyapComboBox
     */
    private UyapComboBox getClaimItemCombo() {
        if (claimItemCombo == null) {
            claimItemCombo = new UyapComboBox();
            claimItemCombo.setBounds(160, 255, 208, 27);

        }
        return claimItemCombo;
    }

    /**
     * This method initializes amountField
     * 
     * @return CurrencyField
     */
    private CurrencyField getAmountField() {
        if (amountField == null) {
            // Accepts up to 22 integer digits and 2 fraction digits. submitClaim copies its value
            // into both AlacakKalemIlkTutar and AlacakKalemTutar.
            amountField = new CurrencyField();
            amountField.setBounds(160, 309, 208, 24);
            amountField.setIntegerDigits(22);
            amountField.setFractionDigits(2);
        }
        return amountField;
    }

    /**
     * This method initializes taxTypeCombo
     * 
     * @return UyapComboBox
     */
    private UyapComboBox getTaxTypeCombo() {
        if (taxTypeCombo == null) {
            taxTypeCombo = new UyapComboBox();
            taxTypeCombo.setBounds(160, 336, 208, 27);
        }
        return taxTypeCombo;
    }

    /**
     * This method initializes addButton
     * 
     * @return UyapButton
     */
    private UyapButton getAddButton() {
        if (addButton == null) {
            // Labelled Ekle in add mode. initialize relabels it Güncelle in edit mode, and its
            // enabled state also decides whether tryCloseDialog re-baselines the snapshot before
            // closing.
            addButton = new UyapButton();
            addButton.setBounds(550, 394, 96, 24);
            addButton.setText("Ekle");
            addButton.setMnemonic('E');
            addButton.setUyapDefaultButton(true);

        }
        return addButton;
    }

    /**
     * This method initializes cancelButton
     * 
     * @return CloseButton
     */
    private CloseButton getCancelButton() {
        if (cancelButton == null) {
            // The action listener routes this button through tryCloseDialog, so closing asks for
            // confirmation whenever the snapshot shows unsaved changes.
            cancelButton = new CloseButton();
            cancelButton.setBounds(657, 394, 96, 24);
        }
        return cancelButton;
    }

    /**
     * This method initializes claimPanel
     * 
     * @return UyapPanel
     */
    private UyapPanel getClaimPanel() {
        if (claimPanel == null) {
            claimPanel = new UyapPanel();
            claimPanel.setLayout(null);
            claimPanel.add(getClaimantScrollPane(), null);
            claimPanel.add(getBorrowerScrollPane(), null);
            claimPanel.add(getDescriptionScroll(), null);
            claimPanel.add(getClaimantNameLabel(), null);
            claimPanel.add(getClaimItemCombo(), null);
            claimPanel.add(getClaimDescriptionField(), null);
            claimPanel.add(getClaimDescriptionLabel(), null);
            claimPanel.add(getClaimantAmountLabel(), null);
            claimPanel.add(getAmountField(), null);
            claimPanel.add(getTaxTypeLabel(), null);
            claimPanel.add(getTaxTypeCombo(), null);
            claimPanel.add(getPaymentDateRadio(), null);
            claimPanel.add(getTrackingDateRadio(), null);
            claimPanel.add(getDescriptionLabel(), null);
            claimPanel.add(getSelectAllBorrowersBox(), null);
            claimPanel.add(getSelectAllClaimantsBox(), null);
            claimPanel.setBounds(9, 2, 380, 450);
            claimPanel.setBorder(BorderFactory.createTitledBorder(null,
                    "[ Alacak Kalemi Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION));
        }
        return claimPanel;
    }

    /**
     * Dinleyiciyi kaydeder.
     */
    public void attach(Observer observer) {
        // Registers an observer for EKLE and GUNCELLENDI events. The key is the observer's hash
        // code, so detach removes whichever entry has the same hash code.
        observers.put(new Integer(observer.hashCode()), observer);
    }

    public void detach(Observer observer) {
        observers.remove(new Integer(observer.hashCode()));
    }

    /**
     * Calls update on each attached observer synchronously on the calling thread. An exception
     * from one observer propagates to submitClaim and the remaining observers are not called.
     */
    public void notifyEvent(int type, String subjectName, Object[] params) {
        Iterator observerIt = observers.values().iterator();

        while (observerIt.hasNext()) {
            Observer observer = (Observer) observerIt.next();
            observer.update(type, subjectName, params);
        }
    }

    /**
     * This method initializes trackingDateRadio
     * 
     * @return UyapRadioButton
     */
    private UyapRadioButton getTrackingDateRadio() {
        if (trackingDateRadio == null) {
            trackingDateRadio = new UyapRadioButton();
            trackingDateRadio.setBounds(14, 363, 142, 24);

            trackingDateRadio.setText("Takip Tarihi");

        }
        return trackingDateRadio;
    }

    /**
     * This method initializes paymentDateRadio
     * 
     * @return UyapRadioButton
     */
    private UyapRadioButton getPaymentDateRadio() {
        if (paymentDateRadio == null) {
            paymentDateRadio = new UyapRadioButton();
            paymentDateRadio.setBounds(160, 363, 208, 24);
            paymentDateRadio.setText("Fiili Ödeme Tarihi");
        }
        return paymentDateRadio;
    }

    /**
     * This method initializes claimDescriptionLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getClaimDescriptionLabel() {
        if (claimDescriptionLabel == null) {
            claimDescriptionLabel = new UyapLabel();
            claimDescriptionLabel.setBounds(14, 282, 142, 24);
            claimDescriptionLabel.setText("Alacak Açıklama");
        }
        return claimDescriptionLabel;
    }

    /**
     * This method initializes claimDescriptionField
     * 
     * @return TextField
     */
    private TextField getClaimDescriptionField() {
        if (claimDescriptionField == null) {
            claimDescriptionField = new TextField();
            claimDescriptionField.setBounds(160, 282, 208, 24);
            // Holds at most 100 characters, which is the text saved as AlacakKalemKodAciklama.
            claimDescriptionField.setMaxLength(100);
        }
        return claimDescriptionField;
    }

    /**
     * Eger redaksiyon yapilacakda bu method kullanilarak form doldurulacak.
     */
    private void fillFormFromClaim() {

        //öncelikle alacaklılar seciliyor
        if (editedClaimItem.getAlacakliDVOList() != null) {
            // For each saved claimant, every table row whose IlkKisiKurumId equals the saved
            // Kayitid gets column 1 set to true; the select-all boxes write the same column. Saved
            // parties with no matching row are skipped.
            for (int i = 0; i < editedClaimItem.getAlacakliDVOList().getSize(); i++) {
                BigDecimal claimantId = ((TarafDVO) editedClaimItem
                        .getAlacakliDVOList().getDVO(i)).getKayitid();
                for (Iterator it = getClaimantTable().getAdapters().iterator(); it
                        .hasNext();) {
                    AlacakliDosyaKisiDosyaSucDVOTableAdapter row = (AlacakliDosyaKisiDosyaSucDVOTableAdapter) it
                            .next();
                    if (((DosyaSucVekilBilgiliTarafDVO) row.getClientObject())
                            .getDosyaKisiDVO().getIlkKisiKurumId().equals(
                                    claimantId)) {
                        row
                                .setValue(new Boolean(true), 1);
                        try {
                            getClaimantTable().updateRow(row);
                        }
                        catch (UyapErrorException e) {
                            getMylogger().error(e);
                        }
                    }
                }
            }
        }

        // Debtors are restored the same way, through the borrower table, after the select-all pass
        // in initialize has cleared every check.
        if (editedClaimItem.getBorcluDVOList() != null) {
            //daha sonra borclular seciliyor
            for (int i = 0; i < editedClaimItem.getBorcluDVOList().getSize(); i++) {
                BigDecimal debtorId = ((TarafDVO) editedClaimItem
                        .getBorcluDVOList().getDVO(i)).getKayitid();
                for (Iterator it = getBorrowerTable().getAdapters().iterator(); it
                        .hasNext();) {
                    BorcluDosyaKisiDosyaSucDVOTableAdapter row = (BorcluDosyaKisiDosyaSucDVOTableAdapter) it
                            .next();
                    if (((DosyaSucVekilBilgiliTarafDVO) row.getClientObject())
                            .getDosyaKisiDVO().getIlkKisiKurumId().equals(
                                    debtorId)) {
                        row
                                .setValue(new Boolean(true), 1);
                        try {
                            borrowerTable.updateRow(row);
                        }
                        catch (UyapErrorException e) {
                            getMylogger().error(e);
                        }
                    }
                }
            }
        }

        // The item is matched by its toString against the saved name. The loop does not break, so
        // the last match wins, and with no match the combo keeps no selection.
        if (editedClaimItem.getAlacakKalemAdi() != null) {
            //alacak kalemi
            for (int i = 0; i < getClaimItemCombo().getItemCount(); i++) {
                if (getClaimItemCombo().getItemAt(i).toString().equals(
                        editedClaimItem.getAlacakKalemAdi())) {
                    getClaimItemCombo().setSelectedIndex(i);
                }
            }
        }

        if (editedClaimItem.getAlacakKalemKodAciklama() != null) {
            //alacak aciklama
            getClaimDescriptionField().setText(
                    editedClaimItem.getAlacakKalemKodAciklama());
        }

        if (editedClaimItem.getAlacakKalemTutar() != null) {
            //alacak tutari
            getAmountField().setValue(editedClaimItem.getAlacakKalemTutar());
        }

        // The amount type is matched by code id. It is restored before the interest rows are
        // loaded, so if this selection triggers updateTaxTypeDependentControls, its row scan finds
        // an empty table and asks nothing.
        if (editedClaimItem.getTutarTur() != null) {
            //tutar turu
            for (int i = 0; i < getTaxTypeCombo().getItemCount(); i++) {
                if (((TGnlTktDVO) getTaxTypeCombo().getItemAt(i)).getTktId()
                        .equals(editedClaimItem.getTutarTur())) {
                    getTaxTypeCombo().setSelectedIndex(i);
                }
            }
        }

        // Only the two known conversion values select a radio. A null or other value leaves both
        // radios unselected.
        if (editedClaimItem.getDovizKurCevrimi() != null) {
            if (editedClaimItem.getDovizKurCevrimi().equals(DovizKurCevrimTipleri.FIILI_ODEME)) {
                getPaymentDateRadio().setSelected(true);
            }
            else if (editedClaimItem.getDovizKurCevrimi().equals(DovizKurCevrimTipleri.TAKIP_TARIHI)) {
                getTrackingDateRadio().setSelected(true);
            }
        }

        if (editedClaimItem.getAciklama() != null) {
            //aciklama
            getDescriptionArea().setText(editedClaimItem.getAciklama());
        }

        // Interest rows are loaded last. Each saved FaizDosyaDVO is wrapped in a new adapter, and
        // a failure on one row is logged so the remaining rows still load.
        if (editedClaimItem.getAkdiFaiz() != null) {
            //faizler
            for (int i = 0; i < editedClaimItem.getAkdiFaiz().getSize(); i++) {
                try {
                    interestTableModel
                            .addRow(new FaizDosyaTableAdapter((FaizDosyaDVO) editedClaimItem
                                    .getAkdiFaiz().getDVO(i)));
                }
                catch (IndexOutOfBoundsException e) {
                    getMylogger().error(e);

                }
                catch (UyapErrorException e) {
                    getMylogger().error(e);
                }
            }
        }
    }

    /**
     * This method initializes interestPanel
     * 
     * @return UyapPanel
     */
    private UyapPanel getInterestPanel() {
        if (interestPanel == null) {
            interestPanel = new UyapPanel();
            interestPanel.add(getInterestTableScroll(), null);
            interestPanel.setBounds(394, 8, 367, 377);
            interestPanel.setLayout(null);
            interestPanel.add(getStartDateLabel(), null);
            interestPanel.add(getStartDateField(), null);
            interestPanel.add(getEndDateLabel(), null);
            interestPanel.add(getEndDateField(), null);
            interestPanel.add(getInterestNameLabel(), null);
            interestPanel.add(getInterestNameCombo(), null);
            interestPanel.add(getInterestRateLabel(), null);
            interestPanel.add(getInterestRateField(), null);
            interestPanel.add(getInterestAmountLabel(), null);
            interestPanel.add(getInterestAmountField(), null);
            interestPanel.add(getInterestAmountTypeLabel(), null);
            interestPanel.add(getInterestAmountTypeCombo(), null);
            interestPanel.add(getInterestPeriodLabel(), null);
            interestPanel.add(getInterestPeriodCombo(), null);
            interestPanel.add(getRemoveInterestButton(), null);
            interestPanel.add(getAddInterestButton(), null);
            interestPanel.setBorder(BorderFactory.createTitledBorder(null,
                    "[ Takip Sonrası Faiz Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION));
        }
        return interestPanel;
    }

    /**
     * This method initializes interestTableScroll
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getInterestTableScroll() {
        if (interestTableScroll == null) {
            interestTableScroll = new JScrollPane();
            interestTableScroll.setViewportView(getInterestTable());
            interestTableScroll.setBounds(14, 17, 344, 88);
        }
        return interestTableScroll;
    }

    /**
     * This method initializes interestTable
     * 
     * @return UyapTable
     */
    private UyapTable getInterestTable() {
        if (interestTable == null) {
            // Wraps interestTableModel. Its DVO list feeds the overlap check, the FAIZT00002 scan
            // and the AkdiFaiz value stored on submit.
            interestTable = new UyapTable(interestTableModel);
        }
        return interestTable;
    }

    /**
     * This method initializes startDateLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getStartDateLabel() {
        if (startDateLabel == null) {
            startDateLabel = new UyapLabel();
            startDateLabel.setBounds(13, 112, 164, 24);
            startDateLabel.setText("* Başlangıç Tarihi");
        }
        return startDateLabel;
    }

    /**
     * This method initializes startDateField
     * 
     * @return DateField
     */
    private DateField getStartDateField() {
        if (startDateField == null) {
            startDateField = new DateField();
            startDateField.setBounds(192, 112, 167, 24);
        }
        return startDateField;
    }

    /**
     * This method initializes endDateLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getEndDateLabel() {
        if (endDateLabel == null) {
            endDateLabel = new UyapLabel();
            endDateLabel.setBounds(13, 141, 164, 24);
            endDateLabel.setText("Bitiş Tarihi");
        }
        return endDateLabel;
    }

    /**
     * This method initializes endDateField
     * 
     * @return DateField
     */
    private DateField getEndDateField() {
        if (endDateField == null) {
            endDateField = new DateField();
            endDateField.setBounds(192, 140, 167, 24);
        }
        return endDateField;
    }

    /**
     * This method initializes interestNameLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getInterestNameLabel() {
        if (interestNameLabel == null) {
            interestNameLabel = new UyapLabel();
            interestNameLabel.setBounds(13, 170, 164, 24);
            interestNameLabel.setText("* Faiz İsmi");
        }
        return interestNameLabel;
    }

    /**
     * This method initializes interestNameCombo
     * 
     * @return UyapComboBox
     */
    private UyapComboBox getInterestNameCombo() {
        if (interestNameCombo == null) {
            interestNameCombo = new UyapComboBox();
            interestNameCombo.setBounds(192, 168, 167, 27);
        }
        return interestNameCombo;
    }

    /**
     * This method initializes interestRateLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getInterestRateLabel() {
        if (interestRateLabel == null) {
            interestRateLabel = new UyapLabel();
            interestRateLabel.setBounds(13, 199, 164, 24);
            interestRateLabel.setText("Faiz Oranı");
        }
        return interestRateLabel;
    }

    /**
     * This method initializes interestRateField
     * 
     * @return CurrencyField
     */
    private CurrencyField getInterestRateField() {
        if (interestRateField == null) {
            interestRateField = new CurrencyField();
            interestRateField.setBounds(192, 199, 167, 24);
            // Accepts up to 6 integer digits and 2 fraction digits for the rate, against 22
            // integer digits for the amount fields.
            interestRateField.setIntegerDigits(6);
            interestRateField.setFractionDigits(2);
        }
        return interestRateField;
    }

    /**
     * This method initializes interestAmountLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getInterestAmountLabel() {
        if (interestAmountLabel == null) {
            interestAmountLabel = new UyapLabel();
            interestAmountLabel.setBounds(13, 228, 164, 24);
            interestAmountLabel.setText("Faiz Tutarı");
        }
        return interestAmountLabel;
    }

    /**
     * This method initializes interestAmountField
     * 
     * @return CurrencyField
     */
    private CurrencyField getInterestAmountField() {
        if (interestAmountField == null) {
            interestAmountField = new CurrencyField();
            interestAmountField.setBounds(192, 227, 167, 24);
            interestAmountField.setIntegerDigits(22);
            interestAmountField.setFractionDigits(2);
        }
        return interestAmountField;
    }

    /**
     * This method initializes interestAmountTypeLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getInterestAmountTypeLabel() {
        if (interestAmountTypeLabel == null) {
            interestAmountTypeLabel = new UyapLabel();
            interestAmountTypeLabel.setBounds(13, 257, 164, 24);
            interestAmountTypeLabel.setText("Faiz Tutar Tür");
        }
        return interestAmountTypeLabel;
    }

    /**
     * This method initializes interestAmountTypeCombo
     * 
     * @return UyapComboBox
     */
    private UyapComboBox getInterestAmountTypeCombo() {
        if (interestAmountTypeCombo == null) {
            interestAmountTypeCombo = new UyapComboBox();
            interestAmountTypeCombo.setBounds(192, 255, 167, 27);
        }
        return interestAmountTypeCombo;
    }

    /**
     * This method initializes interestPeriodLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getInterestPeriodLabel() {
        if (interestPeriodLabel == null) {
            interestPeriodLabel = new UyapLabel();
            interestPeriodLabel.setBounds(13, 286, 164, 24);
            interestPeriodLabel.setText("Faiz Süre Tipi");
        }
        return interestPeriodLabel;
    }

    /**
     * This method initializes interestPeriodCombo
     * 
     * @return UyapComboBox
     */
    private UyapComboBox getInterestPeriodCombo() {
        if (interestPeriodCombo == null) {
            interestPeriodCombo = new UyapComboBox();
            interestPeriodCombo.setBounds(192, 286, 167, 27);
        }
        return interestPeriodCombo;
    }

    /**
     * This method initializes addInterestButton
     * 
     * @return UyapButton
     */
    private UyapButton getAddInterestButton() {
        if (addInterestButton == null) {
            addInterestButton = new UyapButton();
            addInterestButton.setBounds(263, 328, 96, 24);
            addInterestButton.setText("Faiz Ekle");
            addInterestButton.setMnemonic('F');

        }
        return addInterestButton;
    }

    /**
     * This method initializes descriptionLabel
     * 
     * @return UyapLabel
     */
    private UyapLabel getDescriptionLabel() {
        if (descriptionLabel == null) {
            descriptionLabel = new UyapLabel();
            descriptionLabel.setBounds(14, 390, 142, 24);
            descriptionLabel.setText("Açıklama");
        }
        return descriptionLabel;
    }

    /**
     * This method initializes descriptionScroll
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getDescriptionScroll() {
        if (descriptionScroll == null) {
            descriptionScroll = new JScrollPane();
            descriptionScroll.setViewportView(getDescriptionArea());
            descriptionScroll.setBounds(160, 390, 208, 56);
        }
        return descriptionScroll;
    }

    /**
     * This method initializes descriptionArea
     * 
     * @return UyapTextArea
     */
    private UyapTextArea getDescriptionArea() {
        if (descriptionArea == null) {
            descriptionArea = new UyapTextArea();
            // Holds at most 100 characters, which is the text saved as Aciklama.
            descriptionArea.setMaxLength(100);
        }
        return descriptionArea;
    }

    /**
     * Girilen faiz bilgilerini dogrulayip faiz tablosuna ekler.
     */
    private void addInterestRow() {

        // A start date, an interest name and an amount type are required. When any of them is
        // missing, a missing amount type gets ICR_GNL_10214, otherwise the generic required-field
        // error is shown.
        if ((getStartDateField().getTimestamp() != null)
                && (getInterestNameCombo().getSelectedIndex() != -1)
                && (getTaxTypeCombo().getSelectedItem() != null)) {
            // The overlap check runs before the interest-specific rules. A range that ends before
            // it starts, or that touches an existing row, is rejected with ICR_GNL_10182.
            if (!isInterestPeriodFree(getStartDateField().getTimestamp(),
                    getEndDateField().getTimestamp())) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10182"), getModalPanel());
                return;
            }
            // The interest named Diğer accepts exactly two forms: a rate with a period, or an
            // amount with its amount type and no period. For example, a rate with a period passes.
            // A rate plus an amount, an amount without its type, or neither value fails with
            // ICR_GNL_10215. An amount type with a period fails with ICR_GNL_10216, and a rate
            // without a period fails with ICR_GNL_10217.
            if (getInterestNameCombo().getSelectedItem().toString()
                    .equals("Diğer")) {
                if (getInterestRateField().getValue() == null
                        && (getInterestAmountField().getValue() == null || getInterestAmountTypeCombo()
                                .getSelectedItem() == null)) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10215"), getModalPanel());
                    return;
                }
                if (getInterestRateField().getValue() != null
                        && (getInterestAmountField().getValue() != null || getInterestAmountTypeCombo()
                                .getSelectedItem() != null)) {

                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10215"), getModalPanel());
                    return;
                }
                if (getInterestAmountField().getValue() != null
                        && getInterestAmountTypeCombo().getSelectedItem() == null) {

                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10215"), getModalPanel());
                    return;
                }
                if (getInterestAmountField().getValue() == null
                        && getInterestAmountTypeCombo().getSelectedItem() != null) {

                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10215"), getModalPanel());
                    return;
                }

                if (getInterestAmountTypeCombo().getSelectedItem() != null
                        && getInterestPeriodCombo().getSelectedItem() != null) {

                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10216"), getModalPanel());
                    return;
                }
                if (getInterestRateField().getValue() != null
                        && getInterestPeriodCombo().getSelectedItem() == null) {
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10217"), getModalPanel());
                    return;
                }
            }
            // Under PRBRMTL, the interest named Adi Kanuni Faiz also needs a period; otherwise
            // ICR_GNL_10218 is shown. Both this rule and the Diğer rules match the combo item's
            // toString, not its code id.
            if (getInterestNameCombo().getSelectedItem().toString().equals(
                    "Adi Kanuni Faiz")
                    && ((TGnlTktDVO) getTaxTypeCombo().getSelectedItem())
                            .getTktId().equals("PRBRMTL")
                    && getInterestPeriodCombo().getSelectedItem() == null) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10218"), getModalPanel());
                return;
            }
        }
        else {
            if (getTaxTypeCombo().getSelectedItem() == null) {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10214"), getModalPanel());
            }
            else {
                UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getModalPanel());
            }
            return;
        }

        FaizDosyaDVO faizDosyaDVO = new FaizDosyaDVO();
        // Gecerlimi is set to 1 on every new row. In edit mode the row is also tied to the edited
        // item's KayitID; in add mode that link stays unset.
        if (editedClaimItem != null) {
            faizDosyaDVO.setAlacakKalemKayitID(editedClaimItem.getKayitID());
        }
        faizDosyaDVO.setGecerlimi(new Integer(1));
        faizDosyaDVO.setBaslangicTarihi(getStartDateField().getTimestamp());
        faizDosyaDVO.setBitisTarihi(getEndDateField().getTimestamp());
        faizDosyaDVO.setFaizOran(getInterestRateField().getValue());
        // FaizSureTip receives the ComboGenelIntegerDVO value, which is the index into
        // FaizSureBirimleri.NAMES assigned in initComboModels.
        if (getInterestPeriodCombo().getSelectedItem() != null) {
            faizDosyaDVO.setFaizSureTip(((ComboGenelIntegerDVO) getInterestPeriodCombo()
                            .getSelectedItem()).getComboDeger());
        }
        if (null != getInterestNameCombo().getSelectedItem()) {
            faizDosyaDVO.setFaizTipKod(((TGnlTktDVO) getInterestNameCombo()
                    .getSelectedItem()).getTktId());
            faizDosyaDVO.setFaizTipKodAciklama(((TGnlTktDVO) getInterestNameCombo()
                    .getSelectedItem()).getAciklama());
        }
        faizDosyaDVO.setFaizTutar(getInterestAmountField().getValue());
        if (getInterestAmountTypeCombo().getSelectedItem() != null) {
            faizDosyaDVO.setFaizTutarTur(((TGnlTktDVO) getInterestAmountTypeCombo()
                    .getSelectedItem()).getTktId());
            faizDosyaDVO.setFaizTutarTurAdi(((TGnlTktDVO) getInterestAmountTypeCombo()
                    .getSelectedItem()).getAciklama());
        }

        // The inputs are cleared only after addRow succeeds. If addRow throws, the exception is
        // logged and the entered values stay in place for correction.
        try {
            interestTableModel.addRow(new FaizDosyaTableAdapter(faizDosyaDVO));
            getInterestNameCombo().setSelectedIndex(-1);
            getInterestPeriodCombo().setSelectedIndex(-1);
            getInterestRateField().setText("");
            getInterestAmountTypeCombo().setSelectedIndex(-1);
            getInterestAmountField().setText("");
            getStartDateField().setDateText("");
            getEndDateField().setDateText("");
        }
        catch (UyapErrorException e) {
            getMylogger().error(e);
        }
    }

    /**
     * Verilen tarih araligi tablodaki faiz donemleriyle cakismiyorsa true dondurur.
     */
    private boolean isInterestPeriodFree(Timestamp startDate, Timestamp endDate) {
        // Treats a null end date as open-ended and all bounds as inclusive. Returns false when the
        // start is after the end, or at the first existing row that overlaps. A null table list
        // counts as free, and an empty one passes through the loop unchanged.
        DVOList dvolist = getInterestTable().getDVOList();
        FaizDosyaDVO faizDVO = null;
        FaizDosyaDVO faizDosyaDVO = null;
        Date faizStartDate = null;
        Date faizEndDate = null;
        Date startDateDate = null;
        Date endDateDate = null;

        startDateDate = Convert.toDate(startDate);
        if (endDate != null) {
            endDateDate = Convert.toDate(endDate);
        }

        // A range whose start is after its end is never accepted. For example, start day 12 with
        // end day 5 makes compareTo positive and returns false at once.
        if (endDate != null) {

            if (startDateDate.compareTo(endDateDate) > 0) {
                return false;
            }

        }

        if (dvolist != null) {
            boolean isFree = true;

            for (int i = 0; i < dvolist.getSize(); i++) {
                faizDVO = (FaizDosyaDVO) dvolist.getObject(i);

                getMylogger().debug("BaslangicTarihi ==" + startDate);
                getMylogger().debug("BitisTarihi ==" + endDate);
                getMylogger().debug(
                        "Faiz BaslangicTarihi ==" + faizDVO.getBaslangicTarihi());
                getMylogger().debug("faiz BitisTarihi ==" + faizDVO.getBitisTarihi());

                faizStartDate = Convert.toDate(faizDVO.getBaslangicTarihi());

                if (null != faizDVO.getBitisTarihi()) {
                    faizEndDate = Convert.toDate(faizDVO.getBitisTarihi());
                }
                else {
                    faizEndDate = null;
                }

                //Formlardan gelen Baslangic ya da bitis tarihinden biri boş
                // ise
                if ((null == endDateDate) && (null == faizEndDate)) {
                    isFree = false;
                    break;
                }

                // New range open-ended, existing range closed: they overlap when the existing end
                // is on or after the new start. compareTo greater than -1 reads as greater than or
                // equal.
                if ((null == endDateDate) && (null != faizEndDate)) {
                    if (faizEndDate.compareTo(startDateDate) > -1) {
                        isFree = false;
                        break;
                    }
                }

                // New range closed, existing range open-ended: they overlap when the new end is on
                // or after the existing start. For example, new days 1 to 4 against an existing
                // open range from day 5 is free, but new days 1 to 5 is not.
                if ((null != endDateDate) && (null == faizEndDate)) {
                    if (endDateDate.compareTo(faizStartDate) > -1) {
                        isFree = false;
                        break;
                    }
                }

                // Both ranges closed: they overlap when the new end or the new start falls inside
                // the existing row, or when the new range strictly encloses it. With an existing
                // row for days 1 to 10, a new range of days 10 to 15 overlaps because the shared
                // day 10 counts, while days 11 to 15 is free.
                if ((null != endDateDate) && (null != faizEndDate)) {
                    if (((endDateDate.compareTo(faizEndDate) < 1) && (endDateDate
                            .compareTo(faizStartDate) > -1))
                            || ((startDateDate.compareTo(faizStartDate) > -1) && (startDateDate
                                    .compareTo(faizEndDate) < 1))
                            || ((startDateDate.compareTo(faizStartDate) < 0) && (endDateDate
                                    .compareTo(faizEndDate) > 0))) {
                        isFree = false;
                        break;
                    }
                }
            }
            return isFree;
        }
        return true;
    }

    private boolean tryCloseDialog() {
        // A disabled add button means the form was shown read-only, so the snapshot is
        // re-baselined and any edits made meanwhile do not trigger a prompt.
        if (!getAddButton().isEnabled()) {
            getOwnerUyapPanelModal().saveSnap();
        }
        // Returns true when the dialog closed at once. When a confirmation is shown it returns
        // false, and the dialog closes later only if the answer is EVET.
        boolean snapChanged = getOwnerUyapPanelModal().isSnapChanged();
        if (snapChanged) {
            new ConfirmDialog(getOwnerUyapPanelModal(),
                    new UygulamaErrorDVO("UYG_GNL_10030")).addInternalFrameListener(new UyapInternalFrameAdapter() {
                @Override
                public void internalFrameClosing(InternalFrameEvent e) {
                    if (((ConfirmDialog) e.getSource()).getAnswer()
                            .equals("EVET")) {
                        ICR_AVK_DLG_AKG_01.this.closeUyapPanelModal(true);
                    }
                }
            });
        }
        else {
            closeUyapPanelModal(true);
        }
        return !snapChanged;
    }

    private void updateInterestFieldStates() {
        // A null selection, as after the combo is reset to index -1, changes nothing. FAIZT00003
        // unlocks the rate, the amount and the period but leaves the amount type combo to
        // updateInterestAmountDependents. FAIZT00001 locks every interest input. Any other code
        // locks the rate, the amount and the amount type, and allows a period only under PRBRMTL.
        Object selectedItem = getInterestNameCombo().getSelectedItem();
        if (selectedItem != null) {
            if (((TGnlTktDVO) selectedItem).getTktId().equals("FAIZT00003")) {
                getInterestRateField().setEnabled(true);
                getInterestRateField().setText("");
                getInterestAmountField().setEnabled(true);
                getInterestPeriodCombo().setEnabled(true);
                getInterestPeriodCombo().setSelectedIndex(-1);
            }
            else if (((TGnlTktDVO) selectedItem).getTktId().equals("FAIZT00001")) {
                getInterestRateField().setEnabled(false);
                getInterestRateField().setText("");
                getInterestAmountField().setEnabled(false);
                getInterestAmountTypeCombo().setEnabled(false);
                getInterestPeriodCombo().setEnabled(false);
                getInterestPeriodCombo().setSelectedIndex(-1);
            }
            else {
                getInterestRateField().setEnabled(false);
                getInterestRateField().setText("");
                getInterestAmountField().setEnabled(false);
                getInterestAmountTypeCombo().setEnabled(false);
                if (getTaxTypeCombo().getSelectedItem() != null) {
                    if (((TGnlTktDVO) getTaxTypeCombo().getSelectedItem())
                            .getTktId().equals("PRBRMTL")) {
                        getInterestPeriodCombo().setEnabled(true);
                    }
                    else {
                        getInterestPeriodCombo().setEnabled(false);
                        getInterestPeriodCombo().setSelectedIndex(-1);
                    }
                }
            }
        }

    }

    private void removeInterestRows() {
        try {
            // Deletes exactly the adapters collected by the last tax-type scan. Any failure is
            // logged, and the amount type stays as the user selected it.
            getInterestTable().removeRows(periodRequiredRows);
        }
        catch (UyapErrorException e) {
            getMylogger().error(e);
        }
        catch (Exception e) {
            getMylogger().error(e);
        }
    }

    /**
     * This method initializes removeInterestButton
     * 
     * @return UyapButton
     */
    private UyapButton getRemoveInterestButton() {
        if (removeInterestButton == null) {
            removeInterestButton = new UyapButton();
            removeInterestButton.setBounds(137, 328, 96, 24);
            removeInterestButton.setText("Kaldır");
            removeInterestButton.setMnemonic('R');
        }
        return removeInterestButton;
    }

    /**
     * Faiz tablosunda secili tek satiri kaldirir.
     */
    private void removeInterestRow() {
        // Exactly one selected row is required. Zero or several selected rows show UYG_GNL_10013
        // on this dialog and remove nothing.
        DVOList selectedItems = getInterestTable().getSelectedDVOList();
        if (selectedItems.getSize() != 1) {
            UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10013"), this);
            return;
        }
        FaizDosyaTableAdapter selectedRow = (FaizDosyaTableAdapter) getInterestTable()
                .getSelectedAdapter();
        ArrayList al = new ArrayList();
        al.add(selectedRow);

        try {
            getInterestTable().removeRows(al);
        }
        catch (UyapErrorException e) {
            getMylogger().error(e);
        }
        catch (Exception e) {
            getMylogger().error(e);

        }
    }

    public Component getComponentForFocus() {
        // Focus starts on the claim item combo, which is the first required input.
        return getClaimItemCombo();
    }

    /**
     * Tutar turu olarak PRBRMTL secilir.
     */
    private void selectDefaultTaxType() {

        // The loop does not break, so if several entries carry PRBRMTL the last one is selected.
        // With no PRBRMTL entry the current selection is left unchanged.
        for (int i = 0; i < getTaxTypeCombo().getItemCount(); i++) {
            TGnlTktDVO comboItem = (TGnlTktDVO) getTaxTypeCombo()
                    .getItemAt(i);
            if (comboItem.getTktId().equals("PRBRMTL")) {
                getTaxTypeCombo().setSelectedIndex(i);
            }
        }
    }

    private void resetForm() {

        // Reloading from plaintiffDvos and defendantDvos replaces the edited check marks. Applying
        // the select-all boxes' current state afterwards means the next entry starts with the
        // party preselection those boxes show.
        try {
            claimantTableModel.clear();
            borrowerTableModel.clear();
            claimantTableModel
                    .addRows(plaintiffDvos.getIterator(),
                            AlacakliDosyaKisiDosyaSucDVOTableAdapter.class);
            borrowerTableModel
                    .addRows(defendantDvos.getIterator(),
                            BorcluDosyaKisiDosyaSucDVOTableAdapter.class);
        }
        catch (Exception e1) {
            getMylogger().error(e1);
        }

        getClaimItemCombo().setSelectedIndex(-1);
        getClaimDescriptionField().setText("");
        getAmountField().setText("");
        selectDefaultTaxType();
        getTrackingDateRadio().setSelected(false);
        getPaymentDateRadio().setSelected(false);
        getDescriptionArea().setText("");
        getInterestTable().clearRows();
        getStartDateField().setDateText("");
        getEndDateField().setDateText("");
        getInterestNameCombo().setSelectedIndex(-1);
        getInterestRateField().setText("");
        getInterestAmountField().setText("");
        getInterestAmountTypeCombo().setSelectedIndex(-1);
        getInterestPeriodCombo().setSelectedIndex(-1);

        applyClaimantSelectAll();
        applyBorrowerSelectAll();
        // The emptied form becomes the new baseline, so closing straight after a submit asks
        // nothing.
        getOwnerUyapPanelModal().saveSnap();

    }

    /**
     * This method initializes selectAllBorrowersBox
     * 
     * @return CheckBox
     */
    private CheckBox getSelectAllBorrowersBox() {
        if (selectAllBorrowersBox == null) {
            selectAllBorrowersBox = new CheckBox();
            selectAllBorrowersBox.setBounds(224, 113, 147, 20);
            selectAllBorrowersBox.setText("Tümünü Seç");
        }
        return selectAllBorrowersBox;
    }

    /**
     * This method initializes selectAllClaimantsBox
     * 
     * @return CheckBox
     */
    private CheckBox getSelectAllClaimantsBox() {
        if (selectAllClaimantsBox == null) {
            selectAllClaimantsBox = new CheckBox();
            selectAllClaimantsBox.setBounds(224, 228, 147, 24);

            selectAllClaimantsBox.setText("Tümünü Seç");
        }
        return selectAllClaimantsBox;
    }

    private void applyBorrowerSelectAll() {
        // Copies the select-all box state into column 1 of every borrower row and refreshes the
        // table in one updateRows call. Unchecking the box therefore also clears checks that were
        // set one by one.
        ArrayList rows = getBorrowerTable().getAdapters();
        Boolean checked = new Boolean(getSelectAllBorrowersBox()
                .isSelected());
        for (int i = 0; i < getBorrowerTable().getRowCount(); i++) {
            BorcluDosyaKisiDosyaSucDVOTableAdapter row = (BorcluDosyaKisiDosyaSucDVOTableAdapter) rows
                    .get(i);
            row.setValue(checked, 1);
        }
        try {
            getBorrowerTable().updateRows(rows);
        }
        catch (UyapErrorException e) {
            getMylogger().error(e);
        }
    }

    private void applyClaimantSelectAll() {
        // Does the same for the claimant table, driven by the claimant select-all box.
        ArrayList rows = getClaimantTable().getAdapters();
        Boolean checked = new Boolean(getSelectAllClaimantsBox()
                .isSelected());
        for (int i = 0; i < getClaimantTable().getRowCount(); i++) {
            AlacakliDosyaKisiDosyaSucDVOTableAdapter row = (AlacakliDosyaKisiDosyaSucDVOTableAdapter) rows
                    .get(i);
            row.setValue(checked, 1);
        }
        try {
            getClaimantTable().updateRows(rows);
        }
        catch (UyapErrorException e) {
            getMylogger().error(e);
        }
    }

    private void buildPartyLists() {
        // Rewraps each TarafDVO as a DosyaSucVekilBilgiliTarafDVO whose DosyaKisiDVO carries the
        // party's Kayitid as IlkKisiKurumId, which is the id used later for selection and editing.
        // Parties whose role is neither ALACAKLI nor BORCLU appear in neither table.
        plaintiffDvos = new DVOList();
        defendantDvos = new DVOList();
        for (int i = 0; i < partyDvos.getSize(); i++) {
            DosyaSucVekilBilgiliTarafDVO dosyaSucVekilDvo = new DosyaSucVekilBilgiliTarafDVO();
            DosyaKisiDVO dosyaKisiDvo = new DosyaKisiDVO();
            dosyaKisiDvo.setIlkKisiKurumId(((TarafDVO) partyDvos.getDVO(i))
                    .getKayitid());
            dosyaSucVekilDvo
                    .setKisiKurumBilgileriDVO(((TarafDVO) partyDvos.getDVO(i))
                            .getKisiKurumBilgileri());
            dosyaSucVekilDvo.setDosyaKisiDVO(dosyaKisiDvo);

            if (((TarafDVO) partyDvos.getDVO(i)).getRolTurleri().getRolID().equals(
                    TarafRolAdlari.ALACAKLI)) {
                plaintiffDvos.addDVO(dosyaSucVekilDvo);
            }
            else if (((TarafDVO) partyDvos.getDVO(i)).getRolTurleri()
                    .getRolID().equals(TarafRolAdlari.BORCLU)) {
                defendantDvos.addDVO(dosyaSucVekilDvo);
            }
        }
    }

    /**
     * This method initializes calculateInterestButton
     * 
     * @return UyapButton
     */
    private UyapButton getCalculateInterestButton() {
        if (calculateInterestButton == null) {
            calculateInterestButton = new UyapButton();
            calculateInterestButton.setBounds(395, 394, 144, 24);
            calculateInterestButton.setText("Faiz Hesapla");
            calculateInterestButton.setMnemonic('H');
        }
        return calculateInterestButton;
    }

    /**
     * Faiz hesaplama penceresini acar; kapaninca hesaplanan miktar tutar alanina yazilir.
     */
    private void showInterestCalculator() {
        // The calculator receives whatever processResult last stored in interestDetailList and
        // generalInterestList, so the reply to this request must have been processed by this point
        // for the calculator to get fresh lists.
        sendToServer("getGenelFaizBilgileri", new Object[] {});
        interestCalculatorDialog = new ICR_AVK_DLG_FHS_01(interestDetailList,
                generalInterestList, getModalPanel(), "Faiz Hesaplama", false, true);
        interestCalculatorDialog.setVisible(true);
        // On close, the calculated amount is written into the claim amount field, not the interest
        // amount field. When the calculator returns no amount, the claim amount is cleared.
        interestCalculatorDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
            public void internalFrameClosed(InternalFrameEvent e) {
                if (interestCalculatorDialog.getFaizMiktari() != null) {
                    getAmountField().setValue(
                            interestCalculatorDialog.getFaizMiktari());
                }
                else {
                    getAmountField().setText(null);
                }
            }
        });
    }

    public void processResult(String operName, Object[] result) {
        // The reply's element 0 becomes generalInterestList and element 1 becomes
        // interestDetailList. The calculator constructor takes them in the reverse order, detail
        // list first.
        if (operName.equals("getGenelFaizBilgileri")) {
            generalInterestList = (DVOList) result[0];
            interestDetailList = (DVOList) result[1];
        }
    }

    private void updateInterestAmountDependents() {
        // Eger faiz amount doluysa tutar tur acik
        // degilse kapali..
        if (getInterestAmountField().getValue() != null
                && !getInterestAmountField().getValue().equals(new BigDecimal("0"))
                && !getInterestAmountField().getValue().equals(new BigDecimal("0.00"))) {
            getInterestAmountTypeCombo().setEnabled(true);
        }
        else {
            getInterestAmountTypeCombo().setEnabled(false);
        }
    }

}
