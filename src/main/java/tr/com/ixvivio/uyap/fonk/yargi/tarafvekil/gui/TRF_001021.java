/*
 * Shows a fixed-layout Swing form for one person and moves its values to and from a
 * KisiTumBilgileriDVO: populateFromPerson copies non-null DVO fields into the widgets, and
 * collectPersonData writes widget values back into a DVO the caller supplies. Each widget is built
 * lazily by its getter. buildUi reaches them all through getLeftPanel and getRightPanel, then
 * fills the gender, marital-status and blood-group combos from constant arrays; the other four
 * combos get models only from the public list setters. Nationalities come from a TRF_001021_LST_01
 * dialog and pass through nationalityHelper. Two radio buttons switch birth-date entry between a
 * miladi and a hijri mask field.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.BloodGroupConstants;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.GenderConstants;
import tr.com.ixvivio.uyap.fonk.library.MaritalStatusConstants;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.NationalityConstants;
import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapEventMulticaster;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMaskFormattedTextField;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UyrukDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.GuiHelper;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.CinsiyetDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.KanGrubuDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.MedeniHalDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * This panel and its two sub-panels use a null layout, so every component sits at absolute pixel
 * bounds. The panel is 660 by 339 pixels, with leftPanel at x 4 and rightPanel at x 318, and each
 * child's bounds are relative to the sub-panel that holds it. Most getters create their component
 * only while its field is still null, so later calls return the same instance and any setup inside
 * a getter runs once.
 */
public class TRF_001021 extends UyapPanel {
    private UyapButton browseButton = null;
    private CheckBox literacyCheckBox = null;
    private UyapComboBox professionCombo = null;
    private UyapComboBox genderCombo = null;
    private UyapComboBox maritalStatusCombo = null;
    private UyapLabel maritalStatusLabel = null;
    private UyapLabel motherNameLabel = null;
    private UyapLabel genderLabel = null;
    private UyapLabel professionLabel = null;
    private UyapLabel literacyLabel = null;
    private UyapLabel codeNameLabel = null;
    private UyapLabel nationalityLabel = null;
    private UyapLabel nameLabel = null;
    private UyapLabel surnameLabel = null;
    private UyapLabel fatherNameLabel = null;
    private UyapLabel tcIdLabel = null;
    private UyapPanel leftPanel = null;
    private UyapPanel rightPanel = null;
    private UyapLabel childCountLabel = null;
    private UyapComboBox bloodGroupCombo = null;
    private UyapLabel bloodGroupLabel = null;
    private TextField tcIdField = null;
    private TextField nameField = null;
    private TextField surnameField = null;
    private TextField fatherNameField = null;
    private TextField motherNameField = null;
    private TextField codeNameField = null;
    private TextField childCountField = null;
	/**
	 * Assigned at the very start of buildUi, before the panels are built, because getBrowseButton
	 * registers whatever this field holds when it first creates the button. If the button were
	 * made while this was still null, getBrowseButton would never attach a browse listener later,
	 * since it does not register again.
	 */
	ActionListener browseListener = null;
    private UyapLabel educationLabel = null;
    private UyapComboBox educationCombo = null;
    private SelectableList nationalityList = null;
    /**
     * Set only through setDeathDateValue and read only by isStoredDeathBeforeBirth. It is separate
     * from the content of deathDateField, which isDeathBeforeMiladiBirth uses instead.
     */
    private Timestamp deathDateValue = null;
    /**
     * Each list given to setNationalityList is fired through this multicaster before the list
     * model is replaced, whether it comes from the dialog, selectDefaultNationality or
     * populateFromPerson. clearForm replaces the model without going through it. Outside code
     * reaches it via getNationalityHelper.
     */
    private UyapEventMulticaster nationalityHelper = new UyapEventMulticaster();
    /**
     * Stays 0 unless setBirthDateMode is called. populateFromPerson ends with saveSnap for every
     * mode except ModeConstants.NO_SNAPSHOT_MODE.
     */
    private int birthDateMode;
    /**
     * Null until setDavaAcilisTarihi is called. While it is null,
     * isDogumTarihiDavaAcilisindanSonra returns false.
     */
    private Timestamp davaAcilisTarihi = null;
    /**
     * Package-private and null until setUyrukDvoList is called. openNationalityDialog passes it to
     * the dialog as it is, and selectDefaultNationality searches it and does nothing while it is
     * null.
     */
    DVOList uyrukDvoList;
    /**
     * This is the default constructor
     */
    public TRF_001021() {
        // buildUi catches and logs every Throwable, so construction never fails through it. A
        // failure part-way through leaves a partly assembled panel.
        buildUi();
    }

