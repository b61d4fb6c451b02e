/*
 * Lets the user pick the template color in a modal dialog, then applies it to the editor pane from
 * which the action was invoked.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.gui.ColorChooserDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;

public class TemplateColorAction2 extends EditorAction {
	final TemplateEditorKit owner;
	
	public TemplateColorAction2(TemplateEditorKit owner) {
		super("template-color");
		
		this.owner = owner;
		this.putValue(AbstractAction.SHORT_DESCRIPTION, "Renk Seçimi");
	}
	
	@Override
	public void perform(ActionEvent event) {
		EditorPane contentPane = getEditorPane(event);
		
		if (contentPane == null) {
			return;
		}
		
		EditorWindow win = (EditorWindow) contentPane.getWordProcessor();
		final EditorPane fComponent = contentPane;
		// The dialog is modal, so this call returns only after it closes; PageColors.templateColor
		// is read afterwards.
		new ColorChooserDialog(win.getParentFrame(), "Renk Seçimi", true).show();
		final Color templateColor = PageColors.templateColor;
		
		// Rebuilt from red, green and blue only, so alpha becomes 255; for example, (10, 20, 30,
		// 128) turns into (10, 20, 30, 255), which is stored back.
		Color newcolor = new Color(templateColor.getRed(), templateColor.getGreen(), templateColor.getBlue());
		PageColors.templateColor = newcolor;
		// Applying the color to the pane is queued on the event thread and runs after this action
		// returns.
		SwingUtilities.invokeLater(new ColorApplier(this, fComponent, newcolor));	
						
	}
}
