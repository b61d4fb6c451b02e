package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.logging.config.LoggerSetup;

class ColorChangeLogger2 implements EditorEventListener {
    @Override
    public void handleEvent(ColorPicker2 source) {
        // Logs the source's current color at info level.
        LoggerSetup.getLogger().info("Color changed = {}", source.getColor());
    }
}
