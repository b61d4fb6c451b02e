/*
 * Sets up the ribbon taskbar: first, when enabled, one command button for each action id listed in
 * the startup settings file, then a menu search field. install stores the ribbon and action map,
 * and installMenuSearch relies on both, so it runs only after those assignments. The search
 * field's key, mouse and focus listeners share one SearchState, and each listener, along with the
 * icon's click listener, keeps this setup as its owner.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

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
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;
import tr.gov.zenrozo.system.ui.convert.ComponentConverter;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

/**
 * Ribbon kurulumu yapar.
 */
public class RibbonSetup {
	protected JRibbon ribbon;
	protected ActionMap actionMap;
	
	/**
	 * Points to the last button added in install's loop, since each iteration overwrites it.
	 */
	public JCommandButton toolbarButton;
	public EditorContext editorFrame;
		
	
	public void install(EditorContext editorFrame){

		ribbon = editorFrame.getRibbon();
		actionMap = editorFrame.getEditorActionMap();
		
		editorFrame.getRibbonFactory().setEditor(editorFrame);
		
		// Boolean.valueOf is true only for the text true, in any case, so a missing property or
		// any other value skips the toolbar buttons.
		if(Boolean.valueOf(WPAppManager.menuSettings.getProperty("showTaskBar"))){			
				
				HashMap<String,String> tmpHash = EditorUtils.readSection(Utils.getStartupSettingsFile(), "toolbarMenuValues");
				if (tmpHash!=null){
					// Only entry values are used, as action ids; the keys are ignored, and button
					// order follows the iteration order of the returned map.
					Iterator entries = tmpHash.entrySet().iterator();
					while (entries.hasNext()) {
						Map.Entry thisEntry = (Map.Entry) entries.next();					
						Action tmpAction = actionMap.get(thisEntry.getValue());
						// Ids with no action in the map are skipped without a button.
						if (tmpAction!=null){	
							toolbarButton=editorFrame.getRibbonFactory().createCommandButton(tmpAction);
							// The action's icon is rewrapped at its own width and height.
							toolbarButton.setIcon(new DimensionedIcon(editorFrame.ribbonMenuBuilder.actionIcon(tmpAction),
						   			 editorFrame.ribbonMenuBuilder.actionIcon(tmpAction).getIconWidth(),
						   			 editorFrame.ribbonMenuBuilder.actionIcon(tmpAction).getIconHeight()));
							
							
							ribbon.addTaskbarComponent(toolbarButton);							
						}
					}
				}
		}
		
		
		 installMenuSearch(editorFrame);
	}
	
	 private void installMenuSearch(EditorContext editorFrame) {		 
        JMenuBar bar = editorFrame.getJMenuBar();
        ArrayList<EditorMenuItem> menuItems = new ArrayList<EditorMenuItem>();
       
        // getMenu returns null for a bar component that is not a JMenu, so the instanceof test
        // also skips those.
        for (int j = 0; j < bar.getMenuCount(); j++) {
            if ((bar.getMenu(j) instanceof JMenu)) {
                JMenu menu = bar.getMenu(j);
                // Only direct children that are EditorMenuItem are collected; the loop does not
                // descend into child components.
                for (int k = 0; k < menu.getMenuComponentCount(); k++) {
                    if (menu.getMenuComponent(k) instanceof EditorMenuItem) {
                    	 ComponentConverter menuItemFactory = new ComponentConverter();
                    	 // A copy is stored so that the search popup reparents the copy, not the
                    	 // menu's own item; its text gets the menu name appended, so Open in menu
                    	 // File becomes Open(File).
                    	 EditorMenuItem factoryMenuItem = menuItemFactory.copyTextIconButton((EditorMenuItem)menu.getMenuComponent(k));
                    	 factoryMenuItem.setText(factoryMenuItem.getText()+"("+menu.getText()+")");
                         menuItems.add(factoryMenuItem);
                    }
                }
            }
        }
        

        final  SearchState searchState=new SearchState();
        final JTextField menuSearchTF = new JTextField(15);
        menuSearchTF.setLayout(new BorderLayout());
        JLabel menuSearchLabel = new JLabel(Utils.loadIcon("/resources/search.png"));
        
        menuSearchLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        menuSearchTF.add(menuSearchLabel, BorderLayout.LINE_END);
        menuSearchLabel.addMouseListener(new SearchIconClickListener(this,menuSearchTF));
        // Lowercasing with the Turkish locale handles dotted and dotless i in the search match.
        Locale trLocale = new Locale("tr", "TR");
        menuSearchTF.addKeyListener(new MenuSearchKeyListener(this,menuItems,trLocale,menuSearchTF,searchState));
        menuSearchTF.addMouseListener(new SearchHoverListener(this,searchState));
        menuSearchTF.addFocusListener(new SearchFocusListener(this,searchState,menuSearchTF));
             
        ribbon.addTaskbarComponent(menuSearchTF);
    }
	 
	/**
	 * Returns a new ordered map on each call, mapping six message keys to action ids in insertion
	 * order.
	 */
	public static LinkedHashMap getActionIds() {
		LinkedHashMap actionIdMap=new LinkedHashMap();
		
		actionIdMap.put("EditorKitEx.UndoActionStr", "undo");
		actionIdMap.put("EditorKitEx.RedoActionStr", "redo");
		actionIdMap.put("EditorKitEx.OpenActionStr", "open-action");
		actionIdMap.put("EditorKitEx.SaveActionStr", "save");
		actionIdMap.put("EditorKitEx.DssSaveActionStr", "dss-save");
		actionIdMap.put("EditorKitEx.SignActionStr", "sign");
			
		return actionIdMap;
	}
	
	
}
