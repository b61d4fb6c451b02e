package tr.com.ixvivio.uyap.system.editor.common;

/**
 * An editor that runs its actions by name (BaseEditorPane). The same job as ActionInvoker.invokeAction
 * of the newer editor.
 */
public interface EditorCommands {

	/**
	 * Runs the action registered under the name, with source as the event source; false when the
	 * editor has no such action.
	 */
	boolean runAction(String action, Object source);
}
