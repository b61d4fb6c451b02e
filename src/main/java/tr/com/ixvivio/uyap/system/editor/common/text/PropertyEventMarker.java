/*
 * Empty final class that PropertyEvent reports as its view class.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public final class PropertyEventMarker {
}
