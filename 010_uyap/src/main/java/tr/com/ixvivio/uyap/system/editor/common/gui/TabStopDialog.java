package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorList;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

/**
 * This class extends ProxyDialog for changing the tab stops of a document's attributes.
 * Tab positions are shown in centimetres (28.346457 points per centimetre).
 */

public class TabStopDialog extends ProxyDialog {
	//sabitler ozellikler
    /** This field stores caption of the "SetUp" button. */
    public static final String setupLabel = "Setup";
    /** This field stores caption of the "Cancel" button. */
    public static final String cancelLabel = "Cancel";
    /** This field stores caption of the "Clear All" button. */
    public static final String clearAllLabel = "Clear All";
    /** This field stores caption of the "OK" button. */
    public static final String okLabel = "OK";
    /** This field stores caption of the "Clear" button. */
    public static final String clearLabel = "Clear";

    /** This field stores caption of the Tab Stop label. */
    public static final String tabStopLabel = "Tab Stop";
    /** This field stores caption of the Default Tab Stop label. */
    public static final String defaultTabStopLabel = "Default Tab Stop";
    /** This field stores caption of the Removal Tabs label. */
    public static final String removalTabsPrefix = "Removal Tabs : ";

    /** This field stores caption of the Alignment panel. */
    public static final String alignmentTitle = "Alignment";
    /** This field stores caption of the Leader panel. */
    public static final String leaderTitle = "Leader";

    /** This field stores the entered tab position */
    private JTextField positionField;
    /** This field stores the list of tab stops */
    private JList tabList;
    /** This field stores the default tab stop value */
    private JTextField unitField;
    /** This field stores default tab stop caption */
    private JLabel defaultTabStopLabelField;
    /** This field stores removed tabs value for this panel */
    private JLabel removedTabsValueLabel;
    /** This field stores tab stop caption */
    private JLabel tabStopCaption;
    /** This field stores removal tabs caption */
    private JLabel removalTabsCaption;
    /** This field stores scroll pane of the tab list */
    private JScrollPane tabScrollPane;
    
    /** This field stores radio button information of the Left Align */
    private JRadioButton leftAlignButton;
    /** This field stores radio button information of the Right Align */
    private JRadioButton rightAlignButton;
    /** This field stores radio button information of the Center Align */
    private JRadioButton centerAlignButton;
    /** This field stores radio button information of the Dot Leader */
    private JRadioButton dotLeaderButton;
    /** This field stores radio button information of the No Leader */
    private JRadioButton noLeaderButton;
    /** This field stores radio button information of the Underscore */
    private JRadioButton underscoreLeaderButton;

    /** This field stores button information of the Set Up */
    private JButton setupButton;
    /** This field stores button information of the Clear */
    private JButton clearButton;
    /** This field stores button information of the Clear All */
    private JButton clearAllButton;
    /** This field stores button information of the OK */
    private JButton okButton;
    /** This field stores button information of the Cancel */
    private JButton cancelButton;

    /** This field stores information of tab panel */
    private JPanel tabPanel;
    /** This field stores information of alignment panel */
    private JPanel alignmentPanel;
    /** This field stores information of leader panel */
    private JPanel leaderPanel;

    /** This field stores information of action panel */
    private JPanel actionPanel;
    /** This field stores information of button panel */
    private JPanel buttonPanel;

    // tr: Atanan ozellikler 
    /** This field stores atributes value */
    private AttributeSet attributes;
    // tr: Secimler icin degerler
    /** This field stores align button's information */
    private ButtonGroup alignmentGroup;
    /** This field stores leader button's information */
    private ButtonGroup leaderGroup;

    // tr: Silinmis ya da zaten var olan tablar
    /** This field stores removed tabs information */
    private List removedTabs;
    /** This field stores result attributes of this panel */
    private MutableAttributeSet resultAttributes;

    /** This field stores the owner window */
    private Window owner;

    /** This field stores information of the clicked OK button */
    public static final int okResult = 1;
    /** This field stores information of the clicked Cancel button */
    public static final int cancelResult = 2;

    //tr: Dialogdan cikildiginda nasil cikildigini kodda kontrol etmek icin
    //tr: bu degiskeni konansin.

    /**
     * This field stores information of the exit method from Window
     */
    int result;

