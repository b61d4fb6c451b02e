/*
 * Turns any action event into a popup click on one Flamingo command button. An ordinary action
 * source can therefore open that button's popup as if its popup area had been pressed.
 */
package tr.gov.zenrozo.system.ui.common;

import tr.gov.zenrozo.system.ui.convert.ComponentConverter;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.pushingpixels.flamingo.api.common.JCommandButton;

/**
 * Popup button click listener
 *
 */
class PopupClickListener implements ActionListener {

    final ComponentConverter factory;
    private final JCommandButton button;
  
    PopupClickListener(ComponentConverter factory, JCommandButton button) {
        this.factory = factory;
        this.button = button;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        button.doPopupClick();
    }


}
