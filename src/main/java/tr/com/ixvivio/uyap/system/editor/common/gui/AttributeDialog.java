package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

public class AttributeDialog extends OkCancelDialog {

	/**
	 * Assigned in createContent; null until the dialog content is built.
	 */
	TableBorderPanel attributePanel;

	/**
	 * Creates a dialog with a custom title and modality.
	 * 
	 * @throws java.awt.HeadlessException
	 * @param owner
	 *            java.awt.Dialog
	 * @param title
	 *            java.lang.String
	 * @param isModal
	 *            boolean
	 */
	public AttributeDialog(Dialog owner, String title, boolean isModal)
			throws HeadlessException {
		super(owner, title, isModal);
	}
	/**
	 * Creates a dialog with a custom title and modality.
	 * 
	 * @throws java.awt.HeadlessException
	 * @param owner
	 *            java.awt.Frame
	 * @param title
	 *            java.lang.String
	 * @param isModal
	 *            boolean
	 */
	public AttributeDialog(Frame owner, String title, boolean isModal)
			throws HeadlessException {
		super(owner, title, isModal);
	}
	/**
	 * Method createContent.
	 * @return JComponent
	 */
	public JComponent createContent() {
		attributePanel=new TableBorderPanel();		
		return attributePanel;
	}
	
	public TableBorderPanel getAttributePanel(){
		return attributePanel;
	}

	/**
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {

		// DocumentAttributes is initialised before any attribute panel is created.
		DocumentAttributes.init();
	
		EditorFrame f = new EditorFrame(AttributeDialog.class.getName());
		// Closing the test frame ends the whole program.
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		final AttributeDialog dialog = new AttributeDialog(f, "Seç", true);
		// Loads an empty attribute set into the panel before it is first shown.
		dialog.getAttributePanel().apply(new SimpleAttributeSet());
		f.getContentPane().add(
			new ProxyButton(new AbstractAction("edit") {
				public void actionPerformed(ActionEvent e) {
					// Attributes are printed only when showDialog returns OK_RESULT.
					if(dialog.showDialog() == OkCancelDialog.OK_RESULT) {
						// Each call fills a new empty set, so results from earlier edits do not
						// carry over.
						System.out.println("attr = " +
							dialog.getAttributePanel().withAttributes(new SimpleAttributeSet()));
					}
					
				}
			}));
		f.setVisible(true);		
	}
}