    /**
     * Creates a dialog for the given attribute setings.
     * @param owner Frame component for this class
     * @param attributes last attributes for this dialog
     * @exception HeadlessException if the graphics environment is headless
     */
    public TabStopDialog(Frame owner, AttributeSet attributes)
            throws HeadlessException {
        super(owner);
        // attributes is read only when the tab panel is built and again on OK, as the base of the
        // result.
        this.attributes = attributes;
        this.owner = owner;
    }

    /**
     * Creates a dialog for the given attribute setings.
     * @param owner Dialog component for this class
     * @param attributes last attributes for this dialog
     * @exception HeadlessException if the graphics environment is headless
     */
    public TabStopDialog(Dialog owner, AttributeSet attributes)
            throws HeadlessException {
        super(owner);
        this.attributes = attributes;
        this.owner = owner;
    }

    /**
     * Creates a dialog for the given attribute setings.
     * @param owner Frame component for this class
     * @param modal whether the dialog is modal
     * @param attributes last attributes for this dialog
     * @exception HeadlessException if the graphics environment is headless
     */
    public TabStopDialog(Frame owner, boolean modal, AttributeSet attributes)
            throws HeadlessException {
        super(owner, modal);
        this.attributes = attributes;
        this.owner = owner;
    }

    /**
     * Creates a dialog for the given attribute setings.
     * @param owner Dialog component for this class
     * @param modal whether the dialog is modal
     * @param attributes last attributes for this dialog
     * @exception HeadlessException if the graphics environment is headless
     */
    public TabStopDialog(Dialog owner, boolean modal, AttributeSet attributes)
            throws HeadlessException {
        super(owner, modal);
        this.attributes = attributes;
        this.owner = owner;
    }

    /**
     * Creates a dialog for the given attribute setings.
     * @param owner Frame component for this class
     * @param title dialog caption
     * @param attributes last attributes for this dialog
     * @exception HeadlessException if the graphics environment is headless
     */
    public TabStopDialog(Frame owner, String title, AttributeSet attributes)
            throws HeadlessException {
        super(owner, title);
        this.attributes = attributes;
        this.owner = owner;
    }

    /**
     * Creates a dialog for the given attribute setings.
     * @param owner Dialog component for this class
     * @param title dialog caption
     * @param attributes last attributes for this dialog
     * @exception HeadlessException if the graphics environment is headless
     */
    public TabStopDialog(Dialog owner, String title, AttributeSet attributes)
            throws HeadlessException {
        super(owner, title);
        this.attributes = attributes;
        this.owner = owner;
    }

    /**
     * Creates a dialog for the given attribute setings.
     * @param owner Frame component for this class
     * @param title dialog caption
     * @param modal whether the dialog is modal
     * @param attributes last attributes for this dialog
     * @exception HeadlessException if the graphics environment is headless
     */
    public TabStopDialog(Frame owner, String title, boolean modal,
                         AttributeSet attributes) throws HeadlessException {
        super(owner, title, modal);
        this.attributes = attributes;
        this.owner = owner;
    }

    /**
     * Creates a dialog for the given attribute setings.
     * @param owner Dialog component for this class
     * @param title dialog caption
     * @param modal whether the dialog is modal
     * @param attributes last attributes for this dialog
     * @exception HeadlessException if the graphics environment is headless
     */
    public TabStopDialog(Dialog owner, String title, boolean modal,
                         AttributeSet attributes) throws HeadlessException {
        super(owner, title, modal);
        this.attributes = attributes;
        this.owner = owner;
    }

    /**
     * Places the dialog's centre on the owner's centre. The offsets go negative when the dialog is
     * larger than the owner: for the 1x1 frame in main, xOffset is 0 - 175 = -175.
     */
    private void centerOnOwner() {
        int xOffset = owner.getWidth() / 2 - this.getWidth() / 2;
        int yOffset = owner.getHeight() / 2 - this.getHeight() / 2;
        this.setLocation( owner.getX() + xOffset, owner.getY() + yOffset );
    }

    /**
     * Shows the dialog and returns the attribute specified for the tab model.  If the user cancels the dialog
     * null is returned.
     * @return dialog returned attributes
     * @see MutableAttributeSet
     */
    public AttributeSet showDialog() {
        // initialize sets the dialog size, which centerOnOwner needs, so it must run first.
        initialize();
        centerOnOwner();
        // Modal whatever the constructor, so super.show() returns only after OK or Cancel.
        setModal(true);
        super.show();
        // resultAttributes is read as soon as super.show() returns, after OK or Cancel; Cancel
        // leaves it null, so sorting is skipped.
        if (resultAttributes != null)
            sortTabs(resultAttributes);
        return resultAttributes;
    }

