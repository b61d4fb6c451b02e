/*
 * Builds a fixed-size Swing form of 360 by 410 pixels with no layout manager, placing each child
 * at hard-coded pixel bounds. Every child is created lazily by its own getter and cached in a
 * field, so repeated calls return the same instance and initialize can call a getter more than
 * once when adding it. Only the no-argument constructor runs initialize. Callers read the entered
 * values through the public getters for the pnlCezaIlIlceBilgisi panel, the four text fields and
 * the text area.
 */
package tr.com.ixvivio.uyap.fonk.yargi.avukatislemleri.gui;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.yargi.gui.pnlCezaIlIlceBilgisi;

public class AVK_TRF_001010 extends UyapPanel {
    private UyapLabel mahKoyLabel = null;
    private UyapLabel ciltNoLabel = null;
    private UyapLabel aileSiraNoLabel = null;
    private UyapLabel siraNoLabel = null;
    private JScrollPane birthPlaceScroll = null;
    private pnlCezaIlIlceBilgisi nufusIlIlceBilgisi = null;
    private TextField mahKoyField = null;
    private TextField ciltNoField = null;
    private TextField aileSiraNoField = null;
    private TextField siraNoField = null;
    private UyapTextArea birthPlaceTable = null;
    private UyapLabel uyrukLabel = null;
    private SelectableList placeholderPanel = null;
    private UyapButton browseButton = null;
    private SelectableList uyrukArea = null;
    /**
     * This is the default constructor
     */
    public AVK_TRF_001010() {
        super();
        initialize();
    }

    /**
     * Constructor for LayoutManager
     * @param layout
     */
    public AVK_TRF_001010(LayoutManager layout) {
        // Does not call initialize, so a panel built this way, like the other two argument-taking
        // constructors, has none of the form's children.
        super(layout);
    }

    /**
     * Constructor for boolean
     * @param isDoubleBuffered
     */
    public AVK_TRF_001010(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    /**
     * Constructor for LayoutManager and boolean
     * @param layout
     * @param isDoubleBuffered
     */
    public AVK_TRF_001010(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    /**
     * This method initializes mahKoyLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getMahKoyLabel() {
        // Lazy getter: the label is built on the first call only. Any Throwable goes to
        // handleException, whose body is empty, and the field is returned as it stands, null if
        // the constructor threw.
        if (mahKoyLabel == null) {
            try {
                mahKoyLabel = new UyapLabel();
                mahKoyLabel.setName("UyapLabel41");
                mahKoyLabel.setText("Mah/Köy");
                // Labels sit in one column at x 21 with width 97, so they end at x 118 and the
                // fields at x 123 start 5 pixels to the right; the rows step down by 27 or 28
                // pixels (110, 137, 165, 192).
                mahKoyLabel.setBounds(21, 110, 97, 24);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return mahKoyLabel;
    }

    /**
     * This method initializes ciltNoLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getCiltNoLabel() {
        if (ciltNoLabel == null) {
            try {
                ciltNoLabel = new UyapLabel();
                ciltNoLabel.setName("UyapLabel51");
                ciltNoLabel.setText("Cilt No");
                ciltNoLabel.setBounds(21, 137, 97, 24);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return ciltNoLabel;
    }

    /**
     * This method initializes aileSiraNoLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getAileSiraNoLabel() {
        if (aileSiraNoLabel == null) {
            try {
                aileSiraNoLabel = new UyapLabel();
                aileSiraNoLabel.setName("UyapLabel61");
                aileSiraNoLabel.setText("Aile Sıra No");
                aileSiraNoLabel.setBounds(21, 165, 97, 24);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return aileSiraNoLabel;
    }

    /**
     * This method initializes siraNoLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getSiraNoLabel() {
        if (siraNoLabel == null) {
            try {
                siraNoLabel = new UyapLabel();
                siraNoLabel.setName("UyapLabel71");
                siraNoLabel.setText("Sıra No");
                siraNoLabel.setBounds(21, 192, 97, 24);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return siraNoLabel;
    }

    /**
     * This method initializes birthPlaceScroll
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getBirthPlaceScroll() {
        if (birthPlaceScroll == null) {
            try {
                birthPlaceScroll = new JScrollPane();
                // Calling getBirthPlaceTable here creates the text area together with its scroll
                // pane, so the area exists before initialize adds the scroll pane.
                birthPlaceScroll.setViewportView(getBirthPlaceTable());
                birthPlaceScroll.setName("JScrollPane1");
                birthPlaceScroll.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Yabancıysa Nüfusa Kayıtlı Olduğu Yer Bilgisi ]"));
                // Starts at y 222, just below the last field row (192 + 24 = 216), and ends at y
                // 307, leaving room above the Uyruğu row at 321.
                birthPlaceScroll.setBounds(19, 222, 320, 85);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return birthPlaceScroll;
    }

    /**
     * This method initializes nufusIlIlceBilgisi
     *
     * @return pnlCezaIlIlceBilgisi
     */
    public pnlCezaIlIlceBilgisi getNufusIlIlceBilgisi() {
        if (nufusIlIlceBilgisi == null) {
            try {
                nufusIlIlceBilgisi = new pnlCezaIlIlceBilgisi();
                nufusIlIlceBilgisi.setName("pnlCezaIlIlceBilgisi1");
                nufusIlIlceBilgisi.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Nüfusa Kayıtlı Olduğu İl-İlçe Bilgileri ]"));
                // Its right edge, 19 + 318 = 337, lines up with the right edge of the text fields,
                // 123 + 214 = 337.
                nufusIlIlceBilgisi.setBounds(19, 17, 318, 90);
            } catch (Throwable e) {
                handleException(e);
            }
        }
        return nufusIlIlceBilgisi;
    }

    /**
     * Method handleException
     *
     * @param e
     */
    private void handleException(Throwable e) {
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        try {
            this.setName("TRF_0010_10");
            this.setToolTipText("");
            this.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), ""));
            // The null layout must be set before the children are added so that the setBounds
            // values in each getter decide their positions; a layout manager would override them.
            this.setLayout(null);
            this.setSize(360, 410);
            // The second argument is the child's name passed as a constraint; with no layout
            // manager it has no effect on placement, the same as the null passed for later
            // children.
            this.add(getNufusIlIlceBilgisi(), getNufusIlIlceBilgisi().getName());

