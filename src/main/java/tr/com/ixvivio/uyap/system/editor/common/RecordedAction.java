/*
 * One step recorded by ActionRecorder: the action name, an optional event and a command string,
 * plus the recorder that owns it.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;

public class RecordedAction {
  final ActionRecorder owner;
  protected String name;
  protected ActionEvent event;
  protected String command;

  protected RecordedAction(ActionRecorder owner, String name, ActionEvent event, String command) {
    this.owner = owner;
    this.name = name;
    this.event = event;
    this.command = command;
  }
}
