/*
 * Syncs the mark buttons with the attributes carried in the view context. A non-null link target
 * shows the remove-mark label and enables unmark; otherwise the plain mark label shows and unmark
 * is disabled. The context value must be an AttributeSet, and 0 is always returned.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;

class MarkStateUpdater implements ViewTypeListener {
    final EditorPane2 editor;

    MarkStateUpdater(EditorPane2 editor) {
         this.editor = editor;
    }

    @Override
    public int resolveIndex(ViewContext context) {
        AttributeSet attrs = (AttributeSet) context.getValue();
        String linkTarget = tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.getLinkTarget(attrs);
        if (linkTarget != null) {
            this.editor.markButton.setText("\u0130\u015faret Kald\u0131r");
            this.editor.unmarkButton.setEnabled(true);
        } else {
            this.editor.markButton.setText("\u0130\u015faretle");
            this.editor.unmarkButton.setEnabled(false);
        }
        return 0;
    }

}
