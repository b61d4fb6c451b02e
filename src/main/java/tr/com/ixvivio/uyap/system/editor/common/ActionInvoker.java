/*
 * Runs a named action with one parameter; ActionRecorder replays through it.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public interface ActionInvoker {

  boolean invokeAction(String actionName, Object param);
}
