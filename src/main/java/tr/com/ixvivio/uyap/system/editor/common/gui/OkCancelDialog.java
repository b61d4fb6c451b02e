/*
 * Abstract dialog with OK and Cancel buttons below the content that a subclass supplies through
 * createContent. initActions builds both actions and lays out the content and the button row;
 * lazyInit postpones this until showDialog or refresh. showDialog centres the dialog on its owner,
 * shows it and returns OK_RESULT or CANCEL_RESULT as set by the action that closed it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/**
 * This class is Ok-Cancel dialog.
 * 
 */
public abstract class OkCancelDialog extends JDialog 
{
	/**
	 * Holds OK_RESULT or CANCEL_RESULT.
	 */
	protected int result;
	public static final int OK_RESULT = 0;
	public static final int CANCEL_RESULT =2;
	protected JComponent mainPanel; 
	protected ActionMap actions;
	/**
	 * These strings serve as the ActionMap keys and also as the button labels.
	 */
	public static final String OK_ACTION="Tamam";
	public static final String CANCEL_ACTION="Vazge\u00e7";
	
	public OkCancelDialog( Dialog owner, String title, boolean modal ) throws HeadlessException {
		this( owner, title, modal, false );
	}

	public OkCancelDialog( Frame owner, String title, boolean modal ) throws HeadlessException {
		this( owner, title, modal, false );
	}
	
	public OkCancelDialog( Dialog owner, String title, boolean modal, boolean lazyInit ) throws HeadlessException {
		super( owner, title, modal );
		// With lazyInit true, createContent is not called from this constructor, which runs before
		// any subclass field initialisers have run.
		if( ! lazyInit ) {
			initActions();
		}
	}

	public OkCancelDialog( Frame owner, String title, boolean modal, boolean lazyInit ) throws HeadlessException {
		super( owner, title, modal );
		if( ! lazyInit ) {
			initActions();
		}
	}
	
	public abstract JComponent createContent();
	
	public void refresh() {
		initActions();
	}
	
	protected void initActions() {
		// A fresh ActionMap on each call, so refresh replaces both actions.
		actions = new ActionMap();
		actions.put(OK_ACTION,new AbstractAction(OK_ACTION) {
			{
				putValue(Action.SHORT_DESCRIPTION,OK_ACTION);
				putValue(Action.MNEMONIC_KEY, new Integer( KeyEvent.VK_T ));
			}
			public void actionPerformed(ActionEvent e) {
				result = OK_RESULT;
				OkCancelDialog.this.setVisible(false);
			}
		});
		actions.put(CANCEL_ACTION, new AbstractAction(CANCEL_ACTION) {
			{
				putValue(Action.SHORT_DESCRIPTION,CANCEL_ACTION);
				putValue(Action.MNEMONIC_KEY, new Integer( KeyEvent.VK_V ));
			}
			public void actionPerformed(ActionEvent e) {
				result = CANCEL_RESULT;
				OkCancelDialog.this.setVisible(false);
			}
		});
		mainPanel = createContent();
		// Content is replaced only when createContent returns something; removeAll keeps repeated
		// refresh calls from stacking panels.
		if( mainPanel != null ) {
			Container cp = getContentPane();
			cp.removeAll();
			cp.setLayout( new BorderLayout());
			cp.add(mainPanel, BorderLayout.CENTER);
			cp.add( createButtonPanel(), BorderLayout.SOUTH );
			pack();
		}
	}
	
	protected BasePanel createButtonPanel() {
		BasePanel p =new BasePanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = 0; gbc.gridx = 0;
		JButton b = null;
		p.add(b = new ProxyButton(actions.get(OK_ACTION)), gbc); gbc.gridx = 1;
		p.add(new ProxyButton( actions.get(CANCEL_ACTION)), gbc );
		// OK becomes the root pane's default button, so Enter triggers it.
		getRootPane().setDefaultButton(b);
		return p;
	}
	
	public int showDialog() {
		// mainPanel is still null when the dialog was built with lazyInit, or when createContent
		// returned null.
		if( mainPanel == null ) {
			initActions();
		}
		Window w = getOwner();
		if( w != null ) {
			TextUtils.centerOn(w, this, 0);
		}
		// Preset to cancel so closing the window without pressing a button reports CANCEL_RESULT.
		// show() blocks only when the dialog is modal; a non-modal dialog returns CANCEL_RESULT at once.
		result = CANCEL_RESULT;
		show();
		return result;
	}
	
	/**
	 * Runs the named action at once on the event thread; from any other thread it is queued and
	 * this method returns before the action runs. actions must already exist.
	 */
	protected void invokeAction(final String action) {
		if(SwingUtilities.isEventDispatchThread()) {
			ActionEvent e = new ActionEvent( this, 0, action );
			actions.get( action ).actionPerformed(e);
		}
		else {
			SwingUtilities.invokeLater(new Runnable() {
				private final String name=action;
				public void run() {
					ActionEvent e = new ActionEvent(OkCancelDialog.this,0,name);
					actions.get(name).actionPerformed(e);
				}
			});
		}
	}
	
	public static void main(String[] args) {
		
	}
}