            this.add(getMahKoyLabel(), getMahKoyLabel().getName());
            this.add(getCiltNoLabel(), getCiltNoLabel().getName());
            this.add(getAileSiraNoLabel(), getAileSiraNoLabel().getName());
            this.add(getSiraNoLabel(), getSiraNoLabel().getName());
            this.add(getBirthPlaceScroll(), getBirthPlaceScroll().getName());
            this.add(getMahKoyField(), null);
            this.add(getCiltNoField(), null);
            this.add(getAileSiraNoField(), null);
            this.add(getSiraNoField(), null);
            this.add(getUyrukLabel(), null);
            this.add(getBrowseButton(), null);
            this.add(getUyrukArea(), null);
        } catch (Throwable e) {
            // Any failure while building the form ends here and is dropped, so children added
            // before it stay and the rest are missing.
            handleException(e);
        }
    }

    /**
     * Main method
     * @param args
     */
    public static void main(String[] args) {
        try {
            JFrame frame = new JFrame();
            final AVK_TRF_001010 panel = new AVK_TRF_001010();
            frame.setContentPane(panel);
            // The frame is first sized to the panel, 360 by 410, a size that includes the frame's
            // own borders and title bar.
            frame.setSize(panel.getSize());
            frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    // Closing the window ends the whole JVM, not just this frame.
                    System.exit(0);
                }
            });
            frame.show();
            // Insets are read after the frame is shown, when the window has its decorations;
            // growing the frame by them gives the content pane the panel's full 360 by 410.
            Insets insets = frame.getInsets();
            frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
            frame.setVisible(true);
        } catch (Throwable e) {
            System.err.println("Exception occurred in main() of PanelBase");
            e.printStackTrace(System.out);
        }
    }

    /**
     * This method initializes mahKoyField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getMahKoyField() {
        // Public getters hand out the same cached component each time, so callers reading or
        // filling the form work on the instance shown on screen.
        if (mahKoyField == null) {
            mahKoyField = new TextField();
            mahKoyField.setBounds(123, 110, 214, 24);
            // Accepts up to 100 characters; the three number fields below take 8.
            mahKoyField.setMaxLength(100);
            mahKoyField.setInputMode(1);
        }
        return mahKoyField;
    }

    /**
     * This method initializes ciltNoField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getCiltNoField() {
        if (ciltNoField == null) {
            ciltNoField = new TextField();
            ciltNoField.setBounds(123, 137, 214, 24);
            ciltNoField.setMaxLength(8);
            ciltNoField.setInputMode(1);
        }
        return ciltNoField;
    }

    /**
     * This method initializes aileSiraNoField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getAileSiraNoField() {
        if (aileSiraNoField == null) {
            aileSiraNoField = new TextField();
            aileSiraNoField.setBounds(123, 165, 214, 24);
            aileSiraNoField.setMaxLength(8);
            aileSiraNoField.setInputMode(1);
        }
        return aileSiraNoField;
    }

    /**
     * This method initializes siraNoField
     *
     * @return tr.com.ixvivio.uyap.fonk.library.TextField
     */
    public TextField getSiraNoField() {
        if (siraNoField == null) {
            siraNoField = new TextField();
            siraNoField.setBounds(123, 192, 214, 24);
            siraNoField.setMaxLength(8);
            siraNoField.setInputMode(1);
        }
        return siraNoField;
    }

    /**
     * This method initializes birthPlaceTable
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapTextArea
     */
    public UyapTextArea getBirthPlaceTable() {
        if (birthPlaceTable == null) {
            birthPlaceTable = new UyapTextArea();
            birthPlaceTable.setInputMode(1);
            // Limited to 100 characters; it has no bounds of its own because the scroll pane sizes
            // and positions it.
            birthPlaceTable.setMaxLength(100);
        }
        return birthPlaceTable;
    }

    /**
     * This method initializes uyrukLabel
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
     */
    private UyapLabel getUyrukLabel() {
        if (uyrukLabel == null) {
            uyrukLabel = new UyapLabel();
            // Shares the y of 321 with the list and the button, forming the last row.
            uyrukLabel.setBounds(21, 321, 65, 24);
            uyrukLabel.setText("Uyruğu");
        }
        return uyrukLabel;
    }

    /**
     * This method initializes browseButton
     *
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
     */
    private UyapButton getBrowseButton() {
        if (browseButton == null) {
            browseButton = new UyapButton();
            browseButton.setBounds(217, 321, 29, 24);
            browseButton.setText("...");
        }
        return browseButton;
    }

    /**
     * This method initializes uyrukArea
     *
     * @return tr.com.ixvivio.uyap.fonk.library.SelectableList
     */
    private SelectableList getUyrukArea() {
        if (uyrukArea == null) {
            uyrukArea = new SelectableList();
            // The list spans x 97 to 209 and y 321 to 389; the browse button starts 8 pixels to
            // its right at x 217, and 389 stays inside the 410 pixel height.
            uyrukArea.setBounds(97, 321, 112, 68);
        }
        return uyrukArea;
    }

}
