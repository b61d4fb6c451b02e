/*
 * Abstract Swing frame that hosts one document editor. It builds the document panel through a
 * subclass factory, wires event listeners to it, creates the toolbars, menu bar and ribbon, and
 * implements the DocumentEditor operations mostly by passing them to documentPanel or its main
 * editor pane. Construction runs initialize, which runs initComponents (document panel, editor
 * pane, key bindings, listeners and subclass actions, toolbars, status bar), then the
 * RibbonManager, background loading, pack and restoreWindowState, in that order. Toolbar layout,
 * window geometry and editor options are read at start from Profiler groups and EditorSettings,
 * and written back by saveWindowState and saveToolBarState. Subclasses supply createEditorPanel,
 * initActions and createToolBarPanel, and all three are called while the base constructor is still
 * running.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.print.Pageable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.X509Certificate;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.JList;
import javax.swing.text.AttributeSet;
import javax.swing.text.JTextComponent;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonContextualTaskGroup;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;
import org.pushingpixels.flamingo.api.ribbon.resize.CoreRibbonResizePolicies;

import tr.com.ixvivio.uyap.api.editor.model.ButtonKind;
import tr.com.ixvivio.uyap.api.editor.model.DocumentEditor;
import tr.com.ixvivio.uyap.api.editor.model.DocumentInfo;
import tr.com.ixvivio.uyap.api.editor.model.SearchQuery;
import tr.com.ixvivio.uyap.api.editor.model.SearchResult;
import tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent;
import tr.com.ixvivio.uyap.api.editor.widget.ButtonFactory;
import tr.com.ixvivio.uyap.api.editor.widget.ButtonSpec;
import tr.com.ixvivio.uyap.system.editor.color.menu.ColorMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.CertificateChain;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.document.DocumentSource;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.HtmlMessagePane;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.DebugFlags;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuBar;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.text.AbstractEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.AddFieldGroupAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddFieldAction;
import tr.com.ixvivio.uyap.system.editor.common.text.AddParagraphFieldGroupAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretEvent2;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.EditEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.CharacterAttributesEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.TextProperty;
import tr.com.ixvivio.uyap.system.editor.common.text.ModificationEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphAttributesEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.TemplateConvertAction;
import tr.com.ixvivio.uyap.system.editor.common.text.TemplateUnconvertAction;
import tr.com.ixvivio.uyap.system.editor.common.tree.TreeChange;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.core.ui.ribbon.FocusOrderPolicy;
import tr.gov.zenrozo.system.ribbon.menu.FieldTask;
import tr.gov.zenrozo.system.ribbon.menu.FormatBands;
import tr.gov.zenrozo.system.app.ui.ribbon.menu.TaskbarBuilder;
import tr.gov.zenrozo.system.ribbon.menu.RibbonButtonFactory;
import tr.gov.zenrozo.system.ribbon.menu.RibbonManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.RibbonFrameEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.base.BaseFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;

/**
 * Work that must wait until the current event finishes (zoom refresh, format setup, focus, the
 * what's-new task) is posted with SwingUtilities.invokeLater, so it runs later on the event
 * dispatch thread and not inside the calling method.
 */
public abstract class EditorBase extends BaseFrame implements DocumentEditor {

    /** Bold button of the editor */
    private ToolBarButton boldButton;

    /** Italic button of the editor */
    private ToolBarButton italicButton;

    /** Underlined button of the editor */
    private ToolBarButton underlineButton;

    /** Bullet button of the editor */
    private SplitButton bulletButton;

    /** Number button of the editor */
    private SplitButton numberButton;

    /** LeftJustify button of the editor */
    private ToolBarButton leftJustifyButton;

    /** CenterJustify button of the editor */
    private ToolBarButton centerJustifyButton;

    /** RightJustify button of the editor */
    private ToolBarButton rightJustifyButton;

    /** BothJustify button of the editor */
    private ToolBarButton bothJustifyButton;

    /** Main document panel of the editor */
    protected EditorWindow documentPanel;

    /** Listener for caret update events */
    private CaretListener2 eventDispatcher;

    /** Input map of the editor */
    protected InputMap inputMap;

    /** File toolbar of the editor */
    protected ToolBarPanel fileToolBar;

    /** Style toolbar of the editor */
    public ToolBarPanel styleToolBar;

    /** Menu bar of the editor */
    JMenuBar menuBar;

    /** Text color menu item of the editor */
    protected ColorMenuItem foreColorItem;

    /** Text background color menu item of the editor */
    protected ColorMenuItem backColorItem;

    /** Page background color menu item of the editor */
    protected ColorMenuItem pageBackgroundItem;

    /** Page color menu item of the editor */
    protected ColorMenuItem pageColorItem;

    /** Font size combo box of the editor */
    public JComboBox fontSizeCombo;

    /** Font family combo box of the editor */
    public JComboBox fontFamilyCombo;

    /** Zoom combo box of the editor */
    public JComboBox zoomCombo = new ProxyComboBox(EditorActions.zoomLevels);

    /**
     * Shows the description of save events passed to notifyEvent. It is created with the frame, so
     * notifyEvent can write to it even before any toolbar exists.
     */
    public JLabel statusLabel = new JLabel();

    /**
     * Wraps zoomCombo. initComponents creates it after the combo has been made editable and given
     * a 20-row drop-down.
     */
    public ToolBarControl zoomComboHandler;

    /** Spell check menu item of the editor */
    public static JCheckBoxMenuItem spellCheckItem;

    /** Automatic upper case menu item of the editor */
    public static JCheckBoxMenuItem upperCaseItem;

    /** First letter upper case menu item of the editor */
    public static JCheckBoxMenuItem firstLetterUpperItem;

    /** Combo box on the style toolbar */
    public JComboBox colorCombo;

    /** Active editor pane */
    AbstractEditorPane editorPane = null;

    /**
     * Holds no entries until initComponents creates it as a Vector with initial capacity 3. It is
     * null before that call.
     */
    protected Vector pendingRequests;
    protected ProgressDialog editorSettings;

    /**
     * Stays null until initComponents assigns an empty Hashtable, so code that runs before
     * initComponents must not rely on it.
     */
    protected Hashtable attributes = null;

    /**
     * Status bar that shows current state like location of text, zoom etc.
     */
    protected JComponent statusBar = null;

    /**
     * Window menu item of the editor
     */
    protected JMenu windowMenu = new EditorMenu("Pencere");

    /**
     * Template field actions
     */
    protected Action addFieldAction = null;
    /**
     * This field and the three below start as null. createMenuBar fills them from the editor
     * pane's action map, and each stays null when the map has no action under its key.
     */
    protected Action addFieldGroupAction = null;
    protected Action removeFieldGroupAction = null;
    protected Action addParagraphFieldGroupAction = null;
    protected Action removeParagraphFieldGroupAction = null;

    /**
     * Created in initComponents. The file toolbar goes into grid row 0 and the style toolbar into
     * row 1, each only when that bar is marked visible.
     */
    protected MainToolBar toolBar = null;

    protected RibbonHolder ribbonHolder = null;

    /**
     * Key read from the "toolBars" profile group to decide whether the style bar is shown. It is
     * also the name given to the style ToolBarPanel.
     */
    public static final String STYLE_BAR = "styleBar";

    /**
     * Same role as STYLE_BAR for the file toolbar. initToolBars and the toggle menu item in
     * createMenuBar both read it.
     */
    public static final String FILE_BAR = "fileBar";

    /**
     * Check user has timed out in request or not
     */
    protected boolean requestTimedOut;

    /**
     * Check current frame is closing or not
     */
    protected boolean closing;

    /**
     * Created in initialize, right after initComponents. restoreWindowState reads its formatBands
     * check boxes and refreshActionStates reads its templateBands buttons, so both depend on it
     * being set first.
     */
    public RibbonManager ribbonManager;
    /**
     * Assigned by registerButton when it builds the contextual task group it adds to the ribbon.
     */
    RibbonContextualTaskGroup documentTaskGroup = null;
    RibbonButtonFactory settings;
    /**
     * Holds the band built for the action most recently passed to registerButton. Each call
     * replaces it, and the contextual task wraps whichever band it holds at that moment.
     */
    JRibbonBand ribbonBand = null;
    /**
     * Created lazily by the first registerButton call that finds an action with a name, then
     * reused for every later band.
     */
    TaskbarBuilder ribbonFactory = null;
    /**
     * Both counters are read by registerButton's test for adding the contextual task group.
     * menuItemCount is overwritten by each JMenu passed in, and nothing shown here changes
     * currentIndex from 0.
     */
    int menuItemCount = 0;
    int currentIndex = 0;
    /**
     * Default 3. getPageMode returns 3 while it keeps this value and 4 for any other value, unless
     * the document panel is a WPDocumentPanel.
     */
    int layoutMode = 3;

    /**
     * Filled only through setProperties and returned as is by getDocumentMap. It is null until
     * setProperties is called.
     */
    public HashMap properties;
    /**
     * Set to null at the end of initComponents. getTitleText joins it into the window title, and
     * string concatenation shows a null value as the text "null".
     */
    protected String documentName;

    /**
     * Manage focus policy
     */
    private FocusOrderPolicy focusPolicy = new FocusOrderPolicy();
    ToolBarController pageSetup;

    // Properties that hold current state of the GUI
    protected static final String WIN_POS_X = "win_posx";
    /**
     * The WIN_* keys name string entries in the "initValues" profile group. saveWindowState writes
     * them and restoreWindowState parses them back as integers.
     */
    protected static final String WIN_POS_Y = "win_posy";
    protected static final String WIN_WIDTH = "win_width";
    protected static final String WIN_HEIGHT = "win_height";
    /**
     * Stores the int from getExtendedState, for example JFrame.MAXIMIZED_BOTH, written as decimal
     * text.
     */
    protected static final String WIN_EXTENDED = "win_extended";
    public static final String ZOOM_RATIO = "zoom_ratio";
    public static final String SPELL_CHECK = "spell_check";
    public static final String SHOW_COMMENTS = "show_comments";
    public static final String TO_UPPERCASE = "to_uppercase";

    public static final String FIRST_CHAR_UPPER = "first_char_upper";

    /**
     * Creates a new instance of EditorBase
     */
    public EditorBase() {
        // initialize builds every component, so the title can only be set and centred after it.
        // centerTitle measures the frame width, which at this point comes from pack or from the
        // restored size.
        initialize();
        setTitle(getTitleText());
        centerTitle(this);
        getDocumentPanel().addComponentListener(new ResizeHandler(this));
    }

    /**
     * Creates the factory the first time it is asked for and returns the same instance on every
     * later call.
     */
    public RibbonButtonFactory getSettings() {
        if (settings == null) {
            settings = new RibbonButtonFactory();
        }
        return settings;
    }

    /**
     * Installs two resize policies on the band, Mirror first and then Mid2Low, both built on the
     * band's control panel. The same list is returned to the caller.
     */
    public List createResizePolicies(JRibbonBand ribbonBand) {
        List resizePolicyList = new ArrayList();
        resizePolicyList.add(new CoreRibbonResizePolicies.Mirror(ribbonBand.getControlPanel()));
        resizePolicyList.add(new CoreRibbonResizePolicies.Mid2Low(ribbonBand.getControlPanel()));
        ribbonBand.setResizePolicies(resizePolicyList);
        return resizePolicyList;
    }

