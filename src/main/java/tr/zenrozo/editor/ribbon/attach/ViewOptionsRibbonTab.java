/*
 * Builds the view-options ribbon bands (selection info, change tracking, ribbon components and
 * help) and owns the state behind the component toggles. The application-icon and taskbar
 * checkboxes, plus the theme combo box when theme selection is enabled, are created in
 * componentsBand. Their listeners later call back into updateIconMenu, updateTaskbar and
 * applySkin, which change the ribbon or look and feel and save the choice through WPAppManager.
 * Saved settings are read back when the band is built, so a previously hidden menu or taskbar is
 * removed again. Button and control fields stay null until the band method that creates them has
 * run.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.awt.Component;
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
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

public class ViewOptionsRibbonTab
{
   EditorBaseFrame editor;
   protected ActionMap actions;
   
   /**
    * The change-tracking buttons are null until changesBand runs, and enableChangeButtons depends
    * on all five of them.
    */
   public JCommandButton watchChangesButton;
   public JCommandButton acceptChangesButton;
   public JCommandButton rejectChangesButton;
   public JCommandButton nextChangeButton;
   public JCommandButton previousChangeButton;
   /**
    * Both checkboxes are created in componentsBand. updateTaskbar and updateIconMenu read them, so
    * those methods must be called only after that band exists.
    */
   JCheckBox taskbarCheckBox = null;
   JCheckBox iconMenuCheckBox = null;
   
   JComboBox themeComboBox = null;
   /**
    * Created the first time the icon menu is switched on, and reused on every later switch.
    */
   FileMenuBuilder applicationMenu = null;
   

   public ViewOptionsRibbonTab(EditorBaseFrame editor)
   {
      this.editor = editor;
      actions = this.editor.getEditorActionMap();
      this.editor.getRibbonFactory().attachTo(this.editor);
   } // ViewOptionsRibbonTab ()
   
   public JRibbonBand viewBand()
   {
      JRibbonBand band = editor.getRibbonFactory().createBand("Göster");
      JCommandButton infoButton = editor.getRibbonFactory().createButton(actions.get("info-selection"));
      band.addCommandButton(infoButton, RibbonElementPriority.TOP);
      editor.createResizePolicies(band);
      return band;
   }

   /**
    * The accept and reject buttons carry popups offering accept-all and reject-all. Display order
    * is watch, next, previous, accept, reject, which differs from the creation order.
    */
   public JRibbonBand changesBand()
   {
       JRibbonBand band = editor.getRibbonFactory().createBand("Değişiklikler");
       //değişiklikler
       watchChangesButton = editor.getRibbonFactory().createButton(actions.get("watch-changes"));
       acceptChangesButton = editor.getRibbonFactory().createButton(
               actions.get("accept-changes"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
       rejectChangesButton = editor.getRibbonFactory().createButton(
               actions.get("reject-changes"), JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        nextChangeButton = editor.getRibbonFactory().createButton(actions.get("next-changes"));
        previousChangeButton = editor.getRibbonFactory().createButton(actions.get("previous-changes"));
        acceptChangesButton.setPopupCallback(new AcceptPopupCallback(this));
        rejectChangesButton.setPopupCallback(new RejectPopupCallback(this));
        band.addCommandButton(watchChangesButton,RibbonElementPriority.TOP);
        band.addCommandButton(nextChangeButton,RibbonElementPriority.MEDIUM);
        band.addCommandButton(previousChangeButton,RibbonElementPriority.MEDIUM);
        band.addCommandButton(acceptChangesButton,RibbonElementPriority.TOP);
       band.addCommandButton(rejectChangesButton,RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
   } // changesBand()
   
   public void updateTaskbar()
   {
       // Unchecked removes every taskbar component and saves "false"; checked installs the taskbar
       // again through the editor's ribbon manager and saves "true".
       if(!taskbarCheckBox.isSelected())
       {
           //seçilmemişse taskbar kalkacak ve setting'e kayıt yapılacak
           for (Component component : new ArrayList<Component>(editor.getRibbon().getTaskbarComponents())) {
               editor.getRibbon().removeTaskbarComponent(component);
           }
           WPAppManager.saveSetting("initValues","showTaskBar",Boolean.toString(false));
       }
       else
       {
           editor.ribbonManager.taskbar.install(editor);
           WPAppManager.saveSetting("initValues","showTaskBar",Boolean.toString(true));
       }
   }
   public JRibbonBand componentsBand()
   {
       JRibbonBand band = editor.getRibbonFactory().createBand("Bileşenler");
       //Ribbon components
       //check icon menu
       iconMenuCheckBox = new JCheckBox("Uygulama İkonu görünsün");
       //editor in manager ile setting dosyasindan son durum kontrol edilecek
       boolean showIconMenu = true;
       // The new checkbox is still unselected here. So when the saved value reads false,
       // updateIconMenu takes its else branch, removing the application menu and saving "false"
       // again. An absent key keeps the default true and changes nothing.
       if(WPAppManager.menuSettings.getProperty("iconMenu")!= null)
       {
           showIconMenu = new Boolean(WPAppManager.menuSettings.getProperty("iconMenu")).booleanValue();
           if(!showIconMenu)
           {
               //false ise uygulama menüsü kaldırılacak
               updateIconMenu();
           }
       }
       // Selection is set before the listener is added, so restoring the saved state fires no
       // action.
       iconMenuCheckBox.setSelected(showIconMenu);
       iconMenuCheckBox.addActionListener(new IconMenuActionListener(this));
       JRibbonComponent iconMenuRibbon = new JRibbonComponent(iconMenuCheckBox);
       iconMenuRibbon.setKeyTip("04");
       //taskbar
       taskbarCheckBox = new JCheckBox("Görev çubuğu görünsün");
       //default
       boolean showTaskBar = true;
       if(WPAppManager.menuSettings.getProperty("showTaskBar")!= null)
       {
           // This works like the icon menu check: a saved "false" makes updateTaskbar, which sees
           // an unselected box, strip the taskbar before the box is set.
           showTaskBar = new Boolean(WPAppManager.menuSettings.getProperty("showTaskBar")).booleanValue();
           if(!showTaskBar)
           {
               updateTaskbar();
           }
       }
       taskbarCheckBox.setSelected(showTaskBar);
       taskbarCheckBox.addActionListener(new TaskbarActionListener(this));
       JRibbonComponent taskbarRibbon = new JRibbonComponent(taskbarCheckBox);
       taskbarRibbon.setKeyTip("05");

       // The theme combo exists only when theme selection is enabled. Otherwise loadThemes is
       // never called and this band gets no resize policies.
       if(WPAppManager.themeSelectionEnabled)
       {
           if(themeComboBox == null)
           {
               themeComboBox = new JComboBox();
           }

           if(!WPAppManager.themeSelectionEnabled)
           {
               themeComboBox.setEnabled(false);
           }

           loadThemes();
       }


       band.addRibbonComponent(iconMenuRibbon);
       band.addRibbonComponent(taskbarRibbon);
       if(WPAppManager.themeSelectionEnabled)
       {
           // Key tips 04, 05 and 07 let the keyboard reach the three controls of this band.
           JRibbonComponent themeRibbon = new JRibbonComponent(themeComboBox);
           themeRibbon.setKeyTip("07");
           band.addRibbonComponent(themeRibbon);

           editor.createResizePolicies(band);
       }


       return band;
   }
    
   /**
    * When on, builds the application menu through the FileMenuBuilder kept in applicationMenu and
    * saves "true"; when off, sets the ribbon's application menu to null and saves "false". It runs
    * from IconMenuRunnable and from componentsBand when the band is built.
    */
   final void updateIconMenu()
   {

       if(iconMenuCheckBox.isSelected())
       {
           if(applicationMenu ==null)
           {
               applicationMenu = new FileMenuBuilder(editor);
           }
           applicationMenu.buildMenu();
           WPAppManager.saveSetting("initValues","iconMenu",Boolean.toString(true));
       }
       else
       {
           editor.getRibbon().setApplicationMenu(null);
           WPAppManager.saveSetting("initValues","iconMenu",Boolean.toString(false));
       }
   }

   /**
    * Builds the help band with a single TOP button for the tooltip-enable action.
    */
   public JRibbonBand helpBand()
   {
       JRibbonBand band = editor.getRibbonFactory().createBand("Yardım");
       JCommandButton tooltipButton = editor.getRibbonFactory().createButton(actions.get("set-tooltip-enable"));
        band.addCommandButton(tooltipButton,RibbonElementPriority.TOP);
       editor.createResizePolicies(band);
       return band;
   }

   //comboBox'i doldurur
   public void loadThemes()
   {
       // Clearing first stops repeated calls from duplicating entries. Index 0 always holds the
       // standard entry, and skin names follow in the skin map's key order.
       themeComboBox.removeAllItems();
       DefaultComboBoxModel model =(DefaultComboBoxModel) themeComboBox.getModel();

       Map<String, SkinInfo> skins =  SubstanceLookAndFeel.getAllSkins();
       System.out.println("SubstanceLookAndFeel loaded...");

        model.addElement("Standart Tema");
       for (String key : skins.keySet())
       {
           model.addElement(key);

       }
       //gidip setting dosyasindan degeri kontrol edip set edecek , yoksa normal mod denilicek

        themeComboBox.setSelectedItem(WPAppManager.menuSettings.getProperty("menuTheme"));
            themeComboBox.addItemListener(new ThemeItemListener(this));
   }

    public void applySkin(String id)
    {
        // The id is a combo box entry and therefore a key of the skin map; the skin is switched by
        // its class name.
        SkinInfo skin = SubstanceLookAndFeel.getAllSkins().get(id);
        SubstanceLookAndFeel.setSkin(skin.getClassName());
        //en üstteki JFrame bulunur
        Component topLevel = editor;
        // Climbs parent components from the editor until a JFrame is reached; if the editor is
        // itself a JFrame, the loop does not run.
        while (!(topLevel instanceof JFrame))
        {
            topLevel = topLevel.getParent ();
        }
        System.out.println ("top.getClass() : " + topLevel.getClass ());

        if (topLevel != null)
        {
            UIManager.put("substancelaf.colorizationFactor", 1.0);
            // Updating the component tree of the whole frame makes every existing component
            // install the new skin's UI, not only those created afterwards.
            SwingUtilities.updateComponentTreeUI(topLevel);
        }

    }//end applySkin()

    //Change Tracking enabled/disabled
    public void enableChangeButtons()
    {
        acceptChangesButton.setEnabled(true);
        rejectChangesButton.setEnabled(true);
        nextChangeButton.setEnabled(true);
        previousChangeButton.setEnabled(true);
        watchChangesButton.setEnabled(false);
    }
}
