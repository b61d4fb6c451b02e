package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

public interface DocumentHolder {
    public void setDocument(Property doc);

    /** Shows the property's value again, e.g. after an editor dialog changed it. */
    public default void showValue(Property doc) {
        setDocument(doc);
    }

    /** Where messages for this holder go (they are logged). */
    public default tr.com.ixvivio.uyap.system.editor.common.EditorMessenger getMessenger() {
        return new tr.com.ixvivio.uyap.system.editor.common.EditorMessenger();
    }
}
