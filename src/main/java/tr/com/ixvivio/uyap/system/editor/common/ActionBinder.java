/*
 * Declares an editor element that also holds content and can bind a Swing Action to a source
 * object.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;

public interface ActionBinder extends EditorElement, ContentHolder {
    void bindAction(Action action, Object source);
}
