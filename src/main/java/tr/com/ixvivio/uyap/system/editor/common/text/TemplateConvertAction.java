package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Converts the active pane's draft into a template by decoding its markup into a new document.
 */
public class TemplateConvertAction extends EditorAction
{


	final TemplateEditorKit templateKit;

	public TemplateConvertAction(final TemplateEditorKit templateKit)
	{
	  super(TemplateEditorKit.ACTION_TEMPLATE_CONVERT);
	  this.templateKit=templateKit;
	  putValue(Action.SHORT_DESCRIPTION,"Şablona Dönüştür");
	  putValue(Action.LONG_DESCRIPTION, "Oluşturulan taslağı şablona dönüştürür.");
	  putValue(Action.SMALL_ICON,        Utils.loadIcon("/resources/templateConvert.png"));
	  putValue(Action.LARGE_ICON_KEY,Utils.loadIcon("/resources/templateConvertBig.png"));

	}

	@Override
	public void perform(final ActionEvent e)
	{
		EditorPane   pane = getEditorPane(e);
		if (pane == null)
		{
			return;
		}
		EditorWindow editor = (EditorWindow)pane.getEditor();
		
	    // The conversion works on the editor's active pane, which may not be the pane that sent
	    // the event.
	    EditorPane  targetPane  = editor.getActivePane();
	    final String actionData = e.getActionCommand();
	    // The action command selects the no-backup variant. A null command means a normal
	    // conversion with a backup save first.
	    boolean	noBackup = actionData != null && TemplateEditorKit.ACTION_TEMPLATE_CONVERT_NOBACKUP.equals(actionData);
	    
	    // Şablona çevirmeden önce, bağlı AutoSaveWorker'daki o anki veri kaydedilir.
	    if (!noBackup)
	    {
    		// Walks up to the enclosing Window, because only an EditorContext provides the pane's
    		// auto-save worker. A failed save is logged and the conversion goes on.
    		Container parent = targetPane;
    		while (parent != null && !(parent instanceof Window))
    			parent = parent.getParent();
    		if (parent instanceof EditorContext)
    		{
    		AutoSaveWorker autoSaveTarget = ((EditorContext)parent).getEditorPane().getAutoSaveWorker();
    		if (autoSaveTarget != null)
    		{
    			try
    			{
    				// Saves the backup now and restarts the worker's timer.
    				autoSaveTarget.refresh();
    			}
    			catch (Exception ex)
    			{
    				ErrorLogger.log(ex);
    			}
    		}
    	}
    }

	
	    // The old document is kept before the pane gets an empty one, because decodeMarkup reads
	    // from it.
	    final DocumentEx   doc      = (DocumentEx)targetPane.getDocument();

	    // yeni bir document oluştur
	    targetPane.setStyledDocument(new DocumentEx());

	    // document decode et documenttan bir şablon oluştur
	    DocumentEx returnDoc = MarkupConverter.decodeMarkup(doc);

	    // taslağı şablona dönüştür.

      if(noBackup)
      {
		    // başarısızlık varsa aktarma devam edecektir.
		    try
		    {
		    	// oluşturulan templateı document a set et.
			    targetPane.setStyledDocument(returnDoc);
		    }
		    catch (Exception ex)
		    {
		      // In no-backup mode, a failure to set the converted document is only logged. The
		      // pane may then keep the empty document, and the editor is still marked modified.
		      EditorLogger.getLogger().error("-setDocument Failed, continueing: " + ex.getMessage());
		    }
      }
		  // oluşturulan templateı document olarak set et.
      else
      {
        targetPane.setStyledDocument(returnDoc);
      }
		  // değişiklik eklendi olarak işaretle.
		  editor.getUndoManager().setDirty(true);
	  
		
	}
}
