/*
 * Provides the shared editing core for the word-processor panes: it extends ZoomContainer with an
 * attribute store for editor properties, two handler lists keyed by event class, and range-based
 * edit operations. Remove, replace and paste each collect the caret's selection ranges, remove and
 * insert through the DocumentEx, wrap the pieces in one CompoundEditEvent and fire a single
 * undoable edit. The caret dot is restored and a refresh is queued afterwards. Clipboard methods
 * feed these operations from several flavors. initEditorState must run before configureEditor,
 * because configureEditor uses the dispatcher and handler lists it creates.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.media.jai.codec.ByteArraySeekableStream;
import com.sun.media.jai.codec.ImageCodec;
import com.sun.media.jai.codec.ImageDecoder;
import com.sun.media.jai.codec.SeekableStream;
import com.sun.star.beans.Pair;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.print.PageFormat;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Base64;
import java.util.EventListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.media.jai.PlanarImage;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CaretListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.plaf.TextUI;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.jdom.DataConversionException;
import org.jdom.Element;
import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonContextualTaskGroup;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.core.api.model.AttributeStore;
import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.EditorCommands;
import tr.com.ixvivio.uyap.system.editor.common.EditorRibbonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.ImageUtils;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.RangeUtils;
import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorTextPaneUI;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.parser.ElementBuilder;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.editor.template.gui.ColorCellRenderer;
import tr.com.ixvivio.uyap.system.editor.utils.UndoSupport;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.Zoomable;
import tr.com.ixvivio.uyap.system.swing.wp.event.ViewHost;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ExtraAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpBaseDocument;
import tr.com.ixvivio.uyap.system.swing.wp.prof.base.ZoomContainer;
import tr.com.ixvivio.uyap.system.swing.wp.prof.layout.PainterContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.view.BreakAware;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentSettings;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView;
import tr.com.ixvivio.uyap.system.swing.wp.view.EditorWrapperView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;
import tr.gov.zenrozo.system.app.ui.ribbon.menu.TaskbarBuilder;

/**
 * Base class for rich text editor controls.
 * Adds some more API for underlying document object to the ordinary JTextPane.
 */
