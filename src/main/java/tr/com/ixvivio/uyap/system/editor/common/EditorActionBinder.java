package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

/**
 * Registered by Utils.installEditorActions for the actions that take the content out of the panel
 * or bring other content in (save, DSS save, print, copy, cut, paste): it vetoes them and tells the
 * user to leave the document with the panel's close button.
 */
class EditorActionBinder implements CaretListener2 {

    private final EditorWindow documentView;
    private final String btnClose;

    EditorActionBinder(EditorWindow documentView, String btnClose) {
        this.documentView = documentView;
        this.btnClose = btnClose;
    }

    public int handle(ActionHandler event) {
        MessageDialog.showDialog(documentView.getOwnerWindow(), 3, 2,
                "Bu evrak üzerinde bu işlem yapılamaz.\nEvrakı \"" + btnClose + "\" düğmesi ile kapatınız.",
                (String) null, false);
        return -1;
    }
}
