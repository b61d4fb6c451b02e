/*
 * Builds the view, changes, components and help bands and keeps the state behind the components
 * band's toggles. The constructor caches the editor's action map and points the ribbon factory at
 * this editor before any band method runs. The accept and reject buttons of the changes band open
 * popups that read this object's editor and actions fields. The components band restores checkbox
 * states from WPAppManager.menuSettings. Its listeners call updateIconMenu and updateTaskBar,
 * which change the ribbon and save the choice through WPAppManager.saveSetting. loadSkins fills
 * the skin combo, and applySkin switches the Substance skin.
 */
package tr.gov.zenrozo.system.ribbon.home;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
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
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.ribbon.AppMenuBuilder;

public class MainRibbonBands {
	
	
	/**
	 * Package-private so the popup menus in this package can reach the editor's ribbon factory.
	 */
	EditorContext editor;
	protected ActionMap actions;
	
	// changes band
    protected JCommandButton 	watchChangesButton, acceptChangesButton, 
    							rejectChangesButton, nextChangesButton, previousChangesButton;
    
    /**
     * Created by componentsBand; updateTaskBar and updateIconMenu read their selection, so those
     * methods need componentsBand to have run first.
     */
    protected JCheckBox 		taskBarCheckBox,iconMenuCheckBox, classicMenuCheckBox;
    
    protected JComboBox 		skinCombo;
    
    /**
     * Null until the icon menu is first shown; updateIconMenu creates it on demand and reuses it
     * afterwards.
     */
    public AppMenuBuilder 		appMenu;
    
    /**
     * Key under which componentsBand puts the classic-menu action into the shared action map.
     */
    public static final String CLASSIC_MENU_ACTION = "classic-menu-action";
    
	public MainRibbonBands(EditorContext ed) {
		this.editor = ed;
		actions = this.editor.getEditorActions();
		this.editor.getRibbonFactory().setEditor(this.editor);	
	}
	
	public JRibbonBand viewBand(){
		//VIEW BAND
		JRibbonBand viewBand = editor.getRibbonFactory().createRibbonBand("Göster");
		
		JCommandButton viewInfo = editor.getRibbonFactory().createButton(actions.get("info-selection"));
		
		JCommandButton viewWordInfo = editor.getRibbonFactory().createButton(actions.get("selection-word-info"));
		
		viewBand.addCommandButton(viewInfo, RibbonElementPriority.TOP);
		viewBand.addCommandButton(viewWordInfo, RibbonElementPriority.TOP);
		
		editor.registerBand(viewBand);
		return viewBand;
	}
	
