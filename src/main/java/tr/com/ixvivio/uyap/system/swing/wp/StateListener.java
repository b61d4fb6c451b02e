/*
 * Callback that receives a StateEvent when an observed state changes.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.util.EventListener;

public interface StateListener extends EventListener{

	void onStateChanged(StateEvent evt);
}
