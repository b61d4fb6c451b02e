/*
 * Opens the batch signing dialog, with the editor's frame as its owner. The frame comes from the
 * EditorWindow itself, or else from WPAppManager's window lookup for the component. This action
 * only constructs the dialog and keeps no reference to it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.BatchSignDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class SignBatchAction extends EditorAction {

	/**
	 * No accelerator or action command key is set, only descriptions and icons.
	 */
	public SignBatchAction()
	{
		super("sign-batch");
		putValue(SHORT_DESCRIPTION, "Toplu İmzala");
		putValue(LONG_DESCRIPTION, "Seçilen evrakların tümünü imzalar.");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/signBatch.png")); //$NON-NLS-1$
		putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/signBatchBig.png")); //$NON-NLS-1$
	}
	@Override
	public void perform(ActionEvent e) {
		EditorPane editorPane = getEditorPane(e);
		// The owner frame comes from the EditorWindow itself, or else from WPAppManager's lookup
		// of the component's container, whose result is cast to JFrame.
		EditorComponent compContobrelen = editorPane.getEditorComponent();
		JFrame frame = null;
		if (compContobrelen instanceof EditorWindow)
		{
			frame=((EditorWindow) compContobrelen).getFrame();
		}
		else
		{
			// The component is cast to Container and the returned window to JFrame. Any other
			// window type throws ClassCastException.
			frame= (JFrame) WPAppManager.getInstance().getWindowFor((Container) compContobrelen);
		}
		// A dialog is constructed only when the pane has an editor component.
		if (compContobrelen != null ) {
			new BatchSignDialog(frame);
				
		}
	}
}