	public JRibbonBand changesBand(){
	    // CHANGES BAND
	    JRibbonBand changesBand = editor.getRibbonFactory().createRibbonBand("Değişiklikler");
	    watchChangesButton 		= editor.getRibbonFactory().createButton(actions.get("watch-changes"));
	    // Accept and reject get both an action part and a popup part; the popup callbacks set
	    // below supply the popup content.
	    acceptChangesButton 	= editor.getRibbonFactory().createButton(actions.get("accept-changes"), CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
	    rejectChangesButton 	= editor.getRibbonFactory().createButton(actions.get("reject-changes"), CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
	    nextChangesButton 		= editor.getRibbonFactory().createButton(actions.get("next-changes"));
	    previousChangesButton   = editor.getRibbonFactory().createButton(actions.get("previous-changes"));

	    // Each callback run builds a fresh popup holding the matching all-changes action.
	    acceptChangesButton.setPopupCallback(button -> new AcceptAllMenu(this));
	    rejectChangesButton.setPopupCallback(button -> new RejectAllMenu(this));
	    
	    changesBand.addCommandButton(watchChangesButton, RibbonElementPriority.TOP);
	    changesBand.addCommandButton(nextChangesButton, RibbonElementPriority.MEDIUM);
	    changesBand.addCommandButton(previousChangesButton, RibbonElementPriority.MEDIUM);
	    
	    changesBand.addCommandButton(acceptChangesButton, RibbonElementPriority.TOP);
	    changesBand.addCommandButton(rejectChangesButton, RibbonElementPriority.TOP);
	    editor.registerBand(changesBand);
	    return changesBand;
	}
	
	public JRibbonBand componentsBand(){
		 JRibbonBand vgComponentsBand = editor.getRibbonFactory().createRibbonBand("Bileşenler");
		final String ICON_MENU		="iconMenu";
		final String TASKBAR		="showTaskBar";
		// Defaults to shown when nothing is saved. A saved value is parsed by Boolean, so only
		// "true" in any letter case counts as true, and "yes" counts as false.
		boolean selected = true;
		// application icon menu visibility
		iconMenuCheckBox= new JCheckBox("Uygulama İkonu görünsün");
		if(WPAppManager.menuSettings.getProperty(ICON_MENU)!=null){
			selected= new Boolean(WPAppManager.menuSettings.getProperty(ICON_MENU));			
			// The box is still unselected at this point, so updateIconMenu takes its else branch:
			// it clears the application menu and saves false again.
			if (!selected)
				updateIconMenu();
		}
		
		iconMenuCheckBox.setSelected(selected);
		// a selected box shows the application menu from the start, as the recent-documents refresh expects
		if (selected) { appMenu = new AppMenuBuilder(editor); appMenu.build(); }
		iconMenuCheckBox.addActionListener(e -> updateIconMenu());
		
		JRibbonComponent comp = new JRibbonComponent(iconMenuCheckBox);
		comp.setKeyTip("04");
	    
		// Reset so the taskbar reading also starts from the shown-by-default value.
		selected = true;
		// taskbar visibility
		taskBarCheckBox= new JCheckBox("Görev çubuğu görünsün");
		if(WPAppManager.menuSettings.getProperty(TASKBAR)!=null){
			selected= new Boolean(WPAppManager.menuSettings.getProperty(TASKBAR));
			// Same ordering as above: the box is still unselected, so updateTaskBar removes every
			// taskbar component and saves false.
			if (!selected)
				updateTaskBar();
		}
		taskBarCheckBox.setSelected(selected);
		taskBarCheckBox.addActionListener(e -> updateTaskBar());
		JRibbonComponent taskBarComp = new JRibbonComponent(taskBarCheckBox);
		taskBarComp.setKeyTip("05");

		// Initial state comes from EditorSettings rather than menuSettings; the click handler is
		// the action stored under CLASSIC_MENU_ACTION, which makes it reachable by that key
		// through the action map.
		classicMenuCheckBox = new JCheckBox("Klasik görünüme geç",null, EditorSettings.getInstance().isClassicMenu());
		actions.put(CLASSIC_MENU_ACTION, new ClassicMenuAction(this));
		classicMenuCheckBox.addActionListener(actions.get(CLASSIC_MENU_ACTION));
		classicMenuCheckBox.setMnemonic('J');
		
		JRibbonComponent classicMenuComp = new JRibbonComponent(classicMenuCheckBox); 
		classicMenuComp.setKeyTip("06");
		
		// skin selection, only when themes are enabled
		if (WPAppManager.themeSelectionEnabled){
		// The combo is kept across calls, and loadSkins empties it before refilling it.
		if(skinCombo==null)
			skinCombo=new JComboBox();
		loadSkins();
			
		JRibbonComponent skinComp = new JRibbonComponent(skinCombo);
		skinComp.setKeyTip("07");
		// Added before the checkboxes, so when themes are enabled the skin combo comes first in
		// the band.
		vgComponentsBand.addRibbonComponent(skinComp);
		}
		
		
	    vgComponentsBand.addRibbonComponent(comp);
	    vgComponentsBand.addRibbonComponent(taskBarComp);
	    vgComponentsBand.addRibbonComponent(classicMenuComp);
	    editor.registerBand(vgComponentsBand);
	    
	    return vgComponentsBand;
	}
	
	public void updateTaskBar(){
		final String TASKBAR = "showTaskBar";
		if(!taskBarCheckBox.isSelected()){
			// Copied into a new list so the loop never walks the live collection it is shrinking.
			Collection<Component> c = new ArrayList< Component>(this.editor.getRibbon().getTaskbarComponents());

				for (Component component : c) {
					 this.editor.getRibbon().removeTaskbarComponent(component);
				}			
				 WPAppManager.saveSetting("initValues",TASKBAR, Boolean.toString(false));
			}else{
				// Saved first: refreshTaskbar fills the taskbar only while the setting is on.
				WPAppManager.saveSetting("initValues",TASKBAR, Boolean.toString(true));
				editor.getRibbonFactory().refreshTaskbar();
		}
	}
	
	/**
	 * Selected builds the application menu, creating the builder only once; unselected sets the
	 * ribbon's application menu to null. In both cases the state is saved as "iconMenu" under
	 * "initValues".
	 */
	final void updateIconMenu(){
		final String ICON_MENU = "iconMenu";
 		if (iconMenuCheckBox.isSelected()){
 			if(appMenu==null)
 				appMenu=new AppMenuBuilder(editor);
			appMenu.build();
			WPAppManager.saveSetting("initValues",ICON_MENU, Boolean.toString(true));
			
		}else{
			this.editor.getRibbon().setApplicationMenu(null);
			WPAppManager.saveSetting("initValues",ICON_MENU, Boolean.toString(false));
		}
	}
	
	public JRibbonBand helpBand(){
		//HELP BAND
		JRibbonBand helpBand = editor.getRibbonFactory().createRibbonBand("Yardım");
		// Both help buttons come straight from action-map entries, with no popup or extra wiring.
		JCommandButton releaseNote = editor.getRibbonFactory().createButton(actions.get("release-notes-action-str"));
		JCommandButton toolTip = editor.getRibbonFactory().createButton(actions.get("set-tooltip-enable"));
		helpBand.addCommandButton(releaseNote, RibbonElementPriority.TOP);
		helpBand.addCommandButton(toolTip, RibbonElementPriority.TOP);
		editor.registerBand(helpBand);
		
		return helpBand;
	}
	
	/**
	 * Fills the skin combo with a fixed first entry followed by every Substance skin name, then
	 * selects the saved "menuTheme" value.
	 */
	public void loadSkins(){
		// Emptied first so repeated calls do not duplicate the entries.
		skinCombo.removeAllItems();
		DefaultComboBoxModel model = (DefaultComboBoxModel) skinCombo.getModel();
		Map<String, SkinInfo> skins = SubstanceLookAndFeel.getAllSkins();
		EditorLogger.getLogger().info("SubstanceLookAndFeel loaded...");
		model.addElement("Standart Tema");
		for (String skinName: skins.keySet()) {
			model.addElement(skinName);
			}

		String theme=WPAppManager.menuSettings.getProperty("menuTheme");
		skinCombo.setSelectedItem(theme);
		skinCombo.addItemListener(new SkinComboListener(this));
}
	
	public void applySkin(String theme){
		// The chosen name is looked up among the registered Substance skins, and that skin's class
		// name is installed as the active skin.
		Map<String, SkinInfo> skins = SubstanceLookAndFeel.getAllSkins();
		SkinInfo skin = skins.get(theme);
		SubstanceLookAndFeel.setSkin(skin.getClassName());
		Component c = null;
		
			// walk up to the enclosing frame and refresh its whole tree
			c = editor;
			while (! (c instanceof JFrame)) {
				c = c.getParent();
			}
			
			EditorLogger.getLogger().info("top.getClass() : " + c.getClass());
			// Set before the tree refresh, so components pick up the colorization factor when
			// their UI is reapplied.
			UIManager.put("substancelaf.colorizationFactor", 1.0);
			SwingUtilities.updateComponentTreeUI(c);

	}
	
    /**
     * Turns on the accept, reject, next and previous buttons and turns off the watch button. It
     * needs changesBand to have run first, because these fields are null until then.
     */
    public void enableChangeButtons() {
        acceptChangesButton.setEnabled(true);
        rejectChangesButton.setEnabled(true);
        nextChangesButton.setEnabled(true);
        previousChangesButton.setEnabled(true);
        watchChangesButton.setEnabled(false);
    }
}
