/*
 * ViewTypeListener that ignores its ViewContext and, on each resolveIndex call, shows a message
 * dialog over the controller's parent frame.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.Window;

import tr.com.ixvivio.uyap.editor.api.EditorController;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class MessageHandler implements ViewTypeListener {
    private final EditorController document;

    MessageHandler(EditorController document) {
        this.document = document;
    }

    @Override
    public int resolveIndex(ViewContext e) {
        // getParentFrame's result is cast to Window, so it must be an AWT Window or null, or the
        // cast throws; the call then returns index 0.
        MessageDialogs.showMessage((Window)document.getParentFrame(),4,2,"kayıtttt" ,null,false);
        return 0;
    }

}