    /**
     * Changes only the value that getPageMode compares with 3. No layout is redone here.
     */
    public void setLayoutMode(int layout) {
        layoutMode = layout;
    }

    @Override
    public void setJMenuBar(JMenuBar jmb) {
        // Sends the bar to the root pane through setMenuBar, the older name of
        // JRootPane.setJMenuBar, so it replaces any menu bar already set on this frame.
        getRootPane().setMenuBar(jmb);
    }

    /**
     * Sets the layout to the provided layout on the container returned by
     * <code>getContentPane</code>.
     *
     * @param manager
     *            the <code>LayoutManager</code>
     */
    @Override
    public void setLayout(LayoutManager manager) {
        // Works the same way as JFrame: while root pane checking is on, the layout goes to the
        // content pane, and otherwise to the frame itself.
        if (isRootPaneCheckingEnabled()) {
            getContentPane().setLayout(manager);
        } else {
            super.setLayout(manager);
        }
    }

    /**
     * Puts the template controls into the "add field only" state. The convert and unconvert
     * actions in the main pane's map are disabled when present, the template ribbon buttons are
     * set so only addFieldButton is enabled, and matching taskbar buttons follow the same rule.
     * Focus is then returned to the editor.
     */
    public void refreshActionStates() {
        ActionMap actionmap = getMainPane().getActionMap();
        Action actioon1 = actionmap.get("template-convert");
        if (actioon1 != null) {
            actioon1.setEnabled(false);
        }
        Action actioon2 = actionmap.get("template-unconvert");
        if (actioon2 != null) {
            actioon2.setEnabled(false);
        }

        // Reaches this editor's ribbon through the main pane's owner panel and its frame. This
        // needs the owner panel to be an EditorWindow and its frame an EditorBase, or the casts
        // throw ClassCastException.
        FieldTask ribbonTask = ((EditorBase) ((EditorWindow) getMainPane()
                .getHostPanel()).getFrame()).ribbonManager.templateBands;
        // Sablon Duzenleyicide butonlar...
        ribbonTask.addFieldGroupButton.setEnabled(false);
        ribbonTask.addParagraphFieldGroupButton.setEnabled(false);
        ribbonTask.addFieldButton.setEnabled(true);
        ribbonTask.templateConvertButton.setEnabled(false);
        ribbonTask.templateUnconvertButton.setEnabled(false);

        EventListener[] listeners;

        for (Component component : getRibbon().getTaskbarComponents()) {
            if (component instanceof JCommandButton) {
                JCommandButton button = ((JCommandButton) component);
                listeners = button.getListeners(ActionListener.class);
                // Only taskbar buttons with more than one ActionListener are examined. When one
                // button carries several listener kinds, the last matching listener in the array
                // decides its state. An AddFieldAction enables the button; the other four kinds
                // disable it.
                if (listeners.length > 1) {
                    for (EventListener listener : listeners) {
                        if (listener instanceof AddFieldGroupAction) {
                            button.setEnabled(false);
                        }
                        if (listener instanceof AddParagraphFieldGroupAction) {
                            button.setEnabled(false);
                        }
                        if (listener instanceof AddFieldAction) {
                            button.setEnabled(true);
                        }
                        if (listener instanceof TemplateConvertAction) {
                            button.setEnabled(false);
                        }
                        if (listener instanceof TemplateUnconvertAction) {
                            button.setEnabled(false);
                        }

                    }
                }
            }
        }

        // Runs last, after all the enable and disable calls, so the editor keeps focus after
        // ribbon buttons have changed state.
        EditorActions.refocusEditor(getMainPane());
    }

    /**
     * The order of steps matters here. initComponents must build documentPanel and the toolbars
     * before the ribbon is made, and restoreWindowState must come after pack, or pack would
     * replace the restored size with the preferred size.
     */
    public void initialize() {
        setLayout(new BorderLayout());
        initComponents();

        // restoreWindowState reads ribbonManager.formatBands, so the manager is created and
        // initialized before restoreWindowState runs at the end of this method.
        ribbonManager = new RibbonManager(this);
        ribbonManager.initialize();

        // Both settings are global. They make every tooltip and popup menu in the application
        // lightweight, not only those of this frame.
        ToolTipManager.sharedInstance().setLightWeightPopupEnabled(true);
        JPopupMenu.setDefaultLightWeightPopupEnabled(true);

        add(getRibbon(), BorderLayout.NORTH);

        EditorLogger.getInstance().info(
                "##### Launching Base Window " + this.hashCode() + " [" + getTitleText() + "_S]");
        setFocusTraversalPolicyProvider(true);
        setFocusTraversalPolicy(focusPolicy);
        // When the icon cannot be loaded the result is null and the frame keeps its default icon.
        ImageIcon tmpImage = Utils.loadCachedIcon("/resources/ude.png");

        if (tmpImage != null) {
            setIconImage(tmpImage.getImage());
        }

        // Background loading starts before pack and before the stored geometry is applied.
        loadInBackground();
        pack();
        restoreWindowState();
    }

    protected void loadInBackground() {
        new BackgroundLoader(this).execute();
    }

    /**
     * Restores window position, size and editor options from the profile
     */
    protected void restoreWindowState() {
        // When the profile has no WIN_POS_X entry, every stored value is ignored, including the
        // check box options below, and the frame is just maximized.
        PropertyHolder initValues = Profiler.getInstance().getGroup("initValues");
        Property prop = initValues.getProperty(WIN_POS_X);

        if (prop != null) {
            Point point = new Point();
            Dimension dimension = new Dimension();

            // Parsing stops at the first bad or missing value. Fields read before the failure keep
            // their values and the rest stay 0, so a bad width still lets the x and y values
            // stand.
            try {
                point.x = Integer.parseInt(prop.getValue());
                point.y = Integer.parseInt(initValues.getProperty(WIN_POS_Y).getValue());
                dimension.width = Integer.parseInt(initValues.getProperty(WIN_WIDTH).getValue());
                dimension.height = Integer.parseInt(initValues.getProperty(WIN_HEIGHT).getValue());
            } catch (Throwable t) {
                ErrorLogger.logMessage(Arrays.toString(t.getStackTrace()));
                EditorLogger.getInstance().error("Setting initial window attributes is failed... Continueing....");
            }

            // Applied even after a failed parse, so the frame can end up at a partly read point or
            // at (0, 0).
            setLocation(point);

            // The size is applied only when both parts are positive. A width of 0 left by a failed
            // parse keeps the packed size.
            if (dimension.width > 0 && dimension.height > 0) {
                setSize(dimension);
            }

            // The zoom refresh runs later on the event queue, after the current setup has
            // finished, and only when a zoomRatio setting exists.
            if (EditorSettings.getInstance().getZoomProperties().getProperty("zoomRatio") != null
                    && zoomCombo != null) {
                SwingUtilities.invokeLater(new ZoomRefreshTask(this));
            }

            if (EditorSettings.getInstance().getSpellCheckProperties().getProperty("SpellCheck") != null) {
                FormatBands formatBandSet = ribbonManager.formatBands;
                // Boolean parsing gives true only for "true", in any letter case. Any other stored
                // text, such as "yes", clears the check box.
                formatBandSet.spellCheckBox.setSelected(new Boolean(EditorSettings.getInstance()
                        .getSpellCheckProperties().getProperty("SpellCheck")).booleanValue());
            }

            if (EditorSettings.getInstance().getUpperCaseProperties().getProperty("ToUpperCase") != null) {
                FormatBands formatBandSet = ribbonManager.formatBands;
                formatBandSet.toUpperCaseBox.setSelected(new Boolean(EditorSettings.getInstance()
                        .getUpperCaseProperties().getProperty("ToUpperCase")).booleanValue());
            }

            if (EditorSettings.getInstance().getFirstLetterProperties().getProperty("FirstLetterUpperCase") != null) {
                FormatBands formatBandSet = ribbonManager.formatBands;
                formatBandSet.firstLetterUpperBox.setSelected(new Boolean(EditorSettings.getInstance()
                        .getFirstLetterProperties().getProperty("FirstLetterUpperCase")).booleanValue());
            }

            // When the WIN_EXTENDED entry is missing, prop is null and the exception is caught and
            // logged like a parse error. The extended state is then left unchanged.
            prop = initValues.getProperty(WIN_EXTENDED);

            try {
                setExtendedState(Integer.parseInt(prop.getValue()));
            } catch (Throwable t) {
                ErrorLogger.logMessage(Arrays.toString(t.getStackTrace()));
                EditorLogger.getInstance().error("Setting initial window attributes is failed... Continueing....");
            }
        } else {
            // With no saved geometry, the frame opens maximized both horizontally and vertically.
            setExtendedState(JFrame.MAXIMIZED_BOTH);
        }
    }

    /**
     * Sets the colour on the component and on each direct child. Only JComponent children are
     * descended into, so other AWT children get the colour but their own children do not.
     */
    protected void setBackgroundRecursive(JComponent component, Color desiredColor) {
        component.setBackground(desiredColor);
        Component[] children = component.getComponents();

        for (int i = 0; i < children.length; i++) {
            children[i].setBackground(desiredColor);
            if (children[i] instanceof JComponent) {
                setBackgroundRecursive((JComponent) children[i], desiredColor);
            }
        }
    }

    /**
     * Before reloading, undo recording is switched off and all stored edits are dropped. Nothing
     * here switches recording back on. Afterwards a CaretEvent2 for the main pane's document goes
     * to the registered listeners so they can update.
     */
    public void reinitializeDocument() {
        if (getDocumentPanel().getUndoManager() != null) {
            getDocumentPanel().getDocument().setUndoEnabled(false);
            getDocumentPanel().getUndoManager().discardAllEdits();
        }

        getMainPane().reloadDocument();
        CaretEvent2 updateEvent = new CaretEvent2(
                getDocumentPanel(),
                getDocumentPanel().getMainPane().getDocument()
        );
        getDocumentPanel().fireAction(
                CaretEvent2.class, updateEvent);
    }

    /**
     * Creates dialog with a progress bar to interrupt undesired locks
     */
    public ProgressDialog createRequestDialog(final int timeOutSeconds) {
        // Requires the active pane's owner panel to be an EditorWindow whose frame is a JFrame.
        // The dialog is created modal with the given timeout in seconds.
        final JFrame frame = ((EditorWindow) editorPane
                .getHostPanel()).getFrame();

        ProgressDialog progressDialog = new ProgressDialog(
                frame, "\u0130\u015flem sunucuya iletildi. Yan\u0131t bekleniyor...", true,
                timeOutSeconds, false
        );

        progressDialog.addListener(new RequestTimeoutListener(this));

        return progressDialog;
    }

    public ActionMap getActionMap2() {
        return documentPanel.getEditorActionMap();
    }

    /**
     * Only records the timeout in requestTimedOut and logs it. It always returns 0.
     */
    protected int onRequestTimeout() {
        requestTimedOut = true;
        EditorLogger.getInstance().info(
                "--Request timeouted!!!");

        return 0;
    }

