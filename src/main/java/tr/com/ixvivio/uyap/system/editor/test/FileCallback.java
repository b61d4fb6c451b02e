/*
 * Callback interface that is handed one File on each onFile call.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.File;

public abstract interface FileCallback
{
  public abstract void onFile(File file);
}
