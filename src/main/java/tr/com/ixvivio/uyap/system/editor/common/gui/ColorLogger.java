/*
 * Logs the color held by the picker at info level each time an event arrives.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ColorLogger implements EditorEventListener {
  @Override
  public void handleEvent(ColorPicker2 picker) {

    EditorLogger.getLogger().info("Renk = {} " , picker.getColor());
  }
}
