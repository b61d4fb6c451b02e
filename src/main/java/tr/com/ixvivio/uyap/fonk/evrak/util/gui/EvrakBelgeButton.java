package tr.com.ixvivio.uyap.fonk.evrak.util.gui;

import tr.com.ixvivio.uyap.fonk.library.UyapButton;

/**
 * Evrak/belge gosterme dugmesi; metni ve kisayol harfi tek cagriyla verilir.
 */
public class EvrakBelgeButton extends UyapButton {

	public EvrakBelgeButton() {
		super();
	}

	public void setTextAndMnemonic(String text, char mnemonic) {
		setText(text);
		setMnemonic(mnemonic);
	}
}
