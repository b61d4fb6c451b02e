/*
 * Supplies a colour popup on request. Each request sets the shared colour controller's default to
 * white, which stays until another callback changes it, then builds the popup with argument 3.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.Color;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class WhiteColorPopupCallback implements PopupPanelCallback {

    final TextRibbonBands builder;

    WhiteColorPopupCallback(TextRibbonBands builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        builder.colorController.setDefaultColor(Color.white);
        return builder.colorController.createColorPopup(3);
    }
}
