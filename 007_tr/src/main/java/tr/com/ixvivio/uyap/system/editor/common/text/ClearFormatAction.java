package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Registered as clear-format with command key 16, carrying the description and icon shown in menus
 * and toolbars.
 */
public class ClearFormatAction extends WPTextAction {
    /**
     * Constructor.
     */
    public ClearFormatAction() {
        super("clear-format");

        putValue(SHORT_DESCRIPTION, "Biçimlendirmeyi Temizle");
        putValue(LONG_DESCRIPTION, "Seçili metindeki biçimlendirmeyi düz metin haline getirir.");

        putValue(SMALL_ICON, Utils.loadIcon("/resources/clearFormat.png"));
        putValue(ACTION_COMMAND_KEY, "16");
    }

    @Override
    public void doAction(ActionEvent ev) {
    }
}
