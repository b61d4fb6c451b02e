/*
 * Stub MenuCommandHandler whose two methods ignore the signature they are given and never do any
 * work.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import tr.com.ixvivio.uyap.fonk.library.appconnector.AppConnectorException;
import tr.com.ixvivio.uyap.fonk.library.appconnector.MenuCommandHandler;
import tr.com.ixvivio.uyap.fonk.library.appconnector.TaskContext;
import tr.com.ixvivio.uyap.fonk.library.appconnector.TaskRunner;
import tr.com.ixvivio.uyap.fonk.library.menu.MenuMethodSignature;

/**
 * execute returns null, and the runner from getRunner also returns null from run.
 */
class ConnectorFactoryStub
  implements MenuCommandHandler
{
  /**
   * The throws clause only matches the interface; this body never throws AppConnectorException.
   */
  public Object execute(MenuMethodSignature signature)
    throws AppConnectorException
  {
    return null;
  }

  public TaskRunner getRunner(MenuMethodSignature signature)
  {
    // Each call builds a new anonymous runner, so no runner instance is shared between callers.
    return new TaskRunner(){

      public Object run(TaskContext context)
        throws AppConnectorException
      {
        return null;
      }
    };
  }
}
