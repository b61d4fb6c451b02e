/*
 * Swaps the value editor of a PropertyEditorPanel when the user picks another property in its
 * combo box.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EditorSelectionListener implements ItemListener {

    final PropertyEditorPanel owner;

    EditorSelectionListener(final PropertyEditorPanel propertyEditorPanel) {
        owner = propertyEditorPanel;
    }

    /**
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(final ItemEvent e) {
        // Items are PropertyItem objects added by PropertyEditorPanel.bind, so the cast holds for
        // that combo box.
        final PropertyItem entry = (PropertyItem) e.getItem();
        if (owner.currentEditor != null) {
            owner.remove(owner.currentEditor);
        }
        // The new editor goes into the grid cell described by the owner's editorConstraints, the
        // right-hand value column.
        owner.currentEditor = owner.loadPanel(entry.property);
        owner.add(owner.currentEditor, owner.editorConstraints);
        owner.revalidate();
    }

}
