/*
 * Builds a fixed-position form that shows one person's identity details (tcKimlikNo, adi, soyadi,
 * babaAdi, anaAdi, cinsiyeti, dogumTarihi, dogumYeri, vergiNo) and copies them between the widgets
 * and a KisiTumBilgileriDVO. Widgets are created lazily by getter methods and cached in fields;
 * initializeForm triggers all of them at construction through getPanel, then fills the gender
 * combo and takes a snapshot. setWithKisiDVO loads a DVO into the widgets and re-snapshots, and
 * getEkranDVO writes the widgets back into a caller-supplied DVO, so ekrandaDegisiklikVarMi
 * reports edits made since the last load. A separate server round trip ("getdosya") stores a file
 * opening timestamp in davaAcilisTarihi without showing it.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.GenderConstants;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UyrukDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.CinsiyetDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Uses null layouts throughout, so every widget's position comes from its own setBounds call:
 * labels sit at x=6 and are 124 wide, and inputs sit at x=134 and are 168 wide, giving a right
 * edge at 302.
 */
public class TRF_001021 extends UyapPanel
{

    private UyapComboBox cinsiyetiComboBox = null;
    private UyapLabel anaAdiLabel = null;
    private UyapLabel dogumTarihiLabel = null;
    private UyapLabel cinsiyetiLabel = null;
    private UyapLabel adiLabel = null;
    private UyapLabel soyadiLabel = null;
    private UyapLabel babaAdiLabel = null;
    private UyapLabel tcKimlikNoLabel = null;
    private UyapPanel panel = null;

    private TextField tcKimlikNoField = null;
    private TextField adiField = null;
    private TextField soyadiField = null;
    private TextField babaAdiField = null;
    private TextField anaAdiField = null;

    /**
     * Not bound to any widget; only setDavaAcilisTarihi and a "getdosya" reply in processResult
     * change it, and temizle leaves it as is.
     */
    private Timestamp davaAcilisTarihi = null;

    private DateField dogumTarihiField = null;
    private UyapLabel dogumYeriLabel = null;
    private TextField dogumYeriField = null;
    private UyapPanel vergiNoPanel = null;
    private UyapLabel vergiNoLabel = null;
    private TextField vergiNoField = null;

    public TRF_001021()
    {
        initializeForm();
    }

