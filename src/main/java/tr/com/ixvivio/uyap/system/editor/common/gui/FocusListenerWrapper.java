/*
 * Forwards focus-gained and focus-lost events, unchanged, to the listener given at construction.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class FocusListenerWrapper implements FocusListener {
 /**
  * A null delegate makes both callbacks throw NullPointerException.
  */
 private transient FocusListener delegate;

 public FocusListenerWrapper(FocusListener delegate) {
this.delegate = delegate;
 }

 @Override
public void focusGained(FocusEvent event) {
this.delegate.focusGained(event);
 }

 @Override
public void focusLost(FocusEvent event) {
this.delegate.focusLost(event);
 }
}
