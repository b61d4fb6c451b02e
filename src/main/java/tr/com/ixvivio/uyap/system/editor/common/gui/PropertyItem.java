/*
 * Wraps a Property as a combo box entry, keeping the owning panel alongside it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

public class PropertyItem {
    protected Property property;

    final PropertyEditorPanel owner;

    protected PropertyItem(
                    final PropertyEditorPanel propertyEditorPanel,
                    final Property entry) {
        owner = propertyEditorPanel;
        property = entry;
    }

    /**
     * The combo box shows this text, so each entry is labelled by its property name.
     */
    @Override
    public String toString() {
        return property.getName();
    }
}
