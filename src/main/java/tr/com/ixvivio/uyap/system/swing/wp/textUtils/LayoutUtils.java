package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import javax.swing.JEditorPane;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;

public class LayoutUtils {

    /**
     * The page layout of the page container view in the pane's view tree, or null when the pane
     * shows no pages.
     */
    public static PageLayout getPageLayout(JEditorPane pane) {
        View view = pane.getUI().getRootView(pane);
        while (view != null && !(view instanceof PageContainerView)) {
            view = view.getViewCount() > 0 ? view.getView(0) : null;
        }
        return view == null ? null : ((PageContainerView) view).getPageLayout();
    }
}