    /**
     * A null property leaves that widget's current text in place, so values from an earlier load
     * remain unless temizle is called first.
     */
    public void setWithKisiDVO(KisiTumBilgileriDVO dvo)
    {
        if (dvo.getAdi() != null)
            getAdiFormatted().setText(dvo.getAdi());
        if (dvo.getTcKimlikNo() != null)
            getTcKimlikNoFormatted().setText(dvo.getTcKimlikNo());
        if (dvo.getVergiNo() != null)
            getVergiNoField().setText(dvo.getVergiNo());
        if (dvo.getSoyadi() != null)
            getSoyadiFormatted().setText(dvo.getSoyadi());
        if (dvo.getBabaAdi() != null)
            getBabaAdiFormatted().setText(dvo.getBabaAdi());
        if (dvo.getAnaAdi() != null)
            getAnaAdiFormatted().setText(dvo.getAnaAdi());
        if (dvo.getDogumYeri() != null)
            getDogumYeriField().setText(dvo.getDogumYeri());
        if (dvo.getDogumTarihiStr() !=null)
            getDogumTarihiField().setDateText(dvo.getDogumTarihiStr());
        ArrayList uyruklarList = new ArrayList();
        if (dvo.getUyrugu1() != null) {
            UyrukDVO uyruk = new UyrukDVO();
            uyruk.setAdi(dvo.getUyrukAdi1());
            uyruk.setUyruk(dvo.getUyrugu1());
            uyruklarList.add(uyruk);
        }
        if (dvo.getUyrugu2() != null) {
            UyrukDVO uyruk = new UyrukDVO();
            uyruk.setAdi(dvo.getUyrukAdi2());
            uyruk.setUyruk(dvo.getUyrugu2());
            uyruklarList.add(uyruk);
        }
        if (dvo.getUyrugu3() != null) {
            UyrukDVO uyruk = new UyrukDVO();
            uyruk.setAdi(dvo.getUyrukAdi3());
            uyruk.setUyruk(dvo.getUyrugu3());
            uyruklarList.add(uyruk);
        }
        if (dvo.getUyrugu4() != null) {
            UyrukDVO uyruk = new UyrukDVO();
            uyruk.setAdi(dvo.getUyrukAdi4());
            uyruk.setUyruk(dvo.getUyrugu4());
            uyruklarList.add(uyruk);
        }
        if (dvo.getUyrugu5() != null) {
            UyrukDVO uyruk = new UyrukDVO();
            uyruk.setAdi(dvo.getUyrukAdi5());
            uyruk.setUyruk(dvo.getUyrugu5());
            uyruklarList.add(uyruk);
        }
        // Maps "K" to index 1 and "E" to index 0, the same indexes loadCinsiyetModel uses as
        // cinsiyetKod, so the built item carries the same name, short name and code as the
        // matching combo entry; any other code selects a CinsiyetDVO with none of these set.
        if (dvo.getCinsiyeti() != null) {
            CinsiyetDVO cinsiyetDVO = new CinsiyetDVO();
            if (dvo.getCinsiyeti().equals("K")) {
                cinsiyetDVO.setCinsiyetAd(GenderConstants.NAMES[1]);
                cinsiyetDVO.setCinsiyetKisaAd(GenderConstants.SHORT_NAMES[1]);
                cinsiyetDVO.setCinsiyetKod(new Integer(1));
            }
            if (dvo.getCinsiyeti().equals("E")) {
                cinsiyetDVO.setCinsiyetAd(GenderConstants.NAMES[0]);
                cinsiyetDVO.setCinsiyetKisaAd(GenderConstants.SHORT_NAMES[0]);
                cinsiyetDVO.setCinsiyetKod(new Integer(0));
            }
            getCinsiyetiUyapComboBox().setSelectedItem(cinsiyetDVO);
        }
        // Makes the just-loaded values the baseline that ekrandaDegisiklikVarMi compares against,
        // so loading by itself is not reported as a change.
        saveSnap();
    }

    /**
     * Fills and returns the same object the caller passed in, overwriting only the properties read
     * here; tcKimlikNo and vergiNo are trimmed while the name fields are copied exactly as typed.
     */
    public KisiTumBilgileriDVO getEkranDVO(KisiTumBilgileriDVO kisiDVO)
    {
        if (getTcKimlikNoFormatted().getText() != null)
            kisiDVO.setTcKimlikNo(getTcKimlikNoFormatted().getText().trim());
        if (getAdiFormatted().getText() != null)
            kisiDVO.setAdi(getAdiFormatted().getText());
        if (getSoyadiFormatted().getText() != null)
            kisiDVO.setSoyadi(getSoyadiFormatted().getText());
        if (getAnaAdiFormatted().getText() != null)
            kisiDVO.setAnaAdi(getAnaAdiFormatted().getText());
        if (getBabaAdiFormatted().getText() != null)
            kisiDVO.setBabaAdi(getBabaAdiFormatted().getText());
        if (getDogumTarihiField().getDateText() != null)
            kisiDVO.setDogumTarihiStr(getDogumTarihiField().getDateText());
        if (getDogumYeriField().getText() != null)
            kisiDVO.setDogumYeri(getDogumYeriField().getText());
        // With no selection (for example after temizle sets index -1) the cast yields null and the
        // DVO keeps whatever cinsiyeti it already had; otherwise it receives the selected item's
        // short name.
        CinsiyetDVO cinsiyetDVO = (CinsiyetDVO) getCinsiyetiUyapComboBox().getSelectedItem();
        if (cinsiyetDVO != null)
            kisiDVO.setCinsiyeti(cinsiyetDVO.getCinsiyetKisaAd());
        if (getVergiNoField().getText() != null)
            kisiDVO.setVergiNo(getVergiNoField().getText().trim());
        return kisiDVO;
    }