    /**
     * Only non-null DVO values are written, so a widget whose DVO value is null keeps whatever it
     * showed before; calling clearForm first gives a form that reflects only this DVO. Each combo
     * selection is a new DVO instance built from a stored code and text, not an element taken from
     * the combo's model.
     */
    public void populateFromPerson(KisiTumBilgileriDVO dvo) {
        if (dvo.getAdi()!=null) {
            getNameField().setText(dvo.getAdi());
        }
        if (dvo.getTcKimlikNo()!=null) {
            getTcIdField().setText(dvo.getTcKimlikNo());
        }
        if (dvo.getSoyadi()!=null) {
            getSurnameField().setText(dvo.getSoyadi());
        }
        if (dvo.getBabaAdi()!=null) {
            getFatherNameField().setText(dvo.getBabaAdi());
        }
        if (dvo.getAnaAdi()!=null) {
            getMotherNameField().setText(dvo.getAnaAdi());
        }
        if (dvo.getOncekiSoyadi()!=null) {
            getPreviousSurnameField().setText(dvo.getOncekiSoyadi());
        }
        if (dvo.getDogumYeri()!=null) {
            getBirthPlaceField().setText(dvo.getDogumYeri());
        }
        if (dvo.getOlumTarihi()!=null) {
            getDeathDateField().setTimestamp(dvo.getOlumTarihi());
        }
        if (dvo.getUnvani()!=null) {
            getTitleField().setText(dvo.getUnvani());
        }

        // Both window bounds are recomputed on every call from the fixed lower date and the
        // application context's current date. They pass through GuiHelper.convertToOldCalendar in
        // the same way getHijriBirthDate builds its limits.
        String dogumTarihiStr = dvo.getDogumTarihiStr();
        if (dogumTarihiStr != null) {
            try {
                String birthDateStr = GuiHelper.toFullDate(dogumTarihiStr);
                String dateStr = GuiHelper.convertToOldCalendar("31/12/1899");
                String today = GuiHelper.convertToOldCalendar(Convert.formatDate(Convert.shiftDate(
                        getAppContext().getCurrentDate(), 1)));
                // The raw birth-date string goes to the hijri field only when it lies in the
                // half-open window from convertToOldCalendar("31/12/1899") up to, but not including,
                // convertToOldCalendar(current date shifted by one). A string equal to the lower bound also
                // counts. Anything outside the window goes to the miladi field. These are the same
                // bounds the hijri field enforces as its minimum and maximum.
                if ((Convert.parseDate(birthDateStr).after(Convert
                        .parseDate(dateStr)) && Convert.parseDate(birthDateStr).before(
                        Convert.parseDate(today))) || Convert.parseDate(birthDateStr).equals(Convert.parseDate
                        (dateStr))) {
                    getHijriBirthDate().setDateText(dogumTarihiStr);
                } else
                    getMiladiBirthDate().setDateText(dogumTarihiStr);
            } catch (Exception e1) {
                // A failure in any conversion or parse leaves both birth-date fields unchanged and
                // is only logged. Population of the remaining fields continues after it.
                logError(e1);
            }
        }

        if (dvo.getKodAdi()!=null) {
            getCodeNameField().setText(dvo.getKodAdi());
        }

        // The five numbered nationality slots are gathered in order, and a null slot is skipped
        // without stopping the rest. For example, a DVO with only slots 1 and 3 set yields a
        // two-element list whose second entry came from slot 3; collectPersonData would then write
        // that entry back to slot 2.
        ArrayList nationalityDvoList = new ArrayList();
        if (dvo.getUyrugu1() != null) {
            UyrukDVO nationalityDvo= new UyrukDVO();
            nationalityDvo.setAdi(dvo.getUyrukAdi1());
            nationalityDvo.setUyruk(dvo.getUyrugu1().intValue());
            nationalityDvoList.add(nationalityDvo);
        }
        if (dvo.getUyrugu2() != null) {
            UyrukDVO nationalityDvo= new UyrukDVO();
            nationalityDvo.setAdi(dvo.getUyrukAdi2());
            nationalityDvo.setUyruk(dvo.getUyrugu2().intValue());
            nationalityDvoList.add(nationalityDvo);
        }
        if (dvo.getUyrugu3() != null) {
            UyrukDVO nationalityDvo= new UyrukDVO();
            nationalityDvo.setAdi(dvo.getUyrukAdi3());
            nationalityDvo.setUyruk(dvo.getUyrugu3().intValue());
            nationalityDvoList.add(nationalityDvo);
        }
        if (dvo.getUyrugu4() != null) {
            UyrukDVO nationalityDvo= new UyrukDVO();
            nationalityDvo.setAdi(dvo.getUyrukAdi4());
            nationalityDvo.setUyruk(dvo.getUyrugu4().intValue());
            nationalityDvoList.add(nationalityDvo);
        }
        if (dvo.getUyrugu5() != null) {
            UyrukDVO nationalityDvo= new UyrukDVO();
            nationalityDvo.setAdi(dvo.getUyrukAdi5());
            nationalityDvo.setUyruk(dvo.getUyrugu5().intValue());
            nationalityDvoList.add(nationalityDvo);
        }
        // The list is never null here. When all five slots are null, the current nationality list
        // is left in place and nationalityHelper is not fired.
        if (nationalityDvoList != null && nationalityDvoList.size() != 0) {
            setNationalityList(nationalityDvoList);
        }

        // Gender code "K" selects GenderConstants entry 1 and "E" selects entry 0, with the code
        // set to the same index that initComboItems uses. Any other non-null value still selects a
        // CinsiyetDVO, but none of these setters are applied to it.
        if (dvo.getCinsiyeti() != null) {
            CinsiyetDVO cinsiyetdvo= new CinsiyetDVO();
            if (dvo.getCinsiyeti().equals("K")) {
                cinsiyetdvo.setCinsiyetAd(GenderConstants.NAMES[1]);
                cinsiyetdvo.setCinsiyetKisaAd(GenderConstants.SHORT_NAMES[1]);
                cinsiyetdvo.setCinsiyetKod(new Integer(1));
            }
            if (dvo.getCinsiyeti().equals("E")) {
                cinsiyetdvo.setCinsiyetAd(GenderConstants.NAMES[0]);
                cinsiyetdvo.setCinsiyetKisaAd(GenderConstants.SHORT_NAMES[0]);
                cinsiyetdvo.setCinsiyetKod(new Integer(0));
            }
            getGenderCombo().setSelectedItem(cinsiyetdvo);
        }
        // Profession, religion, education and disability are all rebuilt the same way: a
        // TGnlTktDVO carrying only the stored id and its description text.
        if (dvo.getMeslegi() != null) {
            TGnlTktDVO mesleggenel = new TGnlTktDVO();
            mesleggenel.setTktId(dvo.getMeslegi());
            mesleggenel.setAciklama(dvo.getMeslekAciklamasi());
            getProfessionCombo().setSelectedItem(mesleggenel);
        }
        // "E" ticks the box and "H" clears it; any other value leaves the box as it was. The
        // literacy value below follows the same rule.
        if (dvo.getAsker() != null) {
            if (dvo.getAsker().equals("E")) {
                getMilitaryCheckBox().setSelected(true);
            }   else  if(dvo.getAsker().equals("H")) {
                getMilitaryCheckBox().setSelected(false);
            }
        }
        if (dvo.getDini() != null) {
            TGnlTktDVO genel = new TGnlTktDVO();
            genel.setTktId(dvo.getDini());
            genel.setAciklama(dvo.getDinAciklamasi());
            getReligionCombo().setSelectedItem(genel);
        }
        if (dvo.getOkurYazarlik() !=null) {
            if (dvo.getOkurYazarlik().equals("E")) {
                getLiteracyCheckBox().setSelected(true);
            }
            if (dvo.getOkurYazarlik().equals("H")) {
                getLiteracyCheckBox().setSelected(false);
            }
        }
        if (dvo.getOgrenimDurumu()!=null) {
            TGnlTktDVO genel = new TGnlTktDVO();
            genel.setTktId(dvo.getOgrenimDurumu());
            genel.setAciklama(dvo.getOgrenimDurumuAciklamasi());
            getEducationCombo().setSelectedItem(genel);
        }
        // The stored code doubles as an index into MaritalStatusConstants.NAMES, which matches
        // initComboItems, where each entry's code is its index. A code outside the array throws
        // ArrayIndexOutOfBoundsException. Nothing here catches it, so the remaining fields and the
        // final saveSnap are skipped.
        if (dvo.getMedeniHali() !=null) {
            MedeniHalDVO medenihaldvo = new MedeniHalDVO();
            medenihaldvo.setMedeniHalKod(dvo.getMedeniHali());
            medenihaldvo.setMedeniHalAd(MaritalStatusConstants.NAMES[dvo.getMedeniHali().intValue()]);
            getMaritalStatusCombo().setSelectedItem(medenihaldvo);
        }
        if (dvo.getCocukSayisi()!=null) {
            getChildCountField().setText(String.valueOf(dvo.getCocukSayisi()));
        }
        // Uses the same index rule as the marital status above, with BloodGroupConstants.NAMES,
        // and fails the same uncaught way for a code outside that array.
        if (dvo.getKanGrubu() !=null) {
            KanGrubuDVO kandvo = new KanGrubuDVO();
            kandvo.setKanGrubuKod(dvo.getKanGrubu());
            kandvo.setKanGrubuAd(BloodGroupConstants.NAMES[dvo.getKanGrubu().intValue()]);
            getBloodGroupCombo().setSelectedItem(kandvo);
        }
        if (dvo.getOzurTuru() !=null) {
            TGnlTktDVO ozurTuruDVO = new TGnlTktDVO();
            ozurTuruDVO.setTktId(dvo.getOzurTuru());
            ozurTuruDVO.setAciklama(dvo.getOzurTuruAciklamasi());
            getDisabilityCombo().setSelectedItem(ozurTuruDVO);
        }
        // The snapshot is taken after every field is written, so it reflects the loaded DVO. In
        // NO_SNAPSHOT_MODE no snapshot is taken here.
        if (birthDateMode != ModeConstants.NO_SNAPSHOT_MODE.intValue()) {
            saveSnap();
        }
    }



