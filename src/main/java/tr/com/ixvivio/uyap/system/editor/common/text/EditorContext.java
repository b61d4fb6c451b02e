/*
 * Interface for the current control: its word-processor connector, its target object, and the
 * event and listener classes involved.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;

/** Information about current GUI control. */
public interface EditorContext
{
  public EditorConnector	getWordProcessor( );
  public Object			getTarget( );
  public Class			getEventClass( );
  public Class			getListenerClass( );
}
