package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.Color;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

class WhiteColorPopupCallback implements PopupPanelCallback {

    final PageRibbonBuilder builder;

    WhiteColorPopupCallback(PageRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        // The active colour is set before the panel is requested, so the panel that is returned
        // works with white.
        builder.colorController.setActiveColor(Color.white);
        return builder.colorController.getPopupPanel(3);
    }
}
