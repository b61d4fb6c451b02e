/*
 * Dialog that edits a paragraph's tab stops. initTabPanel fills a list from the TabSet in
 * initialAttributes, and the Set, Clear and Clear All listeners edit that list and the removedTabs
 * record. The OK listener builds resultAttributes from the list, while Cancel leaves it null.
 * showAndGetAttributes builds the layout on every call, shows the dialog modally, and sorts the
 * returned tabs by position. The package-private fields are the state shared with those listener
 * classes. applyTabLength, called from OK, also writes a document-wide tab length into the file
 * behind the editor window.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedPart;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

import org.apache.commons.io.FileUtils;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorList;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * A dialog for selecting tab and leader configurations for the selected text.
 */
public class TabStopDialog extends ProxyDialog {
    public static final String TAB_POSITION_LABEL = "Sekme Durak Yeri";

    public static final String DEFAULT_TABS_LABEL = "VarSayılan Sekme Durakları (cm)";

    public static final String CLEAR_TAB_PREFIX = "Temizlenecek Durak : ";

    public static final String ALIGNMENT_LABEL = "Hizalama";

    public static final String BEFORE_LABEL = "öncü";

    public static final String SET_LABEL = "Ayarla";

    public static final String CLEAR_LABEL = "Temizle";

    public static final String CLEAR_ALL_LABEL = "Tümünü Temizle";

    public static final String OK_LABEL = "Tamam";

    public static final String CANCEL_LABEL = "Vazgeç";

    /**
     * Text typed here is parsed by TabSetListener; a comma may be used as the decimal separator.
     */
    JTextField tabPositionField;
    /**
     * Its model is a TabStopListModel of TabStop objects, and each listener casts it back to that
     * type.
     */
    JList tabList;
    /**
     * Holds the document-wide tab width. applyTabLength acts only when this text differs from the
     * document's current width.
     */
    private JTextField lengthField;
    private JLabel defaultTabsLabel;
    /**
     * Lists cleared positions separated by ";"; Clear All replaces the whole text.
     */
    JLabel clearedTabsLabel;
    private JLabel tabPositionLabel;
    private JLabel clearLabel;
    private JScrollPane listScroll;
    JRadioButton leftRadio;
    JRadioButton rightRadio;
    JRadioButton centerRadio;
    JRadioButton noneRadio;
    JRadioButton dotsRadio;
    JRadioButton underlineRadio;
    private JButton setButton;
    private JButton clearButton;
    private JButton clearAllButton;
    private JButton okButton;
    private JButton cancelButton;
    private JPanel tabPanel;
    private JPanel alignmentPanel;
    private JPanel leaderPanel;
    private JPanel buttonPanel;
    private JPanel okCancelPanel;
    /**
     * Gives the starting TabSet and is the base that OK copies into resultAttributes.
     */
    AttributeSet initialAttributes;
    private ButtonGroup alignmentGroup;
    private ButtonGroup leaderGroup;
    /**
     * TabStops cleared in this session. It is recreated by initTabPanel, so it is null until the
     * layout has been built.
     */
    List removedTabs;
    /**
     * Stays null after Cancel; OK sets it to a copy of initialAttributes carrying the new TabSet.
     */
    MutableAttributeSet resultAttributes;
    /**
     * Every constructor sets this; centerOnOwner reads its bounds.
     */
    private Window owner;
    /**
     * Set only by the Dialog/modal/EditorPane constructor; with the other constructors it stays
     * null and lengthField starts empty.
     */
    private EditorPane editorPane;

    public static final int OK_RESULT = 1;

    public static final int CANCEL_RESULT = 2;
    /**
     * Holds OK_RESULT or CANCEL_RESULT once a button listener runs, and 0 before that.
     */
    int resultCode;

    /**
     * Creates a new dialog as child of the given owner.
     * 
     * @param owner
     *            frame
     * @param initialAttributes
     *            attributes
     */
    public TabStopDialog(Frame owner, AttributeSet initialAttributes) {
        super(owner);
        this.initialAttributes = initialAttributes;
        this.owner = owner;
    }

    /**
     * Creates a new dialog as child of the given owner.
     * 
     * @param owner
     *            dialog
     * @param initialAttributes
     *            attributes
     */
    public TabStopDialog(Dialog owner, AttributeSet initialAttributes) {
        super(owner);
        this.initialAttributes = initialAttributes;
        this.owner = owner;
    }

    /**
     * Creates a new dialog as child of the given owner.
     * 
     * @param owner
     *            frame
     * @param modal
     *            boolean
     * @param initialAttributes
     *            attributes
     */
    public TabStopDialog(Frame owner, boolean modal,
            AttributeSet initialAttributes) {
        super(owner, modal);
        this.initialAttributes = initialAttributes;
        this.owner = owner;
    }

