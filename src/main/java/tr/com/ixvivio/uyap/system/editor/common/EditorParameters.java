package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Istemci ekranlarinin yeni bir belge editoru acarken verdigi belge bilgisi (DocumentInfo).
 */
public class EditorParameters extends DocumentInfo {
}
