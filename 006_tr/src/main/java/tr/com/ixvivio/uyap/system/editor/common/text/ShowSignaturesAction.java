/*
 * Shows the signatures stored in the open document's archive. It reads the "sign.sgn" entry as a
 * SignaturesHolder and "content.xml" as raw bytes, then asks the holder to validate the signatures
 * against that content, with the window as parent. When there is no archive, or when reading or
 * validating throws, the same "no signature" message appears. When only the sign entry is absent,
 * nothing is shown.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.ArchiveSource;
import tr.com.ixvivio.uyap.system.editor.common.archive.UdfArchive;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder;

public class ShowSignaturesAction extends EditorAction {

    public ShowSignaturesAction(EditorActions actions) {
        super("show-signatures");
        this.actions = actions;
        putValue(SHORT_DESCRIPTION, "İmzalar");//$NON-NLS-1$
        putValue(LONG_DESCRIPTION, "Dokümana üzerinde bulunan imzaları gösterir.");//$NON-NLS-1$
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/certificate.png")); //$NON-NLS-1$
        // G with the control and shift modifier bits, added together, is the accelerator, and "06"
        // is the action command.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.CTRL_MASK + KeyEvent.SHIFT_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "06");//$NON-NLS-1$

    }

    final EditorActions actions;

    @Override
    public void perform(ActionEvent ev) {
        EditorWindow window = (EditorWindow) getEditorPane(ev).getEditorComponent();
        if (window.getArchive() != null ) {
        	ArchiveSource archive = window.getArchive();
        	try {
        		UdfArchive archiv = new UdfArchive(archive);
        		// If the entry holds some other type, the cast throws ClassCastException, which
        		// ends in the "no signature" message below.
        		SignaturesHolder signature = (SignaturesHolder) archiv.readEntry("sign.sgn");
        		byte[] contentXml = (byte[]) archiv.readEntry("content.xml");
        		if ( signature != null ) {
        			signature.validateSignatures(window, contentXml, true);
        		}
        	} catch (Exception e) {
        		MessageDialog.showDialog(window.getFrame(), 3, 2, "imza yok.", null, false);
        	}
        } else {
        	
        	MessageDialog.showDialog(window.getFrame(), 3, 2, "imza yok.", null, false);
        }
    }
}
