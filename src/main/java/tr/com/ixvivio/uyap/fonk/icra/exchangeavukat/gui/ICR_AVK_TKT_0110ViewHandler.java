/*
 * Points the base handler at the ICR_AVK_TKT_0110 view by class name. The class is looked up by
 * reflection once and cached in a static field used by both constructors.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_AVK_TKT_0110ViewHandler extends ClassViewHandler
{
	static Class viewClass;
public ICR_AVK_TKT_0110ViewHandler() {

Class clsTmp = viewClass;
if(clsTmp==null) {
  try{
    clsTmp = Class.forName ("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_TKT_0110");
  } catch (ClassNotFoundException e){
    // A missing view class is rethrown as an error instead of a checked exception.
    throw new NoClassDefFoundError(e.getMessage());
  }
  viewClass = clsTmp;
}
setClassToShow(clsTmp.getName());
}
public ICR_AVK_TKT_0110ViewHandler(String beanId) {
	super(beanId);

Class clsTmp = viewClass;
if(clsTmp==null) {
  try{
    clsTmp = Class.forName ("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_TKT_0110");
  } catch (ClassNotFoundException e){
    throw new NoClassDefFoundError(e.getMessage());
  }
  viewClass = clsTmp;
}
setClassToShow(clsTmp.getName());
}
}
