/*
 * Marker interface with no members; XmlElementDocument returns null for it.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

public interface DocumentMetadata {
}
