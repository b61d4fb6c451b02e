/*
 * Edits a person's driving-licence data as a fixed-size panel: a date field, a number field, a
 * class combo and an embedded province/district selector, all at absolute positions. The
 * no-argument constructor adds the components and fills the class combo with one entry per
 * LicenseClassConstants.licenseClassNames element, using each element's index as its code. fillDvo
 * and loadDvo move values between these components and a KisiTumBilgileriDVO. The class code
 * serves as an index into that names array in both directions, so codes stay within the array's
 * bounds. loadDvo calls saveSnap unless setMode set ModeConstants.NO_SNAP, and setIlList always
 * calls it after loading the province list.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.LayoutManager;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.LicenseClassConstants;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.IlceDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.GuiHelper;
import tr.com.ixvivio.uyap.fonk.yargi.gui.pnlCezaIlIlceBilgisi;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.EhliyetSinifiDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class TRF_001017 extends UyapPanel
{
    private UyapComboBox licenseClassCombo = null;

    private UyapLabel licenseDateLabel = null;

    private UyapLabel licenseNoLabel = null;

    private UyapLabel licenseClassLabel = null;

    private pnlCezaIlIlceBilgisi issuePlacePanel = null;

    private UyapDateField licenseDateField = null;

    private TextField licenseNoField = null;

    /**
     * Passed unchanged as the last ComboListModel argument when the class combo's model is built.
     */
    private short listType = 1;

    /**
     * Starts at 0 and is checked only at the end of loadDvo.
     */
    private int mode;

    /**
     * Creates the panel and builds its components.
     */
    public TRF_001017()
    {
        super();
        // Only this constructor adds the components and loads the licence classes, so the other
        // constructors leave the combo without a model and snapData without its fields.
        layoutComponents();
    }

    /**
     * Creates the panel without building its components.
     * 
     * @param newLayout
     *            LayoutManager
     */
    public TRF_001017(LayoutManager newLayout)
    {
        // Calls only the superclass constructor, so no children are added and the class list is
        // not loaded.
        super(newLayout);
    }

    /**
     * Creates the panel without building its components.
     * 
     * @param layout
     *            LayoutManager
     * @param isDoubleBuffered
     *            boolean
     */
    public TRF_001017(LayoutManager layout, boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
    }

    /**
     * Creates the panel without building its components.
     * 
     * @param isDoubleBuffered
     *            boolean
     */
    public TRF_001017(boolean isDoubleBuffered)
    {
        super(isDoubleBuffered);
    }

    /**
     * Hands the list to the embedded place panel and has it load the list, then calls saveSnap
     * whatever the mode is, so the snapshot includes the newly loaded list.
     */
    public void setIlList(DVOList list)
    {
        getIssuePlacePanel().setIlList(list);
        getIssuePlacePanel().loadIlList();
        saveSnap();
    }

    /**
     * Return the LicenseClassCombo property value.
     * 
     * @return UyapComboBox
     */
    public UyapComboBox getLicenseClassCombo()
    {
        // Creates the combo without a model. Its entries come from populateLicenseClasses, which
        // only layoutComponents triggers.
        if (licenseClassCombo == null)
        {
            try
            {
                licenseClassCombo = new UyapComboBox();
                licenseClassCombo.setSize(154, 27);
                licenseClassCombo.setName("UyapComboBox2111");
                // The combo starts at x 150, while the number field starts at 152 and the date
                // field at 153.
                licenseClassCombo.setLocation(150, 57);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return licenseClassCombo;
    }

    /**
     * Return the LicenseDateLabel property value.
     * 
     * @return UyapLabel
     */
    private UyapLabel getLicenseDateLabel()
    {
        if (licenseDateLabel == null)
        {
            try
            {
                licenseDateLabel = new UyapLabel();
                licenseDateLabel.setSize(144, 24);
                licenseDateLabel.setName("UyapLabel19");
                licenseDateLabel.setText("Ehliyet Tarihi");
                // The label rows are at y 8, 33 and 58, about 25 pixels apart, and each label is
                // 144 wide so its input starts near x 150.
                licenseDateLabel.setLocation(7, 8);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return licenseDateLabel;
    }

    /**
     * Return the LicenseNoLabel property value.
     * 
     * @return UyapLabel
     */
    private UyapLabel getLicenseNoLabel()
    {
        if (licenseNoLabel == null)
        {
            try
            {
                licenseNoLabel = new UyapLabel();
                licenseNoLabel.setSize(144, 24);
                licenseNoLabel.setName("UyapLabel26");
                licenseNoLabel.setText("Ehliyet No");
                licenseNoLabel.setLocation(7, 33);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return licenseNoLabel;
    }

    /**
     * Return the LicenseClassLabel property value.
     * 
     * @return UyapLabel
     */
    private UyapLabel getLicenseClassLabel()
    {
        if (licenseClassLabel == null)
        {
            try
            {
                licenseClassLabel = new UyapLabel();
                licenseClassLabel.setSize(144, 24);
                licenseClassLabel.setName("UyapLabel36");
                licenseClassLabel.setText("S\u0131n\u0131f\u0131");
                licenseClassLabel.setLocation(7, 58);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return licenseClassLabel;
    }

    /**
     * Public so callers can reach the selector's combos, and fillDvo and loadDvo read and set them
     * through this getter.
     */
    public pnlCezaIlIlceBilgisi getIssuePlacePanel()
    {
        if (issuePlacePanel == null)
        {
            try
            {
                issuePlacePanel = new pnlCezaIlIlceBilgisi();
                issuePlacePanel.setName("pnlCezaIlIlceBilgisi1");
                issuePlacePanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
                        "[ Ehliyetin Verildi\u011Fi \u0130l-\u0130l\u00E7e Bilgileri ]"));
                // Sits below the class row at y 85 and 98 high, ending at 183, inside the panel's
                // 188-pixel height.
                issuePlacePanel.setBounds(7, 85, 286, 98);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return issuePlacePanel;
    }

    /**
     * Only logs the Throwable through the inherited logger, so failures caught in the getters and
     * in layoutComponents do not reach the caller.
     */
    private void handleException(java.lang.Throwable exception)
    {
        this.getMylogger().error((Object) exception);
    }

    /**
     * Copies the licence inputs into the given DVO and returns that same object. Each property is
     * written only when its input has a value, so empty inputs leave earlier DVO values untouched
     * rather than clearing them.
     */
    public KisiTumBilgileriDVO fillDvo(KisiTumBilgileriDVO kisiTumBilgileriDVO)
    {
        // ===== Ehliyet Bilgileri ====================
        // Ehliyet Tarihi
        if ((getLicenseDateField().getDateText() != null)
                && ((getLicenseDateField().getDateText().length()) != 0))
        {
            kisiTumBilgileriDVO.setEhliyetTarihi(getLicenseDateField().getTimestamp());
        }
        // Ehliyet No
        if (getLicenseNoField().getText() != null)
        {
            kisiTumBilgileriDVO.setEhliyetNo(getLicenseNoField().getText());
        }
        // Ehliyet sinif
        EhliyetSinifiDVO tmpV2 = (EhliyetSinifiDVO) getLicenseClassCombo()
                .getSelectedItem();
        if (tmpV2 != null)
        {
            kisiTumBilgileriDVO.setEhliyetSinifi(tmpV2.getEhliyetSinifiKod());
        }

        // for city and town
        if (getIssuePlacePanel().getIlComboBox().getSelectedIndex() != -1)
        {
            IlDVO ilDVO = (IlDVO) getIssuePlacePanel().getIlComboBox().getSelectedItem();
            // The province and district are stored both as codes wrapped in Integer and as names,
            // so the DVO carries both forms.
            kisiTumBilgileriDVO.setEhliyetinVerildigiIlKodu(new Integer(ilDVO.getIl()));
            kisiTumBilgileriDVO.setEhliyetinVerildigiIlAdi(ilDVO.getAd());
        }
        // Checked on its own, so a district can be written even when the province check above did
        // not write anything.
        if (getIssuePlacePanel().getIlceComboBox().getSelectedIndex() != -1)
        {
            IlceDVO ilceDVO = (IlceDVO) getIssuePlacePanel().getIlceComboBox().getSelectedItem();
            kisiTumBilgileriDVO.setEhliyetinVerildigiIceKodu(new Integer(ilceDVO.getIlcekod()));
            kisiTumBilgileriDVO.setEhliyetinVerildigiIlceAdi(ilceDVO.getIlcead());
        }
        return kisiTumBilgileriDVO;
    }

    /**
     * Pushes the DVO's licence values onto the components, then calls saveSnap unless the mode is
     * NO_SNAP. Null place codes clear the selection and set the code label to "0" instead of being
     * skipped.
     */
    public void loadDvo(KisiTumBilgileriDVO kisiTumBilgileriDVO)
    {
        // The date and number are set without null checks, so a null DVO value is passed on as it
        // stands.
        getLicenseDateField().setTimestamp(kisiTumBilgileriDVO.getEhliyetTarihi());
        getLicenseNoField().setText(kisiTumBilgileriDVO.getEhliyetNo());

        if (kisiTumBilgileriDVO.getEhliyetSinifi() != null)
        {
            EhliyetSinifiDVO ehliyetSinifiDVO = new EhliyetSinifiDVO();
            ehliyetSinifiDVO.setEhliyetSinifiKod(kisiTumBilgileriDVO.getEhliyetSinifi());
            // The stored code is used directly as an array index, so a code outside 0 to
            // licenseClassNames.length - 1 throws ArrayIndexOutOfBoundsException. For example,
            // code 3 picks licenseClassNames[3] as the display name.
            ehliyetSinifiDVO.setEhliyetSinifiAd(LicenseClassConstants.licenseClassNames[kisiTumBilgileriDVO.getEhliyetSinifi()
                    .intValue()]);
            // The combo receives a newly built DVO, not the instance already held in its model.
            getLicenseClassCombo().setSelectedItem(ehliyetSinifiDVO);
        }

        // for city and town
        if (kisiTumBilgileriDVO.getEhliyetinVerildigiIlKodu() != null)
        {
            IlDVO ilDVO = new IlDVO();
            ilDVO.setAd(kisiTumBilgileriDVO.getEhliyetinVerildigiIlAdi());
            ilDVO.setIl(kisiTumBilgileriDVO.getEhliyetinVerildigiIlKodu());
            getIssuePlacePanel().selectIl(ilDVO);
        }
        else
        {
            // With no stored province, the combo is cleared and its code label shows "0".
            getIssuePlacePanel().getIlComboBox().setSelectedIndex(-1);
            getIssuePlacePanel().getIlKodLabel().setText("0");
        }

        // The district is matched by passing a rebuilt IlceDVO to the district combo. With no
        // code, the combo is cleared and its code label shows "0", the same as the province.
        if (kisiTumBilgileriDVO.getEhliyetinVerildigiIceKodu() != null)
        {
            IlceDVO ilceDVO = new IlceDVO();
            ilceDVO.setIlcead(kisiTumBilgileriDVO.getEhliyetinVerildigiIlceAdi());
            ilceDVO.setIlcekod(kisiTumBilgileriDVO.getEhliyetinVerildigiIceKodu());
            getIssuePlacePanel().getIlceComboBox().setSelectedItem(ilceDVO);
        }
        else
        {
            getIssuePlacePanel().getIlceComboBox().setSelectedIndex(-1);
            getIssuePlacePanel().getIlceKodLabel().setText("0");
        }
        // The same snapshot rule as in the sibling panel: it is skipped only when the mode equals
        // NO_SNAP.
        if (mode != ModeConstants.NO_SNAP.intValue())
        {
            saveSnap();
        }
    }

    /**
     * Builds one EhliyetSinifiDVO per name, with code i and name licClasses[i]. An array of five
     * names therefore gives codes 0 to 4 in array order, and this is the mapping loadDvo relies
     * on.
     */
    private void populateLicenseClasses()
    {
        String[] licClasses = LicenseClassConstants.licenseClassNames;
        ArrayList list = new ArrayList();
        for (int i = 0; i < licClasses.length; i++)
        {
            EhliyetSinifiDVO ehliyetSinifiDVO = new EhliyetSinifiDVO();
            ehliyetSinifiDVO.setEhliyetSinifiKod(new Integer(i));
            ehliyetSinifiDVO.setEhliyetSinifiAd(licClasses[i]);
            list.add(ehliyetSinifiDVO);
        }
        // The models built here replace any model the combo already has, and listType supplies the
        // last argument.
        ComboListModel model = new ComboListModel(new DVOList(list).getIterator(), true,
                false, listType);
        getLicenseClassCombo().setModel(model);
    }

    /**
     * Only delegates. The throws clause lets layoutComponents catch and log any failure together
     * with its other steps.
     */
    private void loadLicenseClasses() throws Exception
    {
        populateLicenseClasses();
    }

    private void layoutComponents()
    {
        try
        {
            setName("TRF_001017");
            setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
            // With a null layout, the bounds set in each getter are the only positioning, and the
            // panel stays 341 by 188.
            setLayout(null);
            setSize(341, 188);
            this.add(getLicenseDateLabel(), getLicenseDateLabel().getName());
            this.add(getLicenseDateField(), null);
            this.add(getLicenseNoLabel(), getLicenseNoLabel().getName());
            this.add(getLicenseNoField(), null);
            this.add(getLicenseClassLabel(), getLicenseClassLabel().getName());
            this.add(getLicenseClassCombo(), getLicenseClassCombo().getName());
            this.add(getIssuePlacePanel(), getIssuePlacePanel().getName());

            // Runs last, after the combo has been added. If it fails, the components stay on
            // screen and the combo has no class entries.
            loadLicenseClasses();
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * Standalone harness that shows the panel in a frame and exits the JVM when the window is
     * closed. The frame is resized by its insets after show, once the decorations are known.
     */
    public static void main(java.lang.String[] args)
    {
        try
        {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            TRF_001017 aTRF_001017;
            aTRF_001017 = new TRF_001017();
            frame.setContentPane(aTRF_001017);
            frame.setSize(aTRF_001017.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                };
            });
            frame.show();
            java.awt.Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top
                    + insets.bottom);
            frame.setVisible(true);
        }
        catch (java.lang.Throwable exception)
        {
            System.err.println("Exception occurred in main() of PanelBase");
            exception.printStackTrace(System.out);
        }
    }

    /**
     * The limits are set once, when the field is first built, so the upper limit is fixed at that
     * moment and does not follow later changes to the current date.
     */
    public UyapDateField getLicenseDateField()
    {
        if (licenseDateField == null)
        {
            licenseDateField = new UyapDateField();
            licenseDateField.setSize(154, 24);
            licenseDateField.setLocation(153, 8);
            try
            {

                // The lower limit comes from parsing a fixed date string with Convert.parseDate.
                licenseDateField.setMinDate(Convert.parseDate("31/12/1899"));
                // The upper limit is the application context's current date plus one day, which
                // lets today's date pass.
                licenseDateField.setMaxDate(Convert.addDays(this.getAppContext().getCurrentDate(), 1));
            }
            catch (ParseException exp)
            {
                handleException(exp);
            }
        }
        return licenseDateField;
    }

    /**
     * Builds the number field with a 15-character limit and input mode 1 on first use.
     */
    public TextField getLicenseNoField()
    {
        if (licenseNoField == null)
        {
            licenseNoField = new TextField();
            licenseNoField.setBounds(152, 33, 154, 24);
            licenseNoField.setMaxLength(15);
            licenseNoField.setInputMode(1);
        }
        return licenseNoField;
    }

    /**
     * Empties the number, clears the class selection and the place selection, and nulls the date.
     * saveSnap is not called.
     */
    public void clearFields()
    {
        getLicenseNoField().setText("");
        getLicenseClassCombo().setSelectedIndex(-1);
        getIssuePlacePanel().clearSelection();
        // The null is cast to Timestamp so the call binds to the setTimestamp that takes a
        // Timestamp.
        getLicenseDateField().setTimestamp((Timestamp) null);
    }

    /**
     * Returns the number label's text followed by a space when the licence number is non-empty and
     * GuiHelper.hasNoDigits1To9 returns true for it. Otherwise it returns null.
     */
    public java.lang.String snapData()
    {
        String snapShot = null;
        Object uyapDateField = null;

        // Reads the fields directly instead of through the getters, so the components must already
        // exist, as they do after the no-argument constructor.
        if ((licenseNoField.getText() != null)
                && (licenseNoField.getText().length() != 0)
                && (GuiHelper.hasNoDigits1To9(licenseNoField.getText())))
        {
            snapShot = licenseNoLabel.getText() + " ";
            return snapShot;
        }

        return snapShot;
    }

    /**
     * The text field is toggled through read-only, while the date field, the place panel's combos
     * and the class combo are toggled through their enable methods.
     */
    public void setEditable(boolean isEditable)
    {
        getLicenseNoField().setReadOnly(!isEditable);
        getLicenseDateField().setUyapEnabled(isEditable);
        getIssuePlacePanel().setComboEnabled(isEditable);
        getLicenseClassCombo().setUyapEnabled(isEditable);
    }

    /**
     * Has to be called before loadDvo to affect whether that load ends with saveSnap.
     */
    public void setMode(int mode)
    {
        this.mode = mode;
    }
}
