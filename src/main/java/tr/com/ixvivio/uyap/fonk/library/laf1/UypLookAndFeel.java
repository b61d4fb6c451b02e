/*
 * Defines a Swing look and feel built on BasicLookAndFeel. It maps component UI class IDs to its
 * own delegates, to basic ones and to one metal one, then adds icons, renderers and theme colors
 * on top. When Swing asks for the defaults, getDefaults lets the basic superclass build the table,
 * which calls the three init methods in turn: class IDs, system colors, then component defaults.
 * The shared static theme adds its entries last, so theme values overwrite earlier ones with the
 * same key.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;

import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.basic.BasicLookAndFeel;

public class UypLookAndFeel extends BasicLookAndFeel {

    /**
     * Shared by every instance and by the static loadTheme. Whichever call set it last decides the
     * entries getDefaults adds, and it stays set across look-and-feel instances.
     */
    public static UypDefaultTheme theme;

    //*********************************************
    // Constructors
    //*********************************************

    public UypLookAndFeel() {
        // A null name skips loadTheme, so the theme stays whatever was set before, or is created
        // as a default theme on the first getDefaults call.
        this(null);
    }

    public UypLookAndFeel(String themeName) {
        // The theme is loaded before Swing installs this look and feel. loadTheme also writes its
        // entries into the defaults of whichever look and feel is current at that moment, and
        // getDefaults applies the same theme again once this one is installed.
        if (themeName != null)
            loadTheme(themeName);
    }

    //*********************************************
    // Look and feel identification
    //*********************************************

    public String getName() {
        // Name and ID return the same string; UIManager reports these for the installed look and
        // feel.
        return "UyapXP";
    }

    public String getID() {
        return "UyapXP";
    }

    public String getDescription() {
        return "UyapXP  Look and Feel";
    }

    public boolean isNativeLookAndFeel() {
        return false;
    }

    public boolean isSupportedLookAndFeel() {
        // Always true, so UIManager.setLookAndFeel accepts this look and feel on any platform
        // instead of throwing UnsupportedLookAndFeelException.
        return true;
    }

    //*********************************************
    // Class Defaults
    //*********************************************

    protected void initClassDefaults(UIDefaults table) {
        UypUtils.log("ClassDefaults");
        // The basic class IDs go in first, and putDefaults below replaces any key listed again.
        // Only IDs missing from the list keep their basic delegate.
        super.initClassDefaults(table);
        String basic, metal;

        basic = "javax.swing.plaf.basic.";
        metal = "javax.swing.plaf.metal.";
        // Package prefix for this look and feel's delegates. It must match the package these
        // classes live in, because the names are loaded reflectively.
        String laf = "tr.com.ixvivio.uyap.fonk.library.laf1.";
        // Each value is a class name, not a class, so a wrong or missing name only fails when the
        // first component with that UI class ID is created. Pairs must stay in key, value order;
        // one missing element shifts every later entry.
        table.putDefaults(new Object[]{

            "ButtonUI", laf + "UypButtonUI", "CheckBoxUI", laf + "UypCheckBoxUI",
            "ColorChooserUI", laf + "UypColorChooserUI", "MenuBarUI", laf + "UypMenuBarUI",
            "MenuUI", laf + "UypMenuUI", "MenuItemUI", laf + "UypMenuItemUI",
            "CheckBoxMenuItemUI", laf + "UypCheckBoxMenuItemUI", "RadioButtonMenuItemUI", basic + "BasicRadioButtonMenuItemUI",
            "RadioButtonUI", basic + "BasicRadioButtonUI", "ToggleButtonUI", laf + "UypToggleButtonUI",
            "PopupMenuUI", basic + "BasicPopupMenuUI", "ProgressBarUI", basic + "BasicProgressBarUI",
            "ScrollBarUI", laf + "UypScrollBarUI", "ScrollPaneUI", laf + "UypScrollPaneUI",
            "SplitPaneUI", laf + "UypSplitPaneUI", "SliderUI", laf + "UypSliderUI",
            "SeparatorUI", laf + "UypSeparatorUI", "ToolBarSeparatorUI", basic + "BasicToolBarSeparatorUI",
            "PopupMenuSeparatorUI", basic + "BasicPopupMenuSeparatorUI", "TextAreaUI", laf + "UypTextAreaUI",
            "TextFieldUI", laf + "UypTextFieldUI", "PasswordFieldUI", basic + "BasicPasswordFieldUI",
            "TextPaneUI", laf + "UypTextPaneUI", "EditorPaneUI", basic + "BasicEditorPaneUI",
            "TreeUI", basic + "BasicTreeUI", "LabelUI", basic + "BasicLabelUI",
            "ListUI", basic + "BasicListUI", "ToolBarUI", basic + "BasicToolBarUI",
            "ToolTipUI", basic + "BasicToolTipUI", "ComboBoxUI", laf + "UypComboBoxUI",
            "TableUI", laf + "UypTableUI", "TableHeaderUI", laf + "UypTableHeaderUI",
            "InternalFrameUI", basic + "BasicInternalFrameUI", "OptionPaneUI", laf + "UypOptionPaneUI",
            "PanelUI", basic + "BasicPanelUI", "ViewportUI", basic + "BasicViewportUI",
            "TabbedPaneUI", laf + "UypTabbedPanelUI",
            "FileChooserUI", metal + "MetalFileChooserUI",
            "ScrollButtonUI", laf + "UypScrollButtonUI",
            "InternalFrameTitleButtonUI", laf + "UypInternalFrameTitleButtonUI",
            "SpinnerUI", laf + "UypSpinnerUI",
            "FormattedTextFieldUI", basic + "BasicFormattedTextFieldUI"

        });
        // Diagnostic log of how many entries the table holds once the class IDs are added.
        UypUtils.log("TABLE=" + table.size());
        // Runs every time the defaults table is built, after the class IDs are in place.
        SwingTR.installDefaults();
    }

    //*********************************************
    // System Color Defaults
    //*********************************************

    protected void initSystemColorDefaults(UIDefaults table) {
        UypUtils.log("SystemColorDefaults");
        super.initSystemColorDefaults(table);
        // One ColorUIResource is reused for every system color key below. Because it is a
        // UIResource, components treat it as a look-and-feel value that can be replaced when the
        // look and feel changes.
        ColorUIResource stopColor = new ColorUIResource(Color.blue);
        // Every listed key gets the same blue, overriding what the basic superclass just set.
        // Theme entries added later in getDefaults can replace any of them.
        table.putDefaults(new Object[]{
            "desktop", stopColor, "activeCaption", stopColor, "activeCaptionText", stopColor,
            "activeCaptionBorder", stopColor, "inactiveCaption", stopColor, "inactiveCaptionText", stopColor,
            "inactiveCaptionBorder", stopColor, "window", stopColor, "windowBorder", stopColor,
            "windowText", stopColor, "menu", stopColor, "menuText", stopColor,
            "text", stopColor, "textText", stopColor, "textHighlight", stopColor,
            "textHighlightText", stopColor, "textInactiveText", stopColor, "control", stopColor,
            "controlText", stopColor, "controlHighlight", stopColor, "controlLtHighlight", stopColor,
            "controlShadow", stopColor, "controlDkShadow", stopColor, "scrollbar", stopColor,
            "info", stopColor, "infoText", stopColor

        });
        UypUtils.log("TABLE=" + table.size());
    }

    //*********************************************
    // Component Defaults
    //*********************************************

    protected void initComponentDefaults(UIDefaults table) {
        UypUtils.log("ComponentDefaults");
        super.initComponentDefaults(table);
        // The custom component defaults, editors, renderers and icons are installed only when
        // UypUtils reports a Java version of at least 1.3. Otherwise the table keeps just the
        // basic component defaults.
        if (UypUtils.getJavaVersion() >= 1.3) {
            // Runs before the putDefaults below, so for any key both set, the value from the list
            // below is kept.
            UypFeelNew.initComponentDefaults(table);
            // Lazily created editors and renderers
            UIDefaults.ActiveValue comboBoxEditor = new UIDefaults.ActiveValue() {
                public Object createValue(UIDefaults table) {
                    return new UypComboBoxEditor();
                }
            };
            UIDefaults.ActiveValue comboBoxRenderer = new UIDefaults.ActiveValue() {
                public Object createValue(UIDefaults table) {
                    return new UypComboBoxCellRenderer();
                }
            };
            UIDefaults.ActiveValue listRenderer = new UIDefaults.ActiveValue() {
                public Object createValue(UIDefaults table) {
                    return new UypListCellRenderer();
                }
            };
            UIDefaults.ActiveValue tableRenderer = new UIDefaults.ActiveValue() {
                public Object createValue(UIDefaults table) {
                    return new UypTableCellRenderer();
                }
            };
            UIDefaults.ActiveValue treeRenderer = new UIDefaults.ActiveValue() {
                public Object createValue(UIDefaults table) {
                    return new javax.swing.tree.DefaultTreeCellRenderer();
                }
            };
            // Size argument passed to every title-pane and scroll-button icon getter below.
            int size12 = 12;
            // Icons here are fetched once while the table is built, unlike the ActiveValue
            // entries. The Tree, CheckBoxMenuItem and RadioButtonMenuItem keys reuse the same
            // getters as the file views and the plain check boxes and radio buttons.
            table.putDefaults(new Object[]{

                "CheckBox.icon", UypIconFactory.getCheckBoxIcon(), "CheckBox.selectedIcon", UypIconFactory.getCheckBoxSelectedIcon(),
                "CheckBox.unselectedIcon", UypIconFactory.getCheckBoxUnselectedIcon(), "FileView.directoryIcon", UypIconFactory.getDirectoryIcon(),
                "FileView.fileIcon", UypIconFactory.getFileIcon(), "FileView.computerIcon", UypIconFactory.getComputerIcon(),
                "FileView.hardDriveIcon", UypIconFactory.getHardDriveIcon(), "FileView.floppyDriveIcon", UypIconFactory.getFloppyDriveIcon(),
                "FileChooser.detailsViewIcon", UypIconFactory.getDetailsViewIcon(), "FileChooser.homeFolderIcon", UypIconFactory.getHomeFolderIcon(),
                "FileChooser.listViewIcon", UypIconFactory.getListViewIcon(), "FileChooser.newFolderIcon", UypIconFactory.getNewFolderIcon(),
                "FileChooser.upFolderIcon", UypIconFactory.getUpFolderIcon(), "OptionPane.errorIcon", UypIconFactory.getErrorIcon(),
                "OptionPane.informationIcon", UypIconFactory.getInformationIcon(), "OptionPane.warningIcon", UypIconFactory.getWarningIcon(),
                "OptionPane.questionIcon", UypIconFactory.getQuestionIcon(), "RadioButton.icon", UypIconFactory.getRadioButtonIcon(),
                "RadioButton.selectedIcon", UypIconFactory.getRadioButtonSelectedIcon(), "RadioButton.unselectedIcon", UypIconFactory.getRadioButtonUnselectedIcon(),
                "ComboBox.editor", comboBoxEditor, "ComboBox.icon", UypIconFactory.getComboBoxIcon(),
                "ComboBox.renderer", comboBoxRenderer, "InternalFrame.icon", UypIconFactory.getInternalFrameIcon(),
                "InternalFrameTitlePane.linifyIcon", UypIconFactory.getLinifyIcon(size12), "InternalFrameTitlePane.closeIcon", UypIconFactory.getCloseIcon(size12),
                "InternalFrameTitlePane.maximizeIcon", UypIconFactory.getMaximizeIcon(size12), "InternalFrameTitlePane.iconizeIcon", UypIconFactory.getIconifyIcon(size12),
                "InternalFrameTitlePane.altMaximizeIcon", UypIconFactory.getAltMaximizeIcon(size12), "List.cellRenderer", listRenderer,
                "ScrollButton.northIcon", UypIconFactory.getNorthArrowIcon(size12), "ScrollButton.southIcon", UypIconFactory.getSouthArrowIcon(size12),
                "ScrollButton.eastIcon", UypIconFactory.getEastArrowIcon(size12), "ScrollButton.westIcon", UypIconFactory.getWestArrowIcon(size12),
                "Menu.arrowIcon", UypIconFactory.getMenuArrowIcon(), "MenuItem.checkIcon", UypIconFactory.getMenuItemCheckIcon(),
                "MenuItem.arrowIcon", UypIconFactory.getMenuItemArrowIcon(), "CheckBoxMenuItem.checkIcon", UypIconFactory.getCheckBoxMenuItemCheckIcon(),
                "CheckBoxMenuItem.selectedIcon", UypIconFactory.getCheckBoxSelectedIcon(), "CheckBoxMenuItem.unselectedIcon", UypIconFactory.getCheckBoxUnselectedIcon(),
                "RadioButtonMenuItem.checkIcon", UypIconFactory.getRadioButtonMenuItemCheckIcon(), "RadioButtonMenuItem.selectedIcon", UypIconFactory.getRadioButtonSelectedIcon(),
                "RadioButtonMenuItem.unselectedIcon", UypIconFactory.getRadioButtonUnselectedIcon(), "Table.cellRenderer", tableRenderer,
                "Tree.openIcon", UypIconFactory.getDirectoryIcon(), "Tree.closedIcon", UypIconFactory.getClosedFolderIcon(),
                "Tree.leafIcon", UypIconFactory.getFileIcon(), "Tree.expandedIcon", UypIconFactory.getTreeControlIcon(false),
                "Tree.collapsedIcon", UypIconFactory.getTreeControlIcon(true), "Tree.cellRenderer", treeRenderer

            });
            UypUtils.log("TABLE=" + table.size());
        }
    }

    //*********************************************
    // Builds the defaults table and applies the current theme
    //*********************************************

    public UIDefaults getDefaults() {
        // Creates the default theme only when neither a constructor nor loadTheme has set one.
        if (theme == null) {
            UypUtils.log("CREATE DEFAULT THEME");
            theme = new UypDefaultTheme();
        }
        // The superclass builds a fresh table and calls initClassDefaults, initSystemColorDefaults
        // and initComponentDefaults on it in that order.
        UIDefaults finalUIDefaults = super.getDefaults();
        // UIDefaults uses the ClassLoader entry to load delegate class names. Setting it to this
        // class's loader lets the names from initClassDefaults resolve; an existing entry is kept.
        if (finalUIDefaults.get("ClassLoader") == null) {
            finalUIDefaults.put("ClassLoader", getClass().getClassLoader());
        }
        UypUtils.log("ADD CUSTOM ENTRIES");
        // Theme entries go in last, after all three init methods, so for any shared key the theme
        // wins.
        theme.addCustomEntries(finalUIDefaults);
        UypUtils.log("TABLE=" + finalUIDefaults.size());
        return finalUIDefaults;
    }

    //*********************************************
    // Load Theme
    //*********************************************

    public static void loadTheme(String themeName) {
        // Lowercasing lets "Blue" and "blue" reach UypCustomTheme as the same string. A null name
        // is passed on unchanged.
        if (themeName != null)
            themeName = themeName.toLowerCase();
        theme = new UypCustomTheme(themeName);
        // Applies the new theme to the defaults of the look and feel currently installed in
        // UIManager. The new theme also replaces the static theme used by every later getDefaults
        // call.
        theme.addCustomEntries(UIManager.getLookAndFeelDefaults());
    }
}