    /**
     * Sorts the tab stops by position
     * @param attributes user selected attributes
     * @see List
     * @see TabSet
     * @see ArrayList
     * @see TabStop
     * @see MutableAttributeSet
     */
    private void sortTabs(MutableAttributeSet attributes) {
        // Copies the tabs out, orders them by position with a bubble sort and stores them as a new
        // TabSet. The test uses a strict >, so stops at equal positions keep their order. Needs a
        // tab set in the attributes; the OK handler always sets one.
        List tabs = new ArrayList();
        TabSet set =
                StyleConstants.getTabSet(attributes);
        for (int i = 0; i < set.getTabCount(); i++) {
            tabs.add(set.getTab(i));
        }
        TabStop[] stops = new TabStop[tabs.size()];
        tabs.toArray(stops);
        for (int jx = 0; jx < stops.length; jx++) {
            for (int j = 0; j < stops.length - 1; j++) {
                if (stops[j].getPosition() >
                    stops[j + 1].getPosition()) {
                    TabStop stop = stops[j + 1];
                    stops[j + 1] = stops[j];
                    stops[j] = stop;
                }
            }
        }
        // The sorted array is wrapped in a new TabSet, which replaces the tab set attribute.
        StyleConstants.setTabSet(attributes,
                                 new TabSet(stops));
    }

    /**
     * Builds layout of this panel
     */
    private void initialize() {
        buildLayout();
    }

    /**
     * Builds layout of this panel
     * @see Container
     * @see GridBagConstraints
     * @see GridBagLayout
     */
    private void buildLayout() {
        // The alignment and leader panels must exist before createTabPanel runs. It selects row 0,
        // and the selection listener then sets those radio buttons and the position field.
        createAlignmentPanel();
        createLeaderPanel();
        createTabActionButtons();
        createButtonPanel();
        createTabPanel();
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 0;
        contentPane.add(tabPanel, c);
        c.gridy = 1;
        contentPane.add(alignmentPanel, c);
        c.gridy = 2;
        contentPane.add(leaderPanel, c);
        c.gridy = 3;
        contentPane.add(actionPanel, c);
        c.gridy = 4;
        contentPane.add(buttonPanel, c);
        // The size is fixed rather than packed, and the dialog cannot be resized.
        setSize(350, 380);
        setTitle("Tab Dialog");
        setResizable(false);
    }

    /**
     * Creates button panel and it's components for this dialog
     * @see BoxLayout
     */
    private void createButtonPanel() {
        buttonPanel = new BasePanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        ActionListener okListener = new ActionListener() {
            final TabStopDialog owner;

            {
                this.owner = TabStopDialog.this;
            }

            public void actionPerformed(ActionEvent e) {
                DefaultListModel model =
                        (DefaultListModel) getTabList(owner).getModel();
                TabStop[] stops = new TabStop[model.getSize()];
                for (int i = 0; i < model.getSize(); i++) {
                    stops[i] = (TabStop) model.get(i);
                }
                TabSet set = new TabSet(stops);
                // The new SimpleAttributeSet copies the attributes passed to the constructor, so
                // the caller's set is not changed. Only its tab set is replaced, by the stops in
                // list order.
                setResultAttributes(owner, new SimpleAttributeSet(getAttributes(owner)));
                StyleConstants.setTabSet(getResultAttributes(owner), set);
                // result records how the dialog closed, as okResult or cancelResult.
                owner.result = okResult;
                owner.dispose();
            }
        };
        ActionListener cancelListener = new ActionListener() {
            final TabStopDialog owner;

            {
                this.owner = TabStopDialog.this;
            }

            public void actionPerformed(ActionEvent e) {
                // A null result is what showDialog returns for Cancel.
                setResultAttributes(owner, null);
                owner.result = cancelResult;
                owner.dispose();
            }
        };
        okButton = new ProxyButton(okLabel);
        cancelButton = new ProxyButton(cancelLabel);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        okButton.addActionListener(okListener);
        cancelButton.addActionListener(cancelListener);
        okButton.setMnemonic( 'T' );
        cancelButton.setMnemonic( 'V' );
        // Pressing Enter in the dialog fires OK.
        getRootPane().setDefaultButton(okButton);
    }

