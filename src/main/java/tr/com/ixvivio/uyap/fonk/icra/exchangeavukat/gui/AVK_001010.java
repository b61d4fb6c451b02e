/*
 * Shows and edits one lawyer's registration data in a Swing panel laid out with GridBagLayout:
 * proxy type, baro and TBB numbers, ministry file number, closure reason, law office, tax number
 * and three yes/no checkboxes. The no-argument constructor builds the widgets through lazy
 * getters, wires the checkboxes to kurumAvukatiSigortaliChecked and fills the combo models.
 * setWithAvukatDVO copies an AvukatDVO into the widgets and getEkranDVO copies them back, mapping
 * combo indexes to stored codes. The vergiNoRequired flag and the three id fields carry state
 * between those calls, and the institution search writes into the same fields when its dialog
 * closes.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.TextFieldWithButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.VekilTipiConstants;
import tr.com.ixvivio.uyap.fonk.library.KapanmaNedeniConstants;
import tr.com.ixvivio.uyap.fonk.library.GecerlilikConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.DisKurumlarDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.diskurumlar.DisKurumBirimAramaBirlesik;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AvukatDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.BaroDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Each widget is held in a field and created on the first call of its getter, so the layout code,
 * the listeners and the DVO methods share one instance of each widget.
 */
public class AVK_001010 extends UyapPanel {

    private UyapLabel unusedLabel = null;

    private TextField baroNoField = null;

    private UyapComboBox baroUyapCombo = null;

    private UyapLabel baroNoLabel = null;

    private UyapLabel tbbNoLabel = null;

    private TextField tbbNoField = null;

    private UyapLabel bakanlikDosyaLabel = null;

    private UyapPanel unusedPanel = null;

    private TextField bakanlikDosyaField = null;

    private UyapLabel kapanmaNedeniLabel = null;

    private UyapComboBox kapanmaNedeniCombo = null;

    private UyapLabel avukatlikBurosuLabel = null;

    private TextField avukatlikBurosuField = null;

    private UyapButton unusedField = null;

    private UyapLabel vergiNoLabel = null;

    private TextField vergiNoField = null;

    private UyapLabel vekilTipiLabel = null;

    private UyapComboBox vekilTipiCombo = null;

    private UyapLabel unusedLabel2 = null;

    private UyapButton unusedField2 = null;

    /**
     * Set by openKurumSearch when it runs with choosen 0, from the id of the institution picked in
     * the search dialog.
     */
    private BigDecimal kurumId;

    /**
     * Kept in a field so that the close listener added in openKurumSearch reads the selection of
     * the same dialog it was attached to; each search replaces it with a new dialog.
     */
    private DisKurumBirimAramaBirlesik kurumSearchDialog;

    /**
     * Read-only text plus a "..." button; the button opens the institution search in its second
     * mode, which writes the chosen institution's name into this text field.
     */
    private TextFieldWithButton kamuAvukatiSelector = null;

    private CheckBox kurumAvukatiCheckBox = null;

    private CheckBox sigortaliCheckBox = null;

    private CheckBox borcluVekiliCheckBox = null;

    /**
     * Filled either from a loaded DVO in setWithAvukatDVO or from the institution search, and
     * written back to the DVO by getEkranDVO.
     */
    private BigDecimal kamuAvukatiBagliKurumId;

    /**
     * Carried from setWithAvukatDVO to getEkranDVO; it is only replaced when a loaded DVO has a
     * non-null value, so a later load without one keeps the previous id.
     */
    private BigDecimal kisiKurumId;

    /**
     * Carried from setWithAvukatDVO to getEkranDVO in the same way as kisiKurumId, and replaced
     * only by a non-null value.
     */
    private BigDecimal avukatId;

    /**
     * Starts true to match the initial "* Vergi No" label text; kurumAvukatiSigortaliChecked keeps
     * the two in step and getEkranDVO reads the flag before saving.
     */
    private boolean vergiNoRequired = true;

    /**
     * Only hands the frame to the parent panel; no widgets are built, so every field stays null
     * until its getter is called, and temizle, setWithAvukatDVO and getEkranDVO need the fields
     * that initComponents creates.
     */
    public AVK_001010(JInternalFrame f) {
        super(f);
    }

