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
  final TemplateController owner;
  
  PathChangeListener(TemplateController owner)
  {
    this.owner = owner;
  }
  
  public void propertyChange(PropertyChangeEvent e)
  {
    // The new value must be a DocumentInfo. The resulting path is base path + "/" + file name.
    DocumentInfo documentInfo = (DocumentInfo)e.getNewValue();
    this.owner.setDocumentPath(Utils.getBasePath() + "/" + this.owner.getFileName(documentInfo));
  }
}
