/*
 * Styled editor kit whose view factory is built on the first getViewFactory call and returned
 * again on every later call.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.StyledEditorKit;
import javax.swing.text.ViewFactory;

/**
 * Simple StyledEditorKit that supplies the RelayoutViewFactory.
 */
class EditorKit2 extends StyledEditorKit {

    private RelayoutViewFactory viewFactory;

    public ViewFactory getViewFactory(){
        if(viewFactory==null){
            viewFactory = new RelayoutViewFactory();
        }
        return viewFactory;
    }
}