    /**
     * Creates action panel and it's components for this dialog
     * @see BoxLayout
     */
    private void createTabActionButtons() {
        ActionListener setupListener = new ActionListener() {
            final TabStopDialog owner;

            {
                this.owner = TabStopDialog.this;
            }

            public void actionPerformed(ActionEvent e) {
                String n =
                        getPositionField(owner).getText().trim().replace(',', '.');
                if (n != null && n.length() > 0) {
                    // A comma is accepted as the decimal separator, so "1,5" and "1.5" both give
                    // 1.5 cm. Text that is not a number makes parseFloat throw
                    // NumberFormatException, which is not caught here.
                    float pos = Float.parseFloat(n);
                    DefaultListModel model =
                            (DefaultListModel) getTabList(owner).getModel();
                    int idx = -1;
                    for (int i = 0; i < model.getSize(); i++) {
                        // position in centimetres, cut to two decimals
                        String val =
                                ((TabStop) model.getElementAt(i)).getPosition() /
                                28.346457F +
                                "";
                        // The existing stop is cut to two decimals, not rounded, before it is
                        // compared with the entered value. So "0.17" matches a stop at 5 points
                        // (0.17638 cm). The comparison is exact float equality.
                        int dot = val.indexOf('.');
                        val =
 val.substring(0, (dot + 3 > val.length() ? val.length() : dot +
                                                                3));
                        float tpos = Float.parseFloat(val);
                        if (tpos == pos) {
                            idx = i;
                            break;
                        }
                    }
                    // With no alignment or leader button selected, the stop gets 0, which equals
                    // TabStop.ALIGN_LEFT and TabStop.LEAD_NONE.
                    int movement = 0;
                    int leader = 0;
                    if (getLeftAlignButton(owner).isSelected()) {
                        movement = TabStop.ALIGN_LEFT;
                    } else if (getCenterAlignButton(owner).isSelected()) {
                        movement = TabStop.ALIGN_CENTER;
                    } else if (getRightAlignButton(owner).isSelected()) {
                        movement = TabStop.ALIGN_RIGHT;
                    }
                    if (getDotLeaderButton(owner).isSelected()) {
                        leader = TabStop.LEAD_DOTS;
                    } else if (getNoLeaderButton(owner).isSelected()) {
                        leader = TabStop.LEAD_NONE;
                    } else if (getUnderscoreLeaderButton(owner).isSelected()) {
                        leader = TabStop.LEAD_UNDERLINE;
                    }
                    // Centimetres are turned back into points, so 1.5 cm becomes 42.52 points.
                    TabStop stop =
                            new TabStop(pos * 28.346457F,
                                        movement, leader);
                    // A new stop is put at the top of the list, not in position order; the order
                    // is fixed only by sortTabs after OK. An existing stop is replaced in place,
                    // so its row keeps its place and stays selected.
                    if (idx == -1) {
                        model.add(0, stop);
                        getTabList(owner).setSelectedIndex(0);
                    } else {
                        model.remove(idx);
                        model.add(idx, stop);
                        getTabList(owner).setSelectedIndex(idx);
                    }
                }
            }
        };
        ActionListener clearListener = new ActionListener() {
            final TabStopDialog owner;

            {
                this.owner = TabStopDialog.this;
            }

            public void actionPerformed(ActionEvent e) {
                // Nothing happens on an empty list or when no row is selected.
                if (getTabList(owner).getModel().getSize() > 0) {
                    TabStop stop =
                            (TabStop) getTabList(owner).getSelectedValue();
                    if (stop == null) {
                        return;
                    }
                    ((DefaultListModel) getTabList(owner).getModel()).removeElement(stop);
                    for (int i = 0; i < getRemovedTabs(owner).size(); i++) {
                        TabStop tstop = (TabStop) getRemovedTabs(owner).get(i);
                        if (tstop.getPosition() == stop.getPosition()) {
                            return;
                        }
                    }
                    getRemovedTabs(owner).add(stop);
                    // Positions in the label are joined by ';', for example "0.17;0.28".
                    String text = getRemovedTabsLabel(owner).getText();
                    if (text.length() != 0) {
                        text = text + ";";
                    }
                    String val =
                            stop.getPosition() / 28.346457F +
                            "";
                    int idx = val.indexOf('.');
                    val =
 val.substring(0, (idx + 3 > val.length() ? val.length() : idx +
                                                                3));
                    text = text + val;
                    getRemovedTabsLabel(owner).setText(text);
                }
            }
        };
        ActionListener clearAllListener = new ActionListener() {
            final TabStopDialog owner;

            {
                this.owner = TabStopDialog.this;
            }

            public void actionPerformed(ActionEvent e) {
                DefaultListModel model =
                        (DefaultListModel) getTabList(owner).getModel();
                Object obj = null;
                for (int i = 0; i < model.getSize(); i++) {
                    // Every remaining stop is recorded once by exact position, skipping any
                    // already recorded by Clear.
                    obj = model.get(i);
                    boolean duplicate = false;
                    for (int j = 0; j < getRemovedTabs(owner).size(); j++) {
                        TabStop stop = (TabStop) getRemovedTabs(owner).get(j);
                        if (stop.getPosition() ==
                            ((TabStop) obj).getPosition()) {
                            duplicate = true;
                        }
                    }
                    if (!duplicate) {
                        getRemovedTabs(owner).add(obj);
                    }
                }
                model.removeAllElements();
                // "All" replaces any list of positions shown before.
                String text = "All";
                getRemovedTabsLabel(owner).setText(text);
            }
        };
        actionPanel = new BasePanel();
        actionPanel.setLayout(new BoxLayout(actionPanel, BoxLayout.X_AXIS));
        setupButton = new ProxyButton(setupLabel);
        clearAllButton = new ProxyButton(clearAllLabel);
        clearButton = new ProxyButton(clearLabel);
        actionPanel.add(setupButton);
        actionPanel.add(clearButton);
        actionPanel.add(clearAllButton);
        actionPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
        setupButton.addActionListener(setupListener);
        clearButton.addActionListener(clearListener);
        clearAllButton.addActionListener(clearAllListener);
        setupButton.setMnemonic( 'r' );
        clearButton.setMnemonic( 'e' );
        clearAllButton.setMnemonic( 'm' );
    }

