package tr.gov.zenrozo.system.editor.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

import tr.com.ixvivio.uyap.system.editor.common.gui.ListTypePopup;

/** Builds a new list style popup, bound to the builder's multilevel list button, on each opening. */
class MultilevelListPopupCallback implements PopupPanelCallback {

    final EditorRibbonBuilder builder;

    MultilevelListPopupCallback(EditorRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        return new ListTypePopup(builder.editor, builder.multilevelListButton);
    }
}
