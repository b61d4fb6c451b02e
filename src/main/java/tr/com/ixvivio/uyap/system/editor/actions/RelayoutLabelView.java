package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Special LabelView which can force a refresh of its own layout.
 */
class RelayoutLabelView extends LabelView {
    /** For disabling prefencechanges when a refreshLayout is called. */
    boolean updating = false;

    public RelayoutLabelView(Element e) {
        super(e);
    }

    /**
     * Before a horizontal break, cached layout state is reset so the break uses current contents.
     */
    public View breakView(int axis, int startOffset, float pos, float len) {
        if (axis == X_AXIS)
            refreshLayout();
        return super.breakView(axis, startOffset, pos, len);
    }

    /**
     * Calls removeUpdate with null arguments only to reset this view's cached layout; the updating
     * flag keeps the resulting preference change from reaching the parent.
     */
    public void refreshLayout() {
        updating = true;
        removeUpdate(null, null, null);
        updating = false;
    }

    /**
     * Passes the update on to LabelView.
     * 
     * @see javax.swing.text.LabelView#removeUpdate(javax.swing.event.DocumentEvent, java.awt.Shape,
     *      javax.swing.text.ViewFactory)
     */

    public void removeUpdate(DocumentEvent e, Shape s, ViewFactory f) {
        super.removeUpdate(e, s, f);
    }

    /**
     * Cancels prefencechanges if we are currently updating.
     */
    public void preferenceChanged(View child, boolean width, boolean height) {
        if (!updating)
            super.preferenceChanged(child, width, height);
    }
}
