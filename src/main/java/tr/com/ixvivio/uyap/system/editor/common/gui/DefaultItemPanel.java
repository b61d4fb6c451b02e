package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;

/**
 * Default view of one property of a property holder panel: a label with the property's value.
 */
public class DefaultItemPanel extends EditorLabel implements DocumentHolder {

    protected final AbstractPropertyHolderPanel owner;

    protected Property property;

    public DefaultItemPanel(AbstractPropertyHolderPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void setDocument(Property doc) {
        this.property = doc;
        setText(doc.getValue());
    }
}
