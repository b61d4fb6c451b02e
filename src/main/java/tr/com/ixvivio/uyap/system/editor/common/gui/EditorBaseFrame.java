/*
 * Hosts a word-processing panel in an abstract Swing frame and builds the surrounding ribbon,
 * toolbars, menus, key bindings and window-state persistence around it. The constructor runs
 * initUi, which runs initComponents. initComponents calls the subclass's createEditorPanel,
 * initActions and createBottomPanel, then initUi builds the RibbonManager, starts a background
 * loader, packs and restores the saved window geometry from the Profiler "initValues" group.
 * Because these overrides run inside this constructor, they run before any field initializers of
 * the subclass. After construction, almost every EditorHandler method forwards to editorPanel, and
 * the cached editorPane supplies the action and input maps. closeView saves geometry, sets the
 * closing flag, detaches the undo manager and disposes the frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.print.Pageable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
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
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.text.AttributeSet;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonContextualTaskGroup;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;
import org.pushingpixels.flamingo.api.ribbon.resize.CoreRibbonResizePolicies;
import org.pushingpixels.flamingo.api.ribbon.resize.RibbonBandResizePolicy;

import tr.com.ixvivio.uyap.editor.api.ActionRunner;
import tr.com.ixvivio.uyap.editor.api.DisplayOptions;
import tr.com.ixvivio.uyap.client.editor.api.DocumentInfo;
import tr.com.ixvivio.uyap.editor.api.EditorHandler;
import tr.com.ixvivio.uyap.editor.api.EditorView;
import tr.com.ixvivio.uyap.editor.api.ViewSpec;
import tr.com.ixvivio.uyap.api.editor.menu.MenuBuilder;
import tr.com.ixvivio.uyap.editor.menu.MenuNode;
import tr.com.ixvivio.uyap.system.editor.common.AppConstants;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.DebugFlags;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.DocumentHandle;
import tr.com.ixvivio.uyap.system.editor.common.RibbonButtonStatusUpdater;
import tr.com.ixvivio.uyap.system.editor.common.CertificateChain;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuBar;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentActionBinder;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.color.menu.ColorMenuItem;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.alverio.log.LoggedException;
import tr.shared.client.swing.core.ribbon.editor.bands.BandFactory;
import tr.zenrozo.editor.ribbon.attach.EditorRibbonBands;
import tr.zenrozo.editor.ribbon.attach.FieldRibbonBands;
import tr.shared.client.swing.core.ribbon.editor.bands.RibbonFactory;
import tr.shared.client.swing.core.ribbon.editor.bands.RibbonManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.base.BaseFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;

/**
 * Subclasses supply the document panel, the action setup and the bottom panel. This class wires
 * them into one window and forwards the EditorHandler contract to the panel.
 */
public abstract class EditorBaseFrame extends BaseFrame implements EditorHandler {

	/**
	 * Set once in initComponents from createEditorPanel. Any delegating method called before that
	 * point would dereference null, so nothing that forwards here may run earlier in construction.
	 */
	protected AbstractWPPanel editorPanel;

	/**
	 * Created in initListeners and registered for SetDocumentAction. Both initComponents and
	 * resetEditing hand it a DocumentActionBinder, so initListeners must already have run before
	 * either call.
	 */
	private DocumentHandler documentListener;
	/**
	 * Built by initToolBars, either from saved state or from the default layout. registerButton
	 * also appends actions to it when an action's key_holders names "toolbar-file".
	 */
	protected ToolBar fileToolBar;
	/**
	 * Built by initStyleToolBar or createAlternateStyleBar. registerButton appends actions to it
	 * when an action's key_holders names "toolbar-style".
	 */
	public ToolBar styleToolBar;
	protected JMenuBar menuBar;

	/**
	 * Assigned by createMenuBar. Only getForegroundColorItem creates its item on demand; the other
	 * getters return null until the menu bar has been built.
	 */
	protected ColorMenuItem foregroundColorItem, backgroundColorItem, pageBackgroundColorItem,
			pageColorItem;

	/**
	 * zoomCombo is created by its field initializer from the zoom level list, before the
	 * constructor body runs. The two font combos are created later in initComponents, each with an
	 * extra blank entry appended.
	 */
	public JComboBox fontSizeCombo, fontFamilyCombo,
			zoomCombo = new ProxyComboBox(tr.com.ixvivio.uyap.system.editor.common.text.EditorActions.zoomLevels);

	/**
	 * Property keys in the "toolBars" Profiler group, also passed to the ToolBar constructors. A
	 * missing value or the exact string "true" shows the bar.
	 */
	public static final String STYLE_BAR = "styleBar";
	public static final String FILE_BAR = "fileBar";

	public JLabel statusLabel = new JLabel();
	/**
	 * Wraps zoomCombo, so the slider and the combo act on the same zoom selection.
	 */
	public PercentSlider zoomController;
	/**
	 * These are static, so all frames share them. Each createMenuBar call replaces them with new
	 * check items, and the references then point at the most recently built menu.
	 */
	public static JCheckBoxMenuItem spellCheckItem, toUppercaseItem, firstLetterUpperItem;

	/**
	 * Text pane of editorPanel, cached in initComponents. createMenuBar, createMenuItem, bindKey,
	 * createWaitDialog and selectRange read it directly instead of asking the panel again.
	 */
	tr.com.ixvivio.uyap.system.editor.common.text.EditorPane editorPane = null;

	protected ProgressDialog waitDialog;

	protected Hashtable attributeTable = null;
	protected JComponent bottomPanel = null;
	/**
	 * Created at field initialization. createMenuBar adds it to the bar with mnemonic 'P'; this
	 * class puts no items into it.
	 */
	protected JMenu windowMenu = new EditorMenu("Pencere");

	/**
	 * These five actions are captured from the text pane's action map while createMenuBar runs.
	 * Each stays null if its key is absent or if the menu bar was never built.
	 */
	protected Action addFieldAction = null;
	protected Action addFieldGroupAction = null;
	protected Action removeFieldGroupAction = null;
	protected Action addParagraphFieldGroupAction = null;
	protected Action removeParagraphFieldGroupAction = null;

	protected MainToolBar mainToolBar = null;

	protected javax.swing.JToolBar bottomToolBar = null;

	/**
	 * The WIN_* keys live in the "initValues" group. saveWindowState stores each one as a decimal
	 * string, and restoreWindowState parses them back with Integer.parseInt.
	 */
	protected static final String WIN_POSX = "win_posx";
	protected static final String WIN_POSY = "win_posy";
	protected static final String WIN_WIDTH = "win_width";
	protected static final String WIN_HEIGHT = "win_height";
	protected static final String WIN_EXTENDED = "win_extended";
	public static final String ZOOM_RATIO = "zoom_ratio";
	public static final String SPELL_CHECK = "spell_check";
	public static final String SHOW_COMMENTS = "show_comments";
	public static final String TO_UPPERCASE = "to_uppercase";
	public static final String FIRST_CHAR_UPPER = "first_char_upper";

	/**
	 * Set true by onRequestTimeout and reset to false in initComponents.
	 */
	protected boolean timedOut;
	/**
	 * False after initComponents and handleWindowOpened, true once closeView runs. hasChanges
	 * reports this flag.
	 */
	protected boolean closing;
	/**
	 * Starts as an empty Vector with initial capacity 3 in initComponents.
	 */
	protected Vector pendingViews;

	/**
	 * Input map of the text pane. initComponents adds three Ctrl shortcuts to it, and bindKey
	 * fetches it lazily if it is still null.
	 */
	protected InputMap editorInputMap;

	/**
	 * Created and built in initUi after initComponents, because the RibbonManager constructor
	 * takes getEditorActionMap(), which needs editorPanel. updateRibbonState and
	 * restoreWindowState reach the field and editor bands through it.
	 */
	public RibbonManager ribbonManager;
	/**
	 * registerButton fills these three fields. bandFactory is created on first use, hearingBand
	 * holds the band made for the most recently registered named action, and hearingTaskGroup
	 * wraps that band in a contextual task group.
	 */
	RibbonContextualTaskGroup hearingTaskGroup = null;
	RibbonFactory ribbonFactory;
	JRibbonBand hearingBand = null;
	BandFactory bandFactory = null;

	/**
	 * Both are compared in registerButton. toolbarItemCount is overwritten with the item count of
	 * each JMenu visited; menuIndex starts at 0.
	 */
	int toolbarItemCount = 0;
	int menuIndex = 0;
	/**
	 * Raw mode value read by getViewMode. The default 3 is passed through only for template
	 * panels.
	 */
	int viewMode = 3;
	/**
	 * Plain holder with a getter and setter; this class does not read it.
	 */
	public HashMap documentProperties;
	protected String documentName;

	ToolbarSettings styleSettings;
	public JComboBox styleCombo;

	/**
	 * Assigned by whichever style-bar builder runs. Both builders add the same check and menu
	 * buttons for bold, italic, underline, bullets, numbering and the four alignments.
	 */
	private ActionCheckButton boldButton;
	private ActionCheckButton italicButton;
	private ActionCheckButton underlineButton;
	private ActionMenuButton bulletButton;
	private ActionMenuButton numberButton;
	private ActionCheckButton alignLeftButton;
	private ActionCheckButton alignCenterButton;
	private ActionCheckButton alignRightButton;
	private ActionCheckButton alignJustifyButton;

