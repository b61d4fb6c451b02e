/*
 * Builds the editor's view, changes, components and help ribbon bands from actions in the editor's
 * action map, and registers each band with the editor. The components band also restores saved
 * view preferences: the application icon menu, the taskbar, the classic menu bar and the Substance
 * theme. It wires checkboxes and a theme combo box whose listeners save changes back to
 * "initValues". Listeners and popup callbacks in this package reach the buttons and checkboxes
 * through these fields, so the matching create method must run before they are used.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.ActionMap;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.skin.SkinInfo;
import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class MainRibbonBands2
{

    EditorContext editor;

    /**
     * Shared action map taken from the editor. createComponentsBand adds the classic-menu action
     * to it, and popup menus in this package look up actions here by string key.
     */
    protected ActionMap actionMap;


    /**
     * The change buttons stay null until createChangesBand runs; enableChangeReview depends on
     * them.
     */
    protected JCommandButton watchChangesButton;
    protected JCheckBox taskBarCheckBox;
    /**
     * Created lazily in createComponentsBand, and only when theme selection is enabled.
     * populateThemeList needs it to be non-null.
     */
    protected JComboBox themeComboBox;
    /**
     * Application menu builder, created the first time the menu is shown and reused on later
     * toggles.
     */
    protected AppMenuBuilder applicationMenu;
    protected JCommandButton acceptChangesButton;
    protected JCheckBox iconMenuCheckBox;
    protected JCommandButton rejectChangesButton;
    protected JCheckBox classicMenuCheckBox;
    protected JCommandButton nextChangeButton;
    protected JCommandButton previousChangeButton;
    /**
     * Key under which the ClassicMenuAction instance is stored in the shared action map.
     */
    public static final String classicMenuActionKey = "classic-menu-action";

    public MainRibbonBands2(EditorContext editor)
    {
        this.editor = editor;
        actionMap = this.editor.getEditorActions();
        // Points the shared ribbon factory at this editor before any band asks it for buttons.
        this.editor.getRibbonFactory().setEditor(this.editor);
    }

    public JRibbonBand createViewBand()
    {
        JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Göster");

        JCommandButton paragraphInfoButton = editor.getRibbonFactory().createButton(actionMap.get("info-selection"));
        JCommandButton wordInfoButton = editor.getRibbonFactory().createButton(actionMap.get("selection-word-info"));

        band.addCommandButton(paragraphInfoButton, RibbonElementPriority.TOP);
        band.addCommandButton(wordInfoButton, RibbonElementPriority.TOP);

        editor.registerBand(band);
        return band;
    }

    public JRibbonBand createChangesBand()
    {
        JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Değişiklikler");

        watchChangesButton = editor.getRibbonFactory().createButton(actionMap.get("watch-changes"));
        // Accept and reject are split buttons: the main area runs the action and the arrow opens
        // the popup from the callbacks set below.
        acceptChangesButton = editor.getRibbonFactory().createButton(actionMap.get("accept-changes"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        rejectChangesButton = editor.getRibbonFactory().createButton(actionMap.get("reject-changes"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);


        nextChangeButton = editor.getRibbonFactory().createButton(actionMap.get("next-changes"));
        previousChangeButton = editor.getRibbonFactory().createButton(actionMap.get("previous-changes"));

        // Each callback builds a new popup menu bound to this object every time its arrow is
        // opened.
        acceptChangesButton.setPopupCallback(new AcceptChangesPopupCallback(this));
        rejectChangesButton.setPopupCallback(new RejectChangesPopupCallback(this));

        band.addCommandButton(watchChangesButton, RibbonElementPriority.TOP);
        band.addCommandButton(nextChangeButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(previousChangeButton, RibbonElementPriority.MEDIUM);

        band.addCommandButton(acceptChangesButton, RibbonElementPriority.TOP);
        band.addCommandButton(rejectChangesButton, RibbonElementPriority.TOP);

        editor.registerBand(band);

        return band;
    }

    public JRibbonBand createComponentsBand()
    {
        JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Bileşenler");

        // The icon menu defaults to shown when no "iconMenu" setting exists.
        boolean showIconMenu = true;

        iconMenuCheckBox = new JCheckBox("Uygulama İkonu görünsün");

        if (WPAppManager.menuSettings.getProperty("iconMenu") != null)
        {
            showIconMenu = (new Boolean(WPAppManager.menuSettings.getProperty("iconMenu"))).booleanValue();
            if ( !showIconMenu)
            {
                //hide icon menu
                toggleIconMenu();
            }
        }

        iconMenuCheckBox.setSelected(showIconMenu);

        iconMenuCheckBox.addActionListener(new IconMenuActionListener(this));
        JRibbonComponent iconMenuComponent = new JRibbonComponent(iconMenuCheckBox);
        // Key tips in this band run 04, 05, 06 and, when themes are offered, 07.
        iconMenuComponent.setKeyTip("04");

        boolean showTaskbar = true;

        taskBarCheckBox = new JCheckBox("Görev çubuğu görünsün");

        if (WPAppManager.menuSettings.getProperty("showTaskBar") != null)
        {
            showTaskbar = (new Boolean(WPAppManager.menuSettings.getProperty("showTaskBar"))).booleanValue();
            // As with the icon menu, the fresh checkbox is unticked, so toggleTaskBar runs its
            // hide branch, removing each taskbar component and saving false.
            if ( !showTaskbar)
            {
                //hide the taskbar
                toggleTaskBar();
            }
        }

        taskBarCheckBox.setSelected(showTaskbar);

        taskBarCheckBox.addActionListener(new TaskBarActionListener(this));
        JRibbonComponent taskComponent = new JRibbonComponent(taskBarCheckBox);
        taskComponent.setKeyTip("05");

        // The starting state comes from the "classicMenu" setting, and Boolean.valueOf of an
        // absent (null) value gives false. This method does not change the menu bar's visibility;
        // ClassicMenuAction does that when it fires.
        classicMenuCheckBox = new JCheckBox("Klasik görünüme geç", null, Boolean.valueOf(WPAppManager.menuSettings.getProperty("classicMenu")));
        // The action is put into the map before the checkbox fetches it back, so the checkbox and
        // the map share one instance.
        actionMap.put(classicMenuActionKey, new ClassicMenuAction(this));
        classicMenuCheckBox.addActionListener(actionMap.get(classicMenuActionKey));
        classicMenuCheckBox.setMnemonic(KeyEvent.VK_J);

        JRibbonComponent classicMenuComponent = new JRibbonComponent(classicMenuCheckBox);
        classicMenuComponent.setKeyTip("06");

        //themes

        //theme selection is only offered when enabled
        if (WPAppManager.themeSelectionEnabled)
        {
            // A repeated call reuses the existing combo instead of replacing it.
            if (themeComboBox == null)
            {
                themeComboBox = new JComboBox();
            }

            populateThemeList();

            JRibbonComponent themeComponent = new JRibbonComponent(themeComboBox);
   
            themeComponent.setKeyTip("07");
            // The theme combo is added first, so when present it comes before the three checkboxes
            // in the band.
            band.addRibbonComponent(themeComponent);
        }


        band.addRibbonComponent(iconMenuComponent);
        band.addRibbonComponent(taskComponent);
        band.addRibbonComponent(classicMenuComponent);


        editor.registerBand(band);

        return band;
    }

    /**
     * Reads the wanted state from the taskbar checkbox rather than flipping anything itself.
     * Hiding removes every taskbar component and saves false. Showing saves true and rebuilds the
     * taskbar through ToolbarBuilder.
     */
    public void toggleTaskBar()
    {
        if (!taskBarCheckBox.isSelected())
        {
            // hide task bar
            for (Component component : new ArrayList<Component>(editor.getRibbon().getTaskbarComponents()))
            {
                // The loop walks a copy of the taskbar list, so removing components here does not
                // change the list being iterated.
                editor.getRibbon().removeTaskbarComponent(component);
            }
            WPAppManager.saveSetting("initValues", "showTaskBar", Boolean.toString(false));
        }
        else
        {
            // show task bar; the setting is saved first, since the toolbar builder fills the
            // taskbar only while showTaskBar is true
            WPAppManager.saveSetting("initValues", "showTaskBar", Boolean.toString(true));
            new ToolbarBuilder().initToolbar(editor);
        }
    }

    /**
     * Follows the icon-menu checkbox's current state. Showing builds the application menu through
     * the cached AppMenuBuilder, while hiding sets the ribbon's application menu to null. Either
     * way the new state is saved as "iconMenu".
     */
    final void toggleIconMenu()
    {
        if (iconMenuCheckBox.isSelected())
        {
            // show application menu
            if (applicationMenu == null)
            {
                applicationMenu = new AppMenuBuilder(editor);
            }

            applicationMenu.build();
            WPAppManager.saveSetting("initValues", "iconMenu", Boolean.toString(true));
        }
        else
        {
            // hide application menu
            editor.getRibbon().setApplicationMenu(null);
            WPAppManager.saveSetting("initValues", "iconMenu", Boolean.toString(false));
        }
    }

    public JRibbonBand createHelpBand()
    {
        JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Yardım");

        JCommandButton nobitButton = editor.getRibbonFactory().createButton(actionMap.get("set-tooltip-enable"));
        band.addCommandButton(nobitButton, RibbonElementPriority.TOP);

        editor.registerBand(band);
        return band;
    }

    /**
     * Refills the combo so that index 0 is the "Standart Tema" entry, followed by each Substance
     * skin name in the key order of the skins map. ThemeItemListener treats index 0 as the
     * standard theme and higher indexes as skin names.
     */
    public void populateThemeList()
    {
        themeComboBox.removeAllItems();
        DefaultComboBoxModel themeModel = (DefaultComboBoxModel) themeComboBox.getModel();
        //populate the theme model
        Map<String, SkinInfo> themes = SubstanceLookAndFeel.getAllSkins();
        EditorLogger.getLogger().info("SubstanceLookAndFeel loaded...");
        themeModel.addElement("Standart Tema");
        for (String skinName : themes.keySet())
        {
            themeModel.addElement(skinName);
        }

        // The saved "menuTheme" is selected before the listener below is added, so restoring it
        // does not call applyTheme or save the setting.
        themeComboBox.setSelectedItem(WPAppManager.menuSettings.getProperty("menuTheme"));

        themeComboBox.addItemListener(new ThemeItemListener(this));
    }

    /**
     * Installs the named skin, then climbs the parent chain from the editor to the enclosing
     * JFrame and refreshes that whole component tree so it takes the new look. The name must be a
     * key of getAllSkins(), and the editor must sit inside a JFrame.
     */
    public void applyTheme(String themeName)
    {
        SubstanceLookAndFeel.setSkin(SubstanceLookAndFeel.getAllSkins().get(themeName).getClassName());
        Component top = editor;
        while (! (top instanceof JFrame))
        {
            top = top.getParent();
        }
        EditorLogger.getLogger().info(new StringBuilder("top.getClass() : ").append(top.getClass()).toString());
        // The colorization factor is set before the tree refresh so the refreshed components pick
        // it up.
        UIManager.put("substancelaf.colorizationFactor", 1.0);
        SwingUtilities.updateComponentTreeUI(top);
    }

    /**
     * Puts the changes band into review mode: accept, reject, next and previous become enabled and
     * watch-changes is disabled. createChangesBand must have run first.
     */
    public void enableChangeReview()
    {
        acceptChangesButton.setEnabled(true);
        rejectChangesButton.setEnabled(true);
        nextChangeButton.setEnabled(true);
        previousChangeButton.setEnabled(true);
        watchChangesButton.setEnabled(false);
    }
}
