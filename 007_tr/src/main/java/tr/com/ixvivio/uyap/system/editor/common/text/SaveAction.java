/*
 * Handles Ctrl+S by forwarding the same event to one of two save actions held by the document
 * editor. It picks "dss-save" when the pane contains at least one ContentFormat element, and
 * "save" otherwise. The actions come from an EditorWindow's editor actions or an EditorContext's
 * frame actions. Any other editor type makes the shortcut do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;

public class SaveAction extends WPTextAction {

	final EditorActions textActions;

	public SaveAction(EditorActions textActions) {
		 super("ctrl-save");
		 this.textActions = textActions;
		 putValue(Action.SHORT_DESCRIPTION, "Kaydet");
		 putValue(Action.LONG_DESCRIPTION, "Evrakı Kaydeder");
	     putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK));
	 }
	
	 @Override
	 public void doAction(ActionEvent e) {
		 EditorPane2 pane = getTextPane(e);
		 if (pane == null) {
			 // With no pane, the frame of the editor behind the shared textActions.editorPane owns
			 // the error dialog. The method then returns at the next check.
			 MessageDialogs.showMessage(((EditorWindow) this.textActions.editorPane.getDocumentEditor()).getFrame(), 2, 2, "Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.", "", false);
		 }
		 if (pane == null) {
			 return;
		 }

		 DocumentEditor de = pane.getDocumentEditor();
		 
		 Action saveAction;
		 Action dssSaveAction;
		 if(de instanceof EditorWindow){
			 saveAction = ((EditorWindow) de).getEditorActions().get("save");
			 dssSaveAction = ((EditorWindow) de).getEditorActions().get("dss-save");
		 }
		 else if( de instanceof EditorContext){
			 saveAction = ((EditorContext) de).getFrameActions().get("save");
			 dssSaveAction = ((EditorContext) de).getFrameActions().get("dss-save");
		 }
		 else
		 {
			 return;
		 }
		 
		 // Worked case: a pane with one ContentFormat element gives a count of 1, so dss-save
		 // runs. With a count of 0, the plain save runs.
		 if(pane.getElementCount(ContentFormat.class) > 0)
		 {
			 dssSaveAction.actionPerformed(e);
		 }
		 else
		 {
			 saveAction.actionPerformed(e);
		 }
		 
		 
	 }
}