    /**
     * Creates Leader panel and it's components for this dialog
     * @see GridLayout
     */
    private void createLeaderPanel() {
        leaderPanel = new BasePanel(new GridLayout(1, 3));
        noLeaderButton = new ProxyRadioButton("None   ");
        dotLeaderButton = new ProxyRadioButton("......");
        underscoreLeaderButton = new ProxyRadioButton("______ ");
        noLeaderButton.setMnemonic( 'Y' );
        // The user can pick only None. The dotted and underscore buttons can still be selected by
        // the list listener when an existing stop has that leader.
        dotLeaderButton.setEnabled(false);
        underscoreLeaderButton.setEnabled(false);
        leaderGroup = new ButtonGroup();
        leaderGroup.add(noLeaderButton);
        leaderGroup.add(dotLeaderButton);
        leaderGroup.add(underscoreLeaderButton);
        leaderPanel.add(noLeaderButton);
        leaderPanel.add(dotLeaderButton);
        leaderPanel.add(underscoreLeaderButton);
        leaderPanel.setBorder(new TitledBorder(new EtchedBorder(), leaderTitle));
    }

    /**
     * Creates Alignment panel and it's components for this dialog
     * @see GridLayout
     */
    private void createAlignmentPanel() {
        alignmentPanel = new BasePanel(new GridLayout(1, 3));
        leftAlignButton = new ProxyRadioButton("From Left");
        centerAlignButton = new ProxyRadioButton("From Center");
        rightAlignButton = new ProxyRadioButton("From Right");
        leftAlignButton.setMnemonic( 'S' );
        centerAlignButton.setMnemonic( 'O' );
        rightAlignButton.setMnemonic( 'a' );
        alignmentGroup = new ButtonGroup();
        alignmentGroup.add(leftAlignButton);
        alignmentGroup.add(centerAlignButton);
        alignmentGroup.add(rightAlignButton);
        alignmentPanel.add(leftAlignButton);
        alignmentPanel.add(centerAlignButton);
        alignmentPanel.add(rightAlignButton);
        alignmentPanel.setBorder(new TitledBorder(new EtchedBorder(),
                                                  alignmentTitle));
    }

// tr: Tab Paneli olusturuyor.
    //tr: Paneli, onceden kurulmus attribute setleri icin hazirliyor.

