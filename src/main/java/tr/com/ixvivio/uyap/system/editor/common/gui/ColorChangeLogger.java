/*
 * Writes each color change from a ColorPicker2 to the editor log, alpha included.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * logs color changes.
 */
class ColorChangeLogger implements EditorEventListener {
    @Override
    public void handleEvent( ColorPicker2 source ) {
        // The alpha is appended separately because Color's toString shows only red, green and
        // blue.
        EditorLogger.getLogger().info( "Color changed:::" + source.getColor()+" a="+source.getColor().getAlpha());
    }
}
