package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.EventListener;

/**
 * Listener that is notified with a {@link ColorPicker2}.
 */
public abstract interface EditorEventListener extends EventListener {
  /**
   * Handles an event coming from the given picker.
   */
  public abstract void handleEvent(ColorPicker2 picker);
}
