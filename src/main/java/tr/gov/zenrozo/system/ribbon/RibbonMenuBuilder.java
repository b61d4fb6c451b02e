/*
 * Builds the editor's whole ribbon once, in initRibbon: it creates one band factory per tab,
 * builds each RibbonTask with its key tip and adds the tasks in a fixed order. It restores the
 * minimized state and the last selected tab from settings, then walks every task button and band
 * control to build the keyboard focus list. Last it builds the classic menu bar and installs the
 * shortcut mapping. getSelectedTask reads the task fields that initRibbon sets, and the personal
 * menu task is created lazily on first request.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;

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

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.FieldHost;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;
import tr.gov.zenrozo.system.editor.ribbon.RibbonSetup;
import tr.gov.zenrozo.system.ribbon.home.EditRibbonBands;
import tr.gov.zenrozo.system.ribbon.home.MainRibbonBands;
import tr.gov.zenrozo.system.ribbon.home.MainRibbonBands2;
import tr.gov.zenrozo.system.ribbon.home.PersonalMenuBand;
import tr.gov.zenrozo.system.ribbon.home.TableRibbonTab;
import tr.gov.zenrozo.system.ribbon.home.ToolsRibbonTab;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class RibbonMenuBuilder {

    private EditorContext editorFrame;

    /**
     * Public so other classes can reach the band factories, as PersonalMenuItemListener does with
     * personalMenuBands.
     */
    public HomeRibbonBuilder homeBands;
    public EditRibbonBands editBands;
    public TableRibbonTab insertBands;
    public FormatBandFactory formatBands;
    public ToolsRibbonTab toolsBands;
    public MainRibbonBands viewBands;
    public MainRibbonBands2 fileBands;
    public PersonalMenuBand personalMenuBands;
    /**
     * Set by initRibbon; templateTask stays null for editors that are not FieldHost, and
     * personalMenuTask until getPersonalMenuTask first runs.
     */
    private RibbonTask fileTask;
    private RibbonTask homeTask;
    private RibbonTask editTask;
    private RibbonTask insertTask;
    private RibbonTask formatTask;
    private RibbonTask templateTask;
    private RibbonTask toolsTask;
    private RibbonTask viewTask;
    private RibbonTask personalMenuTask;
    public RibbonSetup shortcutMapper;
    public FieldRibbonGroup templateBands;
    public Popup popup;
    public RibbonStyleHelper styleHelper;
    /** The group whose action button ToggleButtonListener flips. */
    public ActionButtonGroup buttonGroup;
    JCommandMenuButton openMenuButton;
    /**
     * Holds the title last read from the "selectTask" setting by getSelectedTask.
     */
    String selectedTaskTitle;

    public RibbonMenuBuilder(EditorContext editorFrame) {
        this.editorFrame = editorFrame;
    }

    public void initRibbon() {
        editorFrame.setApplicationIcon(new DimensionedIcon(EditorActions.loadIcon("/resources/ude.png")));

        // The style helper is applied before any band is built.
        styleHelper = new RibbonStyleHelper(editorFrame);
        styleHelper.apply();

        homeBands = new HomeRibbonBuilder(editorFrame);
        homeTask = new RibbonTask("Giriş", homeBands.buildClipboardBand(), homeBands.buildFontBand(), homeBands.buildParagraphBand(), homeBands.buildFindBand());

        editBands = new EditRibbonBands(editorFrame);
        editTask = new RibbonTask("Düzenle", editBands.pageLayoutBand(), editBands.macroBand(), editBands.editBand());

        insertBands = new TableRibbonTab(editorFrame);
        // The table factory's contextual group is added to the ribbon before the insert task is
        // built.
        editorFrame.getRibbon().addContextualTaskGroup(insertBands.getContextualGroup());
        insertTask = new RibbonTask("Ekle", insertBands.createTableBand(), insertBands.createHeaderFooterBand(), insertBands.createPageNumberBand(), insertBands.createGraphicsBand());

        // The template tab exists only for FieldHost editors; otherwise templateTask stays null,
        // which getSelectedTask checks for.
        if (editorFrame.getEditor() instanceof FieldHost) {
            templateBands = new FieldRibbonGroup(editorFrame);
            templateTask = new RibbonTask("Şablon", templateBands.createFieldBand(), templateBands.createTemplateBand());
            templateTask.setKeyTip("S");
        }

        DimensionedIcon up = new DimensionedIcon(Utils.loadIcon2("/resources/up.png"));
        DimensionedIcon down = new DimensionedIcon(Utils.loadIcon2("/resources/down.png"));
        EditorDocument editorDocument = new EditorDocument(this, up, down);

        // With a "hideMenu" value, the Boolean constructor gives true only for "true" in any case
        // and false for anything else, and the help control is set up with the down icon.
        if (WPAppManager.menuSettings.getProperty("hideMenu") != null) {
            Boolean ismin = new Boolean(WPAppManager.menuSettings.getProperty("hideMenu"));
            getRibbon().setMinimized(ismin);
            getRibbon().configureHelp(down, editorDocument);
        }

        // This runs in every case, after the hideMenu branch has run.
        getRibbon().configureHelp(up, editorDocument);

        formatBands = new FormatBandFactory(editorFrame);
        formatTask = new RibbonTask("Biçim", formatBands.buildTextBand(), formatBands.buildSpellingBand(), formatBands.buildColorBand());

        toolsBands = new ToolsRibbonTab(editorFrame);
        toolsTask = new RibbonTask("Araçlar", toolsBands.createShortcutBand(), toolsBands.createCommentBand(), toolsBands.createSignBand(), toolsBands.createToolsBand(), toolsBands.createUpdateBand());

        viewBands = new MainRibbonBands(editorFrame);
        viewTask = new RibbonTask("Görünüm", viewBands.viewBand(), viewBands.changesBand(), viewBands.componentsBand(), viewBands.helpBand());

        fileBands = new MainRibbonBands2(editorFrame);
        fileTask = new RibbonTask("Dosya", fileBands.createNewOpenBand(), fileBands.createSaveBand(), fileBands.createPrintSendBand(), fileBands.createWindowBand());
        // Each tab gets a one-letter key tip; the template tab uses "S" and the personal tab "P".
        fileTask.setKeyTip("D");
        homeTask.setKeyTip("G");
        editTask.setKeyTip("Z");
        insertTask.setKeyTip("E");
        formatTask.setKeyTip("B");
        toolsTask.setKeyTip("A");
        viewTask.setKeyTip("R");

        // The addTask calls fix the tab order: file, home, edit, insert, format, template if
        // present, tools, view, then personal.
        getRibbon().addTask(fileTask);
        getRibbon().addTask(homeTask);
        getRibbon().addTask(editTask);
        getRibbon().addTask(insertTask);
        getRibbon().addTask(formatTask);

        if (editorFrame.getEditor() instanceof FieldHost) {
            getRibbon().addTask(templateTask);
        }

        getRibbon().addTask(toolsTask);
        getRibbon().addTask(viewTask);

        // The personal tab is added at startup only when entries are stored; otherwise
        // PersonalMenuItemListener adds it on the first entry.
        if (hasPersonalMenuValues()) {
            getRibbon().addTask(getPersonalMenuTask());
        }

        // If the stored tab cannot be selected, the home tab is selected instead.
        try {
            getRibbon().setSelectedTask(getSelectedTask());
        } catch (Exception exp) {
            getRibbon().setSelectedTask(homeTask);
        }

        try {
            // A theme is applied only when running locally with a "menuTheme" value; a failure is
            // logged and startup goes on.
            if (WPAppManager.isLocal && WPAppManager.menuSettings.getProperty("menuTheme") != null) {
                EditorLogger.getLogger().info("UYAP laf is loading for local.");
                // properties dosyasından menünün teması alınıyor.
                editorFrame.ribbonMenuBuilder.viewBands.applySkin(WPAppManager.menuSettings.getProperty("menuTheme"));
            }
        } catch (Exception exp) {
            EditorLogger.getLogger().info("Uyap2LookAndFeel could not setted...");
        }

        getRibbon().addPropertyChangeListener(new RibbonPropertyListener(this, down, up, editorDocument));

        // This menu button's action listener is a StartTaskActionListener bound to this builder.
        openMenuButton = new JCommandMenuButton("Açılış Menüsü Yap", null);
        openMenuButton.setIcon(new DimensionedIcon(EditorActions.loadIcon("/resources/startTask.png")));
        openMenuButton.getActionModel().addActionListener(new StartTaskActionListener(this));

        // Focus order is built task by task: each tab's toggle button is followed by the controls
        // of that task's bands.
        ArrayList<Component> controls = new ArrayList<Component>();
        for (int i = 0; i < getRibbon().getTaskCount(); i++) {
            JRibbonTaskToggleButton bandTask = findTaskButton(getRibbon(), getRibbon().getTask(i).getTitle());
            bandTask.addMouseListener(new TaskButtonMouseListener(this));
            addTaskButtons(i, controls, bandTask);
        }

        editorFrame.getFocusPolicy().setComponents(controls);
        buildMenuBar();

        // Installed last, after every task, band and the menu bar exist.
        shortcutMapper = new RibbonSetup();
        shortcutMapper.install(editorFrame);
    }

    private void buildMenuBar() {
        MenuBarBuilder menuBarBuilder = new MenuBarBuilder(editorFrame);
        JMenuBar menuBar = menuBarBuilder.buildMenuBar();
        // The classic menu bar is shown only when "classicMenu" parses as true; a missing value
        // gives false.
        menuBar.setVisible(Boolean.parseBoolean(WPAppManager.menuSettings.getProperty("classicMenu")));
        editorFrame.registerMenuBar(menuBar);
        editorFrame.setJMenuBar(menuBar);
    }

    /**
     * Only JBandControlPanel children of each band are searched; other band children add nothing
     * to the list.
     */
    private void addTaskButtons(int i, ArrayList<Component> controls, JRibbonTaskToggleButton bandTask) {
        controls.add(bandTask);
        for (AbstractRibbonBand band : getRibbon().getTask(i).getBands()) {
            for (Component bandControlPanel : band.getComponents()) {
                if (bandControlPanel instanceof JBandControlPanel) {
                    collectControls(controls, (JBandControlPanel) bandControlPanel);
                }
            }
        }
    }

    /**
     * Command buttons get a focus listener that keeps their starting border; inside a
     * JRibbonComponent only check boxes and check-box menu items are added, and other components
     * are skipped.
     */
    private void collectControls(ArrayList<Component> controls, JBandControlPanel bandControlPanel) {
        for (Component component : bandControlPanel.getComponents()) {
            if (component instanceof AbstractCommandButton) {
                AbstractCommandButton command = (AbstractCommandButton) component;
                final Border x = command.getBorder();
                command.addFocusListener(new ButtonFocusListener(this, x));
                controls.add(component);
            } else if (component instanceof JRibbonComponent) {
                for (Component comp : ((JRibbonComponent) component).getComponents()) {
                    if (comp instanceof JCheckBoxMenuItem || comp instanceof JCheckBox) {
                        controls.add(comp);
                    }
                }
            }
        }
    }

    /**
     * Matches the stored "selectTask" title against each task's title in turn and falls back to
     * homeTask when it is null or matches none. For example "Biçim" gives formatTask. It must run
     * after initRibbon has built the tasks it reads.
     */
    public RibbonTask getSelectedTask() {
        RibbonTask task = homeTask;
        selectedTaskTitle = WPAppManager.taskSettings.getProperty("selectTask");
        if (selectedTaskTitle == null) {
            task = homeTask;
        } else if (fileTask.getTitle().equals(selectedTaskTitle)) {
            task = fileTask;
        } else if (editTask.getTitle().equals(selectedTaskTitle)) {
            task = editTask;
        } else if (insertTask.getTitle().equals(selectedTaskTitle)) {
            task = insertTask;
        } else if (formatTask.getTitle().equals(selectedTaskTitle)) {
            task = formatTask;
        } else if (toolsTask.getTitle().equals(selectedTaskTitle)) {
            task = toolsTask;
        } else if (viewTask.getTitle().equals(selectedTaskTitle)) {
            task = viewTask;
        } else if (personalMenuTask != null && personalMenuTask.getTitle().equals(selectedTaskTitle)) {
            task = personalMenuTask;
        } else if (templateTask != null && templateTask.getTitle().equals(selectedTaskTitle)) {
            task = templateTask;
        }
        return task;
    }

    public RibbonTask getPersonalMenuTask() {
        // The band and task are built on the first call only, so every later call returns the same
        // task.
        if (personalMenuBands == null) {
            personalMenuBands = new PersonalMenuBand(editorFrame);
            personalMenuTask = new RibbonTask("Kişisel Menü", personalMenuBands.getPersonalBand());
            personalMenuTask.setKeyTip("P");
        }
        return personalMenuTask;
    }

    public JRibbon getRibbon() {
        return editorFrame.getRibbon();
    }

    /**
     * True when the settings file holds at least one personal menu entry.
     */
    static boolean hasPersonalMenuValues() {
        // The section is read from the settings file on every call; nothing is cached.
        HashMap values = EditorUtils.readSection(Utils.getStartupSettingsFile(), "personalMenuValues");
        return values != null && !values.isEmpty();
    }

    //
    // helper methods
    //
    public Icon actionIcon(Action action) {
        // Shorthand for a 16 by 16 icon.
        return actionIconSized(action, 16, 16);
    }

    public Icon actionIconSized(Action action, int width, int height) {
        Icon icon = null;
        // "SwingLargeIconKey" is the key of Action.LARGE_ICON_KEY, so the large icon is preferred
        // and SMALL_ICON is the fallback; a null action gives a null icon.
        if ((action != null) && (action.getValue("SwingLargeIconKey") != null)) {
            icon = (Icon) action.getValue("SwingLargeIconKey");
        } else {
            icon = (action != null) ? (Icon) action.getValue(Action.SMALL_ICON) : null;
        }

        return scaleIconSized(icon, width, height);
    }

    public Icon scaleIcon(Icon icon) {
        return scaleIconSized(icon, 16, 16);
    }

    public Icon scaleIconSized(Icon icon, int width, int height) {
        // The icon is painted at its own size into an ARGB image, then redrawn stretched to the
        // target size, so the aspect ratio is not kept: a 32 by 24 icon becomes 16 by 16. The icon
        // must be non-null with a positive width and height, since BufferedImage rejects a size of
        // zero.
        int w = icon.getIconWidth();
        int h = icon.getIconHeight();
        BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = (Graphics2D) bi.getGraphics();
        icon.paintIcon(null, g2d, 0, 0);

        BufferedImage resized = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D resizedGraphics = resized.createGraphics();
        resizedGraphics.drawImage(bi, 0, 0, width, height, null);

        // Both graphics contexts are released once the resized image has been drawn.
        g2d.dispose();
        resizedGraphics.dispose();

        ImageIcon ii = new ImageIcon(resized);
        return ii;
    }

    /**
     * Depth-first search over the component tree that returns the first toggle button whose text
     * equals the title, or null when none matches.
     */
    public static JRibbonTaskToggleButton findTaskButton(Component c, String title) {
        if (c instanceof JRibbonTaskToggleButton) {
            if (title.equals(((JRibbonTaskToggleButton) c).getText())) {
                return (JRibbonTaskToggleButton) c;
            }
        }
        if (c instanceof Container) {
            Container container = (Container) c;
            for (int i = 0; i < container.getComponentCount(); i++) {
                JRibbonTaskToggleButton possible = findTaskButton(container.getComponent(i), title);
                if (possible != null) {
                    return possible;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /** A group of the ribbon with one command button, its action button. */
    public static class ActionButtonGroup {
        public AbstractCommandButton actionButton;
    }
}