	/**
	 * Resets template-related ribbon controls to their defaults and then lets
	 * RibbonButtonStatusUpdater re-evaluate them. The convert and unconvert actions are disabled
	 * in the action map. The field-band buttons are set so that only add-field is enabled, and the
	 * same rule is applied to taskbar buttons by inspecting their listeners.
	 */
	public void updateRibbonState() {
		ActionMap actionMap = getTextModel().getActionMap();
		Action action = actionMap.get("template-convert");
		if (action != null)
			action.setEnabled(false);
		action = actionMap.get("template-unconvert");
		if (action != null)
			action.setEnabled(false);

		// The ribbon manager is reached through the Swing hierarchy: the text pane's
		// AbstractWPPanel ancestor, then its parent frame. The pane must sit inside such a panel
		// whose parent frame is an EditorBaseFrame, otherwise the cast chain throws.
		FieldRibbonBands fieldBands = ((EditorBaseFrame) ((AbstractWPPanel) SwingUtilities.getAncestorOfClass(AbstractWPPanel.class, getTextModel()))
				.getParentFrame()).ribbonManager.fieldBands;

		fieldBands.addFieldGroupButton.setEnabled(false);
		fieldBands.addParagraphFieldGroupButton.setEnabled(false);

		fieldBands.addFieldButton.setEnabled(true);

		fieldBands.convertButton.setEnabled(false);
		fieldBands.unconvertButton.setEnabled(false);

		// Only JCommandButtons are examined. Other taskbar components are left alone.
		List<Component> componentList = getRibbon().getTaskbarComponents();
		for (Component component : componentList) {
			if (component instanceof JCommandButton) {
				JCommandButton cmp = (JCommandButton) component;

				EventListener[] listenerList = cmp.getListeners(ActionListener.class);

				// Buttons with at most one ActionListener are skipped entirely, so only buttons
				// carrying several listeners are adjusted here.
				if (listenerList.length <= 1)
					continue;
				// The checks run in listener order and each match overwrites the previous one, so
				// the last matching listener decides. For example, listeners [AddFieldAction,
				// TemplateConvertAction] first enable the button and then disable it, leaving it
				// disabled.
				for (EventListener evnt : listenerList) {
					if (evnt instanceof tr.com.ixvivio.uyap.system.editor.common.text.AddFieldGroupAction) {
						cmp.setEnabled(false);
					}
					if (evnt instanceof tr.com.ixvivio.uyap.system.editor.common.text.AddParagraphFieldGroupAction) {
						cmp.setEnabled(false);
					}
					if (evnt instanceof tr.com.ixvivio.uyap.system.editor.common.text.AddFieldAction) {
						cmp.setEnabled(true);
					}
					if (evnt instanceof tr.com.ixvivio.uyap.system.editor.common.text.TemplateConvertAction) {
						cmp.setEnabled(false);
					}
					if (evnt instanceof tr.com.ixvivio.uyap.system.editor.common.text.TemplateUnconvertAction) {
						cmp.setEnabled(false);
					}
				}
			}
		}
		// Runs after the blanket defaults above, so any state it computes from the current text
		// model overrides them.
		RibbonButtonStatusUpdater.checkTemplateRibbonButtonsStatus(getTextModel());
	}

	/**
	 * initUi must finish before setTitle, because getDocumentTitle reads documentName, which
	 * initComponents sets to null. Java string concatenation renders that as "null", giving "null
	 * " plus APP_NAME until a subclass assigns documentName.
	 */
	public EditorBaseFrame() {
		super();
		initUi();
		setTitle(getDocumentTitle());
	}

	/**
	 * Created on the first call and the same instance is returned afterwards.
	 */
	public RibbonFactory getRibbonFactory() {
		if (ribbonFactory == null)
			ribbonFactory = new RibbonFactory();

		return ribbonFactory;
	}

	/**
	 * Builds two policies, Mirror first and then Mid2Low, both on the band's control panel. It
	 * installs them on the band and returns the same list.
	 */
	public List createResizePolicies(JRibbonBand band) {
		List<RibbonBandResizePolicy> resizePolicyList = new ArrayList<RibbonBandResizePolicy>();

		resizePolicyList.add(new CoreRibbonResizePolicies.Mirror(band
				.getControlPanel()));
		resizePolicyList.add(new CoreRibbonResizePolicies.Mid2Low(band
				.getControlPanel()));

		band.setResizePolicies(resizePolicyList);
		return resizePolicyList;
	}

	public void setViewMode(int viewMode) {
		this.viewMode = viewMode;
	}

	/**
	 * Goes straight to the root pane. JRootPane.setMenuBar is the older, deprecated name for
	 * setJMenuBar and installs the bar the same way.
	 */
	@Override
	public void setJMenuBar(JMenuBar menu) {
		getRootPane().setMenuBar(menu);
	}

	/**
	 * Follows JFrame's own rule. With root-pane checking on, the layout goes to the content pane;
	 * while it is off, as during the frame's own initialization, the layout applies to the frame
	 * itself.
	 */
	@Override
	public void setLayout(LayoutManager m) {
		if (isRootPaneCheckingEnabled()) {
			getContentPane().setLayout(m);
		} else {
			super.setLayout(m);
		}
	}

	/**
	 * The order matters. initComponents creates editorPanel, which the RibbonManager needs for its
	 * action map. pack sizes the window from its contents, and restoreWindowState runs last so
	 * that a saved location, size or extended state overrides the packed size.
	 */
	public void initUi() {
		setLayout(new BorderLayout());
		initComponents();

		ribbonManager = new RibbonManager(this, getEditorActionMap());
		ribbonManager.build();

		// Both settings are static Swing switches, so they affect tooltips and popup menus of
		// every window in the process, not just this frame.
		ToolTipManager.sharedInstance().setLightWeightPopupEnabled(true);
		JPopupMenu.setDefaultLightWeightPopupEnabled(true);

		add(getRibbon(), BorderLayout.NORTH);
		EditorLogger.getLogger().info("##### Launching Base Window " + hashCode() + " [" + getDocumentTitle() + "_S]");

		// Loaded from the class path. If the icon is not found the platform default stays in
		// place.
		ImageIcon docIcon = Utils.loadIcon("/resources/ude.png");
		if (docIcon != null) {
			setIconImage(docIcon.getImage());
		}

		// Runs before pack. Subclasses can override startBackgroundLoad to replace or skip the
		// loader.
		startBackgroundLoad();
		pack();

		restoreWindowState();
	}

	protected void startBackgroundLoad() {
		new BackgroundLoader(this).execute();
	}

	/**
	 * A saved WIN_POSX value decides the path. Without it the window is maximized and none of the
	 * saved settings are applied. With it, the position, size, zoom, spell-check, uppercase and
	 * first-letter options and the extended state are restored, so those options are restored only
	 * once a window position has been saved.
	 */
	protected void restoreWindowState() {
		PropertyHolder group =
				Profiler.getInstance().getGroup("initValues");

		Property attr = group.getProperty(WIN_POSX);

		if (attr != null) {
			Point location = new Point();
			Dimension size = new Dimension();

			// The four values are parsed in order, and any failure, including a missing key that
			// yields a null Property, stops the parse. The remaining fields stay at 0. For
			// example, WIN_POSX "100" with WIN_POSY absent gives location (100, 0) and size 0x0.
			try {
				location.x = Integer.parseInt(attr.getValue());
				location.y = Integer.parseInt(group.getProperty(WIN_POSY).getValue());
				size.width = Integer.parseInt(group.getProperty(WIN_WIDTH).getValue());
				size.height = Integer.parseInt(group.getProperty(WIN_HEIGHT).getValue());
			} catch (Throwable ex) {
				ex.printStackTrace();
				System.err.println("Setting initial window attributes is failed... Continueing....");
			}

			setLocation(location);

			// A size with a zero width or height is treated as absent, so the packed size stays in
			// effect.
			if (size.width > 0 && size.height > 0) {
				setSize(size);
			}

			// Deferred with invokeLater, so ZoomRestorer runs after the current event, once
			// construction has returned.
			if (WPAppManager.zoomRatioSettings.getProperty("zoomRatio") != null && zoomCombo != null) {
				SwingUtilities.invokeLater(new ZoomRestorer(this));
			}

			if (WPAppManager.spellCheckSettings.getProperty("SpellCheck") != null) {
				EditorRibbonBands editorBands = ribbonManager.editorBands;
				// new Boolean(String) is true only for "true", ignoring case. Any other stored
				// text unchecks the item.
				editorBands.spellCheckItem.setSelected(new Boolean(WPAppManager.spellCheckSettings.getProperty("SpellCheck"))
						.booleanValue());
			}

			if (WPAppManager.upperCaseSettings.getProperty("ToUpperCase") != null) {
				EditorRibbonBands editorBands = ribbonManager.editorBands;
				editorBands.uppercaseItem.setSelected(new Boolean(WPAppManager.upperCaseSettings
						.getProperty("ToUpperCase")).booleanValue());
			}

			if (WPAppManager.firstLetterSettings.getProperty("FirstLetterUpperCase") != null) {
				EditorRibbonBands editorBands = ribbonManager.editorBands;
				editorBands.firstLetterItem.setSelected(new Boolean(WPAppManager.firstLetterSettings
						.getProperty("FirstLetterUpperCase")).booleanValue());
			}

			// A missing WIN_EXTENDED gives a null Property. The NullPointerException is caught
			// below and the extended state is left as it is.
			attr = group.getProperty(WIN_EXTENDED);

			try {
				int extended = Integer.parseInt(attr.getValue());

				setExtendedState(extended);
			} catch (Throwable ex) {
				ex.printStackTrace();
				System.err.println("Setting initial window attributes is failed... Continueing....");
			}
		} else {
			// First start, or no saved position: the window opens maximized in both directions.
			setExtendedState(Frame.MAXIMIZED_BOTH);
		}
	}

