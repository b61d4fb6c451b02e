package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Frame;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

// Dialog that gives the focus back to the editor after a visibility change
class EditorDialog extends ProxyDialog
{
	final EditorPane2 editor;
    EditorDialog(EditorPane2 editor, Frame frmParent, String title, boolean isModal)
    {
        super(frmParent, title, isModal);
    	this.editor = editor;
    }

    @Override
    public void setVisible(boolean visible)
    {
        // Focus returns to the editor after both showing and hiding the dialog.
        super.setVisible(visible);
        editor.requestFocus();
    }
}