    /**
     * Creates a new dialog as child of the given owner.
     * 
     * @param owner
     *            dialog
     * @param modal
     *            boolean
     * @param initialAttributes
     *            attributes
     * @param editorPane
     *            editorPane
     */
    public TabStopDialog(Dialog owner, boolean modal,
            AttributeSet initialAttributes, EditorPane editorPane) {
        // Only this constructor passes an EditorPane, which applyTabLength needs to reach the
        // document and its file.
        super(owner, modal);
        this.initialAttributes = initialAttributes;
        this.owner = owner;
        this.editorPane = editorPane;
    }

    /**
     * Creates a new dialog as child of the given owner.
     * 
     * @param owner
     *            frame
     * @param title
     *            dialog title
     * @param initialAttributes
     *            attributes
     */
    public TabStopDialog(Frame owner, String title,
            AttributeSet initialAttributes) {
        super(owner, title);
        this.initialAttributes = initialAttributes;
        this.owner = owner;
    }

    /**
     * Creates a new dialog as child of the given owner.
     * 
     * @param owner
     *            dialog
     * @param title
     *            dialog title
     * @param initialAttributes
     *            attributes
     */
    public TabStopDialog(Dialog owner, String title,
            AttributeSet initialAttributes) {
        super(owner, title);
        this.initialAttributes = initialAttributes;
        this.owner = owner;
    }

    /**
     * Creates a new dialog as child of the given owner.
     * 
     * @param owner
     *            frame
     * @param title
     *            dialog title
     * @param modal
     *            boolean
     * @param initialAttributes
     *            attributes
     */
    public TabStopDialog(Frame owner, String title, boolean modal,
            AttributeSet initialAttributes) {
        super(owner, title, modal);
        this.initialAttributes = initialAttributes;
        this.owner = owner;
    }

    /**
     * Creates a new dialog as child of the given owner.
     * 
     * @param owner
     *            dialog
     * @param title
     *            dialog title
     * @param modal
     *            boolean
     * @param initialAttributes
     *            attributes
     */
    public TabStopDialog(Dialog owner, String title, boolean modal,
            AttributeSet initialAttributes) {
        super(owner, title, modal);
        this.initialAttributes = initialAttributes;
        this.owner = owner;
    }

    /**
     * Centres the dialog over the owner. For example, an owner at x=100 that is 800 wide, with a
     * 350-wide dialog, gives x = 100 + (400 - 175) = 325. It needs the size set by buildLayout,
     * otherwise the width is 0.
     */
    private void centerOnOwner() {
        setLocation(owner.getX()
                + (owner.getWidth() / 2 - getWidth() / 2), owner.getY()
                + (owner.getHeight() / 2 - getHeight() / 2));
    }

    /**
     * Show the dialog.
     * 
     * @return Returns the attributeSet representing the tab stop configuration
     *         produced. This may be <code>null</code> if the dialog was not
     *         confirmed.
     */
    public AttributeSet showAndGetAttributes() {
        // The layout must be built first, because it sets the 350x380 size that centering uses.
        initialize();
        this.centerOnOwner();
        // Modal whatever the constructor, so show returns only after OK or Cancel. Calls the
        // superclass show directly, since the overridden show() would loop back into this method.
        setModal(true);
        super.show();
        // Only an OK result is sorted, because Cancel leaves the attributes null.
        if (resultAttributes != null) {
            sortTabs(resultAttributes);
        }
        return resultAttributes;
    }

    /**
     * Reorders the TabSet by ascending position with a bubble sort, then stores a new TabSet. For
     * example, positions 8, 5, 11 become 5, 8, 11. It expects the set to hold a TabSet, which OK
     * always writes.
     */
    private void sortTabs(MutableAttributeSet set) {
        List list = new ArrayList();
        TabSet tabSet = StyleConstants.getTabSet(set);
        for (int i = 0; i < tabSet.getTabCount(); i++)
            list.add(tabSet.getTab(i));
        TabStop[] array = new TabStop[list.size()];
        list.toArray(array);
        // The outer loop makes one pass per element, and that many passes are enough for adjacent
        // swaps to finish sorting.
        for (int i = 0; i < array.length; i++)
            for (int i2 = 0; i2 < array.length - 1; i2++)
                if (array[i2].getPosition() > array[i2 + 1].getPosition()) {
                    TabStop temp = array[i2 + 1];
                    array[i2 + 1] = array[i2];
                    array[i2] = temp;
                }
        StyleConstants.setTabSet(set, new TabSet(array));
    }

