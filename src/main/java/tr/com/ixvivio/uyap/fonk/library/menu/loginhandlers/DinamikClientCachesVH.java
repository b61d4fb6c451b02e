/*
 * Refreshes client-side dynamic caches. runTask sends a "getdinamikcache" request with no
 * arguments. For each DinamikCacheDVO in the reply, refreshCache decides whether a forced restore
 * is needed: it compares the DVO's update stamp with the client property "clientcache"+code and
 * asks DccCache whether the entry is held. It then runs the handler named for that code in the
 * "dcc" bundle. A reply that is not a DVOList is only logged.
 */
package tr.com.ixvivio.uyap.fonk.library.menu.loginhandlers;

import tr.com.ixvivio.uyap.fonk.library.LibraryBase;
import tr.com.ixvivio.uyap.fonk.system.dvo.DinamikCacheDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dcc.DccCache;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DinamikClientCachesVH extends LibraryBase {
	/**
	 * DinamikCache getirilir 
	 *
	 */
	private static String cacheRequest="getdinamikcache";

public DinamikClientCachesVH() {
	super();
}
/**
 * Dinamik ClientCache GetirilÄ±r
 *
 */
public void runTask()
{
  sendToServer(cacheRequest, new Object[0]);
}
public void processResult(String requestString,Object[] data)
{
  try{
      Object dvo=data[0];
      DinamikCacheDVO dinamikCacheDVO=null;
      // If an exception occurs partway through the list, entries already refreshed stay refreshed,
      // yet the log says no items arrived.
      if(dvo instanceof DVOList){
          DVOList list=(DVOList)dvo;
          for(int i=0;i<list.getSize();i++){
              dinamikCacheDVO=(DinamikCacheDVO)list.getDVO(i);
              refreshCache(dinamikCacheDVO);
          }
          getMylogger().info("DinamikClientCachesVH calismasi bitirildi");
          return;
      }
  }catch(Exception e){e.printStackTrace();}
  getMylogger().info("DinamikClientCachesVH elemanlari gelmedi.");
 
}
private void refreshCache(DinamikCacheDVO dinamikCacheDVO){
    // forceRestore stays false only when the stamp is non-null, the stored property is a String
    // equal to it, and DccCache reports the entry cached. For example, code 7 with stamp S and
    // property "clientcache7"=S, when cached, gives false; a missing property gives true.
    boolean forceRestore=false;
    Object myCacheStr=null;
    String myCahceStr;
    if(dinamikCacheDVO.getUpDate()==null)
        forceRestore=true;
    else{
            myCacheStr=getClientProperty().getProperty( "clientcache"+dinamikCacheDVO.getKod());
            if( myCacheStr!=null && (myCacheStr instanceof String) ){
                myCahceStr=(String)myCacheStr;
                if(myCahceStr==null)
                    forceRestore=true;
                else{
                    if( dinamikCacheDVO.getUpDate().equals(myCahceStr) ){
                        if(!DccCache.isCached(dinamikCacheDVO)) forceRestore=true;
                    }else forceRestore=true;
                }
            }
            else forceRestore=true;    
     }
     try{
         // The bundle key is the code as text. When no handler name is found, nothing runs.
         // Otherwise the handler gets the stamp and the force flag, in that order.
         Object myObject=getGuiCommans().getBundle("dcc").getObject( dinamikCacheDVO.getKod()+"");
         System.out.println(":::VH="+myObject);
         if(myObject!=null)
            getMainframe().runHandler(myObject.toString(),new Object[]{dinamikCacheDVO.getUpDate(),new Boolean(forceRestore)});}catch(Exception e){e.printStackTrace();}
         
    
}
}