    /**
     * Every editor must implement factory method for document panel creation
     * @return new editor panel instance
     */
    public abstract EditorWindow createEditorPanel();

    /**
     * Turn editable or uneditable the content
     * @param editable true for editable
     */
    public void setEditable(boolean editable) {
        // Acts on the document panel's editor pane, the same pane that setSpellCheck and
        // isSpellCheck use.
        getDocumentPanel().getEditorPane().setEditable(editable);
    }

    /**
     * Called from initialize while the constructor is still running. The createEditorPanel,
     * initActions and createToolBarPanel calls below therefore reach subclass code before the
     * subclass's own field initializers have run.
     */
    public void initComponents() {

        EditorLogger.getInstance().info(
                "### Loading EditorBase ###");
        // Each array is one entry longer than its source list. The extra last entry is left blank
        // for selections whose font or size is mixed. For example, 10 sizes give an 11-entry combo
        // whose index 10 is " ".
        String[] fonts = new String[EditorActions.fontFamilies.length + 1], sizes = new String[EditorActions.fontSizes.length + 1];

        // Copy arrays
        System.arraycopy(EditorActions.fontSizes, 0, sizes, 0, EditorActions.fontSizes.length);
        System.arraycopy(EditorActions.fontFamilies, 0, fonts, 0, EditorActions.fontFamilies.length);

        // Last element is left blank for mixed attributes
        fonts[fonts.length - 1] = " ";
        sizes[sizes.length - 1] = " ";

        // Create combos with these arrays
        fontSizeCombo = new ProxyComboBox(sizes);
        fontFamilyCombo = new ProxyComboBox(fonts);

        // Set preferred sizes for them optimal layout
        if (WPAppManager.isLocal) {
            // In local mode both combos get fixed sizes. Otherwise only the size combo is resized
            // and the family combo keeps its default preferred size.
            fontSizeCombo.setPreferredSize(new Dimension(45, 30));
            fontFamilyCombo.setPreferredSize(new Dimension(146, 30));
        } else {
            fontSizeCombo.setPreferredSize(new Dimension(70, 20));
        }

        // Making the size combo editable lets the user type a size that is not in the list.
        fontSizeCombo.setEditable(true);

        // The zoom combo is made editable and shows up to 20 rows. The handler is then built
        // around the combo already set up this way.
        zoomCombo.setEditable(true);
        zoomCombo.setMaximumRowCount(20);
        zoomComboHandler = new ToolBarControl(zoomCombo);

        // Load default profile
        Profiler.getInstance();

        // Top level panel for toolbars declared
        toolBar = new MainToolBar();
        // The main toolbar cannot be dragged off the frame. Mouse events on it go to a popup
        // listener.
        toolBar.setFloatable(false);
        toolBar.addMouseListener(new ToolBarPopupListener(this));

        // Initialize flags
        closing = false;

        // Initialize pending requests queue
        pendingRequests = new Vector(3);

        // Timeout state is reset here, so each newly built frame starts with requestTimedOut set
        // to false.
        requestTimedOut = false;
        attributes = new Hashtable();

        // Must come before every line below that reads documentPanel or editorPane. The cast on
        // the next line fails with ClassCastException when the main pane is not an
        // AbstractEditorPane.
        documentPanel = createEditorPanel();

        // Active editor pane for the document panel
        editorPane = (AbstractEditorPane) (JTextComponent) documentPanel.getMainPane();

        // Adds Ctrl+T for italic and Ctrl+Backspace and Ctrl+Delete for deleting the previous or
        // next word. put replaces any earlier binding of the same key stroke in this input map.
        inputMap = documentPanel.getMainPane().getInputMap();
        try {// It may be already used...
            inputMap.put(KeyStroke.getKeyStroke(
                    KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK),
                    "font-italic");
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, InputEvent.CTRL_DOWN_MASK),
                    "delete-previous-word");
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, InputEvent.CTRL_DOWN_MASK),
                    "delete-next-word");

        } catch (Exception e) {
            EditorLogger.getInstance().info("Could not put font-italic short cut. Continue...");
        }
        // The status bar comes from the subclass and is placed at the south edge later in this
        // method.
        statusBar = createToolBarPanel();

        // initListeners first calls initActions, which builds the actions. It must run before
        // initToolBars, because the toolbar code looks those actions up by key and uses them at
        // once.
        initListeners();

        // Initialize tools bars
        initToolBars();

        // eventDispatcher is set in initListeners. This first event has a null document and gives
        // the caret handler a chance to set the starting state of the controls.
        eventDispatcher.handle(new CaretEvent2(getDocumentPanel(), null));

        // The document panel fills the centre of the content pane, the ribbon takes the north edge
        // and the status bar the south edge.
        getContentPane().add(documentPanel, BorderLayout.CENTER);

        // Add tool bars
        toolBar.setSize(toolBar.getPreferredSize());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // Both toolbars share these constraints and differ only in gridy, row 0 for the file bar
        // and row 1 for the style bar. A hidden bar leaves its row empty.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.fill = GridBagConstraints.LINE_START;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;

        // Visibility is read only here. Changing it later does not add or remove the bar from
        // toolBar.
        if (fileToolBar.isBarVisible()) {
            toolBar.add(fileToolBar, gridBagConstraints);
        }

        gridBagConstraints.gridy = 1;

        if (styleToolBar.isBarVisible()) {
            toolBar.add(styleToolBar, gridBagConstraints);
        }

        // Added last, after both toolbars, so the layout already has the document panel when the
        // status bar is attached.
        getContentPane().add(statusBar, BorderLayout.SOUTH);

        // Cleared as the last step of component setup. Until a subclass sets it, getTitleText
        // starts with the text "null".
        documentName = null;
    }

    /**
     * Initialize the defined toolbars of the editor
     */
    private void initToolBars() {
        // A bar is hidden only when its property exists and its value is not exactly "true".
        // "false" hides it, while a missing entry or "true" shows it.
        PropertyHolder toolBarGroup = Profiler.getInstance().getGroup("toolBars");
        TextProperty fileVisible = (TextProperty) toolBarGroup.getProperty(FILE_BAR);
        TextProperty styleVisible = (TextProperty) toolBarGroup.getProperty(STYLE_BAR);
        // Create toolbar and its components
        initFileBar();

        if (fileVisible != null && !fileVisible.getValue().equals("true")) {
            fileToolBar.setBarVisible(false);
        } else {
            fileToolBar.setBarVisible(true);
        }

        // The style bar is built after the file bar. Both read the same shared combos that
        // initComponents created.
        initStyleBar();

        if (styleVisible != null && !styleVisible.getValue().equals("true")) {
            styleToolBar.setBarVisible(false);
        } else {
            styleToolBar.setBarVisible(true);
        }
    }

    /**
     * Called at the start of initListeners, before any toolbar or menu looks up actions, so it
     * must register every action key that the toolbars and menus use.
     */
    protected abstract void initActions();

    /**
     * Initializes listeners for the editor's pane
     */
    private void initListeners() {
        // Actions come first so that the listeners created below, and the toolbars built after
        // this method, find them in the action maps.
        initActions();

        // Each handler below gets this frame and is registered for one event class on the document
        // panel. Edit, modification, character-attribute, paragraph-attribute and caret events
        // each go to their own listener.
        DocumentEventHandler documentListener = new DocumentEventHandler(this);
        // for caret updates for non-styled actions
        eventDispatcher = new FrameCaretHandler(this);
        // for paragraph alignments update buttons
        ParagraphAlignmentListener paragraphUpdater = new ParagraphAlignmentListener(
                this);
        FormatStateUpdater formatStateUpdater = new FormatStateUpdater(this);

        ModificationListener modificatonUpdater = new ModificationListener(
                this);

        // Registration goes through addSystemEventListener, which calls
        // documentPanel.registerListener, so the document panel must exist before this method
        // runs.
        addSystemEventListener(
                documentListener, EditEvent.class);
        addSystemEventListener(
                modificatonUpdater,
                ModificationEvent.class
        );
        addSystemEventListener(
                formatStateUpdater, CharacterAttributesEvent.class
        );
        addSystemEventListener(
                paragraphUpdater,
                ParagraphAttributesEvent.class
        );
        addSystemEventListener(eventDispatcher,
                CaretEvent2.class);

        // Perform delayed initialization of format dependent components
        SwingUtilities.invokeLater(new FormatInitTask(this,
                formatStateUpdater, paragraphUpdater));
    }

    /**
     * Builds a modal dialog that lists the subject DN of each certificate in the chain, with an OK
     * button on the right that is also the default button. The dialog is centred on this frame.
     */
    public void showCertificates(CertificateChain certificates) {
        Frame parent = getFrame();
        JDialog dig = new CertificateDialog(
                parent, "D\u00f6k\u00fcman\u0131n \u0130mzas\u0131nda Kullan\u0131lan Sertifikalar", true
        );

        JList listShow = new JList();
        DefaultListModel listModel = new DefaultListModel();

        listShow.setModel(listModel);

        // user renderer
        listShow.setCellRenderer(new WindowCellRenderer());
        // The list returned by getCertificates is cast, so any element that is not an
        // X509Certificate throws ClassCastException while the loop runs.
        for (X509Certificate cert : (List<X509Certificate>) certificates
                .getCertificates()) {
            listModel.addElement(cert.getSubjectDN());

        }

        BasePanel content = new BasePanel();
        BasePanel p1 = new BasePanel(new GridLayout(2, 1));

        ProxyButton okButton = new ProxyButton("Tamam");

        okButton.addActionListener(new CloseCertificatesListener(this, dig));
        JPanel buttonHolder = new BasePanel(
                new GridLayout(2, 1)
        );

        buttonHolder.add(okButton);
        p1.add(buttonHolder);
        content.add(p1, BorderLayout.NORTH);
        dig.getContentPane().add(
                new ListScrollPane(listShow), BorderLayout.CENTER
        );

        dig.getContentPane().add(content, BorderLayout.EAST);

        dig.setSize(dig.getPreferredSize());

        okButton.setMnemonic('T');
        dig.getRootPane().setDefaultButton(okButton);

        // Centres the dialog on the parent. For example, a parent at x 100 and 800 wide with a
        // 300-wide dialog gives x = 100 + 400 - 150 = 350, and y is worked out the same way.
        dig.setLocation(parent.getX() + parent.getWidth() / 2 - dig.getWidth()
                / 2, parent.getY() + parent.getHeight() / 2 - dig.getHeight()
                / 2);
        // The dialog is modal, so this call returns only after the dialog is closed.
        dig.show();
    }

    /**
     * Inits style bar from the profile, or the default one if the profile has none
     */
    private void initStyleBar() {
        // A missing or empty "styleToolbar" profile group selects the built-in layout. Otherwise
        // the bar is built and then rearranged from the profile by loadLayout.
        PropertyHolder group = Profiler.getInstance().getGroup(
                "styleToolbar");

        boolean defaultBar = group == null || group.size() == 0;

        if (defaultBar) {
            initStyleBarDefault();
        } else {
            Action fontAction;

            // The controller receives a copy of the editor pane's action map. The buttons
            // themselves take their actions from the document panel's map through getActionMap2.
            styleToolBar = new ToolBarPanel(documentPanel,
                    new ToolBarController("stil",
                    this.editorPane.getActionMapCopy(), this), STYLE_BAR);

            fontAction = getActionMap2().get("font-bold");
            boldButton = styleToolBar.addToolBarButton(fontAction);

            fontAction = getActionMap2().get("font-italic");
            italicButton = styleToolBar.addToolBarButton(fontAction);

            fontAction = getActionMap2().get("font-underline");
            underlineButton = styleToolBar.addToolBarButton(fontAction);

            styleToolBar.addSeparator();

            fontAction = getActionMap2().get("font-bulleted");
            bulletButton = styleToolBar.addListButton(fontAction);

            fontAction = getActionMap2().get("font-numbered");
            numberButton = styleToolBar.addListButton(fontAction);

            fontAction = getActionMap2().get("list-multilevellist");
            styleToolBar.addMultiLevelListButton(fontAction);

            styleToolBar.addSeparator();

            getActionMap2().get("increase-leftIndent");
            getActionMap2().get("decrease-leftIndent");

            styleToolBar.addSeparator();

            // Left justified action
            fontAction = getActionMap2().get("left-justify");
            // Only the left-justify action is enabled here. The other alignment actions keep
            // whatever enabled state they already had.
            fontAction.setEnabled(true);
            leftJustifyButton = styleToolBar.addToolBarButton(fontAction);

            // Center justified action
            fontAction = getActionMap2().get("center-justify");
            centerJustifyButton = styleToolBar.addToolBarButton(fontAction);

            // Right justified action
            fontAction = getActionMap2().get("right-justify");
            rightJustifyButton = styleToolBar.addToolBarButton(fontAction);

            // Both justified action
            fontAction = getActionMap2().get("both-justify");
            bothJustifyButton = styleToolBar.addToolBarButton(fontAction);

            styleToolBar.addSeparator();

            getActionMap2().get("format-brush");
            getActionMap2().get("ini-designer");

            styleToolBar.addSeparator();

            // A new style combo is created each time a style bar is built, so colorCombo always
            // refers to the one on the current bar.
            colorCombo = new ProxyComboBox();

            styleToolBar.addStyleCombo(colorCombo);

            // Font family combo action
            fontAction = getActionMap2().get("font-family");
            fontFamilyCombo.addActionListener(fontAction);

            styleToolBar.addFontFamilyCombo(fontFamilyCombo);

            // Font size combo action
            fontAction = getActionMap2().get("font-size");
            fontSizeCombo.addActionListener(fontAction);
            styleToolBar.addFontSizeCombo(fontSizeCombo);

            // finishLayout must run before loadLayout, because the profile layout rearranges
            // components that are already on the bar.
            styleToolBar.finishLayout();

            styleToolBar.loadLayout(Profiler
                    .getInstance().getGroup("styleToolbar"));
            styleToolBar.invalidate();
        }
    }

    /**
     * Initializes default style toolbar
     */
    protected void initStyleBarDefault() {
        // The fixed list of style tools used when the profile has no "styleToolbar" group. No
        // loadLayout follows, so the order written here is the order shown.
        Action fontAction;

        styleToolBar = new ToolBarPanel(documentPanel,
                new ToolBarController("secenekler_stil",
                this.editorPane.getActionMapCopy(), this), STYLE_BAR);

        fontAction = getActionMap2().get("font-bold");
        boldButton = styleToolBar.addToolBarButton(fontAction);
        fontAction = getActionMap2().get("font-italic");
        italicButton = styleToolBar.addToolBarButton(fontAction);
        fontAction = getActionMap2().get("font-underline");
        underlineButton = styleToolBar.addToolBarButton(fontAction);
        styleToolBar.addSeparator();

        fontAction = getActionMap2().get("font-bulleted");
        bulletButton = styleToolBar.addListButton(fontAction);
        fontAction = getActionMap2().get("font-numbered");
        numberButton = styleToolBar.addListButton(fontAction);

        fontAction = getActionMap2().get("list-multilevellist");
        styleToolBar.addMultiLevelListButton(fontAction);

        styleToolBar.addSeparator();

        // Increases left indent
        fontAction = getActionMap2().get("increase-leftIndent");
        styleToolBar.add(fontAction);
        // Decreases left indent
        fontAction = getActionMap2().get("decrease-leftIndent");
        styleToolBar.add(fontAction);

        styleToolBar.addSeparator();

        // Left justified action
        fontAction = getActionMap2().get("left-justify");
        fontAction.setEnabled(true);
        leftJustifyButton = styleToolBar.addToolBarButton(fontAction);
        // Center justified action
        fontAction = getActionMap2().get("center-justify");
        centerJustifyButton = styleToolBar.addToolBarButton(fontAction);
        // Right justified action
        fontAction = getActionMap2().get("right-justify");
        rightJustifyButton = styleToolBar.addToolBarButton(fontAction);
        // Both justified action
        fontAction = getActionMap2().get("both-justify");
        bothJustifyButton = styleToolBar.addToolBarButton(fontAction);

        styleToolBar.addSeparator();

        fontAction = getActionMap2().get("format-brush");
        styleToolBar.add(fontAction);
        fontAction = getActionMap2().get("ini-designer");
        styleToolBar.add(fontAction);

        styleToolBar.addSeparator();

        colorCombo = new ProxyComboBox();
        styleToolBar.addStyleCombo(colorCombo);

        // Font family combo action
        fontAction = getActionMap2().get("font-family");
        fontFamilyCombo.addActionListener(fontAction);

        styleToolBar.addFontFamilyCombo(fontFamilyCombo);

        // Font size combo action
        fontAction = getActionMap2().get("font-size");
        fontSizeCombo.addActionListener(fontAction);
        styleToolBar.addFontSizeCombo(fontSizeCombo);

        styleToolBar.finishLayout();
    }

    /**
     * Inits file bar from the profile, or the default one if the profile has none
     */
    protected void initFileBar() {
        // Works like initStyleBar. An empty or missing "fileToolbar" group selects the default
        // bar, and otherwise a short bar is built and rearranged from the profile.
        PropertyHolder group = Profiler.getInstance().getGroup(
                "fileToolbar");

        // A group that exists but has no entries counts as missing.
        boolean defaultBar = group == null || group.size() == 0;

        if (defaultBar) {
            initFileBarDefault();
            return;
        }

        Action action;

        fileToolBar = new ToolBarPanel(documentPanel,
                new ToolBarController("secenekler_dosya",
                this.editorPane.getActionMapCopy(), this), FILE_BAR);

        action = getActionMap2().get("view-showWhiteSpace");
        fileToolBar.addToolBarButton(action);

        action = getActionMap2().get("prepareTable");
        fileToolBar.addToolBarButton(action);

        action = getActionMap2().get("zoom");
        // The default selection is made before the zoom action is attached, so choosing it fires
        // no zoom action. Index 2 is the third entry of EditorActions.zoomLevels.
        zoomCombo.setSelectedIndex(2);
        zoomCombo.addActionListener(action);
        fileToolBar.add(zoomCombo);

        // The stored layout is applied after all components are on the bar, so it can arrange
        // them.
        fileToolBar.loadLayout(Profiler.getInstance().getGroup("fileToolbar"));
        fileToolBar.invalidate();
    }

    /**
     * Default constituents of the file toolbar
     */
    protected void initFileBarDefault() {
        // The built-in file bar, with document, print, undo, view, signing and annotation tools,
        // followed by the zoom combo. It is used when the profile has no file bar layout.
        Action action;

        fileToolBar = new ToolBarPanel(documentPanel,
                new ToolBarController("secenekler_dosya",
                this.editorPane.getActionMapCopy(), this), FILE_BAR);
        // Create new
        action = getActionMap2().get("new-action");
        fileToolBar.add(action);
        // Open Document
        action = getActionMap2().get("open-action");
        fileToolBar.add(action);
        // Save Document
        action = getActionMap2().get("save");
        fileToolBar.add(action);

        // DSS Save Document
        action = getActionMap2().get("dss-save");
        fileToolBar.add(action);

        // Print Preview Document
        action = getActionMap2().get("print-preview");
        fileToolBar.add(action);

        // Print Document
        action = getActionMap2().get("document-print");
        fileToolBar.add(action);
        // Undo
        action = getActionMap2().get("undo");
        fileToolBar.add(action);
        // Redo
        action = getActionMap2().get("redo");
        fileToolBar.add(action);

        action = getActionMap2().get("view-showWhiteSpace");
        fileToolBar.addToolBarButton(action);

        action = getActionMap2().get("prepareTable");
        fileToolBar.addToolBarButton(action);

        // List Document Windows Action
        action = getActionMap2().get("list-window");
        fileToolBar.add(action);

        action = getActionMap2().get("full-spellCheck");
        fileToolBar.add(action);

        action = getActionMap2().get("sign");
        fileToolBar.add(action);

        action = getActionMap2().get("show-all-annotation");
        fileToolBar.add(action);

        action = getActionMap2().get("zoom");
        // As in initFileBar, index 2 is selected before the zoom action is attached, so this
        // default choice does not fire a zoom.
        zoomCombo.setSelectedIndex(2);
        zoomCombo.addActionListener(action);
        fileToolBar.add(zoomCombo);
    }

    /**
     * Create & edit here each menu item of the menu bar
     *
     * @return the menu bar
     */
    protected JMenuBar createMenuBar() {
        // The local variable hides the menuBar field. The finished bar is returned and the field
        // is not set here.
        JMenuBar menuBar = new EditorMenuBar();
        // Visibility of most items is decided by this map: an item is added only when the editor
        // pane's own action map has its key. The check box items further down use getActionMap2
        // instead.
        ActionMap actionMap = editorPane.getActionMap();
        EditorMenuItem item;
        JMenu menu;

        // 1. FILE MENU-----------------------------------------------------
        menu = new EditorMenu("Dosya");

        // New and open menu
        if (actionMap.get("new-action") != null) {
            // Every menu block follows the same pattern: check that the key exists, then build the
            // item with createMenuItem, which would return null for a key that is not there.
            item = createMenuItem("new-action");
            item.setMnemonic('y');
            menu.add(item);
        }

        if (actionMap.get("open-action") != null) {
            item = createMenuItem("open-action");
            item.setMnemonic('a');
            menu.add(item);
        }

        // Open backup menu
        if (actionMap.get("open-backups") != null) {
            item = createMenuItem("open-backups");
            item.setMnemonic('i');
            menu.add(item);
        }

        // Save menu
        if (actionMap.get("save") != null) {
            item = createMenuItem("save");
            item.setMnemonic('B');
            menu.add(item);
        }

        // Save as menu
        if (actionMap.get("save-as") != null) {
            item = createMenuItem("save-as");
            item.setMnemonic('f');
            menu.add(item);
        }

        // DSS save menu
        if (actionMap.get("dss-save") != null) {
            item = createMenuItem("dss-save");
            item.setMnemonic('u');
            menu.add(item);
        }

        // DSS Export menu
        if (actionMap.get("document-export-signedddoc") != null) {
            item = createMenuItem("document-export-signedddoc");
            menu.add(item);
        }

        // MAIL
        JMenu mailMenu = new EditorMenu("G\u00f6nder");

        if (actionMap.get("attachto-mail") != null) {
            item = createMenuItem("attachto-mail");
            mailMenu.add(item);
        }

        if (actionMap.get("attachto-mail-odt") != null) {
            item = createMenuItem("attachto-mail-odt");
            mailMenu.add(item);
        }

        if (actionMap.get("attachto-mail-pdf") != null) {
            item = createMenuItem("attachto-mail-pdf");
            mailMenu.add(item);
        }

        // The send submenu is added even when none of its three actions exist, in which case it is
        // empty.
        menu.add(mailMenu);

        menu.addSeparator();

        // Menus concerning with the printer
        if (actionMap.get("document-print") != null) {
            item = createMenuItem("document-print");
            item.setMnemonic('z');
            menu.add(item);
        }

        if (actionMap.get("page-setup") != null) {
            item = createMenuItem("page-setup");
            item.setMnemonic('e');
            menu.add(item);
        }

        if (actionMap.get("print-preview") != null) {
            item = createMenuItem("print-preview");
            item.setMnemonic('n');
            menu.add(item);
        }

        menu.addSeparator();

        // Window menu
        if (actionMap.get("list-window") != null) {
            item = createMenuItem("list-window");
            item.setMnemonic('l');
            menu.add(item);
        }

        menu.addSeparator();

        // Add close action
        if (actionMap.get("document-close") != null) {
            item = createMenuItem("document-close");
            menu.add(item);
        }

        menuBar.add(menu);

        // 2. EDITOR MENU
        EditorMenu editorMenu = new EditorMenu("D\u00fczenle");

        // Cut, Copy, Paste menus
        if (actionMap.get("cut-to-clipboard") != null) {
            item = createMenuItem("cut-to-clipboard");
            item.setMnemonic('e');
            editorMenu.add(item);
        }

        if (actionMap.get("copy-to-clipboard") != null) {

            item = createMenuItem("copy-to-clipboard");
            item.setMnemonic('o');
            editorMenu.add(item);
        }

        if (actionMap.get("paste-from-clipboard") != null) {
            item = createMenuItem("paste-from-clipboard");
            item.setMnemonic('a');
            editorMenu.add(item);

        }

        editorMenu.addSeparator();

        // Undo, Redo menus
        if (actionMap.get("undo") != null) {
            item = createMenuItem("undo");
            item.setMnemonic('g');
            editorMenu.add(item);
        }

        if (actionMap.get("redo") != null) {
            item = createMenuItem("redo");
            item.setMnemonic('t');
            editorMenu.add(item);
        }

        editorMenu.addSeparator();

        // For these two actions the mnemonic is stored on the action itself, so every button or
        // item built from the same action gets it too.
        Action act = actionMap.get("edit-hf");

        if (act != null) {
            act.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_F11));
            editorMenu.add(createMenuItem("edit-hf"));
        }

        act = actionMap.get("edit-pageNumber");

        if (act != null) {
            act.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_N));
            editorMenu.add(createMenuItem("edit-pageNumber"));
        }

        editorMenu.addSeparator();

        // Toggle cases
        if (actionMap.get("changeCase-upper") != null) {
            editorMenu.add(createMenuItem("changeCase-upper"));
        }

        if (actionMap.get("changeCase-lower") != null) {
            editorMenu.add(createMenuItem("changeCase-lower"));
        }

        editorMenu.addSeparator();

        // Find, Replace menus
        if (actionMap.get("find") != null) {
            item = createMenuItem("find");
            item.setMnemonic('r');
            editorMenu.add(item);
        }

        if (actionMap.get("replace") != null) {
            item = createMenuItem("replace");
            item.setMnemonic('d');
            editorMenu.add(item);
        }

        if (actionMap.get("select-all") != null) {

            item = createMenuItem("select-all");
            item.setMnemonic('s');
            editorMenu.add(item);
        }

        menuBar.add(editorMenu);

        // 3. INSERT MENU
        JMenu insertMenu = new EditorMenu("Ekle");

        if (actionMap.get("insert-pageBreak") != null) {
            item = createMenuItem("insert-pageBreak");
            item.setMnemonic('e');
            insertMenu.add(item);
        }

        insertMenu.addSeparator();
        // createMenuItem returns null when there is no "table-insert" action. In that case neither
        // the item nor its separator is added.
        EditorMenuItem tmpItem = createMenuItem("table-insert");

        if (tmpItem != null) {
            insertMenu.add(tmpItem);
            insertMenu.addSeparator();
        }

        // Menu for image insertion actions
        if (actionMap.get("insert-image") != null) {

            item = createMenuItem("insert-image");
            item.setMnemonic('r');
            insertMenu.add(item);
        }

        if (actionMap.get("insert symbol") != null) {

            item = createMenuItem("insert symbol");
            item.setMnemonic('s');
            insertMenu.add(item);
        }

        insertMenu.addSeparator();

        // Menu for adding header-footer
        if (actionMap.get("insert-header") != null) {
            insertMenu.add(createMenuItem("insert-header"));
        }

        if (actionMap.get("insert-footer") != null) {
            insertMenu.add(createMenuItem("insert-footer"));
        }

        insertMenu.addSeparator();

        // Menu for adding barcode
        if (actionMap.get("insert-barcode") != null) {
            insertMenu.add(createMenuItem("insert-barcode"));
        }

        menuBar.add(insertMenu);

        // Url
        if (actionMap.get("insert-url-link") != null) {
            insertMenu.add(createMenuItem("insert-url-link"));
        }

        menuBar.add(insertMenu);

        // 4.TEMPLATE MENU
        JMenu templateMenu = new EditorMenu("\u015eablon");

        // The template action fields are set from this map whether or not the menu is shown, so
        // other code can use them in any editor.
        addFieldAction = actionMap.get("add-field");

        if (addFieldAction != null) {
            item = createMenuItem("add-field");
            item.setMnemonic('a');
            templateMenu.add(item);
        }

        addFieldGroupAction = actionMap.get("add-field-group");

        if (addFieldGroupAction != null) {
            item = createMenuItem("add-field-group");
            item.setMnemonic('g');
            templateMenu.add(item);
        }

        removeFieldGroupAction = actionMap.get("remove-field-group");

        if (removeFieldGroupAction != null) {
            item = createMenuItem("remove-field-group");
            item.setMnemonic('r');
            templateMenu.add(item);
        }

        addParagraphFieldGroupAction = actionMap.get("add-paragraph-field-group");

        if (addParagraphFieldGroupAction != null) {
            item = createMenuItem("add-paragraph-field-group");
            item.setMnemonic('p');
            templateMenu.add(item);
        }

        removeParagraphFieldGroupAction = actionMap.get("remove-paragraph-field-group");

        if (removeParagraphFieldGroupAction != null) {
            item = createMenuItem("remove-paragraph-field-group");
            item.setMnemonic('k');
            templateMenu.add(item);
        }

        // The template menu is built for every editor but only added when the document panel is a
        // TemplateEditor2.
        if (getDocumentPanel() instanceof TemplateEditor2) {
            menuBar.add(templateMenu);
        }

        // 5. FORMAT MENU
        JMenu formatMenu = new EditorMenu("Bi\u00e7im");

        // Menus for built-in dialogs of the editor
        if (actionMap.get("font-action") != null) {
            item = createMenuItem("font-action");
            item.setMnemonic('y');
            formatMenu.add(item);
        }

        if (actionMap.get("paragraph-action") != null) {

            item = createMenuItem("paragraph-action");
            item.setMnemonic('p');
            formatMenu.add(item);
        }

        formatMenu.addSeparator();

        // These check box fields are static, so each call replaces the items that every EditorBase
        // instance sees through them with the ones built here.
        spellCheckItem = new JCheckBoxMenuItem("Kelime Denetimi");
        // This action comes from the document panel's action map, not the editor pane's. If the
        // key is not there, the listener added is null.
        Action action = getActionMap2().get("spell-check");

        spellCheckItem.addActionListener(action);
        formatMenu.add(spellCheckItem);

        upperCaseItem = new JCheckBoxMenuItem("Otomatik B\u00fcy\u00fck Harf");
        action = getActionMap2().get("To-Uppercase");

        upperCaseItem.addActionListener(action);
        formatMenu.add(upperCaseItem);

        firstLetterUpperItem = new JCheckBoxMenuItem("Ba\u015f Harfler B\u00fcy\u00fck");
        action = getActionMap2().get("first Letter Upper");

        firstLetterUpperItem.addActionListener(action);
        formatMenu.add(firstLetterUpperItem);

        if (actionMap.get("full-spellCheck") != null) {
            formatMenu.add(createMenuItem("full-spellCheck"));
        }

        formatMenu.addSeparator();

        // Menu for colors of the document formatting
        foreColorItem = new ColorMenuItem("Yaz\u0131 Rengi");
        // Start colours: text colour from the pane's foreground and text background from its
        // background. Both page items below also start from the foreground.
        foreColorItem.setColor(editorPane.getForeground());
        action = actionMap.get("fore-ground");
        foreColorItem.addActionListener(action);
        foreColorItem.setMnemonic('a');
        formatMenu.add(foreColorItem);

        backColorItem = new ColorMenuItem("Yaz\u0131 Arkaplan Rengi");
        backColorItem.setColor(editorPane.getBackground());
        backColorItem.setMnemonic('k');
        action = actionMap.get("back-ground");
        backColorItem.addActionListener(action);
        formatMenu.add(backColorItem);

        pageColorItem = new ColorMenuItem("Sayfa Rengi");
        pageColorItem.setColor(editorPane.getForeground());
        action = actionMap.get("page-color");
        pageColorItem.addActionListener(action);
        formatMenu.add(pageColorItem);

        pageBackgroundItem = new ColorMenuItem(
                "Sayfa Arkaplan Rengi");
        pageBackgroundItem.setColor(editorPane
                .getForeground());
        action = actionMap.get("page - background");
        pageBackgroundItem.addActionListener(action);
        formatMenu.add(pageBackgroundItem);

        menuBar.add(formatMenu);
        // The shared windowMenu field is added here, so one menu instance is reused each time
        // createMenuBar runs.
        menuBar.add(windowMenu);
        windowMenu.setMnemonic('P');

        // 6.TOOL MENU
        JMenu toolsMenu = new EditorMenu("Ara\u00e7lar");

        // Template convert add
        if (actionMap.get("template-convert") != null) {
            toolsMenu.add(createMenuItem("template-convert"));
        }

        // Template unconvert add
        if (actionMap.get("template-unconvert") != null) {
            toolsMenu.add(createMenuItem("template-unconvert"));
        }

        // ShortCut add
        if (actionMap.get("short-cut") != null) {
            toolsMenu.add(createMenuItem("short-cut"));
        }

        // auto-Text add
        if (actionMap.get("auto-Text") != null) {
            toolsMenu.add(createMenuItem("auto-Text"));
        }

        toolsMenu.addSeparator();

        // Insert signature
        if (actionMap.get("sign") != null) {
            item = createMenuItem("sign");
            item.setMnemonic('m');
            toolsMenu.add(item);
        }

        // Mobile Signature
        if (actionMap.get("Mobile-Sign") != null) {
            toolsMenu.add(createMenuItem("Mobile-Sign"));
        }

        // Show signatures
        if (actionMap.get("show-signatures") != null) {
            item = createMenuItem("show-signatures");
            item.setMnemonic('s');
            toolsMenu.add(item);
        }

        // Validate signature
        if (actionMap.get("certificate-owned-validate") != null) {
            toolsMenu.add(createMenuItem("certificate-owned-validate"));
        }

        // Sign library add
        if (actionMap.get("Set Sign Libary") != null) {
            toolsMenu.add(createMenuItem("Set Sign Libary"));
        }

        // set proxy add
        if (actionMap.get("set proxy") != null) {
            toolsMenu.add(createMenuItem("set proxy"));
        }

        toolsMenu.addSeparator();

        // 6.1 Araç çubuğu
        JMenu toolbarMenu = new EditorMenu("Ara\u00e7 \u00e7ubu\u011fu");
        toolbarMenu.setMnemonic('A');

        // Listeners of toggle menu items for toolbars
        FileBarToggleListener fileToggleListener = new FileBarToggleListener(this);
        // The two toggle items use the same visibility rule as initToolBars: checked unless the
        // stored value exists and is not "true".
        StyleBarToggleListener styleToggleListener = new StyleBarToggleListener(this);
        PropertyHolder pr = Profiler.getInstance().getGroup("toolBars");

        TextProperty fileVisible = (TextProperty) pr.getProperty(EditorBase.FILE_BAR);
        // Toggle menu item for file toolbar which holds previous state from profiler
        JCheckBoxMenuItem toggleFileBar = new JCheckBoxMenuItem();

        toggleFileBar.addActionListener(fileToggleListener);

        if (fileVisible != null && !fileVisible.getValue().equals("true")) {
            toggleFileBar.setSelected(false);
        } else {
            toggleFileBar.setSelected(true);
        }

        toggleFileBar.setText("Dosya \u00e7ubu\u011fu");
        toggleFileBar.setMnemonic('d');

        toolbarMenu.add(toggleFileBar);

        TextProperty styleVisible = (TextProperty) pr.getProperty(STYLE_BAR);
        // Stuff for style toolbar
        JCheckBoxMenuItem toggleStyleBar = new JCheckBoxMenuItem();
        toggleStyleBar.addActionListener(styleToggleListener);

        if (styleVisible != null && !styleVisible.getValue().equals("true")) {
            toggleStyleBar.setSelected(false);
        } else {
            toggleStyleBar.setSelected(true);
        }

        toggleStyleBar.setText("Stil \u00e7ubu\u011fu");
        toggleStyleBar.setMnemonic('s');
        toolbarMenu.add(toggleStyleBar);
        toolsMenu.add(toolbarMenu);

        menuBar.add(toolsMenu);

        // 7. HELP MENU
        JMenu helpMenu = new EditorMenu("Yard\u0131m");

        if (actionMap.get("set-tooltip-enable") != null) {

            item = createMenuItem("set-tooltip-enable");
            item.setMnemonic('y');
            helpMenu.add(item);
        }
        menuBar.add(helpMenu);

        // Debug menu
        if (DebugFlags.debugEnabled) {
            // The debug menu is built only when DebugFlags.debugEnabled is set. Each entry is
            // added only when its action key exists.
            JMenu debugMenu = new EditorMenu("Debug");
            debugMenu.setMnemonic('g');
            Action elemTree = actionMap.get("show-elementTreePanel");

            if (elemTree != null) {
                JMenuItem debugItem = new ProxyMenuItem(
                        "Elemet Tree...");
                debugItem.setMnemonic('t');
                debugItem.addActionListener(elemTree);
                debugMenu.add(debugItem);
            }

            if (actionMap.get("save-content") != null) {
                JMenuItem debugItem = new ProxyMenuItem(
                        "Save Content");
                debugItem.setMnemonic('s');
                debugMenu.add(debugItem);
            }

            action = actionMap.get("paragraph-correction");

            // The "split-content" item is added together with "paragraph-correction", under that
            // action's null check.
            if (action != null) {
                debugMenu.add(new ProxyMenuItem(
                        actionMap.get("split-content")));
                debugMenu.add(action);
            }

            action = actionMap.get("correct-tabledpar");

            if (action != null) {
                debugMenu.add(action);
            }

            action = actionMap.get("document-consistency");

            if (action != null) {
                debugMenu.add(action);
            }

            action = actionMap.get("insert-tablerow-after");

            if (action != null) {
                debugMenu.add(action);
            }

            action = actionMap.get("insert-tablerow-before");

            if (action != null) {
                debugMenu.add(action);
            }

            action = actionMap.get("insert-tablecell-before");

            if (action != null) {
                debugMenu.add(action);
            }

            action = actionMap.get("insert-tablecell-after");

            if (action != null) {
                debugMenu.add(action);
            }

            action = actionMap.get("remove-tablerow");

            if (action != null) {
                debugMenu.add(action);
            }

            action = actionMap.get("remove-tablecell");

            if (action != null) {
                debugMenu.add(action);
            }

            action = actionMap.get("insert-paragraph-aftertable");

            if (action != null) {
                debugMenu.add(action);
            }

            menuBar.add(debugMenu);
        }

        return menuBar;
    }

    /**
     * Creates the item when createMenuBar has not run yet, taking its colour from the pane's
     * foreground. Later calls return the same item.
     */
    public ColorMenuItem getForeColorItem() {
        if (foreColorItem == null) {
            foreColorItem = new ColorMenuItem("Yaz\u0131 Rengi");
            foreColorItem.setColor(editorPane.getForeground());
        }

        return foreColorItem;
    }

    /**
     * Unlike getForeColorItem, this getter and the two below return null until createMenuBar has
     * run.
     */
    public ColorMenuItem getBackColorItem() {
        return backColorItem;
    }

    public ColorMenuItem getPageBackgroundItem() {
        return pageBackgroundItem;
    }

    public ColorMenuItem getPageColorItem() {
        return pageColorItem;
    }

    /**
     * Returns the main pane input map stored by initComponents, or the map that bindKey filled in
     * later.
     */
    public InputMap getInputMap2() {
        return inputMap;
    }

    /**
     * Stores the key stroke on the action under the given key
     *
     * @param key
     * @param keyStroke
     * @param action
     */
    private boolean bindKey(String key, KeyStroke keyStroke, Action action) {
        // When no input map is stored, the editor pane's map is used. When the pane does not exist
        // either, the binding is refused and false is returned. On success only the action value
        // under the key changes, and the input map itself is not edited.
        if (inputMap == null) {
            if (editorPane == null) {
                EditorLogger.getInstance().info("# EditorPane must be initialized before binding keys #");
                return false;
            }
            inputMap = editorPane.getInputMap();
        }

        action.putValue(key, keyStroke);

        return true;
    }

    /**
     * A WPDocumentPanel always gives 2. Any other panel gives 3 while layoutMode is 3, and 4
     * otherwise. For example, after setLayoutMode(1) a non-WP panel gives 4.
     */
    public int getPageMode() {
        if (documentPanel instanceof WPDocumentPanel) {
            return 2;
        }

        if (layoutMode == 3) {
            return 3;
        }

        return 4;
    }

    /**
     * Creates menu item for default style
     *
     * @param actionName
     *            name of the style action
     * @return menu item which can be added to a menu bar, or null if there is no such action
     */
    protected EditorMenuItem createMenuItem(String actionName) {
        // Returns null when the editor pane has no action under the name. Callers either check the
        // action map first or check the result, as with "table-insert".
        EditorMenuItem item = null;
        Action a = editorPane.getActionMap().get(actionName);

        if (a != null) {
            item = new EditorMenuItem(a);
        }

        return item;
    }

    /**
     * Updates zoom ratio of the editor pane
     *
     * @param zoom
     *            ratio to zoom in/out
     */
    @Override
    public void setZoom(float zoom) {
        // Sets the scale on the editor pane and does nothing more. refreshZoom is the version that
        // also redraws the view.
        getDocumentPanel().getEditorPane().setScale(zoom);
    }

    /**
     * Updates zoom ratio of the editor pane
     *
     * @param zoom
     *            ratio to zoom in/out
     */
    private void refreshZoom(float zoom) {
        // setScale returns false when the scale was not applied, and then the view is not
        // refreshed.
        if (!this.documentPanel.getMainPane().setScale(zoom)) {
            return;
        }

        documentPanel.refreshView();
    }

    /**
     * Sets spell check on or off
     *
     * @param spellCheck holding option
     */
    @Override
    public void setSpellCheck(boolean spellCheck) {
        // Sets spell checking on the editor pane only. The ribbon check box that
        // restoreWindowState sets is not updated here.
        documentPanel.getEditorPane().setSpellCheckEnabled(spellCheck);
    }

    /**
     * Sets automatic upper case on or off
     *
     * @param toUpper holding option
     */
    @Override
    public void setUpperCase(boolean toUpper) {
        // Only stores the option under "initValues" as "true" or "false". The editor pane is not
        // changed here.
        WPAppManager.saveSetting("initValues", "ToUpperCase", Boolean.toString(toUpper));
    }

    /**
     * returns spell check state
     *
     * @return boolean holding option
     */
    @Override
    public boolean isSpellCheck() {
        // Reads the state of the same pane that setSpellCheck changes, so the two always agree.
        return documentPanel.getEditorPane().isSpellCheckEnabled();
    }

    /**
     * For check frame is closing or not
     */
    @Override
    public boolean isClosing() {
        // closeWindow sets this to true and handleWindowOpened sets it back to false.
        return closing;
    }

    @Override
    public void paste2() {
        getMainPane().paste();
    }

    @Override
    public void copy2() {
        getMainPane().copy();
    }

    @Override
    public void removeGlobalEventListener(CaretListener2 listener, Class eventType) {
        // The global and system listener methods both go to the same documentPanel registry, so
        // they behave the same way.
        documentPanel.unregisterListener(listener, eventType);
    }

    @Override
    public void refresh() {
        documentPanel.refresh();
    }

    @Override
    public void saveTo(OutputStream os) {
        // An IOException is only logged. The caller gets no sign that writing failed.
        try {
            documentPanel.saveTo(os);
        } catch (IOException e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * A named action is marked volatile, gets a ribbon band, and is added to each toolbar listed
     * in its "key_holders" value. Menus are handled by calling this method again for each of their
     * items.
     */
    protected void registerButton(AbstractButton b) {
        Action action = b.getAction();

        if ((action != null) && (action.getValue("Name") != null)) {
            // Only actions that have a Name get the volatile mark and a band. A button with no
            // action, or an action with no name, skips straight to the menu handling.
            action.putValue("key_volatile", "true");

            if (ribbonFactory == null) {
                ribbonFactory = new TaskbarBuilder(
                        this);
            }

            ribbonBand = ribbonFactory.createBand(action);

            // The value is split on "|" and each part is trimmed. For example, "toolbar-file |
            // toolbar-style" adds the action to both bars, and other parts are ignored.
            String holders = (String) action.getValue("key_holders");

            if (holders != null) {
                StringTokenizer st = new StringTokenizer(holders, "|");

                while (st.hasMoreTokens()) {
                    String token = st.nextToken().trim();

                    if (token.equals("toolbar-file")) {
                        fileToolBar.add(action);
                    }

                    if (token.equals("toolbar-style")) {
                        styleToolBar.add(action);
                    }
                }
            }
        }

        // Items inside the menu are registered one by one, including nested menus. menuItemCount
        // is set to this menu's item count before the loop, and a nested menu overwrites it.
        if (b instanceof JMenu) {
            JMenu menu = ((JMenu) b);

            menuItemCount = menu.getItemCount();

            int index = 0;
            JMenuItem item;

            for (index = 0; index < menuItemCount; index++) {
                item = menu.getItem(index);

                if (item != null) {
                    registerButton(item);
                }
            }
        }

        // A new contextual task group with the latest band is added and shown only when this
        // comparison holds. With both counters at 0 the test is 0 == -1, so it fails.
        if (currentIndex == (menuItemCount - 1)) {
            documentTaskGroup = new RibbonContextualTaskGroup(
                    "Duru\u015fma", Color.RED,
                    new RibbonTask("Duru\u015fma", ribbonBand)
            );

            getRibbon().addContextualTaskGroup(documentTaskGroup);
            getRibbon().setVisible(documentTaskGroup, true);
        }
    }

    /**
     * Creates a button for the given spec and registers it
     *
     * @param spec
     * @param kind
     */
    @Override
    public void addCommandButton(ButtonSpec spec, ButtonKind kind) {
        // The factory's result is cast to AbstractButton twice, so a component of any other type
        // throws ClassCastException. Focus is put back later on the event queue, after
        // registration.
        JComponent button = ButtonFactory.createButton(spec, kind);

        getMainPane().addButton((AbstractButton) button);

        registerButton(
                (AbstractButton) button);

        SwingUtilities.invokeLater(new FocusTask(this));
    }

    /**
     * Saves document for the editor pane
     *
     * @param saveEvent
     *            event for document save options
     * @param saveDocument
     */
    @Override
    public void saveDocument(SaveEvent saveEvent, boolean saveDocument) {
        // The boolean is passed on as notifyEvent's async flag. true shows the description later
        // on the event queue, and false shows it at once.
        notifyEvent(saveEvent, saveDocument);
    }

    @Override
    public void requestSave(SaveEvent saveEvent) {
        // A save request always updates the status label at once.
        notifyEvent(saveEvent, false);
    }

    /**
     * Shows the state of a save for the hosting screen (the event's description) in the status
     * line; an asynchronous event is shown later, on the event queue (as EditorContext.notifyEvent).
     */
    public void notifyEvent(final SaveEvent event, boolean async) {
        // Only the event's description is shown. The flag decides whether the label changes now or
        // after the current event finishes.
        Runnable show = new Runnable() {
            public void run() {
                statusLabel.setText(event.getDescription());
            }
        };
        if (async)
            SwingUtilities.invokeLater(show);
        else
            show.run();
    }

    protected void closeEditorPane() {
        editorPane.fireEditAborted();

    }

    @Override
    public int applyTreeChange(TreeChange treeChange) {
        // An ElementEditException is logged and -1 is returned, so -1 from this method marks a
        // failed change.
        try {
            return getMainPane().applyChange(treeChange);
        } catch (tr.com.ixvivio.uyap.system.editor.common.element.ElementEditException ex) {
            ErrorLogger.logException(ex);
        }
        return -1;
    }

    @Override
    public SearchResult queryPositions(SearchQuery query, int number) {
        SearchResult result;
        // Each query wraps the current editor pane in a new TextModel and asks for up to number
        // matches through its find method.
        result = new tr.com.ixvivio.uyap.api.editor.model.TextModel(documentPanel.getEditorPane()).find(query, number);

        return result;
    }

    /**
     * @param searchKey
     *            search key to set
     */
    @Override
    public void setDefaultSearchKey(String searchKey) {
        documentPanel.setDefaultSearchKey(searchKey);
    }

    /**
     * Sets enable/disable status of the window
     *
     * @param enable
     *            flag indicating enablity
     */
    @Override
    public void setWindowEnabled(boolean enable) {
        // Undo recording follows the enabled flag, but only when the panel has an undo manager.
        documentPanel.setEnabled(enable);

        if (getDocumentPanel().getUndoManager() != null) {
            getDocumentPanel().getDocument().setUndoEnabled(enable);
        }
    }

    @Override
    public Pageable getPageable() {
        return documentPanel.getPageable();
    }

    @Override
    public void putProperty(Object key, Object value) {
        documentPanel.getDocument().putProperty(key, value);
    }

    @Override
    public void gatherFields() {
        documentPanel.refreshLayout();
    }

    @Override
    public void setHeader(String header) {
        documentPanel.setHeader(header);
    }

    @Override
    public boolean showWindow() {
        // The frame is shown only when the document panel agrees to be shown. Otherwise false is
        // returned and the frame stays as it was.
        if (documentPanel.showWindow()) {
            SwingUtilities.invokeLater(new FocusTask(this));
            this.requestFocus();
            setVisible(true);

            return true;
        }

        return false;
    }

    @Override
    public boolean hideWindow() {
        // Hides the frame with the older hide call and always reports success.
        hide();

        return true;
    }

    @Override
    public void addGlobalEventListener(CaretListener2 listener, Class eventType) {
        documentPanel.registerListener(listener, eventType);
    }

    @Override
    public AbstractEditorPane getMainPane() {
        // This getter and the two below cast through JTextComponent to AbstractEditorPane. A pane
        // of any other type throws ClassCastException.
        return (AbstractEditorPane) (JTextComponent) documentPanel.getMainPane();
    }

    @Override
    public AbstractEditorPane getActivePane() {
        return (AbstractEditorPane) (JTextComponent) documentPanel.getActivePane();
    }

    @Override
    public AbstractEditorPane getCommentPane() {
        return (AbstractEditorPane) (JTextComponent) documentPanel.getSecondaryPane();
    }

    @Override
    public int open(InputStream inMem) {
        // Returns what loadDocument returns. An IOException or EditorException is logged and
        // turned into -1.
        try {
            return documentPanel.loadDocument(inMem);
        } catch (IOException ex) {
            ErrorLogger.logException(ex);
        } catch (EditorException ex) {
            ErrorLogger.logException(ex);
        }

        return -1;
    }

    @Override
    public int importFrom(InputStream inMem) {
        // Any exception, not only IOException, is logged and turned into -1.
        try {
            return documentPanel.importFrom(inMem);
        } catch (IOException ex) {
            ErrorLogger.logException(ex);
        } catch (Exception ex) {
            ErrorLogger.logException(ex);
        }
        return -1;
    }

    @Override
    public void addSystemEventListener(CaretListener2 listener, Class eventType) {
        documentPanel.registerListener(listener, eventType);
    }

    @Override
    public Frame getFrame() {
        // The frame returns itself, which is why code holding a DocumentEditor can use getFrame as
        // a parent window.
        return this;
    }

    @Override
    public Object getDocumentAttribute(Object key) {
        return documentPanel.getDocument().getProperty(key);
    }

    @Override
    public boolean isReadOnly() {
        return documentPanel.isReadOnly();
    }

    @Override
    public void removeSystemEventListener(CaretListener2 listener, Class eventType) {
        documentPanel.unregisterListener(listener, eventType);
    }

    @Override
    public void exportTo(OutputStream o) {
        try {
            documentPanel.saveTo(o);
        } catch (IOException ex) {
            ErrorLogger.logException(ex);
        }
    }

    /**
     * With up set, the caret is placed at end and moved back to start, so the selection is
     * anchored at end with the caret at start. For example, 5 and 12 give a caret at 5 and a mark
     * at 12. Otherwise select puts the caret at end.
     */
    public void setSelection(int start, int end, boolean up) {
        if (up) {
            editorPane.setCaretPosition(end);
            editorPane.moveCaretPosition(start);
        } else {
            editorPane.select(start, end);
        }

        // The selection bounds are recorded after the change, so the pane remembers the selection
        // Swing actually applied, which may be clamped to the document length.
        editorPane.lastSelectionStart = editorPane.getSelectionStart();
        editorPane.lastSelectionEnd = editorPane.getSelectionEnd();
    }

    public EditorWindow getDocumentPanel() {
        return documentPanel;
    }

    /**
     * Builds the title from the title text, a dirty marker, the file name and path, and a
     * signed-document note. It then updates the status bar version text when the bar is an
     * InputStatusBar.
     */
    public void updateTitle() {
        String path = null;

        try {
            path = documentPanel.currentFile.getCanonicalPath();
        } catch (IOException e) {
            ErrorLogger.logException(e);
        }

        // For example, a dirty unsigned file a.udf with path /x/a.udf gives the title text
        // followed by " (*) - a.udf (/x/a.udf)". A path that is null after an IOException shows
        // the fixed untitled name.
        setTitle(
                getTitleText()
                + (documentPanel.getUndoManager().isDirty() ? " (*)" : "")
                + " - "
                + (path == null ? "isimsiz.UDF"
                : documentPanel.currentFile.getName() + " (" + path + ")")
                + (documentPanel.isSignedDocument() ? " (\u0130mzal\u0131 dok\u00fcman)" : "")
        );
        // The version text is read from the active pane's document property, which can differ from
        // the main pane's.
        if (statusBar instanceof InputStatusBar) {
            ((InputStatusBar) statusBar).setVersionText((String) getActivePane().getDocument()
                    .getProperty(EditorActions.EDITOR_VERSION));
        }

    }

    /**
     * Joins documentName and the version label with one space. The result is the base text for
     * updateTitle and centerTitle.
     */
    public String getTitleText() {
        return documentName + " " + EditorConstants.versionLabel;
    }

    /**
     * Pads the frame title with leading blanks so that it looks centered
     *
     * @param frame
     */
    void centerTitle(JFrame frame) {
        // Pads the title on the left with about half the free width in blanks. For example, an 800
        // px frame, 200 px of text and a 4 px blank give 300 px, which is 75 blanks. A
        // 20-character title then becomes "%95s".
        Font font = frame.getFont();
        String text = frame.getTitle().trim();
        FontMetrics fontMetrics = frame.getFontMetrics(font);
        int frameWidth = frame.getWidth();
        int textWidth = fontMetrics.stringWidth(text);
        int blankWidth = fontMetrics.stringWidth(" ");
        int marjSize = frameWidth - textWidth;
        marjSize /= 2;
        int rightMarj = marjSize / blankWidth;
        int size = rightMarj + text.length();

        String format;

        // The title is left unchanged when the text is wider than the frame, when there is no room
        // for a blank, or when the padded length would reach 255 or more.
        if (size > 0 && marjSize > 0 && rightMarj + text.length() < 255) {
            format = String.format("%" + size + "s", text);
            text = format;
        }

        frame.setTitle(text);
    }

    /**
     * Create the status bar panel
     *
     * @return status bar panel
     */
    protected abstract JComponent createToolBarPanel();

    @Override
    public boolean saveWithParameters(OutputStream os, HashMap parameters) {
        return getDocumentPanel().saveDocument(os, parameters);
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
    }

    @Override
    protected void handleWindowClosing() {
        // Closing goes through the "document-close" action first. Only when runAction returns
        // false is the editor closed directly through WPAppManager.
        if (getMainPane().runAction("document-close", (Object) null) == false) {
            WPAppManager.getInstance().closeEditor(getDocumentPanel());
        }

    }

    @Override
    public void unsupportedFrameCaching() {
        // Always throws. Any caller that reaches this method gets a RuntimeException.
        throw new RuntimeException("Not implemented yet. "
                + "Check EditorConstants::frameCaching");
    }

    /**
     * Saves current state of the document window to the profile
     */
    protected void saveWindowState() {
        // Writes the location, size and extended state as decimal text into "initValues", creating
        // entries when needed. closeWindow calls this before Profiler.save, so the values are
        // stored.
        Point point = getLocation();
        Dimension dimension = getSize();

        PropertyHolder initValues = Profiler.getInstance().getGroup("initValues");

        initValues.getOrCreateProperty(WIN_POS_X).setValue(point.x + "");
        initValues.getOrCreateProperty(WIN_POS_Y).setValue(point.y + "");
        initValues.getOrCreateProperty(WIN_WIDTH).setValue(dimension.width + "");
        initValues.getOrCreateProperty(WIN_HEIGHT).setValue(dimension.height + "");
        initValues.getOrCreateProperty(WIN_EXTENDED).setValue(getExtendedState() + "");
    }

    /**
     * Save last state of the tool bars to user profiles
     */
    protected void saveToolBarState() {
        // Each existing group is cleared before the bar writes its layout, so entries from an
        // older layout are not kept. A missing group is skipped.
        PropertyHolder toolBarState = Profiler.getInstance().getGroup("fileToolbar");

        if (toolBarState != null) {
            toolBarState.clear();
            fileToolBar.saveLayout(toolBarState);
        }

        toolBarState = Profiler.getInstance().getGroup("styleToolbar");

        if (toolBarState != null) {
            toolBarState.clear();

            styleToolBar.saveLayout(toolBarState);
        }
    }

    @Override
    public void closeWindow() {
        // Geometry is saved first, while the frame still has its real size and location. The
        // closing flag and the document release follow, and the frame is disposed last.
        saveWindowState();
        Profiler.getInstance().save();

        closing = true;

        if (getDocumentPanel().getUndoManager() != null) {
            getDocumentPanel().getUndoManager().attach(getDocumentPanel().getEditorPane());
        }

        documentPanel.getDocument().release();

        setVisible(false);
        dispose();
    }

    /**
     * Shows the change log of the latest versions when it is due
     */
    public void checkWhatsNew() {
        // The dialog appears only in non-local, non-batch runs and only when the settings say it
        // is due. It always uses mode 2, which offers the option not to show it again.
        if (!WPAppManager.isLocal && !WPAppManager.batchMode
                && EditorSettings.getInstance().shouldShowWhatsNew()) {
            showWhatsNew(2);
        }
    }

    /**
     * @param mode 2 to offer not showing the dialog again
     */
    public void showWhatsNew(int mode) {
        // Builds HTML with one block per change-log key: the version label and key, a line break,
        // then an ordered list of the trimmed entries. For example, a key with two changes gives
        // "<ol><li>a</li><li>b</li></ol>" after its heading.
        Object[] options = {"Tekrar G\u00f6sterme ve Kapat",
            "Kapat"};

        StringBuffer msg = new StringBuffer();

        for (String key : EditorConstants.changeLog.keySet()) {
            String[] changes = EditorConstants.changeLog.get(key);
            msg.append("S\u00fcr\u00fcm: ").append(key).append("<br/>").append("<ol>");

            for (String s : changes) {
                msg.append("<li>").append(s.trim()).append("</li>");
            }

            msg.append("</ol>");
        }

        JScrollPane editorScrollPane = new JScrollPane(new HtmlMessagePane(msg.toString()));

        editorScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        editorScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        editorScrollPane.setPreferredSize(new Dimension(350, 450));

        // Posted before the dialog opens. The option dialog is modal and blocks here, so the task
        // runs on the event queue while the dialog is showing.
        SwingUtilities.invokeLater(new WhatsNewTask(this, editorScrollPane));

        if (mode == 2) {
            int n = JOptionPane.showOptionDialog(null,
                    editorScrollPane, "Son S\u00fcr\u00fcmlerde Yap\u0131lan G\u00fcncellemeler:",
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE,
                    null, options, null
            );

            // OK_OPTION equals 0, the index of the first option, so choosing the first button
            // saves today's date in the yyyy-mm-dd form of java.sql.Date. Closing the dialog
            // returns -1 and saves nothing.
            if (n == JOptionPane.OK_OPTION) {
                EditorSettings.getInstance().saveValue("initValues", "whatsNew",
                        (new Date(Calendar.getInstance().getTimeInMillis())).
                        toString());
            }
        } else {
            JOptionPane.showMessageDialog(null,
                    editorScrollPane,
                    "Son S\u00fcr\u00fcmlerde Yap\u0131lan G\u00fcncellemeler:",
                    JOptionPane.PLAIN_MESSAGE);
        }
    }

    @Override
    protected void handleWindowOpened() {
        // Clears the flag that closeWindow sets, so a frame shown again no longer reports that it
        // is closing.
        closing = false;
    }

    @Override
    public void show() {
        // The title is refreshed before the frame appears. Layout, focus on the main pane and the
        // what's-new check come after it is visible.
        updateTitle();
        super.show();
        getDocumentPanel().doLayout();
        getMainPane().requestFocus();

        checkWhatsNew();
    }

    public HashMap getDocumentMap() {
        return this.properties;
    }

    public void setProperties(HashMap properties) {
        this.properties = properties;
    }

    @Override
    public DocumentSource getDocumentSource() {
        return documentPanel.getDocumentSource();
    }

    @Override
    public String getDocumentPath() {
        try {
            // Returns the document file's canonical path. An IOException is logged and null is
            // returned.
            return documentPanel.getFile().getCanonicalPath();
        } catch (IOException ex) {
            EditorLogger.getInstance().error("Hata", ex);
        }

        return null;
    }

    @Override
    public void setDocumentSource(DocumentSource descriptor) {
        documentPanel.setDocumentSource(descriptor);
    }

    @Override
    public DocumentInfo getDocumentInfo() {
        return documentPanel.getDocumentInfo();
    }

    /**
     * These selection, caret and text methods go to the DocumentInfo object that the document
     * panel returns on each call.
     */
    public int getSelectionStart() {
        return documentPanel.getDocumentInfo().getSelectionStart();
    }

    public int getSelectionEnd() {
        return documentPanel.getDocumentInfo().getSelectionEnd();
    }

    public int getCaretPosition() {
        return documentPanel.getDocumentInfo().getCaretPosition();
    }

    public String getTextRange(int start, int end) {
        return documentPanel.getDocumentInfo().getTextRange(start, end);
    }

    public void setSelectionStart(int pos) {
        documentPanel.getDocumentInfo().setSelectionStart(pos);
    }

    public void setSelectionEnd(int pos) {
        documentPanel.getDocumentInfo().setSelectionEnd(pos);
    }

    public void insertText(int start, int length, String text, AttributeSet attrs) {
        documentPanel.getDocumentInfo().insertText(start, length, text, attrs);
    }

    @Override
    public void saveAs(String name, OutputStream os) {
        try {
            documentPanel.exportAs(name, os);
        } catch (IOException | javax.swing.text.BadLocationException e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void exportAs(String name, OutputStream os) {
        try {
            documentPanel.exportAs(name, os);
        } catch (IOException | javax.swing.text.BadLocationException e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void repaint(int x, int y, int width, int height) {
        super.repaint(x, y, width, height);
    }

    @Override
    public void loadContent(InputStream source, String type) {
        try {
            documentPanel.loadDocument(source, type);
        } catch (IOException | EditorException ex) {
            ErrorLogger.logException(ex);
        }
    }

    @Override
    public void print(PrintService printService, PrintRequestAttributeSet types) {
        getMainPane().print(printService, types);
    }

    @Override
    public ActionRouterRegistry getEditorMetrics() {
        return getDocumentPanel().getRouterRegistry();
    }

    @Override
    public void addSystemEventListenerForTypes(CaretListener2 listener, List types) {
        // Each element of types is cast to Class, so any other element throws ClassCastException
        // partway through and leaves the types before it registered.
        for (Object type : types) {
            documentPanel.registerListener(listener, (Class) type);
        }
    }

    @Override
    public void removeSystemEventListenerForTypes(CaretListener2 listener, List types) {
        for (Object type : types) {
            documentPanel.unregisterListener(listener, (Class) type);
        }
    }

    @Override
    public void addGlobalEventListenerForTypes(CaretListener2 listener, List types) {
        for (Object type : types) {
            documentPanel.registerListener(listener, (Class) type);
        }
    }

    @Override
    public void removeGlobalEventListenerForTypes(CaretListener2 listener, List types) {
        for (Object type : types) {
            documentPanel.unregisterListener(listener, (Class) type);
        }
    }

    /**
     * Returns the focus policy. setFocusPolicy only replaces the field; the traversal policy that
     * initialize installed on the frame stays in place.
     */
    public FocusOrderPolicy getEditorContext() {
        return focusPolicy;
    }

    public void setFocusPolicy(FocusOrderPolicy policy) {
        this.focusPolicy = policy;
    }

    /**
     * Returns only what setEditorMenuBar stored. createMenuBar does not set this field.
     */
    public JMenuBar getEditorMenuBar() {
        return menuBar;
    }

    public void setEditorMenuBar(JMenuBar menuBar) {
        this.menuBar = menuBar;
    }

    public MainToolBar getToolBar() {
        return toolBar;
    }

    public void setToolBar(MainToolBar toolBar) {
        this.toolBar = toolBar;
    }

    /** Set while the window shows the comparison of two documents (DocumentDiffer). */
    protected boolean comparisonMode;

    public boolean isComparisonMode() {
        return comparisonMode;
    }

    public void setComparisonMode(boolean comparisonMode) {
        this.comparisonMode = comparisonMode;
    }

    /**
     * Every action of the window's action map that is of the given class is replaced, under its
     * key and name, by one that runs the listener (DocumentDiffer puts its review listener in the
     * place of the save action).
     */
    public void replaceActionListener(final java.awt.event.ActionListener listener, Class actionClass) {
        // Only entries whose action is an instance of actionClass are replaced. Components already
        // built from the old action instance keep it, because only the map entry changes.
        ActionMap map = getActionMap2();
        if (map == null || map.allKeys() == null)
            return;
        Object[] keys = map.allKeys();
        for (int i = 0; i < keys.length; i++) {
            javax.swing.Action old = map.get(keys[i]);
            if (actionClass.isInstance(old)) {
                // The new action copies just the old action's NAME. Icon, accelerator, mnemonic
                // and enabled state are not copied, and a fresh AbstractAction starts enabled.
                map.put(keys[i], new javax.swing.AbstractAction((String) old.getValue(javax.swing.Action.NAME)) {
                    private static final long serialVersionUID = 1L;

                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        listener.actionPerformed(e);
                    }
                });
            }
        }
    }

    /** Set when the pane's save options restrict saving (AbstractEditorPane.setSaveOptions). */
    protected boolean saveRestricted;

    public boolean isSaveRestricted() {
        return saveRestricted;
    }

    public void setSaveRestricted(boolean saveRestricted) {
        this.saveRestricted = saveRestricted;
    }
}
