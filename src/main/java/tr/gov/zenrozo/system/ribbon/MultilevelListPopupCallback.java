package tr.gov.zenrozo.system.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

import tr.com.ixvivio.uyap.system.editor.common.gui.ListTypePopup;

/** Builds a new list style popup, bound to the builder's multilevel list button, on each opening. */
public class MultilevelListPopupCallback implements PopupPanelCallback {

    final HomeRibbonBuilder builder;

    public MultilevelListPopupCallback(HomeRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return new ListTypePopup(builder.editor, builder.multilevelListButton);
    }
}
