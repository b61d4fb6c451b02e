/*
 * Holds one shared instance of each page type as a public static field and resolves a page ID to a
 * name through the pages map inherited from PageRegistry.
 */
package tr.com.ixvivio.uyap.fonk.library;

public class AnaSafahatTurleri extends PageRegistry{
	public static MainPageType mainPageType = new MainPageType();
	public static ListPageType listPageType = new ListPageType();
	public static DetailPageType detailPageType = new DetailPageType();
	public static SearchPageType searchPageType = new SearchPageType();
	public static ReportPageType reportPageType = new ReportPageType();
	public static FormPageType formPageType = new FormPageType();
	public static DocumentPageType documentPageType = new DocumentPageType();
	public static SettingsPageType settingsPageType = new SettingsPageType();
	public static DashboardPageType dashboardPageType = new DashboardPageType();
public static String getPageName(Integer pageID){
  // An unknown ID gives null; otherwise the stored object's toString is the name.
  Object obj = pages.get(pageID);
  if(obj==null)
     return null;
  else
	  return obj.toString();
}
public static void main(String[] args) {
  System.out.println(getPageName(new Integer(1505)));
}
}
