package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Something a menu item or button runs: DelegatingAction runs it when triggered, and
 * EnabledBinding carries an action's enabled state over to it.
 */
public interface ActionTarget {
	public void runAction();

	public void setEnabled(boolean enabled);
}
