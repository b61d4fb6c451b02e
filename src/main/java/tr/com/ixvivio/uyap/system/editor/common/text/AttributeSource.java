/*
 * Base for the tracker's notification sources: each subclass supplies getValue, and this class
 * derives the editor component, the pane and the owner class from the shared AttributeTracker.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

public abstract class AttributeSource implements ViewContext {

    final AttributeTracker owner;

    protected AttributeSource(AttributeTracker owner) {
        this.owner = owner;
    }

    public EditorComponent getContent() {
        return owner.textPane.getDocumentEditor() ;
    }

    public EditorPane2 getPane() {
        return owner.textPane;
    }

    public Class getOwnerClass() {
        return getValue().getClass();
    }

}