    /**
     * Lazily creates the combo; if construction throws, the Throwable is logged and the field
     * stays null, so this returns null and the next call tries again. Its y of 151 lines it up
     * with getCinsiyetiLabel.
     */
    public UyapComboBox getCinsiyetiUyapComboBox()
    {
        if (cinsiyetiComboBox == null) {
            try {
                cinsiyetiComboBox = new UyapComboBox();
                cinsiyetiComboBox.setBounds(134,151,168,27);
                cinsiyetiComboBox.setName("UyapComboBox11");
            } catch (java.lang.Throwable ivjExc) {
                logException(ivjExc);
            }
        }
        return cinsiyetiComboBox;
    }

    /**
     * Each label getter follows the same pattern: create once, place it in its row, and log
     * instead of throwing. Rows step down by 29 pixels, for example 93 + 29 = 122 for this row.
     */
    private UyapLabel getAnaAdiLabel()
    {
        if (anaAdiLabel == null) {
            try {
                anaAdiLabel = new UyapLabel();
                anaAdiLabel.setName("UyapLabel10");
                anaAdiLabel.setText("Ana Adı");
                anaAdiLabel.setBounds(6,122,124,24);
            } catch (java.lang.Throwable ivjExc) {
                logException(ivjExc);
            }
        }
        return anaAdiLabel;
    }

    /**
     * Despite its name this only builds and caches dogumTarihiLabel, placed at y=180 beside
     * getDogumTarihiField.
     */
    private UyapLabel setupPanel()
    {
        if (dogumTarihiLabel == null) {
            try {
                dogumTarihiLabel = new UyapLabel();
                dogumTarihiLabel.setName("UyapLabel12");
                dogumTarihiLabel.setText("Doğum Tarihi");
                dogumTarihiLabel.setBounds(6,180,124,24);
            } catch (java.lang.Throwable ivjExc) {
                logException(ivjExc);
            }
        }
        return dogumTarihiLabel;
    }

    private UyapLabel getCinsiyetiLabel()
    {
        if (cinsiyetiLabel == null) {
            try {
                cinsiyetiLabel = new UyapLabel();
                cinsiyetiLabel.setBounds(6,151,124,24);
                cinsiyetiLabel.setName("UyapLabel2");
                cinsiyetiLabel.setText("Cinsiyeti");
            } catch (java.lang.Throwable ivjExc) {
                logException(ivjExc);
            }
        }
        return cinsiyetiLabel;
    }

    private UyapLabel getAdiLabel()
    {
        if (adiLabel == null) {
            try {
                adiLabel = new UyapLabel();
                adiLabel.setName("UyapLabel7");
                adiLabel.setText("* Adı");
                adiLabel.setBounds(6,35,124,24);
            } catch (java.lang.Throwable ivjExc) {
                logException(ivjExc);
            }
        }
        return adiLabel;
    }

    private UyapLabel getSoyadiLabel()
    {
        if (soyadiLabel == null) {
            try {
                soyadiLabel = new UyapLabel();
                soyadiLabel.setName("UyapLabel8");
                soyadiLabel.setText("* Soyadı");
                soyadiLabel.setBounds(6,64,124,24);
            } catch (java.lang.Throwable ivjExc) {
                logException(ivjExc);
            }
        }
        return soyadiLabel;
    }

    private UyapLabel getBabaAdiLabel()
    {
        if (babaAdiLabel == null) {
            try {
                babaAdiLabel = new UyapLabel();
                babaAdiLabel.setName("UyapLabel9");
                babaAdiLabel.setText("Baba Adı");
                babaAdiLabel.setBounds(6,93,124,24);
            } catch (java.lang.Throwable ivjExc) {
                logException(ivjExc);
            }
        }
        return babaAdiLabel;
    }

    private UyapLabel getTcKimlikNoLabel()
    {
        if (tcKimlikNoLabel == null) {
            try {
                tcKimlikNoLabel = new UyapLabel();
                tcKimlikNoLabel.setName("UyapLabel91");
                tcKimlikNoLabel.setText("* T.C. Kimlik No");
                tcKimlikNoLabel.setBounds(6,6,124,24);
            } catch (java.lang.Throwable ivjExc) {
                logException(ivjExc);
            }
        }
        return tcKimlikNoLabel;
    }

