/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public interface EditorMarker {
    //marker interface
}
