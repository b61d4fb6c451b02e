/*
 * Lets a view hear of editor attach and detach and report readiness.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

public interface ViewCallback {
	public void onEditorAttached(Object editor);
	public void onEditorDetached(Object  editor);
	public boolean isReady();
}