	/**
	 * Sets the color on comp and walks its children depth-first. Non-Swing children get the color
	 * but are not descended into, and JComponent children are colored once in the loop and again
	 * by the recursive call.
	 */
	protected void setBackgroundRecursive(JComponent comp, Color color) {
		comp.setBackground(color);

		Component children[] = comp.getComponents();
		for (int n = 0; n < children.length; ++n) {
			children[n].setBackground(color);
			if (children[n] instanceof JComponent)
				setBackgroundRecursive((JComponent) children[n], color);
		}
	}

	/**
	 * Prepares the panel for a freshly loaded document. Undo recording is switched off and pending
	 * edits are discarded. The pane's editing state is reset, and documentListener receives a
	 * binder tied to the current document. Undo stays disabled until something re-enables it, for
	 * example setReadOnly(false).
	 */
	public void resetEditing() {
		((tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx) getEditorPanel().getTextModel().getDocument()).setUndoEnabled(false);
		getEditorPanel().getUndoManager().discardAllEdits();
		getTextModel().resetEditing();
		DocumentActionBinder binder =
				new DocumentActionBinder(this, getEditorPanel().getTextModel(), getEditorPanel()
						.getTextModel().getDocument(),
						tr.com.ixvivio.uyap.system.editor.common.text.SetDocumentAction.class);

		documentListener.setBinder(binder);
	}

	/**
	 * The owner is found through the Swing hierarchy from editorPane, so the pane must already sit
	 * inside an AbstractWPPanel. The dialog is created modal, with mode passed through unchanged,
	 * and a FrameTimeoutListener bound to this frame is attached.
	 */
	public ProgressDialog createWaitDialog(int mode) {
		JFrame mainWindow = (JFrame) ((AbstractWPPanel) SwingUtilities.getAncestorOfClass(AbstractWPPanel.class, editorPane)).getParentFrame();
		ProgressDialog dlg = new ProgressDialog(mainWindow, "İşlem sunucuya iletildi. Yanıt bekleniyor...", true,
				mode, false);

		dlg.addListener(new FrameTimeoutListener(this));

		return dlg;
	}

	/**
	 * Uses the panel's getActionMap2, which toolbars and the ribbon read. createMenuBar and
	 * createMenuItem use editorPane.getActionMap instead, so an action must exist in the right map
	 * to appear in each place.
	 */
	public ActionMap getEditorActionMap() {
		return editorPanel.getActionMap2();
	}

	/**
	 * Only records that a timeout happened. The returned 0 is a fixed value.
	 */
	protected int onRequestTimeout() {
		timedOut = true;
		System.out.println("--Request timeouted!!!");
		return 0;
	}

	public abstract AbstractWPPanel createEditorPanel();

	public void setBusy(boolean set) {
		tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator.setBusy(getEditorPanel(), set);
	}

