/*
 * Gives a concrete dialog type whose constructors cover Frame and Dialog owners, with optional
 * title, modality and GraphicsConfiguration, each forwarding to the ModalDialog constructor with
 * the same parameters.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

/**
 * Adds no behaviour. Each constructor passes its arguments unchanged to ProxyDialog, giving a
 * concrete dialog with ProxyDialog's behaviour.
 */
public class SimpleDialog extends ModalDialog {
	/**
	 * No owner is given here; ModalDialog decides what that means.
	 */
	public SimpleDialog() {
		super();
	}
	
	public SimpleDialog(Dialog owner) {
		super(owner);
	}
	
	/**
	 * The modal flag is handed on as given, not forced by this class.
	 */
	public SimpleDialog(Dialog owner, boolean modal) {
		super(owner, modal);
	}
	
	public SimpleDialog(Frame owner) {
		super(owner);
	}
	
	public SimpleDialog(Frame owner, boolean modal) {
		super(owner, modal);
	}
	
	public SimpleDialog(Dialog owner, String title) {
		super(owner, title);
	}
	
	public SimpleDialog(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	
	public SimpleDialog(Frame owner, String title) {
		super(owner, title);
	}
	
	public SimpleDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	
	/**
	 * The fullest Dialog-owner form; the shorter Dialog-owner constructors pass no
	 * GraphicsConfiguration.
	 */
	public SimpleDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc) {
		super(owner, title, modal, gc);
	}
	
	public SimpleDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc) {
		super(owner, title, modal, gc);
	}
}
