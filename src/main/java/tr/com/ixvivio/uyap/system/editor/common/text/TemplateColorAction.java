/*
 * Editor action that opens a color dialog for the pane's editor window and reads the chosen color
 * afterwards from the shared PageColors.templateColor field. It stores an opaque copy back there
 * and queues a task that paints the pane's background with it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateColorDialog;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;

public class TemplateColorAction extends EditorAction
{    
    final TemplateEditorKit editorKit;
	public TemplateColorAction(TemplateEditorKit kit)
	{
		super("template-color");
        editorKit = kit;
		putValue(Action.SHORT_DESCRIPTION, "Renk Seçimi");
	}

    
	@Override
	public void performAction(ActionEvent e)
	{			        
        EditorPane2 target = getEditorPane(e);		
		// Without an editor pane in the event, the action does nothing.
		if (target == null) return;
        EditorWindow ec = (EditorWindow) target.getEditorComponent();
        TemplateColorDialog dialog = new TemplateColorDialog(ec.getOwnerFrame(), "Renk Seçimi", true);
        dialog.show();
        // The chosen color is read from PageColors.templateColor after the dialog returns.
        Color chosenColor = PageColors.templateColor;
        // Rebuilding the color from red, green and blue drops any alpha, so the stored and applied
        // color is always opaque.
        chosenColor = new Color(chosenColor.getRed(), chosenColor.getGreen(), chosenColor.getBlue());
        PageColors.templateColor = chosenColor;
        
        Runnable backgroundSetter = new SetBackgroundTask(this, target, chosenColor);
        SwingUtilities.invokeLater(backgroundSetter);                 
	}        
}