    /**
     * Creates tab panel and it's components for this dialog
     * @see TabStop
     * @see GridBagLayout
     * @see List
     * @see ListSelectionEvent
     * @see ListSelectionListener
     * @see Dimension
     */
    private void createTabPanel() {
        // removedTabs starts empty each time the tab panel is built.
        removedTabs = new ArrayList();
        TabSet tabs = StyleConstants.getTabSet(attributes);
        DefaultListModel model = new DefaultListModel() {
            final TabStopDialog owner;

            {
                this.owner = TabStopDialog.this;
            }
        };
        int count = 0;
        // With no tab set in the attributes, the list starts empty.
        if (tabs != null) {
            count = tabs.getTabCount();
        }
        for (int i = 0; i < count; i++) {
            model.addElement(tabs.getTab(i));
        }
        tabList = new EditorList(model);
        tabList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tabList.setCellRenderer(new TabStopRenderer());
        tabList.addListSelectionListener(new ListSelectionListener() {
            final TabStopDialog owner;

            {
                this.owner = TabStopDialog.this;
            }

            public void valueChanged(ListSelectionEvent e) {
                JList list = (JList) e.getSource();
                if (list == null || list.getModel().getSize() == 0) {
                    return;
                }
                TabStop stop = null;
                // If reading the selection fails, the selection falls back to the first row and
                // the fields are not updated.
                try {
                    stop = (TabStop) list.getSelectedValue();
                } catch (Exception ex) {
                    list.setSelectedIndex(0);
                    return;
                }
                if (stop == null) {
                    return;
                }
                // The shown position is in centimetres cut to two decimals, for example 8 points
                // gives 0.28222 and shows "0.28".
                String val =
                        stop.getPosition() / 28.346457F + "";
                int idx = val.indexOf('.');
                val =
val.substring(0, (idx + 3 > val.length() ? val.length() : idx + 3));
                getPositionField(owner).setText(val);
                switch (stop.getAlignment()) {
                case TabStop.ALIGN_LEFT:
                    getLeftAlignButton(owner).setSelected(true);
                    break;
                case TabStop.ALIGN_RIGHT:
                    getRightAlignButton(owner).setSelected(true);
                    break;
                case TabStop.ALIGN_CENTER:
                    getCenterAlignButton(owner).setSelected(true);
                    break;
                default:
                    break;
                }
                switch (stop.getLeader()) {
                case TabStop.LEAD_NONE:
                    getNoLeaderButton(owner).setSelected(true);
                    break;
                case TabStop.LEAD_DOTS:
                    getDotLeaderButton(owner).setSelected(true);
                    break;
                case TabStop.LEAD_UNDERLINE:
                    getUnderscoreLeaderButton(owner).setSelected(true);
                    break;
                default:
                    break;
                }
            }
        });
        tabScrollPane = new ProxyScrollPane(tabList);
        Dimension d = new Dimension(135, 81);
        tabScrollPane.setMinimumSize(d);
        positionField = new TextFieldEx(12);
        unitField = new TextFieldEx(14);
        // Read-only display; this value is not used in any computation here.
        unitField.setText( "2,54 cm" );
        unitField.setEditable( false );
        d = new Dimension( 135, 27 );
        unitField.setMinimumSize( d );
        positionField.setMinimumSize( d );
        tabStopCaption = new ProxyLabel( tabStopLabel);
        defaultTabStopLabelField = new ProxyLabel(defaultTabStopLabel);
        removalTabsCaption = new ProxyLabel(removalTabsPrefix);
        removedTabsValueLabel = new ProxyLabel("");
        tabPanel = new BasePanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(0, 5, 5, 5);
        c.gridwidth = 1;
        c.gridheight = 1;
        c.anchor = GridBagConstraints.WEST;
        tabPanel.add(tabStopCaption, c);
        c.gridx = 1;
        tabPanel.add(defaultTabStopLabelField, c);
        c.gridx = 0;
        c.gridy = 1;
        tabPanel.add(positionField, c);
        c.gridx = 1;
        tabPanel.add( unitField, c );
        // The list spans grid rows 2 to 4, beside the removal caption in row 2 and the
        // removed-tabs value in rows 3 and 4.
        c.gridheight = 3;
        c.gridx = 0;
        c.gridy = 2;
        tabPanel.add(tabScrollPane, c);
        c.gridx = 1;
        c.gridheight = 1;
        tabPanel.add(removalTabsCaption, c);
        c.gridx = 1;
        c.gridy = 3;
        c.gridheight = 2;
        tabPanel.add(removedTabsValueLabel, c);
        // Selecting the first tab fills the position field and radio buttons from that tab. On an
        // empty list this call changes nothing, so no radio button starts selected.
        tabList.setSelectedIndex(0);
        tabPanel.setBorder(new TitledBorder(new EtchedBorder(), "Tab"));
    }

