package tr.com.ixvivio.uyap.system.swing.wp.prof.kit;

import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;

/**
 * Editor kit whose views come from ViewFactory2 and that can show white space.
 */
public class AbstractEditorKit extends EditorActions {
    protected boolean showWhiteSpace;

    public boolean isShowWhiteSpace() {
        return showWhiteSpace;
    }

    public void setShowWhiteSpace(boolean show) {
        showWhiteSpace = show;
    }

    @Override
    public ViewFactory getViewFactory() {
        if (viewFactory == null) {
            viewFactory = new ViewFactory2(this);
        }
        return viewFactory;
    }
}