    /**
     * Fills in and returns the same DVO it receives. A text field's value is copied whenever
     * getText is not null, whatever its length, while dates, combos and the child count are
     * written only when they hold a value; otherwise the DVO keeps what the caller put there. Only
     * the TC identity number is trimmed.
     */
    public KisiTumBilgileriDVO collectPersonData(KisiTumBilgileriDVO kisiTumBilgileriDVO) {

        if (getTcIdField().getText() != null) {
            kisiTumBilgileriDVO.setTcKimlikNo(getTcIdField().getText().trim());
        }

        if (getNameField().getText() != null) {
            kisiTumBilgileriDVO.setAdi(getNameField().getText());
        }

        if (getSurnameField().getText()!=null) {
            kisiTumBilgileriDVO.setSoyadi(getSurnameField().getText());
        }

        if (getMotherNameField().getText()!= null){
            kisiTumBilgileriDVO.setAnaAdi(getMotherNameField().getText());
        }

        if (getFatherNameField().getText()!=null) {
            kisiTumBilgileriDVO.setBabaAdi(getFatherNameField().getText());
        }
        if (getPreviousSurnameField().getText()!=null) {
            kisiTumBilgileriDVO.setOncekiSoyadi(getPreviousSurnameField().getText());
        }
        if (getTitleField().getText() != null) {
            kisiTumBilgileriDVO.setUnvani(getTitleField().getText());
        }

        // When both birth-date fields hold text, the hijri text wins; the miladi text is used only
        // when the hijri field is empty. When both are empty, the DVO keeps its earlier
        // dogumTarihiStr.
        if (getHijriBirthDate().getDateText() != null && getHijriBirthDate().getDateText().length() != 0) {
            kisiTumBilgileriDVO.setDogumTarihiStr(getHijriBirthDate().getDateText());
        } else if (getMiladiBirthDate().getDateText() != null && getMiladiBirthDate().getDateText().length() != 0) {
            kisiTumBilgileriDVO.setDogumTarihiStr(getMiladiBirthDate().getDateText());
        }

        // The death date is taken only when the field has input text. An empty field leaves the
        // DVO's olumTarihi as it was rather than clearing it.
        if (getDeathDateField().getInputText() != null && getDeathDateField().getInputText().length() != 0) {
            kisiTumBilgileriDVO.setOlumTarihi(getDeathDateField().getTimestamp());
        }

        if (getBirthPlaceField().getText()!=null) {
            kisiTumBilgileriDVO.setDogumYeri(getBirthPlaceField().getText());
        }
        if (getCodeNameField().getText()!=null) {
            kisiTumBilgileriDVO.setKodAdi(getCodeNameField().getText());
        }
        // Each of the first five list entries fills the slot with the same position. Three entries
        // fill slots 1 to 3 and leave slots 4 and 5 as the DVO already had them; entries beyond
        // the fifth are not written.
        int countOfNationality = getNationalityList().getModel().getSize();

        if (countOfNationality>0) {
            final UyrukDVO uyrukDVO = (UyrukDVO) getNationalityList().getModel().getElementAt(0);
            kisiTumBilgileriDVO.setUyrugu1(new Integer(uyrukDVO.getUyruk()));
            kisiTumBilgileriDVO.setUyrukAdi1(uyrukDVO.getAdi());
        }
        if (countOfNationality>1) {
            final UyrukDVO uyrukDVO = (UyrukDVO) getNationalityList().getModel().getElementAt(1);
            kisiTumBilgileriDVO.setUyrugu2(new Integer(uyrukDVO.getUyruk()));
            kisiTumBilgileriDVO.setUyrukAdi2(uyrukDVO.getAdi());
        }
        if (countOfNationality>2) {
            final UyrukDVO uyrukDVO = (UyrukDVO) getNationalityList().getModel().getElementAt(2);
            kisiTumBilgileriDVO.setUyrugu3(new Integer(uyrukDVO.getUyruk()));
            kisiTumBilgileriDVO.setUyrukAdi3(uyrukDVO.getAdi());
        }
        if (countOfNationality>3) {
            final UyrukDVO uyrukDVO = (UyrukDVO) getNationalityList().getModel().getElementAt(3);
            kisiTumBilgileriDVO.setUyrugu4(new Integer(uyrukDVO.getUyruk()));
            kisiTumBilgileriDVO.setUyrukAdi4(uyrukDVO.getAdi());
        }
        if (countOfNationality>4) {
            final UyrukDVO uyrukDVO = (UyrukDVO) getNationalityList().getModel().getElementAt(4);
            kisiTumBilgileriDVO.setUyrugu5(new Integer(uyrukDVO.getUyruk()));
            kisiTumBilgileriDVO.setUyrukAdi5(uyrukDVO.getAdi());
        }
        // The gender is stored as the selected entry's short name, not its numeric code. With no
        // selection, the DVO's value is left unchanged.
        CinsiyetDVO cinsiyeti = (CinsiyetDVO) getGenderCombo().getSelectedItem();
        if (cinsiyeti !=null) {
            kisiTumBilgileriDVO.setCinsiyeti(cinsiyeti.getCinsiyetKisaAd());
        }

        // A selected index of -1 means nothing is chosen, and the DVO then keeps its profession.
        // The cast requires the combo model's items to be TGnlTktDVO objects.
        if (getProfessionCombo().getSelectedIndex() != -1) {
            TGnlTktDVO meslekDvo = (TGnlTktDVO) getProfessionCombo().getSelectedItem();
            kisiTumBilgileriDVO.setMeslegi(meslekDvo.getTktId());
            kisiTumBilgileriDVO.setMeslekAciklamasi(meslekDvo.getAciklama());

        }
        // Unlike most fields, the two check boxes always overwrite the DVO, with "E" when ticked
        // and "H" otherwise.
        if (getMilitaryCheckBox().isSelected()) {
            kisiTumBilgileriDVO.setAsker("E");
        } else {
            kisiTumBilgileriDVO.setAsker("H");
        }
        // Reads the literacyCheckBox field directly rather than through its getter, so it relies
        // on buildUi having already created the box.
        if (literacyCheckBox.isSelected()) {
            kisiTumBilgileriDVO.setOkurYazarlik("E");
        } else {
            kisiTumBilgileriDVO.setOkurYazarlik("H");
        }
        if (getEducationCombo().getSelectedIndex()!=-1) {
            TGnlTktDVO ogrenimDvo = (TGnlTktDVO) getEducationCombo().getSelectedItem();
            kisiTumBilgileriDVO.setOgrenimDurumu(ogrenimDvo.getTktId());
            kisiTumBilgileriDVO.setOgrenimDurumuAciklamasi(ogrenimDvo.getAciklama());
        }

        // Religion and disability store only the id, whereas profession and education also copy
        // the description.
        if (getReligionCombo().getSelectedIndex()!=-1) {
            kisiTumBilgileriDVO.setDini(((TGnlTktDVO) (getReligionCombo().
                    getSelectedItem())).getTktId());
        }

        // Marital status and blood group come from the selected item itself; a null selection
        // leaves the DVO's value untouched.
        MedeniHalDVO medenihalDvo = (MedeniHalDVO) getMaritalStatusCombo().getSelectedItem();
        if (medenihalDvo !=null) {
            kisiTumBilgileriDVO.setMedeniHali(medenihalDvo.getMedeniHalKod());
        }

        // new Integer parses the text as a decimal integer and throws NumberFormatException for
        // anything else; that exception is not caught here. An empty field leaves cocukSayisi
        // unchanged.
        if (getChildCountField().getText()!=null && getChildCountField().getText().length() != 0) {
            kisiTumBilgileriDVO.setCocukSayisi(new Integer(getChildCountField().getText()));
        }

        KanGrubuDVO kanGroubudvo = (KanGrubuDVO) getBloodGroupCombo().getSelectedItem();
        if (kanGroubudvo != null) {
            kisiTumBilgileriDVO.setKanGrubu(kanGroubudvo.getKanGrubuKod());
        }
        
        if (getDisabilityCombo().getSelectedIndex()!=-1) {
            kisiTumBilgileriDVO.setOzurTuru(((TGnlTktDVO) (getDisabilityCombo().
                    getSelectedItem())).getTktId());
        }
        return kisiTumBilgileriDVO;

    }

    /**
     * Each list setter replaces the combo's whole model, so any earlier selection in that combo
     * belongs to the old model and is gone. Disability, profession and religion use the same
     * ComboListModel arguments, while education uses the three-argument form.
     */
    public void setDisabilityList(DVOList dvoList) {
        ComboListModel comboListModel = new ComboListModel(
                dvoList.getIterator(), true, true,
                (short) 1);
        getDisabilityCombo().setModel(comboListModel);
    }
    
    
    /**
     * dvolar meslek listesi dvo ile dolducaz
     * @param dvoList
     */
    public void setProfessionList(DVOList dvoList) {
        ComboListModel comboListModel = new ComboListModel(
                dvoList.getIterator(), true, true,
                (short) 1);
        getProfessionCombo().setModel(comboListModel);
     }

    public void setEducationList(DVOList dvoList) {
        ComboListModel comboListModel = new ComboListModel(
                dvoList.getIterator(), false, true);
        getEducationCombo().setModel(comboListModel);
    }

    public void setReligionList(DVOList dvoList) {
        ComboListModel comboListModel = new ComboListModel(
                dvoList.getIterator(), true, true, (short) 1);
        getReligionCombo().setModel(comboListModel);
        getComponentForFocus();
        getTcIdField().repaint();
    }


