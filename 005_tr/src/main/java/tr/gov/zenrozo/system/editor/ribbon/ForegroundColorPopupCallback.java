package tr.gov.zenrozo.system.editor.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

import tr.com.ixvivio.uyap.system.editor.ui.dialog.ColorChooser;

/** Opens the colour palette for the text colour (colour type 1) of the font band. */
class ForegroundColorPopupCallback implements PopupPanelCallback {

    final EditorRibbonBuilder builder;

    ForegroundColorPopupCallback(EditorRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return new ColorChooser(builder.editor).createColorPopup(1);
    }
}
