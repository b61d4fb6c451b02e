/*
 * Builds the ribbon bands of the view area: selection info, tracked changes, interface components
 * and help. The components band ties three checkboxes and an optional theme combo to saved menu
 * settings, with listeners that receive this ViewTask. The methods here change the running ribbon
 * or look and feel and save the new choice. Fields holding buttons and checkboxes stay null until
 * the band that makes them is built, so methods that use them need that band first.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.Component;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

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
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Gosterme sekmesini olusturan class
 *
 */
public class ViewTask {

    EditorBase editor;
    protected ActionMap actionMap;

    protected JCommandButton watchChangesButton;
    protected JCommandButton acceptChangesButton;
    protected JCommandButton rejectChangesButton;
    protected JCommandButton nextChangeButton;
    protected JCommandButton previousChangeButton;
    protected JCheckBox showTaskBarCheck;
    protected JCheckBox showIconCheck;
    protected JCheckBox classicMenuCheck;
    protected JComboBox themeCombo;
    protected ApplicationMenuBuilder applicationMenu;
    /**
     * Key under which createComponentsBand stores the classic-menu action in the shared action
     * map.
     */
    public final static String CLASSIC_MENU_ACTION = "classic-menu-action";

    public ViewTask(EditorBase editor) {

        this.editor = editor;

        this.actionMap = this.editor.getActionMap2();
        // Hands the editor to its settings object before any band is built through it.
        this.editor.getSettings().setEditor(this.editor);
    }

    // Gosterme Sekmesini Olusturan Operasyonlar
    public JRibbonBand createViewBand() {
        JRibbonBand viewBand = this.editor.getSettings().createBand("Göster");

        // These two buttons are local and not kept, so nothing here can change their state later.
        JCommandButton fieldInfo = this.editor.getSettings().createCommandButton(actionMap.get("info-selection")); //Secili Oge Bilgisi
        JCommandButton wordInfo = this.editor.getSettings().createCommandButton(actionMap.get("selection-word-info")); //Secili Kelime Bilgisi
        viewBand.addCommandButton(fieldInfo, RibbonElementPriority.TOP);
        viewBand.addCommandButton(wordInfo, RibbonElementPriority.TOP);
        this.editor.createResizePolicies(viewBand);
        return viewBand;
    }

