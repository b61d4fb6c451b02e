/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public interface EditorMarker {
}
