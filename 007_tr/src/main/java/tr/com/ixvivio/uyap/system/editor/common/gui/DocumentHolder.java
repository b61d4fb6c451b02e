package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

public interface DocumentHolder {
    public void setDocument(Property doc);
}
