/*
 * Action that turns a template document back into a draft. It first asks the auto-save worker of
 * the enclosing EditorContext window for an immediate save. It then takes the template document
 * off the pane, converts it with TemplateConverter.wrapMarkedElements, and installs the result.
 * Finally it marks the editor's undo manager dirty.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class TemplateUnconvertAction extends WPTextAction
{
    final TemplateEditorKit editorKit;
	public TemplateUnconvertAction(TemplateEditorKit kit)
	{
		super("template-unconvert");
        editorKit = kit;
		putValue(Action.SHORT_DESCRIPTION, "Şablondan Geri Dönüştür");
		putValue(Action.LONG_DESCRIPTION, "Oluşturulan taslağı şablondan taslağa geri dönüştürür.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/templateUnConvert.png"));
        putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/templateUnConvertBig.png"));	
	}
	@Override
	public void doAction(ActionEvent e)
	{			
        EditorPane2 target = getTextPane(e);		
		// Without a text pane in the event, the action does nothing.
		if (target == null) return;
        EditorWindow ec = (EditorWindow) target.getEditorComponent();
        EditorPane2 pane = ec.getEditorPane();
        // Walks up to the enclosing Window; auto-save runs only when that window is an
        // EditorContext.
        Container owner = pane;
        // Stops at the first ancestor that is a Window, or at null when the pane is not in a
        // window; neither case stops the conversion.
        while ((owner != null) && (!(owner instanceof Window)))
        {
			owner = owner.getParent();
        }
        if (owner instanceof EditorContext){
            AutoSaveWorker autoSaveController =  ((EditorContext)owner).getEditorPane().getAutoSaveWorker();
            if (autoSaveController != null){
                // A failing save is only logged, and the conversion below still runs.
                try{
                    autoSaveController.refresh();
                }
                catch (Exception ex){
                    ErrorLogger.logError(ex);
                }
            }
        }
        // Captured before the pane's document is replaced, so the converter receives the template
        // document itself.
        DocumentEx templateDoc = (DocumentEx) pane.getDocument();
        // The pane stops showing templateDoc while TemplateConverter rewrites it.
        pane.setStyledDocument(new DocumentEx());
        StyledDocument modelDoc = TemplateConverter.wrapMarkedElements(templateDoc);
        pane.setStyledDocument(modelDoc);
        ec.getUndoManager().setDirty(true);
	}
}
