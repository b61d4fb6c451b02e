/*
 * Creates a fixed file, or truncates it to empty, by opening and at once closing a
 * FileOutputStream; any exception, such as a missing directory, is logged rather than thrown.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.FileOutputStream;

import tr.gov.zenrozo.system.logging.ErrorLogger;

class CreateImzDateFileTask implements Runnable {
    CreateImzDateFileTask() {
    }

    @Override
    public void run() {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream("C:\\UYAP\\Test\\imz_date_1.udf");
            fileOutputStream.close();
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }
}