    /**
     * Builds the inner panel and adds every widget to it, so each widget exists once this returns.
     */
    private UyapPanel getPanel()
    {
        if (panel == null) {
            try {
                panel = new UyapPanel();
                panel.setName("PanelBase1");
                // panel is assigned before the getPanel() calls below, so those calls return the
                // cached instance instead of recursing into creation again. Each getter is called
                // twice on a line and returns the same cached widget both times.
                panel.setLayout(null);
                // The 310x277 size holds every child: the widest reaches 134 + 168 = 302, and the
                // lowest row ends at 240 + 24 = 264.
                panel.setBounds(4,3,310,277);
                getPanel().add(setupPanel(), setupPanel().getName());
                getPanel().add(getAnaAdiLabel(), getAnaAdiLabel().getName());
                getPanel().add(getBabaAdiLabel(), getBabaAdiLabel().getName());
                getPanel().add(getSoyadiLabel(), getSoyadiLabel().getName());
                getPanel().add(getAdiLabel(), getAdiLabel().getName());
                getPanel().add(getTcKimlikNoLabel(), getTcKimlikNoLabel().getName());
                panel.add(getTcKimlikNoFormatted(), null);
                panel.add(getAdiFormatted(), null);
                panel.add(getSoyadiFormatted(), null);
                panel.add(getBabaAdiFormatted(), null);
                panel.add(getAnaAdiFormatted(), null);
                panel.add(getCinsiyetiLabel(), null);
                panel.add(getCinsiyetiUyapComboBox(), null);
                panel.add(getDogumTarihiField(), getDogumTarihiField().getName());
                panel.add(getDogumYeriLabel(), null);
                panel.add(getDogumYeriField(), null);
                panel.add(getVergiNoLabel(), null);
                panel.add(getVergiNoField(), null);
            } catch (java.lang.Throwable ivjExc) {
                logException(ivjExc);
            }
        }
        return panel;
    }

    /**
     * Sends the Throwable to the inherited logger at error level; the catch blocks use it so that
     * widget construction failures never propagate to the caller.
     */
    private void logException(Throwable e)
    {
        getMylogger().error((Object) e);
    }

    /**
     * Builds one CinsiyetDVO per GenderConstants.NAMES entry with cinsiyetKod equal to its index,
     * so NAMES[0] gets code 0. SHORT_NAMES must be at least as long as NAMES, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private void loadCinsiyetModel()
    {
        String[] cinsiyetAdlari = GenderConstants.NAMES;
        ArrayList cinsiyetDVOsArrayList = new ArrayList();
        for (int i = 0; i < cinsiyetAdlari.length; i++) {
            CinsiyetDVO cinsiyetDVO = new CinsiyetDVO();
            cinsiyetDVO.setCinsiyetAd(cinsiyetAdlari[i]);
            cinsiyetDVO.setCinsiyetKisaAd(GenderConstants.SHORT_NAMES[i]);
            cinsiyetDVO.setCinsiyetKod(new Integer(i));
            cinsiyetDVOsArrayList.add(cinsiyetDVO);
        }
        ComboListModel cinsiyetListModel = new ComboListModel(new DVOList(cinsiyetDVOsArrayList).getIterator(), true, true, (short) 1);
        getCinsiyetiUyapComboBox().setModel(cinsiyetListModel);
    }

    private void initData() throws Exception
    {
        loadCinsiyetModel();
    }

    /**
     * The order matters: getPanel creates the combo before initData sets its model, and saveSnap
     * comes last so the empty but fully populated form is the first baseline. Any Throwable is
     * logged, which can leave the form partly built.
     */
    private void initializeForm()
    {
        try {
            setName("TRF_001021");
            setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
            setLayout(null);
            // The outer size of 680x301 is larger than the inner panel, which sits at offset
            // (4,3).
            setSize(680,301);
            add(getPanel(), getPanel().getName());
            initData();
            saveSnap();
        } catch (java.lang.Throwable ivjExc) {
            logException(ivjExc);
        }
    }

