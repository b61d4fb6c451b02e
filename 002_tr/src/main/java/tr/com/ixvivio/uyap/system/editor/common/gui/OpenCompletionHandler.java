package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.CaretEvent2;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretUpdateListener;

/**
 * Undoes what OpenFileAction did once the editor closes: the dialog is shown again and opening is
 * re-enabled.
 */
class OpenCompletionHandler implements CaretUpdateListener{

    OpenCompletionHandler(OpenFileAction op){
        owner = op;
    }
        
    @Override
    public int handleEvent(CaretEvent2 e){
        owner.owner.openButton.setEnabled(true);
        owner.owner.setVisible(true);
        return 0;
    }
    
    final OpenFileAction owner;
}
