/*
 * Marker interface that declares no members, so implementing it adds only a type.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public abstract interface DocumentMarker
{
}