    /**
     * Standalone launcher that shows the form in a JFrame and ends the JVM when the window closes.
     */
    public static void main(java.lang.String[] args)
    {
        try {
            JFrame aFrame;
            aFrame = new JFrame();
            TRF_001021 aTRF_001021;
            aTRF_001021 = new TRF_001021();
            aFrame.setContentPane(aTRF_001021);
            aFrame.setSize(aTRF_001021.getSize());
            aFrame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                };
            });
            aFrame.show();
            // Insets are only known once the frame is displayed, so the frame is first sized to
            // the panel and then widened and heightened by the border insets to give the content
            // its full 680x301.
            Insets insets = aFrame.getInsets();
            aFrame.setSize(aFrame.getWidth() + insets.left + insets.right, aFrame.getHeight() + insets.top + insets.bottom);
            aFrame.setVisible(true);
        } catch (java.lang.Throwable exception) {
        }
    }

    /**
     * Max length 11, and it uses input mode 3 like vergiNoField, while the name fields use mode 5.
     */
    public TextField getTcKimlikNoFormatted()
    {
        if (tcKimlikNoField == null) {
            tcKimlikNoField = new TextField();
            tcKimlikNoField.setBounds(134,6,168,24);
            tcKimlikNoField.setMaxLength(11);
            tcKimlikNoField.setInputMode(3);
        }
        return tcKimlikNoField;
    }

    public TextField getAdiFormatted()
    {
        if (adiField == null) {
            adiField = new TextField();
            adiField.setBounds(134,35,168,24);
            adiField.setMaxLength(50);
            adiField.setInputMode(5);
        }
        return adiField;
    }

    public TextField getSoyadiFormatted()
    {
        if (soyadiField == null) {
            soyadiField = new TextField();
            soyadiField.setBounds(134,64,168,24);
            soyadiField.setMaxLength(50);
            soyadiField.setInputMode(5);
        }
        return soyadiField;
    }

    public TextField getBabaAdiFormatted()
    {
        if (babaAdiField == null) {
            babaAdiField = new TextField();
            babaAdiField.setBounds(134,93,168,24);
            babaAdiField.setMaxLength(50);
            babaAdiField.setInputMode(5);
        }
        return babaAdiField;
    }

    public TextField getAnaAdiFormatted()
    {
        if (anaAdiField == null) {
            anaAdiField = new TextField();
            anaAdiField.setBounds(134,122,168,24);
            anaAdiField.setMaxLength(50);
            anaAdiField.setInputMode(5);
        }
        return anaAdiField;
    }

    public void setIlIlceCombos(DVOList illerIlcelerList)
    {
    }

    /**
     * DATE_MODE field whose date text is read and written as a string by setWithKisiDVO and
     * getEkranDVO.
     */
    private DateField getDogumTarihiField()
    {
        if (dogumTarihiField == null) {
            dogumTarihiField = new DateField();
            dogumTarihiField.setBounds(134,180,168,24);
            dogumTarihiField.setMode(DateField.DATE_MODE);
        }
        return dogumTarihiField;
    }

    /**
     * Clears every input and deselects the combo with index -1. It does not call saveSnap, so
     * ekrandaDegisiklikVarMi still compares against the previous snapshot afterwards.
     */
    public void temizle()
    {
        getTcKimlikNoFormatted().setText("");
        getAdiFormatted().setText("");
        getSoyadiFormatted().setText("");
        getBabaAdiFormatted().setText("");
        getAnaAdiFormatted().setText("");
        getDogumTarihiField().setTimestamp((Timestamp) null);
        getDogumYeriField().setText("");
        getCinsiyetiUyapComboBox().setSelectedIndex(-1);
        getVergiNoField().setText("");
    }

    /**
     * This method initializes dogumYeriLabel
     */
    private UyapLabel getDogumYeriLabel()
    {
        // Placed at x=5 with height 26, slightly offset from the other labels; the row starts at
        // y=209, matching getDogumYeriField.
        if (dogumYeriLabel == null) {
            dogumYeriLabel = new UyapLabel();
            dogumYeriLabel.setBounds(5,209,124,26);
            dogumYeriLabel.setText("Doğum Yeri");
        }
        return dogumYeriLabel;
    }

    /**
     * This method initializes dogumYeriField
     */
    private TextField getDogumYeriField()
    {
        // Same setup as the name fields: input mode 5 and at most 50 characters.
        if (dogumYeriField == null) {
            dogumYeriField = new TextField();
            dogumYeriField.setBounds(134,209,168,24);
            dogumYeriField.setInputMode(5);
            dogumYeriField.setMaxLength(50);
        }
        return dogumYeriField;
    }

    /**
     * Sends initial focus to the top row, the tcKimlikNo field.
     */
    @Override
    public Component getComponentForFocus()
    {
        return getTcKimlikNoFormatted();
    }

    /**
     * Sends the file id as a one-element argument array under the action name "getdosya"; the
     * reply is handled in processResult under that same name.
     */
    public void genelDosyaBilgileriniGetir(DVOBigDecimalWrapper fileIdWrapper)
    {
        Object[] args = new Object[1];
        args[0] = fileIdWrapper;
        sendToServer("getdosya", args);
    }

    /**
     * result must have at least one element, because result[0] is read before any check.
     */
    @Override
    public void processResult(String actionName, Object[] result)
    {
        // An ErrorDVO is shown to the user whatever the action name, and the action-specific
        // handling is then skipped.
        if(result[0] instanceof ErrorDVO) {
            UyapMessageDialog.showError((ErrorDVO)result[0]);
        }
        else if(actionName.equals("getdosya")) {
            GenelDosyaDVO dvo = (GenelDosyaDVO) result[0];
            setDavaAcilisTarihi(dvo.getDosyaAcilisTarihi());
        }
    }

    public Timestamp getDavaAcilisTarihi()
    {
        return davaAcilisTarihi;
    }

    public void setDavaAcilisTarihi(Timestamp davaAcilisTarihi)
    {
        this.davaAcilisTarihi = davaAcilisTarihi;
    }

    /**
     * For each text field, enabling calls setEditable(true) and disabling calls setReadOnly(true).
     * The combo and date field use setEnabled instead.
     */
    public void setEnableDisable(boolean isEnabled)
    {
        if (isEnabled)
            this.getAdiFormatted().setEditable(isEnabled);
        else
            this.getAdiFormatted().setReadOnly(!isEnabled);

        if (isEnabled)
            this.getAnaAdiFormatted().setEditable(isEnabled);
        else
            this.getAnaAdiFormatted().setReadOnly(!isEnabled);

        if (isEnabled)
            this.getBabaAdiFormatted().setEditable(isEnabled);
        else
            this.getBabaAdiFormatted().setReadOnly(!isEnabled);

        if (isEnabled)
            this.getDogumYeriField().setEditable(isEnabled);
        else
            this.getDogumYeriField().setReadOnly(!isEnabled);

        if (isEnabled)
            this.getSoyadiFormatted().setEditable(isEnabled);
        else
            this.getSoyadiFormatted().setReadOnly(!isEnabled);

        if (isEnabled)
            this.getTcKimlikNoFormatted().setEditable(isEnabled);
        else
            this.getTcKimlikNoFormatted().setReadOnly(!isEnabled);

        if (isEnabled)
            this.getVergiNoField().setEditable(isEnabled);
        else
            this.getVergiNoField().setReadOnly(!isEnabled);

        getCinsiyetiUyapComboBox().setEnabled(isEnabled);
        getDogumTarihiField().setEnabled(isEnabled);
    }

    /**
     * True when the widgets differ from the snapshot taken last by saveSnap, which happens at
     * construction or at the end of setWithKisiDVO.
     */
    public boolean ekrandaDegisiklikVarMi()
    {
        return isSnapChanged();
    }

    /**
     * This method initializes vergiNoLabel
     */
    private UyapLabel getVergiNoLabel()
    {
        if (vergiNoLabel == null) {
            vergiNoLabel = new UyapLabel();
            // Last row at y=240, 31 pixels below the previous row rather than the usual 29; like
            // getDogumYeriLabel it uses x=5 and height 26.
            vergiNoLabel.setBounds(5,240,124,26);
            vergiNoLabel.setText("Vergi No");
        }
        return vergiNoLabel;
    }

    /**
     * This method initializes vergiNoField
     */
    private TextField getVergiNoField()
    {
        // Limited to 15 characters in input mode 3; getEkranDVO trims its text before storing it
        // as vergiNo.
        if (vergiNoField == null) {
            vergiNoField = new TextField();
            vergiNoField.setBounds(134,240,168,24);
            vergiNoField.setMaxLength(15);
            vergiNoField.setInputMode(3);
        }
        return vergiNoField;
    }

}
