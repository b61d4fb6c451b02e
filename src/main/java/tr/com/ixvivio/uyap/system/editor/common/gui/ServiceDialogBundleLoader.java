/*
 * Reads, through reflection, the ResourceBundle in the messageRB field of the JDK's internal
 * sun.print.ServiceDialog class and stores it in PrintSupport.serviceBundle. Any exception is
 * logged and leaves serviceBundle as it was. run always returns null.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ResourceBundle;

import tr.gov.zenrozo.system.logging.ErrorLogger;

class ServiceDialogBundleLoader implements PrivilegedAction {

    public Object run() {
        try {
            Class clazz = Class.forName("sun.print.ServiceDialog");
            if (clazz != null) {
                Field field = clazz.getDeclaredField("messageRB");
                // The bundle is copied only when the field's declared type is exactly
                // ResourceBundle; the field is made accessible first so that the private field can
                // be read.
                if (field != null && field.getType() == ResourceBundle.class) {
                    field.setAccessible(true);
                    PrintSupport.serviceBundle = (ResourceBundle) field.get(this);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }
}
