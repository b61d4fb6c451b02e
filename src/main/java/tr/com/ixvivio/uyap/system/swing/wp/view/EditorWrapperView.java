package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.ViewFactory;

/**
 * A top view that wraps the editor's views in one box (the pane's root view child when the page
 * layout is not used). BaseEditorPane.refreshRootView rebuilds it after the header or the footer
 * changed.
 */
public class EditorWrapperView extends BoxView {

    public EditorWrapperView(Element elem, int axis) {
        super(elem, axis);
    }

    /** Makes the child views again from the factory. */
    public void rebuild(ViewFactory factory) {
        removeAll();
        loadChildren(factory);
    }
}
