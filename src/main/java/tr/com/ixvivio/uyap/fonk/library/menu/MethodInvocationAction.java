/*
 * Swing action that, when fired, passes its method signature to the AppConnector2 invoker.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.fonk.library.appconnector.AppConnector2;
import tr.com.ixvivio.uyap.fonk.library.appconnector.AppConnectorException;

public class MethodInvocationAction
    extends AbstractAction
{
    protected MethodSignature signature;
    protected AppConnector2 invoker;

    public void actionPerformed( ActionEvent e )
    {
        // If either field is unset, the event is ignored without any error. An invocation failure
        // is printed and not passed on to the caller.
        if( invoker != null && signature != null )
        {
            try
            {
                invoker.invoke( signature );
            }
            catch( AppConnectorException exception )
            {
                exception.printStackTrace();
            }
        }
    }

    public static void main( String args [] )
    {
    }
}
