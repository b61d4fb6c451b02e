/*
 * A list dialog of certificates that adds a double-click listener to the list built by
 * ListDialogBase. The listener opens a viewer for the clicked entry.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JList;

import tr.com.ixvivio.uyap.system.editor.common.gui.ListDialogBase;

public class CertificateListDialog
	extends ListDialogBase
{
	public CertificateListDialog(Dialog owner, String title, boolean modal)
	{
		super(owner, title, modal, null);
	}

	public CertificateListDialog(Frame owner, String title, boolean modal)
	{
		super(owner, title, modal, null);
	}

	@Override
	public JComponent createContent()
	{
		// The cast relies on the base class building a JList as the content; the listener needs
		// that list to read its model.
		JList list = (JList)super.createContent();
		list.addMouseListener(new CertificateListMouseListener(this, list));
		return list;
	}
}
