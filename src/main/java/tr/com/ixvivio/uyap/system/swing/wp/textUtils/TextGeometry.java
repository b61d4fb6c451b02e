package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import javax.swing.text.JTextComponent;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.layout.PageSettings;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.PagedContainerView;

/**
 * Page geometry of an editor pane.
 */
public class TextGeometry {
    /** The layout manager of the pane's paged root view, or null when it has none. */
    public static PageSettings getPageSettings(JTextComponent pane) {
        View v = pane.getUI().getRootView(pane);
        while (v != null && !(v instanceof PagedContainerView))
            v = (v.getViewCount() > 0) ? v.getView(0) : null;
        return (v != null) ? ((PagedContainerView) v).getLayoutManager() : null;
    }
}
