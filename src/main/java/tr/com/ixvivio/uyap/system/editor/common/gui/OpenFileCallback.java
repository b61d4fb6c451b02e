/*
 * Close handler that OpenFileListener registers on the document it opened. When run, it re-enables
 * the dialog's write button and shows the dialog again, returning 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;

class OpenFileCallback implements CaretListener2 {
    final OpenFileListener owner;

    OpenFileCallback(OpenFileListener listener)
    {
        this.owner = listener;
    }

    @Override
    public int handle(ActionHandler event)
    {
        owner.owner.writeButton.setEnabled(true);
        owner.owner.setVisible(true);
        return 0;
    }
}
