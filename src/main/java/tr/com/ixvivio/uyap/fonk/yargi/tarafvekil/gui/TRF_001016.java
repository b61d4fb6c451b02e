/*
 * Shows a person's physical-description fields as a fixed-size panel of labels, six single-line
 * text fields and one scrolling text area, all placed at absolute coordinates. The no-argument
 * constructor builds and adds the components, and each component is created on first use by its
 * getter. fillDvo copies the on-screen text into a KisiTumBilgileriDVO, and loadDvo does the
 * reverse. After loading, loadDvo calls the inherited saveSnap unless the mode stored by setMode
 * equals ModeConstants.NO_SNAP, so setMode has to be called before loadDvo for the mode to matter.
 * setEditable and clearFields act on all seven input components together.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.LayoutManager;

import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;

public class TRF_001016 extends UyapPanel
{
    /**
     * Each label, field and the scroll pane below starts as null and is built by its getter on
     * first access, so the getters, not these fields, should be used to reach a component.
     */
    private UyapLabel eyeColorLabel = null;

    private UyapLabel hairColorLabel = null;

    private UyapLabel skinColorLabel = null;

    private UyapLabel heightLabel = null;

    private UyapLabel weightLabel = null;

    private UyapLabel visibleDefectLabel = null;

    private JScrollPane otherFeaturesScroll = null;

    private TextField eyeColorField = null;

    private TextField hairColorField = null;

    private TextField skinColorField = null;

    private TextField heightField = null;

    private TextField weightField = null;

    private TextField visibleDefectField = null;

    private UyapTextArea otherFeaturesArea = null;

    /**
     * Starts at 0 until setMode is called, and is read only by loadDvo to decide whether saveSnap
     * runs.
     */
    private int mode;

    /**
     * Creates the panel and builds its components.
     */
    public TRF_001016()
    {
        super();
        // Only this constructor builds and adds the child components, so panels made with the
        // other constructors show nothing, although their getters still create components on
        // demand.
        layoutComponents();
    }

    /**
     * Creates the panel without building its components.
     * 
     * @param layout
     *            LayoutManager
     */
    public TRF_001016(LayoutManager layout)
    {
        // Calls only the superclass constructor, so no children are added and saveSnap is not
        // called here.
        super(layout);
    }

    /**
     * Creates the panel without building its components.
     * 
     * @param layout
     *            LayoutManager
     * @param isDoubleBuffered
     *            boolean
     */
    public TRF_001016(LayoutManager layout, boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
    }

    /**
     * Creates the panel without building its components.
     * 
     * @param isDoubleBuffered
     *            boolean
     */
    public TRF_001016(boolean isDoubleBuffered)
    {
        super(isDoubleBuffered);
    }

    /**
     * Copies each input's text into the given DVO and returns that same instance, so the caller's
     * object is changed in place. A null text leaves the DVO's existing value alone, but an empty
     * string is copied and overwrites it.
     */
    public KisiTumBilgileriDVO fillDvo(KisiTumBilgileriDVO kisiTumBilgileriDVO)
    {
        // The null test is the only guard, so with no input the setter is skipped and the DVO
        // keeps its earlier value for this property.
        if (getEyeColorField().getText() != null)
        {
            kisiTumBilgileriDVO.setGozRengi(getEyeColorField().getText());
        }
        if (getHairColorField().getText() != null)
        {
            kisiTumBilgileriDVO.setSacRengi(getHairColorField().getText());
        }
        if (getSkinColorField().getText() != null)
        {
            kisiTumBilgileriDVO.setTenRengi(getSkinColorField().getText());
        }
        if (getHeightField().getText() != null)
        {
            kisiTumBilgileriDVO.setYaklasikBoyu(getHeightField().getText());
        }
        if (getWeightField().getText() != null)
        {
            kisiTumBilgileriDVO.setYaklasikKilosu(getWeightField().getText());
        }
        if (getVisibleDefectField().getText() != null)
        {
            kisiTumBilgileriDVO.setGorunurOzuruTenIzi(getVisibleDefectField().getText());
        }
        if (getOtherFeaturesArea().getText() != null)
        {
            kisiTumBilgileriDVO.setEkEsgalBilgileri(getOtherFeaturesArea().getText());
        }
        return kisiTumBilgileriDVO;
    }

    /**
     * Writes every DVO value straight into its component without null checks, so a null property
     * is handed to setText as it stands.
     */
    public void loadDvo(KisiTumBilgileriDVO kisiTumBilgileriDVO)
    {
        getEyeColorField().setText(kisiTumBilgileriDVO.getGozRengi());
        getHairColorField().setText(kisiTumBilgileriDVO.getSacRengi());
        getSkinColorField().setText(kisiTumBilgileriDVO.getTenRengi());
        getHeightField().setText(kisiTumBilgileriDVO.getYaklasikBoyu());
        getWeightField().setText(kisiTumBilgileriDVO.getYaklasikKilosu());
        getVisibleDefectField().setText(kisiTumBilgileriDVO.getGorunurOzuruTenIzi());
        getOtherFeaturesArea().setText(kisiTumBilgileriDVO.getEkEsgalBilgileri());
        // For example, after setMode(ModeConstants.NO_SNAP.intValue()) the fields are filled but
        // saveSnap is skipped. In any other mode, including the initial 0 if that differs from
        // NO_SNAP, the loaded values are followed by a saveSnap call.
        if (mode != ModeConstants.NO_SNAP.intValue())
        {
            saveSnap();
        }
    }

    private UyapLabel getEyeColorLabel()
    {
        // Built only once, and later calls return the cached instance. If construction throws, the
        // error is logged and the method may return null or a partly configured label.
        if (eyeColorLabel == null)
        {
            try
            {
                eyeColorLabel = new UyapLabel();
                eyeColorLabel.setName("UyapLabel11");
                eyeColorLabel.setText("G\u00F6z Rengi");
                // The label rows sit 26 pixels apart: y is 5, 31, 57, 83, 109 and 135, each row 24
                // high. This spacing lines them up with the text fields at the same y values.
                eyeColorLabel.setBounds(3, 5, 184, 24);
            }
            catch (java.lang.Throwable ivjExc)
            {
                // Logged rather than rethrown, so a failure here does not stop the rest of the
                // panel from being built.
                handleException(ivjExc);
            }
        }
        return eyeColorLabel;
    }

    private UyapLabel getHairColorLabel()
    {
        if (hairColorLabel == null)
        {
            try
            {
                hairColorLabel = new UyapLabel();
                hairColorLabel.setName("UyapLabel22");
                hairColorLabel.setText("Sa\u00E7 Rengi");
                hairColorLabel.setBounds(3, 31, 184, 24);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return hairColorLabel;
    }

    private UyapLabel getSkinColorLabel()
    {
        if (skinColorLabel == null)
        {
            try
            {
                skinColorLabel = new UyapLabel();
                skinColorLabel.setName("UyapLabel32");
                skinColorLabel.setText("Ten Rengi");
                skinColorLabel.setBounds(3, 57, 184, 24);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return skinColorLabel;
    }

    private UyapLabel getHeightLabel()
    {
        if (heightLabel == null)
        {
            try
            {
                heightLabel = new UyapLabel();
                heightLabel.setName("UyapLabel42");
                heightLabel.setText("Yakla\u015F\u0131k Boyu (m)");
                heightLabel.setBounds(3, 83, 184, 24);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return heightLabel;
    }

    private UyapLabel getWeightLabel()
    {
        if (weightLabel == null)
        {
            try
            {
                weightLabel = new UyapLabel();
                weightLabel.setName("UyapLabel52");
                weightLabel.setText("Yakla\u015F\u0131k Kilosu (kg)");
                weightLabel.setBounds(3, 109, 184, 24);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return weightLabel;
    }

    private UyapLabel getVisibleDefectLabel()
    {
        if (visibleDefectLabel == null)
        {
            try
            {
                visibleDefectLabel = new UyapLabel();
                visibleDefectLabel.setName("UyapLabel62");
                visibleDefectLabel.setText("G\u00F6r\u00FCn\u00FCr Bir \u00D6z\u00FCr\u00FC/\u0130zi");
                visibleDefectLabel.setBounds(3, 135, 184, 24);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return visibleDefectLabel;
    }

    private JScrollPane getOtherFeaturesScroll()
    {
        if (otherFeaturesScroll == null)
        {
            try
            {
                otherFeaturesScroll = new JScrollPane();
                // Setting the viewport view is what first creates the text area when
                // layoutComponents runs, because the area is never added to the panel directly.
                otherFeaturesScroll.setViewportView(getOtherFeaturesArea());
                otherFeaturesScroll.setName("JScrollPane1");
                // Placed below the last row (135 + 24 = 159) at y 164 and 84 high, ending at 248,
                // which fits inside the panel's 252-pixel height.
                otherFeaturesScroll.setBounds(4, 164, 354, 84);
                otherFeaturesScroll.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
                        "[ * Di\u011Fer \u00D6zellikler ]"));
                // Both the scroll pane and its viewport are made non-opaque so the panel's
                // background shows through around the text area.
                otherFeaturesScroll.setOpaque(false);
                otherFeaturesScroll.getViewport().setOpaque(false);
            }
            catch (java.lang.Throwable ivjExc)
            {
                handleException(ivjExc);
            }
        }
        return otherFeaturesScroll;
    }

    private void handleException(java.lang.Throwable exception)
    {
        // Every caught Throwable in this class ends here and is only logged through the inherited
        // logger, so callers never see the exception.
        this.getMylogger().error((Object) exception);
    }

    private void layoutComponents()
    {
        try
        {
            setName("TRF_001016");
            setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
            // With a null layout, the bounds set in each getter are the only positioning, and the
            // 359 by 252 size is not recomputed when children change.
            setLayout(null);
            setSize(359, 252);
            // Because the layout is null, the name passed as the constraint is not used for
            // placement, and components are simply appended.
            this.add(getEyeColorLabel(), getEyeColorLabel().getName());
            this.add(getHairColorLabel(), getHairColorLabel().getName());
            this.add(getSkinColorLabel(), getSkinColorLabel().getName());
            this.add(getHeightLabel(), getHeightLabel().getName());
            this.add(getWeightLabel(), getWeightLabel().getName());
            this.add(getVisibleDefectLabel(), getVisibleDefectLabel().getName());
            this.add(getOtherFeaturesScroll(), getOtherFeaturesScroll().getName());
            this.add(getEyeColorField(), null);
            this.add(getHairColorField(), null);
            this.add(getSkinColorField(), null);
            this.add(getHeightField(), null);
            this.add(getWeightField(), null);
            this.add(getVisibleDefectField(), null);
            // Called once all components have been added, so whatever saveSnap records includes
            // every field in its initial empty state.
            saveSnap();
        }
        catch (java.lang.Throwable ivjExc)
        {
            handleException(ivjExc);
        }
    }

    /**
     * Standalone harness that shows the panel in a frame sized to the panel, and exits the JVM
     * when the window is closed.
     */
    public static void main(java.lang.String[] args)
    {
        try
        {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            TRF_001016 aTRF_001016;
            aTRF_001016 = new TRF_001016();
            frame.setContentPane(aTRF_001016);
            frame.setSize(aTRF_001016.getSize());
            frame.addWindowListener(new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent e)
                {
                    System.exit(0);
                };
            });
            frame.show();
            // Insets are read after show because a frame reports its decoration insets once it is
            // displayable. The frame is then enlarged so the content area matches the panel size.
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
     * The text-field getters are public and build their field lazily. Unlike the label getters,
     * they have no try block, so a construction failure propagates to the caller.
     */
    public TextField getEyeColorField()
    {
        if (eyeColorField == null)
        {
            eyeColorField = new TextField();
            eyeColorField.setBounds(190, 5, 168, 24);
            // The color fields are limited to 20 characters, and input mode 1 is used for every
            // input component in this panel.
            eyeColorField.setMaxLength(20);
            eyeColorField.setInputMode(1);
        }
        return eyeColorField;
    }

    public TextField getHairColorField()
    {
        if (hairColorField == null)
        {
            hairColorField = new TextField();
            hairColorField.setBounds(189, 31, 168, 24);
            hairColorField.setMaxLength(20);
            hairColorField.setInputMode(1);
        }
        return hairColorField;
    }

    public TextField getSkinColorField()
    {
        if (skinColorField == null)
        {
            skinColorField = new TextField();
            skinColorField.setBounds(188, 57, 168, 24);
            skinColorField.setMaxLength(20);
            skinColorField.setInputMode(1);
        }
        return skinColorField;
    }

    public TextField getHeightField()
    {
        if (heightField == null)
        {
            heightField = new TextField();
            heightField.setBounds(188, 83, 168, 24);
            // Height and weight use a 15-character limit.
            heightField.setMaxLength(15);
            heightField.setInputMode(1);
        }
        return heightField;
    }

    public TextField getWeightField()
    {
        if (weightField == null)
        {
            weightField = new TextField();
            weightField.setBounds(188, 109, 168, 24);
            weightField.setMaxLength(15);
            weightField.setInputMode(1);
        }
        return weightField;
    }

    public TextField getVisibleDefectField()
    {
        if (visibleDefectField == null)
        {
            visibleDefectField = new TextField();
            visibleDefectField.setBounds(187, 135, 170, 24);
            // This field gets the largest limit of the single-line fields, 50, and is two pixels
            // wider than the others.
            visibleDefectField.setMaxLength(50);
            visibleDefectField.setInputMode(1);
        }
        return visibleDefectField;
    }

    /**
     * Sets every input to the empty string. It does not change mode or call saveSnap, so any
     * earlier snapshot is left as it was.
     */
    public void clearFields()
    {
        getEyeColorField().setText("");
        getHairColorField().setText("");
        getSkinColorField().setText("");
        getHeightField().setText("");
        getWeightField().setText("");
        getVisibleDefectField().setText("");
        getOtherFeaturesArea().setText("");
    }

    /**
     * @return UyapTextArea
     */
    private UyapTextArea getOtherFeaturesArea()
    {
        // Has no bounds of its own because it is sized by the viewport of the scroll pane that
        // wraps it.
        if (otherFeaturesArea == null)
        {
            otherFeaturesArea = new UyapTextArea();
            // Caps the multi-line text at 250 characters.
            otherFeaturesArea.setMaxLength(250);
            otherFeaturesArea.setInputMode(1);
        }
        return otherFeaturesArea;
    }

    /**
     * Applies the same read-only state to all seven input components, the inverse of isEditable.
     */
    public void setEditable(boolean isEditable)
    {
        getOtherFeaturesArea().setReadOnly(!isEditable);
        getEyeColorField().setReadOnly(!isEditable);
        getVisibleDefectField().setReadOnly(!isEditable);
        getHairColorField().setReadOnly(!isEditable);
        getSkinColorField().setReadOnly(!isEditable);
        getHeightField().setReadOnly(!isEditable);
        getWeightField().setReadOnly(!isEditable);
    }

    /**
     * Only affects loads that happen later, because loadDvo reads this value when it runs.
     */
    public void setMode(int mode)
    {
        this.mode = mode;
    }

}
