package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;

/**
 * Base for OK/Cancel dialogs. Subclasses supply the body through createContent, and showDialog
 * returns RESULT_OK or RESULT_CANCEL.
 */
public abstract class OkCancelDialog extends JDialog {

	/**
	 * result constants 
	 */
	protected int result;
	public final static int RESULT_OK = 0;
	public final static int RESULT_CANCEL = 2;
	
	/**
	 * content panel
	 */
	protected JComponent content;

	protected ActionMap actions;

	/**
	 * @param parent
	 * @param title
	 * @param modal
	 */
	public OkCancelDialog(Dialog parent, String title, boolean modal) {
		this(parent, title, modal, false);
	}

	/**
	 * @param parent
	 * @param title
	 * @param modal
	 */
	public OkCancelDialog(Frame parent, String title, boolean modal) {
		this(parent, title, modal, false);
	}
	
	/**
	 * @param parent
	 * @param title
	 * @param modal
	 * @param doNotInitialize
	 */
	public OkCancelDialog(Dialog parent, String title, boolean modal, boolean doNotInitialize) {
		super(parent, title, modal);

		// When doNotInitialize is true, createContent is not called from the constructor, so a
		// subclass can set its fields first. showDialog initializes later because content is still
		// null.
		if (!doNotInitialize) {
			initialize();
		}
	}
	
	/**
	 * @param parent
	 * @param title
	 * @param modal
	 * @param doNotInitialize
	 */
	public OkCancelDialog(Frame parent, String title, boolean modal, boolean doNotInitialize) {
		super(parent, title, modal);

		if (!doNotInitialize) {
			initialize();
		}
	}
	
	/**
	 * create content panel
	 * @return JComponent
	 */
	public abstract JComponent createContent();
	
	/**
	 * should reset fields and start new
	 */
	public void refresh() {
		initialize();
	}

	/**
	 * initialize dialog
	 */
	protected void initialize() {
		actions = new ActionMap();

		// These keys are used to look up the buttons and are the only texts performAction accepts.
		// Any other text makes actions.get return null.
		actions.put("Tamam", new OkAction(this));
		actions.put("Vazge\u00e7", new CancelAction(this));

		content = createContent();

		if (content != null) {
			// lay out content panel and buttons if any content
			Container contentPane = getContentPane();
			// The pane is cleared first, so refresh replaces the old body and buttons instead of
			// adding a second set. If createContent returns null, the pane is left as it was.
			contentPane.removeAll();
			contentPane.setLayout(new BorderLayout());
			contentPane.add(content, BorderLayout.CENTER);
			contentPane.add(createButtonPanel(), BorderLayout.SOUTH);
		}
	}

	/**
	 * create ok / cancel button panel
	 */
	protected BasePanel createButtonPanel() {
		final BasePanel panel = new BasePanel(new GridBagLayout());
		
		final GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridy = 0;
		constraints.gridx = 0;

		TextButton button = null;
		panel.add(button = new TextButton(actions.get("Tamam")), constraints);

				
		constraints.gridx = 1;		
		panel.add(new TextButton(actions.get("Vazge\u00e7")), constraints);

	    // Enter triggers OK.
	    getRootPane().setDefaultButton(button);
	
		panel.setSize(500, 500);
		return panel;
	}

	/**
	 * method to show dialog 
	 * @return OkCancelDialog.RESULT_OK or OkCancelDialog.RESULT_CANCEL
	 */
	public int showDialog() {
		
		if (content == null) {
			initialize();
		}
		
		final Component owner = getOwner();

		if (owner != null) {
			Utils.setOwnerState(owner, this, Frame.NORMAL);

			// Centres the dialog using its current size. For example, an owner at x 100 with width
			// 800 and a dialog 400 wide gives x 300.
			setLocation(owner.getX() + (owner.getWidth() - getWidth()) / 2,
						owner.getY() + (owner.getHeight() - getHeight()) / 2);
		}

		// This default covers closing through the window frame. OK and Cancel overwrite it before
		// hiding. show() blocks only when the dialog is modal.
		result = RESULT_CANCEL;
		show();

		return result;
	}
	
	/**
	 * take action of button with given text
	 * @param actionText
	 */
	protected void performAction(String actionText) {
		
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			ActionEvent event = new ActionEvent(this, 0, actionText);
			actions.get(actionText).actionPerformed(event);
		}
		else {
			// Off the event thread the action is queued, so this method returns before the result
			// changes.
			javax.swing.SwingUtilities.invokeLater(new DialogActionRunnable(this, actionText));
		}
	}
}
