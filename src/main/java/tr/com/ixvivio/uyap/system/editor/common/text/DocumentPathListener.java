package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

// Tracks the temporary file that belongs to the new document
class DocumentPathListener  implements PropertyChangeListener
{
    final AutoSaveWorker controller;

    DocumentPathListener(AutoSaveWorker controller)
    {
        this.controller = controller;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt)
    {
        // The new value must be a DocumentInfo; the tracked path is its file name under the
        // temporary directory, joined with "/".
        DocumentInfo ed = (DocumentInfo) evt.getNewValue();
        controller.addSavedFile(Utils.getDataDir() + "/" + controller.getPrefixedName(ed));
    }
}
