package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Key of a document panel's listeners (EditorWindow.registerListener) for a new document made in the
 * panel; UdfFormat gives it new PKI flags by it, as the built PkiResetHandler does for EditEvent.
 */
public class DocumentCreationEvent {
}
