package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

/**
 * Declares an empty class; MobileSignPanel holds a field of this type.
 */
public class MobileSignPlaceholder {

}
