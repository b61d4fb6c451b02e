package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/** Event caller for revision when a new view is activated */
class RefreshHandler implements ViewTypeListener {

    final EditorContext f;

    RefreshHandler(EditorContext _f) {
        f = _f;
    }

    @Override
    public int resolveIndex(ViewContext v) {
        // The view context is ignored. Any activation refreshes the whole frame and always reports
        // index 0.
        f.refreshView();
        return 0;
    }
}
