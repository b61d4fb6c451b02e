package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.JComponent;

/**
 * A dialog that allows selecting a color from several color pickers.
 */
public class ColorChooserDialog extends OkCancelDialog {

	/**
	 * Assigned in createContent, so getColor and setColor need the content to be built first.
	 */
	protected ColorChooserPanel colorPanel;
	/**
	 * 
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
	public ColorChooserDialog(Dialog owner, String title, boolean isModal)
			throws HeadlessException {
		super(owner, title, isModal);
	}
	/**
	 * 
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
	public ColorChooserDialog(Frame owner, String title, boolean isModal)
			throws HeadlessException {
		super(owner, title, isModal);
	}
	/**
	 * Method createContent.
	 * @return JComponent
	 */
	public JComponent createContent() {
		// The panel starts on white until setColor replaces it.
		colorPanel=new ColorChooserPanel(Color.WHITE);
		return colorPanel;
	}
	
	public Color getColor(){
		// Returns the panel's color, including the alpha from its slider.
		return colorPanel.getColor();
	}
	
	public void setColor(Color c){
		colorPanel.setColor(c);
	}

	/**
	  * 
	  * @param args java.lang.String[]
	  */
	public static void main(String[] args) {
	}
}