    public static void main(String[] args) {
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        TabStop[] ts = new TabStop[3];
        // Positions are in points: 5, 8 and 11 points show as 0.17, 0.28 and 0.38 cm.
        ts[0] = new TabStop(5);
        ts[1] = new TabStop(8);
        ts[2] = new TabStop(11);
        StyleConstants.setTabSet(attributes, new TabSet(ts));
        EditorFrame frame = new EditorFrame();
        frame.setSize(1, 1);
        frame.show();
        new TabStopDialog(frame, true, attributes).showDialog();
    }

    /**
     * Overrides show so that every caller of show goes through showDialog and gets the layout
     * built. showDialog calls super.show() rather than show(), because calling show() there would
     * recurse without end.
     */
    public void show() {
        showDialog();
    }

    /**
     * These static accessors let the anonymous listeners reach the dialog's fields through their
     * owner reference.
     */
    static JTextField getPositionField(TabStopDialog owner) {
        return owner.positionField;
    }

    static JRadioButton getLeftAlignButton(TabStopDialog owner) {
        return owner.leftAlignButton;
    }

    static JRadioButton getCenterAlignButton(TabStopDialog owner) {
        return owner.centerAlignButton;
    }

    static JRadioButton getRightAlignButton(TabStopDialog owner) {
        return owner.rightAlignButton;
    }

    static JRadioButton getDotLeaderButton(TabStopDialog owner) {
        return owner.dotLeaderButton;
    }

    static JRadioButton getNoLeaderButton(TabStopDialog owner) {
        return owner.noLeaderButton;
    }

    static JRadioButton getUnderscoreLeaderButton(TabStopDialog owner) {
        return owner.underscoreLeaderButton;
    }

    static JList getTabList(TabStopDialog owner) {
        return owner.tabList;
    }

    static MutableAttributeSet getResultAttributes(TabStopDialog owner) {
        return owner.resultAttributes;
    }

    static List getRemovedTabs(TabStopDialog owner) {
        return owner.removedTabs;
    }

    static JLabel getRemovedTabsLabel(TabStopDialog owner) {
        return owner.removedTabsValueLabel;
    }

    static AttributeSet getAttributes(TabStopDialog owner) {
        return owner.attributes;
    }

    static void setResultAttributes(TabStopDialog owner, MutableAttributeSet attributes) {
        owner.resultAttributes = attributes;
    }

    //tr: Buraya kadar paneli olusturduk
    //tr: Asagda kendi paneli renderer sinifi bulunuyor.
    //tr: ListCellRenderer arayuzunden kalitan

    /**
     * This class extends ProxyLabel in order to draw the tab position information
     * @see ListCellRenderer
     */
    class TabStopRenderer extends ProxyLabel implements ListCellRenderer {
        /**
         * One label is reused for every cell, so each call must set the text, background and font
         * anew.
         */
        BevelBorder border;
        final TabStopDialog owner;

        public TabStopRenderer() {
            super();
            this.owner = TabStopDialog.this;
            createBorder();
            setBorder(border);
        }

        protected void createBorder() {
            border = new BevelBorder(BevelBorder.RAISED);
        }

        public Component getListCellRendererComponent(JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean cellHasFocus
        ) {
            TabStop td = null;
            String print;
            if (value instanceof TabStop) {
                td = (TabStop)value;
                String val =
                        td.getPosition() / 28.346457F + "";
                int idx = val.indexOf('.');
                val =
val.substring(0, (idx + 3 > val.length() ? val.length() : idx + 3));
                print = val;
            } else {
                // Values that are not a TabStop are shown by toString.
                print = value.toString();
            }
            setText(print);
            if (isSelected) {
                setBackground(list.getSelectionBackground());
            } else {
                setBackground(list.getBackground());
            }
            setEnabled(list.isEnabled());
            setFont(list.getFont());
            // Without opaque set, the label would not paint the selection background.
            setOpaque(true);
            return this;
        }
    }
}
