package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

import tr.com.ixvivio.uyap.system.editor.ui.dialog.ColorChooser;

/** Opens the colour palette for the text background (colour type 2) of the Home tab's font band. */
public class BackgroundPopupCallback implements PopupPanelCallback {

    final HomeRibbonBuilder builder;

    public BackgroundPopupCallback(HomeRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return new ColorChooser(builder.editor).createColorPopup(2);
    }
}
