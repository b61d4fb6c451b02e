package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.logging.config.LoggerSetup;

/**
 * logs color changes.
 */
class ColorChangeLogger implements EditorEventListener {
    @Override
    public void handleEvent( ColorPicker2 source ) {
        LoggerSetup.getLogger().info( "Color changed:::" + source.getColor()+" a="+source.getColor().getAlpha());
    }
}