    // Degisiklerin Goruntulenemsi Yerleri
    public JRibbonBand createChangesBand() {
        JRibbonBand changesBand = this.editor.getSettings().createBand("Değişiklikler");

        watchChangesButton = this.editor.getSettings().createCommandButton(actionMap.get("watch-changes"));
        acceptChangesButton = this.editor.getSettings().createCommandButton(actionMap.get("accept-changes"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);// Degisiklikleri kabul et
        rejectChangesButton = this.editor.getSettings().createCommandButton(actionMap.get("reject-changes"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);// Degistiklikleri reddet
        nextChangeButton = this.editor.getSettings().createCommandButton(actionMap.get("next-changes"));
        previousChangeButton = this.editor.getSettings().createCommandButton(actionMap.get("previous-changes"));

        acceptChangesButton.setPopupCallback(new ThemeMenuPopupCallback(this));
        rejectChangesButton.setPopupCallback(new ClassicMenuPopupCallback(this));

        changesBand.addCommandButton(watchChangesButton, RibbonElementPriority.TOP);
        changesBand.addCommandButton(nextChangeButton, RibbonElementPriority.MEDIUM);
        changesBand.addCommandButton(previousChangeButton, RibbonElementPriority.MEDIUM);
        changesBand.addCommandButton(acceptChangesButton, RibbonElementPriority.TOP);
        changesBand.addCommandButton(rejectChangesButton, RibbonElementPriority.TOP);
        this.editor.createResizePolicies(changesBand);

        return changesBand;

    }

    /**
     * Menu bilesenlerini gosterme ekranı
     */
    public JRibbonBand createComponentsBand() {
        JRibbonBand componentsBand = this.editor.getSettings().createBand("Bileşenler");

        //Uygulama icon (Kepenk) ekleme/cikartma
        showIconCheck = new JCheckBox("Uygulama İkonu görünsün");
        // The stored iconMenu value is applied at build time. When it is not "true" ignoring case,
        // updateIconMenu runs while the new checkbox is still unticked by default. So it takes its
        // hide branch: the application menu is removed and false is saved. The box is ticked to
        // match afterwards.
        boolean showIcon = true;
        if (EditorSettings.getInstance().getMenuProperties().getProperty("iconMenu") != null) {
            showIcon = new Boolean(EditorSettings.getInstance().getMenuProperties().getProperty("iconMenu"));
            if (!showIcon) {
                this.updateIconMenu();
            }
        }
        showIconCheck.setSelected(showIcon);
        showIconCheck.addActionListener(new IconMenuCheckListener(this));
        JRibbonComponent ribbonIconCheck = new JRibbonComponent(showIconCheck);
        // Key tips 04 to 07 let the keyboard reach these components; the theme combo takes 07 when
        // present.
        ribbonIconCheck.setKeyTip("04");

        // Gorev cubugunu ekleme/cikartma
        showTaskBarCheck = new JCheckBox("Görev çubuğu görünsün");
        boolean showTaskBar = true;

        // Same pattern for the taskbar: a stored value other than "true" makes
        // updateTaskbarVisibility run while the box is still unticked. That removes every taskbar
        // component and saves false.
        if (EditorSettings.getInstance().getMenuProperties().getProperty("showTaskBar") != null) {
            showTaskBar = new Boolean(EditorSettings.getInstance().getMenuProperties().getProperty("showTaskBar"));
            if (!showTaskBar) {
                this.updateTaskbarVisibility();
            }
        }
        showTaskBarCheck.setSelected(showTaskBar);
        showTaskBarCheck.addActionListener(new TaskBarCheckListener(this));
        JRibbonComponent ribbonTaskBarCheck = new JRibbonComponent(showTaskBarCheck);
        ribbonTaskBarCheck.setKeyTip("05");

        // ribbon temadan klasik gorunume geme
        classicMenuCheck = new JCheckBox("Klasik görünüme geç", null, EditorSettings.getInstance().isClassicMenu());
        // Each call puts a new ClassicMenuAction in the action map, replacing any earlier one.
        // That same action object becomes the checkbox's listener.
        actionMap.put(CLASSIC_MENU_ACTION, new ClassicMenuAction(this));
        classicMenuCheck.addActionListener(actionMap.get(CLASSIC_MENU_ACTION));
        classicMenuCheck.setMnemonic(KeyEvent.VK_J); // 'J' mnemonic
        JRibbonComponent ribbonClassicMenuCheck = new JRibbonComponent(classicMenuCheck);
        ribbonClassicMenuCheck.setKeyTip("06");

        if (WPAppManager.themeSelectionEnabled) {
            // An existing combo is kept and refilled, so building the band again does not make a
            // second combo.
            if (themeCombo == null) {
                themeCombo = new JComboBox();
            }

            populateThemes();
            JRibbonComponent ribbonThemeCombo = new JRibbonComponent(themeCombo);
            ribbonThemeCombo.setKeyTip("07");
            // With theme selection enabled the theme combo is added before the checkboxes and appears first.
            componentsBand.addRibbonComponent(ribbonThemeCombo);
        }

        componentsBand.addRibbonComponent(ribbonIconCheck);
        componentsBand.addRibbonComponent(ribbonTaskBarCheck);
        componentsBand.addRibbonComponent(ribbonClassicMenuCheck);

        this.editor.createResizePolicies(componentsBand);

        return componentsBand;
    }

    /**
     * Gorev cubugunu gosterir veya gizler
     *
     */
    public void updateTaskbarVisibility() {
        // The taskbar list is copied first so that removing components does not change the
        // collection the loop is walking.
        if (!showTaskBarCheck.isSelected()) {
            ArrayList<Component> defaultComponent = new ArrayList<Component>(editor.getRibbon().getTaskbarComponents());
            for (Component component : defaultComponent) {
                editor.getRibbon().removeTaskbarComponent(component);
            }
            EditorSettings.getInstance().saveValue("initValues", "showTaskBar", Boolean.toString(false));
        } else {
            // Showing again goes through the ribbon state, which restores the taskbar for this
            // editor; the choice is saved under initValues either way.
            this.editor.ribbonManager.ribbonState.restoreTaskbar(this.editor);
            EditorSettings.getInstance().saveValue("initValues", "showTaskBar", Boolean.toString(true));
        }
    }

    /**
     * Menu icon ekler veya cikartir
     *
     */
    final void updateIconMenu() {
        if (showIconCheck.isSelected()) {
            // The application menu builder is made on first show and then reused; install is
            // called on every show.
            if (applicationMenu == null) {
                applicationMenu = new ApplicationMenuBuilder(editor);
            }
            this.applicationMenu.install();
            EditorSettings.getInstance().saveValue("initValues", "iconMenu", Boolean.toString(true));
        } else {
            editor.getRibbon().setApplicationMenu(null);
            EditorSettings.getInstance().saveValue("initValues", "iconMenu", Boolean.toString(false));
        }
    }

    // YARDIM Bandini olusturan operasyon
    public JRibbonBand createHelpBand() {
        JRibbonBand helpBand = this.editor.getSettings().createBand("Yardım");

        JCommandButton releaseNotes = this.editor.getSettings().createCommandButton(actionMap.get("release-notes-action-str")); //Surum Notlari
        JCommandButton tootipEnable = this.editor.getSettings().createCommandButton(actionMap.get("set-tooltip-enable")); //Bilgi Baloncugu Goster

        helpBand.addCommandButton(releaseNotes, RibbonElementPriority.TOP);
        helpBand.addCommandButton(tootipEnable, RibbonElementPriority.TOP);
        this.editor.createResizePolicies(helpBand);
        return helpBand;
    }

    /**
     * Tema listesini doldurur ve kayitli temayi secer
     *
     */
    public void populateThemes() {
        // The ThemeComboListener is taken off while the list is rebuilt, so clearing, refilling
        // and selecting the saved theme fire nothing through it. A new one is added at the end,
        // leaving exactly one.
        for (ItemListener listener : themeCombo.getItemListeners()) {
            if (listener instanceof ThemeComboListener) {
                themeCombo.removeItemListener(listener);
            }
        }
        themeCombo.removeAllItems();

        DefaultComboBoxModel defaultComboBoxModel = (DefaultComboBoxModel) themeCombo
                .getModel();

        Map allSkins = SubstanceLookAndFeel.getAllSkins();
        EditorLogger.getLogger().info("SubstanceLookAndFeel loaded...");

        // The first entry is "Standart Tema", followed by every skin name Substance reports, in
        // the map's key order.
        defaultComboBoxModel.addElement("Standart Tema");
        for (String skin : (Set<String>) allSkins.keySet()) {
            defaultComboBoxModel.addElement(skin);
        }

        String selectedTheme = EditorSettings.getInstance().getMenuProperties().getProperty(
                "menuTheme");

        // The saved menuTheme name selects the matching entry; getProperty returns null when none
        // was saved.
        themeCombo.setSelectedItem(selectedTheme);

        themeCombo.addItemListener(new ThemeComboListener(this));
    }

    /**
     * DUzenleyici icin ozel tasarima(skin) degistiren operasyon
     *
     * @param skinName
     */
    public void applySkin(String skinName) {
        // skinName must be a key of Substance's skin map, otherwise skinInfo is null.
        SkinInfo skinInfo = SubstanceLookAndFeel.getAllSkins().get(skinName);
        SubstanceLookAndFeel.setSkin(skinInfo.getClassName());

        Component top = this.editor;
        // Climbs the parents to the enclosing JFrame so the whole window is refreshed. If the
        // editor is itself the JFrame the loop does not run; otherwise it must sit inside one.
        while (!(top instanceof JFrame)) {
            top = top.getParent();
        }
        EditorLogger.getLogger().info("top.getClass() : " + top.getClass());

        // Set before the tree update so the refreshed components use this colorization factor.
        UIManager.put("substancelaf.colorizationFactor", 1.0);

        // Re-applies UI delegates across the whole window so every component takes the new skin.
        SwingUtilities.updateComponentTreeUI(top);
    }

    public void enableChangeButtons() {
        // All five buttons come from createChangesBand, which must run first. Watching is disabled
        // while accepting, rejecting and moving between changes are enabled.
        acceptChangesButton.setEnabled(true);
        rejectChangesButton.setEnabled(true);
        nextChangeButton.setEnabled(true);
        previousChangeButton.setEnabled(true);
        watchChangesButton.setEnabled(false);
    }
}