    /**
     * This method initializes browseButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    public UyapButton getBrowseButton() {
        // Set up once, on the first call. The action listener it registers is whatever
        // browseListener holds at that moment.
        if (browseButton == null) {
            try {
                browseButton = new UyapButton();
                browseButton.setName("UyapButton1");
                browseButton.setMnemonic('U');
                browseButton.setText("...");
                browseButton.setBounds(304, 8, 28, 24);
				browseButton.addActionListener(browseListener);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return browseButton;
    }

    /**
     * This method initializes literacyCheckBox
     *
     * @return tr.com.ixvivio.uyap.fonk.library.CheckBox
     */
    public CheckBox getLiteracyCheckBox() {
        // Created unticked. initComboItems ticks it during buildUi and clearForm ticks it again,
        // so a new or cleared form starts with it ticked.
        if (literacyCheckBox == null) {
            try {
                literacyCheckBox = new CheckBox();
                literacyCheckBox.setName("UyapCheckBox2");
                literacyCheckBox.setText("Var");
                literacyCheckBox.setBounds(135, 192, 45, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return literacyCheckBox;
    }

    /**
     * This method initializes professionCombo
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    public UyapComboBox getProfessionCombo() {
        // Has no items until setProfessionList supplies a model. Both populateFromPerson and
        // collectPersonData treat its items as TGnlTktDVO objects.
        if (professionCombo == null) {
            try {
                professionCombo = new UyapComboBox();
                professionCombo.setName("UyapComboBox1");
                professionCombo.setBounds(135, 140, 168, 27);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return professionCombo;
    }

    /**
     * This method initializes genderCombo
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    public UyapComboBox getGenderCombo() {
        // Filled by initComboItems during buildUi with one CinsiyetDVO per GenderConstants name.
        if (genderCombo == null) {
            try {
                genderCombo = new UyapComboBox();
                genderCombo.setName("UyapComboBox11");
                genderCombo.setBounds(135, 86, 168, 27);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return genderCombo;
    }

    /**
     * This method initializes maritalStatusCombo
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    public UyapComboBox getMaritalStatusCombo() {
        if (maritalStatusCombo == null) {
            try {
                maritalStatusCombo = new UyapComboBox();
                maritalStatusCombo.setName("UyapComboBox111");
                maritalStatusCombo.setBounds(135, 247, 168, 27);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return maritalStatusCombo;
    }

    /**
     * This method initializes bloodGroupCombo
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    public UyapComboBox getBloodGroupCombo() {
        if (bloodGroupCombo == null) {
            try {
                bloodGroupCombo = new UyapComboBox();
                bloodGroupCombo.setName("UyapComboBox1111");
                bloodGroupCombo.setBounds(135, 275, 168, 27);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return bloodGroupCombo;
    }

    /**
     * This method initializes maritalStatusLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getMaritalStatusLabel() {
        if (maritalStatusLabel == null) {
            try {
                maritalStatusLabel = new UyapLabel();
                maritalStatusLabel.setName("UyapLabel1");
                maritalStatusLabel.setText("Medeni Hali");
                maritalStatusLabel.setBounds(7, 248, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return maritalStatusLabel;
    }

    /**
     * This method initializes motherNameLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getMotherNameLabel() {
        if (motherNameLabel == null) {
            try {
                motherNameLabel = new UyapLabel();
                motherNameLabel.setName("UyapLabel10");
                motherNameLabel.setText("Ana Ad\u0131");
                motherNameLabel.setBounds(6, 114, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return motherNameLabel;
    }

    /**
     * This method initializes childCountLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getChildCountLabel() {
        if (childCountLabel == null) {
            try {
                childCountLabel = new UyapLabel();
                childCountLabel.setName("UyapLabel131");
                childCountLabel.setText("\u00c7ocuk Say\u0131s\u0131");
                // Shares row y 192 with the literacy label and check box. It sits between the
                // check box, which ends at x 180, and childCountField at x 282.
                childCountLabel.setBounds(184, 192, 96, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return childCountLabel;
    }

    /**
     * This method initializes genderLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getGenderLabel() {
        if (genderLabel == null) {
            try {
                genderLabel = new UyapLabel();
                genderLabel.setName("UyapLabel2");
                genderLabel.setText("Cinsiyeti");
                genderLabel.setBounds(9, 87, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return genderLabel;
    }

    /**
     * This method initializes professionLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getProfessionLabel() {
        if (professionLabel == null) {
            try {
                professionLabel = new UyapLabel();
                professionLabel.setName("UyapLabel3");
                professionLabel.setText("Mesle\u011fi");
                professionLabel.setBounds(7, 141, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return professionLabel;
    }

    /**
     * This method initializes literacyLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getLiteracyLabel() {
        if (literacyLabel == null) {
            try {
                literacyLabel = new UyapLabel();
                literacyLabel.setName("UyapLabel4");
                literacyLabel.setText("Okur-Yazarl\u0131k");
                literacyLabel.setBounds(7, 192, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return literacyLabel;
    }

    /**
     * This method initializes codeNameLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getCodeNameLabel() {
        if (codeNameLabel == null) {
            try {
                codeNameLabel = new UyapLabel();
                codeNameLabel.setBounds(6, 141, 124, 24);
                codeNameLabel.setName("UyapLabel5");
                codeNameLabel.setText("* Kod Ad\u0131");
            } catch (Throwable e) {
                logError(e);
            }
        }
        return codeNameLabel;
    }

    /**
     * This method initializes nationalityLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getNationalityLabel() {
        if (nationalityLabel == null) {
            try {
                nationalityLabel = new UyapLabel();
                nationalityLabel.setName("UyapLabel6");
                nationalityLabel.setText("Uyru\u011fu");
                nationalityLabel.setBounds(4, 9, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return nationalityLabel;
    }

    /**
     * This method initializes nameLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getNameLabel() {
        if (nameLabel == null) {
            try {
                nameLabel = new UyapLabel();
                nameLabel.setName("UyapLabel7");
                nameLabel.setText("* Ad\u0131");
                nameLabel.setBounds(6, 33, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return nameLabel;
    }

    /**
     * This method initializes bloodGroupLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getBloodGroupLabel() {
        if (bloodGroupLabel == null) {
            try {
                bloodGroupLabel = new UyapLabel();
                bloodGroupLabel.setName("UyapLabel711");
                bloodGroupLabel.setText("Kan Grubu");
                bloodGroupLabel.setBounds(7, 276, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return bloodGroupLabel;
    }

    /**
     * This method initializes surnameLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getSurnameLabel() {
        if (surnameLabel == null) {
            try {
                surnameLabel = new UyapLabel();
                surnameLabel.setName("UyapLabel8");
                surnameLabel.setText("* Soyad\u0131");
                surnameLabel.setBounds(6, 60, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return surnameLabel;
    }

    /**
     * This method initializes fatherNameLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getFatherNameLabel() {
        if (fatherNameLabel == null) {
            try {
                fatherNameLabel = new UyapLabel();
                fatherNameLabel.setName("UyapLabel9");
                fatherNameLabel.setText("Baba Ad\u0131");
                fatherNameLabel.setBounds(6, 87, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return fatherNameLabel;
    }

    /**
     * This method initializes tcIdLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getTcIdLabel() {
        if (tcIdLabel == null) {
            try {
                tcIdLabel = new UyapLabel();
                tcIdLabel.setName("UyapLabel91");
                tcIdLabel.setText("* T.C. Kimlik No");
                tcIdLabel.setBounds(6, 6, 124, 24);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return tcIdLabel;
    }

    /**
     * This method initializes leftPanel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
     */
    private UyapPanel getLeftPanel() {
        // Creates and fills the left column once. Any Throwable while adding children is logged,
        // and the panel is returned holding only the children added so far.
        if (leftPanel == null) {
            try {
                leftPanel = new UyapPanel();
                leftPanel.setName("PanelBase1");
                leftPanel.setLayout(null);
                leftPanel.setBounds(4, 3, 309, 333);
                // The nested getLeftPanel calls return the instance assigned just above, because
                // the field is no longer null, so no second panel is made.
                getLeftPanel().add(getMotherNameLabel(), getMotherNameLabel().getName());
                getLeftPanel().add(getFatherNameLabel(), getFatherNameLabel().getName());
                getLeftPanel().add(getSurnameLabel(), getSurnameLabel().getName());
                getLeftPanel().add(getNameLabel(), getNameLabel().getName());
                getLeftPanel().add(getTcIdLabel(), getTcIdLabel().getName());
                leftPanel.add(getTcIdField(), null);
                leftPanel.add(getNameField(), null);
                leftPanel.add(getSurnameField(), null);
                leftPanel.add(getFatherNameField(), null);
                leftPanel.add(getMotherNameField(), null);
                leftPanel.add(getCodeNameLabel(), getCodeNameLabel().getName());
                leftPanel.add(getCodeNameField(), getCodeNameField().getName());
                leftPanel.add(getPreviousSurnameLabel(), null);
                leftPanel.add(getPreviousSurnameField(), null);
                // Adding the birth-date panel builds the miladi and hicri radios, which
                // initButtonGroup later places in one group.
                leftPanel.add(getBirthDatePanel(), null);
                leftPanel.add(getBirthPlaceLabel(), null);
                leftPanel.add(getBirthPlaceField(), null);
                leftPanel.add(getReligionCombo(), getReligionCombo().getName());
                leftPanel.add(getReligionLabel(), getReligionLabel().getName());
            } catch (Throwable e) {
                logError(e);
            }
        }
        return leftPanel;
    }

    /**
     * This method initializes rightPanel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
     */
    private UyapPanel getRightPanel() {
        // Creates and fills the right column once, with the same logging and partial-result
        // behaviour as getLeftPanel; nested getRightPanel calls return this same instance.
        if (rightPanel == null) {
            try {
                rightPanel = new UyapPanel();
                rightPanel.setName("PanelBase2");
                rightPanel.setLayout(null);
                rightPanel.setBounds(318, 3, 338, 333);
                rightPanel.add(getNationalityScrollPane(), null);
                // getBrowseButton is first called from here during buildUi, so browseListener must
                // already be set by this point.
                getRightPanel().add(getBrowseButton(), getBrowseButton().getName());
                rightPanel.add(getDeathDateField(), null);
                getRightPanel().add(getGenderCombo(), getGenderCombo().getName());
                getRightPanel().add(getGenderLabel(), getGenderLabel().getName());
                rightPanel.add(getTitleLabel(), null);
                rightPanel.add(getTitleField(), null);
                getRightPanel().add(getProfessionLabel(), getProfessionLabel().getName());
                getRightPanel().add(getProfessionCombo(), getProfessionCombo().getName());
                getRightPanel().add(getLiteracyLabel(), getLiteracyLabel().getName());
                getRightPanel().add(getLiteracyCheckBox(), getLiteracyCheckBox().getName());
                rightPanel.add(getChildCountField(), null);
                rightPanel.add(getEducationLabel(), null);
                rightPanel.add(getEducationCombo(), null);
                getRightPanel().add(getNationalityLabel(), getNationalityLabel().getName());
                getRightPanel().add(getMaritalStatusLabel(), getMaritalStatusLabel().getName());
                getRightPanel().add(getMaritalStatusCombo(), getMaritalStatusCombo().getName());
                getRightPanel().add(getChildCountLabel(), getChildCountLabel().getName());
                getRightPanel().add(getBloodGroupLabel(), getBloodGroupLabel().getName());
                getRightPanel().add(getBloodGroupCombo(), getBloodGroupCombo().getName());
                rightPanel.add(getDeathDateLabel(), null);
                rightPanel.add(getDisabilityLabel(), null);
                rightPanel.add(getDisabilityCombo(), null);
                rightPanel.add(getMilitaryCheckBox(), null);
            } catch (Throwable e) {
                logError(e);
            }
        }
        return rightPanel;
    }

    /**
     * Logs the Throwable at error level through getMylogger. Every catch block in this panel
     * reports through here and then carries on.
     */
    private void logError(Throwable e) {
        getMylogger().error((Object) e);
    }

    /**
     * Each entry's code is its index in its constant array, so NAMES[1] becomes an entry with code
     * 1. populateFromPerson relies on this when it rebuilds a selection from a stored code.
     * GenderConstants.SHORT_NAMES is read at the same index, so it must be at least as long as
     * NAMES.
     */
    private void initComboItems() {

        // Cinsiyet Combo initialization
        String[] cinsiyetlist = GenderConstants.NAMES;

        ArrayList cinsiyetArray = new ArrayList();
        for (int i = 0; i < cinsiyetlist.length; i++) {
            CinsiyetDVO cinsiyetDVO = new CinsiyetDVO();
            cinsiyetDVO.setCinsiyetAd(cinsiyetlist[i]);
            cinsiyetDVO.setCinsiyetKisaAd(GenderConstants.SHORT_NAMES[i]);
            cinsiyetDVO.setCinsiyetKod(new Integer(i));
            cinsiyetArray.add(cinsiyetDVO);
        }

        ComboListModel dvoList = new ComboListModel(new DVOList(cinsiyetArray).getIterator(), true, true, (short) 1);
        getGenderCombo().setModel(dvoList);


        // Medeni Hal Group Combo Initialization
        String medeniHallist[] = MaritalStatusConstants.NAMES;
        ArrayList medenihalArray = new ArrayList();
        for (int i = 0; i < medeniHallist.length; i++) {
            MedeniHalDVO medeniHalDVO = new MedeniHalDVO();
            medeniHalDVO.setMedeniHalAd(medeniHallist[i]);
            medeniHalDVO.setMedeniHalKod(new Integer(i));
            medenihalArray.add(medeniHalDVO);
        }

        ComboListModel dvoList2 = new ComboListModel(new DVOList(medenihalArray).getIterator(), true, true, (short) 1);
        getMaritalStatusCombo().setModel(dvoList2);

        // kan grubu combo initialization
        String kangrubulist[] = BloodGroupConstants.NAMES;
        ArrayList kanGrubuArray = new ArrayList();
        for (int i = 0; i < kangrubulist.length; i++) {
            KanGrubuDVO kanGrubuDVO = new KanGrubuDVO();
            kanGrubuDVO.setKanGrubuAd(kangrubulist[i]);
            kanGrubuDVO.setKanGrubuKod(new Integer(i));
            kanGrubuArray.add(kanGrubuDVO);
        }

        ComboListModel dvoList3 = new ComboListModel(new DVOList(kanGrubuArray).getIterator(), true, true, (short) 1);
        getBloodGroupCombo().setModel(dvoList3);

        // The box is ticked after the models are set and before buildUi calls saveSnap, so the
        // first snapshot includes it.
        getLiteracyCheckBox().setSelected(true);

    }

    /**
     * Uses the miladiRadio and hicriRadio fields directly, so it must run after getLeftPanel has
     * built the birth-date panel; buildUi keeps that order. Grouping makes the two radios mutually
     * exclusive, and the combo set-up is chained from here.
     */
    private void initButtonGroup() throws Exception {
        ButtonGroup group = new ButtonGroup();
        group.add(miladiRadio);
        group.add(hicriRadio);
        initComboItems();
    }

    /**
     * This method initializes this
     */
    private void buildUi() {

        // The steps run in a fixed order: the browse listener first, then the sub-panels that
        // create every widget, then the button group and combo items, and finally saveSnap, so the
        // snapshot holds the filled combos and the ticked literacy box.
        try {
            browseListener = new ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Acts only on events whose source is this panel's browse button and ignores
					// any other source it may be given.
					if (e.getSource() == browseButton) {
						onBrowseClicked();
					}
				}

				public void onBrowseClicked() {
					openNationalityDialog();
				}
			};

            setName("TRF_001021");
            setBorder(new TitledBorder(new javax.swing.border.EtchedBorder(EtchedBorder.LOWERED),
                    ""));
            setLayout(null);
            setSize(660, 339);
            add(getLeftPanel(), getLeftPanel().getName());
            add(getRightPanel(), getRightPanel().getName());
            initButtonGroup();
            saveSnap();

        } catch (Throwable e) {
            logError(e);
        }

    }

    /**
     * Copies the current list entries into a new ArrayList for the dialog, along with the full
     * choice list from getUyrukDvoList, which may be null. The nationality list changes only when
     * the dialog closes and getSelectedUyruklar returns a non-null list; a null result leaves the
     * list as it was.
     */
    public void openNationalityDialog() {
        int countOfNationality = getNationalityList().getModel().getSize();

        ArrayList selectedUyruklar = new ArrayList();
        for (int i = 0; i < countOfNationality; i++) {
            Object selectedUyrukDvo = getNationalityList().
                    getModel().getElementAt(i);
            selectedUyruklar.add(selectedUyrukDvo);
        }

        final TRF_001021_LST_01 dialog = new TRF_001021_LST_01(
                getParentUyapInternalFrameBase(), "Uyruk Se\u00e7me Ekran\u0131", true,
                true, selectedUyruklar, getUyrukDvoList());
        dialog.setVisible(true);

        dialog.addInternalFrameListener(new UyapInternalFrameAdapter() {

            public void internalFrameClosed(InternalFrameEvent e) {
                ArrayList selectedUyruklar = dialog.getSelectedUyruklar();
                if (selectedUyruklar != null) {
                    updateNationalities(selectedUyruklar);
                }
            }

        });

    }

    private void updateNationalities(ArrayList selectedUyruklar) {
        setNationalityList(selectedUyruklar);
    }

    /**
     * Fires the new list through nationalityHelper before swapping the model. A listener that
     * reads getNationalityList during the event therefore still sees the old entries.
     */
    public void setNationalityList(ArrayList uyrukArrayList) {
        nationalityHelper.fireUyapEvent(uyrukArrayList);
        ArrayListModel listModel = new ArrayListModel(uyrukArrayList, true);
        getNationalityList().setModel(listModel);
    }

    /**
     * Shows the panel on its own in a JFrame and exits the JVM when the window closes. The frame
     * is first sized to the panel, then grown by its insets once shown. For example, a 660 by 339
     * panel with insets of 4 on the sides and bottom and 23 at the top becomes 668 by 366, so the
     * content area keeps the panel's size.
     */
    public static void main(String[] args) {
        try {
            JFrame frame = new JFrame();
            TRF_001021 inst = new TRF_001021();
            frame.setContentPane(inst);
            frame.setSize(inst.getSize());
            frame.addWindowListener(new WindowAdapter() {

                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }

            });
            frame.show();
            Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame
                    .getHeight()
                    + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable e) {
            System.err.println("Exception occurred in main() of PanelBase");
            e.printStackTrace(System.out);
        }
    }

