package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JList;

public class CertificateListDialog extends tr.com.ixvivio.uyap.system.editor.common.gui.CertificateListDialog
{
	/** Class constructor
	 * @param owner Dialog
	 * @param title String
	 * @param modal boolean 
	 */
	public CertificateListDialog(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal, null);
	}

	
	/** Class constructor
	 * @param parent Frame
	 * @param title String
	 * @param modal boolean 
	 */
	public CertificateListDialog(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal, null);
	}


    /**
     * Adds a double-click listener to the list created by the superclass.
	 * @return Created component 
	 * @see tr.com.ixvivio.uyap.system.editor.common.gui.CertificateListDialog#createContent()
     */
	@Override
	public JComponent createContent()
	{
		// The superclass content must be a JList, otherwise this cast throws ClassCastException.
		// Each call adds a new double-click listener to the list it returns.
		final JList list = (JList) super.createContent();

		// The listener reads the index through this dialog rather than from the list itself.
		final MouseListener certificateListMouseListener = new CertificateListMouseListener(this, list);
		list.addMouseListener(certificateListMouseListener);
		
		return list;
	}
}
