package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

import tr.com.ixvivio.uyap.system.editor.ui.dialog.ColorChooser;

/** Opens the colour palette for the text colour (colour type 1) of the Home tab's font band. */
public class ForegroundPopupCallback implements PopupPanelCallback {

    final HomeRibbonBuilder builder;

    public ForegroundPopupCallback(HomeRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return new ColorChooser(builder.editor).createColorPopup(1);
    }
}
