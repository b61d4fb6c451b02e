package tr.com.ixvivio.uyap.fonk.library;

import java.util.ArrayList;

/**
 * GuiCommands.collectFocusInfo sonucu: bir cerceve icindeki odaklanabilir bilesenler (ekrandaki
 * sirasiyla) ve varsayilan dugme olarak isaretlenmis ilk UyapButton.
 */
public class FocusResult {

    private ArrayList focusableComponents = new ArrayList();
    private UyapButton defaultButton = null;

    public ArrayList getFocusableComponents() {
        return focusableComponents;
    }

    public UyapButton getDefaultButton() {
        return defaultButton;
    }

    public void setDefaultButton(UyapButton defaultButton) {
        this.defaultButton = defaultButton;
    }
}