    /**
     * Like the other delegating constructors, builds no form; only the no-argument constructor
     * calls initComponents.
     */
    public AVK_001010(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    public AVK_001010(LayoutManager layout) {
        super(layout);
    }

    public AVK_001010(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    /**
     * The one constructor that lays out the form, attaches the checkbox listeners and loads the
     * combo lists.
     */
    public AVK_001010() {
        super();
        initComponents();
    }

    private void initComponents() {
        // The grid puts labels in column 0 and editors in column 1: vekil tipi on row 0, baro no
        // on row 2, TBB no on row 3, ministry file no on row 4, closure reason on row 5, law
        // office on row 6, tax number on row 7 and the three checkboxes on rows 8 to 10.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        TitledBorder titledBorder = BorderFactory.createTitledBorder(null, "[ Avukatlık Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null);
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
        // This border is the one installed on the panel at the end of the method, after its line
        // is set to a one-pixel light gray border.
        TitledBorder titledBorder1 = BorderFactory.createTitledBorder(null, "[ Avukatlık Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null);
        GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints42 = new GridBagConstraints();

        gridBagConstraints19.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.gridy = 1;
        gridBagConstraints19.gridx = 0;
        gridBagConstraints8.insets = new Insets(3, 2, 6, 0);
        gridBagConstraints8.ipady = 2;
        gridBagConstraints8.ipadx = 141;
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.weightx = 1.0D;
        gridBagConstraints8.gridy = 5;
        gridBagConstraints8.gridx = 1;
        gridBagConstraints14.insets = new Insets(4, 1, 3, 1);
        gridBagConstraints14.ipady = -1;
        gridBagConstraints14.ipadx = 168;
        gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.weightx = 1.0D;
        gridBagConstraints14.gridy = 7;
        gridBagConstraints14.gridx = 1;
        gridBagConstraints.insets = new Insets(3, 1, 3, 27);
        gridBagConstraints.ipady = 5;
        gridBagConstraints.ipadx = 44;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints1.insets = new Insets(2, 1, 1, 1);
        gridBagConstraints1.ipady = 2;
        gridBagConstraints1.ipadx = 141;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1.0D;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints4.insets = new Insets(1, 2, 3, 26);
        gridBagConstraints4.ipady = 5;
        gridBagConstraints4.ipadx = 120;
        gridBagConstraints4.gridy = 3;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints2.insets = new Insets(2, 0, 3, 28);
        gridBagConstraints2.ipady = 5;
        gridBagConstraints2.ipadx = 115;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints11.insets = new Insets(0, 0, 4, 2);
        gridBagConstraints11.ipady = -1;
        gridBagConstraints11.ipadx = 168;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.weightx = 1.0D;
        gridBagConstraints11.gridy = 6;
        gridBagConstraints11.gridx = 1;
        gridBagConstraints12.insets = new Insets(12, 33, 0, 0);
        gridBagConstraints12.ipady = -7;
        gridBagConstraints12.ipadx = 13;
        gridBagConstraints12.gridy = 5;
        gridBagConstraints12.gridx = 3;
        gridBagConstraints7.insets = new Insets(3, 2, 9, 26);
        gridBagConstraints7.ipady = 5;
        gridBagConstraints7.ipadx = 53;
        gridBagConstraints7.gridy = 5;
        gridBagConstraints7.gridx = 0;
        gridBagConstraints13.insets = new Insets(4, 1, 3, 27);
        gridBagConstraints13.ipady = 5;
        gridBagConstraints13.ipadx = 111;
        gridBagConstraints13.gridy = 7;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints3.insets = new Insets(4, 1, 1, 1);
        gridBagConstraints3.ipady = -1;
        gridBagConstraints3.ipadx = 168;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.weightx = 1.0D;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.gridx = 1;
        gridBagConstraints5.insets = new Insets(3, 2, 1, 0);
        gridBagConstraints5.ipady = -1;
        gridBagConstraints5.ipadx = 168;
        gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.weightx = 1.0D;
        gridBagConstraints5.gridy = 3;
        gridBagConstraints5.gridx = 1;
        // Constraint sets with insets of 5 on every side, anchor NORTHWEST and fill NONE are the
        // ones handed to add below, so each widget keeps its preferred size and sits in the
        // top-left corner of its cell.
        gridBagConstraints22.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.gridy = 2;
        gridBagConstraints22.gridx = 0;
        gridBagConstraints9.insets = new Insets(0, 3, 4, 25);
        gridBagConstraints9.ipady = 5;
        gridBagConstraints9.ipadx = 52;
        gridBagConstraints9.gridy = 6;
        gridBagConstraints9.gridx = 0;
        gridBagConstraints6.insets = new Insets(3, 2, 2, 0);
        gridBagConstraints6.ipady = -1;
        gridBagConstraints6.ipadx = 168;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.weightx = 1.0D;
        gridBagConstraints6.gridy = 4;
        gridBagConstraints6.gridx = 1;
        gridBagConstraints10.insets = new Insets(2, 2, 3, 26);
        gridBagConstraints10.ipady = 5;
        gridBagConstraints10.gridy = 4;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints16.insets = new Insets(4, 0, 6, 2);
        gridBagConstraints16.ipady = -1;
        gridBagConstraints16.ipadx = 168;
        gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.weightx = 1.0D;
        gridBagConstraints16.gridy = 8;
        gridBagConstraints16.gridx = 1;
        gridBagConstraints29.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints29.ipady = 0;
        gridBagConstraints29.ipadx = 0;
        gridBagConstraints29.gridy = 6;
        gridBagConstraints29.gridx = 0;
        gridBagConstraints17.insets = new Insets(1, 1, 3, 27);
        gridBagConstraints17.ipady = 5;
        gridBagConstraints17.ipadx = 108;
        gridBagConstraints17.gridy = 0;
        gridBagConstraints17.gridx = 0;
        // The three checkbox rows span both columns and each has weighty 1.0, so any extra height
        // is shared among rows 8 to 10; with a NORTHWEST anchor the boxes stay at the top of those
        // rows and the form above does not stretch.
        gridBagConstraints39.gridy = 8;
        gridBagConstraints39.gridx = 0;
        gridBagConstraints39.gridwidth = 2;
        gridBagConstraints39.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints39.fill = GridBagConstraints.NONE;
        gridBagConstraints39.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints39.ipady = 0;
        gridBagConstraints39.ipadx = 0;
        gridBagConstraints39.weightx = 1.0D;
        gridBagConstraints39.weighty = 1.0D;
        gridBagConstraints40.gridy = 9;
        gridBagConstraints40.gridx = 0;
        gridBagConstraints40.gridwidth = 2;
        gridBagConstraints40.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints40.fill = GridBagConstraints.NONE;
        gridBagConstraints40.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints40.ipady = 0;
        gridBagConstraints40.ipadx = 0;
        gridBagConstraints40.weightx = 1.0D;
        gridBagConstraints40.weighty = 1.0D;
        gridBagConstraints41.gridy = 10;
        gridBagConstraints41.gridx = 0;
        gridBagConstraints41.gridwidth = 2;
        gridBagConstraints41.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints41.fill = GridBagConstraints.NONE;
        gridBagConstraints41.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints41.ipady = 0;
        gridBagConstraints41.ipadx = 0;
        gridBagConstraints41.weightx = 1.0D;
        gridBagConstraints41.weighty = 1.0D;
        gridBagConstraints28.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints28.ipady = 0;
        gridBagConstraints28.ipadx = 0;
        gridBagConstraints28.gridy = 5;
        gridBagConstraints28.gridx = 0;
        gridBagConstraints18.insets = new Insets(0, 1, 1, 1);
        gridBagConstraints18.ipady = 2;
        gridBagConstraints18.ipadx = 141;
        gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.weightx = 1.0D;
        gridBagConstraints18.gridy = 0;
        gridBagConstraints18.gridx = 1;
        gridBagConstraints20.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.ipadx = 0;
        gridBagConstraints20.fill = GridBagConstraints.NONE;
        gridBagConstraints20.weightx = 1.0D;
        gridBagConstraints20.gridy = 1;
        gridBagConstraints20.gridx = 1;
        gridBagConstraints32.insets = new Insets(12, 33, 0, 0);
        gridBagConstraints32.ipady = -7;
        gridBagConstraints32.ipadx = 13;
        gridBagConstraints32.gridy = 5;
        gridBagConstraints32.gridx = 3;
        gridBagConstraints30.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints30.ipady = 0;
        gridBagConstraints30.ipadx = 0;
        gridBagConstraints30.fill = GridBagConstraints.NONE;
        gridBagConstraints30.weightx = 1.0D;
        gridBagConstraints30.gridy = 6;
        gridBagConstraints30.gridx = 1;
        gridBagConstraints21.insets = new Insets(5, 1, 5, 33);
        gridBagConstraints21.ipady = -7;
        gridBagConstraints21.ipadx = 24;
        gridBagConstraints21.gridy = 8;
        gridBagConstraints21.gridx = 2;
        gridBagConstraints25.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints25.ipady = 0;
        gridBagConstraints25.ipadx = 0;
        gridBagConstraints25.gridy = 3;
        gridBagConstraints25.gridx = 0;
        gridBagConstraints25.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints25.fill = GridBagConstraints.NONE;
        gridBagConstraints26.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints26.ipady = 0;
        gridBagConstraints26.ipadx = 0;
        gridBagConstraints26.fill = GridBagConstraints.NONE;
        gridBagConstraints26.weightx = 1.0D;
        gridBagConstraints26.gridy = 4;
        gridBagConstraints26.gridx = 1;
        gridBagConstraints27.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints27.ipady = 0;
        gridBagConstraints27.gridy = 4;
        gridBagConstraints27.gridx = 0;
        gridBagConstraints31.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints31.ipady = 0;
        gridBagConstraints31.ipadx = 0;
        gridBagConstraints31.fill = GridBagConstraints.NONE;
        gridBagConstraints31.weightx = 1.0D;
        gridBagConstraints31.gridy = 5;
        gridBagConstraints31.gridx = 1;
        gridBagConstraints23.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.fill = GridBagConstraints.NONE;
        gridBagConstraints23.weightx = 1.0D;
        gridBagConstraints23.gridy = 3;
        // Editor cells in column 1 get weightx 1.0, so extra width goes to the editor column,
        // while fill NONE keeps the editors at their 270 pixel preferred width instead of
        // stretching them.
        gridBagConstraints23.gridx = 1;
        gridBagConstraints24.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.fill = GridBagConstraints.NONE;
        gridBagConstraints24.weightx = 1.0D;
        gridBagConstraints24.gridy = 2;
        gridBagConstraints24.gridx = 1;
        gridBagConstraints24.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints31.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints38.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints38.ipady = 0;
        gridBagConstraints38.ipadx = 0;
        gridBagConstraints38.fill = GridBagConstraints.NONE;
        gridBagConstraints38.weightx = 1.0D;
        gridBagConstraints38.gridy = 0;
        gridBagConstraints38.gridx = 1;
        gridBagConstraints38.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints15.insets = new Insets(4, 1, 6, 0);
        gridBagConstraints15.ipady = 5;
        gridBagConstraints15.ipadx = 6;
        gridBagConstraints15.gridy = 8;
        gridBagConstraints15.gridx = 0;
        gridBagConstraints20.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints19.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints19.fill = GridBagConstraints.NONE;
        gridBagConstraints33.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints33.ipady = 0;
        gridBagConstraints33.ipadx = 0;
        gridBagConstraints33.fill = GridBagConstraints.NONE;
        gridBagConstraints33.weightx = 1.0D;
        gridBagConstraints33.gridy = 7;
        gridBagConstraints33.gridx = 1;
        gridBagConstraints33.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints37.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints37.ipady = 0;
        gridBagConstraints37.ipadx = 0;
        gridBagConstraints37.gridy = 0;
        gridBagConstraints37.gridx = 0;
        gridBagConstraints37.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints37.fill = GridBagConstraints.NONE;
        gridBagConstraints28.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints28.fill = GridBagConstraints.NONE;
        gridBagConstraints30.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints23.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints36.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints36.ipady = 0;
        gridBagConstraints36.ipadx = 0;
        gridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints36.weightx = 1.0D;
        gridBagConstraints36.gridy = 8;
        gridBagConstraints36.gridx = 1;
        gridBagConstraints36.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints34.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints34.ipady = 0;
        gridBagConstraints34.ipadx = 0;
        gridBagConstraints34.gridy = 7;
        gridBagConstraints34.gridx = 0;
        gridBagConstraints34.fill = GridBagConstraints.NONE;
        gridBagConstraints34.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints29.fill = GridBagConstraints.NONE;
        gridBagConstraints29.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints27.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints27.fill = GridBagConstraints.NONE;
        gridBagConstraints22.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints22.fill = GridBagConstraints.NONE;
        gridBagConstraints42.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints42.ipady = 0;
        gridBagConstraints42.ipadx = 0;
        gridBagConstraints42.gridy = 8;
        gridBagConstraints42.gridx = 2;
        gridBagConstraints42.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints42.weightx = 0.0D;
        gridBagConstraints42.weighty = 1.0D;
        gridBagConstraints26.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints35.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints35.ipady = 0;
        gridBagConstraints35.ipadx = 0;
        gridBagConstraints35.gridy = 8;
        gridBagConstraints35.gridx = 0;
        gridBagConstraints35.gridwidth = 2;
        gridBagConstraints35.fill = GridBagConstraints.NONE;
        gridBagConstraints35.anchor = GridBagConstraints.NORTHWEST;

        // Replaces the default border line of the titled border before it is set on the panel, so
        // the title frame is drawn as a thin light gray line.
        titledBorder1.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));

        // Placement comes from each constraint's gridx and gridy, not from the order of these add
        // calls, so the calls can be reordered without moving any widget.
        this.add(getBaroNoLabel(), gridBagConstraints22);
        this.add(getBaroNoFormattedTextField(), gridBagConstraints24);
        this.add(getTbbNoFormattedTextField(), gridBagConstraints23);
        this.add(getTbbNoLabel(), gridBagConstraints25);
        this.add(getBakanlikDosyaLabel(), gridBagConstraints27);
        this.add(getBakanlikDosyaField(), gridBagConstraints26);
        this.add(getKapanmaNedeniLabel(), gridBagConstraints28);
        // setupPanel returns the closure reason combo, so this puts that combo in column 1 of row
        // 5 next to its label.
        this.add(setupPanel(), gridBagConstraints31);
        this.add(getAvukatlikBurosuLabel(), gridBagConstraints29);
        this.add(getAvukatlikBurosuField(), gridBagConstraints30);
        this.add(getVergiNoLabel(), gridBagConstraints34);
        this.add(getVergiNoField(), gridBagConstraints33);
        // The checkboxes are created here by their getters, before addActionListeners attaches
        // listeners to them.
        this.add(getKurumAvukatiCheckBox(), gridBagConstraints39);
        this.add(getSigortaliCheckBox(), gridBagConstraints40);
        this.add(getBorcluVekiliCheckBox(), gridBagConstraints41);
        this.add(getVekilTipiLabel(), gridBagConstraints37);
        this.add(getVekilTipiCombo(), gridBagConstraints38);

        this.setBorder(titledBorder1);
        // A parent layout manager sizes the panel from its preferred size of 400 by 400, so the
        // explicit size only lasts until the panel is laid out by its container.
        this.setSize(607, 463);
        this.setPreferredSize(new Dimension(400, 400));
        this.setLocation(-1, 1);
        // A failure while attaching listeners is logged and construction goes on, so the form can
        // appear without the tax number label and flag reacting to the checkboxes.
        try {
            addActionListeners();

        }
        catch (Exception e) {
            getMylogger().error(e);
        }
        // Runs after the combos exist, since populateComboModels fetches them through their
        // getters and replaces their models.
        populateComboModels();
    }

    /**
     * All three checkboxes route to the same handler, so ticking or unticking any one of them
     * recomputes the tax number label and flag from the state of all three.
     */
    private void addActionListeners() throws Exception {
        getKurumAvukatiCheckBox().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                kurumAvukatiSigortaliChecked();
            }

        });

        getSigortaliCheckBox().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                kurumAvukatiSigortaliChecked();
            }

        });

        getBorcluVekiliCheckBox().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                kurumAvukatiSigortaliChecked();
            }

        });
    }

    /**
     * Vergi No is required only when none of the kurum avukati, sigortali
     * or borclu vekili boxes is selected.
     *
     */
    public void kurumAvukatiSigortaliChecked() {
        // Any one selected box is enough to make the tax number optional: with only Sigortalı
        // ticked the label reads "Vergi No" and the flag is false, and with all three cleared it
        // reads "* Vergi No" and the flag is true.
        if (getKurumAvukatiCheckBox().isSelected() || getSigortaliCheckBox().isSelected() || getBorcluVekiliCheckBox().isSelected() ) {
            getVergiNoLabel().setText("Vergi No");
            // getEkranDVO reads this flag, so the label text and the save check change together.
            vergiNoRequired = false;
        }
        else {
            getVergiNoLabel().setText("* Vergi No");
            vergiNoRequired = true;
        }
    }

    /**
     * This method initializes baroNoFormattedTextField
     */
    public TextField getBaroNoFormattedTextField() {
        // Created once; later calls return the same field that temizle, setWithAvukatDVO and
        // getEkranDVO read directly.
        if (baroNoField == null) {
            baroNoField = new TextField();
            // Holds at most 7 characters; getEkranDVO turns non-empty text into a BigDecimal, so
            // the text has to be a number for saving to succeed.
            baroNoField.setMaxLength(7);
            baroNoField.setInputMode(3);
            baroNoField.setPreferredSize(new Dimension(270, 25));
            // Setting the minimum equal to the preferred size stops GridBagLayout from shrinking
            // the field below 270 by 25 when the panel is smaller than its preferred size.
            baroNoField.setMinimumSize(baroNoField.getPreferredSize());

        }
        return baroNoField;
    }

    /**
     * This method initializes baroUyapCombo
     */
    public UyapComboBox getBaroUyapComboBox() {
        // This combo is created hidden; getEkranDVO reads its selected BaroDVO for the baro name
        // and code, and setWithAvukatDVO selects an entry through baroSecFromCombo.
        if (baroUyapCombo == null) {
            baroUyapCombo = new UyapComboBox();
            baroUyapCombo.setPreferredSize(new Dimension(270, 25));
            baroUyapCombo.setMinimumSize(baroUyapCombo.getPreferredSize());
            // Being invisible, the user cannot change the selection; it is set by code through
            // baroSecFromCombo, setSelectedIndex and setSelectedItem.
            baroUyapCombo.setVisible(false);
        }
        return baroUyapCombo;
    }

    /**
     * This method initializes baroNoLabel
     */
    private UyapLabel getBaroNoLabel() {
        if (baroNoLabel == null) {
            baroNoLabel = new UyapLabel();
            // Plain caption for the baro number row.
            baroNoLabel.setText("Baro No");
        }
        return baroNoLabel;
    }

    /**
     * This method initializes tbbNoLabel
     */
    private UyapLabel getTbbNoLabel() {
        if (tbbNoLabel == null) {
            tbbNoLabel = new UyapLabel();
            // Given a fixed preferred size of 100 by 24, unlike the other labels, which size to
            // their text.
            tbbNoLabel.setText("TBB No");
            tbbNoLabel.setPreferredSize(new Dimension(100, 24));
        }
        return tbbNoLabel;
    }

    /**
     * This method initializes tbbNoFormattedTextField
     */
    public TextField getTbbNoFormattedTextField() {
        if (tbbNoField == null) {
            tbbNoField = new TextField();
            // Same length limit and input mode as the baro number field; getEkranDVO also turns
            // this text into a BigDecimal.
            tbbNoField.setMaxLength(7);
            tbbNoField.setInputMode(3);
            tbbNoField.setPreferredSize(new Dimension(270, 25));
            tbbNoField.setMinimumSize(tbbNoField.getPreferredSize());

        }
        return tbbNoField;
    }

    /**
     * This method initializes bakanlikDosyaLabel
     */
    private UyapLabel getBakanlikDosyaLabel() {
        if (bakanlikDosyaLabel == null) {
            bakanlikDosyaLabel = new UyapLabel();
            // Caption for the ministry file number field on row 4.
            bakanlikDosyaLabel.setText("Bakanlık Dosya (Sicil) No");
        }
        return bakanlikDosyaLabel;
    }

    /**
     * This method initializes bakanlikDosyaField
     */
    private TextField getBakanlikDosyaField() {
        if (bakanlikDosyaField == null) {
            bakanlikDosyaField = new TextField();
            bakanlikDosyaField.setInputMode(3);
            // At most 8 characters; getEkranDVO turns the text into an Integer with
            // Integer.valueOf.
            bakanlikDosyaField.setMaxLength(8);
            bakanlikDosyaField.setPreferredSize(new Dimension(270, 25));
            bakanlikDosyaField.setMinimumSize(bakanlikDosyaField.getPreferredSize());

        }
        return bakanlikDosyaField;
    }

    /**
     * This method initializes kapanmaNedeniLabel
     */
    private UyapLabel getKapanmaNedeniLabel() {
        if (kapanmaNedeniLabel == null) {
            kapanmaNedeniLabel = new UyapLabel();
            // Caption for the closure reason combo on row 5.
            kapanmaNedeniLabel.setText("Kapanma Nedeni");
        }
        return kapanmaNedeniLabel;
    }

    /**
     * This method initializes kapanmaNedeniCombo
     */
    private UyapComboBox setupPanel() {
        // Despite its name, this lazily creates and returns the closure reason combo;
        // populateComboModels and initComponents both reach the combo through it.
        if (kapanmaNedeniCombo == null) {
            kapanmaNedeniCombo = new UyapComboBox();
            kapanmaNedeniCombo.setPreferredSize(new Dimension(270, 25));
            kapanmaNedeniCombo.setMinimumSize(kapanmaNedeniCombo.getPreferredSize());
        }
        return kapanmaNedeniCombo;
    }

    /**
     * This method initializes avukatlikBurosuLabel
     */
    private UyapLabel getAvukatlikBurosuLabel() {
        if (avukatlikBurosuLabel == null) {
            avukatlikBurosuLabel = new UyapLabel();
            // Caption for the law office field on row 6.
            avukatlikBurosuLabel.setText("Avukatlık Bürosu");
        }
        return avukatlikBurosuLabel;
    }

    /**
     * This method initializes avukatlikBurosuField
     */
    private TextField getAvukatlikBurosuField() {
        if (avukatlikBurosuField == null) {
            avukatlikBurosuField = new TextField();
            // Allows up to 100 characters and uses input mode 1, unlike the 3 given to the number
            // fields; the text goes into AVUKATLIK_BURO_ADI unchanged.
            avukatlikBurosuField.setMaxLength(100);
            avukatlikBurosuField.setInputMode(1);
            avukatlikBurosuField.setPreferredSize(new Dimension(270, 25));
            avukatlikBurosuField.setMinimumSize(avukatlikBurosuField.getPreferredSize());

        }
        return avukatlikBurosuField;
    }

    /**
     * This method initializes vergiNoLabel
     */
    private UyapLabel getVergiNoLabel() {
        if (vergiNoLabel == null) {
            vergiNoLabel = new UyapLabel();
            // The leading asterisk marks the field as required, matching the initial value of
            // vergiNoRequired; kurumAvukatiSigortaliChecked rewrites this text.
            vergiNoLabel.setText("* Vergi No");
        }
        return vergiNoLabel;
    }

    /**
     * This method initializes vergiNoField
     */
    private TextField getVergiNoField() {
        if (vergiNoField == null) {
            vergiNoField = new TextField();
            // At most 15 characters; when the tax number is required getEkranDVO also demands at
            // least 2.
            vergiNoField.setMaxLength(15);
            vergiNoField.setInputMode(3);
            vergiNoField.setPreferredSize(new Dimension(270, 25));
            vergiNoField.setMinimumSize(vergiNoField.getPreferredSize());

        }
        return vergiNoField;
    }

    /**
     * This method initializes vekilTipiLabel
     */
    private UyapLabel getVekilTipiLabel() {
        if (vekilTipiLabel == null) {
            vekilTipiLabel = new UyapLabel();
            // Caption for the proxy type combo on row 0.
            vekilTipiLabel.setText("Vekil Tipi");
        }
        return vekilTipiLabel;
    }

    /**
     * This method initializes vekilTipiCombo
     */
    private UyapComboBox getVekilTipiCombo() {
        // Its model comes from VekilTipiConstants.VALUES, and the position of each entry decides
        // the stored code in getEkranDVO and setWithAvukatDVO.
        if (vekilTipiCombo == null) {
            vekilTipiCombo = new UyapComboBox();
            vekilTipiCombo.setPreferredSize(new Dimension(270, 25));
            vekilTipiCombo.setMinimumSize(vekilTipiCombo.getPreferredSize());
        }
        return vekilTipiCombo;
    }

    public void setBaroList(ArrayList dvoList) {
        // Each call builds a new model from the given list and replaces the old one, creating the
        // combo first if needed; baroSecFromCombo can only find baros that were passed in here.
        ComboListModel model = new ComboListModel(dvoList, false, true);
        getBaroUyapComboBox().setModel(model);
    }

    public void temizle() {
        // These fields are read directly, so initComponents must have run, and the baro combo must
        // already exist through getBaroUyapComboBox or setBaroList.
        baroNoField.setText("");
        baroUyapCombo.setSelectedIndex(-1);
        tbbNoField.setText("");
        bakanlikDosyaField.setText("");
        kapanmaNedeniCombo.setSelectedIndex(-1);
        avukatlikBurosuField.setText("");
        vergiNoField.setText("");
        // avukatId, kisiKurumId and kamuAvukatiBagliKurumId are not reset here, so a following
        // getEkranDVO still writes the ids that were last loaded.
        vekilTipiCombo.setSelectedIndex(-1);

        getKamuAvukatiSelector().getTextField().setText("");
        getSigortaliCheckBox().setSelected(false);
        getKurumAvukatiCheckBox().setSelected(false);
        getBorcluVekiliCheckBox().setSelected(false);
        // The checkboxes were cleared by code rather than by a click, so the handler is called
        // directly to put back the "* Vergi No" label and set the required flag to true.
        kurumAvukatiSigortaliChecked();
    }


    public AvukatDVO getEkranDVO(AvukatDVO avukatDVO) {
        // On failure a message is shown and null is returned before anything is written to the
        // DVO; when required, text of length 0 or 1 is rejected, so "7" fails and "12" passes.
        if (vergiNoRequired && (getVergiNoField().getText() == null || getVergiNoField().getText().length() < 2)) {
            UyapMessageDialog.showMessage("Vergi Numarası Zorunlu Alandır. Lütfen Bu Alanı Doldurunuz.");
            return null;
        }

        // Each checkbox becomes a one-letter flag on the DVO: "E" when ticked and "H" when not, so
        // all three flags are written on every successful call.
        if (getKurumAvukatiCheckBox().isSelected()) {
            avukatDVO.setKURUM_AVUKATI_MI("E");
        }
        else {
            avukatDVO.setKURUM_AVUKATI_MI("H");
        }
        if (getSigortaliCheckBox().isSelected()) {
            avukatDVO.setSigortaliMi("E");
        }
        else {
            avukatDVO.setSigortaliMi("H");
        }
        if (getBorcluVekiliCheckBox().isSelected()) {
            avukatDVO.setBorcluVekiliMi("E");
        }
        else {
            avukatDVO.setBorcluVekiliMi("H");
        }

        // The ids come from the values set by setWithAvukatDVO, or null if no DVO with those ids
        // was loaded into this panel.
        avukatDVO.setAVUKAT_ID(getAvukatID());
        avukatDVO.setKISI_KURUM_ID(getAvukatKisiKurumID());
        avukatDVO.setAVUKATLIK_BURO_ADI(avukatlikBurosuField.getText());

        // The combo's selected item is cast to BaroDVO; with nothing selected, the baro name and
        // code already on the DVO are left as they were.
        BaroDVO bBaro = (BaroDVO) baroUyapCombo.getSelectedItem();
        if (bBaro != null) {
            avukatDVO.setBAGLI_OLDUGU_BARO_ADI(bBaro.getKODACK());
            avukatDVO.setBAGLI_OLDUGU_BARO_KODU(bBaro.getKOD());
        }

        // Empty text leaves the DVO's current value in place; text that is not a number makes the
        // BigDecimal constructor throw NumberFormatException, which reaches the caller after the
        // earlier fields have already been written.
        if (!baroNoField.getText().equals("")) {
            avukatDVO.setBARO_NO(new BigDecimal(baroNoField.getText()));
        }
        if (!tbbNoField.getText().equals("")) {
            avukatDVO.setTBB_NO(new BigDecimal(tbbNoField.getText()));
        }
        if (!bakanlikDosyaField.getText().equals("")) {
            // Same rule as the number fields above, but parsed with Integer.valueOf, which also
            // throws NumberFormatException for text it cannot parse.
            avukatDVO.setBAKANLIK_DOSYA_NO(Integer.valueOf(bakanlikDosyaField.getText()));
        }

        // Combo index n is stored as closure reason n minus 1, and only index 0 counts as active:
        // index 0 gives AKTIF with "-1", index 2 gives PASIF with "1".
        if (kapanmaNedeniCombo.getSelectedIndex() != -1) {
            if (kapanmaNedeniCombo.getSelectedIndex() == 0) {
                avukatDVO.setGECERLILIK_AKTIF(GecerlilikConstants.AKTIF);
            }
            else {
                avukatDVO.setGECERLILIK_AKTIF(GecerlilikConstants.PASIF);
            }
            avukatDVO.setKAPANMA_NEDENI(String.valueOf(kapanmaNedeniCombo.getSelectedIndex() - 1));
        }
        else {
            // With no closure reason chosen, the record is marked active and KAPANMA_NEDENI keeps
            // whatever value the DVO already had.
            avukatDVO.setGECERLILIK_AKTIF(GecerlilikConstants.AKTIF);
        }

        avukatDVO.setAVUKATLIK_BURO_ADI(avukatlikBurosuField.getText());
        // The tax number is copied even when empty, which passes the check above whenever
        // vergiNoRequired is false.
        avukatDVO.setVERGI_NO(vergiNoField.getText());

        // Index 0 is stored as "B", 1 as "K" and 2 as "S"; setWithAvukatDVO applies the reverse
        // mapping, and with no selection or any other index VEKIL_TIPI is left unchanged.
        if (vekilTipiCombo.getSelectedIndex() != -1) {
            if (vekilTipiCombo.getSelectedIndex() == 1) {
                avukatDVO.setVEKIL_TIPI("K");
            }
            else if(vekilTipiCombo.getSelectedIndex() == 0){
            	avukatDVO.setVEKIL_TIPI("B");
            }
            else if(vekilTipiCombo.getSelectedIndex() == 2){
            	avukatDVO.setVEKIL_TIPI("S");
            }
        }

        // When the selector's text is non-null, the current kamuAvukatiBagliKurumId is copied,
        // which may itself be null.
        if (getKamuAvukatiSelector().getTextField().getText() != null) {
            avukatDVO.setKAMU_AVUKATI_BAGLI_KURUM_ID(kamuAvukatiBagliKurumId);
        }

        return avukatDVO;
    }

    public void setWithAvukatDVO(AvukatDVO d) {
        // Several values are copied only when they are non-null, so loading into a form that
        // already holds data keeps the old text for those fields; calling temizle first gives a
        // clean load.
        if (d.getBARO_NO() != null) {
            baroNoField.setText(d.getBARO_NO().toString());
        }
        if (d.getBAGLI_OLDUGU_BARO_KODU() != null) {
            // A stored baro code selects the matching BaroDVO in the combo, or clears the
            // selection when the list holds no baro with that code.
            baroSecFromCombo(d.getBAGLI_OLDUGU_BARO_KODU());
        }
        else {
            baroUyapCombo.setSelectedIndex(-1);
        }
        if (d.getTBB_NO() != null) {
            tbbNoField.setText(d.getTBB_NO().toString());
        }
        if (d.getBAKANLIK_DOSYA_NO() != null) {
            bakanlikDosyaField.setText(d.getBAKANLIK_DOSYA_NO().toString());
        }
        if (d.getKAPANMA_NEDENI() != null) {
            // Reverses the mapping in getEkranDVO: stored "-1" selects index 0 and stored "1"
            // selects index 2; the string is parsed with Integer.valueOf, so text that is not a
            // number throws NumberFormatException.
            kapanmaNedeniCombo.setSelectedIndex(Integer.valueOf(d.getKAPANMA_NEDENI()).intValue() + 1);
        }
        else {
            kapanmaNedeniCombo.setSelectedIndex(-1);
        }
        // These two texts are set without a null check, so they are replaced even when the DVO
        // holds null.
        avukatlikBurosuField.setText(d.getAVUKATLIK_BURO_ADI());
        vergiNoField.setText(d.getVERGI_NO());
        
         // A code other than "K", "B" or "S" leaves the current combo selection unchanged, while a
         // null code clears it.
         if (d.getVEKIL_TIPI() != null) {
            if (d.getVEKIL_TIPI().equals("K")) {
                vekilTipiCombo.setSelectedIndex(1);
            }
            else if(d.getVEKIL_TIPI().equals("B")){
            	vekilTipiCombo.setSelectedIndex(0);
            }
            else if(d.getVEKIL_TIPI().equals("S")){
            	vekilTipiCombo.setSelectedIndex(2);
            }
        }
        else {
            vekilTipiCombo.setSelectedIndex(-1);
        }

        // The institution name is shown only together with a non-null id, so the text and
        // kamuAvukatiBagliKurumId stay paired.
        if (d.getKAMU_AVUKATI_BAGLI_KURUM_ID() != null) {
            kamuAvukatiBagliKurumId = d.getKAMU_AVUKATI_BAGLI_KURUM_ID();
            getKamuAvukatiSelector().getTextField().setText(d.getKAMU_AVUKATI_BAGLI_KURUM());
        }
        if (d.getKISI_KURUM_ID() != null) {
            setAvukatKisiKurumID(d.getKISI_KURUM_ID());
        }
        if (d.getAVUKAT_ID() != null) {
            setAvukatID(d.getAVUKAT_ID());
        }

        // A flag of "E" ticks its box and refreshes the tax number label and flag; any other value
        // leaves the box as it is, so this method never unticks a box and a clean load needs
        // temizle first.
        if (d.getKURUM_AVUKATI_MI() != null) {
            if (d.getKURUM_AVUKATI_MI().equals("E")) {
                getKurumAvukatiCheckBox().setSelected(true);
                kurumAvukatiSigortaliChecked();
            }
        }
        if (d.getSigortaliMi() != null) {
            if (d.getSigortaliMi().equals("E")) {
                getSigortaliCheckBox().setSelected(true);
                kurumAvukatiSigortaliChecked();
            }
        }
        if (d.getBorcluVekiliMi() != null) {
            if (d.getBorcluVekiliMi().equals("E")) {
                getBorcluVekiliCheckBox().setSelected(true);
                kurumAvukatiSigortaliChecked();
            }
        }


    }

    /**
     *  Fills the kapanma nedeni and vekil tipi combo models.
     *
     */
    private void populateComboModels() {
        // The constant arrays are copied into lists in their given order, and that order is the
        // index order that getEkranDVO and setWithAvukatDVO turn into stored codes, so reordering
        // a constant array changes what gets saved.
        String[] arrKapanma = KapanmaNedeniConstants.VALUES;
        ArrayList listKapanma = new ArrayList();
        for (int i = 0; i < arrKapanma.length; i++) {
            listKapanma.add(arrKapanma[i]);
        }
        // The closure reason model is built with the flags false and true, the same as the baro
        // list in setBaroList.
        ComboListModel model1 = new ComboListModel(listKapanma, false, true);
        setupPanel().setModel(model1);
        String[] arrVekil = VekilTipiConstants.VALUES;
        ArrayList listVekil = new ArrayList();
        for (int i = 0; i < arrVekil.length; i++) {
            listVekil.add(arrVekil[i]);
        }
        // The proxy type model is built with the last flag false, unlike the closure reason model.
        ComboListModel model2 = new ComboListModel(listVekil, false, false);
        getVekilTipiCombo().setModel(model2);
        String[] arrTrueFalse = GecerlilikConstants.VALUES;
        ArrayList listTrueFalse = new ArrayList();
        for (int i = 0; i < arrTrueFalse.length; i++) {
            listTrueFalse.add(arrTrueFalse[i]);
        }
    }


    /**
     *  Opens the institution search. When it closes, the selected institution
     *  fills the law office (choosen == 0) or the public lawyer's institution.
     *
     */
    private void openKurumSearch(int choosen) {
        BigDecimal defaultGrupId = null;

        DVOBigDecimalWrapper tObidBigDecimalWrapper;

        // choosen 0 is the law office case and any other value is the public lawyer's institution
        // case, matching the branch in the close listener below.
        if (choosen == 0) {
            tObidBigDecimalWrapper = new DVOBigDecimalWrapper(defaultGrupId);
        }
        else {
            tObidBigDecimalWrapper = new DVOBigDecimalWrapper(kamuAvukatiBagliKurumId);
        }

        // A new search dialog is built on each call and stored in kurumSearchDialog; the listener
        // reads its selection only when that dialog's internal frame closes.
        kurumSearchDialog = new DisKurumBirimAramaBirlesik(getParentUyapInternalFrameBase(), 1, true);
        kurumSearchDialog.setVisible(true);
        kurumSearchDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
            // The listener reads choosen, which Java allows because the parameter is never
            // reassigned in this method.
            public void internalFrameClosed(InternalFrameEvent e) {
                DVOList selectedList = kurumSearchDialog.getSelectedItems();
                // Only the first selected institution is used; an empty selection changes nothing.
                if (selectedList.getSize() > 0) {
                    DisKurumlarDVO selectedKurum = null;
                    if (selectedList.getDVO(0) != null) {
                        selectedKurum = (DisKurumlarDVO) selectedList.getDVO(0);
                    }
                    // With choosen 0 the institution's name goes into the law office field and its
                    // id into kurumId; otherwise the name goes into the public lawyer selector and
                    // the id into kamuAvukatiBagliKurumId, which getEkranDVO then saves.
                    if (choosen == 0) {
                        avukatlikBurosuField.setText(selectedKurum.getKurumAdi());
                        kurumId = selectedKurum.getKurumId();

                    }
                    else {
                        getKamuAvukatiSelector().getTextField().setText(selectedKurum.getKurumAdi());
                        kamuAvukatiBagliKurumId = selectedKurum.getKurumId();
                    }

                }
            }
        });
    }

    /**
     * Selects the baro with the given code in the baro combo.
     *
     * @param kod
     */
    public void baroSecFromCombo(Integer kod) {
        // Scans the combo from the top and compares codes by int value, so an Integer and an equal
        // code on a BaroDVO match even when they are different objects.
        BaroDVO bdvo = null;
        int length = baroUyapCombo.getItemCount();
        // Items that are not BaroDVO are skipped; e.g. for codes 6, 34 and 35 and kod 34 the loop
        // stops at the second item with bdvo still set.
        for (int i = 0; i < baroUyapCombo.getItemCount(); i++) {
            if (baroUyapCombo.getItemAt(i) instanceof BaroDVO) {
                bdvo = (BaroDVO) baroUyapCombo.getItemAt(i);
                if (bdvo.getKOD().intValue() == kod.intValue()) {
                    break;
                }
                // Resetting after a non-match means that when no item matches, bdvo ends as null
                // and the combo selection is cleared rather than left on the last baro checked.
                bdvo = null;
            }
        }
        baroUyapCombo.setSelectedItem(bdvo);
    }

    /**
     * @return Returns the avukatKisiKurumID.
     */
    public BigDecimal getAvukatKisiKurumID() {
        // Read by getEkranDVO to fill KISI_KURUM_ID on the saved DVO.
        return this.kisiKurumId;
    }

    /**
     * @param avukatKisiBilgiID The avukatKisiKurumID to set.
     */
    public void setAvukatKisiKurumID(BigDecimal avukatKisiBilgiID) {
        // Called by setWithAvukatDVO, but only when the loaded DVO carries a non-null id.
        this.kisiKurumId = avukatKisiBilgiID;
    }

    /**
     * @return Returns the avukatID.
     */
    public BigDecimal getAvukatID() {
        // Read by getEkranDVO to fill AVUKAT_ID on the saved DVO.
        return this.avukatId;
    }

    /**
     * @param avukatID The avukatID to set.
     */
    public void setAvukatID(BigDecimal avukatID) {
        // Called by setWithAvukatDVO, but only when the loaded DVO carries a non-null id.
        this.avukatId = avukatID;
    }

    /**
     * This method initializes kamuAvukatiSelector
     */
    private TextFieldWithButton getKamuAvukatiSelector() {
        // Created on first use by temizle, setWithAvukatDVO or getEkranDVO, which read or write
        // its text field.
        if (kamuAvukatiSelector == null) {
            kamuAvukatiSelector = new TextFieldWithButton();
            kamuAvukatiSelector.setPreferredSize(new Dimension(270, 25));
            kamuAvukatiSelector.setMinimumSize(kamuAvukatiSelector.getPreferredSize());
            kamuAvukatiSelector.getButton().setText("...");
            // The text field is read-only, so its content changes only through code: a loaded DVO,
            // the institution search or temizle.
            kamuAvukatiSelector.getTextField().setEditable(false);
            // The component and its button both start disabled, so the button cannot open the
            // search until something enables them.
            kamuAvukatiSelector.setEnabled(false);
            kamuAvukatiSelector.getButton().setEnabled(false);
            // The button runs the search with choosen 1, whose close listener writes the
            // institution name here and its id into kamuAvukatiBagliKurumId.
            kamuAvukatiSelector.getButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    openKurumSearch(1);
                }
            });

        }
        return kamuAvukatiSelector;
    }

    /**
     * This method initializes kurumAvukatiCheckBox
     */
    private CheckBox getKurumAvukatiCheckBox() {
        if (kurumAvukatiCheckBox == null) {
            // Ticking this box makes the tax number optional through the listener attached in
            // addActionListeners.
            kurumAvukatiCheckBox = new CheckBox();
            kurumAvukatiCheckBox.setText("Kurum Avukatı");
            kurumAvukatiCheckBox.setPreferredSize(new Dimension(270, 25));
            kurumAvukatiCheckBox.setMinimumSize(new Dimension(270, 25));
        }
        return kurumAvukatiCheckBox;
    }

    /**
     * This method initializes sigortaliCheckBox
     */
    private CheckBox getSigortaliCheckBox() {
        if (sigortaliCheckBox == null) {
            // Same role as the other two boxes for the tax number rule; getEkranDVO stores its
            // state through setSigortaliMi.
            sigortaliCheckBox = new CheckBox();
            sigortaliCheckBox.setText("Sigortalı");
            sigortaliCheckBox.setPreferredSize(new Dimension(270, 25));
            sigortaliCheckBox.setMinimumSize(new Dimension(270, 25));
        }
        return sigortaliCheckBox;
    }

    /**
     * This method initializes borcluVekiliCheckBox
     */
    private CheckBox getBorcluVekiliCheckBox() {
        if (borcluVekiliCheckBox == null) {
            // The third box that can make the tax number optional; getEkranDVO stores its state
            // through setBorcluVekiliMi.
            borcluVekiliCheckBox = new CheckBox();
            borcluVekiliCheckBox.setText("Borçlu Vekili");
            borcluVekiliCheckBox.setPreferredSize(new Dimension(270, 25));
            borcluVekiliCheckBox.setMinimumSize(new Dimension(270, 25));
        }
        return borcluVekiliCheckBox;
    }

}
