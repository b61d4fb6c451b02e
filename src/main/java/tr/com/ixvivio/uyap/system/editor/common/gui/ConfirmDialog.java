/*
 * Wraps a ConfigurablePanel in a dialog titled with the description of the panel's data, with the
 * panel in the center and an OK/cancel row below it. buildUi resets result and wires two listeners
 * that both hold this dialog. OK sets RESULT_OK, calls the panel's reload and hides the dialog,
 * while cancel only sets RESULT_CANCEL and hides it. The caller reads the public result field once
 * the dialog is hidden.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;

/**
 * Shows a ConfigurablePanel component with OK and cancel buttons. result stays RESULT_CANCEL unless OK
 * is pressed.
 */
public final class ConfirmDialog extends ProxyDialog {
	
	/**
	 * Must also be a Component, since buildUi casts it to one to put it in the content pane; its
	 * getData() supplies the title.
	 */
	protected ConfigurablePanel context;
	
	public static final int RESULT_OK = 1;
	public static final int RESULT_CANCEL = 2;
	
	/**
	 * Only buildUi assigns this field, so on a dialog made with the no-argument constructor it
	 * stays 0, which matches neither constant.
	 */
	public int result;
	
	/**
	 * Builds no UI and leaves context null.
	 */
	public ConfirmDialog(){
		
	}
	
	public ConfirmDialog(ConfigurablePanel context, Dialog owner, boolean modal){
		super(owner, modal);
		this.context = context;
		buildUi();
	}
	public ConfirmDialog(ConfigurablePanel context, Frame owner, boolean modal){
		super(owner, modal);
		this.context = context;
		buildUi();
	}
	
	protected void buildUi(){
		// Reset here so every dialog starts as cancelled; closing the window without a button
		// leaves this value in place.
		result = RESULT_CANCEL;
		
		JPanel panel = new BasePanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridy = 0;
		constraints.gridx = 0;
		
		JButton okButton = new TextButton("Tamam");
		JButton cancelButton = new TextButton("Vazge\u00e7");
		
		panel.add(okButton, constraints);
		// RELATIVE places cancel right after OK.
		constraints.gridx = GridBagConstraints.RELATIVE;
		panel.add(cancelButton, constraints);
		
		// Both listeners write this dialog's result field directly and then hide it.
		okButton.addActionListener(new ConfirmDialogOkListener(this));
		cancelButton.addActionListener(new ConfirmDialogCancelListener(this));
		
		// Requires context and its getData() result to be non-null.
		setTitle(context.getData().getDescription());
		
		Container content = getContentPane();
		content.setLayout(new BorderLayout());
		content.add((Component)context, BorderLayout.CENTER);
		content.add(panel, BorderLayout.SOUTH);
	}

	public static void main(String[] args) {
		
	}
	
	
}
