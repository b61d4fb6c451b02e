/*
 * Fills the ribbon's taskbar area. initialize stores the editor's ribbon and action map. When the
 * "showTaskBar" menu setting is true, it adds one button for each "toolbarMenuValues" entry whose
 * value names an action, and it then always adds a search field. addSearchField copies every
 * EditorMenuItem found directly under each top-level menu and tags it with the menu's title. It
 * hands that list and one shared SearchState to the listeners on a text field with a clickable
 * search icon. getActionNames returns a fixed, ordered map from label keys to action-map keys.
 */
package tr.gov.zenrozo.system.ribbon.home;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTextField;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbon;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.ui.convert.ComponentConverter;
import tr.gov.zenrozo.system.editor.ribbon.MenuSearchKeyListener;
import tr.gov.zenrozo.system.editor.ribbon.RibbonSetup;
import tr.gov.zenrozo.system.editor.ribbon.SearchFocusListener;
import tr.gov.zenrozo.system.editor.ribbon.SearchHoverListener;
import tr.gov.zenrozo.system.editor.ribbon.SearchIconClickListener;
import tr.gov.zenrozo.system.editor.ribbon.SearchState;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

/**
 * Ribbon'a eklenecek araçları barınıdırır.
 * 
 * 
 */
public class ToolbarRibbonSetup extends RibbonSetup {

    /**
     * Assigned in initialize; addSearchField writes to it, so it must run only after initialize
     * has set it.
     */
    protected JRibbon ribbon;
    protected ActionMap actions;
    /**
     * Holds only the last taskbar button created by the loop.
     */
    public JCommandButton button;
    public EditorContext editor;

    /**
     * Ribbon'a eklenerek araçları açar.
     *
     * @param  editor EditorContext yardımcı değişkeni.
     * @see EditorContext
     *
     */
    public void initialize(EditorContext editor) {
        ribbon = editor.getRibbon();
        actions = editor.getActionMap();
        editor.getButtonFactory().setEditor(editor);

        //Toolbar
        if (Boolean.valueOf(WPAppManager.menuSettings.getProperty("showTaskBar"))) {

            // HashMap iteration order decides the button order. A null section adds no buttons but
            // still lets the search field be added.
            HashMap properties = EditorUtils.readSection(Utils.getStartupSettingsFile(), "toolbarMenuValues");
            if (properties != null) {
                Set keySet = properties.entrySet();
                for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
                    Map.Entry element = (Map.Entry) iterator.next();
                    Action action = actions.get(element.getValue());
                    if (action != null) {
                        button = editor.getButtonFactory().createButton(action);
                        // Uses the unsized action icon, unlike the 24x24 icons of the personal
                        // menu; the icon is requested three times for itself, its width and its
                        // height.
                        button.setIcon(new DimensionedIcon(editor.ribbonMenuBuilder.actionIcon(action), editor.ribbonMenuBuilder.actionIcon(action).getIconWidth(), editor.ribbonMenuBuilder.actionIcon(action).getIconHeight()));
                        ribbon.addTaskbarComponent(button);
                    }
                }
            }
        }

        // Runs whatever the showTaskBar setting is.
        addSearchField(editor);
    }

    /**
     * Ribbon üzerinde arama alanı yaratır. Menü üzerindeki itemlerin opiyonlarını kopyalar.
     *
     * @param  editor EditorContext yardımcı değişkeni.
     * @see EditorContext
     *
     */
    private void addSearchField(final EditorContext editor) {
        JMenu fileMenu;
        EditorMenuItem menuItem;
        JMenuBar menuBar = editor.getJMenuBar();
        final ArrayList<EditorMenuItem> menuItems = new ArrayList<EditorMenuItem>();

        // JMenuBar.getMenu returns null for a child that is not a JMenu, and instanceof is false
        // for null, so such children are skipped.
        for (int menuIndex = 0; menuIndex < menuBar.getMenuCount(); menuIndex++) {
            if (menuBar.getMenu(menuIndex) instanceof JMenu) {
                fileMenu = menuBar.getMenu(menuIndex);
                // Only direct EditorMenuItem children are copied; items inside submenus are not
                // visited by this loop.
                for (int menuItemIndex = 0; menuItemIndex < fileMenu.getMenuComponentCount(); menuItemIndex++) {
                    if (fileMenu.getMenuComponent(menuItemIndex) instanceof EditorMenuItem) {
                        // Works on a copy so the real menu item keeps its text. For example, an
                        // item "Save" in menu "File" becomes "Save(File)" in the search list.
                        menuItem = new ComponentConverter().copyTextIconButton((EditorMenuItem) fileMenu.getMenuComponent(menuItemIndex));
                        menuItem.setText(menuItem.getText() + "(" + fileMenu.getText() + ")");
                        menuItems.add(menuItem);
                    }
                }
            }
        }

        // One state object is shared by the key, hover and focus listeners, so they all see the
        // same search state.
        final SearchState searchState = new SearchState();
        final JTextField searchField = new JTextField(15);
        // BorderLayout on the field lets the search icon sit at its line end, inside the 15-column
        // text box.
        searchField.setLayout(new BorderLayout());
        final JLabel searchLabel = new JLabel(Utils.loadIcon("/resources/search.png"));
        searchLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        searchField.add(searchLabel, BorderLayout.LINE_END);
        searchLabel.addMouseListener(new SearchIconClickListener(this, searchField));
        // The single-argument constructor takes "tr-TR" as the language part exactly as written;
        // it is passed to the key listener along with the copied items.
        Locale locale = new Locale("tr-TR");
        searchField.addKeyListener(new MenuSearchKeyListener(this, menuItems, locale, searchField, searchState));
        searchField.addMouseListener(new SearchHoverListener(this, searchState));
        searchField.addFocusListener(new SearchFocusListener(this, searchState, searchField));
        ribbon.addTaskbarComponent(searchField);
    }

    /**
     * Bu metot toolbarda girilen işlerin isimlerini döndürür.
     *
     * @return actionNames İçeriği barındıran anahtar ve değer çiftleri.
     * @see LinkedHashMap
     *
     */
    public static LinkedHashMap getActionNames() {
        // LinkedHashMap keeps insertion order, so callers iterate undo, redo, open, save,
        // dss-save, sign in that order. The keys are label keys and the values are action-map
        // keys.
        LinkedHashMap actionNames = new LinkedHashMap();
        actionNames.put("EditorKitEx.UndoActionStr", "undo");
        actionNames.put("EditorKitEx.RedoActionStr", "redo");
        actionNames.put("EditorKitEx.OpenActionStr", "open-action");
        actionNames.put("EditorKitEx.SaveActionStr", "save");
        actionNames.put("EditorKitEx.DssSaveActionStr", "dss-save");
        actionNames.put("EditorKitEx.SignActionStr", "sign");

        return actionNames;
    }
}