    /**
     * This method initializes tcIdField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getTcIdField() {
        // Accepts at most 11 characters with input mode 3, the same mode childCountField uses.
        // collectPersonData trims its text.
        if (tcIdField == null) {
            tcIdField = new TextField();
            tcIdField.setBounds(134, 6, 168, 24);
            tcIdField.setMaxLength(11);
            tcIdField.setInputMode(3);
        }
        return tcIdField;
    }

    /**
     * This method initializes nameField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getNameField() {
        // The name, surname, parent-name, previous-surname and birth-place fields share a
        // 50-character limit and input mode 5, while codeNameField and titleField use mode 1.
        if (nameField == null) {
            nameField = new TextField();
            nameField.setBounds(134, 31, 168, 24);
            nameField.setMaxLength(50);
            nameField.setInputMode(5);

        }
        return nameField;
    }

    /**
     * This method initializes surnameField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getSurnameField() {
        if (surnameField == null) {
            surnameField = new TextField();
            surnameField.setBounds(134, 60, 168, 24);
            surnameField.setMaxLength(50);
            surnameField.setInputMode(5);
        }
        return surnameField;
    }

    /**
     * This method initializes fatherNameField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getFatherNameField() {
        if (fatherNameField == null) {
            fatherNameField = new TextField();
            fatherNameField.setBounds(134, 87, 168, 24);
            fatherNameField.setMaxLength(50);
            fatherNameField.setInputMode(5);
        }
        return fatherNameField;
    }

    /**
     * This method initializes motherNameField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getMotherNameField() {
        if (motherNameField == null) {
            motherNameField = new TextField();
            motherNameField.setBounds(134, 114, 168, 24);
            motherNameField.setMaxLength(50);
            motherNameField.setInputMode(5);
        }
        return motherNameField;
    }

    /**
     * This method initializes codeNameField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getCodeNameField() {
        if (codeNameField == null) {
            codeNameField = new TextField();
            codeNameField.setBounds(134, 141, 168, 24);
            codeNameField.setMaxLength(50);
            codeNameField.setInputMode(1);
        }
        return codeNameField;
    }

    /**
     * This method initializes childCountField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getChildCountField() {
        // Limited to two characters in input mode 3. collectPersonData parses its text with new
        // Integer.
        if (childCountField == null) {
            childCountField = new TextField();
            childCountField.setBounds(282, 192, 36, 24);
            childCountField.setInputMode(3);
            childCountField.setMaxLength(2);
        }
        return childCountField;
    }

    public void onDvoListSet(DVOList dvoList) {
    }


    /**
     * This method initializes educationLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getEducationLabel() {
        if (educationLabel == null) {
            educationLabel = new UyapLabel();
            educationLabel.setBounds(7, 219, 124, 24);
            educationLabel.setText("\u00d6\u011frenim Durumu");
        }
        return educationLabel;
    }

    /**
     * This method initializes educationCombo
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
     */
    public UyapComboBox getEducationCombo() {
        if (educationCombo == null) {
            educationCombo = new UyapComboBox();
            educationCombo.setBounds(135, 218, 168, 27);
        }
        return educationCombo;
    }


