package tr.com.ixvivio.uyap.system.editor.common.document;

/**
 * Marker type returned by a content model.
 * 
 */
public interface Marker {

}
