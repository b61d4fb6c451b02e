/*
 * Toggles whether fields of the active template document may be erased, and keeps the ribbon's
 * field-erasable button in step with the document's flag. perform reads the flag from the pane's
 * DocumentEx and asks for confirmation only when erasing is being turned on. It then writes the
 * new flag and updates the button text and icon to match. Nothing happens without an editor pane
 * or without the owner window's template ribbon group.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.client.ui.icons.ScaledIcon;
import tr.gov.zenrozo.system.ribbon.RibbonGroupState;

public class FieldErasableAction extends EditorAction
{


  final TemplateEditorKit templateKit;

  /**
   * Registers under ACTION_FIELD_ERASABLE, the name TemplateEditorKit uses when merging its
   * actions; the large icon is the same erasable image the button gets when erasing is turned on.
   */
  public FieldErasableAction(final TemplateEditorKit templateKit)
  {
    super(TemplateEditorKit.ACTION_FIELD_ERASABLE);
    this.templateKit=templateKit;
    putValue(Action.SHORT_DESCRIPTION,"Alanlar Silinebilsin");
    putValue(Action.LONG_DESCRIPTION, "Alanların şablon üzerinden silinebilmesini sağlar.");
    putValue(Action.LARGE_ICON_KEY,Utils.loadIcon("/resources/erasable.png"));
    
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
    
    DocumentEx targetDocument = (DocumentEx)pane.getDocument();
    // The owner window is cast straight to EditorContext; a null owner leaves context null, and
    // the action then does nothing.
    EditorContext context     = (EditorContext)editor.getOwnerWindow();
    RibbonGroupState eState = null;
    
    if (context != null)
    {
      eState = context.ribbonBar.templateGroup;
    }
    
    // Without the template ribbon group there is no button to keep in step, so the document flag
    // is left untouched as well.
    if (eState != null)
    {
	    final boolean	isErasable = targetDocument.isFieldsErasable();

	    // Going from not erasable to erasable asks for confirmation first, and only OK changes the
	    // flag.
	    if (!isErasable)
	    {
	    	final int dialog = JOptionPane.showConfirmDialog(
	    			editor,
	    			"Alanlar silinebilir olduğunda silinen alan evrak üzerinde görünmeyecektir. Alan silme işleminde sonra bu şablon ile evrak oluşturulurken hata oluşabilir.", 
	    			"Uyarı", 
	    			JOptionPane.DEFAULT_OPTION);

		    // DEFAULT_OPTION shows a single OK button, so closing the dialog any other way returns
		    // a different value and leaves both the flag and the button unchanged.
		    if (dialog == JOptionPane.OK_OPTION)
		    {
			    final ScaledIcon   icon     = new ScaledIcon(Utils.loadIcon("/resources/erasable.png"));
			    eState.fieldErasableButton.setText("Alanlar Silinebilsin");
			    eState.fieldErasableButton.setIcon(icon);
			    targetDocument.setFieldsErasable(true);
		    }
	    }
	    else
	    {
	    	// Going from erasable to not erasable needs no confirmation.
	    	final ScaledIcon   icon     = new ScaledIcon(Utils.loadIcon("/resources/notErasable.png"));
	    	eState.fieldErasableButton.setText("Alanlar Silinemesin");
	    	eState.fieldErasableButton.setIcon(icon);
	    	targetDocument.setFieldsErasable(false);
	    }
	    // Runs on both paths, including a declined confirmation, so the button is laid out again
	    // even when nothing changed.
	    eState.fieldErasableButton.revalidate();
    }
  }

}