    /**
     * Created once and shared. getNationalityScrollPane shows it, and every later change swaps its
     * model rather than the list component itself.
     */
    public SelectableList getNationalityList() {
        if (nationalityList == null) {
            nationalityList = new SelectableList();
        }
        return nationalityList;
    }



    public DVOList getUyrukDvoList() {
        return uyrukDvoList;
    }

    public void setUyrukDvoList(DVOList uyrukDvoList) {
        this.uyrukDvoList = uyrukDvoList;
    }

    private UyapMaskFormattedTextField miladiBirthDate = null;

    /**
     * This method initializes miladiBirthDate
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapMaskFormattedTextField
     */
    private UyapMaskFormattedTextField getMiladiBirthDate() {
        // Set to PARTIAL_DATE; the death and dava checks pad four- and seven-character texts from
        // it to a full date before comparing. Its minimum is a fixed date and its maximum is the
        // application's current date shifted by one through Convert.shiftDate. A ParseException is
        // logged and leaves only the limits set before it.
        if (miladiBirthDate == null) {
            miladiBirthDate = new UyapMaskFormattedTextField();
            miladiBirthDate.setBounds(77, 18, 168, 24);
            miladiBirthDate.setDateType(UyapMaskFormattedTextField.PARTIAL_DATE);
            try {
                miladiBirthDate.setMinDate(Convert.parseDate("31/12/1899"));
                miladiBirthDate.setMaxDate(Convert.shiftDate(
                        getAppContext().getCurrentDate(), 1));
                miladiBirthDate.setErrorMessage("\"Yanl\u0131\u015f Tarih Girdiniz! Miladi Do\u011fum Tarihi\"");
            } catch (ParseException e) {
                logError(e);
            }
        }

        return miladiBirthDate;
    }

    /**
     * Resets the text fields, both birth dates, the death date, the nationality list and most
     * selections; militaryCheckBox, disabilityCombo and the radio buttons keep their state. The
     * nationality model is replaced directly, so nationalityHelper is not fired, and no snapshot
     * is taken.
     */
    public void clearForm() {
        getTcIdField().setText("");
        getNameField().setText("");
        getSurnameField().setText("");
        getFatherNameField().setText("");
        getMotherNameField().setText("");
        // The miladi birth date and death date are cleared by timestamp here, the hijri birth date by text.
        getMiladiBirthDate().setTimestamp((Timestamp)null);
        getHijriBirthDate().setDateText((String) null);
        getDeathDateField().setTimestamp((Timestamp)null);
        getPreviousSurnameField().setText("");
        getTitleField().setText("");
        getBirthPlaceField().setText("");
        getCodeNameField().setText("");

        ArrayList arrayList = new ArrayList();
        ArrayListModel listModel = new ArrayListModel(arrayList, true);
        getNationalityList().setModel(listModel);

        // Index -1 removes the selection, which collectPersonData then treats as no value for that
        // combo.
        getGenderCombo().setSelectedIndex(-1);
        getLiteracyCheckBox().setSelected(true);
        getEducationCombo().setSelectedIndex(-1);
        getMaritalStatusCombo().setSelectedIndex(-1);

        getChildCountField().setText("");
        getBloodGroupCombo().setSelectedIndex(-1);
        getProfessionCombo().setSelectedIndex(-1);
        getReligionCombo().setSelectedIndex(-1);
    }

    private JScrollPane nationalityScrollPane = null;

    /**
     * This method initializes nationalityScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getNationalityScrollPane() {
        // Wraps the shared nationality list at x 133 in the right panel, 51 pixels high, so longer
        // lists scroll.
        if (nationalityScrollPane == null) {
            nationalityScrollPane = new JScrollPane();
            nationalityScrollPane.setViewportView(getNationalityList());
            nationalityScrollPane.setBounds(133, 7, 168, 51);
            nationalityScrollPane.setAutoscrolls(true);
        }
        return nationalityScrollPane;
    }

    /**
     * Walks the whole choice list and shows the first entry whose code equals
     * NationalityConstants.DEFAULT_NATIONALITY_CODE as the only nationality. With no match, or no
     * list, the current nationality list stays. saveSnap runs in every case, so the snapshot
     * includes the default when one is found.
     */
    public void selectDefaultNationality() {
        int defaultConstant = NationalityConstants.DEFAULT_NATIONALITY_CODE;
        if (getUyrukDvoList() != null) {
            
            for (int i = 0; i < getUyrukDvoList().getArrayList().size(); i++) {
                UyrukDVO uyrukDVO = (UyrukDVO) getUyrukDvoList().getArrayList().
                        get(i);
                if (uyrukDVO.getUyruk() == (defaultConstant)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(uyrukDVO);
                    setNationalityList(arrayList);
                    break;
                }
            }
        }
        saveSnap();
    }

