/*
 * Callbacks that EventTimer fires after each start and stop call.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.util.EventListener;

public interface TimerListener
    extends EventListener {
  void onStart();

  void onStop();

}
