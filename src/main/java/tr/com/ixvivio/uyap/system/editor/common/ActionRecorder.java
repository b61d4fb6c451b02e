/*
 * Records bound actions as RecordedAction entries in a vector and replays them in order through an
 * attached ActionInvoker. The actions vector doubles as the lock for recording, clearing and each
 * playback step. setContent picks the invoker, either directly or from a StateManager. Attaching
 * an invoker replaces the vector, so earlier recordings are discarded.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;

public class ActionRecorder
    implements ActionBinder, ContentHolder {

  // 3 when idle, 4 while playing back
  protected int state;
  protected Vector actions;
  protected ActionInvoker invoker;
  protected int lastIndex;

  public ActionRecorder() {
    resetState();
  }

  protected void resetState() {
    state = 3;
    actions = new Vector(10);
    lastIndex = -1;
  }

  /**
   * Only the action name and a command string are kept: a String event is stored as is, an
   * ActionEvent gives its action command, and anything else stores null. The event field is always
   * null here.
   */
  public void bindAction(Action action, Object event) {
    synchronized (actions) {
      String actionName = (String) action.getValue(Action.NAME);
      RecordedAction recorded;
      if (event instanceof String) {
        recorded =
            new RecordedAction(this, actionName, null, (String) event);
      } else if (event instanceof ActionEvent) {
        recorded =
            new RecordedAction(this, actionName, null, ( (ActionEvent) event).getActionCommand());
      } else {
        recorded = new RecordedAction(this, actionName, null, null);
      }
      actions.add(recorded);
    }
  }

  public void clear() {
    synchronized (actions) {
      state = 3;
      lastIndex = -1;
    }
  }

  /**
   * An invoker must be attached before a non-empty playback, or the first step throws
   * NullPointerException. Each step takes the lock and rechecks state, so a clear() from another
   * thread between steps stops the remaining steps. With a null event, the command is what reaches
   * invokeAction.
   */
  public void playback() {
    if (state == 4) {
      clear();
    }
    state = 4;
    RecordedAction recorded;
    for (int i = 0; i < actions.size(); i++) {
      synchronized (actions) {
        if (state == 4) {
          recorded = (RecordedAction) actions.get(i);
          invoker.invokeAction(recorded.name, (recorded.event == null) ? recorded.command : recorded.
                               name);
        }
      }
    }
  }

  public int getState() {
    return state;
  }

  public static void main(String[] args) {

  }

  /**
   * Accepts an ActionInvoker directly, or takes the invoker from a StateManager. Any other
   * content throws.
   */
  public void setContent(Object content)
      throws IllegalArgumentException {
    if (content instanceof ActionInvoker) {
      attachInvoker( (ActionInvoker) content);
    } else if (content instanceof StateManager) {
      attachInvoker( ( (StateManager) content).getModel());
    } else {
      throw new IllegalArgumentException("IActionInvoker or IActionManager instance is expected ");
    }
  }

  /**
   * When an invoker is already set, attach() drops it first; resetState then replaces the actions
   * vector either way.
   */
  public void attachInvoker(ActionInvoker invoker) {
    if (this.invoker != null) {
      attach(this.invoker);
    }
    resetState();
    this.invoker = invoker;
  }

  public void attach(Object target)
      throws IllegalArgumentException {
    clear();
    resetState();
    invoker = null;
  }

  public boolean isEmpty() {
    return false;
  }

}
