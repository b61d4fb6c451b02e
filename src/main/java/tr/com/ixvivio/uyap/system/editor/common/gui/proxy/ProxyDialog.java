/*
 * Subclasses JDialog and passes each constructor's arguments unchanged to the matching JDialog
 * constructor. It offers a UI class name through getUiClassName, which hands this dialog to
 * UiClassNames.getUiClassId. JDialog is not a JComponent and has no getUIClassID to override, so
 * the name sits under a separate method that Swing itself never calls.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;

import javax.swing.JDialog;

/**
 * This class is a proxy for the <code>javax.swing.JDialog</code> class.
 * Its UI class name is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyDialog extends JDialog implements UiClassIdProvider
{
	/**
	 * HeadlessException is unchecked, and JDialog raises it when no display is available.
	 */
	public ProxyDialog() throws HeadlessException
	{
		super();
	}
	
	public ProxyDialog(Frame owner) throws HeadlessException
	{
		super(owner);
	}

	public ProxyDialog(Frame owner, String title) throws HeadlessException
	{
		super(owner, title);
	}

	public ProxyDialog(Frame owner, boolean modal) throws HeadlessException
	{
		super(owner, modal);
	}

	public ProxyDialog(Frame owner, String title, boolean modal) throws HeadlessException
	{
		super(owner, title, modal);
	}

	public ProxyDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc)
	{
		super(owner, title, modal, gc);
	}

	public ProxyDialog(Dialog owner) throws HeadlessException
	{
		super(owner);
	}

	public ProxyDialog(Dialog owner, boolean modal) throws HeadlessException
	{
		super(owner, modal);
	}
	
	public ProxyDialog(Dialog owner, String title) throws HeadlessException
	{
		super(owner, title);
	}

	public ProxyDialog(Dialog owner, String title, boolean modal) throws HeadlessException
	{
		super(owner, title, modal);
	}

	public ProxyDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc) throws HeadlessException
	{
		super(owner, title, modal, gc);
	}
	
	public String getUiClassName()
	{
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId()
	{
		// Throws on every call, so code that handles every UiClassIdProvider alike must not reach
		// this method with a dialog.
		throw new RuntimeException("Must not be called. Contact Provider.");
	}
}
