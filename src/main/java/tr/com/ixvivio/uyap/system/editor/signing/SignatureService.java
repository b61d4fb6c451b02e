package tr.com.ixvivio.uyap.system.editor.signing;

/**
 * The signing service a host hands to the editor kit (EditorActions.setSignatureService); the kit
 * keeps it for the host and calls nothing on it.
 */
public interface SignatureService {
}
