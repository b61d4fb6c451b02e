/*
 * A dialog that shows a ConfigurablePanel in the center with an OK and a Cancel button below it,
 * titled from the panel data's description. OK sets result to RESULT_OK, calls the panel's
 * reload(), and hides the dialog; Cancel sets RESULT_CANCEL and hides it. The caller reads result
 * once the dialog is hidden.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

public final class SettingsDialog extends ProxyDialog
{
	protected ConfigurablePanel settings;
	public static final int RESULT_OK = 1;
	public static final int RESULT_CANCEL = 2;
	/**
	 * Read by the caller after the dialog closes. buildLayout sets it to RESULT_CANCEL first, so
	 * closing the window without a button also counts as cancel.
	 */
	public int result;

	public SettingsDialog()
		throws HeadlessException
	{
		// This constructor skips buildLayout, so settings stays null, result stays 0 and no
		// buttons are added.
		super();
	}
	public SettingsDialog(ConfigurablePanel settings, Dialog owner, boolean modal)
		throws HeadlessException
	{
		super(owner, modal);
		this.settings = settings;
		buildLayout();
	}
	public SettingsDialog(ConfigurablePanel settings, Frame owner, boolean modal)
		throws HeadlessException
	{
		super(owner, modal);
		this.settings = settings;
		buildLayout();
	}
	protected void buildLayout()
	{
		result = RESULT_CANCEL;

		Container buttons = new BasePanel(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();

		constraints.gridy = 0;
		constraints.gridx = 0;

		AbstractButton okButton = new ProxyButton("OK");
		AbstractButton cancButton = new ProxyButton("Cancel");

		buttons.add(okButton, constraints);
		// RELATIVE puts Cancel in the next column after OK on the same row.
		constraints.gridx = GridBagConstraints.RELATIVE;
		buttons.add(cancButton, constraints);

		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent)
			{
				result = RESULT_OK;
				settings.reload();
				setVisible(false);
			}
		});

		cancButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent)
			{
				result = RESULT_CANCEL;
				setVisible(false);
			}
		});


		// settings and its getData() must be non-null here, and settings must also be a Component
		// because it is cast when added below.
		setTitle(settings.getData().getDescription());
		Container contents = getContentPane();
		contents.setLayout(new BorderLayout());
		contents.add((Component) settings, BorderLayout.CENTER);
		contents.add(buttons, BorderLayout.SOUTH);
	}
	public static void main(String args[])
	{
	}
}
