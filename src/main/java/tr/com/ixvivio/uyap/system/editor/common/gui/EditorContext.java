package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.pushingpixels.flamingo.api.ribbon.JRibbon;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;

import tr.com.ixvivio.uyap.app.editor.api.Document2;
import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.ribbon.RibbonMenuBuilder;
import tr.gov.zenrozo.system.ribbon.home.RibbonButtonFactory;
import tr.gov.zenrozo.system.ui.common.VisibleComponentFocusPolicy;

/**
 * The editor frame: it holds one document panel (EditorWindow) in its centre, a component of the
 * subclass's choice (e.g. the status bar) below it and the windows menu. Subclasses give the panel
 * through createPanel() and may set the title in initTitle().
 */
public abstract class EditorContext extends ClosableFrame implements EditorComponent, Document2 {
	private static final long serialVersionUID = 1L;

	/** Title shown before the document name. */
	protected String title;
	protected EditorWindow editorWindow;
	protected JMenu windowsMenu;
	/** The ribbon above the document; the tab builders add their tasks to it. */
	protected JRibbon ribbon;
	/** The bands the tab builders registered, in registration order. */
	protected final List<JRibbonBand> bands = new ArrayList<JRibbonBand>();
	protected RibbonButtonFactory buttonFactory;
	/** Builds the ribbon's tasks; also gives the scaled action icons and the task toggle buttons. */
	public RibbonMenuBuilder ribbonMenuBuilder;
	/** The panel with the field and character edit controls; null when the host gives none. */
	public RibbonEditPanel ribbonPanel;
	/** Options the host gives for saving and signing the document (empty when run alone). */
	protected final HashMap saveOptions = new HashMap();
	/** Focus order over the ribbon's task buttons and band controls, set by the ribbon builder. */
	private VisibleComponentFocusPolicy focusPolicy = new VisibleComponentFocusPolicy();
	/** The classic menu bar that mirrors the ribbon tasks. */
	protected JMenuBar menuBar;
	/** The editor type the connector opened this frame as: 2 document, 3 template, 4 user template. */
	protected int editorMode = 2;
	/** The font size box the ribbon's font band shows; the font size actions step through its items. */
	public javax.swing.JComboBox fontSizeCombo = new javax.swing.JComboBox(tr.com.ixvivio.uyap.system.editor.common.text.EditorActions.fontSizes);
	/** The font family box of the ribbon's font band. */
	public javax.swing.JComboBox fontFamilyCombo = new javax.swing.JComboBox(tr.com.ixvivio.uyap.system.editor.common.text.EditorActions.fontFamilies);
	/** The paragraph style box of the ribbon's font band. */
	public javax.swing.JComboBox styleCombo = new javax.swing.JComboBox();
	/** The zoom box (values "%60" .. "%200") the status bar and the ribbon offer. */
	public javax.swing.JComboBox zoomComboBox = new javax.swing.JComboBox(tr.com.ixvivio.uyap.system.editor.common.text.EditorActions.zoomLevels);
	/** The zoom ratio ("%N") last applied through the zoom box. */
	public javax.swing.JLabel zoomLabel = new javax.swing.JLabel();
	/** The three boxes above seen as the font bar that follows the text at the caret. */
	public FontBar fontBar = new FontBar(this);
	/** The status text at the right of the status bar. */
	public javax.swing.JLabel statusLabel = new javax.swing.JLabel();
	/** The small tool bar at the right end of the status bar. */
	public javax.swing.JToolBar toolbar = new javax.swing.JToolBar();
	/** The two tool bars of the older tool bar generation and the panel that stacks them (PopupMouseListener); null while the ribbon is used. */
	EditorToolBar2 primaryToolBar;
	EditorToolBar2 secondaryToolBar;
	javax.swing.JPanel toolBarPanel;
	/**
	 * The text colour last chosen in the ribbon's colour palette (colour type 1), which the
	 * foreground colour action applies; black until one is chosen.
	 */
	protected final javax.swing.JColorChooser foregroundPanel = new javax.swing.JColorChooser(java.awt.Color.black);
	/**
	 * The text background (highlight) colour last chosen in the palette (colour type 2); none
	 * (null) until one is chosen, which the background colour action reads as "no background".
	 */
	protected final javax.swing.JColorChooser backgroundSetting = new javax.swing.JColorChooser((java.awt.Color) null);

