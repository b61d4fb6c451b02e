package tr.com.ixvivio.uyap.system.swing.wp;

/**
 * A view told when it is attached to an editor pane and detached from it (the ViewCallback
 * calls).
 */
public interface EditorLifecycle extends ViewCallback {
}
