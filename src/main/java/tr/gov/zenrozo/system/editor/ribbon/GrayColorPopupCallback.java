/*
 * Supplies a colour popup on request. Each request first sets the shared colour controller of the
 * given TextRibbonBands to a mid-grey default, then has it build the popup with argument 4.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.Color;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class GrayColorPopupCallback implements PopupPanelCallback {

    final TextRibbonBands builder;

    GrayColorPopupCallback(TextRibbonBands builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        builder.colorController.setDefaultColor(new Color(155,155,155));
        return builder.colorController.createColorPopup(4);
    }
}
