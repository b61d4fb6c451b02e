/*
 * Callback that receives a selected File through onFileSelected.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.File;

public interface FileCallback {
    public abstract void onFileSelected(File newFile);
}
