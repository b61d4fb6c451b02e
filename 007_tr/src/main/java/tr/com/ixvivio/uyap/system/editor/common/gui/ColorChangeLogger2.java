/*
 * Logs each color change it is told about, writing the source picker's current color at info
 * level.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ColorChangeLogger2 implements EditorEventListener {
    @Override
    public void handleEvent(ColorPicker2 source) {
        EditorLogger.getLogger().info("Color changed = {}", source.getColor());
    }
}
