/*
 * Builds and owns the editor's ribbon. initialize applies the theme, creates each task from its
 * band builder and adds the tasks in a fixed tab order. It restores the minimized state and the
 * selected task from settings, wires listeners to the task tabs and gathers the tabs, command
 * buttons and band check boxes into the editor context. It then builds the classic menu bar and
 * installs RibbonState last. Band builders are also published under alias fields for other
 * listeners, and getSelectedTask reads task fields that only initialize sets. Helpers scale action
 * icons and search a component tree for a task tab.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuBar;
import javax.swing.Popup;
import javax.swing.border.Border;

import org.pushingpixels.flamingo.api.common.AbstractCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.ribbon.AbstractRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbon;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;
import org.pushingpixels.flamingo.internal.ui.ribbon.JBandControlPanel;
import org.pushingpixels.flamingo.internal.ui.ribbon.JRibbonTaskToggleButton;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateEditor2;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.core.gui.ribbon.bands.QuickAccessBar;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

public class RibbonManager {
    /**
     * Band builder for the Giriş task, also exposed as fontGroup, paragraphGroup and
     * clipboardMenu.
     */
    public HomeBands homeBands;
    /** The home bands under the names the caret listeners use for the font and paragraph buttons. */
    public HomeBands fontGroup;
    public HomeBands paragraphGroup;
    public EditBands editBands;
    public ToolbarMenuHost insertBands;
    public FormatBands formatBands;
    public ToolsTask toolsBands;
    public ViewTask viewBands;
    public FileBands fileBands;
    /**
     * Created lazily by getPersonalTask and stays null until that method first runs.
     */
    public PersonalMenu personalMenu;
    public RibbonTheme ribbonTheme;
    /**
     * Installed at the very end of initialize, after every band and the menu bar exist.
     */
    public RibbonState ribbonState;
    /**
     * Set only when the document panel is a TemplateEditor2; null otherwise.
     */
    public FieldTask templateBands;
    /** The same bands under the names the ribbon state updater uses. */
    public ToolbarMenuHost toolbarMenuHost;
    public EditBands editMenuGroup;
    public HomeBands clipboardMenu;
    public FileBands saveMenu;
    /**
     * Refers to the same FileBands instance as fileBands and saveMenu.
     */
    public FileBands dssSaveMenu;
    /** The view task, which holds the change review buttons. */
    public ReviewTab reviewTab;
    /** The comment band's buttons (the tools task builds the comment band). */
    public ToolsTask commentBand;
    /** The save buttons of the quick access bar (the ribbon's task bar). */
    public QuickAccessBar quickAccessBar;

    /**
     * SelectTaskAction hides this popup after saving the start task, when it is not null.
     */
    public Popup popup;
    /**
     * Menu item that saves the current selectTask title as the start task, through
     * SelectTaskAction.
     */
    JCommandMenuButton startMenuButton;
    /**
     * Title last read from the selectTask setting by getSelectedTask; SelectTaskAction saves this
     * value.
     */
    String selectedTaskTitle;

    private RibbonTask fileTask;
    private RibbonTask homeTask;
    private RibbonTask editTask;
    private RibbonTask insertTask;
    private RibbonTask formatTask;
    private RibbonTask templateTask;
    private RibbonTask toolsTask;
    private RibbonTask viewTask;
    /**
     * Null until getPersonalTask first runs, which getSelectedTask checks before comparing titles.
     */
    private RibbonTask personalTask;
    private EditorBase editor;

    public RibbonManager(EditorBase editor) {
        this.editor = editor;
    }

    public void initialize() {
        editor.setApplicationIcon(new DimensionedIcon(EditorActions.loadIcon("/resources/ude.png")));
        // The theme is applied before any band is built.
        ribbonTheme = new RibbonTheme(editor);
        ribbonTheme.apply();

        homeBands = new HomeBands(editor);
        // The alias fields point at the same builder object, not copies, so state set through one
        // name is seen through the others.
        fontGroup = homeBands;
        paragraphGroup = homeBands;
        clipboardMenu = homeBands;
        homeTask = new RibbonTask("Giriş", homeBands.createFirstBand(), homeBands.createSecondBand(), homeBands.createThirdBand(), homeBands.createFourthBand());

        editBands = new EditBands(editor);
        editMenuGroup = editBands;
        editTask = new RibbonTask("Düzenle", editBands.createFirstBand(), editBands.createSecondBand(), editBands.createThirdBand());

        insertBands = new ToolbarMenuHost(editor);
        toolbarMenuHost = insertBands;
        // The insert builder also contributes a contextual task group, which is added before any
        // task.
        getRibbon().addContextualTaskGroup(insertBands.createContextualTaskGroup());
        insertTask = new RibbonTask("Ekle", insertBands.createFirstBand(), insertBands.createSecondBand(), insertBands.createThirdBand(), insertBands.createFourthBand());

        // The template task exists only for a TemplateEditor2. templateTask stays null otherwise,
        // and later code checks for that.
        if (editor.getDocumentPanel() instanceof TemplateEditor2) {
            templateBands = new FieldTask(editor);
            templateTask = new RibbonTask("Şablon", templateBands.createFieldBand(), templateBands.createTemplateBand());
            templateTask.setKeyTip("S");
        }

        // These up and down arrow icons are shared by both minimize listeners. Their order in each
        // constructor decides which arrow shows in which state.
        DimensionedIcon iconPopup = new DimensionedIcon(Utils.loadIcon2("/resources/up.png"));
        DimensionedIcon iconPopup1 = new DimensionedIcon(Utils.loadIcon2("/resources/down.png"));
        ActionListener toggleListener = new MinimizeToggleListener(this, iconPopup, iconPopup1);
        // hideMenu is applied only when it is stored. new Boolean(String) gives true only for
        // "true" in any letter case, so any other text leaves the ribbon expanded.
        if (EditorSettings.getInstance().getMenuProperties().getProperty("hideMenu") != null) {
            Boolean hideMenu = new Boolean(EditorSettings.getInstance().getMenuProperties().getProperty("hideMenu"));
            getRibbon().setMinimized(hideMenu);
            getRibbon().configureHelp(iconPopup1, toggleListener);
        }

        getRibbon().configureHelp(iconPopup, toggleListener);
        formatBands = new FormatBands(editor);
        formatTask = new RibbonTask("Biçim", formatBands.createFirstBand(), formatBands.createSecondBand(), formatBands.createThirdBand());

        toolsBands = new ToolsTask(editor);
        commentBand = toolsBands;
        toolsTask = new RibbonTask("Araçlar", toolsBands.createShortcutBand(), toolsBands.createCommentBand(), toolsBands.createSignBand(), toolsBands.createToolsBand(), toolsBands.createUpdateBand());

        viewBands = new ViewTask(editor);
        viewTask = new RibbonTask("Görünüm", viewBands.createViewBand(), viewBands.createChangesBand(), viewBands.createComponentsBand(), viewBands.createHelpBand());
        // ReviewTab wraps the ribbon and the view task, whose changes band holds the review
        // buttons.
        reviewTab = new ReviewTab(getRibbon(), viewTask);

        fileBands = new FileBands(editor);
        saveMenu = fileBands;
        dssSaveMenu = fileBands;
        quickAccessBar = new QuickAccessBar(editor);
        // The quick access bar is attached to the ribbon before the tasks are added.
        quickAccessBar.addTo(getRibbon());
        fileTask = new RibbonTask("Dosya", fileBands.createFirstBand(), fileBands.createSecondBand(), fileBands.createThirdBand(), fileBands.createFourthBand());
        // The key tips are D, G, Z, E, B, A and R here, plus S for the template task and P for the
        // personal task; all are distinct letters.
        fileTask.setKeyTip("D");
        homeTask.setKeyTip("G");
        editTask.setKeyTip("Z");
        insertTask.setKeyTip("E");
        formatTask.setKeyTip("B");
        toolsTask.setKeyTip("A");
        viewTask.setKeyTip("R");
        // The order of the addTask calls is the tab order: Dosya, Giriş, Düzenle, Ekle, Biçim, the
        // optional Şablon, Araçlar, Görünüm, then Kişisel Menü when personal entries exist.
        getRibbon().addTask(fileTask);
        getRibbon().addTask(homeTask);
        getRibbon().addTask(editTask);
        getRibbon().addTask(insertTask);
        getRibbon().addTask(formatTask);
        if (editor.getDocumentPanel() instanceof TemplateEditor2) {
            getRibbon().addTask(templateTask);
        }
        getRibbon().addTask(toolsTask);
        getRibbon().addTask(viewTask);
        if (Profiler.hasPersonalMenuValues()) {
            getRibbon().addTask(getPersonalTask());
        }

        // Any exception while selecting the stored task falls back to the home task.
        try {
            getRibbon().setSelectedTask(getSelectedTask());
        } catch (Exception ex) {
            getRibbon().setSelectedTask(homeTask);
        }

        try {
            // The stored skin is applied only when running locally with menuTheme set; a failure
            // is only logged.
            if (WPAppManager.isLocal && EditorSettings.getInstance().getMenuProperties().getProperty("menuTheme") != null) {
                EditorLogger.getInstance().info("UYAP laf is loading for local.");
                editor.ribbonManager.viewBands.applySkin(EditorSettings.getInstance().getMenuProperties().getProperty("menuTheme"));
            }
        } catch (Exception ex) {
            EditorLogger.getInstance().info("Uyap2LookAndFeel could not setted...");
        }

        // This listener is registered only after the saved minimized state has been applied, so
        // that startup restore never reaches it.
        getRibbon().addPropertyChangeListener(new MinimizedChangeListener(this, iconPopup1, iconPopup, toggleListener));
        startMenuButton = new JCommandMenuButton("Açılış Menüsü Yap", null);
        startMenuButton.setIcon(new DimensionedIcon(EditorActions.loadIcon("/resources/startTask.png")));
        startMenuButton.getActionModel().addActionListener(new SelectTaskAction(this));

        // A raw list shared with addTaskButtons and collectBandButtons. For each task, its tab
        // button is added first, followed by that task's band controls, in tab order.
        ArrayList btns = new ArrayList();
        int taskcount = getRibbon().getTaskCount();
        for (int i = 0; i < taskcount; i++) {
            // Each tab is found by searching the whole ribbon for a toggle whose text equals the
            // task title.
            JRibbonTaskToggleButton rbbtn = findTaskToggle(getRibbon(), getRibbon().getTask(i).getTitle());
            rbbtn.addMouseListener(new TaskMouseListener(this));
            addTaskButtons(i, btns, rbbtn);
        }
        editor.getEditorContext().registerButtons(btns);

        // Menü çubuğu oluşturma ve ayarlama
        createMenuBar();

        ribbonState = new RibbonState();
        ribbonState.install(editor);
    }

    /**
     * Menü çubuğunu oluşturur ve editöre ayarlar
     */
    private void createMenuBar() {
        RibbonMenuBarBuilder menuBarBuilder = new RibbonMenuBarBuilder(editor);
        JMenuBar menuBar = menuBarBuilder.buildMenuBar();
        // The menu bar is always built and installed, but it is visible only when the classic menu
        // setting is on.
        menuBar.setVisible(EditorSettings.getInstance().isClassicMenu());
        editor.setEditorMenuBar(menuBar);
        // The same menu bar is handed to the editor through both setters.
        editor.setJMenuBar(menuBar);
    }

    /**
     * Sekmeye ait butonları ekler
     */
    private void addTaskButtons(int index, ArrayList btns, JRibbonTaskToggleButton rbbtn) {
        // The tab button is added ahead of the task's band buttons.
        btns.add(rbbtn);
        Collection<AbstractRibbonBand<?>> bnds = getRibbon().getTask(index).getBands();
        for (AbstractRibbonBand<?> bnd : bnds) {
            for (Component cmp : bnd.getComponents()) {
                // Only JBandControlPanel children of a band are searched for buttons.
                if (cmp instanceof JBandControlPanel) {
                    collectBandButtons(btns, (JBandControlPanel) cmp);
                }
            }
        }
    }

    /**
     * Bant panelindeki butonları toplar
     */
    private void collectBandButtons(ArrayList btns, JBandControlPanel pnl) {
        for (Component cm : pnl.getComponents()) {
            if (cm instanceof AbstractCommandButton) {
                // Each command button's current border is captured in a BorderFocusListener before
                // any focus change can alter it.
                AbstractCommandButton ccmd = (AbstractCommandButton) cm;
                Border bdr = ccmd.getBorder();
                ccmd.addFocusListener(new BorderFocusListener(this, bdr));
                btns.add(cm);
            } else if (cm instanceof JRibbonComponent) {
                JRibbonComponent cmr = (JRibbonComponent) cm;
                for (Component cmr1 : cmr.getComponents()) {
                    if (cmr1 instanceof JCheckBoxMenuItem || cmr1 instanceof JCheckBox) {
                        btns.add(cmr1);
                    }
                }
            }
        }
    }

    public RibbonTask getSelectedTask() {
        // Defaults to the home task, which a null or unmatched title keeps. For example, a stored
        // "Ekle" matches insertTask, while an unknown title returns homeTask.
        RibbonTask rbskTask = homeTask;
        // Side effect: records the stored title for SelectTaskAction to save later.
        selectedTaskTitle = EditorSettings.getInstance().getTaskProperties().getProperty("selectTask");
        if (selectedTaskTitle == null) {
            rbskTask = homeTask;
        } else if (fileTask.getTitle().equals(selectedTaskTitle)) {
            rbskTask = fileTask;
        } else if (editTask.getTitle().equals(selectedTaskTitle)) {
            rbskTask = editTask;
        } else if (insertTask.getTitle().equals(selectedTaskTitle)) {
            rbskTask = insertTask;
        } else if (formatTask.getTitle().equals(selectedTaskTitle)) {
            rbskTask = formatTask;
        } else if (toolsTask.getTitle().equals(selectedTaskTitle)) {
            rbskTask = toolsTask;
        } else if (viewTask.getTitle().equals(selectedTaskTitle)) {
            rbskTask = viewTask;
        } else if (personalTask != null && personalTask.getTitle().equals(selectedTaskTitle)) {
            rbskTask = personalTask;
        } else if (templateTask != null && templateTask.getTitle().equals(selectedTaskTitle)) {
            rbskTask = templateTask;
        }
        return rbskTask;
    }

    public RibbonTask getPersonalTask() {
        // Built once; later calls return the same task. It is called from initialize and by
        // AddToPersonalMenuAction when the first entry is added.
        if (personalMenu == null) {
            personalMenu = new PersonalMenu(editor);
            personalTask = new RibbonTask("Kişisel Menü", personalMenu.createBand());
            personalTask.setKeyTip("P");
        }
        return personalTask;
    }

    public JRibbon getRibbon() {
        return editor.getRibbon();
    }

    public Icon getActionIcon(Action a) {
        // Uses the 16 by 16 size applied to ribbon icons.
        return getScaledActionIcon(a, 16, 16);
    }

    public Icon getScaledActionIcon(Action a, int targetWidth, int targetHeight) {
        Icon icn = null;
        // Prefers the large icon ("SwingLargeIconKey" is the value of Action.LARGE_ICON_KEY) and
        // falls back to SMALL_ICON. A null action, or one with neither icon, gives null.
        if (a != null && a.getValue("SwingLargeIconKey") != null) {
            icn = (Icon) a.getValue("SwingLargeIconKey");
        } else {
            icn = a != null ? (Icon) a.getValue(Action.SMALL_ICON) : null;
        }
        if (icn == null) {
            return null;
        }
        return scaleIcon(icn, targetWidth, targetHeight);
    }

    public Icon getScaledIcon(Icon original) {
        return scaleIcon(original, 16, 16);
    }

    public Icon scaleIcon(Icon icn, int targetWidth, int targetHeight) {
        // Paints the icon at its own size into an ARGB image, then draws that image stretched to
        // the target size. For example, a 32 by 32 icon asked for 16 by 16 is halved in both
        // directions, and a non-square target changes the aspect ratio. A width or height of zero
        // or less makes the BufferedImage constructor throw IllegalArgumentException.
        int srcWidth = icn.getIconWidth();
        int srcHeight = icn.getIconHeight();
        BufferedImage image = new BufferedImage(srcWidth, srcHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D imageGraphics = (Graphics2D) image.getGraphics();
        icn.paintIcon(null, imageGraphics, 0, 0);

        BufferedImage scaledImage = new BufferedImage(targetWidth, targetHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D scaledGraphics = scaledImage.createGraphics();
        scaledGraphics.drawImage(image, 0, 0, targetWidth, targetHeight, null);
        imageGraphics.dispose();
        scaledGraphics.dispose();
        return new ImageIcon(scaledImage);
    }

    /**
     * Performs a depth-first search in child order: the component itself is checked first, then
     * each child's subtree. The first toggle whose text equals txt exactly is returned, and null
     * comes back when none matches.
     */
    public static JRibbonTaskToggleButton findTaskToggle(Component c, String txt) {
        if (c instanceof JRibbonTaskToggleButton &&
                txt.equals(((JRibbonTaskToggleButton) c).getText())) {
            return (JRibbonTaskToggleButton) c;
        }
        if (c instanceof Container) {
            Container cnt = (Container) c;
            for (int i = 0; i < cnt.getComponentCount(); i++) {
                JRibbonTaskToggleButton btn = findTaskToggle(cnt.getComponent(i), txt);
                if (btn != null)
                    return btn;
            }
            return null;
        }
        return null;
    }
}