	public EditorContext() {
		onInit();
	}

	/**
	 * Builds the frame: title, panel, bottom component, menu bar and the close handling. Runs from
	 * the constructor.
	 */
	public void onInit() {
		initTitle();
		setFocusTraversalPolicyProvider(true);
		setFocusTraversalPolicy(focusPolicy);
		getContentPane().setLayout(new BorderLayout());
		ribbon = new JRibbon();
		getContentPane().add(ribbon, BorderLayout.NORTH);
		editorWindow = createPanel();
		editorWindow.setEditorContext(this);
		getContentPane().add(editorWindow, BorderLayout.CENTER);
		ribbonMenuBuilder = new RibbonMenuBuilder(this);
		ribbonMenuBuilder.initRibbon();
		// The ribbon's format buttons and font boxes follow the text at the caret; the registrar
		// shows the document's start once the frame is built.
		CaretFontSync fontSync = new CaretFontSync(this);
		CaretAlignmentSync alignmentSync = new CaretAlignmentSync(this);
		getEditorPane().addTypedListener(fontSync, tr.com.ixvivio.uyap.system.editor.common.text.AttributesChangedCharacterNotifier.class);
		getEditorPane().addTypedListener(alignmentSync, tr.com.ixvivio.uyap.system.editor.common.text.AttributesChangedParagraphAction.class);
		SwingUtilities.invokeLater(new ListenerRegistrar(this, fontSync, alignmentSync));
		JComponent bottom = createComponent();
		if (bottom != null)
			getContentPane().add(bottom, BorderLayout.SOUTH);
		// The zoom box sits in the status bar's tool bar; choosing (or Ctrl+wheel) runs the "zoom"
		// action, whose handler zooms the pane. The saved ratio is applied at start.
		toolbar.add(zoomComboBox);
		zoomComboBox.setEditable(true);
		zoomComboBox.addActionListener(getEditorActions().get("zoom"));
		addHandler(new ZoomChangeHandler(this), tr.com.ixvivio.uyap.system.editor.common.text.ZoomAction.class);
		if (tr.com.ixvivio.uyap.system.editor.common.WPAppManager.zoomRatioSettings != null)
			zoomComboBox.setSelectedItem(tr.com.ixvivio.uyap.system.editor.common.WPAppManager.zoomRatioSettings.getProperty("zoomRatio"));
		// The style box lists the styles of the document the panel shows (again for each one it
		// loads); choosing one gives it to the paragraphs of the selection.
		addHandler(new StyleListHandler(this), tr.com.ixvivio.uyap.system.editor.common.text.EditEvent.class);
		new StyleListHandler(this).handle(null);
		styleCombo.addActionListener(new SizeComboListener(this));
		windowsMenu = new JMenu("Pencere");
		getJMenuBar().add(windowsMenu);
		addMenuListeners();
		// The close button runs the window's close action, Çıkış (document-close).
		setAction(getActions().get("document-close"));
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				onDispose();
			}

