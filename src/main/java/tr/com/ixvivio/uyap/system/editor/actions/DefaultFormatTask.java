/*
 * Creates an editor through the application manager, gives its pane a 9-point Times New Roman
 * attribute set and inserts a fixed sentence. The window is reached either because the editor is
 * itself an EditorWindow or through an EditorContext's getEditorWindow.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class DefaultFormatTask implements Runnable{
	@Override
	public void run() {
		DocumentEditor editor = null ;
		try {
			// A failure here is logged and not rethrown.
			editor = (DocumentEditor) WPAppManager.getInstance().createEditor(
					2, null, null);
		} catch (Exception e) {
			ErrorLogger.logException(e);
			
		}
		editor.canUndo();
		
		SimpleAttributeSet attributes = new SimpleAttributeSet();
		StyleConstants.setFontFamily(attributes, "Times New Roman");
		StyleConstants.setFontSize(attributes, 9);
		
		EditorWindow editorUi=null;
		// Two shapes are handled: the editor is itself a window, or it is a context that holds
		// one; any other type leaves editorUi null.
		if(editor instanceof EditorWindow){
			editorUi = (EditorWindow)editor;
		}else if(editor instanceof EditorContext){
			editorUi = ((EditorContext)editor).getEditorWindow();
		}
		try {
			// Focus is requested first, then attributes and text go to the same pane; a failure in
			// any of the three calls is logged.
			editorUi.requestFocus();
			editorUi.getEditorPane().applyAttributes(attributes);
			editorUi.getEditorPane().insertText(" Bu belgenin elektronik imzalı metnine https://vatandas.zenrozo.gov.tr");
		} catch (Exception e) {
			ErrorLogger.logException(e);
		}
	}	
}
