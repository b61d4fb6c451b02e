package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Keeps the owner's document path in step with the current DocumentInfo.
 */
class PathChangeListener
  implements PropertyChangeListener
{
  final AutoSaveWorker owner;
  
  PathChangeListener(AutoSaveWorker owner)
  {
    this.owner = owner;
  }
  
  public void propertyChange(PropertyChangeEvent e)
  {
    // The new value must be a DocumentDescriptor. The resulting path is data dir + "/" + file name.
    DocumentInfo documentInfo = (DocumentInfo)e.getNewValue();
    this.owner.addSavedFile(Utils.getBackupDir() + "/" + this.owner.getPrefixedName(documentInfo));
  }
}