			public void windowActivated(WindowEvent e) {
				EditorWindow.activeWindow = editorWindow;
			}
		});
		setSize(900, 700);
		setLocationRelativeTo(null);
		updateTitle();
	}

	/**
	 * Selects the text between the offsets in the document pane; searching backward leaves the
	 * caret at the start of the selection, so the next search goes on from there. The caret keeps a
	 * range only while its selection is shown (hidden until the pane first has the focus, and when
	 * it loses the system selection away from the focus), so it is shown first, as NotesPanel does.
	 */
	public void selectText(int start, int end, boolean backward) {
		EditorPane pane = getEditorPane();
		((tr.com.ixvivio.uyap.system.editor.common.SelectionCaret) pane.getCaret()).setSelectionVisible(true);
		if (backward) {
			pane.setCaretPosition(end);
			pane.moveCaretPosition(start);
		} else {
			pane.setCaretPosition(start);
			pane.moveCaretPosition(end);
		}
	}

	public int getEditorMode() {
		return editorMode;
	}

	public void setEditorMode(int editorMode) {
		this.editorMode = editorMode;
	}

	public void initTitle() {
		this.title = "Editör";
	}

	/** The document panel this frame shows. */
	public abstract EditorWindow createPanel();

	/** The component below the panel; none by default. */
	protected JComponent createComponent() {
		return null;
	}

	/** Hook for listeners on the frame's menus. */
	protected void addMenuListeners() {
	}

	/** Closes as Çıkış (Alt+F4) does: asks to save a changed document, and Vazgeç keeps the frame open. */
	protected void onClosing() {
		action.actionPerformed(new ActionEvent(getEditorPane(), ActionEvent.ACTION_PERFORMED, null));
	}

	/** Runs before the frame is shown; nothing by default. */
	public void onShow() {
	}

	/** Runs once the frame is closed: the settings are saved, as the older frames did on close. */
	public void onDispose() {
		tr.com.ixvivio.uyap.system.editor.common.Profiler.getInstance().save();
	}

	/** Sets the frame title from the title and the document's name. */
	public void updateTitle() {
		String name = null;
		if (editorWindow != null && editorWindow.getDocumentConstants() != null)
			name = editorWindow.getDocumentConstants().getFileName();
		setTitle(name == null ? title : title + " - " + new File(name).getName());
	}

	/** Registers a handler for one kind of editor event on the panel. */
	public void addHandler(Object handler, Class eventClass) {
		editorWindow.registerListener(handler, eventClass);
	}

	public void saveTo(java.io.OutputStream out) throws java.io.IOException {
		editorWindow.saveTo(out);
	}

	public EditorWindow getEditorComponent() {
		return editorWindow;
	}

	public HashMap getSaveOptions() {
		return saveOptions;
	}

	/** The state of the table edit that the cell split dialog (TableSplitDialog) runs as one undo step. */
	private final tr.com.ixvivio.uyap.system.editor.common.text.TableEditState tableEditState = new tr.com.ixvivio.uyap.system.editor.common.text.TableEditState();

	public ActiveTableContext getTableContext() {
		return () -> tableEditState;
	}

	public EditorWindow getEditorWindow() {
		return editorWindow;
	}

	public ActionRouterRegistry getRouterRegistry() {
		return editorWindow == null ? null : editorWindow.getRouterRegistry();
	}

	public EditorWindow getDocumentEditor() {
		return editorWindow;
	}

	public EditorWindow getEditor() {
		return editorWindow;
	}

	public DocumentView getDocumentView() {
		return editorWindow;
	}

	public String getEditorTitle() {
		return title;
	}

	public void refreshView() {
		editorWindow.refreshView();
	}

	/** Brings the ribbon's undo, redo and save buttons in line with their actions (after a tool bar changed). */
	public void updateActions() {
		tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater.updateRibbonButtons(editorWindow);
	}

	/** The panel, which holds the document and its file. */
	public EditorWindow getDocument() {
		return editorWindow;
	}

	public void loadFrom(InputStream in) {
		editorWindow.loadFrom(in);
	}

	/** The actions of the document by name, e.g. "save". */
	public ActionMap getActions() {
		return editorWindow.getActions();
	}

	public ActionMap getActionMap() {
		return getActions();
	}

	/** Zooms the document pane (1.4 is the zoom box's %100). */
	public void setZoom(float zoom) {
		getEditorPane().setScale(zoom);
	}

	public ActionMap getEditorActions() {
		return getActions();
	}

	public ActionMap getEditorActionMap() {
		return getActions();
	}

	public JRibbon getRibbon() {
		return ribbon;
	}

	/** Keeps the band that a tab builder made, so the frame knows all its bands. */
	public void registerBand(JRibbonBand band) {
		if (!bands.contains(band))
			bands.add(band);
	}

	public void addRibbonBand(JRibbonBand band) {
		registerBand(band);
	}

	public void addBand(JRibbonBand band) {
		registerBand(band);
	}

	public void configureBand(JRibbonBand band) {
		registerBand(band);
	}

	public void registerRibbonBand(JRibbonBand band) {
		registerBand(band);
	}

	public List<JRibbonBand> getBands() {
		return bands;
	}

	/** The factory of the ribbon's buttons, bound to this frame; made on first use. */
	public RibbonButtonFactory getButtonFactory() {
		if (buttonFactory == null) {
			buttonFactory = new RibbonButtonFactory();
			buttonFactory.setEditor(this);
		}
		return buttonFactory;
	}

	/** Sets the frame's icon from the application icon, drawn at its own size. */
	public void setApplicationIcon(ResizableIcon icon) {
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		icon.paintIcon(this, g, 0, 0);
		g.dispose();
		setIconImage(image);
	}

	public VisibleComponentFocusPolicy getFocusPolicy() {
		return focusPolicy;
	}

	/** Keeps the classic menu bar built from the ribbon. */
	public void registerMenuBar(JMenuBar menuBar) {
		this.menuBar = menuBar;
	}

	/** The comment pane beside the document pane. */
	public EditorPane getSecondaryPane() {
		return editorWindow.getSecondaryPane();
	}

	public RibbonButtonFactory getRibbonFactory() {
		return getButtonFactory();
	}

	/** The pane whose table rows the table dialogs select while they edit them. */
	public EditorPane getTableEditor() {
		return getEditorPane();
	}

	/** Moves the start of the text pane's selection to offset. */
	public void markStart(int offset) {
		getTextPane().setSelectionStart(offset);
	}

	/** Moves the end of the text pane's selection to offset. */
	public void markEnd(int offset) {
		getTextPane().setSelectionEnd(offset);
	}

	/** The frame that owns the messages about this editor: the frame itself. */
	public JFrame getOwnerComponent() {
		return getFrame();
	}

	public EditorPane getTextPane() {
		return getEditorPane();
	}

	public void refresh() {
		editorWindow.refresh();
	}

	public EditorPane getEditorPane() {
		return editorWindow.getEditorPane();
	}

	public JTextComponent getTextComponent() {
		return editorWindow.getTextComponent();
	}

	public DocumentView getView() {
		return editorWindow;
	}

	public JFrame getFrame() {
		return this;
	}

	public Window getOwnerWindow() {
		return this;
	}

	public boolean isClosed() {
		return !isDisplayable();
	}

	public void start() {
		show();
	}

	/** Called by setVisible(true) too, so it must not call setVisible itself. */
	public void show() {
		super.show();
		toFront();
		EditorWindow.activeWindow = editorWindow;
	}

	public javax.swing.JColorChooser getForegroundPanel() {
		return foregroundPanel;
	}

	public javax.swing.JColorChooser getBackgroundSetting() {
		return backgroundSetting;
	}

	/** Brings the frame to the front and gives the text the focus. */
	public void activate() {
		show();
		editorWindow.getEditorPane().requestFocusInWindow();
	}

	/**
	 * Shows the release notes (page 1): the changes of the latest versions from
	 * EditorConstants.changeLog, one numbered list per version, in a dialog over the frame.
	 */
	public void showPage(int page) {
		StringBuffer msg = new StringBuffer("<html>");
		for (java.util.Map.Entry<String, String[]> entry : tr.com.ixvivio.uyap.system.editor.common.EditorConstants.changeLog.entrySet()) {
			msg.append("S\u00fcr\u00fcm: ").append(entry.getKey()).append("<br/><ol>");
			for (String change : entry.getValue())
				msg.append("<li>").append(change.trim()).append("</li>");
			msg.append("</ol>");
		}
		javax.swing.JEditorPane content = new javax.swing.JEditorPane("text/html", msg.toString());
		content.setEditable(false);
		content.setCaretPosition(0);
		javax.swing.JScrollPane scrollPane = new javax.swing.JScrollPane(content);
		scrollPane.setPreferredSize(new java.awt.Dimension(350, 450));
		javax.swing.JOptionPane.showMessageDialog(this, scrollPane,
				"Son S\u00fcr\u00fcmlerde Yap\u0131lan G\u00fcncellemeler:", javax.swing.JOptionPane.PLAIN_MESSAGE);
	}

	/** The extra information (ek bilgiler) the hosting screen opened the document with. */
	protected HashMap additionalInfo;

	public void setAdditionalInfo(HashMap additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	/** The document panel whose document this frame saves. */
	public EditorWindow getActiveDocument() {
		return editorWindow;
	}

	/** Shows the state of a save for the hosting screen (the event's description) in the status line. */
	public void notifyEvent(tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent event) {
		notifyEvent(event, false);
	}

	/** As notifyEvent(event); an asynchronous event is shown later, on the event queue. */
	public void notifyEvent(final tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent event, boolean async) {
		Runnable show = new Runnable() {
			public void run() {
				statusLabel.setText(event.getDescription());
			}
		};
		if (async)
			javax.swing.SwingUtilities.invokeLater(show);
		else
			show.run();
	}
}
