package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.Color;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class GrayColorPopupCallback implements PopupPanelCallback {

    final PageRibbonBuilder builder;

    GrayColorPopupCallback(PageRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        // The active colour, a mid grey of RGB 155,155,155, is set before the panel is requested.
        builder.colorController.setActiveColor(new Color(155,155,155));
        return builder.colorController.getPopupPanel(4);
    }
}
