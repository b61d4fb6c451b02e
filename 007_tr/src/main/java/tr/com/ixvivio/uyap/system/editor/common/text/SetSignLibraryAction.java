/*
 * Opens the signing-library selection dialog, centred over the frame that owns the current editor.
 * An EditorWindow supplies that frame directly; any other editor's frame comes from WPAppManager.
 * The constructor sets the name, the Turkish texts, an icon and a command key.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.SignLibraryDialog;

public class SetSignLibraryAction extends WPTextAction {
	
	/** <code> EditorActions </code> class is initialize with this kit. */
	final EditorActions kit;

    /** <code>SetSignLibraryAction </code> constructor with arguments. */
	public SetSignLibraryAction(EditorActions actions) {
		super("Set Sign Libary");
		kit = actions;
		
        putValue(Action.SHORT_DESCRIPTION, "İmza Kütüphanesi");
        putValue(Action.LONG_DESCRIPTION, "İmzalama için gerekli kütüphane seçimini yapar");
        Icon icon = EditorActions.loadIcon("/resources/signLibrary.png");
        putValue(Action.SMALL_ICON, icon);
        // The command key is a plain string, read by whatever code consumes ACTION_COMMAND_KEY.
        putValue(ACTION_COMMAND_KEY, "08");
	}
	
    /** $Action interface method */
	@Override
	public void doAction(ActionEvent e) {
		DocumentEditor editor = getTextPane(e).getDocumentEditor();		
		JFrame owner = null;
		if (editor instanceof EditorWindow) {
			owner = (JFrame) ((EditorWindow) editor).getOwnerFrame();
		} else {
			// A non-EditorWindow editor must be a Container for the frame lookup.
			owner = (JFrame) WPAppManager.getInstance().getFrame((Container) editor);
		}
        SignLibraryDialog dialog = new SignLibraryDialog(owner);
		// Centres the dialog on the owner. Example: owner x=100, width=800, dialog width=400 gives
		// 100+400-200=300. The dialog's size at this point is whatever its constructor set.
		dialog.setLocation(owner.getX() + (owner.getWidth() / 2) - (dialog.getWidth() / 2), owner.getY() + (owner.getHeight() / 2) - (dialog.getHeight() / 2));
		dialog.show();
	}
}
