/*
 * Implements CaretListener2 with a handler that keeps no state, so one instance can serve any
 * context; each call reads the editor from the context it is given.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class ApplyHandler implements CaretListener2 {
    ApplyHandler() {
    }

    /**
     * Refreshes paragraph settings of the context's document and always returns 0.
     */
    @Override
    public int handle(ActionHandler textContext) {
        EditorComponent editor = textContext.getComponent();
        // The component is passed on unchecked, so EditorHelper receives whatever the context
        // holds.
        EditorHelper.updateParagraphSettings(editor);
        return 0;
    }
}
