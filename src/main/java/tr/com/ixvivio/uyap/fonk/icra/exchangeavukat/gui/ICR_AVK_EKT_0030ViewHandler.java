/*
 * Names ICR_AVK_EKT_0030 as the view this handler shows. The first construction loads that class
 * by name and caches it in the static viewClass. A class that cannot be found is rethrown as
 * NoClassDefFoundError with the same message.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_AVK_EKT_0030ViewHandler extends BaseViewHandler {
   static Class viewClass;

   public ICR_AVK_EKT_0030ViewHandler() {
      Class shownClass = viewClass;
      if (shownClass == null) {
         try {
            shownClass = viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_EKT_0030");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }

      this.setClassToShow(shownClass.getName());
   }

   /**
    * Does the same lookup after passing key to the base handler.
    */
   public ICR_AVK_EKT_0030ViewHandler(String key) {
      super(key);
      Class shownClass = viewClass;
      if (shownClass == null) {
         try {
            shownClass = viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_EKT_0030");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }

      this.setClassToShow(shownClass.getName());
   }
}