	/**
	 * Builds all non-ribbon parts in dependency order. First come the combos and the main toolbar,
	 * then the editor panel from the subclass, its key bindings, the bottom panel, the listeners
	 * and the toolbars, and last the content-pane placement.
	 */
	public void initComponents() {
		EditorLogger.getLogger().debug("### Loading EditorBase ###");

		// Each combo list is one longer than its source so that a blank " " entry can sit last.
		// For example, with 3 font sizes the size combo holds the 3 sizes followed by " ".
		String[] comboList = new String[tr.com.ixvivio.uyap.system.editor.common.text.EditorActions.fontFamilies.length + 1];
		String[] comboListSize = new String[tr.com.ixvivio.uyap.system.editor.common.text.EditorActions.fontSizes.length + 1];
		System.arraycopy(tr.com.ixvivio.uyap.system.editor.common.text.EditorActions.fontSizes, 0, comboListSize, 0,
				tr.com.ixvivio.uyap.system.editor.common.text.EditorActions.fontSizes.length);
		System.arraycopy(tr.com.ixvivio.uyap.system.editor.common.text.EditorActions.fontFamilies, 0, comboList, 0,
				tr.com.ixvivio.uyap.system.editor.common.text.EditorActions.fontFamilies.length);
		comboList[comboList.length - 1] = " ";
		comboListSize[comboListSize.length - 1] = " ";

		fontSizeCombo = new ProxyComboBox(comboListSize);
		fontFamilyCombo = new ProxyComboBox(comboList);

		// Remote and local use set different preferred sizes. In local mode only the size combo is
		// resized, and the family combo keeps its default size.
		if (WPAppManager.isLocal == false) {
			fontSizeCombo.setPreferredSize(new Dimension(45, 30));
			fontFamilyCombo.setPreferredSize(new Dimension(146, 30));
		} else {
			fontSizeCombo.setPreferredSize(new Dimension(70, 20));
		}

		fontSizeCombo.setEditable(true);
		zoomCombo.setEditable(true);
		zoomCombo.setMaximumRowCount(20);
		zoomController = new PercentSlider(zoomCombo);

		// The returned instance is discarded; only the call's side effects matter here.
		Profiler.getInstance();
		mainToolBar = new MainToolBar();
		mainToolBar.setFloatable(false);
		mainToolBar.addMouseListener(new ToolbarMouseListener(this));

		// Per-frame state is reset here rather than in field initializers, so every construction
		// starts from the same values.
		closing = false;
		pendingViews = new Vector(3);
		timedOut = false;
		attributeTable = new Hashtable();

		// createEditorPanel is a subclass override called during this frame's construction, so it
		// cannot rely on the subclass's own fields being initialized.
		editorPanel = createEditorPanel();
		editorPane = editorPanel.getTextModel();

		// These shortcuts map Ctrl+T to "font-italic", Ctrl+Backspace to "delete-previous-word"
		// and Ctrl+Delete to "delete-next-word". A failure while adding them is printed and
		// construction continues.
		editorInputMap = editorPanel.getTextModel().getInputMap();
		try {
			editorInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.CTRL_DOWN_MASK),
					"font-italic");
			editorInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, KeyEvent.CTRL_DOWN_MASK),
					"delete-previous-word");
			editorInputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, KeyEvent.CTRL_DOWN_MASK),
					"delete-next-word");

		} catch (Exception ex) {
			System.out.println("Could not put font-italic short cut. Continue...");
		}

		// initListeners must run before the binder is set, because it creates documentListener.
		// The binder set here has no pane or document yet, and resetEditing later replaces it with
		// one bound to the current document.
		bottomPanel = createBottomPanel();
		initListeners();
		initToolBars();
		documentListener.setBinder(new DocumentActionBinder(this, null, null,
				tr.com.ixvivio.uyap.system.editor.common.text.SetDocumentAction.class));

		getContentPane().add(editorPanel, BorderLayout.CENTER);

		mainToolBar.setSize(mainToolBar.getPreferredSize());
		// The file toolbar takes row 0 and the style toolbar row 1 of the main toolbar's grid.
		// Each is added only if initToolBars marked it as shown.
		GridBagConstraints gbc0 = new GridBagConstraints();
		gbc0.gridx = 0;
		gbc0.gridy = 0;
		gbc0.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc0.fill = 21;
		gbc0.gridheight = 1;
		gbc0.gridwidth = 1;
		gbc0.weightx = 1;
		gbc0.weighty = 1;

		if (fileToolBar.isShown())
			mainToolBar.add(fileToolBar, gbc0);

		gbc0.gridy = 1;
		if (styleToolBar.isShown()) {

			mainToolBar.add(styleToolBar, gbc0);
		}

		getContentPane().add(bottomPanel, BorderLayout.SOUTH);

		// The title therefore has no document name until a subclass assigns one.
		documentName = null;

	}

	/**
	 * Builds each toolbar and then sets its visibility from the "toolBars" group. A missing
	 * property or the exact text "true" shows the bar; the comparison is case-sensitive, so "TRUE"
	 * hides it.
	 */
	private void initToolBars() {
		PropertyHolder group =
				Profiler.getInstance().getGroup("toolBars");

		Property fileSetup = group.getProperty(FILE_BAR);
		Property styleSetup = group.getProperty(STYLE_BAR);

		initFileToolBar();

		if (fileSetup == null || fileSetup.getValue().equals("true"))
			fileToolBar.setShown(true);
		else
			fileToolBar.setShown(false);

		initStyleToolBar();

		if (styleSetup == null || styleSetup.getValue().equals("true"))
			styleToolBar.setShown(true);
		else
			styleToolBar.setShown(false);
	}

	protected abstract void initActions();

	/**
	 * initActions runs first so that the subclass's actions are in place before the handlers are
	 * registered. Each handler is attached through applyFormat to a notifier class, with the
	 * paragraph and list handlers sharing AttributesChangedParagraphAction. DeferredInit finishes
	 * the table and list handlers in a later event.
	 */
	private void initListeners() {
		initActions();

		CharFormatHandler charFormatHandler = new CharFormatHandler(this);
		documentListener = new DocumentHandler(this);

		ListFormatHandler listFormatHandler = new ListFormatHandler(this);
		TableFormatHandler tableFormatHandler = new TableFormatHandler(this);

		ParagraphFormatHandler paragraphFormatHandler = new ParagraphFormatHandler(this);

		applyFormat(charFormatHandler, tr.com.ixvivio.uyap.system.editor.common.text.AttributesChangedCharacterNotifier.class);
		applyFormat(paragraphFormatHandler, tr.com.ixvivio.uyap.system.editor.common.text.AttributesChangedParagraphAction.class);
		applyFormat(tableFormatHandler, tr.com.ixvivio.uyap.system.editor.common.text.ElementChangedParagraphAction.class);
		applyFormat(listFormatHandler, tr.com.ixvivio.uyap.system.editor.common.text.AttributesChangedParagraphAction.class);
		applyFormat(documentListener, tr.com.ixvivio.uyap.system.editor.common.text.SetDocumentAction.class);

		SwingUtilities.invokeLater(new DeferredInit(this, tableFormatHandler, listFormatHandler));
	}

	/**
	 * Lists the subject DN of each certificate in the chain in a modal dialog. It is centered on
	 * this frame and closed through CloseCertificatesListener.
	 */
	public void showCertificates(CertificateChain signatureInfo) {

		Frame owner = getParentFrame();
		JDialog dlg =
				new tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog(owner,
						"Dökümanın İmzasında Kullanılan Sertifikalar", true);
		JList ctrl = new JList();
		DefaultListModel data = new DefaultListModel();
		ctrl.setModel(data);
		ctrl.setCellRenderer(new ListItemRenderer());

		for (X509Certificate cert : (List<X509Certificate>) signatureInfo.getCertificates()) {
			data.addElement(cert.getSubjectDN());
		}
		BasePanel rightPanel = new BasePanel();

		BasePanel buttonPanel = new BasePanel(new GridLayout(2, 1));
		ProxyButton tamamButton = new ProxyButton("Tamam");

		tamamButton.addActionListener(new CloseCertificatesListener(this, dlg));

		JPanel pnl = new BasePanel(new GridLayout(2, 1));

		pnl.add(tamamButton);
		buttonPanel.add(pnl);

		rightPanel.add(buttonPanel, BorderLayout.NORTH);

		dlg.getContentPane().add(new ListScrollPane(ctrl), BorderLayout.CENTER);
		dlg.getContentPane().add(rightPanel, BorderLayout.EAST);
		dlg.setSize(dlg.getPreferredSize());
		// 'T' plus the default-button setting let both Alt+T and Enter trigger "Tamam".
		tamamButton.setMnemonic('T');
		dlg.getRootPane().setDefaultButton(tamamButton);

		// Centers the dialog on the owner. For example, an owner at x=100 with width 800 and a
		// dialog 200 wide gives x = 100 + 400 - 100 = 400.
		dlg.setLocation(owner.getX() + owner.getWidth() / 2 - dlg.getWidth() / 2,
				owner.getY() + owner.getHeight() / 2 - dlg.getHeight() / 2);
		// show() on a modal dialog blocks until the dialog is closed.
		dlg.show();
	}

	/**
	 * If the "styleToolbar" group is missing or empty, it falls back to the default layout.
	 * Otherwise it builds the bar under the "stil" settings and then restores the saved layout
	 * with loadState, after finishLayout.
	 */
	private void initStyleToolBar() {
		PropertyHolder group =
				Profiler.getInstance().getGroup("styleToolbar");

		boolean emptyGroup = group == null || group.size() == 0;

		if (emptyGroup) {
			createAlternateStyleBar();
			return;
		}

		styleToolBar = new ToolBar(editorPanel, new ToolbarSettings("stil",
				editorPane.getActionMap(), this), STYLE_BAR);

		// Every action looked up here must exist in the action map; for example, a missing
		// "left-justify" action would fail on setEnabled below.
		Action boldAction = getEditorActionMap().get("font-bold");
		boldButton = styleToolBar.addCheck(boldAction);
		Action italicAction = getEditorActionMap().get("font-italic");
		italicButton = styleToolBar.addCheck(italicAction);
		Action underLineAction = getEditorActionMap().get("font-underline");
		underlineButton = styleToolBar.addCheck(underLineAction);

		styleToolBar.addSeparator();

		Action action = getEditorActionMap().get("font-bulleted");
		bulletButton = styleToolBar.addMenuItem(action);
		Action numberedAction = getEditorActionMap().get("font-numbered");
		numberButton = styleToolBar.addMenuItem(numberedAction);
		Action multilevelAction = getEditorActionMap().get("list-multilevellist");
		styleToolBar.addList(multilevelAction);

		styleToolBar.addSeparator();

		Action raiseLevel = getEditorActionMap().get("increase-leftIndent");
		Action decreaseLevel = getEditorActionMap().get("decrease-leftIndent");

		styleToolBar.addSeparator();

		Action alignLeft = getEditorActionMap().get("left-justify");
		// Left alignment is enabled explicitly before its check button is created from it.
		alignLeft.setEnabled(true);
		alignLeftButton = styleToolBar.addCheck(alignLeft);
		Action alignCenter = getEditorActionMap().get("center-justify");
		alignCenterButton = styleToolBar.addCheck(alignCenter);
		Action alignRight = getEditorActionMap().get("right-justify");
		alignRightButton = styleToolBar.addCheck(alignRight);
		Action alignJustify = getEditorActionMap().get("both-justify");
		alignJustifyButton = styleToolBar.addCheck(alignJustify);

		styleToolBar.addSeparator();

		Action formatBrush = getEditorActionMap().get("format-brush");
		Action designer = getEditorActionMap().get("ini-designer");

		styleToolBar.addSeparator();

		styleCombo = new ProxyComboBox();
		styleToolBar.addComponent(styleCombo);

		Action fontAction = getEditorActionMap().get("font-family");
		// The combos fire the font-family and font-size actions directly as their ActionListeners.
		fontFamilyCombo.addActionListener(fontAction);
		styleToolBar.addFamilyCombo(fontFamilyCombo);
		Action sizeAction = getEditorActionMap().get("font-size");
		fontSizeCombo.addActionListener(sizeAction);
		styleToolBar.addSizeCombo(fontSizeCombo);

		styleToolBar.finishLayout();

		// Runs after finishLayout so the saved state is applied to a complete bar.
		styleToolBar.loadState(Profiler.getInstance().getGroup("styleToolbar"));
		styleToolBar.invalidate();
	}

	/**
	 * Default style bar, used when no saved layout exists. Unlike the saved path, it adds indent,
	 * format-brush and designer buttons and calls no loadState.
	 */
	protected void createAlternateStyleBar() {
		styleToolBar = new ToolBar(editorPanel, new ToolbarSettings("secenekler_stil",
				editorPane.getActionMap(), this), STYLE_BAR);

		Action boldAction = getEditorActionMap().get("font-bold");
		boldButton = styleToolBar.addCheck(boldAction);
		Action italicAction = getEditorActionMap().get("font-italic");
		italicButton = styleToolBar.addCheck(italicAction);
		Action underLineAction = getEditorActionMap().get("font-underline");
		underlineButton = styleToolBar.addCheck(underLineAction);

		styleToolBar.addSeparator();

		Action action = getEditorActionMap().get("font-bulleted");
		bulletButton = styleToolBar.addMenuItem(action);
		Action numberedAction = getEditorActionMap().get("font-numbered");
		numberButton = styleToolBar.addMenuItem(numberedAction);
		Action multilevelAction = getEditorActionMap().get("list-multilevellist");
		styleToolBar.addList(multilevelAction);

		styleToolBar.addSeparator();

		Action raiseLevel = getEditorActionMap().get("increase-leftIndent");
		styleToolBar.add(raiseLevel);
		Action decreaseLevel = getEditorActionMap().get("decrease-leftIndent");
		styleToolBar.add(decreaseLevel);

		styleToolBar.addSeparator();

		Action alignLeft = getEditorActionMap().get("left-justify");
		alignLeft.setEnabled(true);
		alignLeftButton = styleToolBar.addCheck(alignLeft);
		Action alignCenter = getEditorActionMap().get("center-justify");
		alignCenterButton = styleToolBar.addCheck(alignCenter);
		Action alignRight = getEditorActionMap().get("right-justify");
		alignRightButton = styleToolBar.addCheck(alignRight);
		Action alignJustify = getEditorActionMap().get("both-justify");
		alignJustifyButton = styleToolBar.addCheck(alignJustify);

		styleToolBar.addSeparator();
		Action formatBrush = getEditorActionMap().get("format-brush");
		styleToolBar.add(formatBrush);

		Action designer = getEditorActionMap().get("ini-designer");
		styleToolBar.add(designer);

		styleToolBar.addSeparator();

		styleCombo = new ProxyComboBox();
		styleToolBar.addComponent(styleCombo);

		Action fontAction = getEditorActionMap().get("font-family");
		fontFamilyCombo.addActionListener(fontAction);
		styleToolBar.addFamilyCombo(fontFamilyCombo);
		Action sizeAction = getEditorActionMap().get("font-size");
		fontSizeCombo.addActionListener(sizeAction);
		styleToolBar.addSizeCombo(fontSizeCombo);

		styleToolBar.finishLayout();

	}

	/**
	 * Uses the saved layout when the "fileToolbar" group has entries. In that case only
	 * show-whitespace, prepare-table and the zoom combo are added before loadState restores the
	 * rest.
	 */
	protected void initFileToolBar() {
		PropertyHolder group =
				Profiler.getInstance().getGroup("fileToolbar");
		boolean emptyGroup = group == null || group.size() == 0;

		if (emptyGroup) {
			createAlternateFileBar();
			return;
		}

		fileToolBar =
				new ToolBar(editorPanel, new ToolbarSettings("secenekler_dosya",
						editorPane.getActionMap(), this), FILE_BAR);


		Action viewMark = getEditorActionMap().get("view-showWhiteSpace");
		fileToolBar.addCheck(viewMark);

		Action prepareTable = getEditorActionMap().get("prepareTable");
		fileToolBar.addCheck(prepareTable);

		Action sign = getEditorActionMap().get("zoom");
		// Index 2 is selected before the zoom action is attached as a listener, so setting the
		// initial selection does not fire the zoom action.
		zoomCombo.setSelectedIndex(2);
		zoomCombo.addActionListener(sign);
		fileToolBar.add(zoomCombo);

		fileToolBar.loadState(Profiler.getInstance().getGroup("fileToolbar"));
		fileToolBar.invalidate();

	}

	/**
	 * Default file bar used when no saved layout exists. It holds the full set of file, print,
	 * undo/redo, view, spell, sign and annotation actions plus the zoom combo.
	 */
	protected void createAlternateFileBar() {
		fileToolBar =
				new ToolBar(editorPanel, new ToolbarSettings("secenekler_dosya",
						editorPane.getActionMap(), this), FILE_BAR);

		Action newAction = getEditorActionMap().get("new-action");
		fileToolBar.add(newAction);

		Action openAction = getEditorActionMap().get("open-action");

		fileToolBar.add(openAction);

		Action saveAction = getEditorActionMap().get("save");
		fileToolBar.add(saveAction);

		Action dssSaveAction = getEditorActionMap().get("dss-save");
		fileToolBar.add(dssSaveAction);

		Action printPreview = getEditorActionMap().get("print-preview");
		fileToolBar.add(printPreview);

		Action printAction = getEditorActionMap().get("document-print");
		fileToolBar.add(printAction);

		Action undoAction = getEditorActionMap().get("undo");
		fileToolBar.add(undoAction);

		Action redoAction = getEditorActionMap().get("redo");
		fileToolBar.add(redoAction);

		Action viewMark = getEditorActionMap().get("view-showWhiteSpace");
		fileToolBar.addCheck(viewMark);

		Action prepareTable = getEditorActionMap().get("prepareTable");
		fileToolBar.addCheck(prepareTable);

		Action listWindow = getEditorActionMap().get("list-window");
		fileToolBar.add(listWindow);

		Action spellAction = getEditorActionMap().get("full-spellCheck");
		fileToolBar.add(spellAction);

		Action sign = getEditorActionMap().get("sign");
		fileToolBar.add(sign);

		Action annoyTag = getEditorActionMap().get("show-all-annotation");
		fileToolBar.add(annoyTag);

		Action zoom = getEditorActionMap().get("zoom");
		// As in the saved path, the selection is set before the zoom action is attached, so it
		// does not trigger a zoom.
		zoomCombo.setSelectedIndex(2);
		zoomCombo.addActionListener(zoom);
		fileToolBar.add(zoomCombo);

	}

	/**
	 * Builds a new menu bar from the text pane's action map. Most items appear only if their
	 * action exists. A few parts are always added whatever the action map holds: the "Gönder"
	 * submenu (possibly empty), the three check items, the four color items, the window menu and
	 * the toolbar menu. The template menu appears only for TemplateDocumentController panels and
	 * the debug menu only when DebugFlags.debugEnabled is set.
	 */
	protected JMenuBar createMenuBar() {

		JMenuBar menuBar = new EditorMenuBar();
		ActionMap actionMap = editorPane.getActionMap();

		JMenu fileMenu = new EditorMenu("Dosya");
		if (actionMap.get("new-action") != null) {
			EditorMenuItem newAction = createMenuItem("new-action");
			newAction.setMnemonic('y');
			fileMenu.add(newAction);
		}
		if (actionMap.get("open-action") != null) {
			EditorMenuItem openAction = createMenuItem("open-action");
			openAction.setMnemonic('a');
			fileMenu.add(openAction);
		}
		if (actionMap.get("open-backups") != null) {
			EditorMenuItem backupAction = createMenuItem("open-backups");
			backupAction.setMnemonic('i');
			fileMenu.add(backupAction);
		}
		if (actionMap.get("save") != null) {
			EditorMenuItem saveAction = createMenuItem("save");
			saveAction.setMnemonic('B');
			fileMenu.add(saveAction);
		}
		if (actionMap.get("save-as") != null) {
			EditorMenuItem saveAsAction = createMenuItem("save-as");
			saveAsAction.setMnemonic('f');
			fileMenu.add(saveAsAction);
		}
		if (actionMap.get("dss-save") != null) {
			EditorMenuItem dssItem = createMenuItem("dss-save");
			dssItem.setMnemonic('u');
			fileMenu.add(dssItem);
		}
		if (actionMap.get("document-export-signedddoc") != null) {
			fileMenu.add(createMenuItem("document-export-signedddoc"));
		}

		JMenu sendItem = new EditorMenu("Gönder");

		if (actionMap.get("attachto-mail") != null) {
			sendItem.add(createMenuItem("attachto-mail"));
		}

		if (actionMap.get("attachto-mail-odt") != null) {
			sendItem.add(createMenuItem("attachto-mail-odt"));
		}

		if (actionMap.get("attachto-mail-doc") != null) {
			sendItem.add(createMenuItem("attachto-mail-doc"));
		}

		if (actionMap.get("attachto-mail-pdf") != null) {
			sendItem.add(createMenuItem("attachto-mail-pdf"));
		}

		fileMenu.add(sendItem);
		fileMenu.addSeparator();

		if (actionMap.get("document-print") != null) {
			EditorMenuItem printAction = createMenuItem("document-print");
			printAction.setMnemonic('z');
			fileMenu.add(printAction);
		}

		if (actionMap.get("page-setup") != null) {
			EditorMenuItem pageSetupAction = createMenuItem("page-setup");
			pageSetupAction.setMnemonic('e');
			fileMenu.add(pageSetupAction);
		}
		if (actionMap.get("print-preview") != null) {
			EditorMenuItem previewAction = createMenuItem("print-preview");
			previewAction.setMnemonic('n');
			fileMenu.add(previewAction);
		}
		fileMenu.addSeparator();
		if (actionMap.get("list-window") != null) {
			EditorMenuItem listWindowAction = createMenuItem("list-window");
			listWindowAction.setMnemonic('l');
			fileMenu.add(listWindowAction);
		}
		fileMenu.addSeparator();
		if (actionMap.get("document-close") != null) {
			fileMenu.add(createMenuItem("document-close"));
		}

		menuBar.add(fileMenu);

		EditorMenu editMenu = new EditorMenu("Düzenle");
		if (actionMap.get("cut-to-clipboard") != null) {
			EditorMenuItem menuAction = createMenuItem("cut-to-clipboard");
			menuAction.setMnemonic('e');
			editMenu.add(menuAction);
		}
		if (actionMap.get("copy-to-clipboard") != null) {
			EditorMenuItem menuAction = createMenuItem("copy-to-clipboard");
			menuAction.setMnemonic('o');
			editMenu.add(menuAction);
		}
		if (actionMap.get("paste-from-clipboard") != null) {
			EditorMenuItem menuAction = createMenuItem("paste-from-clipboard");
			menuAction.setMnemonic('a');
			editMenu.add(menuAction);
		}
		editMenu.addSeparator();
		if (actionMap.get("undo") != null) {
			EditorMenuItem undoAction = createMenuItem("undo");
			undoAction.setMnemonic('g');
			editMenu.add(undoAction);
		}
		if (actionMap.get("redo") != null) {
			EditorMenuItem redoAction = createMenuItem("redo");
			redoAction.setMnemonic('t');
			editMenu.add(redoAction);
		}
		editMenu.addSeparator();

		Action editHfAction = actionMap.get("edit-hf");
		if (editHfAction != null) {
			editHfAction.putValue("MnemonicKey", new Integer(122));
			editMenu.add(createMenuItem("edit-hf"));
		}

		Action pnAction = actionMap.get("edit-pageNumber");
		if (pnAction != null) {
			pnAction.putValue("MnemonicKey", new Integer(KeyEvent.VK_N));
			editMenu.add(createMenuItem("edit-pageNumber"));
		}
		editMenu.addSeparator();

		if (actionMap.get("changeCase-upper") != null) {
			editMenu.add(createMenuItem("changeCase-upper"));
		}
		if (actionMap.get("changeCase-lower") != null) {
			editMenu.add(createMenuItem("changeCase-lower"));
		}

		editMenu.addSeparator();
		if (actionMap.get("find") != null) {
			EditorMenuItem menuAction = createMenuItem("find");
			menuAction.setMnemonic('r');
			editMenu.add(menuAction);
		}
		if (actionMap.get("replace") != null) {
			EditorMenuItem menuAction = createMenuItem("replace");
			menuAction.setMnemonic('d');
			editMenu.add(menuAction);
		}
		if (actionMap.get("select-all") != null) {
			EditorMenuItem menuAction = createMenuItem("select-all");
			menuAction.setMnemonic('s');
			editMenu.add(menuAction);
		}

		menuBar.add(editMenu);

		JMenu insertMenu = new EditorMenu("Ekle");
		if (actionMap.get("insert-pageBreak") != null) {
			EditorMenuItem insertAction = createMenuItem("insert-pageBreak");
			insertAction.setMnemonic('e');
			insertMenu.add(insertAction);
		}
		insertMenu.addSeparator();

		// createMenuItem returns null for an absent action, so this entry is guarded by testing
		// the returned item instead of the map.
		EditorMenuItem tableInsertAction = createMenuItem("table-insert");
		if (tableInsertAction != null) {
			insertMenu.add(tableInsertAction);
			insertMenu.addSeparator();
		}

		if (actionMap.get("insert-image") != null) {
			EditorMenuItem insertAction = createMenuItem("insert-image");
			insertAction.setMnemonic('r');
			insertMenu.add(insertAction);

		}

		if (actionMap.get("insert symbol") != null) {
			EditorMenuItem symbolAction = createMenuItem("insert symbol");
			symbolAction.setMnemonic('s');
			insertMenu.add(symbolAction);
		}
		insertMenu.addSeparator();

		if (actionMap.get("insert-header") != null) {
			insertMenu.add(createMenuItem("insert-header"));
		}
		if (actionMap.get("insert-footer") != null) {
			insertMenu.add(createMenuItem("insert-footer"));
		}
		insertMenu.addSeparator();

		if (actionMap.get("insert-barcode") != null) {
			insertMenu.add(createMenuItem("insert-barcode"));
		}

		menuBar.add(insertMenu);

		JMenu templateMenu = new EditorMenu("Şablon");
		// Storing the looked-up action in the field first means the field is refreshed, possibly
		// to null, each time the menu bar is built.
		addFieldAction = actionMap.get("add-field");
		if (addFieldAction != null) {
			EditorMenuItem addVarAction = createMenuItem("add-field");
			addVarAction.setMnemonic('a');
			templateMenu.add(addVarAction);
		}

		addFieldGroupAction = actionMap.get("add-field-group");
		if (addFieldGroupAction != null) {
			EditorMenuItem addGroupAction = createMenuItem("add-field-group");
			addGroupAction.setMnemonic('g');
			templateMenu.add(addGroupAction);
		}

		removeFieldGroupAction = actionMap.get("remove-field-group");
		if (removeFieldGroupAction != null) {
			EditorMenuItem removeGroupAction = createMenuItem("remove-field-group");
			removeGroupAction.setMnemonic('r');
			templateMenu.add(removeGroupAction);
		}

		addParagraphFieldGroupAction = actionMap.get("add-paragraph-field-group");
		if (addParagraphFieldGroupAction != null) {
			EditorMenuItem paragraphGroupAction = createMenuItem("add-paragraph-field-group");
			paragraphGroupAction.setMnemonic('p');
			templateMenu.add(paragraphGroupAction);
		}

		removeParagraphFieldGroupAction = actionMap.get("remove-paragraph-field-group");
		if (removeParagraphFieldGroupAction != null) {
			EditorMenuItem aksiyon = createMenuItem("remove-paragraph-field-group");
			aksiyon.setMnemonic('k');
			templateMenu.add(aksiyon);
		}

		// the template menu is only shown for template documents
		if (getEditorPanel() instanceof TemplateDocumentController)
			menuBar.add(templateMenu);

		JMenu formatMenu = new EditorMenu("Biçim");
		if (actionMap.get("font-action") != null) {
			EditorMenuItem fontAction = createMenuItem("font-action");
			fontAction.setMnemonic('y');
			formatMenu.add(fontAction);
		}
		if (actionMap.get("paragraph-action") != null) {
			EditorMenuItem paragraphAction = createMenuItem("paragraph-action");
			paragraphAction.setMnemonic('p');
			formatMenu.add(paragraphAction);
		}

		formatMenu.addSeparator();

		// New check items replace the shared static ones on every build.
		spellCheckItem = new JCheckBoxMenuItem("Kelime Denetimi");
		Action spellCheck = getEditorActionMap().get("spell-check");
		spellCheckItem.addActionListener(spellCheck);
		formatMenu.add(spellCheckItem);

		toUppercaseItem = new JCheckBoxMenuItem("Otomatik Büyük Harf");
		Action uppercase = getEditorActionMap().get("To-Uppercase");
		toUppercaseItem.addActionListener(uppercase);
		formatMenu.add(toUppercaseItem);

		firstLetterUpperItem = new JCheckBoxMenuItem("Baş Harfler Büyük");
		Action firstChar = getEditorActionMap().get("first Letter Upper");
		firstLetterUpperItem.addActionListener(firstChar);
		formatMenu.add(firstLetterUpperItem);

		if (actionMap.get("full-spellCheck") != null)
			formatMenu.add(createMenuItem("full-spellCheck"));

		formatMenu.addSeparator();

		// The page-color items below are also seeded from the pane's foreground color, as this one
		// is.
		foregroundColorItem =
				new ColorMenuItem("Yazı Rengi");
		foregroundColorItem.setColor(editorPane.getForeground());
		Action foregroundAction = actionMap.get("fore-ground");
		foregroundColorItem.addActionListener(foregroundAction);
		foregroundColorItem.setMnemonic('a');
		formatMenu.add(foregroundColorItem);

		backgroundColorItem = new ColorMenuItem("Yazı Arkaplan Rengi");
		backgroundColorItem.setColor(editorPane.getBackground());
		backgroundColorItem.setMnemonic('k');
		Action backgroundAction = actionMap.get("back-ground");
		backgroundColorItem.addActionListener(backgroundAction);
		formatMenu.add(backgroundColorItem);

		pageColorItem = new ColorMenuItem("Sayfa Rengi");
		pageColorItem.setColor(editorPane.getForeground());
		Action backPaper = actionMap.get("page-color");
		pageColorItem.addActionListener(backPaper);
		formatMenu.add(pageColorItem);

		pageBackgroundColorItem = new ColorMenuItem("Sayfa Arkaplan Rengi");
		pageBackgroundColorItem.setColor(editorPane.getForeground());
		Action backGroundPaper = actionMap.get("page - background");
		pageBackgroundColorItem.addActionListener(backGroundPaper);
		formatMenu.add(pageBackgroundColorItem);

		menuBar.add(formatMenu);

		menuBar.add(windowMenu);
		windowMenu.setMnemonic('P');

		JMenu optionsMenu = new EditorMenu("Araçlar");

		if (actionMap.get("template-convert") != null) {
			optionsMenu.add(createMenuItem("template-convert"));
		}

		if (actionMap.get("template-unconvert") != null) {
			optionsMenu.add(createMenuItem("template-unconvert"));
		}

		// aksiyon is reused for each lookup; only its null test matters.
		Action aksiyon = actionMap.get("short-cut");
		if (aksiyon != null) {
			optionsMenu.add(createMenuItem("short-cut"));
		}

		aksiyon = actionMap.get("auto-Text");
		if (aksiyon != null) {
			optionsMenu.add(createMenuItem("auto-Text"));
		}

		optionsMenu.addSeparator();

		if (actionMap.get("sign") != null) {
			EditorMenuItem signAction = createMenuItem("sign");
			signAction.setMnemonic('m');
			optionsMenu.add(signAction);
		}

		if (actionMap.get("Mobile-Sign") != null) {
			optionsMenu.add(createMenuItem("Mobile-Sign"));
		}

		if (actionMap.get("show-signatures") != null) {
			EditorMenuItem showSign = createMenuItem("show-signatures");
			showSign.setMnemonic('s');
			optionsMenu.add(showSign);
		}

		if (actionMap.get("certificate-owned-validate") != null) {
			optionsMenu.add(createMenuItem("certificate-owned-validate"));
		}

		if (actionMap.get("Set Sign Libary") != null) {
			optionsMenu.add(createMenuItem("Set Sign Libary"));
		}

		if (actionMap.get("set proxy") != null) {
			optionsMenu.add(createMenuItem("set proxy"));
		}

		optionsMenu.addSeparator();

		// The two check items use the same rule as initToolBars (missing or exact "true" means
		// shown), so their initial state matches the bars' actual visibility.
		JMenu toolbarItem = new EditorMenu("Araç çubuğu");
		toolbarItem.setMnemonic('A');
		ToggleFileBarListener fileBarListener = new ToggleFileBarListener(this);
		ToggleStyleBarListener styleBarListener = new ToggleStyleBarListener(this);
		PropertyHolder group =
				Profiler.getInstance().getGroup("toolBars");

		final Property fileSetup = group.getProperty(FILE_BAR);

		JCheckBoxMenuItem fileBarItem = new JCheckBoxMenuItem();
		fileBarItem.addActionListener(fileBarListener);
		if (fileSetup == null || fileSetup.getValue().equals("true"))
			fileBarItem.setSelected(true);
		else
			fileBarItem.setSelected(false);

		fileBarItem.setText("Dosya çubuğu");
		fileBarItem.setMnemonic('d');
		toolbarItem.add(fileBarItem);

		final Property styleSetup = group.getProperty(STYLE_BAR);
		JCheckBoxMenuItem styleBarItem = new JCheckBoxMenuItem();
		styleBarItem.addActionListener(styleBarListener);
		if (styleSetup == null || styleSetup.getValue().equals("true"))
			styleBarItem.setSelected(true);
		else
			styleBarItem.setSelected(false);

		styleBarItem.setText("Stil çubuğu");
		styleBarItem.setMnemonic('s');
		toolbarItem.add(styleBarItem);

		optionsMenu.add(toolbarItem);
		menuBar.add(optionsMenu);

		JMenu infoMenu = new EditorMenu("Yardım");
		if (actionMap.get("set-tooltip-enable") != null) {
			JMenuItem toolTipAction = createMenuItem("set-tooltip-enable");
			toolTipAction.setMnemonic('y');
			infoMenu.add(toolTipAction);
		}
		menuBar.add(infoMenu);

		// The debug actions are added to the menu as Action objects, letting JMenu create the
		// items.
		if (DebugFlags.debugEnabled) {
			JMenu debugMenu = new EditorMenu("Debug");
			debugMenu.setMnemonic('g');
			final Action showTree = actionMap.get("show-elementTreePanel");

			if (showTree != null) {
				JMenuItem menuItem = new ProxyMenuItem("Elemet Tree...");
				menuItem.setMnemonic('t');
				menuItem.addActionListener(showTree);
				debugMenu.add(menuItem);
			}

			final Action save = actionMap.get("save-content");
			if (save != null) {
				JMenuItem menuItem = new ProxyMenuItem("Save Content");
				menuItem.setMnemonic('s');
				debugMenu.add(menuItem);
			}

			Action paragrpahFix = actionMap.get("paragraph-correction");
			if (paragrpahFix != null) {
				// split-content is added only when paragraph-correction exists, even though it is
				// a separate lookup.
				debugMenu.add(new ProxyMenuItem(actionMap.get("split-content")));
				debugMenu.add(paragrpahFix);
			}

			Action action = actionMap.get("correct-tabledpar");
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
	 * The only color getter that creates its item on demand, seeded from the pane's foreground
	 * color.
	 */
	public ColorMenuItem getForegroundColorItem() {
		if (foregroundColorItem == null) {
			foregroundColorItem = new ColorMenuItem("Yazı Rengi");
			foregroundColorItem.setColor(editorPane.getForeground());
		}
		return foregroundColorItem;
	}

	public ColorMenuItem getBackgroundColorItem() {
		return backgroundColorItem;
	}

	public ColorMenuItem getPageBackgroundColorItem() {
		return pageBackgroundColorItem;
	}

	public ColorMenuItem getPageColorItem() {
		return pageColorItem;
	}

	public InputMap getEditorInputMap() {
		return editorInputMap;
	}

	/**
	 * Makes sure editorInputMap is set, fetching it from editorPane if needed, and then stores key
	 * on menuAction under the property name actionName. It returns false only when neither the
	 * input map nor the pane exists.
	 */
	private boolean bindKey(String actionName, KeyStroke key, Action menuAction) {

		if (editorInputMap == null) {
			if (editorPane == null) {
				System.out
						.println("# EditorPane must be initialized before binding keys #");
				return false;
			}
			editorInputMap = editorPane.getInputMap();
		}

		menuAction.putValue(actionName, key);
		return true;
	}

	/**
	 * Non-template panels always report 2. A template panel reports 3 when viewMode is 3 and 4 for
	 * any other value, so setViewMode(7) on a template gives 4.
	 */
	public int getViewMode() {
		if (!(editorPanel instanceof TemplateDocumentController))
			return 2;

		if (viewMode == 3)
			return 3;

		return 4;
	}

	/**
	 * Looks up editorPane's map, not getEditorActionMap, and returns null for an unknown name.
	 * Callers either test the map first or test the result.
	 */
	protected EditorMenuItem createMenuItem(String action) {
		EditorMenuItem menuItem = null;
		Action menuAction = editorPane.getActionMap().get(action);
		if (menuAction != null) {
			menuItem = new EditorMenuItem(menuAction);
		}
		return menuItem;
	}

	@Override
	public void setZoom(float ratio) {
		getEditorPanel().setZoom(ratio);
	}

	/**
	 * Repaints the ruler only when setScale reports a change and the panel has a ruler.
	 */
	private void updateZoom(float ratio) {
		if (!editorPanel.getTextModel().setScale(ratio))
			return;

		PanelExtension rulerPanel = editorPanel.getRulerPanel();
		if (rulerPanel != null)
			rulerPanel.repaint();
	}

	@Override
	public void setSpellCheckEnabled(boolean check) {
		editorPanel.setSpellCheckEnabled(check);
	}

	@Override
	public void setModified(boolean modified) {
		editorPanel.setModified(modified);
	}

	@Override
	public boolean isAutoSave() {
		return editorPanel.isAutoSave();
	}

	/**
	 * Reports the closing flag. It is true after closeView and false after initComponents or
	 * handleWindowOpened.
	 */
	@Override
	public boolean hasChanges() {
		return closing;
	}

	public void paste() {
		getTextModel().paste();
	}

	public void copy() {
		getTextModel().copy();
	}

	@Override
	public void queryFormat(tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener listener,
			Class formatClass) {
		editorPanel.queryFormat(listener, formatClass);
	}

	@Override
	public void undo() {
		editorPanel.undo();
	}

	@Override
	public void saveToStream(OutputStream fos) {
		editorPanel.saveToStream(fos);
	}

	/**
	 * Registers a dynamic menu node with the ribbon and toolbars. A named action is marked
	 * "key_volatile", gets a ribbon band, and is added to each toolbar listed in its "|"-separated
	 * "key_holders" value; " toolbar-file | toolbar-style " reaches both bars after trim. JMenus
	 * recurse into their items.
	 */
	protected void registerButton(AbstractButton menuItem) {
		Action menuAction = menuItem.getAction();
		if (menuAction != null) {
			Object actionName = menuAction.getValue("Name");

			if (actionName != null) {
				menuAction.putValue("key_volatile", "true");

				if (bandFactory == null) {
					bandFactory = new BandFactory(this);
				}

				hearingBand = bandFactory.createBand(menuAction);
				// "|"-separated list naming the toolbars that should also show this action
				Object toolAction = menuAction.getValue("key_holders");
				if (toolAction != null) {
					StringTokenizer token = new StringTokenizer((String) toolAction, "|");
					while (token.hasMoreTokens()) {
						String key = token.nextToken().trim();
						if (key.equals("toolbar-file"))
							fileToolBar.add(menuAction);
						if (key.equals("toolbar-style"))
							styleToolBar.add(menuAction);
					}
				}
			}

		}

		if (menuItem instanceof JMenu) {
			JMenu menu = (JMenu) menuItem;
			// Each JMenu visited overwrites the shared counter, so after a nested menu the
			// enclosing menu's own count is no longer held here.
			toolbarItemCount = menu.getItemCount();
			for (int jx = 0; jx < toolbarItemCount; jx++) {
				JMenuItem subMenu = menu.getItem(jx);
				if (subMenu != null) {
					registerButton(subMenu);
				}
			}
		}

		// The contextual group is added when menuIndex equals toolbarItemCount - 1. With menuIndex
		// 0, a three-item menu gives 0 == 2 and adds nothing, while a one-item menu makes its
		// single item's call match (0 == 0).
		if (menuIndex == toolbarItemCount - 1) {

			hearingTaskGroup = new RibbonContextualTaskGroup("Duruşma", Color.RED,
					new RibbonTask[] { new RibbonTask("Duruşma", hearingBand) });

			// setVisible on the ribbon shows the contextual group right after it is added.
			getRibbon().addContextualTaskGroup(hearingTaskGroup);
			getRibbon().setVisible(hearingTaskGroup, true);

		}
	}

	/**
	 * The component built by MenuBuilder must be an AbstractButton, or the casts fail. It is added
	 * to the text model before registration, and the ribbon refresh is deferred to a later event.
	 */
	@Override
	public void insertObject(MenuNode menuNode, ActionRunner runnable) {

		JComponent menuItem = MenuBuilder.create(menuNode, runnable);


		getTextModel().addButton((AbstractButton) menuItem);
		registerButton((AbstractButton) menuItem);

		SwingUtilities.invokeLater(new RibbonRefresher(this));

	}

	@Override
	public void setAttributes(DisplayOptions options, boolean recursive) {
		editorPanel.setAttributes(options, recursive);
	}

	@Override
	public void applyAttributes(DisplayOptions options) {
		editorPanel.applyAttributes(options);
	}

	protected void resetView() {
		editorPane.refresh();
	}

	@Override
	public int findLineNumber(ElementOperation position) {
		return editorPanel.findLineNumber(position);
	}

	@Override
	public EditorView createView(ViewSpec spec, int containerID) {
		return editorPanel.createView(spec, containerID);
	}

	@Override
	public void setDocumentName(String name) {
		editorPanel.setDocumentName(name);
	}

	/**
	 * Undo recording follows the read-only flag, off when read-only, but only if the panel has an
	 * undo manager.
	 */
	@Override
	public void setReadOnly(boolean value) {
		editorPanel.setReadOnly(value);

		if (getEditorPanel().getUndoManager() != null) {
			((tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx) getEditorPanel().getTextModel().getDocument()).setUndoEnabled(!value);
		}
	}

	@Override
	public Pageable getPageable() {
		return editorPanel.getPageable();
	}

	@Override
	public void putProperty(Object key, Object value) {
		editorPanel.putProperty(key, value);
	}

	@Override
	public void refreshLayout() {
		editorPanel.refreshLayout2();
	}

	@Override
	public void insertText(String text) {
		editorPanel.insertText(text);
	}

	/**
	 * A dirty document brings the frame forward, with a focus request now and another after
	 * pending events, so callers see the window before they act on the true result.
	 */
	@Override
	public boolean isDirty() {
		boolean state = editorPanel.isDirty();
		if (!state)
			return false;
		SwingUtilities.invokeLater(this::requestFocus);
		requestFocus();
		setVisible(true);
		return true;
	}

	@Override
	public boolean canUndo() {
		// A panel without an undo manager reports that nothing can be undone.
		return getEditorPanel().getUndoManager() != null && getEditorPanel().getUndoManager().canUndo();
	}

	@Override
	public void toggleFormat(tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener formatter, Class clazz) {
		editorPanel.toggleFormat(formatter, clazz);
	}

	@Override
	public EditorPane getTextModel() {
		return editorPanel.getTextModel();
	}

	@Override
	public EditorPane getSelectionModel() {
		return editorPanel.getSelectionModel();
	}

	@Override
	public EditorPane getStyleModel() {
		return editorPanel.getStyleModel();
	}

	/**
	 * Returns -1 after logging an IOException or EditorException. Other runtime exceptions
	 * propagate to the caller.
	 */
	@Override
	public int readDocument(InputStream fis) {
		try {
			return editorPanel.readDocument(fis);
		} catch (RuntimeException ex) {
			new LoggedException(ex);
		} catch (Exception ex) {
			new LoggedException(ex);
		}
		return -1;
	}

	/**
	 * Any exception from the panel, runtime or checked, is wrapped in a LoggedException, and -1 is
	 * returned instead of a version.
	 */
	@Override
	public int readFormatVersion(InputStream fis) {
		try {
			return editorPanel.readFormatVersion(fis);
		} catch (RuntimeException ex) {
			new LoggedException(ex);
		} catch (Exception ex) {
			new LoggedException(ex);
		}
		return -1;
	}

	@Override
	public void applyFormat(tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener formatter, Class clazz) {
		editorPanel.applyFormat(formatter, clazz);
	}

	/**
	 * Returning this ends the owning-frame lookups in updateRibbonState and createWaitDialog at
	 * this frame.
	 */
	@Override
	public Frame getParentFrame() {
		return this;
	}

	public Object getProperty2(Object key) {
		return editorPanel.getProperty2(key);
	}

	// EditorController members the older frame did not have; like the others they forward to editorPanel

	public Object getProperty(Object key) {
		return editorPanel.getProperty(key);
	}

	public void loadTemplate(InputStream inputStream) {
		editorPanel.loadTemplate(inputStream);
	}

	public void readTemplateStream(InputStream inputStream, String format) {
		editorPanel.readTemplateStream(inputStream, format);
	}

	public void redo() {
		editorPanel.redo();
	}

	public void selectAll() {
		editorPanel.selectAll();
	}

	@Override
	public boolean isSpellCheckEnabled() {
		return editorPanel.isSpellCheckEnabled();
	}

	@Override
	public void removeFormat(tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener remover, Class formatClass) {
		editorPanel.removeFormat(remover, formatClass);
	}

	@Override
	public void saveTemplate(OutputStream os) {
		editorPanel.saveTemplate(os);
	}

	/**
	 * With isOut, the caret is placed at end and then moved to start, so the selection is anchored
	 * at end. For example, (5, 10, true) selects 5..10 with the caret at 5. Either way, the pane's
	 * public selectionStart and selectionEnd fields are refreshed from the result.
	 */
	public void selectRange(int start, int end, boolean isOut) {
		if (isOut == true) {
			editorPane.setCaretPosition(end);
			editorPane.moveCaretPosition(start);
		} else {
			editorPane.select(start, end);
		}
		editorPane.selectionStart = editorPane.getSelectionStart();
		editorPane.selectionEnd = editorPane.getSelectionEnd();
	}

	public AbstractWPPanel getEditorPanel() {
		return editorPanel;
	}

	/**
	 * Title format is document title, " (*)" when the undo manager reports changes, then the
	 * canonical path in brackets. If getCanonicalPath throws, the failure is logged and
	 * "isimsiz.UDF" is shown. currentFile and the undo manager must be non-null here.
	 */
	public void updateTitle() {
		String name = null;
		try {
			name = editorPanel.currentFile.getCanonicalPath();
		} catch (IOException ex) {
			new LoggedException(ex);
		}
		String title =
				getDocumentTitle()
						+ ((editorPanel.getUndoManager().isModified()) ? " (*)"
								: "") + " - [" + ((name == null) ? "isimsiz.UDF" : name) + "]";
		setTitle(title);
	}

	/**
	 * documentName is concatenated as is, so a null name appears as "null".
	 */
	public String getDocumentTitle() {
		return documentName + " " + AppConstants.APP_NAME;
	}

	protected abstract JComponent createBottomPanel();

	@Override
	public boolean saveDocument(OutputStream outs, HashMap fileTable) {
		return getEditorPanel().saveDocument(outs, fileTable);
	}

	@Override
	public void setSize(int width, int height) {
		super.setSize(width, height);
	}

	@Override
	protected void handleWindowClosing() {
		// a registered "document-close" action takes over closing
		if (getTextModel().invokeAction("document-close", null))
			return;
		// Reached only when no "document-close" action handled the close.
		WPAppManager.getInstance().closeEditor(this);
	}

	@Override
	public void refreshView() {
		throw new RuntimeException("Not implemented yet. Check EditorConstants::frameCaching");
	}

	/**
	 * Writes the position, size and extended state as decimal strings into "initValues", the form
	 * restoreWindowState parses. Persisting them to storage is left to Profiler.save, which
	 * closeView calls.
	 */
	protected void saveWindowState() {
		Point location = getLocation();
		Dimension size = getSize();
		PropertyHolder group =
				Profiler.getInstance()
						.getGroup("initValues");

		group.getOrCreateProperty(WIN_POSX).setValue(location.x + "");
		group.getOrCreateProperty(WIN_POSY).setValue(location.y + "");
		group.getOrCreateProperty(WIN_WIDTH).setValue(size.width + "");
		group.getOrCreateProperty(WIN_HEIGHT).setValue(size.height + "");
		group.getOrCreateProperty(WIN_EXTENDED).setValue(getExtendedState() + "");
	}

	/**
	 * Each group is cleared before saving, so entries from an earlier layout do not linger. A
	 * group the profiler does not return is skipped.
	 */
	protected void saveToolBarState() {
		PropertyHolder group =
				Profiler.getInstance()
						.getGroup("fileToolbar");
		if (group != null) {
			group.clear();
			fileToolBar.saveState(group);
		}

		group =
				Profiler.getInstance().getGroup("styleToolbar");
		if (group != null) {
			group.clear();
			styleToolBar.saveState(group);
		}
	}

	/**
	 * State is saved first, and any failure there is logged without stopping the close. Then the
	 * closing flag is set, the undo manager is detached, the panel's view is reset, and the frame
	 * is hidden and disposed, in that order.
	 */
	@Override
	public void closeView() {
		try {
			saveWindowState();
			Profiler.getInstance().save();
		} catch (RuntimeException ex) {
			new LoggedException(ex);
		} catch (Exception ex) {
			new LoggedException(ex);
		}

		closing = true;

		if (getEditorPanel().getUndoManager() != null) {
			getEditorPanel().getUndoManager().detach(this);
		}

		editorPanel.resetView();

		setVisible(false);
		dispose();
	}

	@Override
	protected void handleWindowOpened() {
		closing = false;
	}

	/**
	 * The title is refreshed before the frame appears. Layout and focus follow once it is showing,
	 * so the text pane can take focus.
	 */
	@Override
	public void show() {
		updateTitle();
		super.show();
		getEditorPanel().doLayout();
		getTextModel().requestFocus();
	}

	public HashMap getDocumentProperties() {
		return documentProperties;
	}

	public void setDocumentProperties(HashMap documentProperties) {
		this.documentProperties = documentProperties;
	}

	@Override
	public tr.com.ixvivio.uyap.system.editor.common.DocumentInfo getContext() {
		return editorPanel.getContext();
	}

	@Override
	public void setContext(tr.com.ixvivio.uyap.system.editor.common.DocumentInfo context) {
		editorPanel.setContext(context);
	}

	@Override
	public CaretInfoHandler getDocumentInfo() {
		return editorPanel.getDocumentInfo();
	}

	/**
	 * These page, line and text helpers all forward to the panel's CaretInfoHandler from
	 * getDocumentInfo.
	 */
	public int getPageCount() {
		return editorPanel.getDocumentInfo().getPageCount();
	}

	public int getCurrentPage() {
		return editorPanel.getDocumentInfo().getCurrentPage();
	}

	public int getLineCount() {
		return editorPanel.getDocumentInfo().getLineCount();
	}

	public String getTextRange(int start, int end) {
		return editorPanel.getDocumentInfo().getTextRange(start, end);
	}

	public void setPageCount(int count) {
		editorPanel.getDocumentInfo().setPageCount(count);
	}

	public void setCurrentPage(int page) {
		editorPanel.getDocumentInfo().setCurrentPage(page);
	}

	public void setTextAttributes(int start, int end, String overwrite, AttributeSet attributes) {
		editorPanel.getDocumentInfo().setTextAttributes(start, end, overwrite, attributes);
	}

	@Override
	public void exportTo(String format, OutputStream os) {
		editorPanel.exportTo(format, os);
	}

	@Override
	public void exportAs(String contentType, OutputStream out) {
		editorPanel.exportAs(contentType, out);
	}

	@Override
	public void repaint(int x, int y, int w, int h) {
		super.repaint(x, y, w, h);
	}

	public void loadFromStream(InputStream in, String contentType) {
		editorPanel.loadFromStream(in, contentType);
	}

	@Override
	public void printDocument(PrintService printer, PrintRequestAttributeSet attribs) {
		getEditorPanel().printDocument(printer, attribs);
	}

	@Override
	public DocumentHandle getDocumentHandle() {
		return getEditorPanel().getDocumentHandle();
	}

	@Override
	public void applyFields(tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener formatter, List fields) {
		editorPanel.applyFields(formatter, fields);
	}

	@Override
	public void applyTags(tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener formatter, List tags) {
		editorPanel.applyTags(formatter, tags);
	}

	@Override
	public void applyBookmarks(tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener formatter, List bookmarks) {
		editorPanel.applyBookmarks(formatter, bookmarks);
	}

	@Override
	public void applyStyles(tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener formatter, List styles) {
		editorPanel.applyStyles(formatter, styles);
	}

	// The members of the editor component interface (EditorController extends
	// app.editor.api.EditorComponent), as the built EditorContext has them: the frame shows the
	// view of its document panel.

	public void start() {
		// Starting the component simply shows the frame, with show's title refresh, layout and
		// focus.
		show();
	}

	/**
	 * The panel itself serves as the document view.
	 */
	public tr.com.ixvivio.uyap.core.document.view.DocumentView getView() {
		return editorPanel;
	}

	public JFrame getFrame() {
		return this;
	}

	public java.awt.Window getOwnerWindow() {
		return this;
	}

	public EditorPane getEditorPane() {
		return getTextModel();
	}

	public EditorPane getTextPane() {
		return getTextModel();
	}
}