    private void initialize() {
        buildLayout();
    }

    /**
     * Stacks the five panels in one GridBag column, rows 0 to 4, at a fixed size the user cannot
     * resize.
     */
    private void buildLayout() {
        initAlignmentPanel();
        initLeaderPanel();
        initButtonPanel();
        initOkCancelPanel();
        initTabPanel();
        Container cCon = getContentPane();
        cCon.setLayout(new GridBagLayout());
        GridBagConstraints con = new GridBagConstraints();
        con.fill = GridBagConstraints.BOTH;
        con.gridx = 0;
        con.gridy = 0;
        cCon.add(tabPanel, con);
        con.gridy = 1;
        cCon.add(alignmentPanel, con);
        con.gridy = 2;
        cCon.add(leaderPanel, con);
        con.gridy = 3;
        cCon.add(buttonPanel, con);
        con.gridy = 4;
        cCon.add(okCancelPanel, con);
        this.setSize(350, 380);
        this.setTitle("Sekme Ayarları");
        this.setResizable(false);
    }

    /**
     * Accepts any text that Float can parse, such as "2" or "1.5"; for anything else it shows a
     * prompt and returns false. Unlike the position field, "1,5" is not converted here and is
     * rejected. The rounded Integer result is discarded, since only the parse matters.
     */
    private boolean isValidNumber(String param) {
        try {
            Integer.valueOf(Math.round(new Float(param).floatValue()));
        } catch (Exception e) {
            JOptionPane
                    .showConfirmDialog(this, "Lütfen sayı giriniz", "Editor", JOptionPane.DEFAULT_OPTION);
            return false;
        }
        return true;
    }

