package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

/**
 * Undoes what OpenFileListener did once the editor closes: the dialog is shown again and opening is
 * re-enabled.
 */
class OpenCompletionHandler implements CaretListener2{

    OpenCompletionHandler(OpenFileListener op){
        owner = op;
    }
        
    @Override
    public int handle(ActionHandler e){
        owner.owner.writeButton.setEnabled(true);
        owner.owner.setVisible(true);
        return 0;
    }
    
    final OpenFileListener owner;
}