public abstract class BaseEditorPane extends ZoomContainer
    implements EditorCommands, ViewHost, Zoomable {

    /**
     * Static, so every pane shares one owner; initEditorState creates it only when it is still
     * null, and copy passes it to the system clipboard.
     */
    public static ClipboardOwner clipboardOwner;

    /**
     * Flavor that paste checks first to recognise the editor's own clipboard data; initEditorState
     * replaces it only when it is null.
     */
    public DataFlavor editorFlavor = EditorTransferable.EDITOR_FLAVOR;

    public Position anchorPosition = null;

    /**
     * Created lazily by getAttributeStore; setEditorProperty writes editor properties such as
     * "key-editmode" here before announcing them.
     */
    protected AttributeStore attributeStore;

    /**
     * Handlers keyed by event class; dispatchActionTo calls the ones registered under exactly the
     * class it is given and ignores their return values.
     */
    protected HandlerList actionHandlers;

    /**
     * Handlers consulted by runPreHandlers before an action runs; any one of them can veto it by
     * returning -1.
     */
    protected HandlerList preHandlers;

    /**
     * Scale factor for views and glyphs: initEditorState sets it from the zoom settings, only a
     * successful setZoomRatio changes it afterwards, and scaledSetBounds and
     * getScrollableTracksViewportWidth multiply by it.
     */
    protected float zoomRatio;

    /**
     * Replaced only through setElementTracker, which moves the caret and property-change
     * registrations from the old tracker to the new one.
     */
    protected CurrentElementTracker elementTracker;

    /**
     * Replaced through setInputListener; setCaret moves it between carets so it stays attached to
     * whichever SelectionCaret is current.
     */
    protected InputListener inputListener;

    /**
     * When true, paint skips the normal component painting but still draws the caret and mark
     * guide lines.
     */
    protected boolean paintSuppressed;

    /**
     * X coordinate of the dashed vertical guide line; initEditorState sets it to -1, and a line is
     * drawn or repainted only for values above zero.
     */
    protected int caretLinePosition;

    /**
     * Y coordinate of the dashed horizontal guide line, with the same rule as the caret line: -1
     * after init, and only positive values are drawn.
     */
    protected int markLinePosition;

    protected Color caretColor;

    protected Color markColor;

    /**
     * Working copy of the attributes passed to createFormatDialog, made so the dialog's listeners
     * can change it without touching the caller's set.
     */
    protected AttributeSet formatAttributes;

    /**
     * One-pixel stroke with dashes of 2 on and 2 off, used for both guide lines.
     */
    static final protected Stroke dashedStroke = new BasicStroke(1.0f, BasicStroke.CAP_SQUARE,
        BasicStroke.JOIN_ROUND, 10f, new float[]{2f, 2f}, 0.0f);

    /**
     * Receives the fireViewAdded, fireViewRemoved and fireViewChanged calls this pane gets as a
     * ViewHost; configureEditor hands it a back-reference to the pane.
     */
    protected ViewEventDispatcher viewEventDispatcher;

    /**
     * Cached by findHostPanel on the first getHostPanel call; setHostPanel presets it, which skips
     * the walk up the parent chain.
     */
    protected DocumentView hostPanel; // the hosting document panel

    RibbonContextualTaskGroup contextualTaskGroup = null;

    /**
     * Frame whose ribbon receives the buttons, looked up again on each addButtonToRibbon call that
     * carries an action.
     */
    EditorBase ribbonFrame = null;

    /**
     * Band built from the most recently processed action; it is the band placed into the
     * contextual task group.
     */
    JRibbonBand ribbonBand = null;

    TaskbarBuilder taskbarBuilder = null;

    int itemCount = 0; //menü altındaki öğe sayısı

    /**
     * Counts addButtonToRibbon calls since the last addButton reset; it is compared with itemCount
     * + 1 to decide when the contextual task group is added.
     */
    int itemIndex = 0;

    /**
     * Both accessors synchronize on the pane, so a value written by one thread is seen by a reader
     * on another thread.
     */
    synchronized public boolean getLocked() {
        return locked;
    }

    synchronized public void setLocked(boolean val) {
        locked = val;
    }

    public void setHostPanel(DocumentView hostPanel) { this.hostPanel = hostPanel; }

    public BaseEditorPane() {
    }

    /**
     * Passes the list straight to the ZoomContainer constructor; nothing else is initialised here.
     */
    public BaseEditorPane(List clineDocuments) {
        super(clineDocuments);
    }

    /**
     * Subclasses supply the filter; configureEditor installs it once the UI is set.
     */
    abstract protected NavigationFilter createNavigationFilter();

    /*
     * Provided by different editors.
     */
    abstract protected SelectionCaret createCaret();

    /**
     * Standart parts of editor initialization.
     */
    @Override
    protected void configureEditor() {
        // Setup order matters here. The edit-mode listener is registered before setEditMode so the
        // mode events that follow can reach it. setEditMode casts the document to DocumentEx, so
        // the document must already be of that type. The header/footer handler and the
        // accelerators come last because they read entries that must already be in the action map.
        super.configureEditor();
        addListener(PropertyChangeListener.class, new EditModeListener2(this));
        // Fires a "key-editmode" change through setEditorProperty and writes the mode into the
        // document's protectionFlags.
        setEditMode(BODY_MODE);
        setUI(new EditorTextPaneUI());
        setNavigationFilter(createNavigationFilter());
        putEditorProperty("key-editmode", editModeFlags);
        // Both calls write the same fieldProtectionEnabled flag on a DocumentEx, so field
        // protection starts switched off.
        setDocumentMode(false);
        setDocumentFlagA(false);

        // In quiet mode no SelectionCaret, layered highlighter or caret key listener is installed.
        // The range edits, cut and paste cast the caret to SelectionCaret and the highlighter to
        // LayeredHighlightManager, so they expect the non-quiet setup.
        if (!EditorWindow.isQuietMode()) {
        setCaret(createCaret());
        setHighlighter(new LayeredHighlightManager());
        // The caret itself listens for keystrokes; the cast relies on createCaret having returned
        // a SelectionCaret.
        addKeyListener((SelectionCaret) getCaret());
        }

        setElementTracker(new CaretAttributeTracker(this));

        // The dispatcher was created in initEditorState; it needs the pane so it can pass view
        // events on.
        viewEventDispatcher.setEditor(this);

        ActionMap map = getActionMap();
        // Each entry is cast to the action type expected under that key, so the action map must
        // hold these exact types under these names.
        InsertHeaderAction insertHeaderAction = (InsertHeaderAction) map.get("insert-header");
        InsertFooterAction insertFooterAction = (InsertFooterAction) map.get("insert-footer");
        Action editAction = map.get("edit-hf");
        // Registered for EditEvent, so the EditEvent that setDocument dispatches after each
        // document change reaches this handler.
        addActionHandler(new HeaderFooterActionHandler(this, editAction, insertHeaderAction, insertFooterAction),
            EditEvent.class);
        addMouseMotionListener(new EditorMouseMotionListener(this));
        registerAccelerators();

    }

    /**
     * Resets every per-pane field to its starting value; configureEditor depends on the handler
     * lists, dispatcher and undo support created here.
     */
    @Override
    protected void initEditorState() {
        super.initEditorState();
        // The setting string loses its first character and the rest is read as a percentage of
        // 1.4. For example, a value whose digits are 150 gives 150 / 100 * 1.4 = 2.1, and digits
        // of 100 give 1.4. A non-numeric remainder throws NumberFormatException out of this
        // method.
        if (EditorSettings.getInstance().getZoomProperties().getProperty("zoomRatio") != null) {
            zoomRatio = ((float) Integer.parseInt(EditorSettings.getInstance().getZoomProperties().getProperty("zoomRatio").substring(1)) / 100 * 1.4f);
        }
        else {
            // 1.4 is the same ratio the formula above yields for 100 percent.
            zoomRatio = 1.4f;
        }
        // Called only for its side effect of creating the attribute store before anything reads
        // it.
        getAttributeStore();
        editModeFlags = new Flags32(BODY_MODE);
        if (editorFlavor == null) {
            editorFlavor = new DataFlavor(EditorDataFlavor.class, "EditorDataFlavor");
        }
        if (clipboardOwner == null) {
            clipboardOwner = new NoOpClipboardOwner();
        }
        actionHandlers = new HandlerList();
        preHandlers = new HandlerList();
        // Nulling both lets the first setElementTracker or setInputListener find nothing to
        // detach.
        elementTracker = null;
        inputListener = null;
        paintSuppressed = false;
        // -1 keeps both guide lines hidden until setCaretLine or setMarkLine gives them a positive
        // position.
        markLinePosition = -1;
        caretLinePosition = -1;
        markColor = PageColors.HORIZONTAL_LINE_COLOR;
        caretColor = PageColors.VERTICAL_LINE_COLOR;
        viewEventDispatcher = new ViewEventDispatcher();
        undoSupport = new UndoSupport();
    }

    /**
     * The range edits set its in-progress flag for the duration of a batch and clear it in their
     * finally blocks.
     */
    protected UndoSupport undoSupport;

    /** The context glyphs are measured with at the zoom ratio set by setZoomRatio; null before. */
    protected FontRenderContext fontRenderContext;

    @Override
    public FontRenderContext getFontRenderContext() {
        // Falls back to the inherited context until a successful setZoomRatio has built a scaled
        // one.
        return fontRenderContext != null ? fontRenderContext : super.getFontRenderContext();
    }

    public UndoSupport getUndoSupport() {
        return undoSupport;
    }

    /**
     * This method will iterate through the
     * defined actions and extract the accelerator key assignments
     * and move them to the Editor's input Map.
     */
    protected void registerAccelerators() {
        // Walks every key in the action map, including keys inherited from parent maps. Each
        // action that has an ACCELERATOR_KEY has its keystroke bound in the input map, but only
        // when the keystroke is still unbound, so earlier bindings always win. The value stored is
        // the Action object itself, not its name.
        ActionMap map = getActionMap();
        InputMap inputMap = getInputMap();
        Object[] keys = map.allKeys();
        for (int i = 0; i < keys.length; i++) {
            Action action = map.get(keys[i]);
            KeyStroke key = (KeyStroke) action.getValue(Action.ACCELERATOR_KEY);
            if (key != null) {
                Object oldAction = inputMap.get(key);
                if (oldAction == null) {
                    inputMap.put(key, action);
                }
                else if (!keys[i].equals(oldAction)) {
                }
            }
        }
    }

    /**
     * Works recursively over a button and, for a JMenu, over each of its items. The button's
     * action is registered in the map under its NAME, and a ribbon band is built for it. Saved
     * toolbar and personal-menu entries matching the action are added as well. The contextual task
     * group is added only once the counter shows the last item is done. For example, after
     * addButton on a menu with 3 items, the menu call makes itemIndex 1 and itemCount 3, the items
     * raise it to 2, 3 and 4, and the third item's 4 == 3 + 1 adds the group.
     */
    protected void addButtonToRibbon(AbstractButton btn, ActionMap map){
        Action action = btn.getAction();
        itemIndex++;
        if (action != null){
            map.put(action.getValue(Action.NAME), action);
            // Requires the host panel to be an EditorWindow whose frame is an EditorBase; a
            // missing host panel makes the cast chain fail here.
            ribbonFrame = (EditorBase) ((EditorWindow) getHostPanel()).getFrame();
            // One TaskbarBuilder serves the pane for its lifetime; each call only builds a new
            // band from it.
            if(taskbarBuilder == null){
                taskbarBuilder = new TaskbarBuilder(ribbonFrame);
            }
            ribbonBand = taskbarBuilder.createBand(action);
            KeyStroke key = (KeyStroke) action.getValue(Action.ACCELERATOR_KEY);
            if (key != null) {
                InputMap inputMap = getInputMap();
                Object oldAction = inputMap.get(key);
                // A keystroke already bound to an Action keeps that binding. A keystroke that is
                // unbound, or bound to a non-Action value such as a name, is bound to this
                // action's NAME.
                if (oldAction != null && oldAction instanceof Action){
                   oldAction = inputMap.get(key);
                }else{
                   inputMap.put(key, action.getValue(Action.NAME));//oldAction yok ise default olanı koy
                }
            }
        }
        // toolbar ve kişiye özel action değerlerinin ribona eklenmesi
        try {
            // Saved toolbar and personal-menu choices are applied only when the editor settings
            // file exists.
            if (EditorSettings.getInstance().fileExists()) {
                HashMap<Integer, Integer> toolbarMenuValues = Profiler.loadGroupMap(
                    Utils.getStartupSettingsFile()
                    , "toolbarMenuValues");
                if (toolbarMenuValues != null) {
                    // Each stored value is used as a key into the action map, and a button is
                    // created only when the action found there equals the action being added, so
                    // each call adds at most this action's buttons.
                    for (Map.Entry mapEntry : toolbarMenuValues.entrySet()) {
                        Action action1 = map.get(mapEntry.getValue());
                        if(action1!=null && action1.equals(action)){
                            // The toolbar button's icon keeps the action icon's own width and
                            // height.
                            JCommandButton toolBarBtn = ribbonFrame.getSettings().createCommandButton(action1);
                            toolBarBtn.setIcon(new DimensionedIcon(ribbonFrame.ribbonManager.getActionIcon(action1),
                                    ribbonFrame.ribbonManager.getActionIcon(action1).getIconWidth(),
                                    ribbonFrame.ribbonManager.getActionIcon(action1).getIconHeight()));
                            ribbonFrame.getRibbon().addTaskbarComponent(toolBarBtn);
                        }
                    }
                }
                // Personal-menu buttons take their text from SHORT_DESCRIPTION and a 24 by 24
                // scaled icon, and go into the personal menu band at TOP priority.
                LinkedHashMap<Integer, Integer> personalMenuValues = Profiler.loadGroupMap(
                        Utils.getStartupSettingsFile()
                        , "personalMenuValues");
                if (personalMenuValues != null) {
                    for (Map.Entry mapEntry : personalMenuValues.entrySet()) {
                        Action action1 = map.get(mapEntry.getValue());
                        if(action1!=null && action1.equals(action)){
                            ribbonFrame.getSettings().createCommandButton(action);
                            JCommandButton buttonMY = ribbonFrame.getSettings().createCommandButton(action);
                            buttonMY.setText(action.getValue(Action.SHORT_DESCRIPTION).toString());
                            buttonMY.setIcon(new DimensionedIcon(ribbonFrame.ribbonManager.getScaledActionIcon(action,24,24),
                                    ribbonFrame.ribbonManager.getScaledActionIcon(action,24,24).getIconWidth(),
                                    ribbonFrame.ribbonManager.getScaledActionIcon(action,24,24).getIconHeight()));
                            ribbonFrame.ribbonManager.personalMenu.getBand().addCommandButton(buttonMY, RibbonElementPriority.TOP);
                        }
                   }
                }
            }
        } catch (Exception e) {
            EditorLogger.getLogger().info("Could not addded taskbar external menu / personal menus. Continue...");
        }

        //dropdown menu butonlarının çalışması
        if(btn instanceof JMenu){
          JMenu menuButton = (JMenu) btn;
          itemCount = menuButton.getItemCount();
          for(int i = 0; i <itemCount;i++){
             JMenuItem item = menuButton.getItem(i);
             if(null != item)
                 addButtonToRibbon(item, map);
          }
        }
        // A JMenu never adds the group itself; only a plain button, or the last menu item, once
        // itemIndex reaches itemCount + 1, does.
        if(itemIndex == itemCount+1 && !(btn instanceof JMenu)){//menu varsa buttonlar eklendikten sonra ribbona ekle.Yoksa direk tek button ekle
            // The group has a red marker and holds a single task containing the latest band; it is
            // made visible right after being added.
            contextualTaskGroup = new RibbonContextualTaskGroup("Duruşma", Color.red, new RibbonTask("Duruşma", ribbonBand));
            ribbonFrame.getRibbon().addContextualTaskGroup(contextualTaskGroup);
            ribbonFrame.getRibbon().setVisible(contextualTaskGroup, true);
        }
    }

    /**
     * Entry point for adding a button: it resets both counters so the item-count test in
     * addButtonToRibbon starts fresh, and uses the pane's own action map.
     */
    public void addButton(AbstractButton btn){
            itemIndex = 0;
            itemCount = 0;
            addButtonToRibbon(btn, getActionMap());
    }

    /**
     * @param c
     */
    @Override
    public void setCaret(Caret c) {
        // Moves inputListener from the old SelectionCaret to the new one. The new caret is read
        // back with getCaret after the super call, so the listener lands on whatever the
        // superclass actually installed. Carets that are not SelectionCarets are skipped.
        Caret oldCaret = getCaret();

        if (oldCaret instanceof SelectionCaret && inputListener != null) {
            ((SelectionCaret) oldCaret).removeChangeListener(inputListener);
        }

        super.setCaret(c);

        Caret caret = getCaret();

        if (caret instanceof SelectionCaret && inputListener != null) {
            ((SelectionCaret) caret).addChangeListener(inputListener);
        }

    }

    /**
     * This overriden version of this function constructs editor
     * kit needed to handle WordPad format files.
     */
    @Override
    protected EditorKit createDefaultEditorKit() {
        // Every document and view built for this pane comes from a BaseEditorKit.
        return new BaseEditorKit();
    }

    /**
     * Created on first use, so the property methods work even before initEditorState runs.
     */
    protected AttributeStore getAttributeStore() {
        if (attributeStore == null) {
            attributeStore = new AttributeStore();
        }
        return attributeStore;
    }

    public void putAttribute(Object key, Object value) {
        getAttributeStore().put(key, value);
    }

    public Object getAttribute(Object key) {
        return getAttributeStore().get(key);
    }

    public void clearAttributes() {
        getAttributeStore().clear();
    }

    /**
     * A new Flags32 is built each time, so the old and new values in the property event are always
     * different objects. The mode is also copied into the document's protectionFlags, which
     * requires a DocumentEx.
     */
    public void setEditMode(int mode) {
        editModeFlags = new Flags32(mode);
        ((DocumentEx) getDocument()).protectionFlags = mode;
        putEditorProperty("key-editmode", editModeFlags);
    }

    /**
     * Builds a modeless format dialog with two colour combos, two editable size/spacing combos and
     * three buttons. It stores the dialog in formatDialog and a copy of set in formatAttributes,
     * where the listeners work. replace only changes the update button's mnemonic. The dialog is
     * returned packed and centred over parent, but not shown.
     */
    public JDialog createFormatDialog(JFrame parent,
        String name,
        AttributeSet set,
        boolean replace,
        boolean autoInsert) {

        formatDialog = new EditorDialog(this, parent, name, autoInsert);

        // Four levels per channel give 4 * 4 * 4 = 64 colours, with red varying slowest and blue
        // fastest. For example, the first entries are (0,0,0), (0,0,128), (0,0,192) and (0,0,255).
        int[] spectrum = {0, 128, 192, 255};

        String headerScope = "";
        String footerScope = "";
        formatAttributes = new SimpleAttributeSet(set.copyAttributes());

        formatDialog.getContentPane().setLayout(new FlowLayout());

        final JComboBox foregroundCombo = new ProxyComboBox();
        for (int r = 0; r < spectrum.length; r++) {
            for (int g = 0; g < spectrum.length; g++) {
                for (int b = 0; b < spectrum.length; b++) {
                    Color color = new Color(spectrum[r], spectrum[g], spectrum[b]);
                    foregroundCombo.addItem(color);
                }
            }
        }
        foregroundCombo.setRenderer(new ColorCellRenderer());

        final JComboBox backgroundCombo = new ProxyComboBox();
        for (int r = 0; r < spectrum.length; r++) {
            for (int g = 0; g < spectrum.length; g++) {
                for (int b = 0; b < spectrum.length; b++) {
                    Color color = new Color(spectrum[r], spectrum[g], spectrum[b]);
                    backgroundCombo.addItem(color);
                }
            }
        }
        backgroundCombo.setRenderer(new ColorCellRenderer());

        String fontSize[] = {"", "", "", "", "", "", "", "", "", ""};
        final JComboBox fontSizeBox = new JComboBox(fontSize);
        fontSizeBox.setEditable(true);
        // Stored sizes of 1 or less are not shown; anything larger is selected as its decimal
        // text.
        int oldFontSize = ExtraAttributes.getFontSize(set);
        if (oldFontSize <= 1) {
            fontSizeBox.setSelectedItem("");
        }
        else {
            fontSizeBox.setSelectedItem(oldFontSize + "");
        }
        fontSizeBox.setEditable(true);
        fontSizeBox.addActionListener(new StartPageComboListener(this, fontSizeBox));

        String spacingStr[] = {
            "", "", "", "", "", "", "", "", "", "", ""};
        final JComboBox spacingBox = new JComboBox(spacingStr);
        spacingBox.setSelectedItem("");
        spacingBox.setEditable(true);

        // Only a stored spacing of at least 1 replaces the initial selection.
        int oldspacing =  ExtraAttributes.getSpacing(set);
        if (oldspacing >= 1) {
            spacingBox.setSelectedItem(oldspacing + "");
        }
        spacingBox.addActionListener(new StopPageComboListener(this, spacingBox));

        JButton cancelButton = new ProxyButton("Kapat");
        cancelButton.setMnemonic('K');
        JButton okButton = new ProxyButton("Tamam");
        okButton.setMnemonic('T');
        AbstractButton updateButton;
        if (replace) {
            updateButton = new ProxyButton("");
            updateButton.setMnemonic('A');
        }
        else {
            updateButton = new ProxyButton("");
            updateButton.setMnemonic('s');
        }
        // The colour listeners are built here but attached only after the initial selections are
        // made, so selecting the starting colours does not fire them.
        final ActionListener fcolorListener = new ForegroundColorListener(this, foregroundCombo);
        final ActionListener bcolorListener = new BackgroundColorListener(this, backgroundCombo);

        // Update applies the format, OK closes the popup and Close ends the edit mode, each
        // through its own listener holding a reference to this pane.
        ActionListener updateListener = new UpdateFormatListener(this);
        ActionListener okListener = new PopupCloseListener(this);
        ActionListener cancelListener = new EditModeEndListener(this);
        updateButton.addActionListener(updateListener);
        cancelButton.addActionListener(cancelListener);
        okButton.addActionListener(okListener);
        backgroundCombo.setPreferredSize(new Dimension(80, 25));
        foregroundCombo.setPreferredSize(new Dimension(80, 25));
        fontSizeBox.setPreferredSize(new Dimension(45, 25));
        spacingBox.setPreferredSize(new Dimension(45, 25));

        Color color = ExtraAttributes.getForeground(set);
        backgroundCombo.setSelectedItem(ExtraAttributes.getBackground(set));
        foregroundCombo.setSelectedItem(color);
        JPanel comboPanel = new BasePanel(
            new FlowLayout());

        ProxyLabel foreLabel = new ProxyLabel("ön Plan  ");
        ProxyLabel backLabel = new ProxyLabel("Arka Plan  ");
        JLabel baslangic = new JLabel("");
        JLabel bitis = new JLabel("Bitiş");

        backgroundCombo.addActionListener(bcolorListener);
        foregroundCombo.addActionListener(fcolorListener);
        comboPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        comboPanel.add(backLabel);
        comboPanel.add(backgroundCombo);
        comboPanel.add(Box.createHorizontalStrut(5));
        comboPanel.add(foreLabel);
        comboPanel.add(foregroundCombo);
        comboPanel.add(Box.createHorizontalStrut(5));
        comboPanel.add(baslangic);
        comboPanel.add(fontSizeBox);
        comboPanel.add(bitis);
        comboPanel.add(spacingBox);

        formatDialog.getContentPane().add(comboPanel);

        formatDialog.getContentPane().add(Box.createHorizontalStrut(5));
        formatDialog.getContentPane().add(updateButton);
        formatDialog.getContentPane().add(Box.createHorizontalStrut(5));
        formatDialog.getContentPane().add(okButton);
        formatDialog.getContentPane().add(cancelButton);

        // Packs first so the real size is known, then centres: x = parentX + parentWidth / 2 -
        // dialogWidth / 2. For example, a parent at 100 with width 800 and a dialog 400 wide gives
        // 100 + 400 - 200 = 300.
        formatDialog.pack();
        formatDialog.setLocation(
            parent.getX() + parent.getWidth() / 2 - formatDialog.getWidth() / 2,
            parent.getY() + parent.getHeight() / 2 - formatDialog.getHeight() / 2);
        // Enter triggers OK, and the window's close button does nothing, so the dialog closes only
        // through its button listeners.
        formatDialog.getRootPane().setDefaultButton(okButton);
        formatDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        return formatDialog;
    }

    /**
     * Returns false when there is no header or removal throws. leadingEditable is opened only
     * around the removal and reset in finally, even on error. The root view is rebuilt only after
     * a successful removal.
     */
    public boolean removeHeader() {
        DocumentEx doc = (DocumentEx) getDocument();
        try {
            if (!doc.hasHeader()) {
                return false;
            }
            try {
                doc.leadingEditable = true;

                doc.removeHeader();
            }
            finally {
                doc.leadingEditable = false;
            }

        }
        catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }
        refreshRootView();
        return true;
    }

    /**
     * Same pattern as removeHeader using trailingEditable. A false result from doc.removeFooter
     * returns false, and the finally block still closes the flag.
     */
    public boolean removeFooter() {
        DocumentEx doc = (DocumentEx) getDocument();
        try {
            try {
                doc.trailingEditable = true;

                if (!doc.removeFooter()) {
                    return false;
                }
            }
            finally {
                doc.trailingEditable = false;
            }
        }
        catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }
        refreshRootView();
        return true;
    }

    /**
     * With a null set, the logical style's attributes are used, or the "hvl-default" style when
     * there is no logical style. Returns false when a header already exists or the insert throws
     * BadLocationException. Unlike insertFooter, it does not rebuild the root view.
     */
    public boolean insertHeader(AttributeSet set) {

        if (null == set) {
            EditorLogger.getLogger().info("--insert header" + ((DocumentEx) getDocument()).getParagraphElement(0).getAttributes().getResolveParent());
            if (null != getLogicalStyle()) {
                set = getLogicalStyle().copyAttributes();
            }
            else {
                set = ((DocumentEx) getDocument()).getStyleContext().getStyle("hvl-default");
            }

        }
        DocumentEx doc = (DocumentEx) getDocument();
        try {
            if (doc.hasHeader()) {
                return false;
            }
            doc.insertHeader(set);
        }
        catch (BadLocationException e) {
            ErrorLogger.log(e);
            return false;
        }
        return true;
    }

    /**
     * In a non-empty document, a newline is appended first and the caret moved before it. The
     * footer is inserted, then that newline is removed again at the old length. For example, with
     * length 50 the newline goes to offset 50, the caret to 50, and afterwards one character is
     * removed at 50. Any exception is logged and returns false.
     */
    public boolean insertFooter(AttributeSet set) {
        DocumentEx doc = (DocumentEx) getDocument();
        if (null == set) {
            EditorLogger.getLogger().info("insert Foot\u0131\u0131\u0131 :" + ((DocumentEx) getDocument()).getParagraphElement(0).getAttributes().getResolveParent());
            if (null != getLogicalStyle()) {
                set = getLogicalStyle().copyAttributes();
            }
            else {
                set = ((DocumentEx) getDocument()).getStyleContext().getStyle("hvl-default");
            }

        }
        try {
            if (doc.hasFooter()) {
                return false;
            }

            int len = doc.getLength();
            if (len > 0) {
                doc.insertString(len, "\n", null);
                setCaretPosition(doc.getLength() - 1);
            }
            MutableAttributeSet attr = new SimpleAttributeSet();
            StyleConstants.setFirstLineIndent(attr, (float) 2.5);
            StyleConstants.setFontFamily(attr, "Arial");
            StyleConstants.setFontSize(attr, 11);

            if (!doc.insertFooter(set)) {
                return false;
            }

            if (len > 0) {
                // Assumes the temporary newline is still at offset len after the footer insertion.
                doc.remove(len, 1);
            }
        }
        catch (Exception e) {
            ErrorLogger.log(e);
            return false;
        }
        refreshRootView();
        return true;

    }

    /**
     * The temporary ActionMap only serves to look up "edit-hf" through the pane's map. Any false
     * result from insertHeader is treated as "header present" and leads to removal, the document
     * property "header" set to false, and the edit action disabled once neither header nor footer
     * remains. Success sets the property to true and enables the action.
     */
    public boolean toggleHeader(AttributeSet set) {
        ActionMap map = new ActionMap();
        map.setParent(getActionMap());
        Action action = map.get("edit-hf");
        DocumentEx doc = (DocumentEx) getDocument();

        if (!insertHeader(set)) {
            removeHeader();
            doc.setProperty("header", new Boolean(false));

            if (!doc.hasFooter() && !doc.hasHeader()) {
                action.setEnabled(false);
            }
            return false;
        }
        doc.setProperty("header", new Boolean(true));
        action.setEnabled(true);

        return true;

    }

    /**
     * Mirrors toggleHeader without a document property. On success the header/footer ribbon state
     * is refreshed, which requires this pane to be an AbstractEditorPane.
     */
    public boolean toggleFooter(AttributeSet set) {
        ActionMap map = new ActionMap();
        map.setParent(getActionMap());
        Action action = map.get("edit-hf");
        DocumentEx doc = (DocumentEx) getDocument();
        if (!insertFooter(set)) {
            removeFooter();
            if (!doc.hasFooter() && !doc.hasHeader()) {
                action.setEnabled(false);
            }
            return false;
        }
        action.setEnabled(true);
        EditorRibbonUpdater.updateHeaderFooterRibbon((AbstractEditorPane) this);
        EditorRibbonUpdater.updateHeaderFooterEnabledButtons((AbstractEditorPane) this);
        return true;

    }

    /**
     * Rebuilds the first child of the UI root view. A DocumentRootView is detached and reattached
     * to the root before rebuilding with its own factory. An EditorWrapperView is rebuilt in
     * place. Both then announce a preference change in both axes and revalidate and repaint. Any
     * other view type is left alone.
     */
    protected void refreshRootView() {
        View rootView = getUI().getRootView(this);

        DocumentRootView view = null;
        View view2 = null;
        if (rootView.getView(0) instanceof DocumentRootView) {
            view = (DocumentRootView) rootView.getView(0);

            EditorLogger.getLogger().info("TPPX:invokeRootViewRefresh");
            view.setParent(null);
            view.setParent(rootView);

            ViewFactory factory = view.getViewFactory();
            view.rebuild(factory);

            view.preferenceChanged(view, true, true);
            this.revalidate();
            this.repaint();
        }
        else if(rootView.getView(0) instanceof EditorWrapperView){
            view2 = rootView.getView(0);
            EditorLogger.getLogger().info("TPPX:invokeRootViewRefresh");

            ViewFactory factory = view2.getViewFactory();
            ((EditorWrapperView) view2).rebuild(factory);

            view2.preferenceChanged(view2, true, true);
            this.revalidate();
            this.repaint();
        }
    }

    public void refresh() {
        refreshRootView();
    }

    /**
     * The hosting context, typically the concrete
     * document panel that defines a document interface.
     */
    public DocumentView getHostPanel() {
        // Returns null while the pane has no DocumentView ancestor; once found, the panel is
        // cached and the walk is not repeated.
        if (!ensureHostPanel()) {
            return null;
        }
        else {
            return hostPanel;
        }
    }

    /**
     * The walk starts at the pane itself and climbs getParent links. When nothing matches,
     * hostPanel is set to null and false is returned.
     */
    private boolean findHostPanel() {
        Component pad = this;
        while (pad != null && (!(pad instanceof DocumentView))) {
            pad = pad.getParent();
        }
        hostPanel = (DocumentView) pad;
        if (pad != null) {
            return true;
        }
        return false;
    }

    private boolean ensureHostPanel() {
        if (null == hostPanel) {
            if (!findHostPanel()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the raw listener array of alternating class and listener entries.
     */
    public Object[] getListenerList() {
        Object list = this.listenerList.getListenerList();
        return (Object[]) list;
    }

    /**
     * Walks the snapshot array from the last pair to the first and removes each class/listener
     * pair, so every listener held in listenerList goes.
     */
    public void removeAllListeners() {
        Object[] list = this.listenerList.getListenerList();
        for (int i = list.length - 2; i >= 0; i -= 2) {
            if ( (list[i] instanceof Class) && (list[i + 1] instanceof EventListener)) {
                this.listenerList.remove( (Class) list[i], (EventListener) list[i + 1]);
            }
        }
    }

    /**
     * Re-adds pairs from an array shaped like getListenerList's result. Walking from the end adds
     * them in reverse order, so their notification order is reversed.
     */
    public void addListeners(Object[] list) {
        for (int i = list.length - 2; i >= 0; i -= 2) {
            if ( (list[i] instanceof Class) && (list[i + 1] instanceof EventListener)) {
                listenerList.add( (Class) list[i], (EventListener) list[i + 1]);
            }
        }
    }

    public void putEditorProperty(String key, Object value) {
        setEditorProperty(key, value);
    }

    /**
     * Does nothing while listenerList is still null. Otherwise the value is stored first and then
     * announced to every entry registered under PropertyChangeListener.class, even when old and
     * new values are equal. Listeners added through addPropertyChangeListener live in the
     * component's own property support and are not reached here.
     */
    protected void setEditorProperty(String key, Object value) {
        if (listenerList != null) {
            Object old = getAttribute(key);
            putAttribute(key, value);
            PropertyChangeEvent event = new PropertyChangeEvent(this, key, old, value);
            Object[] list = listenerList.getListenerList();
            for (int i = 0; i < list.length; i += 2) {
                if (list[i] == PropertyChangeListener.class) {
                    ( (PropertyChangeListener) list[i + 1]).propertyChange(event);
                }
            }
        }
    }

    /**
     * The class is the lookup key: a handler registered for a superclass is not called for events
     * of a subclass.
     */
    public void addActionHandler(CaretListener2 listener, Class action) {
        actionHandlers.addHandler(action, listener);
    }

    public void removeActionHandler(CaretListener2 listener,
                                       Class clazz) {
        actionHandlers.remove(clazz, listener);
    }

    /**
     * Uses the event's runtime class as the key, so only handlers registered for that exact class
     * run.
     */
    public void dispatchAction(ActionHandler event) {
        dispatchActionTo(event.getClass(), event);
    }

    /**
     * Walks the pair array from its end. Does nothing while actionHandlers is null, as it is
     * before initEditorState.
     */
    public void dispatchActionTo(Class clazz, ActionHandler event) {
        if (actionHandlers != null) {
            Object list = actionHandlers.getListenerList();
            Object[] listenerList = (Object[]) list;
            for (int i = listenerList.length - 2; i >= 0; i -= 2) {
                if ( (clazz == listenerList[i])
                    && (listenerList[i + 1] instanceof CaretListener2)) {
                    ( (CaretListener2) listenerList[i + 1]).handle
                        (event);
                }
            }
        }
    }

    /**
     * Non event firing version of action handler, this is added to overcome
     * unexpected iteraion through listener list. Pre-hanlder will recive
     * the original event thus action can dissable itself for specific
     * changes (event type).
     */
    public void addPreHandler(CaretListener2 listener, Class action) {
        // Pre-handlers live in their own list and are reached only through getPreHandlers and
        // runPreHandlers.
        preHandlers.addHandler(action, listener);
    }

    public void removePreHandler(CaretListener2 listener,
                                 Class clazz) {
        preHandlers.remove(clazz, listener);
    }

    public int getActionHandlerCount(Class clazz) {
        return actionHandlers.getListenerCount(clazz);
    }

    /**
     * Collects matching handlers in reverse array order and returns them as an array, which is
     * empty when none match or the list is null.
     */
    public CaretListener2[] getPreHandlers(Class clazz) {
        Vector vector = new Vector();
        if (preHandlers != null) {
            Object list = preHandlers.getListenerList();
            Object[] listenerList = (Object[]) list;
            for (int i = listenerList.length - 2; i >= 0; i -= 2) {
                if ( (clazz == listenerList[i])
                    && (listenerList[i + 1] instanceof CaretListener2)) {
                    vector.add(listenerList[i + 1]);
                }
            }
        }
        CaretListener2[] list = new CaretListener2[vector.size()];
        vector.copyInto(list);
        return list;
    }

    public int getPreHandlerCount(Class clazz) {
        return preHandlers.getListenerCount(clazz);
    }

    /**
     * Returns -1 when one of the pre-handlers breaks the action, 0 otherwise.
     */
    public int runPreHandlers(Class clazz, ActionHandler event) {
        // Handlers run from the end of the list. The first one returning -1 stops the loop, is
        // logged and makes the result -1, so later handlers are not called. Any other return value
        // continues. A null list yields 0.
        if (preHandlers != null) {
            Object list = preHandlers.getListenerList();
            Object[] listenerList = (Object[]) list;
            for (int i = listenerList.length - 2; i >= 0; i -= 2) {
                if ( (clazz == listenerList[i])
                    && (listenerList[i + 1] instanceof CaretListener2)) {
                    if ( ( (CaretListener2) listenerList[i + 1]).handle
                        (event) == -1) {
                        EditorLogger.getLogger().
                            warn("Action process is boreken by a third party: ["
                                 + clazz + " , " +
                                 listenerList[i + 1] + "].");
                        return -1;
                    }
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * Returns null for an empty selection. Otherwise the ARGB image is sized to the union of the
     * caret rectangles at both selection ends. For example, rectangles (10,20,1,15) and
     * (200,50,1,15) unite to x 10–201 and y 20–65, giving a 191 by 45 image.
     */
    @SneakyThrows
    protected BufferedImage createSelectionImage() {
        BufferedImage image = null;

        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start < end) {
            float r = getZoomRatio();

            Rectangle r1 = modelToView(start);
            Rectangle r2 = modelToView(end);
            getInsets();

            Rectangle bounds = r1.union(r2);

            image = new BufferedImage(bounds.width, bounds.height,
                                      BufferedImage.TYPE_INT_ARGB);

            Graphics2D g = image.createGraphics();
            g.scale(r, r);
        }
        return image;
    }

    /**
     * Should probably be in the interface.
     */
    protected DocumentSettings getWPView() {
        // Requires the root view to be a DocumentRootView; any other type fails the cast.
        return ( (DocumentRootView) getRootView()).getDocumentSettings();
    }

    /**
     * Does nothing in a read-only view. Each range is removed through filterRemove, and the
     * removals, preceded by an unhighlight edit when highlights overlap, go into one compound
     * edit, so a single undo restores them all. Offsets are read from the Position objects as the
     * loop reaches each range, so they already reflect earlier removals. No event is fired when
     * nothing was removed.
     */
    public void removeRanges(Position[] starts, Position[] ends) {
        if (isReadOnlyView()) {
            return;
        }

        SelectionCaret caret = (SelectionCaret) getCaret();

        DocumentEx doc = (DocumentEx) getDocument();
        DocumentRootView view = (DocumentRootView) getRootView();
        // Kept as a Position so the saved caret offset moves with the removals and can be restored
        // in finally.
        Position p = caret.getDotPosition();
        caret.setSuppressed(true);
        List highlights = null;

        LayeredHighlightManager html = (LayeredHighlightManager) getHighlighter();
        if (html.getLayeredHighlightCount() > 0) {
            highlights = RangeUtils.collectHighlights(starts, ends, html);
        }

        doc.prepareEdit();

        // Marks the batch on undoSupport; the finally block clears it even when a removal throws.
        undoSupport.setInProgress(true);
        boolean status = false;
        CompoundEditEvent compoundLayer = new CompoundEditEvent(doc,
            starts, ends,
            caret, true, false);
        try {
            AbstractDocument.DefaultDocumentEvent[] subRemove = new
                AbstractDocument.DefaultDocumentEvent[starts.length];

            for (int i = 0; i < starts.length; i++) {
                int start = starts[i].getOffset();
                int end = ends[i].getOffset();

                AbstractDocument.DefaultDocumentEvent removeEvent = doc.
                    filterRemove(start,
                                 end - start);
                // A null event means filterRemove removed nothing for that range; it is skipped
                // and does not count toward status.
                if (removeEvent != null) {
                    subRemove[i] = removeEvent;
                    status = true;
                }
            }
            if (status) {
                if (null != highlights) {
                    compoundLayer.addEdit(((AbstractEditorPane) this).createUnhighlightEdit(highlights));
                }

                for (int i = 0; i < subRemove.length; i++) {
                    if (subRemove[i] != null) {
                        compoundLayer.addEdit(subRemove[i]);
                    }
                }

                compoundLayer.end();

                if (status) {
                    doc.fireUndoableEditUpdate(new UndoableEditEvent(doc,
                        compoundLayer));
                }
            }
        }
        catch (Exception e) {
            ErrorLogger.log(e);
        }
        finally {
            // Caret updates stay suppressed until here. After that, the caret's ranges are
            // recomputed and the dot goes back to the tracked position.
            caret.setSuppressed(false);
            caret.updateRanges();
            caret.setDot(p.getOffset());
            undoSupport.setInProgress(false);

            // The document refresh runs later on the event thread, after this edit has finished.
            SwingUtilities.invokeLater(new DocumentRefreshTaskA(this, doc));
        }
    }

    /**
     * Null text or a read-only view returns at once. A non-empty range is first removed through
     * filterRemove. A range whose removal returned null gets no insertion. A collapsed range
     * counts as an insertion point. The text is inserted at every range start that passed, and the
     * unhighlight, removal and insertion edits form one compound edit that is fired even when
     * nothing changed.
     */
    public void replaceRanges(String text, Position[] starts, Position[] ends,
                              AttributeSet set) {

        if(null == text){
            return;
        }

        if (isReadOnlyView()) {
            return;
        }

        SelectionCaret caret = (SelectionCaret) getCaret();

        DocumentEx doc = (DocumentEx) getDocument();
        List highlights = null;

        LayeredHighlightManager html = (LayeredHighlightManager) getHighlighter();
        if (html.getLayeredHighlightCount() > 0) {
            highlights = RangeUtils.collectHighlights(starts, ends, html);
        }

        doc.prepareEdit();
        Position p = caret.getDotPosition();
        // Remembered before the edit: when the caret started at offset 0, finally places the dot
        // one before the tracked position instead of on it.
        boolean move = (caret.getDot() == 0);

        caret.setSuppressed(true);

        undoSupport.setInProgress(true);

        try {
            CompoundEditEvent compoundLayer = new CompoundEditEvent(doc,
                starts, ends,
                caret, true, false);

            boolean[] status = new boolean[starts.length];
            AbstractDocument.DefaultDocumentEvent[] subRemove = new
                AbstractDocument.DefaultDocumentEvent[starts.length];

            for (int i = 0; i < starts.length; i++) {
                int start = starts[i].getOffset();
                int end = ends[i].getOffset();
                // For example, a range 5–9 removes 4 characters and then inserts at 5, while a
                // range 7–7 only inserts at 7.
                if (start != end) { // Convert to normalized form
                    AbstractDocument.DefaultDocumentEvent removeEvent = doc.
                        filterRemove(start,
                                     end - start);
                    if (removeEvent == null) {
                        status[i] = false;
                    }
                    else {
                        status[i] = true;
                        subRemove[i] = removeEvent;
                    }
                }
                else {
                    status[i] = true;
                }
            }

            if (null != highlights) {
                compoundLayer.addEdit(((AbstractEditorPane) this).createUnhighlightEdit(highlights));
            }

            for (int i = 0; i < subRemove.length; i++) {
                if (subRemove[i] != null) {
                    compoundLayer.addEdit(subRemove[i]);
                }
            }

            for (int i = 0; i < starts.length; i++) {
                if (status[i]) {
                    AbstractDocument.DefaultDocumentEvent insertEvent[] = doc.
                        insertText(starts[i].getOffset(),
                                   text, set);
                    //insertEvent[0] contains complete insert
                    if (insertEvent[0] != null) {
                        compoundLayer.addEdit(insertEvent[0]);
                    }
                }
            }

            compoundLayer.end();

            doc.fireUndoableEditUpdate(new UndoableEditEvent(doc,
                compoundLayer));
        }
        catch (Exception e) {
            ErrorLogger.log(e);
        }
        finally {
            caret.setSuppressed(false);
            if (move) {
                caret.setDot(p.getOffset() - 1);
            }
            else {
                caret.setDot(p.getOffset());
            }
            undoSupport.setInProgress(false);

            // Uses the B refresh task, while removeRanges and pasteRanges queue the A task.
            SwingUtilities.invokeLater(new DocumentRefreshTaskB(this, doc));
        }
    }

    /**
     * Follows replaceRanges, but the inserted content comes from flavor. startInsertEvent must
     * accept the first range start, or nothing happens. Each later insertion is opened with
     * startInsertEvent2, and every insertion is closed with endInsertEvent. finally calls
     * endInsertEvent once more on every path. An empty starts array throws at starts[0], which is
     * caught and logged.
     */
    public void pasteRanges(EditorDataFlavor flavor, Position[] starts,
                            Position[] ends, AttributeSet attributes) {

        if (null == flavor) {
            return;
        }

        if (isReadOnlyView()) {
            return;
        }

        SelectionCaret caret = (SelectionCaret) getCaret();

        DocumentEx doc = (DocumentEx) getDocument();
        List highlights = null;

        LayeredHighlightManager html = (LayeredHighlightManager) getHighlighter();
        if (html.getLayeredHighlightCount() > 0) {
            highlights = RangeUtils.collectHighlights(starts, ends, html);
        }

        doc.prepareEdit();
        Position p = caret.getDotPosition();
        boolean move = (caret.getDot() == 0);

        caret.setSuppressed(true);

        undoSupport.setInProgress(true);

        try {
            // The first insertion's start event is opened here with the first range's offset,
            // which is why the loop below skips startInsertEvent2 for index 0.
            if (flavor.startInsertEvent(doc, starts[0].getOffset())) {

                CompoundEditEvent compoundLayer = new CompoundEditEvent(doc,
                    starts, ends,
                    caret, true, false);

                boolean[] status = new boolean[starts.length];
                AbstractDocument.DefaultDocumentEvent[] subRemove = new
                    AbstractDocument.DefaultDocumentEvent[starts.length];

                for (int i = 0; i < starts.length; i++) {
                    int start = starts[i].getOffset();
                    int end = ends[i].getOffset();
                    if (start != end) { // Convert to normalized form
                        AbstractDocument.DefaultDocumentEvent removeEvent = doc.
                            filterRemove(start,
                                         end - start);
                        if (removeEvent == null) {
                            status[i] = false;
                        }
                        else {
                            status[i] = true;
                            subRemove[i] = removeEvent;
                        }
                    }
                    else {
                        status[i] = true;
                    }
                }

                if (null != highlights) {
                    compoundLayer.addEdit(((AbstractEditorPane) this).createUnhighlightEdit(highlights));
                }

                for (int i = 0; i < subRemove.length; i++) {
                    if (subRemove[i] != null) {
                        compoundLayer.addEdit(subRemove[i]);
                    }
                }

                for (int i = 0; i < starts.length; i++) {
                    if (status[i]) {
                        if (i != 0) { // The first has a start event
                            flavor.startInsertEvent2();
                        }
                        AbstractDocument.DefaultDocumentEvent insertEvent =
                            flavor.insert(doc,
                                          starts[i].
                                          getOffset()
                            );
                        if (insertEvent != null) {
                            compoundLayer.addEdit(insertEvent);
                        }
                        flavor.endInsertEvent();
                    }
                }

                compoundLayer.end();

                doc.fireUndoableEditUpdate(new UndoableEditEvent(doc,
                    compoundLayer));

            }
        }
        catch (Exception e) {
            ErrorLogger.log(e);
        }
        finally {
            flavor.endInsertEvent();
            caret.setSuppressed(false);
            if (move) {
                caret.setDot(p.getOffset() - 1);
            }
            else {
                caret.setDot(p.getOffset());
            }
            undoSupport.setInProgress(false);

            SwingUtilities.invokeLater(new DocumentRefreshTaskA(this, doc));
        }
    }

    /**
     * Transfers the currently selected range in this editor pane to the
     * system clipboard, leaving the contents in the text model. The current
     * selection is remaned intact. If there is no selection, nothing will be
     * copied to system the clipboard.
     *
     * @see EditorTransferable
     */
    @Override
    public void copy() {
            // Does nothing without a selection. Otherwise an EditorDataFlavor captures the
            // selection, and the EditorTransferable holding it goes on the system clipboard with
            // the shared owner. Any failure, including an unavailable clipboard, is logged and not
            // rethrown.
            try {
                if (getSelectionStart() < getSelectionEnd()) {
                    EditorDataFlavor editorData = new EditorDataFlavor(this);
                    Transferable t = new EditorTransferable(editorData, null);
                    getToolkit()
                               . getSystemClipboard().setContents(t,
                        clipboardOwner);
                }
            }
            catch (Exception e) {
                ErrorLogger.log(e);
            }
        }

    /**
     * Returns null when there is no selection or building the flavor throws; the exception is
     * logged.
     */
    public EditorDataFlavor createFlavorFromSelection() {
        EditorDataFlavor flavor = null;

            try {
                if (getSelectionStart() < getSelectionEnd()) {
                    flavor = new EditorDataFlavor(this);
                }
            }
            catch (Exception e) {
                ErrorLogger.log(e);
            }
        return flavor;
    }

    /**
     * Transfers the currently selected range in editor
     * to the system clipboard, removing the contents from the
     * model.
     *
     * @see EditorTransferable
     */
    @Override
    public void cut() {
            // Returns when the pane is not editable or disabled. The copy runs first, and a failed
            // copy is only logged, so the selected ranges are still removed afterwards. The
            // selections are cleared before removeRanges so the caret no longer refers to them.
            if (!isEditable() || !isEnabled()) {
                return;
            }

            copy();

            SelectionCaret caret = (SelectionCaret) getCaret();
            Pair rngPair = caret.getSelectionPositions();
            caret.clearSelections();
            removeRanges( (Position[]) rngPair.First,
                         (Position[]) rngPair.Second);

        }

    /**
     * Pastes editor data embedded as Base64 inside the HTML flavor of the
     * given transferable. Returns false when no such data is found.
     */
    public boolean pasteFromHtml(Transferable t){
        // Looks for the hidden marker span in the HTML flavor and decodes its Base64 content. That
        // content is opened in a throwaway WPDocumentPanel, selected whole and copied to the
        // system clipboard, and paste then runs on the new clipboard contents. Every exception
        // gives false. For example, a missing closing tag makes indexOf return -1 and substring
        // throw, and malformed Base64 makes the decoder throw.
        WPDocumentPanel panel = null;
        ByteArrayInputStream bais = null;
        try {
            if (!t.isDataFlavorSupported(DataFlavor.allHtmlFlavor))
                return false;
            java.lang.String html = (java.lang.String) t.getTransferData(
                    DataFlavor.allHtmlFlavor);
            String START_MARKER = "<span style=\"display:none\" id=\"" + "uyap-web-editor-data\">";
            String END_MARKER = "</span>";
            int markerStart = html.indexOf(START_MARKER);
            if (markerStart != -1) {
                int start = markerStart + START_MARKER.length();
                int end = html.indexOf(END_MARKER, start);
                String str = html.substring(start, end).trim();
                byte[] tppdata = Base64.getDecoder().decode(str);

                panel = new WPDocumentPanel();
                panel.getEditorPane().setCaret(new DefaultCaret());
                bais = new ByteArrayInputStream(tppdata);
                panel.openFrom(bais, null);
                panel.getEditorPane().invokeAction("select-all", null);
                panel.getEditorPane().copy();
                // Reads the clipboard that the temporary panel's copy just replaced, so whatever
                // the clipboard held before is overwritten.
                paste();

            } else
                return false;
        } catch (Exception ex) {
            return false;
        } finally {
            // The finally block closes the byte stream whether decoding succeeded or not; a close
            // failure is ignored.
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                }
                bais = null;
            }
        }
        return true;
    }

    /**
     * Transfers the contents of the clipboard to editor's
     * text model at the current selection replacing the contents of the
     * selection in the associated text model.  If the clipboard is
     * empty, does nothing.
     *
     * @see EditorTransferable
     */
    @Override
    public void paste() {
        // Flavors are tried in a fixed order: the editor's own flavor, editor data embedded in
        // HTML, an image only when no string flavor is offered, plain text, and finally a file
        // list. An empty clipboard does nothing, and any exception is logged.
        Toolkit toolKit = getToolkit();
        Clipboard clipBoard = toolKit.getSystemClipboard();
        Transferable transferable = clipBoard.getContents(null);
        if (transferable != null) {
            try {

                EditorDataFlavor editorData = null;

                if (transferable.isDataFlavorSupported(this.editorFlavor)) {
                    editorData = (EditorDataFlavor) transferable.getTransferData(this.editorFlavor);
                    this.pasteFlavor(editorData);
                }
                else {
                    if (pasteFromHtml(transferable)) {
                        EditorLogger.getLogger().debug("paste from web");
                    }
                    else if (transferable.isDataFlavorSupported(DataFlavor.imageFlavor) &&
                             !transferable.isDataFlavorSupported(
                                 DataFlavor.stringFlavor)) {

                        Object o1 = transferable.getTransferData(DataFlavor.
                            imageFlavor);

                        if (o1 instanceof BufferedImage) {
                            BufferedImage img = (BufferedImage) o1;
                            if (img != null) {
                                int w = img.getWidth();
                                int h = img.getHeight();

                                float taskWidth = 0;
                                float taskHeight = 0;
                                // Scales only when the image exceeds the imageable area. A
                                // too-wide image takes the page width and its height shrinks by
                                // the same ratio; the width rule takes precedence over the height
                                // rule. For example, a page width of 450 and a 900x600 image give
                                // taskWidth -450, ratio -0.5, so w = 450 and h = 600 - 300 = 300.
                                if (this.getPageFormat().getImageableHeight() <
                                    img.getHeight() ||
                                    this.getPageFormat().getImageableWidth() <
                                    img.getWidth()) {
                                    if(this.getPageFormat().getImageableWidth() < img.getWidth()){
                                        // yatay en buyuk
                                        w = (int) this.getPageFormat().getImageableWidth();
                                        taskWidth = (int)(this.getPageFormat().getImageableWidth() - img.getWidth());
                                    }else{
                                        w = img.getWidth();
                                    }
                                    // The height limit leaves a 10-point margin. For example, an
                                    // imageable height of 650 and a 400x1000 image give h = 640,
                                    // taskHeight -360, ratio -0.36 and w = 400 - 144 = 256.
                                    if (this.getPageFormat().getImageableHeight() < img.getHeight()) {
                                        h = (int) (this.getPageFormat().
                                                   getImageableHeight() - 10);
                                        taskHeight = (int) (this.getPageFormat().
                                                   getImageableHeight() - 10) - img.getHeight();
                                    }else{
                                        h = img.getHeight();
                                    }
                                }

                                if(taskWidth!=0){
                                    float ratio = taskWidth / img.getWidth();
                                    h = (int) (img.getHeight() + (img.getHeight()*ratio));
                                }else if(taskHeight!=0){
                                    float ratio = taskHeight / img.getHeight();
                                    w = (int) (img.getWidth() + (img.getWidth()*ratio));
                                }
                                ImageUtils imageResizer = new ImageUtils();
                                BufferedImage img2 = imageResizer.resize(img, Math.abs(w), Math.abs(h));
                                this.insertImageSized(img2, Math.abs(w), Math.abs(h));
                            }
                        }
                    }
                    else if (transferable.isDataFlavorSupported(DataFlavor.
                        stringFlavor)) {
                        String textData;
                        textData = (String) transferable.
                            getTransferData(DataFlavor.stringFlavor);
                        // On Windows, carriage returns are stripped so CRLF line ends reach the
                        // document as single newlines.
                        if (WPAppManager.isWindowsOs()) {
                            textData = textData.replace("\r", "");
                            EditorLogger.getLogger().debug("pasted String after replace:{}", textData);
                        }
                        insertText(textData);
                    }
                    else {
                        // Only the first file of the list is used.
                        Object o1 = transferable.getTransferData(
                            DataFlavor.javaFileListFlavor);
                        if (o1 != null) {
                            File file = (File) ( (List) o1).get(0);
                            if (file != null) {
                                String ext = FilenameUtils.getExtension(file.
                                    getName());
                                BufferedImage img;
                                // Depending on the extension, the file is read either through
                                // ImageIO or through JAI, using the first decoder name that
                                // ImageCodec reports for the file's bytes.
                                if (!ext.equalsIgnoreCase("") &&
                                    !ext.equalsIgnoreCase("")) {
                                    img = ImageIO.read(file);
                                }
                                else {
                                    byte[] imageArray = FileUtils.readFileToByteArray(file);
                                    SeekableStream stream = new ByteArraySeekableStream(
                                        imageArray);

                                    String[] names = ImageCodec.
                                        getDecoderNames(stream);

                                    // names[0] fails when no codec recognises the bytes; the
                                    // exception reaches the outer catch and is logged.
                                    ImageDecoder dec = ImageCodec.createImageDecoder(
                                        names[0], stream, null);
                                    RenderedImage im = dec.
                                        decodeAsRenderedImage();
                                    PlanarImage planarImage = PlanarImage.
                                        wrapRenderedImage(im);

                                    img = ImageUtils.toBufferedImage(planarImage.getAsBufferedImage());
                                }
                                // ImageIO.read returns null when no reader fits, and then nothing
                                // is inserted.
                                if(img!=null){
                                int w = img.getWidth();
                                int h = img.getHeight();
                                float taskWidth = 0;
                                float taskHeight = 0;
                                if (this.getPageFormat().getImageableHeight() <
                                    img.getHeight() ||
                                    this.getPageFormat().getImageableWidth() <
                                    img.getWidth()) {

                                    if(this.getPageFormat().getImageableWidth() < img.getWidth()){
                                        // yatay en buyuk
                                        w = (int) this.getPageFormat().getImageableWidth();
                                        taskWidth = (int)(this.getPageFormat().getImageableWidth() - img.getWidth());
                                    }else{
                                        w = img.getWidth();
                                    }

                                    if(this.getPageFormat().getImageableHeight() < img.getHeight()){
                                        // dikey en buyuk
                                        h = (int)(this.getPageFormat().getImageableHeight() - 10);
                                        taskHeight = (int)(this.getPageFormat().getImageableHeight() - 10) - img.getHeight();
                                    }else{
                                        h = img.getHeight();
                                    }
                                }

                                if(taskWidth!=0){
                                    float ratio = taskWidth / img.getWidth();
                                    h = (int) (img.getHeight() + (img.getHeight()*ratio));
                                }else if(taskHeight!=0){
                                    float ratio = taskHeight / img.getHeight();
                                    w = (int) (img.getWidth() + (img.getWidth()*ratio));
                                }
                                ImageUtils imageResizer = new ImageUtils();
                                BufferedImage img2 = imageResizer.resize(img, Math.abs(w), Math.abs(h));
                                this.insertImageSized(img2, Math.abs(w), Math.abs(h));
                                }
                            }
                        }

                    }

                }
            }
            catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    public static void pasteFromService() {
    }

    /**
     * A non-editable pane only gives error feedback. Otherwise the flavor is pasted at the caret's
     * current selection ranges, with a copy of the input attributes taken at this moment. Any
     * exception gives error feedback instead of propagating.
     */
    public void pasteFlavor(EditorDataFlavor data) {
        if (!isEditable()) {
            UIManager.getLookAndFeel().provideErrorFeedback(this);
            return;
        }

        try {
            // The following used to be replaced selection but now we
            // just take the ranges and leave the selection
            SelectionCaret caret = (SelectionCaret) getCaret();
            Pair rngPair = caret.getSelectionPositions();
            caret.clearSelections();
            pasteRanges(data, (Position[]) rngPair.First,
                        (Position[]) rngPair.Second
                        , getInputAttributes().copyAttributes()
                        );
        }
        catch (Exception e) {
            UIManager.getLookAndFeel().provideErrorFeedback(this);
        }
    }

    @Override
    public float getZoomRatio() {
        return this.zoomRatio;
    }

    /**
     * Works only when the root view is Zoomable. It rejects a ratio equal to the current one or
     * outside 0.1–8.25, and a failure inside the root view is swallowed. In each of these cases
     * the result is false and nothing changes. On success the ratio is stored, a FontRenderContext
     * scaled by it is built, and the parent is laid out again.
     */
    @Override
    public boolean setZoomRatio(float ratio) {
        View rootView = this.getRootView();
        boolean status = false;
        if (null != rootView && (rootView instanceof Zoomable)) {
            Zoomable rooViewPage = (Zoomable) rootView;

            if (ratio == this.zoomRatio) {
                return false;
            }
            if (ratio < 0.1f || ratio > 8.25f) {
                return false;
            }
            try {
                rooViewPage.setZoomRatio(ratio);
                status = true;
            }
            catch (Exception e) {
            }
        }
        if (status) {
            this.zoomRatio = ratio;
            // The four values fill the matrix as m00, m10, m01, m11, a uniform scale with no
            // shear. For example, a ratio of 2.0 measures glyphs at twice their size, using the
            // anti-aliasing and fractional-metrics hints from TextRenderHints.
            fontRenderContext =
                new FontRenderContext(
                new AffineTransform(new double[] {ratio, 0d, 0d, ratio}),
                TextRenderHints.isAntiAliased().booleanValue(),
                TextRenderHints.isFractionalMetrics().booleanValue());

            // Re-laying out the parent, normally the scroll pane's viewport, lets it pick up the
            // pane's new scaled size.
            Container scrollPane = getParent();
            if (null != scrollPane ) {
                scrollPane.doLayout();

            }

            return true;
        }
        else {
            return false;
        }
    }

    /**
     * This and the following flag accessors act only on a DocumentEx. Setters do nothing and
     * getters return false for any other document type.
     */
    public void setDocumentMode(boolean flag) {
        Document document = getDocument();
        if (document instanceof DocumentEx) {
            ((DocumentEx) document).fieldProtectionEnabled = flag;
        }
    }

    /**
     * Reads the same fieldProtectionEnabled flag that setDocumentMode, setDocumentFlagA and
     * setDocumentFlags write.
     */
    public boolean isDocumentFlagA() {
        Document document = getDocument();
        if (document instanceof DocumentEx) {
            return ((DocumentEx) document).fieldProtectionEnabled;
        }
        return false;
    }

    public void setDocumentFlags(boolean flag) {
        Document document = getDocument();
        if (document instanceof DocumentEx) {
            ((DocumentEx) document).fieldProtectionEnabled = flag;
            ((DocumentEx) document).fieldProtectionEnabled = flag;
        }
    }

    public boolean isDocumentFlagB() {
        if (getDocument() instanceof DocumentEx) {
            DocumentEx doc = (DocumentEx) getDocument();
            if (doc.fieldProtectionEnabled && doc.fieldProtectionEnabled) {
                return true;
            }
            return false;
        }
        return false;
    }

    public boolean isDocumentFlagC() {
        Document doc = getDocument();
        if (doc instanceof DocumentEx) {
            return (((DocumentEx) doc).fieldProtectionEnabled);
        }
        return false;

    }

    public void setDocumentFlagA(boolean flag) {
        Document document = getDocument();
        if (document instanceof DocumentEx) {
            ((DocumentEx) document).fieldProtectionEnabled = flag;

        }
    }

    /**
     * Reflects the document's copyAttributesOnEdit flag, which setDocumentFlagB writes and
     * setDocument carries over to a new document.
     */
    public boolean isDocumentFlagD() {
        Document document = getDocument();
        if (document instanceof DocumentEx) {
            return ((DocumentEx) document).copyAttributesOnEdit;
        }
        return false;
    }

    public void setDocumentFlagB(boolean flag) {
        Document document = getDocument();
        if (document instanceof DocumentEx) {
            ((DocumentEx) document).copyAttributesOnEdit = flag;
        }
    }

    /**
     * Locks the document and makes the pane non-editable together, so isReadOnlyView, and with it
     * every range edit, follows this flag.
     */
    public void setReadOnlyMode(boolean flag) {
        Document document = getDocument();
        if (document instanceof DocumentEx) {
            ((DocumentEx) document).setLocked(flag);
        }
        this.setEditable(!flag);
    }

    /**
     * Locks or unlocks only the document; the pane's editable state and isReadOnlyView are left
     * unchanged.
     */
    public void setDocumentFlagC(boolean value) {
        Document document = getDocument();
        if (document instanceof DocumentEx) {
            ((DocumentEx) document).setLocked(value);
        }
    }

    public boolean isReadOnlyView() {
        return !isEditable();
    }

    /**
     * The search includes the pane itself and returns null when no container in the parent chain
     * is an instance of clz.
     */
    protected Container findAncestorOfType(Class clz) {
        Container container = this;
        while (container != null && !clz.isInstance(container)) {
            container = container.getParent();
        }
        return container;
    }

    /**
     * Empties the pane's own input attribute set, which then carries only the image. A zero-length
     * text with a copy of those attributes replaces the selection through replaceRanges.
     */
    public void insertImage(BufferedImage bufImg) {
        MutableAttributeSet attr = getInputAttributes();
        attr.removeAttributes(attr);
        AttributeUtils.setImage(attr, bufImg);
        replaceSelectionWith(new String(new char[] {}), attr.copyAttributes());
    }

    /**
     * Same as insertImage with explicit width and height attributes; both paste paths use it after
     * scaling an image to the page.
     */
    public void insertImageSized(BufferedImage bufImg, float w, float h) {
        MutableAttributeSet attr = getInputAttributes();
        attr.removeAttributes(attr);
        AttributeUtils.setImage(attr, bufImg);
        AttributeUtils.setWidth(attr, w);
        AttributeUtils.setHeight(attr, h);
        replaceSelectionWith(new String(new char[] {}), attr.copyAttributes());
    }

    public void insertStyledText(String text) {
        MutableAttributeSet attr = getInputAttributes();
        attr.removeAttributes(attr);
        AttributeUtils.setStyledText(attr, text);
        replaceSelectionWith(new String(new char[] {}), attr.copyAttributes());
    }

    /**
     * Uses the input attributes only to build the link; setLinkAttributes then styles the current
     * selection.
     */
    public void insertLinkText(String text){
        MutableAttributeSet attr = getInputAttributes();
        attr.removeAttributes(attr);
        AttributeUtils.setLink(attr, text);
        setLinkAttributes(text,attr.copyAttributes());
    }

    /**
     * Routes all plain selection replacement through insertString with the input attributes.
     */
    @Override
    public void replaceSelection(String text) {
        insertString(text, (AttributeSet) null);
    }

    /**
     * Non-editable panes only give feedback. The selected span between dot and mark is deleted
     * through AbstractEditorPane.deleteRange, and non-empty text is inserted at its lower end. For
     * example, dot 12 and mark 5 delete 7 characters from 5 and insert at 5. Null or empty text
     * only deletes.
     */
    public void insertString(String text, AttributeSet attrSet) {
        if (!isEditable()) {
            UIManager.getLookAndFeel().provideErrorFeedback(this);
            return;
        }

        Document doc = getStyledDocument();
        if (doc != null) {
            try {
                Caret caret = getCaret();
                int p0 = Math.min(caret.getDot(), caret.getMark());
                int p1 = Math.max(caret.getDot(), caret.getMark());
                if (p0 != p1) {
                    ((AbstractEditorPane) this).deleteRange(p0, p1 - p0);
                }
                if (text != null && text.length() > 0) {
                    doc.insertString(p0, text, (attrSet != null) ? attrSet : getInputAttributes()
                        );
                }
            }
            catch (BadLocationException e) {
                UIManager.getLookAndFeel().provideErrorFeedback(this);
            }
        }
    }

    /**
     * A null attribute set makes replaceSelectionWith use the current input attributes.
     */
    public void insertText(String text) {
        replaceSelectionWith(text, null);
    }

    /**
     * Non-editable panes only give feedback. Otherwise the caret's selection ranges are taken, the
     * selections cleared and replaceRanges run. Any exception gives error feedback instead of
     * propagating.
     */
    public void replaceSelectionWith(String text, AttributeSet set) {
        if (!isEditable()) {
            UIManager.getLookAndFeel().provideErrorFeedback(this);
            return;
        }

        // The following used to be replaced selection but now we
        // just take the ranges and leave the selection
        SelectionCaret caret = (SelectionCaret) getCaret();
        try {
            Pair rngPair = caret.getSelectionPositions();
            caret.clearSelections();
            replaceRanges(text,
                          (Position[]) rngPair.First,
                          (Position[]) rngPair.Second
                          , set != null ? set : getInputAttributes());
        }
        catch (Exception e) {
            UIManager.getLookAndFeel().provideErrorFeedback(this);
        }
    }

    /**
     * With a non-null set, the selection is coloured blue, underlined and tagged with the link
     * text under LINK_KEY. With a null set, the input attributes are applied instead. replace is
     * false, so existing character attributes are merged rather than dropped. An empty selection
     * changes nothing.
     */
    public void setLinkAttributes(String links, AttributeSet set) {
        try {
            DocumentEx doc = getDocument() instanceof DocumentEx ? (DocumentEx) getDocument() : null;
            if (null != doc) {

                DocumentEx document = (DocumentEx) getStyledDocument();
                SimpleAttributeSet newAttr = new SimpleAttributeSet();
                StyleConstants.setForeground(newAttr, Color.BLUE);
                StyleConstants.setUnderline(newAttr, true);
                newAttr.addAttribute(AttributeUtils.LINK_KEY, links);

                document.setCharacterAttributes(getSelectionStart(), getSelectionEnd() - getSelectionStart(), set != null ? newAttr : getInputAttributes() , false);
            }

        }
        catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public void refreshLater() {
        SwingUtilities.invokeLater(refreshTask);
    }

    /**
     * One task instance is reused by every refreshLater call.
     */
    protected final Runnable refreshTask = new ViewRefreshTask(this);

    @SneakyThrows
    protected int findViewIndex(ElementBuilder convSource) {
        Element rootEl = convSource.getRoot();
        EditorKit kit = getEditorKit();
        if (kit instanceof EditorActions) {
            EditorActions cllineKit = (EditorActions) kit;
            Document doc = getDocument();
            if (doc instanceof DocumentEx) {
                DocumentEx cllineDoc = (DocumentEx) doc;
                cllineDoc.setSourceElement(rootEl);
                try {
                    cllineKit.loadXmlElements(cllineDoc
                                         , convSource);
                }
                finally {
                setEditMode(BaseEditorPane.BODY_MODE);
                }
            }
            else {
                throw new EditorException(
                    "Document is not of proper class: " +
                    doc.getClass().getName());
            }
        }
        else {
            throw new EditorException("Kit is not of proper class: " +
                                      kit.getClass().getName());
        }
        return 0;
    }

    /**
     * Hook that setDocument calls last, after all flags are carried over and the EditEvent has
     * been dispatched.
     */
    protected void onDocumentChanged() {

    }

    /**
     * Pre-handlers can veto the switch, and they see an EditEvent carrying the still-current
     * document. When both documents are DocumentEx, the lock, fieldProtectionEnabled,
     * copyAttributesOnEdit and inputMode values are carried from old to new. The edit mode is then
     * reset, and an EditEvent with the new document is dispatched before onDocumentChanged.
     */
    @Override
    public void setDocument(Document doc) {

        Document currentDoc = getDocument();

        DocumentEx oldDoc = currentDoc instanceof DocumentEx ? (DocumentEx) currentDoc : null;
        DocumentEx newDoc = doc instanceof DocumentEx ? (DocumentEx) doc : null;
        boolean keepTblRows = false;
        boolean stripAttrs = false;
        boolean suspend = false;
        boolean lock = false;
        // zoom holds the old document's inputMode; the default is never applied, because values
        // are copied only when both documents are DocumentEx.
        int zoom = 2;

        if (runPreHandlers(EditEvent.class,
        new EditEvent((EditorComponent) getHostPanel(), getDocument())) == -1) {
            EditorLogger.getLogger().info("Set Document is broken by a preActionListener! ");
            return;
        }
        if (null != oldDoc && null != newDoc) {
            lock = ((DocumentEx) currentDoc).isLocked();
            suspend = oldDoc.fieldProtectionEnabled;
            keepTblRows = oldDoc.fieldProtectionEnabled;
            stripAttrs = oldDoc.copyAttributesOnEdit;
            zoom = oldDoc.inputMode;
        }

        super.setDocument(doc);

        if (null == getHostPanel()) {
        }

        if (null != oldDoc && null != newDoc) {
            newDoc.setLocked(lock);
            newDoc.fieldProtectionEnabled = suspend;
            newDoc.fieldProtectionEnabled = keepTblRows;
            newDoc.copyAttributesOnEdit = stripAttrs;
            newDoc.inputMode = zoom;
        }
        setEditMode(BaseEditorPane.BODY_MODE);

        dispatchActionTo(EditEvent.class,
                         new EditEvent((EditorComponent) getHostPanel(), getDocument()));

        onDocumentChanged();
    }

    /**
     * Tracks the viewport width only when the viewport is at least as wide as the scaled minimum
     * width. For example, a page width of 595 plus 40 of insets at zoom 1.4 needs 889 pixels: a
     * 900-pixel viewport returns true and stretches the pane, while 800 returns false and scrolls
     * horizontally. maxWidth is Integer.MAX_VALUE, so it never limits.
     */
    @Override
    public boolean getScrollableTracksViewportWidth() {
        if (getParent() instanceof JViewport) {
            int parentWidth = ( (JViewport) getParent()).getWidth();
            int minWidth = 0;
            int maxWidth = Integer.MAX_VALUE;

            View view = getRootView();
            if (view instanceof DocumentRootView) {
                DocumentSettings settings = ( (DocumentRootView) view).getDocumentSettings();
                minWidth = settings.getPageWidth();
                minWidth += settings.getHorizontalInsets();
            }
            else {
                minWidth = (int) view.getPreferredSpan(View.X_AXIS);
            }
            if (parentWidth >= (minWidth * zoomRatio) && parentWidth <= maxWidth) {
                return true;
            }
        }
        return false;

    }

    /**
     * Apply BasicAttributeSet to the wpEditorKit of this pane.
     */
    public void applyEditorKitAttributes(AttributeSet set) {

        // Copies set, or starts empty for null, normalises the copy and makes it the kit's
        // defaults; the kit must be a BaseEditorKit.
        BaseEditorKit kit = (BaseEditorKit) getEditorKit();
        MutableAttributeSet lstyles = null;
        if (set != null) {
            lstyles = new SimpleAttributeSet(set);
        }
        else {
            lstyles = new SimpleAttributeSet();
        }
        kit.setDefaultAttributes(BaseEditorKit.normalizeAttributes(lstyles));
    }

    public CurrentElementTracker getElementTrackerField() {
        return elementTracker;
    }

    public InputListener getInputListenerField() {
        return inputListener;
    }

    /**
     * Detaches the old listener from the SelectionCaret and from property changes, then attaches
     * the new one to the same places. A null listener just clears the field. An "inputListener"
     * property change is fired on every call.
     */
    protected void setInputListener(InputListener listener) {
        InputListener old = getInputListenerField();
        Caret caret = getCaret();
        if (old != null) {
            if (caret instanceof SelectionCaret) {
                ((SelectionCaret) caret).removeChangeListener(old);
            }
            if (old instanceof PropertyChangeListener) {
                removePropertyChangeListener((PropertyChangeListener) old);
            }
        }
        inputListener = listener;
        if (inputListener != null) {
            if (caret instanceof SelectionCaret) {
                ((SelectionCaret) caret).addChangeListener(listener);
            }
            if (listener instanceof PropertyChangeListener) {
                addPropertyChangeListener((PropertyChangeListener) listener);
            }
        }
        firePropertyChange("inputListener", old, listener);
    }

    /**
     * Moves caret and property-change registrations from the old tracker to the new one. The
     * BaseEditorKit's default attributes are cleared on every call, so defaults set earlier
     * through applyEditorKitAttributes are lost. An "elementTracker" property change is fired.
     */
    protected void setElementTracker(CurrentElementTracker listener) {
        CurrentElementTracker old = getElementTrackerField();
        if (old instanceof CaretListener) {
            removeCaretListener( (CaretListener) old);
        }
        if (old instanceof PropertyChangeListener) {
            removePropertyChangeListener( (PropertyChangeListener) old);
        }
        EditorKit kit = getEditorKit();
        if (kit instanceof BaseEditorKit) {
            ( (BaseEditorKit) kit).setDefaultAttributes( (MutableAttributeSet)
                                                  null);
        }
        elementTracker = listener;
        if (elementTracker instanceof CaretListener) {
            addCaretListener( (CaretListener) elementTracker);
        }
        if (elementTracker instanceof PropertyChangeListener) {
            addPropertyChangeListener( (PropertyChangeListener) elementTracker);
        }

        firePropertyChange("elementTracker", old, elementTracker);
    }

    /**
     * The three ViewHost callbacks pass view events straight on to the dispatcher created in
     * initEditorState.
     */
    @Override
    public void fireViewAdded(BreakAware brek, int offset) {
        getViewEventDispatcher().fireViewAdded(brek, offset);
    }

    @Override
    public void fireViewRemoved(BreakAware brek, int offset) {
        getViewEventDispatcher().fireViewRemoved(brek, offset);
    }

    @Override
    public void fireViewChanged(BreakAware brek) {
        getViewEventDispatcher().fireViewChanged(brek);
    }

    /**
     * Code 1 selects a west-resize cursor, 2 north-resize, 3 wait and 4 text; any other code
     * restores the default cursor.
     */
    @Override
    public void setCursorShape(int type) {
        switch (type) {
            case 1:
                setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
                break;
            case 2:
                setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
                break;
            case 3:
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                break;
            case 4:
                setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
                break;
            default: {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    /**
     * Edge 0 moves the vertical caret line; any other edge moves the horizontal mark line.
     */
    @Override
    public void setCursorEdge(int edge, int pos) {
        if (edge == 0) {
            setCaretLine(pos);
        }
        else {
            setMarkLine(pos);
        }
    }

    @Override
    public void setEdgeColor(int edge, Color c) {
        if (edge == 0) {
            setCaretColor(c);
        }
        else {
            setMarkColor(c);
        }
    }

    /**
     * Repaints the old strip before moving, so the previous dashed line is erased, then repaints
     * the strip at the new position.
     */
    public void setCaretLine(int pos) {
        if (caretLinePosition > 0) {
            repaintCaretLine();
        }
        caretLinePosition = pos;
        repaintCaretLine();
    }

    public void setMarkLine(int pos) {
        if (markLinePosition > 0) {
            repaintMarkLine();
        }
        markLinePosition = pos;
        repaintMarkLine();
    }

    /**
     * Repaints a 2-pixel strip straddling the line, and only when the position is inside the
     * width. For example, position 100 repaints x 99 to 101 over the full height.
     */
    protected void repaintCaretLine() {
        if (caretLinePosition > 0) {
            int w = getWidth();
            if (caretLinePosition < w) {
                repaint(caretLinePosition - 1, 0, 2, getHeight());
            }
        }
    }

    /**
     * Horizontal counterpart: a 2-pixel-high strip across the full width, only for positions
     * inside the height.
     */
    protected void repaintMarkLine() {
        if (markLinePosition > 0) {
            int h = getHeight();
            if (markLinePosition < h) {
                repaint(0, markLinePosition - 1, getWidth(), 2);
            }
        }
    }

    /**
     * A null colour restores the default horizontal line colour, so markColor never becomes null.
     */
    public void setMarkColor(Color color) {
        if (color != null) {
            markColor = color;
        }
        else {
            markColor = PageColors.HORIZONTAL_LINE_COLOR;
        }
    }

    /**
     * A null colour restores the default vertical line colour, so caretColor never becomes null.
     */
    public void setCaretColor(Color color) {
        if (color != null) {
            caretColor = color;
        }
        else {
            caretColor = PageColors.VERTICAL_LINE_COLOR;
        }
    }

    /**
     * Draws across the full height at caretLinePosition; the dashed stroke stays set on the
     * graphics afterwards.
     */
    protected void paintCaretLine(Graphics2D g) {
        g.setStroke(dashedStroke);
        g.setColor(caretColor);
        g.drawLine(caretLinePosition, 0, caretLinePosition, getHeight());
    }

    protected void paintMarkLine(Graphics2D g) {
        g.setStroke(dashedStroke);
        g.setColor(markColor);
        g.drawLine(0, markLinePosition, getWidth(), markLinePosition);
    }

    /**
     * The guide lines are drawn after the normal painting, so they appear on top of the content,
     * and they are still drawn while painting is suppressed.
     */
    @Override
    public void paint(Graphics g) {
        if (!paintSuppressed) {
            super.paint(g);
        }
        Graphics2D g2 = (Graphics2D) g;
        if (caretLinePosition > 0) {
            paintCaretLine(g2);
        }
        if (markLinePosition > 0) {
            paintMarkLine(g2);
        }
    }

    /**
     * Returns false when no action has that name. The ActionEvent passed on is the source itself
     * when it is one, otherwise a new event with id 1 whose command is the source string, or the
     * action name for any other source.
     */
    @Override
    public boolean runAction(String action, Object source) {
        Action directAction = getActionMap().get(action);
        if (null != directAction) {
            ActionEvent e = null;
            if (source instanceof ActionEvent) {
                e = (ActionEvent) source;
            }
            else if (source instanceof String) {
                e = new ActionEvent(this, 1,
                                    (String) source);
            }
            else {
                e = new ActionEvent(this, 1,
                                    action);
            }
            directAction.actionPerformed(e);
            return true;
        }
        return false;
    }

    /**
     * Scales each coordinate by the zoom ratio and truncates. For example, x 10 and width 101 at
     * 1.4 become 14 and 141.
     */
    @Override
    public void scaledSetBounds(View view, int x, int y, int width, int height) {
        super.scaledSetBounds(view, (int) (x * zoomRatio), (int) (y * zoomRatio),
                              (int) (width * zoomRatio),
                              (int) (height * zoomRatio));
    }

    /**
     * Every repaint(int, int, int, int) call, including the guide-line strips, goes through
     * TextUtils.repaintRegion instead of the inherited behaviour.
     */
    @Override
    public void repaint(int x, int y, int width, int h) {
        tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils.repaintRegion(this, x, y, width, h);
    }

    /**
     * Dispatches a LayoutChangedEvent only while the "layoutChanged-horizontal" action is present,
     * and only handlers registered for exactly that class receive it.
     */
    public void refreshLayoutListener() {
        if (null != (HorizontalLayoutChangedAction) getActionMap().get("layoutChanged-horizontal")) {
            dispatchAction(new LayoutChangedEvent((EditorComponent) getHostPanel(), null));
        }
    }

    /**
     * Delegates the style change to the document, then asks the element tracker, if any, to
     * re-read character and paragraph attributes so the controls match the new style.
     */
    public void applyStyle(Position location, Style style,
                            boolean keepTableRows) {
        ((DocumentEx) getDocument()).applyStyle(this, location, style, keepTableRows);

        CurrentElementTracker tracker = getElementTrackerField();
        if (null != tracker) {
            EditorLogger.getLogger().info("--invoking style change for tracker");
            tracker.updateCharacterAttributes();
            tracker.updateParagraphAttributes();
        }
    }

    /**
     * Range version of applyStyle, with the same tracker refresh afterwards.
     */
    public void applyStyleRanges(Position[] starts, Position[] ends, Style style,
                            boolean keepTableRows) {
        ((DocumentEx) getDocument()).applyStyle(this, starts, ends, style, keepTableRows);

        CurrentElementTracker tracker = getElementTrackerField();
        if (null != tracker) {
            EditorLogger.getLogger().info("--invoking style change for tracker");
            tracker.updateCharacterAttributes();
            tracker.updateParagraphAttributes();
        }
    }

    /**
     * Descends from the root view, each step choosing the child that holds the element's start
     * offset with forward bias, until a view's element is the target element. Returns null when
     * the UI is not an EditorTextPaneUI, when the descent runs out or throws, or when no matching
     * view is reached.
     */
    public View findViewForElement(javax.swing.text.Element start) {
      TextUI vum = getUI();
      if (vum instanceof EditorTextPaneUI) {
          EditorTextPaneUI vump = (EditorTextPaneUI) vum;
          int cp = start.getStartOffset();
          View view = null;
          try {
              view = vump.getRootView(this);
              while (view != null && (view.getElement() != start)) {
                  int vi = view.getViewIndex(cp, Position.Bias.Forward);
                  view = view.getView(vi);
              }
          } catch (Exception e) {
          }
          if (view != null && (view.getElement() == start)) {
              return view;
          } else {
              return null;
          }
      } else {
          return null;
      }
  }

    public HandlerList getActionHandlerList() {
        return actionHandlers;
    }

    public ViewEventDispatcher getViewEventDispatcher() {
        return viewEventDispatcher;
    }

    /**
     * Requires the root view to be a PainterContainerView and returns its break offsets as that
     * view reports them.
     */
    public int[] getCharacterMarks() {
      PainterContainerView view = (PainterContainerView) getRootView();
      return view.getBreakOffsets();
    }

    /**
     * Same requirement as getCharacterMarks; returns the root view's preferred spans.
     */
    public float[] getCharacterSpacing() {
      PainterContainerView view = (PainterContainerView) getRootView();
      return view.getPreferredSpans();
    }

    /**
     * Returns the static owner shared by all panes, not a per-pane value.
     */
    public ClipboardOwner getClipboardOwnerField() {
        return clipboardOwner;
    }

}