    /**
     * Stores lengthField's value as the document's tab length. Nothing happens unless the text is
     * a number, an editor window exists, and the text differs from Float.toString of the current
     * width. For example, a width of 36.0 against the text "36" counts as a change. The saved file
     * is rewritten before the in-memory width is updated, so a failure while reading or rebuilding
     * the archive leaves both unchanged.
     */
    final void applyTabLength() {
        if (isValidNumber(lengthField.getText())) {
            EditorWindow editorWindow = editorPane.getEditorWindow();
            if (editorWindow != null && !lengthField.getText().equals(
                    Float.toString(((DocumentEx) editorPane.getDocument())
                            .getTabWidth()))) {
                // When the content check fails, no file is touched; a warning is shown instead.
                if (EditorActions.validateContentXml(editorPane)) {
                    try {
                        File file = editorWindow.getFile();
                        FileInputStream fis = new FileInputStream(file);
                        SignedDocument archive = new SignedDocument(fis);
                        // The content.xml part is read as raw bytes and parsed with JDOM to get
                        // its root element.
                        byte[] contentBytes = (byte[]) archive.getPart("content.xml");
                        Element documentRoot = new org.jdom.input.SAXBuilder().build(new ByteArrayInputStream(
                                contentBytes)).getRootElement();
                        Element newElement = new Element("tabLength");
                        newElement.setAttribute(AttributeUtils.TAB_LENGTH, lengthField.getText());
                        // JDOM removes the first child with this name, so a single existing
                        // tabLength element is replaced rather than duplicated.
                        documentRoot.removeChild(newElement.getName());
                        documentRoot.addContent(newElement);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        XMLOutputter xOut = new XMLOutputter();
                        xOut.output(documentRoot, baos);
                        // The rebuilt XML goes back as the content.xml part, and the parts are
                        // repacked before the whole archive is serialised.
                        archive.addPart(new SignedPart(archive, baos.toByteArray(), "content.xml"));
                        archive.packParts(archive.getParts());
                        ByteArrayOutputStream archiveOut = new ByteArrayOutputStream();
                        archive.writeToStream(archiveOut);
                        // Overwrites the editor window's file in place with the new archive bytes.
                        FileUtils.writeByteArrayToFile(file, archiveOut.toByteArray());
                        DocumentEx doc = (DocumentEx) editorPane.getDocument();
                        if (doc != null)
                            doc.setTabWidth(new Float(lengthField.getText()).floatValue());
                        // The view is refreshed only when one exists; the new width applies either
                        // way.
                        if (editorWindow.getDocumentView() != null) {
                            editorWindow.getDocumentView().refreshView();
                            editorPane.repaint();
                        }
                    } catch (Exception e) {
                        // Errors are logged and not rethrown, so the OK listener still builds the
                        // tab result.
                        ErrorLogger.log(e);
                    }
                } else
                    JOptionPane.showMessageDialog(
                            editorWindow,
                            "Tab değeri girilebilmesi için evrağın diske kaydedilmesi gerekmektedir!",
                            "Uyarı", JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    /**
     * OK is made the default button, so Enter runs TabOkListener.
     */
    private void initOkCancelPanel() {
        okCancelPanel = new BasePanel();
        okCancelPanel.setLayout(new BoxLayout(okCancelPanel,
                BoxLayout.X_AXIS));
        TabOkListener okListener = new TabOkListener(this);
        TabCancelListener cancelListener = new TabCancelListener(this);
        okButton = new TextButton(OK_LABEL);
        cancelButton = new TextButton(CANCEL_LABEL);
        okCancelPanel.add(okButton);
        okCancelPanel.add(cancelButton);
        okButton.addActionListener(okListener);
        cancelButton.addActionListener(cancelListener);
        okButton.setMnemonic('T');
        cancelButton.setMnemonic('V');
        getRootPane().setDefaultButton(okButton);
    }

    /**
     * Connects Set to TabSetListener, Clear to TabRemoveListener and Clear All to
     * TabClearAllListener. The buttons are added in the order Set, Clear, Clear All.
     */
    private void initButtonPanel() {
        TabSetListener setListener = new TabSetListener(this);
        TabRemoveListener removeListener = new TabRemoveListener(this);
        TabClearAllListener clearAllListener = new TabClearAllListener(this);
        buttonPanel = new BasePanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel,
                BoxLayout.X_AXIS));
        setButton = new TextButton(SET_LABEL);
        clearAllButton = new TextButton(CLEAR_ALL_LABEL);
        clearButton = new TextButton(CLEAR_LABEL);
        buttonPanel.add(setButton);
        buttonPanel.add(clearButton);
        buttonPanel.add(clearAllButton);
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
        setButton.addActionListener(setListener);
        clearButton.addActionListener(removeListener);
        clearAllButton.addActionListener(clearAllListener);
        setButton.setMnemonic('r');
        clearButton.setMnemonic('e');
        clearAllButton.setMnemonic('m');
    }

    /**
     * The dots and underline radios are disabled and no radio is selected here, so TabSetListener
     * falls back to LEAD_NONE unless one is selected.
     */
    private void initLeaderPanel() {
        leaderPanel = new BasePanel(new GridLayout(1, 3));
        noneRadio = new ProxyRadioButton("Yok   ");
        dotsRadio = new ProxyRadioButton("......");
        underlineRadio = new ProxyRadioButton("______ ");
        noneRadio.setMnemonic('Y');
        dotsRadio.setEnabled(false);
        underlineRadio.setEnabled(false);
        leaderGroup = new ButtonGroup();
        leaderGroup.add(noneRadio);
        leaderGroup.add(dotsRadio);
        leaderGroup.add(underlineRadio);
        leaderPanel.add(noneRadio);
        leaderPanel.add(dotsRadio);
        leaderPanel.add(underlineRadio);
        leaderPanel.setBorder(new TitledBorder(new EtchedBorder(),
                BEFORE_LABEL));
    }

    /**
     * No alignment radio is selected here; TabSetListener treats that as ALIGN_LEFT.
     */
    private void initAlignmentPanel() {
        alignmentPanel = new BasePanel(new GridLayout(1, 3));
        leftRadio = new ProxyRadioButton("Soldan");
        centerRadio = new ProxyRadioButton("Ortadan");
        rightRadio = new ProxyRadioButton("Sağdan");
        leftRadio.setMnemonic('S');
        centerRadio.setMnemonic('O');
        rightRadio.setMnemonic('a');
        alignmentGroup = new ButtonGroup();
        alignmentGroup.add(leftRadio);
        alignmentGroup.add(centerRadio);
        alignmentGroup.add(rightRadio);
        alignmentPanel.add(leftRadio);
        alignmentPanel.add(centerRadio);
        alignmentPanel.add(rightRadio);
        alignmentPanel.setBorder(new TitledBorder(new EtchedBorder(),
                ALIGNMENT_LABEL));
    }

    /**
     * Rebuilt on every show, so removedTabs and the list restart from initialAttributes each time.
     * A missing TabSet yields an empty list. Column 0 holds the position label, the field and the
     * list (three rows high). Column 1 holds the default-tabs label, lengthField, the clear prefix
     * and the cleared-positions label.
     */
    private void initTabPanel() {
        removedTabs = new ArrayList();
        TabSet tabSet = StyleConstants.getTabSet(initialAttributes);
        TabStopListModel listModel = new TabStopListModel(this);
        int tabCount = 0;
        if (tabSet != null)
            tabCount = tabSet.getTabCount();
        for (int i = 0; i < tabCount; i++)
            listModel.addElement(tabSet.getTab(i));
        tabList = new EditorList(listModel);
        tabList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tabList.setCellRenderer(new TabStopRenderer(this));
        tabList.addListSelectionListener(new TabStopSelectionListener(this));
        listScroll = new ProxyScrollPane(tabList);
        Dimension dim = new Dimension(140, 81);
        listScroll.setMinimumSize(dim);
        tabPositionField = new TextFieldEx(12);
        lengthField = new TextFieldEx(14);
        // Float.toString gives text such as "36.0", the same form applyTabLength compares against,
        // so an untouched field causes no file write.
        if (editorPane != null)
            lengthField.setText(Float.toString(((DocumentEx) editorPane.getDocument()).getTabWidth()));
        lengthField.setEditable(true);
        Dimension dim2 = new Dimension(135, 27);
        lengthField.setMinimumSize(dim2);
        tabPositionField.setMinimumSize(dim2);
        tabPositionLabel = new IconLabel(TAB_POSITION_LABEL);
        defaultTabsLabel = new IconLabel(DEFAULT_TABS_LABEL);
        clearLabel = new IconLabel(CLEAR_TAB_PREFIX);
        clearedTabsLabel = new IconLabel("");
        tabPanel = new BasePanel(new GridBagLayout());
        GridBagConstraints con = new GridBagConstraints();
        con.gridx = 0;
        con.gridy = 0;
        con.insets = new Insets(0, 5, 5, 5);
        con.gridwidth = 1;
        con.gridheight = 1;
        con.anchor = GridBagConstraints.WEST;
        tabPanel.add(tabPositionLabel, con);
        con.gridx = 1;
        tabPanel.add(defaultTabsLabel, con);
        con.gridx = 0;
        con.gridy = 1;
        tabPanel.add(tabPositionField, con);
        con.gridx = 1;
        tabPanel.add(lengthField, con);
        con.gridheight = 3;
        con.gridx = 0;
        con.gridy = 2;
        tabPanel.add(listScroll, con);
        con.gridx = 1;
        con.gridheight = 1;
        tabPanel.add(clearLabel, con);
        con.gridx = 1;
        con.gridy = 3;
        con.gridheight = 2;
        tabPanel.add(clearedTabsLabel, con);
        // Selects the first stop so that Clear works without a click.
        tabList.setSelectedIndex(0);
        tabPanel.setBorder(new TitledBorder(new EtchedBorder(), "Sekme"));
    }

    /**
     * Main method - for testing purposes.
     * 
     * @param args
     *            Command-line args
     */
    public static void main(String[] args) {
        // Builds a sample TabSet with stops at 5, 8 and 11 and opens the dialog over a 1x1 frame.
        SimpleAttributeSet set = new SimpleAttributeSet();
        TabStop[] stops = new TabStop[3];
        stops[0] = new TabStop(5f);
        stops[1] = new TabStop(8f);
        stops[2] = new TabStop(11f);
        StyleConstants.setTabSet(set, new TabSet(stops));
        JFrame frame = new EditorFrame();
        frame.setSize(1, 1);
        frame.show();
        TabStopDialog dialog = new TabStopDialog(frame, true, set);
        dialog.showAndGetAttributes();
    }

    /**
     * Routes any show() call through showAndGetAttributes so the layout, centering and modality
     * still happen. The returned attributes are dropped here.
     */
    @Override
    public void show() {
        showAndGetAttributes();
    }

    /**
     * This class extends ProxyLabel in order to draw the tab position information
     * @see ListCellRenderer
     */
    static class TabStopRenderer extends ProxyLabel implements ListCellRenderer {
        /**
         * Created by createBorder and set once in the constructor.
         */
        BevelBorder border;
        final TabStopDialog owner;

        public TabStopRenderer(TabStopDialog owner) {
            super();
            this.owner = owner;
            createBorder();
            setBorder(border);
        }

        /**
         * Subclasses can override this to supply a different border before it is set.
         */
        protected void createBorder() {
            border = new BevelBorder(BevelBorder.RAISED);
        }

        /**
         * One label is reused for every cell. A TabStop is shown as position / 28.346457,
         * truncated (not rounded) to at most two decimals. For example, 5 gives "0.17638889",
         * which is cut to "0.17". A value with fewer decimals, such as "2.5", is kept whole
         * because idx + 3 would pass its length.
         */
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
                // Any other value falls back to its toString.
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
            // Opaque is needed so the selection background set above is actually painted.
            setOpaque(true);
            return this;
        }
    }
}