    private UyapLabel previousSurnameLabel = null;
    private UyapLabel getPreviousSurnameLabel() {
        if (previousSurnameLabel == null) {
            previousSurnameLabel = new UyapLabel();
            previousSurnameLabel.setBounds(6, 168, 124, 25);
            previousSurnameLabel.setText("\u00d6nceki Soyad\u0131");

        }
        return previousSurnameLabel;
    }

    private TextField previousSurnameField = null;

    private TextField getPreviousSurnameField() {
        if (previousSurnameField == null) {
            previousSurnameField=new TextField();
            previousSurnameField.setBounds(134, 168, 168, 24);
            previousSurnameField.setInputMode(5);
            previousSurnameField.setMaxLength(50);
        }
        return previousSurnameField;
    }

    private UyapLabel religionLabel = null;
    private UyapLabel getReligionLabel() {
        if (religionLabel == null) {
            religionLabel = new UyapLabel();
            religionLabel.setBounds(5, 303, 124, 24);
            religionLabel.setText("Dini");

        }
        return religionLabel;
    }
    private UyapComboBox religionCombo = null;

    /**
     * Sits in the left panel at y 302, level with disabilityCombo in the right panel. Its items
     * come only from setReligionList.
     */
    private UyapComboBox getReligionCombo() {

        if (religionCombo == null) {
            religionCombo = new UyapComboBox();
            religionCombo.setBounds(134, 302, 168, 27);
        }
        return religionCombo;
    }

    private UyapLabel birthPlaceLabel = null;

    private UyapLabel getBirthPlaceLabel() {
        if (birthPlaceLabel == null) {
            birthPlaceLabel = new UyapLabel();
            birthPlaceLabel.setBounds(6, 276, 124, 26);
            birthPlaceLabel.setText("Do\u011fum Yeri");
        }

        return birthPlaceLabel;
    }

    private TextField birthPlaceField = null;
    private TextField getBirthPlaceField() {
        if (birthPlaceField == null) {
            birthPlaceField = new TextField();
            birthPlaceField.setBounds(134, 276, 168, 24);
            birthPlaceField.setInputMode(5);
            birthPlaceField.setMaxLength(50);
        }
        return birthPlaceField;

    }
    private UyapLabel titleLabel = null;

    private UyapLabel getTitleLabel() {

        if (titleLabel == null) {
            titleLabel = new UyapLabel();
            titleLabel.setBounds(8, 114, 122, 23);
            titleLabel.setText("\u00dcnvan\u0131");
        }

        return titleLabel;
    }

    private TextField titleField = null;

    private TextField getTitleField() {
        if (titleField == null) {
            titleField = new TextField();
            titleField.setBounds(135, 114, 168, 24);
            titleField.setInputMode(1);
            titleField.setMaxLength(50);
        }
        return titleField;
    }

    private UyapLabel deathDateLabel = null;

    private UyapLabel getDeathDateLabel() {
        if (deathDateLabel == null) {
            deathDateLabel = new UyapLabel();
            deathDateLabel.setBounds(8, 60, 125, 23);
            deathDateLabel.setText("\u00d6l\u00fcm Tarihi");
        }
        return deathDateLabel;
    }

    private UyapMaskFormattedTextField deathDateField = null;

    /**
     * Unlike the birth-date fields, it gets no date type or error message, only the same minimum
     * and maximum as miladiBirthDate. collectPersonData reads it with getTimestamp, while
     * isDeathBeforeMiladiBirth uses getDateValue.
     */
    private UyapMaskFormattedTextField getDeathDateField() {
        if (deathDateField == null) {
            deathDateField = new UyapMaskFormattedTextField();
            deathDateField.setBounds(135, 60, 168, 24);
            try {
                deathDateField.setMinDate(Convert.parseDate("31/12/1899"));
                deathDateField.setMaxDate(Convert.shiftDate(getAppContext().getCurrentDate(), 1));
            } catch (ParseException e) {
                logError(e);
            }

        }

        return deathDateField;
    }

