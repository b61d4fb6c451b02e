/*
 * Routes a save request to one of the host's registered actions: "dss-save" when the pane holds
 * any DssSaveAction instances, otherwise "save". The host may be an EditorWindow or an
 * EditorContext, whose action maps are read the same way; any other host makes the call a no-op.
 * If no pane is found, a message dialog is shown on the frame of the shared EditorActions pane and
 * the method returns.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;

public class SaveAction extends EditorAction {
  
  EditorActions editor;
  
  public SaveAction(EditorActions eda) {

    super("ctrl-save");
    editor = eda;
    putValue(SHORT_DESCRIPTION, "Kaydet");
    putValue(LONG_DESCRIPTION, "Evrakı Kaydeder");
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));    


  }

  @Override
  public void perform( ActionEvent ae) {
  
    Action save =null;
    Action dssSave = null;
    
        EditorPane textComp = getEditorPane(ae);
        if(textComp==null){
          String header="";
          String message="Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.";
          boolean showCancel=false;
          // The owner frame comes from editor.editorPane, because the event yielded no pane.
          MessageDialog.showDialog(
            ((EditorWindow)editor.editorPane.getEditorComponent()).getFrame(),
            2,
            2,
            message,
            header,
            showCancel);

        
        }
        if (textComp == null) return;

    EditorComponent host = textComp.getEditorComponent();

    if(host instanceof EditorWindow) {

      save = ((EditorWindow)host).getActions().get("save");
      dssSave = ((EditorWindow)host).getActions().get("dss-save");
      
    } else if(host instanceof EditorContext) {

      save = ((EditorContext)host).getActions().get("save");
      dssSave = ((EditorContext)host).getActions().get("dss-save");
      
    }else{
    	return ;
    }
    
    // The check counts DssSaveAction instances in the pane, and the same event is forwarded
    // unchanged to whichever action is chosen.
    if(textComp.countInstances(DssSaveAction.class) > 0) {
    
      dssSave.actionPerformed(ae);
    }else {

      save.actionPerformed(ae);
    }
  }
}
