package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.ImageResizeDialog;

/**
 * This allows to resize the images inside the 
 * editor. It opens a resize dialog.
 */
public class ResizeImageAction extends WPTextAction 
{
	final EditorActions actions;
	
	public ResizeImageAction(EditorActions _theActions)
	{		
		super("control_image_size");
		actions=_theActions;
		putValue(Action.SHORT_DESCRIPTION,"Yeniden boyutlandır");
        putValue(Action.LONG_DESCRIPTION, "Yeniden boyutlandırma ekranını açar.");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/resize.png"));
	}
	
	@Override
	public void doAction(ActionEvent ae) 
	{
	     EditorPane2 _pane=getTextPane(ae);
	     DocumentEditor _docEditor=_pane.getDocumentEditor();
	     JFrame _frame=null;
		 // The dialog owner is the component's own frame. Any other DocumentEditor is cast to
		 // Container and its frame is looked up through WPAppManager.
		 if(_docEditor instanceof EditorWindow){
			 EditorWindow _component = (EditorWindow)_docEditor;
			 _frame= (JFrame)_component.getFrame();
		 }
		 else{
			 _frame= (JFrame)WPAppManager.getInstance().getFrameFor((Container)_docEditor);
		 }
	     // This finds the "image" element from the character element at the selection start. The
	     // dialog opens only when such an element exists and the pane has a document
	     // editor.
	     Element imageElement=DocumentEx.findElement(((DocumentEx)_pane.getDocument()).getCharacterElement(_pane.getSelectionStart()),"image");
	     if(_docEditor!=null && imageElement!=null)
		     new ImageResizeDialog(_frame, _pane,imageElement).show();
	}
	
}