    /**
     * Names tcIdField as the component to focus first; setReligionList also calls this.
     */
    public Component getComponentForFocus()
    {
        return getTcIdField();
    }
    /**
     * Pads a four-character birth text to 01/01/ plus the year and a seven-character one to 01/
     * plus the text, so 1975 becomes 01/01/1975 and 03/1975 becomes 01/03/1975; a death date of
     * 15/06/1974 then gives true. Other lengths are converted as typed. The comparison is strict,
     * and an empty birth text or an empty death field gives false.
     */
    public boolean isDeathBeforeMiladiBirth()
    {
        // Reads the miladiBirthDate field directly, so a hijri entry counts only once its date
        // listener has copied it across.
        String birthDateStr=miladiBirthDate.getDateText();
        Timestamp deathTime=deathDateField.getDateValue();
        if(birthDateStr==null || deathTime==null || birthDateStr.length()==0){
            return false;
        }
        else{
            // a year-only or month/year birth date is compared from its first day
            if(birthDateStr.length()==4)
            {
                birthDateStr="01/01/"+birthDateStr;
            }
            else if(birthDateStr.length()==7)
            {
                birthDateStr="01/"+birthDateStr;
            }
            if(deathTime.before(Convert.toTimestamp(birthDateStr))){
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same padding and strict comparison as isDeathBeforeMiladiBirth, but against
     * deathDateValue, the value given to setDeathDateValue, instead of the death-date field's
     * content.
     */
    public boolean isStoredDeathBeforeBirth()
    {
        String birthDateStr=miladiBirthDate.getDateText();
        Timestamp deathTime=getDeathDateValue();
        if(birthDateStr==null || deathTime==null || birthDateStr.length()==0){
            return false;
        }
        else{
            if(birthDateStr.length()==4)
            {
                birthDateStr="01/01/"+birthDateStr;
            }
            else if(birthDateStr.length()==7)
            {
                birthDateStr="01/"+birthDateStr;
            }
            if(deathTime.before(Convert.toTimestamp(birthDateStr))){
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the command and inspects only the first parameter, showing an error dialog when it
     * is an ErrorDVO; any other value does nothing. An empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void processResult(String command, Object[] parameters) {
        ErrorDVO errorDVO = null;
        if (parameters[0] instanceof ErrorDVO) {
            errorDVO = (ErrorDVO) parameters[0];
            UyapMessageDialog.showError(errorDVO);
        }

    }
     
   

    public Timestamp getDeathDateValue() {
        return deathDateValue;
    }

    public void setDeathDateValue(Timestamp deathDateValue) {
        this.deathDateValue = deathDateValue;
    }

    /**
     * True makes every input editable; false makes all of them read-only or disabled, including
     * the browse button, the form's only route to the nationality dialog. Text fields and radios
     * receive the inverted value through setReadOnly, while combos and check boxes receive it
     * unchanged through setUyapEnabled. Both birth-date fields become editable together, whichever
     * radio is selected.
     */
    public void setEditable(boolean b) {
        getNameField().setReadOnly(!b);
        getMotherNameField().setReadOnly(!b);
        getFatherNameField().setReadOnly(!b);
        getChildCountField().setReadOnly(!b);
        getBirthPlaceField().setReadOnly(!b);
        getCodeNameField().setReadOnly(!b);
        getPreviousSurnameField().setReadOnly(!b);
        getSurnameField().setReadOnly(!b);
        getTcIdField().setReadOnly(!b);
        getTitleField().setReadOnly(!b);
        getGenderCombo().setUyapEnabled(b);
        getReligionCombo().setUyapEnabled(b);
        getMiladiRadio().setReadOnly(!b);
        getHicriRadio().setReadOnly(!b);
        getMiladiBirthDate().setDateEditable(b);
        getHijriBirthDate().setDateEditable(b);
        getBloodGroupCombo().setUyapEnabled(b);
        getDisabilityCombo().setUyapEnabled(b);
        getMaritalStatusCombo().setUyapEnabled(b);
        getProfessionCombo().setUyapEnabled(b);
        getMilitaryCheckBox().setUyapEnabled(b);
        getEducationCombo().setUyapEnabled(b);
        getLiteracyCheckBox().setUyapEnabled(b);
        getDeathDateField().setDateEditable(b);

        getBrowseButton().setUyapEnabled(b);
    }

    public UyapEventMulticaster getNationalityHelper() {
        return nationalityHelper;
    }

    private UyapPanel birthDatePanel=null;
    /**
     * Holds the two radios and the two birth-date fields at fixed positions inside a titled
     * border. The panel itself is placed in leftPanel at (5, 196).
     */
    private UyapPanel getBirthDatePanel() {
        if (birthDatePanel == null) {

            birthDatePanel = new UyapPanel();
            birthDatePanel.setLayout(null);
            birthDatePanel.add(getMiladiBirthDate(), null);
            birthDatePanel.add(getMiladiRadio(), null);
            birthDatePanel.add(getHicriRadio(), null);
            birthDatePanel.add(getHijriBirthDate(), null);
            birthDatePanel.setBounds(5, 196, 299, 77);
            birthDatePanel.setBorder(BorderFactory.createTitledBorder(null, "[ Do\u011fum Tarihi ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        }

        return birthDatePanel;
    }
    private UyapRadioButton miladiRadio = null;
    /**
     * Choosing miladi empties both birth-date fields, so switching discards any date already
     * typed. It then makes only the miladi field editable and gives it focus; the hicri radio does
     * the mirror image.
     */
    private UyapRadioButton getMiladiRadio() {
        if (miladiRadio == null) {
            miladiRadio = new UyapRadioButton();
            miladiRadio.setBounds(14, 18, 62, 18);
            miladiRadio.setText("Miladi");
            miladiRadio.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // The isSelected check skips any action event that arrives while this radio is
                    // not selected.
                    if (miladiRadio.isSelected()) {
                        getHijriBirthDate().setDateText((String) null);
                        getMiladiBirthDate().setDateText((String) null);

                        getHijriBirthDate().setDateEditable(false);
                        getMiladiBirthDate().setDateEditable(true);

                        getMiladiBirthDate().requestFocus();
                    }
                }
            });

        }
        return miladiRadio;
    }

    private UyapRadioButton hicriRadio = null;

    private UyapRadioButton getHicriRadio() {
        if (hicriRadio == null) {
            hicriRadio = new UyapRadioButton();
            hicriRadio.setBounds(14, 47, 62, 24);
            hicriRadio.setText("Hicri");

            hicriRadio.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    if (hicriRadio.isSelected()) {
                        getMiladiBirthDate().setDateText((String) null);
                        getHijriBirthDate().setDateText((String) null);
                        getMiladiBirthDate().setDateEditable(false);
                        getHijriBirthDate().setDateEditable(true);

                        getHijriBirthDate().requestFocus();
                    }
                }
            });
        }
        return hicriRadio;

    }
    private UyapMaskFormattedTextField hijriBirthDate = null;
    /**
     * This method initializes hijriBirthDate
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapMaskFormattedTextField
     */
    private UyapMaskFormattedTextField getHijriBirthDate() {
        // Its limits are the same fixed date and shifted current date as miladiBirthDate, passed
        // as text through GuiHelper.convertToOldCalendar. A registered date listener copies
        // accepted input into the miladi field, which is the field the death and dava checks read.
        if (hijriBirthDate == null) {
            hijriBirthDate = new UyapMaskFormattedTextField();
            hijriBirthDate.setBounds(77, 47, 168, 24);
            hijriBirthDate.setDateType(UyapMaskFormattedTextField.PARTIAL_DATE);
            try {

                hijriBirthDate.setMinDateText(GuiHelper.convertToOldCalendar("31/12/1899"));
                hijriBirthDate.setMaxDateText(GuiHelper.convertToOldCalendar(Convert
                        .formatDate(Convert.shiftDate(getAppContext().getCurrentDate(), 1))));
                hijriBirthDate.setErrorMessage("\"Yanl\u0131\u015f Tarih Girdiniz! Hicri Do\u011fum Tarihi\"");
                hijriBirthDate
                        .addDateListener(new ActionListener() {

                            // copies a valid hijri birth date into the miladi field
                            public void actionPerformed(ActionEvent e) {
                                // Empty input is ignored, so clearing the hijri field does not
                                // clear the miladi field.
                                if (hijriBirthDate.getDateText() != null && hijriBirthDate.getDateText().length() != 0) {
                                    try {
                                        String birthDateStr = GuiHelper
                                                .toFullDate(hijriBirthDate.getDateText());
                                        String dateStr = GuiHelper
                                                .convertToOldCalendar("31/12/1899");
                                        String today = GuiHelper
                                                .convertToOldCalendar(Convert.formatDate(Convert
                                                        .shiftDate((Date) getAppContext()
                                                                .getCurrentDate(), 1)));

                                        // Uses the same window test as populateFromPerson. A value
                                        // outside it leaves the miladi field with its previous
                                        // text, and a conversion or parse failure is logged with
                                        // the same result.
                                        if ((Convert.parseDate(birthDateStr)
                                                .after(Convert
                                                        .parseDate(dateStr)) && Convert
                                                .parseDate(birthDateStr).before(
                                                        Convert.parseDate(today)))
                                                || Convert.parseDate(birthDateStr).equals(
                                                        Convert.parseDate(dateStr))) {
                                            // The raw hijri text, not the toFullDate result, is
                                            // what goes to GuiHelper.convertToNewCalendar.
                                            getMiladiBirthDate()
                                                    .setDateText(
                                                            GuiHelper
                                                                    .convertToNewCalendar(hijriBirthDate
                                                                            .getDateText()));
                                        }
                                    } catch (Exception e1) {
                                        logError(e1);
                                    }
                                }
                            }

                        });
            } catch (Exception e) {
                logError(e);
            }
        }
        return hijriBirthDate;
    }

    /**
     * Read only at the end of populateFromPerson, to decide whether to take a snapshot.
     */
    public void setBirthDateMode(int mode) {
        this.birthDateMode = mode;
    }

    public void setDavaAcilisTarihi(Timestamp davaAcilisTarihi) {
        this.davaAcilisTarihi = davaAcilisTarihi;
    }

    /**
     * Same padding of a year-only or month/year miladi birth date as isDeathBeforeMiladiBirth; the
     * birth date is compared with the value given to setDavaAcilisTarihi.
     */
    public boolean isDogumTarihiDavaAcilisindanSonra() {
        String birthDateStr = miladiBirthDate.getDateText();
        if (birthDateStr == null || davaAcilisTarihi == null || birthDateStr.length() == 0) {
            return false;
        }
        if (birthDateStr.length() == 4) {
            birthDateStr = "01/01/" + birthDateStr;
        } else if (birthDateStr.length() == 7) {
            birthDateStr = "01/" + birthDateStr;
        }
        // The comparison is strict. For example, with davaAcilisTarihi in March 2000, a birth text
        // of 1999 pads to 01/01/1999 and returns false, while 05/2000 pads to 01/05/2000 and
        // returns true.
        return Convert.toTimestamp(birthDateStr).after(davaAcilisTarihi);
    }

    /**
     * Writes the identity number alone, without touching any other field or taking a snapshot.
     */
    public void setTcId(String tcKimlikNo) {
        getTcIdField().setText(tcKimlikNo);
    }

    private UyapLabel disabilityLabel = null;

    private UyapLabel getDisabilityLabel() {
        if (disabilityLabel == null) {
            disabilityLabel = new UyapLabel();
            disabilityLabel.setBounds(7, 303, 124, 24);
            disabilityLabel.setText("\u00d6z\u00fcr T\u00fcr\u00fc");
        }
        return disabilityLabel;
    }
    private UyapComboBox disabilityCombo = null;

    /**
     * Its items come only from setDisabilityList, and clearForm does not reset its selection.
     */
    private UyapComboBox getDisabilityCombo() {
        if (disabilityCombo == null) {
            disabilityCombo = new UyapComboBox();
            disabilityCombo.setBounds(135, 302, 168, 27);
        }
        return disabilityCombo;
    }

    /**
     * Selects miladi and sets both fields' editability directly. Unlike a click on miladiRadio,
     * this method does not itself clear the date texts.
     */
    public void resetBirthDateSelection() {
        getMiladiRadio().setSelected(true);
        getMiladiBirthDate().setDateEditable(true);
        getHicriRadio().setSelected(false);
        getHijriBirthDate().setDateEditable(false);
    }

    private CheckBox militaryCheckBox = null;

    /**
     * Placed in the right panel with no separate label. collectPersonData always writes its state
     * as "E" or "H".
     */
    private CheckBox getMilitaryCheckBox() {
        if (militaryCheckBox == null) {
            militaryCheckBox = new CheckBox();
            militaryCheckBox.setBounds(7, 167, 124, 21);
            militaryCheckBox.setText("Asker");
        }
        return militaryCheckBox;

    }
}
