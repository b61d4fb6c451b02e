/*
 * Loads the menu bar for a role type from the server and fits it into the main frame. runTask
 * sends a "menu" request whose MenuDVO carries roleType. processResult passes the reply to
 * buildMenuBar, which merges saved personal menus into the returned list and builds a bar from it.
 * processResult then may start a DinamikClientCachesVH refresh and appends the MenuRegistry
 * entries to the file menu. buildMenuBar is static and can also be used with data from outside
 * this class.
 */
package tr.com.ixvivio.uyap.fonk.library.menu.loginhandlers;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.library.NumericConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MenuActionFactory;
import tr.com.ixvivio.uyap.fonk.library.mainframe.UyapMenuBar;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.MenuDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dcc.DccCache;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.MenuBarBuilder;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.MenuPreparer;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.MenuRegistry;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.security.menu.client.MenuItemInfo;
import tr.com.ixvivio.uyap.system.security.menu.client.SecurityMenuItem;

/**
 * Sunucudan Menuler getirilir GUI Modulu Icin hazirlanir
 *
 */
public class DinamicMenuLoaderVH extends LibraryBase {
	/**
	 * Menu Request tipi
	 */
	private static String menuRequest="menu";

public DinamicMenuLoaderVH() {
	super();
}

  private String roleType;
public void runTask()
{
  getMylogger().info("-dinamik Menu icin sunucuya cikiliyor------------>"+roleType);
  MenuDVO menuDVO =new MenuDVO();
  menuDVO.setRolTur(roleType);
   sendToServer(menuRequest, new Object[]{menuDVO});
}
public void processResult(String requestString,Object[] data)
{
	// The old bar is removed first; buildMenuBar can return null, and then the frame is left with
	// no menu bar at all.
	getMainframe().setJMenuBar(null);
	getMainframe().setJMenuBar(buildMenuBar(data,true));
	getMainframe().validate();
  getMainframe().repaint();
  boolean isCacheOn=false;
  // The dynamic cache refresh runs only when the "DinamicClientCacheOn" flag is on, and it starts
  // before the file menu items are added.
  isCacheOn=getGuiCommans().isEnabled("DinamicClientCacheOn");
  if(isCacheOn){
    DinamikClientCachesVH myDinamikClientCachesVH=new DinamikClientCachesVH();
    myDinamikClientCachesVH.runTask();
    myDinamikClientCachesVH=null;
  }
  
  // The bar is read back from the frame, so if buildMenuBar returned null, addMenuItems returns at
  // once.
  addMenuItems(getMainframe().getJMenuBar() ) ;
}

/**
 * data[0] is either an ErrorDVO, which is shown and gives null, or the menu DVOList; data[1] is
 * used only when the array has exactly two elements. An empty menu list or any exception, which is
 * printed, also gives null.
 */
public static JMenuBar buildMenuBar(Object[] data,boolean withPersonalMenu)
{
	JMenuBar returnValue=null;
	try {
		if (data[0] instanceof ErrorDVO){
			UyapMessageDialog.showError ((ErrorDVO) data[0]);
			return null;
		}
		DVOList menuList=(DVOList) data[0];
    // Personal menus are merged before MenuPreparer.prepare so they get the same preparation as
    // the server menus.
    menuList = mergePersonalMenus(menuList);
    DVOList menuList2=null;
		if(data.length==2) menuList2=(DVOList)data[1];

    MenuPreparer.prepare ( menuList, menuList2) ;
    if(menuList.size()>0)
		 returnValue=new MenuBarBuilder ( menuList, menuList2, withPersonalMenu).build();

	}catch(Exception e){e.printStackTrace();}

	return returnValue;
}

/**
 * Varsa kisisel menulari ekliyor
 */
private static DVOList mergePersonalMenus(DVOList menuList) {
 // dh is the same object as menuList, so the caller gets back its own list, extended in place.
 DVOList dh=menuList;
 try
 {
 DVOList pm=(DVOList)DccCache.load( NumericConstants.PERSONAL_MENU_KEY);
 // No saved personal menu entry means the list is returned unchanged.
 if(pm==null){
    System.out.println( " Kisisel Menu Kaydi Henuz Yapilmamis");
    return dh;}
 // Entries with no parent (getAta is null) are placed under PERSONAL_MENU_PARENT; entries that
 // already have a parent keep it.
 for(int i=0;i<pm.size();i++)
    if( ((MenuDVO)pm.get(i) ).getAta()==null)
      ( ( MenuDVO)pm.get(i) ).setAta(MenuBarBuilder.PERSONAL_MENU_PARENT);
 menuList.addDVOList(pm);
 }catch(Exception e){e.printStackTrace();}
 return dh;
}
/**
 * Adds one SecurityMenuItem to the file menu for each MenuRegistry entry. It returns without
 * change when the bar or its file menu is null. If an exception occurs, it is printed, and items
 * added before it stay.
 */
private void addMenuItems(JMenuBar menuBar){
      UyapMenuBar uyapBar = (UyapMenuBar)menuBar;
      if (uyapBar == null) return;
      try {
	      JMenu dosyaMenu=uyapBar.getFileMenu();
	      if (dosyaMenu == null)
          return;
        
        // menu icerigini  MenuRegistery den menu kodu ile birlikte al 
        DVOList menuItemList = MenuRegistry.getMenuItems();
        for (int i=0;i < menuItemList.size(); i++){
          MenuDVO dvo = (MenuDVO)menuItemList.get(i);
          MenuItemInfo menuItemInfo = new MenuItemInfo();
          menuItemInfo.setMenuDVO(dvo);
	        menuItemInfo.setScreen(dvo.getEkran());
	        menuItemInfo.setIconName(dvo.getIkonAdi());
	        menuItemInfo.setTooltip(dvo.getIpucu());
	        menuItemInfo.setMenuName(dvo.getAd());
	        menuItemInfo.setMenuCode(dvo.getKod());
	        if (dvo.getMnemonic()!= null) {
	          menuItemInfo.setMnemonic(dvo.getMnemonic());
	        }
	        
	        SecurityMenuItem menuItem = new SecurityMenuItem(menuItemInfo);
	        menuItem.setText(dvo.getAd());
	        // Every item shares the one listener from MenuActionFactory.
	        menuItem.addActionListener(MenuActionFactory.getActionListener());
	        
	        // Only the first character becomes the key mnemonic, so "Dx" gives 'D'; a null or
	        // empty mnemonic sets none.
	        if ((dvo.getMnemonic() != null) && (dvo.getMnemonic().length() > 0 ))
	          menuItem.setMnemonic(dvo.getMnemonic().charAt(0));
          dosyaMenu.add(menuItem);
        }
	    }catch (Exception ex){ex.printStackTrace();}
		}
}
